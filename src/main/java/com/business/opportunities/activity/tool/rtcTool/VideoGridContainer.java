/*
 * addUserVideoSurface wraps each surface in a FrameLayout with a stats TextView as its second
 * child, stores it by uid and records its place in the order list. requestGridLayout rebuilds all
 * cells from that list, and run is the refresh loop that the main-thread handler repeats. A
 * StatsManager must be set before users are added for their figures to be tracked. The loop is
 * cancelled when the last video goes or the view is detached.
 */
package com.business.opportunities.activity.tool.rtcTool;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.activity.tool.rtcTool.stats.StatsData;
import com.business.opportunities.activity.tool.rtcTool.stats.StatsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays the videos of a call out in a grid (the local one first), each with the user's figures
 * over it while showing figures is on; the figures are redrawn every second.
 */
public class VideoGridContainer extends RelativeLayout implements Runnable {
    /**
     * Delay in milliseconds between refreshes, passed to postDelayed.
     */
    private static final int STATS_REFRESH_INTERVAL = 1000;
    /**
     * Maps each uid to its wrapper layout; the key set says which users have a video.
     */
    private final Map<Integer, ViewGroup> mUserViewList = new HashMap<>();
    /**
     * Grid order: the local uid sits at index 0, remote ones follow in the order they were added.
     */
    private final List<Integer> mUidList = new ArrayList<>();
    /**
     * Bound to the main looper, so run updates the TextViews on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional; while it is null no figures are registered or drawn.
     */
    private StatsManager mStatsManager;

    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatsManager(StatsManager manager) {
        mStatsManager = manager;
    }

    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {
        if (surface == null) {
            return;
        }
        // Removes the old entry first so the uid is not listed twice in mUidList and its old
        // wrapper lets go of its views.
        if (mUserViewList.containsKey(uid)) {
            removeUserVideo(uid, isLocal);
        }
        // The surface is child 0 and fills the cell; the stats TextView is child 1, drawn over it,
        // and run relies on that index.
        FrameLayout layout = new FrameLayout(getContext());
        layout.addView(surface, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView stats = new TextView(getContext());
        stats.setTextColor(Color.WHITE);
        stats.setTextSize(10);
        layout.addView(stats, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mUserViewList.put(uid, layout);
        // Local video goes to the front and so takes the top-left cell.
        if (isLocal) {
            mUidList.add(0, uid);
        } else {
            mUidList.add(uid);
        }
        // Figures are registered only if a manager is set at this moment; a manager set later does
        // not pick up users already added.
        if (mStatsManager != null) {
            mStatsManager.addUserStats(uid, isLocal);
            if (mStatsManager.isEnabled()) {
                // Clearing pending runs before posting keeps a single refresh loop however many
                // users are added.
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, STATS_REFRESH_INTERVAL);
            }
        }
        requestGridLayout();
    }

    public void removeUserVideo(int uid, boolean isLocal) {
        // An unknown uid returns here and changes nothing.
        ViewGroup layout = mUserViewList.remove(uid);
        if (layout == null) {
            return;
        }
        mUidList.remove(Integer.valueOf(uid));
        // Detaching the surface from its wrapper lets the same surface be added again into a new
        // wrapper.
        layout.removeAllViews();
        if (mStatsManager != null) {
            mStatsManager.removeUserStats(uid);
        }
        requestGridLayout();
        // With no videos left the refresh loop stops.
        if (mUserViewList.isEmpty()) {
            mHandler.removeCallbacks(this);
        }
    }

    private void requestGridLayout() {
        // Every cell is taken off and added again, so each call lays out the whole grid from
        // mUidList.
        removeAllViews();
        int count = mUidList.size();
        if (count == 0) {
            return;
        }
        // One video fills the view; more use two columns. Example with 3 videos: columns 2, rows
        // (3+1)/2 = 2, each cell half the width and half the height, and the third lands at left
        // 0, top height/2, leaving the bottom-right cell empty.
        int columns = count <= 1 ? 1 : 2;
        int rows = (count + columns - 1) / columns;
        // Before the first measure the size is 0, so the display size is used instead.
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getMeasuredHeight() > 0 ? getMeasuredHeight() : getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < count; i++) {
            // Integer division can leave a few pixels unused at the right or bottom edge.
            LayoutParams params = new LayoutParams(width / columns, height / rows);
            params.leftMargin = (i % columns) * (width / columns);
            params.topMargin = (i / columns) * (height / rows);
            addView(mUserViewList.get(mUidList.get(i)), params);
        }
    }

    @Override
    public void run() {
        // Stops the loop without posting again; after stats are turned back on, refreshing resumes
        // only on the next addUserVideoSurface.
        if (mStatsManager == null || !mStatsManager.isEnabled()) {
            return;
        }
        for (int uid : mUidList) {
            ViewGroup layout = mUserViewList.get(uid);
            StatsData data = mStatsManager.getStatsData(uid);
            // A wrapper whose children were removed has fewer than two, so it is skipped rather
            // than cast.
            if (layout != null && data != null && layout.getChildCount() > 1) {
                ((TextView) layout.getChildAt(1)).setText(data.toString());
            }
        }
        // Posting itself again repeats the refresh each interval.
        mHandler.postDelayed(this, STATS_REFRESH_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending runs so none fire once the view is off the window.
        mHandler.removeCallbacks(this);
    }
}
