/*
 * Holds the subset of an activity's fields that is parsed and shown together: title, join and run
 * time windows, address, join and sign types, sign place and position, radius, and whether
 * sign-out is needed. Times are nullable Long values, and the isHas methods treat both null and 0
 * as no time set. Text getters return "" for null or empty values. signRadius and the Long getters
 * return the stored value, which may be null.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

/**
 * 活动部分属性的显示使用与解析
 */
public class ActivityPartialModel {
    private String activityId;
    private String title;
    private Long joinStartTime;
    private Long joinEndTime;
    private Long startTime;
    private Long endTime;
    private String address;
    /**
     * Starts at -1 so a join type that was never set can be told apart from a real 0.
     */
    private int joinType = -1;
    private int signType;
    private String signPlace;
    private String signLat;
    private String signLong;
    /**
     * An option object rather than a number; it may be null, since getSignRadius applies no
     * default.
     */
    private ActivityOptionModel signRadius;
    private int needSignOut; // 是否需要签退 0否 1是

    public String getActivityId() {
        return TextUtils.isEmpty(activityId) ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 是否有开始时间
     *
     * @return
     */
    public boolean isHasJoinStartTime() {
        // Null and 0 both count as absent; check this before unboxing getJoinStartTime, because a
        // null Long throws a NullPointerException when unboxed.
        return joinStartTime != null && joinStartTime != 0;
    }

    public Long getJoinStartTime() {
        return joinStartTime;
    }

    public void setJoinStartTime(Long joinStartTime) {
        this.joinStartTime = joinStartTime;
    }

    /**
     * 是否有结束时间
     *
     * @return
     */
    public boolean isHasJoinEndTime() {
        return joinEndTime != null && joinEndTime != 0;
    }

    public Long getJoinEndTime() {
        return joinEndTime;
    }

    public void setJoinEndTime(Long joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    /**
     * Returns the boxed value as stored; pair it with isHasStartTime, since null means unset.
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * 是否有开始时间
     *
     * @return
     */
    public boolean isHasStartTime() {
        return startTime != null && startTime != 0;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * 是否有结束时间
     *
     * @return
     */
    public boolean isHasEndTime() {
        return endTime != null && endTime != 0;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSignPlace() {
        return TextUtils.isEmpty(signPlace) ? "" : signPlace;
    }

    public void setSignPlace(String signPlace) {
        this.signPlace = signPlace;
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

    public ActivityOptionModel getSignRadius() {
        return signRadius;
    }

    public void setSignRadius(ActivityOptionModel signRadius) {
        this.signRadius = signRadius;
    }

    /**
     * Defaults to 0 when never set, which counts as no sign-out needed.
     */
    public int getNeedSignOut() {
        return needSignOut;
    }

    public void setNeedSignOut(int needSignOut) {
        this.needSignOut = needSignOut;
    }
}
