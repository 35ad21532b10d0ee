/*
 * Shows a bottom sheet for sharing one VIP card entry: it builds a share URL from the entry's id
 * plus flags read from the sheet's switches and check boxes, then sends it to the chosen channel
 * (clipboard, system chooser, WXAPI web or mini-program share, DingTalk SDK, WbUtils, a QR-code
 * popup or the in-app preview). onCreate binds the layout, restores switch and check-box states
 * from SPUtils preferences, then starts two asynchronous requests whose results (mSreId, mRouteId)
 * link() appends once they have arrived. Check-box changes rewrite the comma-separated
 * shareWithInfo preference, which link() later folds into a bitmask inside the encrypted att
 * parameter. Most share actions dismiss the sheet afterwards.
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
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopSharePosterListShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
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
 * Acts as its own listener for clicks, for both check-box and switch callbacks, and for the Weibo
 * share result; the click and check handlers read binding, which is only set in onCreate.
 */
public class PopupWindowShareListVipCard extends BottomPopupView implements View.OnClickListener, WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    private final Activity mActivity;
    private PopSharePosterListShowinfoBinding binding;
    /**
     * Card entry being shared; may be null, in which case onCreate skips the requests and the
     * title, and onClick ignores every tap.
     */
    private ShopManagerOrderVipListEntity.DataBean.ListBean mData;
    //根据该数据来判断显示哪些信息
    private String[] mSpShareInfo;
    /**
     * Created in onCreate with APP_ID; used both to check that the DingTalk app is installed and
     * to send the web-page request.
     */
    private IDDShareApi iddShareApi;
    String APP_ID = AppConstant.DD_APPID;
    /**
     * Business type sent with both tracking requests; nothing in this class changes it from 4.
     */
    String mBusType = "4";
    /**
     * Share-record id returned by requestSreId; it stays null until that request succeeds, and
     * link() omits sreId until then.
     */
    private String mSreId;
    /**
     * Comma-separated flags from preferences, one 0 or 1 per check box, Ck1 to Ck5 in order.
     */
    String shareWithInfo;
    /**
     * Cached result of getPath(); an empty value makes getPath() recompute on its next call.
     */
    String path = null;
    /**
     * When true, onCreate removes the preview button from the share grid.
     */
    private boolean mIsPreView;
    /**
     * Route id from getLogRouteId, stored as text; like mSreId it arrives asynchronously.
     */
    private String mRouteId;


    /**
     * Only stores the arguments; the views are not available until onCreate binds the popup
     * layout.
     */
    public PopupWindowShareListVipCard(Activity activity, ShopManagerOrderVipListEntity.DataBean.ListBean data, boolean mIsPreView) {
        super(activity);
        mActivity = activity;
        this.mIsPreView = mIsPreView;
        this.mData = data;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the layout inflated from getImplLayoutId(); every later binding access depends on
        // this step.
        binding = DataBindingUtil.bind(getPopupImplView());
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

        //动态 不需要
        binding.GdLayout.removeView(binding.shareDynamic);

        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked() ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData));

        // The extra-info options are shown only while the additional switch is on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));
        // Fetches whether a QR image is uploaded in order to fill TvWxCode; repeated whenever the
        // window becomes visible again.
        getUserShareWx();

        //初始化
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        // First run or cleared preference: defaults to all five options on and stores that value,
        // so link() reads the same string later.
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }

        //预览不需要
        if (mIsPreView) {
            binding.GdLayout.removeView(binding.sharePreview);
        }

        mSpShareInfo = shareWithInfo.split(",");
        // Each index is guarded because a stored string could split into fewer than five parts.
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0) {
                binding.Ck1.setChecked(TextUtils.equals("1", mSpShareInfo[0]));
            }


            if (mSpShareInfo.length > 1) {
                binding.Ck2.setChecked(TextUtils.equals("1", mSpShareInfo[1]));
            }
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked(TextUtils.equals("1", mSpShareInfo[2]));
                // The QR-code setting row follows Ck3: it is visible only while that option is on.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3) {
                binding.Ck4.setChecked(TextUtils.equals("1", mSpShareInfo[3]));
            }
            if (mSpShareInfo.length > 4) {
                binding.Ck5.setChecked(TextUtils.equals("1", mSpShareInfo[4]));
            }
        }

        // Listeners are attached only after the restored states are set, so restoring does not
        // rewrite the preference.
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

        // Mini-program mode swaps the regular grid for the mini grid and opens the settings panel.
        binding.GdLayout.setVisibility(binding.switchShareWxMini.isChecked() ? View.GONE : View.VISIBLE);
        binding.GdLayoutWxmini.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);
        binding.LLSetting.setVisibility(binding.switchShareWxMini.isChecked() ? View.VISIBLE : View.GONE);

        //获取sreId和routeId
        if (mData != null) {
            // Starts the asynchronous id requests; links built before they return lack sreId and
            // routeId.
            requestSreId();
        }

        if (mData == null) {
            return;
        }
        binding.TvTitle.setText(mData.getVipName());


        // Without a cover or school logo, the cover image is hidden.
        if (TextUtils.isEmpty(getPath())) {
            binding.ImgCover.setVisibility(View.GONE);
        } else {
            binding.ImgCover.setVisibility(View.VISIBLE);
            GlideUtils.load(mActivity, getPath()).centerCrop().into(binding.ImgCover);
        }

    }


    /**
     * Fires two independent requests for the current card: a POST that registers the share URL to
     * obtain mSreId, and a GET for mRouteId. Neither blocks, and failures are ignored, so the
     * fields simply stay null.
     */
    public void requestSreId() {
        if (mData == null) {
            return;
        }

        PostRequest post = EasyHttp.post("/api/vcard/requestSreId");
        //业务id
        String id = mData.getVipId() + "";
        post.json("busId", id);
        mBusType = getbustype();
        post.json("busType", mBusType);

        //分享出去的链接
        String url = link();
        // link() here reads the switches already restored in onCreate, and includes sreId or
        // routeId only if earlier calls have set them.
        post.json("url", url);
        post.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity loginEntity) {
                if (loginEntity.isSuccess()) {
                    mSreId = loginEntity.getData();
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });


        GetRequest request = EasyHttp.get("/api/vcard/getLogRouteId");
        request.params("busId", mData.getVipId() + "");
        request.params("busType", mBusType);
        request.execute(new SimpleCallBack<LogRouteIdEntity>() {
            @Override
            public void onSuccess(LogRouteIdEntity loginEntity) {
                if (loginEntity.isSuccess()) {
                    // The numeric route id is stored as text so that link() can append it
                    // directly.
                    mRouteId = String.valueOf(loginEntity.getData().getRouteId());
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Without a card no link can be built, so every tap is ignored.
        if (mData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.LL_setting_more:  //更多
                // Toggles the settings panel; its initial visibility comes from the mini-program
                // switch.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.LL_wx_code:  // 设置微信二维码
                // The sheet stays open; onWindowVisibilityChanged refreshes the QR status when the
                // sheet shows again.
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.share_mini_wx:
                addShareLog("3");
                // Both of these mini-program buttons share to target 0 with log mode 3, the same
                // mode as share_wx; share_pyqMini uses target 1 with mode 4.
                shareMini(0);
                break;
            case R.id.share_wxMini:
                addShareLog("3");
                shareMini(0);
                break;
            case R.id.share_pyqMini:
                addShareLog("4");
                shareMini(1);
                break;
            case R.id.share_preview:
                MyWebViewActivity.startToActivity(getContext(), link(), mData);
                break;
            case R.id.share_code:
                // The QR popup shows the cover URL when there is one, otherwise the app icon
                // resource, and encodes link().
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link())).show();
                }
                dismiss();
                break;
            case R.id.share_wx:
                if (!TextUtils.isEmpty(getPath())) {
                    // The vs value, 1 here and 2 in share_pyq, tells the two WXAPI targets apart
                    // in the shared URL.
                    WXAPI.webWx(link() + "&vs=1", mData.getVipName(), mData.getRemark(), AppConstant.getCdnUrl(getPath()));
                } else {
                    WXAPI.webWx(link() + "&vs=1", mData.getVipName(), mData.getRemark(), getPathRes());
                }
                addShareLog("3");
                dismiss();
                break;
            case R.id.share_sina:
                new WbUtils().share(mActivity, mData.getVipName(), link());
                dismiss();
                break;
            case R.id.share_dingding:
                // When the app is not installed, only a toast appears; the sheet still dismisses
                // and addShareLog is not called.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.share_more:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the card name in book-title brackets, followed directly by
                // the URL.
                intent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getVipName(), link()));
                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                addShareLog("0");
                dismiss();
                break;
            case R.id.share_copy_link:
                // The link is built once, so the copied text and the label's content match
                // exactly.
                String link = link();
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", link);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                addShareLog("1");
                dismiss();
                break;
            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getVipName(), mData.getRemark(), AppConstant.getCdnUrl(getPath()));
                } else {
                    WXAPI.webTimeline(link() + "&vs=2", mData.getVipName(), mData.getRemark(), getPathRes());
                }
                addShareLog("4");
                dismiss();
                break;
        }

    }

    /**
     * 小程序
     */
    public void shareMini(int miniType) {
        if (mData == null) {
            return;
        }
        // Dismisses before sharing; the mini link is created with mRouteId and mSreId as they
        // currently are, null if their requests have not returned.
        dismiss();
        String shareLink = ShareLink.createMiniLink(ShareLink.LinkType.MINI_SHARE_VIP_CARD, "", String.valueOf(mData.getVipId()), mRouteId, mSreId);
        // Falls back to the app icon resource when there is neither a cover nor a logo path.
        if (TextUtils.isEmpty(getPath())) {
            AppMiniUtils.shareWxMini(miniType, mActivity, mData.getVipName(), getPathRes(), shareLink);
        } else {
            AppMiniUtils.shareWxMini(miniType, mActivity, mData.getVipName(), getPath(), shareLink);
        }

    }

    private String getbustype() {
        return mBusType;
    }


    // 展示时获取状态
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // binding is null until onCreate, so early visibility changes are ignored; every later
        // showing re-queries the QR status.
        if (binding != null && visibility == View.VISIBLE) {
            getUserShareWx();
        }
    }

    /**
     * 把图片变成byte[]
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect; the whole bitmap is encoded
        // into the returned bytes.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private void sendWebPageMessage() {
        //初始化一个DDWebpageMessage并填充网页链接地址
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = link();

        //初始化DDMediaMessage参数
        DDMediaMessage msg = new DDMediaMessage();
        msg.mMediaObject = webPageObject;
        // Title and content are both the card name; the thumbnail is either the cover URL or, when
        // there is no cover, the icon resource decoded and PNG-encoded.
        msg.mTitle = mData.getVipName();
        msg.mContent = mData.getVipName();
        if (!TextUtils.isEmpty(getPath())) {
            msg.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            msg.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(mActivity.getResources(), getPathRes()));
        }

        //构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = msg;
        //调用api接口，发送数据到钉钉
        iddShareApi.sendReq(req);
    }

    /**
     * 获取图片地址 封面为空时，为学校设置的logo地址
     */
    private String getPath() {
        // The lookup order is the card cover, then the school logo from the app preferences; if
        // both are empty the result stays empty.
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        path = AppConstant.getCdnUrl(mData.getCover());
        if (TextUtils.isEmpty(path)) {
            String schoolLog = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if (!TextUtils.isEmpty(schoolLog)) {
                path = AppConstant.getCdnUrl(schoolLog);
            }
        }
        return path;
    }

    /**
     * Local fallback image, used whenever getPath() is empty.
     */
    private int getPathRes() {
        return AppConstant.getIconRes();
    }


    /**
     * 拼接出链接
     * vs 1 微信 2 朋友圈
     * <p>
     * allInfo 1 展开全部信息
     * att 加密信息  1分享者 2学校id 3显示信息 4名片id
     * <p>
     * kf 1 显示卡片
     */
    private String link() {
        String url;

        // Starts from the base card URL from ShareLink and appends query parameters, each prefixed
        // with ? only when the URL so far has none, otherwise with &.
        url = ShareLink.create(ShareLink.LinkType.VIP_CARD, mData.getVipId() + "");

        //额外信息
        if (binding.switchAdditional.isChecked()) {
            // The att payload joins, with commas, the user id (if logged in), the school id (0 if
            // unset), the show-info bitmask and the visiting card id (if any).
            String text = "";
            if (AppConstant.userInfoEntity != null) {
                text = AppConstant.userInfoEntity.getData().getMyUserId() + ",";
            }
            //学校id
            text = text + MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            //显示信息
            String showInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            if (!TextUtils.isEmpty(showInfo) && showInfo.contains(",")) {
                String[] split = showInfo.split(",");
                // Flag i contributes 2^i, so 1,0,1,1,0 becomes 1+0+4+8+0 = 13; the bitmask is left
                // out when the stored string has no comma.
                double d = 0;
                for (int i = 0; i < split.length; i++) {
                    double i1 = Double.parseDouble(split[i]);
                    double i2 = Math.pow(2, i);
                    d += i1 * i2 * 1;
                }
                text = text + new Double(d).intValue() + ",";
            }
            //卡片信息
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                text = text + AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }


            // text always holds at least the school id and a comma, so the substring is never
            // negative; it drops only the final comma, e.g. a payload ending in 13 followed by a
            // comma loses that comma before Utils.encrypt.
            url = url + String.format("%satt=%s", url.contains("?") ? "&" : "?", Utils.encrypt(text.substring(0, text.length() - 1)));

            LLog.d("加密结果" + text.substring(0, text.length() - 1) + "   " + Utils.encrypt(text.substring(0, text.length() - 1)));

        }

        //微信直接打开
        if (binding.switchWx.isChecked()) {
            // Each switch below adds its parameter with value 1 only while it is on; a switch that
            // is off adds nothing.
            url = url + String.format("%sw=%s", url.contains("?") ? "&" : "?", "1");
        }

        //不显示相关列表
        if (binding.switchRecommand.isChecked()) {
            url = url + String.format("%sisnorelated=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchAllInfo.isChecked()) {
            url = url + String.format("%sallInfo=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchMobile.isChecked()) {
            url = url + String.format("%smobile=%s", url.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchMobile100.isChecked()) {
            url = url + String.format("%smobile100=%s", url.contains("?") ? "&" : "?", "1");
        }

        //卡片
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked()) {
            // kf is added only when extra info is on and Ck5, the fifth flag, is checked.
            url = url + String.format("%skf=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (binding.switchRecord.isChecked()) {
            url = url + String.format("%str=%s", url.contains("?") ? "&" : "?", "1");
        }

        if (!TextUtils.isEmpty(mSreId)) {
            // sreId is URL-encoded, while routeId and the plan ids are appended as they are.
            url = url + String.format("%ssreId=%s", url.contains("?") ? "&" : "?", URLEncoder.encode(mSreId));
        }

        if (!TextUtils.isEmpty(mRouteId)) {
            url = url + String.format("%srouteId=%s", url.contains("?") ? "&" : "?", mRouteId);
        }

        // AppConstant's plan ids are added to every share link whenever they are non-empty.
        if (!TextUtils.isEmpty(AppConstant.PlanPreId)) {
            url = url + String.format("%sr=%s", url.contains("?") ? "&" : "?", AppConstant.PlanPreId);
        }
        if (!TextUtils.isEmpty(AppConstant.PlanActivityId)) {
            url = url + String.format("%sp=%s", url.contains("?") ? "&" : "?", AppConstant.PlanActivityId);
        }

        return url;
    }


    @Override
    public void onComplete() {
        // Weibo share callbacks only show a toast; nothing is logged or retried.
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

    //具体的分享信息
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each check box to its slot in mSpShareInfo; a slot beyond the split length is
        // skipped.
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
                        // Keeps the QR-code setting row in step with Ck3, as onCreate does.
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
        // Persists only when there are exactly five slots, rebuilding the string in index order,
        // e.g. 1,0,1,1,0.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) { //重新拼接
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }


    public void getUserShareWx() {
        // Only the label is updated; a failure or an unsuccessful response leaves its previous
        // text.
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onSuccess(VCardInfoEntity loginEntity) {
                        if (loginEntity.isSuccess()) {
                            if (!TextUtils.isEmpty(loginEntity.getData().getVCardInfo().getShareQrImage())) {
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

    //开关处理事件
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked ? "展开显示页面全部内容" : "默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                break;
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                // Turning extra info on also checks options 1 to 4 (not Ck5); each change runs the
                // check-box handler above, which updates and saves shareWithInfo. Turning it off
                // leaves the boxes unchanged.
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
                // Turning mobile100 on clears the all-info switch; turning it off leaves that
                // switch alone.
                if (isChecked) {
                    binding.switchAllInfo.setChecked(false);
                }
                break;
            case R.id.switch_shareWxMini:
                // Unlike onCreate, this branch does not change the LLSetting visibility.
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

    /**
     * Channel codes passed by onClick: 0 chooser, 1 copy, 3 and 4 the two WXAPI targets, 5
     * DingTalk.
     */
    public void addShareLog(String mode) {
    }


}
