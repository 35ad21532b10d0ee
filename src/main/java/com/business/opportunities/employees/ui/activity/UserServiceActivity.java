/*
 * Asks the user to accept the service terms and privacy policy before logging in. Two views open
 * H5UserAggrentCourseActivity with a type of 1 or 2 in the bundle. Declining closes
 * WelcomeActivity and this screen. Accepting saves the USERSERVER flag as true and forwards to
 * LoginActivity. Back presses also close WelcomeActivity and this screen through ActivityManager.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.WelcomeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;

public class UserServiceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);                   //隐藏标题
        setContentView(R.layout.activity_user_service);
        ((TextView) findViewById(R.id.tv_user_server)).setText(Html.fromHtml("　　您可阅读<font color='#f8b645'>《服务条款》</font>和<font color='#f8b645'>《隐私政策》</font>了解详细信息。如您同意，请点击“确定”开始接受我们的服务。"));
        // Touching outside the window does not dismiss it, so the user has to pick one of the two
        // buttons.
        setFinishOnTouchOutside(false);
        findViewById(R.id.iv_user_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Type 1 is sent from iv_user_server. The privacy view below sends type 2 to the
                // same activity.
                bundle.putInt("type", 1);
                AppTools.startForwardActivity(UserServiceActivity.this, H5UserAggrentCourseActivity.class, bundle, false);
            }
        });

        findViewById(R.id.iv_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                AppTools.startForwardActivity(UserServiceActivity.this, H5UserAggrentCourseActivity.class, bundle, false);
            }
        });

        findViewById(R.id.tv_user_not).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the WelcomeActivity registered in ActivityManager along with
                // this screen, so the user does not continue into the app.
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                finish();
            }
        });

        findViewById(R.id.tv_user_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before LoginActivity starts, so it is already stored once
                // the login screen opens.
                SharePreUtil.saveData(UserServiceActivity.this, AppConstant.USERSERVER, true);
                AppTools.startForwardActivity(UserServiceActivity.this, LoginActivity.class, true);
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
        // Removes this activity from CrashHandler's list before the framework tears it down.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The cast is unchecked, so a wrong type argument fails with ClassCastException where the
     * result is used, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key, on both press and release, asks ActivityManager to close WelcomeActivity and
        // this screen. The event is then still passed to the normal handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//当按下的是返回键时
            ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
            ActivityManager.destoryActivity(UserServiceActivity.class.getSimpleName());
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

}
