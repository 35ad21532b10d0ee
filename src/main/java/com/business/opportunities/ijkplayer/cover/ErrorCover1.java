/*
 * Adds automatic retries to ErrorCover. Every player error schedules retry on a main-thread
 * Handler, and an error after that retry schedules the next one. It keeps trying every
 * RETRY_MILLIS until a frame renders.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;

/**
 * The error cover of the teacher's stream: after a player error it shows, and it tries the stream again by
 * itself every five seconds until it plays; {@link #destroy()} stops the retries when the screen goes.
 */
public class ErrorCover1 extends ErrorCover {

    static final long RETRY_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = () -> {
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", mCurrPosition);
        requestRetry(bundle);
    };

    public ErrorCover1(Context context) {
        super(context);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        super.onErrorEvent(eventCode, bundle);
        // Removing first keeps at most one retry pending, so quick repeated errors restart the
        // five seconds instead of stacking.
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, RETRY_MILLIS);
    }

    @Override
    protected void handleStatus() {
        // A manual press cancels the scheduled retry so that only one request goes out.
        handler.removeCallbacks(retry);
        super.handleStatus();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        super.onPlayerEvent(eventCode, bundle);
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START) {
            // The stream is playing again, so the pending automatic retry is dropped.
            handler.removeCallbacks(retry);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
