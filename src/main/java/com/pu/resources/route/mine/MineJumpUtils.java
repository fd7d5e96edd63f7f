package com.pu.resources.route.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pu.resources.route.RouteBase;

/**
 * Jumps into the mine module. Bundle keys must match what the destinations read.
 */
public class MineJumpUtils extends RouteBase {

    public static void toLoginAct() {
        startActivityRouter(MineRoutePaths.MINE_LOGIN_ACT);
    }

    public static void toScanAct() {
        startActivityRouter(MineRoutePaths.MINE_SCAN_ACT);
    }

    /**
     * hasSignResult travels under "hasSignResult", the key MyQRCodeAct reads.
     */
    public static void toMyQrCode(boolean hasSignResult) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasSignResult", hasSignResult);
        startActivityRouter(MineRoutePaths.MINE_QRCODE_ACT, bundle);
    }

    public static Fragment getMineFrag() {
        return getFragmentRouter(MineRoutePaths.MINE_FRAGMENT);
    }
}
