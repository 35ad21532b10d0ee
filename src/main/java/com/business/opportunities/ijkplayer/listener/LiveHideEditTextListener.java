package com.business.opportunities.ijkplayer.listener;

/**
 * hide edit text listener.
 */
public interface LiveHideEditTextListener {
    /**
     * Takes no arguments, so the implementer must hold any needed state.
     */
    void onHideEditText();
}
