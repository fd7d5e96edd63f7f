/*
 * Shows application details as title and content pairs, and gives the content extra line spacing
 * only for the entry titled "志愿选择".
 */
package com.talvonix.tribe.adapter;

import android.widget.TextView;

import com.talvonix.tribe.R;
import com.pu.resources.entity.TribeApplyDetailEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class TribeApplyDetailAdapter extends BaseQuickAdapter<TribeApplyDetailEntity, BaseViewHolder> {

    public TribeApplyDetailAdapter(List<TribeApplyDetailEntity> listItems) {
        super(R.layout.item_apply_detail, listItems);
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeApplyDetailEntity item) {
        TextView contentTv = holder.getView(R.id.contentTv);
        contentTv.setText(item.getContent());
        holder.setText(R.id.titleTv, item.getTitle());
        if (item.getTitle().equals("志愿选择")) {
            contentTv.setLineSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp8), 1.0f);
        } else {
            // Resetting the spacing to zero stops a recycled view from keeping the dp8 spacing of
            // an earlier "志愿选择" row.
            contentTv.setLineSpacing(0f, 1.0f);
        }
    }
}
