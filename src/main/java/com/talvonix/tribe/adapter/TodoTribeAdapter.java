/*
 * Renders tribe cards whose extra widgets depend on the code and tribeId given at construction:
 * "myCollectionTribe" hides the action area, while other codes build a row of buttons for each
 * tribe. convert fills in the text and icon, addBtn asks the entity for its button list and
 * creates one TextView per entry, and callBack turns a tapped button's title into a navigation
 * through TribeJumpUtils. Tapping the card itself always opens the tribe detail.
 */
package com.talvonix.tribe.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonix.tribe.R;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ButtonTab;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.route.tirbe.TribeJumpUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

public class TodoTribeAdapter extends BaseQuickAdapter<TribeEntity, BaseViewHolder> {

    private String tribeId;
    private String code;

    public TodoTribeAdapter(List<TribeEntity> data, String tribeId, String code) {
        super(R.layout.item_todo_tribe, data);
        this.tribeId = tribeId;
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder holder, TribeEntity item) {
        holder.setText(R.id.titleTv, item.getName());
        // Falls back to the college name when the org text is empty.
        if (TextUtils.isEmpty(item.getOrg())) {
            holder.setText(R.id.departTv, item.getCollege());
        } else {
            holder.setText(R.id.departTv, item.getOrg());
        }
        holder.setText(R.id.fireTv, item.getActiveNum());
        GlideUtil.loadRoundedCorners(item.getLogo(), getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp4), holder.getView(R.id.iconIv));
        if (TextUtils.isEmpty(item.getCategoryName())) {
            holder.setGone(R.id.classifyTv, true);
        } else {
            holder.setGone(R.id.classifyTv, false);
            holder.setText(R.id.classifyTv, item.getCategoryName());
        }
        if (code.equals("myCollectionTribe")) {
            holder.setGone(R.id.line, true);
            holder.setGone(R.id.actionView, true);
        } else {
            // Time and reason are hidden first and shown again below only for the matching myTribe
            // tab, so recycled rows never show stale values.
            holder.setGone(R.id.timeTv, true);
            holder.setGone(R.id.reasonTv, true);

            holder.setGone(R.id.line, false);
            holder.setGone(R.id.actionView, false);
            // With code "myTribe", tribeId "1" adds the apply time and "3" adds both the reject
            // reason and the apply time; other ids show neither.
            if (code.equals("myTribe") && tribeId.equals("1")) {
                holder.setGone(R.id.timeTv, false);
                holder.setText(R.id.timeTv, "申请时间：" + item.getCreatedAt());
            } else if (code.equals("myTribe") && tribeId.equals("3")) {
                holder.setGone(R.id.reasonTv, false);
                holder.setGone(R.id.timeTv, false);
                holder.setText(R.id.reasonTv, "驳回理由：" + item.getReason());
                holder.setText(R.id.timeTv, "申请时间：" + item.getCreatedAt());
            }
            addBtn(holder.getView(R.id.btnView), item);
        }
        holder.itemView.setOnClickListener((clickedView) -> {
            TribeJumpUtils.toTribeDetailAct(item.getId());
        });
    }

    /**
     * 添加按钮
     */
    private void addBtn(LinearLayout btnView, TribeEntity tribeEntity) {
        // For "myTribe" the button list depends on tribeId; any other code is passed to the entity
        // to choose the buttons.
        List<ButtonTab> tabList;
        if (code.equals("myTribe")) {
            tabList = tribeEntity.getMyTribeList(getContext(), tribeId);
        } else {
            tabList = tribeEntity.getTodoBtnList(getContext(), code);
        }
        // Clearing first is needed because recycled holders reuse the container; without it,
        // buttons would pile up across binds.
        btnView.removeAllViews();
        if (tabList.size() > 0) {
            for (int i = 0; i < tabList.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setMinWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dp60));
                textView.setHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp26));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setBackground(tabList.get(i).getBg());
                textView.setTextColor(tabList.get(i).getTextColor());
                textView.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp10), 0,
                        getContext().getResources().getDimensionPixelSize(R.dimen.dp10), 0);
                textView.setText(tabList.get(i).getTitle());
                // The title doubles as the tag, and callBack matches on it, so a button does
                // something only if its label equals one of the strings checked there.
                textView.setTag(tabList.get(i).getTitle());
                textView.setOnClickListener((view) -> {
                    callBack(view.getTag().toString(), tribeEntity);
                });
                btnView.addView(textView);
            }
        }
    }

    /**
     * 点击回调处理
     */
    public void callBack(String btnStr, TribeEntity tribeEntity) {
        // Both member labels open the member screen with isManager set; "成员审核" sets position 1 and
        // "成员管理" sets 0. Labels that match no branch do nothing.
        if (btnStr.equals("成员审核") || btnStr.equals("成员管理")) {
            Bundle bundle = new Bundle();
            bundle.putString(Params.ID, tribeEntity.getId());
            bundle.putInt("isManager", 1);
            bundle.putInt("position", btnStr.equals("成员审核") ? 1 : 0);
            TribeJumpUtils.toTribeMemberAct(bundle);
        } else if (btnStr.equals("查看申请内容")) {
            // The join info screen is opened with an empty second argument.
            TribeJumpUtils.toTribeJoinInfoAct(tribeEntity.getId(), "");
        } else if (btnStr.equals("前往部落")) {
            TribeJumpUtils.toTribeDetailAct(tribeEntity.getId());
        }
    }
}
