/*
 * Runs as a started foreground service that shows a download progress notification from the moment
 * it is created. onCreate builds the notification once through initNotification, which fills the
 * builder, manager and notification fields, then promotes the service with startForeground. The
 * notification starts at 0% with a determinate bar out of 100. onBind returns null, so the service
 * cannot be bound and runs only through start requests.
 */
package com.business.opportunities.service;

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
import com.business.opportunities.Util.LLog;
import com.business.opportunities.myapplication.MyApplication;

/**
 * 后台应用更新前台服务
 */

public class AppUpdateService extends Service {


    /**
     * Id passed to startForeground; a notify call from this app with the same id replaces the
     * shown notification.
     */
    private static final int NOTIFYID_1 = 1;

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            initNotification();
            // A failure while building or promoting is only printed, so the service stays created
            // without a foreground notification.
            startForeground(NOTIFYID_1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initNotification() {
        //初始化下载通知
        notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(MyApplication.getInstance());  //声明NotificationCompat.Builder对象
        builder.setContentTitle("正在下载...")  //设置通知标题
                .setSmallIcon(R.mipmap.ic_launcher_icon)   //设置通知小ICON(通知栏)
                .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.ic_launcher_icon))  //设置通知大图标
                .setDefaults(Notification.DEFAULT_LIGHTS)       //设置通知的默认效果(呼吸灯)
                .setPriority(Notification.PRIORITY_MAX)   //设置通知的重要程度
                .setAutoCancel(true) //设置点击后自动取消
                .setContentText("下载进度:0%")  //设置通知内容
                .setProgress(100, 0, false);   //设置带进度条的通知  false：确定的进度条 ； true：不确定进度的进度条
        // Later rebuilds from this builder update the notification silently instead of sounding or
        // flashing again.
        builder.setOnlyAlertOnce(true);
        // From Android O on, a notification must name a channel; the download has its own, so the
        // push channel channel_01 keeps its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN keeps the progress notification quiet.
            notificationManager.createNotificationChannel(new NotificationChannel("app_update", "应用更新", NotificationManager.IMPORTANCE_MIN));
            builder.setChannelId("app_update");
        }
        notification = builder.build();    //生成通知Notification
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LLog.w("onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
