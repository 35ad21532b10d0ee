// Stand-in for the live pusher SDK (com.alivc.live, camera streaming to a live server): what the encoder favours.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_RESOLUTION_FIRST,
    /**
     * The SDK's enum also has a custom mode.
     */
    QM_FLUENCY_FIRST
}
