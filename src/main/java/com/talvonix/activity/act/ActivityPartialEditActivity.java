/*
 * Lets a user edit part of an existing activity: the sign-up window, the activity start and end
 * times, the join type shown and the address. On creation the activity id is read from the intent,
 * then initData loads mapping data and, only once that returns, loads the activity's edit details
 * and fills both the shared partialModel and the views. Time pickers write chosen times into
 * partialModel in seconds after checking them against the times already shown. The submit button
 * validates partialModel and sends it, closing the screen on success, and a location result can
 * update the sign place fields.
 */
package com.talvonix.activity.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActPartialEditActivityBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.CommentApi;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityConfigurationModel;
import com.pu.resources.entity.ActivityDetailEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.ActivityPartialModel;
import com.pu.resources.entity.AddEventResult;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

/**
 * 局部编辑
 **/

@Route(path = ActivityRoutePaths.ACTIVITY_PARTIAL_EDIT_ACT)
public class ActivityPartialEditActivity extends BaseActivity<ActPartialEditActivityBinding, ToolbarViewModel> {
    /**
     * Request code matched in onActivityResult for a result that carries latitude, longitude and
     * address extras.
     */
    private final int CONSTANT_GET_AMAP_LOCATION = 300;
    /**
     * Single model shared by every step: initParam creates it, setEditInfo and the pickers fill
     * it, submit validates it and partEditActivity sends it. All times in it are whole seconds,
     * not milliseconds.
     */
    private ActivityPartialModel partialModel;
    /**
     * Taken from the launching intent and may be null, in which case getEditDetail skips loading.
     */
    private String activityId;
    // 时间选择器
    private TimePickerView timePickerView;
    // 签到半径选择器
    private OptionsPickerView pvOptions;
    /**
     * Set from the mapping response before the detail request starts; when the response body is
     * null it gets whatever getList returns on an empty AddEventResult.
     */
    public ActivityConfigurationModel configurationModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_partial_edit_activity;
    }

    @Override
    public int initVariableId() {
        // Binds the toolbar view model into the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without an intent activityId stays null; the model is still created so later handlers
        // can write to it.
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(Params.ID);
        }
        // The model must exist before any click or network callback runs, since all of them
        // dereference it.
        partialModel = new ActivityPartialModel();
        partialModel.setActivityId(activityId);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 报名开始时间
        getBinding().joinStartTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().joinStartTimeTv, 1);
        });
        // 报名结束时间
        getBinding().joinEndTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().joinEndTimeTv, 2);
        });
        // 开始时间
        getBinding().startTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().startTimeTv, 3);
        });
        // 结束时间
        getBinding().endTimeTv.setOnClickListener(view -> {
            showTimePicker(getBinding().endTimeTv, 4);
        });
        //提交
        getBinding().btnDone.setOnClickListener(view -> {
            // Drops taps that NoDoubleClickUtils reports as repeats, so a quick double tap does
            // not submit twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            submit();
        });
    }

    @Override
    public void initData() {
        // Title is set first; the data loads that follow run one after the other, mapping data and
        // then edit details.
        super.initData();
        getViewModel().setTitleText("活动编辑");
        //获取枚举值
        getMappingData();
    }

    //提交
    private void submit() {
        // Join type 3 needs no sign-up window, so both sign-up time checks are skipped for it;
        // every other type must have both. Checks run in field order and stop at the first
        // failure, showing a single toast.
        if (partialModel.getJoinType() != 3 && !partialModel.isHasJoinStartTime()) {
            ToastUtil.showShort("请填写报名开始时间！");
            return;
        }
        if (partialModel.getJoinType() != 3 && !partialModel.isHasJoinEndTime()) {
            ToastUtil.showShort("请填写报名截止时间！");
            return;
        }

        if (!partialModel.isHasStartTime()) {
            ToastUtil.showShort("请填写活动开始时间！");
            return;
        }

        if (!partialModel.isHasEndTime()) {
            ToastUtil.showShort("请填写活动结束时间！");
            return;
        }

        // Join type is checked only after the times, so with type 0 and no sign-up start time the
        // first toast is about the sign-up start time rather than the join type.
        if (partialModel.getJoinType() < 1) {
            ToastUtil.showShort("请选择报名方式！");
            return;
        }
        // Sign type is forced to 1 on every submit, replacing the value loaded in setEditInfo.
        partialModel.setSignType(1);
        // The address is read from the text field at submit time, so manual edits replace the
        // loaded address.
        String address = getBinding().addressEt.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShort("请填写活动地点");
            return;
        }
        partialModel.setAddress(address);
        // Reached only when every check above passed.
        partEditActivity();
    }

    //提交活动编辑信息
    private void partEditActivity() {
        // Progress stays visible until the request calls back with either a result or an error.
        showProgress();
        ActivityApi.partEditActivity(partialModel).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                // On success the screen closes; the result body is not read.
                dismissProgress();
                ToastUtil.showShort("编辑活动成功！");
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                dismissProgress();
                ToastUtil.showShort(throwable.message);
            }
        }));
    }

    //获取枚举值
    private void getMappingData() {
        // Progress opened here is closed by getEditDetail or its callbacks when mapping data
        // arrives, and by handlerError below on failure, so one indicator spans both requests.
        showProgress();
        CommentApi.getMappingData("eventAdd").compose(CommentApi.getInstance()
                .applySchedulers(this, new BaseObserver<AddEventResult<ActivityConfigurationModel>>() {
                    @Override
                    public void onResult(AddEventResult<ActivityConfigurationModel> result, String msg) {
                        // A null body is replaced with an empty result so getList can be called
                        // without a null check.
                        if (result == null) {
                            result = new AddEventResult<>();
                        }
                        configurationModel = result.getList();
                        // The detail request starts only after mapping data arrives; a mapping
                        // failure stops the load and the form stays empty.
                        getEditDetail();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissProgress();
                        ToastUtil.showShort(throwable.message);
                    }
                }));

    }

    //获取活动编辑页信息
    private void getEditDetail() {
        // With no id there is nothing to load, so the progress started in getMappingData is closed
        // and the form stays blank.
        if (TextUtils.isEmpty(activityId)) {
            dismissProgress();
            return;
        }
        ActivityApi.getEditActivityInfo(activityId).compose(ActivityApi.getInstance().applySchedulers(this,
                new BaseObserver<ActivityDetailEntity>() {
                    @Override
                    public void onResult(ActivityDetailEntity result, String msg) {
                        dismissProgress();
                        // A null body is treated as a missing or deleted activity and closes the
                        // screen.
                        if (result == null) {
                            ToastUtil.ToastBottomMsg("活动不存在或者已被删除~");
                            finish();
                            return;
                        }
                        setEditInfo(result);

                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissProgress();
                        // A null throwable shows an empty message instead of failing.
                        ToastUtil.showShort(throwable == null ? "" : throwable.message);
                    }
                }));
    }

    //填充编辑信息
    private void setEditInfo(ActivityDetailEntity infoEntity) {
        // Copies the server entity into partialModel first, then renders the views from
        // partialModel, so the views show what would be submitted.
        if (infoEntity == null)
            return;
        partialModel.setTitle(infoEntity.getName());
        partialModel.setJoinStartTime(infoEntity.getJoinStartTimeLong());
        partialModel.setJoinEndTime(infoEntity.getJoinEndTimeLong());
        partialModel.setStartTime(infoEntity.getStartTimeLong());
        partialModel.setEndTime(infoEntity.getEndTimeLong());
        partialModel.setAddress(infoEntity.getAddress());
        partialModel.setJoinType(infoEntity.getJoinType());
        partialModel.setSignType(infoEntity.getSignType());
        partialModel.setSignPlace(infoEntity.getSignPlace());
        partialModel.setSignLat(infoEntity.getSignLat());
        partialModel.setSignLong(infoEntity.getSignLong());
        // The radius option pairs the numeric value with a display name built from it; a radius of
        // 100 gives the name 100米.
        partialModel.setSignRadius(new ActivityOptionModel(infoEntity.getSignRadius(), infoEntity.getSignRadius() + "米"));
        partialModel.setNeedSignOut(infoEntity.getNeedSignOut());

        getBinding().titleTv.setText(partialModel.getTitle());
        // Model times are seconds; multiplying by the long literal 1000L turns them into
        // milliseconds for Date in long arithmetic, so 1700000000 becomes 1700000000000 with no
        // int overflow.
        getBinding().joinStartTimeTv.setText(getTime(new Date(partialModel.getJoinStartTime() * 1000L)));
        getBinding().joinEndTimeTv.setText(getTime(new Date(partialModel.getJoinEndTime() * 1000L)));
        getBinding().startTimeTv.setText(getTime(new Date(partialModel.getStartTime() * 1000L)));
        getBinding().endTimeTv.setText(getTime(new Date(partialModel.getEndTime() * 1000L)));
        getBinding().addressEt.setText(partialModel.getAddress());
        // Join types other than 1 and 2 leave both radio buttons unchanged.
        if (partialModel.getJoinType() == 1) {
            getBinding().applyJoinRb.setChecked(true);
        } else if (partialModel.getJoinType() == 2) {
            getBinding().auditJoinRb.setChecked(true);
        }

        //定位签到地点
        if (partialModel.getSignType() == 2) {
            getBinding().joinTypeView.setVisibility(View.VISIBLE);
            getBinding().locationSignInCb.setChecked(partialModel.getSignType() == 2);
            getBinding().signPlaceTv.setText(partialModel.getSignPlace());
            if (partialModel.getSignRadius() != null) {
                getBinding().signRadiusTv.setText(partialModel.getSignRadius().getName());
            }
        } else {
            getBinding().joinTypeView.setVisibility(View.GONE);
        }
        //活动签退
        getBinding().cbCheckOut.setChecked(partialModel.getNeedSignOut() == 1);

    }

    /**
     * Builds and shows a fresh option picker on each call, replacing pvOptions; the chosen option
     * updates both the radius label and partialModel.
     */
    private void initOptionPicker(List<ActivityOptionModel> eventOptions) {
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Guards against a null list or an index past its end before reading the chosen
            // option.
            if (eventOptions != null && eventOptions.size() > options1) {
                getBinding().signRadiusTv.setText(eventOptions.get(options1).getName());
                partialModel.setSignRadius(eventOptions.get(options1));
            }
        })
                .setTitleText("")
                .setTitleSize(18)
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(ContextCompat.getColor(this, R.color.bg_button_grey))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black))//设置选中项的颜色
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false)
                .build();
        // Items are attached after building, and the picker is then displayed at once.
        pvOptions.setPicker(eventOptions); //添加数据源
        pvOptions.show();
    }

    /**
     * A new picker is built on every tap and kept in timePickerView; the listener captures the
     * target view and type code so the chosen date reaches the right field.
     */
    private void showTimePicker(TextView timeTv, int type) {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setSelectTimeData(timeTv, date, type);
            }

        }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .setTitleText("")
                .setTitleSize(18)
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(ContextCompat.getColor(this, R.color.bg_button_grey))//设置分割线的颜色
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black))//设置选中项的颜色
                .setLabel("", "", "", "", "", "")
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(2.0f)
                .build();
        timePickerView.show();
    }

    /**
     * Each type code maps to one model field, and a date that fails checkStartTime leaves both the
     * model and the label unchanged. Milliseconds are divided by 1000 and truncated to whole
     * seconds, so 1700000000123 gives 1700000000. A type code outside 1 to 4 skips validation and
     * only updates the label.
     */
    private void setSelectTimeData(TextView timeTv, Date date, int type) {
        if (type == 1) {
            if (!checkStartTime(date, type)) {
                return;
            }
            partialModel.setJoinStartTime(date.getTime() / 1000);
        } else if (type == 2) {
            if (!checkStartTime(date, type)) {
                return;
            }
            partialModel.setJoinEndTime(date.getTime() / 1000);
        } else if (type == 3) {
            if (!checkStartTime(date, type)) {
                return;
            }
            partialModel.setStartTime(date.getTime() / 1000);
        } else if (type == 4) {
            if (!checkStartTime(date, type)) {
                return;
            }
            partialModel.setEndTime(date.getTime() / 1000);
        }
        // The label is written last because checkStartTime compares against the other labels, not
        // the model.
        timeTv.setText(getTime(date));
    }


    //时间判断：type 1 报名开始时间、2 报名截止时间、3 活动开始时间、4 活动结束时间
    //1、活动报名开始时间：必须早于活动报名截止时间、活动开始时间、活动结束时间
    //3、活动开始时间：必须早于活动结束时间、晚于活动报名开始时间
    private boolean checkStartTime(Date date, int type) {
        // Comparisons use the displayed labels parsed back into dates, so times set by setEditInfo
        // and by a picker both count; an empty label skips its rule.
        String joinStartTimeText = getBinding().joinStartTimeTv.getText().toString();
        String joinEndTimeText = getBinding().joinEndTimeTv.getText().toString();
        String startTimeText = getBinding().startTimeTv.getText().toString();
        String endTimeText = getBinding().endTimeTv.getText().toString();
        // Must match the pattern in getTime, or the labels written there cannot be parsed back
        // here.
        String format = "yyyy-MM-dd —— HH:mm";
        if (type == 1) {
            if (!TextUtils.isEmpty(joinEndTimeText)) {
                Date joinEndDate = DateTimeUtil.stringToDate(joinEndTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinEndDate);
                if (distanceTime >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动报名截止时间！");
                    return false;
                }
            }
            if (!TextUtils.isEmpty(startTimeText)) {
                Date joinEndDate = DateTimeUtil.stringToDate(startTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinEndDate);
                if (distanceTime >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动开始时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(endTimeText)) {
                Date joinEndDate = DateTimeUtil.stringToDate(endTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinEndDate);
                if (distanceTime >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动结束时间！");
                    return false;
                }
            }

        } else if (type == 2) {
            //活动报名截止时间：必须晚于活动报名开始时间、活动开始时间，早于活动结束时间
            if (!TextUtils.isEmpty(joinStartTimeText)) {
                // A zero result from compareDate fails this rule as well as a negative one.
                Date joinStartDate = DateTimeUtil.stringToDate(joinStartTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinStartDate);
                if (distanceTime <= 0) {
                    ToastUtil.ToastBottomMsg("活动报名开始时间要早于活动报名截止时间！");
                    return false;
                }
            }
            // Here the sign-up end must come after the activity start, while the sign-up start
            // must come before it.
            if (!TextUtils.isEmpty(startTimeText)) {
                Date joinStartDate = DateTimeUtil.stringToDate(startTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinStartDate);
                if (distanceTime <= 0) {
                    ToastUtil.ToastBottomMsg("活动报名截止时间要晚于活动开始时间！");
                    return false;
                }
            }
            if (!TextUtils.isEmpty(endTimeText)) {
                Date joinEndDate = DateTimeUtil.stringToDate(endTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinEndDate);
                if (distanceTime >= 0) {
                    ToastUtil.ToastBottomMsg("活动报名截止时间要早于活动结束时间！");
                    return false;
                }
            }
        } else if (type == 3) {
            // Activity start is checked against the end and the sign-up start only; the sign-up
            // end label is not consulted for type 3.
            if (!TextUtils.isEmpty(endTimeText)) {
                Date joinEndDate = DateTimeUtil.stringToDate(endTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinEndDate);
                if (distanceTime >= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要早于活动结束时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(joinStartTimeText)) {
                Date joinStartDate = DateTimeUtil.stringToDate(joinStartTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinStartDate);
                if (distanceTime <= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要晚于活动报名时间！");
                    return false;
                }
            }

        } else if (type == 4) {
            // Activity end must follow each of the other three times that are filled in.
            if (!TextUtils.isEmpty(startTimeText)) {
                Date joinStartDate = DateTimeUtil.stringToDate(startTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinStartDate);
                if (distanceTime <= 0) {
                    ToastUtil.ToastBottomMsg("活动开始时间要早于活动结束时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(joinStartTimeText)) {
                Date joinStartDate = DateTimeUtil.stringToDate(joinStartTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinStartDate);
                if (distanceTime <= 0) {
                    ToastUtil.ToastBottomMsg("活动结束时间要晚于活动报名时间！");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(joinEndTimeText)) {
                Date joinEndDate = DateTimeUtil.stringToDate(joinEndTimeText, format);
                long distanceTime = DateTimeUtil.compareDate(date, joinEndDate);
                if (distanceTime <= 0) {
                    ToastUtil.ToastBottomMsg("活动结束时间要晚于于报名截止时间！");
                    return false;
                }
            }
        }
        // Reached only when every non-empty label passed its rule for this type.
        return true;
    }

    /**
     * Formats in the device's default locale and time zone, with a new formatter made per call so
     * none is shared.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd —— HH:mm");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including a cancelled pick, change nothing.
        if (resultCode != Activity.RESULT_OK)
            return;
        //获取地址信息
        if (requestCode == CONSTANT_GET_AMAP_LOCATION && data != null) {
            // Coordinates arrive as strings and are stored as given; a missing extra becomes null
            // in the model.
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            String address = data.getStringExtra("address");
            partialModel.setSignPlace(address);
            partialModel.setSignLat(latitude);
            partialModel.setSignLong(longitude);
            getBinding().signPlaceTv.setText(address);
        }
    }
}
