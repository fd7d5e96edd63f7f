/*
 * Account-and-security menu with three entries. Change password opens `ModificationPwdAct` and
 * cancel account opens `LogOutAct`. Log out asks for confirmation in a `CustomDialog` and then
 * calls the application's `logout`. Each click handler first asks `NoDoubleClickUtils` whether
 * this is a rapid repeat tap and ignores it if so, which keeps a quick double tap from starting
 * the same screen or dialog twice.
 */
package com.talvonix.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActAccountSecurityBinding;
import com.pu.resources.CommonApplication;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;

import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.utils.NoDoubleClickUtils;

public class AccountSecurityAct extends BaseActivity<ActAccountSecurityBinding, ToolbarViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_account_security;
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
    public void initData() {
        super.initData();
        // Title text is pushed into the toolbar view model that the layout binds as `viewModel`.
        getViewModel().setTitleText("账号与安全");

        getBinding().changePasswordTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, ModificationPwdAct.class));
        });
        getBinding().cancelAccountTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, LogOutAct.class));
        });
        getBinding().logOutTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Only the positive button has an action, `logout(false, "", "")` on the application
            // singleton; the negative button is given no listener.
            CustomDialog customDialog = new CustomDialog.Builder(this)
                    .setTitle("确定退出登录账号吗？")
                    .setPositiveButton("确定", view1 -> CommonApplication.getInstance().logout(false, "", ""))
                    .setNegativeButton("取消", null)
                    .createDialog();
            customDialog.show();
        });


    }
}
