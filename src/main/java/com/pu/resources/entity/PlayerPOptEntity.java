/*
 * Holds one option entry: an id, a title, the ints typ and must, the values strVal and numberVal,
 * and a list of CommonFileEntity attachments. It reports an item type to MultiItemEntity based on
 * typ. String getters return "" for null or empty values. getAttachs returns a new empty list when
 * none is set, and that list is not stored.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.adapter.entity.MultiItemEntity;

public class PlayerPOptEntity implements MultiItemEntity {

    private String optId;

    private String title;

    private int typ;

    private int must;

    private String strVal;

    /**
     * Held as a String, so no number parsing happens here, and getNumberVal returns "" when the
     * value is missing.
     */
    private String numberVal;

    private List<CommonFileEntity> attachs;

    public String getOptId() {
        return TextUtils.isEmpty(optId) ? "" : optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getStrVal() {
        return TextUtils.isEmpty(strVal) ? "" : strVal;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public String getNumberVal() {
        return TextUtils.isEmpty(numberVal) ? "" : numberVal;
    }

    public void setNumberVal(String numberVal) {
        this.numberVal = numberVal;
    }

    public List<CommonFileEntity> getAttachs() {
        return attachs == null ? new ArrayList<>() : attachs;
    }

    public void setAttachs(List<CommonFileEntity> attachs) {
        this.attachs = attachs;
    }

    //---- 根据 typ 返回列表项类型：typ 5 -> 2，typ 6 -> 3，其余 -> 1
    @Override
    public int getItemType() {
        // A typ of 0, the default when never set, matches neither 5 nor 6 and falls through to 1.
        if (getTyp() == 5) {
            return 2;
        } else if (getTyp() == 6) {
            return 3;
        } else {
            return 1;
        }
    }
}
