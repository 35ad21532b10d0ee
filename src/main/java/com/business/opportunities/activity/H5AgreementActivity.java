/*
 * Shows an agreement page in a WebView under a title bar. onCreate reads the intent's type, URL
 * and title, then initview sets the title and chooses the URL. Types 1 and 2 build the URL from a
 * base URL plus a fixed path and replace any URL that was passed in, while other types load the
 * intent's URL unchanged. The activity registers itself with the application on create and removes
 * itself on destroy.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

public class H5AgreementActivity extends BaseEyeActivity {
    BaseTitle_Layout mBaseTitleLayout;
    WebView mywebview;
    int gettype;
    String weburl;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5agreement);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        getintentdata();
        initview();
    }

    private void getintentdata() {
        // Type defaults to 0 when absent, which keeps the intent's weburl.
        gettype = getIntent().getIntExtra("type", 0);
        weburl = getIntent().getStringExtra("weburl");
        title = getIntent().getStringExtra("title");
    }

    private void initview() {
        mywebview = (WebView) findViewById(R.id.mywebview);
        mBaseTitleLayout = (BaseTitle_Layout) findViewById(R.id.LL_title);
        // Concatenation turns a missing title into the text "null"; types 1 and 2 overwrite it
        // below.
        mBaseTitleLayout.setTitle("" + title);
        if (gettype == 1) {
            //服务条款
            mBaseTitleLayout.setTitle("服务条款");
            // A missing preference reads as "", so the compiled BASE_URL is used until a domain is
            // stored; after that, EasyHttp's current base URL is used instead.
            if ("".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""))){
                weburl = AppConstant.BASE_URL + AppConstant.SERVICE_AGREEMENT;
            } else {
                weburl = EasyHttp.getBaseUrl() + AppConstant.SERVICE_AGREEMENT;
            }
        } else if (gettype == 2) {
            //隐私政策
            mBaseTitleLayout.setTitle("隐私政策");
            if ("".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""))){
                weburl = AppConstant.BASE_URL + AppConstant.PRIVACY_POLICY;
            } else {
                weburl = EasyHttp.getBaseUrl() + AppConstant.PRIVACY_POLICY;
            }
        }
        WebSettings webSettings = mywebview.getSettings();
        // 设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缓存策略
        webSettings.setAppCacheEnabled(true);
        // Cached copies are served whenever present, even if expired.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 调整图片至适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置出现缩放工具
        webSettings.setDisplayZoomControls(true);

        // Runs after the settings above, so any setting it also sets replaces those values.
        GloableWebUtils.initWebViewSettings(mywebview);

        mywebview.loadUrl(weburl);
    }

    @Override
    protected void onDestroy() {
        // Undoes the addactivity registration from onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
