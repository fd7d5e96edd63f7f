/*
 * ARouter path constants for the activity feature; ActivityJumpUtils passes them to RouteBase, and
 * each string must equal the route path declared on its target class or the lookup fails.
 */
package com.pu.resources.route.activity;

public class ActivityRoutePaths {
    /**
     * Fragment routes, used through getFragmentRouter; all share the /lut_activity prefix, which
     * ARouter treats as the route group by default.
     */
    public static final String ACTIVITY_HOME_FRAGMENT = "/lut_activity/HomeActivityFragment";
    public static final String ACTIVITY_TRIBE_FRAGMENT = "/lut_activity/TribeActivityFragment";
    public static final String ACTIVITY_TODO_FRAGMENT = "/lut_activity/TodoActivityFrag";

    public static final String ACTIVITY_DETAIL = "/lut_activity/ActivityDetailAct";
    public static final String ACTIVITY_CREATE = "/lut_activity/CreateActivityAct";
    public static final String ACTIVITY_TODO_ACT = "/lut_activity/TodoActivity";
    public static final String ACTIVITY_MANAGE_ACT = "/lut_activity/ActivityManageAct";
    public static final String ACTIVITY_MEMBER_ACT = "/lut_activity/ActivityMemberAct";
    public static final String ACTIVITY_APPLY_FINISH_ACT = "/lut_activity/ActivityApplyFinishAct";
    public static final String ACTIVITY_SIGN_GPS_ACT = "/lut_activity/ActivitySignGpsAct";
    public static final String ACTIVITY_SIGN_RESULT_ACT = "/lut_activity/ActivitySignResultAct";
    public static final String ACTIVITY_PARTIAL_EDIT_ACT = "/lut_activity/ActivityPartialEditActivity";
    public static final String ACTIVITY_MY_ACT = "/lut_activity/MyActivityAct";
    public static final String ACTIVITY_EVALUATE_ACT = "/lut_activity/AllActivityEvaluateAct";
    public static final String ACTIVITY_PLAYER_ACT = "/lut_activity/PlayerDetailsAct";
    public static final String ACTIVITY_ADD_EVALUATE_ACT = "/lut_activity/AddEvaluateAct";
    public static final String ACTIVITY_ADD_NOTICE_ACT = "/lut_activity/AddActivityNoticeAct";
    public static final String ACTIVITY_NOTICE_LIST_ACT = "/lut_activity/ActivityNoticesAct";
    public static final String ACTIVITY_ALL_PLAYER_ACT = "/lut_activity/AllPlayerAct";
}
