/*
 * Shows a paged list of comments for one activity, filtered by rating level, with an average score
 * and praise text passed in by the caller. The activity id, score and praise come from the
 * launching intent; initData fills the header and asks for page 1. The radio group,
 * pull-to-refresh and load-more each set the page or level first and then call getEvaluateList.
 * Every response or failure goes through setData, which replaces the list on page 1, appends on
 * later pages and updates whether more pages can be loaded.
 */
package com.talvonix.activity.act;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityEvaluateAdapter;
import com.talvonix.activity.databinding.ActCommentBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityCommentEntity;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = ActivityRoutePaths.ACTIVITY_EVALUATE_ACT)
public class AllActivityEvaluateAct extends BaseActivity<ActCommentBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Sent with every request; stays null when the intent has no id extra.
     */
    private String activityId;
    /**
     * 1-based page number: reset to 1 on refresh or filter change, raised by load-more, and
     * lowered again when a later page fails.
     */
    private int page = 1;
    private ActivityEvaluateAdapter mAdapter;
    /**
     * Shown in the header exactly as received; neither value is parsed or checked.
     */
    private String averageStar, praise;
    /**
     * Rating filter sent with each request; it stays 0 until a radio button is chosen.
     */
    private int level;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_comment;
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
            averageStar = getIntent().getStringExtra("averageStar");
            praise = getIntent().getStringExtra("praise");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Maps each button to the level codes documented on getEvaluateList: good 3, medium 2, bad
        // 1, all 0. An id matching none keeps the previous level but still reloads.
        getBinding().mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == getBinding().allRb.getId()) {
                level = 0;
            } else if (checkedId == getBinding().goodRb.getId()) {
                level = 3;
            } else if (checkedId == getBinding().mediumRb.getId()) {
                level = 2;
            } else if (checkedId == getBinding().badRb.getId()) {
                level = 1;
            }
            // A new filter always restarts at page 1, so setData replaces the rows instead of
            // appending comments of another level.
            page = 1;
            getEvaluateList();
        });
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("活动评价");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(this, LinearLayoutManager.VERTICAL)
                .setDividerWidth(R.dimen.dp16)
                .setDividerColorProvider((position, recyclerView) -> ContextCompat.getColor(this, R.color.transparent))
                .build());
        getBinding().evaluateScoreTv.setText(averageStar);
        getBinding().degreeOfPraiseTv.setText(praise);
        getEvaluateList();
    }


    /**
     * level	0:不筛选,1:差评,2:中评,3:好评
     */
    private void getEvaluateList() {
        // Requests 15 comments per page for the current page, level and activity id.
        ActivityApi.getEvaluateList(page,
                15, level, activityId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityCommentEntity>>>() {

                    @Override
                    public void onResult(ListResponse<List<ActivityCommentEntity>> result, String msg) {
                        // Both spinners are stopped because either a refresh or a load-more may
                        // have started this request.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        ToastUtil.showShort(t.message);
                        // A null response becomes an empty list, so page 1 shows no rows and a
                        // later page appends nothing. The page is then stepped back so the next
                        // load-more asks for the same page again; for example, a failed page 3
                        // leaves page at 2.
                        setData(null);
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }


    private void setData(ListResponse<List<ActivityCommentEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
            listResponse.setList(new ArrayList<>());
        }
        // Turns off load-more once the reported page reaches the total, for example page 2 with
        // total 2. Otherwise load-more is turned back on, which matters after a filter change.
        if (listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response creates the adapter whatever the page; later responses replace the
        // rows on page 1 and append them otherwise.
        if (mAdapter == null) {
            mAdapter = new ActivityEvaluateAdapter(listResponse.getList());
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else if (page == 1) {
            mAdapter.setNewInstance(listResponse.getList());
        } else {
            mAdapter.addData(listResponse.getList());
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; the failure handler undoes this step.
        page++;
        getEvaluateList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getEvaluateList();
    }
}
