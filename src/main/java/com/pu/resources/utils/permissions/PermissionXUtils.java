/*
 * Wraps a permission-request builder so callers can ask for storage, camera, camera plus storage
 * or location access and hear back through the two-method PermissionCallBack. Each request picks
 * its permission array by API level: granular media permissions from Android 13, background
 * location from Android Q. It also registers a handler that shows a settings dialog for
 * permanently denied permissions, then maps the final result onto accept or reject. Storage
 * requests open a special storage settings page when MANAGE_EXTERNAL_STORAGE needs explaining.
 * Location first checks existing grants and shows an explanatory dialog before asking.
 */
package com.pu.resources.utils.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import pu.school.xu.dialog.CustomDialog;

public class PermissionXUtils {

    /**
     * 特殊权限设置页跳转请求码
     */
    public static final int REQUEST_CODE = 1025;

    /**
     * Storage permissions used below Android 13.
     */
    private static String[] EXTERNAL_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * From Android 13 the granular media permissions replace the storage pair above.
     */
    private static String[] EXTERNAL_STORAGE_33 = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    private static String[] CAMERA_AND_STORAGE = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static String[] CAMERA_AND_STORAGE_33 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    private static String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Adds background location; used from Android Q on, where it is a separate permission.
     */
    private static String[] LOCATION_Q = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    private static String[] CAMERA = new String[]{
            Manifest.permission.CAMERA
    };


    /**
     * Requests the storage set chosen by getStorage() and reports all-or-nothing: accept only when
     * every permission in the array is granted.
     */
    public static void requestExternalStorage(FragmentActivity activity,
                                              PermissionCallBack permissionCallBack) {
        PermissionX.init(activity)
                .permissions(getStorage())
                .onExplainRequestReason((scope, deniedList) -> {
                    // MANAGE_EXTERNAL_STORAGE is granted on a system settings page rather than
                    // through a runtime prompt, so the activity is sent there with REQUEST_CODE;
                    // other denied permissions get no explanation in this handler.
                    if (deniedList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        Intent intent = PermissionSettingPage.getStoragePermissionIntent(activity);
                        activity.startActivityForResult(intent, REQUEST_CODE);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    // Shows the permanently denied permissions with a prompt to grant them in
                    // Settings plus confirm and cancel buttons.
                    scope.showForwardToSettingsDialog(deniedList,
                            "去设置中同意权限",
                            "确定",
                            "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // With a null callback the request still runs but its result is dropped.
                    if (permissionCallBack != null) {
                        if (allGranted) {
                            permissionCallBack.accept();
                        } else {
                            permissionCallBack.reject();
                        }
                    }
                });
    }

    /**
     * Asks for the camera alone, with no explain-reason handler, so a plain denial goes straight
     * to the result callback.
     */
    public static void requestCamera(FragmentActivity activity, PermissionCallBack permissionCallBack) {
        PermissionX.init(activity)
                .permissions(CAMERA)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList,
                            "去设置中同意权限",
                            "确定",
                            "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (permissionCallBack != null) {
                        if (allGranted) {
                            permissionCallBack.accept();
                        } else {
                            permissionCallBack.reject();
                        }
                    }
                });
    }

    /**
     * Same flow as requestExternalStorage, with CAMERA added to whichever storage set
     * getCameraAndStorage() picks.
     */
    public static void requestCameraAndStorage(FragmentActivity activity,
                                               PermissionCallBack permissionCallBack) {
        PermissionX.init(activity)
                .permissions(getCameraAndStorage())
                .onExplainRequestReason((scope, deniedList) -> {
                    if (deniedList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        Intent intent = PermissionSettingPage.getStoragePermissionIntent(activity);
                        activity.startActivityForResult(intent, REQUEST_CODE);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList,
                            "去设置中同意权限",
                            "确定",
                            "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (permissionCallBack != null) {
                        if (allGranted) {
                            permissionCallBack.accept();
                        } else {
                            permissionCallBack.reject();
                        }
                    }
                });
    }

    /**
     * Fragment variant of the method above; the fragment must be attached when the explain handler
     * runs, because getActivity() returns null otherwise.
     */
    public static void requestCameraAndStorage(Fragment fragment,
                                               PermissionCallBack permissionCallBack) {
        PermissionX.init(fragment)
                .permissions(getCameraAndStorage())
                .onExplainRequestReason((scope, deniedList) -> {
                    if (deniedList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        Intent intent = PermissionSettingPage.getStoragePermissionIntent(fragment.getActivity());
                        fragment.getActivity().startActivityForResult(intent, REQUEST_CODE);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList,
                            "去设置中同意权限",
                            "确定",
                            "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (permissionCallBack != null) {
                        if (allGranted) {
                            permissionCallBack.accept();
                        } else {
                            permissionCallBack.reject();
                        }
                    }
                });
    }

    public static void requestLocation(FragmentActivity activity, PermissionCallBack permissionCallBack) {
        // Holding any one of the three location permissions counts as enough, so the callback gets
        // accept at once and no dialog is shown; with a null callback this check is skipped and
        // the dialog appears.
        if ((PermissionX.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                PermissionX.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                PermissionX.isGranted(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                && permissionCallBack != null) {
            permissionCallBack.accept();
            return;
        }
        // An explanatory dialog comes first; the system request only starts if the user taps
        // confirm.
        new CustomDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("允许地理位置权限，PU能更好的为您提供活动定位打卡、外勤打卡等服务")
                .setPositiveButton("确定", view -> {
                    PermissionX.init(activity)
                            .permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? LOCATION_Q : LOCATION)
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList,
                                        "去设置中同意权限",
                                        "确定",
                                        "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (permissionCallBack != null) {
                                    if (allGranted) {
                                        permissionCallBack.accept();
                                    } else if (grantedList != null && !grantedList.isEmpty()) {
                                        permissionCallBack.accept();
                                    } else {
                                        permissionCallBack.reject();
                                    }
                                }
                            });
                })
                .setNegativeButton("取消", view -> {
                    // Cancelling the explanation reports reject without ever showing the system
                    // prompt.
                    if (permissionCallBack != null) {
                        permissionCallBack.reject();
                    }
                }).show();
    }

    /**
     * On SDK 33 or higher this returns the four-element array with media permissions; on SDK 30 it
     * returns the three-element camera plus storage array.
     */
    private static String[] getCameraAndStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CAMERA_AND_STORAGE_33 : CAMERA_AND_STORAGE;
    }

    private static String[] getStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? EXTERNAL_STORAGE_33 : EXTERNAL_STORAGE;
    }

    /**
     * Each request method reports its outcome by calling exactly one of these, and only when a
     * callback was passed.
     */
    public interface PermissionCallBack {
        void accept();

        void reject();
    }
}
