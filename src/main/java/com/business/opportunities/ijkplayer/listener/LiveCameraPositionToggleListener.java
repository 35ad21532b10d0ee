package com.business.opportunities.ijkplayer.listener;

/**
 * toggle camera listener.
 */
public interface LiveCameraPositionToggleListener {
    /**
     * toggle camera position
     */
    void onToggleCamera();

    /**
     * toggle webrtc
     */
    void onToggleWebrtc();
}
