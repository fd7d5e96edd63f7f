/*
 * Runs the third step of activity creation, which collects the venue address, the sign-out and
 * vote flags, the owning organization and the auditor. It then submits the host
 * CreateActivityAct's whole upload entity, as an edit when that entity already has an activity id
 * and as a create otherwise. initParam reads thirdEntity from the host, and the done button writes
 * it back before submitting. Organizations are fetched when data loads. combinedData marks the
 * stored organization and auditor as selected and loads that organization's auditors, so the
 * auditor picker opens only when auditorModels is non-empty.
 */
package com.talvonix.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.databinding.FragCreatEventThirdLayoutBinding;
import com.pu.resources.api.CommentApi;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.entity.ActivityConfigurationModel;
import com.pu.resources.entity.ActivityCreateThirdEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

public class CreateEvenThirdStepFragment extends BaseFragment<FragCreatEventThirdLayoutBinding, BaseViewModel> {

    /**
     * Form state for this step; initParam replaces a null value with a fresh entity, so the
     * handlers below can call its setters directly.
     */
    public ActivityCreateThirdEntity thirdEntity;
    public ActivityConfigurationModel configurationModel;
    /**
     * Empty until getAuditorList succeeds; each organization carries its own auditor list.
     */
    private List<ActivityOptionModel> orgList = new ArrayList<>();
    /**
     * Auditors of the currently chosen organization, filled by combinedData or by picking an
     * organization.
     */
    private List<ActivityOptionModel> auditorModels = new ArrayList<>();
    /**
     * Rebuilt on every picker open, so it always shows the list it was last given.
     */
    private OptionsPickerView pvOptions;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_creat_event_third_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires the fragment to be hosted by CreateActivityAct; otherwise this cast throws.
        thirdEntity = ((CreateActivityAct) getActivity()).createEventUploadEntity.getCreateEventThirdEntity();
        if (thirdEntity == null) thirdEntity = new ActivityCreateThirdEntity();
        configurationModel = ((CreateActivityAct) getActivity()).configurationModel;
        if (configurationModel == null) configurationModel = new ActivityConfigurationModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // If the initial fetch failed or returned nothing, a tap fetches again with isShow true,
        // so the picker opens once the data arrives.
        getBinding().orgTv.setOnClickListener(v -> {
            if (orgList == null || orgList.isEmpty()) {
                getAuditorList(true);
            } else {
                initOptionPicker(orgList, 1);
            }
        });

        // Auditors come from the chosen organization, so an organization must be picked first.
        getBinding().auditorTv.setOnClickListener(v -> {
            if (auditorModels == null || auditorModels.isEmpty()) {
                ToastUtil.showShort("请先选择归属组织");
            } else {
                initOptionPicker(auditorModels, 2);
            }
        });

        getBinding().cancelBtn.setOnClickListener(view -> {
            getActivity().finish();
        });

