// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): how the video fills its container.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_16_9,
    AspectRatio_4_3,
    AspectRatio_MATCH_PARENT,
    AspectRatio_FIT_PARENT
}
