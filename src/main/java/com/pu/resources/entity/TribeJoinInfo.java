/*
 * Holds one tribe join record as plain fields: a tribe id, a creation time string, personal and
 * school details, free-text reason and hobby, three numbered depart slots and an allowAdjust flag.
 * It implements Serializable with no declared serialVersionUID, so the default one is computed
 * from the class and changes when its fields change. Every String getter returns "" instead of
 * null, and the two int fields read 0 until set.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class TribeJoinInfo implements Serializable {
    private String tribeId;
    private String createdAt;
    private String username;
    private String realname;
    /**
     * Stored as an int with no range check. Because 0 is both the default and a value the setter
     * can assign, an unset sex cannot be told apart from a set 0.
     */
    private int sex;
    private String mobile;
    private String college;
    /**
     * Kept as a String, not a number, so no parsing happens here, and getYear returns "" when the
     * value is missing.
     */
    private String year;
    private String major;
    private String classX;
    private String reason;
    private String hobby;
    /**
     * The departIdN and departN fields form slots numbered 1 to 3. Each of the six is set and read
     * on its own; nothing checks that an id matches its departN or that the slots fill in order.
     */
    private String departId1;
    private String departId2;
    private String departId3;
    private String depart1;
    private String depart2;
    private String depart3;
    /**
     * An int with no range check, defaulting to 0 when never set.
     */
    private int allowAdjust;

    /**
     * TextUtils.isEmpty is true for both null and "", so this and every other String getter here
     * returns "" for either, and callers never see null.
     */
    public String getTribeId() {
        return TextUtils.isEmpty(tribeId) ? "" : tribeId;
    }

    public void setTribeId(String tribeId) {
        this.tribeId = tribeId;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUsername() {
        return TextUtils.isEmpty(username) ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return TextUtils.isEmpty(realname) ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCollege() {
        return TextUtils.isEmpty(college) ? "" : college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getYear() {
        return TextUtils.isEmpty(year) ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMajor() {
        return TextUtils.isEmpty(major) ? "" : major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getClassX() {
        return TextUtils.isEmpty(classX) ? "" : classX;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public String getReason() {
        return TextUtils.isEmpty(reason) ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHobby() {
        return TextUtils.isEmpty(hobby) ? "" : hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getDepartId1() {
        return TextUtils.isEmpty(departId1) ? "" : departId1;
    }

    public void setDepartId1(String departId1) {
        this.departId1 = departId1;
    }

    public String getDepartId2() {
        return TextUtils.isEmpty(departId2) ? "" : departId2;
    }

    public void setDepartId2(String departId2) {
        this.departId2 = departId2;
    }

    public String getDepartId3() {
        return TextUtils.isEmpty(departId3) ? "" : departId3;
    }

    public void setDepartId3(String departId3) {
        this.departId3 = departId3;
    }

    public String getDepart1() {
        return TextUtils.isEmpty(depart1) ? "" : depart1;
    }

    public void setDepart1(String depart1) {
        this.depart1 = depart1;
    }

    public String getDepart2() {
        return TextUtils.isEmpty(depart2) ? "" : depart2;
    }

    public void setDepart2(String depart2) {
        this.depart2 = depart2;
    }

    public String getDepart3() {
        return TextUtils.isEmpty(depart3) ? "" : depart3;
    }

    public void setDepart3(String depart3) {
        this.depart3 = depart3;
    }

    public int getAllowAdjust() {
        return allowAdjust;
    }

    public void setAllowAdjust(int allowAdjust) {
        this.allowAdjust = allowAdjust;
    }
}
