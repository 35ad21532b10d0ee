/*
 * Shows the About screen, whose four rows open the user agreement, the privacy agreement,
 * feedback, or a customer-service phone dialog. The dialog is built once in initview and kept in
 * fields. Each customer-service tap fetches the school or platform info, writes its contact number
 * into the dialog and shows it. Tapping the number asks for CALL_PHONE and, when granted, opens
 * the dialer.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_telephone;
import com.business.opportunities.entity.SchoolPlatformInfo;
import com.business.opportunities.myapplication.MyApplication;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class AboutActivity extends BaseEyeActivity implements View.OnClickListener {
    LinearLayout ll_user_agreement;
    LinearLayout ll_privacy_agreement;
    LinearLayout ll_product_feedback;
    LinearLayout ll_customer_service;


    /**
     * Created once by dialoginit; getphone's callback fills dialog_tele and shows
     * dialog_telephone, so these must exist before any customer-service tap.
     */
    private Dialog_telephone dialog_telephone;
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private TextView dialog_tele;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Registered here and removed again in onDestroy.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        ll_user_agreement=findViewById(R.id.ll_user_agreement);
        ll_privacy_agreement=findViewById(R.id.ll_privacy_agreement);
        ll_product_feedback=findViewById(R.id.ll_product_feedback);
        ll_customer_service=findViewById(R.id.ll_customer_service);

        ll_user_agreement.setOnClickListener(this);
        ll_privacy_agreement.setOnClickListener(this);
        ll_product_feedback.setOnClickListener(this);
        ll_customer_service.setOnClickListener(this);

        dialoginit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_user_agreement:
                // H5AgreementActivity receives type 1 from the user-agreement row and 2 from the
                // privacy row.
                startActivity(new Intent(this,H5AgreementActivity.class).putExtra("type",1));
                break;
            case R.id.ll_privacy_agreement:
                startActivity(new Intent(this,H5AgreementActivity.class).putExtra("type",2));
                break;
            case R.id.ll_product_feedback:
                startActivity(new Intent(this,FeedBackActivity.class));
                break;
            case R.id.ll_customer_service:
                // Nothing is shown yet; the dialog opens from the request's onSuccess.
                getphone();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    private void dialoginit(){

        dialog_telephonebuilder = new Dialog_telephone.Builder(this);
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele=dialog_telephonebuilder.getDialog_tele();

    }

    private void getphone() {
        // Every tap sends a fresh request, so the dialog reflects the contact number of the latest
        // response.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName").params("projectid", "40").execute(new ExSimpleCallBack<SchoolPlatformInfo>(AboutActivity.this) {
            @Override
            public void onError(ApiException e) {
                // Only the code is logged and the dialog is not shown, so the tap has no visible
                // effect.
                LLog.e("###############　ApiException message: "+e.getCode());
            }

            @Override
            public void onSuccess(SchoolPlatformInfo rst_data) {
                LLog.w("getSchoolorPlatformInfoByHostName:  "+rst_data);
                if(!TextUtils.isEmpty(rst_data.getData().getContactNumber())){
                    // The raw value, label included, is displayed; only the dialled number has the
                    // label stripped.
                    dialog_tele.setText(rst_data.getData().getContactNumber());
                    // Trimming and then removing the 电话： label leaves the bare number, e.g. "
                    // 电话：400 123 " becomes "400 123".
                    final String number = rst_data.getData().getContactNumber().trim().replace("电话：","");

                    // A value holding only the label strips to empty; returning here skips show,
                    // so the dialog does not appear.
                    if (TextUtils.isEmpty(number)) {
                        return;
                    }
                    // Each tap's response sets a new listener over the previous one, so the number
                    // dialled is from the latest response.
                    dialog_tele.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(AboutActivity.this)
                                    .permission(Manifest.permission.CALL_PHONE)//单个权限
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            LLog.w("++++++++++++++++++++++++++++++++");
                                            // Dial only when every requested permission, here just
                                            // CALL_PHONE, was granted.
                                            if (all) {
                                                try {
                                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                                    // ACTION_DIAL with a tel: URI opens the dialer
                                                    // pre-filled; the catch turns a failure to start it,
                                                    // such as no dialer app, into a toast.
                                                    Uri data = Uri.parse("tel:" + number);
                                                    intent.setData(data);
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    ToastMySystem.makeText(AboutActivity.this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                }else {
                    // Without a contact number the dialog still opens, showing the not-set text,
                    // and this response sets no click listener.
                    dialog_tele.setText("暂未设置");
                }
                dialog_telephone.show();

            }
        });

    }
}
