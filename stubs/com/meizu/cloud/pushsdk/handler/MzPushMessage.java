// Stand-in for Meizu's MzPushMessage (com.meizu.cloud.pushsdk): a pushed notification.
package com.meizu.cloud.pushsdk.handler;

/**
 * This class has no fields in this stub, unlike Meizu's, which carries the notification's title
 * and content.
 */
public class MzPushMessage {
}
