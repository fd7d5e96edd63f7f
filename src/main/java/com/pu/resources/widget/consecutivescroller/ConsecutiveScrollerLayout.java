package com.pu.resources.widget.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.pu.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical scrolling page whose children are laid out one under another (like a vertical
 * LinearLayout inside a NestedScrollView). A child with app:layout_isSticky="true" sticks to the
 * top (plus the sticky offset) once scrolled past. Normally only the last one passed sticks and
 * the next one pushes it away; with app:isPermanentSticky="true" on the layout, they stack.
 * A scrolling list inside (e.g. in a ConsecutiveViewPager as the last child) only scrolls once
 * this layout has scrolled to its end, so the page and the list scroll as one.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final LinearLayout content;
    private final boolean permanentSticky;
    private int stickyOffset;
    private int viewportHeight;
    private boolean touching;
    private final List<View> stickyViews = new ArrayList<>();
    private View currentSticky;
    private List<View> currentStickyViews = new ArrayList<>();
    private OnStickyChangeListener onStickyChangeListener;
    private OnPermanentStickyChangeListener onPermanentStickyChangeListener;
    private OnVerticalScrollChangeListener onVerticalScrollChangeListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout);
        permanentSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_isPermanentSticky, false);
        a.recycle();
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        this.onStickyChangeListener = onStickyChangeListener;
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener onPermanentStickyChangeListener) {
        this.onPermanentStickyChangeListener = onPermanentStickyChangeListener;
    }

    public void setOnVerticalScrollChangeListener(OnVerticalScrollChangeListener onVerticalScrollChangeListener) {
        this.onVerticalScrollChangeListener = onVerticalScrollChangeListener;
    }

    /**
     * Sticky children stick this many pixels lower than the top.
     */
    public void setStickyOffset(int stickyOffset) {
        this.stickyOffset = stickyOffset;
        updateSticky();
    }

    /**
     * Scrolls smoothly until the child (a child of this layout or a view inside one) is offset
     * pixels below the top, e.g. just under a sticky tab bar of that height.
     */
    public void smoothScrollToChildWithOffset(View view, int offset) {
        int top = 0;
        View v = view;
        while (v != null && v != content) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        smoothScrollTo(0, Math.max(0, top - offset));
    }

    // children written inside this layout go into the vertical content column
    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (content == null) {
            super.addView(child, index, params);
            return;
        }
        LinearLayout.LayoutParams lp;
        if (params instanceof LinearLayout.LayoutParams) {
            lp = (LinearLayout.LayoutParams) params;
        } else if (params instanceof MarginLayoutParams) {
            lp = new LinearLayout.LayoutParams((MarginLayoutParams) params);
        } else {
            lp = new LinearLayout.LayoutParams(params);
        }
        if (params instanceof StickyLayoutParams) {
            lp.gravity = ((StickyLayoutParams) params).gravity;
            if (((StickyLayoutParams) params).isSticky) {
                stickyViews.add(child);
            }
        }
        content.addView(child, index, lp);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new StickyLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Height left for a last child that fills the screen under the sticky children.
     */
    int getStickyFreeHeight() {
        int stickyHeight = 0;
        for (View child : stickyChildren()) {
            stickyHeight = permanentSticky ? stickyHeight + child.getMeasuredHeight() : child.getMeasuredHeight();
        }
        return Math.max(0, viewportHeight - stickyHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (onVerticalScrollChangeListener != null) {
            onVerticalScrollChangeListener.onScrollChange(this, t, oldt,
                    touching ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING);
        }
    }

    // a list inside gives its upward scroll to this layout first, until this layout is at its end
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && canScrollVertically(1)) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] += getScrollY() - before;
        }
        int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx, dy - consumed[1], parentConsumed, null, type);
        consumed[0] += parentConsumed[0];
        consumed[1] += parentConsumed[1];
    }

    private List<View> stickyChildren() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() != GONE && stickyViews.contains(child)) {
                list.add(child);
            }
        }
        return list;
    }

    private void updateSticky() {
        List<View> sticky = stickyChildren();
        int line = getScrollY() + stickyOffset;
        List<View> stuck = new ArrayList<>();
        View newSticky = null;
        for (int i = 0; i < sticky.size(); i++) {
            View child = sticky.get(i);
            float shift = 0;
            if (child.getTop() <= line) {
                shift = line - child.getTop();
                if (permanentSticky) {
                    line += child.getHeight();
                } else if (i + 1 < sticky.size()) {
                    // the next sticky child pushes this one up
                    shift = Math.min(shift, sticky.get(i + 1).getTop() - child.getHeight() - child.getTop());
                }
                stuck.add(child);
                newSticky = child;
            }
            child.setTranslationY(Math.max(0, shift));
            child.setTranslationZ(shift > 0 ? 1 : 0);
        }
        if (!permanentSticky) {
            for (View child : stuck) {
                if (child != newSticky) {
                    child.setTranslationY(0);
                    child.setTranslationZ(0);
                }
            }
        }
        if (newSticky != currentSticky) {
            View old = currentSticky;
            currentSticky = newSticky;
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onStickyChange(old, newSticky);
            }
        }
        if (!stuck.equals(currentStickyViews)) {
            currentStickyViews = stuck;
            if (onPermanentStickyChangeListener != null) {
                onPermanentStickyChangeListener.onStickyChange(new ArrayList<>(stuck));
            }
        }
    }

    /**
     * Layout params read from XML for a child of this layout, with app:layout_isSticky.
     */
    public static class StickyLayoutParams extends LayoutParams {

        boolean isSticky;

        public StickyLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            a.recycle();
        }
    }

    public interface OnStickyChangeListener {
        /**
         * @param oldStickyView the child that was stuck at the top, or null
         * @param newStickyView the child now stuck at the top, or null when none is
         */
        void onStickyChange(View oldStickyView, View newStickyView);
    }

    public interface OnPermanentStickyChangeListener {
        /**
         * @param mCurrentStickyViews the children stuck at the top, top first; empty when none is
         */
        void onStickyChange(List<View> mCurrentStickyViews);
    }

    public interface OnVerticalScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
