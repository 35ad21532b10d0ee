/*
 * Lists the video sizes, which an index selects.
 */
package com.business.opportunities.activity.tool.rtcTool;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The video sizes the document camera can push, smallest first.
 */
public class Constants {
    /**
     * Index 0 is 320x240 and index 5 is 1280x720; the one size at index 4 is built with the
     * constructor as width 960 and height 540.
     */
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = new VideoEncoderConfiguration.VideoDimensions[]{
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            new VideoEncoderConfiguration.VideoDimensions(960, 540),
            VideoEncoderConfiguration.VD_1280x720
    };
}
