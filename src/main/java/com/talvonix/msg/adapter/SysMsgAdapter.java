/*
 * Renders system message entries as rows showing their content and creation time, both in one
 * fixed color. A detail button per row is shown or hidden by the entry, and its taps go through
 * the base adapter's child-click mechanism.
 */
package com.talvonix.msg.adapter;

import androidx.core.content.ContextCompat;

import com.talvonix.msg.R;
import com.pu.resources.entity.MsgSysEntity;
import com.pu.resources.utils.StringSpanUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class SysMsgAdapter extends BaseQuickAdapter<MsgSysEntity, BaseViewHolder> {

    public SysMsgAdapter(List<MsgSysEntity> data) {
        super(R.layout.item_sys_msg, data);
        // Registering this id makes the base adapter forward taps on the detail button to its
        // child-click listener.
        addChildClickViewIds(R.id.toDetailTv);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSysEntity entity) {
        helper.setText(R.id.descTv, new StringSpanUtils()
                .append(entity.getContent())
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.black_434447))
                .create());
        helper.setText(R.id.timeTv, new StringSpanUtils()
                .append(entity.getCreatedAt())
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.black_434447))
                .create());

        // The button is hidden when isShowBtn() is false and made visible when true. Setting it
        // both ways keeps recycled rows from keeping a stale state.
        helper.setGone(R.id.toDetailTv, !entity.isShowBtn());
    }

}
