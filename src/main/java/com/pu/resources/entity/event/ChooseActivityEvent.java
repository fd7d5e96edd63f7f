/*
 * Carries a chosen activity id as an event object; its getter turns a null or empty id into an
 * empty string.
 */
package com.pu.resources.entity.event;

import android.text.TextUtils;

public class ChooseActivityEvent {
    private String activityId;

    public ChooseActivityEvent(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        return TextUtils.isEmpty(activityId) ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
