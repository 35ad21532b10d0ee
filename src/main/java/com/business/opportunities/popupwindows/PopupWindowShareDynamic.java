/*
 * Bottom-sheet share panel for one post: it builds a public page link from the post's info id and
 * sends it to the clipboard, a QR-code popup, the WXAPI helper (friend or timeline), DingTalk,
 * Weibo or the system share chooser. onCreate must run first, because it binds the layout, creates
 * the DingTalk API, restores the five extra-info checkbox flags and the additional-info switch
 * from SPUtils, and starts two requests. When the viewer is the post's author, a server-issued
 * share id is fetched up front and attached to the share log that most channels then post.
 * Checkbox and switch callbacks write their state back to preferences at once.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopShareDynamicShowinfoBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.SquareOneDyanmicBean;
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
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;

public class PopupWindowShareDynamic extends BottomPopupView implements View.OnClickListener,WbShareCallback, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;
    private SquareOneDyanmicBean mData;
    private String mSreId;
    private String mRouteId;
    private PopShareDynamicShowinfoBinding binding;
    private final Activity mActivity;

    /**
     * Five "1"/"0" flags, one per checkbox Ck1 to Ck5 in order, parsed from and written back to
     * the comma-joined preference stored under AppConstant.shareWithInfo.
     */
    private String[] mSpShareInfo;


    public PopupWindowShareDynamic(Activity context, SquareOneDyanmicBean data) {
        super(context);
        this.mActivity = context;
        this.mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        binding.shareCopyLink.setOnClickListener(this);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);

        // Restores the additional-info switch from preferences and shows the extra-options row
        // only while it is on.
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked()?View.VISIBLE:View.GONE);

        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));

        // Asynchronous; fills TvWxCode with whether a WeChat QR image has been uploaded.
        getUserShareWx();

        // A missing or empty preference is seeded with all five flags on, so a first run shows
        // every box checked; a stored "1,0,1,1,1" would instead leave only Ck2 unchecked.
        shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
        if (TextUtils.isEmpty(shareWithInfo)) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");

        // Each index is guarded, so a stored value with fewer than five parts still restores the
        // leading boxes and leaves the rest at their layout defaults; Ck3 also decides whether the
        // WeChat-code row is shown.
        if (mSpShareInfo != null) {
            if (mSpShareInfo.length > 0)
            binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1)
            binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked()?View.VISIBLE:View.GONE);
            }
            if (mSpShareInfo.length > 3)
            binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            if (mSpShareInfo.length > 4)
            binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
        }
        // Listeners are attached only after the initial setChecked calls, so restoring state does
        // not fire onCheckedChanged and rewrite the preference.
        binding.Ck1.setOnCheckedChangeListener(this);
        binding.Ck2.setOnCheckedChangeListener(this);
        binding.Ck3.setOnCheckedChangeListener(this);
        binding.Ck4.setOnCheckedChangeListener(this);
        binding.Ck5.setOnCheckedChangeListener(this);
        binding.switchAdditional.setOnCheckedChangeListener(this);


        // Only the post's own author requests a share id; for anyone else mSreId stays null and
        // onClick sends no share logs.
        if(mData.getUserId()== AppConstant.userInfoEntity.getData().getUserId()){
                requestSreId();
        }
        // The avatar uses the image chosen by getPath, falling back to the app icon resource when
        // that returns null or empty.
        if (TextUtils.isEmpty(getPath())) {
            GlideUtils.load(mActivity, getPathRes()).into(binding.ImgAvatar);
        } else {
            GlideUtils.load(mActivity, getPath()).into(binding.ImgAvatar);
        }
    }

    /**
     * Registers this post's link with the server and keeps the returned id in mSreId on success;
     * failures are ignored. The call is asynchronous, so a share tapped before the reply arrives
     * is logged without a sreId.
     */
    public void requestSreId(){
        PostRequest post = EasyHttp.post("/api/vcard/requestSreId");
                post.json("busId",mData.getInfoId());
                post.json("busType","24");
                post.json("url",link());
                post.execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if(entity.isSuccess()){
                            mSreId = entity.getData();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Without post data no link or title can be built, so taps are ignored.
        if (mData == null) {
            return;
        }
        switch (v.getId()) {
            // Copies the post link as plain text; each channel passes its own action code to
            // addShareLog, and only for the author's own post.
            case R.id.share_copy_link:
                dismiss();
                String s = link();
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", s);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "链接复制成功!", Toast.LENGTH_SHORT).show();
                if(mData.getUserId()== AppConstant.userInfoEntity.getData().getUserId()){
                    addShareLog("1");
                }
                break;
            // Opens the WeChat id settings screen without dismissing; when the popup becomes
            // visible again, onWindowVisibilityChanged refreshes the upload status text.
            case R.id.LL_wx_code:
                WechatIdSettingActivity.start(getContext());
                break;
            case R.id.share_code:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, AppConstant.getCdnUrl(getPath()), link())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShowQrCode(mActivity, getPathRes(), link())).show();
                }
                break;
            // Timeline and friend shares use the author's real name plus a fixed suffix as title,
            // the post content as description, and either the image URL or the icon resource id as
            // thumbnail.
            case R.id.share_pyq:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link(), (mData.getRealName() + "的动态"), mData.getContent(), getPath());
                } else {
                    WXAPI.webTimeline(link(), (mData.getRealName() + "的动态"), mData.getContent(), getPathRes());
                }
                if(mData.getUserId()== AppConstant.userInfoEntity.getData().getUserId()){
                    addShareLog("4");
                }
                break;
            case R.id.share_wx:
                dismiss();
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), (mData.getRealName() + "的动态"), mData.getContent(), getPath());
                } else {
                    WXAPI.webWx(link(), (mData.getRealName() + "的动态"), mData.getContent(), getPathRes());
                }
                if(mData.getUserId()== AppConstant.userInfoEntity.getData().getUserId()){
                    addShareLog("3");
                }
                break;
            // The share is sent and logged only when DingTalk is installed; otherwise a toast
            // reports it and nothing is logged.
            case R.id.share_dingding:
                dismiss();
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    if(mData.getUserId()== AppConstant.userInfoEntity.getData().getUserId()){
                        addShareLog("5");
                    }
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            // Weibo receives only the title and link, and no share log is posted for it.
            case R.id.share_sina:
                dismiss();
                new WbUtils().share(mActivity,(mData.getRealName() + "的动态"),link());
                break;
            // The chooser text is the title inside 《》 brackets followed directly by the link.
            case R.id.share_more:
                dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", mData.getRealName()+"的动态", link()));
                Intent chooser = Intent.createChooser(shareIntent, AppConstant.appName());
                getContext().startActivity(chooser);
                if(mData.getUserId()== AppConstant.userInfoEntity.getData().getUserId()){
                    addShareLog("0");
                }
                break;
        }
    }

    /**
     * Records one share on the server: action is the channel code chosen in onClick, busId and
     * busType identify the post, and routeId and sreId are added only when non-empty. The response
     * is ignored either way.
     */
    public void addShareLog(String action){
        PostRequest post = EasyHttp.post("/api/common/addShareLog");
        if(!TextUtils.isEmpty(mRouteId)){
            post.json("routeId",mRouteId);
        }
        if(!TextUtils.isEmpty(mSreId)){
            post.json("sreId",mSreId);
        }
        post.json("action",action);
        post.json("busId",mData.getInfoId());
        post.json("busType","24");
        post.json("clientType","7");
        post.json("title", mData.getRealName()+"的动态");
        post.json("url",link());
        post.execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // binding is null until onCreate has run, so earlier visibility changes are skipped; each
        // time the popup becomes visible the QR upload status is fetched again.
        if (binding != null) {
            if (visibility == View.VISIBLE) { // 可见
                getUserShareWx();
            }
        }
    }

    /**
     * 将Bitmap转换成字节数组byte[]
     *
     * @param bitmap 位图
     * @return 字节数组
     */
    public byte[] Bitmap2Bytes(Bitmap bitmap) {
        // PNG is lossless, so the quality argument of 100 does not change the output; these bytes
        // serve as the DingTalk thumbnail when no image URL exists.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_dynamic_showinfo;
    }

    /**
     * Builds a DingTalk web-page message with the post link, title and content; the thumbnail is a
     * URL when getPath finds one, otherwise the app icon decoded and re-encoded as PNG bytes.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageObj = new DDWebpageMessage();
        webPageObj.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObj;
        //分享的title
        mediaMessage.mTitle = (mData.getRealName() + "的动态");
        //分享的说明
        mediaMessage.mContent = mData.getContent();
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());
        } else {
            //设置图片
            Bitmap imbp = BitmapFactory.decodeResource(mActivity.getResources(), getPathRes());
            mediaMessage.mThumbData = Bitmap2Bytes(imbp);
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        iddShareApi.sendReq(req);
    }


    /**
     * Picks the share image in priority order: the first source-list entry through the CDN, else
     * the referer cover unless it is a placeholder icon, else the stored school logo through the
     * CDN, else null. Because the second branch is an else-if, a non-empty source list whose first
     * entry is empty skips the referer cover and goes straight to the logo.
     */
    private String getPath() {
        String path=null;
        if (mData != null && mData.getSourceList() != null && mData.getSourceList().size() > 0) {
            if (!TextUtils.isEmpty(mData.getSourceList().get(0)))
                path = AppConstant.getCdnUrl(mData.getSourceList().get(0));
        }else if(!TextUtils.isEmpty(mData.getRefererCover())&&!isBasePic(mData.getRefererCover())){
            path = mData.getRefererCover();
        }
        if(TextUtils.isEmpty(path)){
            String logo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
            if(!TextUtils.isEmpty(logo)){
                path = AppConstant.getCdnUrl(logo);
            }
        }
        return path;
    }

    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    /**
     * Public page URL built from the HTTP client's base URL and the info id; every channel and
     * both server requests use it.
     */
    private String link() {
        return EasyHttp.getBaseUrl() + "/vscard/enterpriseNews.html?infoId=" + mData.getInfoId();
    }

    /**
     * Weibo share callbacks each show a short toast; onError also logs the SDK's detail, message
     * and code.
     */
    @Override
    public void onComplete() {
        ToastMySystem.makeText(mActivity,"分享完成",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(UiError uiError) {
        LLog.d("onError"+uiError.errorDetail+" "+uiError.errorMessage+" "+uiError.errorCode);
        ToastMySystem.makeText(mActivity,"分享失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ToastMySystem.makeText(mActivity,"分享取消",Toast.LENGTH_SHORT).show();
    }

    /**
     * Updates the flag for the toggled box, with Ck3 also showing or hiding the WeChat-code row,
     * then persists all five flags as one comma-joined string. The write happens only when the
     * array has exactly five entries, so a shorter stored value is never rewritten.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    /**
     * Raw preference string read in onCreate; after parsing, the live flags are kept in
     * mSpShareInfo.
     */
    String shareWithInfo;

    /**
     * Fetches the current user's card info; on error the label keeps its previous text.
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

    /**
     * Turning additional info on saves the switch and checks Ck1 to Ck4, whose own listeners then
     * update and persist their flags; Ck5 is left alone, and turning the switch off clears no box.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()){
            case R.id.switch_additional:
                SPUtils.getInstance().put(AppConstant.additionalInfo,isChecked);
                if(isChecked){
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked?View.VISIBLE:View.GONE);
                break;
            case R.id.switch_allInfo:
                SPUtils.getInstance().put(AppConstant.allInfo,isChecked);
                break;
            case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData,isChecked);
                break;
        }
    }
    /**
     * 是否是基准图片
     */
    private boolean isBasePic(String url) {
        // Substring match against six fixed placeholder icon paths; a null or empty URL never
        // counts as a placeholder.
        if (!TextUtils.isEmpty(url)) {
            return url.contains("/appstatic/images/brochure/pdf.png") ||
                    url.contains("/appstatic/images/brochure/jpeg.png") ||
                    url.contains("/appstatic/images/brochure/xls.png") ||
                    url.contains("/appstatic/images/brochure/ppt.png") ||
                    url.contains("/appstatic/images/brochure/zip.png") ||
                    url.contains("/appstatic/images/brochure/word.png");
        }
        return false;
    }
}
