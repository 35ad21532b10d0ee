/*
 * Wraps one RTC engine so a live pusher can publish its camera or audio, either by joining an RTC
 * channel or by publishing to an RTS URL, and can subscribe to remote users for playback. Public
 * calls such as setupEngineWithConfig, startPush, startPlayWithPlayInfo and stopPush drive the
 * engine. Three listener objects receive the engine's events and turn them into PusherCallback
 * calls for the local stream, or PlayerCallback calls on the RemoteUserPlayInfo with the matching
 * user id. Shared state is the push config, the ids parsed from the push URL, a set of status
 * flags, and two lists: online users and registered players. setupEngineWithConfig must run before
 * startPush, and destroy tears the engine down and resets most of that state.
 */
package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.StreamProtocol;
import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.live.player.rtc.PlayerCallback;
import com.alivc.live.player.rtc.RemoteUserPlayInfo;
import com.alivc.live.pusher.AlivcAudioSceneModeEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcEncodeType;
import com.alivc.live.pusher.AlivcLiveMixStream;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushMonitorLevel;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;
import com.alivc.live.utils.UrlUtils;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcLiveTranscodingEncodeParam;
import com.alivc.rtc.AliRtcLiveTranscodingMixParam;
import com.alivc.rtc.AliRtcLiveTranscodingParam;
import com.alivc.rtc.AliRtcLiveTranscodingSingleParam;
import com.alivc.rtc.TranscodingUser;

import java.io.File;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ali.i;
import org.webrtc.utils.AlivcLog;

/**
 * Rtc Engine 代理
 */
public class AlivcRtcEngineProxy {

    private static final String TAG = "AlivcRTCEngineProxy";

    /**
     * Holder-class singleton: INSTANCE is built only when getInstance first touches this nested
     * class, and JVM class initialization runs that construction once, even with concurrent first
     * callers.
     */
    private static class SingletonHolder
    {
        private static final AlivcRtcEngineProxy INSTANCE = new AlivcRtcEngineProxy();
    }

    public static AlivcRtcEngineProxy getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Stored by setupEngineWithConfig and cleared by destroy. Many branches read it with a null
     * guard that falls back to audio plus video and non-RTS behaviour; for example, audioOnly
     * evaluates to false when it is null.
     */
    private AlivcLivePushConfig pushConfig = null;
    /**
     * The encoder configuration last sent by configVideoEncoder. The bitrate, mirror and
     * resolution setters mutate this same object and resend it, so they do nothing while it is
     * null, such as in audio-only mode, where configVideoEncoder is never called.
     */
    private AliRtcEngine.AliRtcVideoEncoderConfiguration videoEncoderConfig = null;

    private Context context = null;
    /**
     * appId, channelId and userId are filled from the parsed auth info in startPushToRtcRoom. They
     * feed buildStreamId, the same-channel choice when subscribing, and the own-user checks in
     * validatePlayInfo and the network quality handler.
     */
    private String appId = null;
    private String channelId = null;
    private String userId = null;
    private String pushUrl = null;
    /**
     * Cached push status; isPushing recomputes the real status from the engine flags and
     * overwrites this field whenever the two differ.
     */
    private boolean pushing = false;
    /**
     * Set only by a successful onJoinChannelResult; cleared by a successful leave, stopPush and
     * destroy. isPushing also requires the engine to report it is in a call.
     */
    private boolean joinedChannel = false;
    /**
     * rtsPublishing is raised by startPushWithRtsUrl and cleared only by destroyIfNeeded(true);
     * while it is true, destroyIfNeeded(false) keeps the engine alive. rtsPublished reflects the
     * last successful publish or stop result and is what isPushing reads in RTS mode.
     */
    private boolean rtsPublishing = false;
    private boolean rtsPublished = false;
    /**
     * Edge flag so that onReconnectStart fires once per reconnect cycle, and onReconnectSuccess
     * only after that start.
     */
    private boolean reconnecting = false;
    /**
     * Edge flag for the local user's network quality, so that poor and recovered callbacks fire on
     * transitions rather than on every quality report.
     */
    private boolean networkPoor = false;

    private PusherCallback pusherCallback = null;
    private AlivcSnapshotListener snapshotListener = null;

    /**
     * Created or reconfigured in initRtcEngine and released in destroyRtcEngine. Most methods call
     * checkEngine before touching it, because it is null before setup and after destroy.
     */
    private AliRtcEngine rtcEngine = null;
    /**
     * Copy-on-write lists let engine callbacks add or remove entries while other code iterates
     * them, without a ConcurrentModificationException; iterators see a snapshot taken when the
     * loop starts.
     */
    private final CopyOnWriteArrayList<RemoteUser> onlineRemoteUsers = new CopyOnWriteArrayList<>();
    /**
     * Players registered through startPlayWithPlayInfo. findPlayer scans this list by userId, and
     * the RTS URL callbacks also pass their URL to findPlayer, so they match only a player whose
     * userId equals that URL string.
     */
    private final CopyOnWriteArrayList<RemoteUserPlayInfo> remotePlayers = new CopyOnWriteArrayList<>();
    /**
     * Fair lock, since it is constructed with true, held around the engine teardown in
     * destroyRtcEngine.
     */
    private final ReentrantLock engineLock = new ReentrantLock(true);
    /**
     * Polls accompaniment progress. It is created on the accompaniment started state and shut down
     * on stopped, ended or failed states, and in destroy.
     */
    private ScheduledExecutorService bgmExecutor = null;
    /**
     * Latest local stats cached from engineNotify and attached to each onPushStatistics call; null
     * until the first report and again after destroy.
     */
    private AliRtcEngine.AliRtcLocalAudioStats localAudioStats = null;
    private AliRtcEngine.AliRtcLocalVideoStats localVideoStats = null;

