/*
 * Event interface for a single RTC play. The player builds one implementation per
 * RemoteUserPlayInfo to pass errors, network quality, statistics, SEI data, volume updates and
 * start, stop and leave events on to its listener.
 */
package com.alivc.live.player.rtc;

import com.alivc.rtc.AliRtcEngine;

/**
 * 播放器回调接口
 *
 */
public interface PlayerCallback {

    void onError(int error, String message);

    void onNetworkQualityChanged(AliRtcEngine.AliRtcNetworkQuality quality);

    void onRemoteAudioStats(AliRtcEngine.AliRtcRemoteAudioStats audioStats);

    void onRemoteVideoStats(AliRtcEngine.AliRtcRemoteVideoStats videoStats);

    void onRtcStats(AliRtcEngine.AliRtcStats stats);

    void onRemoteUserLeave(AliRtcEngine.AliRtcUserOfflineReason reason);

    void onReceiveSEIMessage(byte[] message);

    void onPlayStarted();

    void onPlayStopped();

    void onPlayoutVolumeUpdate(int volume, boolean isSpeaker);
}
