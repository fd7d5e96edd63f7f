/*
 * Carries a single load-mode flag as an event object, set at construction and changeable
 * afterwards through its setter.
 */
package com.pu.resources.entity.event;

//通知刷新随动广场返回数据
public class RefreshTribeActivityEvent {
    private boolean isLoadMode;

    public RefreshTribeActivityEvent(boolean isLoadMode) {
        this.isLoadMode = isLoadMode;
    }

    public boolean isLoadMode() {
        return isLoadMode;
    }

    public void setLoadMode(boolean loadMode) {
        isLoadMode = loadMode;
    }
}
