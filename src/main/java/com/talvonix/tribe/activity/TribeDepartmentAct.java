/*
 * Shows a tribe's departments in a pull-to-refresh list. The tribe id and an edit flag are read
 * from the launching intent, and the departments are loaded through TribeApi. Tapping a row opens
 * that department's members. The submit button and each row's edit button open one shared
 * department dialog. The list reloads on pull-down and whenever a RefreshDepartEvent arrives. The
 * adapter is built on the first load, and later loads replace its data.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.DepartmentAdapter;
import com.talvonix.tribe.databinding.ActTribeDepartmentBinding;
import com.talvonix.tribe.dialog.CreateDepartmentDialog;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeDepartEntity;
import com.pu.resources.entity.event.RefreshDepartEvent;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemChildClickListener;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * The activity is opened through its router path. It is its own listener for row clicks,
 * child-view clicks and pull-to-refresh, so all three arrive in the methods below.
 */
@Route(path = TribeRoutePaths.TRIBE_DEPARTMENT_ACT)
public class TribeDepartmentAct extends BaseActivity<ActTribeDepartmentBinding, ToolbarViewModel>
        implements OnItemClickListener,
        OnItemChildClickListener,
        OnRefreshListener {

    /**
     * Stays null until the first load finishes, then setData creates it.
     */
    private DepartmentAdapter mAdapter;
    //部门dialog
    private CreateDepartmentDialog departmentDialog;

    private String tribeId;
    /**
     * Defaults to false when the extra is missing. It decides whether the submit button shows and
     * is passed on to the adapter and the member screen.
     */
    private boolean isEnableOperate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_tribe_department;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (null != getIntent()) {
            tribeId = getIntent().getStringExtra(Params.ID);
            isEnableOperate = getIntent().getBooleanExtra("isEnableOperate", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("部落部门");
        if (isEnableOperate) {
            getBinding().submitBtn.setVisibility(View.VISIBLE);
        } else {
            getBinding().submitBtn.setVisibility(View.GONE);
        }
        getBinding().mSmartRefreshLayout.setOnRefreshListener(this);

        // Passes an empty department id and name, unlike the row edit button, which passes that
        // row's values.
        getBinding().submitBtn.setOnClickListener(v -> showDepartmentDialog("", ""));

        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(this, 1)
                .setDividerWidth(R.dimen.dp8)
                .setDividerColorProvider((int adapterPosition, RecyclerView parent) -> ContextCompat.getColor(this, R.color.transparent))
                .build());

        // Runs last, so the layout manager and decoration are in place before setData attaches the
        // adapter.
        getTribeDepartList();

    }


    private void getTribeDepartList() {
        // Without a tribe id no request is sent and the list stays unset.
        if (TextUtils.isEmpty(tribeId)) return;
        showProgress();
        TribeApi.getTribeDepartList(tribeId)
                .compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<TribeDepartEntity>>>() {
                    @Override
                    public void onResult(ListResponse<List<TribeDepartEntity>> result, String msg) {
                        // Both callbacks stop the refresh header and hide the progress shown
                        // before the request, whether the load came from initData, a pull or an
                        // event.
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        dismissProgress();

                        // A null response becomes an empty list, so setData clears old rows and
                        // the empty view can show.
                        if (null == result) {
                            result = new ListResponse<>();
                            result.setList(new ArrayList<>());
                        }
                        setData(result.getList());

                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }


    /**
     * The first call creates and attaches the adapter with its listeners. Later calls pass the new
     * list to setNewInstance on the same adapter instead of creating a new one.
     */
    private void setData(List<TribeDepartEntity> list) {
        if (null == list) list = new ArrayList<>();

        if (null == mAdapter) {
            mAdapter = new DepartmentAdapter(list, isEnableOperate);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemChildClickListener(this);
            getBinding().mRecyclerView.setAdapter(mAdapter);
            // The empty layout shows whenever the list has no departments.
            mAdapter.setEmptyView(R.layout.recycler_empty);
        } else {
            mAdapter.setNewInstance(list);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's current data. The row's name and id are passed with
        // the tribe id and the edit flag.
        TribeJumpUtils.toDepartmentMemberAct(mAdapter.getItem(position).getName(), tribeId, mAdapter.getItem(position).getId(), isEnableOperate);
    }


    /**
     * One dialog instance is reused. setData runs before each show, so the values from the last
     * opening are overwritten.
     */
    private void showDepartmentDialog(String departId, String name) {

        if (null == departmentDialog) {
            departmentDialog = new CreateDepartmentDialog(this);
        }
        departmentDialog.setData(tribeId, departId, name);
        departmentDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDepartEvent(RefreshDepartEvent event) {
        // Any non-null event triggers a full reload, whatever it contains.
        if (null == event) return;
        getTribeDepartList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Child clicks that come before the adapter exists are ignored. Only the editBtn view
        // opens the dialog.
        if (null == mAdapter) return;
        if (view.getId() == R.id.editBtn) {
            showDepartmentDialog(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getName());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reruns the same load. Its callbacks finish the refresh, so the header does not
        // stay spinning.
        getTribeDepartList();
    }
}
