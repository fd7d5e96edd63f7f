/*
 * Shows each tribe name with a left-side checkbox icon that reflects its selected flag. No click
 * handling is set here, so whoever toggles isSelected must refresh the adapter for the icon to
 * change.
 */
package com.talvonix.activity.adapter;

import com.talvonix.activity.R;
import com.pu.resources.entity.TribeEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class ChooseAllowTribeAdapter extends BaseQuickAdapter<TribeEntity, BaseViewHolder> {
    public ChooseAllowTribeAdapter(List<TribeEntity> data) {
        super(R.layout.item_choose_tribe_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeEntity item) {
        holder.setText(R.id.titleTv, item.getName());
        if (item.isSelected()) {
            holder.setDrawLeft(R.id.titleTv, R.mipmap.login_check_box_1);
        } else {
            holder.setDrawLeft(R.id.titleTv, R.mipmap.login_check_box);
        }
    }
}
