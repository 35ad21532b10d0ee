/*
 * Connects the public pusher API to an RTC engine reached through AlivcRtcEngineProxy. API calls
 * are checked against the stored push config for audio-only, video-only, external-stream and
 * pause-image settings, then go to the proxy or to the AliRtcEngine it returns; most calls return
 * early when that engine is null. Engine events come in through the PusherCallback methods. Most
 * are turned into listener calls inside Runnables handed to i.a, and many also send a report
 * through the LiveEventReporter. init must run before the other calls because it stores the
 * config, checks the license, registers this object as the proxy's callback and sets up the
 * engine; destroy stops everything and clears the stored state. Bitrate limits, BGM settings, the
 * preview canvas and first-frame flags are kept in fields so later calls can check against them.
 */
package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alivc.component.custom.AlivcLivePushCustomAudioFilter;
import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.StreamProtocol;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcLiveCrashManager;
import com.alivc.live.pusher.AlivcLivePushAudioEffectReverbMode;
import com.alivc.live.pusher.AlivcLivePushAudioEffectVoiceChangeMode;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushInstance;
import com.alivc.live.pusher.AlivcLivePushMonitorLevel;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushRenderContextListener;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;
import com.alivc.live.pusher.LivePusherDelegate;
import com.alivc.live.pusher.logreport.BGMAccompanyEvent;
import com.alivc.live.pusher.logreport.BGMEarsBackEvent;
import com.alivc.live.pusher.logreport.BGMLoopEvent;
import com.alivc.live.pusher.logreport.ChangeResolutionEvent;
import com.alivc.live.pusher.logreport.ConnectFailEvent;
import com.alivc.live.pusher.logreport.ConnectRecoveryEvent;
import com.alivc.live.pusher.logreport.ConnectionLostEvent;
import com.alivc.live.pusher.logreport.ErrorEvent;
import com.alivc.live.pusher.logreport.FlashEvent;
import com.alivc.live.pusher.logreport.LicenseEvent;
import com.alivc.live.pusher.logreport.LiveMixTranscodingEvent;
import com.alivc.live.pusher.logreport.MuteMicEvent;
import com.alivc.live.pusher.logreport.NetworkPoorEvent;
import com.alivc.live.pusher.logreport.PausePushEvent;
import com.alivc.live.pusher.logreport.PreviewStartEvent;
import com.alivc.live.pusher.logreport.PreviewStoppedEvent;
import com.alivc.live.pusher.logreport.PushPausedEvent;
import com.alivc.live.pusher.logreport.PushRestartEvent;
import com.alivc.live.pusher.logreport.PushResumedEvent;
import com.alivc.live.pusher.logreport.PushStartedEvent;
import com.alivc.live.pusher.logreport.PushStoppedEvent;
import com.alivc.live.pusher.logreport.ReconnectFailEvent;
import com.alivc.live.pusher.logreport.ReconnectPushEvent;
import com.alivc.live.pusher.logreport.ReconnectStartEvent;
import com.alivc.live.pusher.logreport.ReconnectSucceedEvent;
import com.alivc.live.pusher.logreport.ResumePushEvent;
import com.alivc.live.pusher.logreport.SendDataTimeoutEvent;
import com.alivc.live.pusher.logreport.StartPushEvent;
import com.alivc.live.pusher.logreport.StartPushSuccessEvent;
import com.alivc.live.pusher.logreport.StopPushEvent;
import com.alivc.live.pusher.logreport.SwitchCameraEvent;
import com.alivc.live.pusher.logreport.SystemErrorEvent;
import com.alivc.live.pusher.logreport.UnmuteMicEvent;
import com.alivc.live.pusher.logreport.core.LiveEventReporter;
import com.alivc.live.pusher.manager.LicenseManager;
import com.alivc.live.pusher.manager.NativeLibChecker;
import com.alivc.live.utils.NativeMemory;
import com.alivc.live.utils.SystemInfo;
import com.alivc.rtc.AliRtcEngine;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.webrtc.ali.i;
import org.webrtc.utils.AlivcLog;

/**
 * AlivcRTCLivePusherImpl 是 AlivcLivePusher 在 RTC 推流模式下的实现，负责处理 RTC 模式下的推流相关功能，
 * 包括摄像头控制、音频采集、视频采集、推流状态管理与回调事件分发等。
 * <p>
 * 它通过 AlivcRtcEngineProxy 代理对阿里云 RTC 引擎（AliRtcEngine）的调用，如：启动推流、设置分辨率、截图等。
 * <p>
 * 支持从相机推流或外部音视频输入源推流。
 * <p>
 * 管理并分发 PushInfo、PushError、PushNetwork 和 PushBGM 等回调事件。
 */
class AlivcRTCLivePusherImpl implements LivePusherDelegate, PusherCallback {

    public static final String TAG = "AlivcRTCLivePusherImpl";
    /**
     * Lower bound in kbps for both setTargetVideoBitrate and setMinVideoBitrate. The check is a
     * strict less-than, so 100 is accepted and 99 is logged and ignored. Values outside the range
     * are never clamped.
     */
    private static final int MIN_VIDEO_BITRATE_THRESHOLD_KBPS = 100;
    /**
     * Upper bound in kbps for the same two setters. 5000 is accepted and 5001 is rejected. A
     * rejected call leaves the cached bitrate fields and the engine unchanged.
     */
    private static final int MAX_VIDEO_BITRATE_THRESHOLD_KBPS = 5000;
    /**
     * sendMessage compares this limit with String.length(), which counts UTF-16 chars before
     * encoding. The UTF-8 byte array it sends can therefore be longer than 4000 bytes: 4000
     * non-ASCII chars of three bytes each pass the check and give 12000 bytes.
     */
    private static final int MAX_SEI_STR_LENGTH = 4000;
    /**
     * Set in init and cleared in destroy. It is read by SystemInfo.getMemory in onPushStatistics
     * and by NativeLibChecker in setAudioDenoiseInternal.
     */
    private Context mContext = null;
    /**
     * Holds whatever AlivcRtcEngineProxy.getInstance() returned when this object was built. Being
     * final, it outlives destroy and is reused if init is called again. snapshot calls
     * getInstance() itself instead of using this field.
     */
    private final AlivcRtcEngineProxy rtcEngineProxy;

    /**
     * Config passed to init and read by nearly every guard. While it is null (before init or after
     * destroy), isPushHasAudio, isPushHasVideo, isExternStreamPush and isPushImageSet all return
     * false, so most media calls do nothing.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig = null;
    /**
     * Listener callbacks receive mWeakAlivcLivePusher.get(). Because the reference is weak, a
     * listener can get null once the public pusher has been garbage-collected.
     * setLivePusherReference replaces this field with a new WeakReference on every call.
     */
    private WeakReference<AlivcLivePusher> mWeakAlivcLivePusher = null;

    /**
     * Created and started in init only when none exists yet and the config's monitor level is not
     * NONE. destroy stops it and sets it to null, so a later init can create a new one.
     */
    private AlivcLiveCrashManager mCrashManager = null;

    // interface listeners
    private AlivcLivePushInfoListener mPushInfoListener = null;
    /**
     * Each listener field is read inside the Runnable at the moment it runs, not when the engine
     * event arrives. Replacing or clearing a listener therefore also affects events already handed
     * to i.a.
     */
    private AlivcLivePushErrorListener mPushErrorListener = null;
    private AlivcLivePushNetworkListener mPushNetworkListener = null;
    private AlivcLivePushBGMListener mPushBGMListener = null;
    /**
     * Receives each local video sample from onLocalVideoSample. Its create and destroy calls
     * follow the texture observer. onTextureDestroy sets this field to null, so the hook must be
     * set again before it receives further frames.
     */
    private AlivcLivePushCustomDetect mCustomDetect = null;
    /**
     * Gets each 2D texture in onTextureUpdate, and the texture id it returns replaces the one the
     * engine gave. Like the detect hook, onTextureDestroy destroys it and sets it to null.
     */
    private AlivcLivePushCustomFilter mCustomFilter = null;

    // video related variables
    private boolean mIsVideoTextureCallbackRegistered = false;
    /**
     * Created inside startPreview's Runnable by rtcEngineProxy.createCanvas. setPreviewMirror and
     * setPreviewMode change its mirror or render mode and apply it again with setLocalViewConfig.
     * Both return early with a log while it is null.
     */
    private AliRtcEngine.AliRtcVideoCanvas mVideoCanvas = null;
    /**
     * Starts from the config's camera type in setDefaultValues and flips on each switchCamera
     * call. RtcEnumMapper.toMirrorMode uses it together with the preview-mirror flag.
     */
    private boolean mIsCameraFront = false;

    // bgm related variables
    private AliRtcEngine.AliRtcAudioAccompanyConfig mAudioAccompanyConfig = null;
    /**
     * Path given to the last startBGMAsync. setBGMLoop restarts the accompaniment only while both
     * this and mAudioAccompanyConfig are set. stopBGMAsync clears only the path, which is enough
     * to stop that restart.
     */
    private String mCurrentBGMPathUrl = null;

    /**
     * Both bitrates are first copied from the config in setDefaultValues, then each setter checks
     * against the other so min stays at or below target. For example, with target 1500 and min
     * 800, setMinVideoBitrate(2000) is rejected and setTargetVideoBitrate(600) is rejected as
     * well.
     */
    private int mCurrentTargetBitrate = 0;
    private int mCurrentMinBitrate = 0;

    // state
    private boolean isPushSentFirstFrameEvent = false;
    /**
     * The audio and video packet flags are set by onFirstAudioPacketSent and
     * onFirstVideoPacketSent, but only while pushing. checkFirstFrameSent combines them. stopPush
     * and destroy reset them to false.
     */
    private boolean isPushSentAudioPacket = false;
    private boolean isPushSentVideoPacket = false;
    /**
     * Becomes true on the first accepted inputStreamAudioData call, after the external audio
     * source is enabled with that call's sample rate and channel count. Later calls skip the
     * setup, so a later change of rate or channels is not passed to the engine. Only destroy
     * resets it.
     */
    private volatile boolean mExternMainStream = false;
    // 瞬时状态、码率
    private AlivcLivePushStatsInfo mCurrentPushStatsInfo = null;
    // 事件上报
    private LiveEventReporter mLiveEventReporter = null;

    /**
     * Only fetches the proxy. No engine work happens until init.
     */
    public AlivcRTCLivePusherImpl(){
        this.rtcEngineProxy = AlivcRtcEngineProxy.getInstance();
    }

