/*
 * Bottom popup that shares one form entry in several ways: copy-link, the system share sheet,
 * WXAPI chat or timeline, WbUtils, the DD share API, a poster popup, a QR popup, an in-app preview
 * and mini-program links. onCreate binds the layout and restores switch and checkbox states from
 * SPUtils. It then calls requestSreId, whose two async responses fill mSreId and mRouteId. Every
 * web share builds its URL through link(), which reads the live switches, the persisted
 * shareWithInfo flags and the static AppConstant plan ids, so the URL matches whatever is toggled
 * at click time. Most share actions post addShareLog with an action code and then dismiss, which
 * clears the plan ids.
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
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

/**
 * Description: 表单分享底部弹窗
 */
public class PopupWindowShareTableList extends BottomPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Null until onCreate binds the inflated layout; onWindowVisibilityChanged checks it so
     * visibility changes before onCreate are skipped.
     */
    PopSharePosterListShowinfoBinding binding;
    private final Activity mContext;
    LiveHelper mLiveHelper;
    /**
     * Form being shared. When it is null, onCreate skips the cover, title and trace-id requests,
     * and shareMini, collect, requestSreId and addShareLog return early.
     */
    private ShareTableListEntity.DataBean.ListBean mData;
    /**
     * Per-checkbox flags "1"/"0" split from the persisted shareWithInfo string. Index 0–4 maps to
     * Ck1–Ck5, and onCheckedChanged writes the flags back.
     */
    private String[] mSpShareInfo;
    /**
     * Persisted value as read in onCreate, defaulted to "1,1,1,1,1" when empty.
     */
    String shareWithInfo;
    String APP_ID = AppConstant.DD_APPID;
    /**
     * Created in onCreate with APP_ID; the dingding click uses it to check installation and send
     * the request.
     */
    private IDDShareApi iddShareApi;
    /**
     * Forward-trace ids filled asynchronously by requestSreId. Each stays null until its response
     * succeeds, so links and logs built earlier omit it.
     */
    private String mSreId, mRouteId;

    /**
     * The Activity is kept for Glide, the QR popup, Wb and mini sharing and toasts; LiveHelper is
     * handed on to the poster popup.
     */
    public PopupWindowShareTableList(Activity mContext, ShareTableListEntity.DataBean.ListBean dataBean) {
        super(mContext);
        this.mContext = mContext;
        mLiveHelper = new LiveHelper(mContext);
        mData = dataBean;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Refreshes the QR upload label each time the window becomes visible again, e.g. after
        // returning from WechatIdSettingActivity opened by LL_wx_code.
        super.onWindowVisibilityChanged(visibility);
        if (binding != null && visibility == View.VISIBLE) {
            getUserShareWx();
        }
    }

    @Override
    public void dismiss() {
        // Clearing these statics drops the r= and p= parameters that link() appends, so later
        // shares don't inherit this popup's plan ids.
        super.dismiss();
        AppConstant.PlanPreId = "";
        AppConstant.PlanActivityId = "";
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // All handlers read binding, so it must exist before any listener or state restore below.
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);

        // shareDynamic is removed from the grid rather than hidden, so it never appears in this
        // popup.
        binding.GdLayout.removeView(binding.shareDynamic);

        // Label text follows the restored allInfo switch; onCheckedChanged keeps it in sync
        // afterwards.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");

        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));

        // The additional-info checkboxes are only visible while switchAdditional is on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);

        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));
        getUserShareWx();

        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);

        // An empty preference means nothing was stored yet: store all five flags as checked and
        // use that.
        if (TextUtils.isEmpty(shareWithInfo)) {//默认全部选中
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // The default splits into five entries. A shorter stored string leaves the remaining
        // checkboxes at their layout defaults, because each index is guarded by a length check.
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
                // The QR upload row LLWxCode is shown only while Ck3 is checked.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
            }
        }

        // Checkbox listeners are attached only after the states are restored, so the setChecked
        // calls above don't reach onCheckedChanged or rewrite the preference.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);

        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);

        // The visibilities are set explicitly after restoring; LLSetting is included here, though
        // the switch handler never changes it.
        binding.switchShareWxMini.setOnCheckedChangeListener(this);
        binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini, false));
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : View.VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        // Cover and title need the form, and requestSreId only starts here, so without a form both
        // trace ids stay null.
        if (mData != null) {
            if (TextUtils.isEmpty(getPath())) {
                binding.ImgCover.setVisibility(View.GONE);
            } else {
                GlideUtils.load(mContext, getPath()).centerCrop().into(binding.ImgCover);
                binding.ImgCover.setVisibility(View.VISIBLE);
            }
            binding.TvTitle.setText(mData.getTitle());
            requestSreId();
        }
        // The avatar falls back to the bundled default form icon when getPath() is null or empty,
        // which includes a null mData.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mContext, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mContext, getPath()).into(binding.ImgAvatar);
        }
    }

    public void getUserShareWx() {
        // Async and fire-and-forget: errors are ignored, and an unsuccessful response leaves the
        // label unchanged. The label tells whether the vCard has a stored QR image.
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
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

    /**
     * 点击响应
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // link() runs at click time, so the copied URL includes the current switches and any
            // trace ids already received.
            case R.id.share_copy_link:
                String link = link();
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", link));
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                // Action codes passed to addShareLog in this switch: 1 copy, 0 system share, 3
                // chat, 4 timeline, 8 Wb, 5 DD, 2 poster.
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_more:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Shared text is the title in 《》 followed directly by the URL, e.g. a title Survey
                // gives 《Survey》 then the link.
                intent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;

            case R.id.share_wx:
                // The thumbnail is the cover URL when there is one, otherwise the default drawable
                // resource id. vs=1 marks chat shares and vs=2 timeline shares.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getDescription(), getPath());
                } else {
                    WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getDescription(), getPathRes());
                }
                addShareLog("3");
                dismiss();
                break;

            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getTitle(), mData.getDescription(), getPath());
                } else {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getTitle(), mData.getDescription(), getPathRes());
                }
                addShareLog("4");
                dismiss();
                break;

            case R.id.share_sina:
                new WbUtils().share(mContext, mData.getTitle(), link());
                addShareLog("8");
                dismiss();
                break;

            case R.id.share_dingding:
                // The log entry and dismissal happen whether or not the app is installed.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                addShareLog("5");
                dismiss();
                break;


            // Opens the poster popup and passes whether additional info is currently switched on.
            case R.id.share_img_create:
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShareTablePoster(getContext(), mLiveHelper, mData, binding.switchAdditional.isChecked()))
                        .show();
                addShareLog("2");
                dismiss();
                break;


            case R.id.share_code:
                // The QR popup gets the cover run through AppConstant.getCdnUrl, or else the
                // drawable id.
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, AppConstant.getCdnUrl(getPath()), link()))
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mContext, getPathRes(), link()))
                            .show();
                }

                dismiss();
                break;

            case R.id.share_preview:
                MyWebViewActivity.startToActivity(getContext(), link());
                dismiss();
                break;

            // share_wxMini and share_mini_wx both send index 0 with action 3; share_pyqMini sends
            // index 1 with action 4. Logging runs before shareMini, which dismisses.
            case R.id.share_wxMini:
                addShareLog("3");
                shareMini(0);
                break;

            case R.id.share_mini_wx:
                addShareLog("3");
                shareMini(0);
                break;

            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;

            // Opens the QR settings screen without dismissing; the QR label refreshes when this
            // window is visible again.
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
            // Toggles the extra settings panel; its initial visibility follows switchShareWxMini.
            case R.id.LL_setting_more:
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * index 0 comes from the chat buttons and 1 from the timeline button. Dismisses first, which
     * also clears the plan ids. The mini link carries formId, mRouteId and mSreId, but none of the
     * switch-driven parameters of link().
     */
    public void shareMini(int index) {
        if (mData == null) return;
        dismiss();

        String miniLink = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_FORM, "",
                String.valueOf(mData.getFormId()), mRouteId, mSreId);
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(index, mContext, mData.getTitle(), getPathRes(), miniLink);
        } else {
            AppMiniUtils.shareWxMini(index, mContext, mData.getTitle(), getPath(), miniLink);
        }

    }

    /**
     * Encodes the whole bitmap as PNG in memory; PNG is lossless, so the quality argument has no
     * effect. Used for the DD thumbnail when no cover exists.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Posts the form id as homepageInfoId. A transport error and an unsuccessful response both
     * show the failure toast.
     */
    public void collect() {
        if (mData == null) return;
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mData.getFormId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastMySystem.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 分享到钉钉
     */

    private void sendWebPageMessage() {
        // Builds a web-page message for the DD API, with link() as the target and title and
        // description as text.
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();

        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = webPageObject;
        message.mTitle = mData.getTitle();
        message.mContent = mData.getDescription();

        // A remote cover is passed by URL. Without one, the default drawable is decoded and sent
        // as PNG bytes.
        if (!TextUtils.isEmpty(getPath())) {
            message.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            Bitmap thumbBmp = BitmapFactory.decodeResource(getContext().getResources(), getPathRes());
            byte[] thumbData = Bitmap2Bytes(thumbBmp);
            message.mThumbData = thumbData;
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        //构建分享内容对象
        req.mMediaMessage = message;
        //发送分享请求到钉钉
        iddShareApi.sendReq(req);
    }


    /**
     * Returns the CDN-resolved cover path, "" when it equals EasyHttp's base URL (treated as no
     * cover), or null when mData is null. Callers test with TextUtils.isEmpty, so empty and null
     * both mean use getPathRes().
     */
    private String getPath() {
        String path = null;
        if (mData != null) {
            path = AppConstant.getCdnUrl(mData.getListCoverPath());
        }
        if (EasyHttp.getBaseUrl().equals(path)) return "";
        return path;
    }

    private int getPathRes() {
        return R.drawable.icon_form_item_default;
    }

    /**
     * Starts from the FORM share link for the form id and appends parameters in a fixed order.
     * Each parameter after att uses "?" if the URL has none yet, else "&".
     */
    private String link() {

        long formId = mData.getFormId();
        String url = ShareLink.create(ShareLink.LinkType.FORM, formId + "");
        String att = "";

        // att is a comma list of user id, school id (0 when unset), the checkbox bitmask and the
        // visiting card id. Each is added with a trailing comma, which the substring below strips
        // before Utils.encrypt.
        if (binding.switchAdditional.isChecked()) {//是否包含信息

            if (AppConstant.userInfoEntity != null) {
                att += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            att += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";

            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                // 每一位勾选状态按二进制位合成一个整数
                String[] spShareInfo = shareWithInfo.split(",");
                // Flag i contributes flag*2^i, e.g. "1,0,1,1,1" gives 1+0+4+8+16 = 29, and all
                // five checked gives 31. A non-numeric entry makes Double.parseDouble throw
                // NumberFormatException.
                double id = 0;
                for (int i = 0; i < spShareInfo.length; i++) {
                    double spInt = Double.parseDouble(spShareInfo[i]);
                    id += spInt * Math.pow(2, i);
                }
                Double doubleId = id;
                int intId = doubleId.intValue();
                att += intId + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                att += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }

            url += String.format("&att=%s", Utils.encrypt(att.substring(0, att.length() - 1)));
            // Logs the plain att next to its encrypted form.
            LLog.d("加密结果" + att.substring(0, att.length() - 1) + "   " + Utils.encrypt(att.substring(0, att.length() - 1)));

        }

        if (binding.switchWx.isChecked()) {
            url += String.format("%sw=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchRecommand.isChecked()) {
            url += String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchAllInfo.isChecked()) {//是否展开显示页面全部内容
            url += String.format("%sallInfo=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchMobile.isChecked()) {
            url += String.format("%smobile=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchMobile100.isChecked()) {
            url += String.format("%smobile100=%s", url.contains("?") ? "&" : "?", "1");
        }

        // kf=1 from Ck5 is only added while additional info is on, matching the visibility of the
        // checkbox row.
        if (binding.switchAdditional.isChecked()) {
            if (binding.Ck5.isChecked()) {
                url += String.format("%skf=%s", url.contains("?") ? "&" : "?", "1");
            }
        }

        if (binding.switchRecord.isChecked()) {
            url += String.format("%str=%s", url.contains("?") ? "&" : "?", "1");
        }

        // sreId is URL-encoded; routeId is appended as is.
        if (!TextUtils.isEmpty(mSreId)) {//转发轨迹
            url += String.format("%ssreId=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {//转发轨迹
            url += String.format("%srouteId=%s", url.contains("?") ? "&" : "?", mRouteId);
        }


        // Plan ids come from static AppConstant fields that dismiss() clears.
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            url += String.format("%sr=%s", url.contains("?") ? "&" : "?", AppConstant.PlanPreId);
        }

        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            url += String.format("%sp=%s", url.contains("?") ? "&" : "?", AppConstant.PlanActivityId);
        }
        return url;
    }

    /**
     * 请求sreid
     */
    public void requestSreId() {
        // Starts two independent requests whose completion order is not fixed; a failure leaves
        // its field null. The URL posted here is built before either id is known, so it lacks
        // sreId and routeId.
        if (mData == null) return;
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getFormId())
                .json("busType", "5")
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
                .params("busId", String.valueOf(mData.getFormId()))
                .params("busType", "5")
                .execute(new SimpleCallBack<LogRouteIdEntity>() {
                    @Override
                    public void onSuccess(LogRouteIdEntity logRouteIdEntity) {
                        if (logRouteIdEntity.isSuccess()) {
                            mRouteId = String.valueOf(logRouteIdEntity.getData().getRouteId());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });

    }

    /**
     * action identifies the share channel, as listed in onClick. Trace ids are sent only once
     * received, the URL is rebuilt by link() at call time, and the result is ignored.
     */
    public void addShareLog(String action) {
        if (mData == null) return;
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId)) {
            postRequest.json("routeId", mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            postRequest.json("sreId", mSreId);
        }
        postRequest.json("action", action)
                .json("busId", mData.getFormId())
                .json("busType", "5")
                .json("clientType", "7")
                .json("title", mData.getTitle())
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each checkbox writes its flag by index only if the array is long enough; Ck3 also shows
        // or hides the QR row.
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = isChecked ? "1" : "0";
                }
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
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = isChecked ? "1" : "0";
                }
                break;
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4) {
                    mSpShareInfo[4] = isChecked ? "1" : "0";
                }
                break;
        }
        // Saved only when exactly five flags exist, e.g. unchecking Ck2 from "1,1,1,1,1" stores
        // "1,0,1,1,1". A stored string of any other length is never rewritten here.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1],
                    mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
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
                // Turning additional info on re-checks Ck1–Ck4. Each one that changes fires the
                // checkbox listener and is persisted; Ck5 keeps its state.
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
            // Enabling mobile100 turns allInfo off; disabling it changes nothing else.
            case R.id.switch_mobile100:
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            // Only the two grids switch here; LLSetting keeps its current visibility.
            case R.id.switch_shareWxMini:
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                binding.GdLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.pop_share_poster_list_showinfo;
    }


}
