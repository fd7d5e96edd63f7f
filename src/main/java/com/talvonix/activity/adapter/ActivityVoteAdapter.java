/*
 * Binds each player into a vote list row showing name, number, ticket total, avatar and a rank.
 * The rank is the list position plus one, so it matches ticket order only if the data arrives
 * sorted. The vote button's label, opacity and enabled state depend on the vote config and on how
 * many votes the user has already cast for that player.
 */
package com.talvonix.activity.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.activity.R;
import com.pu.resources.entity.PlayerEntity;
import com.pu.resources.entity.VoteConfig;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.StringUtils;

/**
 * 活动投票列表 adapter
 */
public class ActivityVoteAdapter extends BaseQuickAdapter<PlayerEntity, BaseViewHolder> {

    /**
     * Read on every bind, so it must be set before any row is bound.
     */
    private VoteConfig voteConfig;

    public ActivityVoteAdapter(@Nullable List<PlayerEntity> data, VoteConfig voteConfig) {
        super(R.layout.item_activity_vote, data);
        this.voteConfig = voteConfig;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PlayerEntity entity) {
        holder.setText(R.id.nameTv, entity.getName());
        holder.setText(R.id.noTv, "编号：" + entity.getNumber());
        holder.setText(R.id.voteNumTv, entity.getTickets() + "票");
        // Without an attachment or a non-empty URL the image is cleared, so a recycled row does
        // not keep another player's avatar.
        if (entity.getAttachInfo() != null && !TextUtils.isEmpty(entity.getAttachInfo().getUrl()))
            GlideUtil.loadCircle(entity.getAttachInfo().getUrl(), holder.getView(R.id.iconIv));
        else
            ((ImageView) holder.getView(R.id.iconIv)).setImageDrawable(null);
        //排名
        holder.setText(R.id.rankTv, StringUtils.toString(getItemPosition(entity) + 1));
        holder.setGone(R.id.toDetailTv, false);
        // With repeat voting the button always stays enabled, and once the user has voted it shows
        // the count, e.g. a vote number of 3 gives the "voted 3" label. In the other mode only a
        // vote number of exactly 1 dims the button to half opacity and disables it.
        if (voteConfig.getAllowMultiVotes() == 2) {//2：允许在某活动重复投票
            if (entity.getVoteNumber() > 0) {//是否投过票
                holder.setText(R.id.toDetailTv, "已投" + entity.getVoteNumber() + "票");
            } else {
                holder.setText(R.id.toDetailTv, "投票");
            }
            holder.setAlpha(R.id.toDetailTv, 1f);
            holder.setEnabled(R.id.toDetailTv, true);
        } else {
            if (entity.getVoteNumber() == 1) {//是否投过票  0没有投票  1投了
                holder.setText(R.id.toDetailTv, "已投票");
                holder.setAlpha(R.id.toDetailTv, 0.5F);
                holder.setEnabled(R.id.toDetailTv, false);
            } else {
                holder.setText(R.id.toDetailTv, "投票");
                holder.setAlpha(R.id.toDetailTv, 1f);
                holder.setEnabled(R.id.toDetailTv, true);
            }
        }

    }
}
