// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): the audio sample rate.
package com.alivc.live.pusher;

public enum AlivcAudioSampleRateEnum {
    /**
     * Only 44100 here; the SDK's enum also has other sample rates.
     */
    AUDIO_SAMPLE_RATE_44100
}
