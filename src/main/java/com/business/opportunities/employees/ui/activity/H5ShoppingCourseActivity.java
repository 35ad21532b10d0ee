/*
 * Shows the shopping cart or course checkout page in a WebView held by MyApplication instead of
 * one in this layout. onCreate picks the URL from the isCourse extra and creates that WebView only
 * if it is empty. It then detaches it, attaches it to fl_webContainer, registers this activity's
 * callback and loads the page with the app's headers. WebViewCallback handles payment, app-launch
 * and learn-page links like the scan activity and swaps the overlay for the container when a page
 * finishes. onDestroy loads the 404 page and detaches the WebView again.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;

public class H5ShoppingCourseActivity extends BaseEyeActivity {
    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    private LoginUserEntity mLoginUserEntity;
    /**
     * Set once a payment link is launched; onResume then forwards to MainActivity, and learn-page
     * links stop being diverted.
     */
    private boolean isWeixinpayying = false;
    private boolean isCourse = false;
    private String url = "";
    private String domain = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_shopping_course);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        // false, the default, selects the shoppingCart.html page; true selects the /pay/#/shopping
        // page.
        isCourse = bundle.getBoolean("isCourse", false);
        if (intent != null) {
            if (isCourse)
                url = "https://" + domain + "/pay/#/shopping?channel=7";
            else
                url = "https://" + domain + "/shop/shoppingCart.html?channel=7";
        }
        // The WebView is created only when MyApplication reports it empty, so an existing one is
        // reused.
        if (MyApplication.getInstance().webViewIsEmpty()) {
            MyApplication.getInstance().InitGloableWebview();
        }
        // Detach runs before attach so the WebView is released from whatever container held it
        // before being placed here.
        MyApplication.getInstance().detachSuperContainer();
        MyApplication.getInstance().attachContainer(fl_webContainer);
        // The callback is registered under this class's simple name, so link and page-finish
        // events reach WebViewCallback.
        MyApplication.getInstance().setCurrentActivity(this, new WebViewCallback(), H5ShoppingCourseActivity.class.getSimpleName());
        MyApplication.getInstance().loadUrl(url, X5Util.setHeaders(this));
        // The container stays hidden behind the overlay until onPageFinished swaps their
        // visibility.
        fl_lodding.setVisibility(View.VISIBLE);
        fl_webContainer.setVisibility(View.GONE);
    }

    // 调用Android原生的分享功能
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    private void showShare1() {
        ResourcesManager instance = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, instance.getSite()));
    }

    private class WebViewCallback implements MyApplication.WebViewCallback {
        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5ShoppingCourseActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    // Clearing component and selector and adding BROWSABLE limits the launched
                    // intent to activities that accept browsable links.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (!isWeixinpayying) {
                if (url.contains("learn/center") || url.contains("learn/detail")) {
                    AppTools.startForwardActivity(H5ShoppingCourseActivity.this, MainActivity.class, true);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onPageFinished(String url) {
            fl_lodding.setVisibility(View.GONE);
            fl_webContainer.setVisibility(View.VISIBLE);
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning after a launched payment forwards straight to MainActivity.
        if (isWeixinpayying) {
            AppTools.startForwardActivity(H5ShoppingCourseActivity.this, MainActivity.class, true);
        }

    }

    @Override
    protected void onDestroy() {
        // The 404 page is loaded before the WebView is detached, so the reused WebView no longer
        // holds this page's content.
        MyApplication.getInstance().load404();
        MyApplication.getInstance().detachSuperContainer();
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
