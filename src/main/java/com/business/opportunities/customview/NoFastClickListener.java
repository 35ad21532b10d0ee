/*
 * Click listener that forwards a click to onSingleClick only when more than timeInterval
 * milliseconds (1000 by default) have passed since the last forwarded click.
 */
package com.business.opportunities.customview;

import android.view.View;

public abstract class NoFastClickListener implements View.OnClickListener {

    private long mLastClickTime;

    /**
     * 时间间隔
     */
    private long timeInterval = 1000;

    public NoFastClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public NoFastClickListener() {
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click normally passes. Ignored clicks don't
        // move the timer: with 1000 ms, clicks at 0, 600 and 1100 ms after a passed one fire only
        // the first and the third.
        long interval = currentTime - mLastClickTime;
        if (interval > timeInterval) {
            onSingleClick();
            mLastClickTime = currentTime;
        }
    }

    protected abstract void onSingleClick();
}
