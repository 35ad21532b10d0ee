/*
 * Shows a bottom popup that shares one goods item (CouponGoodsBean) through chat-friend and
 * timeline web links, mini-program cards, the DD share SDK, a weibo helper, the system chooser,
 * the clipboard, a QR code popup and the dynamic editor. onCreate binds the layout, restores the
 * switches and five "share with" checkboxes from SPUtils, and starts requests that fill mSreId and
 * mRouteId asynchronously. Every outgoing URL comes from link(), which appends query parameters
 * from the current switch states, the stored checkbox string and those two ids, so links built
 * before the requests return lack the ids. Most click cases log the channel through addShareLog
 * and then dismiss, and dismiss clears the static plan ids that link() reads.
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
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponGoodsBean;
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
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

/**
 * 商品分享
 */
public class PopupWindowShareListGoods extends BottomPopupView implements View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Created in onCreate, so it is null until the popup has been created; the share_dingding
     * click case depends on that order.
     */
    private IDDShareApi iddShareApi;
    String APP_ID = AppConstant.DD_APPID;

    /**
     * Goods being shared; shareMini and requestSreId return early on null, but onCreate, onClick
     * and addShareLog dereference it directly.
     */
    private CouponGoodsBean mData;
    private Activity mContext;
    PopSharePosterListShowinfoBinding binding;
    LiveHelper mLiveHelper;
    /**
     * Base URL that link() extends; must be non-null because link() calls contains on it.
     */
    private String mLink;
    /**
     * Set only by the requestSreId callback; stays null until that request succeeds, and link()
     * and addShareLog skip it while empty.
     */
    private String mSreId;
    /**
     * Set from the getLogRouteId response as the decimal text of the route id; null until that
     * request succeeds.
     */
    private String mRouteId;

    /**
     * Only stores arguments; no views exist yet, so link() (which reads binding) cannot be used
     * until onCreate has run.
     */
    public PopupWindowShareListGoods(Activity context, CouponGoodsBean data, String link) {
        super(context);
        mData = data;
        mContext = context;
        mLiveHelper = new LiveHelper(context);
        mLink = link;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view inflated from getImplLayoutId; every later view access goes through this
        // binding.
        binding = DataBindingUtil.bind(this.getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.shareDynamic.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);


        // Takes the preview button out of the grid, so the share_preview branch in onClick is not
        // reachable from this layout.
        binding.GdLayout.removeView(binding.sharePreview);
        binding.LLRecord.setVisibility(View.GONE);

        //all布局赋值
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));

        // Uses the same two labels as the switch_allInfo case in the SwitchButton handler, so the
        // text matches the restored switch state.
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));

        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        // The additional-info checkbox panel is shown only while switchAdditional is stored as on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        binding.Ck1.setText(AppConstant.getText(""));
        binding.Ck2.setText(AppConstant.getText(""));
        // Async; fills TvWxCode later, and again whenever the window becomes visible.
        getUserShareWx();
        //checkbox 赋值
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // Defaults to five "1" parts so the split below yields one entry per checkbox Ck1–Ck5.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        // Each index is guarded, so a stored string with fewer parts leaves the remaining
        // checkboxes at their layout state.
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0) {
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]) ? true : false);
            }
            if (mSpShareInfo.length > 1) {
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]) ? true : false);
            }

            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]) ? true : false);
                // The WeChat code row is visible only while Ck3 is checked, matching the Ck_3 case
                // in onCheckedChanged.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }

            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]) ? true : false);
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]) ? true : false);
            }
        }

        // Listeners are attached after the restored states are set, so restoring does not run the
        // handlers and write back to SPUtils.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);
        binding.switchAllInfo.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);


        //wx_mini
        binding.switchShareWxMini.setOnCheckedChangeListener(this);
        binding.switchShareWxMini.setChecked(true);
        binding.LLSetting.setVisibility(View.VISIBLE);
        // Same grid swap as the switch_shareWxMini case: the mini grid is shown and the plain
        // share grid hidden.
        binding.GdLayoutWxmini.setVisibility(View.VISIBLE);
        binding.GdLayout.setVisibility(View.GONE);


        String path = getPath();
        // The cover image is shown only for a non-empty path that is not just the HTTP base URL.
        if (!TextUtils.isEmpty(path) && !EasyHttp.getBaseUrl().equals(getPath())) {
            binding.ImgCover.setVisibility(VISIBLE);
            GlideUtils.load(mContext, path).centerCrop().into(binding.ImgCover);
        }
        binding.TvTitle.setText(mData.getShopName());

        // Ids arrive asynchronously; links built before both callbacks succeed carry neither
        // routeId nor sreId.
        requestSreId();

        // Falls back to the app icon resource when neither a goods cover nor a school logo exists.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mContext, getPathRes()).into(binding.ImgAvatar);

        } else {
            GlideUtils.load(mContext, getPath()).into(binding.ImgAvatar);
        }
    }

    /**
     * Fetches the card info and sets TvWxCode to uploaded or not uploaded depending on whether a
     * share QR image is present; errors and unsuccessful responses leave the label unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(VCardInfoEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    if (!TextUtils.isEmpty(baseEntity.getData().getVCardInfo().getShareQrImage())) {
                        binding.TvWxCode.setText("微信二维码已上传");
                    } else {
                        binding.TvWxCode.setText("微信二维码未上传");
                    }
                }
            }
        });
    }

    /**
     * Callback type that callers register through setOnCreatePoster; one variant takes the goods
     * and link, the other a single string.
     */
    public interface onCreatePoster {
        void onCreatePoster(CouponGoodsBean couponGoods, String link);

        void onCreatePoster(String data);
    }


    onCreatePoster mOnCreatePoster;

    public void setOnCreatePoster(onCreatePoster onCreatePoster) {
        mOnCreatePoster = onCreatePoster;
    }

    /**
     * Raw stored "share with" string; mSpShareInfo is its split form, which the checkbox handler
     * mutates and writes back.
     */
    String shareWithInfo;
    private String[] mSpShareInfo;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
                    }
                    mSpShareInfo[2] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = !isChecked ? "0" : "";
                }
                break;
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4) {
                    mSpShareInfo[4] = !isChecked ? "0" : "";
                }
                break;
        }
        // Writes back only when exactly five parts exist; with fewer, changes stay in memory and
        // are lost when the popup closes.
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length == 5) {
                SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
            }
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning additional info on checks Ck1–Ck4, which runs the checkbox handler and
                // persists each; Ck5 keeps its state.
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_mobile100:
                // Turning mobile100 on switches allInfo off, so link() does not emit allInfo and
                // mobile100 from these switches together.
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            case R.id.switch_shareWxMini:
                // Only one of the two share grids is visible at a time, swapped by this switch.
                binding.GdLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (binding != null && visibility == VISIBLE) {
            getUserShareWx();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppConstant.PlanPreId = "";
        AppConstant.PlanActivityId = "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx://好友
                // The thumbnail is the cover or logo URL when present, otherwise the icon resource
                // id.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link() + "", mData.getShopName(), "", getPath());
                } else {
                    WXAPI.webWx(link() + "", mData.getShopName(), "", getPathRes());
                }
                addShareLog("3");
                dismiss();
                break;
            case R.id.share_mini_wx://好友
                addShareLog("3");
                // shareMini dismisses the popup itself, so this branch has no dismiss call.
                shareMini(0);
                break;
            case R.id.share_wxMini://好友
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyq://pyq
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "", mData.getShopName(), "", getPath());
                } else {
                    WXAPI.webTimeline(link() + "", mData.getShopName(), "", getPathRes());
                }
                addShareLog("4");
                dismiss();
                break;
            case R.id.share_dynamic:
                String url = link() + "";
                // Passes the goods bean and the built link to DynamicAddActivity instead of
                // sharing directly.
                getContext().startActivity(new Intent(getContext(), DynamicAddActivity.class).putExtra("goodsbean", mData).putExtra("weburl", url));
                dismiss();
                break;
            case R.id.share_pyqMini://pyq
                addShareLog("4");
                shareMini(1);
                break;
            case R.id.share_dingding://dingding
                // The share is logged only when the DD app is installed; the popup is dismissed
                // either way.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.share_sina://wb
                WbUtils wbUtils = new WbUtils();

                // Weibo share gets only the shop name and link, with no image.
                wbUtils.share(mContext,
                        mData.getShopName(),
                        link());
                dismiss();
                break;
            case R.id.share_more://more
                // Plain-text share through the system chooser, titled with the app name.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("", mData.getShopName(), link()));
                getContext().startActivity(Intent.createChooser(shareIntent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;
            case R.id.share_copy_link://copy
                String postUrl = link();
                // Copies the full built link, including all switch parameters, to the clipboard.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", postUrl);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getContext(), "", Toast.LENGTH_LONG).show();
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_code://分享二维码
                if (!TextUtils.isEmpty(getPath())) {
                    // A URL path is passed through AppConstant.getCdnUrl for the QR popup;
                    // otherwise the icon resource id is passed.
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext, AppConstant.getCdnUrl(getPath()), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext, getPathRes(), link())).show();
                }

                dismiss();
                break;
            case R.id.share_preview://预览
                MyWebViewActivity.startToActivity(mContext, link(), mData);
                dismiss();
                break;
            case R.id.LL_setting_more:
                // Toggles the settings panel; it starts visible because onCreate sets it so.
                if (binding.LLSetting.getVisibility() == VISIBLE) {
                    binding.LLSetting.setVisibility(GONE);
                } else {
                    binding.LLSetting.setVisibility(VISIBLE);
                }
                break;
            case R.id.LL_wx_code:
                // Opens the WeChat id settings; the label refreshes through
                // onWindowVisibilityChanged on return.
                WechatIdSettingActivity.start(getContext());
                break;

        }
    }

    /**
     * type 0 sends to a friend and 1 to the timeline, matching the onClick callers; dismisses
     * first, then builds a mini-program path from the shop id, route id and sre id, which are null
     * if their requests have not succeeded yet.
     */
    public void shareMini(int type) {
        if (mData == null) return;
        dismiss();
        String path = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_GOODS, "4", String.valueOf(mData.getShopId()), mRouteId, mSreId);
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(type, mContext, mData.getShopName(), getPathRes(), path);
        } else {
            AppMiniUtils.shareWxMini(type, mContext, mData.getShopName(), getPath(), path);
        }
    }


    /**
     * Starts two independent requests with no ordering between them; each stores its id only on
     * success, and errors are ignored, leaving the field null.
     */
    public void requestSreId() {
        if (mData == null) return;
        // The url sent here comes from link() before either id is known, so it holds neither sreId
        // nor routeId.
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getShopId())
                .json("busType", "4")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mSreId = baseEntity.getData();
                        }
                    }
                });

        EasyHttp.get("/api/vcard/getLogRouteId")
                .params("busId", String.valueOf(mData.getShopId()))
                .params("busType", "4")
                .execute(new SimpleCallBack<LogRouteIdEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(LogRouteIdEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mRouteId = String.valueOf(baseEntity.getData().getRouteId());
                        }
                    }
                });
    }

    /**
     * Fire-and-forget log of one share action; routeId and sreId are added only when known,
     * busType "4" and clientType "7" are fixed, and the logged url is rebuilt from the current
     * switch states.
     */
    public void addShareLog(String shareWhere) {
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId))
            postRequest.json("routeId", mRouteId);
        if (!TextUtils.isEmpty(mSreId))
            postRequest.json("", mSreId);
        postRequest
                .json("action", shareWhere)
                .json("busId", mData.getShopId())
                .json("busType", "4")
                .json("clientType", "7")
                .json("title", mData.getShopName())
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

    /**
     * App icon resource used wherever no image URL is available.
     */
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    /**
     * Bitmap 转为 PNG 字节数组
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 创建一条分享网页的消息
     */
    private void sendWebPageMessage() {
        // 初始化一个DDWebpageObject对象
        DDWebpageMessage webPage = new DDWebpageMessage();
        webPage.mUrl = link();

        // 用DDWebpageObject对象初始化一个DDMediaMessage对象
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webPage;
        msg.mTitle = mData.getShopName();

        if (!TextUtils.isEmpty(getPath())) {
            msg.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), getPathRes());
            msg.mThumbData = Bitmap2Bytes(bm);
        }
        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        // 调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * Returns the goods cover when it has one, else the stored school logo, else null; both URLs
     * go through AppConstant.getCdnUrl.
     */
    private String getPath() {
        if (mData != null && TextUtils.isEmpty(mData.getCover())) {
            String schoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(schoolLogo)) {
                return AppConstant.getCdnUrl(schoolLogo);
            }
            return null;
        } else {
            return AppConstant.getCdnUrl(mData.getCover());
        }
    }

    /**
     * Starts from mLink plus shareId (Base64 of the current user id), choosing "?" or "&" by
     * whether the URL already has a query, then appends one parameter per enabled option, and
     * finally removes every "&appAdapt=1".
     */
    private String link() {
        String endId = String.valueOf(MyApplication.getInstance().getMyUserId());
        String url = String.format("%s%sshareId=%s", mLink, mLink.contains("?") ? "&" : "?", Base64.encode(endId.getBytes()));


        //附加信息
        if (!mLink.contains("/vscard/views.html?vcardId") && binding.switchAdditional.isChecked()) {
            // The user id part is present only when userInfoEntity is loaded; the school id
            // defaults to 0 and is always followed by a comma.
            String shareId = (AppConstant.userInfoEntity == null ? "" : (AppConstant.userInfoEntity.getData().getMyUserId() + ","))
                    + MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            String shareWith = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWith)) {
                if (shareWith.contains(",")) {
                    String[] intInfo = shareWith.split(",");
                    double number = 0;
                    // Each stored part i adds part × 2^i, so "1,1,0,1,1" gives 1+2+0+8+16 = 27 as
                    // the checkbox bitmask.
                    for (int i = 0; i < intInfo.length; i++) {
                        double intV = Double.parseDouble(intInfo[i]);
                        number += Math.pow(2, i) * intV;
                    }
                    shareId += new Double(number).intValue() + ",";
                }
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                shareId += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            // Drops the trailing comma before encrypting; the list always ends with one because
            // the school id is appended with a comma.
            String encrypt = Utils.encrypt(shareId.substring(0, shareId.length() - 1));
            String separate = url.contains("?") ? "&" : "?";
            url += String.format("", separate, encrypt);
            LLog.d("" + shareId.substring(0, shareId.length() - 1) + "   " + encrypt);
        }
        if (binding.switchWx.isChecked()) {
            String separate = url.contains("?") ? "&" : "?";
            url += String.format("", separate, "1");
        }
        // isnorelated=1 is added when the recommend switch is on.
        if (binding.switchRecommand.isChecked()) {
            url += String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", "1");
        }
        //全文标识
        if (binding.switchAllInfo.isChecked()) {
            url += String.format("%sallInfo=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile.isChecked()) {
            url += String.format("%smobile=%s", url.contains("?") ? "&" : "?", "1");
        }
        // mobile100 is added independently of mobile, so both can appear.
        if (binding.switchMobile100.isChecked()) {
            url += String.format("%smobile100=%s", url.contains("?") ? "&" : "?", "1");
        }

        // Ck5 contributes a parameter only while additional info is also on.
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            String separate = url.contains("?") ? "&" : "?";
            url += String.format("", separate, "1");
        }
        // The sre id is URL-encoded before appending, whereas routeId below is appended as is.
        if (!TextUtils.isEmpty(mSreId)) {
            String separate = url.contains("?") ? "&" : "?";
            url += String.format("", separate, URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {
            url += String.format("%srouteId=%s", url.contains("?") ? "&" : "?", mRouteId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            String separate = url.contains("?") ? "&" : "?";
            url += String.format("", separate, AppConstant.PlanPreId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            String separate = url.contains("?") ? "&" : "?";
            url += String.format("", separate, AppConstant.PlanActivityId);
        }
        // replaceAll treats the argument as a regex, but it contains no special characters, so
        // every literal occurrence is removed, including one carried in mLink.
        return url.replaceAll("&appAdapt=1", "");
    }
}
