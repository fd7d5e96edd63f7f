/*
 * Shows the sign-in and sign-out result of one activity for the current user. initParam reads the
 * activity id, the sign-out flag, the title and the cover URL from the launching Intent, and
 * initData relies on those fields being set. initData fills the header, shows or hides the
 * sign-out section, then requests the result through ActivityApi. On success the observer hands
 * the entity to setData, which fills the sign-in panel and the sign-out panel; on failure only a
 * toast is shown.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActActivitySignResultBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivitySignResultEntity;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.ToastUtil;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;

@Route(path = ActivityRoutePaths.ACTIVITY_SIGN_RESULT_ACT)
public class ActivitySignResultAct extends BaseActivity<ActActivitySignResultBinding, ToolbarViewModel> {

    /**
     * Key for the result request; when it is null or empty, getSignResult sends nothing and the
     * panels keep their layout defaults.
     */
    private String activityId;
    /**
     * Only the value 1 shows the sign-out section; 0 (also the default when the extra is missing)
     * and any other value hide it.
     */
    private int needSignOut;
    private String name;
    private String coverUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_activity_sign_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if(null!=getIntent()){
            activityId =getIntent().getStringExtra(Params.ID);
            // A missing extra yields 0, so an Intent without this key hides the sign-out section.
            needSignOut =getIntent().getIntExtra("needSignOut",0);
            name =getIntent().getStringExtra(Params.TITLE);
            coverUrl =getIntent().getStringExtra(Params.COVER_URL);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("打卡结果");
        getBinding().titleTv.setText(name);
        // The cover corners are rounded by the dp4 dimension converted to pixels for the current
        // screen.
        GlideUtil.loadRoundedCorners(coverUrl,getResources().getDimensionPixelSize(R.dimen.dp4),getBinding().coverIv);
        if(needSignOut==1){
            getBinding().signOutView.setVisibility(View.VISIBLE);
        }else{
            getBinding().signOutView.setVisibility(View.GONE);
        }
        // Runs after the header and section visibility are set, so the static parts are visible
        // while the request is pending.
        getSignResult();
    }

    /**
     * Sends the request only for a non-empty activity id; the result reaches setData on the thread
     * chosen by applySchedulers, which is also tied to this activity.
     */
    private void getSignResult() {
        if(TextUtils.isEmpty(activityId)){
            return;
        }
        ActivityApi.getSignResult(activityId).compose(ActivityApi.getInstance().<ActivitySignResultEntity>applySchedulers(this, new BaseObserver<ActivitySignResultEntity>() {
            @Override
            public void onResult(ActivitySignResultEntity result, String msg) {
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                // A null throwable shows an empty toast instead of throwing.
                ToastUtil.showShort(null==t?"":t.message);
            }
        }));
    }

    /**
     * Fills both panels from one result; a null result is replaced by a new entity so the getters
     * can still be called and its flags decide what appears.
     */
    private void setData(ActivitySignResultEntity result) {
        if(null==result){
            result = new ActivitySignResultEntity();
        }
        // Only 1 counts as signed in; any other value sets just the title label and leaves the
        // day, time, location and remark views as the layout defines them.
        if(result.getIsSignIn()==1){//签到
            getBinding().signInTitleTv.setText("已签到");
            // The same timestamp is formatted twice, once as year.month.day for the day view and
            // once as hour:minute:second for the time view.
            getBinding().signInDayTv.setText(DateTimeUtil.longToString(result.getSignInTimeLong(),"yyyy.MM.dd"));
            getBinding().signInTimeTv.setText(DateTimeUtil.longToString(result.getSignInTimeLong(),"HH:mm:ss"));
            // An empty or null address hides the location row rather than leaving a blank line.
            if(!TextUtils.isEmpty(result.getSignInAddress())){
                getBinding().signInLocationTv.setVisibility(View.VISIBLE);
                getBinding().signInLocationTv.setText(result.getSignInAddress());
            }else{
                getBinding().signInLocationTv.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(result.getSignInRemark())){
                getBinding().signInRemarkTv.setVisibility(View.VISIBLE);
                getBinding().signInRemarkTv.setText(result.getSignInRemark());
            }else{
                getBinding().signInRemarkTv.setVisibility(View.GONE);
            }
        }else{
            getBinding().signInTitleTv.setText("未签到");
        }

        // The sign-out panel is filled by the same rules as the sign-in panel, even when
        // needSignOut has hidden its section.
        if(result.getIsSignOut()==1){//签退
            getBinding().signOutTitleTv.setText("已签退");
            getBinding().signOutDayTv.setText(DateTimeUtil.longToString(result.getSignOutTimeLong(),"yyyy.MM.dd"));
            getBinding().signOutTimeTv.setText(DateTimeUtil.longToString(result.getSignOutTimeLong(),"HH:mm:ss"));
            if(!TextUtils.isEmpty(result.getSignOutAddress())){
                getBinding().signOutLocationTv.setVisibility(View.VISIBLE);
                getBinding().signOutLocationTv.setText(result.getSignOutAddress());
            }else{
                getBinding().signOutLocationTv.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(result.getSignOutRemark())){
                getBinding().signOutRemarkTv.setVisibility(View.VISIBLE);
                getBinding().signOutRemarkTv.setText(result.getSignOutRemark());
            }else{
                getBinding().signOutRemarkTv.setVisibility(View.GONE);
            }
        }else{
            getBinding().signOutTitleTv.setText("未签退");
        }

    }


}
