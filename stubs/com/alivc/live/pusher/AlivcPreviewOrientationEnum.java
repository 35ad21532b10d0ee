// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the orientation of the picture pushed.
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT,
    /**
     * The SDK's enum also has the other landscape orientation.
     */
    ORIENTATION_LANDSCAPE_HOME_RIGHT
}
