/*
 * Shows the players of one activity that can be voted for, with a link to a screen listing all
 * players. The activity id and a VoteConfig come from the arguments, and the config goes to the
 * adapter and to both screens opened from here. initData inflates the empty view, sets up the list
 * and loads it through getPlayerList. That method passes the response, or a new empty one on
 * error, to setData. setData fills or replaces the adapter and hides the all-players link while
 * the list is empty, and a posted RefreshActivityDetailEvent reloads page 1.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityVoteAdapter;
import com.talvonix.activity.databinding.FragActivityVoteBinding;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.PlayerEntity;
import com.pu.resources.entity.VoteConfig;
import com.pu.resources.entity.event.RefreshActivityDetailEvent;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * 赛事投票Frag
 */
public class ActivityVoteFrag extends BaseFragment<FragActivityVoteBinding, BaseViewModel> implements OnItemClickListener {

    private String activityId;
    private VoteConfig voteConfig;
    private ActivityVoteAdapter mAdapter;
    /**
     * Inflated once in initData before the first request, so it already exists when setData gives
     * it to the new adapter.
     */
    private View emptyView;
    /**
     * Nothing here advances it, so every request asks for page 1.
     */
    private int page = 1;

    public static ActivityVoteFrag newInstance(String id, VoteConfig voteConfig) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, id);
        bundle.putParcelable("config", voteConfig);
        ActivityVoteFrag fragment = new ActivityVoteFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_activity_vote;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            activityId = getArguments().getString(Params.ID);
            voteConfig = getArguments().getParcelable("config");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated without a parent, and its text replaced with a message about there being no
        // players to vote for.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.emptyTv)).setText("暂无投票选手");
        // Opens the full player list for the same activity id and vote config as this fragment.
        getBinding().allTv.setOnClickListener(v -> ActivityJumpUtils.toAllPlayerAct(activityId, voteConfig));
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayout.VERTICAL);
        itemDecoration.setDivider(getContext().getResources().getDrawable(R.drawable.divider_ee_1));
        getBinding().mRecyclerView.addItemDecoration(itemDecoration);
        getPlayerList();
    }

    private void getPlayerList() {
        // An empty or null id skips the request, so no progress indicator is shown and the list
        // stays unset.
        if (TextUtils.isEmpty(activityId)) return;
        showProgress();
        ActivityApi.getPlayerList(page, 10, activityId, "")
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<PlayerEntity>>>() {

                    @Override
                    public void onResult(ListResponse<List<PlayerEntity>> response, String msg) {
                        dismissProgress();
                        setData(response);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismissProgress();
                        ToastUtil.showShort(responeThrowable.message);
                        // A new, non-null ListResponse is passed here, so the null branch in
                        // setData does not run and the object's own list is used.
                        setData(new ListResponse<>());
                    }
                }));
    }

    /**
     * Follows the same create, then replace-or-append pattern; the new adapter also receives
     * voteConfig and uses this fragment as its click listener.
     */
    private void setData(ListResponse<List<PlayerEntity>> response) {
        if (response == null) {
            response = new ListResponse<>();
            response.setList(new ArrayList<>());
        }
        if (mAdapter == null) {
            mAdapter = new ActivityVoteAdapter(response.getList(), voteConfig);
            mAdapter.setOnItemClickListener(this);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(emptyView);
        } else {
            if (page == 1) {
                mAdapter.setNewInstance(response.getList());
            } else {
                mAdapter.addData(response.getList());
            }
        }
        // Checks the adapter's data after the update rather than the response, so the link is
        // hidden exactly when no player is listed.
        if (mAdapter.getData().isEmpty()) {
            getBinding().allTv.setVisibility(View.GONE);
        } else {
            getBinding().allTv.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshActivityDetailEvent(RefreshActivityDetailEvent event) {
        if (event == null) return;
        // Resetting page before the reload makes the result replace the list rather than append to
        // it.
        page = 1;
        getPlayerList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mAdapter == null) return;
        // Opens the tapped player's details with the activity id, that player's id and the vote
        // config.
        ActivityJumpUtils.toPlayerDetailsAct(activityId, mAdapter.getItem(position).getId(), voteConfig);
    }
}
