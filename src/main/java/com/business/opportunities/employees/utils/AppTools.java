/*
 * Wraps the Android calls for starting screens. The overloads all end in one method that adds the
 * bundle's extras, adds a new-task flag when the context is not an Activity, starts the screen and
 * then may finish the caller. The version name and the user agent are read with fallbacks instead
 * of throwing.
 */
package com.business.opportunities.employees.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebSettings;

/**
 * Opening screens, and the app's version and the browser's name for the web pages.
 */
public class AppTools {

    public static void startForwardActivity(Context context, Class<?> cls) {
        // Passes no extras and keeps the caller open.
        startForwardActivity(context, cls, null, false);
    }

    public static void startForwardActivity(Context context, Class<?> cls, Boolean finish) {
        startForwardActivity(context, cls, null, finish);
    }

    /**
     * Opens the screen cls with the extras of bundle; finish: the calling screen closes.
     */
    public static void startForwardActivity(Context context, Class<?> cls, Bundle bundle, Boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android needs FLAG_ACTIVITY_NEW_TASK to start a screen from a non-Activity context such
        // as the application; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // A null finish counts as false, and only an Activity can be finished.
        if (finish != null && finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The version name of the app, "" if it can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The browser's name that the app's web pages and requests send. */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            // When WebSettings fails, falls back to the JVM's http.agent property, or to an empty
            // string if that is unset.
            return System.getProperty("http.agent", "");
        }
    }

    /** Opens the screen cls for a result; finish: the calling screen closes. */
    public static void startForResultActivity(Activity activity, Class<?> cls, int requestCode, Bundle bundle, Boolean finish) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
        if (finish != null && finish) {
            activity.finish();
        }
    }

    public static void startForResultActivity2(Activity activity, Class<?> cls, int requestCode, Bundle bundle, Boolean finish) {
        // Behaves exactly like startForResultActivity; every argument passes through unchanged.
        startForResultActivity(activity, cls, requestCode, bundle, finish);
    }

    /** Opens a document course (the course of the bundle's "courseDetailEntity"). */
    public static void GoToWdk(Context context, Bundle bundle, Boolean finish) {
        // Targets the screen by class name within the context's own package, not by a class
        // object.
        Intent intent = new Intent().setClassName(context,
                "com.business.opportunities.employees.ui.activity.DocCourseActivity");
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish != null && finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Whether the screen on top of the app's task is of class cls. */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the most recent task; an empty list or a missing top activity gives false.
        java.util.List<android.app.ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // Compares full class names, so a subclass of cls on top does not count.
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && cls.getName().equals(tasks.get(0).topActivity.getClassName());
    }
}
