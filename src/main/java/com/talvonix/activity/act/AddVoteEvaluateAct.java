/*
 * Lets the user post a text review for one player. initParam reads the player id from the Intent,
 * and initData sets the title and caps the input with MyLengthFilter(100). The text watcher
 * updates a characters-used counter and enables or disables the submit button on each change. A
 * click runs submit, which rejects empty text and sends the content through
 * ActivityApi.voteReview; success toasts the server message and closes the screen, failure toasts
 * the error and stays open.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActAddVoteBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

public class AddVoteEvaluateAct extends BaseActivity<ActAddVoteBinding, ToolbarViewModel> {

    /**
     * Player the review is about, taken from the Params.ID extra and sent unchecked to voteReview.
     */
    private String playerId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_vote;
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
                // The counter shows the current length over 100: 12 typed characters display as
                // 12/100.
                getBinding().descNumTv.setText(StringUtils.toString(s).length()+"/100");
                enableSubmit();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The click goes through submit, which repeats the empty check.
        getBinding().submitTv.setOnClickListener(view -> submit());
    }

    @Override
    public void initParam() {
        super.initParam();
        if(null!=getIntent()){
            playerId =getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("发表评价");
        // The filter's 100 matches the counter's fixed denominator.
        getBinding().descEt.setFilters(new InputFilter[]{new MyLengthFilter(100)});
    }

    private void submit() {
        String content = getBinding().descEt.getText().toString();
        // The button's starting state comes from the layout, so this check still stops an empty
        // review.
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort("请输入评价");
            return;
        }
        voteReview(content);
    }

    private void voteReview(String content) {
        // The observer is bound to this activity by applySchedulers; both callbacks toast a
        // message and only success finishes the screen.
        ActivityApi.voteReview(playerId,content).compose(ActivityApi.getInstance().<Object>applySchedulers(this, new BaseObserver<Object>() {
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
     * Empty text disables the button with the d8 background; any text enables it with the normal
     * background.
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
