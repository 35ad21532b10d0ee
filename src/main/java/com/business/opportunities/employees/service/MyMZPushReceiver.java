/*
 * Forwards each Meizu push callback, with its arguments unchanged, to a single
 * PluginMeizuPlatformsReceiver held by this receiver, so JPush's Meizu plugin does the actual
 * handling. None of these callbacks adds logic, filtering or error handling of its own.
 */
package com.business.opportunities.employees.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * 将魅族推送回调转交给极光的魅族插件接收器
 */

public class MyMZPushReceiver extends MzPushMessageReceiver {

    /**
     * Created with each receiver object and reused for every callback that object receives.
     */
    final PluginMeizuPlatformsReceiver receiver = new PluginMeizuPlatformsReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The raw broadcast goes to the plugin and super.onReceive is not called, so the Meizu
        // base class's own dispatch does not run from here.
        receiver.onReceive(context, intent);
    }


    @Override
    public void onRegister(Context context, String pushid) {
        // The Meizu push ID is passed on exactly as received, including null or empty values.
        receiver.onRegister(context, pushid);
    }


    @Override
    public void onMessage(Context context, String message) {
        receiver.onMessage(context, message);
    }


    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        // Arrival and click events pass the same MzPushMessage object on to the plugin.
        receiver.onNotificationArrived(context, mzPushMessage);
    }


    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        receiver.onNotificationClicked(context, mzPushMessage);
    }


    @Override
    public void onUnRegister(Context context, boolean b) {
        receiver.onUnRegister(context, b);
    }


    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        // Status objects for the push switch, registration, tags and aliases are passed through
        // without being read here.
        receiver.onPushStatus(context, pushSwitchStatus);
    }


    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        receiver.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        receiver.onUnRegisterStatus(context, unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        receiver.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        receiver.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        // The builder object itself is handed over; no copy is made here.
        receiver.onUpdateNotificationBuilder(pushNotificationBuilder);
    }
}
