/*
 * Shows one department's members in a paged list with pull-to-refresh and load-more. The page
 * field is shared by onRefresh (sets 1), onLoadMore (adds 1) and the error handler (rolls back),
 * and setData reads it to decide between replacing and appending rows. When the isEnableOperate
 * extra is true, an action bar lets the user switch the adapter into edit mode, add members
 * through AddDepartMemberDialog, and delete a row after confirming. Every reload, whether from
 * onResume, a successful add or a successful delete, goes through onRefresh and fetches page 1
 * again. A RefreshDepartEvent carrying a non-empty name retitles the screen.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.DepartmentMemberAdapter;
import com.talvonix.tribe.databinding.ActDepartmentMemberBinding;
import com.talvonix.tribe.dialog.AddDepartMemberDialog;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeMemberEntity;
import com.pu.resources.entity.event.RefreshDepartEvent;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemChildClickListener;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.PageInfo;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

@Route(path = TribeRoutePaths.TRIBE_DEPARTMENT_MEMBER_ACT)
public class DepartmentMemberAct extends BaseActivity<ActDepartmentMemberBinding, ToolbarViewModel>
        implements OnRefreshLoadMoreListener, AddDepartMemberDialog.OnAddDepartMemberListener, OnItemChildClickListener {
    private String title;
    private String tribeId;
    private String departId;
    /**
     * Defaults to false when the extra is missing, which hides the action bar.
     */
    private boolean isEnableOperate;
    /**
     * One-based index of the last page requested.
     */
    private int page = 1;
    private DepartmentMemberAdapter mAdapter;
    private AddDepartMemberDialog addDepartMemberDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_department_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if(getIntent() != null){
            title = getIntent().getStringExtra(Params.TITLE);
            tribeId = getIntent().getStringExtra(Params.ID);
            departId = getIntent().getStringExtra("departId");
            isEnableOperate = getIntent().getBooleanExtra("isEnableOperate",false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Management enters edit mode and cancel leaves it, each by toggling which part of the
        // action bar is visible.
        getBinding().memberManagementBtn.setOnClickListener(view -> reset(false));
        getBinding().addMemberBtn.setOnClickListener(view -> showAddDialog());
        getBinding().cancelBtn.setOnClickListener(view -> reset(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the front, including the first time it is
        // shown.
        onRefresh(null);
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText(title);
        if(isEnableOperate){
            getBinding().actionView.setVisibility(View.VISIBLE);
        }else {
            getBinding().actionView.setVisibility(View.GONE);
        }
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divide_h_1));
        getBinding().mRecyclerView.addItemDecoration(decoration);
        // The adapter does not exist yet, so only the action-bar visibility is set here.
        reset(true);
    }

    private void getTribeDepartMemberList(){
        showProgress();
        TribeApi.getTribeDepartMemberList(page,tribeId,departId).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeMemberEntity>>>() {

            @Override
            public void onResult(ListResponse<List<TribeMemberEntity>> result, String msg) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                dismissProgress();
                setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                getBinding().mSmartRefreshLayout.finishLoadMore();
                dismissProgress();
                // Undoes the increment from onLoadMore; if loading page 3 fails, page goes back to
                // 2, so the next load-more asks for 3 again. Page 1 is never decremented.
                if(page > 1){
                    page--;
                }
                ToastUtil.showShort(t.message);
            }
        }));
    }

    private void setData(ListResponse<List<TribeMemberEntity>> data){
        // A null result is replaced by an empty list and a new PageInfo so the reads below have
        // objects to call.
        if(data == null){
            data = new ListResponse<>();
            data.setList(new ArrayList<>());
            data.setPageInfo(new PageInfo());
        }
        // For example, getPage 2 with getTotal 2 turns load-more off, while page 1 of 3 leaves it
        // on.
        if(data.getPageInfo().getPage() >= data.getPageInfo().getTotal()){
            getBinding().mSmartRefreshLayout.setNoMoreData(true);
        }else {
            getBinding().mSmartRefreshLayout.setNoMoreData(false);
        }
        if(mAdapter == null){
            // Created on the first response only; later responses replace the rows on page 1 or
            // append them for later pages.
            mAdapter = new DepartmentMemberAdapter(data.getList(),true);
            mAdapter.setOnItemChildClickListener(this);
            // Registering deleteBtn is what routes its taps to onItemChildClick.
            mAdapter.addChildClickViewIds(R.id.deleteBtn);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.recycler_empty);
        }else {
            if(page == 1){
                mAdapter.setNewInstance(data.getList());
            }else {
                mAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getTribeDepartMemberList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getTribeDepartMemberList();
    }

    private void reset(boolean isReset){
        if(isReset){
            getBinding().memberManagementBtn.setVisibility(View.VISIBLE);
            getBinding().secondStepView.setVisibility(View.GONE);
        }else {
            getBinding().memberManagementBtn.setVisibility(View.GONE);
            getBinding().secondStepView.setVisibility(View.VISIBLE);
        }
        if(mAdapter != null){
            // Edit mode is on exactly when the management controls are showing;
            // notifyDataSetChanged redraws every row in the new mode.
            mAdapter.setEdit(!isReset);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDepartEvent(RefreshDepartEvent event){
        // Names that are null or empty are ignored; the title field is updated too so it matches
        // the toolbar.
        if(event != null && !TextUtils.isEmpty(event.getDepartName())){
            title = event.getDepartName();
            getViewModel().setTitleText(event.getDepartName());

        }
    }

    private void delete(List<String> ids){
        showProgress();
        TribeApi.delMember(tribeId,departId,ids).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {

            @Override
            public void onResult(Object result, String msg) {
                dismissProgress();
                // A successful delete reloads from page 1 rather than removing the row locally.
                onRefresh(null);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    private void showAddDialog(){
        // Created once and reused; setData runs before every show so the dialog always has the
        // current tribe and department ids.
        if(addDepartMemberDialog == null){
            addDepartMemberDialog = new AddDepartMemberDialog(this,this);
        }
        addDepartMemberDialog.setData(tribeId,departId);
        addDepartMemberDialog.show();
    }

    @Override
    public void addMemberBack() {
        // Called back by the dialog after a member is added; reloads from page 1.
        onRefresh(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if(mAdapter == null){
            return;
        }
        List<String> memberIdList = new ArrayList<>();
        // The list holds at most the tapped row's uid, and the confirmation dialog sends it to
        // delete only when the positive button is pressed.
        if(view.getId() == R.id.deleteBtn){
            memberIdList.add(mAdapter.getItem(position).getUid());
        }
        new CustomDialog.Builder(this)
                .setTitle("确认提示")
                .setMessage("确定删除选中成员吗？")
                .setPositiveButton("确定", view1 -> delete(memberIdList))
                .setNegativeButton("取消", null)
                .show();
    }
}
