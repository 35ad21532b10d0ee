package com.business.opportunities.ijkplayer.listener;

/**
 * on desktop status changed listener.
 */
public interface LiveDesktopStatusListener {
    /**
     * Reports a desktop status change as a single boolean flag.
     */
    void onDesktopStatus(boolean change);
}
