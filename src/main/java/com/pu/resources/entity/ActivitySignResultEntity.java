/*
 * Holds a user's sign-in and sign-out outcome: an integer flag plus time, address and remark text
 * for each direction. The two halves mirror each other, and their text getters return "" for null
 * or empty values. Each time can also be read as a long through DateTimeUtil.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import com.pu.resources.utils.DateTimeUtil;

import pu.school.xu.utils.StringUtils;

public class ActivitySignResultEntity {
    private int isSignIn; //	是否签到
    private String signInTime; //	签到时间
    private String signInAddress; //	签到地址
    private String signInRemark; //	签到备注
    private int isSignOut;    //	是否签退
    private String signOutTime; //	签退时间
    private String signOutAddress; //	签退地址
    private String signOutRemark; //	签退备注

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    /**
     * Returns 0 without parsing when StringUtils.isEmpty reports no time, otherwise the result of
     * DateTimeUtil.stringToLong on the stored text, so 0 stands for no sign-in time.
     */
    public long getSignInTimeLong() {
        return StringUtils.isEmpty(signInTime) ? 0 : DateTimeUtil.stringToLong(signInTime);
    }

    /**
     * Unlike the long form, this returns the stored text unparsed.
     */
    public String getSignInTime() {
        return TextUtils.isEmpty(signInTime) ? "" : signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignInAddress() {
        return TextUtils.isEmpty(signInAddress) ? "" : signInAddress;
    }

    public void setSignInAddress(String signInAddress) {
        this.signInAddress = signInAddress;
    }

    public String getSignInRemark() {
        return TextUtils.isEmpty(signInRemark) ? "" : signInRemark;
    }

    public void setSignInRemark(String signInRemark) {
        this.signInRemark = signInRemark;
    }

    public int getIsSignOut() {
        return isSignOut;
    }

    public void setIsSignOut(int isSignOut) {
        this.isSignOut = isSignOut;
    }

    /**
     * Same rule as getSignInTimeLong: an empty signOutTime gives 0, and anything else is handed to
     * DateTimeUtil.stringToLong.
     */
    public long getSignOutTimeLong() {
        return StringUtils.isEmpty(signOutTime) ? 0 : DateTimeUtil.stringToLong(signOutTime);
    }

    public String getSignOutTime() {
        return TextUtils.isEmpty(signOutTime) ? "" : signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public String getSignOutAddress() {
        return TextUtils.isEmpty(signOutAddress) ? "" : signOutAddress;
    }

    public void setSignOutAddress(String signOutAddress) {
        this.signOutAddress = signOutAddress;
    }

    public String getSignOutRemark() {
        return TextUtils.isEmpty(signOutRemark) ? "" : signOutRemark;
    }

    public void setSignOutRemark(String signOutRemark) {
        this.signOutRemark = signOutRemark;
    }
}
