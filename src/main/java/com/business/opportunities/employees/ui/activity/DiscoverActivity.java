/*
 * Screen of shortcut rows, each handled by onViewClicked: open WeChat, scan a code after the
 * camera permission is granted, open a browser app, rate the app in the store, or share an invite
 * link. Each launch of an outside app is guarded against the target being absent. The WeChat and
 * store launches catch ActivityNotFoundException and show a toast, while the browser launch falls
 * back to an in-app web activity on any exception. The invite link is built from a host saved in
 * preferences and shared as plain text through the system chooser.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class DiscoverActivity extends BaseEyeActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }


    private void initview() {


    }

    /**
     * These row ids are wired to this method by ButterKnife.bind in onCreate.
     */
    @OnClick({R.id.ll_discover_wx, R.id.ll_discover_scan, R.id.ll_discover_broswer, R.id.ll_discover_comment, R.id.ll_discover_invate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_discover_wx:

                getWechatApi();
                break;
            case R.id.ll_discover_scan:
                requestCameraStorage();
                break;
            case R.id.ll_discover_broswer:
                try {

                    // getLaunchIntentForPackage returns null when no such package is installed;
                    // the failure from startActivity then lands in the catch, which opens
                    // H5BrowserCourseActivity instead.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("cn.xx.browser");
                    startActivity(intent);

                } catch (Exception e) {

                    AppTools.startForwardActivity(DiscoverActivity.this, H5BrowserCourseActivity.class, false);

                    e.printStackTrace();

                }
                break;
            case R.id.ll_discover_comment:
                // A market: URI opens this package's page in whichever store app handles it. If
                // none is installed, the launch throws and a toast is shown.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    ToastMySystem.makeText(this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_discover_invate:
                Object schoolimg = SharePreUtil.getData(this, AppConstant.schoolHttp, "");
                String url = "https://" + schoolimg;

                LLog.w("showShare  url:  " + url);

                showShare1(url);
                break;
            default:
                break;
        }
    }




    /**
     * Sends the URL as plain text through the system chooser, titled with the site name from
     * ResourcesManager, so the user picks the app to share with.
     */
    private void showShare1(String url) {
        ResourcesManager instace=ResourcesManager.getInstace(this);
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,url);
        startActivity(Intent.createChooser(intent,instace.getSite()));
    }




    /**
     * 打开微信功能
     */
    private void getWechatApi() {
        try {

            // Launches WeChat's launcher activity directly by component name. NEW_TASK starts it
            // in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            ToastMySystem.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests only the camera permission. ScanActivity opens only when every requested permission
     * is granted; otherwise a failure toast is shown.
     */
    public void requestCameraStorage() {
        // 申请相机权限
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent=new Intent(DiscoverActivity.this, ScanActivity.class);
                            startActivity(intent);

                        } else {
                            ToastMySystem.makeText(DiscoverActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
