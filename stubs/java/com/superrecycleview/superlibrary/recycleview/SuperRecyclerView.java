// Stand-in for SuperRecyclerView: a RecyclerView whose pull-down at the top fires onRefresh and whose scroll
// to the end fires onLoadMore, each only while enabled and not already running.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SuperRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private View mEmptyView;
    private float mDownY = -1;
    private final float mPullDistance;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        mLoadingMore = false;
    }

    public void completeRefresh() {
        mRefreshing = false;
    }

    public void completeLoadMore() {
        mLoadingMore = false;
    }

    /** Kept only; the screens show their own empty layouts. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * These three setters have empty bodies in this stub, which draws no pull header, arrow or
     * loading footer, so the styles and image passed in are ignored; the library shows them while
     * a refresh or load-more runs.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /** What a pull-down at the top does: fires onRefresh if enabled and none is running. */
    public boolean refresh() {
        if (!mRefreshEnabled || mRefreshing || mLoadingListener == null) {
            return false;
        }
        mRefreshing = true;
        mLoadingListener.onRefresh();
        return true;
    }

    /** What reaching the end does: fires onLoadMore if enabled and none is pending. */
    public boolean loadMore() {
        if (!mLoadMoreEnabled || mLoadingMore || mLoadingListener == null) {
            return false;
        }
        mLoadingMore = true;
        mLoadingListener.onLoadMore();
        return true;
    }

    private boolean atEnd() {
        return getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = mDownY < 0 ? 0 : ev.getRawY() - mDownY;
                mDownY = -1;
                if (dy > mPullDistance && !canScrollVertically(-1)) {
                    refresh();
                } else if (-dy > mPullDistance && atEnd()) {
                    loadMore();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && atEnd()) {
            loadMore();
        }
    }
}
