/*
 * Builds a row of equally wide tabs and turns taps on them into selection changes. addItem gives
 * each tab the index it will have in mTabs, and a click handler bound to that index. select then
 * moves the selected state from mCurrentPosition to the tapped tab and reports the change to the
 * single listener. A tap on the tab already selected changes nothing and only reports a reselect.
 */
package com.business.opportunities.employees.ui.fragment.bottomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar of the learner's main screen: tabs side by side, the first one selected. Tapping a
 * tab selects it and tells the listener which tab was chosen and which one was before; tapping the
 * selected tab again tells it so.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Index into mTabs of the selected tab; only select changes it.
     */
    private int mCurrentPosition = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // Read before the add, so the third tab gets 2, which is its index in mTabs, the index
        // select uses.
        final int position = mTabs.size();
        tab.setTabPosition(position);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
        // Width 0 with weight 1 shares the bar's width equally: four tabs on a 1080px bar get
        // 270px each.
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        addView(tab);
        return this;
    }

    private void select(int position) {
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        // The old tab is cleared before the new one is marked, and the position is recorded before
        // any callback, so the listener already sees the new mCurrentPosition.
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            // Unselected is always reported before selected.
            mListener.onTabUnselected(prePosition);
            mListener.onTabSelected(position, prePosition);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }
}
