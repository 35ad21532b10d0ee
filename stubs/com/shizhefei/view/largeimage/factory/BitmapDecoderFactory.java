// Stand-in for LargeImageView (com.shizhefei.view.largeimage): a source of a large picture read in parts.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
