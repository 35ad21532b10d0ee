package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kk.taurus.playerbase.event.BundlePool;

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
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, RETRY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
