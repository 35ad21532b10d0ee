// Stand-in for Meizu's PushSwitchStatus (com.meizu.cloud.pushsdk): whether pushes are on.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
