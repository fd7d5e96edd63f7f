package com.pu.resources.listener;

import android.view.View;

/**
 * Callback for a tab being selected. tabTag tells tabs apart.
 */
public interface OnTabCheckListener {

    /**
     * @param view
     * @param tabTag 得到每个TAB的标识
     */
    void onTabSelected(View view, String tabTag);

}
