/*
 * Binds each activity entity to one card in a list: title, optional credit and bean labels, the
 * participant limit, the date range, a status badge and a rounded logo, and tapping a card opens
 * that activity's detail page by id. The signed-in user's stored info is read once in the
 * constructor and reused for every row. The card background is fixed per adapter instance by the
 * flag passed in.
 */
package com.talvonix.activity.adapter;

import com.talvonix.activity.R;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.SaveUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.StringUtils;

public class ActivityAdapter extends BaseQuickAdapter<ActivityInfoEntity, BaseViewHolder> {

    /**
     * Read once when the adapter is built, so a later change to the saved user is not seen until a
     * new adapter is created.
     */
    private UserInfo userInfo;
    //是否是社团活动，决定卡片使用的背景
    private boolean isTribeActivity;

    public ActivityAdapter(List<ActivityInfoEntity> data, boolean isTribeActivity) {
        super(R.layout.item_event, data);
        this.isTribeActivity = isTribeActivity;
        userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        // Falls back to an empty UserInfo so that convert can call getCreditName without a null
        // check when nothing is saved under the key.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityInfoEntity item) {

        // Both branches set a background because rows are recycled, so a holder may still carry
        // the other style.
        if (isTribeActivity) {
            holder.setBackgroundResource(R.id.rootView, R.drawable.corners_8_f8);
        } else {
            holder.setBackgroundResource(R.id.rootView, R.drawable.corners_8_bg);
        }
        holder.setText(R.id.titleTv, item.getName());

        // A credit of exactly "0" hides the label; otherwise the user's credit name is prefixed to
        // the value, so a name "X" and credit "2" show "X2".
        if (item.getCredit().equals("0")) {
            holder.setGone(R.id.activityClassifyTv, true);
        } else {
            holder.setGone(R.id.activityClassifyTv, false);
            holder.setText(R.id.activityClassifyTv, userInfo.getCreditName() + item.getCredit());
        }
        if (item.getPuAmount().equals("0")) {
            holder.setGone(R.id.silverBeanTv, true);
        } else {
            holder.setGone(R.id.silverBeanTv, false);
            holder.setText(R.id.silverBeanTv, "PU银豆：" + item.getPuAmount());
        }
        // A limit of 0 means unlimited; a limit of 30 shows "可报名 30人".
        holder.setText(R.id.countTv, item.getAllowUserCount() == 0 ? "不限人数" : "可报名 " + item.getAllowUserCount() + "人");
        // Start and end millisecond times are each formatted as yyyy.MM.dd and joined with " - ",
        // so only the dates show, not the times.
        holder.setText(R.id.timeTv, DateTimeUtil.longToString(item.getStartTimeLong(), "yyyy.MM.dd") + " - " + DateTimeUtil.longToString(item.getEndTimeLong(), "yyyy.MM.dd"));

        if (StringUtils.isEmpty(item.getStatusName())) {
            holder.setGone(R.id.statusTv, true);
        } else {
            holder.setGone(R.id.statusTv, false);
            holder.setText(R.id.statusTv, item.getStatusName());
        }
        // The badge background is applied even when the badge is hidden.
        holder.setBackgroundDrawable(R.id.statusTv, item.getStatusBg(getContext()));

        GlideUtil.loadRoundedCorners(item.getLogo(), getContext().getResources().getDimensionPixelSize(R.dimen.dp4), holder.getView(R.id.iconIv));

        // The listener is reset on every bind, so a recycled card always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> ActivityJumpUtils.toActivityDetailAct(item.getId()));
    }
}
