// Stand-in for SmartRefreshLayout 1.x's SimpleMultiPurposeListener (not on Maven Central): override what you need.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class SimpleMultiPurposeListener implements OnMultiPurposeListener {
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }
}
