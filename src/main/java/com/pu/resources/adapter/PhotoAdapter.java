/*
 * Binds a list of CommonFileEntity items to square image cells in a grid, where a null item is the
 * "add photo" cell and shows emptyResId instead of an image. The cell size comes from the values
 * given to setItemWidth, which onAttachedToRecyclerView turns into itemWidth, so setItemWidth must
 * be called before the adapter is attached. convert then sizes each cell, loads the image with
 * rounded corners and routes taps to a PhotoItemCallBack.
 */
package com.pu.resources.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.entity.CommonFileEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.ScreenUtils;

public class PhotoAdapter extends BaseQuickAdapter<CommonFileEntity, BaseViewHolder> {

    /**
     * Decides whether real photos show the delete icon; setEdit does not rebind, so a change shows
     * only when cells are bound again.
     */
    private boolean isEdit;
    /**
     * Placeholder image for the null "add" cell, set to R.mipmap.upload_img in the constructor
     * unless replaced by setEmptyResId.
     */
    private int emptyResId;
    private PhotoItemCallBack photoItemCallBack;
    private int itemWidth;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public PhotoAdapter(List<CommonFileEntity> data) {
        super(R.layout.item_img_layout, data);
        emptyResId = R.mipmap.upload_img;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With edges, spacing is counted on both outer sides as well as between cells. Example:
        // screen 1080, margin 40, spanCount 3, spacing 20 gives 1080 - 40 - 4*20 = 960, so each
        // cell is 320; without edges it is 1080 - 40 - 2*20 = 1000, or 333 per cell.
        if (includeEdge) {
            itemWidth = ScreenUtils.getScreenWidth() - margin - (this.spanCount + 1) * spacing;
        } else {
            itemWidth = ScreenUtils.getScreenWidth() - margin - (this.spanCount - 1) * spacing;
        }
    }

    private int spanCount;
    private boolean includeEdge;
    private int spacing;
    private int margin;

    public void setItemWidth(int spanCount, int spacing, boolean includeEdge, int margin) {
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
        this.margin = margin;
        this.spacing = spacing;
    }

    public void setEmptyResId(int emptyResId) {
        this.emptyResId = emptyResId;
    }

    public void setPhotoItemCallBack(PhotoItemCallBack photoItemCallBack) {
        this.photoItemCallBack = photoItemCallBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonFileEntity item) {
        ImageView imageView = holder.getView(R.id.imgIv);
        View rootView = holder.getView(R.id.rootView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        // The width is total width over column count, so spanCount must be non-zero by now; at its
        // default of 0 this integer division throws.
        layoutParams.width = itemWidth / spanCount;
        layoutParams.height = layoutParams.width;
        layoutParams.topMargin = spacing;
        rootView.setLayoutParams(layoutParams);
        // A null entry is the upload placeholder: centered, uncropped, never deletable.
        if (item == null) {
            imageView.setImageResource(emptyResId);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.setVisible(R.id.deleteIv, false);

        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (isEdit) {
                holder.setVisible(R.id.deleteIv, true);
            } else {
                holder.setVisible(R.id.deleteIv, false);
            }

            // A locally picked file is shown from its path before upload; otherwise the remote url
            // is used.
            if (item.getLocalMedia() != null) {
                GlideUtil.loadRoundedCorners(item.getLocalMedia().getFilePath(), getContext().getResources().getDimensionPixelSize(R.dimen.dp8), imageView);
            } else {
                GlideUtil.loadRoundedCorners(item.getUrl(), getContext().getResources().getDimensionPixelSize(R.dimen.dp8), imageView);
            }
        }
        // The listener is attached on every bind, including the placeholder, where the icon is
        // hidden.
        holder.getView(R.id.deleteIv).setOnClickListener(view -> {
            if (photoItemCallBack != null) {
                // The position is looked up at click time rather than captured when bound, so it
                // follows later list changes.
                photoItemCallBack.deleteCallBack(getItemPosition(item));
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (photoItemCallBack == null) {
                return;
            }
            if (item == null) {
                //显示弹窗
                photoItemCallBack.uploadImg();
            } else {
                //显示预览
                photoItemCallBack.previewCallBack(imageView, getItemPosition(item));
            }
        });
    }

    /**
     * Implemented by the host screen: the add cell calls uploadImg, the delete icon calls
     * deleteCallBack, and photo taps call previewCallBack with the tapped view.
     */
    public interface PhotoItemCallBack {
        void uploadImg();

        void deleteCallBack(int position);

        void previewCallBack(ImageView recImg, int position);
    }
}
