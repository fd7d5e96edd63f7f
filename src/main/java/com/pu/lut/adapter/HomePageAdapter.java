/*
 * Feeds the home ViewPager two pages; the pager calls getItem only for a page it has not yet
 * created, so each call builds a new fragment.
 */
package com.pu.lut.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.tribe.fragment.HomeTribeFrag;

/**
 * The two home lists under the radio group: page 0 the activities, page 1 the tribes.
 */
public class HomePageAdapter extends FragmentPagerAdapter {

    public HomePageAdapter(FragmentManager fm) {
        // With this behavior only the page on screen reaches the resumed state, and the other page
        // stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 1 ? new HomeTribeFrag() : ActivityJumpUtils.getHomeActivityFrag();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
