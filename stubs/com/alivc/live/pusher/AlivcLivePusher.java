// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the pusher. Streaming needs the camera and a live
// server, which this stand-in has not got: it keeps the states (initialised, pushing, paused) and
// reports each change to the listeners in the order the app expects, and sends no picture anywhere.
// A call before init throws IllegalStateException, which the app's try blocks catch.
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlivcLivePushConfig config;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushNetworkListener networkListener;
    private boolean initialized;
    private boolean pushing;
    private boolean paused;

    public void init(Context context, AlivcLivePushConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        this.config = config;
        this.initialized = true;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        this.infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        this.errorListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        this.networkListener = listener;
    }

    public void startPreview(SurfaceView surfaceView) {
        checkInitialized();
        if (infoListener != null) {
            infoListener.onPreviewStarted(this);
            infoListener.onFirstFramePreviewed(this);
        }
    }

    public void startPreviewAsync(SurfaceView surfaceView) {
        checkInitialized();
        mainHandler.post(() -> startPreview(surfaceView));
    }

    public void startPreviewAysnc(SurfaceView surfaceView) {
        startPreviewAsync(surfaceView);
    }

    public void stopPreview() {
        checkInitialized();
        if (infoListener != null) {
            infoListener.onPreviewStopped(this);
            infoListener.onPreviewStoped(this);
        }
    }

    public void startPush(String url) {
        checkInitialized();
        pushing = true;
        paused = false;
        if (infoListener != null) {
            infoListener.onPushStarted(this);
            infoListener.onFirstFramePushed(this);
            infoListener.onFirstAVFramePushed(this);
        }
    }

    public void startPushAysnc(String url) {
        checkInitialized();
        mainHandler.post(() -> startPush(url));
    }

    public void stopPush() {
        checkInitialized();
        if (!pushing) {
            return;
        }
        pushing = false;
        paused = false;
        if (infoListener != null) {
            infoListener.onPushStopped(this);
            infoListener.onPushStoped(this);
        }
    }

    public void pause() {
        checkInitialized();
        if (pushing && !paused) {
            paused = true;
            if (infoListener != null) {
                infoListener.onPushPaused(this);
                infoListener.onPushPauesed(this);
            }
        }
    }

    public void resume() {
        checkInitialized();
        if (paused) {
            paused = false;
            if (infoListener != null) {
                infoListener.onPushResumed(this);
            }
        }
    }

    public void resumeAsync() {
        checkInitialized();
        mainHandler.post(this::resume);
    }

    public void restartPush() {
        checkInitialized();
        pushing = true;
        paused = false;
        if (infoListener != null) {
            infoListener.onPushRestarted(this);
        }
    }

    public void changeResolution(AlivcResolutionEnum resolution) {
        checkInitialized();
        config.setResolution(resolution);
    }

    public void switchCamera() {
        checkInitialized();
        config.setCameraType(config.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
    }

    public void setMute(boolean mute) {
        // Only checks init; the SDK would silence the pushed audio here.
        checkInitialized();
    }

    /** Without a camera there is no zoom: the maximum is 0. */
    public int getMaxZoom() {
        return 0;
    }

    public void setZoom(int zoom) {
        checkInitialized();
    }

    public boolean isCameraSupportAutoFocus() {
        // Always false here; the SDK answers from the open camera's focus support.
        return false;
    }

    public void setAutoFocus(boolean autoFocus) {
        checkInitialized();
        config.setAutoFocus(autoFocus);
    }

    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) {
        checkInitialized();
    }

    /** Frames that the app feeds in while pushing from its own source; there is no server to send them to. */
    public void inputStreamVideoData(byte[] data, int width, int height, int stride, int size, long pts, int rotation) {
        checkInitialized();
    }

    public boolean isPushing() {
        return pushing;
    }

    public void destroy() {
        pushing = false;
        paused = false;
        initialized = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("call init first");
        }
    }
}
