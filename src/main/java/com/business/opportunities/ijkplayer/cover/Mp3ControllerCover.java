package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.view.View;

/**
 * The controls of an audio: as a video's, without casting or full screen, and always shown, since there is no
 * picture for them to uncover.
 */
public class Mp3ControllerCover extends ControllerCover {

    public Mp3ControllerCover(Context context) {
        super(context);
        hiddenAllMapping(true);
        hiddenSwitchScreen();
        setControllerState(true);
    }

    @Override
    public void setControllerState(boolean show) {
        if (mTopContainer != null) {
            mTopContainer.setVisibility(View.VISIBLE);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(View.VISIBLE);
        }
    }
}
