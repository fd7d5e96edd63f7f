/*
 * Shows search results for one keyword on two pages in a view pager with sliding tabs: activities
 * at index 0 and tribes at index 1. The keyword comes from the intent in initParam, and initData
 * uses it to prefill the search box and create both result fragments. New searches and filter
 * choices on this screen are not applied here. Instead they are posted on the default EventBus as
 * SearchEvent, FilterActivityEvent or FilterTribeEvent for subscribers. The moreTv click opens the
 * tribe filter on page 1 and the activity filter on any other page.
 */
package com.pu.lut.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.talvonix.activity.fragment.SearchActivityFrag;
import com.talvonix.tribe.fragment.SearchTribeFrag;
import com.pu.lut.BR;
import com.pu.lut.R;
import com.pu.lut.adapter.SearchPageAdapter;
import com.pu.lut.databinding.ActSearchResultBinding;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.dialog.FilterActivityOrTribeDialog;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.event.FilterActivityEvent;
import com.pu.resources.entity.event.FilterTribeEvent;
import com.pu.resources.entity.event.SearchEvent;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.widget.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.base.BaseViewModel;

public class SearchResultAct extends BaseActivity<ActSearchResultBinding, BaseViewModel> implements FilterActivityOrTribeDialog.OnFilterListener {
    /**
     * Stays null when there is no intent or no "keyword" extra, and is still passed to both
     * fragments.
     */
    private String keyword;
    /**
     * Each dialog is created on first use, and later opens reuse the same instance.
     */
    private FilterActivityOrTribeDialog eventFilterDialog,tribeFilterDialog;
    private SearchPageAdapter pageAdapter;
    /**
     * The order is fixed: index 0 holds activities and index 1 holds tribes. The position check in
     * the moreTv handler depends on this.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SearchActivityFrag activityFrag;
    private SearchTribeFrag tribeFrag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_search_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if(intent!=null) {
            keyword = intent.getStringExtra("keyword");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().moreTv.setOnClickListener(view -> {
            int position = getBinding().mViewPager.getCurrentItem();
            // Any page other than 1, including 0, uses the activity filter.
            if(position == 1)  {
                showTribeFilterDialog();
            }else {
                showEventFilterDialog();
            }
        });
        getBinding().mSearchLayout.setCallBack(new SearchLayout.onSearchCallBack() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onSearchCallback(String key) {
                SaveUtils.putSearchHistory(key);
                // Unlike SearchAct, this opens no new screen. The key is saved to history and
                // broadcast with first argument 0, whereas both filter events below use 1.
                EventBus.getDefault().post(new SearchEvent(0,key));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mSearchLayout.setHint("输入活动名称/部落名称");
        // A null or empty keyword leaves the search box as it is, but it is still passed to the
        // fragments.
        if(!TextUtils.isEmpty(keyword)){
            getBinding().mSearchLayout.setText(keyword);
        }
        activityFrag = SearchActivityFrag.newInstance(keyword);
        tribeFrag = SearchTribeFrag.newInstance(keyword);
        fragments.add(activityFrag);
        fragments.add(tribeFrag);

        // The fragments are created once here and handed to the adapter as a list, so the pager
        // serves them by position.
        pageAdapter = new SearchPageAdapter(getSupportFragmentManager(),fragments);
        getBinding().mViewPager.setAdapter(pageAdapter);
        getBinding().mSlidingTabLayout.setViewPager(getBinding().mViewPager);
    }

    private void showEventFilterDialog() {
        if (eventFilterDialog == null) {
            eventFilterDialog = new FilterActivityOrTribeDialog(this, this);
        }
        // The filter type is set again on every open, before the dialog is shown.
        eventFilterDialog.setFilterType("eventFilter");
        // Opening while the dialog is already showing only resets its type.
        if (!eventFilterDialog.isShowing()) {
            eventFilterDialog.show();
        }
    }

    private void showTribeFilterDialog() {
        if (tribeFilterDialog == null) {
            tribeFilterDialog = new FilterActivityOrTribeDialog(this, this);
        }
        tribeFilterDialog.setFilterType("tribeFilter");
        if (!tribeFilterDialog.isShowing()) {
            tribeFilterDialog.show();
        }
    }

    @Override
    public void filterTribeListener(List<FilterOptionModel> list) {
        // Passes the chosen tribe options to subscribers without filtering anything here.
        EventBus.getDefault().post(new FilterTribeEvent(1,list));
    }

    @Override
    public void filterActivityListener(List<FilterOptionModel> list) {
        // Passes the chosen activity options to subscribers, with the same first argument 1 as the
        // tribe event.
        EventBus.getDefault().post(new FilterActivityEvent(1,list));
    }
}
