package com.pu.resources.widget;

import android.text.InputFilter;

/**
 * Caps an input at max characters: typing or pasting past the cap keeps only what still fits.
 */
public class MyLengthFilter extends InputFilter.LengthFilter {

    public MyLengthFilter(int max) {
        super(max);
    }
}
