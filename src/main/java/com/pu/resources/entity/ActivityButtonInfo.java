package com.pu.resources.entity;

import android.text.TextUtils;

/**
 * One action button of the activity detail page: the text shown and the event it sends, such as
 * "collect" or "join". An empty event means the button cannot be tapped.
 */
public class ActivityButtonInfo {
    private String name;
    private String event;

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEvent() {
        return TextUtils.isEmpty(event) ? "" : event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
