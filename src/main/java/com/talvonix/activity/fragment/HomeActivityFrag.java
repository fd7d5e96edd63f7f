/*
 * Shows a paged list of activities in a RecyclerView, loading page one when data is set up. More
 * loading is driven by EventBus events: a refresh event resets to page one and drops the filters,
 * a load-more event asks for the next page, and a filter event resets to page one with new
 * filters. The page and filter fields are shared by all requests, and a failed load-more rolls the
 * page number back.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityAdapter;
import com.talvonix.activity.databinding.FragHomeActivityBinding;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.event.FilterActivityEvent;
import com.pu.resources.entity.event.RefreshHomeEvent;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = ActivityRoutePaths.ACTIVITY_HOME_FRAGMENT)
public class HomeActivityFrag extends BaseFragment<FragHomeActivityBinding, BaseViewModel> {

    /**
     * One-based number of the page requested last; it is moved forward before a load-more request
     * and reset to 1 for a refresh or a new filter.
     */
    private int page = 1;
    private ActivityAdapter mAdapter;
    /**
     * Sent with each request; a refresh sets it to null, and a filter event replaces it.
     */
    private List<FilterOptionModel> filterOptionModels = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_home_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getActivityList();
    }

    private void getActivityList() {
        // Records which page this request asked for, so the error handler can tell whether page
        // has changed since the request was sent.
        final int requestPage = page;
        ActivityApi.getActivityList(page, "", filterOptionModels)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<ActivityInfoEntity>> listListResponse, String msg) {
                        setData(listListResponse);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable ex) {
                        // A failed load of page 3 sets page back to 2, so the next load-more asks
                        // for 3 again; if a refresh has already reset page to 1, the values differ
                        // and nothing is rolled back.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        ToastUtil.showShort(ex.message);
                    }
                }));
    }

    private void setData(ListResponse<List<ActivityInfoEntity>> result) {
        if (result == null) {
            result = new ListResponse<>();
        }

        // The first response creates the adapter whatever the page; after that, page 1 replaces
        // the list and later pages are appended.
        if (mAdapter == null) {
            mAdapter = new ActivityAdapter(result.getList(), false);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            if (page == 1) {
                mAdapter.setNewInstance(result.getList());
            } else {
                mAdapter.addData(result.getList());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeEvent(RefreshHomeEvent event) {
        if (event == null) {
            return;
        }
        // Refresh events meant for the tribe list are skipped here.
        if (event.isTribe()) return;
        if (event.isLoadMode()) {
            onLoadMore();
        } else {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterActivityEvent(FilterActivityEvent event) {
        if (event == null) return;
        // Only filter events of type 0 apply to this list.
        if (event.getType() == 0) {
            filterOptionModels = event.getFilterList();
            page = 1;
            getActivityList();
        }
    }

    private void onRefresh() {
        page = 1;
        filterOptionModels = null;
        getActivityList();
    }

    private void onLoadMore() {
        page++;
        getActivityList();
    }
}
