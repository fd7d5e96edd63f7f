/*
 * Shows a tribe's photos in a paged, four-column grid, loading them from TribeApi page by page. A
 * reload happens on pull-to-refresh, on load-more, after a successful delete, or when a
 * RefreshTribeGalleryEvent arrives. The page field is shared by every load path: refresh-type
 * paths reset it to 1 so setData replaces the adapter contents, load-more increments it so results
 * are appended, and a failed load steps it back. An edit mode toggled through actionBtn lets the
 * user check photos and delete them by id. Tapping a photo opens a full-screen viewer over the
 * adapter's URLs, and saving from it needs a confirmation and then storage permission.
 */
package com.talvonix.tribe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeGalleryAdapter;
import com.talvonix.tribe.databinding.ActTribePhotoAlbumBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.event.RefreshTribeGalleryEvent;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.XPopupPuUtils;
import com.pu.resources.utils.permissions.PermissionXUtils;
import com.pu.resources.route.tirbe.TribeRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.PageInfo;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

/**
 * Registered as a route target; callers pass the tribe id under Params.ID plus the two boolean
 * flags read in initParam.
 */
@Route(path = TribeRoutePaths.TRIBE_PHOTO_ALBUM_ACT)
public class TribePhotoAlbumAct extends BaseActivity<ActTribePhotoAlbumBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener, TribeGalleryAdapter.PhotoItemCallBack {

