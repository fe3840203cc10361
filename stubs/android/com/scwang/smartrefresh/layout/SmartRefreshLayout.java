// Stand-in for the SmartRefreshLayout library (no registry serves it), with the members the app
// calls: it wraps one list and asks its listener for more when the list is dragged up at its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading, noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Turns pull-to-refresh on or off; this stand-in has none, as the app sets no refresh listener. */
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    /** Sets the load-more listener. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Ends the load in progress. */
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && loadMoreListener != null && !loading && !noMoreData
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
