/*
 * Lets the user pick up to nine photos and add them to a tribe's album in two steps: the files are
 * first sent through the upload helper, and the strings it returns are then submitted with the
 * tribe id through TribeApi. A progress indicator is shown before the first step and dismissed on
 * every path that ends the flow. On success a RefreshTribeGalleryEvent is posted on the default
 * EventBus and the page closes.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.databinding.ActPhotoAlbumUploadBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.event.RefreshTribeGalleryEvent;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.qiniu.UploadFileHelper;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

/**
 * @description 上传部落相册
 **/
@Route(path = TribeRoutePaths.TRIBE_PHOTO_UPLOAD_ACT)
public class PhotoAlbumUploadAct extends BaseActivity<ActPhotoAlbumUploadBinding, ToolbarViewModel> {

    private String tribeId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_photo_album_upload;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().submitBtn.setOnClickListener(view -> {
            // Ignores rapid repeat taps so one click cannot start two uploads.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            List<CommonFileEntity> uploadData = getBinding().mUploadImgView.getUploadData();
            // Nothing is sent when no photo is chosen; the user is prompted instead.
            if (uploadData.isEmpty()) {
                ToastUtil.showShort("请选择照片");
                return;
            }
            upload(uploadData);
        });
        getBinding().cancelBtn.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // The tribe id comes from the Params.ID extra; without it the flow stops after the
            // file upload, inside uploadTribeGallery.
            tribeId = getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("部落相册");
        // A grid of three columns holding at most nine images.
        getBinding().mUploadImgView.setSpanCount(3);
        getBinding().mUploadImgView.setMaxCount(9);
        getBinding().mUploadImgView.setEmptyResId(R.mipmap.upload_img_1);
        getBinding().mUploadImgView.setSpacing((int) getResources().getDimensionPixelSize(R.dimen.dp8), (int) getResources().getDimensionPixelSize(R.dimen.dp32));
        getBinding().mUploadImgView.initData(true);
    }

    /**
     * 上传七牛云
     */
    private void upload(List<CommonFileEntity> data) {
        showProgress();
        UploadFileHelper.getInstance().upload(data, new UploadFileHelper.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> data) {
                // A null or empty result ends the flow quietly: the progress is dismissed with no
                // message and the page stays open.
                if (data == null || data.isEmpty()) {
                    dismissProgress();
                } else {
                    uploadTribeGallery(data);
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                // Falls back to a fixed message when the helper reports no text.
                ToastUtil.showShort(TextUtils.isEmpty(msg) ? "上传图片失败" : msg);
            }
        });
    }

    /**
     * 提交部落相册
     */
    private void uploadTribeGallery(List<String> data) {
        // Without a tribe id the uploaded files are not attached to any album; the progress is
        // dismissed and nothing else happens.
        if (TextUtils.isEmpty(tribeId)) {
            dismissProgress();
            return;
        }
        TribeApi.uploadTribeGallery(tribeId, data).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object dataToken, String msg) {
                dismissProgress();
                ToastUtil.showShort(msg);
                // Posted before finish so listeners showing the album can reload it.
                EventBus.getDefault().post(new RefreshTribeGalleryEvent());
                finish();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                dismissProgress();
                ToastUtil.showShort(throwable.message);
            }
        }));
    }
}