    /**
     * One-based number of the gallery page most recently requested, read by getTribeGallery and
     * setData.
     */
    private int page = 1;
    private TribeGalleryAdapter mAdapter;
    private String tribeId;
    /**
     * isEnableOperate shows the edit/delete button and isUpload shows the upload entry; both
     * default to false when the extras are absent.
     */
    private boolean isEnableOperate,isUpload;
    private SmartGlideImageLoader imageLoader;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_tribe_photo_album;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // A missing id leaves tribeId null, so both getTribeGallery and delTribeGallery return
            // without sending a request.
            tribeId = getIntent().getStringExtra(Params.ID);
            isEnableOperate = getIntent().getBooleanExtra("isEnableOperate",false);
            isUpload = getIntent().getBooleanExtra("isUpload",false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().submitTv.setOnClickListener(view -> {
            // Debounces rapid taps so the upload screen is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            TribeJumpUtils.toTribePhotoUploadAct(tribeId);
        });
        getBinding().cancelTv.setOnClickListener(view -> {
            // Cancel restores the select-all label before leaving edit mode, so the toggle below
            // starts from its select-all state the next time edit mode is entered.
            getBinding().choiceTv.setText("全选");
            setStatus(false);
        });
        getBinding().choiceTv.setOnClickListener(view -> {
            if (mAdapter == null|| mAdapter.getData().isEmpty()) return;
            // The toggle state is read back from the label text, so this string must match the one
            // set here, in the else branch and in the cancel handler.
            if (getBinding().choiceTv.getText().toString().equals("全选")){
                mAdapter.checkAll();
                getBinding().choiceTv.setText("取消全选");
            }else {
                mAdapter.cancelCheckAll();
                getBinding().choiceTv.setText("全选");
            }
        });
        getBinding().actionBtn.setOnClickListener(view -> {
            if (mAdapter == null|| mAdapter.getData().isEmpty()) return;
            // The label doubles as the mode flag: in view mode a tap enters edit mode, and once
            // setStatus has changed the label a tap deletes the checked photos.
            if (getBinding().actionBtn.getText().toString().equals("编辑")){
                setStatus(true);
            }else {
                delTribeGallery();
            }
        });
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("部落相册");
        if (isEnableOperate){
            getBinding().actionBtn.setVisibility(View.VISIBLE);
        }else {
            getBinding().actionBtn.setVisibility(View.GONE);
        }
        if (isUpload){
            getBinding().submitTv.setVisibility(View.VISIBLE);
        }else {
            getBinding().submitTv.setVisibility(View.GONE);
        }
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        getBinding().mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.dp12),false));

        // No adapter exists yet at this point, so this call only configures the buttons; setData
        // creates the adapter when the first response arrives.
        setStatus(false);

        getTribeGallery();
    }

    private void getTribeGallery() {
        if (TextUtils.isEmpty(tribeId)) return;
        showProgress();
        TribeApi.getTribeGallery(page,tribeId)
                .compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<CommonFileEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<CommonFileEntity>> result, String msg) {
                        // The request may come from a pull, a load-more or a direct call, so both
                        // indicators are closed.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        dismissProgress();
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        dismissProgress();
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page; for example, if page 3 fails, page drops to 2 and the next
                        // load-more asks for 3 again. Page 1 is never decremented.
                        if (page > 1) page--;
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void delTribeGallery() {
        if (mAdapter == null) return;
        List<String> checkIds = mAdapter.getCheckIds();
        // Nothing is sent when no photo is checked; the user gets a prompt instead.
        if (checkIds.isEmpty()){
            ToastUtil.showShort("请选择要删除的照片");
            return;
        }
        if (TextUtils.isEmpty(tribeId)) return;
        showProgress();
        TribeApi.delTribeGallery(tribeId,checkIds)
                .compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        dismissProgress();
                        // Reuses the cancel handler to reset the label and leave edit mode, then
                        // reloads from page 1 so the removed photos disappear.
                        getBinding().cancelTv.performClick();
                        onRefresh(null);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                        dismissProgress();
                    }
                }));
    }

    private void setData(ListResponse<List<CommonFileEntity>> result) {
        // A null result is replaced with an empty list and a new PageInfo, so the page checks
        // below and the empty view still work.
        if (result == null){
            result = new ListResponse<>();
            result.setList(new ArrayList<>());
            result.setPageInfo(new PageInfo());
        }
        // The comparison treats total as a page count: page 3 of total 3 disables load-more, while
        // page 2 of 3 enables it again.
        if (result.getPageInfo().getPage() >= result.getPageInfo().getTotal()){
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        }else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response creates the adapter whatever the page; after that, page 1 replaces
        // the list and higher pages append to it.
        if (mAdapter == null){
            mAdapter = new TribeGalleryAdapter(result.getList());
            mAdapter.setPhotoItemCallBack(this);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        }else {
            if (page == 1){
                mAdapter.setNewInstance(result.getList());
            }else {
                mAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before requesting; handlerError steps back if the request fails.
        page++;
        getTribeGallery();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used, which lets delTribeGallery call this with null.
        page = 1;
        getTribeGallery();
    }

    /**
     * Delivered on the main thread, where the view updates made by getTribeGallery must run; a
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTribeGalleryEvent(RefreshTribeGalleryEvent event) {
        if (event == null){
            return;
        }
        page = 1;
        getTribeGallery();
    }

    /**
     * Edit mode relabels actionBtn for deletion, hides the back image and shows cancel and
     * select-all; view mode reverses this. The adapter is told the mode only once it exists.
     */
    private void setStatus(boolean isEdit){
        if (isEdit){
            getBinding().actionBtn.setText("删除");
            getBinding().imgBack.setVisibility(View.GONE);
            getBinding().cancelTv.setVisibility(View.VISIBLE);
            getBinding().choiceTv.setVisibility(View.VISIBLE);
        }else {
            getBinding().actionBtn.setText("编辑");
            getBinding().imgBack.setVisibility(View.VISIBLE);
            getBinding().cancelTv.setVisibility(View.GONE);
            getBinding().choiceTv.setVisibility(View.GONE);
        }
        if (mAdapter != null) mAdapter.setEdit(isEdit);
    }

    @Override
    public void previewCallBack(ImageView imageView, int position) {
        preview(imageView,position);
    }

    /**
     * 图片多图浏览框
     */
    private void preview(ImageView imageView, int mPosition) {
        // Created on first use and then reused, both by the viewer and by the save path.
        if (imageLoader == null){
            imageLoader = new SmartGlideImageLoader(false, R.drawable.default_lut_icon);
        }
        new XPopup.Builder(this)
                .asImageViewer(imageView, mPosition, getImgPath(), false, false, -1, -1, 0, false, Color.BLACK, (popupView, position) -> {
                    View childView = getBinding().mRecyclerView.getLayoutManager().findViewByPosition(position);
                    if (childView != null && childView instanceof ConstraintLayout) {
                        // Depends on the item layout placing the photo ImageView as the first
                        // child of its root ConstraintLayout.
                        ImageView childImageView = (ImageView) ((ConstraintLayout) childView).getChildAt(0);
                        popupView.updateSrcView(childImageView);
                    }
                }, imageLoader,(popupView, position) -> downloadTip(imageLoader,position)).show();
    }

    /**
     * 预览原图片地址
     */
    private List<Object> getImgPath() {
        List<Object> list = new ArrayList<>();
        // The list is rebuilt from the adapter on every call, so its indexes match the current
        // grid positions used by the viewer and by the save callback.
        if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                list.add(mAdapter.getData().get(i).getUrl());
            }
        }
        return list;
    }


    /**
     * 多图预览获取器====下载
     */
    private void downloadTip(XPopupImageLoader loader, int position) {
        new CustomDialog.Builder(this)
                .setTitle("是否保存到相册？")
                .setPositiveButton("确定", view -> {
                    // Storage permission is requested only after the user confirms the save.
                    permission(loader, position);
                })
                .setNegativeButton("取消"
                        , null).show();
    }

    /**
     * 权限处理
     */
    private void permission(XPopupImageLoader loader, int position) {
        PermissionXUtils.requestExternalStorage(this, new PermissionXUtils.PermissionCallBack() {
            @Override
            public void accept() {
                // The URL is looked up again by position from the adapter's current data at the
                // moment permission is granted.
                XPopupPuUtils.saveBmpToAlbum(TribePhotoAlbumAct.this,loader,getImgPath().get(position));
            }

            @Override
            public void reject() {
                ToastUtil.showShort("保存失败，需要打开存储权限");
            }
        });
    }
}
