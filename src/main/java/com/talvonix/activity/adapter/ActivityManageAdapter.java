/*
 * Builds the organizer's list of managed activities. Each row shows status, signup and event time
 * ranges, a cover image and an address, plus a row of action buttons built at bind time from the
 * entity's button list. A tap on a button passes the button's title to callBack, which routes by
 * exact title to editing, confirmed deletion, a rejection-reason dialog, finish-request pages, the
 * notice page or a web page. A successful delete removes the row by id once the server replies.
 */
package com.talvonix.activity.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonix.activity.R;
import com.talvonix.activity.dialog.ActivityRejectionTipDialog;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.ButtonTab;
import com.pu.resources.route.RouteBase;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.NoDoubleClickUtils;

public class ActivityManageAdapter extends BaseQuickAdapter<ActivityInfoEntity, BaseViewHolder> {

    public ActivityManageAdapter(List<ActivityInfoEntity> data) {
        super(R.layout.item_activity_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityInfoEntity item) {

        holder.setText(R.id.titleTv, item.getName());
        if (TextUtils.isEmpty(item.getStatusName())) {
            holder.setGone(R.id.statusTv, true);
        } else {
            holder.setGone(R.id.statusTv, false);
            holder.setText(R.id.statusTv, item.getStatusName());
            // Unlike the plain activity list, the badge background is set only when the badge is
            // shown.
            holder.setBackground(R.id.statusTv, item.getManageStatusBg(getContext()));
        }
        holder.setText(R.id.joinTimeTv, new StringSpanUtils().append("报名时间：").append(item.getJoinStartTime()).append("~").append(item.getJoinEndTime()).create());
        holder.setText(R.id.timeTv, new StringSpanUtils().append("活动时间：").append(item.getStartTime()).append("~").append(item.getEndTime()).create());
        GlideUtil.loadRoundedCorners(item.getLogo(), getContext().getResources().getDimensionPixelSize(R.dimen.dp6), holder.getView(R.id.coverIv));

        // Sign type 2 hides the address; every other value shows it.
        if (item.getSignType() == 2) {
            holder.setGone(R.id.addressTv, true);
        } else {
            holder.setGone(R.id.addressTv, false);
            holder.setText(R.id.addressTv, item.getAddress());
        }
        // Buttons are rebuilt on each bind because the set depends on the entity, for example its
        // status.
        addBtn(holder.getView(R.id.btnView), item);
    }

    private void addBtn(LinearLayout linearLayout, ActivityInfoEntity item) {
        List<ButtonTab> buttonTabs = item.getBtnList(getContext());
        // Clearing first stops buttons from an earlier item of a recycled holder from piling up.
        linearLayout.removeAllViews();
        if (buttonTabs.size() > 0) {
            for (int i = 0; i < buttonTabs.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setMinWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dp60));
                textView.setHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp26));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setBackground(buttonTabs.get(i).getBg());
                textView.setTextColor(buttonTabs.get(i).getTextColor());
                textView.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp10), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp10), 0);
                textView.setText(buttonTabs.get(i).getTitle());
                // The title is stored as the tag, and callBack matches it word for word. A button
                // whose title is not one of the handled strings does nothing when tapped.
                textView.setTag(buttonTabs.get(i).getTitle());
                textView.setOnClickListener(v -> callBack((String) v.getTag(), item));
                linearLayout.addView(textView);
            }
        }
    }

    /**
     * Public, so other code can trigger an action by title. The first matching branch wins, and
     * unmatched titles fall through silently.
     */
    public void callBack(String str, ActivityInfoEntity item) {
        // Drops taps that come too quickly after the previous one, so a fast double tap can't open
        // two pages or two dialogs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (str.equals("编辑")) {
            toEdit(item.getId(), item.isPartialEdit());
        } else if (str.equals("删除")) {
            // Deletion runs only after the user confirms. The negative button has no listener and
            // only closes the dialog.
            CustomDialog customDialog = new CustomDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setMessage("确定删除？")
                    .setPositiveButton("确定", v -> delete(item.getId()))
                    .setNegativeButton("取消", null).createDialog();
            customDialog.show();
        } else if (str.equals("驳回理由")) {
            ActivityRejectionTipDialog emptyTipsDialog = new ActivityRejectionTipDialog(getContext(), item.getDeleteReason());
            emptyTipsDialog.show();
        } else if (str.equals("申请完结")) {
            ActivityJumpUtils.toActivityApplyFinishAct(item.getId(), false);
        } else if (str.equals("修改完结申请")) {
            ActivityJumpUtils.toActivityApplyFinishAct(item.getId(), true);
        } else if (str.equals("发布公告")) {
            ActivityJumpUtils.toAddNoticeAct(item.getId());
        } else if (str.equals("成员管理")) {
            // Both member actions open a web page with the activity id and type 1 in the query.
            // Only the page title they pass differs.
            toWeb("https://h5.school.example/auditNew/#/memberManage?id=" + item.getId() + "&type=1", "成员管理");
        } else if (str.equals("成员审核")) {
            toWeb("https://h5.school.example/auditNew/#/memberManage?id=" + item.getId() + "&type=1", "成员审核");
        }
    }

    private void toWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.WEB_URL, url);
        bundle.putString(Params.TITLE, title);
        RouteBase.toWebAct(bundle);
    }

    /**
     * Items that allow partial editing go to their own page. Others reopen the full create form
     * with the id in a bundle so it loads in edit mode.
     */
    private void toEdit(String id, boolean partialEdit) {
        if (partialEdit) {
            ActivityJumpUtils.toActivityPartialEditAct(id);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(Params.ID, id);
            ActivityJumpUtils.toCreateActivityAct(bundle);
        }
    }

    /**
     * The request is bound to this adapter through applySchedulers. The observer's callbacks
     * update the list or show a toast.
     */
    private void delete(String id) {
        ActivityApi.deleteActivity(id)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object o, String msg) {
                        // The row is found by id at reply time, not by the position that was
                        // tapped, because the list may have changed while the request was in
                        // flight. If the item is already gone, nothing is removed.
                        int index = indexOfId(id);
                        if (index >= 0) {
                            removeAt(index);
                        }
                        // Refreshes the whole list after the removal, so the remaining rows are
                        // rebound.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        // A null error shows an empty toast rather than throwing.
                        ToastUtil.showShort(e == null ? "" : e.message);
                    }
                }));
    }

    /**
     * Linear scan that returns the first match. TextUtils.equals treats two nulls as equal, and -1
     * means no match.
     */
    private int indexOfId(String id) {
        List<ActivityInfoEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(id, data.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
