/*
 * Reserves space and paints dividers for a grid. getItemOffsets reserves room around each item
 * based on its column and row, and onDraw paints rectangles into that room for every attached
 * child. Both take the column as position modulo span count and the row as position divided by
 * span count, which assumes every item spans one column. The Builder reads sizes from dimension
 * resources through its Context, and build() copies them into final fields. A layout manager other
 * than GridLayoutManager is treated as one column.
 */
package pu.school.xu.base.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a vertical grid: between the columns and below the rows (below the last row only
 * with setIsDrawLastDivider(true), above the first only with setIsDrawFirstItemTopDivider(true)).
 * The columns keep equal widths. Column dividers are shortened by the top and bottom margins, row
 * dividers by the left and right ones. Colours come from the colour provider; without one the
 * dividers are transparent gaps.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in pixels, from setDividerWidth; 0 unless set.
     */
    private final int dividerWidth;
    private final int marginLeft, marginTop, marginRight, marginBottom;
    private final DividerColorProvider colorProvider;
    private final boolean drawFirstItemTopDivider;
    private final boolean drawLastDivider;
    /**
     * One Paint is reused for every rectangle, and its colour is reset for each child.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GridItemDecoration(Builder builder) {
        dividerWidth = builder.dividerWidth;
        marginLeft = builder.marginLeft;
        marginTop = builder.marginTop;
        marginRight = builder.marginRight;
        marginBottom = builder.marginBottom;
        colorProvider = builder.colorProvider;
        drawFirstItemTopDivider = builder.drawFirstItemTopDivider;
        drawLastDivider = builder.drawLastDivider;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Example: 7 items in 3 columns gives lastRow = 6 / 3 = 2, so only position 6 (row 6 / 3 =
        // 2) is in the last row.
        int lastRow = (itemCount - 1) / spanCount;
        return position / spanCount == lastRow;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // Equal column widths: each gap between two columns is dividerWidth wide.
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // Only the first row, positions below spanCount, gets a top gap, and only when it is
        // requested.
        outRect.top = position < spanCount && drawFirstItemTopDivider ? dividerWidth : 0;
        // Uses the same last-row test as onDraw, so the reserved space and the painted dividers
        // agree.
        outRect.bottom = !isLastRow(position, spanCount, state.getItemCount()) || drawLastDivider ? dividerWidth : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The colour is asked for each child's position.
            paint.setColor(colorProvider == null ? Color.TRANSPARENT : colorProvider.getDividerColor(position, parent));
            // A child counts as the end of its row when it is in the final column or is the last
            // item. Example: position 4 of 5 items in 3 columns is in column 1 but is last, so no
            // column divider trails after it.
            boolean lastColumn = position % spanCount == spanCount - 1 || position == itemCount - 1;
            if (!lastColumn) {
                // Fills the gap to the right of the child, shortened by the top and bottom
                // margins.
                c.drawRect(child.getRight(), child.getTop() + marginTop,
                        child.getRight() + dividerWidth, child.getBottom() - marginBottom, paint);
            }
            // The row divider also covers the column gap to its right, so neighbouring row
            // dividers meet at the crossing without a hole.
            int rowRight = child.getRight() + (lastColumn ? 0 : dividerWidth);
            if (!isLastRow(position, spanCount, itemCount) || drawLastDivider) {
                c.drawRect(child.getLeft() + marginLeft, child.getBottom(),
                        rowRight - marginRight, child.getBottom() + dividerWidth, paint);
            }
            if (position < spanCount && drawFirstItemTopDivider) {
                // Drawn inside the top space that getItemOffsets reserves for the first row.
                c.drawRect(child.getLeft() + marginLeft, child.getTop() - dividerWidth,
                        rowRight - marginRight, child.getTop(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int dividerWidth;
        private int marginLeft, marginTop, marginRight, marginBottom;
        private DividerColorProvider colorProvider;
        private boolean drawFirstItemTopDivider;
        /**
         * The divider under the last row is drawn unless it is turned off.
         */
        private boolean drawLastDivider = true;

        /**
         * @param orientation the grid's orientation; the app's grids are all vertical
         */
        public Builder(Context context, int orientation) {
            this.context = context;
        }

        /**
         * @param dimenRes a dimension resource: the divider's thickness
         */
        public Builder setDividerWidth(int dimenRes) {
            // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a
            // non-zero size.
            dividerWidth = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * Dimension resources: how much the dividers stop short of each side of the item.
         */
        public Builder setDividerMargin(int leftRes, int topRes, int rightRes, int bottomRes) {
            marginLeft = context.getResources().getDimensionPixelSize(leftRes);
            marginTop = context.getResources().getDimensionPixelSize(topRes);
            marginRight = context.getResources().getDimensionPixelSize(rightRes);
            marginBottom = context.getResources().getDimensionPixelSize(bottomRes);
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

        public Builder setIsDrawLastDivider(boolean draw) {
            drawLastDivider = draw;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
