/*
 * Builds an audio controller on top of the video controller. The constructor hides the mapping and
 * screen-switch controls, then calls the overridden setControllerState, which keeps both bars
 * visible whatever it is asked.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.view.View;

import com.business.opportunities.ijkplayer.listener.ShapeMp3Listener;

/**
 * The controls of an audio: as a video's, without casting or full screen, and always shown, since there is no
 * picture for them to uncover. Its share button tells the ShapeMp3Listener.
 */
public class Mp3ControllerCover extends ControllerCover {

    public Mp3ControllerCover(Context context) {
        super(context);
        hiddenAllMapping(true);
        hiddenSwitchScreen();
        setControllerState(true);
    }

    /** The share button calls the listener's shapemp3 when tapped. */
    public void setShapeMp3Listener(final ShapeMp3Listener listener) {
        // With no share view nothing is wired and the listener isn't kept; a later call replaces
        // the earlier click listener.
        if (mShare != null) {
            mShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.shapemp3();
                    }
                }
            });
        }
    }

    @Override
    public void setControllerState(boolean show) {
        // The show argument is ignored, so a request to hide from the base controller still leaves
        // both bars up. A bar that is still null is skipped.
        if (mTopContainer != null) {
            mTopContainer.setVisibility(View.VISIBLE);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(View.VISIBLE);
        }
    }
}
