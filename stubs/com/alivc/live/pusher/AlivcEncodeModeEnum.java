// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): hardware or software encoding.
package com.alivc.live.pusher;

public enum AlivcEncodeModeEnum {
    Encode_MODE_HARD,
    Encode_MODE_SOFT
}
