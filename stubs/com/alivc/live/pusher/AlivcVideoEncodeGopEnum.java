// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the key-frame interval in seconds.
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    /**
     * Only two seconds here; the SDK's enum also has other intervals.
     */
    GOP_TWO
}
