/*
 * Lists the players of one voting activity in pages of 15 and opens a player's detail page when a
 * row is tapped. The activity id and a VoteConfig come from the intent, and the config goes both
 * to the adapter and to the detail page. Refresh, load-more and a RefreshActivityDetailEvent all
 * go through getPlayerList, which shows a progress indicator around the request. setData replaces
 * the rows on page 1 and appends them on later pages.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityVoteAdapter;
import com.talvonix.activity.databinding.ActAllPlayerBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.PlayerEntity;
import com.pu.resources.entity.VoteConfig;
import com.pu.resources.entity.event.RefreshActivityDetailEvent;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * 所有选手页
 */
@Route(path = ActivityRoutePaths.ACTIVITY_ALL_PLAYER_ACT)
public class AllPlayerAct extends BaseActivity<ActAllPlayerBinding, ToolbarViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * 1-based page: load-more raises it before the request, and a failed request lowers it again.
     */
    private int page=1;
    private String activityId;
    private ActivityVoteAdapter mAdapter;
    /**
     * Null when the extra is absent; passed unchanged to the adapter and to the player detail
     * page.
     */
    private VoteConfig voteConfig;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_all_player;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent()!=null){
            activityId=getIntent().getStringExtra(Params.ID);
            voteConfig=getIntent().getParcelableExtra("config");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("投票选手");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decor =  new DividerItemDecoration(this, 1);
        decor.setDivider(getResources().getDrawable(R.drawable.divider_ee_1));
        getBinding().mRecyclerView.addItemDecoration(decor);
        getPlayerList();

    }


    private void getPlayerList(){
        // Returns before showProgress, so the show and dismiss calls stay paired.
        if (TextUtils.isEmpty(activityId)){
            return;
        }
        showProgress();
        // Asks for 15 players of the current page of this activity.
        ActivityApi.getPlayerList(page, 15,activityId,"").compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<PlayerEntity>>>() {
            @Override
            public void onResult(ListResponse<List<PlayerEntity>> result, String msg) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                dismissProgress();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                ToastUtil.showShort(t.message);
                // On failure an empty response is passed on. The page is stepped back afterwards,
                // so the next load-more retries the page that failed.
                setData(new ListResponse<>());
                if (page>1){
                    page--;
                }
            }
        }));

    }


    private void setData(ListResponse<List<PlayerEntity>> result) {
        if (result==null){
            result=new ListResponse<>();
            result.setList(new ArrayList<>());
        }
        // The first response creates the adapter and registers this activity for row clicks; later
        // responses only change the adapter's data.
        if (mAdapter==null){
            mAdapter=new ActivityVoteAdapter(result.getList(),voteConfig);
            mAdapter.setOnItemClickListener(this);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        }else {
            // Page 1 replaces the rows, as after a refresh or an event; any other page appends.
            if (page==1){
                mAdapter.setNewInstance(result.getList());
            }else {
                mAdapter.addData(result.getList());
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getPlayerList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        getPlayerList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshActivityDetailEvent(RefreshActivityDetailEvent event){
        // A delivered event reloads the list from page 1. Passing null is fine because onRefresh
        // never reads its argument.
        if (event==null){
            return;
        }
        onRefresh(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicks that arrive before the first response are ignored. After that, the clicked item's
        // id together with activityId and voteConfig selects the detail page.
        if (mAdapter==null){
            return;
        }
        ActivityJumpUtils.toPlayerDetailsAct(activityId,mAdapter.getItem(position).getId(),voteConfig);
    }
}
