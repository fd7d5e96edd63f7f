/*
 * Lists the activities the user manages under one tab, with pull-to-refresh and load-more paging
 * in a SmartRefreshLayout. The TabEntity comes in through the arguments, and its key, converted to
 * an int, filters each request. Refresh resets page to 1 and load-more raises it; both then call
 * getMyManageEvent. Its callbacks stop the refresh animations and pass the response to setData,
 * which sets the no-more-data state from the page info and fills, replaces or extends the adapter.
 * Every resume reloads page 1.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityManageAdapter;
import com.talvonix.activity.databinding.FragActivityManageBinding;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

/**
 * 赛事管理页Frag
 */
public class ActivityManageFrag extends BaseFragment<FragActivityManageBinding, BaseViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener {

    public static ActivityManageFrag newInstance(TabEntity tabEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tabEntity);
        ActivityManageFrag fragment = new ActivityManageFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This stays null when the fragment has no arguments, and getMyManageEvent then sends nothing.
     */
    private TabEntity mTab;
    private ActivityManageAdapter mAdapter;
    /**
     * The page to request: onLoadMore raises it before a request, and handlerError lowers it again
     * when that request fails.
     */
    private int page = 1;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mTab = (TabEntity) getArguments().getSerializable("tab");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_activity_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(getContext(), LinearLayout.VERTICAL).setDividerWidth(R.dimen.dp8).build());
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getMyManageEvent();
    }

    private void getMyManageEvent() {
        // Without a tab there is no key to filter by, so no request is made and no progress
        // indicator is shown.
        if (mTab == null) return;
        showProgress();
        ActivityApi.getMyManageEvent(page, StringUtils.toInt(mTab.getKey()), null)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {

                    @Override
                    public void onResult(ListResponse<List<ActivityInfoEntity>> response, String msg) {
                        dismissProgress();
                        // One observer serves both gestures, so both finish calls are made
                        // whichever one started the request.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        setData(response);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismissProgress();
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        // This undoes the increment from onLoadMore, so the next load-more asks
                        // for the same page again; page 1 is never lowered.
                        if (page > 1) page--;
                        // When there is no throwable, an empty message is shown.
                        ToastUtil.showShort(responeThrowable == null ? "" : responeThrowable.message);
                    }
                }));
    }


    private void setData(ListResponse<List<ActivityInfoEntity>> response) {
        if (response == null) {
            response = new ListResponse<>();
        }

        // For example, page 2 of total 2 turns off further load-more, while page 1 of total 3
        // keeps it on.
        if (response.getPageInfo().getPage() >= response.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }

        // The first response creates the adapter, registers this fragment for clicks and sets the
        // empty layout. After that, page 1 replaces the data and later pages append to it.
        if (mAdapter == null) {
            mAdapter = new ActivityManageAdapter(response.getList());
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            if (page == 1) {
                mAdapter.setNewInstance(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getMyManageEvent();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getMyManageEvent();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mAdapter == null) return;
        // Opens the detail screen for the tapped activity's id, taken from mAdapter rather than
        // from the adapter passed to the callback.
        ActivityJumpUtils.toActivityDetailAct(mAdapter.getItem(position).getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // onRefresh ignores its argument, so null is passed; this reloads page 1 each time the
        // fragment resumes.
        onRefresh(null);
    }
}
