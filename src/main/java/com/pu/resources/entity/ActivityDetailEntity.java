/*
 * Describes one activity as a bean: identity, texts, category options, enrolment and event times,
 * who may take part, sign-in rules, rewards, linked college, organisation and auditor, counts and
 * status. Getters normalise what they read. String getters give "" for null or empty, and list
 * getters give a fresh empty list for null. The tag, college and year list getters also mark every
 * element selected before returning the stored list. Each of the four main time fields has a *Long
 * getter that yields 0 when blank, and otherwise the DateTimeUtil.stringToLong result divided by
 * 1000.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import com.pu.resources.utils.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pu.school.xu.utils.StringUtils;

/**
 * Int flags such as joinType, signType, needSignOut, canVote, attribution and status read 0 when
 * never set. By the field notes, 0 means the "not needed" or "not allowed" choice for the flags,
 * while status lists no meaning for 0.
 */
public class ActivityDetailEntity implements Serializable {
    //活动id
    private String id;
    //活动logo id
    private ActivityOptionModel logo;
    //活动名称
    private String name;
    //活动描述
    private String description;
    //活动类别id
    private ActivityOptionModel category;
    //活动等级id
    private ActivityOptionModel level;
    //活动解锁的部落
    private ActivityOptionModel tribe;
    //活动标签
    private List<ActivityOptionModel> tags;
    //活动负责人
    private String contact;
    //活动负责人电话
    private String contactPhone;
    //是否需要报名 0=不需要;1=需要;
    private int joinType;
    //报名开始时间
    private String joinStartTime;
    //报名结束时间
    private String joinEndTime;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //允许参与的用户类型  0=校内;1=校外(校友)
    private int allowUserType;
    //院系
    private List<ActivityOptionModel> allowCollege;
    //年级 List<ActivityOptionModel>
    private List<ActivityOptionModel> allowYear;
    //班别
    private List<TribeEntity> allowTribe;
    //允许人数
    private int allowUserCount;
    //活动归属 0=院内;1=猕猴桃;
    private int attribution;
    //地点
    private String address;
    //签到类型 0=不需要;1=需要;
    private int signType;
    //签到地点
    private String signPlace;
    //签到经度
    private String signLong;
    //签到纬度
    private String signLat;
    //签到半径
    private String signRadius;
    //是否需要补充签退 0=不需要;1=需要
    private int needSignOut;
    //是否允许投票 0=不可以;1=可以
    private int canVote;
    //签到开始时间
    private String signStartTime;
    //签退开始时间
    private String signOutStartTime;
    //申请学分
    private String credit;
    //猕猴桃
    private String puAmount;
    //院系
    private ActivityOptionModel college;
    //组织机构
    private ActivityOptionModel org;
    //审核人
    private ActivityOptionModel auditor;
    //报名人数
    private String joinUserCount;
    //签到人数
    private String signInUserCount;
    //签退人数
    private String signOutUserCount;
    //状态(查询类)1-未开始;2-报名中;3-进行中;4-已结束;
    private int status;

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ActivityOptionModel getLogo() {
        return logo;
    }

