/*
 * Shows a tribe's members in a paged, searchable list and lets the user select and remove members
 * or change a member's level. Search input, pull-to-refresh and load-more each set pageNum and
 * call getMember. The shared requestSeq counter makes only the newest response reach setData,
 * which replaces the list on page 1 and appends on later pages. The manage button switches the
 * adapter into edit mode, where row taps toggle checks. Delete asks for confirmation, then for a
 * reason through DeleteMemberDialog, whose callback sends the checked uids and reloads page 1.
 */
package com.talvonix.tribe.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeAllMemberAdapter;
import com.talvonix.tribe.databinding.FragAllMemberBinding;
import com.talvonix.tribe.dialog.DeleteMemberDialog;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeMemberEntity;
import com.pu.resources.entity.TribeMemberResponse;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemChildClickListener;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

public class TribeAllMemberFragment extends BaseFragment<FragAllMemberBinding, BaseViewModel> implements OnRefreshLoadMoreListener, DeleteMemberDialog.DeleteMemberCallback, OnItemChildClickListener, OnItemClickListener {

    /**
     * One-based page of the latest request. Load-more increments it before requesting, and a
     * failed later page decrements it so the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    private TribeAllMemberAdapter memberAdapter;
    /**
     * Read from the arguments and defaulting to 0. The value 1 lets the user check level-2 rows in
     * edit mode, and the value is also handed to the adapter.
     */
    private int isChair;
    /**
     * Overwritten by every applied response and used only to show or hide the manage button.
     */
    private int isManager;
    private String tribeId;
    /**
     * Search text sent with every request; it stays null until the search field first changes.
     */
    private String keywords;
    /**
     * Created lazily on the first confirmed delete and reused afterwards, so its callback is set
     * only once.
     */
    private DeleteMemberDialog dialog;
    /**
     * Incremented for every member request. Only the response of the latest request is applied.
     */
    private int requestSeq;

    /**
     * Stores the tribe id and chair flag as arguments, which initParam reads back.
     */
    public static TribeAllMemberFragment newInstance(String tribeId, int isChair) {
        Bundle bundle = new Bundle();
        TribeAllMemberFragment fragment = new TribeAllMemberFragment();
        bundle.putString(Params.ID, tribeId);
        bundle.putInt("isChair", isChair);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_all_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, tribeId stays null and isChair stays 0.
        if (getArguments() != null) {
            tribeId = getArguments().getString(Params.ID, "");
            isChair = getArguments().getInt("isChair", 0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Clearing the text fires onTextChanged, which reloads the unfiltered first page.
        binding.clearSearchIv.setOnClickListener(view -> binding.searchEt.setText(""));
        // Does nothing until the first response has created the adapter.
        binding.memberMangerTv.setOnClickListener(view -> {
            if (memberAdapter != null) {
                memberAdapter.setEdit(true);
                setBottomStatus(false);
            }
        });
        binding.cancelTv.setOnClickListener(view -> cancel());
        binding.deleteTv.setOnClickListener(view -> delete());

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts from page 1, re-enables load-more and issues a new
                // request. This makes any in-flight request stale through requestSeq.
                keywords = StringUtils.toString(s);
                if (StringUtils.isEmpty(keywords)) {
                    binding.clearSearchIv.setVisibility(View.GONE);
                } else {
                    binding.clearSearchIv.setVisibility(View.VISIBLE);
                }
                pageNum = 1;
                binding.mSmartRefreshLayout.setNoMoreData(false);
                getMember();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDivider(getResources().getDrawable(R.drawable.divider_ee_1));
        binding.mRecyclerView.addItemDecoration(divider);

        // The first load asks for page 1 with null keywords.
        getMember();
    }

    /**
     * Passing true shows the manage button and hides the delete bar; passing false does the
     * reverse.
     */
    private void setBottomStatus(boolean isReset) {
        if (isReset) {
            binding.memberMangerTv.setVisibility(View.VISIBLE);
            binding.deleteView.setVisibility(View.GONE);
        } else {
            binding.memberMangerTv.setVisibility(View.GONE);
            binding.deleteView.setVisibility(View.VISIBLE);
        }
    }

    private void getMember() {
        // Each call captures its own number. For example, typing "a" then "ab" issues seq 1 and
        // seq 2, and a late reply for seq 1 is dropped by both callbacks because requestSeq is
        // already 2.
        final int seq = ++requestSeq;
        TribeApi.getTribeMember(tribeId, pageNum, keywords).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<TribeMemberResponse<List<TribeMemberEntity>>>() {
                    @Override
                    public void onResult(TribeMemberResponse<List<TribeMemberEntity>> result, String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A null result becomes an empty response before isManager and the page
                        // info are read.
                        if (result == null) {
                            result = new TribeMemberResponse<>();
                        }
                        isManager = result.getIsManager();

                        if (isManager == 1) {
                            binding.memberMangerTv.setVisibility(View.VISIBLE);
                        } else {
                            binding.memberMangerTv.setVisibility(View.GONE);
                        }

                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Undoes the load-more increment; page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtil.showShort(t.message);
                        // Stops the refresh and load-more spinners even though no data was
                        // applied.
                        complete();
                    }
                }));
    }

