package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

/**
 * Stand-in for the DingTalk share SDK's image content: an image given as a bitmap or as a file path.
 */
public class DDImageMessage implements IMediaObject {
    public String mImagePath;
    public Bitmap mImage;

    public DDImageMessage() {
    }

    public DDImageMessage(Bitmap bitmap) {
        mImage = bitmap;
    }
}
