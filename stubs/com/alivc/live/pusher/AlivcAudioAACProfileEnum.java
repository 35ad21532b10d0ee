// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the AAC profile.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    /**
     * Only AAC_LC here; the SDK's enum also has HE-AAC profiles.
     */
    AAC_LC
}
