/*
 * Two static helpers: a version check for run-time permissions, and a request that asks only for
 * the permissions still missing.
 */
package com.business.opportunities.Util.webUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Run-time permission requests of the web screens' file chooser. */
public class PermissionUtil {

    /** Whether permissions are granted at run time (Android 6 and later). */
    public static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Asks for those of the permissions that are not granted yet; the answer comes under the request code. */
    public static void requestPermissions(Activity activity, int requestCode, List<String> permissions) {
        // Granted permissions are filtered out so the dialog lists only the missing ones. When all
        // are granted, no request is made and no result arrives under the request code, so callers
        // must handle that case themselves.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
