/*
 * Builds its screen in onCreate from two intent extras: it sets the title text and loads the URL
 * with the headers from X5Util.setHeaders. The one WebView field is shared by back handling, which
 * walks the page history first, and by onDestroy, which releases it. onCreate must run before the
 * other two, as they use mWebView without a null check.
 */
package com.business.opportunities.activity.sonic;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.base.BaseEyeActivity;

/**
 * Shows a web page, such as a document preview, under the title that its caller gives:
 * "param_title" and "param_url".
 */
public class VasSonicActivity extends BaseEyeActivity {
    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_URL = "param_url";

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_vas_sonic);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(PARAM_TITLE));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mWebView = findViewById(R.id.webview);
        // Settings are applied before loadUrl so that the first page already loads with them.
        GloableWebUtils.initWebViewSettings(mWebView);
        // With any WebViewClient set, links clicked on the page load in this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(PARAM_URL), X5Util.setHeaders(this));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened in this view before it closes the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy.
        mWebView.destroy();
        super.onDestroy();
    }
}
