// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not on Maven Central): refresh plus load-more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
