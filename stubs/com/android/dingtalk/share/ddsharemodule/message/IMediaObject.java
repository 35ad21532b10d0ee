package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Stand-in for the DingTalk share SDK's media object type: the content that a DDMediaMessage carries.
 */
public interface IMediaObject {
}
