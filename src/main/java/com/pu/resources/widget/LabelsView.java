/*
 * Shows a list of strings as tappable labels. setLabels builds one styled TextView per string.
 * onMeasure and onLayout then run the same left-to-right wrapping pass over those children, so the
 * measured height matches the rows that get placed. Each label's click handler forwards the label,
 * its string and its index to the listener that is set when the tap happens.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;

import java.util.List;

/**
 * A flow of labels (e.g. the search history): one TextView per text, placed left to right and
 * wrapped onto the next row when a row is full. A tap reports the label, its text and position.
 */
public class LabelsView extends ViewGroup {

    /**
     * Pixel space used both between labels in a row and between rows. It is read once, when the
     * view is built.
     */
    private final int gap;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = getResources().getDimensionPixelSize(R.dimen.widgets_label_gap);
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    /**
     * Clears the old labels first, so passing null leaves the view empty. Each label is added with
     * WRAP_CONTENT params, so its size comes from its text and padding, measured in onMeasure.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        int paddingH = getResources().getDimensionPixelSize(R.dimen.widgets_label_padding_h);
        int paddingV = getResources().getDimensionPixelSize(R.dimen.widgets_label_padding_v);
        for (int i = 0; i < labels.size(); i++) {
            String data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setText(data);
            label.setSingleLine(true);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.widgets_text_normal));
            label.setBackgroundResource(R.drawable.widgets_label_bg);
            label.setPadding(paddingH, paddingV, paddingH, paddingV);
            // A per-iteration copy of i that the click lambda can capture, so each label reports
            // its own index.
            int position = i;
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every label fits on one row, because the wrap test below never
        // passes.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(contentWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A label wraps only when the row already holds something, so a first label never
            // moves down alone. Example with content width 300, gap 10 and widths 120, 120, 120: x
            // goes 0→130→260, then 260+120=380>300, so the third label starts row two at y = row
            // height + 10.
            if (x > 0 && x + child.getMeasuredWidth() > contentWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // Records where a label ends, before the trailing gap is added, so the widest row sets
            // usedWidth (250 in the example above).
            usedWidth = Math.max(usedWidth, x);
            x += gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The height is the top of the last row plus that row's tallest child; an empty view
        // measures as its padding only.
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Replays the wrap test of onMeasure against the width actually given. That width is never
        // below the widest measured row, so the same rows come out.
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > contentWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
