/*
 * Drives the first step of creating an event: picking a cover, entering title, intro and contacts,
 * and choosing a category, tribe, level and tags. In initParam it takes the shared draft and
 * option lists from the hosting CreateActivityAct. Text watchers, pickers, dialogs and the image
 * upload each write their result straight into that draft. initData fills the views from any
 * values the draft already holds. On submit the required fields are checked in order, contacts are
 * read from their fields, and the draft is handed back to the activity before it moves to the next
 * step.
 */
package com.talvonix.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.databinding.FragCreatEventFirstLayoutBinding;
import com.talvonix.activity.dialog.ChooseDialog;
import com.talvonix.activity.dialog.SelectEventDefaultImageDialog;
import com.lxj.xpopup.XPopup;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.ActivityConfigurationModel;
import com.pu.resources.entity.ActivityCreateFirstEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.UiUtils;
import com.pu.resources.utils.permissions.PermissionXUtils;
import com.pu.resources.utils.qiniu.UploadFileHelper;
import com.pu.resources.widget.MyLengthFilter;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.StringUtils;

/**
 * Serves as the callback for both the tag multi-select dialog and the default-cover dialog, so
 * those dialogs report their results back here.
 */
public class CreateEventFirstStepFragment extends BaseFragment<FragCreatEventFirstLayoutBinding, BaseViewModel> implements ChooseDialog.ChooseCallBack, SelectEventDefaultImageDialog.OnDefaultImageCallBack {

