/*
 * Holds one user's profile as a plain data object that Gson can fill from JSON, with a getter and
 * setter per field. Setters store values exactly as given, and defaults are applied only when a
 * value is read. Most String getters turn null or empty into an empty string, the two year getters
 * also treat "0" as missing, the class list getter never returns null, and the credit unit getter
 * falls back to a fixed default. Int fields are returned unchanged and stay 0 when never set.
 */
package com.pu.resources.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 个人信息
 */
public class UserInfo {

    private String id;
    private String sid;
    private String schoolName;
    private String roleID;
    private String roleAliasID;
    private String degree;
    private String bid;
    private String cid;
    private String oid;
    private String username;
    private String realname;
    private String nickname;
    /**
     * Gson fills this field from either the "logo" or the "avatorName" JSON key, and writes it
     * back only under "logo".
     */
    @SerializedName(value = "logo", alternate = {"avatorName"})
    private String logo;

    /**
     * Timestamps are kept as raw strings; nothing here parses or checks their format.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * Int fields have no null state, so an absent value reads as 0, and callers cannot tell that
     * apart from a real 0.
     */
    private int gender;
    private int hasChangedGender;

    private int cardtype;
    private String cardno;
    private String yid;
    private String mid;
    private String classID;
    /**
     * 目前该字段存储的是班级名称
     */
    private String className;

    private String nYear;

    private String mobile;

    //政治面貌id
    private String politicalID;
    //政治面貌
    private String politicalName;
    //职业
    private String job;
    //兴趣爱好
    private String hobby;
    //专业
    private String major;
    private String category;
    //所在学院
    private String collegeName;
    private String year;

    /**
     * May stay null when the JSON has no such array; reading it through getClassInfos avoids null
     * checks.
     */
    private List<ClassInfoEntity> classInfos;

    //绩点换算单位
    private String creditName;

    private int defaultScoreStatus;

    /**
     * 是否初始化
     */
    private int isInit;

    public String getId() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either comes back
        // as ""; a string of spaces is returned unchanged. The other String getters that return ""
        // follow the same rule.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        // Stores the value as given, null included; the getter applies the default, so the field
        // itself can still be null.
        this.id = id;
    }

    public String getSid() {
        return TextUtils.isEmpty(sid) ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSchoolName() {
        return TextUtils.isEmpty(schoolName) ? "" : schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getRoleID() {
        return TextUtils.isEmpty(roleID) ? "" : roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleAliasID() {
        return TextUtils.isEmpty(roleAliasID) ? "" : roleAliasID;
    }

    public void setRoleAliasID(String roleAliasID) {
        this.roleAliasID = roleAliasID;
    }

    public String getDegree() {
        return TextUtils.isEmpty(degree) ? "" : degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getBid() {
        return TextUtils.isEmpty(bid) ? "" : bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCid() {
        return TextUtils.isEmpty(cid) ? "" : cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOid() {
        return TextUtils.isEmpty(oid) ? "" : oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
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

    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHasChangedGender() {
        return hasChangedGender;
    }

    public void setHasChangedGender(int hasChangedGender) {
        this.hasChangedGender = hasChangedGender;
    }

    public int getCardtype() {
        return cardtype;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardno() {
        return TextUtils.isEmpty(cardno) ? "" : cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getYid() {
        return TextUtils.isEmpty(yid) ? "" : yid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }

    public String getMid() {
        return TextUtils.isEmpty(mid) ? "" : mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getClassID() {
        return TextUtils.isEmpty(classID) ? "" : classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getnYear() {
        // Returns "" for null, empty or exactly "0", otherwise the stored text: "2019" stays
        // "2019" and "0" becomes "", but "00" or " 0" pass through because equals compares the
        // whole string.
        return !TextUtils.isEmpty(nYear) && !nYear.equals("0") ? nYear : "";
    }

    public void setnYear(String nYear) {
        this.nYear = nYear;
    }

    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPoliticalID() {
        return TextUtils.isEmpty(politicalID) ? "" : politicalID;
    }

    public void setPoliticalID(String politicalID) {
        this.politicalID = politicalID;
    }

    public String getPoliticalName() {
        return TextUtils.isEmpty(politicalName) ? "" : politicalName;
    }

    public void setPoliticalName(String politicalName) {
        this.politicalName = politicalName;
    }

    public String getJob() {
        return TextUtils.isEmpty(job) ? "" : job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHobby() {
        return TextUtils.isEmpty(hobby) ? "" : hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getCategory() {
        return TextUtils.isEmpty(category) ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return TextUtils.isEmpty(updatedAt) ? "" : updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getClassName() {
        return TextUtils.isEmpty(className) ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMajor() {
        return TextUtils.isEmpty(major) ? "" : major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getCollegeName() {
        return TextUtils.isEmpty(collegeName) ? "" : collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getYear() {
        // Same rule as getnYear: "0" is treated as no year and comes back as "".
        return !TextUtils.isEmpty(year) && !year.equals("0") ? year : "";
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ClassInfoEntity> getClassInfos() {
        // When the field is null, a new empty ArrayList is returned on every call and nothing is
        // stored, so items added to it are lost unless passed to setClassInfos; a non-null field
        // is returned as the same list, so edits to it change this object.
        return classInfos == null ? new ArrayList<>() : classInfos;
    }

    public void setClassInfos(List<ClassInfoEntity> classInfos) {
        // Keeps the caller's list reference without copying, so later changes the caller makes to
        // that list show through getClassInfos.
        this.classInfos = classInfos;
    }

    public String getCreditName() {
        // Unlike the other String getters this never returns "": a null or empty unit is replaced
        // by the fixed default "学时", so callers always get a label to show.
        return TextUtils.isEmpty(creditName) ? "学时" : creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public int getDefaultScoreStatus() {
        return defaultScoreStatus;
    }

    public void setDefaultScoreStatus(int defaultScoreStatus) {
        this.defaultScoreStatus = defaultScoreStatus;
    }

    public int getIsInit() {
        // Like the other ints this comes back as stored, with no mapping to a boolean; callers
        // compare the number themselves.
        return isInit;
    }

    public void setIsInit(int isInit) {
        this.isInit = isInit;
    }
}
