/*
 * Inflates item_player_comment for each comment entity. convert binds no data, so every row shows
 * the layout exactly as inflated.
 */
package com.talvonix.activity.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.activity.R;
import com.pu.resources.entity.ActivityCommentEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class PlayerCommentAdapter extends BaseQuickAdapter<ActivityCommentEntity, BaseViewHolder> {
    public PlayerCommentAdapter(@Nullable List<ActivityCommentEntity> data) {
        super(R.layout.item_player_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityCommentEntity entity) {

    }
}
