package com.pu.resources.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One school notice of the message list.
 */
public class MsgSchoolEntity {
    private String id;
    private String title;
    /**
     * The summary, sent under the JSON key "short", a Java keyword.
     */
    @SerializedName("short")
    private String shortX;
    private String updatedAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortX() {
        return shortX;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
