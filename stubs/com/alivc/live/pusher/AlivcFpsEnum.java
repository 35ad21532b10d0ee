// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the frame rate.
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    /**
     * Only FPS_20 here; the SDK's enum also has other frame rates.
     */
    FPS_20
}
