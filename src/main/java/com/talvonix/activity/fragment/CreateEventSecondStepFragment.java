/*
 * Runs the second step of an event-creation form. It collects the sign-up mode, four date-times
 * (sign-up start and end, event start and end), who may take part (by year and college, or by
 * tribe) and a headcount cap. All of it goes into an ActivityCreateSecondEntity borrowed from the
 * host CreateActivityAct. initParam takes the entity and the option lists from the host,
 * initViewObservable wires the controls, and initData adds the count filter and refills the form
 * when the host entity has an activity id. Each picked time is checked against the text already
 * shown in the other three time fields before it is stored in seconds. submit validates
 * everything, writes the entity back to the host and calls next(2).
 */
package com.talvonix.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.act.ChooseAllowTribeAct;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.databinding.FragCreatEventSecondLayoutBinding;
import com.talvonix.activity.dialog.ChooseDialog;
import com.pu.resources.entity.ActivityConfigurationModel;
import com.pu.resources.entity.ActivityCreateSecondEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MaxValueInputFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.utils.StringUtils;

/**
 * Implements ChooseDialog.ChooseCallBack so the year and college choices made in the shared dialog
 * come back through chooseCallBack.
 */
public class CreateEventSecondStepFragment extends BaseFragment<FragCreatEventSecondLayoutBinding, BaseViewModel> implements ChooseDialog.ChooseCallBack {

    /**
     * Holds the form state for this step; every listener writes into it and submit hands it back
     * to the host.
     */
    public ActivityCreateSecondEntity secondEntity;
    /**
     * Supplies the year and college option lists shown in the choice dialog.
     */
    public ActivityConfigurationModel configurationModel;

    /**
     * Created lazily on first use and reused for both year and college choices.
     */
    private ChooseDialog dialog;
    /**
     * Replaced with a freshly built picker on every time-field click.
     */
    private TimePickerView timePickerView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_creat_event_second_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // The casts below require the host to be CreateActivityAct; any other host throws
        // ClassCastException.
        super.initParam();

        // An empty entity or configuration stands in when the host has none, so later listeners
        // never need null checks on these fields.
        secondEntity = ((CreateActivityAct) getActivity()).createEventUploadEntity.getCreateEventSecondEntity();
        if (secondEntity == null) {
            secondEntity = new ActivityCreateSecondEntity();
        }

