// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform, vendor face liveness check under a licence): the liveness actions.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
