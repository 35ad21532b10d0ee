/*
 * Keeps a shared static list of screens that are added to it, and closes them all at once or by
 * class.
 */
package com.business.opportunities.employees.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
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
        // Cleared only after the loop, since changing the list during a for-each would throw
        // ConcurrentModificationException.
        activityList.clear();
    }

    /** Closes the screens of the list of that class, and takes them off it. */
    public static void finishSingleActivityByClass(Class<?> cls) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Exact class match, so a subclass of cls is kept. The iterator's remove drops entries
            // while the loop runs.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
