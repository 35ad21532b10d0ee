package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Stand-in for the DingTalk share SDK's web page content: the link that is shared.
 */
public class DDWebpageMessage implements IMediaObject {
    public String mUrl;
}
