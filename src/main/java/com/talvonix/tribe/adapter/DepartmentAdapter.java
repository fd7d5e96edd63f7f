/*
 * Binds department entities to item_department rows, showing each department's name, its member
 * count in brackets and a status label, and shows a per-row edit button only when the adapter was
 * built with operations enabled.
 */
package com.talvonix.tribe.adapter;

import com.talvonix.tribe.R;
import com.pu.resources.entity.TribeDepartEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class DepartmentAdapter extends BaseQuickAdapter<TribeDepartEntity, BaseViewHolder> {

    private boolean isEnableOperate;

    public DepartmentAdapter(List<TribeDepartEntity> listItems, boolean isEnableOperate) {
        super(R.layout.item_department, listItems);
        this.isEnableOperate = isEnableOperate;
        // Registering editBtn as a child click id sends its taps to the adapter's child click
        // listener instead of treating them as a row tap.
        addChildClickViewIds(R.id.editBtn);
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeDepartEntity item) {
        holder.setText(R.id.nameTv, item.getName());
        holder.setText(R.id.numTv, "（" + item.getMemberCount() + "人）");
        // statusTv is shown only when joinStatus equals 1; any other value hides it.
        if (item.getJoinStatus() == 1) {
            holder.setGone(R.id.statusTv, false);
        } else {
            holder.setGone(R.id.statusTv, true);
        }
        if (isEnableOperate) {
            holder.setGone(R.id.editBtn, false);
        } else {
            holder.setGone(R.id.editBtn, true);
        }
    }
}
