/*
 * Shows tribe members in item_department_member rows with an avatar, a name and an optional level
 * badge, and supports an edit mode in which rows can be checked. The single flag given to the
 * constructor chooses between a per-row delete button and a checkbox. setEdit, checkAll and
 * cancelCheckAll change the mode or the entities' checked flags. getCheckIds reads those flags
 * back as uids in list order.
 */
package com.talvonix.tribe.adapter;

import android.text.TextUtils;

import com.talvonix.tribe.R;
import com.pu.resources.entity.TribeMemberEntity;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

public class DepartmentMemberAdapter extends BaseQuickAdapter<TribeMemberEntity, BaseViewHolder> {

    private boolean isEdit;

    private boolean isSingle;

    public DepartmentMemberAdapter(List<TribeMemberEntity> listItems, boolean isSingle) {
        super(R.layout.item_department_member, listItems);
        this.isSingle = isSingle;
    }

    /**
     * Only stores the flag, so rows already drawn keep their old look until the caller refreshes
     * the adapter.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeMemberEntity item) {
        GlideUtil.loadHead(item.getLogo(), holder.getView(R.id.headIv), 0);
        holder.setText(R.id.nameTv, item.getRealname());
        if (!TextUtils.isEmpty(item.getLevelText())) {
            holder.setGone(R.id.levelTv, false);
            holder.setText(R.id.levelTv, item.getLevelText());
            holder.setTextColor(R.id.levelTv, item.getLevelTextColor(getContext()));
            holder.setBackgroundDrawable(R.id.levelTv, item.getLevelBg(getContext()));
        } else {
            holder.setGone(R.id.levelTv, true);
        }
        // Each branch sets both views explicitly so that a recycled holder never keeps the
        // visibility it had for the member it showed before.
        if (!isEdit) {
            holder.setGone(R.id.checkStatusIv, true);
            holder.setGone(R.id.deleteBtn, true);
        } else {
            if (isSingle) {
                holder.setGone(R.id.checkStatusIv, true);
                // In single mode the delete button is hidden only for level 1 members; a level 2
                // member, for example, shows it.
                if (item.getLevel() == 1) {
                    holder.setGone(R.id.deleteBtn, true);
                } else {
                    holder.setGone(R.id.deleteBtn, false);
                }
            } else {
                holder.setGone(R.id.checkStatusIv, false);
                holder.setGone(R.id.deleteBtn, true);
            }
            if (item.isChecked()) {
                holder.setBackgroundResource(R.id.checkStatusIv, R.mipmap.login_check_box_1);
            } else {
                holder.setBackgroundResource(R.id.checkStatusIv, R.mipmap.login_check_box);
            }
        }
        // The listener is replaced on every bind and toggles the captured entity, then redraws
        // just that row; outside edit mode a tap does nothing here.
        holder.itemView.setOnClickListener((clickedView) -> {
            if (isEdit) {
                item.setChecked(!item.isChecked());
                notifyItemChanged(getItemPosition(item));
            }
        });
    }

    public void checkAll() {
        List<TribeMemberEntity> datas = getData();
        if (datas != null && datas.size() > 0) {
            for (TribeMemberEntity data : datas) {
                data.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }

    public void cancelCheckAll() {
        List<TribeMemberEntity> datas = getData();
        if (datas != null && datas.size() > 0) {
            for (TribeMemberEntity data : datas) {
                data.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Collects uids of checked entities whether or not edit mode is on, and returns an empty list
     * rather than null when nothing is loaded or checked.
     */
    public List<String> getCheckIds() {
        List<TribeMemberEntity> datas = getData();
        List<String> ids = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (TribeMemberEntity data : datas) {
                if (data.isChecked()) {
                    ids.add(data.getUid());
                }
            }
        }
        return ids;
    }
}
