package com.pu.resources.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops with the target item at the top of the list, so a group header
 * scrolled to sits first.
 */
public class StickyTopicScroller extends LinearSmoothScroller {

    public StickyTopicScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
