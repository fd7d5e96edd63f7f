// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener (not on Maven Central): reports the footer's offset.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public interface OnMultiPurposeListener {
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);
}
