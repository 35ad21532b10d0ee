/*
 * Opens or shares a WeChat mini program, chaining server requests and WeChat SDK calls through
 * static methods. The launch path runs jumpMiniWx, which fetches the mini program user name, then
 * getMiniAPPID, which fetches an auth key, builds a launch path and sends a WXLaunchMiniProgram
 * request. With type "share", getMiniAPPID instead compresses mBitmapCover on a background thread
 * in getThumbData and hands the bytes to shareMini, which sends a chat message. The static mType
 * carries the chosen mode between these asynchronous steps, and every error handler resets it. The
 * shareWxMini, shareMiniWxImg, shareWxEnd and shareWxEnd2 chain prepares a thumbnail, then fetches
 * the user name and auth key and ends by launching the mini program.
 */
package com.business.opportunities.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.AuthKeyEntity;
import com.business.opportunities.entity.MiniAppForAppEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

/**
 * 小程序跳转工具类
 */
public class AppMiniUtils {

    /**
     * Read only by the "share" branch of getMiniAPPID, and nothing is sent while it is null.
     * toByteBitmap recycles it, so a fresh bitmap must be assigned before each share.
     */
    public static Bitmap mBitmapCover = null;//分享的时候传递过来的名片详情的截图
    /**
     * Holds "jump", "share" or "". getMiniAPPID sets it, and getThumbData and shareMini read it to
     * choose the image source, app id and title. It is cleared after shareMini and in every
     * onError.
     */
    private static String mType = "";//跳转小程序还是分享小程序
    /**
     * Assigned by both shareWxMini overloads before the thumbnail step starts.
     */
    private static Activity mActivity;//最近一次分享使用的界面

