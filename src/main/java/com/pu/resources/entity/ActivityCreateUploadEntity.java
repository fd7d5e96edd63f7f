/*
 * Gathers the results of the three activity creation steps, together with an activity id, into one
 * object that can be handed on as a unit. Each step entity is a plain reference set by the caller
 * and returned as is, so each one stays null until its setter has run.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class ActivityCreateUploadEntity {
    //创建活动第一步传过来的
    private ActivityCreateFirstEntity createEventFirstEntity;
    //创建活动第二步传过来的
    private ActivityCreateSecondEntity createEventSecondEntity;
    //创建活动第三步传过来的
    private ActivityCreateThirdEntity createEventThirdEntity;

    /**
     * Kept as a String; its getter returns "" rather than null when it is unset or empty.
     */
    private String activityId;

    public ActivityCreateFirstEntity getCreateEventFirstEntity() {
        return createEventFirstEntity;
    }

    public void setCreateEventFirstEntity(ActivityCreateFirstEntity createEventFirstEntity) {
        this.createEventFirstEntity = createEventFirstEntity;
    }

    public ActivityCreateSecondEntity getCreateEventSecondEntity() {
        return createEventSecondEntity;
    }

    public void setCreateEventSecondEntity(ActivityCreateSecondEntity createEventSecondEntity) {
        this.createEventSecondEntity = createEventSecondEntity;
    }

    public ActivityCreateThirdEntity getCreateEventThirdEntity() {
        return createEventThirdEntity;
    }

    public void setCreateEventThirdEntity(ActivityCreateThirdEntity createEventThirdEntity) {
        this.createEventThirdEntity = createEventThirdEntity;
    }

    public String getActivityId() {
        return TextUtils.isEmpty(activityId) ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
