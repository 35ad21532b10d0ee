/*
 * Reads the orientation from the activity's current resource configuration, so it reflects the
 * latest configuration applied to that activity.
 */
package com.business.opportunities.employees.utils;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * The orientation a screen is shown in.
 */
public class WindowUtils {

    /** {@link Configuration#ORIENTATION_LANDSCAPE} or {@link Configuration#ORIENTATION_PORTRAIT}. */
    public static int getScreenOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation;
    }
}
