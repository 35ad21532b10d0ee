/*
 * Opens a questionnaire web page in a Tencent X5 WebView for a notice passed in through the
 * intent. The answered flag chooses between the read-only detail page and the answer page.
 * onCreate reads the extras before building the view, because initview needs both the notice and
 * the flag. The nested client hides the loading frame and resizes images once the page finishes,
 * and it routes every resource request through the shared cache interceptor. onDestroy detaches
 * the WebView and tears it down.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.adapter.WebResourceRequestAdapter;
import com.business.opportunities.adapter.WebResourceResponseAdapter;
import com.business.opportunities.entity.NoticeDetailBean;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.EasyHttp;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * 问卷调查的回复，我的问卷，跳转都在这里
 */
public class H5AnswerReplyActivity extends AppCompatActivity {


     /**
      * The X5 WebView that shows the questionnaire; onPageFinished makes it visible, and onDestroy
      * sets it to null after destroying it.
      */
     WebView web_answer_detail;
     /**
      * Loading frame shown over the page until onPageFinished hides it.
      */
     FrameLayout fl_lodding;
    //是否回答过
    private int  isAnswered =0;
    //传递过来的通知详情
    NoticeDetailBean noticeDetailBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5answerreply);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        /**
         * 拿到传递过来的值
         */
         getintentdata();


         /**
          * 初始化视图
          */
         initview();

    }


    private void getintentdata() {
        // Both extras are optional: a missing notice leaves the field null, which makes initview
        // skip loading, and a missing flag defaults to 0, which selects the answer page.
        noticeDetailBean = (NoticeDetailBean) getIntent().getSerializableExtra("noticedetailbean");
        isAnswered = getIntent().getIntExtra("IsAnswered", 0);
    }



    private void initview() {
        web_answer_detail = findViewById(R.id.web_answer_detail);
        fl_lodding = findViewById(R.id.fl_lodding);

        // Without a notice there is no questionnaire id, so the WebView gets no client, no
        // settings and no URL.
        if (noticeDetailBean!=null){
            web_answer_detail.setWebViewClient(new H5AnswerWebViewClient());
            X5Util.initTCWebViewSettings(web_answer_detail);

            // The stored login token is set as a cookie before loadUrl so the first page request
            // carries it; an absent token becomes an empty string.
            String Token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
            X5Util.setCookieHeader(this,Token);
            String url;
            // Only a flag of exactly 1 opens the detail page; 0 or any other value opens the
            // answer page. For questionnaire id 42 the answered URL is the base URL followed by
            // /myroom/#/questionnaire/detail/42?notice.
            if (isAnswered == 1){
               url = String.format(EasyHttp.getBaseUrl()+ "/myroom/#/questionnaire/detail/%d?notice", noticeDetailBean.getQuestionnaireId());
            }else {
               url = String.format(EasyHttp.getBaseUrl()+"/myroom/#/questionnaire/answer/%d?notice", noticeDetailBean.getQuestionnaireId());
            }
            LLog.w("url   "+url);
            // The request also carries the extra headers built by X5Util.setHeaders.
            web_answer_detail.loadUrl(url, X5Util.setHeaders(this));
        }

    }



/**
 * 防止图片尺寸太大，需要图片尺寸重置
 */
private void imgReset() {
    // Runs from onPageFinished, so the page's images exist by the time they are resized.
    X5Util.imgTCReset(web_answer_detail);
    LLog.w("+ url: " + web_answer_detail.getUrl());
}






    @Override
    protected void onDestroy() {

        // The WebView is detached from its parent first, then stopped, stripped of JavaScript and
        // cleared before destroy(). The field is nulled afterwards so this guard skips the
        // teardown if it is reached again.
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

        super.onDestroy();
    }

    /**
     * 自定义WebViewClient
     */
    private class H5AnswerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            // Only logs the status, encoding, MIME type and reason phrase; super is not called and
            // the page is left as it loaded.
            LLog.w("--- StatusCode  " + webResourceResponse.getStatusCode());
            LLog.w("--- Encoding  " + webResourceResponse.getEncoding());
            LLog.w("--- MimeType  " + webResourceResponse.getMimeType());
            LLog.w("--- ReasonPhrase  " + webResourceResponse.getReasonPhrase());
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("url  onPageFinished   " + url);
            // Swaps the loading frame for the page once loading ends.
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            /**
             * 防止图片尺寸太大，图片尺寸重置
             */
            imgReset();
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // On any certificate error the request is cancelled rather than allowed to proceed.
            sslErrorHandler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Both overloads pass the URL or the adapted request to the cache interceptor
            // singleton, then convert its answer back to the X5 response type through the
            // adapters.
            return WebResourceResponseAdapter.adapter(
                    WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
            );
        }
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return WebResourceResponseAdapter.adapter(
                    WebViewCacheInterceptorInst.getInstance().interceptRequest(WebResourceRequestAdapter.adapter(request))
            );
        }
    }

}
