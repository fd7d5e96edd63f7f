/*
 * Shows a paged tribe list whose source is chosen by the code argument: "myTribe" loads the tribes
 * for id, "myCollectionTribe" loads collected tribes, and any other value loads the to-do list.
 * request() is the single dispatcher used by initData, pull-to-refresh and load-more, so all three
 * sources share one page counter and one setData. Each success or error finishes the refresh
 * layout's spinners through finishLoad, and each error rolls back the page. In to-do mode the list
 * refreshes from page 1 every time the fragment resumes. The class is also registered as an
 * ARouter route, so it can be created by path.
 */
package com.talvonix.tribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TodoTribeAdapter;
import com.talvonix.tribe.databinding.FragTodoTribeBinding;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

@Route(path = TribeRoutePaths.TRIBE_TODO_FRAGMENT)
public class TodoTribeFrag extends BaseFragment<FragTodoTribeBinding, BaseViewModel> implements OnRefreshLoadMoreListener {
    /**
     * One-based and shared by all three request kinds; lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Sent only by the my-tribe request and passed to the adapter.
     */
    private String id;
    /**
     * Chooses the data source in request(); initParam makes it non-null.
     */
    private String code;
    private TodoTribeAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_todo_tribe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Puts id and code under the Params keys that initParam reads.
     */
    public static TodoTribeFrag newInstance(String id, String code) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, id);
        bundle.putString(Params.CODE_TYPE, code);
        TodoTribeFrag fragment = new TodoTribeFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            id = getArguments().getString(Params.ID);
            code = getArguments().getString(Params.CODE_TYPE);
        }
        // An empty string routes request() to the to-do list and keeps its equals calls from
        // failing.
        if (code==null){
            code="";
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spaces items by dp10 with a transparent divider color, with no gap above the first item.
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(getContext(),
                RecyclerView.VERTICAL).setDividerWidth(R.dimen.dp10).setIsDrawFirstItemTopDivider(false)
                .setDividerColorProvider((position, parent) -> ContextCompat.getColor(getContext(),R.color.transparent)).build());
        request();
    }

    private void request(){
        // Any code other than these two strings, including an empty one, falls through to the
        // to-do request.
        if (code.equals("myTribe")){
            getMyTribeList();
        }else if (code.equals("myCollectionTribe")){
            getCollectTribe();
        }else {
            getTribeTodo();
        }
    }

    private void getTribeTodo() {
        TribeApi.getTribeTodo(page).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeEntity>> data, String message) {
                        setData(data);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        // Same rollback as the other sources: a failed page 3 leaves page at 2,
                        // while page 1 stays 1.
                        ToastUtil.showShort(t.message);
                        if (page > 1) {
                            page--;
                        }
                        finishLoad();
                    }
                }));
    }
    private void getMyTribeList() {
        // Only this source is scoped by id.
        TribeApi.getMyTribeList(id,page).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeEntity>> data, String message) {
                        setData(data);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                        if (page > 1) {
                            page--;
                        }
                        // Stops both spinners so a failed gesture does not keep them spinning.
                        finishLoad();
                    }
                }));
    }
    private void getCollectTribe() {
        TribeApi.getCollectTribe(page).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeEntity>> data, String message) {
                        setData(data);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                        if (page > 1) {
                            page--;
                        }
                        finishLoad();
                    }
                }));
    }

    private void setData(ListResponse<List<TribeEntity>> listResponse) {
        // Spinners are stopped before the list is updated.
        finishLoad();
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Page 2 of total 3 keeps load-more on; page 3 of 3 sets no-more-data.
        if (listResponse.getPageInfo().getPage()>= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }

        if (mAdapter == null) {
            // The adapter gets id and code along with the first page; later responses only change
            // its list.
            mAdapter = new TodoTribeAdapter(listResponse.getList(), id, code);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            // Page 1 replaces the list, whichever source was used; later pages are appended.
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no guard; the no-more-data flag from setData is what stops further loads.
        page ++;
        request();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike the other two fragments, refresh has no filters to clear; it only resets the
        // page.
        page = 1;
        request();
    }

    /**
     * Finishes both states because callers don't know which gesture started the request.
     */
    private void finishLoad() {
        getBinding().mSmartRefreshLayout.finishRefresh();
        getBinding().mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the to-do mode reloads on resume; onRefresh ignores its layout argument, so null is
        // passed.
        if (!StringUtils.toString(code).equals("myTribe") && !StringUtils.toString(code).equals("myCollectionTribe"))
        onRefresh(null);
    }
}
