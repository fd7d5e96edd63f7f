/*
 * Holds an activity's closing summary: pictures, content text, cost text and any reject
 * information. Text getters return "" for null or empty values.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动结束信息(总结)
 */
public class FinishEventInfo {
    private List<CommonFileEntity> picInfos; // 活动图片
    private String content;  // 内容
    private String pay;  // 费用
    private ActivityRejectInfo rejectInfo; // 驳回信息

    /**
     * A null list yields a new empty list on each call that is not stored, so additions to it are
     * not kept.
     */
    public List<CommonFileEntity> getPicInfos() {
        return picInfos == null ? new ArrayList<>() : picInfos;
    }

    public void setPicInfos(List<CommonFileEntity> picInfos) {
        this.picInfos = picInfos;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPay() {
        return TextUtils.isEmpty(pay) ? "" : pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    /**
     * Returned as stored and may be null, unlike the other getters.
     */
    public ActivityRejectInfo getRejectInfo() {
        return rejectInfo;
    }

    public void setRejectInfo(ActivityRejectInfo rejectInfo) {
        this.rejectInfo = rejectInfo;
    }
}
