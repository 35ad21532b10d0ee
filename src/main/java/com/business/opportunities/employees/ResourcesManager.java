/*
 * Keeps one instance for the whole process and returns the site name the learner screens show. The
 * name is the school saved in shared preferences, or the app's own label when no school has been
 * saved.
 */
package com.business.opportunities.employees;

import android.content.Context;
import android.text.TextUtils;

import com.business.opportunities.setting.AppConstant;

/**
 * The names that the learner screens show for the site: the school chosen at login, else the app.
 */
public class ResourcesManager {
    private static ResourcesManager instance;
    private final Context context;

    private ResourcesManager(Context context) {
        // Only the application context is kept, so the singleton holds no reference to the screen
        // that created it.
        this.context = context.getApplicationContext();
    }

    /**
     * The first call creates the instance, and later calls ignore their context. Synchronizing
     * keeps two threads from each creating one.
     */
    public static synchronized ResourcesManager getInstace(Context context) {
        if (instance == null) {
            instance = new ResourcesManager(context);
        }
        return instance;
    }

    public String getSite() {
        // The preference is read on every call, so a school saved after startup shows at once. A
        // missing or empty value falls back to the app's label.
        String school = context.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE)
                .getString(AppConstant.SP_SCHOOLNAME, "");
        return TextUtils.isEmpty(school)
                ? context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() : school;
    }
}
