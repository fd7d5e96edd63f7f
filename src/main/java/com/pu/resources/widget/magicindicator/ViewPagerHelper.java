/*
 * Connects a ViewPager's page-change events to a MagicIndicator.
 */
package com.pu.resources.widget.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Links a MagicIndicator to a ViewPager: the selected tab and its line follow the pager.
 */
public class ViewPagerHelper {

    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        // Syncs the indicator to the pager's current page right away, before any swipe happens.
        // positionOffsetPixels is not passed on below.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
