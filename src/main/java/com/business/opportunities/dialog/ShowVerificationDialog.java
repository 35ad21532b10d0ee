/*
 * Offers two ways to verify a coupon, searching by mobile number or scanning a code, in a centered
 * full-width popup. The constructor builds the view and registers one click handler for the mobile
 * row, the code row and the content area. onClick always closes the dialog first and then opens
 * the matching activity. Scanning starts only after the camera permission is granted.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.coupon.ScanCouponCodeActivity;
import com.business.opportunities.activity.share.coupon.SearchCouponByMobileActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.databinding.DialogShowVerificationBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class ShowVerificationDialog extends Dialog implements View.OnClickListener {

    private View customView;
    DialogShowVerificationBinding binding;
    Activity context;
    LiveHelper mLiveHelper;

    public ShowVerificationDialog(Activity cxt) {
        super(cxt, R.style.MyDialog);
        context = cxt;
        customView = LayoutInflater.from(cxt).inflate(R.layout.dialog_show_verification, null);
        binding = DataBindingUtil.bind(customView);
        ButterKnife.bind(this,customView);
        setView();
        binding.LLMobile.setOnClickListener(this);
        binding.LLCode.setOnClickListener(this);
        // FrContent has no case in onClick, so tapping it only closes the dialog.
        binding.FrContent.setOnClickListener(this);

        mLiveHelper=new LiveHelper(context);
    }


    private void setView() {
        final Window window = getWindow();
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
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before any navigation, so the next activity or the permission prompt
        // opens with the popup already gone.
        dismiss();
        switch (v.getId()) {
            case R.id.LL_mobile:
                // 输入手机号
                SearchCouponByMobileActivity.start(context);


                break;
            case R.id.LL_code:
                // The request uses the clicked view's context. Only a full grant opens the
                // scanner; a partial grant shows a failure toast instead.
                XXPermissions.with(v.getContext()).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ScanCouponCodeActivity.start(context);

                        } else {
                            Toast.makeText(context,"权限申请失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
        }
    }
}
