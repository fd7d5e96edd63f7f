/*
 * Builds one tab view per ViewPager page and keeps the strip in step with the pager. setViewPager
 * registers a page-change listener and builds the tabs once, from the adapter the pager holds at
 * that moment, so the adapter must be set first. Scroll callbacks store the page and fraction in
 * currentTab and currentOffset, which dispatchDraw reads to slide the indicator between tab
 * centres. Page selection marks that tab selected and scrolls it toward the middle, while
 * onMeasure gives every tab an equal minimum share of the width.
 */
package com.pu.resources.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.R;

/**
 * Tab strip for a ViewPager: one tab per page, titled with the adapter's getPageTitle. A tap
 * switches the pager to that page; the line under the selected tab follows the pager while it is
 * swiped. Tabs share the width equally when they fit, otherwise the strip scrolls sideways.
 * Each tab can carry a count badge (showMsg / hideMsg).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Each tab is a horizontal LinearLayout whose child 0 is the title and child 1 the badge, an
     * order that badgeAt depends on.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorWidth;
    private final int indicatorHeight;
    private ViewPager viewPager;
    /**
     * Index of the page at the left of the current scroll, and the fraction from 0 to 1 the pager
     * has moved toward the next page; dispatchDraw blends the indicator between the two.
     */
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to the strip's width when the tabs together are narrower, so the
        // equal shares set in onMeasure fill it.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        // Width wraps the tabs so the strip can scroll once they are wider than it; height fills
        // the strip so the tabs take its full height.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.widgets_accent));
        indicatorWidth = getResources().getDimensionPixelSize(R.dimen.widgets_indicator_width);
        indicatorHeight = getResources().getDimensionPixelSize(R.dimen.widgets_indicator_height);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe; position 2 with offset 0.25 means a quarter of
                // the way from tab 2 to tab 3.
                currentTab = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // The tab list is built only here, so a new adapter or a changed page count needs another
        // setViewPager call, which also registers another listener.
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter yields no tabs, and updateTabSelection then finds no child to
        // select or scroll to.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = getResources().getDimensionPixelSize(R.dimen.widgets_tab_padding);
        for (int i = 0; i < count; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(getContext());
            CharSequence pageTitle = adapter.getPageTitle(i);
            // getPageTitle may return null, so an empty title is set in its place.
            title.setText(pageTitle == null ? "" : pageTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgets_tab_text));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTextColor(ContextCompat.getColor(getContext(), R.color.widgets_badge_text));
            badge.setBackgroundResource(R.drawable.widgets_badge_bg);
            badge.setGravity(Gravity.CENTER);
            // The badge stays hidden until showMsg sets a count.
            badge.setVisibility(GONE);
            LinearLayout.LayoutParams badgeLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            badgeLp.gravity = Gravity.TOP;
            badgeLp.topMargin = getResources().getDimensionPixelSize(R.dimen.widgets_badge_margin_top);
            tab.addView(badge, badgeLp);
            // Copied to a local because the lambda cannot capture the changing loop variable.
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Starts the selection and indicator on the pager's current page.
        updateTabSelection(viewPager.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        currentOffset = 0;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // A ViewGroup passes its selected state to its children, so the title's colour state
            // list switches with the tab.
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: with a 1080 px strip, a tab at left 1200 and 200 wide scrolls to
            // 1200 - 440 = 760; HorizontalScrollView clamps targets beyond its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * Shows num in the badge of the tab at position.
     */
    public void showMsg(int position, int num) {
        TextView badge = badgeAt(position);
        if (badge != null) {
            // Counts above 99 show as "99+"; zero and negative numbers are shown as they are.
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        TextView badge = badgeAt(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    private TextView badgeAt(int position) {
        View tab = tabsContainer.getChildAt(position);
        // A position outside the tabs gives null, so showMsg and hideMsg then do nothing.
        return tab == null ? null : (TextView) ((LinearLayout) tab).getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // every tab is at least an equal share of the width, so few tabs fill the strip
        int count = tabsContainer.getChildCount();
        // Example: 1080 px wide, no padding and 4 tabs give 270 each; a tab whose content needs
        // more stays wider and the strip scrolls.
        int share = count == 0 ? 0 : (MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) / count;
        for (int i = 0; i < count; i++) {
            View tab = tabsContainer.getChildAt(i);
            // setMinimumWidth requests a layout, so it runs only on a change to avoid a new layout
            // on every measure pass.
            if (tab.getMinimumWidth() != share) {
                tab.setMinimumWidth(share);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the indicator lies over the tabs.
        super.dispatchDraw(canvas);
        View current = tabsContainer.getChildAt(currentTab);
        if (current == null) {
            return;
        }
        // The centre moves linearly toward the next tab: centres 135 and 405 with offset 0.5 give
        // 270; the last tab has no next, so the indicator stays on it.
        float center = (current.getLeft() + current.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            center += ((next.getLeft() + next.getRight()) / 2f - center) * currentOffset;
        }
        // The bar sits on the bottom edge inside the padding, indicatorHeight tall and
        // indicatorWidth wide around the centre.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
