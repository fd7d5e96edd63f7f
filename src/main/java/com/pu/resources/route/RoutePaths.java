/*
 * ARouter path strings for shared screens; each must match its target's route.
 */
package com.pu.resources.route;

public class RoutePaths {

    public static final String WEB_ACT = "/lut_common/WebViewActivity";

    public static final String MAIN_ACT = "/lut_lut/LutMainAct";
    public static final String MINE_INIT_ACT = "/lut_mine/InitUserAct";

}
