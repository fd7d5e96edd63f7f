/*
 * Pairs a title with a content string, both passed to the constructor. The getters map only null
 * to "", so an empty string is returned as is.
 */
package com.pu.resources.entity;

public class TribeApplyDetailEntity {
    private String title;

    private String content;

    public TribeApplyDetailEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
