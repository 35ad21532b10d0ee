package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

/**
 * Stand-in for the DingTalk share SDK's share interface: the calls the app makes into the DingTalk
 * app that shares a message.
 */
public interface IDDShareApi {

    boolean isDDAppInstalled();

    boolean sendReq(SendMessageToDD.Req req);
}
