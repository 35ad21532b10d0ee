// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the resolution pushed.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    /**
     * The SDK's enum also has lower resolutions than 480P.
     */
    RESOLUTION_480P,
    RESOLUTION_720P,
    RESOLUTION_1080P
}
