/*
 * Shows a popup with an avatar and a QR code for a given link, plus a button that saves the
 * popup's content frame once storage permissions are granted. The avatar comes either from a
 * drawable resource id or from a path string, depending on which constructor is used.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.PopupShowQrcodeBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class PopupWindowShowQrCode extends CenterPopupView implements View.OnClickListener {
    PopupShowQrcodeBinding binding;
    private Activity mActivity;
    private final String mLink;
    String pathRes = "";
    int res = 0;
    LiveHelper mLiveHelper;

    public PopupWindowShowQrCode(Activity activity, int res, String link) {
        super(activity);
        mActivity = activity;
        // Both constructors append "&vs=4" to the link before it is encoded.
        mLink = link + "&vs=4";
        this.res = res;
        mLiveHelper = new LiveHelper(activity);
    }

    public PopupWindowShowQrCode(Activity activity, String res, String link) {
        super(activity);
        mActivity = activity;
        mLink = link + "&vs=4";
        this.pathRes = res;
        mLiveHelper = new LiveHelper(activity);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    private void initView() {
        binding.TvSaveCode.setOnClickListener(this);

        // A non-empty path takes precedence over the resource id; with an empty path and a
        // resource id of 0, no avatar image is loaded and the view keeps its layout image.
        if (!TextUtils.isEmpty(pathRes)) {
            GlideUtils.load(mActivity, pathRes)
                    .centerCrop()
                    .placeholder(R.drawable.default_portrait_icon)
                    .error(R.drawable.default_portrait_icon)
                    .centerCrop()
                    .into(binding.ImgAvatar);
        } else {
            if (res != 0) {
                GlideUtils.load(mActivity, res)
                        .centerCrop()
                        .placeholder(R.drawable.default_portrait_icon)
                        .error(R.drawable.default_portrait_icon)
                        .centerCrop()
                        .into(binding.ImgAvatar);
            }
        }
        // The QR code is generated from the suffixed link each time the popup is created.
        binding.ImgQrCode.setImageBitmap(ZXingUtil.createQRCodeBitmap(mLink));


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_show_qrcode;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Tv_saveCode) {
            XXPermissions.with(v.getContext())
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The popup is dismissed only after saveView returns and only when
                            // every permission is granted; otherwise a failure toast appears and
                            // the popup stays open.
                            if (all) {
                                FileUtils.saveView(binding.FlContent);
                                dismiss();
                            } else {
                                Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }


}
