/*
 * Mutable per-session engine settings: channel, client role, uid, video dimensions and link-talk
 * flag. Only same-package code can construct it.
 */
package com.business.opportunities.employees.agora;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class EngineConfig {

    public String mChannel;
    public boolean mLinkTalk_Model = false;

    EngineConfig() {
    }

    /**
     * Clears only the channel; role, uid, dimensions and the flag keep their values.
     */
    public void reset() {
        mChannel = null;
    }

    public int mClientRole;
    public VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    public int mUid;
}
