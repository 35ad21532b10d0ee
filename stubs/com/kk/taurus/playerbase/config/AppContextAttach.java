// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): the application context that the library keeps; the player and the covers
// attach it when they are created.
package com.kk.taurus.playerbase.config;

import android.content.Context;

public class AppContextAttach {
    private static Context appContext;

    public static void attach(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return appContext;
    }
}
