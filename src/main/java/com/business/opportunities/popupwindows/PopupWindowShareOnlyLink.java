/*
 * A bottom sheet that shares a link through several channels: copy to clipboard, WeChat chat or
 * timeline, a WeChat mini program, DingTalk, the system chooser, WbUtils, an in-app preview and a
 * QR code popup. onCreate binds the layout, infers a business type and id from the link, restores
 * the saved switch and checkbox states, and starts requestSreId, which fills mSreId and mRouteId
 * asynchronously. link() rebuilds the final URL on every call from mLink, the current switch
 * states and those two ids. Each share button dismisses the sheet, sends link() with a title,
 * description and thumbnail from getPath() or getPathRes(), and most then call addShareLog with a
 * channel code.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.Base64;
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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

/**
 * 分享链接弹窗
 */
public class PopupWindowShareOnlyLink extends BottomPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Host activity, kept apart from getContext() because Glide, the mini program share, WbUtils
     * and the QR popup take an Activity.
     */
    private final Activity mContext;
    PopSharePosterListShowinfoBinding binding;
    private String mTitle;

    private String mLink;

    /**
     * Business type code sent as busType to the server. The constructor, onCreate's link parsing,
     * requestSreId and addShareLog can all overwrite it, so its value depends on which of them has
     * run.
     */
    String mBusType = "";
    String mId = "";
    /**
     * Filled only by the requestSreId success callback; null until that response arrives, and then
     * left out of link(), addShareLog and the mini program link.
     */
    private String mSreId;
    /**
     * Filled only by the getLogRouteId success callback; null until then, so a share made before
     * that response carries no routeId.
     */
    private String mRouteId;
    /**
     * Five "1"/"0" flags for checkboxes Ck1 to Ck5 in that order, parsed from the saved comma
     * string and written back in onCheckedChanged.
     */
    private String[] mSpShareInfo;
    /**
     * Raw comma-separated checkbox flags as read from SPUtils; defaulted to five "1"s in onCreate
     * when nothing is saved yet.
     */
    String shareWithInfo;
    /**
     * Share description sources; sDescription starts as the title and is replaced for card links
     * and assessment links in onCreate.
     */
    String sTitle = "";
    String sDescription = "";

    /**
     * Created in both constructors but not read anywhere in this class.
     */
    LiveHelper mLiveHelper;

    /**
     * Leaves mBusType and mId empty, so onCreate or requestSreId must infer them from the link or
     * from AppConstant.shareTitle.
     */
    public PopupWindowShareOnlyLink(final Activity context, String title, String link) {
        super(context);
        this.mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        this.mTitle = title;
        this.mLink = link;
    }

    /**
     * Takes the business type and id directly; onCreate may still overwrite both when the link
     * matches one of the known shop, info, assessment or ware paths.
     */
    public PopupWindowShareOnlyLink(final Activity context, String title, String link, String type, String id) {
        super(context);
        this.mContext = context;
        mLiveHelper = new LiveHelper(mContext);
        this.mTitle = title;
        this.mLink = link;
        this.mBusType = type;
        this.mId = id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    /**
     * DingTalk share client created in onCreate; the DingTalk button uses it to check installation
     * and to send the request.
     */
    private IDDShareApi iddShareApi;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before link() runs, because link() reads switch states from it;
        // onWindowVisibilityChanged guards against it still being null.
        binding = DataBindingUtil.bind(getPopupImplView());

        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), AppConstant.DD_APPID, true);

        //点击事件
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.shareDynamic.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);

        // The record row is shown only for type "14".
        if ("14".equals(mBusType)) {
            binding.LLRecord.setVisibility(VISIBLE);
        } else {
            binding.LLRecord.setVisibility(GONE);
        }

        if (mLink.contains("") || mLink.contains("")) {
            binding.GdLayout.removeView(binding.sharePreview);
        }
        Log.i("", "" + mBusType);
        // The dynamic share button is always removed from the grid.
        binding.GdLayout.removeView(binding.shareDynamic);

        //分享追加信息
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : View.GONE);

        binding.Ck1.setText(AppConstant.getText(""));
        binding.Ck2.setText(AppConstant.getText(""));

        // Shop item and info page links get the goods image as cover and a type and id taken from
        // the URL, overriding constructor values.
        if (mLink.contains("/shop/item") || mLink.contains("/pages/wap/info")) {//添加微商城和信息商品的图标
            if (!TextUtils.isEmpty(AppConstant.goodsImg)) {
                GlideUtils.load(mContext, AppConstant.goodsImg).centerCrop().into(binding.ImgCover);
                binding.ImgCover.setVisibility(VISIBLE);
            }

            // Example: ".../shop/item?itemid=123&x=1" gives type "4", and the id starts 7
            // characters past "itemid=" and ends at the first "&", giving "123"; without "&" it
            // runs to the end.
            if (mLink.contains("/shop/item")) {
                this.mBusType = "4";
                if (mLink.contains("&")) {
                    mId = mLink.substring(mLink.indexOf("itemid=") + 7, mLink.indexOf("&"));
                } else {
                    mId = mLink.substring(mLink.indexOf("itemid=") + 7, mLink.length());
                }
            } else if (mLink.contains("/pages/wap/info")) {
                this.mBusType = "3";
                if (mLink.contains("&")) {
                    mId = mLink.substring(mLink.indexOf("") + 4, mLink.indexOf("&"));
                } else {
                    mId = mLink.substring(mLink.indexOf("") + 4);
                }
            }
        } else if(mLink.contains("/api/welink/cepingWxLogin") || mLink.contains("ceping.wxbig.cn")){
            mBusType = "28";
            if (!TextUtils.isEmpty(AppConstant.MeasurePicUrl)) {
                Glide.with(mContext).load(AppConstant.MeasurePicUrl).placeholder(R.drawable.ic_measure_nopic)
                        .centerCrop().into(binding.ImgCover);
                binding.ImgCover.setVisibility(VISIBLE);
            }
        } else if (mLink.contains("/pages/wap/ware.html")) {
            // Ware pages get type "15"; the id is cut at the first "&" when one is present.
            mBusType = "15";
            String wareId = mLink.substring(mLink.indexOf("") + 5);
            if (!TextUtils.isEmpty(wareId)) {
                if (wareId.contains("&")) {
                    mId = wareId.substring(0, wareId.indexOf("&"));
                } else {
                    mId = wareId;
                }
            }
        }

        // Missing flags are saved as all five checked, so the parsing below always has a string to
        // split.
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        // Each index is guarded by a length check, so a saved string with fewer than five entries
        // only sets the boxes it covers and leaves the rest at their layout defaults.
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0) {
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            }
            if (mSpShareInfo.length > 1) {
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            }
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The WeChat code row is visible only while the third box is checked;
                // onCheckedChanged keeps this in step afterwards.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
            }
        }
        // Listeners are attached after the restored states are applied, so restoring does not
        // rewrite the saved flags.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);
        // The mini program switch is offered only for types 3, 4 and 8 to 13. This runs before
        // requestSreId, so a type that requestSreId later derives from AppConstant.shareTitle does
        // not show the switch.
        if ("3".equals(mBusType) || "4".equals(mBusType) ||
                "8".equals(mBusType) || "9".equals(mBusType) ||
                "10".equals(mBusType) || "11".equals(mBusType) ||
                "12".equals(mBusType) || "13".equals(mBusType)) {
            binding.switchShareWxMini.setOnCheckedChangeListener(this);
            binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini));
            binding.LLUseWxMini.setVisibility(VISIBLE);
            binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? VISIBLE : View.GONE);
            // When mini program sharing is on, the normal grid is hidden and the mini program grid
            // and settings are shown instead.
            binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : VISIBLE);
            binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? VISIBLE : View.GONE);
        } else {
            binding.LLUseWxMini.setVisibility(View.GONE);
            binding.GdLayoutWxmini.setVisibility(View.GONE);
            binding.GdLayout.setVisibility(VISIBLE);
            // Without mini program support, the mini program button is removed from the normal
            // grid.
            binding.GdLayout.removeView(binding.shareMiniWx);
        }

        // The title doubles as the default description.
        sTitle = mTitle;
        sDescription = sTitle;
        // Personal card links with no custom share content keep the title and use the card
        // introduction as description; otherwise the custom content becomes the title and the
        // description is cleared.
        if (mLink.contains("/vscard/views.html?vcardId")) {
            if (TextUtils.isEmpty(MyApplication.getInstance().getCardInfoContent()) && TextUtils.isEmpty(MyApplication.getInstance().getCardInfoCover())) {
                mTitle = mTitle.replaceAll("", "");
                sDescription = AppConstant.vCardInfo.getIntroduce();
            } else {
                mTitle = MyApplication.getInstance().getCardInfoContent();
                sDescription = "";
            }
        }
        // Assessment links always take their description from AppConstant.MeasureContent, after
        // the card logic above.
        if(mLink.contains("/api/welink/cepingWxLogin") || mLink.contains("ceping.wxbig.cn")){
            sDescription = AppConstant.MeasureContent;
        }
        binding.TvTitle.setText(mTitle);
        // Runs after the type and id inference above, because requestSreId reads and may extend
        // mBusType and mId.
        requestSreId();

        // An empty getPath() means no remote image applies, so the bundled icon resource is loaded
        // instead.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mContext, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mContext, getPath()).into(binding.ImgAvatar);
        }
    }

    @Override
    public void onClick(View v) {
        // Most share branches dismiss the sheet first; the WeChat code row and the settings toggle
        // keep it open.
        switch (v.getId()) {
            case R.id.share_copy_link://复制链接
                dismiss();
                // Copies the fully built link(), so the clipboard text carries the same tracking
                // and flag parameters as the other channels.
                @SuppressLint("WrongConstant") ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String realLink = link();
                ClipData clip = ClipData.newPlainText("Label", realLink);
                cm.setPrimaryClip(clip);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                // The channel codes passed to addShareLog are "1" for copy, "3" for WeChat, "4"
                // for timeline, "5" for DingTalk and "0" for the system chooser; the WbUtils and
                // preview buttons log nothing.
                addShareLog("1");
                break;
            case R.id.share_wx://微信分享
                dismiss();
                // A remote thumbnail is used only when getPath() is non-empty and is not just the
                // HTTP base URL; otherwise the icon resource id is passed.
                if (!TextUtils.isEmpty(getPath()) && !EasyHttp.getBaseUrl().equals(getPath())) {
                    Log.i("", "" + getPath());
                    WXAPI.webWx(link() + "", mTitle, sDescription, getPath());
                } else {
                    Log.i("", "getPathRes: " + getPathRes());
                    WXAPI.webWx(link() + "", mTitle, sDescription, getPathRes());
                }
                addShareLog("3");
                break;
            case R.id.share_pyq: //朋友圈
                dismiss();
                if (!TextUtils.isEmpty(getPath()) && !EasyHttp.getBaseUrl().equals(getPath())) {
                    WXAPI.webTimeline(link() + "", mTitle, sDescription, getPath());
                } else {
                    WXAPI.webTimeline(link() + "", mTitle, sDescription, getPathRes());
                }
                addShareLog("4");
                break;
            case R.id.share_dingding://钉钉分享
                dismiss();
                // The DingTalk share is logged only when the app is installed; otherwise a toast
                // is shown and nothing is sent.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_more://更多
                dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("", mTitle, link()));
                // Opens the system chooser with a plain text intent, titled with the app name.
                getContext().startActivity(Intent.createChooser(shareIntent, AppConstant.appName()));

                addShareLog("0");
                break;
            case R.id.share_sina:
                dismiss();
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mContext, mTitle, link());
                break;
            case R.id.share_preview:
                dismiss();
                // Opens link() in the in-app web view; this button was removed in onCreate for
                // some links.
                MyWebViewActivity.startToActivity(getContext(), link());
                break;
            // Opens the WeChat code settings screen; onWindowVisibilityChanged refreshes the
            // uploaded state label when the sheet becomes visible again.
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.LL_setting_more:
                // Toggles the extra settings panel without dismissing the sheet.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            // The QR popup gets the remote image through getCdnUrl when getPath() is non-empty,
            // else the icon resource, plus the link to encode.
            case R.id.share_code://二维码分享
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext, AppConstant.getCdnUrl(getPath()), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext, getPathRes(), link())).show();
                }

                break;
            // The mini program buttons log before sharing, reusing the WeChat codes "3" for chat
            // and "4" for timeline.
            case R.id.share_wxMini:
                // 微信小程序分享
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;
            case R.id.share_mini_wx:
                // 微信小程序分享
                addShareLog("3");
                shareMini(0);
                break;
            default:
                break;
        }
    }

    //分享微信小程序
    public void shareMini(int moment) {
        // Builds a mini program path from the type, id, mRouteId and mSreId and hands it to
        // AppMiniUtils; moment 0 targets a chat and 1 the timeline, as the click handler passes
        // them.
        dismiss();
        String miniLink = "";
        String type = "";
        // Type "3" uses the course link kind, "4" the goods link kind, and every other type,
        // including the empty one, the information link kind.
        switch (mBusType){
            case "3":
                //文章详情
                type = AppConstant.getInfoType(mBusType);
                miniLink = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_COURSE, type, mId, mRouteId, mSreId);
                break;
            case "4":
                //商品详情
                type = AppConstant.getInfoType(mBusType);
                miniLink = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_GOODS, type, mId, mRouteId, mSreId);
                break;
            default:
                //其他
                type = AppConstant.getInfoType(mBusType);
                miniLink = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_INFORMATION, type, mId, mRouteId, mSreId);
                break;
        }
        // The same thumbnail fallback as the other channels: the icon resource when getPath() is
        // empty.
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(moment, mContext, mTitle, getPathRes(), miniLink);
        } else {
            AppMiniUtils.shareWxMini(moment, mContext, mTitle, getPath(), miniLink);
        }
    }

    /**
     * Posts mId as a homepage favourite; it returns early only for a null id, so an empty id is
     * still sent.
     */
    public void collect() {
        if (mId == null) {
            return;
        }

        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity liveEntity) {
                        if (liveEntity.isSuccess()) {
                            ToastMySystem.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Refreshes the WeChat code label each time the window becomes visible, including on return
     * from the settings screen.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // This callback can arrive before onCreate has bound the layout, and getUserShareWx writes
        // into the binding.
        if (binding == null) return;
        if (visibility == VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * Fetches the card info and sets the label to uploaded or not uploaded depending on whether a
     * share QR image exists; on error or an unsuccessful response the label is left unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(VCardInfoEntity entity) {
                        if (entity.isSuccess()) {
                            if (!TextUtils.isEmpty(entity.getData().getVCardInfo().getShareQrImage())) {
                                binding.TvWxCode.setText("微信二维码已上传");
                            } else {
                                binding.TvWxCode.setText("微信二维码未上传");
                            }
                        }
                    }
                });
    }

    /**
     * Sends two independent requests, one for mSreId and one for mRouteId, after resolving the
     * type and id. Each stays null if its request fails, and link() and addShareLog read them
     * later.
     */
    public void requestSreId() {
        String requestBusId = mId;
        // Type "-1" asks for no tracking at all.
        if ("-1".equals(mBusType)) {
            return;
        }

        // With no type set but a section title known, the type is taken from the title, but only
        // for information links; other links stop here with nothing requested.
        if (!TextUtils.isEmpty(AppConstant.shareTitle) && TextUtils.isEmpty(mBusType)) {
            if (!(mLink.contains("/information/") || mLink.endsWith(""))) {
                return;
            }
            // A title outside these six cases leaves mBusType empty.
            switch (AppConstant.shareTitle) {
                case "业务百科":
                    mBusType = "11";
                    break;
                case "产品介绍":
                    mBusType = "10";
                    break;
                case "案例展示":
                    mBusType = "9";
                    break;
                case "企业招聘":
                    mBusType = "8";
                    break;
                case "客户问答":
                    mBusType = "12";
                    break;
                case "形象照片":
                    mBusType = "13";
                    break;
            }

            // The business id starts right after "/information/", which is 13 characters long.
            requestBusId = mLink.substring(mLink.indexOf("/information/") + 13, mLink.lastIndexOf(""));
        }

        // When the id or type is still missing, it is inferred from the link: card links become
        // "7", info pages "3", assessment links "28", and types 14, 8, 4 and 3 fall back to id
        // "0". Anything else skips both requests.
        if (TextUtils.isEmpty(mId) || TextUtils.isEmpty(mBusType)) {
            if (mLink.contains("/vscard/views.html?vcardId")) {
                mBusType = "7";
                requestBusId = "";
            } else if (mLink.contains("/pages/wap/info.html")) {
                mBusType = "3";
                requestBusId = mLink.substring(mLink.indexOf("") + 4, mLink.indexOf("&"));
            }else if(mLink.contains("/api/welink/cepingWxLogin") || mLink.contains("ceping.wxbig.cn")){
                mBusType = "28";
            } else if ("14".equals(mBusType) || "8".equals(mBusType) || "4".equals(mBusType) || "3".equals(mBusType)) {
                requestBusId = "0";
            } else {
                return;
            }
        }

        // Type "7" identifies the business by the card id string rather than a numeric id.
        PostRequest request = EasyHttp.post("/api/vcard/requestSreId");
        if ("7".equals(mBusType)) {
            request.json("busStr", AppConstant.vCardInfo.getVisitingCardIdStr());
        }
        // Types 14, 8, 4 and 3 always send the id as busStr with busId "0", whether or not mId is
        // set; other types send it as busId.
        if (TextUtils.isEmpty(mId) && ("14".equals(mBusType) || "8".equals(mBusType) || "4".equals(mBusType) || "3".equals(mBusType))) {
            request.json("busStr", requestBusId).json("busId", "0");
        } else {
            if ("14".equals(mBusType) || "8".equals(mBusType) || "4".equals(mBusType) || "3".equals(mBusType)) {
                request.json("busStr", requestBusId).json("busId", "0");
            } else {
                request.json("busId", requestBusId);
            }
        }
        // The url field is built with link() at request time, so it has no sre or route parameters
        // yet.
        request.json("busType", mBusType)
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity userEntity) {
                        if (userEntity.isSuccess()) {
                            // Stored for later calls only; anything already shared keeps the link
                            // it was built with.
                            mSreId = userEntity.getData();
                        }
                    }
                });
        // The route id request sends mId, not the derived requestBusId, except that type "14"
        // sends it as busStr with busId "0".
        GetRequest request1 = EasyHttp.get("/api/vcard/getLogRouteId");
        if ("7".equals(mBusType)) {
            request1.params("busStr", AppConstant.vCardInfo.getVisitingCardIdStr());
        }
        if ("14".equals(mBusType)) {
            request1.params("busStr", mId).params("busId", "0");
        } else {
            request1.params("busId", mId);
        }
        request1.params("busType", mBusType)
                .execute(new SimpleCallBack<LogRouteIdEntity>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(LogRouteIdEntity userEntity) {
                        if (userEntity.isSuccess()) {
                            // The route id is kept as a string so link() and the mini program link
                            // can append it directly.
                            mRouteId = String.valueOf(userEntity.getData().getRouteId());
                        }
                    }
                });

    }

    /**
     * Records one share on the server for the given channel code. It repeats requestSreId's type
     * inference from AppConstant.shareTitle and attaches routeId and the sre id only when those
     * responses have already arrived.
     */
    public void addShareLog(String channel) {
        String sreBusId = mId;
        if ("-1".equals(mBusType)) {
            return;
        }

        // The same title-to-type mapping as in requestSreId; it only applies when mBusType is
        // still empty, which is the case only if requestSreId stopped early.
        if (!TextUtils.isEmpty(AppConstant.shareTitle) && TextUtils.isEmpty(mBusType)) {
            if (!(mLink.contains("/information/") || mLink.endsWith(""))) {
                return;
            }
            switch (AppConstant.shareTitle) {
                case "业务百科":
                    mBusType = "11";
                    break;
                case "产品介绍":
                    mBusType = "10";
                    break;
                case "案例展示":
                    mBusType = "9";
                    break;
                case "企业招聘":
                    mBusType = "8";
                    break;
                case "客户问答":
                    mBusType = "12";
                    break;
                case "形象照片":
                    mBusType = "13";
                    break;
            }

            // The id is taken from link() instead of mLink; it still starts 13 characters after
            // "/information/".
            sreBusId = link().substring(link().indexOf("/information/") + 13, link().lastIndexOf(""));
        }

        // Card shares log the card id string; types 14, 8, 4 and 3 without an id log "0"; any
        // other share missing an id or type is not logged.
        if ("7".equals(mBusType)) {
            sreBusId = AppConstant.vCardInfo.getVisitingCardIdStr();
        } else if (TextUtils.isEmpty(mId) && ("14".equals(mBusType) || "8".equals(mBusType) || "4".equals(mBusType) || "3".equals(mBusType))) {
            sreBusId = "0";
        } else if (TextUtils.isEmpty(mId) || TextUtils.isEmpty(mBusType)) {
            return;
        }
        PostRequest request = EasyHttp.post("/api/common/addShareLog");
        request.json("busId", sreBusId);
        if (!TextUtils.isEmpty(mRouteId)) {
            request.json("routeId", mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            request.json("", mSreId);
        }
        // Assessment shares also send the measure picture as the cover.
        if("28".equals(mBusType)){
            request.json("cover",AppConstant.MeasurePicUrl);
        }
        // clientType is always sent as "7".
        request.json("action", channel)//分享渠道
                .json("busType", mBusType).json("clientType", "7").json("title", mTitle).json("url", link())
                .execute(new SimpleCallBack<Object>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object userEntity) {

                    }
                });
    }

    /**
     * Encodes the bitmap as PNG; PNG is lossless, so the quality value 100 has no effect on the
     * result.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a DingTalk web page message with link(), the title and the description. The thumbnail
     * is either a CDN URL or the bundled icon decoded and sent as PNG bytes.
     */
    private void sendWebPageMessage(){
        // 初始化一个DDWebpageMessage并填充网页链接地址
        DDWebpageMessage webPage = new DDWebpageMessage();
        webPage.mUrl = link();

        // 构造一个mMediaMessage对象用于传递消息
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPage;
        mediaMessage.mTitle = mTitle;
        mediaMessage.mContent = sDescription;
        // The same remote-or-icon test as the WeChat branches, with the URL passed through
        // getCdnUrl first.
        if(!TextUtils.isEmpty(getPath()) && !EasyHttp.getBaseUrl().equals(getPath())){
            mediaMessage.mThumbUrl= AppConstant.getCdnUrl(getPath());
        }else{
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), getPathRes());
            byte[] thumbBmp = Bitmap2Bytes(thumb);
            mediaMessage.mThumbData = thumbBmp;
        }

        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        iddShareApi.sendReq(req);
    }

    /**
     * Picks the share thumbnail URL by link kind. An empty result tells callers to fall back to
     * getPathRes(); most results go through getCdnUrl, but the assessment branch and the custom
     * card cover are returned as stored.
     */
    private String getPath() {
        // Shop and info links use the goods image, but only when one is set; otherwise they fall
        // through to the school logo at the end.
        if ((mLink.contains("/shop/item") || mLink.contains("/pages/wap/info")) && !TextUtils.isEmpty(AppConstant.goodsImg)) {//添加微商城和信息商品的图标
            return AppConstant.getCdnUrl(AppConstant.goodsImg);
        }else if(mLink.contains("/api/welink/cepingWxLogin") || mLink.contains("ceping.wxbig.cn")){
            String schoolLog = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            // Assessment links prefer the measure picture and otherwise return the stored school
            // logo, which may be empty.
            if(!TextUtils.isEmpty(AppConstant.MeasurePicUrl)){
                return AppConstant.MeasurePicUrl;
            }else{
                return schoolLog;
            }

        }else {
            // Uses link() rather than mLink, so it reads the binding and must run after onCreate.
            if (link().contains("/vscard/views.html?vcardId")) {

                if (TextUtils.isEmpty(MyApplication.getInstance().getCardInfoContent()) && TextUtils.isEmpty(MyApplication.getInstance().getCardInfoCover())) {
                    //业务链接上没有单独设置分享内容，取默认的 个人名片头像
                    if (AppConstant.vCardInfo.getAvatar().endsWith("svg")) {
                        return AppConstant.getCdnUrl(MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, ""));
                    } else {
                        return AppConstant.getCdnUrl(AppConstant.vCardInfo.getAvatar());
                    }
                } else {
                    //业务链接上有单独设置分享内容，取业务分享内容
                    return MyApplication.getInstance().getCardInfoCover();
                }
            } else {
                // Every other link uses the school logo through the CDN, or "" when none is
                // stored.
                String schoolLog = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
                if (!TextUtils.isEmpty(schoolLog)) {
                    return AppConstant.getCdnUrl(schoolLog);
                } else {
                    return "";
                }
            }
        }

    }

    /**
     * Resource id of the app icon, used whenever no remote thumbnail applies.
     */
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    private String link() {
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        // The separator is "&" if mLink already has a query and "?" otherwise; the user id is
        // Base64 encoded from its decimal string bytes.
        String realLink = String.format("%s%sshareId=%s", mLink, mLink.contains("?") ? "&" : "?", Base64.encode(userId.getBytes()));
        if (!mLink.contains("/vscard/views.html?vcardId")) {//个人名片不追加
            // The extra info block is skipped for personal card links even when the switch is on.
            if (binding.switchAdditional.isChecked()) {
                //追加信息参数
                String opinion = "";
                // The fields are joined with trailing commas, and the last comma is cut off before
                // encryption.
                if (AppConstant.userInfoEntity != null) {
                    opinion += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
                }
                // The school id defaults to 0 when none is saved, so this field is always present.
                opinion += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
                String wxShareInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
                // The flags are read again from SPUtils rather than from mSpShareInfo, so they
                // reflect the last saved state.
                if (!TextUtils.isEmpty(wxShareInfo) && wxShareInfo.contains(",")) {
                    String[] s = wxShareInfo.split(",");
                    double abc = 0;
                    // 各勾选项按位组合成一个整数
                    for (int i = 0; i < s.length; i++) {
                        // Flag i is weighted by 2^i. Example: "1,0,1,1,0" gives 1 + 0 + 4 + 8 + 0
                        // = 13. A non-numeric entry makes Double.parseDouble throw.
                        double xx = Double.parseDouble(s[i]);
                        abc += xx * Math.pow(2, i);
                    }
                    Double aa = new Double(abc);
                    opinion += aa.intValue() + ",";
                }
                if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                    opinion += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
                }

                realLink += String.format("", realLink.contains("?") ? "&" : "?",
                        Utils.encrypt(opinion.substring(0, opinion.length() - 1)));
                LLog.d("" + opinion.substring(0, opinion.length() - 1) + "   " + Utils.encrypt(opinion.substring(0, opinion.length() - 1)));
            }
        }
        // Each following flag is appended only while its switch is checked, using "&" once the
        // link already has a query.
        if (binding.switchWx.isChecked()) {
            //微信信息共享
            realLink += String.format("", realLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecommand.isChecked()) {
            //相关推荐
            realLink += String.format("%sisnorelated=%s", realLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchAllInfo.isChecked()) {
            //显示全部内容
            realLink += String.format("%sallInfo=%s", realLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile.isChecked()) {
            realLink += String.format("%smobile=%s", realLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            realLink += String.format("%smobile100=%s", realLink.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            realLink += String.format("", realLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecord.isChecked()) {
            realLink += String.format("", realLink.contains("?") ? "&" : "?", "1");
        }
        // The sre id is URL-encoded before it is appended, and it is present only once
        // requestSreId has succeeded.
        if (!TextUtils.isEmpty(mSreId)) {
            realLink += String.format("", realLink.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {
            //跟踪链接id routeId
            realLink += String.format("%srouteId=%s", realLink.contains("?") ? "&" : "?", mRouteId);
        }
        // Removes every "&appAdapt=1", including one that was already in mLink, just before
        // returning.
        realLink = realLink.replaceAll("&appAdapt=1","");
        return realLink;
    }

    /**
     * Keeps mSpShareInfo in step with checkboxes Ck1 to Ck5 and saves all five flags again after
     * every change; the third box also shows or hides the WeChat code row.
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
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(VISIBLE);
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

        // The flags are saved only when exactly five are held, so a shorter saved string is never
        // written back.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo
                    , String.format("", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    /**
     * Saves the state of each tracked SwitchButton, updates the views that depend on it and
     * handles the links between switches.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning extra info on checks boxes 1 to 4 but leaves box 5 alone; each change
                // goes through the checkbox listener, which saves the flags.
                if (isChecked) {
                    //默认勾选
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? VISIBLE : View.GONE);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            // The mobile100 switch is not saved here; turning it on clears the show-all switch.
            case R.id.switch_mobile100:
                //打开时关闭“显示全部内容”
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            // Mirrors the visibility set up in onCreate: the mini program grid replaces the normal
            // grid while this switch is on.
            case R.id.switch_shareWxMini:
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                binding.GdLayout.setVisibility(isChecked ? View.GONE : VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? VISIBLE : View.GONE);
                break;
        }
    }
}
