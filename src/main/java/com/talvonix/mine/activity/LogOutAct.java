/*
 * Account-cancellation screen. It shows the cancellation state reported by the server and lets the
 * user request cancellation. On start `isrevoke` queries the state. A guarded tap opens a confirm
 * dialog whose positive button calls `revoke`, and after a successful `revoke` the state is
 * queried again. The button is driven only by the value returned from `isrevoke`. When `isRevoke`
 * is 1 it shows the pending-review label, half transparent and disabled; any other value shows the
 * normal label, enabled.
 */
package com.talvonix.mine.activity;

import android.os.Bundle;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActLogoutBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.entity.RevokeModel;
import com.pu.resources.utils.ToastUtil;

import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

public class LogOutAct extends BaseActivity<ActLogoutBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_logout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("注销账户");
        getBinding().logOutTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            logout();
        });
        // Initial status query, so the button matches the server before the first tap.
        isrevoke();
    }


    private void logout() {
        CustomDialog customDialog = new CustomDialog.Builder(this)
                .setTitle("确定注销账户吗？")
                .setPositiveButton("确定", view -> revoke())
                .setNegativeButton("取消", null)
                .createDialog();
        customDialog.show();
    }

    private void revoke() {
        MineApi.revoke()
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        // Re-queries the status instead of changing the button locally, so the
                        // display always comes from `isrevoke`.
                        isrevoke();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // A failed request only shows a toast; the button keeps its current state.
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void isrevoke() {
        MineApi.isrevoke()
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<RevokeModel>() {
                    @Override
                    public void onResult(RevokeModel result, String msg) {
                        // An empty model stands in for a null result so the `getIsRevoke` check
                        // below does not dereference null.
                        if (result == null) {
                            result = new RevokeModel();
                        }
                        if (result.getIsRevoke() == 1) {
                            getBinding().logOutTv.setText("注销审核中");
                            getBinding().logOutTv.setAlpha(0.5f);
                            getBinding().logOutTv.setEnabled(false);
                        } else {
                            getBinding().logOutTv.setText("注销");
                            getBinding().logOutTv.setEnabled(true);
                        }
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // On a failed status query the button stays as it was, including its
                        // enabled state at screen start.
                        ToastUtil.showShort(t.message);
                    }
                }));
    }
}
