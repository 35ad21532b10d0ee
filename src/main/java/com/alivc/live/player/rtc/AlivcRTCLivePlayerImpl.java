/*
 * Adapts the AlivcLivePlayer API to RTC playback through the shared AlivcRtcEngineProxy singleton.
 * setupWithConfig must succeed before startPlay. startPlay parses the URL into a
 * RemoteUserPlayInfo, attaches a PlayerCallback that turns engine events into
 * AlivcLivePlayInfoListener calls, and hands the play info to the proxy. The current play info is
 * kept in mRemoteUserPlayInfo and passed to the pause, resume and stop calls. The callback caches
 * the latest remote audio and video stats so that onRtcStats can merge them with the engine-wide
 * stats. destroy clears all of this state and turns RTS off when the stream was an RTS URL.
 */
package com.alivc.live.player.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
import com.alivc.live.annotations.StreamProtocol;
import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.live.player.AlivcLivePlayInfoListener;
import com.alivc.live.player.AlivcLivePlayer;
import com.alivc.live.player.AlivcLivePlayerStatsInfo;
import com.alivc.live.player.annotations.AlivcLivePlayError;
import com.alivc.live.pusher.rtc.AlivcRtcEngineProxy;
import com.alivc.live.pusher.rtc.PlayType;
import com.alivc.live.utils.UrlUtils;
import com.alivc.rtc.AliRtcEngine;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.webrtc.ali.i;
import org.webrtc.utils.AlivcLog;

/**
 * RTC 组件化实现
 *
 */
class AlivcRTCLivePlayerImpl extends AlivcLivePlayer {

    private static final String TAG = "AlivcRTCLivePlayerImpl";

    private final Context mContext;
    private final AlivcLiveMode mMode;

    /**
     * Read each time a callback fires rather than captured at startPlay, so a later
     * setPlayInfoListener or destroy changes or silences delivery for a play that is already
     * running.
     */
    private AlivcLivePlayInfoListener mPlayInfoListener = null;
    /**
     * Must be non-null before startPlay, which copies this reference and its isFullScreen flag
     * into each new play info.
     */
    private AlivcLivePlayConfig mPlayConfig = null;

    /**
     * Kept so that a view set before startPlay goes into the new play info; a view set later is
     * also pushed into the current play info.
     */
    private FrameLayout mPlayView = null;

    /**
     * The one active play, replaced by each startPlay that passes the URL checks and cleared by
     * destroy. While it is null, the pause, resume and stop calls pass null to the proxy.
     */
    private RemoteUserPlayInfo mRemoteUserPlayInfo = null;
    /**
     * Last stats reported by the engine; onRtcStats reports nothing until both of these have
     * arrived at least once since construction or destroy.
     */
    private AliRtcEngine.AliRtcRemoteAudioStats mRemoteAudioStats = null;
    private AliRtcEngine.AliRtcRemoteVideoStats mRemoteVideoStats = null;

    public AlivcRTCLivePlayerImpl(Context context, AlivcLiveMode mode) {
        super(context, mode);

        mMode = mode;
        mContext = context;
    }

