// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): receives the events that covers send and carries out their play requests
// (pause, resume, seek, stop, reset, retry, replay) on the player.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

public class OnAssistPlayEventHandler {
    public static final int REQUEST_PAUSE = -66001;
    public static final int REQUEST_RESUME = -66003;
    public static final int REQUEST_SEEK = -66005;
    public static final int REQUEST_STOP = -66007;
    public static final int REQUEST_RESET = -66009;
    public static final int REQUEST_RETRY = -66011;
    public static final int REQUEST_REPLAY = -66013;

    /** Bundle key of the position in ms for seek and retry. */
    public static final String KEY_INT_DATA = "int_data";

    public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
        int position = bundle != null ? bundle.getInt(KEY_INT_DATA, 0) : 0;
        switch (eventCode) {
            case REQUEST_PAUSE:
                assist.pause();
                break;
            case REQUEST_RESUME:
                assist.resume();
                break;
            case REQUEST_SEEK:
                assist.seekTo(position);
                break;
            case REQUEST_STOP:
                assist.stop();
                break;
            case REQUEST_RESET:
                assist.reset();
                break;
            case REQUEST_RETRY:
                assist.rePlay(position);
                break;
            case REQUEST_REPLAY:
                assist.rePlay(0);
                break;
            default:
                break;
        }
    }
}
