/*
 * Shows each activity notice as its creation time above its content, rendered from HTML.
 */
package com.talvonix.activity.adapter;

import android.text.Html;

import com.talvonix.activity.R;
import com.pu.resources.entity.ActivityNoticeEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

/**
 * @Description: 活动公告适配器
 */
public class ActivityNoticeAdapter extends BaseQuickAdapter<ActivityNoticeEntity, BaseViewHolder> {

    public ActivityNoticeAdapter(List<ActivityNoticeEntity> data) {
        super(R.layout.item_activity_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityNoticeEntity item) {
        helper.setText(R.id.timeTv, item.getCreatedAt());
        // Html.fromHtml turns markup in the content into styled text instead of showing the raw
        // tags.
        helper.setText(R.id.descTv, Html.fromHtml(item.getContent()));//支持富文本格式
    }
}
