/*
 * Lets the user publish a text notice for one activity. initParam reads the activity id from the
 * Intent; a text watcher on the input enables or disables the submit button on each change. A
 * click runs submit, which rejects empty text and then posts the content through ActivityApi with
 * no pictures. A progress dialog covers the request; success toasts the server message and closes
 * the screen, failure toasts the error message and stays open.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActAddNoticeBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.utils.ToastUtil;

import java.util.List;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = ActivityRoutePaths.ACTIVITY_ADD_NOTICE_ACT)
public class AddActivityNoticeAct extends BaseActivity<ActAddNoticeBinding, ToolbarViewModel> {

    /**
     * Activity the notice is posted to; it is sent as is, even when the Intent lacked it.
     */
    private String activityId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only onTextChanged does work; the other two callbacks exist because TextWatcher requires
        // them.
        getBinding().descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSubmit();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The listener goes through submit so the empty check runs again even if the button was
        // left enabled.
        getBinding().submitTv.setOnClickListener(view -> submit());
    }

    @Override
    public void initParam() {
        super.initParam();
        if(null!=getIntent()){
            activityId =getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("发布公告");
    }

    private void submit() {
        String content = getBinding().descEt.getText().toString();
        // enableSubmit runs only after a text change, so the button's starting state comes from
        // the layout and this check still guards an empty submission.
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort("请输入内容");
            return;
        }
        // Passing null as the picture list sends a text-only notice.
        submitActivityNews(content,null);
    }

    private void submitActivityNews(String content, List<String> pics) {
        // Both callbacks call dismissProgress, so the dialog closes whichever way the request
        // ends.
        showProgress();
        ActivityApi.submitActivityNews(activityId,content,pics).compose(ActivityApi.getInstance().<Object>applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                dismissProgress();
                ToastUtil.showShort(msg);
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
     * Keeps the button's look and enabled state in step with the text: empty text gets the d8
     * background and disabled, any text gets the normal background and enabled.
     */
    private void enableSubmit() {
        String content = getBinding().descEt.getText().toString();
        if(TextUtils.isEmpty(content)){
            getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_d8_r14);
            getBinding().submitTv.setEnabled(false);
            return ;
        }
        getBinding().submitTv.setBackgroundResource(R.drawable.shape_btn_bg_r14);
        getBinding().submitTv.setEnabled(true);
    }
}
