// Stand-in for Meizu's PushNotificationBuilder (com.meizu.cloud.pushsdk): the look of a push notification.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
