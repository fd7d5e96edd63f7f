package com.pu.resources.entity;

import android.text.TextUtils;

/**
 * Outcome of a vote; desc is the text shown to the user.
 */
public class VoteResult {
    private String desc;

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }
}
