// Stand-in for the refresh library's load-more listener type (see SmartRefreshLayout in stubs/).
package unnamed;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLoadMoreHandle handle);
}
