package com.pu.resources.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every whitespace character from what is typed or pasted (used on names and passwords).
 */
public class NoSpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) {
                kept.append(c);
            }
        }
        // null keeps the input unchanged
        return kept.length() == end - start ? null : kept.toString();
    }
}
