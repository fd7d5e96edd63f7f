/*
 * Shows a release description: initData sets the title and requests a document from MineApi, and
 * on success setData writes its release and show text into two text views; errors only show a
 * toast.
 */
package com.talvonix.mine.activity;

import android.os.Bundle;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActUpdateDescBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.entity.DocEntity;
import com.pu.resources.utils.ToastUtil;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * @description ：更新说明
 */
public class UpdateDescriptionAct extends BaseActivity<ActUpdateDescBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_update_desc;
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
        getViewModel().setTitleText("更新说明");
        getDoc();
    }

    private void getDoc() {
        // The argument is a fixed string, so this screen makes the same request every time it
        // opens.
        MineApi.getDoc("1.0.5")
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<DocEntity>() {
                    @Override
                    public void onResult(DocEntity mInfo, String msg) {
                        // A null result becomes an empty entity so setData still runs and the
                        // views get whatever its getters return.
                        mInfo = mInfo == null ? new DocEntity() : mInfo;
                        setData(mInfo);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void setData(DocEntity entity) {
        getBinding().verNameTv.setText(entity.getRelease());
        getBinding().descTv.setText(entity.getShow());
    }


}
