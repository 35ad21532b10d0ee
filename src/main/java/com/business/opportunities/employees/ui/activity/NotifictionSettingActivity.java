/*
 * Shows whether the system currently lets the app post notifications and sends the user to the
 * system page where that is changed. onCreate wires the switch row to openNotificationSettings.
 * onResume reads the state each time the screen returns to the front, so the label follows
 * whatever the user chose in the system settings.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.NotificationsUtils;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.example.com.statusbarutil.StatusBarUtil;

/**
 * 通知设置: whether the app may show notifications (notices and pushes), as the system holds it; a
 * tap on the row opens the app's notification settings of the system, and the state is read again
 * on return.
 */
public class NotifictionSettingActivity extends BaseEyeActivity {

    private BaseTitle_Layout tb_title_bar;
    private TextView tv_notification_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_notifiction_setting);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        tv_notification_state = findViewById(R.id.tv_notification_state);
        tb_title_bar.setTitle("通知设置");
        findViewById(R.id.ll_notification_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state is read here rather than in onCreate because the switch lives in the system
        // settings and the user comes back from there. The label shows 已开启 when notifications are
        // enabled and 已关闭 otherwise.
        tv_notification_state.setText(NotificationsUtils.isNotificationEnabled(this) ? "已开启" : "已关闭");
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();
        // From Android 8.0 the app's own notification page exists and takes the package as an
        // extra. Earlier versions have no such page, so the app details screen opens instead,
        // addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
