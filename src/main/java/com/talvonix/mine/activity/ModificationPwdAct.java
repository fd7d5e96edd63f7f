/*
 * Changes the password using three fields: old, new and confirmation. One shared text watcher
 * calls isEnable after every edit, and isEnable disables and dims the confirm button while any
 * field is empty. initData applies the input filters and sets the initial button state. A tap on
 * confirm runs submit, which validates again and calls resetPwd. On success the application's
 * logout is called; on failure the server message is shown.
 */
package com.talvonix.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActModificationPasswordBinding;
import com.pu.resources.CommonApplication;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;
import com.pu.resources.widget.NoSpaceInputFilter;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

public class ModificationPwdAct extends BaseActivity<ActModificationPasswordBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_modification_password;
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

    /**
     * One watcher instance is attached to all three fields, so an edit in any of them rechecks the
     * whole form. It is created with the object, before any listener registration uses it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isEnable();
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().oldPwdEt.addTextChangedListener(textWatcher);
        getBinding().newPwdEt.addTextChangedListener(textWatcher);
        getBinding().confirmPwdEt.addTextChangedListener(textWatcher);
        // A repeated tap that isDoubleClick reports is ignored, so the reset request is not sent
        // twice.
        getBinding().confirmTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            submit();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Each field gets the same pair, MyLengthFilter with 16 and NoSpaceInputFilter. setFilters
        // replaces any filters set in the layout.
        getBinding().oldPwdEt.setFilters(new InputFilter[]{new MyLengthFilter(16), new NoSpaceInputFilter()});
        getBinding().newPwdEt.setFilters(new InputFilter[]{new MyLengthFilter(16), new NoSpaceInputFilter()});
        getBinding().confirmPwdEt.setFilters(new InputFilter[]{new MyLengthFilter(16), new NoSpaceInputFilter()});
        // Sets the button state for the starting form, because the watcher runs only on later
        // edits.
        isEnable();
    }

    /**
     * The checks stop at the first failure: empty old, empty new, empty confirmation, then a
     * mismatch. For example, a new password of abc123 with a confirmation of abc124 shows the
     * mismatch toast and sends nothing.
     */
    private void submit() {
        String oldPwd = getBinding().oldPwdEt.getText().toString();
        String newPwd = getBinding().newPwdEt.getText().toString();
        String confirmPwd = getBinding().confirmPwdEt.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showShort("请输入原始密码");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShort("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShort("请输入确认密码");
            return;
        }

        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showShort("两次密码不一致");
            return;
        }

        resetPwd(oldPwd, newPwd, confirmPwd);
    }


    /**
     * Progress is shown before the request and dismissed on both the success and error paths. The
     * confirmation is sent along with the new password.
     */
    private void resetPwd(String originPassword, String password, String confirmPassword) {
        showProgress();
        MineApi.resetPwd(originPassword, password, confirmPassword)
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {

                    @Override
                    public void onResult(Object result, String msg) {
                        ToastUtil.showShort(msg);
                        dismissProgress();
                        CommonApplication.getInstance().logout(false,"","");
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    /**
     * All three fields must be non-empty to enable the button. With old and new filled but
     * confirmation empty, the button is disabled at alpha 0.5. Filling the confirmation enables it
     * at alpha 1.0.
     */
    private void isEnable(){
        String oldPwd = getBinding().oldPwdEt.getText().toString();
        String newPwd = getBinding().newPwdEt.getText().toString();
        String confirmPwd = getBinding().confirmPwdEt.getText().toString();

        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            getBinding().confirmTv.setAlpha(0.5f);
            getBinding().confirmTv.setEnabled(false);
        } else {
            getBinding().confirmTv.setAlpha(1.0f);
            getBinding().confirmTv.setEnabled(true);
        }
    }
}