    // callbacks
    private final AliRtcEngine.AliRtcTextureObserver mAliRtcTextureObserver = new AliRtcEngine.AliRtcTextureObserver() {
        // Called by the engine through the texture observer registered in
        // registerVideoTextureCallback. It runs create on the detect hook first and then on the
        // filter hook, skipping whichever is null.
        @Override
        public void onTextureCreate(long nativeHandler) {
            AlivcLog.c(TAG, "onTextureCreate");
            if (mCustomDetect != null) {
                AlivcLog.c(TAG, "[Callback-CustomDetect] customDetectCreate");
                mCustomDetect.customDetectCreate();
            }
            if (mCustomFilter != null) {
                AlivcLog.c(TAG, "[Callback-CustomFilter] customFilterCreate");
                mCustomFilter.customFilterCreate();
            }
        }

        // Destroys both hooks and sets the fields to null. The observer stays registered because
        // mIsVideoTextureCallbackRegistered is not changed here. A later setCustomDetect or
        // setCustomFilter supplies a new hook, but it does not register again while the flag is
        // already true.
        @Override
        public void onTextureDestroy() {
            AlivcLog.c(TAG, "onTextureDestroy");
            if (mCustomDetect != null) {
                AlivcLog.c(TAG, "[Callback-CustomDetect] customDetectDestroy");
                mCustomDetect.customDetectDestroy();
                mCustomDetect = null;
            }
            if (mCustomFilter != null) {
                AlivcLog.c(TAG, "[Callback-CustomFilter] customFilterDestroy");
                mCustomFilter.customFilterDestroy();
                mCustomFilter = null;
            }
        }

        // Returns the texture id the engine should use next. The input id is returned as is when
        // the id is 0 or -1, the sample is null, the sample format is not
        // AliRtcVideoFormatTexture2D, or no filter is set. Otherwise the filter's return value is
        // used. For example, texture 7 with a filter gives whatever customFilterProcess returns.
        @Override
        public int onTextureUpdate(int textureId, int width, int height, AliRtcEngine.AliRtcVideoSample sample) {
            if (textureId == 0 || textureId == -1 || sample == null) {
                return textureId;
            }
            if (sample.format != AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatTexture2D) {
                return textureId;
            }
            if (mCustomFilter == null) {
                return textureId;
            }
            return mCustomFilter.customFilterProcess(textureId, width, height, 0);
        }
    };

    /**
     * Every override except onLocalVideoSample just returns the superclass default. Only local
     * samples are inspected here, and remote and pre-encode samples pass through unchanged.
     */
    private final AliRtcEngine.AliRtcVideoObserver mAliRtcVideoObserver = new AliRtcEngine.AliRtcVideoObserver() {
        @Override
        public boolean onGetIfUserFetchObserverData() {
            return super.onGetIfUserFetchObserverData();
        }

        @Override
        public int onGetObservedFramePosition() {
            return super.onGetObservedFramePosition();
        }

        @Override
        public boolean onGetObserverDataMirrorApplied() {
            return super.onGetObserverDataMirrorApplied();
        }

        @Override
        public boolean onGetSmoothRenderingEnabled() {
            return super.onGetSmoothRenderingEnabled();
        }

        @Override
        public int onGetVideoAlignment() {
            return super.onGetVideoAlignment();
        }

        @Override
        public AliRtcEngine.AliRtcVideoFormat onGetVideoFormatPreference() {
            return super.onGetVideoFormatPreference();
        }

        // Hands the native address of the sample's data buffer, taken through
        // NativeMemory.addressOf, to the detect hook together with width, height and rotation. The
        // result still comes from super.onLocalVideoSample, so the detect hook cannot change what
        // the engine does with the frame.
        @Override
        public boolean onLocalVideoSample(AliRtcEngine.AliRtcVideoSourceType deviceId, AliRtcEngine.AliRtcVideoSample videoSample) {
            if (mCustomDetect != null && videoSample != null) {
                long address = NativeMemory.addressOf(videoSample.data);
                mCustomDetect.customDetectProcess(address, videoSample.width, videoSample.height, videoSample.rotate, 0, 0);
            }
            return super.onLocalVideoSample(deviceId, videoSample);
        }

        @Override
        public boolean onPreEncodeVideoSample(AliRtcEngine.AliRtcVideoSourceType deviceId, AliRtcEngine.AliRtcVideoSample videoSample) {
            return super.onPreEncodeVideoSample(deviceId, videoSample);
        }

        @Override
        public boolean onRemoteVideoSample(String uid, AliRtcEngine.AliRtcVideoSourceType deviceId, AliRtcEngine.AliRtcVideoSample videoSample) {
            return super.onRemoteVideoSample(uid, deviceId, videoSample);
        }
    };

    @Override
    public int addDynamicsAddons(String addonName, float x, float y, float w, float h) {
        return 0;
    }

    @Override
    public void addWaterMark(String waterMarkPath, float x, float y, float watermarkWidth) {
        AlivcLog.c(TAG, "[API-Pusher] addWaterMark: " + waterMarkPath + ", " + x + ", " + y + ", " + watermarkWidth);

    }

