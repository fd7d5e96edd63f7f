/*
 * Shows the user's activity sign-ups in three tabs of a ViewPager. initParam builds the tab list,
 * and initData hands it to MyActivityPagerAdapter and binds the sliding tab layout to the pager.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.MyActivityPagerAdapter;
import com.talvonix.activity.databinding.ActMyActivityBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = ActivityRoutePaths.ACTIVITY_MY_ACT)
public class MyActivityAct extends BaseActivity<ActMyActivityBinding, ToolbarViewModel> {
    private List<TabEntity> tabs = new ArrayList<>();
    private MyActivityPagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The tabs are filled here, before initData creates the adapter from this list. The ids
        // "1", "2" and "3" follow the tab order.
        tabs.add(new TabEntity("1", "报名审核中"));
        tabs.add(new TabEntity("2", "报名已通过"));
        tabs.add(new TabEntity("3", "报名未通过"));
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("我的活动");
        getViewModel().setLineVisible(View.GONE);
        pagerAdapter = new MyActivityPagerAdapter(getSupportFragmentManager(), tabs);
        getBinding().mViewPager.setAdapter(pagerAdapter);
        // Has to come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        getBinding().mSlidingTabLayout.setViewPager(getBinding().mViewPager);
    }
}
