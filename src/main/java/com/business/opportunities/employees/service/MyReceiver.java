/*
 * Broadcast receiver that branches on JPush action strings. A custom message posts its title as a
 * sticky JPushEntity. A received notification increments a static counter and shows it as the
 * launcher badge. An opened notification starts MainActivity and posts the title the same way.
 * Registration, rich-push and connection actions are only logged. The whole handler sits in one
 * try block, and its exceptions are dropped without logging.
 */
package com.business.opportunities.employees.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.entity.JPushEntity;

import java.util.Iterator;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Static, so it is shared by every receiver instance and lasts only as long as the process; no
     * code here resets it.
     */
    public static int count;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // A null extras bundle makes the next line throw, and the empty catch below turns the
            // whole broadcast into a no-op.
            Bundle bundle = intent.getExtras();
            String message = bundle.getString("cn.jpush.android.TITLE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // printBundle runs for every action, before dispatch.
            Log.i("Kai", "接收到极光推送,action: " + intent.getAction() + "bundle内容:" + printBundle(bundle));
            Log.i("Kai", "推送message: " + message);
            Log.i("Kai", "推送extras: " + extras);

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.i("--->", "极光推送接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.i("--->", " 极光推送自定义消息: ");
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.i("--->", "极光推送通知,id:" + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                // Pre-increment: the first notification after the process starts sets the badge to
                // 1, the third to 3.
                ShortcutBadger.applyCount(context, ++count);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.i("Kai", "[MyReceiver] 用户点击打开了通知");

                //打开自定义的Activity
                Intent i = new Intent(context, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

                // Read only for logging; the entity below is built from message, which came from
                // the same TITLE key.
                String message1 = bundle.getString("cn.jpush.android.TITLE");
                String extras1 = bundle.getString("cn.jpush.android.EXTRA");
                Log.i("Kai", "推送message1: " + message1);
                Log.i("Kai", "推送extras1: " + extras1);

                //以粘性事件发送，分发到消息界面
                JPushEntity entity = new JPushEntity();
                entity.setMessage(message);
                EventBus.getDefault().postSticky(entity);


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d("--->", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.d("--->", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d("--->", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception ignored) {
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Appends only the five known keys and skips all others. The EXTRA value is expanded into
        // one line per JSON key, e.g. {"a":1,"b":2} gives two lines. Empty extras are skipped with
        // a log, and invalid JSON logs an error.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")) {
                sb.append("\nkey:" + key + ",===NOTIFICATION_TITLE== value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.TITLE")) {
                sb.append("\nkey:" + key + ",===TITLE== value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        // The TITLE value is posted as the sticky event even when it is null.
        String message = bundle.getString("cn.jpush.android.TITLE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.d("--->", "message" + message);
        //以粘性事件发送，分发到消息界面
        JPushEntity entity = new JPushEntity();
        entity.setMessage(message);
        EventBus.getDefault().postSticky(entity);
    }

    /**
     * 判断本应用是否有任务在运行（栈顶和栈底都是本应用）
     */
    private boolean islive(Context context) {
        // Scans at most 100 running tasks and returns true at the first one whose top and base
        // activities both belong to the app's package; an empty list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(100);

        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals("com.business.opportunities.employees") && taskInfo.baseActivity.getPackageName().equals("com.business.opportunities" +
                    ".employees")) {

                //说明该 App 进程存在


                return true;
            }
        }
        return false;
    }

    /**
     * 判断能否解析到MainActivity
     */
    private boolean isExistMainActivity(Context context) {
        Intent intent = new Intent();
        // The package and class strings are used as given; resolveActivity returns null when
        // nothing matches, which makes this return false.
        intent.setClassName("com.business.opportunities.employees", "MainActivity");
        //如果没有这个activity。那么resolveActivity（）方法会返回一个null值
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        return true;
    }


}
