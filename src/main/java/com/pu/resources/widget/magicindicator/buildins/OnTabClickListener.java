package com.pu.resources.widget.magicindicator.buildins;

import android.view.View;

/**
 * A tab of a navigator was tapped.
 */
public interface OnTabClickListener {

    void tabListener(View tabView, int position);
}
