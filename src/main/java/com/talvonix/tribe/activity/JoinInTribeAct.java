/*
 * Lets a user fill in or edit an application to join a tribe: a reason, a hobby, up to three
 * department wishes and whether they accept reassignment. All input is gathered into the one
 * joinInfo object: text watchers copy each edit box into it as the user types, and the department
 * picker writes the chosen name and id. initParam decides between create and edit mode and fixes
 * the tribe id, initData preloads the department list and fills the views, and save validates
 * joinInfo before request sends it through the create or the edit call.
 */
package com.talvonix.tribe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.databinding.ActJoinInTribeBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.CommentApi;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.TribeJoinInfo;
import com.pu.resources.utils.SoftKeyBoardListener;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * @description 部落加入申请页面
 **/
@Route(path = TribeRoutePaths.TRIBE_JOIN_ACT)
public class JoinInTribeAct extends BaseActivity<ActJoinInTribeBinding, ToolbarViewModel> {

    /**
     * Tribe whose departments are listed; in edit mode it is taken from joinInfo, otherwise from
     * the intent and copied into joinInfo.
     */
    private String tribeId;
    /**
     * The application being built and sent; never null after initParam, since a new empty one is
     * made when the intent carries none.
     */
    private TribeJoinInfo joinInfo;
    /**
     * True selects the edit endpoint in request and makes joinInfo, not the intent id, the source
     * of tribeId.
     */
    private boolean isEdit;
    private OptionsPickerView pvOptions;
    /**
     * Departments offered in the picker; null until the first load, then a list that is empty
     * rather than null when the server returns none.
     */
    private List<FilterOptionModel> departmentEntities;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_join_in_tribe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            tribeId = getIntent().getStringExtra(Params.ID);
            // Edit mode and an existing application come from the "isEdit" and "joinInfo" extras;
            // without them this is a new application.
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            joinInfo = (TribeJoinInfo) getIntent().getSerializableExtra("joinInfo");
        }
        if (joinInfo == null) {
            joinInfo = new TribeJoinInfo();
        }
        // The two branches keep tribeId and joinInfo.getTribeId() equal from opposite directions,
        // so the department lookup and the submitted application refer to the same tribe.
        if (isEdit) {
            tribeId = joinInfo.getTribeId();
        } else {
            joinInfo.setTribeId(tribeId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("申请加入");
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        // Both boxes are capped at 50 characters, matching the max shown in the counters set up in
        // initViewObservable.
        getBinding().reasonEt.setFilters(new InputFilter[]{new MyLengthFilter(50)});
        getBinding().interestEt.setFilters(new InputFilter[]{new MyLengthFilter(50)});
        // Preloads the list without opening the picker, because isShow is false; the flag value 1
        // has no effect in that case.
        getDepartmentList(1, false);
        initViewData();
    }

    private void initViewData() {
        if (joinInfo != null) {
            getBinding().reasonEt.setText(joinInfo.getReason());
            getBinding().interestEt.setText(joinInfo.getHobby());
            getBinding().wishFirstTv.setText(joinInfo.getDepart1());
            getBinding().wishSecondTv.setText(joinInfo.getDepart2());
            getBinding().wishThirdTv.setText(joinInfo.getDepart3());
            // Any value other than 1, including that of a freshly created joinInfo, checks the No
            // button.
            if (joinInfo.getAllowAdjust() == 1) {
                getBinding().adjustYesRt.setChecked(true);
            } else {
                getBinding().adjustNoRt.setChecked(true);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().cancelBtn.setOnClickListener(view -> finish());
        getBinding().confirmBtn.setOnClickListener(view -> save());
        getBinding().wishFirstView.setOnClickListener(view -> selectDepartment(1));
        getBinding().wishSecondView.setOnClickListener(view -> selectDepartment(2));
        getBinding().wishThirdView.setOnClickListener(view -> selectDepartment(3));
        setTextSizeOberserver(getBinding().reasonEt, 50, 1);
        setTextSizeOberserver(getBinding().interestEt, 50, 2);
    }

    /**
     * 选择志愿部门
     */
    private void selectDepartment(int position) {
        // When the preload failed or returned nothing, the tap fetches the list again and opens
        // the picker for this wish once it arrives; an empty result still opens nothing.
        if (departmentEntities == null || departmentEntities.isEmpty()) {
            getDepartmentList(position, true);
        } else {
            initOptionPicker(position);
        }
    }

    /**
     * 提交保存
     */
    private void save() {
        // Reads joinInfo rather than the edit boxes, since the text watchers keep both in step.
        // The reason is checked first, so only one toast shows when both are empty.
        if (TextUtils.isEmpty(joinInfo.getReason())) {
            ToastUtil.showShort("请输入加入理由");
            return;
        }
        if (TextUtils.isEmpty(joinInfo.getHobby())) {
            ToastUtil.showShort("请输入兴趣特长");
            return;
        }
        // The radio buttons are mapped to 1 or 0 only at submit time, so joinInfo keeps its
        // previous value until then.
        if (getBinding().adjustYesRt.isChecked()) {
            joinInfo.setAllowAdjust(1);
        } else {
            joinInfo.setAllowAdjust(0);
        }
        request();
    }

    /**
     * 加入提交
     */
    private void join() {
        // On success the server message is shown and the page closes; on failure the page stays
        // open with the input intact so the user can submit again.
        TribeApi.joinTribe(joinInfo).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object dataToken, String msg) {
                ToastUtil.showShort(msg);
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                // A null error produces an empty toast instead of dereferencing null.
                ToastUtil.showShort(null == throwable ? "" : throwable.message);
            }
        }));
    }

    /**
     * 加入申请修改
     */
    private void joinEdit() {
        // Same handling as join, but sends joinInfo to the edit endpoint.
        TribeApi.joinEdit(joinInfo).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object dataToken, String msg) {
                ToastUtil.showShort(msg);
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShort(null == throwable ? "" : throwable.message);
            }
        }));
    }

    /**
     * 加入或修改申请
     */
    private void request() {
        if (isEdit) {
            joinEdit();
        } else {
            join();
        }
    }

    /**
     * 监听软键盘的弹起和收起状态
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            // Hides the bottom buttons while the keyboard is up and restores them when it closes.
            getBinding().bottomView.setVisibility(View.GONE);
        }

        @Override
        public void keyBoardHide(int height) {
            getBinding().bottomView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 监听editext长度
     */
    private void setTextSizeOberserver(EditText et, int max, int flag) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Builds the counter text from the current length, e.g. 12 characters with max 50
                // gives "12/50".
                int size = s.length();
                StringBuilder builder = new StringBuilder();
                builder.append(size);
                builder.append("/");
                builder.append(max);
                // Flag 1 binds the reason box; any other flag is treated as the hobby box.
                if (flag == 1) {
                    joinInfo.setReason(s.toString());
                    getBinding().reasonNumTv.setText(builder.toString());
                } else {
                    getBinding().interestNumTv.setText(builder.toString());
                    joinInfo.setHobby(s.toString());
                }
            }
        });
    }

    /**
     * 获取部门列表
     */
    private void getDepartmentList(int flag, boolean isShow) {
        CommentApi.getTribeDepartmentList(tribeId)
                .compose(CommentApi.getInstance().applySchedulers(this, new BaseObserver<List<FilterOptionModel>>() {
                    @Override
                    public void onResult(List<FilterOptionModel> dataToken, String msg) {
                        // Kept even when isShow is false, so later taps on a wish open the picker
                        // from this list without a new request.
                        departmentEntities = dataToken;
                        if (null == departmentEntities) {
                            departmentEntities = new ArrayList<>();
                        }
                        if (isShow) {
                            initOptionPicker(flag);
                        }

                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShort(throwable.message);
                    }
                }));
    }

    /**
     * 初始化选择部门popup
     */
    private void initOptionPicker(int flag) {
        // options1 is the index of the picked row in departmentEntities; flag picks which of the
        // three wishes receives its name and id, and the matching text view is then updated from
        // joinInfo.
        pvOptions = new OptionsPickerBuilder(this, ((options1, option2, options3, v) -> {
            if (flag == 1) {
                joinInfo.setDepart1(departmentEntities.get(options1).getName());
                joinInfo.setDepartId1(departmentEntities.get(options1).getId());
                getBinding().wishFirstTv.setText(joinInfo.getDepart1());
            } else if (flag == 2) {
                joinInfo.setDepart2(departmentEntities.get(options1).getName());
                joinInfo.setDepartId2(departmentEntities.get(options1).getId());
                getBinding().wishSecondTv.setText(joinInfo.getDepart2());
            } else if (flag == 3) {
                joinInfo.setDepart3(departmentEntities.get(options1).getName());
                joinInfo.setDepartId3(departmentEntities.get(options1).getId());
                getBinding().wishThirdTv.setText(joinInfo.getDepart3());
            }
        }))
                .addOnCancelClickListener(view -> {
                    // Cancelling clears that wish both on screen and in joinInfo, so cancel also
                    // serves to remove a wish.
                    if (flag == 1) {
                        getBinding().wishFirstTv.setText("");
                        joinInfo.setDepart1(null);
                        joinInfo.setDepartId1(null);
                    } else if (flag == 2) {
                        getBinding().wishSecondTv.setText("");
                        joinInfo.setDepart2(null);
                        joinInfo.setDepartId2(null);
                    } else if (flag == 3) {
                        getBinding().wishThirdTv.setText("");
                        joinInfo.setDepart3(null);
                        joinInfo.setDepartId3(null);
                    }
                })
                .setTitleText("")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(ContextCompat.getColor(this, R.color.bg_button_grey))
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
                .isDialog(false)
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false)
                .build();
        // The picker is built before this check, but with no departments it is never filled or
        // shown.
        if (departmentEntities == null || departmentEntities.isEmpty()) {
            return;
        }
        // Single-level picker: only the first options index is read in the listener above.
        pvOptions.setPicker(departmentEntities);//一级选择器
        pvOptions.show();
    }
}
