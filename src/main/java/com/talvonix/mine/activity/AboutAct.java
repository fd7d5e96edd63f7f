package com.talvonix.mine.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActAboutBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.DocEntity;
import com.pu.resources.route.RouteBase;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class AboutAct extends BaseActivity<ActAboutBinding, ToolbarViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that the base activity inflates and binds as `ActAboutBinding`.
        return R.layout.act_about;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the `ToolbarViewModel` is handed to the layout.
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
        getViewModel().setTitleText("关于" + getResources().getString(R.string.app_name));
        getBinding().verNameTv.setText("V1.0.5");
        getBinding().t5.setText(new StringSpanUtils().append("查询链接：").append("https://beian.miit.gov.cn").setForegroundColor(ContextCompat.getColor(this, R.color.theme_color)).create());
        // The tap handler packs the URL and a page title into a `Bundle` under the `Params` keys
        // and lets `RouteBase` open the web activity.
        getBinding().t5.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(Params.WEB_URL, "https://beian.miit.gov.cn");
            bundle.putString(Params.TITLE, "填写参赛信息");
            RouteBase.toWebAct(bundle);
        });
        getBinding().copyrightTv.setText(new StringSpanUtils().append("copyright 2020-").append(DateTimeUtil.getYear() + "").create());

        // Runs last, so the description is filled asynchronously after the static views are
        // already set.
        getDoc();
    }

    private void getDoc() {
        // Passes the same version literal that the label above shows.
        MineApi.getDoc("1.0.5")
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<DocEntity>() {
                    @Override
                    public void onResult(DocEntity result, String msg) {
                        // Substitutes an empty entity so `setData` never dereferences null.
                        if (result == null) {
                            result = new DocEntity();
                        }
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // On failure only a toast is shown and the description keeps its layout
                        // text.
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void setData(DocEntity doc) {
        getBinding().descTv.setText(doc.getAbout());
    }
}
