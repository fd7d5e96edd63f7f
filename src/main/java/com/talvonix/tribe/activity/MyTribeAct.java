/*
 * Shows the user's tribes on two swipeable tabs, pending join requests and approved ones, with a
 * sliding tab strip bound to the pager. The tab list is filled in initParam and handed to the
 * pager adapter in initData.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.MyTribePagerAdapter;
import com.talvonix.tribe.databinding.ActMyTribeBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的部落
 **/
@Route(path = TribeRoutePaths.TRIBE_MY_ACT)
public class MyTribeAct extends BaseActivity<ActMyTribeBinding, ToolbarViewModel> {

    private List<TabEntity> tabs = new ArrayList<>();
    private MyTribePagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_tribe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        tabs.add(new TabEntity("1", "加入待审核"));
        tabs.add(new TabEntity("2", "已通过"));
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("我的部落");
        getViewModel().setLineVisible(View.GONE);
        // The adapter receives the same tabs list filled in initParam, in the order the entries
        // were added.
        pagerAdapter = new MyTribePagerAdapter(getSupportFragmentManager(), tabs);
        getBinding().mViewPager.setAdapter(pagerAdapter);
        // Bound after the adapter is set, because the tab strip builds its tabs from the pager's
        // pages.
        getBinding().mSlidingTabLayout.setViewPager(getBinding().mViewPager);
    }
}
