package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Stand-in for the DingTalk share SDK's media message: the title, text, thumbnail and content of a
 * share.
 */
public class DDMediaMessage {
    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public byte[] mThumbData;
    public String mThumbUrl;
}
