// Stand-in for JPush's Meizu plugin receiver (cn.jpush.android): hands Meizu pushes to JPush; no
// push server is reached, so it has nothing to hand on.
package cn.jpush.android.service;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
}
