/*
 * Shows the server's /aroom page in a web view built in code. The login token goes in as a cookie
 * before loading and as headers with the request. The progress frame stays up until a page
 * finishes, Back steps through the page history first, and the web view is destroyed with the
 * activity.
 */
package com.business.opportunities.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LollipopFixedWebView;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 编辑课程: courses are created and edited on the management platform (/aroom), as the app tells its
 * users elsewhere, and the app has no call for it; the platform is shown here with the login token,
 * and the progress frame covers it until it has loaded.
 */
public class AddEditClassActivity extends BaseEyeActivity {
    /**
     * Shown while loading and hidden in onPageFinished; its parent is also the container that the
     * web view is added to.
     */
    @BindView(R.id.Fl_progress)
    FrameLayout mFlProgress;

    private LollipopFixedWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_class);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑课程");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mWebView = new LollipopFixedWebView(this);
        // Height 0 with weight 1 makes the web view fill the space left in the parent; these
        // LinearLayout params assume the parent is a LinearLayout.
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ((ViewGroup) mFlProgress.getParent()).addView(mWebView);
        GloableWebUtils.initWebViewSettings(mWebView);
        // The cookie is set before loadUrl so that the first request of the page already carries
        // the token read from the app's preferences.
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of going on with it.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mFlProgress.setVisibility(View.GONE);
            }
        });
        mFlProgress.setVisibility(View.VISIBLE);
        // The address is the EasyHttp base URL followed by /aroom; X5Util.setHeaders supplies the
        // browser name and token headers for this request.
        mWebView.loadUrl(String.format("%s/aroom", EasyHttp.getBaseUrl()), X5Util.setHeaders(this));
    }

    @Override
    public void onBackPressed() {
        // Back goes one page back inside the web view while it has history, and leaves the screen
        // only from the first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity so that its resources are released with
        // the screen.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
