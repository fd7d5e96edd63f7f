package com.talvonix.activity.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.activity.R;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.ButtonTab;
import com.pu.resources.route.RouteBase;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.utils.StringSpanUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

public class ActivityTodoAdapter extends BaseQuickAdapter<ActivityInfoEntity, BaseViewHolder> {

    /**
     * List mode, compared with equals on every bind, so it must be non-null. It is also handed to
     * getTodoBtnList, so the buttons offered depend on it.
     */
    private String code;

    /**
     * One progress value for the whole list rather than per row. It is read only when code is
     * "myActivity", and there it must be non-null.
     */
    private String flowNodeId;

    public ActivityTodoAdapter(@Nullable List<ActivityInfoEntity> data, String flowNodeId, String code) {
        super(R.layout.item_activity_manage, data);
        this.code = code;
        this.flowNodeId = flowNodeId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityInfoEntity entity) {
        holder.setText(R.id.titleTv, entity.getName());
        // A null or empty status name hides the status badge. Otherwise the badge gets the text
        // and a background chosen by the entity.
        if (TextUtils.isEmpty(entity.getStatusName())) {
            holder.setGone(R.id.statusTv, true);
        } else {
            holder.setGone(R.id.statusTv, false);
            holder.setText(R.id.statusTv, entity.getStatusName());
            holder.setBackground(R.id.statusTv, entity.getManageStatusBg(getContext()));
        }
        holder.setText(R.id.joinTimeTv, new StringSpanUtils()
                .append("报名时间：").append(entity.getJoinStartTime()).append("~").append(entity.getJoinEndTime())
                .create());
        holder.setText(R.id.timeTv, new StringSpanUtils()
                .append("活动时间：").append(entity.getStartTime()).append("~").append(entity.getEndTime())
                .create());
        // The cover is loaded with a 6dp corner radius, converted to pixels for the current
        // density.
        GlideUtil.loadRoundedCorners(entity.getLogo(), getContext().getResources().getDimensionPixelSize(R.dimen.dp6), holder.getView(R.id.coverIv));
        // Sign type 2 hides the address line, and any other value shows the address.
        if (entity.getSignType() == 2) {
            holder.setGone(R.id.addressTv, true);
        } else {
            holder.setGone(R.id.addressTv, false);
            holder.setText(R.id.addressTv, entity.getAddress());
        }
        // Each branch sets the visibility of the line, the button area and the progress label
        // explicitly, because recycled row views keep whatever the previous row set.
        if(code.equals("myCollectionActivity")){
            holder.setGone(R.id.btnView, true);
            holder.setGone(R.id.line, true);
            holder.setGone(R.id.scheduleTv, true);
        }else if(code.equals("myActivity")){
            holder.setGone(R.id.line, false);
            holder.setGone(R.id.btnView, true);
            holder.setGone(R.id.scheduleTv, false);
            // Values "1", "2" and "3" map to under review (yellow), approved (theme color) and
            // rejected (red). Any other value leaves the label's previous text and color
            // unchanged.
            if(flowNodeId.equals("1")){
                holder.setText(R.id.scheduleTv,"报名审核中");
                holder.setTextColorRes(R.id.scheduleTv, R.color.yellow_FAAD14);
            }else if(flowNodeId.equals("2")){
                holder.setText(R.id.scheduleTv,"报名已通过");
                holder.setTextColorRes(R.id.scheduleTv, R.color.theme_color);
            }else if(flowNodeId.equals("3")){
                holder.setText(R.id.scheduleTv,"报名未通过");
                holder.setTextColorRes(R.id.scheduleTv, R.color.red_ED6364);
            }
        }else {
            holder.setGone(R.id.line, false);
            holder.setGone(R.id.btnView, false);
            holder.setGone(R.id.scheduleTv, true);
            addBtn(holder.getView(R.id.btnView), entity);
        }
        holder.itemView.setOnClickListener(view -> ActivityJumpUtils.toActivityDetailAct(entity.getId()));
    }


    private void addBtn(LinearLayout btnView, ActivityInfoEntity entity) {
        // Titles, backgrounds and text colors all come from the entity, filtered by the same list
        // mode.
        List<ButtonTab> buttonTabList = entity.getTodoBtnList(getContext(), code);
        // The container is cleared first because it is reused across binds; without this, buttons
        // from earlier rows would pile up in it.
        btnView.removeAllViews();
        if (buttonTabList.size() > 0) {
            for (int i = 0; i < buttonTabList.size(); i++) {
                TextView btnTv = new TextView(getContext());
                btnTv.setGravity(Gravity.CENTER);
                btnTv.setMinWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dp60));
                btnTv.setHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp26));
                btnTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                btnTv.setBackground(buttonTabList.get(i).getBg());
                btnTv.setTextColor(buttonTabList.get(i).getTextColor());
                btnTv.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp10), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp10), 0);
                btnTv.setText(buttonTabList.get(i).getTitle());
                // The title is stored as the tag so the shared click lambda can read it back and
                // pass it to callBack as the action type.
                btnTv.setTag(buttonTabList.get(i).getTitle());
                btnTv.setOnClickListener(view -> callBack((String) view.getTag(), entity));
                btnView.addView(btnTv);
            }
        }
    }

    /**
     * Dispatches on the exact button title, and a title with no matching branch does nothing.
     * Sign-in, sign-out and evaluate all open the native detail screen.
     */
    public void callBack(String type, ActivityInfoEntity entity) {
        if (type.equals("签到") || type.equals("签退")) {
            ActivityJumpUtils.toActivityDetailAct(entity.getId());
        } else if (type.equals("成员审核")) {
            // Member review and member management open the same web page with type=1 and differ
            // only in the page title.
            toWeb("https://h5.campus.example/auditNew/#/memberManage?id=" + entity.getId() + "&type=1", "成员审核");
        } else if (type.equals("成员管理")) {
            toWeb("https://h5.campus.example/auditNew/#/memberManage?id=" + entity.getId() + "&type=1", "成员管理");
        } else if (type.equals("申请完结")) {
            ActivityJumpUtils.toActivityApplyFinishAct(entity.getId(), false);
        } else if (type.equals("初审审核")) {
            // The three review stages open different web pages, all titled as activity details.
            // Each appends the entity's own flowNodeId, not the adapter field.
            toWeb("https://h5.campus.example/auditNew/#/details?id=" + entity.getId() +"&flowNodeId="+entity.getFlowNodeId(), "活动详情");
        } else if (type.equals("终审审核")) {
            toWeb("https://h5.campus.example/auditNew/#/detailsFinal?id=" + entity.getId()+"&flowNodeId="+entity.getFlowNodeId(), "活动详情");
        } else if (type.equals("完结审核")) {
            toWeb("https://h5.campus.example/auditNew/#/detailsEnd?id=" + entity.getId()+"&flowNodeId="+entity.getFlowNodeId(), "活动详情");
        } else if (type.equals("评价")) {
            ActivityJumpUtils.toActivityDetailAct(entity.getId());
        }
    }

    /**
     * Packs the URL and the title under the shared parameter keys and hands the bundle to the
     * web-page route.
     */
    private void toWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.WEB_URL, url);
        bundle.putString(Params.TITLE, title);
        RouteBase.toWebAct(bundle);
    }

}
