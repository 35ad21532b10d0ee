/*
 * Screen with four clickable rows. Two rows open H5UserAggrentCourseActivity with type 1 or 2, one
 * opens FeedBackActivity, and one fetches a contact number and shows it in a phone dialog.
 * onCreate binds the click handlers and builds the dialog once through dialoginit, so getphone can
 * later fill in dialog_tele and show it. That means dialoginit must run before any click can reach
 * getphone. Tapping the shown number asks for the CALL_PHONE permission and then opens the dialer
 * with that number.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.SchoolPlatformInfo;
import com.business.opportunities.dialog.Dialog_telephone;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class AboutActivity extends BaseEyeActivity {

    /**
     * The dialog is built once and reused; each successful fetch replaces its text and, when a
     * number exists, its click listener.
     */
    private Dialog_telephone dialog_telephone;
    private Dialog_telephone.Builder dialog_telephonebuilder;
    private TextView dialog_tele;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_about);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        dialoginit();
    }

    @OnClick({R.id.ll_discover_scan,R.id.ll_discover_comment, R.id.ll_discover_invate,R.id.ll_discover_broswer})
    public void onViewClicked(View view) {
        // A fresh bundle is made for each click, and only the two H5 branches fill it. Type 1 or 2
        // tells the opened activity which page to load.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_discover_scan:
                bundle.putInt("type",1);
                AppTools.startForwardActivity(AboutActivity.this, H5UserAggrentCourseActivity.class,bundle , false);
                break;
            case R.id.ll_discover_comment:
                getphone();
                break;
            case R.id.ll_discover_invate:
                startActivity(new Intent(AboutActivity.this, FeedBackActivity.class));
                break;
            case R.id.ll_discover_broswer:
                bundle.putInt("type",2);
                AppTools.startForwardActivity(AboutActivity.this, H5UserAggrentCourseActivity.class,bundle , false);
                break;
        }
    }

    /**
     * dialog_tele is the text view inside the dialog, taken from the builder after create so
     * getphone can write to it.
     */
    private void dialoginit() {
        dialog_telephonebuilder = new Dialog_telephone.Builder(this);
        dialog_telephone = dialog_telephonebuilder.create();
        dialog_tele = dialog_telephonebuilder.getDialog_tele();
    }

    private void getphone(){
        // Every click sends a new GET with projectid 40, and the dialog only appears from
        // onSuccess. On error the code only logs, so nothing is shown to the user.
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid","40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo schoolPlatformInfo) {
                        LLog.w("getSchoolorPlatformInfoByHostName:  " + schoolPlatformInfo);
                        // A null or empty contact number shows "暂未设置" in the dialog and sets no
                        // new listener.
                        if (!TextUtils.isEmpty(schoolPlatformInfo.getData().getContactNumber())){
                            dialog_tele.setText(schoolPlatformInfo.getData().getContactNumber());
                            // For example, "电话：400-123 " is trimmed and stripped of every "电话：" to
                            // give "400-123", which is the number that gets dialled.
                            final String number = schoolPlatformInfo.getData().getContactNumber().trim().replace("电话：","");
                            // If only the prefix was present, the text has already been set but
                            // the method returns before the dialog is shown.
                            if (TextUtils.isEmpty(number)){
                                return;
                            }
                            dialog_tele.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //权限初始化
                                    XXPermissions.with(AboutActivity.this)
                                            .permission(Permission.CALL_PHONE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    LLog.w("++++++++++++++++++++++++++++++++");
                                                    // The dialer opens only when every requested
                                                    // permission was granted; a partial grant does
                                                    // nothing.
                                                    if (all){
                                                        try {
                                                            // ACTION_DIAL opens the dialer with the number
                                                            // filled in but does not place the call.
                                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                                            intent.setData(Uri.parse("tel:" + number));
                                                            startActivity(intent);
                                                        }catch (Exception e){
                                                            ToastMySystem.makeText(AboutActivity.this,"拨打电话失败", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            });

                                }
                            });
                        }else {
                            dialog_tele.setText("暂未设置");
                        }
                        dialog_telephone.show();
                    }
                });
    }
}
