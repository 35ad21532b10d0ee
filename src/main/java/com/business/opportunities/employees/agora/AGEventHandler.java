/*
 * Contract for real-time engine callbacks: channel join, remote users joining or going offline,
 * first decoded remote video, speaker volumes and last-mile network probing. Only
 * onConnectionStateChanged has a default no-op body, so implementers must supply the rest.
 */
package com.business.opportunities.employees.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface AGEventHandler {

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onUserJoined(int uid, int elapsed);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onLastmileQuality(int quality);

    default void onConnectionStateChanged(int state, int reason) {
    }
}
