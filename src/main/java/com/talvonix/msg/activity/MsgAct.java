/*
 * Runs the message centre screen. initData sets the toolbar title, and initViewObservable wires
 * the two entry rows to SchoolMsgAct and SysMsgAct. Each onResume asks MsgApi for the unread
 * system count and shows it on the sysNunTv badge. Because the request is repeated on every
 * resume, the badge is refreshed whenever the screen comes back to the foreground, for example
 * after the user returns from SysMsgAct.
 */
package com.talvonix.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.msg.BR;
import com.talvonix.msg.R;
import com.talvonix.msg.databinding.ActMsgBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.message.MsgApi;
import com.pu.resources.entity.MsgReadEntity;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.message.MessageRoutePaths;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

/**
 * Message centre: entries for the school messages and the system messages, with the unread count
 * of the system messages. The count is fetched again on every resume.
 */
@Route(path = MessageRoutePaths.MSG_ACT)
public class MsgAct extends BaseActivity<ActMsgBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout's binding provides toSchoolView, toSysView and sysNunTv, which are used
        // below.
        return R.layout.act_msg;
    }

    @Override
    public int initVariableId() {
        // This is the id of the layout variable that receives the ToolbarViewModel.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("消息中心");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().toSchoolView.setOnClickListener(v -> {
            // A tap within the double-click window is ignored, so one gesture cannot start the
            // screen twice.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            startActivity(new Intent(this, SchoolMsgAct.class));
        });
        getBinding().toSysView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            startActivity(new Intent(this, SysMsgAct.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSysReadCount();
    }

    private void getSysReadCount() {
        MsgApi.getSysReadCount().compose(MsgApi.getInstance().applySchedulers(this, new BaseObserver<MsgReadEntity>() {
            @Override
            public void onResult(MsgReadEntity result, String msg) {
                // A null result counts as zero unread, which hides the badge. A count of 3 shows
                // "3"; a count of 0 hides the badge.
                int count = result == null ? 0 : result.getCount();
                // The badge is shown only for unread messages.
                if (count > 0) {
                    getBinding().sysNunTv.setVisibility(View.VISIBLE);
                    getBinding().sysNunTv.setText(String.valueOf(count));
                } else {
                    getBinding().sysNunTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                // A failure only shows a toast, and the badge keeps whatever state it had from the
                // last successful call.
                ToastUtil.showShort(t.message);
            }
        }));
    }
}
