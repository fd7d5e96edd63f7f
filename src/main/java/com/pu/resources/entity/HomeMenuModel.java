/*
 * Carries the home menu icon list and an integer flag showAddEvent; getIcons returns a new empty
 * list when Icons is null, and the flag defaults to 0.
 */
package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuModel {
    private List<ApplyButtonEntity> Icons; //非必传字段
    private int showAddEvent; // 是否上架上宣传活动

    public List<ApplyButtonEntity> getIcons() {
        return Icons == null ? new ArrayList<>() : Icons;
    }

    public void setIcons(List<ApplyButtonEntity> icons) {
        Icons = icons;
    }

    public int getShowAddEvent() {
        return showAddEvent;
    }

    public void setShowAddEvent(int showAddEvent) {
        this.showAddEvent = showAddEvent;
    }
}
