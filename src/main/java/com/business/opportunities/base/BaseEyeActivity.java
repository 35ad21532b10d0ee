/*
 * Base for the app's activities, adding three independent helpers and a video-call bridge. openEye
 * and closeEye add or remove one translucent full-screen view over the content. showTip,
 * showProgress and dismissTip reuse a single progress dialog, and setClickHide turns on a touch
 * check that hides the keyboard. For video, rtcEngine lazily creates one Agora engine per
 * activity; its event handler forwards each callback to an overridable method of the same name,
 * and prepareRtcVideo and removeRtcVideo attach or detach user video views through it.
 */
package com.business.opportunities.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base: the eye-care filter (a warm, dimming layer over the screen, set in the
 * settings), a waiting tip, and, when asked, a tap outside a text field hides the keyboard.
 */
public class BaseEyeActivity extends AppCompatActivity {
    /** The colour of the eye-care layer: a translucent amber that cuts the blue light. */
    static final int EYE_FILTER_COLOR = Color.argb(0x40, 0xB4, 0x78, 0x00);
    /**
     * Null when the layer is off; openEye and closeEye use it as the on flag.
     */
    private View eyeFilter;
    /** The waiting tip. */
    protected ProgressDialog mSvp;
    /**
     * Off by default, so dispatchTouchEvent leaves the keyboard alone until setClickHide(true).
     */
    private boolean clickHide;

    /** Lays the eye-care layer over the screen. */
    public void openEye() {
        ViewGroup content = findViewById(android.R.id.content);
        // Returns early if the layer already exists, so repeated calls don't stack layers and
        // darken the screen further.
        if (content == null || eyeFilter != null) {
            return;
        }
        eyeFilter = new View(this);
        eyeFilter.setBackgroundColor(EYE_FILTER_COLOR);
        // Neither clickable nor focusable, so touches pass through the layer to the views under
        // it.
        eyeFilter.setClickable(false);
        eyeFilter.setFocusable(false);
        // Added last to the content frame, so it is drawn above everything the screen put there.
        content.addView(eyeFilter, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void closeEye() {
        if (eyeFilter != null) {
            ((ViewGroup) eyeFilter.getParent()).removeView(eyeFilter);
            eyeFilter = null;
        }
    }

    public void showTip() {
        showTip("");
    }

    /** Shows the waiting tip with the text, or changes its text while it shows. */
    public void showTip(String tip) {
        // No dialog is created or shown once the screen is finishing.
        if (isFinishing()) {
            return;
        }
        if (mSvp == null) {
            // Made once and reused; later calls only change its message.
            mSvp = new ProgressDialog(this);
            // A tap outside doesn't close the tip; dismissTip does.
            mSvp.setCanceledOnTouchOutside(false);
        }
        mSvp.setMessage(tip);
        if (!mSvp.isShowing()) {
            mSvp.show();
        }
    }

    /** The waiting tip of an upload: its text and how far it has got, such as "2/4 (50%)". */
    public void showProgress(int percent, String text) {
        showTip(text + " (" + percent + "%)");
    }

    public void dismissTip() {
        if (mSvp != null && mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    /** true: a tap outside the text field being edited hides the keyboard. */
    public void setClickHide(boolean clickHide) {
        this.clickHide = clickHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger going down is checked, so the check runs once per gesture.
        if (clickHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // Compares the raw touch point with the focused field's visible bounds; a touch
                // inside the field keeps the keyboard.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever was touched.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Closes the tip before the window goes, so the dialog doesn't outlive the screen.
        dismissTip();
        super.onDestroy();
    }

    // The video engine (Agora) of the screens that show a camera in a channel, such as the document camera.
    private io.agora.rtc.RtcEngine mRtcEngine;
    private final com.business.opportunities.activity.tool.rtcTool.stats.StatsManager mStatsManager =
            new com.business.opportunities.activity.tool.rtcTool.stats.StatsManager();

    /** Hands each of the engine's events on to the screen's method of the same name. */
    private final io.agora.rtc.IRtcEngineEventHandler mRtcEventHandler = new io.agora.rtc.IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            BaseEyeActivity.this.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            BaseEyeActivity.this.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            BaseEyeActivity.this.onUserOffline(uid, reason);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            BaseEyeActivity.this.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            BaseEyeActivity.this.onLocalVideoStats(stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            BaseEyeActivity.this.onRtcStats(stats);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            BaseEyeActivity.this.onNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            BaseEyeActivity.this.onRemoteVideoStats(stats);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            BaseEyeActivity.this.onRemoteAudioStats(stats);
        }
    };

    /** The video engine, made on first use as a live-broadcast engine with video on; null when it can't start. */
    protected io.agora.rtc.RtcEngine rtcEngine() {
        // Created at most once per activity. If creation throws, the error is logged, the field
        // stays null, and the next call tries again.
        if (mRtcEngine == null) {
            try {
                mRtcEngine = io.agora.rtc.RtcEngine.create(getApplicationContext(),
                        com.business.opportunities.employees.agora.ConstantApp.AGORA_APP_ID, mRtcEventHandler);
                if (mRtcEngine != null) {
                    // The profile and video are set right after creation, before any channel is
                    // joined through this engine.
                    mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                    mRtcEngine.enableVideo();
                }
            } catch (Exception e) {
                android.util.Log.e("BaseEyeActivity", "The video engine could not start", e);
            }
        }
        return mRtcEngine;
    }

    /** The figures of the users in the channel (the local user under uid 0). */
    protected com.business.opportunities.activity.tool.rtcTool.stats.StatsManager statsManager() {
        return mStatsManager;
    }

    /** A new view that shows the video of the user (the local camera when local) and is set up in the engine. */
    protected android.view.SurfaceView prepareRtcVideo(int uid, boolean local) {
        android.view.SurfaceView surface = io.agora.rtc.RtcEngine.CreateRendererView(this);
        // RENDER_MODE_HIDDEN fills the view with the video, cropping whatever does not fit.
        io.agora.rtc.video.VideoCanvas canvas = new io.agora.rtc.video.VideoCanvas(surface,
                io.agora.rtc.video.VideoCanvas.RENDER_MODE_HIDDEN, uid);
        if (local) {
            // Goes through rtcEngine(), so the first call here also creates the engine.
            rtcEngine().setupLocalVideo(canvas);
        } else {
            rtcEngine().setupRemoteVideo(canvas);
        }
        return surface;
    }

    /** Stops showing the video of the user in the engine. */
    protected void removeRtcVideo(int uid, boolean local) {
        if (local) {
            // A null canvas unbinds the local preview.
            rtcEngine().setupLocalVideo(null);
        } else {
            // For a remote user, a canvas with no view but with the user's uid unbinds that uid's
            // video.
            rtcEngine().setupRemoteVideo(new io.agora.rtc.video.VideoCanvas(null,
                    io.agora.rtc.video.VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    // The engine's events, handed on from its thread; a screen overrides those it answers.
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onLocalVideoStats(io.agora.rtc.IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    public void onRtcStats(io.agora.rtc.IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteVideoStats(io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(io.agora.rtc.IRtcEngineEventHandler.RemoteAudioStats stats) {
    }
}
