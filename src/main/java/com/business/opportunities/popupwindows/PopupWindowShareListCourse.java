/*
 * Bottom sheet that shares one course by copied link, WeChat chat and Moments (as a web page or a
 * mini program), DingTalk, Weibo, the system chooser, a QR code popup or a dynamic post. onCreate
 * binds the layout, restores the share options from SPUtils and starts requests that fill mSreId
 * and mRouteId in the background. link() then builds the share URL from mLink, the current switch
 * and checkbox states, those ids and the static plan ids in AppConstant. Logged channels post an
 * action code through addShareLog, and dismiss() clears the static plan ids, so a link must be
 * built before the sheet is dismissed.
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
import com.business.opportunities.entity.CourseListEntity;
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

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Handles both plain CompoundButton checkboxes (Ck1 to Ck5) and SwitchButton switches, so
 * onCheckedChanged is overloaded by the type of its first parameter.
 */
public class PopupWindowShareListCourse extends BottomPopupView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    /**
     * DingTalk app id that onCreate passes to DDShareApiFactory.
     */
    String APP_ID = AppConstant.DD_APPID;
    PopSharePosterListShowinfoBinding binding;
    private IDDShareApi iddShareApi;
    private Activity mContext;
    /**
     * Course being shared; its id, name, introduction and cover feed the link, the share messages
     * and the share logs.
     */
    private CourseListEntity.DataBean.ListBean.CourseListBean mData;
    /**
     * One flag slot per checkbox, Ck1 to Ck5 in order, split from the stored shareWithInfo string;
     * it stays null if onCreate returns early, but the checkbox listeners are then never attached
     * either.
     */
    private String[] mSpShareInfo;
    LiveHelper mLiveHelper;
    /**
     * Base share URL; the first constructor leaves it null, and onCreate then derives the course
     * info page URL.
     */
    private String mLink;
    /**
     * Both ids arrive in the background from requestSreId; link() and addShareLog leave them out
     * while they are empty, and shareMini passes them on as they are.
     */
    private String mSreId;
    private String mRouteId;

    public PopupWindowShareListCourse(Activity context, CourseListEntity.DataBean.ListBean.CourseListBean data) {
        super(context);
        this.mContext = context;
        mLiveHelper = new LiveHelper(context);
        this.mData = data;
    }

    /**
     * Uses the given link as the base for link() instead of the default course page URL.
     */
    public PopupWindowShareListCourse(Activity context, CourseListEntity.DataBean.ListBean.CourseListBean data, String link) {
        super(context);
        this.mData = data;
        this.mContext = context;
        mLiveHelper = new LiveHelper(context);
        this.mLink = link;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list_showinfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before anything else runs, since link(), the click handlers and
        // the request callbacks all read the switches through it.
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
        binding.shareDynamic.setOnClickListener(this);
        binding.shareWxMini.setOnClickListener(this);
        binding.sharePyqMini.setOnClickListener(this);
        binding.shareMiniWx.setOnClickListener(this);
        // The preview tile is taken out of the grid, so it is not shown even though its click
        // listener stays set.
        binding.GdLayout.removeView(binding.sharePreview);
        binding.LLRecord.setVisibility(View.GONE);
        // These three switches get their saved state before their listeners are attached further
        // down, so restoring them does not run the switch handler or write back to SPUtils.
        boolean allInfo = SPUtils.getInstance().getBoolean(AppConstant.allInfo);
        binding.switchAllInfo.setChecked(allInfo);
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");


        boolean isAdditional = SPUtils.getInstance().getBoolean(AppConstant.additionalInfo);
        binding.switchAdditional.setChecked(isAdditional);//附带信息
        boolean isWx = SPUtils.getInstance().getBoolean(AppConstant.wxData);
        binding.switchWx.setChecked(isWx);
        // The extra-info checkbox panel is shown only while the additional-info switch is on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        binding.Ck1.setText(AppConstant.getText(""));
        binding.Ck2.setText(AppConstant.getText(""));
        // Without a course nothing below runs: no link is built, no checkbox or switch listeners
        // are attached and no server requests are sent.
        if (null == mData) return;
        if (TextUtils.isEmpty(mLink)) {
            mLink = String.format("%s/pages/wap/info.html?cid=%d", EasyHttp.getBaseUrl(), mData.getCourseId());
        }
        // Sets the WeChat QR label now; onWindowVisibilityChanged refreshes it each time the
        // window is shown again.
        getUserShareWx();
        // On first use all five options default to on, and that default is saved at once.
        if (TextUtils.isEmpty((shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo)))) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        // Slots are read by position, so a stored string with fewer than five values leaves the
        // later boxes in their layout state; a slot counts as checked only when it is exactly "1".
        mSpShareInfo = shareWithInfo.split(",");
        if (null != mSpShareInfo) {
            if (mSpShareInfo.length > 0) {
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            }
            if (mSpShareInfo.length > 1) {
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            }
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // Ck3 also decides whether the WeChat QR setting row is shown.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
            }
        }


        // Listeners are attached only after the restore above, so those setChecked calls do not
        // reach onCheckedChanged.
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
        // The mini program switch picks which share grid is visible, and in mini program mode the
        // settings panel starts open.
        boolean switchWxMini = SPUtils.getInstance().getBoolean(AppConstant.switchWxMini);
        binding.switchShareWxMini.setChecked(switchWxMini);
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : View.VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        // The cover image is shown only when a path exists and it is not just the bare base URL.
        String path = getPath();
        if (!TextUtils.isEmpty(path) && !EasyHttp.getBaseUrl().equals(getPath())) {
            binding.ImgCover.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, path).centerCrop().into(binding.ImgCover);
        }
        binding.TvTitle.setText(mData.getCourseName());
        // link() is evaluated here for the sreId request body, before either id is known.
        requestSreId();
        // Falls back to the bundled app icon when there is neither a course cover nor a school
        // logo.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mContext, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mContext, getPath()).into(binding.ImgAvatar);
        }
    }

    /**
     * Raw comma-separated option string as read from SPUtils in onCreate.
     */
    String shareWithInfo;

    /**
     * Fetches the vCard info and sets the QR label by whether a share QR image is present; failed
     * requests and unsuccessful responses leave the label as it was.
     */
    public void getUserShareWx() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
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


    public void setOnCreatePoster(onCreatePoster onCreatePoster) {
        this.mOnCreatePoster = onCreatePoster;
    }

    onCreatePoster mOnCreatePoster;

    /**
     * Callback pair for poster creation, one taking the course and the link, the other only the
     * link.
     */
    public interface onCreatePoster {
        void onCreatePoster(CourseListEntity.DataBean.ListBean.CourseListBean cBean, String mLink);

        void onCreatePoster(String link);
    }

    /**
     * Writes a checkbox's state into its slot of mSpShareInfo (an empty string when checked, "0"
     * when not) and then saves the array under shareWithInfo; Ck3 also shows or hides the WeChat
     * QR row.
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
        // Saving happens only when the array has exactly five slots, so one split from a shorter
        // stored string is never written back.
        if (null != mSpShareInfo && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo,
                    String.format("", mSpShareInfo[0],
                            mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3],
                            mSpShareInfo[4]));
        }


    }

    /**
     * Each switch is saved under its own key, except switch_mobile100, which is not saved and only
     * acts on the all-info switch.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);

                // Turning extra info on checks Ck1 to Ck4, and each box whose state changes goes
                // through the checkbox handler above; Ck5 keeps its state.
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
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_mobile100:
                // Turning mobile100 on clears the all-info switch; turning it off leaves that
                // switch as it is.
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

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility 0 is View.VISIBLE, and binding is null until onCreate has run; refreshing
        // here updates the QR label when the sheet shows again, e.g. after WechatIdSettingActivity
        // closes.
        if (null == binding || visibility != 0) {
            return;
        }
        getUserShareWx();
    }

    @Override
    public void onClick(View v) {
        // Action codes sent to addShareLog: "1" copy link, "3" WeChat chat, "4" Moments, "5"
        // DingTalk, "0" system chooser; Weibo, preview, QR code and dynamic shares are not logged.
        String utmSource = null;
        switch (v.getId()) {
            case R.id.LL_setting_more:
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.share_code:
                // The QR popup gets the cover or logo URL, or else the bundled icon, together with
                // the full link, which is built before dismiss() clears the plan ids.
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext, AppConstant.getCdnUrl(getPath()), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mContext, getPathRes(), link())).show();
                }
                dismiss();
                break;
            case R.id.share_copy_link: {
                utmSource = "1";
                // The full link is copied as plain text and logged with action "1" before the
                // sheet closes.
                String path = link();
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", path);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "", Toast.LENGTH_LONG).show();
                addShareLog(utmSource);
                dismiss();
                break;
            }
            case R.id.share_wx:
                utmSource = "3";
                // The cover or logo URL is used as the thumbnail when present, otherwise the
                // bundled icon resource.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link() + "", mData.getCourseName(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webWx(link() + "", mData.getCourseName(), mData.getIntroduce(), getPathRes());
                }
                addShareLog(utmSource);
                dismiss();
                break;
            case R.id.share_dingding:
                utmSource = "5";
                // A share is logged only when DingTalk is installed; otherwise a toast says it is
                // missing, and the sheet closes either way.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog(utmSource);
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.share_sina:
                new WbUtils().share(mContext, mData.getCourseName(), link());
                dismiss();
                break;
            case R.id.share_pyq:
                utmSource = "4";
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "", mData.getCourseName(), mData.getIntroduce(), getPath());
                } else {
                    WXAPI.webTimeline(link() + "", mData.getCourseName(), mData.getIntroduce(), getPathRes());
                }
                addShareLog(utmSource);
                dismiss();
                break;
            case R.id.share_more:
                utmSource = "0";
                // Offers the text to any app through the system chooser, titled with the app name.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("", mData.getCourseName(), link()));
                getContext().startActivity(Intent.createChooser(shareIntent, AppConstant.appName()));
                addShareLog(utmSource);
                dismiss();
                break;
            case R.id.share_preview:
                MyWebViewActivity.startToActivity(mContext, link(), mData);
                dismiss();
                break;
            case R.id.share_dynamic:
                // Opens the dynamic editor with the course and the full link as extras.
                String url = link() + "";
                getContext().startActivity(new Intent(getContext(), DynamicAddActivity.class)
                        .putExtra("pushcoursebean", mData).putExtra("weburl", url));
                dismiss();
                break;
            // Both WeChat chat mini program buttons share type 0 and the Moments button uses type
            // 1; each log is sent before shareMini dismisses the sheet.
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
     * Closes the sheet first, then builds a mini program link from the fixed type "15", the course
     * id and the current routeId and sreId, which may still be null if requestSreId has not
     * answered yet; onClick passes 0 from the chat buttons and 1 from the Moments button.
     */
    public void shareMini(int shareWxType) {
        if (mData == null) return;
        dismiss();
        String link = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_COURSE, "15", String.valueOf(mData.getCourseId()),
                mRouteId, mSreId);
        // The thumbnail is the bundled icon when there is no cover or logo, otherwise that image's
        // URL.
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(shareWxType, mContext, mData.getCourseName(), getPathRes(), link);
        } else {
            AppMiniUtils.shareWxMini(shareWxType, mContext, mData.getCourseName(), getPath(), link);
        }
    }

    /**
     * Sends two separate requests for this course with business type "3": a POST that registers
     * the current link and keeps the returned sreId, and a GET that keeps the routeId. They may
     * answer in either order, and an error or unsuccessful response leaves the field as it was.
     */
    public void requestSreId() {
        if (mData == null) return;
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCourseId())
                .json("busType", "3")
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
                .params("busId", String.valueOf(mData.getCourseId()))
                .params("busType", "3")
                .execute(new SimpleCallBack<LogRouteIdEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(LogRouteIdEntity logRouteIdEntity) {
                        if (logRouteIdEntity.isSuccess()) {
                            mRouteId = String.valueOf(logRouteIdEntity.getData().getRouteId());
                        }
                    }
                });
    }

    /**
     * Posts a share log without waiting on the result: routeId and sreId are added only when
     * already known, and the url is rebuilt through link(), so it matches the switch states at the
     * moment of sharing.
     */
    public void addShareLog(String sharePlatform) {
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog");
        if (!TextUtils.isEmpty(mRouteId)) {
            postRequest.json("routeId", mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            postRequest.json("", mSreId);
        }
        postRequest.json("action", sharePlatform)
                .json("busId", mData.getCourseId())
                .json("busType", "3")
                .json("clientType", "7")
                .json("title", mData.getCourseName())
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

    //默认图标资源
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    /**
     * Encodes the bitmap as PNG; PNG is lossless, so the quality value 100 is ignored. Used for
     * the DingTalk thumbnail when no image URL exists.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    //关闭时清空静态变量
    @Override
    public void dismiss() {
        super.dismiss();
        // The static plan ids are read by link(), so any link a share needs has to be built before
        // this point.
        AppConstant.PlanPreId = "";
        AppConstant.PlanActivityId = "";
    }

    //*****************钉钉分享*****************
    private void sendWebPageMessage() {
        // 初始化一个DDWebpageMessage
        DDWebpageMessage webPage = new DDWebpageMessage();
        // The DingTalk web page message carries the full link, with the course name as title and
        // its introduction as content.
        webPage.mUrl = link();

        // 构造一个DDMediaMessage
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webPage;
        msg.mTitle = mData.getCourseName();
        msg.mContent = mData.getIntroduce();
        // A remote cover or logo goes as a thumbnail URL; otherwise the bundled icon is decoded
        // and sent as raw PNG bytes.
        if (!TextUtils.isEmpty(getPath())) {
            msg.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), getPathRes());
            msg.mThumbData = Bitmap2Bytes(bitmap);
        }
        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        // 调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }


    /**
     * With a course cover set, returns that cover's CDN URL; with an empty cover, returns the CDN
     * URL of the stored school logo, or null when no logo is stored.
     */
    private String getPath() {
        return mData != null && TextUtils.isEmpty(mData.getCover()) ? (MyApplication.getInstance().getPref().getString
                (AppConstant.SP_SchoolLogo, "").equals("") ? null : AppConstant.getCdnUrl(MyApplication.getInstance().getPref().getString
                (AppConstant.SP_SchoolLogo, ""))) : AppConstant.getCdnUrl(mData.getCover());
    }


    /**
     * Builds the full share URL on every call from mLink, the live switch and checkbox states, the
     * two server ids and the static plan ids.
     */
    private String link() {
        String index = String.valueOf(MyApplication.getInstance().getMyUserId());
        // Adds shareId, the Base64 of the user id; this step always leaves a "?" in the URL, so
        // every later parameter is joined with "&". E.g. ".../info.html?cid=42" already has "?",
        // so this adds "&shareId=...".
        String fullLink = String.format("%s%sshareId=%s", mLink, mLink.contains("?") ? "&" : "?", Base64.encode(index.getBytes()));

        //附带信息：分享人的码，第一个逗号写B，第二个逗号写C，最后一个逗号写附卡
        if (!mLink.contains("/vscard/views.html?vcardId") && binding.switchAdditional.isChecked()) {
            StringBuilder info = new StringBuilder();
            //分享人的码
            if (null != AppConstant.userInfoEntity) {
                info.append(AppConstant.userInfoEntity.getData().getMyUserId() + ",");
            }

            // The school id is always appended (0 when none is stored), so info is never empty and
            // cutting off its last comma below always works.
            info.append(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ","); //第一个逗号，写B
            String selItems = SPUtils.getInstance().getString(AppConstant.shareWithInfo);//第二个逗号，写C
            if (!TextUtils.isEmpty(selItems) && selItems.contains(",")) {
                String[] items = selItems.split(",");
                // Packs the option flags into one number, flag i weighted 2^i: "1,1,1,1,1" gives
                // 1+2+4+8+16 = 31, and "1,0,1,1,0" gives 1+4+8 = 13.
                double sumTotal = 0.0;
                for (int i = 0; i < items.length; i++) {
                    double locationItem = Double.parseDouble(items[i]);
                    double total = locationItem * Math.pow(2, i);
                    sumTotal = sumTotal + total;
                }
                info.append(new Double(sumTotal).intValue() + ",");
            }
            //最后一个逗号，写附卡
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                info.append(AppConstant.vCardInfo.getVisitingCardIdStr() + ",");
            }
            // The trailing comma is removed before the info string goes to Utils.encrypt.
            fullLink += String.format("", fullLink.contains("?") ? "&" : "?", Utils.encrypt(info.substring(0, info.length() - 1)));

            LLog.d("" + info.substring(0, info.length() - 1) + "   " + Utils.encrypt(info.substring(0, info
                    .length() - 1)));

        }

        if (binding.switchWx.isChecked()) {
            fullLink += String.format("", fullLink.contains("?") ? "&" : "?", "1");
        }

        // Each of these flags adds its parameter with the value "1" only while its switch is on.
        if (binding.switchRecommand.isChecked()) {
            fullLink += String.format("%sisnorelated=%s", fullLink.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchAllInfo.isChecked()) {
            fullLink += String.format("%sallInfo=%s", fullLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile.isChecked()) {
            fullLink += String.format("%smobile=%s", fullLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            fullLink += String.format("%smobile100=%s", fullLink.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            fullLink += String.format("", fullLink.contains("?") ? "&" : "?", "1");
        }
        if (!TextUtils.isEmpty(mSreId)) {
            fullLink += String.format("", fullLink.contains("?") ? "&" : "?", URLEncoder
                    .encode(mSreId));
        }
        // routeId goes in as is, while sreId above is URL-encoded first.
        if (!TextUtils.isEmpty(mRouteId)) {
            fullLink += String.format("%srouteId=%s", fullLink.contains("?") ? "&" : "?", mRouteId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            fullLink += String.format("", fullLink.contains("?") ? "&" : "?", AppConstant.PlanPreId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            fullLink += String.format("", fullLink.contains("?") ? "&" : "?", AppConstant.PlanActivityId);
        }

        // replaceAll takes a regex, but this pattern has no special characters, so every literal
        // "&appAdapt=1" is removed; one joined with "?" would stay.
        return fullLink.replaceAll("&appAdapt=1", "");
    }

    /**
     * Encrypts the UTF-8 bytes of sSrc with AES/ECB/PKCS7Padding and returns the result
     * Base64-encoded; any exception is printed and null is returned.
     */
    private static String encrypt(String sSrc) {

        try {
            String sKey = "";
            byte[] raw = sKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
