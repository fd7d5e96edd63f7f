/*
 * Carries four integer flags about a user's standing in an activity: membership, sign-in, sign-out
 * and summary status. Each is stored and returned unchanged and defaults to 0, which the field
 * comments read as no or unpublished.
 */
package com.pu.resources.entity;

public class ActivityScheduleModel {
    private int hasJoin; //	bool	是否是活动成员（1是 0否）
    private int hasSignIn; //	bool	是否需要签到（1是 0否）
    private int hasSignOut; //	bool	是否需要签退（1是 0否）
    private int hasFinish;// Int 是否需要活动总结 0未发布 1已发布

    public int getHasJoin() {
        return hasJoin;
    }

    public void setHasJoin(int hasJoin) {
        this.hasJoin = hasJoin;
    }

    public int getHasSignIn() {
        return hasSignIn;
    }

    public void setHasSignIn(int hasSignIn) {
        this.hasSignIn = hasSignIn;
    }

    public int getHasSignOut() {
        return hasSignOut;
    }

    public void setHasSignOut(int hasSignOut) {
        this.hasSignOut = hasSignOut;
    }

    public int getHasFinish() {
        return hasFinish;
    }

    public void setHasFinish(int hasFinish) {
        this.hasFinish = hasFinish;
    }
}
