/*
 * Shows a paged list of school messages for one message type. newInstance stores the type in the
 * arguments, initParam reads it back, and initData sets up the list and loads page 1. The fragment
 * is its own refresh and load-more listener. Refresh resets page to 1, load-more increments it,
 * and both call getSchoolMsg. getSchoolMsg ends both animations, then either passes the result to
 * setData or, on error, steps page back. setData uses the returned page info to turn load-more off
 * or on, then replaces or appends the list depending on page.
 */
package com.talvonix.msg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.msg.BR;
import com.talvonix.msg.R;
import com.talvonix.msg.adapter.SchoolMsgAdapter;
import com.talvonix.msg.databinding.FragSchoolMsgBinding;
import com.pu.resources.api.message.MsgApi;
import com.pu.resources.entity.MsgSchoolEntity;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class SchoolMsgFrag extends BaseFragment<FragSchoolMsgBinding, BaseViewModel> implements OnRefreshLoadMoreListener {
    private SchoolMsgAdapter mAdapter;
    /**
     * type is 4 unless the arguments say otherwise. page is 1-based; it is sent to the server and
     * also read by setData to choose between replacing and appending.
     */
    private int type = 4;
    private int page = 1;

    /**
     * The given position is used directly as the message type, so newInstance(2) requests type 2.
     */
    public static SchoolMsgFrag newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        SchoolMsgFrag frag = new SchoolMsgFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_school_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The fallback of 4 matches the field's initial value, so a missing key leaves type
            // unchanged.
            type = getArguments().getInt("type", 4);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A transparent 8dp divider works only as spacing between cards.
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(getContext(), 1)
                .setDividerWidth(R.dimen.dp8)
                .setDividerColorProvider((position, parent) -> ContextCompat.getColor(getContext(), R.color.transparent))
                .build());

        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load runs once here, not on every resume.
        getSchoolMsg();

    }

    private void getSchoolMsg() {
        MsgApi.getSchoolMsg(type, page)
                .compose(MsgApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<MsgSchoolEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<MsgSchoolEntity>> result, String msg) {
                        // Both finish calls are made because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();

                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        // A failed load-more steps back, so the same page is requested next time.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void setData(ListResponse<List<MsgSchoolEntity>> listResponse) {
        // A null response is replaced by one holding an empty list, so the adapter receives an
        // empty list.
        if (listResponse == null) {
            listResponse = new ListResponse<>();
            listResponse.setList(new ArrayList<>());
        }
        // page is compared with total, so total acts as a page count. For example, page 3 of total
        // 3 disables load-more, while page 2 of total 5 keeps it enabled.
        if (listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response creates the adapter, whatever page it is for. After that, page 1
        // replaces the list and higher pages append to it.
        if (mAdapter == null) {
            mAdapter = new SchoolMsgAdapter(listResponse.getList());
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else
                mAdapter.addData(listResponse.getList());
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, and handlerError steps it back if the request
        // fails.
        page++;
        getSchoolMsg();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getSchoolMsg();
    }
}
