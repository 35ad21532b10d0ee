/*
 * Tracks one request at a time with the loading flag. When scrolling comes to rest with the last
 * row visible, it sets the flag, shows the footer and calls the listener, and it makes no further
 * request until setLoadCompleted clears the flag. The list is its own scroll listener, so a later
 * setOnScrollListener call replaces this behaviour.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks its listener for the next page when the user scrolls to its end, showing "加载中…" at the
 * bottom until the page has come ({@link #setLoadCompleted()}).
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private final TextView footer;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from a load request until setLoadCompleted; it stops repeated requests while a page is
     * on its way.
     */
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setText("加载中…");
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setVisibility(GONE);
        // The footer is added as a row that cannot be selected, so the adapter that getAdapter
        // returns counts it too.
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** The page asked for has come (or failed): the footer goes, and the next end of the list asks again. */
    public void setLoadCompleted() {
        loading = false;
        footer.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked only when scrolling comes to rest, so a fling triggers once, when it stops. The
        // count includes the footer: 20 rows give a count of 21, and the request fires once
        // position 20, the footer, is visible. With no rows, it fires at the first rest.
        if (scrollState == SCROLL_STATE_IDLE && !loading && onLoadMoreListener != null
                && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            loading = true;
            footer.setVisibility(VISIBLE);
            onLoadMoreListener.onloadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListener {
        void onloadMore();
    }
}
