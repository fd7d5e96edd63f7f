/*
 * Searches activities by keyword and filter options and shows them in a paged, pull-to-refresh
 * list. The keyword comes from the arguments at creation, and later search events replace it.
 * Filter events replace the filter list. Both kinds of event reset to page 1 and reload through
 * getActivityList, whose callback hands results to setData. page, keyword and filterOptionModels
 * are the state behind every request. A failed load-more rolls page back, so the next attempt asks
 * for the same page again.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityAdapter;
import com.talvonix.activity.databinding.FragActivityBinding;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.event.FilterActivityEvent;
import com.pu.resources.entity.event.SearchEvent;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class SearchActivityFrag extends BaseFragment<FragActivityBinding, BaseViewModel> implements OnRefreshLoadMoreListener {
    private ActivityAdapter mAdapter;
    /**
     * Page sent with the next request. onLoadMore increments it before requesting, while refresh
     * and the two events reset it to 1. A failed request past page 1 decrements it.
     */
    private int page = 1;
    private String keyword;
    /**
     * Starts empty, is replaced by filter events and set to null by onRefresh, and is sent as it
     * stands with each request.
     */
    private List<FilterOptionModel> filterOptionModels = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return R.layout.frag_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static SearchActivityFrag newInstance(String param1) {
        Bundle args = new Bundle();
        // Stored under "keyword" and read back in initParam, which falls back to an empty string
        // when the key is absent.
        args.putString("keyword", param1);
        SearchActivityFrag fragment = new SearchActivityFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword", "");
        }
    }

    @Override
    public void initData() {
        super.initData();

        // This fragment itself handles both the pull-to-refresh and the load-more callbacks.
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        getActivityList();
    }

    private void getActivityList() {
        // Both callbacks below finish the refresh and load-more animations, so neither spinner
        // stays visible whether the request succeeds or fails.
        ActivityApi.getActivityList(page, keyword, filterOptionModels).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {
            @Override
            public void onResult(ListResponse<List<ActivityInfoEntity>> result, String msg) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                // Undoes onLoadMore's increment. A failed request for page 3 leaves page at 2, so
                // the next load-more asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Falls back to an empty message when no throwable is given.
                ToastUtil.showShort(t == null ? "" : t.message);
            }
        }));
    }

    private void setData(ListResponse<List<ActivityInfoEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Turns off load-more once the reported page has reached total, for example page 3 with
        // total 3. Otherwise it re-enables load-more.
        if (listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response creates the adapter, whichever page it belongs to. After that, page 1
        // replaces the rows and later pages append.
        if (mAdapter == null) {
            mAdapter = new ActivityAdapter(listResponse.getList(), false);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);

        } else {
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterActivityEvent(FilterActivityEvent event) {
        // Only filter events of type 1 are handled; the new filter list applies starting from page
        // 1 with the current keyword.
        if (event != null && event.getType() == 1) {
            filterOptionModels = event.getFilterList();
            page = 1;
            getActivityList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        // Only search events of type 0 change the keyword; the search restarts from page 1 with
        // the current filters.
        if (event != null && event.getType() == 0) {
            keyword = event.getKeyword();
            page = 1;
            getActivityList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getActivityList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clears the filters, so a pull-to-refresh reloads page 1 by keyword alone.
        filterOptionModels = null;
        getActivityList();
    }
}
