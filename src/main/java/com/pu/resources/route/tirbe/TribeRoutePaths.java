package com.pu.resources.route.tirbe;

/**
 * All paths share the "/lut_tribe" group. Each string must equal the path registered on its
 * destination class.
 */
public class TribeRoutePaths {
    /**
     * A fragment path, opened through getFragmentRouter. The rest open activities.
     */
    public static final String TRIBE_TODO_FRAGMENT = "/lut_tribe/TodoTribeFrag";

    public static final String TRIBE_DETAIL_ACT = "/lut_tribe/TribeDetailAct";
    public static final String TRIBE_JOIN_INFO_ACT = "/lut_tribe/TribeJoinInfoAct";
    public static final String TRIBE_JOIN_ACT = "/lut_tribe/JoinInTribeAct";
    public static final String TRIBE_MEMBER_ACT = "/lut_tribe/TribeMemberAct";
    public static final String TRIBE_MY_ACT = "/lut_tribe/MyTribeAct";
    public static final String TRIBE_DEPARTMENT_ACT = "/lut_tribe/TribeDepartmentAct";
    public static final String TRIBE_DEPARTMENT_MEMBER_ACT = "/lut_tribe/DepartmentMemberAct";
    public static final String TRIBE_NOTICE_LIST_ACT = "/lut_tribe/TribeNoticesAct";
    public static final String TRIBE_ADD_NOTICE_ACT = "/lut_tribe/AddTribeNoticeAct";
    public static final String TRIBE_PHOTO_ALBUM_ACT = "/lut_tribe/TribePhotoAlbumAct";
    public static final String TRIBE_PHOTO_UPLOAD_ACT = "/lut_tribe/PhotoAlbumUploadAct";
    public static final String TRIBE_TODO_ACT = "/lut_tribe/TodoTribeAct";
}
