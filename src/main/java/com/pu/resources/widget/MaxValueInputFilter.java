package com.pu.resources.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * For a whole-number field: refuses an edit whose resulting number would be above max.
 * Deleting is always allowed; an empty field is allowed.
 */
public class MaxValueInputFilter implements InputFilter {

    private final int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        try {
            return Long.parseLong(result) <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
