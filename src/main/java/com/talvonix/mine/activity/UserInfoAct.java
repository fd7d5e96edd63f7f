/*
 * Shows and edits the signed-in user's profile: initParam loads the cached UserInfo before
 * initData fills the fields, and the clicks set up in initViewObservable change the avatar,
 * nickname or gender only in memory. Submitting sends the nickname, the pending gender, the
 * uploaded avatar id and a one-time gender-change flag. On success the profile is fetched again,
 * written back to the cache and the screen closes. The gender field and headId carry the pending
 * edits that modifyUserInfo reads.
 */
package com.talvonix.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActUserBinding;
import com.talvonix.mine.dialog.SexSelectDialog;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.qiniu.UploadFileHelper;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.StringUtils;

public class UserInfoAct extends BaseActivity<ActUserBinding, ToolbarViewModel> implements SexSelectDialog.onGenderCallback {
    /**
     * Id returned by the avatar upload; it stays null until an upload succeeds and is what gets
     * submitted as the new avatar.
     */
    private String headId;
    private UserInfo userInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_user;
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
    public void initViewObservable() {
        super.initViewObservable();
        // Nickname edits go through ModificationInfoAct under request code 0x10, which
        // onActivityResult must match to take the result.
        getBinding().headIv.setOnClickListener(v -> openGallery());
        getBinding().submitTv.setOnClickListener(v -> modifyUserInfo());
        getBinding().nickNameTv.setOnClickListener(v -> {
            String nickName = getBinding().nickNameTv.getText().toString();
            Intent intent = new Intent(UserInfoAct.this, ModificationInfoAct.class);
            intent.putExtra(Params.TITLE, StringUtils.toString(nickName));
            startActivityForResult(intent, 0x10);
        });
        getBinding().sexTv.setOnClickListener(v -> chooseGender());
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to an empty UserInfo when nothing is cached, so later calls on userInfo never
        // hit null.
        userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // Seeds the pending gender from the stored one; modifyUserInfo compares the two to decide
        // whether gender changed.
        gender = userInfo.getGender();
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("个人资料");

        if (userInfo == null) {
            return;
        }
        GlideUtil.loadCircle(userInfo.getLogo(), getBinding().headIv);
        getBinding().nickNameTv.setText(userInfo.getNickname());
        getBinding().realNameTv.setText(userInfo.getRealname());
        // Gender code 1 shows the first label; every other value, including 0, shows the second.
        getBinding().sexTv.setText(userInfo.getGender() == 1 ? "男" : "女");
        getBinding().studentNumTv.setText(userInfo.getUsername());
        getBinding().politicsStatusTv.setText(userInfo.getPoliticalName());
        // The suffix is added only when the value is non-empty: a value of "4" gets its suffix,
        // while an empty value leaves the field blank.
        getBinding().yearTv.setText(StringUtils.isEmpty(userInfo.getnYear()) ? "" : userInfo.getnYear() + "年制");
        getBinding().gradeTv.setText(userInfo.getClassName());
        getBinding().majorTv.setText(userInfo.getMajor());
        getBinding().enrollmentYearTv.setText(!StringUtils.isEmpty(userInfo.getYear()) ? userInfo.getYear() + "级" : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the nickname screen applies; a cancel or a missing intent
        // leaves both the view and userInfo unchanged.
        if (resultCode == RESULT_OK && data != null && requestCode == 0x10) {
            String desc = data.getStringExtra("desc");
            getBinding().nickNameTv.setText(desc);
            // The new nickname lives only in memory until submitTv sends it.
            userInfo.setNickname(desc);
        }
    }

    private void openGallery() {
        singlePhoto(true, true, true, (path, name) -> {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The avatar preview is shown before the upload finishes, so a failed upload leaves
            // the new picture on screen while headId keeps its old value.
            GlideUtil.loadCircle(path, getBinding().headIv);
            List<CommonFileEntity> list = new ArrayList<>();
            CommonFileEntity fileEntity = new CommonFileEntity();
            fileEntity.setName(name);
            fileEntity.setUrl(path);
            list.add(fileEntity);
            upload(list);
        });
    }

    private void upload(List<CommonFileEntity> fileEntities) {
        showProgress();
        UploadFileHelper.getInstance().upload(fileEntities, new UploadFileHelper.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> ids) {
                dismissProgress();
                // An empty id list hides the progress but leaves headId untouched.
                if (ids == null || ids.isEmpty()) {
                    return;
                }

                headId = ids.get(0);
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtil.showShort(TextUtils.isEmpty(msg) ? "上传图片失败" : msg);
            }
        });
    }

    /**
     * Created lazily on first use and then reused, so it keeps the gender it was built with.
     */
    private SexSelectDialog genderDialog;
    int gender;

    private void chooseGender() {
        // A value of 1 blocks any further gender change before the dialog opens.
        if (userInfo.getHasChangedGender() == 1) {
            ToastUtil.showShort("性别只可修改一次");
            return;
        }
        if (genderDialog == null) {
            genderDialog = new SexSelectDialog(this, userInfo.getGender(), this);
        }
        if (!genderDialog.isShowing()) {
            genderDialog.show();
        }
    }

    @Override
    public void genderCallback(int g) {
        // Stores the pick as pending and relabels the field with the same 1-or-other rule as
        // initData.
        this.gender = g;
        getBinding().sexTv.setText(gender == 1 ? "男" : "女");
    }

    private void modifyUserInfo() {
        showProgress();
        // True only when the pick differs and no change was used yet: stored 1, picked 2, flag 0
        // gives true; stored 1, picked 1 gives false.
        boolean isChangedGender = userInfo.getGender() != gender && userInfo.getHasChangedGender() != 1;
        MineApi.modifyUserInfo(userInfo.getNickname(), gender, StringUtils.toLong(headId), isChangedGender)
                .compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {

                    @Override
                    public void onResult(Object o, String message) {
                        // A successful save triggers a re-fetch rather than caching the local
                        // copy, so the cache holds what the server returns.
                        dismissProgress();
                        // 更新 个人信息
                        getUserInfo();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable error) {
                        dismissProgress();
                        ToastUtil.showShort(error.message);
                    }
                }));
    }

    private void getUserInfo() {
        MineApi.getUserInfo().compose(MineApi.getInstance().applySchedulers(this, new BaseObserver<UserInfo>() {
            @Override
            public void onResult(UserInfo userInfo, String message) {
                // Caches an empty UserInfo if the response body is null, then closes the screen.
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                SaveUtils.putObj(Constants.USER_INFO_KEY, userInfo);
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable error) {
                ToastUtil.showShort(error.message);
                // The screen closes even when the re-fetch fails, though the edit was already
                // saved.
                finish();
            }
        }));
    }


    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }
}
