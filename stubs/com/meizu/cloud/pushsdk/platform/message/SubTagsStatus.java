// Stand-in for Meizu's SubTagsStatus (com.meizu.cloud.pushsdk): the answer to a tags call.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
