package com.business.opportunities.Util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one message flow, kept so that they can be closed together.
 */
public class IMCacheActivityListUtil {
    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /** Closes every screen of the list, and empties it. */
    public static void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
