/*
 * Callback that passes the selected playback speed as a double.
 */
package com.business.opportunities.ijkplayer.listener;

//倍速
public interface SpeedRateListener {
    void onToggleSpeed(double speed);
}
