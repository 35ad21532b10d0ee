/*
 * Shows a bottom popup for sharing one cloud file or folder, with a preview and toggles that shape
 * the shared link. onCreate restores the toggles from SPUtils preferences and starts two requests
 * that fill mSreId and mRouteId. link() builds the URL from the file, the current switches and
 * those two ids, so links built before the responses arrive lack them. Each share button passes
 * link() or a mini-program link to a share helper, usually logs the action through addShareLog,
 * and then dismisses. dismiss also clears the global AppConstant plan ids so they apply to one
 * share only.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopSharePosterListShowinfoFileBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CloudFile;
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

/**
 * Acts as its own click listener, Weibo share callback and listener for both checkbox and
 * SwitchButton changes, so every handler below dispatches on the view id.
 */
public class PopupWindowShareFile extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private final Activity mActivity;
    /**
     * The shared file. onClick, shareMini, addShareLog and link return early when it is null, but
     * onCreate, getPath and sendWebPageMessage dereference it directly.
     */
    private CloudFile.DTOFile mData;
    private PopSharePosterListShowinfoFileBinding binding;
    /**
     * Filled asynchronously by requestSreId. It stays null until a successful response, and link
     * and addShareLog add it only when it is non-empty.
     */
    private String mSreId;
    /**
     * The route id from getLogRouteId, kept as a string. Until that response arrives it is null,
     * and link omits it.
     */
    private String mRouteId;
    /**
     * Comma-separated "0"/"1" flags for the five extra-info checkboxes, read from preferences in
     * onCreate.
     */
    String shareWithInfo;
    /**
     * The split flags, indexed 0..4 for Ck1..Ck5. onCheckedChanged edits them in place and writes
     * them back as one string.
     */
    private String[] mSpShareInfo;

    public PopupWindowShareFile(@NonNull Activity activity, CloudFile.DTOFile data) {
        super(activity);
        mActivity = activity;
        mData = data;
        mLiveHelper = new LiveHelper(activity);
    }

    /**
     * App id handed to the DingTalk share SDK factory in onCreate.
     */
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo_file;
    }

    /**
     * Fallback cover URL built from the file suffix. It is used whenever getPath() is empty.
     */
    private String mResStr;

    @Override
    protected void onCreate() {
        super.onCreate();
        // For suffix "pdf" this gives baseUrl + "/appstatic/images/icon_file/pdf.png".
        mResStr = new StringBuffer()
                .append(EasyHttp.getBaseUrl())
                .append("/appstatic/images/icon_file/")
                .append(mData.getSuffix())
                .append(".png")
                .toString();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Hides the download row only when the info type equals this whole string exactly, not
        // when it equals any one of the listed numbers.
        if ("0,1,19,20".equals(mData.getInfoType())) {
            binding.LLDownload.setVisibility(View.GONE);
        }
        // sendWebPageMessage and the install check in onClick both use this instance, so it must
        // exist before any click is handled.
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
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
        // Removing these two views from the grid means share_preview and share_dynamic can no
        // longer send clicks from this layout, even though listeners were set above.
        binding.GdLayout.removeView(binding.sharePreview);
        binding.GdLayout.removeView(binding.shareDynamic);
        // Restores the persisted switch states, and LLAdditional follows the restored
        // additional-info switch.
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);
        // Labels for the first two checkboxes come from AppConstant.getText, not from the layout.
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));

        // Fetches the uploaded-QR status into TvWxCode. onWindowVisibilityChanged calls it again
        // whenever the window becomes visible.
        getUserShareWx();

        this.shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // First use defaults all five flags to on and saves that, so the split below normally
        // yields five entries.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        // Each index is bounds-checked, so a stored string with fewer entries leaves the remaining
        // checkboxes at their layout default. LLWxCode is shown only when the third flag is set.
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

        // Listeners are attached only after the restore above, so restoring the checkboxes does
        // not trigger onCheckedChanged and rewrite preferences.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);

        binding.switchAdditional.setOnCheckedChangeListener(this);
        binding.switchWx.setOnCheckedChangeListener(this);
        binding.switchMobile.setOnCheckedChangeListener(this);
        binding.switchMobile100.setOnCheckedChangeListener(this);

        binding.switchShareWxMini.setOnCheckedChangeListener(this);
        // The mini-program switch chooses which button grid is shown, GdLayout or GdLayoutWxmini,
        // and also shows the settings panel when it is on.
        binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini));
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? VISIBLE : View.GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? VISIBLE : View.GONE);

        // Starts the asynchronous sreId and routeId fetches. Shares made before they complete use
        // links without those ids.
        if (mData != null) {
            requestSreId();
        }
        // Avatar uses the network thumbnail if there is one, otherwise a local mipmap icon chosen
        // by suffix.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).into(binding.ImgAvatar);
        }
        // Cover falls back to the server icon URL in mResStr rather than the local mipmap, scaled
        // to fit instead of cropped.
        if (!TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPath())
                    .centerCrop()
                    .into(binding.ImgCover);

        } else {
            binding.ImgCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.load(mActivity, mResStr).into(binding.ImgCover);
            Log.i("ShareDebug", "getPathRes(): " + getPathRes());
        }
        binding.ImgCover.setVisibility(VISIBLE);
        binding.TvTitle.setText(mData.getFileName());

    }

    /**
     * Sends two independent requests, a POST for sreId and a GET for routeId. Each stores its
     * result in a field only on success, and errors are ignored.
     */
    public void requestSreId() {
        if (mData == null) {
            return;
        }
        PostRequest postRequest = EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", String.valueOf(mData.getFileId()));
        // The bus type is "25" for a folder and "29" for a file. shareMini and addShareLog derive
        // it the same way.
        String bustype = "25";
        if (!mData.isFolderFragment()) {
            bustype = "29";
        }
        postRequest.json("busType", bustype);
        // The url sent here is built from link() before either field is set, so it carries neither
        // sreId nor routeId from this session.
        postRequest.json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity mBaseEntity) {
                        if (mBaseEntity.isSuccess()) {
                            // Consumed later by link(), shareMini and addShareLog.
                            mSreId = mBaseEntity.getData();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
        GetRequest getRequest = EasyHttp.get("/api/vcard/getLogRouteId");
        getRequest.params("busId", String.valueOf(mData.getFileId()));
        getRequest.params("busType", bustype);
        getRequest.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onSuccess(LogRouteIdEntity mIntegerBaseEntity) {
                if (mIntegerBaseEntity.isSuccess()) {
                    // The route id is stored as text via String.valueOf so it can be appended to
                    // URLs directly.
                    mRouteId = String.valueOf(mIntegerBaseEntity.getData().getRouteId());
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        String url;
        Intent intent;
        switch (v.getId()) {
            case R.id.share_code:
                // The QR popup gets the CDN form of the thumbnail when one exists, otherwise the
                // icon URL, and encodes link().
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link()))
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asCustom(new PopupWindowShowQrCode(mActivity, mResStr, link()))
                            .show();
                }
                dismiss();
                break;
            case R.id.share_copy_link:
                url = link();
                // Copies the full link as plain text and logs action "1".
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", url);
                cmb.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_wx:
                if (!TextUtils.isEmpty(getPath())) {
                    // The chat share appends "&vs=1" and the timeline share below appends "&vs=2".
                    // Both log the matching action, "3" or "4".
                    WXAPI.webWx(link() + "&vs=1", mData.getFileName(), mData.getShareDes(), getPath());
                } else {
                    WXAPI.webWx(link() + "&vs=1", mData.getFileName(), mData.getShareDes(), mResStr);
                }
                addShareLog("3");
                dismiss();
                break;
            // The three mini-program buttons log action "3" for chat or "4" for timeline before
            // building the mini link. shareMini itself dismisses the popup.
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
                    WXAPI.webTimeline(link() + "&vs=2", mData.getFileName(), mData.getShareDes(), getPath());

                } else {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getFileName(), mData.getShareDes(), mResStr);
                }
                addShareLog("4");
                dismiss();
                break;
            case R.id.share_dingding:
                // The share is logged as "5" only when the DingTalk app is installed. Otherwise a
                // toast is shown, and the popup closes either way.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.share_sina:
                // Weibo share sends only the file name and link, and no share log is written for
                // it.
                new WbUtils().share(mActivity, mData.getFileName(), link());
                dismiss();

                break;
            case R.id.share_dynamic:
                // Opens the dynamic editor with the file object and a "&vs=1" link.
                url = link() + "&vs=1";
                getContext().startActivity(new Intent(getContext(), DynamicAddActivity.class)
                        .putExtra("informationbean", mData).putExtra("weburl", url));
                dismiss();
                break;
            case R.id.share_more:

                // Generic system share with text in the form 《name》link, through a chooser titled
                // with the app name, logged as action "0".
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getFileName(), link()));

                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;
            case R.id.LL_setting_more:
                // Toggles the settings panel without dismissing the popup.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
        }
    }

    /**
     * Builds a mini-program link from bus type, file id, routeId and sreId and hands it to
     * AppMiniUtils. img is 0 from the chat buttons and 1 from the timeline button and is passed
     * through unchanged.
     */
    public void shareMini(int img) {
        if (mData == null) {
            return;
        }
        String bustype = "25";
        if (!mData.isFolderFragment()) {
            bustype = "29";
        }
        // Dismissing happens before the link is built. The mini link does not read the plan ids
        // that dismiss clears.
        dismiss();
        // mRouteId and mSreId are passed as they are, so they may be null when the fetches have
        // not returned yet.
        String url = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_FILE, bustype, String.valueOf(mData.getFileId()), mRouteId, mSreId);
        Log.i("ShareDebug", "miniLink: " + url);
        if (TextUtils.isEmpty(getPath())) {
            // With no network thumbnail, the local mipmap resource id is passed instead of a URL.
            AppMiniUtils.shareWxMini(img, mActivity, mData.getFileName(), getPathRes(), url);

        } else {
            AppMiniUtils.shareWxMini(img, mActivity, mData.getFileName(), getPath(), url);
        }
    }

    /**
     * Fire-and-forget POST recording a share. action is the channel code chosen in onClick, and
     * both the response and any error are ignored.
     */
    public void addShareLog(String action) {
        if (mData == null) {
            return;
        }
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog")
                .json("action", action)
                .json("busId", mData.getFileId());
        String bustype = "25";
        if (!mData.isFolderFragment()) {
            bustype = "29";
        }
        postRequest.json("busType", bustype);
        // sreId is included only once requestSreId has succeeded.
        if (!TextUtils.isEmpty(mSreId)) {
            postRequest.json("sreId", mSreId);
        }
        postRequest.json("clientType", "7");
        postRequest.json("title", mData.getFileName());
        // The logged url is a fresh link(), so it reflects the switches at the moment of the
        // share.
        postRequest.json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object mBaseEntity) {
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Refreshes the QR-code status each time the window becomes visible, for example after
     * returning from WechatIdSettingActivity. The binding check skips calls that arrive before
     * onCreate.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (binding != null && visibility == VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * Encodes the bitmap as PNG bytes. PNG is lossless, so the quality argument of 100 has no
     * effect.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a DingTalk web-page message with the title, share description, link() and a thumbnail
     * URL, then sends it through the API created in onCreate.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = mData.getFileName();
        mediaMessage.mContent = mData.getShareDes();
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());

        } else {
            mediaMessage.mThumbUrl = mResStr;
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * Returns a CDN thumbnail URL or "". Image thumbnails are switched to their "!small." variant,
     * and non-image thumbnails are used as they are.
     */
    private String getPath() {
        if (!TextUtils.isEmpty(mData.getThumb())) {
            if (CloudRes.getInstance().isImage(mData.getSuffix())) {
                // For example "x/a.jpg" becomes "x/a!small.jpg". A thumbnail already containing
                // "!small." is left unchanged.
                if (!mData.getThumb().contains("!small.")) {
                    return AppConstant.getCdnUrl(mData.getThumb().replace(".", "!small."));
                } else {
                    return AppConstant.getCdnUrl(mData.getThumb());
                }

            } else {
                return AppConstant.getCdnUrl(mData.getThumb());
            }
        } else if (CloudRes.getInstance().isVideo(mData.getSuffix())) {
            if (!"mp3".equals(mData.getSuffix())) {
                return AppConstant.getCdnUrl(mData.getThumb());
            }
        }
        return "";
    }

    /**
     * Maps a suffix to a local icon. Unknown suffixes fall through to the doc icon, and a null
     * mData gives the app icon.
     */
    private int getPathRes() {
        if (mData == null) {
            return AppConstant.getIconRes();
        }
        switch (mData.getSuffix()) {
            case "pdf":
                return R.mipmap.ic_cloud_pdf;
            case "jpg":
                return R.mipmap.ic_cloud_jpg;
            case "jpeg":
                return R.mipmap.ic_cloud_jpeg;
            case "png":
                return R.mipmap.ic_cloud_png;
            case "ppt":
            case "pptx":
                return R.mipmap.ic_cloud_ppt;
            case "excel":
            case "xls":
                return R.mipmap.ic_cloud_xls;
            case "xlsx":
                return R.mipmap.ic_cloud_xlsx;
            case "zip":
                return R.mipmap.ic_cloud_zip;
            case "rar":
                return R.mipmap.ic_cloud_rar;
            case "avi":
                return R.mipmap.ic_cloud_avi;
            case "flv":
                return R.mipmap.ic_cloud_flv;
            case "html":
                return R.mipmap.ic_cloud_html;
            case "mov":
                return R.mipmap.ic_cloud_mov;
            case "mp3":
                return R.mipmap.ic_cloud_mp3;
            case "mp4":
                return R.mipmap.ic_cloud_mp4;
            case "mpg":
                return R.mipmap.ic_cloud_mpg;
            case "rmve":
                return R.mipmap.ic_cloud_rmve;
            case "swf":
                return R.mipmap.ic_cloud_swf;
            case "torrent":
                return R.mipmap.ic_cloud_torrent;
            case "txt":
                return R.mipmap.ic_cloud_txt;
            case "wmv":
                return R.mipmap.ic_cloud_wmv;
            case "bmp":
                return R.mipmap.ic_cloud_bmp;
            case "gif":
                return R.mipmap.ic_cloud_gif;
            case "doc":
            case "docx":
            case "wps":
            default:
                return R.mipmap.ic_cloud_doc;
        }
    }

    /**
     * Builds the share URL. The base path differs for folders and files, then expiry and user
     * parameters are added, then optional flags taken from the switches and global plan ids.
     */
    private String link() {
        if (mData == null) {
            return "";
        }
        String url;
        StringBuffer sb = new StringBuffer();
        // Both base strings already contain "?", so every later separator check resolves to "&".
        String httpHeader = EasyHttp.getBaseUrl() + "/business/shareFolder.html?fileIds=";
        String s =  EasyHttp.getBaseUrl() + "/business/shareHomepageFile.html?homepageId=" + mData.getFileId();
        if (mData.isFolderFragment()) {
            sb.append(httpHeader);
            sb.append(mData.getFileId());
        } else {
            sb.append(s);
        }
        // sl is the Base64 of now plus 604,800,000 ms, which is seven days. diliater is the user
        // id passed through Utils.encrypt, and shareId is its Base64.
        url = sb.append("&sl=").append(Base64.encode(String.valueOf(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7).getBytes()))
                .append("&")
                .append("diliater=").append(Utils.encrypt(String.valueOf(MyApplication.getInstance().getMyUserId())))
                .append("&")
                .append("shareId=").append(Base64.encode(String.valueOf(MyApplication.getInstance().getMyUserId()).getBytes()))
                .toString();
        // att is added only when the additional-info switch is on. It is an encrypted comma list
        // of user id (if known), school id, a flag bitmask and the visiting-card id (if set).
        if (binding.switchAdditional.isChecked()) {
            String params = "";
            if (AppConstant.userInfoEntity != null) {
                params += AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            params += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                // The flags are read as binary digits from the lowest bit: "1,1,0,1,0" gives
                // 1+2+0+8+0 = 11.
                double readIndex = 0;
                String[] read = shareWithInfo.split(",");
                for (int i = 0; i < read.length; i++) {
                    double code = Double.parseDouble(read[i]);
                    readIndex = readIndex + (Math.pow(2, i)) * code;
                }
                params += new Double(readIndex).intValue() + ",";
            }
            if (!(TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()))) {
                params += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            // The trailing comma is trimmed. params always holds at least the school id plus a
            // comma, so the substring never goes out of range.
            url += String.format("&att=%s", Utils.encrypt(params.substring(0, params.length() - 1)));
            LLog.d("加密结果" + params.substring(0, params.length() - 1) + "   " + Utils.encrypt(params.substring(0, params.length() - 1)));
        }
        // The switches below are read only here. Except switchWx, their states are not saved to
        // preferences by this class.
        if (binding.switchWx.isChecked()) {
            url += String.format("%sw=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecommand.isChecked()) {
            url += String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchDownload.isChecked()) {
            url += String.format("%sdown=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchMobile.isChecked()) {
            url += String.format("%smobile=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            url += String.format("%smobile100=%s", url.contains("?") ? "&" : "?", "1");
        }
        // kf follows the fifth checkbox, but only while the additional-info switch is on.
        if (binding.switchAdditional.isChecked()
                && binding.Ck5.isChecked()
        ) {
            url += String.format("%skf=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (!TextUtils.isEmpty(mSreId)) {
            // sreId is URL-encoded. routeId is appended raw because it came from String.valueOf of
            // a number.
            url += String.format("%ssreId=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {
            url += String.format("%srouteId=%s", url.contains("?") ? "&" : "?", mRouteId);
        }
        // Global plan ids add r and p. dismiss clears both, so only links built before the popup
        // closes carry them.
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            url += String.format("%sr=%s", url.contains("?") ? "&" : "?", AppConstant.PlanPreId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            url += String.format("%sp=%s", url.contains("?") ? "&" : "?", AppConstant.PlanActivityId);
        }
        Log.i("ShareDebug", "link: " + url);
        return url;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppConstant.PlanPreId = "";
        AppConstant.PlanActivityId = "";

    }

    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity, "分享完成", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(UiError uiError) {
        LLog.d("onError" + uiError.errorDetail + " " + uiError.errorMessage + " " + uiError.errorCode);
        ToastMySystem.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = !b ? "0" : "1";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = !b ? "0" : "1";

                }
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    if (b) {
                        binding.LLWxCode.setVisibility(VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(View.GONE);
                    }
                    mSpShareInfo[2] = !b ? "0" : "1";

                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = !b ? "0" : "1";

                }
                break;
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4) {
                    mSpShareInfo[4] = !b ? "0" : "1";

                }
                break;
        }
        // The flags are persisted only when exactly five are present, so a shorter stored string
        // is never rewritten by these clicks.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    LiveHelper mLiveHelper;

    /**
     * Fetches the visiting-card info and sets TvWxCode to the uploaded or not-uploaded text
     * depending on whether a share QR image exists. Errors are ignored.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onSuccess(VCardInfoEntity mBaseEntity) {
                        if (mBaseEntity.isSuccess()) {
                            if (!TextUtils.isEmpty(mBaseEntity.getData().getVCardInfo().getShareQrImage())) {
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
    public void onCheckedChanged(SwitchButton switchButton, boolean ischeck) {
        switch (switchButton.getId()) {
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, ischeck);

                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, ischeck);
                // Turning additional info on forces Ck1–Ck4 on. Each call triggers the checkbox
                // listener, which saves the flags, while Ck5 keeps its state.
                if (ischeck) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(ischeck ? VISIBLE : GONE);
                break;
            case R.id.switch_shareWxMini:
                SPUtils.getInstance().put(AppConstant.switchWxMini, ischeck);
                binding.GdLayout.setVisibility(ischeck ? View.GONE : VISIBLE);
                binding.GdLayoutWxmini.setVisibility(ischeck ? VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Remaps an index string to another code, for example "3" to "13" and "8" to "19". Values with
     * no case, such as "12" or "20", are returned unchanged.
     */
    private String getbustype(String bustype) {
        switch (bustype) {
            case "0":
                bustype = "1";
                break;
            case "1":
                bustype = "2";
                break;
            case "2":
                bustype = "8";
                break;
            case "3":
                bustype = "13";
                break;
            case "4":
                bustype = "12";
                break;
            case "5":
                bustype = "11";
                break;
            case "6":
                bustype = "10";
                break;
            case "7":
                bustype = "9";
                break;
            case "8":
                bustype = "19";
                break;
            case "9":
                bustype = "18";
                break;
            case "10":
                bustype = "17";
                break;
            case "11":
                bustype = "16";
                break;
            case "13":
                bustype = "21";
                break;
            case "14":
                bustype = "22";
                break;
            case "15":
                bustype = "23";
                break;

        }

        return bustype;
    }

    /**
     * True when the remapped code is in the list. For example "0" maps to "1" and gives true,
     * while "20" stays "20" and gives false.
     */
    private boolean showDynamic(String bustype) {
        bustype = getbustype(bustype);

        return ("1".equals(bustype)
                || "2".equals(bustype)
                || ("8".equals(bustype))
                || ("9".equals(bustype))
                || ("10".equals(bustype))
                || ("11".equals(bustype))
                || ("12".equals(bustype))
                || ("13".equals(bustype))
                || ("16".equals(bustype))
                || ("17".equals(bustype))
                || ("18".equals(bustype))
                || ("19".equals(bustype))
                || ("21".equals(bustype))
                || ("22".equals(bustype))
                || ("23".equals(bustype)));

    }

}
