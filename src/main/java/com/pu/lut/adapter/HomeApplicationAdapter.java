/*
 * Fills each home menu row from an ApplyButtonEntity: the name goes into titleTv, a non-empty icon
 * URL is loaded into iconIv through GlideUtil, and a tap on the row hands that same entity to
 * MoreApplicationClickUtils.click.
 */
package com.pu.lut.adapter;

import android.widget.ImageView;

import com.pu.lut.R;
import com.pu.resources.entity.ApplyButtonEntity;
import com.pu.resources.utils.MoreApplicationClickUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.StringUtils;

public class HomeApplicationAdapter extends BaseQuickAdapter<ApplyButtonEntity, BaseViewHolder> {

    public HomeApplicationAdapter(List<ApplyButtonEntity> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyButtonEntity entity) {
        holder.setText(R.id.titleTv, entity.getName());
        // An empty icon clears iconIv rather than leaving it as is, so a row view reused for
        // another entity does not keep that entity's image.
        if (!StringUtils.isEmpty(entity.getIco())) {
            GlideUtil.loadCenterInside(entity.getIco(), holder.getView(R.id.iconIv));
        } else {
            ((ImageView) holder.getView(R.id.iconIv)).setImageDrawable(null);
        }
        // The listener is replaced on every bind so it captures the entity now shown in this row.
        holder.itemView.setOnClickListener(v -> MoreApplicationClickUtils.click(entity));
    }
}
