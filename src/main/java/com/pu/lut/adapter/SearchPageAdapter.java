/*
 * Serves a list of fragments built by the caller to the search ViewPager, so the page count and
 * order follow that list, while the titles come from two fixed strings looked up through the
 * shared application.
 */
package com.pu.lut.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pu.lut.R;
import com.pu.resources.CommonApplication;

import java.util.List;

/**
 * The search result pages: activities, then tribes. The titles feed the SlidingTabLayout.
 */
public class SearchPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public SearchPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Index 0 gets the activity title and every other index gets the tribe title, so a third
        // fragment in the list would repeat the tribe title.
        return CommonApplication.getInstance().getString(position == 0 ? R.string.search_tab_activity : R.string.search_tab_tribe);
    }
}
