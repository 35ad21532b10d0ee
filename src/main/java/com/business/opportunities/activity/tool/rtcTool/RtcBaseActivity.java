package com.business.opportunities.activity.tool.rtcTool;

import android.view.SurfaceView;

import com.business.opportunities.activity.tool.rtcTool.stats.StatsManager;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.employees.agora.ConstantApp;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * A screen with a video call: its engine (made on first use with the app's Agora id), the call's
 * statistics, the views that show the local or a remote picture, and
 * the call's events, which reach the screen's methods on the engine's thread.
 */
public abstract class RtcBaseActivity extends BaseEyeActivity {
    private RtcEngine mRtcEngine;
    private final StatsManager mStatsManager = new StatsManager();

    private final IRtcEngineEventHandler mEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            RtcBaseActivity.this.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            RtcBaseActivity.this.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            RtcBaseActivity.this.onUserOffline(uid, reason);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            RtcBaseActivity.this.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            RtcBaseActivity.this.onLocalVideoStats(stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            RtcBaseActivity.this.onRtcStats(stats);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            RtcBaseActivity.this.onNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            RtcBaseActivity.this.onRemoteVideoStats(stats);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            RtcBaseActivity.this.onRemoteAudioStats(stats);
        }
    };

    /** The call's engine; null when it can't be made. */
    protected RtcEngine rtcEngine() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(getApplicationContext(), ConstantApp.AGORA_APP_ID, mEventHandler);
            } catch (Exception e) {
                return null;
            }
        }
        return mRtcEngine;
    }

    protected StatsManager statsManager() {
        return mStatsManager;
    }

    /** A view showing this device's camera (local) or the user's picture. */
    protected SurfaceView prepareRtcVideo(int uid, boolean local) {
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        if (local) {
            rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        } else {
            rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
        return surface;
    }

    protected void removeRtcVideo(int uid, boolean local) {
        if (local) {
            rtcEngine().setupLocalVideo(null);
        } else {
            rtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }
}
