/*
 * Shows either the service terms or the privacy policy in a WebView, chosen by the type extra, at
 * a path added to the EasyHttp base URL. The page client sends weixin pay links and platformapi
 * startApp links to outside apps, and sends learning-center and learning-detail links back to
 * MainActivity. Launching a weixin pay link sets isWeixinpayying, and onResume then forwards to
 * MainActivity when the user returns.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;

public class H5UserAggrentCourseActivity extends BaseEyeActivity {


    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;


    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;
    private LoginUserEntity mLoginUserEntity;
    /**
     * Set when a weixin pay link is launched and cleared if that launch fails. While it is true,
     * onResume forwards to MainActivity and learning links are no longer intercepted.
     */
    private boolean isWeixinpayying = false;
    private String base_url = "";
    private String domain = "";
    private boolean isLoaded = false;
    /**
     * A value of 1 selects the service agreement. Any other value, including the default 0,
     * selects the privacy policy.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        CrashHandler.getInstance().addActivity(this);

        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
           type = intent.getIntExtra("type", 0);
        }

        if (type == 1){
            tb_title_bar.setTitle("服务条款");
            // The path constants come from the setting package's AppConstant, not the employees
            // AppConstant imported above.
            base_url = EasyHttp.getBaseUrl()+ com.business.opportunities.setting.AppConstant.SERVICE_AGREEMENT;
        }else{
            tb_title_bar.setTitle("隐私政策");
            base_url = EasyHttp.getBaseUrl()+ com.business.opportunities.setting.AppConstant.PRIVACY_POLICY;
        }

        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN,""));

        //配置基本属性
        GloableWebUtils.initWebViewSettings(web_modular_webview);

        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
    }

    /**
     * onResume also runs right after onCreate, but isWeixinpayying is still false at that point,
     * so forwarding happens only on return from a launched pay app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isWeixinpayying) {
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            GloableWebUtils.imgReset(web_modular_webview);
            // Branch order matters: pay links are checked first, and the learning-link redirect
            // below is skipped once a pay launch is pending.
            if (url.contains("weixin://wap/pay?")) {//微信支付
                // Set before startActivity, so the flag is already true when this activity resumes
                // after the pay app.
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // A failed launch clears the flag so onResume does not forward, and a failure
                    // toast is shown.
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5UserAggrentCourseActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) {//支付宝支付
                try {
                    Intent intent;
                    // Handles the intent: URI as the spell-group page does. BROWSABLE is added,
                    // component and selector are cleared, and failures are printed while the link
                    // is still consumed.
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                AppTools.startForwardActivity(H5UserAggrentCourseActivity.this, MainActivity.class, true);
                return true;
            } else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so such a page is not shown.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---" + url);
            // isLoaded limits imgReset here to the first page that finishes.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

        }
    }


    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
