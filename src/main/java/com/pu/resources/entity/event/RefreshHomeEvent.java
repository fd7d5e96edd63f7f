/*
 * Carries two flags as an event object; isTribe is public, so it can be read or changed directly
 * as well as through its getter and setter.
 */
package com.pu.resources.entity.event;

public class RefreshHomeEvent {

    //是否加载数据
    private boolean isLoadMode;
    //是否是随动广场
    public boolean isTribe;

    public RefreshHomeEvent(boolean isLoadMode, boolean isTribe) {
        this.isLoadMode = isLoadMode;
        this.isTribe = isTribe;
    }

    public boolean isLoadMode() {
        return isLoadMode;
    }

    public void setLoadMode(boolean loadMode) {
        isLoadMode = loadMode;
    }

    public boolean isTribe() {
        return isTribe;
    }

    public void setTribe(boolean tribe) {
        isTribe = tribe;
    }
}
