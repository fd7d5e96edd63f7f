/*
 * Shows one of several paged activity lists, chosen by a code string from the arguments: the
 * user's own activities, approval to-dos, collected activities or general to-dos. request routes
 * by code to the matching loader. Each loader shows progress, calls its endpoint for the current
 * page and passes the result to setData. setData creates the adapter once and afterwards replaces
 * or appends rows. Refresh, load-more and every onResume go back through request, so page is the
 * state all four loaders share.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityTodoAdapter;
import com.talvonix.activity.databinding.FragTodoActivityBinding;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.ListResponse2;
import pu.school.xu.http.PageInfo;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

@Route(path = ActivityRoutePaths.ACTIVITY_TODO_FRAGMENT)
public class TodoActivityFrag extends BaseFragment<FragTodoActivityBinding, BaseViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Read from the Params.ID argument. It is sent to the my-activity and approval endpoints and
     * also passed to the adapter.
     */
    private String flowNodeId;
    /**
     * Selects which list is shown. initParam turns a missing value into an empty string, so the
     * equals call in request cannot hit null.
     */
    private String code;
    private ActivityTodoAdapter mAdapter;
    /**
     * Current page, starting at 1. Load-more increments it before requesting, and a failed request
     * past page 1 decrements it.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return R.layout.frag_todo_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static TodoActivityFrag newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        // The id goes under Params.ID and the code under Params.CODE_TYPE; initParam reads both
        // back.
        args.putString(Params.ID, param1);
        args.putString(Params.CODE_TYPE, param2);
        TodoActivityFrag fragment = new TodoActivityFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            code = getArguments().getString(Params.CODE_TYPE);
            flowNodeId = getArguments().getString(Params.ID);
        }
        if (code == null) {
            code = "";
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A transparent 10dp divider separates rows with blank space, and no divider is drawn
        // above the first item.
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(getContext(), 1)
                .setDividerWidth(R.dimen.dp10)
                .setIsDrawFirstItemTopDivider(false)
                .setDividerColorProvider((index, param) -> ContextCompat.getColor(getContext(), R.color.transparent))
                .build());

        request();
    }

    private void request() {
        // "myActivity" is checked first, and every other code goes on to requestTodo.
        if (code.equals("myActivity")) {
            getMyActivityList();
            return;
        }
        requestTodo();
    }

    private void requestTodo() {
        // The codes event6, event7 and event8 load the approval list, which is requested with
        // flowNodeId.
        if (StringUtils.toString(code).equals("event6") || StringUtils.toString(code).equals("event7") || StringUtils.toString(code).equals("event8")) {
            getAuditTodo();
            return;
        }
        if (StringUtils.toString(code).equals("myCollectionActivity")) {
            getCollectActivity();
            return;
        }
        // Any code not matched above, including the empty string, falls through to the general
        // to-do list, which sends code with the page.
        getTodoActivity();
    }

    /**
     * 待办列表
     */
    private void getTodoActivity() {
        // Every loader follows this pattern. Progress goes on first; on success or failure it goes
        // off and both refresh spinners are finished.
        showProgress();
        ActivityApi.getTodoActivity(page, code).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {
            @Override
            public void onResult(ListResponse<List<ActivityInfoEntity>> result, String msg) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                // Rolls back onLoadMore's increment so the failed page is requested again. Failing
                // on page 4, for example, leaves page at 3.
                if (page > 1) page--;
                ToastUtil.showShort(t == null ? "" : t.message);
            }
        }));
    }

    /**
     * 收藏列表
     */
    private void getCollectActivity() {
        showProgress();
        // The collected list is requested by page only, with no code or id.
        ActivityApi.getCollectActivity(page).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {
            @Override
            public void onResult(ListResponse<List<ActivityInfoEntity>> result, String msg) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                if (page > 1) page--;
                ToastUtil.showShort(t == null ? "" : t.message);
            }
        }));
    }

    /**
     * 获取审批待办的活动列表数据
     */
    private void getAuditTodo() {
        showProgress();
        // This endpoint answers with ListResponse2, which keeps its paging fields at the top level
        // and its rows in data.
        ActivityApi.getAuditTodo(flowNodeId, page).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse2<List<ActivityInfoEntity>>>() {
            @Override
            public void onResult(ListResponse2<List<ActivityInfoEntity>> result, String msg) {
                dismissProgress();
                // A null result becomes an empty ListResponse2, so the field copies below do not
                // dereference null.
                if (result == null) {
                    result = new ListResponse2<>();
                }
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                // Copies count, page, limit and total into a PageInfo and the rows into a
                // ListResponse, so setData handles this list the same way as the others.
                ListResponse<List<ActivityInfoEntity>> listListResponse = new ListResponse<>();
                PageInfo pageInfo = new PageInfo();
                pageInfo.setCount(result.getCount());
                pageInfo.setPage(result.getPage());
                pageInfo.setLimit(result.getLimit());
                pageInfo.setTotal(result.getTotal());
                listListResponse.setPageInfo(pageInfo);
                listListResponse.setList(result.getData());
                setData(listListResponse);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                if (page > 1) page--;
                ToastUtil.showShort(t == null ? "" : t.message);
            }
        }));
    }

    /**
     * 我的活动列表
     */
    private void getMyActivityList() {
        showProgress();
        // Requested with flowNodeId and the current page.
        ActivityApi.getMyActivityList(flowNodeId, page).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityInfoEntity>>>() {
            @Override
            public void onResult(ListResponse<List<ActivityInfoEntity>> result, String msg) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                if (page > 1) page--;
                ToastUtil.showShort(t == null ? "" : t.message);
            }
        }));
    }


    private void setData(ListResponse<List<ActivityInfoEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Load-more stops once page reaches total, for example page 2 of total 2. Otherwise it is
        // re-enabled, which matters after a refresh.
        if (listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        if (mAdapter == null) {
            // Built only on the first response, so the empty layout is attached once; the adapter
            // receives flowNodeId and code as well as the rows.
            mAdapter = new ActivityTodoAdapter(listResponse.getList(), flowNodeId, code);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);

        } else {
            // Later responses replace the rows when page is 1 and append them on any other page.
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the chosen loader asks for the next page.
        page++;
        request();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1, so setData replaces the rows rather than appending.
        page = 1;
        request();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtils.toString(code).equals("myActivity")) {
            StringUtils.toString(code).equals("myCollectionActivity");
        }
        // Every resume reloads page 1 of the list selected by code. Passing null works because
        // onRefresh never reads its argument.
        onRefresh(null);
    }
}
