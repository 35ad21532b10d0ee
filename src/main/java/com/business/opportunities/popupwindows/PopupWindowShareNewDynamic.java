/*
 * Shows a bottom sheet that shares one feed post to several places: WeChat chat or Moments (as a
 * web page or as a mini program), DingTalk, Weibo, the clipboard, a QR code popup or the system
 * share chooser. onCreate binds the layout, restores the toggle states saved in SPUtils and loads
 * the cover and thumbnail images. When the post belongs to the logged-in user, onCreate also asks
 * the server for a sreId and a routeId. link() builds the shared URL from the post id, the switch
 * states at click time and any sreId, so every channel reflects the current toggles. The checkbox
 * and switch listeners write their state back to SPUtils, and addShareLog reports each share to
 * the server with an action code.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopShareDynamicShowinfoNewBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.entity.SquareOneDyanmicBean;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

/**
 * Handles share-button clicks, receives Weibo share results as a WbShareCallback, and listens to
 * two kinds of toggles: CompoundButton checkboxes Ck1 to Ck5 and SwitchButton switches.
 */
public class PopupWindowShareNewDynamic extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private final Activity mActivity;
    private SquareOneDyanmicBean mData;
    private PopShareDynamicShowinfoNewBinding binding;
    /**
     * Used in onCreate to create the DingTalk share API that the DingTalk button later checks and
     * sends through.
     */
    String APP_ID = AppConstant.DD_APPID;// appId
    private IDDShareApi iddShareApi;
    String path = null;
    /**
     * Both ids are filled asynchronously by requestSreId and stay null until then, so link(),
     * addShareLog and shareMini leave them out or pass null.
     */
    private String mSreId;
    private String mRouteId;
    /**
     * Holds five "1"/"0" flags, one per checkbox Ck1 to Ck5, stored in preferences joined by
     * commas.
     */
    private String[] mSpShareInfo;
    LiveHelper mLiveHelper;
    String shareWithInfo;
    public PopupWindowShareNewDynamic(Activity activity, SquareOneDyanmicBean data) {
        super(activity);
        mActivity = activity;
        mData = data;
        mLiveHelper = new LiveHelper(activity);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Every later use of binding depends on this step; onWindowVisibilityChanged checks for
        // null because it can run before onCreate.
        binding = DataBindingUtil.bind(getPopupImplView());
        // Created here so the DingTalk button can check whether the app is installed before
        // sending.
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);

        binding.shareCopyLink.setOnClickListener(this::onClick);
        binding.shareWx.setOnClickListener(this::onClick);
        binding.sharePyq.setOnClickListener(this::onClick);
        binding.shareDingding.setOnClickListener(this::onClick);
        binding.shareSina.setOnClickListener(this::onClick);
        binding.shareMore.setOnClickListener(this::onClick);
        binding.LLSettingMore.setOnClickListener(this::onClick);
        binding.LLWxCode.setOnClickListener(this::onClick);
        // Saved states are restored before the listeners are registered further down, so restoring
        // them does not trigger the listeners' preference writes.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        // The extra-info section is shown only while the additional switch is on, matching what
        // onCheckedChanged does later.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));
        // Runs asynchronously and only updates the text that tells whether a WeChat QR image has
        // been uploaded.
        getUserShareWx();
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // With nothing stored, all five flags default to on, and that default is saved at once.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // For example, "1,0,1,1,1" leaves Ck2 unchecked. The length checks cope with a shorter
        // stored value: with "1,1" only Ck1 and Ck2 are set and the rest keep their layout
        // defaults.
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0)
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1)
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The WeChat-code settings row follows Ck3, just as it does in the checkbox
                // listener.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? VISIBLE : GONE);
            }
            if (mSpShareInfo.length > 3)
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            if (mSpShareInfo.length > 4)
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
        }

        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);
        binding.switchSmallprogram.setOnCheckedChangeListener(this);


        // Cover choice: if the only source is an .mp4, its picPath under the base URL is shown as
        // the cover. Otherwise the first source item is shown. With no sources the cover is
        // hidden.
        if (mData != null) {
            if (mData.getSourceList() != null && mData.getSourceList().size() > 0) {
                binding.ImgCover.setVisibility(VISIBLE);
                if (mData.getSourceList().size() == 1) {
                    if (mData.getSourceList().get(0).contains(".mp4")) {
                        GlideUtils.load(mActivity, EasyHttp.getBaseUrl() + mData.getPicPath()).dontAnimate().
                                error(R.drawable.icon_img_default).placeholder(R.drawable.icon_img_default).centerCrop().into(binding.ImgCover);
                    } else {

                        GlideUtils.load(mActivity, mData.getSourceList().get(0))
                                .dontAnimate().placeholder(R.drawable.icon_img_default).centerCrop().into(binding.ImgCover);
                    }
                } else
                    GlideUtils.load(mActivity, mData.getSourceList().get(0)).dontAnimate().
                            placeholder(R.drawable.icon_img_default).centerCrop().into(binding.ImgCover);
            } else {
                binding.ImgCover.setVisibility(GONE);
            }
            // If the post has no text, the title falls back to the author's real name plus a fixed
            // suffix; the share calls below use the same fallback.
            binding.TvTitle.setText(!TextUtils.isEmpty(mData.getContent()) ? mData.getContent() : mData.getRealName() + "的动态");

            // Ids are compared with the logged-in user's; for anyone else's post mSreId and
            // mRouteId stay null, and shared links carry no sreId.
            if (mData.getUserId() == AppConstant.userInfoEntity.getData().getUserId()) {
                requestSreId();//登录用户，分享自己信息
            }
        }
        // The avatar uses the thumbnail that getPath resolves; when getPath gives nothing, it
        // falls back to the app icon resource.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, AppConstant.getCdnUrl(getPath())).into(binding.ImgAvatar);
        }

    }

    /**
     * Sends two independent requests whose results land in fields whenever they arrive. A share
     * clicked before they return goes out without them, and errors are ignored, which leaves the
     * fields null.
     */
    public void requestSreId() {
        PostRequest post = EasyHttp.post("/api/vcard/requestSreId");
        post.json("busId", mData.getInfoId());
        post.json("busType", "24");
        // On this first call mSreId is still unset, so the URL registered here carries no sreId
        // parameter.
        post.json("url", link());
        post.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (data.isSuccess()) {
                    mSreId = data.getData();
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        GetRequest get = EasyHttp.get("/api/vcard/getLogRouteId");
        get.params("busId", String.valueOf(mData.getInfoId()));
        get.params("busType", "24");
        get.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onSuccess(LogRouteIdEntity data) {
                if (data.isSuccess()) {
                    mRouteId = String.valueOf(data.getData().getRouteId());
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // With no post data every button does nothing, including the settings toggle and the
        // WeChat-code row.
        if (mData == null)
            return;
        switch (v.getId()) {
            case R.id.share_wx:
                dismiss();
                // When the mini-program switch is on, this button shares a mini-program card with
                // scene 0, while the Moments button below uses scene 1.
                if (binding.switchSmallprogram.isChecked()) {   //分享为微信小程序
                    addShareLog("3");
                    shareMini(0);
                } else {
                    if (!TextUtils.isEmpty(getPath())) {
                        // link() always already contains "?infoId=", so the vs marker is appended
                        // with "&"; vs=1 here and vs=2 for Moments tell the two channels apart.
                        WXAPI.webWx(link() + "&vs=1", mData.getRealName() + "的动态", mData.getContent(), AppConstant.getCdnUrl(getPath()));
                    } else
                        WXAPI.webWx(link() + "&vs=1", mData.getRealName() + "的动态", mData.getContent(), getPathRes());
                    // Action codes sent to addShareLog: 0 more, 1 copy link, 3 WeChat, 4 Moments,
                    // 5 DingTalk. The Weibo and QR code paths log nothing.
                    addShareLog("3");
                }
                break;
            case R.id.share_pyq:
                dismiss();
                if (binding.switchSmallprogram.isChecked()) {   //分享为微信小程序
                    addShareLog("4");
                    shareMini(1);
                } else {
                    if (!TextUtils.isEmpty(getPath())) {

                        WXAPI.webTimeline(link() + "&vs=2", mData.getRealName() + "的动态", mData.getContent(), AppConstant.getCdnUrl(getPath()));
                    } else
                        WXAPI.webTimeline(link() + "&vs=2", mData.getRealName() + "的动态", mData.getContent(), getPathRes());
                    addShareLog("4");
                }
                break;
            case R.id.share_dingding:
                dismiss();
                // The popup is already dismissed here, so a missing DingTalk app ends with just a
                // toast and no log entry.
                if (!iddShareApi.isDDAppInstalled()) {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    sendWebPageMessage();
                    addShareLog("5");
                }
                break;
            case R.id.share_sina: {
                dismiss();
                // Weibo gets the post text (or the name fallback) together with the link, and its
                // result comes back through onComplete, onError or onCancel.
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mActivity, !TextUtils.isEmpty(mData.getContent()) ? mData.getContent() : mData.getRealName() + "的动态", link());
            }
            break;
            case R.id.share_copy_link: {
                dismiss();
                String link = link();
                // The link is built at click time, so it includes whatever switches are on at that
                // moment.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", link);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
            }
            break;
            // Opens a QR code popup for the link, with the resolved thumbnail URL or, if there is
            // none, the app icon.
            case R.id.share_code: {
                //显示二维码弹窗
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link()))
                            .show();
                } else
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link()))
                            .show();
            }
            break;
            case R.id.share_more: {
                dismiss();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text puts the title in book-title marks before the link, e.g. 《Hello》
                // followed by the URL ending in ?infoId=42.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        String.format("《%s》%s", !TextUtils.isEmpty(mData.getContent()) ? mData.getContent() : mData.getRealName() + "的动态", link()));
                getContext().startActivity(Intent.createChooser(sendIntent, AppConstant.appName()));
                addShareLog("0");
            }
            break;
            case R.id.LL_setting_more: {
                // Only expands or collapses the settings panel; unlike the share buttons, it
                // leaves the popup open.
                if (binding.LLSetting.getVisibility() == VISIBLE) {
                    binding.LLSetting.setVisibility(GONE);
                } else {
                    binding.LLSetting.setVisibility(VISIBLE);
                }
            }
            break;
            case R.id.LL_wx_code:
                // The popup stays open, so when the user comes back, onWindowVisibilityChanged
                // refreshes the WeChat-code status.
                WechatIdSettingActivity.start(getContext());
                break;
        }
    }

    /**
     * The share is reported without waiting for a reply. routeId and sreId are added only when
     * known; busType 24 matches the one used in requestSreId.
     */
    public void addShareLog(String type) {
        PostRequest post = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId))
            post.json("routeId", mRouteId);
        if (!TextUtils.isEmpty(mSreId))
            post.json("sreId", mSreId);
        post.json("action", type);
        post.json("busId", mData.getInfoId());
        post.json("busType", "24");
        post.json("clientType", "7");
        post.json("title", mData.getRealName() + "的动态");
        post.json("url", link());
        post.execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Refreshes the WeChat QR upload status each time the window becomes visible again, e.g. after
     * returning from the WeChat ID settings screen.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (binding != null) {
            if (visibility == VISIBLE) {
                getUserShareWx();
            }
        }
    }

    /**
     * PNG is lossless, so the quality value 100 does not change the output; the bytes become the
     * DingTalk thumbnail.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Wraps the link in a DingTalk web page message, adds a title and the post text, then attaches
     * a thumbnail: the resolved URL if there is one, otherwise the app icon decoded into bytes.
     */
    private void sendWebPageMessage() {
        //初始化一个IDDWebpageMessage实例
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();

        //将上述的IDDWebpageMessage实例作为DDMediaMessage实例的mMediaObject内容
        DDMediaMessage mediaObject = new DDMediaMessage();
        mediaObject.mMediaObject = webPageObject;
        mediaObject.mTitle = mData.getRealName() + "的动态";
        mediaObject.mContent = mData.getContent();

        if (!TextUtils.isEmpty(getPath())) {
            mediaObject.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else
            mediaObject.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));
        //初始化SendMessageToDD的Request对象
        SendMessageToDD.Req req = new SendMessageToDD.Req();

        //将之前的mediaObject对象放入到Request中
        req.mMediaMessage = mediaObject;
        // iddShareApi为上述的IDDShareApi实例
        iddShareApi.sendReq(req);
    }


    /**
     * Thumbnail lookup order: a single .mp4 uses picPath; a single non-video source or several
     * sources use the first item; with no sources, refererCover is used unless it is a generic
     * file-type icon; last comes the stored school logo. Example: sources ["a.mp4"] with picPath
     * "c.jpg" give getCdnUrl("c.jpg"). Returns null when none apply, and callers then use
     * getPathRes.
     */
    private String getPath() {
        String basePath = null;
        if (mData != null) {
            if (mData.getSourceList() != null && mData.getSourceList().size() > 0) {
                if (mData.getSourceList().size() == 1) {
                    if (mData.getSourceList().get(0).contains(".mp4")) {
                        if (!TextUtils.isEmpty(mData.getPicPath())) {
                            basePath = AppConstant.getCdnUrl(mData.getPicPath());
                        }
                    } else if (!TextUtils.isEmpty(mData.getSourceList().get(0))) {
                        basePath = AppConstant.getCdnUrl(mData.getSourceList().get(0));
                    }
                } else {
                    if (!TextUtils.isEmpty(mData.getSourceList().get(0))) {
                        basePath = AppConstant.getCdnUrl(mData.getSourceList().get(0));
                    }
                }
            } else {
                // isBasePic screens out the generic brochure file-type icons, so such a cover
                // falls through to the school logo.
                if (!TextUtils.isEmpty(mData.getRefererCover()) && !isBasePic(mData.getRefererCover())) {
                    basePath = mData.getRefererCover();
                }
            }
        }
        if (TextUtils.isEmpty(basePath)) {
            // Used only when nothing from the post itself gave a thumbnail.
            String SchoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(SchoolLogo)) {
                basePath = AppConstant.getCdnUrl(SchoolLogo);
            }
        }
        Log.i("Wen", "getPath: " + basePath);
        return basePath;
    }

    /**
     * Resource id of the app icon, used wherever getPath gives no URL.
     */
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    /**
     * Example: post id 42 with the WeChat and all-info switches on and mSreId "ab c" gives base +
     * "/vscard/enterpriseNews.html?infoId=42&w=1&allInfo=1&sreId=ab+c". The base already has "?",
     * so each later parameter is joined with "&".
     */
    private String link() {


        String url = EasyHttp.getBaseUrl() + "/vscard/enterpriseNews.html?infoId=" + mData.getInfoId();

        if (binding.switchWx.isChecked())
            url += String.format("%sw=%s", url.contains("?") ? "&" : "?", "1");
        if (binding.switchRecommand.isChecked())
            url += String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", "1");
        if (binding.switchAllInfo.isChecked())
            url += String.format("%sallInfo=%s", url.contains("?") ? "&" : "?", "1");
        if (binding.switchMobile.isChecked())
            url += String.format("%smobile=%s", url.contains("?") ? "&" : "?", "1");
        if (binding.switchMobile100.isChecked())
            url += String.format("%smobile100=%s", url.contains("?") ? "&" : "?", "1");

        // The kf flag needs both the additional-info switch and checkbox Ck5 to be on.
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked())
            url += String.format("%skf=%s", url.contains("?") ? "&" : "?", "1");
        // The id is URL-encoded, so a space becomes "+", as in the example above.
        if (!TextUtils.isEmpty(mSreId)) {
            url += String.format("%ssreId=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        return url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_dynamic_showinfo_new;
    }


    /**
     * Weibo share results only show a toast; nothing is logged to the server.
     */
    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();//分享完成
    }

    @Override
    public void onError(UiError uiError) {
        LLog.d("onError" + uiError.errorDetail + " " + uiError.errorMessage + " " + uiError.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();//分享失败
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();//分享取消
    }

    /**
     * Updates the matching slot and then saves all five flags. For example, unchecking Ck2 from
     * "1,1,1,1,1" stores "1,0,1,1,1". If the stored array does not have exactly five entries, the
     * change is kept in memory but not saved.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0)
                    mSpShareInfo[0] = isChecked ? "1" : "0";
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1)
                    mSpShareInfo[1] = isChecked ? "1" : "0";
                break;
            case R.id.Ck_3:
                // Checking Ck3 also shows the WeChat-code settings row, and unchecking hides it.
                if (mSpShareInfo.length > 2) {
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(GONE);

                    }
                    mSpShareInfo[2] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3)
                    mSpShareInfo[3] = isChecked ? "1" : "0";
                break;
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4)
                    mSpShareInfo[4] = isChecked ? "1" : "0";
                break;
        }
        if (mSpShareInfo != null && mSpShareInfo.length == 5)
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
    }


    /**
     * Asks for the user's card info and only relabels TvWxCode depending on whether a share QR
     * image exists; errors are ignored.
     */
    public void getUserShareWx() {
        GetRequest get = EasyHttp.get("/api/vcard/getVCardInfo");
        get.execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onSuccess(VCardInfoEntity data) {
                if (data.isSuccess()) {
                    if (!TextUtils.isEmpty(data.getData().getVCardInfo().getShareQrImage())) {
                        binding.TvWxCode.setText("微信二维码已上传");
                    } else
                        binding.TvWxCode.setText("微信二维码未上传");
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Handles the SwitchButton toggles. The WeChat, all-info and additional switches persist their
     * state; the mini-program switch changes the button layout and is not saved.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_additional:
                // Turning the additional switch on checks Ck1 to Ck4 but not Ck5; turning it off
                // leaves the checkboxes as they are and only hides the section.
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            case R.id.switch_smallprogram: {
                if (isChecked) {
                    // In mini-program mode, every button in GdLayout except WeChat chat (and any
                    // other child not removed here) is taken out of the grid.
                    binding.GdLayout.removeView(binding.sharePyq);
                    binding.GdLayout.removeView(binding.shareDingding);
                    binding.GdLayout.removeView(binding.shareSina);
                    binding.GdLayout.removeView(binding.shareCopyLink);
                    binding.GdLayout.removeView(binding.shareMore);
                } else {
                    // The buttons are put back at indices 1 to 5 in this order, so they follow
                    // whatever view sits at index 0.
                    binding.GdLayout.addView(binding.sharePyq, 1);
                    binding.GdLayout.addView(binding.shareDingding, 2);
                    binding.GdLayout.addView(binding.shareSina, 3);
                    binding.GdLayout.addView(binding.shareCopyLink, 4);
                    binding.GdLayout.addView(binding.shareMore, 5);
                }
            }
            break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_allInfo: {
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
            }
            break;
            case R.id.switch_mobile100:
                // Turning mobile100 on switches all-info off, so link() never adds allInfo=1
                // together with mobile100=1 after this toggle.
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
        }

    }


    /**
     * Maps one set of type codes to another, e.g. "3" becomes "13" and "0" becomes "1"; codes not
     * listed, such as "12" or "20", are returned unchanged.
     */
    private String getbustype(String type) {
        switch (type) {
            case "0":
                return "1";

            case "1":
                return "2";

            case "2":
                return "8";

            case "3":
                return "13";
            case "4":
                return "12";

            case "5":
                return "11";

            case "6":
                return "10";

            case "7":
                return "9";

            case "8":
                return "19";

            case "9":
                return "18";

            case "10":
                return "17";

            case "11":
                return "16";

            case "13":
                return "21";

            case "14":
                return "22";

            case "15":
                return "23";

            default:
                return type;
        }

    }


    private boolean showDynamic(String type) {
        // Maps the code first and then tests the result, e.g. "7" maps to "9" and returns true,
        // while "20" stays "20" and returns false.
        type = getbustype(type);
        return "1".equals(type)
                || "2".equals(type)
                || "8".equals(type)
                || "9".equals(type)
                || "10".equals(type)
                || "11".equals(type)
                || "12".equals(type)
                || "13".equals(type)
                || "16".equals(type)
                || "17".equals(type)
                || "18".equals(type)
                || "19".equals(type)
                || "21".equals(type)
                || "22".equals(type)
                || "23".equals(type);

    }

    /**
     * Matches by substring, so any URL containing one of these brochure icon paths counts,
     * whatever its host; empty or null gives false.
     */
    private boolean isBasePic(String url) {
        if (!TextUtils.isEmpty(url))
            return url.contains("/appstatic/images/brochure/pdf.png")
                    || url.contains("/appstatic/images/brochure/jpeg.png")
                    || url.contains("/appstatic/images/brochure/xls.png")
                    || url.contains("/appstatic/images/brochure/ppt.png")
                    || url.contains("/appstatic/images/brochure/zip.png")
                    || url.contains("/appstatic/images/brochure/word.png");
        else
            return false;
    }

    //分享到小程序
    public void shareMini(int scene) {
        // Builds the mini-program path from the post id and whatever routeId and sreId have
        // arrived (null if the requests have not returned), then shares with the thumbnail from
        // getPath or the app icon resource.
        if (mData == null)
            return;
        dismiss();
        String path;
        path = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_DYNAMIC, "", String.valueOf(mData.getInfoId()), mRouteId, mSreId);
        if (TextUtils.isEmpty(getPath()))
            AppMiniUtils.shareWxMini(scene, mActivity, !TextUtils.isEmpty(mData.getContent()) ? mData.getContent() : mData.getRealName() + "的动态", getPathRes(), path);
        else
            AppMiniUtils.shareWxMini(scene, mActivity, !TextUtils.isEmpty(mData.getContent()) ? mData.getContent() : mData.getRealName() + "的动态", getPath(), path);

    }
}
