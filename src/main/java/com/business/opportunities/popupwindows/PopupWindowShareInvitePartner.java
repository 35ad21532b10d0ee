/*
 * Bottom-sheet that shares a caller-supplied partner-invitation link to the WXAPI helper, Weibo,
 * DingTalk or the system chooser. onCreate binds the layout, creates the DingTalk API and builds
 * the description from the card name and school name, so it must run before any tap. Every channel
 * uses the fixed title; only the WeChat friend and timeline links get an extra "&vs=" parameter, 1
 * and 2 respectively. The popup dismisses after every tap and posts nothing to the server.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.business.opportunities.R;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.databinding.PopSharePosterpicBinding;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.ByteArrayOutputStream;

public class PopupWindowShareInvitePartner extends BottomPopupView implements View.OnClickListener {
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;

    PopSharePosterpicBinding binding;
    private Activity mActivity;
    private final String mLink;
    String title = "邀请您成为合伙人";
    /**
     * Empty until onCreate fills it; read by the WeChat and DingTalk shares.
     */
    String desc = "";

    public PopupWindowShareInvitePartner(Activity context, String link) {
        super(context);
        this.mActivity = context;
        mLink = link;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);

        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);

        // Dereferences AppConstant.vCardInfo, so it has to be set before the popup is shown; a
        // missing school name becomes an empty string.
        desc = String.format("%s邀请您注册成为%s合伙人",  AppConstant.vCardInfo.getCardName(), MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
    }

    public String link(){
        return mLink;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
                // The thumbnail is the school-logo URL when one is stored, otherwise the app icon
                // resource id; the appended parameter begins with "&", so the link is expected to
                // already carry a query string.
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link()+"&vs=1", title, desc, AppConstant.getCdnUrl(getPath()));
                } else {
                    WXAPI.webWx(link()+"&vs=1", title, desc, getPathRes());
                }
                dismiss();
                break;
            case R.id.share_pyq:
                if (!TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link()+"&vs=2", title, desc, AppConstant.getCdnUrl(getPath()));
                } else {
                    WXAPI.webTimeline(link()+"&vs=2", title, desc, getPathRes());
                }
                dismiss();
                break;
            // Weibo and the system chooser get the bare link without any "&vs=" suffix.
            case R.id.share_sina:
                new WbUtils().share(mActivity,title,link());
                dismiss();
                break;
            // A missing DingTalk app only produces a toast; the popup is dismissed either way.
            case R.id.share_dingding:
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.share_more:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", title, link()));
                Intent chooser = Intent.createChooser(shareIntent, AppConstant.appName());
                getContext().startActivity(chooser);
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_posterpic;
    }
    /**
     * Returns the CDN URL of the stored school logo, or an empty string, never null, when none is
     * stored.
     */
    private String getPath() {
        String logo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
        if(!TextUtils.isEmpty(logo)){
            return AppConstant.getCdnUrl(logo);
        }else{
            return "";
        }
    }

    private int getPathRes() {
        return AppConstant.getIconRes();
    }
    /**
     * 将Bitmap转换成字节数组byte[]
     *
     * @param bitmap 位图
     * @return 字节数组
     */
    public byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
    /**
     * Sends a DingTalk web-page message with the link, fixed title and description; the thumbnail
     * is a URL when a logo exists, otherwise the app icon encoded as PNG bytes.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageObj = new DDWebpageMessage();
        webPageObj.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObj;
        //分享的title
        mediaMessage.mTitle = title;
        //分享的说明
        mediaMessage.mContent = desc;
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

}
