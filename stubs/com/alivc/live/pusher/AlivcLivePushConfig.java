// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the settings of a push, as the app sets them.
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_720P;
    private int cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
    private boolean externMainStream;
    private boolean autoFocus = true;
    private boolean audioOnly;
    private boolean videoOnly;

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
        this.cameraType = cameraType.getCameraId();
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setExternMainStream(boolean enable, AlivcImageFormat imageFormat, AlivcSoundFormat soundFormat) {
        this.externMainStream = enable;
    }

    public boolean isExternMainStream() {
        return externMainStream;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setVideoOnly(boolean videoOnly) {
        this.videoOnly = videoOnly;
    }

    /**
     * This setter and those below it have empty bodies, so the stub keeps none of these settings,
     * unlike the SDK's config, which stores each one for the push.
     */
    public void setAudioBitRate(int audioBitRate) {
    }

    public void setAudioChannels(AlivcAudioChannelEnum channels) {
    }

    public void setAudioEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum profile) {
    }

    public void setAudioSamepleRate(AlivcAudioSampleRateEnum sampleRate) {
    }

    public void setBeautyLevel(AlivcBeautyLevelEnum level) {
    }

    public void setBeautyOn(boolean beautyOn) {
    }

    public void setConnectRetryCount(int count) {
    }

    public void setConnectRetryInterval(int intervalMs) {
    }

    public void setEnableAutoResolution(boolean enable) {
    }

    public void setFlash(boolean flash) {
    }

    public void setFps(AlivcFpsEnum fps) {
    }

    public void setInitialVideoBitrate(int bitrate) {
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum gop) {
    }

    public void setVideoEncodeMode(AlivcEncodeModeEnum mode) {
    }
}
