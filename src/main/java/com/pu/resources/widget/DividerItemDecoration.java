/*
 * Sizes and paints dividers for a RecyclerView. getItemOffsets reserves room after each item
 * except the last, and onDraw paints the drawable into that room. Both use isLast, so an item gets
 * space exactly when it also gets a divider. Until setDivider is called, no space is reserved and
 * nothing is drawn.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable between the items of a list (not after the last one).
 * orientation is LinearLayout.VERTICAL (a line under each item) or HORIZONTAL (a gap to the right
 * of each item); the drawable's intrinsic height/width is the divider's size.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A missing adapter, or a view with no adapter position, counts as last, so it gets
        // neither offset nor divider. Example: with 5 items, position 4 is last because 4 >= 5 -
        // 1.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Translation is added so the divider follows a child while it is moved, for example
            // during item animations.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (orientation == LinearLayout.VERTICAL) {
                // The divider starts below the child's bottom margin, inside the space
                // getItemOffsets reserved, and spans the parent's width within its padding.
                int top = child.getBottom() + lp.bottomMargin + ty;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // In the horizontal case the divider starts right of the child's end margin and
                // spans the parent's height within its padding.
                int left = child.getRight() + lp.rightMargin + tx;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
