/*
 * Lists the reviews of the player whose ID comes in the intent, with pull-to-refresh and load-more
 * paging. The shared page number drives everything. onRefresh resets it to 1, onLoadMore
 * increments it, and a failed later page rolls it back. Each of these ends in getReviewList, whose
 * result goes to setData. setData then creates, replaces or extends the adapter's list depending
 * on the page number, and sets the no-more-data flag from the page info in the response.
 */
package com.talvonix.activity.act;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityPlayerEvaluateAdapter;
import com.talvonix.activity.databinding.ActPlayerEvaluateBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.PlayerEvaluateEntity;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class PlayerAllEvaluateAct extends BaseActivity<ActPlayerEvaluateBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener {
    private ActivityPlayerEvaluateAdapter mAdapter;
    /**
     * The page requested next, starting at 1. setData reads it to choose between replacing the
     * list and appending to it.
     */
    private int pageNo = 1;
    /**
     * Null if the intent has no ID extra. It is passed to the request unchanged.
     */
    private String playerId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_player_evaluate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered here so this activity handles both pull-to-refresh and load-more.
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            playerId = getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("选手评价");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        dividerItemDecoration.setDivider(getResources().getDrawable(R.drawable.divider_h_16));
        getBinding().mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The first load uses page 1.
        getReviewList();
    }

    private void getReviewList() {
        ActivityApi.getReviewList(playerId, pageNo)
                .compose(ActivityApi.getInstance()
                        .applySchedulers(PlayerAllEvaluateAct.this, new BaseObserver<ListResponse<List<PlayerEvaluateEntity>>>() {
                            @Override
                            public void onResult(ListResponse<List<PlayerEvaluateEntity>> result, String msg) {
                                // Both indicators are stopped whichever gesture started the
                                // request.
                                getBinding().mSmartRefreshLayout.finishRefresh();
                                getBinding().mSmartRefreshLayout.finishLoadMore();
                                setData(result);
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                // A failed later page is rolled back, so the next load-more
                                // asks for the same page again.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                getBinding().mSmartRefreshLayout.finishRefresh();
                                getBinding().mSmartRefreshLayout.finishLoadMore();
                                ToastUtil.showShort(t.message);
                            }
                        }));
    }

    /**
     * A null response or list is replaced by an empty one, so the code below always has a list to
     * work with.
     */
    private void setData(ListResponse<List<PlayerEvaluateEntity>> result) {
        if (result == null) {
            result = new ListResponse<>();
        }
        if (result.getList() == null) {
            result.setList(new ArrayList<>());
        }
        // Once the reported page reaches the reported total, for example page 3 of 3, load-more is
        // switched off. For page 2 of 3 it stays on, and a refresh to page 1 can switch it back
        // on.
        if (result.getPageInfo().getPage() >= result.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response creates the adapter, and its empty view appears while the list is
        // empty. After that, page 1 replaces the list and any later page is appended.
        if (mAdapter == null) {
            mAdapter = new ActivityPlayerEvaluateAdapter(result.getList());
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            if (pageNo == 1) {
                mAdapter.setNewInstance(result.getList());
            } else {
                mAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. handlerError steps it back if the request fails.
        pageNo++;
        getReviewList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes setData replace the whole list instead of appending to it.
        pageNo = 1;
        getReviewList();
    }
}
