// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the audio channels.
package com.alivc.live.pusher;

public enum AlivcAudioChannelEnum {
    /**
     * Only two channels here; the SDK's enum also has a mono value.
     */
    AUDIO_CHANNEL_TWO
}
