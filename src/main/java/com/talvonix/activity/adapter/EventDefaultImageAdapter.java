/*
 * Shows default cover images as a single-choice grid and tracks the chosen index in
 * checkedPosition. The index is picked up from entity flags while binding and updated on click.
 * Tapping the checked image clears it. Tapping another image clears every flag and selects that
 * image. getCheckedFile returns the entity at the stored index, or null when nothing is chosen.
 */
package com.talvonix.activity.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.entity.ActivityOptionModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.ScreenUtils;

/**
 * 选取默认活动封面图
 */
public class EventDefaultImageAdapter extends BaseQuickAdapter<ActivityOptionModel, BaseViewHolder> {
    private int itemWidth;
    /**
     * -1 means no selection. The field is public, so callers outside the adapter can read it or
     * change it.
     */
    public int checkedPosition = -1;


    public EventDefaultImageAdapter(@Nullable List<ActivityOptionModel> data) {
        super(R.layout.item_event_default_image, data);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Computed on attach because convert needs it for sizing. Each item takes a quarter of the
        // screen width minus 60dp. Example: a 1080px screen with dp60 at 180px leaves 900px, so
        // each item is 225px wide.
        itemWidth = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.dp60);
    }

    public ActivityOptionModel getCheckedFile() {
        if (checkedPosition != -1) {
            return getData().get(checkedPosition);
        }
        return null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityOptionModel entity) {
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rootView).getLayoutParams();
        layoutParams.width = itemWidth / 4;
        holder.getView(R.id.rootView).setLayoutParams(layoutParams);
        // The option's name is passed to Glide as the image source, drawn with 8dp rounded
        // corners.
        GlideUtil.loadRoundedCorners(entity.getName(),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp8),
                holder.getView(R.id.imageIv));
        if (entity.isSelected()) {
            holder.setImageResource(R.id.statusIv, R.mipmap.login_check_box_1);
            // Binding also restores checkedPosition, so a preselected entity is only reflected
            // once its row has been bound.
            checkedPosition = getItemPosition(entity);
        } else {
            holder.setImageResource(R.id.statusIv, R.mipmap.login_check_box);
        }
        holder.itemView.setOnClickListener(view -> {
            if (checkedPosition == getItemPosition(entity)) {
                getData().get(checkedPosition).setSelected(false);
                checkedPosition = -1;
            } else {
                for (ActivityOptionModel item : getData()) {
                    item.setSelected(false);
                }
                getData().get(getItemPosition(entity)).setSelected(true);
                checkedPosition = getItemPosition(entity);
            }
            notifyDataSetChanged();
        });
    }
}
