/*
 * Changes an activity's window so that the app draws the status bar. setImmersiveStatusBar makes
 * the bar transparent with content laid out beneath it. setStatusBarColor fills the bar with a
 * colour. setTranslucentStatus uses the translucent flag, and while that flag is set it overrides
 * any colour the other two methods set.
 */
package com.business.opportunities.Util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the screen under the status bar and sets the bar's colour and the colour of its icons.
 */
public class StatusBarUtil {

    /**
     * Draws the screen under a transparent status bar; dark: dark icons on a light screen.
     */
    public static void setImmersiveStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        // Clears the translucent flag first, since while it is set, the transparent colour below
        // would have no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the bar while the bar stays visible.
        // LAYOUT_STABLE keeps the insets steady when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all system UI flags set before. For example, a light-status-bar flag set by an
        // earlier call is removed when dark is false.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
