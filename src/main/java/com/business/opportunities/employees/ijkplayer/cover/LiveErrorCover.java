/*
 * Live-stream error layer that retries playback on its own five seconds after each error event and
 * continues from the last known position. A main-looper handler carries the delayed retry as
 * message 371; handleStatus and one player event remove a pending retry, and destroy clears the
 * queue. mCurrPosition is updated from player events and is put into every retry or resume bundle
 * under "int_data".
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.myapplication.MyApplication;
import com.kk.taurus.playerbase.event.BundlePool;

/**
 * 错误层
 */
public class LiveErrorCover extends ErrorCover {


    public LiveErrorCover(Context context) {
        super(context);
    }

    @Override
    protected void handleStatus() {
        // A manual action cancels any pending automatic retry so that the two do not both fire.
        // Status 1 also sets MyApplication.ignoreMobile before resuming; any other status makes no
        // request and leaves the bundle unused.
        handler.removeMessages(371);
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", mCurrPosition);//接着上次的位置继续播放
        switch (mStatus) {
            case 1:
                MyApplication.ignoreMobile = true;
                setErrorState(false);
                requestResume(bundle);
                break;
            case 2:
                setErrorState(false);
                requestRetry(bundle);
                break;
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // This override does not call the base, so only these three events are handled. -99001
        // resets the position to 0, so a later retry starts from the beginning; -99019 reads
        // int_arg1 and needs a non-null bundle.
        switch (eventCode) {
            case -99015:
                handler.removeMessages(371);
                setErrorState(false);
                break;
            case -99001:
                mCurrPosition = 0;
                break;
            //显示错误层的时候的播放位置信息
            case -99019:
                mCurrPosition = bundle.getInt("int_arg1");
                break;
        }
    }

    /**
     * Bound to the main looper, so handleRetry and requestRetry run on the UI thread whichever
     * thread posts the message.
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

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        LLog.w("on error event.");
        // Nothing earlier is removed first, so each error event inside the 5000 ms window queues
        // its own retry.
        handler.sendEmptyMessageDelayed(371, 5000);
    }

    private void handleRetry() {
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", mCurrPosition);//接着上次的位置继续播放
        requestRetry(bundle);
    }

    /**
     * Removes all pending messages and callbacks so that a queued retry cannot run after the cover
     * is discarded.
     */
    public void destroy(){
        handler.removeCallbacksAndMessages(null);
    }
}
