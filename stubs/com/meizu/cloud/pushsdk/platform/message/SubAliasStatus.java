// Stand-in for Meizu's SubAliasStatus (com.meizu.cloud.pushsdk): the answer to an alias call.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
