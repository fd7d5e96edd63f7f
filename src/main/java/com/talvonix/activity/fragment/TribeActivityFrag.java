/*
 * Shows a paged list of activities for one tribe, whose id comes from the fragment arguments, in a
 * RecyclerView. initData requests page 1, and each successful response goes through setData, which
 * builds the adapter on the first response and afterwards replaces or appends rows depending on
 * page. Refresh and load-more arrive as a RefreshTribeActivityEvent on the main thread and reset
 * or advance page. enableLoadMore, set from each response's page info, decides whether a load-more
 * event is acted on.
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
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.event.RefreshTribeActivityEvent;
import com.pu.resources.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = ActivityRoutePaths.ACTIVITY_TRIBE_FRAGMENT)
public class TribeActivityFrag extends BaseFragment<FragHomeActivityBinding, BaseViewModel> {
    /**
     * Created on the first successful response and null until then, which is how setData tells the
     * first load from later ones.
     */
    private ActivityAdapter mAdapter;
    /**
     * Stays null when the fragment has no arguments and is passed unchanged to every request.
     */
    private String tribeID;
    /**
     * Page number sent with the next request, starting at 1; setData reads it to choose between
     * replacing rows (1) and appending them (above 1).
     */
    private int page = 1;
    private boolean enableLoadMore = true;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_home_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            tribeID = getArguments().getString(Params.ID);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Set before the first request so the RecyclerView has a layout manager by the time
        // setData attaches the adapter.
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getTribeActivity();
    }

    /**
     * 获取部落所有活动
     */
    private void getTribeActivity() {
        ActivityApi
                .getTribeActivity(tribeID, page)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<ActivityInfoEntity>> result, String msg) {
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        // An error shows a toast and steps a load-more page back. The list and
                        // enableLoadMore keep their previous values.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void setData(ListResponse<List<ActivityInfoEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Load-more stays enabled only while the server's page is below its total: page 2 with
        // total 3 keeps it on, page 3 with total 3 turns it off.
        if (listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal()) {
            enableLoadMore = false;
        } else {
            enableLoadMore = true;
        }
        if (mAdapter == null){
            // The first response always builds the adapter from its list, whatever the value of
            // page.
            mAdapter = new ActivityAdapter(listResponse.getList(),true);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        }else {
            // Page 1 means a refresh, so the shown rows are replaced; a higher page appends to the
            // rows already shown.
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    /**
     * Delivered on the main thread; the event only picks which of the two paging paths runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTribeActivityEvent(RefreshTribeActivityEvent event) {
        if (event.isLoadMode()) {
            //加载更多
            onLoadMore();
        } else {
            //重新从网络加载
            onRefresh();
        }
    }

    private void onRefresh() {
        // enableLoadMore is not reset here; it is updated when the page-1 response arrives.
        page = 1;
        getTribeActivity();
    }

    private void onLoadMore() {
        // Ignores the event once the last response reported its page at or above the total.
        if (!enableLoadMore) {
            return;
        }
        // Incremented before the request. handlerError rolls it back.
        page++;
        getTribeActivity();
    }
}
