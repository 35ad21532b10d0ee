/*
 * Reports whether the teacher's camera picture is missing, and keeps retrying the stream until it
 * renders, without drawing anything itself. An error event makes the listener hear true and
 * schedules one retry on the main thread. If that retry fails too, a new error event arrives and
 * the next retry is scheduled, so tries repeat at five-second intervals. When the picture starts
 * rendering, the pending retry is cancelled and the listener hears false. destroy must be called
 * when the screen goes away, because otherwise a queued retry can still run.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.business.opportunities.employees.ijkplayer.listener.LiveCameraErrorListener;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * 摄像头错误层: watches the teacher's camera stream. When it fails the listener hears that there is no
 * camera picture (true) and the stream is tried again every five seconds; once the picture renders it
 * hears that there is one (false). The layer itself shows nothing.
 */
public class LiveCameraErrorCover extends BaseCover {

    /**
     * Milliseconds. An error at t=0 retries at 5 s, and if that also fails the next try comes at
     * about 10 s.
     */
    private static final int RETRY_DELAY = 5000;

    private final LiveCameraErrorListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            // Asks the player to open the stream again, passing 0 as int_data.
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", 0);
            requestRetry(bundle);
        }
    };

    public LiveCameraErrorCover(Context context, LiveCameraErrorListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateCoverView(Context context) {
        // An empty view, so the cover takes part in the player's events without showing anything.
        return new View(context);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START) {
            // Stops a retry that is still waiting, so a stream that has recovered is not reopened.
            handler.removeCallbacks(retry);
            listener.onCameraError(false);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Called on every error, so the listener may hear true several times in a row.
        listener.onCameraError(true);
        // Only one retry is ever pending: an earlier one is removed before the new one is posted.
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, RETRY_DELAY);
    }

    /** Drops a pending retry; called when the stream's screen goes away. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
