/*
 * Full-screen notice page. It loads a web page whose address is the EasyHttp base URL plus a fixed
 * path. The tv_to text view closes the page when tapped.
 */
package com.business.opportunities.employees.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.jsbridge.BridgeWebView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;

/**
 * 重要通知页面
 */
public class ImportantNoteActivity extends BaseEyeActivity {
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_contents)
    TextView tv_contents;
    @BindView(R.id.frame_s)
    FrameLayout mViewParent;
    private BridgeWebView webView;
    /**
     * Static, so the most recently built address is shared by every instance; InitView rebuilds it
     * each time the page is created.
     */
    private static String urls="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_note);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated. InitView uses tvTo, so the binding must also come first.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        InitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void InitView() {
        // The page address changes if the base URL configured in EasyHttp changes.
        urls = EasyHttp.getBaseUrl() + "/pages/schoolRegister/ios/userLogout.html";
        webView = (BridgeWebView) findViewById(R.id.webview);
        webView.loadUrl(urls);
        tvTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
