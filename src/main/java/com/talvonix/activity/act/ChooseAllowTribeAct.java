/*
 * Lets the user pick tribes from a searchable, paged list and returns the picked ones to the
 * caller. Tribes that are already allowed arrive in the intent and are marked selected as matching
 * items load, and tapping a row flips its selection. getCheckedData collects the selected items
 * now held by the adapter and refreshes the count label, so it runs after each load and each tap.
 * Confirm sends that list back in the "allowTribe" extra with RESULT_OK; cancel only goes back.
 */
package com.talvonix.activity.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ChooseAllowTribeAdapter;
import com.talvonix.activity.databinding.SearchGroupBinding;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * 选择俱乐部
 */
public class ChooseAllowTribeAct extends BaseActivity<SearchGroupBinding, BaseViewModel> implements OnItemClickListener {
    /**
     * The tribes already allowed, read from the "canJoinTribe" extra and never left null. Loaded
     * items with the same id start selected.
     */
    private List<TribeEntity> checkedTirbeList;
    /**
     * Search text sent with each request; null until the search button is first pressed.
     */
    private String keyword;
    /**
     * 1-based page: reset on refresh and on search, raised by load-more, and stepped back when a
     * later page fails.
     */
    private int pageNum = 1;
    private ChooseAllowTribeAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.search_group;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            checkedTirbeList = getIntent().getParcelableArrayListExtra("canJoinTribe");
        }
        // Makes sure the list is never null, so setTribeData can loop over it without a check.
        if (checkedTirbeList == null) {
            checkedTirbeList = new ArrayList<>();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getTribeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getTribeList();
            }
        });

        // Cancel goes back without setting any result here.
        getBinding().cancelBtn.setOnClickListener(v -> onBackPressed());
        getBinding().confirmBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Only selections among the items loaded so far are returned; an allowed tribe that no
            // loaded page contained is not in this list.
            intent.putParcelableArrayListExtra("allowTribe", getCheckedData());
            setResult(RESULT_OK, intent);
            finish();

        });
        getBinding().searchBtn.setOnClickListener(v -> {
            // A new search restarts at page 1, so setTribeData replaces the list with results for
            // the new keyword.
            keyword = getBinding().searchEt.getText().toString();
            pageNum = 1;
            getTribeList();
        });
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().tribeRv.setLayoutManager(new LinearLayoutManager(this));
        getTribeList();
    }

    /**
     * 获取圈子列表
     */
    private void getTribeList() {
        // Page and keyword are read from the fields at call time; the third argument is null.
        TribeApi.getTribeList(pageNum, keyword, null)
                .compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeEntity>> result, String msg) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        setTribeData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        // Steps back the page that failed; for example, a failed page 4 leaves
                        // pageNum at 3, so the next load-more asks for page 4 again. The shown
                        // list is left unchanged.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtil.showShort(t.message);
                    }
                }));

    }

    /**
     * Selection lives on the loaded items, so when page 1 replaces the list, earlier selections
     * are dropped from the result, except the already allowed tribes, which start selected again.
     */
    private void setTribeData(ListResponse<List<TribeEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // Marks every loaded tribe whose id equals the id of an allowed tribe, on any page. Items
        // are only ever set selected here, never cleared.
        if (listResponse.getList() != null) {
            for (TribeEntity tribe : listResponse.getList()) {
                for (TribeEntity checked : checkedTirbeList) {
                    if (checked.getId().equals(tribe.getId())) {
                        tribe.setSelected(true);
                    }
                }
            }
        }
        // Turns off load-more once the reported page reaches the total, for example page 5 with
        // total 5; otherwise it is turned back on.
        if (listResponse.getPageInfo().getPage() >= listResponse.getPageInfo().getTotal()) {
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        } else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response creates the adapter and registers this activity for row clicks.
        if (mAdapter == null) {
            mAdapter = new ChooseAllowTribeAdapter(listResponse.getList());
            mAdapter.setOnItemClickListener(this);
            getBinding().tribeRv.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else if (pageNum == 1) {
            mAdapter.setNewInstance(listResponse.getList());
        } else {
            mAdapter.addData(listResponse.getList());
        }
        // Called only to refresh the count label; the returned list is discarded.
        getCheckedData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The size check skips positions beyond the loaded data. The item's flag is flipped, its
        // row redrawn and the count recomputed.
        if (mAdapter != null && mAdapter.getData().size() > position) {
            mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
            mAdapter.notifyItemChanged(position);
            getCheckedData();
        }
    }

    private ArrayList<TribeEntity> getCheckedData() {
        ArrayList<TribeEntity> checkedData = new ArrayList<>();
        // count always equals checkedData.size(); before the adapter exists, the label shows 0.
        int count = 0;
        if (mAdapter != null) {
            for (TribeEntity data : mAdapter.getData()) {
                if (data.isSelected()) {
                    checkedData.add(data);
                    count++;
                }
            }
        }
        getBinding().numTv.setText(new StringSpanUtils()
                .append("已选择：")
                .append(String.valueOf(count))
                .setFontSize(16, true)
                .append("项")
                .create());

        return checkedData;
    }
}
