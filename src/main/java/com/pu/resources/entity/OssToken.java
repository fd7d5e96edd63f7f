/*
 * Carries three strings, token, bucket and object, that travel together; each getter returns "" in
 * place of a null or empty value, so all three can be passed on without null checks.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class OssToken {
    private String token;
    private String bucket;
    private String object;

    public String getToken() {
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBucket() {
        return TextUtils.isEmpty(bucket) ? "" : bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getObject() {
        return TextUtils.isEmpty(object) ? "" : object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