    public void setLogo(ActivityOptionModel logo) {
        this.logo = logo;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return TextUtils.isEmpty(description) ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ActivityOptionModel getCategory() {
        return category;
    }

    public void setCategory(ActivityOptionModel category) {
        this.category = category;
    }

    public ActivityOptionModel getLevel() {
        return level;
    }

    public void setLevel(ActivityOptionModel level) {
        this.level = level;
    }

    public ActivityOptionModel getTribe() {
        return tribe;
    }

    public void setTribe(ActivityOptionModel tribe) {
        this.tribe = tribe;
    }

    /**
     * Returns the stored list itself, not a copy, after setting selected to true on every element.
     * Each call therefore overwrites any selection a caller cleared, and edits to the returned
     * list change this entity. When tags is null, a new empty list is returned but not stored, so
     * adding to it leaves the field null.
     */
    public List<ActivityOptionModel> getTags() {
        if(tags == null){
            return new ArrayList<>();
        }
        for (ActivityOptionModel optionModel : tags){
            optionModel.setSelected(true);
        }
        return tags;
    }

    public void setTags(List<ActivityOptionModel> tags) {
        this.tags = tags;
    }

    public String getContact() {
        return TextUtils.isEmpty(contact) ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return TextUtils.isEmpty(contactPhone) ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    /**
     * Returns 0 for a null or empty joinStartTime instead of parsing it. Otherwise the
     * DateTimeUtil.stringToLong value is divided by 1000 using long integer division, which drops
     * the remainder; for example, 1700000000999 gives 1700000000.
     */
    public long getJoinStartTimeLong() {
        if(StringUtils.isEmpty(joinStartTime)){
            return 0;
        }
        return DateTimeUtil.stringToLong(joinStartTime)/1000;
    }

    public String getJoinStartTime() {
        return TextUtils.isEmpty(joinStartTime) ? "" : joinStartTime;
    }

    public void setJoinStartTime(String joinStartTime) {
        this.joinStartTime = joinStartTime;
    }

    /**
     * Applies the same rule as getJoinStartTimeLong to joinEndTime: a blank value yields 0, and
     * otherwise the parsed value is divided by 1000.
     */
    public long getJoinEndTimeLong() {
        if(StringUtils.isEmpty(joinEndTime)){
            return 0;
        }
        return DateTimeUtil.stringToLong(joinEndTime)/1000;
    }

    public String getJoinEndTime() {
        return TextUtils.isEmpty(joinEndTime) ? "" : joinEndTime;
    }

    public void setJoinEndTime(String joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    /**
     * Applies the same 0-or-divided-by-1000 rule to startTime; the String getter below still
     * returns the raw text, so both forms come from one field.
     */
    public long getStartTimeLong() {
        if(StringUtils.isEmpty(startTime)){
            return 0;
        }
        return DateTimeUtil.stringToLong(startTime)/1000;
    }

    public String getStartTime() {
        return TextUtils.isEmpty(startTime) ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Applies the same rule to endTime. With both start and end set, parsed values 1700003600000
     * and 1700000000000 give 1700003600 - 1700000000 = 3600 when subtracting getStartTimeLong from
     * this.
     */
    public long getEndTimeLong() {
        if(StringUtils.isEmpty(endTime)){
            return 0;
        }
        return DateTimeUtil.stringToLong(endTime)/1000;
    }

    public String getEndTime() {
        return TextUtils.isEmpty(endTime) ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAllowUserType() {
        return allowUserType;
    }

    public void setAllowUserType(int allowUserType) {
        this.allowUserType = allowUserType;
    }

    /**
     * Works like getTags: it marks each college option selected, returns the stored list, and
     * returns an unstored empty list when the field is null.
     */
    public List<ActivityOptionModel> getAllowCollege() {
        if(allowCollege == null){
            return new ArrayList<>();
        }
        for (ActivityOptionModel optionModel : allowCollege){
            optionModel.setSelected(true);
        }
        return allowCollege;
    }

    public void setAllowCollege(List<ActivityOptionModel> allowCollege) {
        this.allowCollege = allowCollege;
    }

    /**
     * Handles allowYear the same way as getAllowCollege: every element is set selected on each
     * call, and a null field gives a fresh empty list.
     */
    public List<ActivityOptionModel> getAllowYear() {
        if(allowYear == null){
            return new ArrayList<>();
        }
        for (ActivityOptionModel optionModel : allowYear){
            optionModel.setSelected(true);
        }
        return allowYear;
    }

    public void setAllowYear(List<ActivityOptionModel> allowYear) {
        this.allowYear = allowYear;
    }

    /**
     * Unlike the option-list getters, this one leaves its TribeEntity elements untouched and only
     * replaces null with a fresh empty list that is not stored.
     */
    public List<TribeEntity> getAllowTribe() {
        return allowTribe == null ? new ArrayList<>() : allowTribe;
    }

    public void setAllowTribe(List<TribeEntity> allowTribe) {
        this.allowTribe = allowTribe;
    }

    public int getAllowUserCount() {
        return allowUserCount;
    }

    public void setAllowUserCount(int allowUserCount) {
        this.allowUserCount = allowUserCount;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getSignLong() {
        return TextUtils.isEmpty(signLong) ? "" : signLong;
    }

    public void setSignLong(String signLong) {
        this.signLong = signLong;
    }

    public String getSignLat() {
        return TextUtils.isEmpty(signLat) ? "" : signLat;
    }

    public void setSignLat(String signLat) {
        this.signLat = signLat;
    }

    /**
     * The radius is a String here, while ActivityCreateThirdEntity keeps it as an
     * ActivityOptionModel, so moving a value between the two needs a conversion by the caller.
     */
    public String getSignRadius() {
        return TextUtils.isEmpty(signRadius) ? "" : signRadius;
    }

    public void setSignRadius(String signRadius) {
        this.signRadius = signRadius;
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

    public int getAttribution() {
        return attribution;
    }

    public void setAttribution(int attribution) {
        this.attribution = attribution;
    }

    public ActivityOptionModel getCollege() {
        return college;
    }

    public void setCollege(ActivityOptionModel college) {
        this.college = college;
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

    /**
     * The count fields are text, and Integer.parseInt on the "" returned for an unset count would
     * throw NumberFormatException.
     */
    public String getJoinUserCount() {
        return TextUtils.isEmpty(joinUserCount) ? "" : joinUserCount;
    }

    public void setJoinUserCount(String joinUserCount) {
        this.joinUserCount = joinUserCount;
    }

    public String getSignInUserCount() {
        return TextUtils.isEmpty(signInUserCount) ? "" : signInUserCount;
    }

    public void setSignInUserCount(String signInUserCount) {
        this.signInUserCount = signInUserCount;
    }

    public String getSignOutUserCount() {
        return TextUtils.isEmpty(signOutUserCount) ? "" : signOutUserCount;
    }

    public void setSignOutUserCount(String signOutUserCount) {
        this.signOutUserCount = signOutUserCount;
    }

    /**
     * signStartTime and signOutStartTime have no *Long counterpart, unlike the four time fields
     * above, so they are available only as raw text.
     */
    public String getSignStartTime() {
        return TextUtils.isEmpty(signStartTime) ? "" : signStartTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public String getSignOutStartTime() {
        return TextUtils.isEmpty(signOutStartTime) ? "" : signOutStartTime;
    }

    public void setSignOutStartTime(String signOutStartTime) {
        this.signOutStartTime = signOutStartTime;
    }

    /**
     * credit and puAmount are also Strings and are returned as "" when unset.
     */
    public String getCredit() {
        return TextUtils.isEmpty(credit) ? "" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPuAmount() {
        return TextUtils.isEmpty(puAmount) ? "" : puAmount;
    }

    public void setPuAmount(String puAmount) {
        this.puAmount = puAmount;
    }

    /**
     * status is returned as stored; a never-set instance reports 0, which is outside the listed
     * range of 1 to 4.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
