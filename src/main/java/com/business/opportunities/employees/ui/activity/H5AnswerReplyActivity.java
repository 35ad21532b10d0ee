/*
 * Shows a questionnaire page for a notice entry inside a Tencent X5 WebView. onCreate reads the
 * serialized entry and an answered flag from the launching intent. It picks either the detail
 * route or the answer route under the EasyHttp base URL, then loads that route with the stored
 * token cookie and request headers. The inner client passes every resource request through the
 * cache interceptor. When a page finishes, it swaps the loading frame for the WebView and calls
 * imgReset. onDestroy detaches the WebView and tears it down before the base class cleans up.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.ListNoticeEntity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.WebResourceRequestAdapter;
import com.business.opportunities.employees.web.WebResourceResponseAdapter;
import com.business.opportunities.employees.web.X5Util;
import com.example.com.statusbarutil.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.EasyHttp;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * 问卷回复 回执
 */
public class H5AnswerReplyActivity extends BaseEyeActivity {
    @BindView(R.id.web_answer_detail)
    WebView web_answer_detail;
    /**
     * Filled from the "ListNoticeEntity" extra. When it stays null, onCreate returns before any
     * WebView setup, so no page is ever requested.
     */
    private ListNoticeEntity.DataBean.ListBean listNoticeEntity;
    /**
     * Only the value 1 selects the read-only detail route. A missing extra gives 0, which selects
     * the answer route.
     */
    private int isAnswered = 0;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_replay);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            listNoticeEntity = (ListNoticeEntity.DataBean.ListBean) intent.getSerializableExtra("ListNoticeEntity");
            isAnswered = intent.getIntExtra("IsAnswered", 0);
            if (listNoticeEntity != null) {
                LLog.w("detail:  " + listNoticeEntity.getDetail());
            }
        }

        // Returning here leaves the WebView without a client or URL, so onPageFinished never runs
        // and the loading frame stays on screen.
        if (null == listNoticeEntity) {
            return;
        }
        web_answer_detail.setWebViewClient(new H5AnswerWebViewClient());
        X5Util.initWebViewSettings(web_answer_detail);
        // The cookie is set before loadUrl so that the first request already carries the token.
        // With no stored token, an empty string is passed.
        X5Util.setCookieHeader(this, SharePreUtil.getData(this,
                AppConstant.TOKEN, ""));

        String url;
        // Example: questionnaireId 42 with isAnswered 1 gives base +
        // "/myroom/#/questionnaire/detail/42?notice". Any other flag value gives the same URL with
        // "answer" in place of "detail".
        if (isAnswered == 1) {
            url = String.format(EasyHttp.getBaseUrl() + "/myroom/#/questionnaire/detail/%d?notice", listNoticeEntity.getQuestionnaireId());
        } else {
            url = String.format(EasyHttp.getBaseUrl() + "/myroom/#/questionnaire/answer/%d?notice", listNoticeEntity.getQuestionnaireId());
        }
        LLog.w("url   " + url);

        web_answer_detail.loadUrl(url, X5Util.setHeaders(this));
    }


    /**
     * Called from onPageFinished, so it runs after every completed page load, including loads that
     * follow in-page navigation.
     */
    private void imgReset() {
        X5Util.imgReset(web_answer_detail);
        LLog.w("+ url: " + web_answer_detail.getUrl());
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // The WebView is first removed from its parent, then loading is stopped, JavaScript is
        // switched off, history and content are cleared, and the view is destroyed. The field is
        // nulled last.
        if (web_answer_detail != null) {
            ViewParent parent = web_answer_detail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_answer_detail);
            }
            web_answer_detail.stopLoading();
            web_answer_detail.getSettings().setJavaScriptEnabled(false);
            web_answer_detail.clearHistory();
            web_answer_detail.clearView();
            web_answer_detail.removeAllViews();
            web_answer_detail.destroy();
            web_answer_detail = null;
        }
        // The base class is called only after the WebView teardown is done.
        super.onDestroy();
    }

    /**
     * Carries no state of its own. It works on the activity's two bound views through the outer
     * instance.
     */
    private class H5AnswerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Defers to the default, so the WebView loads every link itself; the override only
            // adds a log line.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            // HTTP errors are only logged, and the page is left as the engine shows it.
            LLog.w("--- StatusCode  " + errorResponse.getStatusCode());
            LLog.w("--- Encoding  " + errorResponse.getEncoding());
            LLog.w("--- MimeType  " + errorResponse.getMimeType());
            LLog.w("--- ReasonPhrase  " + errorResponse.getReasonPhrase());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                sslError) {
            // Cancelling refuses the load whenever the certificate check fails; there is no path
            // that proceeds.
            handler.cancel();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("url  onPageFinished   " + url);
            // This runs on every finish, so the loading frame is hidden after the first page and
            // stays hidden after that.
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            imgReset();
        }


        //-----缓存webview-----
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Both overloads go through the same cache interceptor, so whichever overload the
            // engine calls is handled the same way. The adapter converts between the cache
            // library's types and the X5 types.
            return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst
                    .getInstance().interceptRequest(url));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst
                    .getInstance().interceptRequest(WebResourceRequestAdapter.adapter
                            (request)));
        }

    }
}
