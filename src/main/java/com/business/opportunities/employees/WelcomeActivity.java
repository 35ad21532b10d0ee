/*
 * Launch screen that picks the next screen from stored session data. When both a stored domain and
 * a token exist, it attaches the shared WebView to this screen and loads the transit login page.
 * It also re-posts the stored credentials to refresh the token, then after 500 ms sends message 2
 * to the handler. Otherwise, after 2000 ms, message 1 opens LoginActivity or UserServiceActivity,
 * depending on a stored flag. Pending handler messages are dropped in onDestroy, so nothing fires
 * after the screen is gone.
 */
package com.business.opportunities.employees;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.CheckFaceUtils;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.employees.ui.activity.UserServiceActivity;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 闪屏页
 *
 */
public class WelcomeActivity extends AppCompatActivity {

    private boolean mNeedValidate = false, mRegistered = false;
    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;
    private SuperWebViewClient webViewClient;
    /**
     * Built during activity construction, which runs on the main thread, so messages are handled
     * on the UI thread and may start activities directly.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the no-session route: a true USERSERVER flag goes to LoginActivity and
            // closes this screen; false or a missing flag goes to UserServiceActivity, and this
            // screen is not finished here.
            if (msg.what == 1) {
                Boolean isUserService = SharePreUtil.getData(WelcomeActivity.this, AppConstant.USERSERVER, false);
                if (isUserService) {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    WelcomeActivity.this.finish();
                } else {
                    AppTools.startForwardActivity(WelcomeActivity.this, UserServiceActivity.class, false);
                }
            } else if (msg.what == 2) {

                // Message 2 is the session route and runs without waiting for the checkLogin
                // response.
                new CheckFaceUtils(WelcomeActivity.this).BaiduFace();

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Dev", "进入0: ");
        // A relaunch that only brings an existing task forward closes this duplicate splash
        // immediately, before any layout, binding or registration happens.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ActivityManager.addDestoryActivity(this, WelcomeActivity.class.getSimpleName());
        String domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        String token = SharePreUtil.getData(this, AppConstant.TOKEN, "");
        String username = SharePreUtil.getData(this, AppConstant.USERNAME, "");
        String password = SharePreUtil.getData(this, AppConstant.PASSWORD, "");
        // Both values must be non-empty; a missing key reads as "" and falls to the delayed
        // routing branch, while empty username or password are still sent as they are.
        if (!TextUtils.isEmpty(domain) && !TextUtils.isEmpty(token)) {
            Log.i("Dev", "进入1: ");
            InitGloableWebview();//初始化全局webview
            // The base URL must be set before checkLogin, because the login request uses a
            // relative path.
            EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
            checkLogin(username, password, domain);

            mHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            Log.i("Dev", "进入2: ");
            mHandler.sendEmptyMessageDelayed(1, 2000);
        }

    }


    /**
     * Runs asynchronously: errors are only logged, and a success stores the new token only when it
     * is non-empty. The WebView cookie set earlier from the old token is not updated here.
     */
    private synchronized void checkLogin(String userName, String userPwd, String domain) {
        try {
            userPwd = AESECBPKCS7Padding.Encrypt(userPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String URL = "/api/jwt/login";
        EasyHttp.post(URL)
                .json("username", userName)
                .json("password", userPwd)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner", "1")
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　checkLogin ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginEntity authModel) {
                        LLog.w("###############　checkLogin authModel " + authModel);
                        if (!TextUtils.isEmpty(authModel.getData().getToken())) {
                            SharePreUtil.saveData(getApplicationContext(), AppConstant.TOKEN, authModel.getData().getToken());
                        }
                    }
                });
    }


    /**
     * The WebView is static and inflated only once with no parent, so it survives this activity
     * and can be moved between containers.
     */
    private void InitGloableWebview() {
        if (GloableWebUtils.SuperWebview == null) {
            GloableWebUtils.SuperWebview = (WebView) getLayoutInflater().inflate(R.layout.layout_answe_webview, null);
            GloableWebUtils.initWebViewSettings(GloableWebUtils.SuperWebview);
        }
        //设置全局cookie
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        // A view can have only one parent, so the shared WebView must be detached from any earlier
        // container before it is added to this screen's container.
        GloableWebUtils.detachSuperContainer();
        GloableWebUtils.attachContainer(fl_webContainer);
        // Reuses this activity's client if one exists; a new activity gets its own client, which
        // replaces the one set by the previous owner.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }

        GloableWebUtils.SuperWebview.setWebViewClient(webViewClient);
        String url = AppConstant.getBaseUrl(getApplicationContext()) + "/" + "pages/transitLogin.html";
        GloableWebUtils.SuperWebview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Removes queued messages 1 and 2, so a screen closed within the delay does not start
        // another activity.
        mHandler.removeCallbacksAndMessages(null);
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Logs navigation and finished pages and otherwise keeps default loading behaviour.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error stops the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
        }
    }

}
