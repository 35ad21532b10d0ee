/*
 * Each constructor registers the list as its own scroll listener. When scrolling goes idle with
 * the last item visible and no request pending, it sets a loading flag and calls onloadMore. The
 * flag blocks further calls until setLoadCompleted clears it. The caller must therefore call
 * setLoadCompleted after every page, including failed loads, or the list never asks again.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks for its next page when the user's scroll comes to rest at its last row (not when a
 * short page is laid out whole). It asks once, and again only after {@link #setLoadCompleted()}.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from a request until setLoadCompleted clears it.
     */
    private boolean loading;

    public interface OnLoadMoreListener {
        void onloadMore();
    }

    public LoadMoreListView(Context context) {
        super(context);
        // A later setOnScrollListener call from elsewhere replaces this listener, and page
        // requests then stop.
        setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** The page asked for has come: the list may ask for the next one. */
    public void setLoadCompleted() {
        loading = false;
    }

    /** The user's scroll has come to rest: at the last row, the next page is asked for. */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // An empty list never asks. With 20 rows, having row 19 visible counts as the end.
        if (scrollState == SCROLL_STATE_IDLE && !loading && onLoadMoreListener != null && getCount() > 0
                && getLastVisiblePosition() >= getCount() - 1) {
            // The flag is set before the call, so a listener that calls setLoadCompleted
            // synchronously leaves it cleared.
            loading = true;
            onLoadMoreListener.onloadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
