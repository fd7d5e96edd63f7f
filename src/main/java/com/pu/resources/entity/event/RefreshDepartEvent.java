/*
 * Carries a department name as an event; the getter returns "" in place of a null or empty name.
 */
package com.pu.resources.entity.event;

import android.text.TextUtils;

public class RefreshDepartEvent {
    private String departName;

    public RefreshDepartEvent(String departName) {
        this.departName = departName;
    }

    public String getDepartName() {
        return TextUtils.isEmpty(departName) ? "" : departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }
}
