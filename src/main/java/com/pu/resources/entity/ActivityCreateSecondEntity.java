/*
 * Collects the fields entered in the second step of creating an activity. These are the join type,
 * the allowed user type, four timestamps, the allowed years, colleges and tribes, and the allowed
 * user count. The timestamps are boxed Longs, and the isHas methods treat both null and 0 as
 * unset. List getters return a throwaway empty list when the field is null.
 */
package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCreateSecondEntity {
    /**
     * 报名方式
     */
    private int joinType=-1;

    /**
     * 允许人员类型
     */
    private int allowUserType;
    /**
     * Boxed so they can be null. The getters return null unchanged, so unboxing one into a long
     * throws NullPointerException when it is unset.
     */
    private Long joinStartTime;//	报名开始时间
    private Long joinEndTime;//	报名结束时间
    private Long startTime;//	活动开始时间
    private Long endTime;//	活动结束时间
    private List<ActivityOptionModel> allowYear;//	允许人员年份
    private List<ActivityOptionModel> allowCollege;//	允许人员学院
    /**
     * Holds TribeEntity items, unlike the year and college lists, which hold ActivityOptionModel.
     */
    private List<TribeEntity> allowTribe;//	允许人员所属部落
    private int allowUserCount;//	允许人员数量
    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }
    /**
     * Long compared with 0L unboxes, so this is a numeric test. For example, null gives false, 0
     * gives false, and any other value gives true.
     */
    public boolean isHasJoinStartTime(){
        return joinStartTime!=null&&joinStartTime!=0L;
    }

    public Long getJoinStartTime() {
        return joinStartTime;
    }

    public void setJoinStartTime(Long joinStartTime) {
        this.joinStartTime = joinStartTime;
    }
    public boolean isHasJoinEndTime(){
        return joinEndTime!=null&&joinEndTime!=0L;
    }
    public Long getJoinEndTime() {
        return joinEndTime;
    }

    public void setJoinEndTime(Long joinEndTime) {
        this.joinEndTime = joinEndTime;
    }
    public boolean isHasStartTime(){
        return startTime!=null&&startTime!=0L;
    }
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public boolean isHasEndTime(){
        return endTime!=null&&endTime!=0L;
    }
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getAllowUserType() {
        return allowUserType;
    }

    public void setAllowUserType(int allowUserType) {
        this.allowUserType = allowUserType;
    }

    /**
     * The empty list returned for null is not stored. The same holds for getAllowCollege and
     * getAllowTribe.
     */
    public List<ActivityOptionModel> getAllowYear() {
        if (allowYear==null){
            return new ArrayList<>();
        }
        return allowYear;
    }

    public void setAllowYear(List<ActivityOptionModel> allowYear) {
        this.allowYear = allowYear;
    }

    public List<ActivityOptionModel> getAllowCollege() {
        if (allowCollege==null){
            return new ArrayList<>();
        }
        return allowCollege;
    }

    public void setAllowCollege(List<ActivityOptionModel> allowCollege) {
        this.allowCollege = allowCollege;
    }

    public List<TribeEntity> getAllowTribe() {
        if (allowTribe==null){
            return new ArrayList<>();
        }
        return allowTribe;
    }

    public void setAllowTribe(List<TribeEntity> allowTribe) {
        this.allowTribe = allowTribe;
    }

    /**
     * Defaults to 0 when it is never set.
     */
    public int getAllowUserCount() {
        return allowUserCount;
    }

    public void setAllowUserCount(int allowUserCount) {
        this.allowUserCount = allowUserCount;
    }
}
