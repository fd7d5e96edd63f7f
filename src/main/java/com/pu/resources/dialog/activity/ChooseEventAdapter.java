/*
 * Fills each item_choose_event row from an ActivityInfoEntity. The row shows the activity name and
 * its start and end times joined by a hyphen. It also shows a status label, which is hidden when
 * the entity has no status name, with the entity's status background, and the logo loaded with
 * rounded corners.
 */
package com.pu.resources.dialog.activity;

import android.widget.ImageView;

import com.pu.resources.R;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.utils.DateTimeUtil;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.StringUtils;

public class ChooseEventAdapter extends BaseQuickAdapter<ActivityInfoEntity, BaseViewHolder> {
    public ChooseEventAdapter(List<ActivityInfoEntity> data) {
        super(R.layout.item_choose_event, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityInfoEntity item) {
        helper.setBackgroundDrawable(R.id.statusTv,item.getStatusBg(getContext()));
        helper.setText(R.id.titleTv, item.getName());
        // Both times use the pattern yyyy.MM.dd HH.mm, with dots separating the hour and minute as
        // well, and are joined by "-" with no spaces.
        helper.setText(R.id.timeTv, DateTimeUtil.longToString(item.getStartTimeLong(), "yyyy.MM.dd HH.mm") + "-" +
                DateTimeUtil.longToString(item.getEndTimeLong(), "yyyy.MM.dd HH.mm"));

        // setGone(true) removes the label from layout when the status name is empty. Both branches
        // set visibility, so a recycled row never keeps the previous row's state.
        if (StringUtils.isEmpty(item.getStatusName())){
            helper.setGone(R.id.statusTv,true);
        }else{
            helper.setGone(R.id.statusTv,false);
            helper.setText(R.id.statusTv,item.getStatusName());
        }
        helper.setBackgroundDrawable(R.id.statusTv,item.getStatusBg(getContext()));
        // The corner radius is the dp8 dimension converted to pixels for the current screen
        // density.
        GlideUtil.loadRoundedCorners(item.getLogo(), getContext().getResources().getDimensionPixelSize(R.dimen.dp8),
                (ImageView) helper.getView(R.id.coverIv));
    }

}