        getBinding().btnDone.setOnClickListener(view -> {
            // Ignores rapid repeated taps so the request is not sent twice.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Sign type is fixed at 1 on every submit attempt.
            thirdEntity.setSignType(1);
            String address = getBinding().activityAddressEt.getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showShort("请填写活动地点");
                return;
            }
            thirdEntity.setAddress(address);

            // The checkbox flags are stored as 1 or 0. They are written to thirdEntity even if a
            // later check below returns early.
            if (getBinding().cbCheckOut.isChecked()) {
                thirdEntity.setNeedSignOut(1);
            } else {
                thirdEntity.setNeedSignOut(0);
            }

            if (getBinding().cbCheckVote.isChecked()) {
                thirdEntity.setCanVote(1);
            } else {
                thirdEntity.setCanVote(0);
            }

            // The checks run in order: address, then organization, then auditor. Only the first
            // missing field is reported.
            if (thirdEntity.getOrg() == null) {
                ToastUtil.showShort("请选择归属组织");
                return;
            }


            if (thirdEntity.getAuditor() == null) {
                ToastUtil.showShort("请选择审核人");
                return;
            }

            ((CreateActivityAct) getActivity()).createEventUploadEntity.setCreateEventThirdEntity(thirdEntity);

            // A non-empty activity id means an existing activity is being edited.
            if (!TextUtils.isEmpty(((CreateActivityAct) getActivity()).createEventUploadEntity.getActivityId())) {
                editActivity();
            } else {
                createActivity();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The fetch is asynchronous, so setInitData fills the fields from the stored entity before
        // the organizations arrive.
        getAuditorList(false);
        setInitData();
    }

    private void setInitData() {
        if (!TextUtils.isEmpty(((CreateActivityAct) getActivity()).createEventUploadEntity.getActivityId())) {

            // In edit mode the buttons are relabelled; the submit path chooses edit by the same
            // activity-id test.
            getBinding().btnDone.setText("编辑");
            getBinding().cancelBtn.setText("取消编辑");
        }

        if (thirdEntity == null) return;
        getBinding().activityAddressEt.setText(thirdEntity.getAddress());
        // Only a stored value of exactly 1 checks the box; 0 or any other value leaves it
        // unchecked.
        getBinding().cbCheckOut.setChecked(thirdEntity.getNeedSignOut() == 1);
        getBinding().cbCheckVote.setChecked(thirdEntity.getCanVote() == 1);
        getBinding().orgTv.setText(thirdEntity.getOrg() == null ? "" : thirdEntity.getOrg().getName());
        getBinding().auditorTv.setText(thirdEntity.getAuditor() != null ? thirdEntity.getAuditor().getName() : "");

    }

    private void createActivity() {
        // Both callbacks dismiss the progress dialog. On success the host activity closes, which
        // ends the whole creation flow.
        showProgress();
        ActivityApi.createActivity(((CreateActivityAct) getActivity()).createEventUploadEntity)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        dismissProgress();
                        ToastUtil.showShort("发布活动成功！");
                        getActivity().finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        // Shows the error message carried by the failure and keeps the form open
                        // so the user can retry.
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    /**
     * Mirrors createActivity but calls the edit endpoint with the same upload entity.
     */
    private void editActivity() {
        showProgress();
        ActivityApi.editActivity(((CreateActivityAct) getActivity()).createEventUploadEntity)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        dismissProgress();
                        ToastUtil.showShort("编辑活动成功！");
                        getActivity().finish();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void initOptionPicker(List<ActivityOptionModel> eventOptions, int type) {
        // Only the first-column index is used. The size check skips the selection if the index
        // falls outside the list.
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            if (eventOptions != null && eventOptions.size() > options1)
                setOptionData(eventOptions.get(options1), type);
        })
                .setTitleText("") //标题
                .setTitleSize(18) //标题字体大小
                .setContentTextSize(18) //内容字体大小
                .setDividerColor(ContextCompat.getColor(getContext(), R.color.bg_button_grey)) //设置分割线的颜色
                .setSelectOptions(0, 1) //设置选择的项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.white)) //标题背景颜色
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.black)) //标题字体颜色
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.black))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.black))
                .setTextColorCenter(ContextCompat.getColor(getContext(), R.color.black)) //设置选中项的字体颜色
                .isDialog(false) //是否显示为对话框样式
                .setLineSpacingMultiplier(2f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // A single list gives a one-column picker; its items supply the displayed text.
        pvOptions.setPicker(eventOptions);
        pvOptions.show();
    }

    private void setOptionData(ActivityOptionModel item, int type) {
        // Type 1 is an organization and type 2 is an auditor; any other type changes nothing.
        if (type == 1) {
            thirdEntity.setOrg(item);
            getBinding().orgTv.setText(item.getName());
            // Switching organization swaps in that organization's auditors and clears the auditor.
            // This stops an auditor from a different organization staying selected.
            auditorModels = item.getAuditors();
            thirdEntity.setAuditor(null);
            getBinding().auditorTv.setText("");
        } else if (type == 2) {
            thirdEntity.setAuditor(item);
            getBinding().auditorTv.setText(item.getName());
        }
    }

    private void getAuditorList(boolean isShow) {
        // A null result becomes an empty ListResponse, so the callback still runs. isShow is true
        // only when the organization field was tapped.
        CommentApi.getAuditorList("1")
                .compose(CommentApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityOptionModel>>>() {
                    @Override
                    public void onResult(ListResponse<List<ActivityOptionModel>> result, String msg) {
                        if (result == null)
                            result = new ListResponse<>();
                        orgList = result.getList();
                        combinedData();
                        if (isShow) initOptionPicker(orgList, 1);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // On failure only a toast is shown and orgList keeps its previous value,
                        // so the next tap on the organization field retries.
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void combinedData() {
        // The method does nothing without loaded organizations or a stored organization to match.
        if (orgList == null || orgList.isEmpty()) return;
        if (thirdEntity == null || thirdEntity.getOrg() == null) return;

        for (ActivityOptionModel model : orgList) {
            // Items are matched by id with equals, so the stored organization's id must be
            // non-null. For example, a stored organization with id 5 selects the list item with id
            // 5, whose auditors then become auditorModels.
            if (thirdEntity.getOrg().getId().equals(model.getId())) {
                model.setSelected(true);
                auditorModels = model.getAuditors();
                // This return exits the whole method; auditorModels is already set, so the auditor
                // picker can still open.
                if (auditorModels == null || auditorModels.isEmpty() || thirdEntity.getAuditor() == null) return;
                for (ActivityOptionModel model1 : auditorModels) {
                    if (thirdEntity.getAuditor().getId().equals(model1.getId())) {
                        model1.setSelected(true);
                        break;
                    }
                }
                // Stops at the first matching organization; later items with the same id are not
                // marked.
                break;
            }
        }
    }

    /**
     * Only delegates to the base class; no extra teardown is done here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
