/*
 * Shows school messages as swipeable pages with a tab strip. initParam fills tabEntities with two
 * typed tabs, and initData hands that same list to both SchoolMsgPagerAdapter and
 * CenterNavigatorAdapter, so tab i and page i always describe the same entry. ViewPagerHelper
 * makes the indicator follow swipes, and tabListener moves the pager when a tab is tapped. Both
 * adapters receive the list when initData runs, so it must already be filled by then.
 */
package com.talvonix.msg.activity;

import android.os.Bundle;
import android.view.View;

import com.talvonix.msg.BR;
import com.talvonix.msg.R;
import com.talvonix.msg.adapter.SchoolMsgPagerAdapter;
import com.talvonix.msg.databinding.ActSchoolMsgBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.widget.magicindicator.CenterNavigatorAdapter;
import com.pu.resources.widget.magicindicator.ViewPagerHelper;
import com.pu.resources.widget.magicindicator.buildins.OnTabClickListener;
import com.pu.resources.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * School messages: one tab per message type, each page a SchoolMsgFrag for that type. The tab key
 * is the type sent with apis/msg/list.
 */
public class SchoolMsgAct extends BaseActivity<ActSchoolMsgBinding, ToolbarViewModel> implements OnTabClickListener {

    /**
     * This list is shared by the pager and the tab adapter, and its order fixes the page order.
     */
    private List<TabEntity> tabEntities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_school_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The first entry added becomes page 0 and the leftmost tab.
        tabEntities.add(new TabEntity("1", "通知公告"));
        tabEntities.add(new TabEntity("2", "校园新闻"));
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("校园消息");
        getViewModel().setLineVisible(View.GONE);
        getBinding().mViewPager.setAdapter(new SchoolMsgPagerAdapter(getSupportFragmentManager(), tabEntities));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        CenterNavigatorAdapter navigatorAdapter = new CenterNavigatorAdapter(tabEntities);
        navigatorAdapter.setListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        getBinding().mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().mMagicIndicator, getBinding().mViewPager);
    }

    @Override
    public void tabListener(View tabView, int position) {
        // The position comes from the indicator and indexes the same tabEntities list as the
        // pager, so it is used without conversion.
        getBinding().mViewPager.setCurrentItem(position);
    }
}
