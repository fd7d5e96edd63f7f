/*
 * Bottom sheet for picking an activity cover, either from preset images in a horizontal list or
 * from the device gallery. Confirming a preset returns the checked option through
 * OnDefaultImageCallBack and closes the sheet. The album path asks for camera and storage
 * permission, opens a single-image picker, converts the result to file entities, uploads them with
 * UploadFileHelper and reports a new option built from the first uploaded URL. Those steps cast
 * the context to FragmentActivity, Activity and CreateActivityAct, so it must be a
 * CreateActivityAct that is also a FragmentActivity.
 */
package com.talvonix.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talvonix.activity.R;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.adapter.EventDefaultImageAdapter;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.permissions.PermissionXUtils;
import com.pu.resources.utils.qiniu.UploadFileHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectActivityDefaultImageDialog extends BottomDialog {
    private List<ActivityOptionModel> defaultCovers = new ArrayList<>();
    private OnDefaultImageCallBack callBack;
    private View cancelTv, confirmTv,photoAlbumTv;
    private RecyclerView imageRv;
    private EventDefaultImageAdapter imageAdapter;

    public SelectActivityDefaultImageDialog(@NonNull Context context
            , List<ActivityOptionModel> defaultCovers
            , OnDefaultImageCallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.defaultCovers = defaultCovers;
        setContentView(R.layout.dialog_select_event_image);
        init();
    }

    private void init() {
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        imageRv = findViewById(R.id.imageRv);
        photoAlbumTv = findViewById(R.id.photoAlbumTv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRv.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(mContext,
                DividerItemDecoration.HORIZONTAL);
        // A transparent divider drawable puts a fixed gap between the horizontal items.
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.divider_transparent_10));
        imageRv.addItemDecoration(divider);

        cancelTv.setOnClickListener(view -> dismiss());
        photoAlbumTv.setOnClickListener(view -> openGallery());
        confirmTv.setOnClickListener(view -> {
            // When the covers were null or empty the adapter is never created, so confirm does
            // nothing and shows no message.
            if(callBack!=null&&imageAdapter!=null){
                ActivityOptionModel activityOptionModel = imageAdapter.getCheckedFile();
                // If no image is checked, a short toast asks for one and the sheet stays open.
                if(activityOptionModel==null){
                    ToastUtil.showShort("请选择一张图片");
                    return;
                }
                callBack.defaultImageCallBack(activityOptionModel);
                dismiss();
            }
        });
        setData();
    }

    private void setData() {
        // Hides the list instead of building an empty adapter.
        if(defaultCovers==null||defaultCovers.isEmpty()){
            imageRv.setVisibility(View.GONE);
            return;
        }
        // Builds the adapter once; a later call would only replace its data.
        if(imageAdapter==null){
            imageAdapter = new EventDefaultImageAdapter(defaultCovers);
            imageRv.setAdapter(imageAdapter);
        }else{
            imageAdapter.setNewInstance(defaultCovers);
        }
    }

    private void openGallery(){
        PermissionXUtils.requestCameraAndStorage((FragmentActivity) mContext, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                // Configures a single-selection image picker with camera capture, preview and
                // compression, and with no cropping and no GIFs; the results arrive in onResult.
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .synOrAsy(false)
                        .withAspectRatio(1,1)
                        .isGif(false)
                        .minimumCompressSize(100)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // A null result is ignored, and so is a cancelled pick.
                                if (result == null) {
                                    return;
                                }
                                List<CommonFileEntity>list = new ArrayList<>();
                                // Copies each picked file's name and local path; with
                                // maxSelectNum(1) this list holds at most one entry.
                                for (int i = 0; i < result.size(); i++) {
                                    CommonFileEntity commonFileEntity = new CommonFileEntity();
                                    commonFileEntity.setName(result.get(i).getFileName());
                                    commonFileEntity.setUrl(result.get(i).getFilePath());
                                    list.add(commonFileEntity);
                                }
                                upload(list);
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
        ((CreateActivityAct)mContext).showProgress();
        UploadFileHelper.getInstance().upload(paths, new UploadFileHelper.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> qiNiuUrls) {
                ((CreateActivityAct)mContext).dismissProgress();
                // Nothing is reported when there is no callback or the upload returned no URLs;
                // this path never dismisses the sheet.
                if(callBack==null||qiNiuUrls==null||qiNiuUrls.isEmpty()) return;
                // Pairs the first uploaded URL with the local path of the first picked file; for a
                // single picked file, both come from index 0.
                ActivityOptionModel model = new ActivityOptionModel(qiNiuUrls.get(0),paths.get(0).getUrl());
                callBack.defaultImageCallBack(model);
            }

            @Override
            public void onError(String errorInfo) {
                ((CreateActivityAct)mContext).dismissProgress();
                // Shows the upload error text, or a default failure message when that text is null
                // or empty.
                ToastUtil.showShort(TextUtils.isEmpty(errorInfo)?"上传图片失败":errorInfo);
            }
        });
    }

    /**
     * Implemented by the caller to receive either the checked preset or the option built after an
     * upload.
     */
    public interface OnDefaultImageCallBack {
        void defaultImageCallBack(ActivityOptionModel model);
    }
}
