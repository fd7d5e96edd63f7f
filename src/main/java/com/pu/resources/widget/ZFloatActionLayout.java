package com.pu.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a floating action (e.g. the "create activity" button on the home page). It sits
 * above the content and is shown or hidden as a whole.
 */
public class ZFloatActionLayout extends FrameLayout {

    public ZFloatActionLayout(Context context) {
        this(context, null);
    }

    public ZFloatActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
