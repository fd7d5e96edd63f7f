/*
 * Lists tribe members with an avatar, a bold name with an optional year suffix, a level badge, the
 * join time, an admin toggle button and an edit-mode checkbox. The isChair value from the
 * constructor and the edit flag from setEdit decide which of the button and the checkbox each row
 * shows. The checkbox image only mirrors the entity's checked flag, since no click handling is set
 * here.
 */
package com.talvonix.tribe.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.talvonix.tribe.R;
import com.pu.resources.entity.TribeMemberEntity;
import com.pu.resources.utils.StringSpanUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.StringUtils;

public class TribeAllMemberAdapter extends BaseQuickAdapter<TribeMemberEntity, BaseViewHolder> {

    private int isChair;

    private boolean isEdit;

    public TribeAllMemberAdapter(List<TribeMemberEntity> listItems, int isChair) {
        super(R.layout.item_member_layout, listItems);
        this.isChair = isChair;
    }

    /**
     * Redraws all rows so that button and checkbox visibility follow the new mode at once.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeMemberEntity item) {
        GlideUtil.loadHead(item.getLogo(), holder.getView(R.id.headIv), 0);
        StringSpanUtils spanUtils = new StringSpanUtils();
        // The year part is appended in smaller gray text only when a year is present.
        spanUtils.append(item.getRealname()).setBold();
        if (!StringUtils.isEmpty(item.getYear())) {
            spanUtils.append(" (" + item.getYear() + "级)").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.gray8c));
        }
        holder.setText(R.id.nameTv, spanUtils.create());
        if (!TextUtils.isEmpty(item.getLevelText())) {
            holder.setGone(R.id.levelTv, false);
            holder.setText(R.id.levelTv, item.getLevelText());
            holder.setTextColor(R.id.levelTv, item.getLevelTextColor(getContext()));
            holder.setBackgroundDrawable(R.id.levelTv, item.getLevelBg(getContext()));
        } else {
            holder.setGone(R.id.levelTv, true);
        }

        if (StringUtils.isEmpty(item.getCreatedAt())) {
            holder.setGone(R.id.timeTv, true);
        } else {
            holder.setGone(R.id.timeTv, false);
            holder.setText(R.id.timeTv, "加入时间：" + item.getCreatedAt());
        }

        holder.setTextColor(R.id.actionTv, item.getActionTextColor(getContext()));
        holder.setBackgroundDrawable(R.id.actionTv, item.getActionBg(getContext()));
        // Level 2 gets the cancel-admin label and any level other than 1 gets the set-admin label;
        // level 1 keeps its old text, but the button is hidden for it below.
        if (item.getLevel() == 2) {
            holder.setText(R.id.actionTv, "取消管理员");
        } else if (item.getLevel() != 1) {
            holder.setText(R.id.actionTv, "设为管理员");
        }
        // The action button shows only outside edit mode, only when isChair equals 1, and only for
        // a member whose level is not 1.
        if (isEdit || isChair != 1 || item.getLevel() == 1) {
            holder.setGone(R.id.actionTv, true);
        } else {
            holder.setGone(R.id.actionTv, false);
        }

        if (isEdit) {
            // In edit mode the checkbox is hidden for level 1, and for level 2 unless isChair is
            // 1; for example, isChair 0 with level 2 hides it and isChair 1 shows it.
            if (item.getLevel() == 1 || (item.getLevel() == 2 && isChair != 1)) {
                holder.setVisible(R.id.checkStatusIv, false);
            } else {
                holder.setVisible(R.id.checkStatusIv, true);
            }
        } else {
            holder.setGone(R.id.checkStatusIv, true);
        }
        if (item.isChecked()) {
            holder.setBackgroundResource(R.id.checkStatusIv, R.mipmap.login_check_box_1);
        } else {
            holder.setBackgroundResource(R.id.checkStatusIv, R.mipmap.login_check_box);
        }
    }
}
