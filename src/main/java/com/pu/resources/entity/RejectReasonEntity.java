/*
 * Holds a reject text; getContent turns null or empty content into an empty string.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class RejectReasonEntity {
    private String content;

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }
}
