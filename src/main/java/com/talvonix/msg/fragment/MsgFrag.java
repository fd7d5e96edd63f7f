/*
 * A routed fragment that shows two three-column grids of to-do items, one filled from the event
 * list and one from the tribe list of a single to-do response. initData sets up both grids and
 * their dividers, and points pull-to-refresh at getTodo. onResume also calls getTodo, so the data
 * is fetched again each time the fragment resumes. getTodo ends the refresh animation on success
 * and on failure, then hands the result to setData. setData builds each adapter on first use and
 * replaces its contents on later calls.
 */
package com.talvonix.msg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.msg.BR;
import com.talvonix.msg.R;
import com.talvonix.msg.adapter.TodoAdapter;
import com.talvonix.msg.databinding.FragMsgBinding;
import com.pu.resources.api.message.MsgApi;
import com.pu.resources.entity.TodoResultModel;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.message.MessageRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.divider.GridItemDecoration;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * The route annotation lets other modules get this fragment by path through ARouter.
 */
@Route(path = MessageRoutePaths.MSG_FRAGMENT)
public class MsgFrag extends BaseFragment<FragMsgBinding, BaseViewModel> {

    /**
     * Both adapters stay null until the first successful response; setData creates them, and later
     * responses only swap their data.
     */
    private TodoAdapter activityAdapter;
    private TodoAdapter tribeAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // A RecyclerView lays out nothing without a layout manager, so both grids get one here,
        // before setData attaches adapters.
        getBinding().activityRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().tribeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        getBinding().mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTodo();
            }
        });

        // Width and margins come from dimension resources. The colour provider returns the same
        // colour for every position. No divider is drawn above the first item or after the last.
        getBinding().activityRv.addItemDecoration(new GridItemDecoration.Builder(getContext(), 1)
                .setIsDrawLastDivider(false)
                .setIsDrawFirstItemTopDivider(false)
                .setDividerWidth(R.dimen.dp1)
                .setDividerMargin(R.dimen.dp1, R.dimen.dp20, R.dimen.dp1, R.dimen.dp20)
                .setDividerColorProvider((position, parent) -> ContextCompat.getColor(getContext(), R.color.grayEE_50))
                .build());
        getBinding().tribeRv.addItemDecoration(new GridItemDecoration.Builder(getContext(), 1)
                .setIsDrawLastDivider(false)
                .setIsDrawFirstItemTopDivider(false)
                .setDividerWidth(R.dimen.dp1)
                .setDividerMargin(R.dimen.dp1, R.dimen.dp20, R.dimen.dp1, R.dimen.dp20)
                .setDividerColorProvider((position, parent) -> ContextCompat.getColor(getContext(), R.color.grayEE_50))
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData means the first display and every return to the
        // fragment both fetch fresh data.
        getTodo();
    }

    private void getTodo() {
        MsgApi.getTodo()
                .compose(MsgApi.getInstance().applySchedulers(this, new BaseObserver<TodoResultModel>() {
                    @Override
                    public void onResult(TodoResultModel result, String msg) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        // A null result becomes an empty model, so setData can still call getEvent
                        // and getTribe on it.
                        if (result == null) {
                            result = new TodoResultModel();
                        }
                        setData(result);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        // On failure the server message is shown as a toast, and the grids keep
                        // whatever they showed before.
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    private void setData(TodoResultModel result) {
        // The first call creates the adapter with the list and sets the empty layout after the
        // adapter is attached. Later calls reuse the same adapter through setNewInstance, so the
        // empty view stays configured.
        if (activityAdapter == null) {
            activityAdapter = new TodoAdapter(result.getEvent(), "activity");
            getBinding().activityRv.setAdapter(activityAdapter);
            activityAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            activityAdapter.setNewInstance(result.getEvent());
        }

        if (tribeAdapter == null) {
            tribeAdapter = new TodoAdapter(result.getTribe(), "tribe");
            getBinding().tribeRv.setAdapter(tribeAdapter);
            tribeAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            tribeAdapter.setNewInstance(result.getTribe());
        }
    }

}
