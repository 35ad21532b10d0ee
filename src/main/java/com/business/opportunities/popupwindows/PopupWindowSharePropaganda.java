/*
 * Bottom popup that shares one homepage item (mData) as a link in several ways: copy to the
 * clipboard, WeChat friend or moments, WeChat mini program, DingTalk, Weibo, the system chooser, a
 * QR-code popup, a preview page or a new dynamic post. onCreate binds the layout and restores the
 * option switches and the five comma-separated info flags from SPUtils. It then starts two
 * requests that fill mSreId and mRouteId in the background, and loads the cover image. Most share
 * paths build their URL through link(), which reads the switches at the moment of the click, so a
 * toggle affects the next share without re-creating the popup. Most actions then report an action
 * code through addShareLog. Every image choice follows the same order: the dynamic picture first,
 * then the first computer picture, then an icon for the file type.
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
 * Implements two checked-change listeners: the CompoundButton one handles the five info checkboxes
 * and the SwitchButton one handles the option switches. WbShareCallback receives the Weibo share
 * result and only shows toasts.
 */
public class PopupWindowSharePropaganda extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Host activity, used for image loading, toasts, resource decoding and as the context for the
     * share helpers.
     */
    private final Activity mActivity;
    LiveHelper mLiveHelper;
    private PopSharePosterListShowinfoBinding binding;
    /**
     * Item being shared. onClick, shareMini, collect and addShareLog return early when it is null,
     * while onCreate only skips the title and cover image.
     */
    private EnterpriseListEntity.DataBean.ListBean mData;
    //钉钉接口
    private IDDShareApi iddShareApi;
    /**
     * Passed to DDShareApiFactory in onCreate to create iddShareApi.
     */
    String APP_ID = AppConstant.DD_APPID;
    /**
     * Raw stored flag string. onCreate sets it to "1,1,1,1,1" and stores that value when the
     * preference is empty.
     */
    String shareWithInfo;
    /**
     * Route id from getLogRouteId, set in the background by requestSreId. It stays null until that
     * response succeeds, so link() and addShareLog leave it out before then.
     */
    private String mRouteId;
    /**
     * Id returned by the requestSreId post. Like mRouteId it is null until its response succeeds,
     * and link() URL-encodes it before appending.
     */
    private String mSreId;
    /**
     * Link supplied by the caller. It is only checked in onCreate for an att parameter; the shared
     * URL itself always comes from link().
     */
    private final String mLink;
    /**
     * Flags for Ck1 to Ck5 in that order, each "1" or "0". They are split from shareWithInfo and
     * written back to preferences by the checkbox listener.
     */
    private String[] mSpShareInfo;

    public PopupWindowSharePropaganda(Activity activity, EnterpriseListEntity.DataBean.ListBean data,String str_link) {
        super(activity);
        mActivity = activity;
        mLiveHelper = new LiveHelper(activity);
        mData = data;
        mLink = str_link;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Creates the DingTalk share API with APP_ID. The share_dingding click and
        // sendWebPageMessage depend on it being set here.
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
        binding.LLSettingMore.setOnClickListener(this);
        binding.shareDynamic.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);

        binding.LLRecord.setVisibility(View.GONE);
        // Switches are restored from preferences before their listeners are attached further down,
        // so these setChecked calls do not write back.
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));
        // Forces the w=1 switch on, whatever value was restored just above. Its listener is not
        // attached yet, so the stored wxData value stays unchanged.
        binding.switchWx.setChecked(true);
        // A caller link that already carries an att parameter, such as "...&att=...", removes the
        // preview button from the share grid.
        if (!TextUtils.isEmpty(mLink) && (mLink.contains("&att=") || mLink.contains("?att="))) {
            binding.GdLayout.removeView(binding.sharePreview);
        }

        // Asks the server whether a WeChat QR image is uploaded and shows the answer in TvWxCode.
        getUserShareWx();
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // First run, or a cleared preference: all five flags start on and the default is stored at
        // once.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // split never returns null, so the null check always passes. Each length check guards
        // against a stored string with fewer than five entries.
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
                // The WeChat-code row is shown only while the third flag is on.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
            }
        }

        // Listeners are attached only after the flags are restored, so restoring them does not
        // trigger the persisting code in onCheckedChanged.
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
        // In mini-program mode the normal grid is swapped for the mini grid and the settings panel
        // opens. Toggling the switch later swaps the grids again but leaves LLSetting as it is.
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : View.VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);

        // Starts the two background id requests. A link() built before they finish has neither
        // sreId nor routeId.
        requestSreId();
        if (mData != null) {
            binding.ImgCover.setVisibility(VISIBLE);
            binding.TvTitle.setText(mData.getTitle());
            // A dynamic picture wins. Bundled marker paths map to local drawables, and any other
            // dynamic path is loaded from the HTTP base URL.
            if (isDynamicPic()) {
                if (isBasePic(mData.getDynamicGivePicpath())) {
                    GlideUtils.load(mActivity, getBasePicRes(mData.getDynamicGivePicpath())).into(binding.ImgAvatar);
                    GlideUtils.load(mActivity, getBasePicRes(mData.getDynamicGivePicpath())).into(binding.ImgCover);
                } else {
                    GlideUtils.load(mActivity, EasyHttp.getBaseUrl() + mData.getDynamicGivePicpath()).centerCrop().into(binding.ImgAvatar);
                    GlideUtils.load(mActivity, EasyHttp.getBaseUrl() + mData.getDynamicGivePicpath()).centerCrop().into(binding.ImgCover);
                }
            } else {
                // getPath is null when there are no computer pictures, so the file-type icon from
                // getPathRes is shown instead.
                if (TextUtils.isEmpty(getPath())) {
                    GlideUtils.load(mActivity, getPathRes()).into(binding.ImgAvatar);
                    GlideUtils.load(mActivity, getPathRes()).into(binding.ImgCover);
                } else {
                    GlideUtils.load(mActivity, getPath()).centerCrop().into(binding.ImgAvatar);
                    GlideUtils.load(mActivity, getPath()).centerCrop().into(binding.ImgCover);
                }
            }

        }
    }


    @Override
    public void onClick(View v) {
        // Every branch requires mData, including the settings rows that do not use it.
        if (mData == null) {
            return;
        }
        switch (v.getId()) {
            // This id only logs action 2 and dismisses; nothing else happens for it here.
            case R.id.share_img_create:
                dismiss();
                addShareLog("2");
                break;
            case R.id.share_sina:
                // The Weibo share sends no share log. Its result comes back through onComplete,
                // onError or onCancel.
                dismiss();
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mActivity, mData.getTitle(), link());
                break;
            // Passes the same image that the cover logic would choose, plus the current link, to
            // PopupWindowShowQrCode.
            case R.id.share_code:
                this.dismiss();
                if (isDynamicPic()) {
                    if (isBasePic(mData.getDynamicGivePicpath())) {
                        new XPopup.Builder(getContext())
                                .asCustom(new PopupWindowShowQrCode(mActivity, getBasePicRes(mData.getDynamicGivePicpath()), link()))
                                .show();
                    } else {
                        new XPopup.Builder(getContext())
                                .asCustom(new PopupWindowShowQrCode(mActivity, EasyHttp.getBaseUrl() + mData.getDynamicGivePicpath(), link()))
                                .show();
                    }
                } else {
                    if (TextUtils.isEmpty(getPath())) {
                        new XPopup.Builder(getContext())
                                .asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link()))
                                .show();
                    } else {
                        new XPopup.Builder(getContext())
                                .asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link()))
                                .show();
                    }
                }
                break;
            case R.id.share_copy_link:
                this.dismiss();
                // The link is computed after dismiss, but it still reads the switch states through
                // binding.
                String link = link();
                ClipboardManager cmb = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", link);
                cmb.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                break;
            // share_wx appends vs=1 and share_pyq below appends vs=2. link() always contains a
            // question mark, so a plain & is enough. Both log after handing off to WXAPI.
            case R.id.share_wx:
                this.dismiss();
                if (isDynamicPic()) {
                    if (isBasePic(mData.getDynamicGivePicpath())) {
                        WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce()
                                , getBasePicRes(mData.getDynamicGivePicpath()));
                    } else {
                        WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce()
                                , EasyHttp.getBaseUrl() + mData.getDynamicGivePicpath());
                    }
                } else {
                    if (TextUtils.isEmpty(getPath())) {
                        WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce()
                                , getPathRes());
                    } else {
                        WXAPI.webWx(link() + "&vs=1", mData.getTitle(), mData.getIntroduce()
                                , getPath());
                    }

                }
                addShareLog("3");
                break;
            case R.id.share_pyq:
                this.dismiss();
                if (isDynamicPic()) {
                    if (isBasePic(mData.getDynamicGivePicpath())) {
                        WXAPI.webWx(link() + "&vs=2", mData.getTitle(), mData.getIntroduce()
                                , getBasePicRes(mData.getDynamicGivePicpath()));
                    } else {
                        WXAPI.webWx(link() + "&vs=2", mData.getTitle(), mData.getIntroduce()
                                , EasyHttp.getBaseUrl() + mData.getDynamicGivePicpath());
                    }
                } else {
                    if (TextUtils.isEmpty(getPath())) {
                        WXAPI.webWx(link() + "&vs=2", mData.getTitle(), mData.getIntroduce()
                                , getPathRes());
                    } else {
                        WXAPI.webWx(link() + "&vs=2", mData.getTitle(), mData.getIntroduce()
                                , getPath());
                    }
                }
                addShareLog("4");
                break;
            case R.id.share_dingding: {
                this.dismiss();
                // Action 5 is logged only when the DingTalk app is installed; otherwise the user
                // only sees a toast.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.share_more: {
                this.dismiss();
                // Sends plain text through the system chooser: the title in book-title brackets
                // followed by the link, for example 《Title》 and then the URL.
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getTitle(), link()));
                getContext().startActivity(Intent.createChooser(textIntent, AppConstant.appName()));
                addShareLog("0");
            }
            break;
            case R.id.share_preview: {
                // Opens the preview with the current link and the item. This button is absent when
                // the caller link already had att.
                MyWebViewActivity.startToActivity(getContext(), link(), mData);
                this.dismiss();
            }
            break;
            case R.id.LL_wx_code:
                // Opens the QR-code setting screen without dismissing. onWindowVisibilityChanged
                // refreshes TvWxCode whenever the popup window becomes visible again.
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.LL_setting_more:
                // Shows or hides the extra settings panel; no preference is written.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.share_dynamic:
                // The dynamic post gets the friend variant of the link (vs=1) and the item as
                // "brochurebean".
                String url = link() + "&vs=1";
                getContext().startActivity(new Intent(getContext(), DynamicAddActivity.class)
                        .putExtra("brochurebean", mData)
                        .putExtra("weburl", url));
                dismiss();
                break;
            // Mini-program buttons log before shareMini dismisses. share_wxMini and share_mini_wx
            // behave the same: type 0 and action 3.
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
        }
    }

    /**
     * Builds a mini-program link from the item's info type, id and the two background ids, which
     * may still be null. It shares that link with the first computer picture or the file-type
     * icon; the dynamic picture is not used here. type is passed straight to AppMiniUtils: 0 from
     * the friend buttons, 1 from the moments button.
     */
    public void shareMini(int type) {
        if (mData == null) {
            return;
        }
        this.dismiss();
        String link = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_INFORMATION, mData.getInfoType(), String.valueOf(mData.getCommonHomepageInfoId()), mRouteId, mSreId);
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(type, mActivity, mData.getTitle(), getPathRes(), link);
        } else {
            AppMiniUtils.shareWxMini(type, mActivity, mData.getTitle(), getPath(), link);
        }
    }

    /**
     * Posts the item id as a favourite. The success toast appears only when the response reports
     * success; network errors and unsuccessful responses both show the failure toast.
     */
    public void collect() {
        if (mData == null) {
            return;
        }
        EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mData.getCommonHomepageInfoId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            ToastMySystem.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mActivity, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends two independent requests for the item with busType 16. Their callbacks run in whatever
     * order the responses arrive, and each sets its field only on success. Failures are ignored,
     * so the field stays null and link() and addShareLog leave it out. On the first call the url
     * sent is the link as it stands, without either id.
     */
    public void requestSreId() {
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", "16")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mSreId = baseEntity.getData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
        GetRequest request = EasyHttp.get("/api/vcard/getLogRouteId");
        request.params("busId", String.valueOf(mData.getCommonHomepageInfoId()));
        request.params("busType", "16");
        request.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onSuccess(LogRouteIdEntity logRouteIdEntity) {
                if (logRouteIdEntity.isSuccess()) {
                    // The route id is turned into a string so that link() and addShareLog can test
                    // it with TextUtils.isEmpty.
                    mRouteId = String.valueOf(logRouteIdEntity.getData().getRouteId());
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Reports one share action with busType 16 and clientType 7, and ignores the response. The
     * action codes used in onClick are: 0 system chooser, 1 copied link, 2 share_img_create, 3
     * WeChat friend or mini friend, 4 moments or mini moments, 5 DingTalk. routeId and sreId are
     * sent only after the background requests have set them.
     */
    public void addShareLog(String action) {
        if (mData == null) {
            return;
        }
        PostRequest request = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId)) {
            request.json("routeId", mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            request.json("sreId", mSreId);
        }
        request.json("action", action)
                .json("busId", mData.getCommonHomepageInfoId())
                .json("busType", "16")
                .json("clientType", "7")
                .json("title", mData.getTitle())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // binding is null until onCreate binds the view, so the QR status refresh only runs after
        // creation.
        if (binding != null && visibility == View.VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * Encodes the bitmap as PNG for the DingTalk thumbnail. PNG is lossless, so the quality value
     * 100 has no effect.
     */
    public byte[] Bitmap2Bytes(Bitmap icon) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Sends the current link as a web page with the item's title and introduction. The thumbnail
     * depends on its source: bundled drawables are decoded and sent as bytes in mThumbData, while
     * remote images are sent only as mThumbUrl.
     */
    private void sendWebPageMessage() {
        // 初始化一个DDWebpageMessage并设置网页链接
        DDWebpageMessage webPage = new DDWebpageMessage();
        webPage.mUrl = link();

        // 构造一个DDMediaMesage对象用于传递消息对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPage;
        mediaMessage.mTitle = mData.getTitle();
        mediaMessage.mContent = mData.getIntroduce();
        if (isDynamicPic()) {
            if (isBasePic(mData.getDynamicGivePicpath())) {
                mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getBasePicRes(mData.getDynamicGivePicpath())));
            } else {
                mediaMessage.mThumbUrl = EasyHttp.getBaseUrl() + mData.getDynamicGivePicpath();
            }
        } else {
            if (TextUtils.isEmpty(getPath())) {
                mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));
            } else {
                mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());
            }
        }
        // 将构造的消息对象赋值到新建的发送消息请求上
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        // 调用接口发送请求
        iddShareApi.sendReq(req);
    }

    /**
     * True when the item carries a dynamic picture path. Every image choice in this class checks
     * this before the computer pictures.
     */
    private boolean isDynamicPic() {
        return !TextUtils.isEmpty(mData.getDynamicGivePicpath());
    }

    /**
     * CDN URL of the first computer picture, or null when the list is empty. Callers test the
     * result with TextUtils.isEmpty.
     */
    private String getPath() {
        List<EnterpriseListEntity.ComputerPicPath> list = mData.getComputerPicPaths();
        return list.size() > 0 ? AppConstant.getCdnUrl(list.get(0).getSourcePath()) : null;
    }

    /**
     * Maps the first file's suffix to a share icon in two steps: suffix to position, then position
     * to drawable. For example "pptx" gives 6 and so the ppt icon, while "jpg", "png", "jpeg" and
     * "gif" all end at the jpeg icon. An empty file list leaves the suffix empty and the position
     * at -1, which gives the default word icon. "doc", "docx", "wps" and any unlisted suffix get
     * the same icon.
     */
    private int getPathRes() {
        if (mData == null) {
            return AppConstant.getIconRes();
        }
        String sourceSuffix = "";
        if (mData.getFileDetailList().size() > 0) {
            sourceSuffix = mData.getFileDetailList().get(0).getSourceSuffix();
        }
        int position = -1;
        switch (sourceSuffix) {
            case "pdf":
                position = 0;
                break;
            case "jpeg":
                position = 3;
                break;
            case "jpg":
                position = 1;
                break;
            case "png":
                position = 2;
                break;
            case "gif":
                position = 4;
                break;
            case "ppt":
                position = 5;
                break;
            case "pptx":
                position = 6;
                break;
            case "excel":
                position = 7;
                break;
            case "xls":
                position = 8;
                break;
            case "xlsx":
                position = 9;
                break;
            case "zip":
                position = 10;
                break;
            case "rar":
                position = 11;
                break;
            case "doc":
                position = 12;
                break;
            case "docx":
                position = 13;
                break;
            case "wps":
                position = 14;
                break;
        }
        int defRes = R.drawable.icon_share_word;
        switch (position) {
            case 0:
                defRes = R.drawable.icon_share_pdf;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                defRes = R.drawable.icon_share_jpeg;
                break;
            case 5:
            case 6:
                defRes = R.drawable.icon_share_ppt;
                break;
            case 7:
            case 8:
            case 9:
                defRes = R.drawable.icon_share_xls;
                break;
            case 10:
            case 11:
                defRes = R.drawable.icon_share_zip;
                break;
            default:
                defRes = R.drawable.icon_share_word;
                break;
        }
        return defRes;
    }

    /**
     * Compares the whole path exactly against the six bundled marker paths. Anything else returns
     * the app icon, including a path that only contains a marker, for example one with a host in
     * front.
     */
    private int getBasePicRes(String res) {
        if ("/appstatic/images/brochure/pdf.png".equals(res)) {
            return R.drawable.icon_share_pdf;
        } else if ("/appstatic/images/brochure/jpeg.png".equals(res)) {
            return R.drawable.icon_share_jpeg;
        } else if ("/appstatic/images/brochure/ppt.png".equals(res)) {
            return R.drawable.icon_share_ppt;
        } else if ("/appstatic/images/brochure/xls.png".equals(res)) {
            return R.drawable.icon_share_xls;
        } else if ("/appstatic/images/brochure/zip.png".equals(res)) {
            return R.drawable.icon_share_zip;
        } else if ("/appstatic/images/brochure/word.png".equals(res)) {
            return R.drawable.icon_share_word;
        }
        return AppConstant.getIconRes();
    }

    /**
     * Uses contains, so a marker path with a prefix also counts as bundled. Null or empty input is
     * false.
     */
    private boolean isBasePic(String pic) {
        if (TextUtils.isEmpty(pic)) {
            return false;
        }
        if (pic.contains("/appstatic/images/brochure/pdf.png") ||
                pic.contains("/appstatic/images/brochure/jpeg.png") ||
                pic.contains("/appstatic/images/brochure/xls.png") ||
                pic.contains("/appstatic/images/brochure/ppt.png") ||
                pic.contains("/appstatic/images/brochure/zip.png") ||
                pic.contains("/appstatic/images/brochure/word.png")) {
            return true;
        }
        return false;
    }

    /**
     * Builds the share URL from the base URL, the item id and the Base64 form of the current user
     * id. It then appends one parameter for each enabled option. The base already contains a
     * question mark, so every parameter after it is joined with &.
     */
    private String link() {
        String shareUrl = String.format("%s/portal/preview/doc.html?aid=%d&shareId=%s", EasyHttp.getBaseUrl(),
                mData.getCommonHomepageInfoId(), Base64.encode(String.valueOf(MyApplication.getInstance().getMyUserId()).getBytes()));
        // With additional info on, builds a comma list and encrypts it as att. The list holds the
        // user id (only when userInfoEntity is set), the school id (0 if unset), the flag bitmask,
        // and the visiting-card id when present.
        if (binding.switchAdditional.isChecked()) {
            String enstr = "";
            if (AppConstant.userInfoEntity != null) {
                enstr += (MyApplication.getInstance().getMyUserId() + ",");
            }
            enstr += (MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",");
            // Reads the stored flag string rather than mSpShareInfo, so only flags that were
            // persisted count.
            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                // Each flag i adds its value times 2 to the power i. Ck1 is bit 0, so "1,0,1,0,0"
                // gives 1 + 4 = 5 and the default "1,1,1,1,1" gives 31.
                double scal = 0;
                String[] datas = shareWithInfo.split(",");
                for (int i = 0; i < datas.length; i++) {
                    double f = Double.parseDouble(datas[i]);
                    scal += f * Math.pow(2, i);
                }
                enstr += (new Double(scal).intValue() + ",");
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                enstr += (AppConstant.vCardInfo.getVisitingCardIdStr() + ",");
            }
            // The school id entry is always added, so enstr is never empty and dropping its last
            // character always removes a trailing comma. Example: user 12, school 3, flags 5 and
            // no card give "12,3,5" before encryption.
            shareUrl = shareUrl + String.format("%satt=%s", shareUrl.contains("?") ? "&" : "?",
                    Utils.encrypt(enstr.substring(0, enstr.length() - 1)));
            LLog.d("加密结果" + enstr.substring(0, enstr.length() - 1) + "   " + Utils.encrypt(enstr.substring(0, enstr.length() - 1)));
        }
        if (binding.switchWx.isChecked()) {
            // Each enabled switch adds its name with =1, always in this order: w, isnorelated,
            // allInfo, mobile, mobile100, then kf.
            shareUrl = shareUrl + String.format("%sw=%s", shareUrl.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecommand.isChecked()) {
            shareUrl = shareUrl + String.format("%sisnorelated=%s", shareUrl.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchAllInfo.isChecked()) {
            shareUrl = shareUrl + String.format("%sallInfo=%s", shareUrl.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile.isChecked()) {
            shareUrl = shareUrl + String.format("%smobile=%s", shareUrl.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            shareUrl = shareUrl + String.format("%smobile100=%s", shareUrl.contains("?") ? "&" : "?", "1");
        }

        // kf needs both the additional-info switch and the fifth checkbox.
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            shareUrl = shareUrl + String.format("%skf=%s", shareUrl.contains("?") ? "&" : "?", "1");
        }
        if (!TextUtils.isEmpty(mSreId)) {
            // sreId is URL-encoded, while routeId below is appended as it is.
            shareUrl = shareUrl + String.format("%ssreId=%s", shareUrl.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {
            shareUrl += String.format("%srouteId=%s", shareUrl.contains("?") ? "&" : "?", mRouteId);
        }

        return shareUrl;
    }

    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
        // A Weibo share failure logs the error detail, message and code before showing the failure
        // toast.
        LLog.d("onError" + uiError.errorDetail + " " + uiError.errorMessage + " " + uiError.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Updates the matching slot of mSpShareInfo; the third checkbox also shows or hides the
        // WeChat-code row. All five slots are then written back as one comma string. If the stored
        // string did not hold exactly five entries, the change stays in memory only, so link(),
        // which reads preferences, does not see it.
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
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo,
                    String.format("%s,%s,%s,%s,%s", mSpShareInfo[0],
                            mSpShareInfo[1],
                            mSpShareInfo[2],
                            mSpShareInfo[3],
                            mSpShareInfo[4]));
        }
    }


    /**
     * Fetches the visiting card info and sets TvWxCode to uploaded or not uploaded, depending on
     * whether a share QR image is present. Failures and unsuccessful responses leave the text
     * unchanged.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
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

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                // Stores the allInfo choice and updates the hint text to match, using the same two
                // strings as onCreate.
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning additional info on also checks Ck1 to Ck4. Each of those fires the
                // checkbox listener, which persists the flags. Ck5 is left alone, and turning the
                // switch off only hides the panel without clearing any checkbox.
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            case R.id.switch_mobile100:
                // Enabling mobile100 unchecks allInfo, but not the other way round. mobile100
                // itself is not persisted.
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            case R.id.switch_wx:
                // Stores the w switch; onCreate restores it but then forces it on.
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_shareWxMini:
                // Stores the mini-program mode and swaps the two grids, leaving LLSetting as it
                // is.
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                binding.GdLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
