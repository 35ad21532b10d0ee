// Stand-in for JPush's JPushInterface (cn.jpush.android), a push service that can't be had: a
// plain stand-in; clearing the notifications is Android's own.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public class JPushInterface {

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** Android has no common badge; no launcher here shows one. */
    public static void setBadgeNumber(Context context, int number) {
    }
}
