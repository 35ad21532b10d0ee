/*
 * Pull-to-refresh layout that triggers load-more before the end of the list is reached. On attach
 * it finds a RecyclerView among its descendants, hooks mOnScrollListener onto it and turns off the
 * built-in load-more. On each downward scroll the listener checks how close the last visible item
 * is to the end. When that item is within preloadCount rows and the previous load has finished,
 * onPreload calls the load-more listener. finishLoadMore or finishRefresh re-arm the trigger, and
 * setNoMoreData blocks it.
 */
package com.business.opportunities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class PreloadSmartRefreshLayout extends SmartRefreshLayout {


    /**
     * Time of the last preload call, used to drop calls made less than 100 ms apart.
     */
    private long lastTime;

    private RecyclerView mRecyclerView;
    /**
     * Rows of look-ahead; for grids it is multiplied by the span count.
     */
    private int preloadCount = 5;

    public RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only downward scrolls (dy > 0) are checked, so scrolling up never starts a load.
            if (dy > 0) {
                if (layoutManager instanceof GridLayoutManager) {
                    //最后一个可见item的位置
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    int spanCount = gridLayoutManager.getSpanCount();

                    // Example: 50 items, 2 spans and preloadCount 5 give 50 - 10 = 40, so the call
                    // fires once the last visible position reaches 40.
                    if (lastItemPosition >= totalItemCount - spanCount * preloadCount && loadFinish) {
                        //触发回调函数
                        onPreload();
                    }
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    //每列最后一个可见item的位置
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] lastItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                    int totalItemCount = layoutManager.getItemCount();
                    int spanCount = staggeredGridLayoutManager.getSpanCount();

                    // Only the first span's last visible position is compared with the threshold.
                    if (lastItemPositions.length > 0 && lastItemPositions[0] >= totalItemCount - spanCount * preloadCount && loadFinish) {
                        //触发回调函数
                        onPreload();
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    //最后一个可见item的位置
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // Example: 50 items and preloadCount 5 give 50 - 1 - 5 = 44.
                    if (lastItemPosition >= totalItemCount - 1 - preloadCount && loadFinish) {
                        //触发回调函数
                        onPreload();
                    }
                }
            }
        }
    };

    /**
     * False from a preload until finishLoadMore or finishRefresh, so one burst of scrolling starts
     * only one load.
     */
    private boolean loadFinish = true;

    /**
     * Set by setNoMoreData; while true, onPreload does nothing.
     */
    private boolean banLoad = false;

    public PreloadSmartRefreshLayout(Context context) {
        super(context);
    }

    public PreloadSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initRecyclerView() {
        getRecyclerView(this);
        if (mRecyclerView != null) {
            // The listener is kept in the RecyclerView's plain tag so that a later attach can
            // remove the old one before adding it again, which prevents duplicate triggers; this
            // replaces any other tag on that view.
            Object oldListener = mRecyclerView.getTag();
            if (oldListener != null && oldListener instanceof RecyclerView.OnScrollListener)
                mRecyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) oldListener);
            mRecyclerView.addOnScrollListener(mOnScrollListener);
            mRecyclerView.setTag(mOnScrollListener);
        }
        // Load-more then comes only from this preload, not from the layout's own pull-up gesture.
        setEnableLoadMore(false);
    }


    private void getRecyclerView(ViewGroup parent) {
        // Depth-first walk; a RecyclerView that is a direct child ends the scan at that level
        // only, and the caller keeps checking its remaining children, so with several lists the
        // one kept depends on child order.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if ((child instanceof RecyclerView)) {
                mRecyclerView = (RecyclerView) child;
                return;
            } else if ((child instanceof ViewGroup)) {
                getRecyclerView((ViewGroup) child);
            }
        }
    }


    @Override
    public RefreshLayout finishRefresh() {
        super.finishRefresh();
        loadFinish = true;
        return this;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    @Override
    public void focusableViewAvailable(View v) {
        super.focusableViewAvailable(v);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Only re-arms the preload and returns this for chaining.
        loadFinish = true;
        return this;
    }

    private synchronized void onPreload() {
        // Needs a load-more listener, at least 100 ms since the last call, and banLoad false.
        if (mLoadMoreListener != null && System.currentTimeMillis() - 100 >= lastTime && !banLoad) {
            loadFinish = false;
            // The state is set to PullUpToLoad before the callback runs.
            mState = RefreshState.PullUpToLoad;
            lastTime = System.currentTimeMillis();
            mLoadMoreListener.onLoadMore(this);

        }
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // Load-more is enabled exactly when noMoreData is true, and banLoad follows the same flag.
        setEnableLoadMore(noMoreData);
        banLoad = noMoreData;
        return super.setNoMoreData(noMoreData);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RecyclerView is looked up again on every attach, so a list added later is found on
        // the next attach.
        initRecyclerView();
    }
}
