/*
 * A fragment for the profile tab. initParam loads the cached UserInfo or creates an empty one, and
 * initData draws name, school, avatar, cache size and version from that field. initViewObservable
 * gives each row a screen or web page. onResume and pull-to-refresh both call getUserInfo: on
 * success it replaces and caches userInfo, and on error it keeps the old value. Either way it
 * stops the refresh spinner and redraws through initData, which dereferences userInfo and so
 * relies on initParam having run first.
 */
package com.talvonix.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.activity.AboutAct;
import com.talvonix.mine.activity.AccountSecurityAct;
import com.talvonix.mine.activity.MyCollectAct;
import com.talvonix.mine.activity.UpdateDescriptionAct;
import com.talvonix.mine.activity.UserInfoAct;
import com.talvonix.mine.databinding.FragMineBinding;
import com.pu.resources.route.mine.MineRoutePaths;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.RouteBase;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.CacheManager;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.ToastUtil;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;

@Route(path = MineRoutePaths.MINE_FRAGMENT)
public class MineFrag extends BaseFragment<FragMineBinding, BaseViewModel> {

    /**
     * Never null after initParam, because a missing cache entry and a null server result are both
     * replaced with an empty UserInfo.
     */
    private UserInfo userInfo;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**我的二维码*/
        getBinding().qrcodeIv.setOnClickListener(view -> MineJumpUtils.toMyQrCode(false));
        /**清除缓存*/
        getBinding().cacheView.setOnClickListener(view -> {
            // Cache is cleared only from the positive button; the negative button passes no
            // listener.
            new CustomDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setMessage("确定清除缓存？")
                    .setPositiveButton("确定", view1 -> clearCache())
                    .setNegativeButton("取消", null)
                    .show();
        });
        /**个人信息*/
        getBinding().userInfoView.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), UserInfoAct.class));
        });
        /**账号安全*/
        getBinding().accountSecurityTv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AccountSecurityAct.class));
        });
        /**隐私条款*/
        getBinding().privacyPolicyTv.setOnClickListener(view -> {
            // Web pages open through RouteBase.toWebAct, with the title and URL placed in a Bundle
            // under the Params keys; the apply and complain rows below work the same way.
            Bundle bundle = new Bundle();
            bundle.putString(Params.TITLE, "隐私政策");
            bundle.putString(Params.WEB_URL, Constants.PRIVACY_URL);
            RouteBase.toWebAct(bundle);
        });
        /**关于*/
        getBinding().aboutTv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AboutAct.class));
        });
        /**检测更新*/
        getBinding().updateView.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), UpdateDescriptionAct.class));
        });

        /**我的活动*/
        getBinding().activityTv.setOnClickListener(view -> {
            ActivityJumpUtils.toMyActivityAct();
        });
        /**我的圈子*/
        getBinding().tribeTv.setOnClickListener(view -> {
            TribeJumpUtils.toMyTribeAct();
        });
        /**我的收藏*/
        getBinding().collectTv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MyCollectAct.class));
        });
        /**我的申请*/
        getBinding().applyTv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(Params.TITLE, "我的申请");
            bundle.putString(Params.WEB_URL, "https://h5.example/applyNew/#/myApplication");
            RouteBase.toWebAct(bundle);
        });
        /**我的申诉*/
        getBinding().complainTv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(Params.TITLE, "我的申诉");
            bundle.putString(Params.WEB_URL, "https://h5.example/appeal/#/lesson/myAppeal");
            RouteBase.toWebAct(bundle);
        });

        /**刷新*/
        getBinding().mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getUserInfo();
        });
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().nameTv.setText(userInfo.getNickname());
        // TextUtils.isEmpty treats both null and "" as missing, so either shows the fixed fallback
        // school label.
        getBinding().schoolTv.setText(TextUtils.isEmpty(userInfo.getSchoolName()) ? "示例学院" : userInfo.getSchoolName());
        GlideUtil.loadCircle(userInfo.getLogo(), getBinding().headIv);
        getBinding().cacheSizeTv.setText(CacheManager.getTotalCacheSize(getContext()));
        // The version label is a fixed literal and is not read from package info.
        getBinding().verNameTv.setText("V1.0.5");
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // applySchedulers receives this fragment together with the observer that handles the
        // response.
        MineApi.getUserInfo().compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<UserInfo>() {
            @Override
            public void onResult(UserInfo result, String msg) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                // A null result becomes an empty UserInfo so that initData can call its getters.
                // That empty object is also saved, which overwrites the cached user.
                if (result == null) {
                    result = new UserInfo();
                }
                userInfo = result;
                SaveUtils.putObj(Constants.USER_INFO_KEY, result);
                initData();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                // On failure, userInfo and the cache stay unchanged. initData redraws the previous
                // values and re-reads the cache size.
                ToastUtil.showShort(t.message);
                initData();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is fetched again on every resume, including after returning from any screen
        // this fragment opened.
        getUserInfo();
    }

    private void clearCache() {
        // The progress indicator stays up until the delayed task below dismisses it.
        showProgress();
        // The clear runs on the calling thread before the delay starts.
        CacheManager.clearAllCache(getContext());
        // After 1000 ms on the main looper, the size label is re-read so it shows the value after
        // clearing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            getBinding().cacheSizeTv.setText(CacheManager.getTotalCacheSize(getContext()));
            dismissProgress();
        }, 1000);
    }

}
