/*
 * Callback interface with a single no-argument method, shapemp3.
 */
package com.business.opportunities.ijkplayer.listener;

//音频截取
public interface ShapeMp3Listener {
    void shapemp3();
}
