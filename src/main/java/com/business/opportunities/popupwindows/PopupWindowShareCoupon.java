/*
 * Shows a bottom sheet that shares one coupon, given either as a list item or as a coupon-info
 * record. It can share to WeChat chat or timeline (as a web page or a mini-program card),
 * DingTalk, Weibo or the system share sheet, copy the link, or open a poster popup. onCreate binds
 * the layout, restores the persisted toggle and checkbox state from SPUtils, and starts background
 * requests whose ids land in fields. link() builds the shared URL from the coupon, the user id and
 * the current toggles, and the web-link paths call it at click time; most paths then report an
 * action code through addShareLog. Checkbox and switch listeners write their state back to
 * SPUtils, so the next popup opens the same way.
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
import com.business.opportunities.Util.Base64;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopShareCouponShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponInfoEntity;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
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
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

/**
 * Acts as its own click listener, Weibo share callback and listener for both the plain checkboxes
 * and the SwitchButton toggles, so every handler shares the fields below.
 */
public class PopupWindowShareCoupon extends BottomPopupView
        implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * DingTalk app id handed to DDShareApiFactory in onCreate; the created API is later used to
     * check the install and send messages.
     */
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;
    private PopShareCouponShowinfoBinding binding;
    private final Activity mActivity;
    /**
     * Each constructor sets exactly one of these two coupon sources and leaves the other null, and
     * the code everywhere prefers mData when it is present.
     */
    private CouponListBeanEntity mData;
    private CouponInfoEntity couponInfoEntity;
    /**
     * Working copy of the persisted comma-separated checkbox flags, one entry per checkbox Ck1 to
     * Ck5 in order; onCheckedChanged edits it in place before writing it back.
     */
    private String[] mSpShareInfo;
    /**
     * Filled asynchronously by requestSreId; stays null until that request succeeds, and
     * addShareLog omits it until then.
     */
    private String mRouteId;
    /**
     * Filled asynchronously by requestSreId; a share made before the response arrives is logged
     * and linked without it.
     */
    private String mSreId;
    String shareWithInfo;

    public PopupWindowShareCoupon(Activity activity, CouponListBeanEntity data) {
        super(activity);
        this.mActivity = activity;
        mData = data;
    }

    public PopupWindowShareCoupon(Activity activity, CouponInfoEntity data) {
        super(activity);
        this.mActivity = activity;
        couponInfoEntity = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(this.getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareImgCreate.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);

        binding.LLWxCode.setOnClickListener(this);

        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);

        // The switch is restored before its listener is attached below, so restoring it neither
        // rewrites the preference nor forces the checkboxes on.
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);

        binding.Ck1.setText(AppConstant.getText(""));
        binding.Ck2.setText(AppConstant.getText(""));
        // Fills the WeChat QR upload status text; the same request runs again whenever the window
        // becomes visible.
        getUserShareWx();

        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // On first use every flag defaults to on, so a fresh install shares all five items.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // Each index is guarded by a length check because a stored string with fewer commas yields
        // fewer entries; missing entries leave their checkbox in its layout default.
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0) {
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            }
            if (mSpShareInfo.length > 1) {
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            }
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The WeChat code row is shown only while the third checkbox is on, matching what
                // onCheckedChanged does later.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
            }
        }
        // Listeners are attached only after the restore above, so setting the saved states does
        // not fire onCheckedChanged and rewrite the preference.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);

        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchShareWxMini.setOnCheckedChangeListener(this);
        binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini));
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : View.VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);

        // Must run after binding is set, because link() reads the switches from binding.
        requestSreId();

        // Uses the coupon cover from the CDN when there is one, otherwise the bundled default
        // coupon drawable.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).into(binding.ImgAvatar);
        }
    }

    /**
     * Fires two independent requests in parallel and stores their results in mSreId and mRouteId;
     * failures are ignored, leaving the fields null. The url sent here comes from link() before
     * mSreId exists, so it never carries that id. It expects one of the two coupon sources to be
     * non-null.
     */
    public void requestSreId() {
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busStr", mData == null ? couponInfoEntity.getData().getCouponCode() : mData.getCouponCode())
                .json("busType", "20")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mSreId = entity.getData();
                        }
                    }
                });

        EasyHttp.get("/api/vcard/getLogRouteId")
                .params("busStr", mData == null ? couponInfoEntity.getData().getCouponCode() : mData.getCouponCode())
                .params("busType", "20")
                .execute(new SimpleCallBack<LogRouteIdEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(LogRouteIdEntity entity) {
                        if (entity.isSuccess()) {
                            // The numeric route id is kept as a string so addShareLog can test it
                            // with TextUtils.isEmpty.
                            mRouteId = String.valueOf(entity.getData().getRouteId());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Nothing to share without a coupon, so clicks are ignored.
        if (mData == null && couponInfoEntity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.share_img_create:
                // Each branch dismisses the sheet first, except the WeChat code row, which keeps
                // it open so the status can refresh on return.
                dismiss();
                if (mData != null)
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShareCouponPic(mActivity, mData, link() + ""))
                            .show();
                else
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShareCouponPic(mActivity, couponInfoEntity, link() + ""))
                            .show();
                // Action codes sent to addShareLog: 0 system share, 1 copied link, 2 poster, 3
                // WeChat chat, 4 WeChat timeline, 5 DingTalk.
                addShareLog("2");
                break;

            case R.id.share_wx:
                dismiss();
                // Uses the coupon cover URL as the thumbnail when one exists, otherwise the
                // default drawable resource id.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link() + "", mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), getPath());
                } else {
                    WXAPI.webWx(link() + "", mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), getPathRes());
                }
                addShareLog("3");
                break;

            // Both mini-program buttons for WeChat chat share as type 0; shareMini dismisses the
            // sheet itself.
            case R.id.share_wxMini:
            case R.id.share_mini_wx:
                addShareLog("3");
                shareMini(0);
                break;

            case R.id.share_pyq:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "", mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), getPath());
                } else {
                    WXAPI.webTimeline(link() + "", mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), getPathRes());
                }
                addShareLog("4");
                break;

            // Timeline mini-program share uses type 1 and logs the timeline action code.
            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;

            case R.id.share_copy_link:
                dismiss();
                String content = link();
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full link from link(), including any toggle parameters, then shows a
                // success toast.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                break;

            case R.id.share_code:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link()))
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link()))
                            .show();
                }
                break;

            case R.id.share_more:
                dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("", mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), link()));
                getContext().startActivity(Intent.createChooser(shareIntent, AppConstant.appName()));
                addShareLog("0");
                break;

            case R.id.share_sina:
                dismiss();
                WbUtils util = new WbUtils();
                util.share(mActivity, mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName(), link());
                break;

            case R.id.share_dingding:
                dismiss();
                // Logs the share only when DingTalk is installed; otherwise it just shows a toast.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.LL_wx_code:
                // Opens the settings screen without dismissing, so onWindowVisibilityChanged
                // refreshes the QR status when the user comes back.
                WechatIdSettingActivity.start(getContext());
                break;
        }
    }

    /**
     * Builds a mini-program link through ShareLink rather than link(), so the toggle parameters
     * are not part of it. A list-item coupon passes "1" in the fourth argument and a coupon-info
     * record passes an empty string. shareType is forwarded unchanged: 0 for chat, 1 for timeline
     * as called from onClick.
     */
    public void shareMini(int shareType) {
        if (mData == null && couponInfoEntity == null) {
            return;
        }
        dismiss();

        String link = "", title = "";
        if (mData != null) {
            link = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_COUPON, "", mData.getCouponCode(), "1", "");
            title = mData.getCouponName();
        }
        if (couponInfoEntity != null) {
            link = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_COUPON, "", couponInfoEntity.getData().getCouponCode(), "", "");
            title = couponInfoEntity.getData().getCouponName();
        }
        // Only list-item coupons can have a cover, so a coupon-info record always uses the default
        // drawable.
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(shareType, mActivity, title, getPathRes(), link);
        } else {
            AppMiniUtils.shareWxMini(shareType, mActivity, title, getPath(), link);
        }
    }

    /**
     * Fire-and-forget report of one share action; results and errors are ignored. Route and sre
     * ids are attached only if their requests have already returned.
     */
    public void addShareLog(String action) {
        PostRequest request = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId))
            request.json("routeId", mRouteId);
        if (!TextUtils.isEmpty(mSreId))
            request.json("", mSreId);
        request.json("action", action)
                .json("busId", mData == null ? couponInfoEntity.getData().getCouponCode() : mData.getCouponCode())
                .json("busType", "20")
                .json("clientType", "7")
                .json("title", mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName())
                .json("url", link())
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
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Binding is null before onCreate runs, so early visibility callbacks are skipped.
        if (binding != null && visibility == VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value of 100 has no effect on the bytes.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Sends the coupon link to DingTalk as a web page, with the coupon name as both title and
     * content.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName();
        mediaMessage.mContent = mData == null ? couponInfoEntity.getData().getCouponName() : mData.getCouponName();
        // With a cover the thumbnail goes by URL; without one the default drawable is decoded and
        // sent as PNG bytes.
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * Returns a CDN URL only for a list-item coupon with a non-empty cover, and null in every
     * other case, which callers treat as no cover.
     */
    private String getPath() {
        return mData != null && !TextUtils.isEmpty(mData.getCover()) ? AppConstant.getCdnUrl(mData.getCover()) : null;
    }

    /**
     * Reads the current switch and checkbox states from binding, so it must not run before
     * onCreate.
     */
    private String link() {
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        String url = "";
        if (mData != null) {
            // The two coupon sources point to different pages; both pass the current user id
            // through Base64.encode as shareId.
            url = String.format("%s/shop/discount.html?shareId=%s", EasyHttp.getBaseUrl(), Base64.encode(userId.getBytes()));
        } else if (couponInfoEntity != null) {
            url = String.format("%s/pages/getcoupons.html?shareId=%s", EasyHttp.getBaseUrl(), Base64.encode(userId.getBytes()));
        }
        if (binding.switchAdditional.isChecked()) {
            String temp = "";
            if (AppConstant.userInfoEntity != null) {
                temp += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            // The school id falls back to 0 when unset, so this segment and its trailing comma are
            // always appended and temp is never empty when it is trimmed below.
            int schoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
            temp += schoolId + ",";
            String spShareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // A value without a comma skips the flag segment. Each element must parse as a number
            // or parseDouble throws NumberFormatException.
            if (!TextUtils.isEmpty(spShareWithInfo) && spShareWithInfo.contains(",")) {
                String[] s = spShareWithInfo.split(",");
                double tempInfo = 0;
                for (int i = 0; i < s.length; i++) {
                    double t1 = Double.parseDouble(s[i]);
                    // Treats the flags as bits in order: "1,1,1,1,1" gives 1+2+4+8+16 = 31, and
                    // "1,0,1,0,0" gives 1+4 = 5.
                    double t2 = Math.pow(2, i) * t1;//1 2 4 8 16
                    tempInfo += t2;
                }
                temp += new Double(tempInfo).intValue() + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                temp += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            // The trailing comma is cut off before encryption; for example, "12,0,31," becomes
            // "12,0,31".
            url += String.format("", Utils.encrypt(temp.substring(0, temp.length() - 1)));
            LLog.d(""
                + temp.substring(0, temp.length() - 1)
                + "   "
                + Utils.encrypt(temp.substring(0, temp.length() - 1))

            );
        }
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked())
            url += String.format("", url.contains("?") ? "&" : "?", "1");

        if (binding.switchWx.isChecked())
            url += String.format("", url.contains("?") ? "&" : "?", "1");

        if (mData != null) {
            if (!TextUtils.isEmpty(mData.getCouponCode())) {
                // URLEncoder.encode escapes the code, so characters such as & or spaces cannot
                // break the query. A "?" is added only if the URL has none yet.
                url += String.format("%scouponCode=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(mData.getCouponCode()));
            }
        } else {
            if (couponInfoEntity != null && !TextUtils.isEmpty(couponInfoEntity.getData().getCouponCode())) {
                // A coupon-info record uses the parameter name code instead of couponCode.
                url += String.format("%scode=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(couponInfoEntity.getData().getCouponCode()));
            }
        }
        if (!TextUtils.isEmpty(mSreId))
            url += String.format("", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        return url;
    }

    @Override
    public void onComplete() {
        // The three Weibo callbacks only show a toast for the outcome; none of them logs a share
        // action.
        ToastMySystem.makeText(mActivity, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError e) {
        LLog.d("onError" + e.errorDetail + " " + e.errorMessage + " " + e.errorCode);
        ToastMySystem.makeText(mActivity, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_coupon_showinfo;
    }

    private int getPathRes() {
        return R.drawable.icon_share_coupon_default;
    }

    /**
     * Each case is guarded by the array length, so a short stored string makes the missing
     * checkboxes change nothing in the saved flags.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = isChecked ? "" : "0";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = isChecked ? "" : "0";
                }
                break;

            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    // Keeps the WeChat code row visibility tied to the third checkbox.
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
                    }
                    mSpShareInfo[2] = isChecked ? "" : "0";
                }
                break;

            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = isChecked ? "" : "0";
                }
                break;
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4) {
                    mSpShareInfo[4] = isChecked ? "" : "0";
                }
                break;
        }
        // Persists only when all five flags are present, so a malformed stored string is never
        // overwritten.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VCardInfoEntity entity) {
                        if (entity.isSuccess()) {
                            // Shows whether a WeChat QR image has been uploaded (已上传) or not
                            // (未上传); on failure the text is left unchanged.
                            if (!TextUtils.isEmpty(entity.getData().getVCardInfo().getShareQrImage())) {
                                binding.TvWxCode.setText("微信二维码已上传");
                            } else {
                                binding.TvWxCode.setText("微信二维码未上传");
                            }
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning the extra info on forces the first four checkboxes on, and each one
                // fires onCheckedChanged, which saves its flag. The fifth checkbox is not forced,
                // and turning the switch off leaves all checkboxes as they were.
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_shareWxMini:
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                // The mini-program switch picks which button grid is shown: web-link buttons when
                // off, mini-program buttons when on.
                binding.GdLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;

            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
        }
    }
}
