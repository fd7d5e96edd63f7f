// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not on Maven Central): the load-more footer handed to
// OnMultiPurposeListener.onFooterMoving. The app reads nothing from it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
