/*
 * Form for setting the account's initial password from three fields: old, new and confirm. Each
 * field limits input to 16 characters and blocks spaces. One shared `TextWatcher` calls `isEnable`
 * after every edit, so the confirm button is enabled and fully opaque only while all three fields
 * hold text. A tap runs `submit`'s local checks, then `init` sends the values through `MineApi`.
 * On success the cached `UserInfo` is marked initialised, the app routes to the main screen and
 * this activity finishes. The activity is registered for routing under `RoutePaths.MINE_INIT_ACT`.
 */
package com.talvonix.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActInitUserBinding;
import com.pu.resources.route.RoutePaths;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.RouteBase;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.SoftKeyBoardListener;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;
import com.pu.resources.widget.NoSpaceInputFilter;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

@Route(path = RoutePaths.MINE_INIT_ACT)
public class InitUserAct extends BaseActivity<ActInitUserBinding, ToolbarViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_init_user;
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
    public void initViewObservable() {
        super.initViewObservable();
        // One watcher instance is shared by all three fields, so an edit in any of them
        // re-evaluates the button state.
        getBinding().oldPwdEt.addTextChangedListener(textWatcher);
        getBinding().newPwdEt.addTextChangedListener(textWatcher);
        getBinding().confirmPwdEt.addTextChangedListener(textWatcher);
        // The disabled state already blocks taps while a field is empty, but `submit` still
        // repeats the checks before sending anything.
        getBinding().confirmTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            submit();
        });
        // Hides the confirm button while the soft keyboard is up and shows it again once the
        // keyboard is hidden; the reported height is not used.
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        getBinding().confirmTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        getBinding().confirmTv.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // Each field gets its own two-filter array: `MyLengthFilter(16)` caps the length and
        // `NoSpaceInputFilter` keeps spaces out.
        InputFilter[] inputFilter = new InputFilter[2];
        inputFilter[0] = new MyLengthFilter(16);
        inputFilter[1] = new NoSpaceInputFilter();
        getBinding().oldPwdEt.setFilters(inputFilter);
        InputFilter[] inputFilter1 = new InputFilter[2];
        inputFilter1[0] = new MyLengthFilter(16);
        inputFilter1[1] = new NoSpaceInputFilter();
        getBinding().newPwdEt.setFilters(inputFilter1);
        InputFilter[] inputFilter2 = new InputFilter[2];
        inputFilter2[0] = new MyLengthFilter(16);
        inputFilter2[1] = new NoSpaceInputFilter();
        getBinding().confirmPwdEt.setFilters(inputFilter2);
        // Sets the starting button state, because the watcher only fires on changes and the fields
        // may start empty.
        isEnable();
    }


    /**
     * Checks run in a fixed order: old empty, new empty, confirm empty, then new equals confirm.
     * The first failure shows a toast and returns without a request. For example, new "abc123"
     * with confirm "abc124" passes the three empty checks and stops at the mismatch toast.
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
        init(oldPwd, newPwd, confirmPwd);
    }

    private void init(String originPassword, String password, String confirmPassword) {
        // The progress indicator shown here is dismissed in both the success and the error
        // callback.
        showProgress();
        MineApi.init(originPassword, password, confirmPassword)
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        ToastUtil.showShort(msg);
                        dismissProgress();
                        // Reads the cached user under `USER_INFO_KEY`. If one exists, `isInit` is
                        // set to 1 and the object is written back, so later reads of the cache see
                        // it as initialised. If none is cached, the update is skipped but
                        // navigation still happens.
                        UserInfo userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
                        if (userInfo != null) {
                            userInfo.setIsInit(1);
                            SaveUtils.putObj(Constants.USER_INFO_KEY, userInfo);
                        }
                        // Finishing after routing removes this form from the back stack.
                        RouteBase.toMainAct();
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // On error the progress is dismissed and the server message is shown,
                        // leaving the entered text in place for another try.
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }


    /**
     * Only `afterTextChanged` does work; the other two callbacks are empty.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
            isEnable();
        }
    };

    /**
     * Despite its name, this method returns nothing. It sets the button to half alpha and disabled
     * if any field is empty, otherwise full alpha and enabled. For example, old "a", new "" and
     * confirm "b" give disabled.
     */
    private void isEnable() {
        String oldPwd = getBinding().oldPwdEt.getText().toString();
        String newPwd = getBinding().newPwdEt.getText().toString();
        String confirmPwd = getBinding().confirmPwdEt.getText().toString();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            getBinding().confirmTv.setAlpha(0.5f);
            getBinding().confirmTv.setEnabled(false);
            return;
        }
        getBinding().confirmTv.setAlpha(1f);
        getBinding().confirmTv.setEnabled(true);

    }
}
