/*
 * Keeps every gesture that GestureCover provides and only answers false when asked whether a drag
 * may seek.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;

/**
 * 直播手势层: the gestures of {@link GestureCover} without seeking, since a live stream has no
 * position to move to.
 */
public class LiveGestureCover extends GestureCover {

    public LiveGestureCover(Context context) {
        super(context);
    }

    @Override
    protected boolean isSeekEnable() {
        return false;
    }
}
