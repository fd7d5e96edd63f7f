/*
 * Groups the sections of an activity detail response: base info, the user's own status,
 * evaluation, button entries, enrolment info, vote configuration and latest news. Every getter
 * hands back the stored reference. Only getButtonInfo replaces null, so the other sections can be
 * null and callers must check them.
 */
package com.pu.resources.entity;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailResult {
    //活动基本信息
    private ActivityInfoEntity baseInfo;
    //用户报名情况
    private ActivityScheduleModel userStatus;
    //活动评价信息
    private EvaluateInfo evaluateInfo;
    //活动参与人，签到，投票，签退状况
    private List<ActivityButtonInfo> buttonInfo;
    //活动报名信息
    private ActivityButtonInfo joinInfo;
    //投票配置信息
    private VoteConfig voteConfig;
    //最新资讯
    private ActivityNoticeEntity newsInfo;

    public ActivityInfoEntity getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ActivityInfoEntity baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ActivityScheduleModel getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(ActivityScheduleModel userStatus) {
        this.userStatus = userStatus;
    }

    public EvaluateInfo getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(EvaluateInfo evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    /**
     * A null buttonInfo gives a new empty list that is not stored, so items added to it are lost;
     * a non-null list is returned itself, not copied.
     */
    public List<ActivityButtonInfo> getButtonInfo() {
        return buttonInfo == null ? new ArrayList<>() : buttonInfo;
    }

    public void setButtonInfo(List<ActivityButtonInfo> buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public ActivityButtonInfo getJoinInfo() {
        return joinInfo;
    }

    public void setJoinInfo(ActivityButtonInfo joinInfo) {
        this.joinInfo = joinInfo;
    }

    public VoteConfig getVoteConfig() {
        return voteConfig;
    }

    public void setVoteConfig(VoteConfig voteConfig) {
        this.voteConfig = voteConfig;
    }

    public ActivityNoticeEntity getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(ActivityNoticeEntity newsInfo) {
        this.newsInfo = newsInfo;
    }
}
