// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the beauty filter level.
package com.alivc.live.pusher;

public enum AlivcBeautyLevelEnum {
    /**
     * Only the normal level here; the SDK also has a professional one.
     */
    BEAUTY_Normal
}
