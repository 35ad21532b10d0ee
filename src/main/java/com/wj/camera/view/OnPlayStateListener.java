/*
 * Callback for play-state changes: the state comes as an int code and the Message carries its
 * extra data.
 */
package com.wj.camera.view;

import android.os.Message;

/**
 * Told of each play state of a device's stream; {@code message} carries what the state brings
 * (an error's details for an error state).
 */
public interface OnPlayStateListener {
    void playState(int play_state, Message message);
}
