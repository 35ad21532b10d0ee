/*
 * Asks NotificationManagerCompat whether this app's notifications are enabled, which reflects the
 * user's system settings.
 */
package com.business.opportunities.Util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app show notifications. */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
