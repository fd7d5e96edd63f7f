/*
 * Represents a system message with sender, receiver, title, content, code, read flag, creation
 * time and jump fields. All text getters return "" for null or empty values. isShowBtn reads the
 * jump type and URL to decide whether an action button applies.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class MsgSysEntity {
    private String fromUid; //	发起人id
    private String toUid; //	接收人id
    private String title; //	消息标题
    private String content; //	消息内容
    private String code; //	错误码
    private int isRead; // Int 是否已读
    private String jumpUrl;
    private String jumpType;
    private String jumpId;
    private String createdAt;

    public String getFromUid() {
        return TextUtils.isEmpty(fromUid) ? "" : fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return TextUtils.isEmpty(toUid) ? "" : toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getJumpUrl() {
        return TextUtils.isEmpty(jumpUrl) ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Decides from jumpType and jumpUrl. An empty type gives false, and a type equal to h5 in any
     * case, such as "H5", gives false when jumpUrl is empty. Every other non-empty type gives
     * true: "H5" with a URL returns true, and any other type returns true even when jumpUrl and
     * jumpId are empty.
     */
    public boolean isShowBtn() {
        if (TextUtils.isEmpty(getJumpType())) {
            return false;
        }
        if (getJumpType().toLowerCase().equals("h5") && TextUtils.isEmpty(getJumpUrl())) {
            return false;
        }

        return true;
    }

    public String getJumpType() {
        return TextUtils.isEmpty(jumpType) ? "" : jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpId() {
        return TextUtils.isEmpty(jumpId) ? "" : jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
