/*
 * Shows a bottom share sheet whose entries depend on the board number passed to show, and acts on
 * the entry tapped. show sets a title and fills the adapter for board 1, 2 or 3, then opens the
 * dialog. The adapter's item callback dismisses the dialog and switches on the entry's name: it
 * jumps to the mini program, opens a data screen or the H5 page, copies the card link, or starts
 * an invite through AppMiniUtils. The class also keeps its own getThumbData, toByte and shareMini
 * chain, which loads and shrinks a poster off the main thread and sends it as a WeChat
 * mini-program cover.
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
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.adapter.ShareCardSelectAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogSharecardSelectBinding;
import com.business.opportunities.entity.DataHeaderResourceEntity;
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
import java.util.ArrayList;

import okhttp3.HttpUrl;

public class ShareCardSelectDialog extends Dialog implements View.OnClickListener {
    DialogSharecardSelectBinding binding;
    Activity context;
    private View customView;
    /**
     * Holds the named entries for the current board and reports item taps back to the callback set
     * in initView.
     */
    ShareCardSelectAdapter mShareCardSelectAdapter;

    public ShareCardSelectDialog(Activity context) {
        super(context, R.style.MyDialog);//风格
        this.context = context;
        // Inflated with no parent, so the root's size is ignored; setView makes the window full
        // width and anchors it to the bottom.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_sharecard_select, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }


    private void initView() {
        // The close icon is the only view wired to onClick; list taps go through the adapter
        // callback below.
        binding.ImgClose.setOnClickListener(this);
        mShareCardSelectAdapter = new ShareCardSelectAdapter(context);
        binding.RvData.setAdapter(mShareCardSelectAdapter);
        mShareCardSelectAdapter.setOnItemClickListener(new ShareCardSelectAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int position, DataHeaderResourceEntity data) {
                // The sheet closes first, so every tapped entry also dismisses the dialog.
                dismiss();
                // Dispatch is on the display name, so each name added in show must match a case
                // here exactly; a name with no case only closes the sheet.
                switch (data.getName()) {
                    case "AI名片":
                    // Board 3 labels this entry differently from board 1, but both names lead to
                    // the same mini-program jump.
                    case "AI超级名片":
                        AppMiniUtils.jumpMiniWx("jump",context,null);
                        break;
                    case "分享数据":
                        ViewRadarUserActivity.start(context, "03-601", "分享数据");
                        break;
                    case "访客数据":
                        ViewRadarUserActivity.start(context, "601", "访客数据");
                        break;
                    case "H5名片":
                        // For card id 42 this opens the base URL followed by
                        // /vscard/views.html?vcardId=42&appAdapt=1 in the app's web view.
                        MyWebViewActivity.startToActivity(getContext(), String.format("%s/vscard/views.html?vcardId=%s&appAdapt=1", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                        break;
                    case "复制链接":
                        // The card URL is used when it is non-empty, otherwise the visiting card
                        // id. host() keeps only the host name, dropping scheme, port and path, so
                        // the copied text has no scheme: the host, then /?m=, then the chosen
                        // value.
                        Utils.copy(TextUtils.isEmpty(AppConstant.vCardInfo.getCardUrl()) ? HttpUrl.parse(EasyHttp.getBaseUrl()).host() + "/?m=" + AppConstant.vCardInfo.getVisitingCardIdStr()
                                : HttpUrl.parse(EasyHttp.getBaseUrl()).host() + "/?m=" + AppConstant.vCardInfo.getCardUrl(), context);
                        // The confirmation toast appears as soon as the copy call returns.
                        ToastMySystem.showToast(context, "复制成功");
                        break;
                    case "邀请TA注册":
                        // The invite is built by the AppMiniUtils helper with its own cover and
                        // path, not by this class's getThumbData.
                        AppMiniUtils.getThumbData(context, AppMiniUtils.getInviteMiniCover(), AppMiniUtils.getInviteMiniPath());
                        break;
                }
            }
        });
    }

    /**
     * Sets the title and entries for the given board, then shows the dialog; calling plain show()
     * instead would skip this setup.
     */
    public void show(int board) {
        ArrayList<DataHeaderResourceEntity> list = new ArrayList<>();
        // Boards other than 1, 2 and 3 add no entries, so the sheet opens with an empty list and
        // whatever title the view already has.
        switch (board) {
            // Board 3 offers the mini-program card plus both data screens.
            case 3:
                binding.TvTitle.setText("分享名片");
                list.add(new DataHeaderResourceEntity("AI超级名片", R.drawable.icon_sharecard_ai));
                list.add(new DataHeaderResourceEntity("访客数据", R.drawable.icon_sharecard_h5));
                list.add(new DataHeaderResourceEntity("分享数据", R.drawable.icon_sharecard_h5));
                break;
            // Board 2 lists only the two data screens, under a data title.
            case 2:
                binding.TvTitle.setText("名片数据");
                list.add(new DataHeaderResourceEntity("访客数据", R.drawable.icon_sharecard_view));
                list.add(new DataHeaderResourceEntity("分享数据", R.drawable.icon_sharecard_data));
                break;
            // Board 1 offers the mini-program card, the H5 page and link copying.
            case 1:
                binding.TvTitle.setText("分享名片");
                list.add(new DataHeaderResourceEntity("AI名片", R.drawable.icon_sharecard_ai));
                list.add(new DataHeaderResourceEntity("H5名片", R.drawable.icon_sharecard_h5));
                list.add(new DataHeaderResourceEntity("复制链接", R.drawable.icon_sharecard_copy_link));

                break;

        }
        // The entries go to the adapter before the dialog is shown, so the list is filled when it
        // first appears.
        mShareCardSelectAdapter.setLists(list);
        this.show();
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //全宽，贴底显示
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon reaches this listener, so a click here just closes the dialog.
        dismiss();
        switch (v.getId()) {

        }
    }

    /**
     * Builds a mini-program card for the current visiting card's registration page and sends it to
     * a WeChat chat, with thumbData as its cover.
     */
    public void shareMini(Activity activity, byte[] thumbData) {
        //拼接路径
        String url = EasyHttp.getBaseUrl();
        int start = url.indexOf("://") + 3;//去掉协议头，只保留域名部分
        String domainName = url.substring(start, url.length());

        // A new handle is created per call, here with the WECHAT_APPID constant.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstant.WECHAT_APPID);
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
     * Loads the poster through toByte on a new thread because the load blocks, then calls
     * shareMini on the main thread. On failure toByte returns an empty array, and that array is
     * still shared as the cover.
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
        // An empty path gives an empty array without loading anything.
        if (TextUtils.isEmpty(url)) {
            return new byte[0];
        }
        url = AppConstant.getCdnUrl(url);
        try {
            // Requests the CDN image as a 300 by 300 bitmap; the future is waited on just below.
            FutureTarget<Bitmap> target = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(300, 300);
            // Blocks until loading ends; a failure throws and falls to the catch.
            Bitmap bitmap = target.get();
            int quality = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);  //按quality压缩，把压缩后的数据存放到baos中
            LLog.d("图片大小" + baos.toByteArray().length);
            // Loops while the JPEG exceeds 131072 bytes and quality is not 1. Quality drops after
            // each compress, so the first pass reuses 100, the lowest used is 2, and the result
            // may still exceed the cap.
            while (baos.toByteArray().length > 128 * 1024 && quality != 1) { //循环判断如果压缩后图片是否大于128kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//按quality压缩，把压缩后的数据存放到baos中
                quality--;
                LLog.d("图片大小" + baos.toByteArray().length);
            }
            // Hand the bitmap back to Glide after the final compress, because it may be reused once cleared.
            Glide.with(context).clear(target);
            baos.close();
            byte[] datas = baos.toByteArray();
            return datas;
        } catch (Exception e) {
            e.printStackTrace();
            // Any error in loading or compressing returns an empty array to the caller.
            return new byte[0];
        }
    }
}
