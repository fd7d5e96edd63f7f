/*
 * Binds tribes to item_tribe cards with the name, optional category and type tags, org or college,
 * activity number and a rounded logo. When rank display is on, the first three list positions get
 * medal icons and a highlight background. Tapping a card opens the tribe detail.
 */
package com.talvonix.tribe.adapter;

import android.text.TextUtils;

import com.talvonix.tribe.R;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.route.tirbe.TribeJumpUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

public class TribeAdapter extends BaseQuickAdapter<TribeEntity, BaseViewHolder> {

    private boolean isShowRank;

    public TribeAdapter(List<TribeEntity> data, boolean isShowRank) {
        super(R.layout.item_tribe, data);
        this.isShowRank = isShowRank;
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeEntity item) {
        holder.setText(R.id.titleTv, item.getName());
        // Each optional tag is hidden when its text is empty, so a recycled card does not keep the
        // previous tribe's tag.
        if (TextUtils.isEmpty(item.getCategoryName())) {
            holder.setGone(R.id.classifyTv, true);
        } else {
            holder.setGone(R.id.classifyTv, false);
            holder.setText(R.id.classifyTv, item.getCategoryName());
        }
        if (TextUtils.isEmpty(item.getTypeText())) {
            holder.setGone(R.id.typeTv, true);
        } else {
            holder.setGone(R.id.typeTv, false);
            holder.setText(R.id.typeTv, item.getTypeText());
        }
        if (TextUtils.isEmpty(item.getOrg())) {
            holder.setText(R.id.departTv, item.getCollege());
        } else {
            holder.setText(R.id.departTv, item.getOrg());
        }
        holder.setText(R.id.fireTv, item.getActiveNum());

        // The position is looked up from the entity in the current data list; for example, with
        // ranks on, the third item gives position 2 and gets tribe_third_icon.
        int position = getItemPosition(item);
        if (isShowRank && position == 0) {
            holder.setGone(R.id.rankIv, false);
            holder.setImageResource(R.id.rankIv, R.mipmap.tribe_first_icon);
            holder.setBackgroundResource(R.id.rootView, R.drawable.tribe_item_bg);
        } else if (isShowRank && position == 1) {
            holder.setGone(R.id.rankIv, false);
            holder.setImageResource(R.id.rankIv, R.mipmap.tribe_second_icon);
            holder.setBackgroundResource(R.id.rootView, R.drawable.tribe_item_bg);
        } else if (isShowRank && position == 2) {
            holder.setGone(R.id.rankIv, false);
            holder.setImageResource(R.id.rankIv, R.mipmap.tribe_third_icon);
            holder.setBackgroundResource(R.id.rootView, R.drawable.tribe_item_bg);
        } else {
            holder.setGone(R.id.rankIv, true);
            holder.setBackgroundResource(R.id.rootView, R.drawable.corners_8_bg);
        }
        GlideUtil.loadRoundedCorners(item.getLogo(), getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp4), holder.getView(R.id.iconIv));
        holder.itemView.setOnClickListener((clickedView) -> {
            TribeJumpUtils.toTribeDetailAct(item.getId());
        });
    }
}
