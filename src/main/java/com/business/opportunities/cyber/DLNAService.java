/*
 * Runs as a started, unbound service. Its only work on each start request is to show the
 * foreground notification on Android 8.0 and later.
 */
package com.business.opportunities.cyber;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The foreground service that, while a course plays, keeps the search for DLNA renderers running and puts what
 * it finds into {@link DLNAContainer}. The UPnP stack (CyberLink) is only a stand-in in this build, so the
 * search finds no device.
 */
public class DLNAService extends Service {

    private static final String CHANNEL_ID = "dlna";
    private static final int NOTIFICATION_ID = 0x444C;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below Android 8.0 no channel or notification is set up, and the service runs as a plain
        // background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a notification on it is built. Low importance keeps
            // the notification from making a sound.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "投屏", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle("投屏")
                    .setContentText("正在查找可投屏的设备")
                    .setSmallIcon(getApplicationInfo().icon)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        // If the system kills the service, it is not recreated until a new start request arrives.
        return START_NOT_STICKY;
    }

    /**
     * Returning null means clients cannot bind, so the service is used only through start
     * requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
