/*
 * Callback interface that reports camera error state as a boolean.
 */
package com.business.opportunities.ijkplayer.listener;

/**
 * on camera error.
 */
public interface LiveCameraErrorListener {
    void onCameraError(boolean error);
}
