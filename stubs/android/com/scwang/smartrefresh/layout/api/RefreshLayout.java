// Stand-in for the refresh library's RefreshLayout type that a load-more listener is given (see SmartRefreshLayout in stubs/).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMoreWithNoMoreData();
}
