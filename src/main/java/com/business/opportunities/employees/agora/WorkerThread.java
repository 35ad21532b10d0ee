package com.business.opportunities.employees.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The thread that owns the live classroom's video engine (Agora): the screens start it, wait until it is
 * ready, and then join and leave the class's channel, set the camera up and preview it through it, and
 * end it when they close.
 */
public class WorkerThread extends Thread {

    private static final String TAG = "WorkerThread";

    private final Context mContext;
    private final MyEngineEventHandler mEngineEventHandler = new MyEngineEventHandler();
    private final EngineConfig mEngineConfig = new EngineConfig();
    private volatile boolean mReady;
    private Handler mHandler;
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void run() {
        Looper.prepare();
        mHandler = new Handler(Looper.myLooper());
        ensureRtcEngineReadyLock();
        synchronized (this) {
            mReady = true;
            notifyAll();
        }
        Looper.loop();
    }

    /** Blocks until the thread has its looper and engine. */
    public synchronized void waitForReady() {
        while (!mReady) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, ConstantApp.AGORA_APP_ID, mEngineEventHandler.mRtcEventHandler);
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                mRtcEngine.enableVideo();
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "The video engine could not start", e);
            }
        }
        return mRtcEngine;
    }

    private void post(Runnable runnable) {
        if (Thread.currentThread() == this || mHandler == null) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /** Joins the class's channel as the given user with the server's token. */
    public void joinChannel(final String channel, final int uid, final String token) {
        post(() -> {
            if (ensureRtcEngineReadyLock() == null) {
                return;
            }
            mRtcEngine.joinChannel(token, channel, "", uid);
            mEngineConfig.mChannel = channel;
            mEngineConfig.mUid = uid;
        });
    }

    public void leaveChannel(final String channel) {
        post(() -> {
            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
            }
            mEngineConfig.reset();
        });
    }

    /** Turns the video module on so that the camera can be shown and sent. */
    public void openCamera() {
        post(() -> {
            if (ensureRtcEngineReadyLock() != null) {
                mRtcEngine.enableVideo();
            }
        });
    }

    /** Sets the user's role in the channel (broadcaster or audience) and the encoder's picture size. */
    public void configEngine(final int clientRole, final VideoEncoderConfiguration.VideoDimensions dimensions) {
        post(() -> {
            if (ensureRtcEngineReadyLock() == null) {
                return;
            }
            mEngineConfig.mClientRole = clientRole;
            mEngineConfig.mVideoDimension = dimensions;
            mRtcEngine.setClientRole(clientRole);
            mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(dimensions,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
        });
    }

    /** Starts the local preview in the view (as the given user), or stops it. */
    public void preview(final boolean start, final SurfaceView view, final int uid) {
        post(() -> {
            if (ensureRtcEngineReadyLock() == null) {
                return;
            }
            if (start) {
                mRtcEngine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                mRtcEngine.startPreview();
            } else {
                mRtcEngine.stopPreview();
            }
        });
    }

    /** Ends the thread once the work posted before is done: the engine is destroyed and the looper stops. */
    public void exit() {
        post(() -> {
            if (mRtcEngine != null) {
                RtcEngine.destroy();
                mRtcEngine = null;
            }
            if (mHandler != null) {
                mHandler.getLooper().quit();
            }
        });
    }
}
