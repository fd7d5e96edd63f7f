/*
 * Lists the notices of the activity whose id comes from the intent, page by page, with
 * pull-to-refresh and load-more; tapping a notice opens its details in a dialog. The page field
 * follows the same scheme as the member list: reset on refresh, incremented on load-more and
 * decremented when a load fails. setData creates the adapter on the first response and then
 * replaces or appends based on the page field. A single detail dialog is created on the first tap
 * and reused for later taps.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityNoticeAdapter;
import com.talvonix.activity.databinding.ActActivityNoticeBinding;
import com.talvonix.activity.dialog.ActivityNoticeDetailDialog;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * @desc 活动公告
 */
@Route(path = ActivityRoutePaths.ACTIVITY_NOTICE_LIST_ACT)
public class ActivityNoticesAct extends BaseActivity<ActActivityNoticeBinding, ToolbarViewModel>
        implements OnRefreshLoadMoreListener, OnItemClickListener {

    private ActivityNoticeAdapter mAdapter;

    private String activityId;
    /**
     * 1-based page number for the next request, shared by onRefresh, onLoadMore, the error handler
     * and setData.
     */
    private int page = 1;

    /**
     * Created lazily in showDetailDialog and reused, so only its content changes between taps.
     */
    private ActivityNoticeDetailDialog detailDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_activity_notice;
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
        getViewModel().setTitleText("活动公告");

        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Transparent 12dp dividers act only as spacing between the notice cards.
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(this, LinearLayoutManager.VERTICAL)
                .setDividerWidth(R.dimen.dp12)
                .setDividerColorProvider((index, parent) -> ContextCompat.getColor(this, R.color.transparent))
                .build());
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        getActivityNoticeList();
    }

    private void getActivityNoticeList() {
        // No progress dialog is shown; only the refresh layout's own indicators show that a load
        // is running.
        ActivityApi.getActivityNoticeList(activityId, page)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityNoticeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<ActivityNoticeEntity>> result, String msg) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        // Undoes the load-more increment so the next load-more retries the same
                        // page.
                        if (page > 1) {
                            page--;
                        }
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void setData(ListResponse<List<ActivityNoticeEntity>> response) {
        // A null response becomes an empty list, so the adapter is never given null data.
        if (response == null) {
            response = new ListResponse<>();
            response.setList(new ArrayList<>());
        }
        // Disables load-more once the returned page reaches the returned total, e.g. page 3 with
        // total 3, and enables it otherwise.
        if (response.getPageInfo().getPage() >= response.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        if (mAdapter == null) {
            mAdapter = new ActivityNoticeAdapter(response.getList());
            mAdapter.setOnItemClickListener(this);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.recycler_empty);
        } else {
            // Uses the local page field: after a refresh (page 1) the list is replaced, and after
            // a load-more the new items are appended.
            if (page == 1) {
                mAdapter.setNewInstance(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getActivityNoticeList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getActivityNoticeList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps cannot occur before the adapter exists, but the check guards getItem against a null
        // adapter.
        if (mAdapter == null) {
            return;
        }
        showDetailDialog(mAdapter.getItem(position));
    }

    private void showDetailDialog(ActivityNoticeEntity data) {
        if (detailDialog == null) {
            detailDialog = new ActivityNoticeDetailDialog(this);
        }
        // New data is set even when the dialog is already open, and show is called only when it is
        // hidden, so it is never shown twice.
        detailDialog.setData(data);
        if (!detailDialog.isShowing()) {
            detailDialog.show();
        }
    }
}
