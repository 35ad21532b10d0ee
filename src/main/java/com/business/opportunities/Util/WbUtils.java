/*
 * Builds a Weibo message holding either text or an image and sends it through a Weibo API object.
 * That object is created and registered for the activity on every share, so nothing is kept
 * between calls.
 */
package com.business.opportunities.Util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * Shares into Weibo: a title with its link, or a picture.
 */
public class WbUtils {
    /** The app's Weibo key and its sign-in page: the app has none set. */
    private static final String APP_KEY = "";
    private static final String REDIRECT_URL = "";
    private static final String SCOPE = "";

    /**
     * Each call makes a new API object and registers the app with an AuthInfo built from the class
     * constants before it is used.
     */
    private IWBAPI api(Activity activity) {
        IWBAPI api = WBAPIFactory.createWBAPI(activity);
        api.registerApp(activity, new AuthInfo(activity, APP_KEY, REDIRECT_URL, SCOPE));
        return api;
    }

    public void share(Activity activity, String title, String link) {
        TextObject text = new TextObject();
        // Title and link are joined by a single space into one text.
        text.text = title + " " + link;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = text;
        api(activity).shareMessage(activity, message, false);
    }

    public void sharePic(Activity activity, Bitmap bitmap) {
        ImageObject image = new ImageObject();
        image.setImageData(bitmap);
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = image;
        api(activity).shareMessage(activity, message, false);
    }
}
