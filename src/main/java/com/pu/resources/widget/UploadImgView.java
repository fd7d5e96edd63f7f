/*
 * Grid of image entries where the user can pick local photos, preview them, delete them and save
 * one to the album, backed by the datas list that feeds PhotoAdapter. The host calls initData to
 * build the grid and adapter, then setNewInstance or addData to load entries; in edit mode a
 * placeholder entry, emptyEntity, is added while fewer than maxCount entries exist. PhotoAdapter
 * calls back into deleteCallBack, previewCallBack and uploadImg. uploadImg requests permissions
 * and opens the picture selector, whose result replaces the local entries but keeps those without
 * LocalMedia. getUploadData and getServerPic then split datas into picked local files and entries
 * without LocalMedia.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pu.resources.R;
import com.pu.resources.adapter.PhotoAdapter;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.XPopupPuUtils;
import com.pu.resources.utils.permissions.PermissionXUtils;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.utils.StringUtils;

public class UploadImgView extends FrameLayout implements PhotoAdapter.PhotoItemCallBack {
    private RecyclerView mRecyclerView;
    private PhotoAdapter photoAdapter;
    /**
     * Entries with a LocalMedia come from the device picker; entries without one are kept across
     * picks, and the whole list is replaced by each picker result.
     */
    private List<CommonFileEntity> datas;
    private boolean isEdit;
    private SmartGlideImageLoader imageLoader;
    private int maxCount;
    private int spanCount;
    private int emptyResId;
    private int spacing;
    private int margin;
    /**
     * Placeholder entry, added at most once and only while below maxCount; getLocalMedias,
     * getUploadData and getServerPic skip null entries.
     */
    private CommonFileEntity emptyEntity;
    private boolean includeEdge;

    public UploadImgView(Context context) {
        this(context, null);
    }

    public UploadImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        datas = new ArrayList<>();
        maxCount = 9;
        spanCount = 5;
        emptyResId = R.mipmap.upload_img;
        // The spacing and margin defaults set here are overwritten by initView, which runs next
        // and reads them as pixel sizes from dimension resources.
        spacing = 10;
        margin = 30;
        includeEdge = false;
        initView();
    }

    /**
     * Like setSpanCount, setSpacing and setIncludeEdge, this only takes effect before the first
     * initData, which builds the adapter, layout manager and decoration once.
     */
    public void setEmptyResId(int emptyResId) {
        this.emptyResId = emptyResId;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setSpacing(int spacing, int margin) {
        this.spacing = spacing;
        this.margin = margin;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    protected void initView() {
        spacing = getContext().getResources().getDimensionPixelSize(R.dimen.dp8);
        margin = getContext().getResources().getDimensionPixelSize(R.dimen.dp30);
        mRecyclerView = new RecyclerView(getContext());
        addView(mRecyclerView);
    }

    public void initData(boolean isEdit) {
        this.isEdit = isEdit;
        // Layout manager and decoration are created only once; later initData calls reuse them, so
        // later spanCount or spacing changes are not applied to the grid.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        if (mRecyclerView.getItemDecorationCount() == 0)
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // In edit mode the placeholder is inserted at index 0 of datas.
        if (isEdit)
            datas.add(0, emptyEntity);

        if (photoAdapter == null) {
            photoAdapter = new PhotoAdapter(datas);
            photoAdapter.setEdit(isEdit);
            photoAdapter.setItemWidth(spanCount, spacing, includeEdge, margin);
            photoAdapter.setEmptyResId(emptyResId);
            photoAdapter.setPhotoItemCallBack(this);
            mRecyclerView.setAdapter(photoAdapter);
        } else
            photoAdapter.setNewInstance(datas);
    }

    public void setNewInstance(List<CommonFileEntity> list) {
        datas.clear();
        datas.addAll(list);
        // Requires initData to have run, since photoAdapter is used directly. Example: with
        // maxCount 9, a list of 4 in edit mode ends with 5 entries including the placeholder; a
        // list of 9 gets none.
        if (isEdit && datas.size() < maxCount && !datas.contains(emptyEntity))
            datas.add(emptyEntity);
        photoAdapter.setNewInstance(datas);
        photoAdapter.notifyDataSetChanged();
    }

    public void addData(List<CommonFileEntity> list) {
        // The placeholder is removed first so new entries come before it, and it is re-added only
        // if room remains.
        datas.remove(emptyEntity);
        datas.addAll(list);
        if (isEdit && datas.size() < maxCount && !datas.contains(emptyEntity))
            datas.add(emptyEntity);
        photoAdapter.setNewInstance(datas);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCallBack(int position) {
        // Example: with maxCount 9 and nine images, removing one leaves 8, so the placeholder is
        // appended, giving 9 entries again.
        photoAdapter.getData().remove(position);
        if (photoAdapter.getData().size() < maxCount && !photoAdapter.getData().contains(emptyEntity))
            photoAdapter.getData().add(emptyEntity);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void previewCallBack(ImageView imageView, int position) {
        if (photoAdapter != null && !photoAdapter.getData().isEmpty() && imageView != null) {
            preview(imageView, position);
        }
    }

    @Override
    public void uploadImg() {
        // The picker and permission helpers need a FragmentActivity; with any other context the
        // add action does nothing.
        if (getContext() instanceof FragmentActivity) {
            openGallery((FragmentActivity) getContext());
        }
    }

    private void openGallery(FragmentActivity activity) {
        PermissionXUtils.requestCameraAndStorage(activity, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                // The selection limit is maxCount minus entries without LocalMedia, e.g. 9 - 3 =
                // 6, and the current local picks are passed as selectionData so the picker starts
                // with them selected.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxCount - getServerPic().size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionData(getLocalMedias())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(false)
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
                                if (result != null && !result.isEmpty()) {
                                    // keep the server images, then append the newly selected local ones
                                    datas = getServerPic();
                                    // getServerPic returns a new list, so datas is replaced rather
                                    // than edited and the earlier local entries are dropped in
                                    // favour of the returned selection.
                                    for (int i = 0; i < result.size(); i++)
                                        datas.add(new CommonFileEntity(result.get(i)));
                                    // Example: 3 kept entries plus 4 picked makes 7, below 9, so
                                    // the placeholder is appended.
                                    if (datas.size() < maxCount && !datas.contains(emptyEntity))
                                        datas.add(emptyEntity);
                                    photoAdapter.setNewInstance(datas);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void reject() {

            }
        });
    }

    //返回本地图片，UI上扔需要用到照片信息
    public List<LocalMedia> getLocalMedias() {
        List<LocalMedia> localMedias = new ArrayList<>();
        // Order follows datas; null entries and entries without LocalMedia are skipped.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) != null && datas.get(i).getLocalMedia() != null) {
                localMedias.add(datas.get(i).getLocalMedia());
            }
        }
        return localMedias;
    }

    //上传图片
    public List<CommonFileEntity> getUploadData() {
        List<CommonFileEntity> mPicEntityList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) != null && datas.get(i).getLocalMedia() != null) {
                // Each upload entry is built fresh from the LocalMedia file name and path; other
                // fields of the source entry are not carried over.
                CommonFileEntity mPicUplodEntity = new CommonFileEntity();
                mPicUplodEntity.setName(datas.get(i).getLocalMedia().getFileName());
                mPicUplodEntity.setUrl(datas.get(i).getLocalMedia().getFilePath());
                mPicEntityList.add(mPicUplodEntity);
            }
        }
        return mPicEntityList;
    }

    //服务器图片
    public List<CommonFileEntity> getServerPic() {
        List<CommonFileEntity> urls = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Entries without LocalMedia are returned as the same objects, not copies.
            if (datas.get(i) != null && datas.get(i).getLocalMedia() == null) {
                urls.add(datas.get(i));
            }
        }
        return urls;
    }

    private List<Object> getImgPath() {
        List<Object> list = new ArrayList<>();
        // Builds the viewer's path list from the adapter data: the local file path when LocalMedia
        // exists, otherwise the url; entries with neither are skipped.
        if (photoAdapter == null || photoAdapter.getData().isEmpty())
            return list;
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            try {
                if (photoAdapter.getData().get(i).getLocalMedia() == null && StringUtils.isEmpty(photoAdapter.getData().get(i).getUrl()))
                    continue;
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            if (photoAdapter.getData().get(i).getLocalMedia() != null) {
                list.add(photoAdapter.getData().get(i).getLocalMedia().getFilePath());
            } else
                list.add(photoAdapter.getData().get(i).getUrl());
        }
        return list;
    }

    private void preview(ImageView srcView, int mPosition) {
        // The loader is created on first preview and reused, including by the save dialog.
        if (imageLoader == null)
            imageLoader = new SmartGlideImageLoader(false, R.drawable.default_lut_icon);

        new XPopup.Builder(getContext())
                .asImageViewer(srcView, mPosition, getImgPath(), false, false, -1, -1, 0, false, 0xff000000, (popupView, position) -> {
                    // Keeps the viewer's source view in step with the shown page: the grid cell at
                    // that position, when laid out and a ConstraintLayout, supplies its first
                    // child as the ImageView.
                    View view = mRecyclerView.getLayoutManager().findViewByPosition(position);
                    if (view != null && view instanceof ConstraintLayout) {
                        popupView.updateSrcView((ImageView) ((ConstraintLayout) view).getChildAt(0));
                    }
                }, imageLoader, (view, position) -> {
                    // The position from the viewer is later used as an index into getImgPath when
                    // saving.
                    downloadTip(imageLoader, position);
                })
                .show();
    }

    private void downloadTip(XPopupImageLoader loader, int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("是否保存到相册？").setPositiveButton("确定", view -> permission(loader, position))
                .setNegativeButton("取消", null);
        builder.show();
    }

    private void permission(XPopupImageLoader loader, int position) {
        // The cast requires a FragmentActivity context, as uploadImg checks before opening the
        // picker.
        PermissionXUtils.requestExternalStorage((FragmentActivity) getContext(), new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                // getImgPath is rebuilt at save time, so the position indexes the current adapter
                // data.
                XPopupPuUtils.saveBmpToAlbum(getContext(), loader, getImgPath().get(position));
            }

            @Override
            public void reject() {
                ToastUtil.showShort("保存失败，需要打开存储权限");
            }
        });
    }
}
