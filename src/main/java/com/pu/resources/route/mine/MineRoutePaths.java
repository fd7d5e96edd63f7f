package com.pu.resources.route.mine;

/**
 * All paths share the "/lut_mine" group. Each string must equal the path registered on its
 * destination class.
 */
public class MineRoutePaths {
    public static final String MINE_LOGIN_ACT = "/lut_mine/LoginAct";
    public static final String MINE_SCAN_ACT = "/lut_mine/ScanActivity";
    public static final String MINE_QRCODE_ACT = "/lut_mine/MyQRCodeAct";
    /**
     * A fragment path, opened through getFragmentRouter.
     */
    public static final String MINE_FRAGMENT = "/lut_mine/MineFrag";
}
