/*
 * Edits the user's WeChat account and share QR image for their card. onCreate wires the clicks and
 * calls getCardInfo, which loads the stored image path and account. Tapping the empty image, or
 * the switch icon, opens a cropping picker. Its result arrives in onActivityResult, and
 * postImageFile uploads the cropped file and keeps the returned path in shareQrImage. The title
 * save action calls updateShareQrImg. It refuses to save until the info has loaded, checks the
 * account's length, then posts the account and image path. When the screen was opened with the
 * "choose" extra, it returns them to the caller instead of showing a toast.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityWechatIdSettingBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信码设置
 */

public class WechatIdSettingActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityWechatIdSettingBinding binding;
    /**
     * True only when the launching intent carries a "choose" extra; start() does not set one.
     */
    private boolean mChoose;////选择过来
    /**
     * Holds the image path as returned by the server; display prefixes it with EasyHttp's base
     * URL. An empty value is what gets saved after the image is deleted.
     */
    private String shareQrImage = ""; //二维码地址
    /**
     * Set only by a successful getCardInfo. Without this check, a save before loading would post
     * an empty image path and an empty account.
     */
    private boolean mInfoLoaded;
    /**
     * Holds the last picker result. postImageFile applies an uploaded path only while this holds
     * at least one item.
     */
    List<LocalMedia> mLocalMedia;

    public static void start(Context context) {
        Intent intent = new Intent(context, WechatIdSettingActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WechatIdSettingActivity.this, R.layout.activity_wechat_id_setting);
        initView();
        getCardInfo();
    }

    public void getCardInfo() {
        GetRequest request = EasyHttp.get("/api/vcard/getVCardInfo");
        request.execute(new ExSimpleCallBack<VCardInfoEntity>(WechatIdSettingActivity.this) {
            @Override
            public void onSuccess(VCardInfoEntity result) {
                // Only a successful response is used. onError is empty, so after a failure
                // mInfoLoaded stays false and the first save attempt reloads instead.
                if (result.isSuccess()) {
                    mInfoLoaded = true;
                    shareQrImage = result.getData().getVCardInfo().getShareQrImage();
                    // The switch and delete icons are shown only when a stored image exists.
                    if (!TextUtils.isEmpty(result.getData().getVCardInfo().getShareQrImage())) {
                        binding.ImgSwitch.setVisibility(View.VISIBLE);
                        binding.ImgDeletePic.setVisibility(View.VISIBLE);
                        GlideUtils.load(WechatIdSettingActivity.this, EasyHttp.getBaseUrl() + result.getData().getVCardInfo().getShareQrImage())
                                .dontAnimate()
                                .centerCrop()
                                .into(binding.ImgCode);
                    }
                    // A load retried from save keeps an account the user has already typed.
                    if (!TextUtils.isEmpty(result.getData().getVCardInfo().getWxAccount()) && binding.EtCode.length() == 0) {
                        binding.EtCode.setText(result.getData().getVCardInfo().getWxAccount());
                    }

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void initView() {
        mChoose = getIntent().getBooleanExtra("choose", false);
        binding.ImgCode.setOnClickListener(this);
        binding.ImgSwitch.setOnClickListener(this);
        binding.ImgDeletePic.setOnClickListener(this);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String v) {
                switch (v) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        updateShareQrImg();
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With no image, tapping the image picks one. Once an image is shown, the switch icon
            // is the way to replace it.
            case R.id.Img_code:
                if (binding.ImgSwitch.getVisibility() == View.GONE) {
                    chooseImage();
                }

                break;
            case R.id.Img_switch:
                chooseImage();
                break;
            case R.id.Img_delete_pic:
                // Deletion is local only. The stored image changes when save posts the now-empty
                // path.
                shareQrImage = "";
                GlideUtils.load(WechatIdSettingActivity.this, "")
                        .dontAnimate()
                        .into(binding.ImgCode);
                binding.ImgSwitch.setVisibility(View.GONE);
                binding.ImgDeletePic.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    //调起拍照库
    private void chooseImage() {
        //1:1
        ChooseUtils.ChooseActivityCutRatio(WechatIdSettingActivity.this, PictureMimeType.ofImage()
                , 1
                , true
                , true
                , new ArrayList<>()
                , 4, 1, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results under request code 188 come from the picker. Only the first item's cropped
            // file is uploaded.
            case 188:
                if (resultCode == RESULT_OK) {
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    if (mLocalMedia.size() > 0) {
                        File file = new File(mLocalMedia.get(0).getCutPath());
                        postImageFile(file);
                    }
                }
                break;
        }
    }

    /**
     * Limits an EditText to 16 characters and strips spaces from typed or pasted text. For
     * example, pasting "ab c" inserts "abc".
     */
    public static void inputFilterSpace(EditText et) {
        // 输入框限制条件
        InputFilter[] filters = {new InputFilter.LengthFilter(16), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // 过滤器
                Log.d("filter", "src:" + source + ";start:" + start + ";end:" + end);
                Log.d("filter", "dest:" + dest + ";dstart:" + dstart + ";dend:" + dend);

                // An empty source is a deletion, and returning null keeps it unchanged.
                if (source.length() < 1) {
                    return null;
                }
                char[] chars = source.toString().toCharArray();
                // Slots left unfilled after skipped spaces stay '\0'. For "ab c" the array becomes
                // a, b, c, '\0'.
                char[] mChars = new char[chars.length];
                int j = 0;
                for (int i = 0; i < chars.length; i++) {
                    if (chars[i] != ' ') {
                        // 如果当前不是空格，取出这个chars放进去mChars
                        mChars[j] = chars[i];
                        j++;
                    }
                }

                // trim removes the trailing '\0' padding, along with any other leading or trailing
                // characters at or below a space.
                return String.valueOf(mChars).trim();
            }
        }};
        et.setFilters(filters);
    }

    //更新二维码
    public void updateShareQrImg() {

        // If the card info never loaded, the save is abandoned and the info is requested again.
        if (!mInfoLoaded) {
            ToastMySystem.makeText(WechatIdSettingActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            getCardInfo();
            return;
        }

        String wxAccount = binding.EtCode.getText().toString().trim();

        // An empty account is allowed and saved as empty. A non-empty one shorter than 6
        // characters, such as "abc12", is rejected.
        if (!TextUtils.isEmpty(wxAccount)) {
            if (wxAccount.length() < 6) {
                ToastMySystem.makeText(WechatIdSettingActivity.this, "请输入6-20位的微信号", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        showTip();
        PostRequest request = EasyHttp.post("/api/vcard/modifyOwnVCard");
        request.json("modifyBranch", true);
        request.json("shareQrImage", shareQrImage);
        request.json("wxAccount", wxAccount);
        request.execute(new ExSimpleCallBack<BaseEntity>(WechatIdSettingActivity.this) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(WechatIdSettingActivity.this, "更新微信失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity result) {
                dismissTip();
                // In choose mode a failed result shows nothing and the screen stays open. A
                // success hands the account back to the caller.
                if (mChoose) {
                    if (result.isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("wxAccount", wxAccount);
                        // Tells the caller whether a non-empty image path was saved.
                        intent.putExtra("hasQrImg", !TextUtils.isEmpty(shareQrImage));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    if (result.isSuccess()) {
                        ToastMySystem.makeText(WechatIdSettingActivity.this, "更新微信成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastMySystem.makeText(WechatIdSettingActivity.this, "更新微信失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void postImageFile(File file) {
        showTip();
        PostRequest request = EasyHttp.post("/api/common/upload");
        // The file is sent as a multipart upload tagged with busType "share_qr_image", with a
        // timestamp added to the request.
        request.params("busType", "share_qr_image");
        request.params("file", file, file.getName(), null);
        request.timeStamp(true);
        // No dialog is passed to the callback. Progress is shown through showTip and dismissTip
        // instead.
        request.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Toast.makeText(WechatIdSettingActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity result) {
                dismissTip();
                // A missing data object or an empty path counts as a failed upload and leaves
                // shareQrImage unchanged.
                if (result.getData() == null || TextUtils.isEmpty(result.getData().getSourcePath())) {
                    Toast.makeText(WechatIdSettingActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The returned path replaces shareQrImage and is displayed only while a picker
                // result is present. The switch and delete icons then become visible.
                if (mLocalMedia != null && mLocalMedia.size() > 0) {
                    shareQrImage = result.getData().getSourcePath();
                    GlideUtils.load(WechatIdSettingActivity.this, EasyHttp.getBaseUrl() + result.getData().getSourcePath())
                            .dontAnimate()
                            .into(binding.ImgCode);
                    binding.ImgSwitch.setVisibility(View.VISIBLE);
                    binding.ImgDeletePic.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
