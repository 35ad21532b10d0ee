/*
 * Turns one player event into a retry request about 1900 ms later, sent through a main-thread
 * Handler, and cancels any pending retry when the cover leaves the window. onPlayerEvent schedules
 * the message, the Handler calls handleRetry, and destroy clears the queue.
 */
package com.business.opportunities.activity.device.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Invisible cover that requests a retry shortly after the player reports a reconnection event.
 */
public class ReconnectionCover extends BaseCover {

    /**
     * Bound to the main looper, so handleRetry and requestRetry run on the UI thread whichever
     * thread delivered the player event.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x173) {
                ReconnectionCover.this.handleRetry();
            }
        }
    };

    public ReconnectionCover(Context context) {
        super(context);
    }

    private void handleRetry() {
        Bundle bundle = BundlePool.obtain();
        // The pooled bundle carries 0 under "int_data" as the argument handed to requestRetry.
        bundle.putInt("int_data", 0);
        requestRetry(bundle);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99016:
                // Delayed messages are not merged: two such events within 1900 ms queue two
                // retries.
                handler.sendEmptyMessageDelayed(0x173, 1900);
                break;
        }
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Clearing the queue on detach keeps a queued retry from firing once the cover is gone.
        destroy();
    }

    public void destroy() {
        handler.removeMessages(0x173);
        // Passing null drops every pending message and callback of this Handler, including any
        // left by the line above.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }
}
