/*
 * Shows the signed-in user's QR code and keeps it fresh in a loop. initData fetches server time,
 * initQR encodes an encrypted user link carrying that timestamp, and rxJava then runs a 30-step
 * countdown whose completion calls getSysTime again, so fetch, draw and countdown repeat while the
 * screen lives. One countdown subscription and one current bitmap are held at a time. onDestroy
 * disposes the countdown and recycles the bitmap.
 */
package com.talvonix.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActQrcodeBinding;
import com.pu.resources.route.mine.MineRoutePaths;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.CommentApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.SysTimeModel;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.qrcode.zxing.QRCodeEncoder;
import pu.school.xu.utils.DesUtil;
import pu.school.xu.utils.ScreenUtils;

/**
 * @description:二维码
 */
@Route(path = MineRoutePaths.MINE_QRCODE_ACT)
public class MyQRCodeAct extends BaseActivity<ActQrcodeBinding, BaseViewModel> {
    private boolean isHasSignResult;
    private UserInfo userInfo;
    /**
     * Current QR bitmap, replaced on every refresh; the previous one is recycled only after the
     * view has switched to the new one.
     */
    private Bitmap bmpQr = null;
    /**
     * Countdown subscription, replaced on every refresh and disposed in onDestroy so the refresh
     * loop stops with the screen.
     */
    private Disposable mDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_qrcode;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            isHasSignResult = getIntent().getBooleanExtra("hasSignResult", false);
        }
        // Falls back to an empty UserInfo so later code needs no null check; if it has no id,
        // initQR draws nothing.
        userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().imgBack.setOnClickListener(v -> onBackPressed());
        // Placeholder label shown until the first countdown tick rewrites it.
        getBinding().tipTv.setText(new StringSpanUtils().append("二维码自动更新，有效时间 ").append("30s").setForegroundColor(ContextCompat.getColor(this, R.color.theme_color)).create());
        getSysTime();
    }

    private void getSysTime() {
        CommentApi.getSysTime()
                .compose(CommentApi.getInstance().applySchedulers(this, new BaseObserver<SysTimeModel>() {
                    @Override
                    public void onResult(SysTimeModel model, String msg) {
                        // A null response still leads to a draw attempt, using whatever timestamp
                        // an empty model returns.
                        model = model == null ? new SysTimeModel() : model;
                        initQR(model.getTimestamp());
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void initQR(String timestamp) {
        // Returning here also skips rxJava, so without a user id the refresh loop never starts.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
            return;
        }
        setQR(timestamp);
        getBinding().uidTv.setText(new StringSpanUtils().append("我的UID为：").append(userInfo.getId()).create());
        rxJava();
    }

    /**
     * 设置二维码到控件上.
     */
    private void setQR(String timestamp) {
        try {
            // xyhui://user/{id}/{timestamp}/{username}
            String targetText = "xyhui://user/" + userInfo.getId() + "/" + timestamp + "/" + userInfo.getUsername();
            // Kept so it can be recycled only after the view shows the new bitmap; recycling it
            // earlier would leave the ImageView drawing a recycled bitmap.
            Bitmap oldQr = bmpQr;
            bmpQr = QRCodeEncoder.syncEncodeQRCode(DesUtil.encrypt(targetText), ScreenUtils.dip2px(240f));
            if (bmpQr != null && getBinding().qrcodeIv != null) {
                Bitmap newQr = bmpQr;
                // newQr is captured so that a later refresh changing bmpQr does not alter what
                // this runnable sets.
                getBinding().qrcodeIv.post(() -> {
                    getBinding().qrcodeIv.setImageBitmap(newQr);
                    getBinding().qrcodeIv.setVisibility(View.VISIBLE);
                    if (oldQr != null && oldQr != newQr && !oldQr.isRecycled()) {
                        oldQr.recycle();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        onDisposable();
        // The bitmap is detached from the view before recycling so the view never draws a recycled
        // bitmap.
        if (getBinding().qrcodeIv != null) {
            getBinding().qrcodeIv.setImageBitmap(null);
        }
        if (bmpQr != null && !bmpQr.isRecycled()) {
            bmpQr.recycle();
        }
        bmpQr = null;
        super.onDestroy();
    }

    private void onDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    private void rxJava() {
        // Disposes any earlier countdown so two refresh loops never run at once.
        onDisposable();
        // intervalRange(0, 30, 0, 1s) emits 0 to 29, one per second, starting at once; the label
        // shows 30 - aLong, so 30s down to 1s, and completion fetches a new time and redraws the
        // code.
        mDisposable = Flowable
                .intervalRange(0, 30, 0,
                        1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> getBinding().tipTv.setText(new StringSpanUtils().append("二维码自动更新，有效时间 ").append(30 - aLong + "s").setForegroundColor(ContextCompat.getColor(this, R.color.theme_color)).create()))
                .doOnComplete(() -> getSysTime())
                .subscribe();
    }
}
