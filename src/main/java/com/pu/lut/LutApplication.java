/*
 * Supplies the app-wide logout and login-state behaviour for CommonApplication. logout either asks
 * for confirmation in a dialog on the current activity or goes straight to clearAllToLogin. That
 * method wipes saved data, then on the main thread clears web view cache, finishes all activities
 * and opens login. isLogon counts the user as signed in whenever a non-empty token is saved. The
 * isShowLogOut flag stops repeated logout calls from stacking dialogs; cancel and clearAllToLogin
 * reset it.
 */
package com.pu.lut;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pu.resources.CommonApplication;
import com.pu.resources.constant.Constants;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.utils.SaveUtils;
import com.tencent.smtt.sdk.QbSdk;

import pu.school.xu.base.AppManager;
import pu.school.xu.dialog.CustomDialog;

public class LutApplication extends CommonApplication {

    private boolean isShowLogOut;
    private CustomDialog customDialog;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void logout(boolean isShowDialog, String txt, String dataBody) {
        if (isShowDialog) {
            try {
                Activity context = AppManager.getAppManager().currentActivity();
                // A missing or finishing activity, or a dialog already up, makes this call do
                // nothing.
                if (context != null && !context.isFinishing() && !isShowLogOut) {
                    new CustomDialog.Builder(context)
                            .setTitle("登录失效")
                            .setMessage("本次登录已失效,请重新登录")
                            .setPositiveButton("确定", view -> clearAllToLogin())
                            .setNegativeButton("取消", view -> isShowLogOut = false)
                            .createDialog()
                            .show();
                    isShowLogOut = true;
                }
            } catch (Exception e) {
                // If building or showing the dialog fails, the error is only printed and no logout
                // happens.
                e.printStackTrace();
            }
        } else {
            clearAllToLogin();
        }
    }

    @Override
    public boolean isLogon() {
        return !TextUtils.isEmpty(SaveUtils.getString(Constants.TOKEN_KEY, ""));
    }

    public void clearAllToLogin() {
        isShowLogOut = false;
        try {
            // Storage is cleared synchronously first, so isLogon already reports false before the
            // posted steps run.
            SaveUtils.clearAll();
            // The UI and web view steps are posted to the main looper, so this works even when
            // called off the main thread.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(() -> {
                QbSdk.clearAllWebViewCache(this, true);
                AppManager.getAppManager().finishAllActivity();
                MineJumpUtils.toLoginAct();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
