/*
 * One shared instance becomes the process's default handler of uncaught exceptions when init() is
 * called, and it remembers the handler that was in place before. Screens register in a plain list
 * through addActivity and leave it through removeActivity. On a crash, the handler logs the
 * throwable, finishes every screen still in the list, empties the list and then passes the crash
 * to the earlier handler.
 */
package com.business.opportunities.employees;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Catches an uncaught crash: logs it, closes the open learner screens and hands the crash on to the
 * system's handler. The screens add themselves when created and remove themselves when destroyed.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * Holds strong references to the screens, so each screen must call removeActivity when it
     * ends, or it stays in the list.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /** Becomes the handler of uncaught crashes, before the one in place. */
    public void init() {
        // Comparing with this keeps a second init() from storing this handler as its own
        // predecessor, which would make it call itself for ever on a crash.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        android.util.Log.e("CrashHandler", "uncaught crash", throwable);
        // The loop walks a copy, so the list can change while screens are finishing without
        // disturbing the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        // If no handler was in place before init(), nothing more is called after the screens are
        // finished and the crash is logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
