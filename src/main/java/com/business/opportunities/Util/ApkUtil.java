package com.business.opportunities.Util;

import android.app.Activity;

import com.tencent.bugly.beta.Beta;

/** Asks the update service (Bugly Beta) whether a newer version of the app is out; it shows the upgrade dialog itself. */
public class ApkUtil {

    private static final ApkUtil INSTANCE = new ApkUtil();

    public static ApkUtil getInstance() {
        return INSTANCE;
    }

    /** Checks now; a check the user asked for (manual) says so when the app is up to date, others stay silent. */
    public void checkUpdate(Activity activity, boolean manual) {
        Beta.checkUpgrade(manual, !manual);
    }
}