    /**
     * Handles connection, channel, publish, subscribe, error and snapshot events from the engine.
     * Local-stream events go to pusherCallback; remote-user events are routed to the player found
     * by user id.
     */
    private final AliRtcEngineEventListener engineEventListener = new AliRtcEngineEventListener() {

        @Override
        public void OnLocalDeviceException(AliRtcEngine.AliRtcEngineLocalDeviceType deviceType,
                                           AliRtcEngine.AliRtcEngineLocalDeviceExceptionType exceptionType,
                                           String message) {
            super.OnLocalDeviceException(deviceType, exceptionType, message);
            AlivcLog.b(TAG, "OnLocalDeviceException: " + deviceType + ", "
                    + exceptionType + ", " + message);
            // Device exceptions are mapped to a push error by RtcEnumMapper and reported as a
            // system error; nothing else changes state.
            if (pusherCallback != null) {
                pusherCallback.onSystemError(
                        RtcEnumMapper.toPushError(exceptionType, message)
                );
            }
        }

        @Override
        public void onAudioPublishStateChanged(AliRtcEngine.AliRtcPublishState oldState,
                                               AliRtcEngine.AliRtcPublishState newState,
                                               int elapseSinceLastState, String channel) {
            super.onAudioPublishStateChanged(oldState, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onAudioSubscribeStateChanged(String uid,
                                                 AliRtcEngine.AliRtcSubscribeState oldState,
                                                 AliRtcEngine.AliRtcSubscribeState newState,
                                                 int elapseSinceLastState, String channel) {
            super.onAudioSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            // Only a transition into the subscribed state starts playback; repeated subscribed
            // reports are ignored. Both the audio and the video handler call startRemotePlay, and
            // that method's playStarted flag makes onPlayStarted fire once, for whichever track
            // subscribes first.
            if (oldState != AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed
                    && newState == AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed)
                AlivcRtcEngineProxy.this.startRemotePlay(uid);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            AlivcLog.b(TAG, "onConnectionLost");
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            AlivcLog.e(TAG, "onConnectionRecovery");
        }

        @Override
        public void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status,
                                             AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
            super.onConnectionStatusChange(status, reason);
            AlivcLog.e(TAG, "onConnectionStatusChange, " + status + ", " + reason);
            if (pusherCallback == null) {
                return;
            }
            // Failed is passed through with its reason. Reconnecting and Connected only produce
            // callbacks on a change of the reconnecting flag, so an initial Connected with no
            // prior reconnect raises nothing, and any other status is only logged.
            if (status == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusFailed) {
                pusherCallback.onRtcConnectionStatusFailed(reason);
            } else if (status == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusReconnecting) {
                if (!reconnecting) {
                    reconnecting = true;
                    pusherCallback.onReconnectStart();
                }
            } else if (status == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusConnected) {
                if (reconnecting) {
                    reconnecting = false;
                    pusherCallback.onReconnectSuccess();
                }
            }
        }

        @Override
        public void onDualStreamPublishStateChanged(AliRtcEngine.AliRtcPublishState oldState,
                                                    AliRtcEngine.AliRtcPublishState newState,
                                                    int elapseSinceLastState, String channel) {
            super.onDualStreamPublishStateChanged(oldState, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onJoinChannelResult(int result, String channel, String uid, int elapsed) {
            super.onJoinChannelResult(result, channel, uid, elapsed);
            AlivcLog.c(TAG, "onJoinChannelResult, " + result + ", channel: " + channel + ", userId: " + uid);
            // A non-zero join result leaves joinedChannel false and publishes nothing; only the
            // log records the failure.
            if (result != 0) {
                return;
            }
            joinedChannel = true;
            if (rtcEngine == null) {
                return;
            }
            // With a null config both flags are false, so video is enabled and both streams are
            // published. An audio-only config disables local video and publishes only audio; a
            // video-only config publishes only video.
            final boolean audioOnly = (pushConfig != null && pushConfig.isAudioOnly());
            final boolean videoOnly = (pushConfig != null && pushConfig.isVideoOnly());
            rtcEngine.enableLocalVideo(!audioOnly);
            rtcEngine.publishLocalAudioStream(!videoOnly);
            rtcEngine.publishLocalVideoStream(!audioOnly);
            if (pusherCallback != null) {
                pusherCallback.onPushStarted();
            }
        }

        @Override
        public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
            super.onLeaveChannelResult(result, stats);
            AlivcLog.c(TAG, "onLeaveChannelResult, " + result);
            // A failed leave keeps joinedChannel true and sends no onPushStopped.
            if (result != 0) {
                return;
            }
            joinedChannel = false;
            if (pusherCallback != null) {
                pusherCallback.onPushStopped();
            }
        }

        @Override
        public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality quality, AliRtcEngine.AliRtcNetworkQuality quality1) {
            super.onNetworkQualityChanged(uid, quality, quality1);
            // An empty uid is ignored. The local user's reports toggle networkPoor; any other uid
            // is forwarded only to a registered player with that id.
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            if (TextUtils.equals(userId, uid)) {
                // Poor, Bad and VeryBad count as poor; Excellent and Good count as recovered;
                // other quality values change nothing. Only the first quality argument is
                // examined.
                if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkPoor
                        || quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkBad
                        || quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkVeryBad) {
                    if (networkPoor) {
                        return;
                    }
                    // The poor state is recorded before the config check, so for an audio-only
                    // push, or with no config, networkPoor becomes true while onNetworkPoor is not
                    // raised.
                    networkPoor = true;
                    if (pushConfig == null || pushConfig.isAudioOnly()) {
                        return;
                    }
                    if (pusherCallback != null)
                        pusherCallback.onNetworkPoor();
                } else if (quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkExcellent
                        || quality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkGood) {
                    if (!networkPoor) {
                        return;
                    }
                    networkPoor = false;
                    if (pusherCallback != null)
                        pusherCallback.onConnectRecovery();
                }
            } else {
                RemoteUserPlayInfo info = findPlayer(uid);
                if (info != null) {
                    if (info.playerCallback != null) {
                        info.playerCallback.onNetworkQualityChanged(quality);
                    }
                }
            }
        }

        @Override
        public void onOccurError(int error, String msg) {
            super.onOccurError(error, msg);
            // Three engine error codes get special routing, as labelled below; every other code
            // goes to pusherCallback.onError with the engine's code and message.
            AlivcLog.b(TAG, "onOccurError: " + error + ", " + msg);
            // 连接失败
            if (error == 33620485) {
                if (pusherCallback != null) {
                    pusherCallback.onConnectFail(error, msg);
                }
            // 视频编码器错误
            } else if (error == 20971522) {
                AlivcLivePushError err = AlivcLivePushError.ALIVC_FRAMEWORK_VIDEO_ENCODER_CREATE_ENCODER_FAILED;
                err.setMsg(msg);
                if (pusherCallback != null) {
                    pusherCallback.onSystemError(err);
                }
            // 视频解码错误
            } else if (error == 20971536) {
                // The decoder error carries no user id, so it is broadcast to every registered
                // player that has a callback.
                for (RemoteUserPlayInfo info : remotePlayers) {
                    if (info != null) {
                        if (info.playerCallback != null) {
                            info.playerCallback.onError(error, "sdk video codec decoder error");
                        }
                    }
                }
            } else {
                if (pusherCallback != null) {
                    pusherCallback.onError(error, msg);
                }
            }
        }

        @Override
        public void onOccurWarning(int warning, String msg) {
            super.onOccurWarning(warning, msg);
            AlivcLog.e(TAG, "onOccurWarning result : " + warning + ", " + msg);
        }

        @Override
        public void onPerformanceLow() {
            super.onPerformanceLow();
            AlivcLog.b(TAG, "onPerformanceLow");
        }

        @Override
        public void onPermormanceRecovery() {
            super.onPermormanceRecovery();
            AlivcLog.e(TAG, "onPerformanceRecovery");
        }

        @Override
        public void onPublishLiveStreamStateChanged(String url,
                                                    AliRtcEngine.AliRtcLiveTranscodingState state,
                                                    AliRtcEngine.AliEngineLiveTranscodingErrorCode error) {
            super.onPublishLiveStreamStateChanged(url, state, error);
        }

        @Override
        public void onPublishLiveStreamStateChangedWithTaskId(String taskId,
                                                              AliRtcEngine.AliRtcLiveTranscodingState state,
                                                              AliRtcEngine.AliEngineLiveTranscodingErrorCode error) {
            super.onPublishLiveStreamStateChangedWithTaskId(taskId, state, error);
            // The task id is recomputed from the current appId, channelId, userId and audio mode;
            // it is the same id setLiveMixTranscodingConfig uses, so events for any other task are
            // dropped here.
            final String currentTaskId = buildStreamId();
            AlivcLog.c(TAG, "onPublishLiveStreamStateChangedWithTaskId, {" + taskId + ", " + currentTaskId + "}, state: " + state + ", error: " + error);
            if (TextUtils.equals(taskId, currentTaskId)) {
                if (pusherCallback != null) {
                    pusherCallback.onLiveMixTranscodingStateChanged(
                            taskId,
                            state.getValue(),
                            error.getValue()
                    );
                }
            }
        }

        @Override
        public void onPublishStreamByRtsUrlResult(String rtsUrl, int result) {
            super.onPublishStreamByRtsUrlResult(rtsUrl, result);
            AlivcLog.c(TAG, "onPublishStreamByRtsUrlResult, " + rtsUrl + ", " + result);
            // A non-zero result is reported as a connect failure, with the engine's description of
            // the code. Zero reports push started and sets rtsPublished, which isPushing reads in
            // RTS mode.
            PusherCallback callback = pusherCallback;
            if (result != 0) {
                if (callback != null) {
                    pusherCallback.onConnectFail(result, AliRtcEngine.getErrorDescription(result));
                }
            } else {
                if (callback != null) {
                    pusherCallback.onPushStarted();
                }
                rtsPublished = true;
            }
        }

        @Override
        public void onPublishTaskStateChanged(String taskId, AliRtcEngine.AliRtcTrascodingPublishTaskStatus state) {
            super.onPublishTaskStateChanged(taskId, state);
        }

        @Override
        public void onPublishTaskStateChangedWithTaskId(String taskId, AliRtcEngine.AliRtcTrascodingPublishTaskStatus state) {
            super.onPublishTaskStateChangedWithTaskId(taskId, state);
            final String currentTaskId = buildStreamId();
            AlivcLog.c(TAG, "onPublishTaskStateChangedWithTaskId, {" + taskId + ", " + currentTaskId + "}, state: " + state);
            // Only the Update state of the current task is reported, as a successful update with a
            // null message; other task states are just logged.
            if (TextUtils.equals(taskId, currentTaskId)) {
                if (state == AliRtcEngine.AliRtcTrascodingPublishTaskStatus.AliRtcTrascodingPublishTaskStatusUpdate) {
                    if (pusherCallback != null) {
                        pusherCallback.onUpdateLiveMixTranscodingConfig(true, null);
                    }
                }
            }
        }

        @Override
        public void onScreenSharePublishStateChanged(AliRtcEngine.AliRtcPublishState oldState,
                                                     AliRtcEngine.AliRtcPublishState newState,
                                                     int elapseSinceLastState, String channel) {
            super.onScreenSharePublishStateChanged(oldState, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onScreenShareSubscribeStateChanged(String uid,
                                                       AliRtcEngine.AliRtcSubscribeState oldState,
                                                       AliRtcEngine.AliRtcSubscribeState newState,
                                                       int elapseSinceLastState, String channel) {
            super.onScreenShareSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            AlivcLog.c(TAG, "onScreenShareSubscribeStateChanged, uid: " + uid
                    + ", oldState:" + oldState + ", newState: " + newState);
        }

        @Override
        public void onSnapshotComplete(String streamId, AliRtcEngine.AliRtcVideoTrack videoTrack, Bitmap bitmap, boolean success) {
            super.onSnapshotComplete(streamId, videoTrack, bitmap, success);
            AlivcLog.c(TAG, "onSnapshotComplete, " + streamId + ", " + videoTrack + ", " + success);
            // Only successful snapshots with a live, non-recycled bitmap reach the listener;
            // failures produce no listener call.
            if (snapshotListener != null && success) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    snapshotListener.onSnapshot(bitmap);
                }
            }
        }

        @Override
        public void onStopPublishStreamByRtsUrlResult(String rtsUrl, int result) {
            super.onStopPublishStreamByRtsUrlResult(rtsUrl, result);
            AlivcLog.c(TAG, "onStopPublishStreamByRtsUrlResult, " + rtsUrl + ", " + result);
            // A successful stop clears rtsPublished and reports push stopped. A failed stop leaves
            // rtsPublished set, so isPushing keeps returning true.
            PusherCallback callback = pusherCallback;
            if (result != 0) {
                if (callback != null) {
                    pusherCallback.onError(result, AliRtcEngine.getErrorDescription(result));
                }
            } else {
                if (callback != null) {
                    pusherCallback.onPushStopped();
                }
                rtsPublished = false;
            }
        }

        @Override
        public void onStopSubscribeStreamByRtsUrlResult(String rtsUrl, int result) {
            super.onStopSubscribeStreamByRtsUrlResult(rtsUrl, result);
            AlivcLog.c(TAG, "onStopSubscribeStreamByRtsUrlResult, " + rtsUrl + ", " + result);
            if (result != 0) {
                return;
            }
            // playStarted is cleared and onPlayStopped sent only when the matched player has a
            // callback; failed stop results are ignored.
            RemoteUserPlayInfo info = findPlayer(rtsUrl);
            if (info != null) {
                if (info.playerCallback != null) {
                    info.setPlayStarted(false);
                    info.playerCallback.onPlayStopped();
                }
            }
        }

        @Override
        public void onSubscribeStreamByRtsUrlResult(String rtsUrl, int result) {
            super.onSubscribeStreamByRtsUrlResult(rtsUrl, result);
            AlivcLog.c(TAG, "onSubscribeStreamByRtsUrlResult, " + rtsUrl + ", " + result);
            // On failure, the player gets onError with the engine's code. On success, playStarted
            // is set, so a later subscribe state change will not fire onPlayStarted a second time.
            RemoteUserPlayInfo info = findPlayer(rtsUrl);
            if (result != 0) {
                if (info != null) {
                    if (info.playerCallback != null) {
                        info.playerCallback.onError(result, "subscribe stream by rts url error");
                    }
                }
            } else {
                if (info != null) {
                    if (info.playerCallback != null) {
                        info.setPlayStarted(true);
                        info.playerCallback.onPlayStarted();
                    }
                }
            }
        }

        @Override
        public void onSubscribeStreamTypeChanged(String uid,
                                                 AliRtcEngine.AliRtcVideoStreamType oldType,
                                                 AliRtcEngine.AliRtcVideoStreamType newType,
                                                 int elapsed,
                                                 String channel) {
            super.onSubscribeStreamTypeChanged(uid, oldType, newType, elapsed, channel);
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
            AlivcLog.b(TAG, "onTryToReconnect");
        }

        @Override
        public void onUpdateRoleNotify(AliRtcEngine.AliRTCSdkClientRole oldRole, AliRtcEngine.AliRTCSdkClientRole newRole) {
            super.onUpdateRoleNotify(oldRole, newRole);
            AlivcLog.b(TAG, "onUpdateRoleNotify, " + oldRole + " -> " + newRole);
        }

        @Override
        public void onVideoPublishStateChanged(AliRtcEngine.AliRtcPublishState oldState,
                                               AliRtcEngine.AliRtcPublishState newState,
                                               int elapseSinceLastState, String channel) {
            super.onVideoPublishStateChanged(oldState, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onVideoSubscribeStateChanged(String uid,
                                                 AliRtcEngine.AliRtcSubscribeState oldState,
                                                 AliRtcEngine.AliRtcSubscribeState newState,
                                                 int elapseSinceLastState, String channel) {
            super.onVideoSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            if (oldState != AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed
                    && newState == AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed)
                AlivcRtcEngineProxy.this.startRemotePlay(uid);
        }

    };

    /**
     * Handles statistics, accompaniment, auth, first-packet, remote track, online/offline and
     * media extension notifications, again routing remote-user items to the player found by user
     * id.
     */
    private final AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {

        @Override
        public void onAliRtcStats(AliRtcEngine.AliRtcStats aliRtcStats) {
            super.onAliRtcStats(aliRtcStats);
            // Each engine stats report goes to the pusher together with the most recently cached
            // local audio and video stats, which may still be null on early reports.
            if (pusherCallback != null) {
                pusherCallback.onPushStatistics(
                        aliRtcStats,
                        localAudioStats,
                        localVideoStats
                );
            }
            // The same channel-wide stats object is delivered to every registered player.
            for (RemoteUserPlayInfo info : remotePlayers) {
                if (info != null) {
                    if (info.playerCallback != null) {
                        info.playerCallback.onStats(aliRtcStats);
                    }
                }
            }
        }

        @Override
        public void onAudioAccompanyStateChanged(AliRtcEngine.AliRtcAudioAccompanyStateCode state, AliRtcEngine.AliRtcAudioAccompanyErrorCode error) {
            super.onAudioAccompanyStateChanged(state, error);
            AlivcLog.c(TAG, "onAudioAccompanyStateChanged, audioAccompanyState=" + state + ", audioAccompanyErrorCode=" + error);
            if (pusherCallback == null) {
                return;
            }
            // Started begins progress polling. Stopped, Ended and Failed stop it. Paused and
            // Resumed only notify, so polling keeps running while paused.
            if (state == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStarted) {
                pusherCallback.onBGMStarted();
                startBgmProgressTimer();
            } else if (state == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStopped) {
                pusherCallback.onBGMStopped();
                stopBgmProgressTimer();
            } else if (state == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyPaused) {
                pusherCallback.onBGMPaused();
            } else if (state == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyResumed) {
                pusherCallback.onBGMResumed();
            } else if (state == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyEnded) {
                pusherCallback.onBGMCompleted();
                stopBgmProgressTimer();
            } else if (state == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyFailed) {
                pusherCallback.onBGMOpenFailed();
                stopBgmProgressTimer();
            }
        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            super.onAudioEffectFinished(soundId);
        }

        @Override
        public void onAudioFileInfo(AliRtcEngine.AliRtcAudioFileInfo aliRtcAudioFileInfo,
                                    AliRtcEngine.AliRtcAudioAccompanyErrorCode error) {
            super.onAudioFileInfo(aliRtcAudioFileInfo, error);
            AlivcLog.c(TAG, "onAudioFileInfo, " + aliRtcAudioFileInfo + ", errorCode=" + error);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            super.onAudioFocusChange(focusChange);
        }

        @Override
        public void onAudioRouteChanged(AliRtcEngine.AliRtcAudioRouteType audioRouteType) {
            super.onAudioRouteChanged(audioRouteType);
        }

        @Override
        public void onAuthInfoExpired() {
            super.onAuthInfoExpired();
            AlivcLog.b(TAG, "onAuthInfoExpired");
            // Auth expiry and near-expiry are forwarded as is; refreshPushUrlToken is the entry
            // point that hands new auth info to the engine.
            if (pusherCallback != null) {
                pusherCallback.onAuthInfoExpired();
            }
        }

        @Override
        public void onAuthInfoWillExpire() {
            super.onAuthInfoWillExpire();
            AlivcLog.e(TAG, "onAuthInfoWillExpire");
            if (pusherCallback != null) {
                pusherCallback.onAuthInfoWillExpire();
            }
        }

        @Override
        public void onBye(int reason) {
            super.onBye(reason);
            AlivcLog.c(TAG, "onBye, code=" + reason);
            if (pusherCallback != null) {
                pusherCallback.onBye(reason);
            }
        }

        @Override
        public void onChannelRelayEvent(int relayEvent) {
            super.onChannelRelayEvent(relayEvent);
        }

        @Override
        public void onChannelRelayStateChanged(int relayState, int relayEvent, String channelId) {
            super.onChannelRelayStateChanged(relayState, relayEvent, channelId);
        }

        @Override
        public void onFirstAudioPacketReceived(String channel, int timecost) {
            super.onFirstAudioPacketReceived(channel, timecost);
        }

        @Override
        public void onFirstAudioPacketSent(String channel, int timecost) {
            super.onFirstAudioPacketSent(channel, timecost);
            AlivcLog.c(TAG, "onFirstAudioPacketSent, uid=" + channel + ", timecost=" + timecost);
            if (pusherCallback != null) {
                pusherCallback.onFirstAudioPacketSent(timecost);
            }
        }

        @Override
        public void onFirstLocalVideoFrameDrawn(int width, int height, int elapsed) {
            super.onFirstLocalVideoFrameDrawn(width, height, elapsed);
            AlivcLog.c(TAG, "onFirstLocalVideoFrameDrawn");
            // The first locally drawn frame is reported twice: as preview started and as first
            // frame previewed.
            if (pusherCallback != null) {
                pusherCallback.onPreviewStarted();
            }
            if (pusherCallback != null) {
                pusherCallback.onFirstFramePreviewed();
            }
        }

        @Override
        public void onFirstRemoteAudioDecoded(String uid, int elapsed) {
            super.onFirstRemoteAudioDecoded(uid, elapsed);
        }

        @Override
        public void onFirstRemoteVideoFrameDrawn(String uid,
                                                 AliRtcEngine.AliRtcVideoTrack track,
                                                 int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrameDrawn(uid, track, width, height, elapsed);
        }

        @Override
        public void onFirstVideoFrameReceived(String uid,
                                              AliRtcEngine.AliRtcVideoTrack track,
                                              int elapsed) {
            super.onFirstVideoFrameReceived(uid, track, elapsed);
        }

        @Override
        public void onFirstVideoPacketReceived(String uid,
                                               AliRtcEngine.AliRtcVideoTrack track, int elapsed) {
            super.onFirstVideoPacketReceived(uid, track, elapsed);
        }

        @Override
        public void onFirstVideoPacketSent(String uid,
                                           AliRtcEngine.AliRtcVideoTrack track, int elapsed) {
            super.onFirstVideoPacketSent(uid, track, elapsed);
            AlivcLog.c(TAG, "onFirstVideoPacketSent - uid=" + uid + " videoTrack=" + track + " timecost=" + elapsed);
            // Only the camera track's first packet is reported; other video tracks are just
            // logged.
            if (track == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                if (pusherCallback != null) {
                    pusherCallback.onFirstVideoPacketSent(elapsed);
                }
            }
        }

        @Override
        public void onMediaExtensionMsgReceived(String uid, byte[] msg) {
            super.onMediaExtensionMsgReceived(uid, msg);
            // Media extension bytes are delivered as SEI data, to a registered player whose userId
            // matches the sender.
            RemoteUserPlayInfo info = findPlayer(uid);
            if (info != null) {
                if (info.playerCallback != null) {
                    info.playerCallback.onSeiMessage(msg);
                }
            }
        }

        @Override
        public void onMediaRecordEvent(int event, String path) {
            super.onMediaRecordEvent(event, path);
        }

        @Override
        public void onRemoteAudioAccompanyFinished(String uid) {
            super.onRemoteAudioAccompanyFinished(uid);
        }

        @Override
        public void onRemoteAudioAccompanyStarted(String uid) {
            super.onRemoteAudioAccompanyStarted(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid,
                                                 AliRtcEngine.AliRtcAudioTrack audioTrack,
                                                 AliRtcEngine.AliRtcVideoTrack videoTrack) {
            super.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack);
            AlivcLog.c(TAG, "onRemoteTrackAvailableNotify, uid=" + uid
                    + ", audioTrack=" + audioTrack + ", videoTrack=" + videoTrack);

            // When a remote user has no video track, passing a null canvas detaches its camera
            // view from any render surface.
            if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                if (rtcEngine != null) {
                    rtcEngine.setRemoteViewConfig(null, uid,
                            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                }
            }
            // When a microphone or camera track becomes available for a registered player, the
            // subscription is reissued through subscribeRemoteStream. Users without a player stay
            // unsubscribed, because initRtcEngine turns default subscribe-all off.
            if (audioTrack == AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackMic
                    || videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                final RemoteUserPlayInfo info = findPlayer(uid);
                if (info != null) {
                    i.a(new Runnable() {
                        @Override
                        public void run() {
                            subscribeRemoteStream(info);
                        }
                    });
                }
            }
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid,
                                              AliRtcEngine.AliRtcUserOfflineReason reason) {
            super.onRemoteUserOffLineNotify(uid, reason);
            AlivcLog.c(TAG, "onRemoteUserOffLineNotify, uid: " + uid + ", " + reason);
            // The player is told the user went offline, but it remains in remotePlayers until
            // stopPlayWithPlayInfo removes it; only the online-user entry is dropped here.
            RemoteUserPlayInfo info = findPlayer(uid);
            if (info != null) {
                if (info.playerCallback != null) {
                    info.playerCallback.onUserOffline(reason);
                }
            }
            RemoteUser remoteUser = findOnlineUser(uid);
            if (remoteUser != null) {
                onlineRemoteUsers.remove(remoteUser);
                AlivcLog.c(TAG, "remove online remote user: " + remoteUser);
                logOnlineUsers();
            }
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            super.onRemoteUserOnLineNotify(uid, elapsed);
            AlivcLog.c(TAG, "onRemoteUserOnLineNotify, uid: " + uid);
            // Duplicate online notifications are ignored. A new entry records the local channelId
            // at the time of the notification.
            RemoteUser found = findOnlineUser(uid);
            if (found == null) {
                RemoteUser remoteUser = new RemoteUser();
                remoteUser.userId = uid;
                remoteUser.channelId = channelId;
                onlineRemoteUsers.add(remoteUser);
                AlivcLog.c(TAG, "add online remote user: " + remoteUser);
                logOnlineUsers();
            }
        }

        @Override
        public void onRemoteVideoChanged(String uid,
                                         AliRtcEngine.AliRtcVideoTrack videoTrack,
                                         AliRtcEngine.AliRtcVideoState videoState,
                                         AliRtcEngine.AliRtcVideoReason videoReason) {
            super.onRemoteVideoChanged(uid, videoTrack, videoState, videoReason);
        }

        @Override
        public void onRtcLocalAudioStats(AliRtcEngine.AliRtcLocalAudioStats stats) {
            super.onRtcLocalAudioStats(stats);
            // Cached only; these values are sent out with the next onAliRtcStats report rather
            // than on their own.
            localAudioStats = stats;
        }

        @Override
        public void onRtcLocalVideoStats(AliRtcEngine.AliRtcLocalVideoStats stats) {
            super.onRtcLocalVideoStats(stats);
            localVideoStats = stats;
        }

        @Override
        public void onRtcRemoteAudioStats(AliRtcEngine.AliRtcRemoteAudioStats stats) {
            super.onRtcRemoteAudioStats(stats);
            // Remote stats are routed by the userId inside the stats object; null stats and users
            // without a player are dropped.
            if (stats == null) {
                return;
            }
            String uid = stats.userId;
            RemoteUserPlayInfo info = findPlayer(uid);
            if (info != null) {
                if (info.playerCallback != null) {
                    info.playerCallback.onRemoteAudioStats(stats);
                }
            }
        }

        @Override
        public void onRtcRemoteVideoStats(AliRtcEngine.AliRtcRemoteVideoStats stats) {
            super.onRtcRemoteVideoStats(stats);
            if (stats == null) {
                return;
            }
            String uid = stats.userId;
            RemoteUserPlayInfo info = findPlayer(uid);
            if (info != null) {
                if (info.playerCallback != null) {
                    info.playerCallback.onRemoteVideoStats(stats);
                }
            }
        }

        @Override
        public void onUserAudioInterruptedBegin(String uid) {
            super.onUserAudioInterruptedBegin(uid);
        }

        @Override
        public void onUserAudioInterruptedEnded(String uid) {
            super.onUserAudioInterruptedEnded(uid);
        }

        @Override
        public void onUserAudioMuted(String uid, boolean isMute) {
            super.onUserAudioMuted(uid, isMute);
        }

        @Override
        public void onUserVideoEnabled(String uid, boolean isEnable) {
            super.onUserVideoEnabled(uid, isEnable);
        }

        @Override
        public void onUserVideoMuted(String uid, boolean isMute) {
            super.onUserVideoMuted(uid, isMute);
        }

        @Override
        public void onUserWillBecomeActive(String uid) {
            super.onUserWillBecomeActive(uid);
        }

        @Override
        public void onUserWillResignActive(String uid) {
            super.onUserWillResignActive(uid);
        }

        @Override
        public void onVideoResolutionChanged(String uid,
                                             AliRtcEngine.AliRtcVideoTrack videoTrack,
                                             int width, int height) {
            super.onVideoResolutionChanged(uid, videoTrack, width, height);
            AlivcLog.c(TAG, "onVideoResolutionChanged, " + uid + ", " + videoTrack
                    + ", {" + width + ", " + height + "}");
        }
    };

    /**
     * Splits each volume report: the entry whose user id is the string "0" becomes the microphone
     * volume, and every other id goes to its player, with a speaking flag that is true when the
     * speech state is non-zero.
     */
    private final AliRtcEngine.AliRtcAudioVolumeObserver volumeObserver = new AliRtcEngine.AliRtcAudioVolumeObserver() {

        @Override
        public void onActiveSpeaker(String uid) {
            super.onActiveSpeaker(uid);
        }

        @Override
        public void onAudioVolume(List<AliRtcEngine.AliRtcAudioVolume> audioVolumes, int totalVolume) {
            super.onAudioVolume(audioVolumes, totalVolume);
            for (AliRtcEngine.AliRtcAudioVolume audioVolume : audioVolumes) {
                if (audioVolume == null) {
                    continue;
                }
                final String uid = audioVolume.mUserId;
                final int volume = audioVolume.mVolume;
                if (TextUtils.equals(uid, "0")) {
                    if (pusherCallback != null) {
                        pusherCallback.onMicrophoneVolumeUpdate(volume);
                    }
                } else {
                    RemoteUserPlayInfo info = findPlayer(uid);
                    if (info != null) {
                        if (info.playerCallback != null) {
                            info.playerCallback.onPlayoutVolumeUpdate(
                                    volume, audioVolume.mSpeechstate != 0
                            );
                        }
                    }
                }
            }
        }
    };

    private AlivcRtcEngineProxy()
    {

    }

    /**
     * Linear scan that returns the first online user whose id equals the argument; an empty or
     * null id returns null without scanning.
     */
    private RemoteUser findOnlineUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        for (RemoteUser user : onlineRemoteUsers) {
            if (TextUtils.equals(userId, user.userId)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Listeners are detached before destroy, so no further engine events reach this proxy during
     * teardown. Any exception is printed and swallowed, the lock is released in finally, and the
     * field is nulled only when destroy returns normally, after which checkEngine fails and
     * setupEngineWithConfig can build a new engine.
     */
    private void destroyRtcEngine() {
        AlivcLog.c(TAG, "destroyRTCEngine");
        engineLock.lock();
        try {
            if (rtcEngine != null) {
                rtcEngine.setRtcEngineEventListener(null);
                rtcEngine.setRtcEngineNotify(null);
                rtcEngine.unRegisterAudioVolumeObserver();
                rtcEngine.destroy();
                rtcEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            engineLock.unlock();
        }
    }

    /**
     * trim removes only trailing whitespace, so the last comma stays; two users give "{cid=r,
     * uid=a}, {cid=r, uid=b},".
     */
    private void logOnlineUsers() {
        StringBuilder builder = new StringBuilder(16);
        for (RemoteUser user : onlineRemoteUsers) {
            if (user == null) {
                continue;
            }
            builder.append(String.format("{cid=%s, uid=%s}, ",
                    user.channelId, user.userId));
        }
        AlivcLog.c(TAG, "All online remote users: " + builder.toString().trim());
    }

    /**
     * Binds the player's camera view and then subscribes by the route its stream type selects. The
     * canvas is created once per info and reused on later resubscribes, such as those from
     * onRemoteTrackAvailableNotify.
     */
    private void subscribeRemoteStream(RemoteUserPlayInfo info) {
        AlivcLog.c(TAG, "subscribeRemoteStream: " + info);
        if (!checkEngine()) {
            return;
        }
        if (!validatePlayInfo(info)) {
            return;
        }
        if (info.videoCanvas == null) {
            info.videoCanvas = createCanvas(context, info.playView, info.fullScreen, info.viewTag);
            configVideoCanvas(info.videoCanvas, info.playConfig);
        }
        rtcEngine.setRemoteViewConfig(info.videoCanvas, info.userId,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        // r stays -1 when no engine call is made; the value is only logged, and outcomes arrive
        // later through subscribe state or RTS result callbacks.
        int r = -1;
        if (info.streamType == PlayType.CO_STREAMING_USER) {
            // Co-streaming subscriptions need an active push. The view config has already been set
            // at this point, so an early return leaves the canvas bound without a subscription.
            if (!checkPushing()) {
                AlivcLog.b(TAG, "invalid push status! You need push success first!");
                return;
            }

            // A player in the local channel uses a normal subscription; a player in another
            // channel goes through the cross-channel call with that player's channelId.
            if (TextUtils.equals(channelId, info.channelId)) {
                r = rtcEngine.subscribeRemoteMediaStream(
                        info.userId,
                        AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                        true,
                        true
                );
            } else {
                r = rtcEngine.subscribeRemoteDestChannelStream(
                        info.channelId,
                        info.userId,
                        AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                        true,
                        true
                );
            }
        } else if (info.streamType == PlayType.RTS_URL) {
            // RTS playback subscribes by the player's URL, keyed by its userId; the result comes
            // back in onSubscribeStreamByRtsUrlResult.
            r = rtcEngine.SubscribeStreamByRtsUrl(
                    info.playUrl,
                    info.userId
            );
        }
        AlivcLog.c(TAG, "subscribeRemoteStream return " + r);
    }

    private void logPlayUsers() {
        StringBuilder builder = new StringBuilder(16);
        for (RemoteUserPlayInfo info : remotePlayers) {
            if (info == null) {
                continue;
            }
            builder.append(String.format("{cid=%s, uid=%s}, ",
                    info.channelId, info.userId));
        }
        AlivcLog.c(TAG, "All remote play users: " + builder.toString().trim());
    }

    /**
     * Mirrors subscribeRemoteStream, with the flags set to false, or stops the RTS subscription by
     * user id. The view is then removed and onPlayStopped sent whatever the engine returned; only
     * the validation failures above skip these steps.
     */
    private void unsubscribeRemoteStream(RemoteUserPlayInfo info) {
        AlivcLog.c(TAG, "unsubscribeRemoteStream: " + info);
        if (!checkEngine()) {
            return;
        }
        if (!validatePlayInfo(info)) {
            return;
        }
        rtcEngine.setRemoteViewConfig(null, info.userId,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        int r = -1;
        if (info.streamType == PlayType.CO_STREAMING_USER) {
            final String uid = info.userId;
            if (TextUtils.equals(channelId, info.channelId)) {
                r = rtcEngine.subscribeRemoteMediaStream(
                        uid,
                        AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                        false,
                        false
                );
            } else {
                r = rtcEngine.subscribeRemoteDestChannelStream(
                        info.channelId,
                        uid,
                        AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                        false,
                        false
                );
            }
        } else if (info.streamType == PlayType.RTS_URL) {
            r = rtcEngine.StopSubscribeStreamByRtsUserId(
                    info.userId
            );
        }
        AlivcLog.c(TAG, "unsubscribeRemoteStream return " + r);
        removeRenderView(info);
        PlayerCallback callback = info.playerCallback;
        if (callback != null) {
            callback.onPlayStopped();
        }
    }

    /**
     * Copies rotation, render mode and mirroring from the play config onto the canvas. Mirror true
     * enables mirroring for all cameras; false leaves it on only for the front camera. Either
     * argument being null leaves the canvas untouched.
     */
    private void configVideoCanvas(AliRtcEngine.AliRtcVideoCanvas canvas,
                                   AlivcLivePlayConfig playConfig) {
        AlivcLog.c(TAG, "configVideoCanvas, " + (canvas != null) + ", " + playConfig);
        if (canvas != null && playConfig != null) {
            canvas.rotationMode = RtcEnumMapper.toRotationMode(playConfig.rotationMode);
            canvas.renderMode = RtcEnumMapper.toRenderMode(playConfig.renderMode);
            canvas.mirrorMode = playConfig.isMirror ?
                    AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled :
                    AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
        }
    }

    /**
     * Detaches the camera view and reissues the subscription with a different flag combination
     * from subscribeRemoteStream: false and true in the local channel, or a no-video track with
     * true and true across channels. The player list is not consulted.
     */
    private void pauseRemoteVideoStream(String cid, String uid) {
        AlivcLog.c(TAG, "pauseRemoteVideoStream, " + cid + ", " + uid);
        if (!checkEngine()) {
            return;
        }
        // The local user and an empty id are both rejected, with only a log line.
        if (TextUtils.equals(userId, uid)) {
            AlivcLog.b(TAG, "invalid user id, user id cannot be the same");
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            AlivcLog.b(TAG, "invalid user id");
            return;
        }
        rtcEngine.setRemoteViewConfig(null, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        if (TextUtils.equals(channelId, cid)) {
            rtcEngine.subscribeRemoteMediaStream(
                    uid,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                    false,
                    true
            );
        } else {
            rtcEngine.subscribeRemoteDestChannelStream(
                    cid,
                    uid,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo,
                    true,
                    true
            );
        }
    }

    /**
     * Finds the first child whose tag string equals viewTag, the tag createCanvas set, and queues
     * its removal through i.a; the loop stops at that first match. A child without a tag yields
     * the string "null" from String.valueOf.
     */
    private void removeRenderView(final RemoteUserPlayInfo info) {
        if (info == null || info.playView == null) {
            return;
        }
        int childCount = info.playView.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            final View child = info.playView.getChildAt(index);
            if (child == null) {
                continue;
            }
            final String childTag = String.valueOf(child.getTag());
            if (TextUtils.equals(childTag, info.viewTag)) {
                i.a(new Runnable() {
                    @Override
                    public void run() {
                        if (info != null) {
                            if (info.playView != null) {
                                if (child != null) {
                                    info.playView.removeView(child);
                                    AlivcLog.c(TAG, "removeViewFromFrameLayout: " + info);
                                }
                            }
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Shared guard that logs and returns false while there is no engine, so callers can return
     * early.
     */
    private boolean checkEngine() {
        if (rtcEngine == null) {
            AlivcLog.b(TAG, "RTC engine null!");
            return false;
        }
        return true;
    }

    /**
     * Goes through isPushing, so calling this also resynchronizes the cached pushing flag.
     */
    private boolean checkPushing() {
        if (!isPushing()) {
            AlivcLog.b(TAG, "Not pushing stream currently");
            return false;
        }
        return true;
    }

    /**
     * Returns the first registered player whose userId equals the argument; an empty or null id
     * returns null.
     */
    private RemoteUserPlayInfo findPlayer(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        for (RemoteUserPlayInfo player : remotePlayers) {
            if (TextUtils.equals(userId, player.userId)) {
                return player;
            }
        }
        return null;
    }

    /**
     * Rules: the info and its userId must be non-empty. A co-streaming player needs a channelId
     * and a userId different from the local one; an RTS player needs a playUrl. Any other stream
     * type, including null, fails.
     */
    private boolean validatePlayInfo(RemoteUserPlayInfo info) {
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return false;
        }
        if (TextUtils.isEmpty(info.userId)) {
            AlivcLog.b(TAG, "invalid user id");
            return false;
        }
        if (info.streamType == PlayType.CO_STREAMING_USER
                || info.streamType == PlayType.RTS_URL) {
            if (info.streamType == PlayType.CO_STREAMING_USER) {
                if (TextUtils.isEmpty(info.channelId)) {
                    AlivcLog.b(TAG, "invalid channel id");
                    return false;
                }
                if (TextUtils.equals(userId, info.userId)) {
                    AlivcLog.b(TAG, "invalid user id, user id cannot be the same");
                    return false;
                }
            } else if (info.streamType == PlayType.RTS_URL) {
                if (TextUtils.isEmpty(info.playUrl)) {
                    AlivcLog.b(TAG, "invalid rts play url");
                    return false;
                }
            }
        } else {
            AlivcLog.b(TAG, "invalid play type");
            return false;
        }
        return true;
    }

    /**
     * Fires onPlayStarted at most once per play cycle: the flag is set here and cleared by the RTS
     * stop result. Nothing happens for a player without a callback.
     */
    private void startRemotePlay(String uid) {
        RemoteUserPlayInfo info = findPlayer(uid);
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return;
        }
        if (info.playerCallback != null) {
            if (!info.isPlayStarted()) {
                info.setPlayStarted(true);
                info.playerCallback.onPlayStarted();
            }
        }
    }

    /**
     * Any running timer is stopped first, so only one polls at a time. The task starts immediately
     * and then reads the accompaniment position and duration every 30 ms, while both engine and
     * callback exist.
     */
    private void startBgmProgressTimer() {
        stopBgmProgressTimer();
        bgmExecutor = Executors.newScheduledThreadPool(8);
        bgmExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (rtcEngine != null) {
                    if (pusherCallback != null) {
                        long currentPosition = rtcEngine.getAudioAccompanyCurrentPosition();
                        long totalDuration = rtcEngine.getAudioAccompanyDuration();
                        pusherCallback.onBGMProgress(currentPosition, totalDuration);
                    }
                }
            }
        }, 0, 30, TimeUnit.MILLISECONDS);
    }

    /**
     * A graceful shutdown, a short wait, then a forced shutdown if tasks remain. The field is
     * nulled so the next start creates a fresh executor.
     */
    private void stopBgmProgressTimer() {
        try {
            if (bgmExecutor != null) {
                bgmExecutor.shutdown();
                if (!bgmExecutor.awaitTermination(1000, TimeUnit.MICROSECONDS)) {
                    bgmExecutor.shutdownNow();
                }
                bgmExecutor = null;
            }
        } catch (InterruptedException e) {
            if (bgmExecutor != null) {
                bgmExecutor.shutdownNow();
            }
            e.printStackTrace();
        }
    }

    /**
     * Reparses the new URL with the same rules as startPushToRtcRoom and hands the result to the
     * engine; nothing happens without an engine.
     */
    public void refreshPushUrlToken(String rtcUrl) {
        AlivcLog.c(TAG, "refreshPushURLToken");
        if (rtcEngine != null) {
            AliRtcAuthInfo authInfo = parseAuthInfo(rtcUrl);
            rtcEngine.refreshAuthInfo(authInfo);
        }
    }

    /**
     * Example: appId "app", channelId "r1", userId "u1", video push gives "app_r1_u1_camera". It
     * is URL-encoded as UTF-8 (unchanged here), placed into an RTMP-prefixed URL with a fixed host
     * and /live/ path, digested by UrlUtils.digest, and prefixed with "AL-". The same inputs
     * always give the same id.
     */
    private String buildStreamId() {
        String streamId = null;
        final boolean audioOnly = (pushConfig != null && pushConfig.isAudioOnly());
        String liveMode = audioOnly ? "audio" : "camera";
        String rawUrl = String.format("%s_%s_%s_%s", appId, channelId, userId, liveMode);
        try {
            streamId = URLEncoder.encode(rawUrl, String.valueOf(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            streamId = "";
        }
        streamId = String.format("AL-%s", UrlUtils.digest(
                String.format("%s%s/live/%s",
                        StreamProtocol.AlivcLiveStreamRtmp.getPrefix(),
                        "live.aliyun.com",
                        streamId)
        ));
        return streamId;
    }

    /**
     * The ids are stored before joinChannel, so buildStreamId, validatePlayInfo and the network
     * handler see this session's values. QoS parameters are applied before the join. The join
     * outcome arrives asynchronously in onJoinChannelResult, which enables publishing.
     */
    private void startPushToRtcRoom(String rtcUrl) {
        AlivcLog.c(TAG, "startPushToRTCRoom");
        if (!checkEngine()) {
            return;
        }
        AliRtcAuthInfo authInfo = parseAuthInfo(rtcUrl);
        if (authInfo == null) {
            return;
        }
        this.appId = authInfo.appId;
        this.channelId = authInfo.channelId;
        this.userId = authInfo.userId;
        rtcEngine.setParameter(buildQosJson(pushConfig));
        rtcEngine.joinChannel(authInfo, userId);
        AlivcLog.c(TAG, "joinChannel, " + channelId + ", " + userId);
    }

    /**
     * Example: bitrate control on and auto resolution off give
     * {"qos":{"qosVideoQualityFirst":1,"qosBypassBitrateControl":0}}; auto resolution on changes
     * the first value to 2. A null config yields 1 for both.
     */
    private static String buildQosJson(AlivcLivePushConfig pushConfig) {
        int qosBypassBitrate = 1;
        if (pushConfig != null) {
            qosBypassBitrate = (pushConfig.isEnableBitrateControl() ? 0 : 1);
        }
        int qosVideoQualityFirst = 1;
        if (pushConfig != null) {
            qosVideoQualityFirst = (pushConfig.isEnableAutoResolution() ? 2 : 1);
        }
        String qos = "{\"qos\":{\"qosVideoQualityFirst\":" + qosVideoQualityFirst + ",\"qosBypassBitrateControl\":" + qosBypassBitrate + "}}";
        AlivcLog.c(TAG, "getQosJsonString | " + qos);
        return qos;
    }

    /**
     * rtsPublishing is raised before the publish call, so destroyIfNeeded(false) keeps the engine
     * even if the publish then fails. The outcome arrives in onPublishStreamByRtsUrlResult. appId,
     * channelId and userId are not set on this path.
     */
    private void startPushWithRtsUrl(String rtsUrl) {
        AlivcLog.c(TAG, "startPushWithRtsUrl, " + rtsUrl);
        if (!checkEngine()) {
            return;
        }
        rtsPublishing = true;
        rtcEngine.setParameter(buildQosJson(pushConfig));
        rtcEngine.PublishStreamByRtsUrl(rtsUrl);
    }

    /**
     * Reads channelId, sdkAppId, userId, token and timestamp from the URL query. It returns null
     * when the URL is empty, when UrlUtils rejects the auth parameters, or when either id fails
     * isValidId. Otherwise it builds auth info with a fixed single-entry GSLB list.
     */
    private static AliRtcAuthInfo parseAuthInfo(String pushURL) {
        if (TextUtils.isEmpty(pushURL)) {
            AlivcLog.b(TAG, "invalid push url");
            return null;
        }
        HashMap<String, String> params = UrlUtils.parseUrlParams(pushURL);
        String channelId = UrlUtils.getChannelId(params);
        String sdkAppId = params.get("sdkAppId");
        String userId = params.get("userId");
        String token = params.get("token");
        long timestamp = UrlUtils.parseLong(params.get("timestamp"));
        if (!UrlUtils.checkAuthParams(channelId, userId, sdkAppId, token, timestamp)) {
            AlivcLog.b(TAG, "invalid url params");
            return null;
        }
        if (!UrlUtils.isValidId(channelId)
                || !UrlUtils.isValidId(userId)) {
            AlivcLog.b(TAG, "invalid channel id or user id");
            return null;
        }
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppId(sdkAppId);
        authInfo.setTimestamp(timestamp);
        authInfo.setUserId(userId);
        authInfo.setGslb(new String[]{"https://gw.rtn.aliyuncs.com"});
        authInfo.setToken(token);
        authInfo.setChannelId(channelId);
        return authInfo;
    }

    private void stopPushWithRtsUrl() {
        AlivcLog.c(TAG, "stopPushWithRtsUrl");
        if (!checkEngine()) {
            return;
        }
        // Stops by the URL remembered in startPush; the outcome arrives in
        // onStopPublishStreamByRtsUrlResult.
        rtcEngine.StopPublishStreamByRtsUrl(pushUrl);
    }

    /**
     * Each player is unsubscribed first, which removes its view and sends onPlayStopped, and the
     * list is cleared. Publishing is then turned off and the channel left. onPushStopped comes
     * later from onLeaveChannelResult, while the online list is cleared locally right away.
     */
    private void stopPushToRtcRoom() {
        AlivcLog.c(TAG, "stopPushToRTCRoom");
        for (RemoteUserPlayInfo info : remotePlayers) {
            if (info != null) {
                unsubscribeRemoteStream(info);
            }
        }
        remotePlayers.clear();
        logPlayUsers();
        if (rtcEngine != null) {
            rtcEngine.publishLocalAudioStream(false);
            rtcEngine.publishLocalVideoStream(false);
            rtcEngine.leaveChannel();
        }
        onlineRemoteUsers.clear();
        logOnlineUsers();
    }

    /**
     * Applies camera capture and encoder settings from pushConfig. Capture prefers preview output,
     * and the rear camera is chosen only when the configured camera id equals the back camera's
     * id.
     */
    private void configVideoEncoder() {
        if (pushConfig == null) {
            AlivcLog.b(TAG, "invalid live push config");
            return;
        }
        if (rtcEngine == null) {
            AlivcLog.b(TAG, "invalid rtc engine");
            return;
        }

        // 配置采集偏好
        AliRtcEngine.AliEngineCameraCapturerConfiguration capturerConfiguration =
                new AliRtcEngine.AliEngineCameraCapturerConfiguration();
        capturerConfiguration.preference =
                AliRtcEngine.AliRtcCaptureOutputPreference.ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PREVIEW;
        capturerConfiguration.cameraDirection = (pushConfig.getCameraType() ==
                AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId()) ?
                AliRtcEngine.AliRtcCameraDirection.CAMERA_REAR :
                AliRtcEngine.AliRtcCameraDirection.CAMERA_FRONT;
        rtcEngine.setCameraCapturerConfiguration(capturerConfiguration);

        // 配置视频编码
        int videoWidth = pushConfig.getWidth();
        // keyFrameInterval is the configured GOP value times 1000, so a GOP of 2 gives 2000.
        // Portrait preview orientation fixes the encoder to portrait; any other value fixes it to
        // landscape.
        int videoHeight = pushConfig.getHeight();
        AliRtcEngine.AliRtcVideoEncoderConfiguration config =
                new AliRtcEngine.AliRtcVideoEncoderConfiguration();
        config.dimensions =
                new AliRtcEngine.AliRtcVideoDimensions(videoWidth, videoHeight);
        config.frameRate = pushConfig.getFps();
        config.bitrate = pushConfig.getTargetVideoBitrate();
        config.minBitrate = pushConfig.getMinVideoBitrate();
        config.keyFrameInterval = pushConfig.getVideoEncodeGop() * 1000;
        config.mirrorMode = pushConfig.isPushMirror() ?
                AliRtcEngine.AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeEnabled :
                AliRtcEngine.AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeDisabled;
        config.orientationMode = (pushConfig.getPreviewOrientation() ==
                AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.getOrientation()) ?
                AliRtcEngine.AliRtcVideoEncoderOrientationMode.AliRtcVideoEncoderOrientationModeFixedPortrait :
                AliRtcEngine.AliRtcVideoEncoderOrientationMode.AliRtcVideoEncoderOrientationModeFixedLandscape;

        rtcEngine.setVideoEncoderConfiguration(config);
        // Kept so the runtime bitrate, mirror and resolution setters can edit and resend this same
        // object.
        videoEncoderConfig = config;
    }

    /**
     * Builds the engine extras JSON. hardEncode picks the texture-decode flag and the hardware or
     * software decoder codec type; start_mpu is added only when not audio-only; external audio
     * record only for an external main stream; the H265 encoder key only for hardware H265. On
     * JSONException, whatever keys were added so far are returned.
     */
    private static String buildExtrasJson(boolean hardEncode,
                                          boolean audioMode,
                                          boolean externMainStream,
                                          boolean hardEncodeH265) {
        JSONObject extras = new JSONObject();
        try {
            extras.put("user_specified_texture_encode", "TRUE");
            extras.put("user_specified_texture_decode", hardEncode ? "TRUE" : "FALSE");
            extras.put(
                    "user_specified_codec_type",
                    hardEncode ?
                            "CODEC_TYPE_HARDWARE_ENCODER_HARDWARE_DECODER" :
                            "CODEC_TYPE_HARDWARE_ENCODER_SOFTWARE_DECODER"
            );
            extras.put("user_specified_camera_texture_capture", "TRUE");
            extras.put("user_specified_camera_source_flip", "TRUE");
            if (!audioMode) {
                extras.put("user_specified_start_mpu", "TRUE");
            }
            if (externMainStream) {
                extras.put("user_specified_use_external_audio_record", "TRUE");
            }
            // 硬编H265
            if (hardEncodeH265) {
                extras.put(
                        "user_specified_video_encoder_codec_type",
                        "CODEC_TYPE_VIDEO_ENCODER_H265"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extras.toString();
    }

    /**
     * Creates the engine, or reconfigures an existing one, for an interactive live channel with
     * default subscriptions off. It registers the three listeners, then sets audio (external
     * source or a scenario profile) and video (encoder config, or no video publish for
     * audio-only). A null context or config returns before any engine call.
     */
    private void initRtcEngine(Context context) {
        AlivcLog.c(TAG, "initRTCEngine: " + AliRtcEngine.getSdkVersion());
        if (context == null) {
            AlivcLog.b(TAG, "invalid context");
            return;
        }
        if (pushConfig == null) {
            AlivcLog.b(TAG, "invalid live push config");
            return;
        }
        AliRtcEngine.setLogLevel(AliRtcEngine.AliRtcLogLevel.AliRtcLogLevelInfo);
        final boolean externMainStream = pushConfig.isExternMainStream();
        final boolean hardEncode = (pushConfig.getVideoEncodeMode() == AlivcEncodeModeEnum.Encode_MODE_HARD);
        final boolean audioMode = pushConfig.isAudioOnly();
        // 硬编H265
        final boolean hardEncodeH265 = (
                pushConfig.getVideoEncodeType() == AlivcEncodeType.Encode_TYPE_H265
                        && pushConfig.getVideoEncodeMode() == AlivcEncodeModeEnum.Encode_MODE_HARD
        );
        String extras = buildExtrasJson(hardEncode, audioMode, externMainStream, hardEncodeH265);
        if (rtcEngine == null) {
            AlivcLog.c(TAG, "rtc engine construct: " + extras);
            // The application context is passed so the engine does not hold on to an Activity.
            rtcEngine = AliRtcEngine.getInstance(context.getApplicationContext(), extras);
        } else {
            AlivcLog.c(TAG, "rtc engine set extras: " + extras);
            rtcEngine.setExtras(extras);
        }

        rtcEngine.setChannelProfile(AliRtcEngine.AliRTCSdkChannelProfile.AliRTCSdkInteractiveLive);
        rtcEngine.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive);
        rtcEngine.setDefaultSubscribeAllRemoteAudioStreams(false);
        rtcEngine.setDefaultSubscribeAllRemoteVideoStreams(false);

        // 添加回调监听
        rtcEngine.setRtcEngineEventListener(engineEventListener);
        rtcEngine.setRtcEngineNotify(engineNotify);
        rtcEngine.registerAudioVolumeObserver(volumeObserver);

        // 注册监控级别
        if (pushConfig.getMonitorLevel() == AlivcLivePushMonitorLevel.NONE) {
            AliRtcEngine.enableUploadLog(Boolean.FALSE);
            rtcEngine.enableStatsReport(false);
        }

        if (externMainStream) {
            // An external main stream takes audio at the configured sample rate and channels, is
            // not mixed with the microphone, turns the speakerphone off, and also switches the
            // camera track to an external video source.
            int r = rtcEngine.setExternalAudioSource(true,
                    pushConfig.getAudioSampleRate().getAudioSampleRate(),
                    pushConfig.getAudioChannels());
            AlivcLog.c(TAG, "inputStreamAudioData#setExternalAudioSource: "
                    + r
                    + ", "
                    + pushConfig.getAudioSampleRate().getAudioSampleRate()
                    + ", "
                    + pushConfig.getAudioChannels());
            // 设置内外音合流属性
            rtcEngine.setMixedWithMic(false);
            // 关闭扬声器外放
            rtcEngine.enableSpeakerphone(false);
            // 设置外部视频源属性
            rtcEngine.setExternalVideoSource(
                    true,
                    false,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                    AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto
            );
        } else {
            // 音频模式
            AliRtcEngine.AliRtcAudioScenario audioScenario =
                    (pushConfig.getAudioSceneMode() == AlivcAudioSceneModeEnum.AUDIO_SCENE_MUSIC_MODE) ?
                            AliRtcEngine.AliRtcAudioScenario.AliRtcSceneMusicMode :
                            AliRtcEngine.AliRtcAudioScenario.AliRtcSceneMediaMode;
            // Music scene mode selects the music scenario; every other scene mode uses the media
            // scenario, both with the high-quality profile.
            rtcEngine.setAudioProfile(
                    AliRtcEngine.AliRtcAudioProfile.AliRtcEngineHighQualityMode,
                    audioScenario
            );
        }

        // 配置视频编码
        if (audioMode) {
            // 不发视频流
            rtcEngine.publishLocalVideoStream(false);
        } else {
            configVideoEncoder();
        }

        // 摄像头变焦倍数
        rtcEngine.setCameraZoom(1.0f);
        // 关闭闪光灯
        rtcEngine.setCameraFlash(false);

        rtcEngine.enableEncryption(false);
    }

    /**
     * Requires an active push and a config; otherwise it returns -1. No mix streams means single
     * mode, forwarding the local camera (or only audio); otherwise a mix layout is built from each
     * stream. The task id from buildStreamId ties later onPublishTaskStateChangedWithTaskId events
     * back to this call, and the engine's return code is returned.
     */
    public int setLiveMixTranscodingConfig(AlivcLiveTranscodingConfig config) {
        AlivcLog.c(TAG, "setLiveMixTranscodingConfig: " + config);
        if (!checkPushing()) {
            return -1;
        }
        if (pushConfig == null) {
            AlivcLog.b(TAG, "invalid live push config");
            return -1;
        }

        final boolean audioOnly = pushConfig.isAudioOnly();
        AliRtcLiveTranscodingParam param = new AliRtcLiveTranscodingParam();
        if (config == null || config.getMixStreams() == null || config.getMixStreams().isEmpty()) {
            // 没有 mix stream 配置, 使用 single mode
            param.mixMode = AliRtcEngine.AliRtcLiveTranscodingMixMode.AliRtcLiveTranscodingSINGLE;
            AliRtcLiveTranscodingSingleParam singleParam = new AliRtcLiveTranscodingSingleParam();
            singleParam.sourceType = AliRtcEngine.AliRtcLiveTranscodingSourceType.AliRtcLiveTranscodingCamera;
            singleParam.streamType = audioOnly ?
                    AliRtcEngine.AliRtcLiveTranscodingStreamType.AliRtcLiveTranscodingAudio :
                    AliRtcEngine.AliRtcLiveTranscodingStreamType.AliRtcLiveTranscodingOrigin;
            singleParam.userId = userId;
            param.singleParam = singleParam;
        } else {
            // mix mode
            param.mixMode = AliRtcEngine.AliRtcLiveTranscodingMixMode.AliRtcLiveTranscodingMIX;
            AliRtcLiveTranscodingEncodeParam encodeParam = new AliRtcLiveTranscodingEncodeParam();
            encodeParam.audioSamplerate = RtcEnumMapper.toTranscodingSampleRate(pushConfig.getAudioSampleRate());
            if (!audioOnly) {
                encodeParam.videoWidth = pushConfig.getWidth();
                encodeParam.videoHeight = pushConfig.getHeight();
                encodeParam.videoFramerate = pushConfig.getFps();
                // The bitrate is clamped to 1..10000: 20000 becomes 10000 and 0 becomes 1.
                encodeParam.videoBitrate = Math.max(Math.min(
                        pushConfig.getTargetVideoBitrate(),
                        10000
                ), 1);
                // The GOP in frames is the GOP value times the frame rate, capped at 60: 2 at 15
                // fps gives 30, and 3 at 30 fps gives 90, which is capped to 60.
                encodeParam.videoGop = Math.min(
                        pushConfig.getVideoEncodeGop() * encodeParam.videoFramerate,
                        60
                );
                // The mix codec follows the codec the engine's encoder currently reports, H265 or
                // H264 for anything else.
                encodeParam.videoCodec = (rtcEngine.getVideoCodecType(
                        AliRtcEngine.AliRtcVideoCodecKindType.AliRtcVideoCodecKind_Encoder
                ) == AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatH265)
                        ? AliRtcEngine.AliRtcLiveTranscodingVideoCodec.AliRtcLiveTranscodingVideoCodec_H265
                        : AliRtcEngine.AliRtcLiveTranscodingVideoCodec.AliRtcLiveTranscodingVideoCodec_H264;
            }
            // Audio bitrate is clamped to 8..500, so 4 becomes 8 and 1000 becomes 500.
            encodeParam.audioBitrate = Math.max(Math.min(
                    pushConfig.getAudioBitRate(),
                    500
            ), 8);
            encodeParam.audioChannels = pushConfig.getAudioChannels();
            AliRtcLiveTranscodingMixParam mixParam = new AliRtcLiveTranscodingMixParam();
            mixParam.mediaProcessMode = AliRtcEngine.AliRtcLiveTranscodingMediaProcessMode.AliRtcLiveTranscodingNormal;
            mixParam.encodeParam = encodeParam;
            mixParam.backgroundColor = config.getBackgroundColor();
            mixParam.cropMode = RtcEnumMapper.toTranscodingCropMode(config.getCropMode());
            // Audio-only pushes use the mixed profile; video pushes use the 16-input 1080p
            // profile, whatever the number of mix streams.
            mixParam.taskProfile = audioOnly ?
                    AliRtcEngine.AliRtcLiveTranscodingTaskProfile.AliRtcLiveTranscoding_Profile_Mixed :
                    AliRtcEngine.AliRtcLiveTranscodingTaskProfile.AliRtcLiveTranscoding_Profile_16IN_1080P;
            ArrayList<TranscodingUser> users = new ArrayList<>();
            // Every mix stream becomes a camera-source transcoding user with its own position,
            // size, z-order and mapped stream type; the list order is kept.
            for (AlivcLiveMixStream stream : config.getMixStreams()) {
                TranscodingUser user = new TranscodingUser();
                user.x = stream.getX();
                user.y = stream.getY();
                user.zOrder = stream.getZOrder();
                user.width = stream.getWidth();
                user.height = stream.getHeight();
                user.mUserId = stream.getUserId();
                user.sourceType = AliRtcEngine.AliRtcLiveTranscodingSourceType.AliRtcLiveTranscodingCamera;
                user.streamType = RtcEnumMapper.toTranscodingStreamType(stream.getMixStreamType());
                users.add(user);
            }
            mixParam.users = users;
            param.mixParam = mixParam;
        }
        final String streamId = buildStreamId();
        int r = rtcEngine.updatePublishLiveStreamWithTaskId(
                streamId,
                param
        );
        AlivcLog.c(TAG, "updatePublishLiveStreamWithTaskId, " + r);
        return r;
    }

    /**
     * Requires an active push, or it returns -1. The listener replaces any earlier one, and the
     * bitmap arrives later in onSnapshotComplete; the engine's return code reflects only the
     * request.
     */
    public int snapshot(AlivcSnapshotListener listener) {
        if (!checkPushing()) {
            return -1;
        }
        this.snapshotListener = listener;
        int r = rtcEngine.snapshotVideo("",
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        AlivcLog.c(TAG, "snapshot return " + r);
        return r;
    }

    /**
     * Creates a render SurfaceView, tags it with viewTag or a random UUID when that is empty, and
     * fills playView with it. A non-fullscreen view is put on top in Z order so a small window
     * shows above other surfaces, with a transparent background. Returns null if the engine,
     * context, container or surface is missing.
     */
    public AliRtcEngine.AliRtcVideoCanvas createCanvas(Context context,
                                                       FrameLayout playView,
                                                       boolean fullScreen,
                                                       String viewTag) {
        AlivcLog.c(TAG, "createCanvas: " + fullScreen + ", " + viewTag);
        if (!checkEngine()) {
            return null;
        }
        if (context == null) {
            AlivcLog.b(TAG, "invalid context");
            return null;
        }
        if (playView == null) {
            AlivcLog.b(TAG, "invalid view container");
            return null;
        }
        AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
        SurfaceView view = rtcEngine.createRenderSurfaceView(this.context);
        if (view != null) {
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            view.setTag(TextUtils.isEmpty(viewTag) ? UUID.randomUUID().toString() : viewTag);
            canvas.view = view;
            view.setZOrderOnTop(!fullScreen);
            view.setZOrderMediaOverlay(!fullScreen);
            canvas.backgroundColor = 0x00000000;
            if (canvas.view != null) {
                playView.addView(canvas.view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));
            }
        } else {
            AlivcLog.b(TAG, "invalid surfaceView");
            canvas = null;
        }
        return canvas;
    }

    /**
     * Edits and resends the stored encoder config; before configVideoEncoder has run, or in
     * audio-only mode, it has no effect.
     */
    public void setMinVideoBitrate(int minVideoBitrate) {
        AlivcLog.c(TAG, "setMinVideoBitrate, " + minVideoBitrate);
        AliRtcEngine.AliRtcVideoEncoderConfiguration config = videoEncoderConfig;
        if (config != null) {
            config.minBitrate = minVideoBitrate;
            if (rtcEngine != null) {
                rtcEngine.setVideoEncoderConfiguration(config);
            }
        }
    }

    /**
     * Runs only once per engine lifetime: an existing engine makes it a no-op until destroy.
     * Config and context are stored before initRtcEngine because that method reads both; a null
     * config is stored but leaves no engine.
     */
    public void setupEngineWithConfig(Context context, AlivcLivePushConfig config) {
        AlivcLog.c(TAG, "setupEngineWithConfig: ");
        if (rtcEngine != null) {
            AlivcLog.e(TAG, "rtc engine already exists!");
            return;
        }
        if (context == null) {
            AlivcLog.b(TAG, "invalid context");
            return;
        }
        this.pushConfig = config;
        this.context = context;
        initRtcEngine(this.context);
    }

    /**
     * Width and height are looked up for interactive mode and written into the stored encoder
     * config; there is no effect without that config.
     */
    public void changeVideoResolution(AlivcResolutionEnum resolutionEnum) {
        AlivcLog.c(TAG, "changeVideoResolution, " + resolutionEnum);
        if (videoEncoderConfig != null) {
            int width = AlivcResolutionEnum.getResolutionWidth(
                    resolutionEnum,
                    AlivcLiveMode.AlivcLiveInteractiveMode
            );
            int height = AlivcResolutionEnum.getResolutionHeight(
                    resolutionEnum,
                    AlivcLiveMode.AlivcLiveInteractiveMode
            );
            videoEncoderConfig.dimensions = new AliRtcEngine.AliRtcVideoDimensions(width, height);
            if (rtcEngine != null) {
                rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig);
            }
        }
    }

    public void setPusherCallback(PusherCallback pusherCallback) {
        AlivcLog.c(TAG, "setPusherCallback: " + pusherCallback);
        this.pusherCallback = pusherCallback;
    }

    /**
     * Replaces the camera with a still image and reports push paused; removePushImage undoes it.
     * It is skipped for an external main stream, whose video source is already external.
     */
    public void addPushImage(String imagePath) {
        AlivcLog.c(TAG, "addPushImage: " + imagePath);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        if (pushConfig != null) {
            if (pushConfig.isExternMainStream()) {
                return;
            }
        }
        if (!checkEngine()) {
            return;
        }
        File file = new File(imagePath);
        // The image's decoded RGBA pixels are handed to the engine as the frame; the camera is
        // disabled and an external source is turned on to show the image.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // The decode above runs before these checks, so a missing path or undecodable file ends
        // here with no change to the engine.
        if (!file.isFile() || !file.exists() || bitmap == null) {
            AlivcLog.b(TAG, "invalid image file");
            return;
        }
        rtcEngine.enableLocalVideo(false);
        // The buffer is sized by the bitmap's byte count; for example, a 100x50
        // four-bytes-per-pixel bitmap needs 20000 bytes, and its backing array becomes the frame
        // data.
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        AliRtcEngine.AliRtcRawDataFrame frame = new AliRtcEngine.AliRtcRawDataFrame();
        frame.format = AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatRGBA;
        frame.width = bitmap.getWidth();
        frame.height = bitmap.getHeight();
        frame.frame = pixels.array();
        frame.videoFrameLength = frame.frame.length;
        rtcEngine.setExternalVideoSource(
                true,
                false,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto
        );
        // 显示图片
        rtcEngine.setExternalImageData(
                frame,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
        );
        if (pusherCallback != null) {
            pusherCallback.onPushPaused();
        }
    }

    /**
     * Destroys the engine unless an RTS push is still marked as publishing or any registered
     * player has rtsEnabled. force clears only the publishing mark, so RTS-enabled players still
     * block destruction.
     */
    public void destroyIfNeeded(boolean force) {
        AlivcLog.c(TAG, "destroyIfNeed " + force);
        if (force) {
            rtsPublishing = false;
        }
        if (rtsPublishing) {
            return;
        }
        for (RemoteUserPlayInfo info : remotePlayers) {
            if (info != null) {
                if (info.rtsEnabled) {
                    return;
                }
            }
        }
        destroy();
    }

    /**
     * Returns the engine's result, or -1 when there is no engine.
     */
    public int setPlayoutVolume(int playoutVolume) {
        int r = -1;
        if (rtcEngine != null) {
            r = rtcEngine.setPlayoutVolume(playoutVolume);
        }
        AlivcLog.c(TAG, "setPlayoutVolume, " + playoutVolume + ", " + r);
        return r;
    }

    /**
     * Requires an active push and mutes by userId; the info does not have to be registered in
     * remotePlayers.
     */
    public void muteRemoteAudio(RemoteUserPlayInfo info) {
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return;
        }
        if (!checkPushing()) {
            return;
        }
        rtcEngine.muteRemoteAudioPlaying(info.userId, true);
    }

    /**
     * Mirroring is applied through the stored encoder config, so it needs configVideoEncoder to
     * have run first.
     */
    public void setVideoMirror(boolean mirror) {
        AliRtcEngine.AliRtcVideoEncoderConfiguration config = videoEncoderConfig;
        if (config != null) {
            config.mirrorMode = mirror ?
                    AliRtcEngine.AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeEnabled :
                    AliRtcEngine.AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeDisabled;
            if (rtcEngine != null) {
                rtcEngine.setVideoEncoderConfiguration(config);
            }
        }
    }

    /**
     * stopPush must run before destroyRtcEngine, because checkPushing fails once the engine is
     * null. rtsPublishing, remotePlayers and onlineRemoteUsers are not reset in this method.
     */
    public void destroy() {
        AlivcLog.c(TAG, "destroy");
        stopBgmProgressTimer();
        stopPush();
        destroyRtcEngine();
        pushConfig = null;
        videoEncoderConfig = null;
        context = null;
        // mix info
        appId = null;
        channelId = null;
        userId = null;
        // push
        pushUrl = null;
        pushing = false;
        joinedChannel = false;
        reconnecting = false;
        networkPoor = false;
        localAudioStats = null;
        localVideoStats = null;
        // callback
        pusherCallback = null;
        snapshotListener = null;
    }

    /**
     * Edits and resends the stored encoder config; with no config the bitrate is ignored.
     */
    public void setTargetVideoBitrate(int videoBitrate) {
        AlivcLog.c(TAG, "setTargetVideoBitrate, " + videoBitrate);
        AliRtcEngine.AliRtcVideoEncoderConfiguration config = videoEncoderConfig;
        if (config != null) {
            config.bitrate = videoBitrate;
            if (rtcEngine != null) {
                rtcEngine.setVideoEncoderConfiguration(config);
            }
        }
    }

    /**
     * Uses the info's channel and user id only; the player is neither looked up nor removed.
     */
    public void pauseRemoteVideo(RemoteUserPlayInfo info) {
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return;
        }
        pauseRemoteVideoStream(info.channelId, info.userId);
    }

    /**
     * 获取内部rtc引擎
     */
    public AliRtcEngine getRtcEngine() {
        // Null before setupEngineWithConfig and after destroy.
        return this.rtcEngine;
    }

    public void unmuteRemoteAudio(RemoteUserPlayInfo info) {
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return;
        }
        if (!checkPushing()) {
            return;
        }
        rtcEngine.muteRemoteAudioPlaying(info.userId, false);
    }

    /**
     * Subscribes without registering the info in remotePlayers, so callbacks that look up players
     * by user id will not find it unless it was registered elsewhere.
     */
    public void subscribeRemoteStreamAsync(RemoteUserPlayInfo info) {
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return;
        }
        i.a(new Runnable() {
            @Override
            public void run() {
                subscribeRemoteStream(info);
            }
        });
    }

    /**
     * Registers the info unless a player with the same userId already exists, in which case the
     * earlier object stays in the list while this info is subscribed. It returns 0 for any
     * non-null info; real outcomes come through the player callbacks.
     */
    public int startPlayWithPlayInfo(RemoteUserPlayInfo info) {
        AlivcLog.c(TAG, "startPlayWithPlayInfo: " + info);
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return -1;
        }
        RemoteUserPlayInfo found = findPlayer(info.userId);
        if (found != null) {
            AlivcLog.e(TAG, "found it already exists: " + found);
        } else {
            remotePlayers.add(info);
            AlivcLog.c(TAG, "add remote user play info: " + info);
            logPlayUsers();
        }
        i.a(new Runnable() {
            @Override
            public void run() {
                subscribeRemoteStream(info);
            }
        });
        return 0;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    /**
     * Unsubscribes the given info, then removes the registered entry with the same userId, which
     * may be a different object from the one passed in.
     */
    public void stopPlayWithPlayInfo(RemoteUserPlayInfo info) {
        AlivcLog.c(TAG, "stopPlayWithPlayInfo: " + info);
        if (info == null) {
            AlivcLog.b(TAG, "invalid play info");
            return;
        }
        unsubscribeRemoteStream(info);
        RemoteUserPlayInfo playInfo = findPlayer(info.userId);
        if (playInfo != null) {
            remotePlayers.remove(playInfo);
            AlivcLog.c(TAG, "remove remote user play info: " + info);
            logPlayUsers();
        }
    }

    /**
     * A push already in progress, an empty URL or a missing config stops the call with only a log
     * line. The reconnect and poor-network flags are reset so the new session's first transitions
     * fire their callbacks. The RTS flag in the config picks the publish route, and success is
     * confirmed later by callbacks.
     */
    public void startPush(String pushUrl) {
        if (isPushing()) {
            AlivcLog.b(TAG, "already pushed to this url");
            return;
        }
        if (TextUtils.isEmpty(pushUrl)) {
            AlivcLog.b(TAG, "invalid push url");
            return;
        }
        if (pushConfig != null) {
            this.pushUrl = pushUrl;
            reconnecting = false;
            networkPoor = false;
            if (pushConfig.isEnableRTSForInteractiveMode()) {
                startPushWithRtsUrl(pushUrl);
            } else {
                startPushToRtcRoom(pushUrl);
            }
        } else {
            AlivcLog.b(TAG, "invalid live push config");
        }
    }

    /**
     * RTS mode reports rtsPublished; channel mode needs both a successful join and the engine
     * reporting it is in a call. Example: joined but no longer in a call gives false, and the
     * cached flag is corrected to false here.
     */
    public boolean isPushing() {
        if (!checkEngine()) {
            return false;
        }
        boolean currentPushStatus = false;
        final boolean rtsPushPrefer =
                pushConfig != null && pushConfig.isEnableRTSForInteractiveMode();
        if (rtsPushPrefer) {
            currentPushStatus = rtsPublished;
        } else {
            if (joinedChannel) {
                if (rtcEngine.isInCall()) {
                    currentPushStatus = true;
                }
            }
        }
        // XOR is true only when the cached and recomputed values differ, so the change is logged
        // once and the cache updated.
        if (pushing ^ currentPushStatus) {
            AlivcLog.e(TAG, "currentPushStatus: "
                    + pushing
                    + "->"
                    + currentPushStatus);
            pushing = currentPushStatus;
        }
        return pushing;
    }

    /**
     * Restores the camera, unless the push is audio-only, turns the external video source off and
     * reports push resumed. An external main stream is left untouched, matching addPushImage.
     */
    public void removePushImage() {
        AlivcLog.c(TAG, "removePushImage");
        if (pushConfig != null) {
            if (pushConfig.isExternMainStream()) {
                return;
            }
        }
        if (!checkEngine()) {
            return;
        }
        final boolean audioOnly = (pushConfig != null && pushConfig.isAudioOnly());
        rtcEngine.enableLocalVideo(!audioOnly);
        rtcEngine.setExternalVideoSource(
                false,
                false,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera,
                AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto
        );
        if (pusherCallback != null) {
            pusherCallback.onPushResumed();
        }
    }

    /**
     * The route is chosen with the same RTS flag as startPush. The local flags are cleared at
     * once, while the engine's stop or leave result arrives later through the listeners.
     */
    public void stopPush() {
        if (!checkPushing()) {
            return;
        }
        final boolean rtsPushPrefer =
                pushConfig != null && pushConfig.isEnableRTSForInteractiveMode();
        if (rtsPushPrefer) {
            stopPushWithRtsUrl();
        } else {
            stopPushToRtcRoom();
        }
        pushing = false;
        joinedChannel = false;
        rtsPublished = false;
        reconnecting = false;
        networkPoor = false;
    }

}
