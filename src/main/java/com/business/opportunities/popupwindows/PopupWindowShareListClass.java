/*
 * A bottom popup lets the user share one course ware item in several ways: copy a link, chat or
 * timeline cards via WXAPI, mini-program cards, the DingTalk SDK, Weibo through WbUtils, a QR code
 * popup, the system share chooser, or a poster callback. onCreate binds the layout, restores
 * toggle states from SPUtils preferences, and starts two requests that later fill mSreId and
 * mRouteId. link() builds the share URL from the course ware type, the logged-in user id and the
 * current switches, and adds those two ids once they have arrived. Each action in onClick calls
 * link() when clicked, so the URL follows the latest switch states, and most actions also post a
 * share log through addShareLog. Checkbox changes rewrite the comma-separated shareWithInfo
 * preference, and link() reads it back to build a bit flag.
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
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.entity.ShareCreateListEntity.DataBean.ListBean.CourseWaresBean;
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

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PopupWindowShareListClass extends BottomPopupView implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Receives the poster request from the share_img_create click. When it is null, that click
     * does nothing and no log is posted.
     */
    onCreatePoster                                           mOnCreatePoster;
    private boolean                                          mIsPreview;
    LiveHelper                                               mLiveHelper;
    /**
     * Null until onCreate binds the layout. link() reads switches through it, so link() and every
     * action that calls it work only after onCreate.
     */
    PopSharePosterListShowinfoBinding                        binding;
    String                                                   APP_ID     = AppConstant.DD_APPID;
    /**
     * Created in onCreate with APP_ID. The DingTalk branch of onClick uses it to check the app is
     * installed and to send the request.
     */
    private IDDShareApi                                      iddShareApi;
    private Activity                                         mContext;
    private CourseWaresBean mData;
    /**
     * Filled asynchronously by the GET in requestSreId and null until then. link() and addShareLog
     * add it only when it is non-empty.
     */
    private String mRouteId;
    /**
     * Filled asynchronously by the POST in requestSreId. Shares made before that response arrives
     * leave it out.
     */
    private String mSreId;
    /**
     * One string per option checkbox Ck1..Ck5, split from the shareWithInfo preference. The
     * checkbox handler updates entries in place.
     */
    private String[] mSpShareInfo;
    String shareWithInfo;



    /**
     * Leaves mIsPreview false. The course ware bean is used as given.
     */
    public PopupWindowShareListClass(Activity context, CourseWaresBean data) {
        super(context);
        mContext = context;
        mLiveHelper = new LiveHelper(context);
        mData = data;
    }
    /**
     * The same as the two-argument constructor, but it also stores the isPreview flag.
     */
    public PopupWindowShareListClass(Activity context, CourseWaresBean data,boolean isPreview) {
        super(context);
        mData = data;
        mContext = context;
        mLiveHelper = new LiveHelper(context);
        mIsPreview = isPreview;
    }

    /**
     * Builds a fresh CourseWaresBean from loose values so the rest of the class can read mData in
     * the usual way. This constructor creates no LiveHelper.
     */
    public PopupWindowShareListClass(Activity context, String courseWareName,String introduce,String cover,String type,int courseWareId) {
        super(context);
        mContext = context;
        mData = new CourseWaresBean();
        mData.setCourseWareName(courseWareName);
        mData.setIntroduce(introduce);
        mData.setCover(cover);
        mData.setCourseWareType(type);
        mData.setCourseWareId(courseWareId);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run first because every later step reads views through binding.
        binding = DataBindingUtil.bind(getPopupImplView());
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
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);

        // The preview entry is removed from the grid and the record row is hidden, so this popup
        // does not offer them.
        binding.GdLayout.removeView(binding.sharePreview);
        binding.LLRecord.setVisibility(GONE);
        //转发提示
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        // Picks the label from the restored switch state, matching the text the switch handler
        // sets later.
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? VISIBLE : GONE);

        //隐藏动态分享
        binding.GdLayout.removeView(binding.shareDynamic);
        binding.Ck1.setText(AppConstant.getText(""));
        binding.Ck2.setText(AppConstant.getText(""));
        // Fills the WeChat QR status label from the server.
        getUserShareWx();

        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // On first use the preference is seeded with all five options on and written back, so
        // link() reads the same default that the checkboxes show.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            // The length guards allow a stored value with fewer than five entries. For example,
            // "1,0" sets only Ck1 on and Ck2 off and leaves Ck3..Ck5 as the layout has them.
            if (mSpShareInfo.length > 0) binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1) binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The WeChat QR setting row is shown only while option 3 is on, here and in the
                // checkbox handler.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? VISIBLE : GONE);
            }
            if (mSpShareInfo.length > 3) binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            if (mSpShareInfo.length > 4) binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
        }

        // The checkbox listeners are attached only after the boxes are restored, so restoring them
        // does not call onCheckedChanged and rewrite the preference.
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


        //小程序分享开关
        binding.switchShareWxMini.setChecked(SPUtils.getInstance().getBoolean(AppConstant.switchWxMini));
        // Mini-program mode swaps the normal share grid for the mini-program grid and opens the
        // settings area.
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ?GONE : VISIBLE);
        binding.GdLayoutWxmini.setVisibility( binding.switchShareWxMini.isChecked() ?VISIBLE :GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ?VISIBLE :GONE);

        String path = getPath();
        // The cover is shown only for a non-empty path that is not just EasyHttp's base URL.
        if (!TextUtils.isEmpty(path) && !EasyHttp.getBaseUrl().equals(getPath())) {
            binding.ImgCover.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext,path).centerCrop().into(binding.ImgCover);
        }
        binding.TvTitle.setText(mData.getCourseWareName());

        // Runs after binding exists, because it calls link(), which reads the switches.
        requestSreId();

        // With no cover and no school logo, the avatar falls back to the app icon resource.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mContext,getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mContext,getPath()).into(binding.ImgAvatar);
        }
    }

    /**
     * Fetches the user's card info and reports whether a share QR image is stored. Errors and
     * unsuccessful responses leave the label as it is.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onSuccess(VCardInfoEntity entity) {
                if (entity.isSuccess()) {
                    if (!TextUtils.isEmpty( entity.getData().getVCardInfo().getShareQrImage())) {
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

    public void setOnCreatePoster(onCreatePoster onCreatePoster) {
        mOnCreatePoster = onCreatePoster;
    }

    /**
     * Handles the five option checkboxes. Ck_1 to Ck_5 map to indexes 0 to 4 of mSpShareInfo.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            //exFlag 二进制累加	方便管控哪些内容需要显示
            case R.id.Ck_5:
                if (mSpShareInfo.length > 4) {
                    mSpShareInfo[4] = isChecked ? "" : "0";
                }
                break;
            case R.id.Ck_4:
                if (mSpShareInfo.length > 3) {
                    mSpShareInfo[3] = isChecked ? "" : "0";
                }
                break;
            case R.id.Ck_3:
                if (mSpShareInfo.length > 2) {
                    // Keeps the QR setting row in step with option 3, as onCreate does on open.
                    if (isChecked) {
                        binding.LLWxCode.setVisibility(VISIBLE);
                    } else {
                        binding.LLWxCode.setVisibility(GONE);
                    }
                    mSpShareInfo[2] = isChecked ? "" : "0";
                }
                break;
            case R.id.Ck_2:
                if (mSpShareInfo.length > 1) {
                    mSpShareInfo[1] = isChecked ? "" : "0";
                }
                break;
            case R.id.Ck_1:
                if (mSpShareInfo.length > 0) {
                    mSpShareInfo[0] = isChecked ? "" : "0";
                }
                break;

        }
        // The preference is rewritten only when exactly five entries exist, so a shorter stored
        // list is never saved back.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("",
                    mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    /**
     * Handles the switch toggles. allInfo, additional, shareWxMini and wx are stored in
     * preferences, while switch_mobile100's own state is not stored.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int id = view.getId();
        switch (id) {
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_mobile100:
                if (isChecked) {
                    // Turning mobile100 on forces the full-content switch off, so the two are not
                    // both on.
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning the extra info on ticks options 1 to 4 but leaves Ck5 alone. Each box
                // that changes state fires the checkbox handler, which updates the stored list.
                if (isChecked) {
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            case R.id.switch_shareWxMini:
                SPUtils.getInstance().put(AppConstant.switchWxMini, isChecked);
                // Unlike onCreate, this branch does not change LLSetting's visibility.
                binding.GdLayout.setVisibility(isChecked ? GONE : VISIBLE);
                binding.GdLayoutWxmini.setVisibility(isChecked ? VISIBLE : GONE);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
        }

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // This can be called before onCreate has bound the layout, hence the null check. Each time
        // the window becomes visible the QR status is fetched again, so it is refreshed after
        // returning from WechatIdSettingActivity.
        if (binding != null) {
            if (visibility == View.VISIBLE) {
                getUserShareWx();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_code:
                // The popup is dismissed before the QR popup opens. The QR popup gets either the
                // image path or the icon resource, plus the share link.
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext,
                            AppConstant.getCdnUrl(getPath()), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext,
                            getPathRes(), link())).show();
                }

                break;
            case R.id.LL_setting_more:
                if (binding.LLSetting.getVisibility() == VISIBLE) {
                    binding.LLSetting.setVisibility(GONE);
                } else {
                    binding.LLSetting.setVisibility(VISIBLE);
                }
                break;
            case R.id.share_copy_link:
                String link = link();
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", link);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "", Toast.LENGTH_LONG).show();
                // Log action codes used here are 0 for the system chooser, 1 for copy link, 2 for
                // poster, 3 for chat and chat mini-program, 4 for timeline and timeline
                // mini-program, and 5 for DingTalk.
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_wx:
                // The thumbnail is the cover or logo path when one exists, otherwise the app icon
                // resource. Timeline and DingTalk shares make the same choice.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link() + "",  mData.getCourseWareName(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webWx(link() + "",  mData.getCourseWareName(),  mData.getIntroduce(), getPathRes());
                }
                dismiss();
                addShareLog("3");
                break;
            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "", mData.getCourseWareName(),  mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webTimeline(link() + "", mData.getCourseWareName(),  mData.getIntroduce(), getPathRes());
                }
                dismiss();
                addShareLog("4");
                break;
            case R.id.share_dingding:
                dismiss();
                // A log is posted only when the DingTalk app is present and the request was sent.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_more:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.format("", mData.getCourseWareName(), link()));
                // The chooser title is the app name from AppConstant.
                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;
            case R.id.share_sina:
                // This branch posts no share log.
                dismiss();
                WbUtils wbUtils = new WbUtils();
                wbUtils.share(mContext, mData.getCourseWareName(), link());
                break;
            case R.id.share_img_create:
                if (mOnCreatePoster != null) {
                    mOnCreatePoster.onCreatePoster(mData, link() + "");
                    addShareLog("2");
                    dismiss();
                }
                break;
            case R.id.share_preview:
                dismiss();
                MyWebViewActivity.startToActivity(mContext, link(), mData);
                break;
            case R.id.LL_wx_code: //跳转微信设置界面
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.share_wxMini:
                // The log is posted before shareMini, and shareMini then dismisses the popup.
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;
            // Same behaviour as share_wxMini, through a second button in the other grid.
            case R.id.share_mini_wx:
                addShareLog("3");
                shareMini(0);
                break;
        }
    }

    /**
     * type is 0 for a chat card and 1 for a timeline card, as the callers pass. The mini link
     * carries business type "15", the course ware id, mRouteId and mSreId. Either id may still be
     * null if its request has not returned.
     */
    public void shareMini(int type) {
        if (mData == null) return;
        dismiss();
        String url = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_COURSE_LIVE, "15", mData.getCourseWareId() + "", mRouteId, mSreId);
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(type, mContext, mData.getCourseWareName(), getPathRes(), url);
        } else {
            AppMiniUtils.shareWxMini(type, mContext, mData.getCourseWareName(), getPath(), url);
        }
    }

    /**
     * Sends two independent requests whose replies can arrive in any order. Each sets its field
     * only on success, and failures are ignored, so the field stays null. The URL sent is link()
     * at call time, which has neither id yet.
     */
    public void requestSreId() {
        if (mData == null) return;
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCourseWareId())
                .json("busType", "15")
                .json("url", link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mSreId = entity.getData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

        GetRequest request = EasyHttp.get("/api/vcard/getLogRouteId");
        request.params("busId", mData.getCourseWareId() + "");
        request.params("busType", "15");
        request.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onSuccess(LogRouteIdEntity entity) {
                if (entity.isSuccess()) {
                    mRouteId = String.valueOf(entity.getData().getRouteId());
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void addShareLog(String action) {
        // A fire-and-forget log. routeId is added only when known, the business type "15" matches
        // requestSreId, and both result callbacks do nothing.
        PostRequest request = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId))
            request.json("routeId", mRouteId);
        if (!TextUtils.isEmpty(mSreId))
            request.json("", mSreId);

        request.json("action", action)
                .json("busId", mData.getCourseWareId())
                .json("busType", "15")
                .json("clientType", "7")
                .json("title", mData.getCourseWareName())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * The icon resource used wherever no cover or logo path exists.
     */
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    /**
     * Encodes to PNG. The quality argument has no effect for PNG because it is lossless.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 分享网页
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = link() ;

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webpage;

        mediaMessage.mTitle =  mData.getCourseWareName();
        mediaMessage.mContent = mData.getIntroduce();
        // The thumbnail is sent as a URL when an image path exists. Otherwise the icon resource is
        // decoded and sent as raw bytes.
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            Bitmap sourceBitmap = BitmapFactory.decodeResource(mContext.getResources(), getPathRes());
            mediaMessage.mThumbData = Bitmap2Bytes(sourceBitmap);
        }


        // 创建 Req
        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = mediaMessage;
        // 发送请求消息到钉钉
        iddShareApi.sendReq(request);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }


    /**
     * Returns the CDN URL of the cover. With no cover it falls back to the school logo stored in
     * preferences, and returns null when that is also empty. For example, an empty cover and an
     * empty logo give null, and callers then use getPathRes().
     */
    private String getPath() {
        if (this.mData != null && TextUtils.isEmpty(mData.getCover())) {
            // 没有封面时使用学校 logo
            String sp_SchoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            return TextUtils.isEmpty(sp_SchoolLogo) ? null : AppConstant.getCdnUrl(sp_SchoolLogo);
        } else {
            return AppConstant.getCdnUrl(mData.getCover());
        }
    }


    /**
     * Encrypts with AES in ECB mode using PKCS7 padding and returns the ciphertext as Base64. Any
     * exception is printed and null is returned, which link() would then format into its parameter
     * as the text "null".
     */
    private static String encrypt(String content) {
        try {
            SecretKeySpec skey = new SecretKeySpec("".getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skey);
            return Base64.encode(cipher.doFinal(content.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The user id goes into the URL twice: encrypted as diliater and plain Base64 as shareId. The
     * page is chosen by course ware type: "0" is course_wap, "1" and any other value are
     * livecourse_wap, and "2" is smallclass.
     */
    private String link() {
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        String encrypt = encrypt(userId);
        String shareId = Base64.encode(userId.getBytes());

        String courseWareType = mData.getCourseWareType();
        String url;
        switch (courseWareType) {
            case "0":
                url = String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), encrypt, shareId);
                break;
            case "1":
                url = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), encrypt, shareId);
                break;
            case "2":
                url = String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), encrypt, shareId);
                break;
            default:
                url = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), encrypt, shareId);
                break;
        }
        // When the extra info switch is on, it builds a comma list of user id (if the user entity
        // is loaded), school id, option flag and card id, each followed by a comma. The last comma
        // is dropped before encryption. The school id and its comma are always appended, so
        // substring never gets a negative end.
        if (binding.switchAdditional.isChecked()) {
            String visitingCardTxt = "";
            if (AppConstant.userInfoEntity != null) {
                visitingCardTxt += AppConstant.userInfoEntity.getData().getMyUserId();
                visitingCardTxt += ",";
            }
            visitingCardTxt += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
            visitingCardTxt += ",";
            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                String[] mSpShareInfo = shareWithInfo.split(",");
                double exFlag = 0;
                for (int i = 0; i < mSpShareInfo.length; i++) {
                    // Binary weighting of the stored options, entry i times 2^i. For example,
                    // "1,0,1,1,0" gives 1 + 4 + 8 = 13. It reads the saved preference, not the
                    // mSpShareInfo field, through a local of the same name.
                    exFlag += Double.parseDouble(mSpShareInfo[i]) * Math.pow(2, i);
                }
                visitingCardTxt += new Double(exFlag).intValue() + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                visitingCardTxt += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }

            url += String.format("", Utils.encrypt( visitingCardTxt.substring(0, visitingCardTxt.length() - 1)));

            LLog.d( "" +  visitingCardTxt.substring(0, visitingCardTxt.length() - 1) + "   " + Utils.encrypt( visitingCardTxt.substring(0, visitingCardTxt.length() - 1)));
        }
        if (binding.switchWx.isChecked()) {
            url += String.format("", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecommand.isChecked()) {
            // Each flag starts with "&" if the URL already has a "?", otherwise with "?". The base
            // pages above already carry a query string, so here it is always "&".
            url += String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchAllInfo.isChecked()) {
            url += String.format("%sallInfo=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile.isChecked()) {
            url += String.format("%smobile=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            url += String.format("%smobile100=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            url += String.format("", url.contains("?") ? "&" : "?", "1");
        }

        if (!TextUtils.isEmpty(mSreId)) {
            url += String.format("", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }
        if (!TextUtils.isEmpty(mRouteId)) {
            // The route id is added last and only once the log-route request has succeeded.
            url += String.format("%srouteId=%s", !url.contains("?") ? "?" : "&", mRouteId);
        }

        return url;
    }

    /**
     * Callback for poster creation. Only the two-argument form is called in this class, with the
     * current course ware and its share link.
     */
    public interface onCreatePoster {
        void onCreatePoster(CourseWaresBean mData, String url);

        void onCreatePoster(String shareUrl);
    }


}
