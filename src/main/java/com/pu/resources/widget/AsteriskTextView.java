/*
 * Text view whose helpers mark the text with a red asterisk, either before it or after it; only
 * the asterisk gets the color.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AsteriskTextView extends AppCompatTextView {

    public AsteriskTextView(Context context) {
        super(context);
    }

    public AsteriskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsteriskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public void setText(String text, boolean isAsterisk) {
        if (isAsterisk) {
            // "Name" becomes "* Name" with red on index 0 only, so the space and the text keep the
            // default color; without the flag the text is set unchanged.
            Spannable spannable = new SpannableString("* " + text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            spannable.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannable);
        } else {
            super.setText(text);
        }

    }

    /**
     * 设置*在文字结尾
     */
    public void setLastText(String text){
        Spannable spannable = new SpannableString(text + "*");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // The span covers only the appended character: "Name" becomes "Name*" with red from index
        // 4 to 5.
        spannable.setSpan(colorSpan, spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(spannable);
    }
}
