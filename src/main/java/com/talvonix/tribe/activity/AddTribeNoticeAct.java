/*
 * Lets the user post a text notice to the tribe whose id arrives in the launching intent. Each
 * text change re-runs enableSubmit, which greys out and disables the submit button while the field
 * is empty. submit() checks the text again and passes it to submitActivityNews, which sends it
 * with TribeApi.addTribeNews. On success it shows the server message, posts RefreshNoticeEvent and
 * finishes the screen; on failure it shows the error and stays open.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.databinding.ActAddTribeNoticeBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.event.RefreshNoticeEvent;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = TribeRoutePaths.TRIBE_ADD_NOTICE_ACT)
public class AddTribeNoticeAct extends BaseActivity<ActAddTribeNoticeBinding, ToolbarViewModel> implements View.OnFocusChangeListener {
    private String tribeId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_tribe_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the button state tracks the text as it changes.
                enableSubmit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().submitTv.setOnClickListener(view -> submit());
    }

    @Override
    public void initParam() {
        super.initParam();
        if(getIntent() != null){
            // If the extra is absent tribeId stays null and is sent as is to addTribeNews.
            tribeId = getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("发布公告");
    }

    private void submit(){
        String content = getBinding().descEt.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only text such as
        // "  " passes this check and is sent.
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort("请输入内容");
            return;
        }
        submitActivityNews(content);
    }

    private void submitActivityNews(String descStr){
        TribeApi.addTribeNews(tribeId,descStr).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {

            @Override
            public void onResult(Object result, String msg) {
                dismissProgress();
                ToastUtil.showShort(msg);
                // Posted before finish() so subscribers to RefreshNoticeEvent can reload their
                // notice data while this screen closes.
                EventBus.getDefault().post(new RefreshNoticeEvent());  //刷新通知
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    /**
     * Background and enabled state always change together; for example, deleting the last
     * character swaps in the d8 drawable and disables the button.
     */
    private void enableSubmit(){
        if(TextUtils.isEmpty(getBinding().descEt.getText().toString())){
            getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_d8_r14);
            getBinding().submitTv.setEnabled(false);
        }else {
            getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_r14);
            getBinding().submitTv.setEnabled(true);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        enableSubmit();
    }
}
