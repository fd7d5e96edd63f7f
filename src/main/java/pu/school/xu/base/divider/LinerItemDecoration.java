/*
 * Reserves and paints one divider per item of a linear list. getItemOffsets adds dividerWidth
 * after each item, and before position 0 when asked, and onDraw paints into exactly those spaces
 * for each attached child. Dividers run across the list's inner width or height, padding excluded.
 * The orientation comes from the Builder and must match the list's layout manager, because nothing
 * here reads the layout manager.
 */
package pu.school.xu.base.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a linear list: one after every item (below it in a vertical list, at its right in
 * a horizontal one), optionally one before the first item too. Each divider's colour comes from
 * the colour provider; without one the dividers are transparent gaps.
 */
public class LinerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * True only for RecyclerView.VERTICAL; any other value lays out and draws horizontally.
     */
    private final boolean vertical;
    private final int dividerWidth;
    private final DividerColorProvider colorProvider;
    private final boolean drawFirstItemTopDivider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinerItemDecoration(Builder builder) {
        vertical = builder.orientation == RecyclerView.VERTICAL;
        dividerWidth = builder.dividerWidth;
        colorProvider = builder.colorProvider;
        drawFirstItemTopDivider = builder.drawFirstItemTopDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0 && drawFirstItemTopDivider;
        if (vertical) {
            // Example, vertical with width 2: position 0 with the first divider on gets top 2 and
            // bottom 2; every other item gets top 0 and bottom 2.
            outRect.set(0, first ? dividerWidth : 0, 0, dividerWidth);
        } else {
            outRect.set(first ? dividerWidth : 0, 0, dividerWidth, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            paint.setColor(colorProvider == null ? Color.TRANSPARENT : colorProvider.getDividerColor(position, parent));
            // RecyclerView gives its children RecyclerView.LayoutParams, which carry the margins
            // read below.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // Starts below the child's bottom margin and follows its translation, so the
                // divider moves with the row during item animations.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + dividerWidth, paint);
                if (position == 0 && drawFirstItemTopDivider) {
                    // Places the extra divider in the space reserved above position 0, outside its
                    // top margin.
                    int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, bottom - dividerWidth, right, bottom, paint);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                // Same as the vertical case, turned sideways: the divider starts after the right
                // margin and follows translationX.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + dividerWidth, bottom, paint);
                if (position == 0 && drawFirstItemTopDivider) {
                    int right = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                    c.drawRect(right - dividerWidth, top, right, bottom, paint);
                }
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final int orientation;
        private int dividerWidth;
        private DividerColorProvider colorProvider;
        private boolean drawFirstItemTopDivider;

        /**
         * @param orientation the list's orientation, RecyclerView.VERTICAL or HORIZONTAL
         */
        public Builder(Context context, int orientation) {
            this.context = context;
            this.orientation = orientation;
        }

        /**
         * @param dimenRes a dimension resource: the divider's thickness
         */
        public Builder setDividerWidth(int dimenRes) {
            dividerWidth = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setDividerColorProvider(DividerColorProvider provider) {
            colorProvider = provider;
            return this;
        }

        public Builder setIsDrawFirstItemTopDivider(boolean draw) {
            drawFirstItemTopDivider = draw;
            return this;
        }

        public LinerItemDecoration build() {
            return new LinerItemDecoration(this);
        }
    }
}
