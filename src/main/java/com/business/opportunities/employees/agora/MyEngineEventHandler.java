/*
 * Fans the video engine's callbacks out to every registered AGEventHandler. WorkerThread passes
 * mRtcEventHandler to RtcEngine.create, and each override loops over the list, calling the method
 * of the same name with the same arguments. Screens join with addEventHandler and leave with
 * removeEventHandler, and handlers are called in the order they were added.
 */
package com.business.opportunities.employees.agora;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/** Receives the video engine's events and hands each on to the screens' handlers that are registered. */
public class MyEngineEventHandler {

    /**
     * Copy-on-write, so a screen can add or remove itself while an event is being delivered on
     * another thread: each loop walks the snapshot taken when it began, so a handler removed
     * mid-loop may still get that one event.
     */
    private final CopyOnWriteArrayList<AGEventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addEventHandler(AGEventHandler handler) {
        // addIfAbsent stops a handler that registers twice from getting every event twice, so one
        // removeEventHandler call is enough to take it off.
        handlers.addIfAbsent(handler);
    }

    public void removeEventHandler(AGEventHandler handler) {
        handlers.remove(handler);
    }

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : handlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (AGEventHandler handler : handlers) {
                handler.onAudioVolumeIndication(speakers, totalVolume);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {
            for (AGEventHandler handler : handlers) {
                handler.onLastmileProbeResult(result);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler handler : handlers) {
                handler.onLastmileQuality(quality);
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            for (AGEventHandler handler : handlers) {
                handler.onConnectionStateChanged(state, reason);
            }
        }
    };
}
