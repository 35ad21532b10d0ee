/*
 * Settings screen that shows the cache size, keeps an eye-protection switch in step with a stored
 * preference, and offers rows for agreements, account cancellation and logout. onCreate finds the
 * views, sets the switch from the stored value, fills in the cache size, and only then attaches
 * the switch listener. Logging out goes through a confirmation dialog. On confirm it resets the
 * stored login preferences and the in-memory token, closes the login and main activities, sends a
 * logout request and opens the login screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.Util.DataCleanManager;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class NewSettingActivity extends BaseEyeActivity {


    //使用协议 LinearLayout
    LinearLayout ll_useragreement;
    //隐私协议 LinearLayout
    LinearLayout ll_pravicyagreement;
    //注销协议 LinearLayout
    LinearLayout ll_cancellation;
    //缓存 TextView
    TextView tv_cache_size;
    /**
     * 保护眼睛
     */
    Switch switch_protected_eye;
    TextView tv_exit_login;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsetting);
        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        initview();

        String mEyeStyle = SharePreUtil.getData(NewSettingActivity.this, AppConstant.UESR_SET_EYE, "");
        // Eye protection is on only when the stored value is exactly "1". A missing value gets the
        // empty default passed above, so the switch stays off.
        if (!TextUtils.isEmpty(mEyeStyle) && "1".equals(mEyeStyle)) {
            switch_protected_eye.setChecked(true);
        } else {
            switch_protected_eye.setChecked(false);
        }

        // Computing the cache size may throw. If it does, the text view keeps its layout default
        // and the screen still opens.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(NewSettingActivity.this);
            tv_cache_size.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener is attached after setChecked, so restoring the switch state above does not
        // fire it, save the value again, or call openEye or closeEye.
        switch_protected_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The stored value follows the switch: "1" when it is on and an empty string
                    // when it is off. This matches the check in onCreate.
                    SharePreUtil.saveData(NewSettingActivity.this, AppConstant.UESR_SET_EYE, "1");
                    openEye();
                } else {
                    SharePreUtil.saveData(NewSettingActivity.this, AppConstant.UESR_SET_EYE, "");
                    closeEye();
                }
            }
        });
    }

    /**
     * Fills every view field with findViewById and attaches the row listeners. onCreate must call
     * this before using any view field, because until then the fields are null.
     */
    private void initview() {
        ll_useragreement = (LinearLayout) findViewById(R.id.ll_useragreement);
        ll_pravicyagreement = (LinearLayout) findViewById(R.id.ll_pravicyagreement);
        ll_cancellation = (LinearLayout) findViewById(R.id.ll_cancellation);
        tv_cache_size = (TextView) findViewById(R.id.tv_cache_size);
        switch_protected_eye = (Switch) findViewById(R.id.switch_protected_eye);
        tv_exit_login = (TextView) findViewById(R.id.tv_exit_login);

        //使用协议
        ll_useragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //弹出清除缓存对话框
        ll_pravicyagreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear-cache dialog is given the cache-size text view together with this
                // activity.
                AlertDialogManager.showClearCacheIOSDiaglog(tv_cache_size, NewSettingActivity.this);
            }
        });

        //注销协议
        ll_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Account cancellation opens a separate screen. This activity is not finished
                // here.
                startActivity(new Intent(NewSettingActivity.this, AccountSafeActivity.class));
            }
        });

        tv_exit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitIOSDiaglog(NewSettingActivity.this);
            }
        });
    }


    /**
     * 退出登录IOS对话框
     *
     * @param activity 当前界面
     */

    public void showExitIOSDiaglog(final Activity activity) {

        // Nothing is cleared until the user confirms. The negative button's handler is empty.
        new ConfirmAlertDialog(activity).builder().setMsg("确定要退出吗？").setPositiveTextRedColor().
                setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Username, password, token and domain are stored as empty strings, and
                        // the login type is reset to 0.
                        SharePreUtil.saveData(activity, AppConstant.USERNAME, "");
                        SharePreUtil.saveData(activity, AppConstant.PASSWORD, "");
                        SharePreUtil.saveData(activity, AppConstant.TOKEN, "");
                        SharePreUtil.saveData(activity, AppConstant.DOMAIN, "");
                        SharePreUtil.saveData(activity, AppConstant.LOGINTYPE, 0);

                        MyApplication.getInstance().setToken("");

                        // The login and main activities are closed by their simple class names
                        // before a new login screen is started below.
                        ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(MainActivity.class.getSimpleName());

                        // The logout request runs asynchronously, and the activity finishes
                        // without waiting for its result.
                        onExitLogin();
                        LLog.w("---exit Login---");
                        MyApplication.getInstance().setInfofragmentnum(0);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    /**
     * Sends a GET request to the logout endpoint. Both outcomes are only logged, so the result
     * does not change the local logout already done by the caller.
     */
    private void onExitLogin() {
        EasyHttp.get("/api/jwt/logout").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String message) {
                HttpLog.i("###############　message " + message);
            }
        });
    }

}
