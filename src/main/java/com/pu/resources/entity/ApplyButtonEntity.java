package com.pu.resources.entity;

import android.text.TextUtils;

/**
 * One icon of the home menu. code is one of the JumpTypeValue codes; url is used by codes that
 * open a page of their own.
 */
public class ApplyButtonEntity {
    private String name;
    private String ico;
    private String code;
    private String url;

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getIco() {
        return TextUtils.isEmpty(ico) ? "" : ico;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }
}
