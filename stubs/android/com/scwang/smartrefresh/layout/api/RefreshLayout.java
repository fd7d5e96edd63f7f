// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not on Maven Central): the calls the app makes on a
// pull-to-refresh container.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Starts a refresh as a user's pull-down would; false when one is already running or nobody listens. */
    boolean autoRefresh();

    /** Starts a load-more as a user's pull-up would; false when loading, refreshing, out of data or nobody listens. */
    boolean autoLoadMore();
}
