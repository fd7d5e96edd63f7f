/*
 * Displays one tribe join application as two label/value lists and lets the viewer act on it. An
 * empty UID extra selects own-application mode: reject is hidden, pass becomes an edit button, and
 * the data comes from getMyJoinInfo. Otherwise the page reviews another user's application through
 * getOtherJoinInfo. Both loaders store joinInfo and call setData, which builds the rows and fills
 * the two adapters. Pass and reject each ask for confirmation first, and reject also collects a
 * reason through DeleteMemberDialog. A successful pass or reject posts RefreshMemberEvent and
 * closes the page.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeApplyDetailAdapter;
import com.talvonix.tribe.databinding.ActApplyDetailBinding;
import com.talvonix.tribe.dialog.DeleteMemberDialog;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeApplyDetailEntity;
import com.pu.resources.entity.TribeJoinInfo;
import com.pu.resources.entity.event.RefreshMemberEvent;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.StringUtils;

@Route(path = TribeRoutePaths.TRIBE_JOIN_INFO_ACT)
public class TribeJoinInfoAct extends BaseActivity<ActApplyDetailBinding, ToolbarViewModel> implements DeleteMemberDialog.DeleteMemberCallback {

    /**
     * Both ids are read in initParam, and initData and every request depend on them being set
     * before use.
     */
    private String tribeId;
    /**
     * Applicant whose request is being reviewed; null or empty means the viewer is looking at
     * their own application.
     */
    private String uid;
    private TribeApplyDetailAdapter infoAdapter;
    private TribeApplyDetailAdapter applyAdapter;
    /**
     * Rows for the personal-details list; setData replaces both lists with new ones on each load
     * rather than clearing them.
     */
    private List<TribeApplyDetailEntity> infoList = new ArrayList<TribeApplyDetailEntity>();
    private List<TribeApplyDetailEntity> applyList = new ArrayList<TribeApplyDetailEntity>();
    /**
     * Created on the first rejection and reused afterwards, with this activity registered as its
     * callback.
     */
    private DeleteMemberDialog dialog;
    /**
     * Stays null until a load succeeds, so the edit button in own-application mode ignores clicks
     * until then.
     */
    private TribeJoinInfo joinInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_apply_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A single listener serves both modes: it edits in own-application mode and approves in
        // review mode, so the mode check must match the one in initData.
        binding.passTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // In own-application mode this button is labelled "修改申请" and reopens the join form in
            // edit mode with the loaded joinInfo, and does nothing until that has loaded.
            if (StringUtils.isEmpty(uid)) {
                if (joinInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", true);
                bundle.putSerializable("joinInfo", joinInfo);
                TribeJumpUtils.toJoinInTribeAct(bundle);
            } else {
                clickPass();
            }
        });
        binding.rejectTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            clickReject();
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            tribeId = getIntent().getStringExtra(Params.ID);
            uid = getIntent().getStringExtra(Params.UID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("申请人信息");
        binding.infoRv.setLayoutManager(new LinearLayoutManager(this));
        binding.applyRv.setLayoutManager(new LinearLayoutManager(this));
        // This must use the same emptiness test as the pass button listener, or the label and the
        // action would disagree.
        if (StringUtils.isEmpty(uid)) {
            binding.rejectTv.setVisibility(View.GONE);
            binding.passTv.setText("修改申请");
            getMyJoinInfo();
        } else {
            getOtherJoinInfo();
        }
    }

    private void getOtherJoinInfo() {
        TribeApi.getOtherJoinInfo(tribeId, uid).compose(TribeApi.getInstance()
                .applySchedulers(this, new BaseObserver<TribeJoinInfo>() {
                    @Override
                    public void onResult(TribeJoinInfo data, String msg) {
                        // An empty response is replaced by a blank entity so setData still builds
                        // and shows both lists instead of returning early.
                        if (data == null) {
                            data = new TribeJoinInfo();
                        }
                        joinInfo = data;
                        setData();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void getMyJoinInfo() {
        TribeApi.getMyJoinInfo(tribeId).compose(TribeApi.getInstance()
                .applySchedulers(this, new BaseObserver<TribeJoinInfo>() {
                    @Override
                    public void onResult(TribeJoinInfo data, String msg) {
                        if (data == null) {
                            data = new TribeJoinInfo();
                        }
                        joinInfo = data;
                        setData();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void setData() {
        if (joinInfo == null) {
            return;
        }
        infoList = new ArrayList<>();
        // The tribe id is stamped onto the entity so that the copy passed in the edit bundle
        // carries it to the join form.
        joinInfo.setTribeId(tribeId);
        infoList.add(new TribeApplyDetailEntity("姓名", joinInfo.getRealname()));
        infoList.add(new TribeApplyDetailEntity("学号", joinInfo.getUsername()));
        // Only a sex value of 1 shows 男; any other value, including 0, shows 女.
        infoList.add(new TribeApplyDetailEntity("性别", joinInfo.getSex() == 1 ? "男" : "女"));
        infoList.add(new TribeApplyDetailEntity("学院", joinInfo.getCollege()));
        infoList.add(new TribeApplyDetailEntity("专业", joinInfo.getMajor()));

        applyList = new ArrayList<>();
        applyList.add(new TribeApplyDetailEntity("加入理由", joinInfo.getReason()));
        applyList.add(new TribeApplyDetailEntity("兴趣特长", joinInfo.getHobby()));
        // The three choices are joined with newlines so they appear as three lines in a single
        // row.
        applyList.add(new TribeApplyDetailEntity("志愿选择", "第一志愿：" + joinInfo.getDepart1() +
                "\n第二志愿：" + joinInfo.getDepart2() + "\n第三志愿：" + joinInfo.getDepart3()));
        // Only 1 counts as accepting adjustment; every other value shows 否.
        applyList.add(new TribeApplyDetailEntity("是否服从调剂", joinInfo.getAllowAdjust() == 1 ? "是" : "否"));

        // The first load creates and attaches each adapter, and a repeat load only swaps in the
        // new list.
        if (infoAdapter == null) {
            infoAdapter = new TribeApplyDetailAdapter(infoList);
            binding.infoRv.setAdapter(infoAdapter);
        } else {
            infoAdapter.setNewInstance(infoList);
        }

        if (applyAdapter == null) {
            applyAdapter = new TribeApplyDetailAdapter(applyList);
            binding.applyRv.setAdapter(applyAdapter);
        } else {
            applyAdapter.setNewInstance(applyList);
        }
    }

    public void clickPass() {
        // Approval runs only from the dialog's positive button, and cancelling does nothing.
        new CustomDialog.Builder(this)
                .setTitle("同意其加入？")
                .setPositiveButton("确定", v -> passJoinTribe())
                .setNegativeButton("取消", null)
                .show();
    }

    public void clickReject() {
        // Confirming here does not reject yet; it opens the reason dialog, and the request goes
        // out only when that dialog calls deleteMember.
        new CustomDialog.Builder(this)
                .setTitle("拒绝其加入？")
                .setPositiveButton("确定", v -> showDeleteDialog())
                .setNegativeButton("取消", null)
                .show();
    }

    private void showDeleteDialog() {
        if (dialog == null) {
            dialog = new DeleteMemberDialog(this, 1);
            dialog.setDeleteMemberCallback(this);
        }
        // This check keeps a second confirmation from stacking another copy of the reused dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void deleteMember(String reason) {
        rejectJoinTribe(reason);
    }

    private void passJoinTribe() {
        // The progress indicator is dismissed on both the success and the error path, so it cannot
        // stay on screen.
        showProgress();
        TribeApi.passJoinTribe(tribeId, uid).compose(TribeApi.getInstance()
                .applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object data, String msg) {
                        dismissProgress();
                        // Listeners can reload their member lists before this page finishes; on an
                        // error the page stays open and only shows a toast.
                        EventBus.getDefault().post(new RefreshMemberEvent());
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void rejectJoinTribe(String reason) {
        showProgress();
        TribeApi.rejectJoinTribe(tribeId, uid, reason).compose(TribeApi.getInstance()
                .applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object data, String msg) {
                        dismissProgress();
                        EventBus.getDefault().post(new RefreshMemberEvent());
                        finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                        ToastUtil.showShort(e.message);
                    }
                }));
    }
}
