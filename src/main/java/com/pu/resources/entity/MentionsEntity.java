/*
 * Describes a mentioned user by uid and uname, with getters that replace only null by "".
 * getAtName turns uname "abc" into "@abc " with a trailing space, and an empty name into "".
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class MentionsEntity {
    private String uid; //	用户id
    private String uname; //	用户名

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname == null ? "" : uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getAtName() {
        if (TextUtils.isEmpty(getUname())) {
            return "";
        }
        return "@" + getUname() + " ";
    }
}
