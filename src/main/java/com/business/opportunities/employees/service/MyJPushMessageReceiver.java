/*
 * Handles JPush callbacks. Custom messages and arriving notifications post their title to EventBus
 * as a sticky JPushEntity, and a custom message also raises the app badge. When a notification is
 * opened, its content text is parsed for a plain or parenthesised name, a friend request or a
 * group ID, and MainActivity is started with those values as extras. The remaining callbacks only
 * log, except the alias result, which also clears all notifications.
 */
package com.business.opportunities.employees.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.entity.JPushEntity;
import com.business.opportunities.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    public static final String PRIVATE_LETTER = "1005";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

        Log.i("Kai消息", "[onMessage]: " + customMessage);
        // The title, not the message body, is what gets posted. The badge becomes getFriendaddnum
        // plus getInfofragmentnum plus one for this message, e.g. 2 + 3 + 1 = 6.
        processCustomMessage(context, customMessage.title);
        JPushInterface.setBadgeNumber(context, MyApplication.getInstance().getFriendaddnum() + MyApplication.getInstance().getInfofragmentnum() + 1);
    }

    //用户点击推送进来的消息，这里跳转到主页的消息
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        Log.i("Kai消息", "[onNotifyMessageOpened]: " + notificationMessage);
        String title = notificationMessage.notificationTitle;
        // Despite its name this holds the notification's extras string, which is parsed as JSON
        // further down.
        String alertContent = notificationMessage.notificationExtras;
        String notificationContent = notificationMessage.notificationContent;

        Log.i("Kai消息", "我的推送点击: " + title);
        // Only this fixed title is parsed; any other title goes to the branch that just opens
        // MainActivity and reposts the title.
        if (title.equals("无限商机")) {
            // infotype stays 0 unless a pattern below matches: 1 means a name without parentheses
            // or a friend request, and 2 means a parenthesised name or a group ID.
            int infotype = 0;
            String infoname = "";

            long groupId = 0;
            boolean addfriend = false;
            //title="无限商机";message="张三(班级名称....):几点放学啊"

            if (notificationContent.contains("你有新的好友添加请求") || notificationContent.contains("请求添加你为好友")) {//好友添加

                // Friend-request phrases are tested first, so they win even if the text also
                // contains a colon; infoname stays empty in this case.
                infotype = 1;
                addfriend = true;
            } else if (notificationContent.contains(":")) {

                // Only the text before the first colon is checked for '('. For "A(B):hi" the
                // prefix "A(B)" has one, giving type 2 and the name B, taken between the first '('
                // and the first ')'; for "A:hi" it gives type 1 and the name A.
                if (notificationContent.substring(0, notificationContent.indexOf(":")).contains("(")) {

                    infotype = 2;
                    infoname = notificationContent.substring(notificationContent.indexOf("(") + 1, notificationContent.indexOf(")"));
                } else {
                    infotype = 1;
                    infoname = notificationContent.substring(0, notificationContent.indexOf(":"));
                }


            } else if (notificationContent.contains("发来一张图片")) {
                // Image, voice and file notices use the same split, with the marker phrase in
                // place of the colon.
                if (notificationContent.substring(0, notificationContent.indexOf("发来一张图片")).contains("(")) {

                    infotype = 2;
                    infoname = notificationContent.substring(notificationContent.indexOf("(") + 1, notificationContent.indexOf(")"));
                } else {
                    infotype = 1;
                    infoname = notificationContent.substring(0, notificationContent.indexOf("发来一张图片"));
                }
            } else if (notificationContent.contains("发来一段语音")) {

                if (notificationContent.substring(0, notificationContent.indexOf("发来一段语音")).contains("(")) {

                    infotype = 2;
                    infoname = notificationContent.substring(notificationContent.indexOf("(") + 1, notificationContent.indexOf(")"));
                } else {
                    infotype = 1;
                    infoname = notificationContent.substring(0, notificationContent.indexOf("发来一段语音"));
                }
            } else if (notificationContent.contains("发来一个文件")) {

                if (notificationContent.substring(0, notificationContent.indexOf("发来一个文件")).contains("(")) {

                    infotype = 2;
                    infoname = notificationContent.substring(notificationContent.indexOf("(") + 1, notificationContent.indexOf(")"));
                } else {
                    infotype = 1;
                    infoname = notificationContent.substring(0, notificationContent.indexOf("发来一个文件"));
                }
            } else if (notificationContent.contains("发来一条消息") && !TextUtils.isEmpty(alertContent)) {

                // optLong gives 0 when groupID is missing; infotype becomes 2 only if the JSON
                // parses, otherwise both type and group stay 0.
                JSONObject nJsonObject = null;
                try {
                    nJsonObject = new JSONObject(alertContent);
                    groupId = nJsonObject.optLong("groupID");
                    infotype = 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Records 1 if the application holds a main activity reference and 2 if not, before
            // MainActivity is started.
            if (MyApplication.getInstance().getMymainactivity() != null) {
                MyApplication.getInstance().setFromnotificlick(1);
            } else {
                MyApplication.getInstance().setFromnotificlick(2);
            }
            // A receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to
            // start one from here.
            context.startActivity(new Intent(context, MainActivity.class)
                    .putExtra("infotype", infotype).putExtra("infoname", infoname)
                    .putExtra("infogroupId", groupId).putExtra("infoaddfriend", addfriend)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


        } else {
            context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            processCustomMessage(context, title);
        }

    }

    //用来接收到推送通知消息
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.i("Kai消息", "[onNotifyMessageArrived]: " + notificationMessage);

        // Every arriving notification reposts its title, replacing the previous sticky
        // JPushEntity.
        processCustomMessage(context, notificationMessage.notificationTitle);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.i("Kai消息", "[onNotifyMessageDismiss]: " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.i("Kai消息", "[onRegister]: " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.i("Kai消息", "[onConnected]: " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.i("Kai消息", "[onCommandResult]: " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("Kai消息", "[onTagOperatorResult]: " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("Kai消息", "[onCheckTagOperatorResult]: " + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("Kai消息", "[onAliasOperatorResult]: " + jPushMessage);
        // Clears notifications whatever the alias operation's outcome.
        JPushInterface.clearAllNotifications(context);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("Kai消息", "[onMobileNumberOperatorResult]: " + jPushMessage);
    }

    /**
     * 解析推送自定义信息，并发送到消息界面
     */
    private void processCustomMessage(Context context, String message) {
        Log.i("Kai消息", "[处理消息getmessage]: " + message);


        //以粘性事件发送，分发到消息界面
        JPushEntity entity = new JPushEntity();
        entity.setMessage(message);
        // EventBus keeps only the latest sticky event per class, so a subscriber that registers
        // later gets just the most recent title.
        EventBus.getDefault().postSticky(entity);


    }
}
