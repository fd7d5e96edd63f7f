/*
 * Shows a bottom sheet that lists tribe members who can be added to a department, with keyword
 * search, pull-to-refresh, paged loading and multi-select, and submits the checked ids. setData
 * must be called after construction, because it stores the tribe and department ids and triggers
 * the first request. The fields page and keyword are shared by every request: search, reset and
 * refresh set page to 1, load-more increments it, and a failed request steps it back. A successful
 * add notifies the listener, posts a RefreshDepartEvent and closes the sheet.
 */
package com.talvonix.tribe.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.DepartmentMemberAdapter;
import com.talvonix.tribe.databinding.DialogAddDepartMemberBinding;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.TribeMemberEntity;
import com.pu.resources.entity.event.RefreshDepartEvent;
import com.pu.resources.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.http.ListResponse;
import pu.school.xu.http.PageInfo;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.ScreenUtils;

public class AddDepartMemberDialog extends BottomDialog implements OnRefreshLoadMoreListener {
    private DialogAddDepartMemberBinding dataBinding;
    private OnAddDepartMemberListener listener;
    private String tribeId;
    private String departId;
    private DepartmentMemberAdapter mAdapter;
    private String keyword;
    /**
     * The page number starts at 1 and is sent as is by getAddMemberList, so it must be set before
     * each request.
     */
    private int page = 1;
    public interface OnAddDepartMemberListener{
        void addMemberBack();
    }
    public AddDepartMemberDialog(@NonNull Context context,OnAddDepartMemberListener listener) {
        super(context);
        this.listener = listener;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_depart_member,null,false);
        setContentView(dataBinding.getRoot());
        initDialog();
        // When the keyboard's search action fires, the current text becomes the keyword and the
        // list reloads from page 1. Returning false on a repeated tap lets the system handle the
        // action.
        dataBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {

            if(NoDoubleClickUtils.isDoubleClick()){
                return false;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = dataBinding.searchEt.getText().toString();
                // onRefresh never reads its argument, so passing null here only restarts paging.
                onRefresh(null);
                return true;
            }
            return false;
        });
        dataBinding.confirmTv.setOnClickListener(v -> {
            if(NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            // The adapter is only built after the first successful load, so confirming before any
            // data has arrived does nothing.
            if(mAdapter == null){
                return;
            }
            List<String> checkIds = mAdapter.getCheckIds();
            if(checkIds.isEmpty()){
                ToastUtil.showShort("请选择要添加的成员");
                return;
            }
            addMember(checkIds);
        });
        dataBinding.resetTv.setOnClickListener(v -> {
            if(NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            // Reset clears both the stored keyword and the visible text, then reloads from page 1
            // without the previous keyword.
            keyword = null;
            dataBinding.searchEt.setText("");
            onRefresh(null);
        });
        dataBinding.searchIv.setOnClickListener(v -> {
            if(NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            keyword = dataBinding.searchEt.getText().toString();
            onRefresh(null);
        });
        dataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(mContext.getResources().getDrawable(R.drawable.divide_h_1));
        dataBinding.mRecyclerView.addItemDecoration(decoration);
        dataBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        dataBinding.closeIv.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Any page value left over from earlier loads is reused here, since page is not reset before
     * this first request.
     */
    public void setData(String tribe_id,String depart_id){
        this.tribeId = tribe_id;
        departId = depart_id;
        getAddMemberList();
    }

    private void getAddMemberList() {
        TribeApi.getAddMemberList(page,tribeId,keyword,departId).compose(TribeApi.getInstance().applySchedulers(mContext,new BaseObserver<ListResponse<List<TribeMemberEntity>>>() {
            @Override
            public void onResult(ListResponse<List<TribeMemberEntity>> result, String msg) {
                // Refresh and load-more both end up in this same callback, so both indicators are
                // stopped whichever one started the request.
                dataBinding.mSmartRefreshLayout.finishRefresh();
                dataBinding.mSmartRefreshLayout.finishLoadMore();
                AddDepartMemberDialog.this.setData(result);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                ToastUtil.showShort(t.message);
                // This rolls back the increment made by onLoadMore. For example, a failed request
                // for page 3 sets page back to 2, so the next load-more asks for page 3 again.
                // Page 1 is never lowered.
                if(page > 1){
                    page -= 1;
                }
                dataBinding.mSmartRefreshLayout.finishRefresh();
                dataBinding.mSmartRefreshLayout.finishLoadMore();
            }
        }));
    }

    private void addMember(List<String> uids) {
        TribeApi.addMember(tribeId,departId,uids).compose(TribeApi.getInstance().applySchedulers(mContext,new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                ToastUtil.showShort(msg);
                if(listener != null){
                    listener.addMemberBack();
                }
                // The event carries an empty name, so listeners get a refresh signal without a
                // department name.
                EventBus.getDefault().post(new RefreshDepartEvent(""));
                AddDepartMemberDialog.this.dismiss();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                ToastUtil.showShort(t.message);
            }
        }));
    }

    /**
     * A null result is replaced with an empty list and a fresh PageInfo, so the paging check and
     * the adapter below never get null.
     */
    private void setData( ListResponse<List<TribeMemberEntity>> result) {
        if(result == null){
            result = new ListResponse<>();
            result.setList(new ArrayList<>());
            result.setPageInfo(new PageInfo());
        }
        // Load-more is switched off once the current page reaches the total. For example, page 2
        // with a total of 2 sets no-more-data, while page 1 of 2 keeps it on.
        if (result.getPageInfo().getPage() >= result.getPageInfo().getTotal()) {
            dataBinding.mSmartRefreshLayout.setNoMoreData(true);
        } else {
            dataBinding.mSmartRefreshLayout.setNoMoreData(false);
        }
        // The first result builds the adapter with edit mode on. Later results replace the list
        // when page is 1 and append to it otherwise.
        if(mAdapter == null){
            mAdapter = new DepartmentMemberAdapter(result.getList(),false);
            mAdapter.setEdit(true);
            dataBinding.mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.recycler_empty);
        }else{
            if(page == 1){
                mAdapter.setNewInstance(result.getList());
            }else{
                mAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page+=1;
        getAddMemberList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getAddMemberList();
    }

    @Override
    protected void initDialog() {
        // 设置Dialog位置和宽高
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sheet is full width and shorter than the screen by dp120, so a strip above it stays
        // uncovered.
        attributes.height = ScreenUtils.getScreenHeight() - mContext.getResources().getDimensionPixelSize(R.dimen.dp120);
        window.setAttributes(attributes);
    }
}
