/*
 * Controller for audio playback: it keeps all of ControllerCover's behaviour and hides the
 * full-screen switch and the cast button.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.view.View;

/**
 * 音频控制层: the controller of an audio course ware, without the picture's full-screen switch and
 * screen cast.
 */
public class Mp3ControllerCover extends ControllerCover {

    public Mp3ControllerCover(Context context) {
        super(context);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Hidden every time the cover binds, after the parent's own binding has run.
        mSwitchScreen.setVisibility(View.GONE);
        mMapping.setVisibility(View.GONE);
    }
}
