// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the format of video frames that the app feeds in.
package com.alivc.live.pusher;

public enum AlivcImageFormat {
    /**
     * Only NV12 here; the SDK's enum also lists other frame formats.
     */
    IMAGE_FORMAT_YUVNV12
}
