/*
 * Builds a download-progress notification that starts at 0 of 100, and uses it to move the service
 * into the foreground as soon as the service is created. onCreate calls initNotification, which
 * fills notificationManager, builder and notification. It then hands the built notification to
 * startForeground under NOTIFYID_1. That order matters, because startForeground reads the
 * notification field that initNotification sets. Nothing in this service updates the notification
 * later or accepts binding, and destruction only logs.
 */
package com.business.opportunities.employees.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.myapplication.MyApplication;

/**
 * Service that goes to the foreground as soon as it is created, using the progress notification
 * set up by initNotification.
 */
public class AppUpdateService extends Service {
    /**
     * 定义通知ID 下载
     */
    private final static int NOTIFYID_1 = 1;
    /**
     * 通知
     */
    private Notification notification;
    /**
     * 通知栏管理器
     */
    private NotificationManager notificationManager;
    /**
     * 定义Notification的管构造
     */
    private NotificationCompat.Builder builder;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The progress Notification is posted under NOTIFYID_1 to move the service into the
            // foreground. Any exception the platform throws here is caught and printed, so
            // onCreate still completes.
            initNotification();
            startForeground(NOTIFYID_1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化通知栏
     */
    private void initNotification() {
        // The manager and the builder both come from the application instance rather than from the
        // service's own context.
        notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(MyApplication.getInstance());
        // The bar is determinate, with a maximum of 100 and a current value of 0, so a caller
        // updating it would pass percentages.
        builder.setContentTitle("正在下载...")
                               .setSmallIcon(R.mipmap.ic_launcher_icon)
                               .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.ic_launcher_icon))
                               .setDefaults(Notification.DEFAULT_LIGHTS)
                               .setPriority(Notification.PRIORITY_MAX)
                               .setAutoCancel(true)
                               .setContentText("下载进度:0%")
                               .setProgress(100, 0, false);
        builder.setOnlyAlertOnce(true);//设置顶部通知是否仅仅提醒一次
        // On O and later a notification needs an existing channel, so the channel is created with
        // minimum importance before the builder is pointed at the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel_01", "channel_ulimt", NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("channel_01");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);            //设置锁屏显示通知
        }
        // build captures the builder's state at this moment, so any later change to the builder
        // needs another build to take effect.
        notification = builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LLog.w("onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

}
