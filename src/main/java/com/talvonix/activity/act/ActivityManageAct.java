/*
 * Shows the activity management screen as six status tabs over a view pager. initParam fills the
 * tab list, initData hands that list to ActivityManagePagerAdapter, and the sliding tab layout is
 * then bound to the pager so tab titles and pages stay in step.
 */
package com.talvonix.activity.act;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityManagePagerAdapter;
import com.talvonix.activity.databinding.ActActivityManageBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = ActivityRoutePaths.ACTIVITY_MANAGE_ACT)
public class ActivityManageAct extends BaseActivity<ActActivityManageBinding, ToolbarViewModel> {
    private ActivityManagePagerAdapter pagerAdapter;
    /**
     * Each entry pairs an id from "0" to "5" with a title, and list order sets page order; the
     * adapter receives this list, so it must be filled before initData builds the adapter.
     */
    private List<TabEntity> tabs = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_activity_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        tabs.add(new TabEntity("0", "全部"));
        tabs.add(new TabEntity("1", "待审核"));
        tabs.add(new TabEntity("2", "未开始"));
        tabs.add(new TabEntity("3", "进行中"));
        tabs.add(new TabEntity("4", "待完结"));
        tabs.add(new TabEntity("5", "已完结"));
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("活动管理");
        pagerAdapter = new ActivityManagePagerAdapter(getSupportFragmentManager(), tabs);
        getBinding().mViewPager.setAdapter(pagerAdapter);
        // Bound after the pager has its adapter, so the tab layout can read the pages and titles
        // from it.
        getBinding().mSlidingTabLayout.setViewPager(getBinding().mViewPager);
    }
}
