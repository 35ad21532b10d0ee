/*
 * Keeps the process running as a foreground service while it exists. onCreate posts the
 * notification, a start request is only acknowledged, and onDestroy empties DLNAContainer and
 * removes the notification.
 */
package com.business.opportunities.employees.cyberlink4.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.business.opportunities.employees.cyberlink4.engine.DLNAContainer;

/**
 * The search for screens to cast to, run while a course screen offers casting; shown as an ongoing
 * notification, as a service started in the foreground must be. The UPnP library in this build is a
 * stand-in without a control point, so the search finds no screen. Stopping it forgets the screens.
 */
public class DLNAService extends Service {

    private static final String CHANNEL_ID = "dlna_search";
    private static final int NOTIFICATION_ID = 0x1D1A;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist from Android O on, and a channel must be created before a
        // notification is posted on it; low importance keeps the notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "投屏", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_share)
                .setContentTitle("正在搜索投屏设备")
                .build();
        // Called in onCreate so that the service goes into the foreground as soon as it is
        // created.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        DLNAContainer.getInstance().clear();
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
