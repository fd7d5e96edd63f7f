package com.talvonix.mine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActivityQrcodeScanBinding;
import com.pu.resources.route.mine.MineRoutePaths;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.CommentApi;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.dialog.SignInOrOutDialog;
import com.pu.resources.dialog.activity.ChooseEventDialog;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.SysTimeModel;
import com.pu.resources.route.RouteBase;
import com.pu.resources.utils.ToastUtil;

import java.util.Date;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pu.school.xu.binding.command.BindingCommand;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.qrcode.code.QRCodeView;
import pu.school.xu.utils.DesUtil;
import pu.school.xu.utils.StringUtils;

/**
 * 扫描二维码/条码
 * {@link QRCodeView}
 */
@Route(path = MineRoutePaths.MINE_SCAN_ACT)
public class ScanActivity extends BaseActivity<ActivityQrcodeScanBinding, ToolbarViewModel> implements QRCodeView.Delegate, ChooseEventDialog.DialogShowCallBack, SignInOrOutDialog.OnSignTypeListener {
    /**
     * Delay in milliseconds before spotting restarts after a result.
     */
    private static final int FOCUS_INTERVAL = 1000;
    /**
     * activityId may arrive as an intent extra and is replaced by whichever activity the user
     * chooses; activityName is only used for the title.
     */
    private String activityId, activityName;
    /**
     * 签到/签退标识
     * 1: 签退 0：签到
     */
    private int signFlag;
    private SignInOrOutDialog signTypeDialog;
    private ChooseEventDialog chooseEventDialog;
    /**
     * 扫描到二维码的时间戳
     */
    private String timestamp;
    /**
     * 扫码登录确认框是否显示中
     */
    private boolean loginConfirming;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        activityId = getIntent().getStringExtra(Params.ID);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The toolbar's right text reopens the activity chooser so the activity can be changed
        // mid-session.
        getViewModel().rightTextOnClick = new BindingCommand(() -> showEventDialog());
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().zxingview.setDelegate(this);
        getViewModel().setTitleText("扫描二维码");
        getViewModel().setRightText("选择活动");
        // Shown at start and not cancelable, so an activity must be chosen before anything else.
        showEventDialog();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Only links go to ScanUrl; every other result is treated as ciphertext and decrypted.
        if (result.startsWith("https:") || result.startsWith("http:")) {//扫描链接二维码（扫码登录或打开网页）
            ScanUrl(result);
        } else {//扫描签到/签退二维码
            Scan(DesUtil.decrypt(result));
        }
        // Runs for both branches; vibrate's finally schedules the restart of spotting.
        vibrate();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    //震动
    private void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally so scanning resumes even if the vibrator lookup throws.
            delayed();
        }
    }

    private void delayed() {
        Handler normalHandler = new Handler(Looper.getMainLooper());
        normalHandler.postDelayed(() -> {
            // Checked when the delay fires, so a login dialog opened by this same scan blocks the
            // restart.
            if (!loginConfirming) {
                getBinding().zxingview.startSpot();
            }
        }, FOCUS_INTERVAL);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera starts in onStart and stops in onStop, tied to visibility; onDestroy releases the
        // view itself.
        getBinding().zxingview.startCamera();
        getBinding().zxingview.startSpotAndShowRect();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        getBinding().zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getBinding().zxingview.onDestroy();
        super.onDestroy();
    }

    /*******************************************************以下是扫描二维码********************************************************************/
    private void Scan(String originUrl) {
        // Sign codes are refused until an activity is chosen; scanning still resumes through
        // delayed.
        if (TextUtils.isEmpty(activityId)) {
            ToastUtil.showShort("请先选择签到/签退活动");
            return;
        }
        // Decrypted text that is not an xyhui link is ignored without a message.
        if (!originUrl.startsWith("xyhui://")) {
            return;
        }
        Matcher matcher = Pattern.compile("xyhui://([a-z]+)/([0-9a-zA-Z]+)/?([^/]*)/?([^/]*)").matcher(originUrl);
        if (matcher.find()) {
            String type = null;
            String id = null;
            try {
                MatchResult result = matcher.toMatchResult();
                type = result.group(1);
                id = result.group(2);
                timestamp = result.group(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called even if reading the groups threw, in which case type and id stay null.
            getTimestamp(type, id);
        }
    }

    private void ScanUrl(String url) {
        // Login links are recognised by this path fragment; any other link opens in the web page
        // screen.
        if (url.contains("uc/user/qrlogin")) {
            loginConfirming = true;
            new CustomDialog.Builder(this)
                    .setTitle("登录风险提示")
                    .setMessage("为了保障您的账号安全，请确认是您本人操作，点击确认你的账号会在PC端进行登录")
                    .setPositiveButton("确定", view -> {
                        loginConfirming = false;
                        qrLogin(url);
                    })
                    .setNegativeButton("取消", view -> {
                        loginConfirming = false;
                        getBinding().zxingview.startSpot();
                    })
                    .createDialog().show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(Params.WEB_URL, url);
            RouteBase.toWebAct(bundle);
        }
    }

    private void qrLogin(String url) {
        // sid and qrcodeId come from the query string; if parsing throws they stay null and the
        // request is still sent. Success closes the scanner, and failure restarts spotting.
        String sid = null;
        String qrcodeId = null;
        try {
            Uri uri = Uri.parse(url);
            sid = uri.getQueryParameter("sid");
            qrcodeId = uri.getQueryParameter("qrcodeId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommentApi.qrLogin(sid, qrcodeId)
                .compose(CommentApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object mInfo, String msg) {
                        ToastUtil.showShort("登录成功");
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e == null ? "" : e.message);
                        getBinding().zxingview.startSpot();
                    }
                }));
    }

    /**
     * 扫描活动签到签退：获取系统时间验证二维码是否过期
     */
    private void getTimestamp(final String type, final String id) {
        CommentApi.getSysTime()
                .compose(CommentApi.getInstance().applySchedulers(this, new BaseObserver<SysTimeModel>() {
                    @Override
                    public void onResult(SysTimeModel model, String msg) {
                        // Prefers server time so the expiry check does not depend on the device
                        // clock.
                        if (!StringUtils.isEmpty(model.getTimestamp())) {
                            verifyTime(model.getTimestamp(), type, id);
                        } else {
                            // Device clock fallback in seconds (milliseconds / 1000), the unit the
                            // 30 limit in verifyTime is compared in.
                            verifyTime(new Date().getTime() / 1000 + "", type, id);
                        }
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                        // A failed time request still verifies the code, using the device clock.
                        verifyTime(new Date().getTime() / 1000 + "", type, id);
                    }
                }));
    }

    /**
     * 通过系统时间戳获取二维码生成时间戳，判断二维码是否过期
     *
     * @param systemTime 系统时间戳
     * @param type       uid   活动
     * @param id         uid值   id 活动id
     */
    private void verifyTime(String systemTime, String type, String id) {
        // With no timestamp in the scanned code, no check and no sign request happen.
        if (!TextUtils.isEmpty(this.timestamp)) {
            long time = 0;
            try {
                // Example: system time 1040 and code time 1000 give 40, which is over 30, so the
                // code is expired; 1020 gives 20 and is accepted.
                time = Math.abs(Long.parseLong(systemTime)) - Math.abs(Long.parseLong(timestamp));
                if (time > 30) {
                    ToastUtil.ToastLongMessage(this, "此二维码已失效");
                    getBinding().zxingview.startSpot();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastLongMessage(this, "此二维码已失效");
                getBinding().zxingview.startSpot();
                return;
            }
            // Only id is used here, as the user id for the sign request; type is not read.
            checkEvent(id);
        }
    }

    private void checkEvent(final String uid) {
        // 1 means sign-out; any other value, including the default 0, means sign-in.
        if (signFlag == 1) {
            activityScanSignOut(uid);
        } else {
            activityScanSignIn(uid);
        }
    }

    /**
     * 扫描二维码：活动签到
     *
     * @param uId 签到用户id
     */
    private void activityScanSignIn(String uId) {
        // Sends the chosen activityId with the scanned user id; the outcome is only a toast, and
        // scanning has already been resumed by delayed.
        ActivityApi.activityScanSignIn(activityId, uId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object mInfo, String msg) {
                        ToastUtil.showShort("签到成功");
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e == null ? "" : e.message);
                    }
                }));
    }

    /**
     * 活动签退
     *
     * @param uId 签退用户id
     */
    private void activityScanSignOut(String uId) {
        ActivityApi.activityScanSignOut(activityId, uId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object mInfo, String msg) {
                        ToastUtil.showShort("签退成功");
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e == null ? "" : e.message);
                    }
                }));
    }

    private void showEventDialog() {
        // Created once and reused on later opens; isShowing stops the same dialog being shown
        // twice.
        if (null == chooseEventDialog) {
            chooseEventDialog = new ChooseEventDialog(this, "scanSign");
            chooseEventDialog.setCancelable(false);
            chooseEventDialog.setDialogShowCallBack(this);
            chooseEventDialog.setCanceledOnTouchOutside(false);
        }
        if (!chooseEventDialog.isShowing()) {
            chooseEventDialog.show();
        }
    }

    /**
     * 选择签到/签退
     */
    private void showSignTypeDialog() {
        if (null == signTypeDialog) {
            // The activity serves as both context and OnSignTypeListener, so the choice lands in
            // signTypeListener.
            signTypeDialog = new SignInOrOutDialog(this, this);
            signTypeDialog.setCancelable(false);
            signTypeDialog.setCanceledOnTouchOutside(false);
        }
        if (!signTypeDialog.isShowing()) {
            signTypeDialog.show();
        }
    }

    @Override
    public void onChooseActivity(ActivityInfoEntity infoEntity) {
        // Choosing an activity always leads straight to the sign-type dialog, so the sign type is
        // picked again for each new activity.
        activityId = infoEntity.getId();
        activityName = infoEntity.getName();
        showSignTypeDialog();
    }

    @Override
    public void signTypeListener(int type) {
        signFlag = type;
        // The title shows the activity name only once a sign type has been chosen.
        getViewModel().setTitleText(activityName);
    }
}
