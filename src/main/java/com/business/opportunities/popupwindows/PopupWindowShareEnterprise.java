/*
 * Shows a bottom-sheet popup that shares one enterprise list item through WeChat, the WeChat mini
 * program, DingTalk, Weibo, the system chooser, the clipboard, a QR code popup and an in-app
 * preview. Every channel builds its URL through link(), which reads the current switch and
 * checkbox states. It also reads the sreId and routeId that requestSreId fetches in the
 * background, plus the static plan ids in AppConstant. The switches and the five checkbox flags
 * are saved in SPUtils, so they carry over to the next time the popup opens. Only the copy, WX,
 * timeline, DingTalk (when installed), chooser and mini-program buttons post a share log, and each
 * does so before the popup is dismissed.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.EnterpriseListEntity;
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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.List;

/**
 * Acts as its own listener for button clicks, checkbox changes, switch changes and Weibo share
 * results, and tells the sources apart by view id. mData may be null; in that case onCreate only
 * loads the fallback avatar and every click is ignored.
 */
public class PopupWindowShareEnterprise extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private final Activity mActivity;
    private EnterpriseListEntity.DataBean.ListBean mData;
    private PopSharePosterListShowinfoBinding binding;

    LiveHelper mLiveHelper;

    /**
     * Passed to DDShareApiFactory in onCreate; the API built from it is reused for every DingTalk
     * share from this popup.
     */
    String APP_ID = AppConstant.DD_APPID;

    /**
     * Holds the raw comma-separated flag string read from SPUtils under AppConstant.shareWithInfo;
     * it is used only in onCreate to seed mSpShareInfo.
     */
    String shareWithInfo;

    private IDDShareApi iddShareApi;

    /**
     * Set asynchronously by requestSreId and stays null until the server answers with success, so
     * link(), addShareLog and shareMini omit it or pass null before then.
     */
    private String mSreId;
    private final String mBusType;
    /**
     * Follows the same lifecycle as mSreId, but is filled by the second request in requestSreId.
     */
    private String mRouteId;
    /**
     * Holds one "1"/"0" flag per checkbox, Ck1 to Ck5 in that order. The checkbox listener edits
     * it in place and writes it back as a five-item comma string.
     */
    private String[] mSpShareInfo;

    public PopupWindowShareEnterprise(Activity context, EnterpriseListEntity.DataBean.ListBean data, String busType) {
        super(context);
        mActivity = context;
        mData = data;
        mLiveHelper = new LiveHelper(context);
        mBusType = busType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding exists only from here on. onWindowVisibilityChanged checks it for null
        // because it can run before onCreate.
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.shareDynamic.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);

        // These switch states are restored before their listeners are attached below, so restoring
        // them does not write the preference back or trigger cross-switch side effects.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");

        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));

        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));

        // Runs asynchronously; TvWxCode is updated only when the response arrives.
        getUserShareWx();

        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // Defaults to all five flags on and saves that default, so the first run starts with every
        // item checked.
        if (TextUtils.isEmpty(shareWithInfo)) {//依次为 Ck1~Ck5 的勾选状态
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // Each index is guarded by the array length, so a shorter stored string leaves the missing
        // checkboxes at their layout default. LLWxCode follows Ck3 only when a third entry exists.
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0)
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1)
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3)
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            if (mSpShareInfo.length > 4)
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));

        }
        // Attached after the restored checks above, so those initial setChecked calls do not reach
        // onCheckedChanged.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);

        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);

        binding.switchShareWxMini.setOnCheckedChangeListener(this);
        binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini));
        // Mini-program mode hides the regular share grid, shows the mini-program grid and opens
        // the settings panel; all three follow the restored switch.
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : View.VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);

        binding.switchAdditional.setOnCheckedChangeListener(this);
        if (mData != null) {
            // The cover uses only the first picture, turned into a CDN URL. It is hidden when
            // there are no pictures or the resulting URL is empty.
            List<EnterpriseListEntity.ComputerPicPath> computerPicPaths = mData.getComputerPicPaths();
            String logo = null;
            if (computerPicPaths.size() > 0) {
                logo = AppConstant.getCdnUrl(computerPicPaths.get(0).getSourcePath());
            }

            if (TextUtils.isEmpty(logo)) {
                binding.ImgCover.setVisibility(View.GONE);
            } else {
                GlideUtils.load(mActivity, logo).centerCrop().into(binding.ImgCover);
                binding.ImgCover.setVisibility(View.VISIBLE);
            }

            binding.TvTitle.setText(mData.getTitle());
        }

        // requestSreId reads mData without a check, so it is only started when data exists.
        if (mData != null) requestSreId();
        // getPath() also falls back to the stored school logo, so the avatar can show that logo
        // even when the cover above is hidden. Without any path it uses the app icon resource.
        if (mData == null || TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).into(binding.ImgAvatar);
        }

    }

    @Override
    public void onClick(View v) {
        // With no data every click is ignored and the popup stays open.
        if (mData == null) return;

        switch (v.getId()) {

            // In every branch link() is evaluated before dismiss(). dismiss() clears
            // AppConstant.PlanPreId and PlanActivityId, which link() appends as r and p.
            case R.id.share_copy_link:
                String link = link();
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", link);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_wx:
                // The thumbnail is the URL from getPath when one exists, otherwise the icon
                // resource id from getPathRes.
                if (!TextUtils.isEmpty(getPath())) {
                    // The appended vs value differs per channel: 1 for friends (and for
                    // share_dynamic), 2 for the timeline below.
                    WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("3");
                dismiss();
                break;
            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getTitle(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("4");
                dismiss();
                break;
            case R.id.share_sina:
                // This channel posts no share log.
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mActivity, mData.getTitle(), link());
                dismiss();
                break;
            case R.id.share_dingding:
                // The share log is posted only when the DingTalk app is installed; the popup is
                // dismissed in both cases.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();

                }
                dismiss();
                break;
            case R.id.share_more:
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain"); // 纯文本
                // Sends plain text shaped like 《title》link; the chooser title comes from
                // AppConstant.appName().
                intent.putExtra(android.content.Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;
            case R.id.share_preview:
                MyWebViewActivity.startToActivity(getContext(), link());
                dismiss();
                break;
            case R.id.share_code:
                // The QR popup is shown first and this popup is dismissed right after, so the QR
                // popup stays on screen.
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link()))
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link()))
                            .show();
                }
                dismiss();
                break;
            case R.id.share_wxMini:
                // The log is posted before shareMini, which dismisses first. This way the logged
                // url still carries the plan ids that dismiss() clears.
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;
            case R.id.LL_wx_code:
                // Opens the WeChat id settings without dismissing. When the popup becomes visible
                // again, onWindowVisibilityChanged re-fetches the upload status.
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.LL_setting_more:
                // Only toggles the settings panel; the popup stays open.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.share_dynamic:
                // Passes the item itself and a vs=1 share URL to DynamicAddActivity.
                String weburl = link() + "&vs=1";
                getContext().startActivity(new Intent(getContext(), DynamicAddActivity.class).putExtra("brochurebean", mData)
                        .putExtra("weburl", weburl));
                dismiss();
                break;
            case R.id.share_mini_wx:
                // Behaves the same as share_wxMini.
                addShareLog("3");
                shareMini(0);
                break;
        }
    }

    // type：0 分享给微信好友，1 分享到朋友圈
    public void shareMini(int type) {
        if (mData == null) return;
        // Dismissing first is harmless here, because the mini link below does not use link() or
        // the plan ids that dismiss() clears.
        dismiss();

        // mRouteId and mSreId may still be null if requestSreId's responses have not arrived yet.
        String miniLink = ShareLink.createMiniLink(
                ShareLink.LinkType.MINI_SHARE_INFORMATION,
                mData.getInfoType(),
                String.valueOf(mData.getCommonHomepageInfoId()),
                mRouteId,
                mSreId);

        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(type, mActivity, mData.getTitle(), getPathRes(), miniLink);
        } else {
            AppMiniUtils.shareWxMini(type, mActivity, mData.getTitle(), getPath(), miniLink);
        }
    }

    /**
     * Posts the item as a favourite. A failed request and a response whose isSuccess is false both
     * show the same failure toast.
     */
    public void collect() {
        if (mData == null) return;
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mData.getCommonHomepageInfoId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity model) {
                        if (model.isSuccess()) {
                            ToastMySystem.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Starts two independent requests whose answers can arrive in either order; errors are ignored
     * and leave the fields null. The url sent here is link() at this moment, which has no sreId
     * parameter yet while mSreId is still null.
     */
    public void requestSreId() {
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", mBusType)
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity model) {
                        if (model.isSuccess()) {
                            mSreId = model.getData();
                        }
                    }
                });

        EasyHttp.get("/api/vcard/getLogRouteId")
                .params("busId", String.valueOf(mData.getCommonHomepageInfoId()))
                .params("busType", mBusType)
                .execute(new SimpleCallBack<LogRouteIdEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(LogRouteIdEntity model) {
                        if (model.isSuccess()) {
                            // The numeric route id is stored as a string so it can be checked with
                            // TextUtils.isEmpty and passed to ShareLink.
                            mRouteId = String.valueOf(model.getData().getRouteId());
                        }
                    }
                });
    }

    /**
     * Fire-and-forget: both callbacks are empty. mData is not checked here, so callers must guard
     * it, as onClick does. routeId and sreId are sent only once they are known.
     */
    public void addShareLog(String action) {
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId)) {
            postRequest.json("routeId", mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            postRequest.json("sreId", mSreId);
        }
        postRequest.json("action", action)
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", mBusType)
                .json("clientType", "7")
                .json("title", mData.getTitle())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object model) {
                    }
                });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // getUserShareWx writes to binding in its callback, so it is skipped until onCreate has
        // bound the view.
        if (binding != null) {
            if (visibility == View.VISIBLE) {
                getUserShareWx();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    /**
     * 将位图转换为字节数组
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    /**
     * Builds a DingTalk webpage message from the link, title and introduction. The thumbnail is
     * either a CDN URL or the icon resource encoded as PNG bytes. The caller checks that the app
     * is installed before calling this.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageMessage = new DDWebpageMessage();
        webPageMessage.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageMessage;
        mediaMessage.mTitle = mData.getTitle();
        mediaMessage.mContent = mData.getIntroduce();

        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), getPathRes());
            mediaMessage.mThumbData = Bitmap2Bytes(bitmap);
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * Resolution order: the first picture's CDN URL, then the school logo from preferences turned
     * into a CDN URL, else null. For example, an item with no pictures and no stored logo returns
     * null, and callers then use getPathRes.
     */
    private String getPath() {
        List<EnterpriseListEntity.ComputerPicPath> computerPicPaths = mData.getComputerPicPaths();
        String logo = null;
        if (computerPicPaths.size() > 0) {
            logo = AppConstant.getCdnUrl(computerPicPaths.get(0).getSourcePath());
        }
        if (TextUtils.isEmpty(logo)) {
            String p = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(p)) {
                logo = AppConstant.getCdnUrl(p);
            }
        }

        return logo;
    }

    private int getPathRes() {
        return AppConstant.getIconRes();
    }


    /**
     * Starts from the NEWS link for the item id and appends optional parameters in a fixed order.
     * Each parameter is prefixed with "?" while the link has none, and with "&" after that. For
     * example, a base link with no "?" and only switchWx and switchAllInfo on becomes
     * base?w=1&allInfo=1. switchRecommand, switchMobile and switchRecord have no listener; their
     * state is read only here.
     */
    private String link() {
        String dataLink = ShareLink.create(ShareLink.LinkType.NEWS, mData.getCommonHomepageInfoId() + "");
        if (binding.switchAdditional.isChecked()) {
            // The att payload is built in this order: user id (when a user entity exists), school
            // id (0 when unset), the flag bitmask, and the visiting card id. The parts are joined
            // by commas, the trailing comma is removed, and the result is passed to Utils.encrypt.
            String additionalText = "";
            if (AppConstant.userInfoEntity != null) {
                additionalText += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            additionalText += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            String show = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(show) && show.contains(",")) {
                String[] split = show.split(",");
                // Flag i is weighted by 2 to the power i. For example, "1,1,0,1,1" gives
                // 1+2+0+8+16 = 27, and "0,0,0,0,0" gives 0. The bitmask is added only when the
                // stored string contains a comma.
                double d = 0;
                for (int i = 0; i < split.length; i++) {
                    double di = Double.parseDouble(split[i]);
                    d = d + di * Math.pow(2, i);
                }
                int tg = new Double(d).intValue();
                additionalText += tg + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                additionalText += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            // The school id is always appended with a trailing comma, so additionalText is never
            // empty and the substring removes only that last comma.
            dataLink += String.format("%satt=%s", dataLink.contains("?") ? "&" : "?"
                    , Utils.encrypt(additionalText.substring(0, additionalText.length() - 1)));
            LLog.d("加密结果" + additionalText.substring(0, additionalText.length() - 1) + "   " + Utils.encrypt(additionalText.substring(0, additionalText.length() - 1)));
        }

        if (binding.switchWx.isChecked()) {
            dataLink += String.format("%sw=%s", dataLink.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchRecommand.isChecked()) {
            dataLink += String.format("%sisnorelated=%s", dataLink.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchAllInfo.isChecked()) {
            dataLink += String.format("%sallInfo=%s", dataLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile.isChecked()) {
            dataLink += String.format("%smobile=%s", dataLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            dataLink += String.format("%smobile100=%s", dataLink.contains("?") ? "&" : "?", "1");
        }
        // kf is added only when both the additional-info switch and Ck5 are on.
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            dataLink += String.format("%skf=%s", dataLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecord.isChecked()) {
            dataLink += String.format("%str=%s", dataLink.contains("?") ? "&" : "?", "1");
        }
        // Only sreId is URL-encoded; every other value is appended as it is.
        if (!TextUtils.isEmpty(mSreId)) {
            dataLink += String.format("%ssreId=%s", dataLink.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        // These plan ids are static fields shared across the app and are reset in dismiss().
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            dataLink += String.format("%sr=%s", dataLink.contains("?") ? "&" : "?", AppConstant.PlanPreId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            dataLink += String.format("%sp=%s", dataLink.contains("?") ? "&" : "?", AppConstant.PlanActivityId);
        }
        return dataLink;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppConstant.PlanPreId = "";
        AppConstant.PlanActivityId = "";
    }

    @Override
    public void onComplete() {
        // Each Weibo share callback only shows a toast; the error case also logs the error details
        // and code.
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError e) {
        LLog.d("onError" + e.errorDetail + " " + e.errorMessage + " " + e.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
    }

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
                if (mSpShareInfo.length > 2) {
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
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
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    /**
     * Fetches the vCard info and sets TvWxCode to uploaded or not uploaded based on whether a
     * share QR image exists. Errors and unsuccessful responses leave the text unchanged. Runs from
     * onCreate and each time the window becomes visible.
     */
    public void getUserShareWx() {
        GetRequest getRequest = EasyHttp.get("/api/vcard/getVCardInfo");
        getRequest.execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                if (vCardInfoEntity.isSuccess()) {
                    if (!TextUtils.isEmpty(vCardInfoEntity.getData().getVCardInfo().getShareQrImage())) {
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

            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_mobile100:
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            case R.id.switch_shareWxMini:
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                binding.GdLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
