/*
 * Shows a full-width bottom sheet of card actions and carries out the one tapped. The constructor
 * inflates and binds the layout and styles the window, and onCreate attaches the view. onClick
 * closes the sheet, then dispatches on the tapped view's id to one of these: a mini-program jump,
 * a reused QR-code dialog, the card editor (refused for partners), an in-app H5 page, two data
 * screens, or an invite. The invite runs getThumbData, which loads and shrinks a poster with
 * toByte on a background thread. It then passes the bytes on the main thread to shareMini, which
 * sends a WeChat mini-program message to a chat.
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.CardEditActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogSharecardBinding;
import com.business.opportunities.myapplication.MyApplication;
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

public class ShareCardDialog extends Dialog implements View.OnClickListener {
    /**
     * Data-bound view of the inflated layout, created once in the constructor and used by initView
     * to reach each button.
     */
    DialogSharecardBinding binding;
    /**
     * Hosting activity, passed to every action that starts a screen, shows another dialog or
     * builds the WeChat share.
     */
    Activity context;
    /**
     * Inflated in the constructor but attached only in onCreate, so binding and window setup are
     * done before the dialog is first shown.
     */
    private View customView;
    /**
     * Created on the first QR-code tap and reused on later taps, so one instance serves for the
     * life of this dialog.
     */
    CardQrCodeDialog mCardQrCodeDialog;

    public ShareCardDialog(Activity context) {
        super(context, R.style.MyDialog);//风格
        this.context = context;
        // Inflated without a parent, so the layout root's own size is not applied; width and
        // placement come from the window attributes set in setView.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_sharecard, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * Every button, the close icon included, uses this dialog as its listener, so all taps go
     * through onClick.
     */
    private void initView() {
        binding.LLAi.setOnClickListener(this);
        binding.LLH5.setOnClickListener(this);
        binding.LLEdit.setOnClickListener(this);
        binding.LLCode.setOnClickListener(this);
        binding.LLView.setOnClickListener(this);
        binding.LLShare.setOnClickListener(this);
        binding.LLInvite.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);

    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        // Clearing the decor view's default padding lets the content reach the screen edges, which
        // the full-width setting below depends on.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //全宽，贴底显示
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // The changed width and gravity take effect on the window only through setAttributes.
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view prepared in the constructor is attached here, when the dialog is first created.
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch makes every tap close the sheet, including the close icon,
        // which has no case of its own.
        dismiss();
        switch (v.getId()) {
            case R.id.LL_ai:
                AppMiniUtils.jumpMiniWx("jump",context,null);
                break;
            case R.id.LL_code:
                if (mCardQrCodeDialog==null){
                    mCardQrCodeDialog = new CardQrCodeDialog(context);
                }
                mCardQrCodeDialog.show();
                break;
            case R.id.LL_edit:
                // Partner accounts may not edit the card: they get a no-permission toast and
                // return before the editor opens.
                if (MyApplication.getInstance().isIspartner()) {
                    ToastMySystem.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                CardEditActivity.start(context);
                break;
            case R.id.LL_h5:
                // For example, with card id 42 the page is the base URL followed by
                // /vscard/views.html?vcardId=42&appAdapt=1, opened in the app's web view.
                MyWebViewActivity.startToActivity(getContext(), String.format("%s/vscard/views.html?vcardId=%s&appAdapt=1", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                break;
            case R.id.LL_invite:
                // The thumbnail must be loaded before the share can be built, so this only starts
                // the background load; shareMini runs when it finishes.
                getThumbData(context);
                break;
            case R.id.LL_share:
                // Both data screens open the same activity, told apart by the code and title
                // passed in.
                ViewRadarUserActivity.start(context, "03-601", "分享数据");
                break;
            case R.id.LL_view:
                ViewRadarUserActivity.start(context, "601", "访客数据");
                break;
        }
    }


    /**
     * Builds a mini-program card that opens the registration page for the current visiting card
     * and sends it to a WeChat chat, with thumbData as its cover image.
     */
    public void shareMini(Activity activity, byte[] thumbData) {
        //拼接路径

        String url = EasyHttp.getBaseUrl();
        int start = url.indexOf("://") + 3;//去掉协议头，只保留域名部分
        String domainName = url.substring(start, url.length());

        IWXAPI api = null;
        // A new API handle is created on each share, using the default app id.
        api = WXAPIFactory.createWXAPI(activity, AppConstant.DEFAULT_WECHAT_APPID);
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
     * toByte blocks until the image has downloaded, so it runs on a new thread and the bytes are
     * delivered on the main thread to shareMini. toByte catches its own errors, so a failed load
     * still reaches shareMini, with an empty array as the cover.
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
        // An empty path gives an empty thumbnail instead of an error.
        if (TextUtils.isEmpty(url)) {
            return new byte[0];
        }
        // Turns the relative poster path into a full CDN URL before loading.
        url = AppConstant.getCdnUrl(url);
        try {
            // Asks for the image as a bitmap sized to 300 by 300; the returned future is what
            // get() waits on below.
            FutureTarget<Bitmap> target = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(300, 300);
            // Blocks this thread until Glide has loaded the bitmap; a load failure throws and is
            // caught below.
            Bitmap bitmap = target.get();
            int quality = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);  //按quality压缩，把压缩后的数据存放到baos中
            LLog.d("图片大小" + baos.toByteArray().length);
            // The cap is 128 * 1024 = 131072 bytes. Each pass compresses at the current quality
            // and then lowers it by one, so the first pass repeats 100 and the lowest quality used
            // is 2. The output can still be above the cap when the loop stops at quality 1.
            while (baos.toByteArray().length > 128 * 1024 && quality != 1) { //循环判断如果压缩后图片是否大于128kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//按quality压缩，把压缩后的数据存放到baos中
                quality--;
                LLog.d("图片大小" + baos.toByteArray().length);
            }
            // The bitmap is handed back to Glide only after the last compress; clearing earlier
            // would let Glide reuse it while the loop still compresses it.
            Glide.with(context).clear(target);
            baos.close();
            byte[] datas = baos.toByteArray();
            return datas;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while loading or compressing returns an empty array, and the share is
            // still sent with it.
            return new byte[0];
        }
    }
}
