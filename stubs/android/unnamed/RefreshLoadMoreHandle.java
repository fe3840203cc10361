// Stand-in for the refresh library's handle that a load-more listener is given (see SmartRefreshLayout in stubs/).
package unnamed;

public interface RefreshLoadMoreHandle {
    void finishNoMoreData();
}
