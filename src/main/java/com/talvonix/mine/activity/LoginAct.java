/*
 * Signs a user in with an account and password, then loads their profile and sends them to the
 * next screen. initData fills in the last saved account name. When privacy consent has not been
 * stored yet, it also shows a consent dialog that cannot be dismissed and whose text links to the
 * privacy policy page. The submit handler validates the input and calls login. A successful login
 * saves the account name and token, getUserInfo fetches the profile, and setData stores it, picks
 * the main or init route by its isInit flag and finishes this screen.
 */
package com.talvonix.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActLoginBinding;
import com.talvonix.mine.dialog.ForgetTipDialog;
import com.pu.resources.route.mine.MineRoutePaths;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.activity.SysWebActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.AccountEntity;
import com.pu.resources.entity.LoginResultModel;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.RouteBase;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;

import pu.school.xu.base.AppManager;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.StringUtils;

/**
 * Registered as a route target so other modules can open this screen by its path.
 */
@Route(path = MineRoutePaths.MINE_LOGIN_ACT)
public class LoginAct extends BaseActivity<ActLoginBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_login;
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
        // The checks run in a fixed order and stop at the first failure, so only one toast
        // appears: empty account, then empty password, then an unchecked privacy box. login is
        // called only when all three pass.
        getBinding().submitTv.setOnClickListener(v -> {
            // A repeated tap that isDoubleClick reports is ignored, so a quick double tap does not
            // send two login requests.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String account = getBinding().accountEt.getText().toString();
            String pwd = getBinding().pwdEt.getText().toString();

            if (StringUtils.isEmpty(account)) {
                ToastUtil.showShort("请输入学校提供的账号");
                return;
            }

            if (StringUtils.isEmpty(pwd)) {
                ToastUtil.showShort("请输入学校提供的密码");
                return;
            }

            if (!getBinding().privacyCb.isChecked()) {
                ToastUtil.showShort("请先阅读并同意《隐私政策》");
                return;
            }

            login(account, pwd);
        });

        getBinding().forgetPwdTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            new ForgetTipDialog(this).show();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // setFilters replaces any filters set in the layout, so the password field is limited only
        // by MyLengthFilter with 16.
        getBinding().pwdEt.setFilters(new InputFilter[]{new MyLengthFilter(16)});
        AccountEntity account = SaveUtils.getAccount();
        // Without a saved account the method stops here, before both the account prefill and the
        // consent check below.
        if (account == null) {
            return;
        }

        if (!TextUtils.isEmpty(account.getAccount())) {
            getBinding().accountEt.setText(account.getAccount());
        }

        //请先阅读并同意《隐私政策》
        if (!SaveUtils.isAgreePrivacy()) {
            // Agreeing stores the consent flag, which isAgreePrivacy checks before showing this
            // dialog. Declining exits the whole app through AppManager.
            new CustomDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage(getSpannableStringBuilder(), 12)
                    .setCancelable(false)
                    .setPositiveButton("同意", v -> SaveUtils.putPrivacy(true))
                    .setNegativeButton("不同意并退出", v -> AppManager.getAppManager().AppExit())
                    .show();
        }
    }

    /**
     * On success the account name is saved with an empty second field. The returned token is
     * stored before getUserInfo sends the profile request, so the chain runs login, then profile,
     * then navigation. Errors only show the server message and leave the user on this screen.
     */
    private void login(String account, String pwd) {
        MineApi.login(account, pwd)
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<LoginResultModel>() {
                    @Override
                    public void onResult(LoginResultModel result, String msg) {
                        SaveUtils.putAccount(new AccountEntity(account, ""));
                        SaveUtils.put(Constants.TOKEN_KEY, result.getToken());
                        getUserInfo();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                    }
                }));
    }


    /**
     * A null body is replaced by an empty UserInfo, so every successful response reaches setData
     * and leaves this screen. A failure only shows a toast.
     */
    private void getUserInfo() {
        MineApi.getUserInfo()
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<UserInfo>() {
                    @Override
                    public void onResult(UserInfo result, String msg) {
                        if (result == null) {
                            result = new UserInfo();
                        }
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    /**
     * Saves the profile under USER_INFO_KEY, then routes by isInit. Exactly 1 goes to the main
     * screen; any other value, such as 0 or 2, goes to the init flow. finish then closes the login
     * screen.
     */
    private void setData(UserInfo model) {
        if (model == null) {
            return;
        }

        SaveUtils.putObj(Constants.USER_INFO_KEY, model);
        if (model.getIsInit() == 1) {
            RouteBase.toMainAct();
        } else {
            RouteBase.toInit();
        }

        finish();
    }


    /**
     * Builds the consent message from consecutive text segments. The color and click span are
     * chained directly after the policy-title segment, and tapping it opens SysWebActivity with a
     * title and PRIVACY_URL.
     */
    private SpannableStringBuilder getSpannableStringBuilder() {
        StringSpanUtils stringSpanUtils = new StringSpanUtils()
                .append("如你不同意授权，可能影响App部分应用和功能的正常使用。在你同意授权权限后，你也可以在手机系统中关闭授权。")
                .append("同时，我们积极保护用户的个人信息与隐私，因为涉及你的个人信息，我们需要向你说明如下：")
                .append("为向你提供基本服务，我们会在遵循法律法规的前提下，坚持正当、合法必要的原则收集和使用你的个人信息，")
                .append("在收集或使用个人信息前，我们会征求你的授权同意，同时你有权拒绝或取消授权，")
                .append("未经你的授权同意，我们不会将你的信息共享给第三方或用于其他用途，")
                .append("你可以查询、设置、更正你的个人信息，我们同时提供账户注销的渠道。")
                .append("当您有其它投诉、建议、未成年个人信息相关问题时，请通过星河学院的官网提供的联系方式与我们联系。")
                .append("为了更好地保护你的权益，请你务必审慎阅读、充分理解")
                .append("《星河学院二课堂隐私政策》")
                .setForegroundColor(ContextCompat.getColor(this, R.color.blue_007AFF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(LoginAct.this, SysWebActivity.class);
                        intent.putExtra(Params.TITLE, "隐私政策");
                        intent.putExtra(Params.WEB_URL, Constants.PRIVACY_URL);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(LoginAct.this, R.color.blue_007AFF));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }

                })
                .append("了解详细信息。如你同意，请点击“同意”，开始接受我们的服务。");

        return stringSpanUtils.create();
    }
}
