/*
 * Shows a pending app upgrade on a title-less screen and lets the user start or skip the download
 * through the Bugly Beta API. onCreate starts AppUpdateService, fills the views from
 * Beta.getUpgradeInfo() and stores upgradeType. The start button asks for storage permissions
 * before Beta.startDownload(), and cancel calls Beta.cancelDownload() and closes the screen. When
 * upgradeType is 2, the cancel button, the back key and outside touches cannot close the screen.
 */
package com.business.opportunities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.Util.LLog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.service.AppUpdateService;
import com.tencent.bugly.beta.Beta;

import io.reactivex.functions.Consumer;

/**
 * 自定义版本升级
 */
public class BetaUpdateActivity extends Activity {

    //权限申请工具类
    private LiveHelper liveHelper;

    //升级类型
    private int upgradeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_beta_update2);
        //初始化权限管理
        liveHelper = new LiveHelper(this);
        //启动更新服务
        try {
            Intent southerService1 = new Intent(this, AppUpdateService.class);
            // From API 26 on, a service started while the app may be in the background needs
            // startForegroundService. Older releases use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(southerService1);
            } else {
                startService(southerService1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //查询所有的View
        TextView title = (TextView) getView(R.id.title);
        TextView version = (TextView) getView(R.id.version);
        TextView content = (TextView) getView(R.id.content);
        ImageView cancel = (ImageView) getView(R.id.cancel);
        ImageView start = (ImageView) getView(R.id.start);
        try {
            //设置update相关信息
            version.setText(version.getText().toString() + Beta.getUpgradeInfo().versionName);
            title.setText(title.getText().toString() + Beta.getUpgradeInfo().title);
            // Null or empty feature notes show as blank text.
            content.setText(TextUtils.isEmpty(Beta.getUpgradeInfo().newFeature) ? "" : Beta.getUpgradeInfo().newFeature);
            upgradeType = Beta.getUpgradeInfo().upgradeType;
            if (upgradeType == 2) {
                //强制更新
                //隐藏取消按钮
                cancel.setVisibility(View.GONE);
                //点击外部不消失
                setFinishOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //开始下载
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断有无读写权限
                requestExternalStorage();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消下载
                Beta.cancelDownload();
                //关闭本Activity
                finish();
            }
        });
    }

    //申请权限
    public void requestExternalStorage() {
        // Both storage permissions are requested together. The subscriber gets a Boolean, and only
        // true leads on to the download.
        liveHelper.rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //开始下载
                            LLog.w("++++++++++++++++++++++++++++++++");
                            // The screen closes only when startDownload() reports status 2. Any
                            // other status leaves it open.
                            if (Beta.startDownload().getStatus() == 2){
                                finish();
                            }
                        } else {
                            Toast.makeText(BetaUpdateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LLog.w("onDestroy");
        super.onDestroy();
    }

    //获取View，无强转操作
    @SuppressWarnings("ALL")
    public <T extends View> T getView(int resId) {
        // The cast is unchecked, so a wrong view type fails with ClassCastException where the
        // result is used. A missing id returns null.
        View view = findViewById(resId);
        return (T) view;
    }

    /**
     * Consuming back while upgradeType is 2 stops a forced upgrade from being closed. Every other
     * key goes to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //强制更新时屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && upgradeType == 2)
            return true;
        return super.dispatchKeyEvent(event);
    }

}
