/*
 * Lists system messages page by page. initData loads page 1, onRefresh resets page to 1 and
 * onLoadMore advances it, and every path requests through getSysMsg. getSysMsg passes the response
 * to setData, which creates the adapter, replaces its data or appends to it depending on page. The
 * page field is the only state these paths share, and handlerError steps it back so a failed
 * load-more retries the same page. Taps on a row's toDetailTv go to MsgClickHelper.
 */
package com.talvonix.msg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.msg.BR;
import com.talvonix.msg.R;
import com.talvonix.msg.adapter.SysMsgAdapter;
import com.talvonix.msg.databinding.ActSysMsgBinding;
import com.pu.resources.MsgClickHelper;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.message.MsgApi;
import com.pu.resources.entity.MsgSysEntity;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemChildClickListener;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

/**
 * Paged system messages. A row's detail button goes through MsgClickHelper, which decides from the
 * message's jump type where it leads.
 */
public class SysMsgAct extends BaseActivity<ActSysMsgBinding, ToolbarViewModel>
        implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    private SysMsgAdapter mAdapter;
    /**
     * This is the 1-based number of the page requested last. onLoadMore raises it before the
     * request, and handlerError lowers it again on failure.
     */
    private int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_sys_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("系统消息");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getSysMsg();
    }

    private void getSysMsg() {
        MsgApi.getSysMsg(page).compose(MsgApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<MsgSysEntity>>>() {
            @Override
            public void onResult(ListResponse<List<MsgSysEntity>> result, String msg) {
                // Both finish calls run whichever gesture started the request, so both the refresh
                // spinner and the load-more spinner stop.
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                // This undoes the increment from onLoadMore. After a failed request for page 3,
                // page returns to 2, so the next pull asks for page 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShort(t.message);
            }
        }));
    }

    private void setData(ListResponse<List<MsgSysEntity>> listResponse) {
        // A null response becomes an empty list, so the adapter and its empty view are still set
        // up.
        if (listResponse == null) {
            listResponse = new ListResponse<>();
            listResponse.setList(new ArrayList<>());
        }
        // Page and total are compared as page counts. Page 2 of total 2 turns load-more off, while
        // page 1 of 3 leaves it on.
        getBinding().mSmartRefreshLayout.setNoMoreData(listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal());
        // The first response creates the adapter whatever page it is for. Later responses replace
        // the data on page 1 and append it otherwise.
        if (mAdapter == null) {
            mAdapter = new SysMsgAdapter(listResponse.getList());
            mAdapter.setOnItemChildClickListener(this);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            // The empty view is set after the adapter is attached, so an empty first page shows
            // layout_empty.
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else if (page == 1) {
            mAdapter.setNewInstance(listResponse.getList());
        } else {
            mAdapter.addData(listResponse.getList());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getSysMsg();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getSysMsg();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        if (view.getId() == R.id.toDetailTv) {
            // The item is read from mAdapter, which is the adapter passed in, since mAdapter is
            // the only adapter this listener is registered on.
            MsgClickHelper.click(mAdapter.getItem(position));
        }
    }
}
