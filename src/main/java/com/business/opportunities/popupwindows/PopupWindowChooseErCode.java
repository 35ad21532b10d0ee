/*
 * A centered XPopup dialog that configures a share link and hands the finished URL to other
 * screens. onCreate binds the layout and restores saved switch states plus a five-flag string
 * ("1"/"0" per extra field) from SPUtils, and only then attaches listeners. Every toggle writes
 * its state back to SPUtils. On confirm, link() adds one query parameter for each enabled option,
 * including an encrypted att value built from user, school, flag bitmask and card ids. The result
 * goes out on a LiveEventBus channel chosen by the constructor flag. getUserShareWx asks the
 * server on create, and again each time the window becomes visible, whether a WeChat QR image has
 * been uploaded.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.share.WechatIdSettingActivity;
import com.business.opportunities.databinding.PopShareChooseErCodeBinding;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;

public class PopupWindowChooseErCode extends CenterPopupView implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Shown in TvTitle only when non-empty; otherwise the layout's own text stays.
     */
    private String mTitle = "";
    /**
     * Cover image path. It is passed through AppConstant.getCdnUrl, and an empty value hides the
     * cover view.
     */
    private String mImgUrl = "";
    private Activity mActivity;
    /**
     * The base URL that link() appends to. It may already contain a query, which link() checks
     * before adding each parameter.
     */
    private String mUrlPath;
    private PopShareChooseErCodeBinding binding;
    /**
     * The five cached flags, indexed like Ck1 to Ck5. It is filled in onCreate, and
     * onCheckedChanged edits it in place before saving it.
     */
    private String[] mSpShareInfo;
    /**
     * Picks the Qrcode_Morning channel over Qrcode_Enterprise. It stays false with the
     * four-argument constructor.
     */
    private boolean getformmorning;

    public PopupWindowChooseErCode(Activity context, String title, String imgUrl, String urlPath) {
        super(context);
        this.mActivity = context;
        this.mTitle = title;
        this.mImgUrl = imgUrl;
        this.mUrlPath = urlPath;
    }
    /**
     * Same as the constructor above, but also sets which event channel receives the link.
     */
    public PopupWindowChooseErCode(Activity context, String title, String imgUrl, String urlPath,boolean getfrommorning) {
        super(context);
        this.mActivity = context;
        this.mTitle = title;
        this.mImgUrl = imgUrl;
        this.mUrlPath = urlPath;
        this.getformmorning = getfrommorning;
    }

    /**
     * Lets the popup grow as wide as the activity's window.
     */
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(mActivity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_choose_er_code;
    }

    /**
     * The raw comma-separated flag string. It is assigned inside the emptiness check below.
     */
    String shareWithInfo;

    @Override
    protected void onCreate() {
        super.onCreate();
        // binding is null until this line runs. That is why onWindowVisibilityChanged checks it
        // before use.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.LLSettingMore.setOnClickListener(this);
        binding.LLWxCode.setOnClickListener(this);
        binding.switchAllInfo.setChecked(SPUtils.getInstance().getBoolean(AppConstant.allInfo));
        // The label tracks the allInfo switch; the same two strings are used again in the
        // switch_allInfo case.
        binding.TvAllInfo.setText(binding.switchAllInfo.isChecked()?"展开显示页面全部内容":"默认显示，单击如 展开剩余80%");
        //保存的顺序：0 -> 公司、1 -> 职位、2 -> 微信、3 -> 电话、4 -> 姓名
        binding.switchAdditional.setChecked(SPUtils.getInstance().getBoolean(AppConstant.additionalInfo));//额外信息是否分享
        binding.switchWx.setChecked(SPUtils.getInstance().getBoolean(AppConstant.wxData)); //晨会话术是否添加wx
        // The extra-info checkbox panel is visible only while the additional switch is on.
        binding.LLAdditional.setVisibility(binding.switchAdditional.isChecked() ? View.VISIBLE : View.GONE);
        binding.Ck1.setText(AppConstant.getText("公司"));
        binding.Ck2.setText(AppConstant.getText("职位"));
        // Asynchronous: TvWxCode is updated later, when the request returns.
        getUserShareWx();
        //从缓存读取分享信息
        if (TextUtils.isEmpty(shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo))) {
            // On first use, or when the cache is empty, all five flags are stored as on.
            SPUtils.getInstance().put(AppConstant.shareWithInfo, "1,1,1,1,1");
            shareWithInfo = "1,1,1,1,1";
        }
        mSpShareInfo = shareWithInfo.split(",");
        if (mSpShareInfo != null) {
            // Each flag is applied only if present, so a shorter saved string leaves the remaining
            // boxes as the layout sets them. For example, "1,0" checks Ck1, unchecks Ck2 and
            // leaves Ck3 to Ck5 alone.
            if (mSpShareInfo.length > 0)
                binding.Ck1.setChecked("1".equals(mSpShareInfo[0]));
            if (mSpShareInfo.length > 1)
                binding.Ck2.setChecked("1".equals(mSpShareInfo[1]));
            if (mSpShareInfo.length > 2) {
                binding.Ck3.setChecked("1".equals(mSpShareInfo[2]));
                // The WeChat QR settings row appears only while Ck3 is checked.
                binding.LLWxCode.setVisibility(binding.Ck3.isChecked() ? View.VISIBLE : View.GONE);
            }
            if (mSpShareInfo.length > 3)
                binding.Ck4.setChecked("1".equals(mSpShareInfo[3]));
            if (mSpShareInfo.length > 4)
                binding.Ck5.setChecked("1".equals(mSpShareInfo[4]));
        }
        // Listeners are attached only after the saved states are restored, so restoring doesn't
        // fire the handlers and write the values back.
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
        binding.stvEnsure.setOnClickListener(this);

        if (!TextUtils.isEmpty(mTitle))
            binding.TvTitle.setText(mTitle);
        // With no image path the cover is hidden; otherwise it is loaded through Glide from the
        // CDN URL.
        if (TextUtils.isEmpty(getPath())) {
            binding.ImgCover.setVisibility(View.GONE);
        } else {
            binding.ImgCover.setVisibility(View.VISIBLE);
            GlideUtils.load(mActivity, AppConstant.getCdnUrl(getPath())).into(binding.ImgCover);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_ensure:
                // Builds the URL from the current switch states and posts it to whichever screen
                // listens on the chosen channel.
                if(getformmorning){
                    LiveEventBus.get(AppConstant.Qrcode_Morning).post(link());

                }else{
                    LiveEventBus.get(AppConstant.Qrcode_Enterprise).post(link());

                }
                dismiss();
                break;
            case R.id.LL_setting_more:
                // Toggles the extra settings panel open or closed.
                if (binding.LLSetting.getVisibility() == View.VISIBLE) {
                    binding.LLSetting.setVisibility(View.GONE);
                } else {
                    binding.LLSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.LL_wx_code:
                // When the user returns from this screen, the window becomes visible again and
                // onWindowVisibilityChanged refreshes the QR upload status.
                WechatIdSettingActivity.start(getContext());
                break;
        }
    }

    /**
     * 屏幕开关监听事件
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility changes can arrive while binding is still null; the refresh runs only once
        // the layout is bound.
        if(binding != null){
            switch (visibility){
                case View.VISIBLE:
                    //更新微信二维码上传状态
                    getUserShareWx();
                    break;
            }
        }
    }


    /**
     * Encodes as PNG, which is lossless, so the quality value of 100 has no effect on the result.
     */
    public byte[] Bitmap2Bytes(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 显示图片
     */
    private String getPath() {
        return mImgUrl;
    }

    /**
     * Starts from mUrlPath and appends each enabled option. Each parameter is joined with "?" if
     * the URL has no "?" yet, and with "&" otherwise.
     */
    private String link() {
        String tempUrl = mUrlPath;
        String info = "";
        if (binding.switchAdditional.isChecked()) {//加密来源分享人id和分享人的分享顺序
            // The user id is left out when no user info is loaded. The school id below is always
            // added, with 0 as its default.
            info += AppConstant.userInfoEntity != null ? AppConstant.userInfoEntity.getData().getMyUserId() + "," : "";
            info += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + "," ;
            String shareInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);

            // The flags become a bitmask where flag i adds 2^i. For example, "1,1,0,1,1" gives
            // 1+2+0+8+16 = 27. A non-numeric element makes Double.parseDouble throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(shareInfo) && shareInfo.contains(",")) {
                String[] shareInfoArray = shareInfo.split(",");
                double integerValue = 0;
                for (int i = 0; i < shareInfoArray.length; i++) {
                    double sharePos = Double.parseDouble(shareInfoArray[i]);
                    integerValue += sharePos * Math.pow(2, i);
                }
                info += new Double(integerValue).intValue() + ",";
            }
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                info += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            // info always ends with a comma because the school id is always appended. The
            // substring removes that trailing comma before encryption, so "12,3,27," becomes
            // "12,3,27".
            tempUrl += String.format("%satt=%s", tempUrl.contains("?") ? "&" : "?", Utils.encrypt(info.substring(0, info.length() - 1)));//重新加密分享人id
            LLog.d("加密结果" + info.substring(0, info.length() - 1) + "   " + Utils.encrypt(info.substring(0, info.length() - 1)));
        }
        if (binding.switchWx.isChecked()) {
            // The same join pattern is used for each flag parameter below, each with the value
            // "1".
            tempUrl += String.format("%sw=%s", tempUrl.contains("?") ? "&" : "?", "1");
        }
        if (binding.switchRecommand.isChecked())
            tempUrl += String.format("%sisnorelated=%s", tempUrl.contains("?") ? "&" : "?", "1");//不显示好友正在看等
        if (binding.switchAllInfo.isChecked())
            tempUrl += String.format("%sallInfo=%s", tempUrl.contains("?") ? "&" : "?", "1");//网页内容是否全部显示
        if(binding.switchMobile.isChecked()){
            tempUrl += String.format("%smobile=%s", tempUrl.contains("?") ? "&" : "?", "1");//手机号
        }
        if(binding.switchMobile100.isChecked()){
            tempUrl += String.format("%smobile100=%s", tempUrl.contains("?") ? "&" : "?", "1");//手机号
        }
        if(binding.switchRecord.isChecked()){
            tempUrl += String.format("%str=%s", tempUrl.contains("?") ? "&" : "?", "1");//录音
        }
        // kf is added only when extra info is on and Ck5, the last flag, is checked.
        if (binding.switchAdditional.isChecked() && binding.Ck5.isChecked())
            tempUrl += String.format("%skf=%s", tempUrl.contains("?") ? "&" : "?", "1");


        return tempUrl;
    }


    /**
     * 从缓存中取出分享信息，选中后修改信息 ，重新保存
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores "1" or "0" at the index for the checkbox, guarded by the array length, then saves
        // the whole array below.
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
            case R.id.Ck_3: // 勾选时显示微信二维码设置入口
                // Ck3 also shows or hides the WeChat QR settings row.
                if (mSpShareInfo.length > 2) {
                    if (isChecked)
                        binding.LLWxCode.setVisibility(View.VISIBLE);
                    else binding.LLWxCode.setVisibility(View.GONE);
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

        // Saves only when exactly five flags exist. A cached string with any other count is used
        // but never rewritten.
        if (mSpShareInfo != null && mSpShareInfo.length == 5) {
            SPUtils.getInstance().put(AppConstant.shareWithInfo, String.format("%s,%s,%s,%s,%s", mSpShareInfo[0], mSpShareInfo[1], mSpShareInfo[2], mSpShareInfo[3], mSpShareInfo[4]));
        }
    }

    public void getUserShareWx() {
        // Runs on create and on every time the window becomes visible. Only a successful response
        // changes the text; errors leave it as it was.
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onSuccess(VCardInfoEntity entity) {
                if (entity.isSuccess()) {
                    // The status depends only on whether the share QR image path is empty.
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
            case R.id.switch_additional:
                // The choice is persisted first. Turning it on also checks Ck1 to Ck4, but not
                // Ck5, and each checkbox change fires onCheckedChanged, which saves the flags.
                SPUtils.getInstance().put(AppConstant.additionalInfo, isChecked);
                if(isChecked){
                    binding.Ck1.setChecked(true);
                    binding.Ck2.setChecked(true);
                    binding.Ck3.setChecked(true);
                    binding.Ck4.setChecked(true);
                }
                binding.LLAdditional.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_allInfo:
                binding.TvAllInfo.setText(isChecked?"展开显示页面全部内容":"默认显示，单击如 展开剩余80%");
                SPUtils.getInstance().put(AppConstant.allInfo, isChecked);
                // The allInfo label and preference track the switch; switch_wx only persists its
                // state.
                break;   case R.id.switch_wx:
                SPUtils.getInstance().put(AppConstant.wxData, isChecked);
                break;
            case R.id.switch_mobile100:
                // Showing the whole page and "expand the remaining 80%" exclude each other, so
                // turning on mobile100 turns allInfo off.
                if(isChecked){
                    //如果展示100%，就不要展示展开80%
                    binding.switchAllInfo.setChecked(false);
                }
                break;

        }
    }
}
