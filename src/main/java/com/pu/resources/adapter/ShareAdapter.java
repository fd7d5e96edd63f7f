/*
 * Shows share targets as icon-and-title cells, and on a tap reports the entry's id and its current
 * list position to a ShareItemClick listener set through setmShareItemClick.
 */
package com.pu.resources.adapter;

import com.pu.resources.R;
import com.pu.resources.entity.ShareEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class ShareAdapter extends BaseQuickAdapter<ShareEntity, BaseViewHolder> {
    public ShareAdapter(List<ShareEntity> listItems) {
        super(R.layout.item_share, listItems);
    }

    public void setmShareItemClick(ShareItemClick mShareItemClick) {
        this.mShareItemClick = mShareItemClick;
    }

    private ShareItemClick mShareItemClick;

    @Override
    protected void convert(BaseViewHolder holder, ShareEntity item) {
        // A null entry binds nothing, so the cell keeps whatever a previous bind left in it.
        if (item != null) {
            holder.setImageResource(R.id.iconIv, item.getResId());
            holder.setText(R.id.titleTv, item.getTitle());
            holder.itemView.setOnClickListener(view -> {
                if (mShareItemClick != null) {
                    // The listener is read when tapped, so one set after binding still receives
                    // clicks.
                    mShareItemClick.shareItemClick(item.getId(), getItemPosition(item));
                }
            });
        }
    }

    public interface ShareItemClick {
        void shareItemClick(String id, int position);
    }
}