    /**
     * Maps each engine quality level one to one onto the live enum, so AliRtcNetworkPoor gives
     * POOR; null or any other value becomes UNKNOWN.
     */
    private static AlivcLiveNetworkQuality convertNetworkQuality2Live(AliRtcEngine.AliRtcNetworkQuality quality) {
        if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkExcellent) {
            return AlivcLiveNetworkQuality.EXCELLENT;
        } else if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkGood) {
            return AlivcLiveNetworkQuality.GOOD;
        } else if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkPoor) {
            return AlivcLiveNetworkQuality.POOR;
        } else if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkBad) {
            return AlivcLiveNetworkQuality.BAD;
        } else if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkVeryBad) {
            return AlivcLiveNetworkQuality.VERY_BAD;
        } else if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkDisconnected) {
            return AlivcLiveNetworkQuality.DISCONNECT;
        } else {
            return AlivcLiveNetworkQuality.UNKNOWN;
        }
    }

    /**
     * Returns an empty string when there is no active play, so the offline messages still format,
     * as "User  has offline".
     */
    private String getUserId() {
        return mRemoteUserPlayInfo != null ? mRemoteUserPlayInfo.userId : "";
    }

    @Override
    public void destroy() {
        AlivcLog.c(TAG, "[API-Player] destroy");

        // Only the RTS URL path turns RTS on in startPlay, so only that stream type turns it off
        // here; no stopPlay is issued.
        if (mRemoteUserPlayInfo != null && mRemoteUserPlayInfo.streamType == PlayType.RTS_URL) {
            mRemoteUserPlayInfo.rtsEnabled = false;
            AlivcRtcEngineProxy.getInstance().setRtsEnabled(false);
        }

        mRemoteUserPlayInfo = null;

        mPlayInfoListener = null;
        mPlayConfig = null;
        mPlayView = null;
        mRemoteAudioStats = null;
        mRemoteVideoStats = null;
    }

    @Override
    public AlivcLiveMode getMode() {
        return mMode;
    }

    @Override
    public void pauseAudioPlaying() {
        AlivcLog.c(TAG, "[API-Player] pauseAudioPlaying");

        // The proxy receives the current play info, which is null if no startPlay has passed the
        // URL checks since construction or destroy.
        AlivcRtcEngineProxy.getInstance().pauseAudioPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void pauseVideoPlaying() {
        AlivcLog.c(TAG, "[API-Player] pauseVideoPlaying");

        AlivcRtcEngineProxy.getInstance().pauseVideoPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void resumeAudioPlaying() {
        AlivcLog.c(TAG, "[API-Player] resumeAudioPlaying");

        AlivcRtcEngineProxy.getInstance().resumeAudioPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void resumeVideoPlaying() {
        AlivcLog.c(TAG, "[API-Player] resumeVideoPlaying");

        AlivcRtcEngineProxy.getInstance().resumeVideoPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void setPlayInfoListener(AlivcLivePlayInfoListener playInfoListener) {
        AlivcLog.c(TAG, "[API-Player] setPlayInfoListener: " + mPlayInfoListener + "->" + playInfoListener);

        mPlayInfoListener = playInfoListener;
    }

    @Override
    public int setPlayView(FrameLayout playView) {
        AlivcLog.c(TAG, "[API-Player] setPlayView: " + playView);

        // A null view is rejected with -1 and leaves both the stored view and the current play
        // unchanged.
        if (playView == null) {
            AlivcLog.b(TAG, "setPlayView failed! frameLayout is null!");
            return -1;
        }

        mPlayView = playView;

        if (mRemoteUserPlayInfo != null) {
            // RemoteUserPlayInfo.setPlayView also clears the play's stored videoCanvas.
            mRemoteUserPlayInfo.setPlayView(playView);
        }

        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        AlivcLog.c(TAG, "[API-Player] setPlayoutVolume: " + volume);

        // The volume is passed straight through with no range check, and the proxy's result is
        // returned.
        return AlivcRtcEngineProxy.getInstance().setPlayoutVolume(volume);
    }

    @Override
    public int setupWithConfig(AlivcLivePlayConfig playConfig) {
        AlivcLog.c(TAG, "[API-Player] setupWithConfig: " + playConfig);

        // Only null is rejected; the config is stored by reference and read at the next startPlay.
        if (playConfig == null) {
            AlivcLog.b(TAG, "setupWithConfig failed! play config is null!");
            return -1;
        }

        mPlayConfig = playConfig;

        return 0;
    }

    @Override
    public int startPlay(String url) {
        AlivcLog.c(TAG, "[API-Player] startPlay: " + (url != null && url.indexOf('?') >= 0 ? url.substring(0, url.indexOf('?')) : url));

        if (mPlayConfig == null) {
            AlivcLog.b(TAG, "startPlay failed! play config is null! please called `setupWithConfig` first!");
            return -1;
        }

        if (TextUtils.isEmpty(url)) {
            AlivcLog.b(TAG, "startPlay failed! play url is null or empty!");
            return -1;
        }

        // A fresh play info is built on each call, and it replaces the previous one only after the
        // URL checks below pass.
        RemoteUserPlayInfo playInfo = new RemoteUserPlayInfo();

        // Co-streaming URL: channel, user, app id, token and timestamp are read from the query
        // parameters and checked together by checkUrlParams, then the channel and user ids must
        // also pass isValidId.
        if (url.startsWith("artc://live.aliyun.com/play/")) {
            HashMap paramsMap = UrlUtils.parseUrlParams(url);
            String channelId = UrlUtils.getChannelId(paramsMap);
            String userId = (String) paramsMap.get("userId");
            String appId = (String) paramsMap.get("sdkAppId");
            String token = (String) paramsMap.get("token");
            String timestamp = (String) paramsMap.get("timestamp");
            boolean isValid = UrlUtils.checkUrlParams(channelId, userId, appId, token, UrlUtils.parseTimestamp(timestamp));

            if (!isValid) {
                // The token is a credential and is kept out of the log
                HashMap loggedParams = new HashMap(paramsMap);
                if (loggedParams.containsKey("token")) {
                    loggedParams.put("token", "***");
                }
                AlivcLog.b(TAG, "startPlay failed! parse url error params! " + loggedParams);
                return -1;
            }

            if (!UrlUtils.isValidId(channelId) || !UrlUtils.isValidId(userId)) {
                AlivcLog.b(TAG, "startPlay failed! invalid channel id or user id, " +
                        "channelId: " + channelId + ", userId: " + userId);
                return -1;
            }

            playInfo.userId = userId;
            playInfo.channelId = channelId;
            playInfo.streamType = PlayType.CO_STREAMING_USER;
        }
        else if (url.startsWith(StreamProtocol.AlivcLiveStreamRtc.getPrefix())) {
            HashMap paramsMap = UrlUtils.parseUrlParams(url);

            playInfo.userId = UrlUtils.getChannelId(paramsMap);
            playInfo.playUrl = url;
            playInfo.streamType = PlayType.RTS_URL;
            // Marks RTS as on for this play; destroy uses the RTS_URL stream type to turn it off
            // again.
            playInfo.rtsEnabled = true;

            // Only the RTS path initialises the engine here, passing the context and null.
            AlivcRtcEngineProxy.getInstance().initEngine(mContext, null);
        }
        else {
            AlivcLog.b(TAG, "startPlay failed! play url with error prefix! " +
                    "Use prefix as: " + StreamProtocol.AlivcLiveStreamRtc.getPrefix());
            return -1;
        }

        playInfo.playConfig = mPlayConfig;
        // The callback belongs to this play info but reads the player's fields, so after a later
        // startPlay or destroy it sees the new listener, play info and stats.
        playInfo.playerCallback = new PlayerCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // Unlike the other event methods, onError calls the listener directly instead of
                // wrapping the call in a Runnable for i.a.
                if (mPlayInfoListener == null) {
                    return;
                }

                AlivcLivePlayError playError;

                // Maps engine codes onto play errors. 20971536 becomes PlayFailed and keeps the
                // engine's message; -5 becomes StreamNotFound; -17 becomes StreamStopped. Any
                // other code becomes PlayFailed with the code in the message, so -3 gives "stream
                // play failed, error code: -3".
                if (errorCode == 20971536) {
                    playError = AlivcLivePlayError.AlivcLivePlayErrorPlayFailed;
                } else if (errorCode == -5) {
                    playError = AlivcLivePlayError.AlivcLivePlayErrorStreamNotFound;
                    errorMessage = "stream not found";
                } else if (errorCode == -17) {
                    playError = AlivcLivePlayError.AlivcLivePlayErrorStreamStopped;
                    errorMessage = "stream has offline for no data";
                } else {
                    playError = AlivcLivePlayError.AlivcLivePlayErrorPlayFailed;
                    errorMessage = "stream play failed, error code: " + errorCode;
                }

                AlivcLog.b(TAG, "[Callback-PlayInfo] onError, " + playError + ", " + errorMessage);

                mPlayInfoListener.onError(playError, errorMessage);
            }

            @Override
            public void onNetworkQualityChanged(AliRtcEngine.AliRtcNetworkQuality quality) {
                AlivcLog.c(TAG, "[Callback-PlayInfo] onNetworkQualityChanged, " + quality);

                // The listener is checked inside the Runnable, so it is read when the Runnable
                // runs, not when the event arrives.
                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayInfoListener != null) {
                            mPlayInfoListener.onNetworkQualityChanged(convertNetworkQuality2Live(quality));
                        }
                    }
                });
            }

            @Override
            public void onRemoteAudioStats(AliRtcEngine.AliRtcRemoteAudioStats audioStats) {
                // Only cached here; it is reported as part of the next onRtcStats.
                mRemoteAudioStats = audioStats;
            }

            @Override
            public void onRemoteVideoStats(AliRtcEngine.AliRtcRemoteVideoStats videoStats) {
                mRemoteVideoStats = videoStats;
            }

            @Override
            public void onRtcStats(AliRtcEngine.AliRtcStats stats) {
                // Skips the report until there is an active play and both the remote audio and the
                // remote video stats have been cached.
                if (stats == null || mRemoteUserPlayInfo == null
                        || mRemoteAudioStats == null
                        || mRemoteVideoStats == null) {
                    return;
                }

                AlivcLivePlayerStatsInfo statsInfo = new AlivcLivePlayerStatsInfo();
                statsInfo.userId = mRemoteUserPlayInfo.userId;
                statsInfo.channelId = mRemoteUserPlayInfo.channelId;
                statsInfo.videoWidth = mRemoteVideoStats.width;
                statsInfo.videoHeight = mRemoteVideoStats.height;
                statsInfo.decodeFps = mRemoteVideoStats.decodeFps;
                statsInfo.renderFps = mRemoteVideoStats.renderFps;

                // Video bitrate and loss rate come from the engine-wide stats, narrowed to int;
                // audio bitrate and audio loss rate come from the cached remote audio stats.
                statsInfo.videoBitrate = (int) stats.videoRcvdKbitrate;
                statsInfo.audioBitrate = mRemoteAudioStats.rcvdBitrate;

                statsInfo.audioLossRate = mRemoteAudioStats.audioLossRate;
                statsInfo.lossRate = (int)stats.rcvdLossRate;

                if (mPlayInfoListener != null) {
                    mPlayInfoListener.onPlayerStatistics(statsInfo);
                }
            }

            @Override
            public void onRemoteUserLeave(AliRtcEngine.AliRtcUserOfflineReason reason) {
                AlivcLog.c(TAG, "onRemoteUserLeave, " + reason);

                // Stops the current play first, then reports the leave as a StreamStopped error. A
                // dropped user gets the "for no data" wording, and the user id is still readable
                // because stopPlay keeps the play info.
                stopPlay();

                String message;
                if (reason == AliRtcEngine.AliRtcUserOfflineReason.AliRtcUserOfflineDropped) {
                    message = String.format("User %s has offline for no data", getUserId());
                } else {
                    message = String.format("User %s has offline", getUserId());
                }

                AlivcLog.b(TAG, "[Callback-PlayInfo] onError, " + AlivcLivePlayError.AlivcLivePlayErrorStreamStopped
                        + ", " + message);

                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayInfoListener != null) {
                            mPlayInfoListener.onError(AlivcLivePlayError.AlivcLivePlayErrorStreamStopped, message);
                        }
                    }
                });
            }

            @Override
            public void onReceiveSEIMessage(byte[] seiMessage) {
                // The payload is decoded as UTF-8 only for the log; the listener receives the raw
                // bytes, with the constant 5 as the first argument.
                AlivcLog.c(TAG, "[Callback-PlayInfo] onReceiveSEIMessage, " + new String(seiMessage, StandardCharsets.UTF_8));

                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayInfoListener != null) {
                            mPlayInfoListener.onReceiveSEIMessage(5, seiMessage);
                        }
                    }
                });
            }

            @Override
            public void onPlayoutVolumeUpdate(int volume, boolean isSpeaker) {
                // Not logged, unlike the other events.
                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayInfoListener != null) {
                            mPlayInfoListener.onPlayoutVolumeUpdate(volume, isSpeaker);
                        }
                    }
                });
            }

            @Override
            public void onPlayStarted() {
                AlivcLog.c(TAG, "[Callback-PlayInfo] onPlayStarted");

                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayInfoListener != null) {
                            mPlayInfoListener.onPlayStarted();
                        }
                    }
                });
            }

            @Override
            public void onPlayStopped() {
                AlivcLog.c(TAG, "[Callback-PlayInfo] onPlayStopped");

                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayInfoListener != null) {
                            mPlayInfoListener.onPlayStopped();
                        }
                    }
                });
            }
        };
        // fullScreen is copied from the config at this moment, and the view stored by setPlayView,
        // which may be null, goes into the play info.
        playInfo.fullScreen = mPlayConfig.isFullScreen;
        playInfo.playView = mPlayView;

        // Assigned before the proxy call, so the player keeps this play even if the proxy returns
        // an error code.
        mRemoteUserPlayInfo = playInfo;

        int errorCode = AlivcRtcEngineProxy.getInstance().startPlay(playInfo);

        AlivcLog.c(TAG, "startPlay with result: " + errorCode);

        return errorCode;
    }

    @Override
    public int stopPlay() {
        AlivcLog.c(TAG, "[API-Player] stopPlay");

        // Returns 0 whatever the proxy does. The play info is kept until the next startPlay
        // replaces it or destroy clears it.
        AlivcRtcEngineProxy.getInstance().stopPlay(mRemoteUserPlayInfo);

        return 0;
    }
}
