/*
 * Base EasyHttp callback that turns an HTTP 401 into a full sign-out: it asks the server to log
 * out, blanks the stored token, domain, username and password, closes five named activities and
 * opens LoginActivity with the error message shown as a toast. Every other error is ignored unless
 * a subclass overrides onError, and subclasses still supply onSuccess.
 */
package com.business.opportunities.employees.http;

import android.app.Activity;
import android.widget.Toast;

import com.business.opportunities.activity.ChooseSchoolActivity;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.WelcomeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {

    /**
     * May be null; then even a 401 is ignored, because every step of the sign-out needs this
     * context.
     */
    private final Activity activity;

    public ExSimpleCallBack(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        if (e.getCode() == 401 && activity != null) {
            // The logout request runs asynchronously and its result is only logged, so the
            // clearing and navigation below go ahead without waiting for it.
            onExitLogin();
            SharePreUtil.saveData(activity, AppConstant.TOKEN, "");
            SharePreUtil.saveData(activity, AppConstant.DOMAIN, "");
            SharePreUtil.saveData(activity, AppConstant.USERNAME, "");
            SharePreUtil.saveData(activity, AppConstant.PASSWORD, "");

            // Activities are closed by simple class name, so each match depends on how
            // ActivityManager records them.
            ActivityManager.destoryActivity(Live2CourseActivity.class.getSimpleName());
            ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
            ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
            ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
            ActivityManager.destoryActivity(MainActivity.class.getSimpleName());


            AppTools.startForwardActivity(activity, LoginActivity.class, true);
            ToastUtils.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a GET to the logout path; success and failure are only logged, with no retry and
     * nothing reported back to the caller.
     */
    public void onExitLogin() {

        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {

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
