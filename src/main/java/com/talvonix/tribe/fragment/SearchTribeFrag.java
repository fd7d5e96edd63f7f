/*
 * Shows tribe search results for a keyword in a RecyclerView inside a SmartRefreshLayout, whose
 * pull-to-refresh and load-more gestures call back into this class. The keyword comes from the
 * arguments set in newInstance. EventBus events can replace it (a SearchEvent of type 0) or
 * replace the filters (a FilterTribeEvent of type 1); either one resets to page 1 and requests
 * again. Each response or error finishes both layout spinners. setData records no-more-data on the
 * layout and creates, replaces or extends the adapter list.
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
import com.talvonix.tribe.databinding.FragSearchTribeBinding;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.entity.event.FilterTribeEvent;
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

/**
 * As OnRefreshLoadMoreListener, the refresh layout calls onRefresh and onLoadMore here once
 * initData registers it.
 */
public class SearchTribeFrag extends BaseFragment<FragSearchTribeBinding, BaseViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Set by initParam from the arguments and replaced by a type 0 SearchEvent; it stays null if
     * there are no arguments.
     */
    private String               keyword;
    private int                  page                = 1;
    private TribeAdapter         mAdapter;
    private List<FilterOptionModel> filterOptionModels = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_search_tribe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Stores the keyword under "keyword", the key that initParam reads back.
     */
    public static SearchTribeFrag newInstance(String keyword){
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchTribeFrag fragment = new SearchTribeFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Defaults to an empty string when the key is absent.
            keyword = getArguments().getString("keyword", "");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is registered before the first request so gestures reach this fragment.
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getTribeList();
    }

    private void getTribeList() {
        TribeApi.getTribeList(page, keyword, filterOptionModels).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeEntity>> data, String message) {
                        // Both spinners are finished because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        setData(data);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // Rolls back the page raised by onLoadMore so the next gesture asks for
                        // the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        // Shows an empty message when no throwable is passed.
                        ToastUtil.showShort(t==null ? "" : t.message);
                    }
                }));
    }

    private void setData(ListResponse<List<TribeEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Uses the same page-versus-total test as the other lists: page 3 of 3 sets no-more-data,
        // which stops the footer from asking for another page.
        if (listResponse.getPageInfo().getPage()>= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }

        if (mAdapter == null) {
            // Built with false where HomeTribeFrag passes true; later responses reuse this
            // adapter.
            mAdapter = new TribeAdapter(listResponse.getList(), false);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            // Page 1 replaces the list after a refresh, a search or a filter change; later pages
            // are appended.
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterTribeEvent(FilterTribeEvent event) {
        if (event != null) {
            // Type 1 is this screen's filter type; type 0 belongs to HomeTribeFrag.
            if (event.getType()==1) {
                filterOptionModels = event.getFilterList();
                page = 1;
                getTribeList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        if (event != null) {
            // A new keyword restarts paging from page 1 and keeps the current filters.
            if (event.getType()==0) {
                keyword = event.getKeyword();
                page = 1;
                getTribeList();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no guard here; further loads are held back by the no-more-data flag that
        // setData sets on the layout.
        page++;
        getTribeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh keeps the keyword but clears the filters to null.
        page = 1;
        filterOptionModels = null;
        getTribeList();
    }
}
