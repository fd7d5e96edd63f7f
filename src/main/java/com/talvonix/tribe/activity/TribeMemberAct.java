/*
 * Hosts a tribe's member pages as a ViewPager linked to a sliding tab layout, with
 * TribeMemberPageAdapter building the pages from the titles, tribe id and isChair flag. The member
 * tab is always present, and a review tab is added only when the isManager extra is 1. showMsg
 * puts a count badge on the last tab.
 */
package com.talvonix.tribe.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.R;
import com.talvonix.tribe.adapter.TribeMemberPageAdapter;
import com.talvonix.tribe.databinding.ActTribeMemberBinding;
import com.pu.resources.BR;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.constant.Params;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import java.util.ArrayList;
import java.util.List;

@Route(path = TribeRoutePaths.TRIBE_MEMBER_ACT)
public class TribeMemberAct extends BaseActivity<ActTribeMemberBinding, ToolbarViewModel> {

    private String tribeId;
    private List<String> title = new ArrayList<String>();
    private TribeMemberPageAdapter pagerAdapter;
    private int position;
    /**
     * Both role flags arrive as ints, and only the value 1 is treated as true.
     */
    private int isManager;
    private int isChair;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_tribe_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            tribeId = getIntent().getStringExtra(Params.ID);
            position = getIntent().getIntExtra("position", 0);
            isManager = getIntent().getIntExtra("isManager", 0);
            isChair = getIntent().getIntExtra("isChair", 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        title.add("部落成员");
        if (isManager == 1) {
            title.add("成员审核");
        }else {
            // A non-manager has a single tab, so the indicator is painted white.
            binding.mSlidingTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        }
        pagerAdapter = new TribeMemberPageAdapter(getSupportFragmentManager(), title, tribeId, isChair);
        binding.mViewPager.setAdapter(pagerAdapter);
        binding.mSlidingTabLayout.setViewPager(binding.mViewPager);

        // The position extra picks the starting tab and defaults to 0, the member tab.
        binding.mViewPager.setCurrentItem(position);

    }

    /**
     * The last tab is the review tab for managers but the only tab otherwise. A count of 0 hides
     * the badge, and any other count is shown on that tab.
     */
    public void showMsg(int num){
        if (num == 0){
            binding.mSlidingTabLayout.hideMsg(title.size()-1);
        }else {
            binding.mSlidingTabLayout.showMsg(title.size()-1,num);
        }
    }
}
