package com.pu.resources.route.tirbe;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pu.resources.constant.Params;
import com.pu.resources.route.RouteBase;

/**
 * Jumps into the tribe module. Each helper packs the keys its destination reads; the literal keys
 * ("isEnableOperate", "isUpload", "departId") must stay the same on both sides.
 */
public class TribeJumpUtils extends RouteBase {

    /**
     * The bundle becomes the fragment's arguments (Params.CODE_TYPE, optionally Params.ID).
     */
    public static Fragment getTodoTribeFrag(Bundle bundle) {
        return getFragmentRouter(TribeRoutePaths.TRIBE_TODO_FRAGMENT, bundle);
    }

    public static void toTribeDetailAct(String tribeId) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        startActivityRouter(TribeRoutePaths.TRIBE_DETAIL_ACT, bundle);
    }

    public static void toTribeJoinInfoAct(String tribeId, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        bundle.putString(Params.UID, uid);
        startActivityRouter(TribeRoutePaths.TRIBE_JOIN_INFO_ACT, bundle);
    }

    /**
     * The caller's bundle goes as is (Params.ID, "isEdit", "joinInfo").
     */
    public static void toJoinInTribeAct(Bundle bundle) {
        startActivityRouter(TribeRoutePaths.TRIBE_JOIN_ACT, bundle);
    }

    /**
     * The caller's bundle goes as is (Params.ID, "position", "isManager", "isChair").
     */
    public static void toTribeMemberAct(Bundle bundle) {
        startActivityRouter(TribeRoutePaths.TRIBE_MEMBER_ACT, bundle);
    }

    public static void toMyTribeAct() {
        startActivityRouter(TribeRoutePaths.TRIBE_MY_ACT);
    }

    public static void toTribeDepartmentAct(String tribeId, boolean isEnableOperate) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        bundle.putBoolean("isEnableOperate", isEnableOperate);
        startActivityRouter(TribeRoutePaths.TRIBE_DEPARTMENT_ACT, bundle);
    }

    /**
     * The department name becomes the page title.
     */
    public static void toDepartmentMemberAct(String name, String tribeId, String departId, boolean isEnableOperate) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.TITLE, name);
        bundle.putString(Params.ID, tribeId);
        bundle.putString("departId", departId);
        bundle.putBoolean("isEnableOperate", isEnableOperate);
        startActivityRouter(TribeRoutePaths.TRIBE_DEPARTMENT_MEMBER_ACT, bundle);
    }

    public static void toTribeNewsAct(String tribeId, boolean isEnableOperate) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        bundle.putBoolean("isEnableOperate", isEnableOperate);
        startActivityRouter(TribeRoutePaths.TRIBE_NOTICE_LIST_ACT, bundle);
    }

    public static void toAddTribeNewsAct(String tribeId) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        startActivityRouter(TribeRoutePaths.TRIBE_ADD_NOTICE_ACT, bundle);
    }

    public static void toTribePhotoAlbumAct(String tribeId, boolean isEnableOperate, boolean isUpload) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        bundle.putBoolean("isEnableOperate", isEnableOperate);
        bundle.putBoolean("isUpload", isUpload);
        startActivityRouter(TribeRoutePaths.TRIBE_PHOTO_ALBUM_ACT, bundle);
    }

    public static void toTribePhotoUploadAct(String tribeId) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, tribeId);
        startActivityRouter(TribeRoutePaths.TRIBE_PHOTO_UPLOAD_ACT, bundle);
    }

    /**
     * code is the to-do list to show, read by TodoTribeAct under Params.CODE_TYPE.
     */
    public static void toTribeTodoAct(String code) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.CODE_TYPE, code);
        startActivityRouter(TribeRoutePaths.TRIBE_TODO_ACT, bundle);
    }
}
