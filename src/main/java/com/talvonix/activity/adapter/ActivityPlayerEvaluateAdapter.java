/*
 * Binds each entrant evaluation to a row with the evaluator's name, time, text and a circular
 * avatar.
 */
package com.talvonix.activity.adapter;

import android.widget.ImageView;

import com.talvonix.activity.R;
import com.pu.resources.entity.PlayerEvaluateEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

/**
 * @Class: ActivityPlayerEvaluateAdapter
 */
public class ActivityPlayerEvaluateAdapter extends BaseQuickAdapter<PlayerEvaluateEntity, BaseViewHolder> {

    public ActivityPlayerEvaluateAdapter(List<PlayerEvaluateEntity> data) {
        super(R.layout.item_player_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerEvaluateEntity item) {
        helper.setText(R.id.nameTv, item.getRealname());
        helper.setText(R.id.timeTv, item.getCreatedAt());
        // A default icon resource is passed along with the avatar URL, and the typed getView
        // avoids a cast.
        GlideUtil.loadCircle(item.getLogo(), R.drawable.default_lut_icon, helper.<ImageView>getView(R.id.headIv));
        helper.setText(R.id.descTv, item.getContent());
    }
}
