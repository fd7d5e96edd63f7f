/*
 * Lists a tribe's pending join applications in a paged view. The initial load, pull-to-refresh,
 * load-more and a RefreshMemberEvent each set pageNum and call getMember. setData then replaces
 * the list on page 1 or appends on later pages, and it re-enables or disables load-more from the
 * page info. Tapping a row's detail view opens the application for that member's uid.
 */
package com.talvonix.tribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeApplyJoinAdapter;
import com.talvonix.tribe.databinding.FragApplyMemberBinding;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeMemberEntity;
import com.pu.resources.entity.TribeMemberResponse;
import com.pu.resources.entity.event.RefreshMemberEvent;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemChildClickListener;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class TribeApplyJoinInFragment extends BaseFragment<FragApplyMemberBinding, BaseViewModel> implements OnRefreshLoadMoreListener, OnItemChildClickListener {
    /**
     * One-based page of the latest request. Load-more raises it first, and a failure lowers it
     * back so a retry asks for the same page.
     */
    private int pageNum = 1;
    private TribeApplyJoinAdapter mAdapter;
    private String tribeId;
    private String keywords;

    /**
     * Stores the tribe id as an argument, which initParam reads back.
     */
    public static TribeApplyJoinInFragment newInstance(String tribeId) {
        Bundle bundle = new Bundle();
        TribeApplyJoinInFragment fragment = new TribeApplyJoinInFragment();
        bundle.putString(Params.ID, tribeId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_apply_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, tribeId stays null.
        if (getArguments() != null) {
            tribeId = getArguments().getString(Params.ID, "");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDivider(getResources().getDrawable(R.drawable.divider_ee_1));
        binding.mRecyclerView.addItemDecoration(divider);

        getMember();
    }

    private void getMember() {
        TribeApi.getTribeAuditMemberList(tribeId, pageNum, keywords).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<TribeMemberResponse<List<TribeMemberEntity>>>() {
                    @Override
                    public void onResult(TribeMemberResponse<List<TribeMemberEntity>> result, String msg) {
                        // A null result becomes an empty response so setData can read its page
                        // info.
                        if (result == null) {
                            result = new TribeMemberResponse<>();
                        }
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                        // Undoes the load-more increment; page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        complete();
                    }
                }));
    }

    private void setData(TribeMemberResponse<List<TribeMemberEntity>> result) {
        // The response is dropped when the activity is gone, but the spinners are still finished.
        if (getActivity() == null || getActivity().isFinishing()) {
            complete();
            return;
        }

        // With page 2 and total 2, load-more is disabled; with page 1 and total 2, it stays
        // enabled.
        if (result.getPageInfo().getPage() >= result.getPageInfo().getTotal()) {
            binding.mSmartRefreshLayout.setNoMoreData(true);
        } else {
            binding.mSmartRefreshLayout.setNoMoreData(false);
        }

        // The first response builds the adapter and registers clicks on toDetailTv; later
        // responses reuse it.
        if (mAdapter == null) {
            mAdapter = new TribeApplyJoinAdapter(result.getList());
            mAdapter.setOnItemChildClickListener(this);
            mAdapter.addChildClickViewIds(R.id.toDetailTv);
            binding.mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            // Page 1 replaces the whole list, such as after a refresh or an event, while later
            // pages append.
            if (pageNum == 1) {
                mAdapter.setNewInstance(result.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(result.getList());
            }
        }
        complete();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum = pageNum + 1;

        getMember();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        binding.mSmartRefreshLayout.setNoMoreData(false);

        getMember();
    }

    private void complete() {
        // Skips finishing when the layout binding is absent.
        if (binding.mSmartRefreshLayout == null) {
            return;
        }
        binding.mSmartRefreshLayout.finishRefresh();
        binding.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Checks the position against the data size before reading the item's uid.
        if (mAdapter != null && mAdapter.getData().size() > position) {
            if (view.getId() == R.id.toDetailTv) {
                TribeJumpUtils.toTribeJoinInfoAct(tribeId, mAdapter.getItem(position).getUid());
            }
        }
    }

    /**
     * Delivered on the main thread; any non-null event reloads page 1 through onRefresh, which
     * ignores its null argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMemberEvent(RefreshMemberEvent refreshMemberEvent) {
        if (refreshMemberEvent == null) {
            return;
        }
        onRefresh(null);
    }
}
