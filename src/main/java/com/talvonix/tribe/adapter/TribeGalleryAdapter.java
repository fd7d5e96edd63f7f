/*
 * Shows album images in square cells sized from the screen width, with a checkbox overlay in edit
 * mode. onAttachedToRecyclerView computes the cell width and spacing that every bind uses. convert
 * applies them and sends each tap either to toggling the checked flag or to the preview callback.
 * setEdit, checkAll, cancelCheckAll and getCheckIds manage the checked flags on the entities.
 */
package com.talvonix.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.tribe.R;
import com.pu.resources.entity.CommonFileEntity;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.ScreenUtils;

public class TribeGalleryAdapter extends BaseQuickAdapter<CommonFileEntity, BaseViewHolder> {

    private int itemWidth;
    private int spacing;

    private PhotoItemCallBack photoItemCallBack;

    private boolean isEdit;

    public TribeGalleryAdapter(List<CommonFileEntity> data) {
        super(R.layout.item_album_layout, data);
    }

    /**
     * Leaving edit mode clears every check, so the next edit session starts with nothing checked.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        if (!isEdit) {
            cancelCheckAll();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Four cells per row share the screen width minus dp68; for example, a 1080 px screen with
        // dp68 at 204 px gives (1080 - 204) / 4 = 219 px, and integer division drops any
        // remainder.
        itemWidth = (ScreenUtils.getScreenWidth() - getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp68)) / 4;
        spacing = getContext().getResources().getDimensionPixelSize(R.dimen.dp12);
    }

    public void setPhotoItemCallBack(PhotoItemCallBack callBack) {
        this.photoItemCallBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonFileEntity item) {
        ImageView imgIv = holder.getView(R.id.imgIv);
        View rootView = holder.getView(R.id.rootView);
        // The cast requires rootView's parent in the layout to be a RelativeLayout; the height is
        // set equal to the width to keep cells square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = layoutParams.width;
        layoutParams.topMargin = spacing;
        rootView.setLayoutParams(layoutParams);
        imgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The checkbox image below is set in both modes, so it already matches the entity's flag
        // whenever edit mode makes it visible.
        if (isEdit) {
            holder.setVisible(R.id.statusIv, true);
        } else {
            holder.setVisible(R.id.statusIv, false);
        }

        if (item.isChecked()) {
            holder.setImageResource(R.id.statusIv, R.mipmap.login_check_box_1);
        } else {
            holder.setImageResource(R.id.statusIv, R.mipmap.login_check_box);
        }

        GlideUtil.loadRoundedCorners(item.getUrl(), getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp8), imgIv);
        // In edit mode a tap flips the entity's check and redraws its row; otherwise the preview
        // callback, if one is set, receives the image view and the entity's current position.
        holder.itemView.setOnClickListener((clickedView) -> {
            if (isEdit) {
                item.setChecked(!item.isChecked());
                notifyItemChanged(getItemPosition(item));
            } else {
                if (photoItemCallBack != null) {
                    photoItemCallBack.previewCallBack(imgIv, getItemPosition(item));
                }
            }
        });
    }

    public interface PhotoItemCallBack {

        void previewCallBack(ImageView imageView, int position);
    }

    public void checkAll() {
        List<CommonFileEntity> datas = getData();
        if (datas != null && datas.size() > 0) {
            for (CommonFileEntity data : datas) {
                data.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }

    public void cancelCheckAll() {
        List<CommonFileEntity> datas = getData();
        if (datas != null && datas.size() > 0) {
            for (CommonFileEntity data : datas) {
                data.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    public List<String> getCheckIds() {
        List<CommonFileEntity> datas = getData();
        List<String> ids = new ArrayList<>();
        // Unlike the check helpers, this returns an empty list outside edit mode, even if entities
        // still carry checked flags.
        if (datas != null && datas.size() > 0 && isEdit) {
            for (CommonFileEntity data : datas) {
                if (data.isChecked()) {
                    ids.add(data.getId());
                }
            }
        }
        return ids;
    }
}
