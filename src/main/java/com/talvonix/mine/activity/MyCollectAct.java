/*
 * Shows the user's collections in two swipeable tabs, one for collected activities and one for
 * collected tribes. initParam builds the tab list and both adapters from it. initData sets the
 * toolbar and calls initMagicIndicator to attach the adapters. The indicator and pager are bound
 * together, and tab clicks arrive in tabListener, which moves the pager.
 */
package com.talvonix.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.adapter.MyCollectPagerAdapter;
import com.talvonix.mine.databinding.ActMyCollectBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.widget.magicindicator.CenterNavigatorAdapter;
import com.pu.resources.widget.magicindicator.ViewPagerHelper;
import com.pu.resources.widget.magicindicator.buildins.OnTabClickListener;
import com.pu.resources.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAct extends BaseActivity<ActMyCollectBinding, ToolbarViewModel>
        implements OnTabClickListener {

    private CommonNavigator commonNavigator;
    private CenterNavigatorAdapter navigatorAdapter;

    private MyCollectPagerAdapter pagerAdapter;
    /**
     * Shared by the navigator adapter and the pager adapter, so tab i and page i come from the
     * same entry.
     */
    private List<TabEntity> tabEntities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_collect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Cleared first so that running initParam again does not duplicate the two tabs.
        tabEntities.clear();
        tabEntities.add(new TabEntity("myCollectionActivity", "我收藏的活动"));
        tabEntities.add(new TabEntity("myCollectionTribe", "我收藏的部落"));

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CenterNavigatorAdapter(tabEntities);
        navigatorAdapter.setListener(this);
        pagerAdapter = new MyCollectPagerAdapter(getSupportFragmentManager(), tabEntities);
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("我的收藏");
        getViewModel().setLineVisible(View.GONE);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Uses pagerAdapter, commonNavigator and navigatorAdapter, which initParam creates, so
        // initParam must have run first. The adapters are attached before ViewPagerHelper.bind
        // links the indicator and the pager.
        getBinding().mViewPager.setAdapter(pagerAdapter);
        commonNavigator.setAdapter(navigatorAdapter);
        getBinding().mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().mMagicIndicator, getBinding().mViewPager);
    }

    @Override
    public void tabListener(View tabView, int position) {
        // A navigator position maps directly to a pager page because both lists come from
        // tabEntities.
        getBinding().mViewPager.setCurrentItem(position);
    }
}