    private void setData(TribeMemberResponse<List<TribeMemberEntity>> result) {
        // If the activity is gone, the response is dropped without finishing the spinners.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // With page 3 and total 3, load-more is disabled; with page 2 and total 3, it stays
        // enabled.
        if (result.getPageInfo().getPage() >= result.getPageInfo().getTotal()) {
            binding.mSmartRefreshLayout.setNoMoreData(true);
        } else {
            binding.mSmartRefreshLayout.setNoMoreData(false);
        }

        // The first applied response builds the adapter with isChair and registers row clicks and
        // actionTv child clicks. Later responses reuse this adapter.
        if (memberAdapter == null) {
            memberAdapter = new TribeAllMemberAdapter(result.getList(), isChair);
            memberAdapter.setOnItemClickListener(this);
            memberAdapter.setOnItemChildClickListener(this);
            memberAdapter.addChildClickViewIds(R.id.actionTv);
            binding.mRecyclerView.setAdapter(memberAdapter);
            memberAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            // Only the latest request reaches here, so pageNum matches its page. Page 1 replaces
            // the list and later pages append.
            if (pageNum == 1) {
                memberAdapter.setNewInstance(result.getList());
                memberAdapter.notifyDataSetChanged();
            } else {
                memberAdapter.addData(result.getList());
            }
        }
        complete();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; handlerError reverts it on failure.
        pageNum = pageNum + 1;

        getMember();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        binding.mSmartRefreshLayout.setNoMoreData(false);

        getMember();
    }

    /**
     * Collects the uid of every checked entity in adapter order. The list is empty when the
     * adapter is null or has no data.
     */
    private List<String> getChecked() {
        List<String> checkList = new ArrayList<>();
        if (memberAdapter != null && !memberAdapter.getData().isEmpty()) {
            for (TribeMemberEntity entity : memberAdapter.getData()) {
                if (entity.isChecked()) {
                    checkList.add(entity.getUid());
                }
            }
        }

        return checkList;
    }

    /**
     * Nothing is sent here. A confirmation opens the reason dialog, and its deleteMember callback
     * performs the request.
     */
    public void delete() {
        if (getChecked().isEmpty()) {
            ToastUtil.showShort("请选择要删除的成员");
            return;
        }

        new CustomDialog.Builder(getContext())
                .setTitle("确定踢出本部落？")
                .setPositiveButton("确定", view -> {
                    showDeleteDialog();
                })
                .setNegativeButton("取消", null).show();
    }

    private void showDeleteDialog() {
        if (dialog == null) {
            dialog = new DeleteMemberDialog(getContext(), 0);
            dialog.setDeleteMemberCallback(this);
        }
        // Prevents a second show when the dialog is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void deleteMember(String reason) {
        deleteTribeMember(reason);
    }

    private void complete() {
        if (binding.mSmartRefreshLayout == null) {
            return;
        }
        binding.mSmartRefreshLayout.finishRefresh();
        binding.mSmartRefreshLayout.finishLoadMore();
    }

    private void deleteTribeMember(String reason) {
        // The checked uids are gathered again at send time, not when the confirmation was shown.
        TribeApi.deleteTribeMember(tribeId, getChecked(), reason).
                compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        setBottomStatus(true);
                        ToastUtil.showShort("删除成功");
                        cancel();
                        // The argument is null because onRefresh ignores it. The list reloads from
                        // page 1 so removed members disappear.
                        onRefresh(null);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        ToastUtil.showShort(t.message);
                        complete();
                    }
                }));
    }

    /**
     * Leaves edit mode and restores the manage button, but only once the adapter exists.
     */
    private void cancel() {
        if (memberAdapter != null) {
            memberAdapter.setEdit(false);
            setBottomStatus(true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Checks the position against the adapter's data size before reading the item.
        if (memberAdapter != null && memberAdapter.getData().size() > position) {
            TribeMemberEntity item = memberAdapter.getItem(position);
            if (item == null) {
                return;
            }

            if (view.getId() == R.id.actionTv) {
                // A level-2 row is demoted through toNormal to level 3; a row at any other level
                // is promoted through toManager to level 2.
                if (item.getLevel() == 2) {
                    toNormal(item);
                } else {
                    toManager(item);
                }
            }
        }
    }

    private void toManager(TribeMemberEntity item) {
        // The progress indicator stays up until one of the callbacks dismisses it.
        showProgress();
        TribeApi.toManager(tribeId, Arrays.asList(item.getUid())).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                dismissProgress();
                // The level changes locally only after the server call succeeds, then the row at
                // the item's current position is redrawn.
                item.setLevel(2);
                if (memberAdapter == null) {
                    return;
                }
                // The position is looked up again because the list may have been reloaded while
                // the request was running. If page 1 was replaced with new objects, the index is
                // negative and no row is redrawn.
                int index = memberAdapter.getItemPosition(item);
                if (index < 0) {
                    return;
                }
                memberAdapter.setData(index, item);
                memberAdapter.notifyItemChanged(index);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    private void toNormal(TribeMemberEntity item) {
        showProgress();
        TribeApi.toNormal(tribeId, Arrays.asList(item.getUid())).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                dismissProgress();
                // Mirrors toManager: the level is set to 3 only after the server accepts, then the
                // row is redrawn if the item is still listed.
                item.setLevel(3);
                if (memberAdapter == null) {
                    return;
                }
                int index = memberAdapter.getItemPosition(item);
                if (index < 0) {
                    return;
                }
                memberAdapter.setData(index, item);
                memberAdapter.notifyItemChanged(index);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (memberAdapter != null && memberAdapter.getData().size() > position) {
            TribeMemberEntity item = memberAdapter.getItem(position);
            if (item == null) {
                return;
            }

            // Outside edit mode, row taps do nothing.
            if (!memberAdapter.isEdit()) {
                return;
            }

            // Level-1 rows can never be checked, and level-2 rows only when isChair is 1. For
            // example, with isChair 0, tapping a level-2 row does nothing while tapping a level-3
            // row toggles its check.
            if (item.getLevel() == 1) {
                return;
            }

            if (item.getLevel() == 2 && isChair != 1) {
                return;
            }

            item.setChecked(!item.isChecked());
            memberAdapter.notifyItemChanged(position);
        }
    }
}
