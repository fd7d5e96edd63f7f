package com.pu.resources.widget.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the end of a ConsecutiveScrollerLayout. Placed there, it is as tall as the
 * layout's screen height minus the sticky children, so its page lists scroll on once the layout
 * above has scrolled to its end.
 */
public class ConsecutiveViewPager extends ViewPager {

    public ConsecutiveViewPager(Context context) {
        this(context, null);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof ConsecutiveScrollerLayout)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                int height = ((ConsecutiveScrollerLayout) parent).getStickyFreeHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
