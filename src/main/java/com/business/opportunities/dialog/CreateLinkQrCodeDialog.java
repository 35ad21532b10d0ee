/*
 * Dialog that turns a typed link into a QR code shown beside the user's avatar, then saves that
 * composed view to the gallery. Create normalizes the link, renders the bitmap with ZXingUtil,
 * reveals the avatar overlay and sets hasQrCode. Save is refused until that flag is set. Once it
 * is set, save asks for storage permissions and, only when all are granted, saves the FlContent
 * view through FileUtils and closes. The constructor inflates and binds the layout, and onCreate
 * attaches it.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.DialogCreatelinkQrcodeBinding;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * title：链接生成二维码弹框
 */
public class CreateLinkQrCodeDialog extends Dialog implements View.OnClickListener {

    DialogCreatelinkQrcodeBinding binding;
    private View customView;
    LiveHelper mLiveHelper;

    Context context;

    /**
     * Set by the first successful create and never reset, so a save only proceeds after at least
     * one code was generated.
     */
    boolean hasQrCode = false;

    public CreateLinkQrCodeDialog(Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_createlink_qrcode, null);
        binding = DataBindingUtil.bind(customView);
        mLiveHelper = new LiveHelper(context);

        setView();
        initView();
    }

    private void initView() {
        binding.TvCreate.setOnClickListener(this);
        binding.TvSaveCode.setOnClickListener(this);

        // The avatar loads only when the global card info exists; otherwise the image view keeps
        // whatever the layout gives it.
        if (AppConstant.vCardInfo != null) {
            GlideUtils.loadHeaderIcon(context, AppConstant.vCardInfo.getAvatar(), binding.ImgAvatar);
        }
    }

    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_create:
                String link = binding.EtLink.getText().toString().trim();
                if (TextUtils.isEmpty(link)) {
                    Toast.makeText(context, "请输入链接", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    //补齐网址
                    link = "https://" + link;
                }
                hasQrCode = true;
                // Every tap regenerates the code from the current text, replacing the previous
                // bitmap.
                binding.ImgQrCode.setImageBitmap(ZXingUtil.createQRCodeBitmap(link));
                binding.FlAvatar.setVisibility(View.VISIBLE);
                break;
            case R.id.Tv_saveCode://保存到相册
                if (!hasQrCode) {
                    Toast.makeText(context, "请先生成二维码", Toast.LENGTH_SHORT).show();
                    return;
                }
                XXPermissions.with(v.getContext())
                        // 内存卡权限
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        // 请求权限
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted; a
                                // partial grant shows the failure toast and leaves the dialog
                                // open.
                                if (all) {
                                    // Saves the FlContent container view, not just the QR bitmap,
                                    // and closes only after that call returns.
                                    FileUtils.saveView(binding.FlContent);
                                    dismiss();
                                } else {
                                    Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }
}
