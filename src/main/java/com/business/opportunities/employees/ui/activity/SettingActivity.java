/*
 * Settings screen showing the cache size and app version, with rows for editing personal info,
 * clearing the cache, checking for an upgrade and logging out. ButterKnife wires every click to
 * one handler, which dispatches on the view id. Logging out first asks for confirmation and then
 * calls the logout endpoint. Only on success are the stored credentials, token and domain blanked
 * and the login screen started; a failed request is only logged and changes nothing locally.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.PersonInfoActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.Util.DataCleanManager;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.example.com.statusbarutil.StatusBarUtil;
import com.tencent.bugly.beta.Beta;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

/*
 *客户端设置
 */
public class SettingActivity extends BaseEyeActivity {

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // Both labels share one try block, so a failure reading the cache size also skips the
        // version label. The exception is only printed, and the screen still opens.
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(this));
            tv_version_name.setText("v  " + AppTools.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_setting_edit, R.id.ll_clear_cache, R.id.ll_version_update, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_edit:
                //个人信息
                AppTools.startForwardActivity(SettingActivity.this, PersonInfoActivity.class);
                break;
            case R.id.ll_clear_cache:
                // 清除缓存
                AlertDialogManager.showClearCacheIOSDiaglog(tv_cache_size, this);
                break;
            case R.id.ll_version_update:
                Beta.checkUpgrade();
                break;
            case R.id.tv_exit_login:
                showExitIOSDiaglog(this);
                break;
        }
    }

    public void showExitIOSDiaglog(Activity activity) {
        // The positive button starts the logout request, and the cancel listener has no action of
        // its own.
        new ConfirmAlertDialog(activity).builder().setMsg("确定要退出吗？").setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onExitLogin();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void onExitLogin() {
        // The relative path is resolved against the base URL that EasyHttp was initialised with.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error only a log line is written, so the user stays on this screen
                        // with their stored login intact.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);
                        // The values are overwritten with empty strings rather than removed, and
                        // the single commit below writes them synchronously.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
                        MyApplication.getInstance().getEditor().commit();
                        LLog.w("---exit Login---");
                        // Resets the application's info fragment counter to 0 before the login
                        // screen opens.
                        MyApplication.getInstance().setInfofragmentnum(0);
                        // This activity is not finished here, so it stays on the back stack
                        // beneath the login screen.
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the addActivity call in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
