/*
 * Lists the members of the activity whose id comes from the intent, 15 per page, with
 * pull-to-refresh and load-more. The page field holds the page to request: refresh resets it to 1,
 * load-more increments it, and a failed request undoes the increment. setMember creates the
 * adapter on the first response; on later responses it replaces the list for page 1 and appends
 * otherwise. It also turns load-more off once the returned page reaches the returned total.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityMemberAdapter;
import com.talvonix.activity.databinding.ActActivityMemberBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityMemberEntity;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = ActivityRoutePaths.ACTIVITY_MEMBER_ACT)
public class ActivityMemberAct extends BaseActivity<ActActivityMemberBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener {
    private ActivityMemberAdapter memberAdapter;
    private String activityId;
    /**
     * 1-based page number for the next request, shared by onRefresh, onLoadMore and the error
     * handler.
     */
    private int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_activity_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("活动成员");

        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(this, 1)
                .setDividerWidth(R.dimen.dp1)
                // No divider below the last item
                .setDividerColorProvider((index, parent) -> {
                    // Makes the divider under the last item transparent, e.g. with 5 items index 4
                    // gets no visible line; before the adapter exists, every divider uses the gray
                    // color.
                    if (memberAdapter != null && index == memberAdapter.getItemCount()-1) {
                        return ContextCompat.getColor(this, R.color.transparent);
                    }
                    return ContextCompat.getColor(this, R.color.grayEE_50);
                })
                .build());
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getActivityMember();
    }

    private void getActivityMember() {
        // Without an activity id no request is made and nothing on screen changes.
        if (TextUtils.isEmpty(activityId)) return;
        showProgress();
        // Requests 15 members per page.
        ActivityApi.getActivityMember(activityId, page, 15)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityMemberEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<ActivityMemberEntity>> result, String msg) {
                        dismissProgress();
                        // One callback serves both refresh and load-more, so both indicators are
                        // stopped whichever one started the request.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        setMember(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; page 1 is never reduced.
                        if (page > 1) page--;
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        ToastUtil.showShort(e == null ? "" : e.message);
                    }
                }));
    }

    private void setMember(ListResponse<List<ActivityMemberEntity>> response) {
        if (response == null) {
            response = new ListResponse<>();
        }
        // Turns load-more off when the returned page is at or past the returned total, e.g. page 2
        // with total 2, and turns it back on otherwise, such as after a refresh.
        if (response.getPageInfo().getPage() >= response.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // Replace or append is decided from the page number in the response, not from the page
        // field.
        if (memberAdapter == null) {
            memberAdapter = new ActivityMemberAdapter(R.layout.item_line_activity_member, response.getList(), false);
            getBinding().mRecyclerView.setAdapter(memberAdapter);
            memberAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            if (response.getPageInfo().getPage() == 1) {
                memberAdapter.setNewInstance(response.getList());
            } else {
                memberAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starting again at page 1 makes setMember replace the list rather than append to it.
        page = 1;
        getActivityMember();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getActivityMember();
    }
}
