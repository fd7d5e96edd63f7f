/*
 * Holds the settings chosen on the third step of creating an activity: sign-in and sign-out
 * switches, voting, address, sign-in coordinates and place, and picked options for radius,
 * organisation and auditor. Values are set one at a time through setters and read back as stored,
 * except that the String getters turn null or empty into "". The option getters can return null,
 * and the int flags read 0 until set.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

public class ActivityCreateThirdEntity {
    //是否开启签到签退 0=不需要;1=需要;
    private int signType;
    //是否需要签退 0=不需要;1=需要;
    private int needSignOut;
    //是否可以投票 0=不可以;1=可以;
    private int canVote;
    //地点
    private String address;
    //签到半径id  0=100m;1=300m;
    private ActivityOptionModel signRadius;
    //签到纬度
    private String signLat;
    //签到经度
    private String signLong;
    //签到地点
    private String signPlace;
    //组织机构
    private ActivityOptionModel org;
    //审核人
    private ActivityOptionModel auditor;

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getNeedSignOut() {
        return needSignOut;
    }

    public void setNeedSignOut(int needSignOut) {
        this.needSignOut = needSignOut;
    }

    public int getCanVote() {
        return canVote;
    }

    public void setCanVote(int canVote) {
        this.canVote = canVote;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this getter and the
     * other String getters never hand back null.
     */
    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The radius is kept here as a picked option, whereas ActivityDetailEntity keeps its radius as
     * a String.
     */
    public ActivityOptionModel getSignRadius() {
        return signRadius;
    }

    public void setSignRadius(ActivityOptionModel signRadius) {
        this.signRadius = signRadius;
    }

    public String getSignLat() {
        return TextUtils.isEmpty(signLat) ? "" : signLat;
    }

    public void setSignLat(String signLat) {
        this.signLat = signLat;
    }

    public String getSignLong() {
        return TextUtils.isEmpty(signLong) ? "" : signLong;
    }

    public void setSignLong(String signLong) {
        this.signLong = signLong;
    }

    public String getSignPlace() {
        return TextUtils.isEmpty(signPlace) ? "" : signPlace;
    }

    public void setSignPlace(String signPlace) {
        this.signPlace = signPlace;
    }

    public ActivityOptionModel getOrg() {
        return org;
    }

    public void setOrg(ActivityOptionModel org) {
        this.org = org;
    }

    public ActivityOptionModel getAuditor() {
        return auditor;
    }

    public void setAuditor(ActivityOptionModel auditor) {
        this.auditor = auditor;
    }
}
