package com.business.opportunities.myapplication;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's start: its shared preferences and the state that the screens share.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private SharedPreferences pref;
    /** Set once the user chose to play over mobile data; no player asks again in this run. */
    public static boolean ignoreMobile;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    public SharedPreferences getPref() {
        return pref;
    }

    public SharedPreferences.Editor getEditor() {
        return pref.edit();
    }
}
