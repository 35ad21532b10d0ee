package com.business.opportunities.employees.agora;

import io.agora.rtc.video.VideoEncoderConfiguration;

/** Settings of the live classroom's video calls (Agora). */
public class ConstantApp {

    /** The App ID of the school's Agora project: a setting, empty until the app is configured with one. */
    public static String AGORA_APP_ID = "";

    /** The encoder sizes that the screens pick from, smallest first (index 2: 320x240, 4: 640x480, 5: 1280x720). */
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            VideoEncoderConfiguration.VD_160x120,
            VideoEncoderConfiguration.VD_320x180,
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_1280x720
    };
}
