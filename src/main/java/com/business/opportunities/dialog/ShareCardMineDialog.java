/*
 * Shows a full-width bottom sheet with a mini-program jump and two data screens, and holds a
 * WeChat invite chain. The constructor inflates and binds the layout and styles the window,
 * onCreate attaches the view, and onClick closes the sheet before dispatching on the tapped view's
 * id. getThumbData runs toByte on a new thread to load a poster and shrink it toward 128 KB as
 * JPEG. It then hands the bytes on the main thread to shareMini, which sends a mini-program
 * message with them as the cover.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.databinding.DialogSharecardMineBinding;
import com.business.opportunities.setting.AppConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class ShareCardMineDialog extends Dialog implements View.OnClickListener {
    /**
     * Binding of the inflated layout, made once in the constructor and used by initView to reach
     * the buttons.
     */
    DialogSharecardMineBinding binding;
    /**
     * Hosting activity, used to start the data screens and the mini-program jump.
     */
    Activity context;
    /**
     * Inflated in the constructor and attached in onCreate, so the window is styled before the
     * dialog is first shown.
     */
    private View customView;

    public ShareCardMineDialog(Activity context) {
        super(context, R.style.MyDialog);//风格
        this.context = context;
        // Inflated with no parent, so the layout root's size is ignored; the window attributes
        // from setView decide width and position.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_sharecard_mine, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    private void initView() {
        // Each listed view routes its taps to onClick in this dialog.
        binding.LLAi.setOnClickListener(this);
        binding.LLCode.setOnClickListener(this);
        binding.LLView.setOnClickListener(this);
        binding.LLShare.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);

    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        // Zero decor padding lets the content span the whole width set just below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //全宽，贴底显示
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // The new width and gravity reach the window only when the attributes are set back.
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view built in the constructor when the dialog is first created.
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // The sheet closes before any action runs; a tapped view whose id has no case, such as the
        // close icon, only dismisses it.
        dismiss();
        switch (v.getId()) {
            case R.id.LL_ai:
                AppMiniUtils.jumpMiniWx("jump",context,null);
                break;
            case R.id.LL_share:
                // Both data entries open the same activity and differ only in the code and title
                // they pass.
                ViewRadarUserActivity.start(context, "03-601", "分享数据");
                break;
            case R.id.LL_view:
                ViewRadarUserActivity.start(context, "601", "访客数据");
                break;
        }
    }

    /**
     * Sends the current visiting card's registration page to a WeChat chat as a mini-program card,
     * with thumbData as its cover.
     */
    public void shareMini(Activity activity, byte[] thumbData) {
        //拼接路径
        String url = EasyHttp.getBaseUrl();
        int start = url.indexOf("://") + 3;//去掉协议头，只保留域名部分
        String domainName = url.substring(start, url.length());

        // A fresh API handle is made on every call with the default app id.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstant.DEFAULT_WECHAT_APPID);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = EasyHttp.getBaseUrl();//兼容低版本 不支持小程序跳转到网页
        miniProgramObj.miniprogramType = AppConstant.WECHAT_MiniType;//正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始id
        ///pages/personal-edition-login/personal-edition-login?cardIdStr=xxxx&serverName=XXXX
        miniProgramObj.path = String.format("/pages/personal-edition-login/personal-edition-login?cardIdStr=%s&serverName=%s", AppConstant.vCardInfo.getVisitingCardIdStr(), domainName);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "邀请您注册AI名片营销系统";                    //小程序消息title
        msg.description = "邀请您注册AI名片营销系统";                 //小程序消息desc
        msg.thumbData = thumbData;                      //小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
        api.sendReq(req);
    }

    /**
     * toByte waits on a download, so it runs on a new thread; the result comes back on the main
     * thread for shareMini. Because toByte returns an empty array on failure, the share is still
     * sent in that case.
     */
    public void getThumbData(Activity activity) {
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                byte[] thumbData = toByte(activity, "/appstatic/images/share-invite-register-poster-1.jpg");
                emitter.onNext(thumbData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        shareMini(activity, bytes);
                    }
                });
    }

    /**
     * 将图片转换成Byte
     */
    private static byte[] toByte(Context context, String url) {
        // An empty path returns an empty array at once, without touching Glide.
        if (TextUtils.isEmpty(url)) {
            return new byte[0];
        }
        // Makes the relative poster path a full CDN URL.
        url = AppConstant.getCdnUrl(url);
        try {
            // Requests a 300 by 300 bitmap and gets back a future for it.
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(300, 300);
            // Waits here until the bitmap has loaded; failures throw into the catch below.
            Bitmap bitmap = futureTarget.get();
            int quality = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);  //按quality压缩，把压缩后的数据存放到baos中
            LLog.d("图片大小" + baos.toByteArray().length);
            // Stops once the JPEG is at most 131072 bytes or quality has reached 1. Quality is
            // lowered after each compress, so the first pass reuses 100 and the lowest quality
            // tried is 2.
            while (baos.toByteArray().length > 128 * 1024 && quality != 1) { //循环判断如果压缩后图片是否大于128kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//按quality压缩，把压缩后的数据存放到baos中
                quality--;
                LLog.d("图片大小" + baos.toByteArray().length);
            }
            // Release only after the last compress, since compressing reads the bitmap.
            Glide.with(context).clear(futureTarget);
            baos.close();
            byte[] datas = baos.toByteArray();
            return datas;
        } catch (Exception e) {
            e.printStackTrace();
            // Every load or compress error ends here with an empty array.
            return new byte[0];
        }
    }

}
