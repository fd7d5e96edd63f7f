/*
 * Collects the fields entered in the first step of creating an activity: cover, title,
 * description, category, tags, tribe, level, contact name and phone. String getters return "" for
 * null or empty values. The option fields have no default and may be null. The tag list getter
 * returns a throwaway empty list when the field is unset.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityCreateFirstEntity {
    /**
     * 封面
     */
    private ActivityOptionModel cover;
    private  String title;//名称
    private  String description;//描述
    /**
     * Like cover, these single-option fields stay null until they are set.
     */
    private ActivityOptionModel activityCategory;//类型
    private List<ActivityOptionModel> activityTags;//宣传标签
    private ActivityOptionModel activityTribe;//所属部落
    private ActivityOptionModel activityLevel;//活动级别
    private  String contact;//联系人名字
    private  String contact_phone;//联系电话

    public ActivityOptionModel getCover() {
        return cover;
    }

    public void setCover(ActivityOptionModel cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return TextUtils.isEmpty(description)?"":description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ActivityOptionModel getActivityCategory() {
        return activityCategory;
    }

    public void setActivityCategory(ActivityOptionModel activityCategory) {
        this.activityCategory = activityCategory;
    }

    /**
     * The empty list returned for null is not stored, so tags have to be added through
     * setActivityTags for them to be kept.
     */
    public List<ActivityOptionModel> getActivityTags() {
        if (activityTags==null){
            return new ArrayList<>();
        }
        return activityTags;
    }

    public void setActivityTags(List<ActivityOptionModel> activityTags) {
        this.activityTags = activityTags;
    }

    public ActivityOptionModel getActivityTribe() {
        return activityTribe;
    }

    public void setActivityTribe(ActivityOptionModel activityTribe) {
        this.activityTribe = activityTribe;
    }

    public ActivityOptionModel getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(ActivityOptionModel activityLevel) {
        this.activityLevel = activityLevel;
    }

    public String getContact() {
        return TextUtils.isEmpty(contact)?"":contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Only null and empty are replaced with "". The value is not otherwise checked here.
     */
    public String getContact_phone() {
        return TextUtils.isEmpty(contact_phone)?"":contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

}
