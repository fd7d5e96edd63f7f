/*
 * Shows a paged list of tribe entities in a RecyclerView, fetched through TribeApi.getTribeList
 * with an empty keyword and the current filter list. Paging is driven only by EventBus events: a
 * RefreshHomeEvent flagged for tribes picks a refresh or a load-more, and a FilterTribeEvent of
 * type 0 swaps the filters and reloads page 1. The handlers share page, enableLoadMore and
 * filterOptionModels with getTribeList and setData. setData builds the adapter from the first
 * response, then replaces or appends later pages.
 */
package com.talvonix.tribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeAdapter;
import com.talvonix.tribe.databinding.FragHomeTribeBinding;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.entity.event.FilterTribeEvent;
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

/**
 * @Describe 社群首页
 */
public class HomeTribeFrag extends BaseFragment<FragHomeTribeBinding, BaseViewModel> {
    /**
     * One-based page of the last request. It is raised before a load-more and lowered again if
     * that request fails, so page 2 going to 3 and failing ends back at 2.
     */
    private int                  page                = 1;
    private TribeAdapter         mAdapter;
    /**
     * Starts true so the first load-more is allowed before any response arrives; afterwards
     * setData sets it from the response's page info.
     */
    private boolean              enableLoadMore      = true;
    /**
     * Sent with every request; replaced by a type 0 FilterTribeEvent and set to null by onRefresh.
     */
    private List<FilterOptionModel> filterOptionModels = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home_tribe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // First load, with page still 1 and the filter list still empty.
        getTribeList();

    }

    private void getTribeList() {
        TribeApi.getTribeList(page, "", filterOptionModels).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeEntity>> data, String message) {
                        setData(data);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // The guard keeps page at 1 or above: a failed page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void setData(ListResponse<List<TribeEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Page is compared with total, so total acts as the last page number: page 3 of total 3
        // disables load-more, while page 2 of total 3 enables it.
        if (listResponse.getPageInfo().getPage()>= listResponse.getPageInfo().getTotal()) {
            enableLoadMore = false;
        } else {
            enableLoadMore = true;
        }

        // The adapter is created from whichever response arrives first, then the empty view is set
        // once it is attached.
        if (mAdapter == null) {
            mAdapter = new TribeAdapter(listResponse.getList(), true);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            // Page 1 means a refresh or a new filter, so the list is replaced; any later page is
            // appended.
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeEvent(RefreshHomeEvent event) {
        if (event != null) {
            // Events for other sections are ignored; isLoadMode chooses load-more over refresh.
            if (event.isTribe()) {
                if (event.isLoadMode()) {
                    onLoadMore();
                } else {
                    onRefresh();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterTribeEvent(FilterTribeEvent event) {
        if (event != null) {
            // Only type 0 filters apply here; SearchTribeFrag takes type 1.
            if (event.getType()==0) {
                filterOptionModels = event.getFilterList();
                page = 1;
                getTribeList();
            }
        }
    }


    private void onRefresh() {
        // Resetting page and clearing the filters means a refresh drops any filters set by an
        // earlier FilterTribeEvent.
        page = 1;
        filterOptionModels = null;
        getTribeList();
    }


    /**
     * to load more
     */
    private void onLoadMore() {
        // Stops paging once setData has seen the last page.
        if (!enableLoadMore) {
            return;
        }
        page++;
        getTribeList();
    }
}