    /**
     * Created on first use in initDialog and reused after that, so the same ChooseDialog is shown
     * each time the tags row is tapped.
     */
    private ChooseDialog dialog;
    private UserInfo userInfo;
    /**
     * The draft shared with the host activity; every input on this screen writes into it, and
     * submit only checks and forwards it.
     */
    public ActivityCreateFirstEntity firstEntity;
    /**
     * Holds the option lists (category, tribe, level, tags, default covers) that the pickers and
     * dialogs show.
     */
    public ActivityConfigurationModel configurationModel;
    /**
     * Rebuilt on every picker tap, because each tap supplies a different list, target view and
     * flag.
     */
    private OptionsPickerView pvOptions;
    /**
     * Built once, the first time "pick a default image" is chosen, and then only shown or
     * dismissed.
     */
    private SelectEventDefaultImageDialog defaultImageDialog;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_creat_event_first_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to an empty UserInfo so initData and submit can read getDefaultScoreStatus
        // without a null check.
        userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // The fragment must be hosted by CreateActivityAct, because the cast fails otherwise;
        // reading the stored draft lets values entered earlier come back when this step is shown
        // again.
        firstEntity = ((CreateActivityAct) getActivity()).createEventUploadEntity.getCreateEventFirstEntity();
        if (firstEntity == null) {
            firstEntity = new ActivityCreateFirstEntity();
        }
        configurationModel = (((CreateActivityAct) getActivity()).configurationModel);
        if (configurationModel == null) {
            configurationModel = new ActivityConfigurationModel();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Ignores fast repeat taps so the chooser popup does not open twice.
        getBinding().imgEventLogo.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            selectImg();
        });

        getBinding().activityClassificationTv.setOnClickListener(view ->
        {
            // Closes the soft keyboard first so it does not cover the bottom picker.
            UiUtils.hintKeyBoard(getMyActivity());
            if (configurationModel == null) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            if (configurationModel.getActivity_category().isEmpty()) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            // The flag string tells setSelectOptionData which draft field receives the picked
            // option.
            initOptionPicker(getBinding().activityClassificationTv, configurationModel.getActivity_category(), "activityCategory");
        });

        getBinding().activityTagsTv.setOnClickListener(view ->
        {
            UiUtils.hintKeyBoard(getMyActivity());
            if (configurationModel == null) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            if (configurationModel.getTag().isEmpty()) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            // Tags can have several values, so they use the ChooseDialog rather than the
            // single-choice picker.
            initDialog(configurationModel.getTag());
        });

        getBinding().belongToTribeTv.setOnClickListener(view ->
        {
            UiUtils.hintKeyBoard(getMyActivity());
            if (configurationModel == null) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            if (configurationModel.getCanJoinTribe().isEmpty()) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            initOptionPicker(getBinding().belongToTribeTv, configurationModel.getCanJoinTribe(), "activityTribe");

        });

        getBinding().activityLevelTypeTv.setOnClickListener(view ->
        {
            UiUtils.hintKeyBoard(getMyActivity());
            if (configurationModel == null) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            if (configurationModel.getLevel().isEmpty()) {
                ToastUtil.showShort("暂无数据");
                return;
            }
            initOptionPicker(getBinding().activityLevelTypeTv, configurationModel.getLevel(), "activityLevel");
        });

        getBinding().btnDone.setOnClickListener(view -> submit());
    }

    @Override
    public void initData() {
        super.initData();
        // Flag 1 sends the text to the title and flag 2 to the description; 30 and 250 are the
        // length caps shown in each counter.
        setTextSizeOberserver(getBinding().editEventName, 30, getBinding().txtEventNameCharCount, 1);
        setTextSizeOberserver(getBinding().editEventIntro, 250, getBinding().txtEventIntroCharCount, 2);

        // The level hint changes with the same status check that submit uses, so level reads as
        // required only when submit will demand it.
        if (userInfo.getDefaultScoreStatus() == 1) {
            getBinding().activityLevelTypeTv.setHint("请选择");
        } else {
            getBinding().activityLevelTypeTv.setHint("请选择（非必选）");
        }
        // The watchers are attached before setInitData, so its setText calls fire
        // afterTextChanged; that fills the counters (for example "12/30") and writes the same text
        // back into the draft.
        initViewData();
        setInitData();

    }

    /**
     * Hides the whole tags row when no tag options are configured.
     */
    private void initViewData() {
        if (configurationModel == null) return;
        if (configurationModel.getTag().isEmpty()) {
            getBinding().activityTagsView.setVisibility(View.GONE);
        } else {
            getBinding().activityTagsView.setVisibility(View.VISIBLE);
        }
    }

    private void setInitData() {
        if (firstEntity == null) return;
        // The cover's name is passed to the image loader as its source, and nothing is loaded when
        // it is empty.
        if (firstEntity.getCover() != null && !TextUtils.isEmpty(firstEntity.getCover().getName())) {
            GlideUtil.loadRoundedCorners(firstEntity.getCover().getName(), getResources().getDimensionPixelSize(R.dimen.dp4), getBinding().imgEventLogo);
        }
        getBinding().editEventName.setText(firstEntity.getTitle());
        getBinding().editEventIntro.setText(firstEntity.getDescription());
        if (firstEntity.getActivityCategory() != null) {
            getBinding().activityClassificationTv.setText(firstEntity.getActivityCategory().getName());
        }
        if (firstEntity.getActivityTribe() != null) {
            getBinding().belongToTribeTv.setText(firstEntity.getActivityTribe().getName());
        }
        if (firstEntity.getActivityLevel() != null) {
            getBinding().activityLevelTypeTv.setText(firstEntity.getActivityLevel().getName());
        }
        if (firstEntity.getActivityTags() != null && !firstEntity.getActivityTags().isEmpty()) {
            getBinding().activityTagsTv.setText(getAllCheckedTitle(firstEntity.getActivityTags()));
        }
        getBinding().editEventContact.setText(firstEntity.getContact());
        getBinding().editEventContactPhone.setText(firstEntity.getContact_phone());
    }

    /**
     * Checks cover, title, description, category and then level, in that order; the first missing
     * field shows a toast and stops submit.
     */
    private void submit() {
        if (firstEntity.getCover() == null) {
            ToastUtil.showShort("请上传活动封面");
            return;
        }
        if (StringUtils.isEmpty(firstEntity.getTitle())) {
            ToastUtil.showShort("请填写活动名称");
            return;
        }
        if (StringUtils.isEmpty(firstEntity.getDescription())) {
            ToastUtil.showShort("请填写活动简介");
            return;
        }

        if (firstEntity.getActivityCategory() == null) {
            ToastUtil.showShort("请选择活动分类");
            return;
        }
        // Level is required only when the user's default score status is 1; for any other value it
        // may be left empty.
        if (userInfo.getDefaultScoreStatus() == 1) {
            if (firstEntity.getActivityLevel() == null) {
                ToastUtil.showShort("请选择活动级别");
                return;
            }
        }
        // Contact and phone have no watchers, so they are read from the fields here; an empty
        // field leaves the draft's earlier value in place.
        String contact = getBinding().editEventContact.getText().toString();
        if (!TextUtils.isEmpty(contact)) {
            firstEntity.setContact(contact);
        }
        String phone = getBinding().editEventContactPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            firstEntity.setContact_phone(phone);
        }


        ((CreateActivityAct) getActivity()).createEventUploadEntity.setCreateEventFirstEntity(firstEntity);
        ((CreateActivityAct) getActivity()).next(1);
    }


    private void selectImg() {
        String[] strings = new String[]{"选择图片", "手动上传"};
        // Index 0 of the bottom list opens the default-cover dialog, and any other index goes to
        // the gallery upload.
        new XPopup.Builder(getContext()).asBottomList("", strings, (i, s) ->
        {
            if (i == 0) {
                if (defaultImageDialog == null) {
                    // This fragment is passed as the callback, so the cover chosen in the dialog
                    // arrives in defaultImageCallBack.
                    defaultImageDialog = new SelectEventDefaultImageDialog(getContext(), configurationModel.getCover(), this);
                }
                if (!defaultImageDialog.isShowing()) {
                    defaultImageDialog.show();
                }
            } else {
                openGallery();
            }

        }).show();
    }

    @Override
    public void defaultImageCallBack(ActivityOptionModel entity) {
        if (defaultImageDialog != null) {
            if (defaultImageDialog.isShowing()) {
                defaultImageDialog.dismiss();
            }
        }
        if (entity != null) {
            GlideUtil.loadRoundedCorners(entity.getName(), getResources().getDimensionPixelSize(R.dimen.dp4), getBinding().imgEventLogo);
        }
        firstEntity.setCover(entity);
    }

    private void openGallery() {
        // The gallery opens only after camera and storage access are granted; a refusal only shows
        // a toast.
        PermissionXUtils.requestCameraAndStorage(CreateEventFirstStepFragment.this, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                // Configures a single-image, compressed, uncropped pick that also allows taking a
                // photo.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .synOrAsy(false)
                        .withAspectRatio(1, 1)
                        .isGif(false)
                        .minimumCompressSize(100)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result == null) {
                                    return;
                                }

                                // Wraps each picked file's name and local path as a
                                // CommonFileEntity so the upload helper can take them.
                                List<CommonFileEntity> entities = new ArrayList<>();
                                for (int i = 0; i < result.size(); i++) {
                                    CommonFileEntity entity = new CommonFileEntity();
                                    entity.setName(result.get(i).getFileName());
                                    entity.setUrl(result.get(i).getFilePath());
                                    entities.add(entity);
                                }
                                upload(entities);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void reject() {
                ToastUtil.showShort("请开启存储和相机权限");
            }
        });
    }

    private void upload(List<CommonFileEntity> paths) {
        // The progress indicator is closed in both callbacks, so it does not stay on screen after
        // success or failure.
        showProgress();
        UploadFileHelper.getInstance().upload(paths,
                new UploadFileHelper.QiNiuCallback() {
                    @Override
                    public void onSuccess(List<String> list) {
                        dismissProgress();
                        if ((list == null) || list.isEmpty()) return;
                        // Only the first returned string and the first local path are used, which
                        // matches the single-image limit of the gallery.
                        ActivityOptionModel model = new ActivityOptionModel(list.get(0), paths.get(0).getUrl());
                        defaultImageCallBack(model);
                    }

                    @Override
                    public void onError(String error) {
                        dismissProgress();
                        // Shows the helper's error text, or a generic failure message when that
                        // text is empty.
                        ToastUtil.showShort(TextUtils.isEmpty(error) ? "上传图片失败" : error);
                    }
                });
    }

    private void initDialog(List<ActivityOptionModel> models) {
        if (dialog == null) {
            dialog = new ChooseDialog(getContext());
            dialog.setChooseCallBack(this);
        }
        // Type 1 marks this as the tag list, which chooseCallBack checks before it stores
        // anything.
        dialog.setDatas(1, models);
        dialog.showDialog();
    }

    private void initOptionPicker(TextView tv, List<ActivityOptionModel> model, String flag) {
        // The confirm callback writes the chosen name into the tapped label and stores the option
        // under the given flag.
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            // Guards against an index outside the list, so a stale position cannot throw.
            if (model.size() <= options1) return;
            tv.setText(model.get(options1).getName());
            setSelectOptionData(model.get(options1), flag);
        })
                .addOnCancelClickListener(view -> setSelectOptionData(null, flag))
                .setTitleText("")
                .setTitleSize(18)
                .setContentTextSize(18)
                .setDividerColor(ContextCompat.getColor(getContext(), R.color.bg_button_grey))
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.white))
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.black))
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.black))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.black))
                .setTextColorCenter(ContextCompat.getColor(getContext(), R.color.black))
                .isDialog(false)
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false)
                .build();
        // The picker opens only for a non-empty list, though callers already stop on empty lists
        // with a toast.
        if ((model != null) && (model.size() > 0)) {
            pvOptions.setPicker(model);
            pvOptions.show();
        }
    }

    /**
     * Routes the option to category, tribe or level by flag; an unknown flag changes nothing, and
     * a null model (from cancel) clears that field.
     */
    private void setSelectOptionData(ActivityOptionModel model, String flag) {
        if (flag.equals("activityCategory")) {
            firstEntity.setActivityCategory(model);
        } else if (flag.equals("activityTribe")) {
            firstEntity.setActivityTribe(model);
        } else if (flag.equals("activityLevel")) {
            firstEntity.setActivityLevel(model);
        }
    }

    private void setTextSizeOberserver(EditText editText, int maxSize, TextView txt, int flag) {
        // The length filter caps input at maxSize, so the counter never passes, for example,
        // 30/30.
        editText.setFilters(new InputFilter[]{new MyLengthFilter(maxSize)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters after each edit, e.g. typing "Picnic" gives "6/30".
                txt.setText(editable.length() + "/" + maxSize);
                if (flag == 1) {
                    firstEntity.setTitle(editable.toString());
                } else if (flag == 2) {
                    firstEntity.setDescription(editable.toString());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void chooseCallBack(List<ActivityOptionModel> models, int type) {
        if (type == 1) {
            firstEntity.setActivityTags(getAllChecked(models));
            getBinding().activityTagsTv.setText(getAllCheckedTitle(firstEntity.getActivityTags()));
        }


    }

    /**
     * Joins the names of selected entries with ";", skipping empty names; selected "A" and "C"
     * give "A;C", and null or none selected gives "".
     */
    private String getAllCheckedTitle(List<ActivityOptionModel> models) {
        if (models == null) {
            models = new ArrayList<>();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isSelected()) {
                if (!TextUtils.isEmpty(models.get(i).getName())) {
                    if (sb.length() > 0) {
                        sb.append(";");
                    }
                    sb.append(models.get(i).getName());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null rather than an empty list when nothing is selected, so the draft then holds no
     * tags; getAllCheckedTitle turns that null into an empty label.
     */
    private List<ActivityOptionModel> getAllChecked(List<ActivityOptionModel> models) {
        List<ActivityOptionModel> optionModels = new ArrayList<>();
        // A selected "all" entry at the top stands for every tag
        if (!models.isEmpty()) {
            if (models.get(0).isSelected()) {
                // When the leading "all" entry is selected, any other selected tags are dropped
                // and only that entry is kept.
                if (models.get(0).getId().equals("0") && models.get(0).getName().equals("全部")) {
                    optionModels.add(models.get(0));
                    return optionModels;
                }
            }
        }
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isSelected()) {
                optionModels.add(models.get(i));
            }
        }
        if (optionModels.isEmpty()) {
            optionModels = null;
        }
        return optionModels;
    }
}
