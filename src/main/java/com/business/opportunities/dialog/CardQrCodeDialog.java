/*
 * Shows two codes for the current visiting card and can save both to the gallery: a mini-program
 * code fetched from the server and a QR code drawn locally with the card avatar as its logo.
 * show() starts both each time the dialog is displayed. Each one sets its own flag once its image
 * is in place, and the save button refuses to save until both flags are set. The card, the user
 * and the IDs all come from shared AppConstant state, so the codes reflect whichever card is
 * current at show time.
 */
package com.business.opportunities.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.SvgUtils;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogCreatelinkCardqrcodeBinding;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.entity.WxMiniCodeEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class CardQrCodeDialog extends Dialog implements View.OnClickListener {
    Context context;

    /**
     * These flags are set by createCode and getWxCode and never reset, so they stay true across
     * later shows of the same dialog.
     */
    boolean hasQrCode = false;
    boolean hasMiniCode = false;

    private View customView;

    DialogCreatelinkCardqrcodeBinding binding;

    LiveHelper mLiveHelper;
    /**
     * Kept as its own field because the saved QR is this full 2000x2000 bitmap, not a snapshot of
     * the image view.
     */
    private Bitmap mQRImagewithlogo;

    public CardQrCodeDialog(Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_createlink_cardqrcode, null);
        binding = DataBindingUtil.bind(customView);
        mLiveHelper = new LiveHelper(context);
        setView();
        initView();
    }

    /**
     * Both loads start after super.show(), when the window is already up. Each show re-requests
     * the mini code and redraws the QR.
     */
    @Override
    public void show() {
        super.show();
        getWxCode();
        createCode();
    }

    /**
     * Posts the request parameters as JSON. The scene string embeds the URL-encoded card id twice,
     * once as the card id and once as the share-card id. With no card info this returns at once,
     * so hasMiniCode stays false and saving is refused.
     */
    public void getWxCode() {
        if (AppConstant.vCardInfo == null) {
            return;
        }
        String cardIdStr = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
        EasyHttp.post("/api/vcard/getWxaCode")
                .json("auto_color", false)
                .json("is_hyaline", true)
                .json("page", "pages/cardDetail/cardDetail")
                .json("sreId", AppConstant.sreId)
                .json("routeId", AppConstant.routeId)
                .json("width", 280)
                .json("scene", String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s&vs=3", cardIdStr, cardIdStr))
                .json("headImage", AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN) ? AppConstant.vCardInfo.getAvatar() : String.format("%s", AppConstant.vCardInfo.getAvatar()))
                .execute(new SimpleCallBack<WxMiniCodeEntity>() {
                    @Override
                    public void onSuccess(WxMiniCodeEntity entity) {
                        // The returned path is made absolute with the base URL unless it already
                        // starts with http. For example, "/img/a.png" becomes the base URL
                        // followed by "/img/a.png".
                        if (entity.isSuccess()) {
                            GlideUtils.load(context, entity.getData().getCodeImgPath().startsWith("http") ? entity.getData().getCodeImgPath() : EasyHttp.getBaseUrl() + entity.getData().getCodeImgPath()).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    binding.ImgMiniCode.setImageDrawable(resource);
                                    hasMiniCode = true;
                                }
                            });
                        }
                    }

                    // Errors, like unsuccessful responses, are ignored, so the mini-code view
                    // stays empty and hasMiniCode stays false.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    private void initView() {
        binding.TvSaveCode.setOnClickListener(this);

    }

    /**
     * The attachment comma-joins the user id, the school id (0 when absent from preferences), 15
     * and the card id, then passes the result through Utils.encrypt. For example, user 7, school 3
     * and card "abc" give "7,3,15,abc"; with no user info the string is ",3,15,abc". The avatar is
     * drawn into FlAvatar first because that view's bitmap becomes the QR logo.
     */
    public void createCode() {
        String att = AppConstant.userInfoEntity != null ? String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()) : "";
        String schoolId = String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId,0));
        String formInfo = String.format("%s,%s,%s,%s", att, schoolId, "15",
                AppConstant.vCardInfo != null && !TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()) ? AppConstant.vCardInfo.getVisitingCardIdStr() : "");
        String attachment = Utils.encrypt(formInfo);

        // With no card info the vcardId is left empty.
        final String QrImg = String.format("%s/vscard/views.html?vcardId=%s&att=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo != null ? AppConstant.vCardInfo.getVisitingCardIdStr() : "", attachment);
        if (AppConstant.vCardInfo!=null) {
            // SVG avatars are loaded by SvgUtils into the image view instead of by Glide. The QR
            // drawing waits on a pooled thread, then posts back to the UI thread, because it reads
            // a view bitmap and sets an image view.
            if (AppConstant.vCardInfo.getAvatar().endsWith("svg")) {
                SvgUtils.getdownloadsvgstr(AppConstant.getCdnUrl(AppConstant.vCardInfo.getAvatar()), binding.ImgAvatar);
                hasQrCode = true;
                // give the SVG avatar time to render before capturing it as the logo
                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            binding.ImgQrCode.post(new Runnable() {
                                @Override
                                public void run() {
                                    mQRImagewithlogo = ZXingUtil.createQRImagewithlogo(QrImg, 2000, 2000, SimpleUtils.getCacheBitmapFromView(binding.FlAvatar));
                                    binding.ImgQrCode.setImageBitmap(mQRImagewithlogo);

                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // In the Glide path, the logo snapshot and QR generation run in the same callback
                // that sets the avatar, so FlAvatar already shows the new picture when it is
                // captured.
                GlideUtils.load(context, AppConstant.vCardInfo.getAvatar()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).centerCrop().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.ImgAvatar.setImageDrawable(resource);
                        hasQrCode = true;
                        mQRImagewithlogo = ZXingUtil.createQRImagewithlogo(QrImg, 2000, 2000, SimpleUtils.getCacheBitmapFromView(binding.FlAvatar));
                        binding.ImgQrCode.setImageBitmap(mQRImagewithlogo);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The QR code is drawn with the error picture as its logo.
                        onResourceReady(errorDrawable, null);
                    }
                });
            }
        }else{
            // With no card, a plain QR without a logo is drawn, and hasQrCode is not set.
            mQRImagewithlogo = ZXingUtil.createQRImagewithlogo(QrImg, 2000, 2000, null);
            binding.ImgQrCode.setImageBitmap(mQRImagewithlogo);
        }
    }


    private void setView() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View view) {
        // The mini-code check runs first, so when both codes are missing only the mini-code toast
        // shows.
        switch (view.getId()) {
            case R.id.Tv_saveCode:
                if (!hasMiniCode) {
                    ToastMySystem.makeText(context, "暂未生成小程序码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!hasQrCode) {
                    ToastMySystem.makeText(context, "暂未生成二维码", Toast.LENGTH_SHORT).show();
                    return;
                }
                XXPermissions.with(view.getContext())
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The mini code is saved as a snapshot of its view and the QR as
                                // the kept bitmap. If the first save throws, the second is
                                // skipped; the exception is only printed and the dialog still
                                // dismisses. A partial grant shows a toast and leaves the dialog
                                // open.
                                if (all) {
                                    try {
                                        FileUtils.saveImgBitmap(true, binding.ImgMiniCode.getContext().getContentResolver(), SimpleUtils.getCacheBitmapFromView(binding.ImgMiniCode));
                                        FileUtils.saveImgBitmap(true, binding.ImgQrCode.getContext().getContentResolver(), mQRImagewithlogo);
                                        ToastMySystem.makeText(MyApplication.getAppContext(), "图片已经保存至相册", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    dismiss();
                                } else {
                                    ToastMySystem.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;

        }

    }

}
