/*
 * Tab strip that holds the adapter's title views in a horizontal LinearLayout and draws a line
 * under the current tab. build refills the row whenever the adapter or mode changes.
 * onPageScrolled and onPageSelected update position and positionOffset, and dispatchDraw reads
 * them to place the line. The setters can be called in any order, because each one rebuilds.
 */
package com.pu.resources.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;
import com.pu.resources.widget.magicindicator.CenterNavigatorAdapter;

/**
 * Row of tab titles with a line under the selected one. The line follows the pager while it is
 * swiped. In adjust mode the titles share the width equally; otherwise they keep their own width
 * and the row scrolls sideways.
 */
public class CommonNavigator extends HorizontalScrollView {

    private final LinearLayout titleContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorWidth;
    private final int indicatorHeight;
    private CenterNavigatorAdapter adapter;
    private boolean adjustMode;
    /**
     * The current page and the swipe fraction toward the next page; they are shared between the
     * pager callbacks and dispatchDraw.
     */
    private int position;
    private float positionOffset;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.widgets_accent));
        indicatorWidth = getResources().getDimensionPixelSize(R.dimen.widgets_indicator_width);
        indicatorHeight = getResources().getDimensionPixelSize(R.dimen.widgets_indicator_height);
        setWillNotDraw(false);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setAdapter(CenterNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    /**
     * Called by both setters, so either order works. With no adapter, the row is left empty.
     */
    private void build() {
        titleContainer.removeAllViews();
        // Filling the viewport lets the weight-1, zero-width titles below split the full width.
        setFillViewport(adjustMode);
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView(adapter.getTitleView(getContext(), i), lp);
        }
        // Clamps the last position into the new tab range. Example: position 5 with 3 tabs selects
        // 2. With 0 tabs it selects 0, which matches no child, so nothing is marked selected.
        onPageSelected(Math.min(position, Math.max(0, adapter.getCount() - 1)));
    }

    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            titleContainer.getChildAt(i).setSelected(i == position);
        }
        View selected = titleContainer.getChildAt(position);
        if (selected != null && !adjustMode) {
            // Scrolls so the tab's centre lines up with the view's centre. Example: left 400, tab
            // width 100, view width 360 gives scroll 270, and the visible 270–630 is centred on
            // 450. In adjust mode every tab is already visible, so no scroll is done.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View current = titleContainer.getChildAt(position);
        if (current == null) {
            return;
        }
        float center = (current.getLeft() + current.getRight()) / 2f;
        View next = titleContainer.getChildAt(position + 1);
        if (next != null && positionOffset > 0) {
            // Moves the centre toward the next tab's centre in proportion to the swipe. Example:
            // centres 50 and 150 with offset 0.4 give 90.
            center += ((next.getLeft() + next.getRight()) / 2f - center) * positionOffset;
        }
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