        configurationModel = ((CreateActivityAct) getActivity()).configurationModel;
        if (configurationModel == null) {
            configurationModel = new ActivityConfigurationModel();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Codes 1 to 4 mean sign-up start, sign-up end, event start and event end;
        // setSelectTimeData and checkStartTime branch on the same codes.
        getBinding().joinStartTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().joinStartTimeTv, 1);
        });

        getBinding().joinEndTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().joinEndTimeTv, 2);
        });

        getBinding().startTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().startTimeTv, 3);
        });

        getBinding().endTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().endTimeTv, 4);
        });

        // Both sign-up time fields are re-enabled and their backgrounds reset first, so leaving
        // the third option restores them; only the third option greys them out. Times already
        // picked are kept.
        getBinding().joinTypeRg.setOnCheckedChangeListener((group, i) -> {
            getBinding().joinStartTimeTv.setEnabled(true);
            getBinding().joinEndTimeTv.setEnabled(true);

            getBinding().joinEndTimeTv.setBackgroundResource(R.drawable.time_bg);
            getBinding().joinStartTimeTv.setBackgroundResource(R.drawable.time_bg);

            if (i == getBinding().applyJoinRb.getId()) {
                secondEntity.setJoinType(1);
            } else if (i == getBinding().auditJoinRb.getId()) {
                secondEntity.setJoinType(2);
            } else if (i == getBinding().notJoinRb.getId()) {
                secondEntity.setJoinType(3);

                getBinding().joinEndTimeTv.setBackgroundResource(R.drawable.time_bg_1);
                getBinding().joinStartTimeTv.setBackgroundResource(R.drawable.time_bg_1);

                getBinding().joinEndTimeTv.setEnabled(false);
                getBinding().joinStartTimeTv.setEnabled(false);
            }
        });

        // Type 1 means year and college, type 2 means tribe; switching does not clear the lists
        // chosen under the other type.
        getBinding().allowObjectRg.setOnCheckedChangeListener((group, i) -> {
            if (i == getBinding().yearsRb.getId()) {
                secondEntity.setAllowUserType(1);
            } else if (i == getBinding().tribeRb.getId()) {
                secondEntity.setAllowUserType(2);
            }
        });

        // The year and college pickers open only while yearsRb is checked; an empty option list
        // returns without any feedback.
        getBinding().allowYearsTv.setOnClickListener(view -> {
            if (!getBinding().yearsRb.isChecked()) {
                ToastUtil.showShort("请先选择按年级院系设置");
                return;
            }

            if (configurationModel.getYear().isEmpty()) {
                return;
            }

            initDialog(1, configurationModel.getYear());
        });

        getBinding().allowCollegeTv.setOnClickListener(view -> {
            if (!getBinding().yearsRb.isChecked()) {
                ToastUtil.showShort("请先选择按年级院系设置");
                return;
            }

            if (configurationModel.getCollege().isEmpty()) {
                return;
            }

            initDialog(2, configurationModel.getCollege());
        });

        getBinding().allowTribeTv.setOnClickListener(view -> {
            if (!getBinding().tribeRb.isChecked()) {
                ToastUtil.showShort("请先选择按部落设置");
                return;
            }

            // Sends the current tribe list under "canJoinTribe"; the chooser's answer comes back
            // in onActivityResult under request code 100.
            startActivityForResult(new Intent(getContext(), ChooseAllowTribeAct.class)
                    .putParcelableArrayListExtra("canJoinTribe", new ArrayList<>(secondEntity.getAllowTribe())), 100);
        });

        getBinding().btnDone.setOnClickListener(view -> {
            submit();
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Caps typed values at 20000; submit also rejects an empty field or a value of zero or
        // less.
        getBinding().allowJoinNumEt.setFilters(new InputFilter[]{
                new MaxValueInputFilter(20000)
        });
        setInitData();
    }

    private void setInitData() {
        // Refills the form only when the host entity carries a non-empty activity id. Checking a
        // radio button here also fires its listener above, so joinType and allowUserType are set
        // again and sign-up type 3 disables the sign-up fields.
        if (TextUtils.isEmpty(((CreateActivityAct) getActivity()).createEventUploadEntity.getActivityId()) || secondEntity == null) {
            return;
        }

        if (secondEntity.getJoinType() == 1) {
            getBinding().applyJoinRb.setChecked(true);
        } else if (secondEntity.getJoinType() == 2) {
            getBinding().auditJoinRb.setChecked(true);
        } else if (secondEntity.getJoinType() == 3) {
            getBinding().notJoinRb.setChecked(true);
        }

        // Stored times are seconds and are multiplied by 1000L, in long arithmetic, to get
        // milliseconds. For example 1700000000 becomes 1700000000000.
        getBinding().joinStartTimeTv.setText(getTime(new Date(secondEntity.getJoinStartTime() * 1000L)));
        getBinding().joinEndTimeTv.setText(getTime(new Date(secondEntity.getJoinEndTime() * 1000L)));
        getBinding().startTimeTv.setText(getTime(new Date(secondEntity.getStartTime() * 1000L)));
        getBinding().endTimeTv.setText(getTime(new Date(secondEntity.getEndTime() * 1000L)));

        // Any allow type other than 2, including an unset one, checks the year and college option.
        if (secondEntity.getAllowUserType() == 2) {
            getBinding().tribeRb.setChecked(true);
            if (!secondEntity.getAllowTribe().isEmpty()) {
                getBinding().allowTribeTv.setText(getAllCheckedTribeTitle(secondEntity.getAllowTribe()));
            }
        } else {
            getBinding().yearsRb.setChecked(true);

            if (!secondEntity.getAllowYear().isEmpty()) {
                getBinding().allowYearsTv.setText(getAllCheckedTitle(secondEntity.getAllowYear()));
            }

            if (!secondEntity.getAllowCollege().isEmpty()) {
                getBinding().allowCollegeTv.setText(getAllCheckedTitle(secondEntity.getAllowCollege()));
            }
        }

        getBinding().allowJoinNumEt.setText(StringUtils.toString(secondEntity.getAllowUserCount()));
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. Times are
     * checked through the entity's isHas flags, not through the text fields.
     */
    private void submit() {
        if (secondEntity.getJoinType() < 1) {
            ToastUtil.showShort("请选择报名方式！");
            return;
        }

        // Sign-up times are required only when sign-up type is not 3.
        if (secondEntity.getJoinType() != 3) {
            if (!secondEntity.isHasJoinStartTime()) {
                ToastUtil.showShort("请填写报名开始时间！");
                return;
            }
        }

        if (secondEntity.getJoinType() != 3) {
            if (!secondEntity.isHasJoinEndTime()) {
                ToastUtil.showShort("请填写报名截止时间！");
                return;
            }
        }

        if (!secondEntity.isHasStartTime()) {
            ToastUtil.showShort("请填写活动开始时间！");
            return;
        }

        if (!secondEntity.isHasEndTime()) {
            ToastUtil.showShort("请填写活动结束时间！");
            return;
        }

        if (secondEntity.getAllowUserType() < 1) {
            ToastUtil.showShort("请选择参与对象！");
            return;
        }

        if (secondEntity.getAllowUserType() == 1) {
            // Both a year list and a college list must be non-empty under type 1.
            if (secondEntity.getAllowCollege().isEmpty() || secondEntity.getAllowYear().isEmpty()) {
                ToastUtil.showShort("请选择可参与年级或院系！");
                return;
            }
        }

        if (secondEntity.getAllowUserType() == 2) {
            if (secondEntity.getAllowTribe().isEmpty()) {
                ToastUtil.showShort("请选择可参与部落！");
                return;
            }
        }

        // The headcount is read from the text field, not from the entity, and is only copied into
        // the entity once every check has passed.
        String s = getBinding().allowJoinNumEt.getText().toString();
        if (TextUtils.isEmpty(s) || StringUtils.toInt(s) <= 0) {
            ToastUtil.showShort("请输入可参与人数！");
            return;
        }

        secondEntity.setAllowUserCount(StringUtils.toInt(s));

        ((CreateActivityAct) getActivity()).createEventUploadEntity.setCreateEventSecondEntity(secondEntity);
        ((CreateActivityAct) getActivity()).next(2);
    }

    /**
     * The type passed to setDatas comes back in chooseCallBack, which tells a year choice from a
     * college choice.
     */
    private void initDialog(int type, List<ActivityOptionModel> lists) {
        if (dialog == null) {
            dialog = new ChooseDialog(getContext());
            dialog.setChooseCallBack(this);
        }

        dialog.setDatas(type, lists);
        dialog.showDialog();
    }

    @Override
    public void chooseCallBack(List<ActivityOptionModel> optionModels, int type) {
        // Type 1 updates years; every other type updates colleges.
        if (type == 1) {
            secondEntity.setAllowYear(getAllChecked(optionModels));
            getBinding().allowYearsTv.setText(getAllCheckedTitle(secondEntity.getAllowYear()));
        } else {
            secondEntity.setAllowCollege(getAllChecked(optionModels));
            getBinding().allowCollegeTv.setText(getAllCheckedTitle(secondEntity.getAllowCollege()));
        }
    }

    /**
     * If the first option is a selected "全部" with id "0", only that label is returned. Otherwise
     * selected non-empty names are joined with ";", so selected A and B give "A;B". A null or
     * empty list gives "".
     */
    private String getAllCheckedTitle(List<ActivityOptionModel> eventOptions) {
        if (eventOptions == null) {
            eventOptions = new ArrayList<>();
        }

        if (!eventOptions.isEmpty() && eventOptions.get(0).isSelected() && eventOptions.get(0).getId().equals("0") && eventOptions.get(0).getName().equals("全部")) {
            return "全部";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < eventOptions.size(); i++) {
            if (eventOptions.get(i).isSelected() && !TextUtils.isEmpty(eventOptions.get(i).getName())) {
                if (builder.length() > 0) {
                    builder.append(";");
                }
                builder.append(eventOptions.get(i).getName());
            }
        }

        return builder.toString();
    }

    /**
     * Joins every non-empty tribe name with ";" and ignores any selection flag, since the list
     * holds only chosen tribes.
     */
    private String getAllCheckedTribeTitle(List<TribeEntity> eventOptions) {
        if (eventOptions == null || eventOptions.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < eventOptions.size(); i++) {
            if (!TextUtils.isEmpty(eventOptions.get(i).getName())) {
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append(";");
                }
                builder.append(eventOptions.get(i).getName());
            }
        }

        return builder.toString();
    }

    /**
     * A selected first "全部" option with id "0" stands for the whole list and is returned alone.
     * Otherwise every selected option is collected.
     */
    private List<ActivityOptionModel> getAllChecked(List<ActivityOptionModel> eventOptions) {
        List<ActivityOptionModel> list = new ArrayList<>();
        if (!eventOptions.isEmpty() && eventOptions.get(0).isSelected() && eventOptions.get(0).getId().equals("0") && eventOptions.get(0).getName().equals("全部")) {
            list.add(eventOptions.get(0));

            return list;
        }

        for (int i = 0; i < eventOptions.size(); i++) {
            if (eventOptions.get(i).isSelected()) {
                list.add(eventOptions.get(i));
            }
        }

        // Returns null rather than an empty list when nothing is selected, and chooseCallBack
        // stores that null as is.
        return list.isEmpty() ? null : list;
    }

    /**
     * The type flags show year, month, day, hour and minute but no seconds. The listener passes
     * the same TextView and type on to setSelectTimeData.
     */
    private void showTimePicker(TextView timeTv, int type) {
        timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setSelectTimeData(timeTv, date, type);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("")
                .setTitleSize(18)                     //标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(ContextCompat.getColor(getContext(), R.color.bg_button_grey))
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.white))
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.black))
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.black))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.black))
                .setTextColorCenter(ContextCompat.getColor(getContext(), R.color.black))
                .setLabel("", "", "", "",
                        "", "").isDialog(false).setLineSpacingMultiplier(2f)
                .build();
        timePickerView.show();
    }

    /**
     * A time that checkStartTime rejects leaves both the entity and the text field unchanged; only
     * an accepted time is stored and shown.
     */
    private void setSelectTimeData(TextView timeTv, Date date, int type) {
        if (type == 1) {
            if (!checkStartTime(date, type)) {
                return;
            }
            // Milliseconds are divided by 1000 and truncated to seconds, so 1700000000123 becomes
            // 1700000000.
            secondEntity.setJoinStartTime(date.getTime() / 1000);
        } else if (type == 2) {
            if (!checkStartTime(date, type)) {
                return;
            }
            secondEntity.setJoinEndTime(date.getTime() / 1000);
        } else if (type == 3) {
            if (!checkStartTime(date, type)) {
                return;
            }
            secondEntity.setStartTime(date.getTime() / 1000);
        } else if (type == 4) {
            if (!checkStartTime(date, type)) {
                return;
            }
            secondEntity.setEndTime(date.getTime() / 1000);
        }

        // The shown text also feeds checkStartTime, so it has to be updated after the entity for
        // later picks to compare against it.
        timeTv.setText(getTime(date));
    }

    /**
     * Reads the other fields' shown text rather than the entity, parses it with the pattern
     * getTime writes, and skips empty fields. Ties are rejected in both directions. Together the
     * branches enforce sign-up start < event start < sign-up end < event end.
     */
    private boolean checkStartTime(Date date, int type) {
        String s = getBinding().joinStartTimeTv.getText().toString();
        String s1 = getBinding().joinEndTimeTv.getText().toString();
        String s2 = getBinding().startTimeTv.getText().toString();
        String s3 = getBinding().endTimeTv.getText().toString();

        // A sign-up start must come before all three other times.
        if (type == 1) {
            if (!TextUtils.isEmpty(s1)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s1, "yyyy-MM-dd —— HH:mm")) >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动报名截止时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s2)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s2, "yyyy-MM-dd —— HH:mm")) >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动开始时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s3)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s3, "yyyy-MM-dd —— HH:mm")) >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动结束时间！");
                    return false;
                }
            }
        } else if (type == 2) {
            if (!TextUtils.isEmpty(s)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s, "yyyy-MM-dd —— HH:mm")) <= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动报名截止时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s2)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s2, "yyyy-MM-dd —— HH:mm")) <= 0) {
                    ToastUtil.ToastBottomMsg("活动报名截止时间要晚于活动开始时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s3)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s3, "yyyy-MM-dd —— HH:mm")) >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名截止时间要早于活动结束时间！");
                    return false;
                }
            }
        } else if (type == 3) {
            if (!TextUtils.isEmpty(s3)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s3, "yyyy-MM-dd —— HH:mm")) >= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要早于活动结束时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s, "yyyy-MM-dd —— HH:mm")) <= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要晚于活动报名时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s1)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s1, "yyyy-MM-dd —— HH:mm")) >= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要早于活动报名截止时间！");
                    return false;
                }
            }
        } else if (type == 4) {
            if (!TextUtils.isEmpty(s2)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s2, "yyyy-MM-dd —— HH:mm")) <= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要早于活动结束时间！");
                    return false;
                }
            }


            if (!TextUtils.isEmpty(s)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s, "yyyy-MM-dd —— HH:mm")) <= 0) {
                    ToastUtil.ToastBottomMsg("活动结束时间要晚于活动报名时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s1)) {
                if (DateTimeUtil.compareDate(date, DateTimeUtil.stringToDate(s1, "yyyy-MM-dd —— HH:mm")) <= 0) {
                    ToastUtil.ToastBottomMsg("活动结束时间要晚于于报名截止时间！");
                    return false;
                }
            }
        }

        return true;
    }

    private String getTime(Date date) {
        // This pattern must match the one checkStartTime parses; changing one alone makes the
        // parse fail to match. A new formatter is built on each call and uses the default locale
        // and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd —— HH:mm");
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the previous tribe selection stays.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 100) {
            // The returned "allowTribe" list replaces the whole previous selection.
            ArrayList<TribeEntity> allowTribe = data.getParcelableArrayListExtra("allowTribe");
            secondEntity.setAllowTribe(allowTribe);
            getBinding().allowTribeTv.setText(getAllCheckedTribeTitle(secondEntity.getAllowTribe()));
        }
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView();
    }
}