    /**
     * 跳转，如果没有其他名片uid，则跳转自己的名片
     */
    public static void jumpMiniWx(String type, Activity activity, String mCardIdStr) {
        // The tip shown here stays up across both requests. It is dismissed by this onError, or by
        // the success or error handler of getMiniAPPID.
        if (activity != null && activity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) activity).showTip();
        }

        // Success always continues to getMiniAPPID. When the response has no data it passes a null
        // user name, so the launch falls back to the fixed id string.
        EasyHttp.get("/api/welink/miniApp/getForApp")//获取appId
                .execute(new ExSimpleCallBack<MiniAppForAppEntity>(activity) {
                    @Override
                    public void onSuccess(MiniAppForAppEntity response) {
                        if (response.getData() == null)
                            getMiniAPPID(type, activity, null, mCardIdStr);
                        else getMiniAPPID(type, activity, response.getData().getAppUserName(), mCardIdStr);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mType = "";
                        ToastMySystem.makeText(activity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        if (activity != null && activity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) activity).dismissTip();
                        }
                    }
                });

    }

    /**
     * 获取小程序的key
     */
    public static void getMiniAPPID(String type, Activity activity, String appMiniID, String otherCardIdStr) {
        // Set before the request is sent so the asynchronous steps that follow see the mode.
        mType = type;

        EasyHttp.get("/api/vcard/getAccountCardMiniKey")
                .execute(new ExSimpleCallBack<AuthKeyEntity>(activity) {
                    @Override
                    public void onSuccess(AuthKeyEntity response) {

                        if (activity instanceof BaseEyeActivity && activity != null) {
                            ((BaseEyeActivity) activity).dismissTip();
                        }

                        // Launching uses WECHAT_APPID, while shareMini switches to
                        // DEFAULT_WECHAT_APPID when mType is "share".
                        String appId = AppConstant.WECHAT_APPID;//小程序跳转

                        switch (type) {
                            case "jump"://跳转小程序
                                IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                // Used when the server returned no user name or an empty one.
                                req.userName = TextUtils.isEmpty(appMiniID) ? "YOUR_MINI_PROGRAM_ID" : appMiniID; // 填小程序原始id
                                // Path rules for a card id that was passed in. A partner gets the
                                // plain path. A non-partner gets "&authKey=…" only when the id
                                // equals their own card id. Example: own id "A", argument "A",
                                // non-partner, key "k" gives path + "&authKey=k&isShare=true".
                                if (!TextUtils.isEmpty(otherCardIdStr)) {//其他人的名片
                                    if (MyApplication.getInstance().isIspartner()) {
                                        req.path = AppConstant.getOtherWeChatMiniPath(otherCardIdStr);//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                    } else {
                                        if (AppConstant.vCardInfo.getVisitingCardIdStr().equals(otherCardIdStr)) {
                                            // When the response has no data, the key is written as
                                            // an empty value, giving "…&authKey=".
                                            req.path = String.format("%s&authKey=%s", AppConstant.getOtherWeChatMiniPath(otherCardIdStr), response.getData() == null ? "" : response.getData().getAuthKey());//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                        } else {
                                            req.path = AppConstant.getOtherWeChatMiniPath(otherCardIdStr);//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                        }
                                    }

                                    // "&isShare=true" is added only when the card passed in is the
                                    // user's own.
                                    if (AppConstant.vCardInfo.getVisitingCardIdStr().equals(otherCardIdStr))
                                        req.path += "&isShare=true";
                                } else {

                                    // With no card id the user's own card is opened. Partners get
                                    // no auth key, and every case gets "&isShare=true".
                                    if (MyApplication.getInstance().isIspartner())
                                        req.path = AppConstant.getWeChatMiniPath();//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                    else {//带上authKey跳转
                                        req.path = String.format("%s&authKey=%s", AppConstant.getWeChatMiniPath(), response.getData() == null ? "" : response.getData().getAuthKey());//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                    }

                                    req.path += "&isShare=true";
                                }

                                req.miniprogramType = AppConstant.WECHAT_MiniType;// 可选打开 开发版，体验版和正式版  0 正式版  1 开发版  2 体验版

                                // sendReq returns false when the SDK could not hand the request to
                                // WeChat, so a failure toast is shown.
                                if (!api.sendReq(req)) {
                                    ToastMySystem.makeText(activity, "打开微信小程序失败", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case "share"://分享小程序
                                String sharePath;
                                if (!TextUtils.isEmpty(otherCardIdStr)) {//其他人的名片
                                    // Example: a path ending "?id=1&isApp=1" becomes
                                    // "?id=1&appShare=true" once the next step appends the share
                                    // flag.
                                    sharePath = AppConstant.getOtherWeChatMiniPath(otherCardIdStr).replace("&isApp=1", "");
                                } else {
                                    sharePath = AppConstant.getWeChatMiniPath().replace("&isApp=1", "");
                                }
                                sharePath += "&appShare=true";
                                // With no cover bitmap the share stops here, and mType stays
                                // "share" until the next call sets it.
                                if (mBitmapCover != null)
                                    getThumbData(activity, null, sharePath);
                                break;
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mType = "";
                        ToastMySystem.makeText(activity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        if (activity instanceof BaseEyeActivity && activity != null) {
                            ((BaseEyeActivity) activity).dismissTip();
                        }
                    }
                });
    }

    /**
     * 分享小程序
     */
    public static void shareMini(Activity activity, byte[] thumbDatas, String path) {
        String appId = AppConstant.WECHAT_APPID;
        // Only "share" changes the app id. "jump" and "" keep WECHAT_APPID.
        switch (mType) {
            case "share":
                appId = AppConstant.DEFAULT_WECHAT_APPID;
                break;
        }

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, appId);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // The SDK's webpageUrl field is filled with the HTTP client's base URL. The user name is
        // the fixed id string rather than a fetched one.
        miniProgramObj.webpageUrl = EasyHttp.getBaseUrl();
        miniProgramObj.miniprogramType = AppConstant.WECHAT_MiniType;//小程序版本
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始Id
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // Any mode other than "share", including "", gets the invite text. For "share", custom
        // card content wins, then the card's share title, then the fixed greeting. Title and
        // description always end up equal.
        switch (mType) {
            default:
                msg.title = "邀请您注册AI名片营销系统";
                msg.description = "邀请您注册AI名片营销系统";
                break;
            case "share":
                if (!TextUtils.isEmpty(MyApplication.getInstance().getCardInfoContent())) {//用户额外编写定义消息
                    msg.title = MyApplication.getInstance().getCardInfoContent();
                    msg.description = MyApplication.getInstance().getCardInfoContent();
                } else {
                    msg.title = TextUtils.isEmpty(AppConstant.vCardInfo.getShareTitle()) ? "您好，这是我的电子名片，望惠存" : AppConstant.vCardInfo.getShareTitle();
                    msg.description = !TextUtils.isEmpty(AppConstant.vCardInfo.getShareTitle()) ? AppConstant.vCardInfo.getShareTitle() : "您好，这是我的电子名片，望惠存";
                }

                break;
        }

        // May be an empty array when there was no image or compression failed.
        msg.thumbData = thumbDatas;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The scene is fixed to a chat session, regardless of any scene chosen elsewhere.
        req.scene = SendMessageToWX.Req.WXSceneSession; // 目前只支持会话
        if (!iwxapi.sendReq(req)) {
            ToastMySystem.makeText(activity, "打开微信小程序失败", Toast.LENGTH_SHORT).show();
        }
        //分享结束后还原
        mType = "";
    }

    /**
     * 压缩图片到小于128kb，设为小程序卡片分享的封面
     */
    public static void getThumbData(Activity activity, String imgPath, String path) {
        // Produces the thumbnail bytes on a new thread and delivers them on the main thread to
        // shareMini. "share" compresses mBitmapCover, and any other mode loads imgPath through
        // Glide. getMiniAPPID passes a null imgPath and calls this only for "share".
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                switch (mType) {
                    case "share":
                        emitter.onNext(toByteBitmap(mBitmapCover));
                        emitter.onComplete();
                        break;
                    default:
                        emitter.onNext(toByte(activity, imgPath));
                        emitter.onComplete();
                        break;
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] bytes) throws Exception {//压缩完成调用回调方法

                shareMini(activity, bytes, path);

            }
        });


    }

    /**
     * 通过url地址加载bitmap图片转换成byte数组最大128kb
     *
     * @return
     */
    private static byte[] toByte(Context context, String path) {
        // An empty path yields an empty thumbnail rather than a load attempt.
        if (TextUtils.isEmpty(path)) {
            return new byte[0];
        }
        // The stored path is turned into a full CDN address before Glide loads it.
        path = AppConstant.getCdnUrl(path);


        try {
            // FutureTarget.get blocks until the 300×300 bitmap is loaded, which is why
            // getThumbData runs this off the main thread.
            FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(path).into(300, 300);//(int width, int height)
            Bitmap bitmap = target.get();
            int options = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            LLog.d("图片大小" + baos.toByteArray().length);
            // The first pass re-encodes at quality 100, then 99, 98 and so on, until the output is
            // at most 131072 bytes. Quality 2 is the lowest tried, because options is decremented
            // after encoding and the loop stops at 1, so the result can still exceed 128 KB.
            while (baos.toByteArray().length > 128 * 1024 && options != 1) {//判断如果压缩后大小是否大于128kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options--;
                LLog.d("图片大小" + baos.toByteArray().length);
            }
            // Glide owns this bitmap, so it is handed back to Glide rather than recycled.
            Glide.with(context).clear(target);
            // Closing a ByteArrayOutputStream has no effect, and toByteArray still returns the
            // data.
            baos.close();
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * bitmap图片转换成byte数组最大128kb
     *
     * @return
     */
    private static byte[] toByteBitmap(Bitmap bitmap) {
        // Null input gives an empty thumbnail, though in getMiniAPPID the share only reaches here
        // when mBitmapCover is non-null.
        if (bitmap == null) {
            return new byte[0];
        }
        int options = 100;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            LLog.d("图片大小" + baos.toByteArray().length);
            // Follows the same quality loop as toByte: qualities 100 down to 2, stopping at the
            // first output of at most 128 KB.
            while (baos.toByteArray().length > 128 * 1024 && options != 1) {//判断如果压缩后大小是否大于128kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options--;
                LLog.d("图片大小" + baos.toByteArray().length);
            }
            // The bitmap passed here is mBitmapCover, so the static field now points to a recycled
            // bitmap.
            bitmap.recycle();
            baos.close();
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * 邀请注册小程序路径
     *
     * @return
     */
    public static String getInviteMiniPath() {
        String baseUrl = EasyHttp.getBaseUrl();
        String serverName = baseUrl.substring(baseUrl.indexOf("://") + 3, baseUrl.length());
        // The invite path always carries the user's own card id, plus the server name so the mini
        // program can tell which server is meant.
        return String.format("/pages/personal-edition-login/personal-edition-login?cardIdStr=%s&serverName=%s", AppConstant.vCardInfo.getVisitingCardIdStr(), serverName);//固定页面需要分享的小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
    }

    /**
     * 邀请注册海报
     *
     * @return
     */
    public static String getInviteMiniCover() {
        // A relative path, returned unchanged and not passed through getCdnUrl here.
        return "/appstatic/images/share-invite-register-poster-1.jpg";
    }

    public static void shareMyMiniToWx() {
    }

    /**
     * @param wxScene WXSceneSession聊天界面       WXSceneTimeline朋友圈         WXSceneFavorite收藏
     * @param activity
     * @param title
     * @param imgPath 图片地址
     * @param path    小程序的地址
     */
    public static void shareWxMini(int wxScene, Activity activity, String title, String imgPath
            , String path) {
        // Records the activity, then continues with the image-URL overload, passing no app name.
        mActivity = activity;
        shareMiniWxImg(wxScene, activity, title, imgPath, null, path);
    }

    /**
     * @param wxScene WXSceneSession聊天界面       WXSceneTimeline朋友圈         WXSceneFavorite收藏
     * @param activity
     * @param path    小程序的地址
     */
    public static void shareWxMini(int wxScene, Activity activity, String title, int resId, String path) {
        // Records the activity, then continues with the resource-id overload, passing no app name.
        mActivity = activity;
        shareMiniWxImg(wxScene, activity, title, resId, null, path);
    }

    /**
     * 分享微信小程序
     * 最大空间为128K(131,072)
     */
    public static void shareMiniWxImg(final int wxScene, final Activity activity, final String title, String url, final String appName, final String path) {
        // Sets the byte limit field on WXAPI before calling WXAPI.toByte. The field is static, so
        // the new value persists after this call.
        WXAPI.IMAGE_SIZE = 128 * 1024;
        // With no image URL, the image step is skipped and an empty array is passed on.
        if (TextUtils.isEmpty(url)) {
            shareWxEnd(wxScene, activity, title, new byte[0], appName, path);
        } else {
            WXAPI.toByte(new Consumer<byte[]>() {
                @Override
                public void accept(byte[] bytes) throws Exception {
                    shareWxEnd(wxScene, activity, title, bytes, appName, path);
                }
            }, url);
        }

    }

    /**
     * 分享微信小程序
     * 最大空间为128K(131,072)
     */
    public static void shareMiniWxImg(final int wxScene, final Activity activity, final String title, int resId, final String appName, final String path) {
        // Same limit as the URL overload. The resource id is always passed on, with no empty
        // check.
        WXAPI.IMAGE_SIZE = 128 * 1024;

        WXAPI.toByte(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] bytes) throws Exception {
                shareWxEnd(wxScene, activity, title, bytes, appName, path);
            }
        }, resId);

    }

    /**
     * Shows the tip, fetches the mini program user name and passes it with path to shareWxEnd2.
     * The scene, title, image bytes and app name are not forwarded.
     */
    public static void shareWxEnd(final int wxScene, Activity activity, String title, byte[] bitmap, String appName, final String path) {
        if (activity != null && activity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) activity).showTip();
        }

        // The same user-name request as jumpMiniWx. A null data payload becomes a null name for
        // shareWxEnd2.
        EasyHttp.get("/api/welink/miniApp/getForApp")//获取appId
                .execute(new ExSimpleCallBack<MiniAppForAppEntity>(activity) {
                    @Override
                    public void onSuccess(MiniAppForAppEntity response) {
                        if (response.getData() == null)
                            shareWxEnd2(activity, path, null);
                        else
                            shareWxEnd2(activity, path, response.getData().getAppUserName());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mType = "";
                        ToastMySystem.makeText(activity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        if (activity != null && activity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) activity).dismissTip();
                        }
                    }
                });
    }

    /**
     * appId here carries the mini program user name from shareWxEnd. The launch itself uses
     * WECHAT_APPID.
     */
    public static void shareWxEnd2(Activity activity, String path, String appId) {
        EasyHttp.get("/api/vcard/getAccountCardMiniKey")
                .execute(new ExSimpleCallBack<AuthKeyEntity>(activity) {
                    @Override
                    public void onSuccess(AuthKeyEntity response) {

                        if (activity instanceof BaseEyeActivity && activity != null) {
                            ((BaseEyeActivity) activity).dismissTip();
                        }

                        String appIds = AppConstant.WECHAT_APPID;//小程序跳转
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, appIds);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // The separator depends on whether path already has a query. "/pages/a"
                        // becomes "/pages/a?authKey=k&isShare=true", and "/pages/a?x=1" becomes
                        // "/pages/a?x=1&authKey=k&isShare=true".
                        req.path = String.format("%s%sauthKey=%s", path, path.contains("?") ? "&" : "?", response.getData() == null ? "" : response.getData().getAuthKey());//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。

                        req.path += "&isShare=true";

                        // The fetched user name is used only when the auth-key response had data
                        // and the name is non-empty. Otherwise the fixed id string is used.
                        if (response.getData() != null && !TextUtils.isEmpty(appId)) {
                            req.userName = appId; // 填小程序原始id
                        } else {
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                        }

                        req.miniprogramType = AppConstant.WECHAT_MiniType;// 可选打开 开发版，体验版和正式版  0 正式版  1 开发版  2 体验版
                        System.out.println("小程序路径：" + req.path);
                        // A false return from sendReq leads to the same failure toast as the other
                        // launch paths.
                        if (!api.sendReq(req)) {
                            ToastMySystem.makeText(activity, "打开微信小程序失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mType = "";
                        ToastMySystem.makeText(activity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        if (activity instanceof BaseEyeActivity && activity != null) {
                            ((BaseEyeActivity) activity).dismissTip();
                        }
                    }
                });
    }
}
