/*
 * Navigation shortcuts for the activity feature: each method builds a Bundle of extras and hands
 * it, with a path from ActivityRoutePaths, to the inherited RouteBase helpers, which start the
 * screen or return a fragment. Extras use Params keys for ids, titles and covers and plain string
 * keys elsewhere, so the receiving screen must read exactly the same keys.
 */
package com.pu.resources.route.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pu.resources.constant.Params;
import com.pu.resources.entity.VoteConfig;
import com.pu.resources.route.RouteBase;

/**
 * Extends RouteBase only to call its static helpers without a class prefix.
 */
public class ActivityJumpUtils extends RouteBase {

    public static Fragment getHomeActivityFrag() {
        return getFragmentRouter(ActivityRoutePaths.ACTIVITY_HOME_FRAGMENT);
    }

    /**
     * The tribe id goes under Params.ID, the same key used for activity ids elsewhere in this
     * class.
     */
    public static Fragment getTribeActivityFrag(String tribeId) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        return getFragmentRouter(ActivityRoutePaths.ACTIVITY_TRIBE_FRAGMENT, bundle);
    }

    public static Fragment getTodoActivityFrag(Bundle bundle) {
        return getFragmentRouter(ActivityRoutePaths.ACTIVITY_TODO_FRAGMENT, bundle);
    }

    public static void toActivityDetailAct(String activityId) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_DETAIL, bundle);
    }

    public static void toCreateActivityAct(Bundle bundle) {
        startActivityRouter(ActivityRoutePaths.ACTIVITY_CREATE, bundle);
    }

    /**
     * With a null bundle the member screen opens without extras, because RouteBase skips null
     * bundles.
     */
    public static void toActivityMemberAct(@Nullable Bundle bundle){
        startActivityRouter(ActivityRoutePaths.ACTIVITY_MEMBER_ACT, bundle);
    }

    public static void toActivitySignResultAct(Bundle bundle){
        startActivityRouter(ActivityRoutePaths.ACTIVITY_SIGN_RESULT_ACT, bundle);
    }

    public static void toActivitySignGpsAct(@Nullable Bundle bundle){
        startActivityRouter(ActivityRoutePaths.ACTIVITY_SIGN_GPS_ACT, bundle);
    }

    public static void toActivityManageAct(){
        startActivityRouter(ActivityRoutePaths.ACTIVITY_MANAGE_ACT);
    }

    /**
     * isEdit is stored under the literal key "isEdit", not under a Params constant.
     */
    public static void toActivityApplyFinishAct(String activityId,boolean isEdit){
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        bundle.putBoolean("isEdit",isEdit);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_APPLY_FINISH_ACT, bundle);
    }

    public static void toActivityPartialEditAct(String activityId){
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_PARTIAL_EDIT_ACT, bundle);
    }

    /**
     * codeType travels under Params.CODE_TYPE beside the activity id under Params.ID.
     */
    public static void toTodoActivityAct(String activityId,String codeType) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        bundle.putString(Params.CODE_TYPE, codeType);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_TODO_ACT, bundle);
    }


    public static void toMyActivityAct() {
        startActivityRouter(ActivityRoutePaths.ACTIVITY_MY_ACT);
    }

    public static void toAllActivityEvaluateAct(@Nullable Bundle bundle) {
        startActivityRouter(ActivityRoutePaths.ACTIVITY_EVALUATE_ACT, bundle);
    }

    /**
     * VoteConfig is put as a Parcelable under "config", and the player id under the literal key
     * "playerId".
     */
    public static void toPlayerDetailsAct(String activityId,String playerId,VoteConfig voteConfig){
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        bundle.putString("playerId",playerId);
        bundle.putParcelable("config",voteConfig);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_PLAYER_ACT, bundle);
    }

    /**
     * Three extras: activity id, title and cover, under Params.ID, Params.TITLE and
     * Params.COVER_URL.
     */
    public static void toAddEvaluateAct(String activityId,String title,String cover){
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        bundle.putString(Params.TITLE,title);
        bundle.putString(Params.COVER_URL,cover);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_ADD_EVALUATE_ACT,bundle);
    }

    public static void toAddNoticeAct(String activityId){
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_ADD_NOTICE_ACT,bundle);
    }

    public static void toActivityNoticeAct(String activityId){
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, activityId);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_NOTICE_LIST_ACT,bundle);
    }

    /**
     * Uses the same "config" key as toPlayerDetailsAct, so both screens read VoteConfig the same
     * way.
     */
    public static void toAllPlayerAct(String id, VoteConfig voteConfig) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, id);
        bundle.putParcelable("config", voteConfig);
        startActivityRouter(ActivityRoutePaths.ACTIVITY_ALL_PLAYER_ACT, bundle);
    }
}
