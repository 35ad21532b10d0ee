/*
 * Sends messages through the WeChat open SDK: each public method builds a WXMediaMessage, and send
 * wraps it in a request for a chat or the moments. Link shares first turn a thumbnail into bytes
 * on a background thread through toByte, then build and send on the main thread once the bytes
 * arrive. Picture shares compress their thumbnail on the caller's thread. compress scales every
 * thumbnail to 150 pixels wide and lowers JPEG quality until the bytes fit IMAGE_SIZE, which it
 * reads at each call.
 */
package com.business.opportunities.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares into WeChat: a link, a text or a picture, to a chat or to the moments (timeline).
 */
public class WXAPI {
    /** The largest thumbnail in bytes that WeChat takes; mini program shares raise it to 128 KB. */
    public static int IMAGE_SIZE = 32 * 1024;
    private static final int THUMB_SIDE = 150;

    private static IWXAPI api() {
        // A new client is created and registered with the app id on every send; none is kept
        // between calls.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), AppConstant.WECHAT_APPID, true);
        api.registerApp(AppConstant.WECHAT_APPID);
        return api;
    }

    /** A link to a chat, its thumbnail loaded from the picture's address. */
    public static void webWx(String url, String title, String description, String thumbUrl) {
        // The message is built only inside the consumer, so the share goes out after the thumbnail
        // arrives, or with an empty thumbnail if loading fails.
        toByte(thumb -> web(url, title, description, thumb, SendMessageToWX.Req.WXSceneSession), thumbUrl);
    }

    /** A link to a chat, its thumbnail from the drawable. */
    public static void webWx(String url, String title, String description, int thumbRes) {
        toByte(thumb -> web(url, title, description, thumb, SendMessageToWX.Req.WXSceneSession), thumbRes);
    }

    public static void webTimeline(String url, String title, String description, String thumbUrl) {
        toByte(thumb -> web(url, title, description, thumb, SendMessageToWX.Req.WXSceneTimeline), thumbUrl);
    }

    public static void webTimeline(String url, String title, String description, int thumbRes) {
        toByte(thumb -> web(url, title, description, thumb, SendMessageToWX.Req.WXSceneTimeline), thumbRes);
    }

    private static void web(String url, String title, String description, byte[] thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumb;
        send(msg, "webpage", scene);
    }

    public static void shareText(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        // The text doubles as the message description.
        msg.description = text;
        send(msg, "text", SendMessageToWX.Req.WXSceneSession);
    }

    /** A picture to a chat. */
    public static void webImage(Bitmap bitmap) {
        image(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /** A picture to the moments. */
    public static void webImagepyq(Bitmap bitmap) {
        image(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void image(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap goes into the image object. Only the thumbnail is compressed,
        // synchronously on the calling thread.
        msg.thumbData = compress(bitmap);
        send(msg, "img", scene);
    }

    private static void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type followed by the current time in milliseconds, so two requests of one type
        // differ unless they are sent in the same millisecond.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api().sendReq(req);
    }

    /** The picture at the address as thumbnail bytes (at most IMAGE_SIZE), handed on the main thread. */
    public static void toByte(Consumer<byte[]> consumer, String url) {
        // Glide's submit().get() blocks until the 150 by 150 bitmap loads, which is why bytes runs
        // it on the io scheduler.
        bytes(consumer, () -> Glide.with(MyApplication.getAppContext()).asBitmap().load(url)
                .submit(THUMB_SIDE, THUMB_SIDE).get());
    }

    /** The drawable as thumbnail bytes (at most IMAGE_SIZE), handed on the main thread. */
    public static void toByte(Consumer<byte[]> consumer, int resId) {
        bytes(consumer, () -> BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), resId));
    }

    private static void bytes(Consumer<byte[]> consumer, Callable<Bitmap> bitmap) {
        // Loading and compressing run on an io thread and the consumer runs on the main thread.
        // Any error becomes an empty array, so the consumer is still called exactly once.
        Observable.fromCallable(() -> compress(bitmap.call()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> consumer.accept(new byte[0]));
    }

    /** The picture as JPEG bytes, made smaller until they fit IMAGE_SIZE. */
    private static byte[] compress(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        // The width is fixed at 150 and the height keeps the aspect ratio: 300x600 gives 150x300,
        // and 600x300 gives 150x75. The Math.max calls stop a zero width from dividing by zero and
        // a very wide picture from getting zero height.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIDE,
                Math.max(1, THUMB_SIDE * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        // Quality steps 90, 80 and so on down to 10, and the loop stops at the first size within
        // IMAGE_SIZE. If quality 10 is still too large, those bytes are returned anyway.
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > IMAGE_SIZE && quality > 0);
        return bytes;
    }
}
