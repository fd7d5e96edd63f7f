/*
 * Values are fixed at construction: there are no setters, and the getters return id, title and the
 * int resource id unchanged.
 */
package com.pu.resources.entity;

/**
 * One share target: its id, label and icon.
 */
public class ShareEntity {
    private String id;
    private String title;
    private int resId;

    public ShareEntity(String id, String title, int resId) {
        this.id = id;
        this.title = title;
        this.resId = resId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
