// Stand-in for Meizu's UnRegisterStatus (com.meizu.cloud.pushsdk): the answer to unregistering.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
