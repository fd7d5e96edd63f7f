/*
 * Shows closeText folded or in full, and show() rebuilds the displayed text on each setCloseText
 * and each tap. show measures with StaticLayout at initWidth, or at the current width when
 * initWidth is not set, minus padding. It then shows the text plain, in full with the close
 * action, or trimmed so that text, ellipsis and open action fit in mMaxLines lines. The click
 * listener toggles only while foldable is true.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pu.resources.R;

/**
 * Text folded to mMaxLines lines: a longer text ends with "...展开" and a tap shows all of it
 * followed by "收起"; another tap folds it again. The fold is worked out at the width given by
 * setInitWidth (the view may not be laid out yet when the text is set).
 */
public class FoldTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN = "展开";
    private static final String CLOSE = "收起";

    private int initWidth;
    /**
     * Line limit of the folded text. setmMaxLines does not redraw, so call it before setCloseText.
     */
    private int mMaxLines = 2;
    private CharSequence closeText = "";
    private boolean expanded;
    private boolean foldable;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (foldable) {
                expanded = !expanded;
                show();
            }
        });
    }

    public void setInitWidth(int initWidth) {
        this.initWidth = initWidth;
    }

    public void setmMaxLines(int mMaxLines) {
        this.mMaxLines = mMaxLines;
    }

    /**
     * Sets the text and shows it folded.
     */
    public void setCloseText(CharSequence text) {
        closeText = text == null ? "" : text;
        expanded = false;
        show();
    }

    private void show() {
        int width = (initWidth > 0 ? initWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        // With a width of 0 or less nothing can be measured, so the text is shown whole and taps
        // do nothing.
        foldable = width > 0 && lineCount(closeText, width) > mMaxLines;
        if (!foldable) {
            setText(closeText);
            return;
        }
        if (expanded) {
            setText(withAction(closeText, CLOSE));
            return;
        }
        Layout layout = makeLayout(closeText, width);
        // getLineEnd of line mMaxLines - 1 is the offset just after the last line that fits.
        // Example: if the second line ends at offset 40, trimming starts from the first 40
        // characters.
        int end = layout.getLineEnd(mMaxLines - 1);
        CharSequence folded;
        // Each pass drops one more character until the text plus "..." and "展开" fits in mMaxLines
        // lines, or end reaches 0.
        do {
            folded = withAction(closeText.subSequence(0, end) + ELLIPSIS, OPEN);
            end--;
        } while (end > 0 && lineCount(folded, width) > mMaxLines);
        setText(folded);
    }

    private CharSequence withAction(CharSequence text, String action) {
        // The action is appended after the text, and only the action's own characters get the
        // accent colour.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(action);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.widgets_accent)),
                builder.length() - action.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int lineCount(CharSequence text, int width) {
        return makeLayout(text, width).getLineCount();
    }

    @SuppressWarnings("deprecation")
    private Layout makeLayout(CharSequence text, int width) {
        // Built with the view's paint, line spacing and font padding, so the line counts match
        // what the TextView draws at that width.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
