// Stand-in for Meizu's RegisterStatus (com.meizu.cloud.pushsdk): the answer to registering.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
}
