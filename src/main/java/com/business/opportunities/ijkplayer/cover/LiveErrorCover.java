/*
 * An error cover for live playback that retries on its own. An error event posts a delayed retry
 * message to a main-thread handler, the retry carries the last known position, and handleStatus,
 * one player event and destroy each cancel a pending retry.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.business.opportunities.Util.LLog;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.utils.NetworkUtils;

public class LiveErrorCover extends ErrorCover {

    @Override
    protected void handleStatus() {
        // Drops a pending automatic retry, so a retry or resume requested here is not followed by
        // a second one.
        handler.removeMessages(371);
        Bundle bundle = BundlePool.obtain();
        // The position saved from player events is passed under "int_data" for the retry or resume
        // to use.
        bundle.putInt("int_data", mCurrPosition);
        switch (mStatus) {
            case 2:
                setErrorState(false);
                requestRetry(bundle);
                break;
            case 1:
                setErrorState(false);
                requestResume(bundle);
                break;
        }
    }

    public LiveErrorCover(Context context) {
        super(context);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99019:
                // Keeps this event's position for the next retry.
                mCurrPosition = bundle.getInt("int_arg1");
                break;
            case -99001:
                mCurrPosition = 0;
                handleStatusUI(NetworkUtils.getNetworkState(getContext()));
                break;
            case -99015:
                // This event cancels a pending retry and clears the error state.
                handler.removeMessages(371);
                setErrorState(false);
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        LLog.w("on error event.");
        // retry automatically after 5 seconds
        handler.sendEmptyMessageDelayed(371, 5000);
    }


    /**
     * Bound to the main looper, so handleRetry runs on the UI thread whichever thread reported the
     * error.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 371:
                    handleRetry();
                    break;
            }
        }
    };

    private void handleRetry() {
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", mCurrPosition);
        requestRetry(bundle);
    }

    public void destroy() {
        // LiveController.destroy calls this to drop any scheduled retry.
        handler.removeCallbacksAndMessages(null);
    }

}
