/*
 * A bottom popup that shows the user's business card with a chosen QR code and, when a share
 * button is pressed, saves each picture of the selected item as a snapshot of the card layout
 * before closing. onShow fetches the mini-program code over the network, builds the link QR code
 * locally and subscribes three LiveEventBus observers; dismiss unsubscribes them. A share click
 * stores the channel in type, logs it and calls showPic. showPic asks for storage permission and
 * posts message 1 to mPicHandler, which loads picture number index through saveCircleImg; saveView
 * writes the snapshot on a background thread and posts message 1 again. The loop repeats until
 * index passes the last picture, then the popup dismisses and shows a toast chosen by type.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.marketing.DynamicSquareActivity;
import com.business.opportunities.activity.share.MorningChooseQrcodeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopShareSendCircleBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.WxMiniCodeEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 生成朋友圈文案
 *
 */

public class PopupWindowShareSendCircle extends BottomPopupView implements View.OnClickListener,
        SwitchButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Item whose pictures are saved and whose id and title go into the share log. While it is
     * null, showPic does nothing and the save loop ends at once.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mListBean;

    /**
     * Share channel set by onClick before showPic runs; showPic and the handler read it to pick
     * the toast and whether to open activities. Left empty, it matches no case, so no toast is
     * shown.
     */
    private String type = "";
    private PopShareSendCircleBinding binding;
    private final Activity mActivity;
    /**
     * Mini-program code loaded by getWxCode; it stays null until that request and the image load
     * succeed, and onShow retries while it is null.
     */
    Bitmap mBitmap;
    /**
     * QR code of the card link, built synchronously by createCode.
     */
    Bitmap mQrBitmap;
    /**
     * Code last chosen through the observers or the "more" option; the Rb_more radio button shows
     * it again.
     */
    Bitmap mMoreQrBitmap;
    private Observer<String> mStringObserver;
    private Observer<Integer> mAiCodeObserver;
    private Observer<Integer> mCodeObserver;
    /**
     * Business type sent with the share log; while it is empty, addShareLog sends nothing.
     */
    private String busType = "";

    /**
     * The Activity is kept for Glide, toasts, permission requests and starting activities.
     */
    public PopupWindowShareSendCircle(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * 业务
     *
     */
    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setListBean(ShareDataHomePageEntity.DataBean.ListBean listBean) {
        mListBean = listBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the layout that the base class inflated from getImplLayoutId; every later method
        // uses binding, so they need onCreate to have run first.
        binding = (PopShareSendCircleBinding) DataBindingUtil.bind(getPopupImplView());
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareDynamic.setOnClickListener(this);
        // No case in onClick matches this overlay, so taps on it are consumed with no action while
        // pictures are saved.
        binding.FlLodding.setOnClickListener(this);//拦截弹框
        binding.LLOut.setOnClickListener(this);
        binding.LLClick.setOnClickListener(this);
        binding.ImgMoreCode.setOnClickListener(this);
        binding.RbMore.setOnClickListener(this);
        binding.switchCard.setOnCheckedChangeListener(this);//是否显示名片
        binding.Rg.setOnCheckedChangeListener(this);//选择生成的朋友圈二维码
        binding.TvName.setText(AppConstant.vCardInfo.getCardName());
        binding.TvCompany.setText(AppConstant.vCardInfo.getEnterprise());
        binding.TvJobPosition.setText(AppConstant.vCardInfo.getPosition());
        GlideUtils.loadHeaderIcon(mActivity, AppConstant.vCardInfo.getAvatar(), binding.ImgAvatar);
        // The observers are only created here. onShow registers them and dismiss removes them, so
        // they act only while the popup is shown.
        mStringObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty string is encoded into a QR code and shown in both image views. An
                // empty one checks the AI radio button, which runs onCheckedChanged and shows
                // mBitmap instead.
                if (!TextUtils.isEmpty(s)) {
                    mMoreQrBitmap = ZXingUtil.createQRCodeBitmap(s);
                    binding.ImgMoreCode.setImageBitmap(mMoreQrBitmap);
                    binding.ImgCode.setImageBitmap(mMoreQrBitmap);
                } else {
                    binding.RbAi.setChecked(true);
                }
            }
        };
        mAiCodeObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer value is ignored; the event only switches the display to the
                // mini-program code, and nothing changes if that code has not loaded yet.
                if (mBitmap != null) {
                    mMoreQrBitmap = mBitmap;
                    binding.ImgMoreCode.setImageBitmap(mMoreQrBitmap);
                    binding.ImgCode.setImageBitmap(mMoreQrBitmap);
                }
            }
        };
        mCodeObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Same as the observer above, but it switches to the link QR code.
                if (mQrBitmap != null) {
                    mMoreQrBitmap = mQrBitmap;
                    binding.ImgMoreCode.setImageBitmap(mMoreQrBitmap);
                    binding.ImgCode.setImageBitmap(mMoreQrBitmap);
                }
            }
        };
    }

    @Override
    public void dismiss() {
        // observeForever is not bound to a lifecycle, so without these removals the observers
        // would keep updating views after the popup closes.
        LiveEventBus.get(AppConstant.Qrcode_Enterprise, String.class)
                .removeObserver(mStringObserver);
        LiveEventBus.get(AppConstant.Qrcode_CardOne, Integer.class)
                .removeObserver(mAiCodeObserver);
        LiveEventBus.get(AppConstant.Qrcode_CardTwo, Integer.class)
                .removeObserver(mCodeObserver);
        super.dismiss();
    }

    @Override
    protected void onShow() {
        // Codes are built only while missing, so reopening the popup reuses the bitmaps from an
        // earlier show.
        if (binding != null) {
            if (mBitmap == null) {
                getWxCode();
            }
            if (mQrBitmap == null) {
                createCode();
            }
        }
        LiveEventBus.get(AppConstant.Qrcode_Enterprise, String.class)
                .observeForever(mStringObserver);
        LiveEventBus.get(AppConstant.Qrcode_CardOne, Integer.class)
                .observeForever(mAiCodeObserver);
        LiveEventBus.get(AppConstant.Qrcode_CardTwo, Integer.class)
                .observeForever(mCodeObserver);
        // Resetting index and dropping any queued step makes a new share start at the first
        // picture, so a step left from an earlier run cannot fire.
        index = 0;
        mPicHandler.removeMessages(1);
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_send_circle;
    }

    public void saveCircleImg(String url) {
        // Loads one picture, sizes the cover to it, then snapshots LLContent; a failed or unusable
        // picture skips straight to the next step.
        GlideUtils.load(mActivity, url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // This local shadows the field of the same name, so the mini-program code
                        // in the field is left unchanged.
                        Bitmap mBitmap = null;
                        if (resource instanceof BitmapDrawable) {
                            BitmapDrawable bd = (BitmapDrawable) resource;
                            mBitmap = bd.getBitmap();
                        } else if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            mBitmap = gifDrawable.getFirstFrame();
                        }
                        if (mBitmap != null) {
                            int w = mBitmap.getWidth();
                            int h = mBitmap.getHeight();
                            LLog.d("长宽 " + w + " " + h);
                            // Width is min(max(w, 1080), dp_360 in pixels). With w = 800 at
                            // density 2, realW becomes 1080, then is capped to 720.
                            int realW = w < 1080 ? 1080 : w;
                            if (realW > mActivity.getResources().getDimension(R.dimen.dp_360)) {
                                realW = (int) mActivity.getResources().getDimension(R.dimen.dp_360);
                            }
                            binding.ImgCover.setLayoutParams(new LinearLayout.LayoutParams(realW, ViewGroup.LayoutParams.WRAP_CONTENT));
                            binding.LLUserBottom.setLayoutParams(new LinearLayout.LayoutParams(realW, ViewGroup.LayoutParams.WRAP_CONTENT));
                            binding.ImgCover.setImageBitmap(mBitmap);
                            // Posting waits for the layout pass, so the snapshot includes the new
                            // layout params and image.
                            binding.LLContent.post(new Runnable() {
                                @Override
                                public void run() {
                                    saveView(binding.LLContent);
                                }
                            });
                        } else {
                            nextCircleImg();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        nextCircleImg();
                    }
                });

    }

    /**
     * Continues the loop after a skipped picture only while the popup is still shown; otherwise it
     * hides the loading overlay and stops.
     */
    private void nextCircleImg() {
        if (!isDismiss()) {
            mPicHandler.sendEmptyMessage(1);
        } else {
            binding.FlLodding.setVisibility(View.GONE);
        }
    }

    /**
     * 保存到本地
     */
    public void saveCircle() {
        // The save loop starts only when every requested permission is granted. Otherwise the user
        // gets a toast and the app permission settings page.
        XXPermissions.with(mActivity).permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            binding.FlLodding.setVisibility(View.VISIBLE);
                            mPicHandler.sendEmptyMessage(1);
                        } else {
                            ToastMySystem.makeText(mActivity, "请同意存储权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.startPermissionActivity(mActivity);
                        }
                    }
                });
    }


    /**
     * 保存视图
     *
     */
    public void saveView(View view) {
        // FileUtils.saveImg runs on a new thread and the result is handled on the main thread. An
        // empty path emits nothing, so accept is not called and no next step is queued.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String path = FileUtils.saveImg(view);
                if (!TextUtils.isEmpty(path)) {
                    emitter.onNext(path);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Same rule as nextCircleImg: advance while shown, otherwise hide the
                        // overlay.
                        if (!isDismiss()) {
                            mPicHandler.sendEmptyMessage(1);
                        } else {
                            binding.FlLodding.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Index of the next picture to load. It is advanced as soon as the load starts, and reset in
     * onShow and when the loop finishes.
     */
    int index = 0;
    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the popup; every message with what 1 performs one save step.
     */
    public Handler mPicHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Example with 3 pictures: messages one to three load indices 0, 1 and 2, and
                    // the fourth message reaches the else branch.
                    if (mListBean != null && mListBean.getComputerPicPaths().size() > index) {
                        saveCircleImg(mListBean.getComputerPicPaths().get(index).getSourcePath());
                        index = index + 1;
                        // index has already been incremented, so the counter text shows a 1-based
                        // picture number.
                        binding.TvCount.setText(String.format("正在保存第%d张图片", index));
                    } else {
                        // End of the loop: the overlay is hidden and the popup dismissed before
                        // the toast for the chosen channel.
                        binding.FlLodding.setVisibility(View.GONE);
                        index = 0;
                        dismiss();
                        switch (type) {
                            case "circle":
                                ToastMySystem.makeText(mActivity, "图片已保存至手机，配文已复制，发微信朋友圈时粘贴即可", Toast.LENGTH_SHORT).show();
                                break;
                            case "dd":
                                ToastMySystem.makeText(mActivity, "图片已保存至手机，配文已复制，打开钉钉粘贴即可", Toast.LENGTH_SHORT).show();
                                break;
                            case "wx":
                                ToastMySystem.makeText(mActivity, "图片已保存至手机，配文已复制，打开微信时粘贴即可", Toast.LENGTH_SHORT).show();
                                break;
                            case "sina":
                                ToastMySystem.makeText(mActivity, "图片已保存至手机，配文已复制，打开新浪微博粘贴即可", Toast.LENGTH_SHORT).show();
                                break;
                            case "dynamic":
                                // The add screen is started after the square, so it opens on top
                                // of it.
                                mActivity.startActivity(new Intent(mActivity, DynamicSquareActivity.class));
                                mActivity.startActivity(new Intent(mActivity, DynamicAddActivity.class));
                                ToastMySystem.makeText(mActivity, "图片已保存至手机，配文已复制，发动态粘贴即可", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                    break;

            }
        }
    };

    /**
     * 添加分享埋点
     *
     * @param action 0=动态广场，
     *               3=分享到好友/聊天，4=分享到朋友圈，
     *               5=分享到钉钉，8=分享到新浪微博
     */
    public void addShareLog(String action) {
        // Logging needs both a business type and an item; otherwise it returns without a request.
        if (TextUtils.isEmpty(busType)) {
            return;
        }
        if (mListBean == null) {
            return;
        }
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog").json("action", action)
                .json("busId", mListBean.getCommonHomepageInfoId());
        postRequest.json("busType", busType);
        // clientType is fixed at "7". Both callbacks are empty, so the result of the log request
        // is ignored.
        postRequest.json("clientType", "7")
                .json("title", mListBean.getTitle())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Each share button stores its channel before showPic, because showPic and the handler
        // read type. The share is logged at once, whatever the save outcome.
        switch (view.getId()) {
            case R.id.LL_out:
                dismiss();
                break;
            case R.id.share_wx:
                type = "wx";
                showPic();
                addShareLog("3");
                break;
            case R.id.share_pyq:
                type = "circle";
                showPic();
                addShareLog("4");
                break;
            case R.id.share_dingding:
                type = "dd";
                showPic();
                addShareLog("5");
                break;
            case R.id.share_sina:
                type = "sina";
                showPic();
                addShareLog("8");
                break;
            case R.id.share_dynamic:
                type = "dynamic";
                showPic();
                addShareLog("0");
                break;
            case R.id.Rb_more:
            case R.id.Img_moreCode:
                //跳转所有二维码的页面
                MorningChooseQrcodeActivity.start(mActivity, 3);
                break;
        }
    }

    public void showPic() {
        // With pictures, the save loop starts after the permission request. With an item but no
        // pictures, the popup closes and the toast is shown at once. With no item, nothing happens
        // and the popup stays open.
        if (mListBean != null && mListBean.getComputerPicPaths().size() > 0) {
            saveCircle();
        } else {
            if (mListBean != null) {
                dismiss();
                switch (type) {
                    case "circle":
                        ToastMySystem.makeText(mActivity, "配文已复制，发微信朋友圈时粘贴即可", Toast.LENGTH_SHORT).show();
                        break;
                    case "dd":
                        ToastMySystem.makeText(mActivity, "配文已复制，打开钉钉粘贴即可", Toast.LENGTH_SHORT).show();
                        break;
                    case "wx":
                        ToastMySystem.makeText(mActivity, "配文已复制，打开微信时粘贴即可", Toast.LENGTH_SHORT).show();
                        break;
                    case "sina":
                        ToastMySystem.makeText(mActivity, "配文已复制，打开新浪微博粘贴即可", Toast.LENGTH_SHORT).show();
                        break;
                    case "dynamic":
                        // Same order as in the handler: the add screen opens on top of the square.
                        mActivity.startActivity(new Intent(mActivity, DynamicSquareActivity.class));
                        mActivity.startActivity(new Intent(mActivity, DynamicAddActivity.class));
                        ToastMySystem.makeText(mActivity, "配文已复制，发动态粘贴即可", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    //是否显示名片
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The card block and the code image are shown or hidden together.
        binding.LLCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        binding.ImgCode.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    //ai小程序码
    public void getWxCode() {
        // The card id is URL-encoded once and used for both cardIdStr and shareCardIdStr in the
        // scene string.
        String cardIdStr = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
        PostRequest postRequest = EasyHttp.post("/api/vcard/getWxaCode")
                .json("auto_color", false)
                .json("is_hyaline", true)
                .json("page", "pages/cardDetail/cardDetail")
                .json("sreId", AppConstant.sreId)
                .json("routeId", AppConstant.routeId)
                .json("width", 280)
                .json("scene",
                        String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s&vs=3",
                                cardIdStr, cardIdStr))
                .json("headImage", AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN)
                        ? AppConstant.vCardInfo.getAvatar() :
                        String.format("%s", AppConstant.vCardInfo.getAvatar()));
        // Errors are ignored, so mBitmap stays null and the next onShow sends the request again.
        postRequest.execute(new SimpleCallBack<WxMiniCodeEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(WxMiniCodeEntity wxMiniCodeEntity) {
                if (wxMiniCodeEntity.isSuccess()) {
                    // skipMemoryCache makes Glide fetch the image again instead of reusing a
                    // bitmap held in memory.
                    Glide.with(mActivity).asBitmap()
                            .load(AppConstant.getCdnUrl(wxMiniCodeEntity.getData().getCodeImgPath()))
                            .skipMemoryCache(true)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    mBitmap = resource;
                                    // The code is stored in every case but shown only while the AI
                                    // radio button is checked, so it does not replace another
                                    // chosen code.
                                    if (mBitmap != null && binding.RbAi.isChecked()) {
                                        binding.ImgCode.setImageBitmap(mBitmap);
                                        binding.ImgMoreCode.setImageBitmap(mBitmap);
                                    }
                                }
                            });

                }
            }
        });
    }

    //原链接
    public void createCode() {
        // The user id is empty when userInfoEntity is null, and the school id is "0" when the
        // preference is missing.
        String userId = AppConstant.userInfoEntity != null ?
                String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()) : "";
        String schoolId = String.valueOf(MyApplication.getInstance().getPref()
                .getInt(AppConstant.schoolId, 0));
        String sourceType = "15";
        String cardId = !TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()) ?
                AppConstant.vCardInfo.getVisitingCardIdStr() : "";
        // Example: no user info, no saved school and card id C give ",0,15,C", which Utils.encrypt
        // turns into the att parameter.
        String data = String.format("%s,%s,%s,%s", userId, schoolId, sourceType, cardId);
        String att = Utils.encrypt(data);
        String url = String.format("%s/vscard/views.html?vcardId=%s&att=%s",
                EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr(),
                att);
        // The QR code is built locally with no network call, so onShow fills mQrBitmap at once.
        mQrBitmap = ZXingUtil.createQRCodeBitmap(url);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shows the bitmap for the chosen option. If it is still null, the views keep their
        // previous image.
        switch (checkedId) {
            case R.id.Rb_Ai:
                if (mBitmap != null) {
                    binding.ImgCode.setImageBitmap(mBitmap);
                    binding.ImgMoreCode.setImageBitmap(mBitmap);
                }
                break;
            case R.id.Rb_H5:
                if (mQrBitmap != null) {
                    binding.ImgCode.setImageBitmap(mQrBitmap);
                    binding.ImgMoreCode.setImageBitmap(mQrBitmap);
                }
                break;
            case R.id.Rb_more:
                if (mMoreQrBitmap != null) {
                    binding.ImgMoreCode.setImageBitmap(mMoreQrBitmap);
                    binding.ImgCode.setImageBitmap(mMoreQrBitmap);
                }
                break;
        }
    }
}
