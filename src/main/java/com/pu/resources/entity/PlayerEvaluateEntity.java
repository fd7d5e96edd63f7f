package com.pu.resources.entity;

/**
 * A review of a candidate: who wrote it (realname, logo), when and what.
 */
public class PlayerEvaluateEntity {
    private String realname;
    private String logo;
    private String content;
    private String createdAt;

    public String getRealname() {
        return realname;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
