/*
 * Bottom sheet that shares one homepage item through several channels: WeChat chat, timeline or
 * mini program, DingTalk, Weibo, the clipboard, a QR code popup, the system chooser, or a new
 * dynamic post. Most share actions are also logged to the server. onCreate binds the layout and
 * restores the option switches and checkboxes from SPUtils. It then starts asynchronous calls:
 * getDetail replaces mData with the full detail, requestSreId fills mSreId and mRouteId, and
 * getUserShareWx updates the QR upload label. Apart from the mini-program shares, which build
 * their own link with ShareLink.createMiniLink, every share URL comes from link(), which combines
 * mData, the live switch states, those two ids and the plan ids held in AppConstant. A share
 * tapped before the id responses return carries no sreId or routeId.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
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
 * Implements WbShareCallback so Weibo share results show a toast. It also implements both the
 * CompoundButton and SwitchButton checked listeners, so option changes are stored in SPUtils as
 * the user makes them.
 */
public class PopupWindowShareList extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Used as the context for Glide, toasts, the DingTalk thumbnail resource lookup and the Weibo,
     * QR and mini-program shares.
     */
    private final Activity mActivity;
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;
    private PopSharePosterListShowinfoBinding binding;
    String shareWithInfo;
    /**
     * Holds the last bus type computed. getbustype overwrites it on every call, including the
     * showDynamic check in onCreate.
     */
    String mBusType = "";
    /**
     * Cached share image URL. getPath fills it once and keeps returning it while it is non-empty,
     * even after getDetail swaps mData.
     */
    String path = null;
    private boolean mIsPreView;//是否是预览界面 预览界面不显示预览，所以需要判断
    LiveHelper mLiveHelper;
    /**
     * The item being shared. getDetail replaces it with the full detail object when that request
     * reports success.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mData;
    /**
     * Five "1"/"0" flags split from the shareWithInfo preference, one per checkbox Ck1..Ck5 in
     * that order. onCheckedChanged edits them and writes the joined string back.
     */
    private String[] mSpShareInfo;
    /**
     * Filled by the getLogRouteId response. It stays null until then, and link() and addShareLog
     * skip it while it is empty.
     */
    private String mRouteId;
    /**
     * Filled by the requestSreId response. shareMini passes it as it is, so a mini share made
     * before the response arrives gets null.
     */
    private String mSreId;
    /**
     * Captured from the constructor's item so the associated value survives getDetail replacing
     * mData with an object that may lack it.
     */
    private String mAssociated;

    /**
     * Normal mode. data must be non-null because getAssociated is called on it right away. The
     * preview button is kept unless the item's info type is "23".
     */
    public PopupWindowShareList(Activity context, ShareDataHomePageEntity.DataBean.ListBean data) {
        super(context);
        this.mActivity = context;
        mData = data;
        mAssociated = data.getAssociated();
        mLiveHelper = new LiveHelper(mActivity);
    }

    /**
     * Same as the other constructor, plus the preview flag. Passing true makes onCreate drop the
     * preview button, since the caller is already a preview screen.
     */
    public PopupWindowShareList(Activity context, ShareDataHomePageEntity.DataBean.ListBean data, boolean mIsPreView) {
        super(context);
        this.mActivity = context;
        mData = data;
        this.mIsPreView = mIsPreView;
        mAssociated = data.getAssociated();
        mLiveHelper = new LiveHelper(mActivity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the inflated popup content. Every later binding access, including the switch reads
        // in link(), depends on this running first.
        binding = DataBindingUtil.bind(getPopupImplView());
        // 通过appId得到IDDShareApi
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        // All share and settings buttons route to onClick, which switches on the view id.
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.sharePreview.setOnClickListener(this);
        binding.LLSettingMore.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.shareCode.setOnClickListener(this);
        binding.shareDynamic.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);

        // removeView takes the preview button out of the grid entirely instead of hiding it. This
        // happens in preview mode and for info type "23".
        if (mIsPreView || "23".equals(mData.getInfoType())) {
            //预览界面不需要显示 预览按钮
            binding.GdLayout.removeView(binding.sharePreview);
        }
        // The dynamic button stays only for types whose mapped bus type passes showDynamic. For
        // example, info type "0" maps to "1" and keeps it, while "15" maps to "23" and loses it.
        if (mData != null) {
            if (!showDynamic(mData.getInfoType())) {
                binding.GdLayout.removeView(binding.shareDynamic);
            }
        } else {
            binding.GdLayout.removeView(binding.shareDynamic);
        }

        // Restores switch states saved by the SwitchButton handler. Their listeners are attached
        // further down, so these restores do not run the handler or rewrite the preferences.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        // The hint text mirrors the all-content switch and is updated the same way in the switch
        // handler.
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        // The checkbox panel for extra sharer info is visible only while the additional switch is
        // on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));

        getUserShareWx();

        // Stored as five comma-separated flags. A missing value defaults to all five options on
        // and is saved immediately, so link() later finds it.
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // Each index is guarded, so a stored list with fewer entries leaves the remaining
        // checkboxes in their layout default. Ck3 also decides whether the WeChat QR row is shown.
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
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? VISIBLE : GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
            }
        }
        // Attached only after the restore above, so restoring the checkboxes does not trigger
        // onCheckedChanged and rewrite the preference.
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

        binding.switchShareWxMini.setOnCheckedChangeListener(this);
        binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini));
        // Mini-program mode hides the normal grid and shows the mini grid together with the
        // settings panel.
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? GONE : VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? VISIBLE : GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? VISIBLE : GONE);

        // Both calls are asynchronous. Their results land in mData, mSreId and mRouteId at some
        // later point, and link() reads whatever has arrived when a share is tapped.
        if (mData != null) {
            getDetail(String.valueOf(mData.getCommonHomepageInfoId()));
            requestSreId();
        }
    }

    /**
     * Fetches the full homepage detail for id and, on success, swaps it in as mData and fills the
     * cover image and title. Errors are ignored, so the popup keeps the constructor's item and
     * shows no cover.
     */
    public void getDetail(String id) {
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", id)
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity list) {
                        if (list.isSuccess()) {
                            // The record row appears only for info types "0" and "14" whose
                            // isTransport is "0". It is hidden for everything else.
                            if (("0".equals(list.getData().getInfoType())
                                    || "14".equals(list.getData().getInfoType()))
                                    && "0".equals(list.getData().getIsTransport())) {
                                binding.LLRecord.setVisibility(VISIBLE);
                            } else {
                                binding.LLRecord.setVisibility(GONE);
                            }
                            // Copies the original item's info type onto the detail. link(),
                            // getbustype and showDynamic all branch on it.
                            list.getData().setInfoType(mData.getInfoType());
                            mData = list.getData();
                            if (!TextUtils.isEmpty(mAssociated)) {
                                mData.setAssociated(mAssociated);
                            }
                            // id came from String.valueOf of an int, so parseInt reads back the
                            // same number.
                            mData.setCommonHomepageInfoId(Integer.parseInt(id));
                            // Cover choice, in order: the first computer picture on the base URL,
                            // then the thumb (used as it is if it starts with "http", otherwise
                            // prefixed with the base URL), and finally getPath's result, which is
                            // also stored as the thumb.
                            String imgPath = null;
                            List<ShareDataHomePageEntity.ComputerPicPath> computerPicPath = mData.getComputerPicPaths();
                            if (computerPicPath.size() > 0) {
                                String permitPath = computerPicPath.get(0).getSourcePath();
                                imgPath = EasyHttp.getBaseUrl() + permitPath;
                            }
                            if (TextUtils.isEmpty(imgPath)) {
                                if (!TextUtils.isEmpty(mData.getThumb())) {
                                    imgPath = mData.getThumb().startsWith("http") ? mData.getThumb() : EasyHttp.getBaseUrl() + mData.getThumb();
                                } else {
                                    mData.setThumb(AppConstant.getCdnUrl(getPath()));
                                    imgPath = mData.getThumb();
                                }
                            }
                            // The cover view is hidden only when every source above came back
                            // empty.
                            if (TextUtils.isEmpty(imgPath)) {
                                binding.ImgCover.setVisibility(View.GONE);
                            } else {
                                RequestBuilder<Drawable> requestBuilder = GlideUtils.load(mActivity, imgPath);
                                requestBuilder.centerCrop().into(binding.ImgCover);
                                binding.ImgCover.setVisibility(View.VISIBLE);
                            }
                            binding.TvTitle.setText(mData.getTitle());

                            // Because the info type was copied over above, this tests the original
                            // item's type. Type "21" hides the mini-program toggle and forces the
                            // normal share grid, whatever the saved switch says.
                            if ("21".equals(list.getData().getInfoType())) {
                                //不显示切换分享
                                binding.LLUseWxMini.setVisibility(View.GONE);
                                binding.GdLayout.setVisibility(View.VISIBLE);
                                binding.GdLayoutWxmini.setVisibility(View.GONE);
                                binding.LLSetting.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Sends two independent requests keyed by the item id and its bus type. One stores the
     * returned sreId and the other the routeId. Failures leave the fields null.
     */
    public void requestSreId() {
        if (mData == null) return;
        PostRequest request = EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", String.valueOf(mData.getCommonHomepageInfoId())
                );
        mBusType = getbustype(mData.getInfoType());
        request.json("busType", mBusType);
        // The url sent is link() as built at this moment. On this first call from onCreate,
        // neither id has arrived yet, so that url carries no sreId or routeId.
        request.json("url", link());

        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BaseEntity list) {
                if (list.isSuccess()) {
                    mSreId = list.getData();
                }
            }
        });

        // Separate request. Its response may come before or after the sreId response, and link()
        // does not wait for either.
        GetRequest getRequest = EasyHttp.get("/api/vcard/getLogRouteId");//获取routeId
        getRequest.params("busId", String.valueOf(mData.getCommonHomepageInfoId()));
        getRequest.params("busType", mBusType);
        getRequest.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(LogRouteIdEntity list) {
                if (list.isSuccess()) {
                    mRouteId = String.valueOf(list.getData().getRouteId());
                }
            }
        });
    }

    /**
     * Each share sends an addShareLog action code: "0" system chooser, "1" copy link, "2" poster,
     * "3" WeChat chat, "4" timeline, "5" DingTalk. Weibo, QR code, dynamic and preview send none.
     * Most branches dismiss the popup; the WeChat id row, the settings toggle and preview leave it
     * open.
     */
    @Override
    public void onClick(View v) {
        if (mData == null) return;
        switch (v.getId()) {
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.LL_setting_more:
                if (binding.LLSetting.getVisibility() == VISIBLE) {
                    binding.LLSetting.setVisibility(GONE);
                } else {
                    binding.LLSetting.setVisibility(VISIBLE);
                }
                break;
            case R.id.share_dynamic:
                // Adds vs=1, the same marker the WeChat chat share uses; the timeline share uses
                // vs=2.
                String shareLink = link() + "&vs=1";
                getContext().startActivity(new Intent(getContext(), DynamicAddActivity.class)
                        .putExtra("informationbean", mData)
                        .putExtra("weburl", shareLink));
                dismiss();
                break;
            case R.id.share_img_create:
                PopupWindowSharePoster sharePop = new PopupWindowSharePoster(getContext(), mLiveHelper, mData, link());
                new XPopup.Builder(getContext())
                        .asCustom(sharePop)
                        .show();
                addShareLog("2");
                dismiss();
                break;
            case R.id.share_copy_link:
                String url = link();
                // The plain link() URL goes on the clipboard with a fixed label, and a toast
                // confirms the copy.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", url);
                cmb.setPrimaryClip(mClipData);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_code:
                // With a non-empty image path, the QR popup gets that path through getCdnUrl.
                // Otherwise it gets the app icon resource id.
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
            case R.id.share_wx:
                // The web card uses the title, the introduction and either the image URL or the
                // app icon when getPath is empty.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce(), AppConstant.getCdnUrl(getPath()));
                } else {
                    WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("3");
                dismiss();
                break;
            // The chat log code pairs with scene 0 here and in the share_mini_wx branch, and the
            // timeline code with scene 1 below.
            case R.id.share_wxMini:
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;
            case R.id.share_mini_wx:
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getTitle(), mData.getIntroduce(), AppConstant.getCdnUrl(getPath()));
                } else {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getTitle(), mData.getIntroduce(), getPathRes());
                }
                addShareLog("4");
                dismiss();
                break;
            case R.id.share_dingding:
                // The log is sent only when DingTalk is installed, but the popup closes either
                // way.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.share_more:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the title wrapped in 《》 followed directly by the link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(shareIntent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;
            case R.id.share_sina:
                new WbUtils().share(mActivity, mData.getTitle(), link());
                dismiss();
                break;
            case R.id.share_preview:
                // Opens the preview activity with the same link; the popup stays open behind it.
                ShareInformationActivity.startToActivity(getContext(), "information", mData, link());

                break;
        }
    }

    /**
     * Dismisses first, then builds a mini-program link instead of link(). The bus type is 101 for
     * info type "23" and 91 otherwise, with the current routeId and sreId, which are null if their
     * requests have not returned. Unlike the web shares, the raw getPath value is passed without
     * another getCdnUrl.
     */
    public void shareMini(int scene) {
        if (mData == null) return;
        dismiss();
        int busType = "23".equals(mData.getInfoType()) ? 101 : 91;
        String link = ShareLink.createMiniLink(busType, mData.getInfoType(), String.valueOf(mData.getCommonHomepageInfoId()), mRouteId, mSreId);
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(scene, mActivity, mData.getTitle(), getPathRes(), link);
        } else {
            AppMiniUtils.shareWxMini(scene, mActivity, mData.getTitle(), getPath(), link);
        }
    }

    /**
     * Posts the item id to the favourites endpoint. When a response arrives, the local item's
     * favourite flag is set, and the toast reports the server's success flag. A transport error
     * shows the failure toast.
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
            public void onSuccess(BaseEntity list) {
                if (mData != null) {
                    mData.setFavourite(true);
                }
                if (list.isSuccess()) {
                    ToastMySystem.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Also clears the global plan ids, so link() calls made after the popup closes no longer
     * append the r and p parameters.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppConstant.PlanPreId = "";
        AppConstant.PlanActivityId = "";
    }

    /**
     * Mirror of collect for the unfavourite endpoint. The error toast shows the exception message,
     * and appending "" turns a null message into the text "null".
     */
    public void removeCollect() {
        if (mData == null) return;
        EasyHttp.post("/api/common/unlikeFavourite")
                .json("homepageInfoId", mData.getCommonHomepageInfoId())
        .execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity list) {
                if (mData != null) {
                    mData.setFavourite(false);
                }
                if (list.isSuccess()) {
                    ToastMySystem.makeText(mActivity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(mActivity, "取消收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fire-and-forget log of one share. Both outcomes are ignored, so a failed log never blocks or
     * alters the share itself.
     */
    public void addShareLog(String actionType) {
        if (mData == null) return;
        PostRequest request = EasyHttp.post("/api/common/addShareLog")
                .json("action", actionType)
                .json("busId", mData.getCommonHomepageInfoId()
                );
        mBusType = getbustype(mData.getInfoType());
        request.json("busType", mBusType);
        // routeId and sreId are sent only once their responses have filled them. Shares made
        // earlier are logged without them.
        if (!TextUtils.isEmpty(mRouteId)) {
            request.json("routeId", mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            request.json("sreId", mSreId);
        }

        // clientType is fixed at "7". The url is rebuilt by link(), so it reflects the switch
        // states at the moment of the share.
        request.json("clientType", "7").json("title", mData.getTitle());
        request.json("url", link());
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object json) {
            }
        });
    }

    /**
     * Refreshes the QR upload label whenever the window becomes visible again, for example after
     * returning from the WeChat id settings screen. The binding check skips calls that arrive
     * before onCreate has bound the view.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (binding != null && visibility == VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect. The whole bitmap is encoded into
     * the returned array.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a DingTalk web page message from link(), the title and the introduction, then sends
     * it through the API created in onCreate. The thumbnail is a URL when getPath is non-empty,
     * otherwise the app icon decoded and encoded as PNG bytes.
     */
    private void sendWebPageMessage() {
        // 初始化一个DDWebpageMessage并填充网页链接地址
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        String shareLink = link();
        webPageObject.mUrl = shareLink;
        // 构造一个DDMediaMessage对象
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webPageObject;
        // 填充网页的标题、描述和缩略图
        msg.mTitle = mData.getTitle();
        msg.mContent = mData.getIntroduce();
        if (!TextUtils.isEmpty(getPath())) {
            msg.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            msg.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));
        }
        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        // 调用api接口发送消息到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * Returns the first non-empty source, each passed through getCdnUrl: the first computer
     * picture, the thumb, the vertical thumb, then the school logo preference. The value is cached
     * in path, so it is computed from the mData present at the first successful call. An empty
     * result is recomputed on each call.
     */
    private String getPath() {
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        List<ShareDataHomePageEntity.ComputerPicPath> computerPicPaths = mData.getComputerPicPaths();
        if (computerPicPaths.size() > 0) {
            path = AppConstant.getCdnUrl(computerPicPaths.get(0).getSourcePath());
        }
        if (TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(mData.getThumb())) {
                path = AppConstant.getCdnUrl(mData.getThumb());
            } else if (!TextUtils.isEmpty(mData.getThumbVertical())) {
                path = AppConstant.getCdnUrl(mData.getThumbVertical());
            }
        }
        if (TextUtils.isEmpty(path)) {
            // The last resort is the school logo stored in the app preferences. If that is empty
            // too, path stays empty and callers fall back to getPathRes.
            String logo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(logo)) {
                path = AppConstant.getCdnUrl(logo);
            }
        }
        return path;
    }

    /**
     * Icon resource used wherever no image path could be found: QR popup, WeChat card, DingTalk
     * thumbnail and mini share.
     */
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    /**
     * Builds the share URL step by step, appending each enabled parameter with "?" if the link has
     * no query yet and "&" otherwise. It reads binding, so it must run after onCreate. The order
     * of the checks fixes the parameter order in the URL.
     */
    private String link() {
        String link = "";
        if (mData.getIsUrlInfo() == 1) {
            if (!TextUtils.isEmpty(mData.getInfoUrl())) {
                if (!mData.getInfoUrl().startsWith("http")) {
                    link = "https://" + mData.getInfoUrl();
                } else {
                    link = mData.getInfoUrl();
                }
            } else {
                link = mData.getInfoUrl();
            }
        } else {
            // Maps info types to the ShareLink page type: "0", "2" to "10" and "14" give 1; "1"
            // gives 2; "21" gives 98; "13" and "15" give 13; "23" gives 32; anything else, such as
            // "11", gives 11.
            int homePageType = "0".equals(mData.getInfoType())
                    || "2".equals(mData.getInfoType())
                    || "3".equals(mData.getInfoType())
                    || "4".equals(mData.getInfoType())
                    || "5".equals(mData.getInfoType())
                    || "6".equals(mData.getInfoType())
                    || "7".equals(mData.getInfoType())
                    || "8".equals(mData.getInfoType())
                    || "9".equals(mData.getInfoType())
                    || "10".equals(mData.getInfoType())
                    || "14".equals(mData.getInfoType()) ? 1 : "1".equals(mData.getInfoType()) ? 2 :
                    "21".equals(mData.getInfoType()) ? 98 :
                            "13".equals(mData.getInfoType()) || "15".equals(mData.getInfoType()) ? 13 : "23".equals(mData.getInfoType()) ? 32 : 11;
            link = ShareLink.create(homePageType, mData.getCommonHomepageInfoId() + "");
        }

        if (!TextUtils.isEmpty(mData.getAssociated())) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%sassociated=%s", split, mData.getAssociated());
        }

        // The att parameter packs the user id (when user info is loaded), the school id, the
        // checkbox bitmask and the visiting card id into a comma list that is passed to
        // Utils.encrypt.
        if (binding.switchAdditional.isChecked()) {
            String enString = "";
            if (AppConstant.userInfoEntity != null) {
                enString += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            int schoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
            enString += schoolId + ",";
            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                String[] nums = shareWithInfo.split(",");
                // 各勾选项按位组合成一个数
                double charNum = 0;
                for (int i = 0; i < nums.length; i++) {
                    double aDouble = Double.parseDouble(nums[i]);
                    charNum += (aDouble * Math.pow(2, i));
                }
                enString += new Double(charNum).intValue() + ",";
            }
            // The visiting card id is added only when AppConstant.vCardInfo has a non-empty value.
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                enString += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";//名片痕迹
            }

            String split = link.contains("?") ? "&" : "?";
            // The school id is always appended with a trailing comma, so enString is never empty,
            // and dropping its last character always removes a trailing comma.
            link += String.format("%satt=%s", split, Utils.encrypt(enString.substring(0, enString.length() - 1)));

            LLog.d("加密结果" + enString.substring(0, enString.length() - 1) + "   " + Utils.encrypt(enString.substring(0, enString.length() - 1)));

        }

        // Each switch adds its own flag set to "1": w, isnorelated, allInfo, mobile, mobile100, kf
        // and tr. The recommend and record switches are only read here.
        if (binding.switchWx.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%sw=%s", split, "1");
        }
        if (binding.switchRecommand.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%sisnorelated=%s", split, "1");
        }
        if (binding.switchAllInfo.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%sallInfo=%s", split, "1");
        }
        if (binding.switchMobile.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%smobile=%s", split, "1");
        }
        if (binding.switchMobile100.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%smobile100=%s", split, "1");
        }
        // kf needs both the additional switch and Ck5 checked. Ck5 alone adds nothing.
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%skf=%s", split, "1");
        }
        if (binding.switchRecord.isChecked()) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%str=%s", split, "1");
        }
        // sreId is URL-encoded before it is appended, while routeId and the plan ids are appended
        // as they are.
        if (!TextUtils.isEmpty(mSreId)) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%ssreId=%s", split, URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%srouteId=%s", split, mRouteId);
        }
        // The plan ids come from global AppConstant fields and are appended until dismiss clears
        // them.
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%sr=%s", split, AppConstant.PlanPreId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            String split = link.contains("?") ? "&" : "?";
            link += String.format("%sp=%s", split, AppConstant.PlanActivityId);
        }
        return link;
    }

    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the Weibo error's detail, message and code before showing the failure toast.
     */
    @Override
    public void onError(UiError uiError) {
        LLog.d("onError" + uiError.errorDetail + " " + uiError.errorMessage + " " + uiError.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
    }

    /**
     * Updates the flag matching the checkbox and, for Ck3, shows or hides the WeChat QR row. The
     * length guards tolerate a shorter stored list.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = checked ? "1" : "0";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = checked ? "1" : "0";
                }
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    if (checked) {
                        binding.LLWxCode.setVisibility(VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(GONE);
                    }

                    mSpShareInfo[2] = checked ? "1" : "0";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = checked ? "1" : "0";
                }
                break;
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4) {
                    mSpShareInfo[4] = checked ? "1" : "0";
                }
                break;
        }
        // The preference is rewritten only when exactly five flags exist, so a stored list of any
        // other length stays as it was.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    /**
     * Fetches the user's visiting card and sets the QR label according to whether a share QR image
     * has been uploaded. Errors and unsuccessful responses leave the label unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VCardInfoEntity info) {
                        if (info.isSuccess()) {
                            if (!TextUtils.isEmpty(info.getData().getVCardInfo().getShareQrImage())) {
                                binding.TvWxCode.setText("微信二维码已上传");
                            } else {
                                binding.TvWxCode.setText("微信二维码未上传");
                            }
                        }
                    }

                });
    }

    /**
     * Persists the additional, mini-mode, all-content and WeChat switches immediately. The mobile
     * switch has no case here and is only read by link().
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning the additional switch on forces Ck1 to Ck4 on. Each change fires
                // onCheckedChanged, which saves the flags, while Ck5 keeps its state.
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            // Unlike onCreate, this toggle swaps only the two grids and leaves the settings panel
            // visibility unchanged.
            case R.id.switch_shareWxMini://切换显示方式
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                binding.GdLayout.setVisibility(isChecked ? GONE : VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            case R.id.switch_allInfo://全部内容
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_mobile100://手机端百分百展示
                // Checking the full-width mobile option unchecks the all-content switch so the two
                // are not on together; unchecking it changes nothing.
                if (isChecked)
                    binding.switchAllInfo.setChecked(false);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
        }
    }

    /**
     * Maps an info type to the server bus type, storing the result in mBusType as well as
     * returning it. Unlisted types pass through unchanged, for example "12" stays "12". infoType
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    private String getbustype(String infoType) {
        switch (infoType) {
            case "0":
                mBusType = "1";
                break;
            case "1":
                mBusType = "2";
                break;
            case "3":
                mBusType = "13";
                break;
            case "5":
                mBusType = "11";
                break;
            case "6":
                mBusType = "10";
                break;
            case "7":
                mBusType = "9";
                break;
            case "9":
                mBusType = "18";
                break;
            case "10":
                mBusType = "17";
                break;
            case "11":
                mBusType = "16";
                break;
            case "4":
                mBusType = "12";
                break;
            case "15":
                mBusType = "23";
                break;
            case "13":
                mBusType = "21";
                break;
            case "23":
                mBusType = "32";
                break;
            case "8":
                mBusType = "19";
                break;
            case "21":
                mBusType = "31";
                break;
            case "17":
                mBusType = "26";
                break;
            case "2":
                mBusType = "8";
                break;
            case "14":
                mBusType = "22";
                break;
            default:
                mBusType = infoType;
                break;
        }
        return mBusType;
    }

    /**
     * 判断是否显示动态
     */
    private boolean showDynamic(String infoClass) {
        // Maps through getbustype (so mBusType changes as a side effect) and accepts only the
        // listed bus types. For example, "6" maps to "10" and passes, while "17" maps to "26" and
        // fails.
        String type = getbustype(infoClass);
        return "1".equals(type) || "2".equals(type) || "8".equals(type) || "9".equals(type) || "10".equals(type) || "11".equals(type) || "12".equals(type) || "13".equals(type) || "16".equals(type) || "17".equals(type) || "18".equals(type) || "19".equals(type) || "21".equals(type) || "22".equals(type) || "32".equals(type);
    }
}
