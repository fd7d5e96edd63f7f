/*
 * Hosts one CommonNavigator and relays pager callbacks to it. Calls made before setNavigator are
 * ignored because of the null checks.
 */
package com.pu.resources.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pu.resources.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Holds the navigator (the tab strip) and passes the pager's page changes on to it
 * (see ViewPagerHelper.bind).
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Replaces any earlier navigator, so the indicator holds only one child.
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Called repeatedly during a swipe, with positionOffset running from 0 toward 1.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
