// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): its log.
package com.kk.taurus.playerbase.log;

import android.util.Log;

public class PLog {

    /**
     * Always logs here; the library's PLog writes only while its LOG_OPEN switch is on.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
