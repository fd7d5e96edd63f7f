/*
 * Shows a tribe's notices as a paged list with pull-to-refresh and load-more, and opens a detail
 * dialog when a notice is tapped. The page field is shared state: onRefresh resets it to 1,
 * onLoadMore increments it, and getTribeNews fetches that page. setData then replaces the list on
 * page 1 or appends to it on later pages. A failed load-more rolls page back. The submit button
 * opens the add-notice screen only when the isEnableOperate extra is true, and a
 * RefreshNoticeEvent reloads from page 1.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeNoticeAdapter;
import com.talvonix.tribe.databinding.ActTribeNoticeBinding;
import com.talvonix.tribe.dialog.TribeNoticeDetailDialog;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.entity.event.RefreshNoticeEvent;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;

@Route(path = TribeRoutePaths.TRIBE_NOTICE_LIST_ACT)
public class TribeNoticesAct extends BaseActivity<ActTribeNoticeBinding, ToolbarViewModel>
        implements OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Page numbering starts at 1, and the list-handling logic treats page 1 as the replace case.
     */
    private int page = 1;
    private String tribeId;
    private boolean isEnableOperate;
    private TribeNoticeAdapter mAdapter;
    private TribeNoticeDetailDialog detailDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_tribe_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        binding.submitBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            TribeJumpUtils.toAddTribeNewsAct(tribeId);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            tribeId = getIntent().getStringExtra(Params.ID);
            isEnableOperate = getIntent().getBooleanExtra("isEnableOperate", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("部落公告");
        if (isEnableOperate) {
            binding.submitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.submitBtn.setVisibility(View.GONE);
        }
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 12dp wide and transparent, so it acts only as spacing between cards.
        binding.mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(this, 1)
                .setDividerWidth(R.dimen.dp12)
                .setDividerColorProvider((section, parent) -> ContextCompat
                        .getColor(TribeNoticesAct.this, R.color.transparent))
                .build());

        getTribeNews();
    }

    private void getTribeNews() {
        TribeApi.getTribeNews(page, tribeId).compose(TribeApi.getInstance()
                .applySchedulers(this, new BaseObserver<ListResponse<List<ActivityNoticeEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<ActivityNoticeEntity>> data, String msg) {
                        // One fetch serves both gestures, so both indicators are stopped whichever
                        // one started it.
                        binding.mSmartRefreshLayout.finishRefresh();
                        binding.mSmartRefreshLayout.finishLoadMore();
                        setData(data);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable e) {
                        // This undoes the increment from onLoadMore so the next load-more retries
                        // the same page. For example, a failure while on page 3 returns to 2, and
                        // the next swipe asks for 3 again. Page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.mSmartRefreshLayout.finishRefresh();
                        binding.mSmartRefreshLayout.finishLoadMore();
                        ToastUtil.showShort(e.message);
                    }
                }));
    }

    private void setData(ListResponse<List<ActivityNoticeEntity>> data) {
        if (data == null) {
            data = new ListResponse<>();
            data.setList(new ArrayList<>());
        }
        // Paging ends once the returned page reaches total. For example, page 2 of 2 disables
        // load-more, while page 1 of 3 keeps it on.
        if (data.getPageInfo().getPage() >= data.getPageInfo().getTotal()) {
            binding.mSmartRefreshLayout.setNoMoreData(true);
        } else {
            binding.mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first response always creates the adapter, whatever the page, and the empty layout
        // appears when its list is empty.
        if (mAdapter == null) {
            mAdapter = new TribeNoticeAdapter(data.getList());
            mAdapter.setOnItemClickListener(this);
            binding.mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            // A refresh replaces the contents, and any later page is appended to the end.
            if (page == 1) {
                mAdapter.setNewInstance(data.getList());
            } else {
                mAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getTribeNews();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getTribeNews();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps that arrive before the first response created the adapter are ignored.
        if (mAdapter == null) {
            return;
        }
        ActivityNoticeEntity data = mAdapter.getItem(position);
        showDetailDialog(data);
    }

    private void showDetailDialog(ActivityNoticeEntity data) {
        // A single dialog is reused; its content is updated on each tap, and show is called only
        // if it is not already visible.
        if (detailDialog == null) {
            detailDialog = new TribeNoticeDetailDialog(this);
        }
        detailDialog.setData(data);
        if (!detailDialog.isShowing()) {
            detailDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoticeEvent(RefreshNoticeEvent event) {
        if (event == null) {
            return;
        }
        // Null is passed because onRefresh never reads its RefreshLayout argument.
        this.onRefresh(null);
    }
}
