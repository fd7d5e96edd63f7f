/*
 * Each school notice entity becomes a row showing its title, update time and short text. Tapping a
 * row opens a web page for that notice through the shared route helper. The page address is built
 * from the item id and passed in a Bundle together with a page title.
 */
package com.talvonix.msg.adapter;

import android.os.Bundle;

import com.talvonix.msg.R;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.MsgSchoolEntity;
import com.pu.resources.route.RouteBase;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.NoDoubleClickUtils;

public class SchoolMsgAdapter extends BaseQuickAdapter<MsgSchoolEntity, BaseViewHolder> {

    public SchoolMsgAdapter(List<MsgSchoolEntity> data) {
        super(R.layout.item_school_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSchoolEntity item) {
        helper.setText(R.id.titleTv, item.getTitle());
        helper.setText(R.id.timeTv, item.getUpdatedAt());
        helper.setText(R.id.descTv, item.getShortX());

        helper.itemView.setOnClickListener(v -> {
            // A tap that NoDoubleClickUtils.isDoubleClick() flags returns here, so no page is
            // opened for it.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The item id is appended as the id query value of the fixed detail address.
            bundle.putString(Params.WEB_URL, "https://h5.school.example/auditNew/#/notifyDetail?id=" + item.getId());
            bundle.putString(Params.TITLE,"通知详情");
            RouteBase.toWebAct(bundle);
        });
    }

}
