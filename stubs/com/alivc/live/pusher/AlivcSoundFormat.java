// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the format of audio that the app feeds in.
package com.alivc.live.pusher;

public enum AlivcSoundFormat {
    SOUND_FORMAT_S16
}
