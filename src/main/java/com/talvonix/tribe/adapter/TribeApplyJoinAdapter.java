/*
 * Shows join applicants with an avatar, a real name and a second line that joins the college and
 * the mobile number with a tab.
 */
package com.talvonix.tribe.adapter;

import com.talvonix.tribe.R;
import com.pu.resources.entity.TribeMemberEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

public class TribeApplyJoinAdapter extends BaseQuickAdapter<TribeMemberEntity, BaseViewHolder> {

    public TribeApplyJoinAdapter(List<TribeMemberEntity> listItems) {
        super(R.layout.item_apply_join, listItems);
    }


    @Override
    protected void convert(BaseViewHolder holder, TribeMemberEntity item) {
        GlideUtil.loadHead(item.getLogo(), holder.getView(R.id.headIv), 0);
        holder.setText(R.id.nameTv, item.getRealname());
        // Both values go into one view separated by a tab; by Java string concatenation, a null
        // value appears as the text "null".
        holder.setText(R.id.facultyTv, item.getCollege() + "\t" + item.getMobile());
    }
}