    /**
     * A null resolution is logged and ignored. The report is built before the config is updated,
     * so fromResolution shows the old value and toResolution the new one. The config is then
     * updated and the proxy is asked to change the encode resolution.
     */
    @Override
    public void changeResolution(AlivcResolutionEnum resolution) {
        AlivcLog.c(TAG, "[API-Pusher] changeResolution: " + resolution);

        if (resolution == null) {
            AlivcLog.b(TAG, "Resolution can not be null!");
            return;
        }
        // 事件上报
        if (mLiveEventReporter != null) {
            ChangeResolutionEvent.Params params = new ChangeResolutionEvent.Params();
            // Both names drop the first 11 characters of the enum's toString, the same trim that
            // reportStartPushEvent uses. fromResolution is an empty string when there is no
            // config.
            params.fromResolution = mAlivcLivePushConfig != null ?
                    mAlivcLivePushConfig.getResolution().toString().substring(11) : "";
            params.toResolution = resolution.toString().substring(11);
            mLiveEventReporter.report(ChangeResolutionEvent.EVENT_TYPE, ChangeResolutionEvent.EVENT_NAME, ChangeResolutionEvent.toMap(params));
        }
        // Storing the new resolution lets later reportStartPushEvent calls and the next
        // changeResolution report see it.
        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setResolution(resolution);
        }
        rtcEngineProxy.changeVideoResolution(resolution);
    }


    @Override
    public void destroy() throws IllegalStateException {
        // The order of steps here matters. The texture and sample observers are removed while the
        // engine still exists. stopBGMAsync, stopPush and stopPreview check the config and the
        // engine, so they must run before the config is cleared and the engine destroyed. The
        // proxy's callback is cleared before the engine is torn down.
        AlivcLog.c(TAG, "[API-Pusher] destroy");

        // 如果有设置自定义滤镜回调 需要移除回调
        registerVideoTextureCallback(false);
        stopBGMAsync();
        stopPush();
        stopPreview();
        rtcEngineProxy.setPusherCallback(null);
        // With RTS enabled for interactive mode, the proxy's destroyIfNeeded(true) is used. In
        // every other case, including a null config, the proxy's destroy is called.
        if(mAlivcLivePushConfig != null && mAlivcLivePushConfig.isEnableRTSForInteractiveMode()) {
            rtcEngineProxy.destroyIfNeeded(true);
        }else {
            rtcEngineProxy.destroy();
        }
        mContext = null;
        mAlivcLivePushConfig = null;
        if (mCrashManager != null) {
            mCrashManager.stop();
            mCrashManager = null;
        }
        if (mWeakAlivcLivePusher != null) {
            mWeakAlivcLivePusher.clear();
            mWeakAlivcLivePusher = null;
        }

        // With the listeners set to null, any Runnable still waiting in i.a finds them null at run
        // time and skips the call.
        mPushInfoListener = null;
        mPushErrorListener = null;
        mPushNetworkListener = null;
        mPushBGMListener = null;
        mCustomDetect = null;
        mCustomFilter = null;
        mVideoCanvas = null;
        mIsCameraFront = false;

        mAudioAccompanyConfig = null;
        mCurrentBGMPathUrl = null;

        mCurrentTargetBitrate = 0;
        mCurrentMinBitrate = 0;

        isPushSentFirstFrameEvent = false;
        isPushSentAudioPacket = false;
        isPushSentVideoPacket = false;
        mCurrentPushStatsInfo = null;
        mExternMainStream = false;

        // The reporter is released last, so the stop-push, preview-stopped and BGM reports sent by
        // the stop calls above still go out.
        if (mLiveEventReporter != null) {
            mLiveEventReporter.release();
            mLiveEventReporter = null;
        }
    }


    /**
     * Returns -1 when there is no engine. Otherwise the engine's return code is passed through
     * unchanged.
     */
    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, int reportVad) {
        AlivcLog.c(TAG, "[API-Pusher] enableAudioVolumeIndication: " + interval + ", " + smooth + ", " + reportVad);
        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? -1 : engine.enableAudioVolumeIndication(interval, smooth, reportVad);
    }

    /**
     * Returns -1 without an engine. Otherwise it returns the engine's result.
     */
    @Override
    public int enableSpeakerphone(boolean enable) {
        AlivcLog.c(TAG, "[API-Pusher] enableSpeakerphone: " + enable);
        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? -1 : engine.enableSpeakerphone(enable);
    }

    @Override
    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) throws IllegalArgumentException, IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] focusCameraAtAdjustedPoint: " + x + ", " + y + ", " + autoFocus);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        engine.setCameraFocusPoint(x, y);
    }

    /**
     * Returns 0 when there is no engine. Otherwise the engine value is narrowed to int by the
     * cast. getSupportedMinExposure and getSupportedMaxExposure follow the same pattern.
     */
    @Override
    public int getCurrentExposure() {
        AlivcLog.c(TAG, "[API-Pusher] getCurrentExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? 0 : (int) engine.GetCurrentExposure();
    }

    @Override
    public AlivcLivePushStats getCurrentStatus() {
        AlivcLog.c(TAG, "[API-Pusher] getCurrentStatus");
        return null;
    }

    /**
     * Unlike the exposure getters, this falls back to 1 rather than 0 when the engine is missing.
     */
    @Override
    public int getCurrentZoom() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] getCurrentZoom");

        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? 1 : (int) engine.GetCurrentZoom();
    }

    @Override
    public AlivcLivePushError getLastError() {
        AlivcLog.c(TAG, "[API-Pusher] getLastError");
        return AlivcLivePushError.ALIVC_COMMON_RETURN_SUCCESS;
    }

    /**
     * Returns the object built by the latest onPushStatistics call. It is null before the first
     * statistics callback and after destroy.
     */
    @Override
    public AlivcLivePushStatsInfo getLivePushStatsInfo() throws IllegalStateException {
        return mCurrentPushStatsInfo;
    }

    @Override
    public String getLiveTraceId() {
        return "";
    }

    /**
     * Falls back to 1 without an engine. setZoom uses this value as the upper limit for the
     * requested zoom.
     */
    @Override
    public int getMaxZoom() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] getMaxZoom");

        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? 1 : (int) engine.GetCameraMaxZoomFactor();
    }

    /**
     * The URL comes from the proxy, not from the argument of the last startPush.
     * restartPushInternal and the onPushStopped report both depend on it.
     */
    @Override
    public String getPushUrl() {
        return rtcEngineProxy.getPushUrl();
    }

    @Override
    public int getSupportedMaxExposure() {
        AlivcLog.c(TAG, "[API-Pusher] getSupportedMaxExposure");

        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? 0 : (int) engine.GetMaxExposure();
    }

    @Override
    public int getSupportedMinExposure() {
        AlivcLog.c(TAG, "[API-Pusher] getSupportedMinExposure");

        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine == null ? 0 : (int) engine.GetMinExposure();
    }

    @Override
    public void init(Context context, AlivcLivePushConfig pushConfig) throws IllegalArgumentException, IllegalStateException {
        // Context, config and the event reporter are assigned before the license checks, so they
        // stay set even if init throws. If the license is not registered, it throws before any
        // report is sent. If it is registered but not verified, the license report is sent first
        // and then it throws. After the checks come crash monitoring, default values, callback
        // registration and engine setup.
        AlivcLog.c(TAG, "[API-Pusher] init: " + pushConfig);

        mContext = context;
        mAlivcLivePushConfig = pushConfig;

        // 事件上报
        mLiveEventReporter = new LiveEventReporter(context, this, pushConfig);

        if (!LicenseManager.isRegistered()) {
            AlivcLog.b(TAG, "License not registered! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license");
            throw new IllegalStateException("License not registered! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license");
        }
        boolean verified = LicenseManager.isVerified();

        // 上报证书信息事件
        LicenseManager.LicenseInfo info = LicenseManager.getLicenseInfo();
        if(info != null) {
            LicenseEvent.Params params = new LicenseEvent.Params();
            params.id = info.id;
            params.type = info.type;
            params.expiry = info.expiry;
            mLiveEventReporter.report(LicenseEvent.EVENT_TYPE, "license", LicenseEvent.toMap(params));
        }

        if (!verified) {
            AlivcLog.b(TAG, "License not verified! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license");
            throw new IllegalStateException("License not verified! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license");
        }

        // 开启崩溃监控
        if (mCrashManager == null && pushConfig != null && pushConfig.getMonitorLevel() != AlivcLivePushMonitorLevel.NONE) {
            mCrashManager = new AlivcLiveCrashManager();
            mCrashManager.start(AlivcLiveMode.AlivcLiveInteractiveMode.getName(), new AlivcLiveCrashManager.CrashReportListener() {
                @Override
                public void onReport(AlivcLivePushConstants.EventType type, String eventName, HashMap<String, String> params) {
                    if (mLiveEventReporter != null) {
                        mLiveEventReporter.report(type, eventName, params);
                    }
                }
            });
        }

        // 默认值
        setDefaultValues();
        // 注册回调
        rtcEngineProxy.setPusherCallback(this);
        // 开启engine
        rtcEngineProxy.setupEngineWithConfig(context, pushConfig);
        AlivcLog.c(TAG, AlivcLivePushInstance.getSdkBuildInfo());
    }

    @Override
    public void inputStreamAudioData(byte[] data, int size, int sampleRate, int channels, long timestampMs) {
        // Frames are dropped unless the config is in external-stream mode, audio is enabled and
        // the engine exists. For example, with a first call at 48000 Hz stereo the external source
        // is set up for 48000/2 and the frame is pushed; a later call at 44100 Hz is pushed
        // without any new setup.
        if (!isExternStreamPush()) {
            return;
        }
        if (!isPushHasAudio()) {
            return;
        }
        AliRtcEngine rtcEngine = getAliRtcEngineInstance();
        if (rtcEngine == null) {
            return;
        }
        if (!mExternMainStream) {
            // 初始化设置
            AlivcLog.c(TAG, "inputStreamAudioData#setExternalAudioSource: " + rtcEngine.setExternalAudioSource(true, sampleRate, channels)
                    + ", size=" + size + ", sampleRate=" + sampleRate + ", channels=" + channels);
            mExternMainStream = true;
        }
        // Only data, size and the timestamp reach the engine for each frame. Sample rate and
        // channels matter only in the one-time setup above.
        rtcEngine.pushExternalAudioFrameRawData(data, size, timestampMs);
    }

    @Override
    public void inputStreamAudioPtr(long data, int size, int sampleRate, int channels, long timestampMs) {
        // Converts the native pointer with NativeMemory.bytesOf, which gets only the pointer and
        // not size, and then goes through the same checks as the byte-array version.
        byte[] bytes = NativeMemory.bytesOf(data);
        this.inputStreamAudioData(bytes, size, sampleRate, channels, timestampMs);
    }

    @Override
    public void inputStreamVideoData(byte[] data, int width, int height, int ext, int size, long timestampMs, int rotation) {
        // The pixel format comes from the config's external main image format, not from the call.
        // If RtcEnumMapper cannot map that format, every frame is dropped without a log. Accepted
        // frames go to the camera track.
        if (!isExternStreamPush()) {
            return;
        }
        if (!isPushHasVideo()) {
            return;
        }
        if (mAlivcLivePushConfig == null) {
            return;
        }
        AliRtcEngine.AliRtcVideoFormat format = RtcEnumMapper.toImageFormat(mAlivcLivePushConfig.getAlivcExternMainImageFormat());
        if (format == null) {
            return;
        }
        AliRtcEngine rtcEngine = getAliRtcEngineInstance();
        if (rtcEngine == null) {
            return;
        }
        AliRtcEngine.AliRtcRawDataFrame rawDataFrame = new AliRtcEngine.AliRtcRawDataFrame();
        rawDataFrame.format = format;
        rawDataFrame.width = width;
        rawDataFrame.height = height;
        rawDataFrame.rotation = rotation;
        rawDataFrame.videoFrameLength = size;
        rawDataFrame.frame = data;
        rawDataFrame.timestamp = timestampMs;
        rtcEngine.pushExternalVideoFrame(rawDataFrame, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
    }

    @Override
    public void inputStreamVideoPtr(long data, int width, int height, int ext, int size, long timestampMs, int rotation) {
        // Same pointer-to-bytes conversion as inputStreamAudioPtr, followed by the byte-array
        // video path.
        byte[] bytes = NativeMemory.bytesOf(data);
        this.inputStreamVideoData(bytes, width, height, ext, size, timestampMs, rotation);
    }

    /**
     * Reports whether the engine supports face auto-focus mode. It is false when there is no
     * engine.
     */
    @Override
    public boolean isCameraSupportAutoFocus() {
        AliRtcEngine engine = getAliRtcEngineInstance();
        boolean isSupport = (engine != null) && engine.isCameraAutoFocusFaceModeSupported();
        AlivcLog.c(TAG, "[API-Pusher] isCameraSupportAutoFocus, " + isSupport);
        return isSupport;
    }

    @Override
    public boolean isCameraSupportFlash() {
        AlivcLog.c(TAG, "[API-Pusher] isCameraSupportFlash");
        return true;
    }

    /**
     * Gives the same answer as isPushing; both ask the proxy.
     */
    @Override
    public boolean isNetworkPushing() throws IllegalStateException {
        return rtcEngineProxy.isPushing();
    }

    @Override
    public boolean isPushing() throws IllegalStateException {
        return rtcEngineProxy.isPushing();
    }

    /**
     * False when there is no engine.
     */
    @Override
    public boolean isSpeakerphoneOn() {
        AlivcLog.c(TAG, "[API-Pusher] isSpeakerphoneOn");

        AliRtcEngine engine = getAliRtcEngineInstance();
        return engine != null && engine.isSpeakerOn();
    }

    /**
     * Returns -1 in audio-only mode. When a pause image is configured, muting goes through pause()
     * and unmuting through resume(), which swap the image and send pause and resume reports, and
     * the result is 0. Otherwise the engine mutes the camera track and its code is returned, or -1
     * when there is no engine.
     */
    @Override
    public int muteLocalCamera(boolean isMute) {
        AlivcLog.c(TAG, "[API-Pusher] muteLocalCamera: " + isMute);

        // 如果没有视频
        if (!isPushHasVideo()) {
            return -1;
        }

        boolean hasPauseImage = isPushImageSet();
        int retCode = -1;
        if (isPushImageSet()) {
            if (isMute) {
                pause();
            } else {
                resume();
            }
            retCode = 0;
        } else {
            AliRtcEngine engine = getAliRtcEngineInstance();
            if (engine != null) {
                retCode = engine.muteLocalCamera(isMute, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            }
        }
        AlivcLog.c(TAG, "muteLocalCamera " + isMute + ", hasPauseImage: " + hasPauseImage + ", return " + retCode);
        return retCode;
    }

    /**
     * The engine's expired-auth event reaches the network listener as onPushURLTokenExpired.
     */
    @Override
    public void onAuthInfoExpired() {
        AlivcLog.b(TAG, "[Callback-PushNetwork] onPushURLTokenExpired");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onPushURLTokenExpired(mWeakAlivcLivePusher.get());
                }
            }
        });
    }

    /**
     * The engine's warning that auth will expire reaches the network listener as
     * onPushURLTokenWillExpire.
     */
    @Override
    public void onAuthInfoWillExpire() {
        AlivcLog.b(TAG, "[Callback-PushNetwork] onPushURLTokenWillExpire");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onPushURLTokenWillExpire(mWeakAlivcLivePusher.get());
                }
            }
        });
    }

    /**
     * Like the other BGM state callbacks below, this wraps the listener call in a Runnable for i.a
     * and sends no event report.
     */
    @Override
    public void onBGMCompleted() {
        AlivcLog.c(TAG, "[Callback-PushBGM] onCompleted");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onCompleted();
                }
            }
        });
    }

    public void onBGMDownloadTimeout() {
        AlivcLog.b(TAG, "[Callback-PushBGM] onDownloadTimeout");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onDownloadTimeout();
                }
            }
        });
    }

    @Override
    public void onBGMOpenFailed() {
        AlivcLog.b(TAG, "[Callback-PushBGM] onOpenFailed");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onOpenFailed();
                }
            }
        });
    }

    @Override
    public void onBGMPaused() {
        AlivcLog.c(TAG, "[Callback-PushBGM] onPaused");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onPaused();
                }
            }
        });
    }

    /**
     * Unlike the other BGM callbacks, this calls the listener directly on whatever thread invoked
     * it, with no i.a wrapper and no log line.
     */
    @Override
    public void onBGMProgress(long current, long total) {
        if (mPushBGMListener != null) {
            mPushBGMListener.onProgress(current, total);
        }
    }

    @Override
    public void onBGMResumed() {
        AlivcLog.c(TAG, "[Callback-PushBGM] onResumed");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onResumed();
                }
            }
        });
    }

    @Override
    public void onBGMStarted() {
        AlivcLog.c(TAG, "[Callback-PushBGM] onBGMStarted");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onStarted();
                }
            }
        });
    }

    @Override
    public void onBGMStopped() {
        AlivcLog.c(TAG, "[Callback-PushBGM] onStopped");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushBGMListener != null) {
                    mPushBGMListener.onStopped();
                }
            }
        });
    }

    @Override
    public void onBye(int type) {
        // The kick-out is reported as an error event with the common failed code and the server
        // type in its message. The listener then gets the type mapped by
        // AlivcLivePushKickedOutType.fromCode.
        AlivcLog.c(TAG, "[Callback-PushInfo] onKickedOutByServer, " + type);
        if (mLiveEventReporter != null) {
            ErrorEvent.Params params = new ErrorEvent.Params();
            params.code = AlivcLivePushError.ALIVC_COMMON_RETURN_FAILED.getCode();
            params.message = "kicked out by server, code: " + type;
            mLiveEventReporter.report(ErrorEvent.EVENT_TYPE, ErrorEvent.EVENT_NAME, ErrorEvent.toMap(params));
        }

        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onKickedOutByServer(mWeakAlivcLivePusher.get(),
                            AlivcLivePushKickedOutType.fromCode(type));
                }
            }
        });
    }

    @Override
    public void onConnectFail(int code, String message) {
        // The listener gets only the pusher; code and message go only into the report.
        // onRtcConnectionStatusFailed also calls this method before the first frame has been
        // pushed.
        AlivcLog.b(TAG, "[Callback-PushNetwork] onConnectFail");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onConnectFail(mWeakAlivcLivePusher.get());
                }
            }
        });
        if (mLiveEventReporter != null) {
            ConnectFailEvent.Params params = new ConnectFailEvent.Params();
            params.code = code;
            params.message = message;
            mLiveEventReporter.report(ConnectFailEvent.EVENT_TYPE, ConnectFailEvent.EVENT_NAME, ConnectFailEvent.toMap(params));
        }
    }

    @Override
    public void onConnectRecovery() {
        // The engine's connection recovery reaches the network listener as onNetworkRecovery.
        AlivcLog.c(TAG, "[Callback-PushNetwork] onNetworkRecovery");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onNetworkRecovery(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            ConnectRecoveryEvent.Params params = new ConnectRecoveryEvent.Params();
            mLiveEventReporter.report(ConnectRecoveryEvent.EVENT_TYPE, ConnectRecoveryEvent.EVENT_NAME, ConnectRecoveryEvent.toMap(params));
        }
    }

    public void onConnectionLost() {
        // onRtcConnectionStatusFailed calls this once the first-frame event has been sent, instead
        // of onConnectFail.
        AlivcLog.b(TAG, "[Callback-PushNetwork] onConnectionLost");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onConnectionLost(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            ConnectionLostEvent.Params params = new ConnectionLostEvent.Params();
            mLiveEventReporter.report(ConnectionLostEvent.EVENT_TYPE, ConnectionLostEvent.EVENT_NAME, ConnectionLostEvent.toMap(params));
        }
    }

    @Override
    public void onError(int code, String message) {
        // The error object from getErrorByCode gets the engine's raw code and message written into
        // it before dispatch, so both the listener and the report carry what the engine sent.
        AlivcLivePushError error = AlivcLivePushError.getErrorByCode(code);
        error.setCode(code);
        error.setMsg(message);
        AlivcLog.b(TAG, "[Callback-PushError] onSDKError, " + error);
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushErrorListener != null) {
                    mPushErrorListener.onSDKError(mWeakAlivcLivePusher.get(), error);
                }
            }
        });

        if (mLiveEventReporter != null) {
            ErrorEvent.Params params = new ErrorEvent.Params();
            params.code = code;
            params.message = message;
            mLiveEventReporter.report(ErrorEvent.EVENT_TYPE, ErrorEvent.EVENT_NAME, ErrorEvent.toMap(params));
        }
    }

    @Override
    public void onFirstAudioPacketSent(int code) {
        // Packets that arrive while not pushing are ignored. Otherwise the audio flag is set and
        // checkFirstFrameSent decides whether onFirstFramePushed should fire.
        if (isPushing()) {  // 推流中
            isPushSentAudioPacket = true;
            checkFirstFrameSent();
        }
    }

    @Override
    public void onFirstFramePreviewed() {
        // Forwarded to the info listener only; nothing is reported.
        AlivcLog.c(TAG, "[Callback-PushInfo] onFirstFramePreviewed");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onFirstFramePreviewed(mWeakAlivcLivePusher.get());
                }
            }
        });
    }

    @Override
    public void onFirstVideoPacketSent(int code) {
        // The video counterpart of onFirstAudioPacketSent; packets are counted only while pushing.
        if (isPushing()) {  // 推流中
            isPushSentVideoPacket = true;
            checkFirstFrameSent();
        }
    }

    @Override
    public void onLiveMixTranscodingStateChanged(String channelId, int errorCode, int msCost) {
        // Only sends a report, under the literal event name "interactiveMPU"; no listener is
        // notified.
        if (mLiveEventReporter != null) {
            LiveMixTranscodingEvent.Params params = new LiveMixTranscodingEvent.Params();
            params.transcodeId = channelId;
            params.state = errorCode;
            params.errorCode = msCost;
            mLiveEventReporter.report(LiveMixTranscodingEvent.EVENT_TYPE, "interactiveMPU", LiveMixTranscodingEvent.toMap(params));
        }
    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {
        // No log line, since this is dispatched on every volume update.
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onMicrophoneVolumeUpdate(mWeakAlivcLivePusher.get(), volume);
                }
            }
        });
    }

    @Override
    public void onNetworkPoor() {
        // Notifies the network listener and sends a network-poor report.
        AlivcLog.e(TAG, "[Callback-PushNetwork] onNetworkPoor");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onNetworkPoor(mWeakAlivcLivePusher.get());
                }
            }
        });
        if (mLiveEventReporter != null) {
            NetworkPoorEvent.Params params = new NetworkPoorEvent.Params();
            mLiveEventReporter.report(NetworkPoorEvent.EVENT_TYPE, NetworkPoorEvent.EVENT_NAME, NetworkPoorEvent.toMap(params));
        }
    }

    @Override
    public void onPreviewStarted() {
        AlivcLog.c(TAG, "[Callback-PushInfo] onPreviewStarted");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onPreviewStarted(mWeakAlivcLivePusher.get());
                }
            }
        });
    }

    /**
     * This is the engine's paused event. The API-side pause() sends a separate PausePushEvent
     * report.
     */
    @Override
    public void onPushPaused() {
        AlivcLog.c(TAG, "[Callback-PushInfo] onPushPaused");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onPushPaused(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            PushPausedEvent.Params params = new PushPausedEvent.Params();
            mLiveEventReporter.report(PushPausedEvent.EVENT_TYPE, PushPausedEvent.EVENT_NAME, PushPausedEvent.toMap(params));
        }
    }

    /**
     * Notifies the info listener as onPushRestarted and reports a restart event.
     */
    public void onPushRestart() {
        AlivcLog.c(TAG, "[Callback-PushInfo] onPushRestarted");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onPushRestarted(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            PushRestartEvent.Params params = new PushRestartEvent.Params();
            mLiveEventReporter.report(PushRestartEvent.EVENT_TYPE, PushRestartEvent.EVENT_NAME, PushRestartEvent.toMap(params));
        }
    }

    @Override
    public void onPushResumed() {
        AlivcLog.c(TAG, "[Callback-PushInfo] onPushResumed");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onPushResumed(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            PushResumedEvent.Params params = new PushResumedEvent.Params();
            mLiveEventReporter.report(PushResumedEvent.EVENT_TYPE, PushResumedEvent.EVENT_NAME, PushResumedEvent.toMap(params));
        }
    }


    /**
     * Notifies the info listener and reports PushStartedEvent. The first-frame callback is handled
     * separately in checkFirstFrameSent.
     */
    @Override
    public void onPushStarted() {
        AlivcLog.c(TAG, "[Callback-PushInfo] onPushStarted");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {

                    mPushInfoListener.onPushStarted(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            PushStartedEvent.Params params = new PushStartedEvent.Params();
            mLiveEventReporter.report(PushStartedEvent.EVENT_TYPE, PushStartedEvent.EVENT_NAME, PushStartedEvent.toMap(params));
        }
    }

    @Override
    public void onPushStatistics(AliRtcEngine.AliRtcStats aliRtcStats,
                                 AliRtcEngine.AliRtcLocalAudioStats aliRtcLocalAudioStats, AliRtcEngine.AliRtcLocalVideoStats aliRtcLocalVideoStats) {
        // Builds a new stats object on every call, so earlier snapshots from getLivePushStatsInfo
        // are never changed. Each stats argument may be null, and its fields are then left at
        // their defaults.
        AlivcLivePushStatsInfo infoCurr = new AlivcLivePushStatsInfo();
        infoCurr.setAlivcLivePushPublishType(StreamProtocol.AlivcLiveStreamRtc.getType());
        infoCurr.setMemory(SystemInfo.getMemory(mContext));
        if (aliRtcLocalAudioStats != null) {
            infoCurr.setAudioUploadBitrate(aliRtcLocalAudioStats.sentBitrate);
            infoCurr.setAudioCapturingSampleRate(aliRtcLocalAudioStats.sentSamplerate);
        }
        if (aliRtcLocalVideoStats != null) {
            infoCurr.setVideoCaptureFps(aliRtcLocalVideoStats.captureFps);
            infoCurr.setVideoEncodeFps(aliRtcLocalVideoStats.encodeFps);
            // Encode and upload video bitrates are divided by 1000 with integer division, so
            // 1,234,567 becomes 1234.
            infoCurr.setVideoEncodeBitrate(aliRtcLocalVideoStats.actualEncodeBitrate / 1000);
            infoCurr.setVideoUploadBitrate(aliRtcLocalVideoStats.sentBitrate / 1000);
            infoCurr.setVideoUploadeFps(aliRtcLocalVideoStats.sentFps);
            infoCurr.setAudioUploadFps(aliRtcLocalVideoStats.sentFps);

        }
        if (aliRtcStats != null) {
            infoCurr.setTotalSizeOfUploadedPackets(aliRtcStats.sentBytes);
            // callDuration is multiplied by 1000L, so 12 becomes 12000. The long literal keeps the
            // product in long arithmetic.
            infoCurr.setTotalTimeOfUploading(aliRtcStats.callDuration * 1000L);
            infoCurr.setCurrentUploadPacketSize((int) aliRtcStats.sentExpectedPkts);
            infoCurr.setRtt((int) aliRtcStats.lastmileDelay);
            infoCurr.setVideoLostRate((int) aliRtcStats.rcvdLossRate);
            infoCurr.setAudioLostRate((int) aliRtcStats.rcvdLossRate);
            infoCurr.setCpu(aliRtcStats.cpuUsage);
        }
        // Encode mode, type, width, height and GOP come from the config, not from the engine
        // statistics.
        if (mAlivcLivePushConfig != null) {
            infoCurr.setVideoEncodeMode(mAlivcLivePushConfig.getVideoEncodeMode());
            infoCurr.setVideoEncodeParam(mAlivcLivePushConfig.getVideoEncodeType().ordinal());
            infoCurr.setVideoEncodingWidth(mAlivcLivePushConfig.getWidth());
            infoCurr.setVideoEncodingHeight(mAlivcLivePushConfig.getHeight());
            infoCurr.setVideoEncodingGopSize(mAlivcLivePushConfig.getVideoEncodeGop());
        }
        // The snapshot is stored before the listener runs, so getLivePushStatsInfo called inside
        // the listener returns the same object. The listener is called directly here, not through
        // i.a.
        mCurrentPushStatsInfo = infoCurr;

        if (mPushInfoListener != null) {
            mPushInfoListener.onPushStatistics(mWeakAlivcLivePusher.get(), infoCurr);
        }

    }


    @Override
    public void onPushStopped() {
        AlivcLog.c(TAG, "[Callback-PushInfo] onPushStopped");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onPushStopped(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            PushStoppedEvent.Params params = new PushStoppedEvent.Params();
            // The report records the URL the proxy holds at the time the stop event arrives.
            params.pushUrl = getPushUrl();
            mLiveEventReporter.report(PushStoppedEvent.EVENT_TYPE, PushStoppedEvent.EVENT_NAME, PushStoppedEvent.toMap(params));
        }

    }


    public String onPushURLAuthenticationOverdue() {
        return null;
    }

    public void onReconnectError() {
        // The engine's reconnect error reaches the network listener as onReconnectFail.
        AlivcLog.b(TAG, "[Callback-PushNetwork] onReconnectFail");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onReconnectFail(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            ReconnectFailEvent.Params params = new ReconnectFailEvent.Params();
            mLiveEventReporter.report(ReconnectFailEvent.EVENT_TYPE, ReconnectFailEvent.EVENT_NAME, ReconnectFailEvent.toMap(params));
        }
    }

    @Override
    public void onReconnectStart() {
        // Notifies the network listener and sends a reconnect-start report.
        AlivcLog.c(TAG, "[Callback-PushNetwork] onReconnectStart");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onReconnectStart(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            ReconnectStartEvent.Params params = new ReconnectStartEvent.Params();
            mLiveEventReporter.report(ReconnectStartEvent.EVENT_TYPE, ReconnectStartEvent.EVENT_NAME, ReconnectStartEvent.toMap(params));
        }
    }

    @Override
    public void onReconnectSuccess() {
        // The engine's reconnect success reaches the network listener as onReconnectSucceed.
        AlivcLog.c(TAG, "[Callback-PushNetwork] onReconnectSucceed");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushNetworkListener != null) {
                    mPushNetworkListener.onReconnectSucceed(mWeakAlivcLivePusher.get());
                }
            }
        });

        if (mLiveEventReporter != null) {
            ReconnectSucceedEvent.Params params = new ReconnectSucceedEvent.Params();
            mLiveEventReporter.report(ReconnectSucceedEvent.EVENT_TYPE, ReconnectSucceedEvent.EVENT_NAME, ReconnectSucceedEvent.toMap(params));
        }
    }

    @Override
    public void onRtcConnectionStatusFailed(AliRtcEngine.AliRtcConnectionStatusChangeReason aliRtcConnectionStatusChangeReason) {
        // Before the first frame has been pushed, a failed connection is reported as onConnectFail
        // with the reason value, or -1 when the reason is null. After that point it is reported
        // as onConnectionLost.
        if (!isPushSentFirstFrameEvent) {
            int value = -1;
            if (aliRtcConnectionStatusChangeReason != null) {
                value = aliRtcConnectionStatusChangeReason.getValue();
            }
            // The reason value is used as both the code and the end of the message; for example, a
            // reason value of 3 gives code 3 and the message "rtc connection status failed, 3".
            onConnectFail(value, "rtc connection status failed, " + value);
        } else {
            onConnectionLost();
        }
    }

    /**
     * Only sends a report, with toMap(null); no listener is notified.
     */
    public void onSendDataTimeout() {
        // 事件上报
        if (mLiveEventReporter != null) {
            mLiveEventReporter.report(SendDataTimeoutEvent.EVENT_TYPE, SendDataTimeoutEvent.EVENT_NAME, SendDataTimeoutEvent.toMap(null));
        }
    }

    @Override
    public void onSystemError(AlivcLivePushError errorInfo) {
        // Goes to the error listener's onSystemError and is reported with the error's own code and
        // message.
        AlivcLog.b(TAG, "[Callback-PushError] onSystemError: " + errorInfo);
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushErrorListener != null) {
                    mPushErrorListener.onSystemError(mWeakAlivcLivePusher.get(), errorInfo);
                }
            }
        });

        // 事件上报
        if (mLiveEventReporter != null) {
            SystemErrorEvent.Params params = new SystemErrorEvent.Params();
            params.code = errorInfo.getCode();
            params.message = errorInfo.getMsg();
            mLiveEventReporter.report(SystemErrorEvent.EVENT_TYPE, SystemErrorEvent.EVENT_NAME, SystemErrorEvent.toMap(params));
        }
    }

    @Override
    public void onUpdateLiveMixTranscodingConfig(boolean success, String message) {
        // Relays the engine's result to the info listener as onSetLiveMixTranscodingConfig.
        AlivcLog.c(TAG, "[Callback-PushInfo] onSetLiveMixTranscodingConfig, " + success + ", " + message);
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onSetLiveMixTranscodingConfig(mWeakAlivcLivePusher.get(), success, message);
                }
            }
        });
    }

    @Override
    public void pause() throws IllegalStateException {
        // The pause image is pushed only when one is configured and the config is not in
        // external-stream mode. Without an image, this method changes nothing in the engine and
        // only sends the report.
        AlivcLog.c(TAG, "[API-Pusher] pause");

        // 暂停推流 发送一张推流图片的操作
        if (mAlivcLivePushConfig != null && isPushImageSet()) {
            if(!mAlivcLivePushConfig.isExternMainStream()) { // 仅自采集模式下支持添加图片
                rtcEngineProxy.addPushImage(mAlivcLivePushConfig.getPausePushImage());
            }
        }

        // 事件上报
        if (mLiveEventReporter != null) {
            // The pause time is kept in a static field of PausePushEvent, shared by all instances.
            // reportResumeEvent reads it to compute the pause length and then resets it to 0.
            PausePushEvent.pauseTimeMillis = System.currentTimeMillis();
            PausePushEvent.Params params = new PausePushEvent.Params();
            mLiveEventReporter.report(PausePushEvent.EVENT_TYPE, PausePushEvent.EVENT_NAME, PausePushEvent.toMap(params));
        }
    }

    @Override
    public void pauseBGM() throws IllegalStateException {
        // The engine's return code is only logged, not returned.
        AlivcLog.c(TAG, "[API-Pusher] pauseBGM");

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        int retCode = engine.pauseAudioAccompany();
        AlivcLog.c(TAG, "pauseBGM, " + retCode);
    }

    @Override
    public void pauseScreenCapture() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] pauseScreenCapture");
    }

    @Override
    public void reconnectPushAsync(String newPushConfig) throws IllegalStateException {
        // Restarts with the URL the proxy already holds, through restartPushInternal, and then
        // reports a reconnect event.
        AlivcLog.c(TAG, "[API-Pusher] reconnectPushAsync");
        restartPushInternal();

        // 事件上报
        if (mLiveEventReporter != null) {
            ReconnectPushEvent.Params params = new ReconnectPushEvent.Params();
            mLiveEventReporter.report(ReconnectPushEvent.EVENT_TYPE, ReconnectPushEvent.EVENT_NAME, ReconnectPushEvent.toMap(params));
        }
    }

    @Override
    public void refreshPushURLToken(String newToken) {
        // The new token goes straight to the proxy; nothing is stored here.
        AlivcLog.c(TAG, "[API-Pusher] refreshPushURLToken");
        rtcEngineProxy.refreshPushUrlToken(newToken);
    }

    @Override
    public void removeDynamicsAddons(int addonHandle) {

    }

    @Override
    public void restartPush() throws IllegalStateException {
        // restartPush and restartPushAsync run the same restartPushInternal and differ only in the
        // sync flag of the report. A restart is reported as StartPushSuccessEvent, not
        // StartPushEvent.
        AlivcLog.c(TAG, "[API-Pusher] restartPush");
        restartPushInternal();
        reportStartPushEvent(true, true);
    }

    @Override
    public void restartPushAsync() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] restartPushAsync");
        restartPushInternal();
        reportStartPushEvent(true, false);
    }

    @Override
    public void resume() throws IllegalStateException {
        // The push image is removed every time, even when pause() never added one. resume and
        // resumeAsync differ only in the sync flag of the resume report.
        AlivcLog.c(TAG, "[API-Pusher] resume");
        rtcEngineProxy.removePushImage();

        reportResumeEvent(true);
    }

    @Override
    public void resumeAsync() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] resumeAsync");
        rtcEngineProxy.removePushImage();

        reportResumeEvent(false);
    }

    @Override
    public void resumeBGM() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] resumeBGM");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        int retCode = engine.resumeAudioAccompany();
        AlivcLog.c(TAG, "resumeBGM, " + retCode);
    }

    @Override
    public void resumeScreenCapture() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] resumeScreenCapture");
    }

    @Override
    public void sendMessage(String message, int repeatCount, int delayTime, boolean reliable) {
        // Empty or null text and text longer than 4000 chars are logged and dropped. For example,
        // 4000 chars pass and 4001 fail. The text is sent as UTF-8 bytes, and the reliable flag is
        // passed to the engine unchanged.
        AlivcLog.c(TAG, "[API-Pusher] sendMessage: " + message + ", repeat:" + repeatCount + ", delay:" + delayTime + ", isKeyFrame:" + reliable);
        if (TextUtils.isEmpty(message)) {
            AlivcLog.b(TAG, "invalid info, info is empty");
            return;
        }
        if (message.length() > MAX_SEI_STR_LENGTH) {
            AlivcLog.b(TAG, "invalid info, info is oversize, max length is " + MAX_SEI_STR_LENGTH);
            return;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        engine.sendMediaExtensionMsg(data, repeatCount, delayTime, reliable);
    }

    @Override
    public void setAudioDenoise(boolean isAudioDenoise) {
        // The result of setAudioDenoiseInternal is dropped here; startIntelligentDenoise and
        // stopIntelligentDenoise return it.
        AlivcLog.c(TAG, "[API-Pusher] setAudioDenoise: " + isAudioDenoise);
        setAudioDenoiseInternal(isAudioDenoise);
    }

    @Override
    public int setAudioEffectReverbMode(AlivcLivePushAudioEffectReverbMode type) {
        // Returns -1 in video-only mode or without an engine. Otherwise the enum is mapped through
        // RtcEnumMapper and the engine's code is returned. The voice-change setter below follows
        // the same rules.
        AlivcLog.c(TAG, "[API-Pusher] setAudioEffectReverbMode: " + type);
        if (!isPushHasAudio()) {
            AlivcLog.b(TAG, "Sound effect can not be used on the video only mode!");
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.setAudioEffectReverbMode(RtcEnumMapper.toReverbMode(type));
    }


    @Override
    public int setAudioEffectVoiceChangeMode(AlivcLivePushAudioEffectVoiceChangeMode type) {
        AlivcLog.c(TAG, "[API-Pusher] setAudioEffectVoiceChangeMode: " + type);
        if (!isPushHasAudio()) {
            AlivcLog.b(TAG, "Sound effect can not be used on the video only mode!");
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.setAudioEffectVoiceChangerMode(RtcEnumMapper.toVoiceChangerMode(type));
    }

    @Override
    public void setAutoFocus(boolean autoFocus) throws IllegalStateException {
        // The flag turns the engine's face auto-focus mode on or off.
        AlivcLog.c(TAG, "[API-Pusher] setAutoFocus: " + autoFocus);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        engine.setCameraAutoFocusFaceModeEnabled(autoFocus);
    }

    @Override
    public void setBGMEarsBack(boolean earsBackEnabled) throws IllegalStateException {
        // The report is sent whatever code enableEarBack returns, but not when there is no engine.
        AlivcLog.c(TAG, "[API-Pusher] setBGMEarsBack: " + earsBackEnabled);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        int retCode = engine.enableEarBack(earsBackEnabled);
        AlivcLog.c(TAG, "setBGMEarsBack, " + retCode);

        if (mLiveEventReporter != null) {
            BGMEarsBackEvent.Params params = new BGMEarsBackEvent.Params();
            params.enabled = earsBackEnabled;
            mLiveEventReporter.report(BGMEarsBackEvent.EVENT_TYPE, BGMEarsBackEvent.EVENT_NAME, BGMEarsBackEvent.toMap(params));
        }
    }

    /**
     * Restarts the current accompaniment from its present position with the new loop setting: true
     * becomes loopCycles -1 and false becomes 1. For example, at 42000 ms, setBGMLoop(true) calls
     * startAudioAccompany again with startPosMs 42000 and loopCycles -1. With no BGM started, or
     * after stopBGMAsync, only the report is sent.
     */
    @Override
    public void setBGMLoop(boolean loop) throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] setBGMLoop: " + loop);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        // 从当前播放位置按新的循环设置重新开始伴奏
        if (mAudioAccompanyConfig != null && !TextUtils.isEmpty(mCurrentBGMPathUrl)) {
            mAudioAccompanyConfig.startPosMs = engine.getAudioAccompanyCurrentPosition();
            mAudioAccompanyConfig.loopCycles = loop ? -1 : 1;
            int retCode = engine.startAudioAccompany(mCurrentBGMPathUrl, mAudioAccompanyConfig);
            AlivcLog.c(TAG, "setBGMLoop, " + retCode);
        }

        if (mLiveEventReporter != null) {
            BGMLoopEvent.Params params = new BGMLoopEvent.Params();
            params.loop = loop;
            mLiveEventReporter.report(BGMLoopEvent.EVENT_TYPE, BGMLoopEvent.EVENT_NAME, BGMLoopEvent.toMap(params));
        }
    }

    @Override
    public void setBGMVolume(int volume) throws IllegalStateException, IllegalArgumentException {
        // The value is clamped to 0..100 and applied to both local playout and published volume;
        // for example, 150 becomes 100 and -5 becomes 0. startBGMAsync later reads these engine
        // volumes, so the setting carries over to the next track.
        AlivcLog.c(TAG, "[API-Pusher] setBGMVolume: " + volume);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        int newVolume = Math.max(0, Math.min(volume, 100));
        engine.setAudioAccompanyVolume(newVolume);
        engine.setAudioAccompanyPublishVolume(newVolume);
        AlivcLog.c(TAG, "setBGMVolume " + newVolume);
    }

    @Override
    public void setCaptureVolume(int volume) throws IllegalStateException, IllegalArgumentException {
        AlivcLog.c(TAG, "[API-Pusher] setCaptureVolume: " + volume);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        // 0~100 映射到引擎的 0~400
        int newVolume = 4 * Math.max(0, Math.min(volume, 100));
        engine.setRecordingVolume(newVolume);
        AlivcLog.c(TAG, "setCaptureVolume " + newVolume);
    }

    @Override
    public void setCustomAudioFilter(AlivcLivePushCustomAudioFilter customAudioFilter) {
        AlivcLog.c(TAG, "[API-Pusher] setCustomAudioFilter: " + customAudioFilter);
    }

    @Override
    public void setCustomDetect(AlivcLivePushCustomDetect customDetect) {
        // The observers are registered while either hook is set and unregistered once both are
        // null. Registration needs an engine, so a hook set before init is not registered by that
        // call.
        AlivcLog.c(TAG, "[API-Pusher] setCustomDetect: " + customDetect);
        this.mCustomDetect = customDetect;
        registerVideoTextureCallback(mCustomDetect != null || mCustomFilter != null);
    }

    @Override
    public void setCustomFilter(AlivcLivePushCustomFilter customFilter) {
        AlivcLog.c(TAG, "[API-Pusher] setCustomFilter: " + customFilter);
        // Shares the registration rule of setCustomDetect, so clearing only one hook keeps the
        // observers registered for the other.
        this.mCustomFilter = customFilter;
        registerVideoTextureCallback(mCustomDetect != null || mCustomFilter != null);
    }

    @Override
    public void setExposure(int exposure) {
        // The value is passed to the engine without checking it against the supported minimum or
        // maximum.
        AlivcLog.c(TAG, "[API-Pusher] setExposure: " + exposure);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        engine.SetExposure(exposure);
    }

    @Override
    public void setFlash(boolean enableFlash) throws IllegalStateException {
        // Ignored in audio-only mode or without an engine. The report is sent whatever code
        // setCameraFlash returns.
        AlivcLog.c(TAG, "[API-Pusher] setFlash: " + enableFlash);

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        int retCode = engine.setCameraFlash(enableFlash);
        AlivcLog.c(TAG, "setFlash, " + retCode);

        if (mLiveEventReporter != null) {
            FlashEvent.Params params = new FlashEvent.Params();
            params.enabled = enableFlash;
            mLiveEventReporter.report(FlashEvent.EVENT_TYPE, FlashEvent.EVENT_NAME, FlashEvent.toMap(params));
        }
    }

    @Override
    public int setLiveMixTranscodingConfig(AlivcLiveTranscodingConfig config) {
        // The config is passed to the proxy and its result returned; the engine's later answer
        // arrives through onUpdateLiveMixTranscodingConfig.
        AlivcLog.c(TAG, "[API-Pusher] setLiveMixTranscodingConfig: " + config);

        return rtcEngineProxy.setLiveMixTranscodingConfig(config);
    }

    @Override
    public void setLivePushBGMListener(AlivcLivePushBGMListener pushBGMListener) {
        // Each listener setter just replaces the stored reference. Passing null stops further
        // dispatch, including Runnables already handed to i.a.
        AlivcLog.c(TAG, "[API-Pusher] setLivePushBGMListener: " + pushBGMListener);
        this.mPushBGMListener = pushBGMListener;
    }

    @Override
    public void setLivePushErrorListener(AlivcLivePushErrorListener pushErrorListener) {
        AlivcLog.c(TAG, "[API-Pusher] setLivePushErrorListener: " + pushErrorListener);
        this.mPushErrorListener = pushErrorListener;
    }

    @Override
    public void setLivePushInfoListener(AlivcLivePushInfoListener pushInfoListener) {
        AlivcLog.c(TAG, "[API-Pusher] setLivePushInfoListener: " + pushInfoListener);
        this.mPushInfoListener = pushInfoListener;
    }

    @Override
    public void setLivePushNetworkListener(AlivcLivePushNetworkListener pushNetworkListener) {
        AlivcLog.c(TAG, "[API-Pusher] setLivePushNetworkListener: " + pushNetworkListener);
        this.mPushNetworkListener = pushNetworkListener;
    }

    @Override
    public void setLivePushRenderContextListener(AlivcLivePushRenderContextListener contextBack) {
    }

    @Override
    public void setLivePusherReference(AlivcLivePusher alivcLivePusher) {
        // Wraps the pusher in a new WeakReference each time, and the listener callbacks read it
        // through get().
        mWeakAlivcLivePusher = new WeakReference<>(alivcLivePusher);
    }

    @Override
    public void setMinVideoBitrate(int minVideoBitrate) throws IllegalArgumentException, IllegalStateException {
        // Three checks apply in order: the range 100 to 5000 kbps, the value not above the cached
        // target, and quality mode QM_CUSTOM when a config exists. For example, with target 1200,
        // a value of 1500 fails the second check. The cache is updated only after the proxy call.
        AlivcLog.c(TAG, "[API-Pusher] setMinVideoBitrate: " + minVideoBitrate);

        if (minVideoBitrate < MIN_VIDEO_BITRATE_THRESHOLD_KBPS || minVideoBitrate > MAX_VIDEO_BITRATE_THRESHOLD_KBPS) {
            AlivcLog.b(TAG, "invalid target video bitrate, proper range=(" +
                    MIN_VIDEO_BITRATE_THRESHOLD_KBPS + ", " + MAX_VIDEO_BITRATE_THRESHOLD_KBPS + ")");
            return;
        }

        if (minVideoBitrate > mCurrentTargetBitrate) {
            AlivcLog.b(TAG, "invalid target video bitrate, minVideoBitrate=" + minVideoBitrate +
                    ", mCurrentTargetBitrate=" + mCurrentTargetBitrate);
            return;
        }

        if (mAlivcLivePushConfig != null) { // 有自定义配置才做判断，正常为必有
            AlivcQualityModeEnum currentMode = mAlivcLivePushConfig.getQualityMode();
            if (currentMode != AlivcQualityModeEnum.QM_CUSTOM) {
                AlivcLog.b(TAG, "invalid quality mode, current quality mode not support to change bitrate, " + currentMode);
                return;
            }
        }

        rtcEngineProxy.setMinVideoBitrate(minVideoBitrate);
        AlivcLog.c(TAG, "setMinVideoBitrate success, " + mCurrentMinBitrate + "->" + minVideoBitrate);
        mCurrentMinBitrate = minVideoBitrate;
    }

    @Override
    public void setMute(boolean isMute) throws IllegalStateException {
        // Ignored in video-only mode or without an engine. The mute or unmute report is sent with
        // null params.
        AlivcLog.c(TAG, "[API-Pusher] setMute: " + isMute);

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        engine.muteLocalMic(isMute, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
        // 事件上报
        if (mLiveEventReporter != null) {
            AlivcLivePushConstants.EventType eventType = isMute ? MuteMicEvent.EVENT_TYPE : UnmuteMicEvent.EVENT_TYPE;
            String eventName = isMute ? MuteMicEvent.EVENT_NAME : UnmuteMicEvent.EVENT_NAME;
            mLiveEventReporter.report(eventType, eventName, null);
        }
    }

    @Override
    public void setPreviewMirror(boolean isPreviewMirror) throws IllegalStateException {
        // Needs the canvas from startPreview. The mirror mode combines the current camera facing
        // with the requested flag, is applied with setLocalViewConfig, and only then is saved into
        // the config. switchCamera calls this to apply the saved flag again after a flip.
        AlivcLog.c(TAG, "[API-Pusher] setPreviewMirror: " + isPreviewMirror);

        if (!isPushHasVideo()) {
            return;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        if (mVideoCanvas == null) {
            AlivcLog.b(TAG, "setPreviewMirror video canvas null! please check whether preview is work or not");
            return;
        }
        mVideoCanvas.mirrorMode = RtcEnumMapper.toMirrorMode(mIsCameraFront, isPreviewMirror);
        int retCode = engine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        mAlivcLivePushConfig.setPreviewMirror(isPreviewMirror);
        AlivcLog.c(TAG, "setPreviewMirror " + isPreviewMirror + ", " + retCode);
    }

    @Override
    public void setPreviewMode(AlivcPreviewDisplayMode previewDisplayMode) throws IllegalStateException {
        // A mode equal to the one in the config returns before the engine or canvas is checked, so
        // nothing is applied again. The config is updated only after the canvas has been
        // reconfigured.
        AlivcLog.c(TAG, "[API-Pusher] setPreviewMode: " + previewDisplayMode);

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }

        // 不用重复设置
        if (mAlivcLivePushConfig.getPreviewDisplayMode() == previewDisplayMode) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        if (mVideoCanvas == null) {
            AlivcLog.b(TAG, "setPreviewMode video canvas null! please check whether preview is work or not");
            return;
        }
        mVideoCanvas.renderMode = RtcEnumMapper.toRenderMode(previewDisplayMode);
        // 更新
        int retCode = engine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        mAlivcLivePushConfig.setPreviewDisplayMode(previewDisplayMode);
        AlivcLog.c(TAG, "setPreviewMode " + previewDisplayMode + ", " + retCode);
    }

    @Override
    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
        AlivcLog.c(TAG, "[API-Pusher] setPreviewOrientation: " + orientation);
    }

    @Override
    public void setPushMirror(boolean pushMirrorEnabled) throws IllegalStateException {
        // Goes to the proxy only; the config's push-mirror flag is not updated here.
        AlivcLog.c(TAG, "[API-Pusher] setPushMirror: " + pushMirrorEnabled);

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }

        rtcEngineProxy.setVideoMirror(pushMirrorEnabled);
    }

    @Override
    public void setQualityMode(AlivcQualityModeEnum qualityMode) throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] setQualityMode: " + qualityMode);
    }

    @Override
    public void setScreenOrientation(int screenOrientation) {
        AlivcLog.c(TAG, "[API-Pusher] setScreenOrientation: " + screenOrientation);
    }

    @Override
    public void setTargetVideoBitrate(int targetVideoBitrate) throws IllegalArgumentException, IllegalStateException {
        // Same 100 to 5000 kbps range as setMinVideoBitrate; the value must also be at least the
        // cached minimum. For example, with min 800, a value of 700 is rejected. No quality-mode
        // check is made here.
        AlivcLog.c(TAG, "[API-Pusher] setTargetVideoBitrate: " + targetVideoBitrate);

        if (targetVideoBitrate < MIN_VIDEO_BITRATE_THRESHOLD_KBPS || targetVideoBitrate > MAX_VIDEO_BITRATE_THRESHOLD_KBPS) {
            AlivcLog.b(TAG, "invalid target video bitrate, proper range=(" +
                    MIN_VIDEO_BITRATE_THRESHOLD_KBPS + ", " + MAX_VIDEO_BITRATE_THRESHOLD_KBPS + ")");
            return;
        }

        if (targetVideoBitrate < mCurrentMinBitrate) {
            AlivcLog.b(TAG, "invalid target video bitrate, targetVideoBitrate=" + targetVideoBitrate +
                    ", mCurrentMinBitrate=" + mCurrentMinBitrate);
            return;
        }

        rtcEngineProxy.setTargetVideoBitrate(targetVideoBitrate);
        AlivcLog.c(TAG, "setTargetVideoBitrate success, " + mCurrentTargetBitrate + "->" + targetVideoBitrate);
        mCurrentTargetBitrate = targetVideoBitrate;
    }

    @Override
    public void setWatermarkVisible(boolean watermarkShown) {
        AlivcLog.c(TAG, "[API-Pusher] setWatermarkVisible: " + watermarkShown);
    }

    @Override
    public void setZoom(int zoomRatio) throws IllegalArgumentException, IllegalStateException {
        // Requests above getMaxZoom are lowered to it; for example, 8 with a max of 4 becomes 4.
        // There is no lower bound.
        AlivcLog.c(TAG, "[API-Pusher] setZoom: " + zoomRatio);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        zoomRatio = Math.min(zoomRatio, getMaxZoom());
        engine.setCameraZoom(zoomRatio);
    }

    @Override
    public void snapshot(int width, int height, AlivcSnapshotListener snapshotListener) {
        // In audio-only mode it returns without ever calling the listener.
        AlivcLog.c(TAG, "[API-Pusher] snapshot: " + width + ", " + height + ", " + snapshotListener);

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }

        AlivcRtcEngineProxy.getInstance().snapshot(snapshotListener);
    }

    @Override
    public void startBGMAsync(String path) throws IllegalStateException {
        // Each call builds a new accompaniment config: one loop cycle, start at 0 ms, and volumes
        // read from the engine. It is stored for setBGMLoop, and the started report is sent
        // whatever code startAudioAccompany returns.
        AlivcLog.c(TAG, "[API-Pusher] startBGMAsync: " + path);

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        AliRtcEngine.AliRtcAudioAccompanyConfig accompanyConfig = new AliRtcEngine.AliRtcAudioAccompanyConfig();
        mAudioAccompanyConfig = accompanyConfig;
        accompanyConfig.loopCycles = 1;
        accompanyConfig.startPosMs = 0;
        accompanyConfig.publishVolume = engine.getAudioAccompanyPublishVolume();
        accompanyConfig.playoutVolume = engine.getAudioAccompanyPlayoutVolume();
        mCurrentBGMPathUrl = path;
        int retCode = engine.startAudioAccompany(path, accompanyConfig);
        AlivcLog.c(TAG, "startBGMAsync, " + retCode);

        if (mLiveEventReporter != null) {
            BGMAccompanyEvent.Params params = new BGMAccompanyEvent.Params();
            params.started = true;
            mLiveEventReporter.report(BGMAccompanyEvent.EVENT_TYPE, BGMAccompanyEvent.EVENT_NAME, BGMAccompanyEvent.toMap(params));
        }
    }

    @Override
    public int startCamera(SurfaceView surfaceView) throws IllegalStateException {
        // Returns 0 without doing anything in audio-only mode and -1 without an engine. Otherwise
        // it starts the engine preview and returns 0.
        AlivcLog.c(TAG, "[API-Pusher] startCamera: " + surfaceView);

        // 如果没有视频
        if (!isPushHasVideo()) {
            return 0;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }

        engine.startPreview();
        return 0;
    }

    @Override
    public int startCameraMix(float x, float y, float width, float height) {
        AlivcLog.c(TAG, "[API-Pusher] startCameraMix: " + x + ", " + y + ", " + width + ", " + height);
        return 0;
    }

    @Override
    public int startIntelligentDenoise() {
        // Returns the code from setAudioDenoiseInternal, which is -1 when the native library,
        // audio or engine is missing.
        AlivcLog.c(TAG, "[API-Pusher] startIntelligentDenoise");
        return setAudioDenoiseInternal(true);
    }

    @Override
    public void startPreview(Context context, FrameLayout canvasFrame, boolean isFrontCamera) throws IllegalArgumentException, IllegalStateException {
        // Null context or frame throws even in audio-only mode, because these checks come before
        // the video check. The canvas setup runs inside a Runnable given to i.a, and the
        // preview-start report does not depend on whether that setup succeeds.
        AlivcLog.c(TAG, "[API-Pusher] startPreview: " + isFrontCamera);

        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }

        if (canvasFrame == null) {
            throw new IllegalArgumentException("frameLayout is null!");
        }

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }
        i.a(new Runnable() {
            @Override
            public void run() {
                AliRtcEngine engine = getAliRtcEngineInstance();
                if (engine == null) {
                    return;
                }

                // The last argument to createCanvas is null. A null canvas leaves mVideoCanvas
                // null, which makes the later mirror and mode setters return early.
                mVideoCanvas = rtcEngineProxy.createCanvas(context, canvasFrame, isFrontCamera, null);
                if (mVideoCanvas == null) {
                    AlivcLog.b(TAG, "video canvas is null");
                    return;
                }

                // Render and mirror modes come from the config before the canvas is applied and
                // the preview started, so earlier setPreviewMode or setPreviewMirror values still
                // take effect.
                if (mAlivcLivePushConfig != null) {
                    mVideoCanvas.renderMode = RtcEnumMapper.toRenderMode(mAlivcLivePushConfig.getPreviewDisplayMode());
                    mVideoCanvas.mirrorMode = RtcEnumMapper.toMirrorMode(mIsCameraFront, mAlivcLivePushConfig.isPreviewMirror());
                }
                engine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                engine.startPreview();
            }
        });

        if (mLiveEventReporter != null) {
            PreviewStartEvent.Params params = new PreviewStartEvent.Params();
            params.started = true;
            mLiveEventReporter.report(PreviewStartEvent.EVENT_TYPE, PreviewStartEvent.EVENT_NAME, PreviewStartEvent.toMap(params));
        }
    }

    @Override
    public void startPreview(SurfaceView surfaceView) throws IllegalArgumentException, IllegalStateException {
        // This variant and startPreviewAsync always throw; only the FrameLayout variant works
        // here.
        throw new IllegalStateException("Interface not implemented in interactive mode, you should "
                + "use the interface which takes FrameLayout! SurfaceView is created internally"
                + " by the SDK, and then attached to the FrameLayout!");
    }

    @Override
    public void startPreviewAsync(SurfaceView surfaceView) throws IllegalArgumentException, IllegalStateException {
        throw new IllegalStateException("Interface not implemented in interactive mode, you should "
                + "use the interface which takes FrameLayout! SurfaceView is created internally"
                + " by the SDK, and then attached to the FrameLayout!");
    }

    @Override
    public void startPush(String uri) throws IllegalArgumentException, IllegalStateException {
        // startPush and startPushAsync share startPushInternal and differ only in the sync flag of
        // the report. The report is sent even when the URL was accepted but no engine existed.
        AlivcLog.c(TAG, "[API-Pusher] startPush: " + uri);
        startPushInternal(uri);
        reportStartPushEvent(false, true);
    }

    @Override
    public void startPushAsync(String uri) throws IllegalArgumentException, IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] startPushAsync: " + uri);
        startPushInternal(uri);
        reportStartPushEvent(false, false);
    }

    @Override
    public void stopBGMAsync() throws IllegalStateException {
        AlivcLog.c(TAG, "[API-Pusher] stopBGMAsync");

        // 清除资源 下次播放设置不会残留
        mCurrentBGMPathUrl = null;

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        int retCode = engine.stopAudioAccompany();
        AlivcLog.c(TAG, "stopBGMAsync, " + retCode);

        if (mLiveEventReporter != null) {
            BGMAccompanyEvent.Params params = new BGMAccompanyEvent.Params();
            params.started = false;
            mLiveEventReporter.report(BGMAccompanyEvent.EVENT_TYPE, BGMAccompanyEvent.EVENT_NAME, BGMAccompanyEvent.toMap(params));
        }
    }

    @Override
    public void stopCamera() {
        AlivcLog.c(TAG, "[API-Pusher] stopCamera");
    }

    @Override
    public void stopCameraMix() {
        AlivcLog.c(TAG, "[API-Pusher] stopCameraMix");
    }

    @Override
    public int stopIntelligentDenoise() {
        AlivcLog.c(TAG, "[API-Pusher] stopIntelligentDenoise");
        return setAudioDenoiseInternal(false);
    }

    @Override
    public void stopPreview() throws IllegalStateException {
        // Skipped only in audio-only mode. Without an engine, onPreviewStopped is still sent to
        // the listener and reported. This is the one callback that guards the weak reference
        // against null.
        AlivcLog.c(TAG, "[API-Pusher] stopPreview");

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine != null) {
            engine.stopPreview();
        }
        AlivcLog.c(TAG, "[Callback-PushInfo] onPreviewStopped");
        i.a(new Runnable() {
            @Override
            public void run() {
                if (mPushInfoListener != null) {
                    mPushInfoListener.onPreviewStopped(mWeakAlivcLivePusher != null ? mWeakAlivcLivePusher.get() : null);
                }
            }
        });
        if (mLiveEventReporter != null) {
            PreviewStoppedEvent.Params params = new PreviewStoppedEvent.Params();
            mLiveEventReporter.report(PreviewStoppedEvent.EVENT_TYPE, PreviewStoppedEvent.EVENT_NAME, PreviewStoppedEvent.toMap(params));
        }
    }

    @Override
    public void stopPush() throws IllegalStateException {
        // Clearing the packet flags lets the next startPush fire onFirstFramePushed again.
        AlivcLog.c(TAG, "[API-Pusher] stopPush");
        rtcEngineProxy.stopPush();
        isPushSentFirstFrameEvent = false;
        isPushSentAudioPacket = false;
        isPushSentVideoPacket = false;


        // 事件上报
        if (mLiveEventReporter != null) {
            StopPushEvent.Params params = new StopPushEvent.Params();
            mLiveEventReporter.report(StopPushEvent.EVENT_TYPE, StopPushEvent.EVENT_NAME, StopPushEvent.toMap(params));
        }
    }

    @Override
    public void switchCamera() throws IllegalStateException {
        // Ignored in audio-only or external-stream mode, or without a config or engine. The facing
        // flag flips whatever code switchCamera returns. The config's camera type is updated, and
        // the saved preview mirror is applied again so the mirror mode matches the new facing.
        AlivcLog.c(TAG, "[API-Pusher] switchCamera");

        // 如果没有视频
        if (!isPushHasVideo()) {
            return;
        }

        if (isExternStreamPush()) {
            return;
        }

        if (mAlivcLivePushConfig == null) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        int retCode = engine.switchCamera();
        mIsCameraFront = !mIsCameraFront;
        AlivcLivePushCameraTypeEnum cameraTypeEnum = mIsCameraFront ?
                AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK;
        mAlivcLivePushConfig.setCameraType(cameraTypeEnum);
        boolean isPreviewMirror = mAlivcLivePushConfig.isPreviewMirror();
        AlivcLog.c(TAG, "switchCamera to " + cameraTypeEnum + " return " + retCode);

        // 设置镜像
        setPreviewMirror(isPreviewMirror);

        if (mLiveEventReporter != null) {
            SwitchCameraEvent.Params params = new SwitchCameraEvent.Params();
            // The front-camera flag compares the config's camera type with CAMERA_TYPE_FRONT's
            // camera id.
            params.frontCamera = mAlivcLivePushConfig.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
            mLiveEventReporter.report(SwitchCameraEvent.EVENT_TYPE, SwitchCameraEvent.EVENT_NAME, SwitchCameraEvent.toMap(params));
        }
    }


    /**
     * Stops and starts with the URL the proxy already holds. Unlike startPushInternal, it neither
     * checks the URL prefix nor checks that an engine exists.
     */
    private void restartPushInternal() {
        rtcEngineProxy.stopPush();
        rtcEngineProxy.startPush(getPushUrl());
    }

    /**
     * Fires onFirstFramePushed at most once per push, and only while pushing with both a listener
     * and a config present. Both packet flags are needed normally, only audio in audio-only mode
     * and only video in video-only mode. For example, in normal mode a lone audio packet waits for
     * video.
     */
    private void checkFirstFrameSent() {
        if (!isPushing()) {
            return;
        }
        if (isPushSentFirstFrameEvent) {
            return;
        }
        if (mPushInfoListener == null || mAlivcLivePushConfig == null) {
            return;
        }

        boolean isSent = (isPushSentAudioPacket && isPushSentVideoPacket)
                || (mAlivcLivePushConfig.isAudioOnly() && isPushSentAudioPacket)
                || (mAlivcLivePushConfig.isVideoOnly() && isPushSentVideoPacket);

        if (isSent) { // 发送成功 执行一次
            isPushSentFirstFrameEvent = true;
            AlivcLog.c(TAG, "[Callback-PushInfo] onFirstFramePushed");
            i.a(new Runnable() {
                @Override
                public void run() {
                    if (mPushInfoListener != null) {
                        mPushInfoListener.onFirstFramePushed(mWeakAlivcLivePusher.get());
                    }
                }
            });
        }
    }

    /**
     * Every direct engine call goes through this method, which logs when the proxy has no engine
     * yet.
     */
    private AliRtcEngine getAliRtcEngineInstance() {
        AliRtcEngine ret = rtcEngineProxy.getRtcEngine();
        if (ret == null) {
            AlivcLog.b(TAG, "Illegal State, you should init first");
        }
        return ret;
    }

    /**
     * False without a config; otherwise it is the config's external-main-stream setting.
     */
    private boolean isExternStreamPush() {
        return mAlivcLivePushConfig != null && mAlivcLivePushConfig.isExternMainStream();
    }

    /**
     * An empty path counts as no pause image, the same as null.
     */
    private boolean isPushImageSet() {
        if (mAlivcLivePushConfig == null) {   // 实质上不会addPushImage空字符串
            return false;
        }
        return !TextUtils.isEmpty(mAlivcLivePushConfig.getPausePushImage());
    }

    /**
     * Audio is present unless the config is video-only. A null config counts as having no audio,
     * and the same holds for video in isPushHasVideo.
     */
    private boolean isPushHasAudio() {
        return mAlivcLivePushConfig != null && !mAlivcLivePushConfig.isVideoOnly();
    }

    private boolean isPushHasVideo() {
        return mAlivcLivePushConfig != null && !mAlivcLivePushConfig.isAudioOnly();
    }

    /**
     * The flag changes only when an engine exists, so a call before init leaves it unchanged and a
     * later call can still register. Both observers are added or removed together.
     */
    private void registerVideoTextureCallback(boolean enabled) {
        if (this.mIsVideoTextureCallbackRegistered == enabled) {  // 重复注册不处理
            return;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {  // 仅在init初始化后，engine才有值
            return;
        }
        this.mIsVideoTextureCallbackRegistered = enabled;
        AlivcLog.c(TAG, "registerVideoTextureCallback: " + enabled);
        if (enabled) {
            engine.registerLocalVideoTextureObserver(this.mAliRtcTextureObserver);
            engine.registerVideoSampleObserver(this.mAliRtcVideoObserver);
        } else {
            engine.unRegisterLocalVideoTextureObserver();
            engine.unRegisterVideoSampleObserver();
        }
    }

    /**
     * The pause length is now minus the stored pause time, or 0 when none was stored. For example,
     * a pause at 10,000 ms and a resume at 13,500 ms give 3500. The static time is reset only when
     * a reporter exists.
     */
    private void reportResumeEvent(boolean sync) {
        if (mLiveEventReporter != null) {
            ResumePushEvent.Params params = new ResumePushEvent.Params();
            params.sync = sync;
            long now = System.currentTimeMillis();
            params.pauseDurationMs = (PausePushEvent.pauseTimeMillis == 0) ? 0 : (now - PausePushEvent.pauseTimeMillis);
            mLiveEventReporter.report(ResumePushEvent.EVENT_TYPE, ResumePushEvent.EVENT_NAME, ResumePushEvent.toMap(params));

            // 复位
            PausePushEvent.pauseTimeMillis = 0;
        }
    }

    /**
     * Sends nothing without a reporter or config. When restart is true the report goes out as
     * StartPushSuccessEvent, otherwise as StartPushEvent.
     */
    private void reportStartPushEvent(boolean restart, boolean sync) {
        if (mLiveEventReporter == null || mAlivcLivePushConfig == null) {
            return;
        }

        StartPushEvent.Params params = new StartPushEvent.Params();
        params.sync = sync;
        params.resolution = mAlivcLivePushConfig.getResolution().toString().substring(11);
        // A channel count of 1 is reported as "single"; any other count is reported as "dual".
        params.audioChannels = (mAlivcLivePushConfig.getAudioChannels() == 1) ? "single" : "dual";
        params.audioOnly = mAlivcLivePushConfig.isAudioOnly();
        params.videoOnly = mAlivcLivePushConfig.isVideoOnly();
        params.hardEncode = mAlivcLivePushConfig.getVideoEncodeMode().equals(AlivcEncodeModeEnum.Encode_MODE_HARD);
        params.pushMirror = mAlivcLivePushConfig.isPushMirror();
        params.fps = mAlivcLivePushConfig.getFps();
        params.initialVideoBitrate = mAlivcLivePushConfig.getInitialVideoBitrate();
        params.targetVideoBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
        params.minVideoBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
        params.audioSampleRate = mAlivcLivePushConfig.getAudioSampleRate().getAudioSampleRate();
        params.previewOrientation = mAlivcLivePushConfig.getPreviewOrientation();
        params.cameraType = mAlivcLivePushConfig.getCameraType();
        params.flash = mAlivcLivePushConfig.isFlash();
        params.connectRetryCount = mAlivcLivePushConfig.getConnectRetryCount();
        params.connectRetryInterval = mAlivcLivePushConfig.getConnectRetryInterval();
        params.previewMirror = mAlivcLivePushConfig.isPreviewMirror();
        params.videoEncodeGop = mAlivcLivePushConfig.getVideoEncodeGop();
        // Retry count times retry interval, divided by 1000 with integer division. For example, 5
        // and 2000 give 10, and 3 and 1500 give 4 (4500 / 1000).
        params.connectTimeoutSec = mAlivcLivePushConfig.getConnectRetryCount() *
                mAlivcLivePushConfig.getConnectRetryInterval() / 1000;

        if (restart) {
            mLiveEventReporter.report(StartPushSuccessEvent.EVENT_TYPE, StartPushSuccessEvent.EVENT_NAME, StartPushSuccessEvent.toMap(params));
        } else {
            mLiveEventReporter.report(StartPushEvent.EVENT_TYPE, StartPushEvent.EVENT_NAME, StartPushEvent.toMap(params));
        }
    }

    /**
     * Empty URLs and URLs without the RTC prefix throw before the engine is checked. A valid URL
     * with no engine returns without pushing and without an error.
     */
    private void startPushInternal(String uri) throws IllegalArgumentException {
        if (TextUtils.isEmpty(uri)) {
            throw new IllegalArgumentException("push url is null or empty!");
        }
        if (!uri.startsWith(StreamProtocol.AlivcLiveStreamRtc.getPrefix())) {
            throw new IllegalArgumentException("push url with error prefix! "
                    + "Use prefix as: " + StreamProtocol.AlivcLiveStreamRtc.getPrefix());
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        rtcEngineProxy.startPush(uri);
    }

    /**
     * Checks run in order: native library, audio enabled, engine present; each failure returns -1.
     * Starting returns the engine's code. Stopping ignores the engine's result and returns 0.
     */
    private int setAudioDenoiseInternal(boolean enable) {
        if (!NativeLibChecker.isLoaded(mContext)) {
            AlivcLog.b(TAG, "Intelligent denoise feature not worked due to the lack of native "
                    + "library file! You can try to read the API doc or get help from "
                    + "https://help.aliyun.com/zh/live/developer-reference/intelligent-noise-reduction/"
            );
            return -1;
        }
        if (!isPushHasAudio()) {
            AlivcLog.b(TAG, "Audio denoise can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            AlivcLog.b(TAG, "Illegal State, you should init first");
            return -1;
        }
        int ret = 0;
        if (enable) {
            ret = engine.startIntelligentDenoise();
        } else {
            engine.stopIntelligentDenoise();
        }
        AlivcLog.c(TAG, "setAudioDenoiseInternal " + enable + ", return " + ret);
        return ret;
    }

    /**
     * Without a config nothing is set. A camera type equal to 1 makes mIsCameraFront true, and the
     * two bitrate caches take the config's target and minimum.
     */
    private void setDefaultValues() {

        if (mAlivcLivePushConfig == null) {
            return;
        }
        mIsCameraFront = (mAlivcLivePushConfig.getCameraType() == 1);
        mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
        mCurrentMinBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
    }
}
