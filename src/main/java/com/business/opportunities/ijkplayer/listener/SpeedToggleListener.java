package com.business.opportunities.ijkplayer.listener;

//倍速
public interface SpeedToggleListener {
    /**
     * toggle speed
     */
    void onToggleSpeed();
}
