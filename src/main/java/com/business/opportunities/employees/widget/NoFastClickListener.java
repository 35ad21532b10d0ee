/*
 * Lets onSingleClick run only when more than the interval has passed since the last accepted
 * click; the default interval is 1000 ms.
 */
package com.business.opportunities.employees.widget;

import android.view.View;

/**
 * 防止快速点击
 */
public abstract class NoFastClickListener implements View.OnClickListener {
    private long timeInterval = 1000;
    private long mLastClickTime;

    public NoFastClickListener() {
    }

    public NoFastClickListener(long interval) {
        this.timeInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime > timeInterval) {
            onSingleClick();
            // The time is stored only for accepted clicks, so rejected taps don't extend the wait.
            mLastClickTime = currentTime;
        }
    }

    protected abstract void onSingleClick();
}
