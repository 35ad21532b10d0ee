/*
 * Shows the user's questionnaires as a paged native list and opens a chosen one in a web view
 * layered over that list. initListView wires pull-to-refresh, load-more and item clicks. Each of
 * these goes through getData, whose callback either replaces or appends adapter data depending on
 * currentPage. An item that passes its status and close-time check loads its answer page into
 * web_modular_webview and shows webLayout. When the web view finishes a page whose URL contains
 * the list path, SuperWebViewClient hides the layer and reloads page one. The title-bar back
 * button and the hardware back key follow one rule: go back in the web view, else hide the web
 * layer, else leave.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.QuestionResponse;
import com.business.opportunities.employees.ui.adapter.QuestionAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class MainQuestionActivity extends BaseEyeActivity implements LoadMoreListView.OnLoadMoreListener{
    private  Activity                           mActivity = this;
    private QuestionAdapter adapter;
    private SuperWebViewClient webViewClient;
    /**
     * Replaced in onCreate with the list URL for the stored domain, and on each item click with
     * that item's answer URL; showShare1 shares whatever value it holds last.
     */
    private String url = "https://test.example/myroom/#/simplify/questionnaire/answer/1397011";
    /**
     * Host read from preferences in onCreate; every URL built here is https on this host.
     */
    private String domain="";
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_layout)
    View webLayout;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    @BindView(R.id.spring_view)
    SpringView springView;
    @BindView(R.id.list_view)
    LoadMoreListView listView;
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;

    /**
     * 1-based page number sent to the server. onloadMore increments it; a refresh or a return to
     * the list page resets it to 1; a failed load of a later page steps it back.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Set on the first finished page so that imgReset runs once per activity, not once per page.
     */
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_main);
        CrashHandler.getInstance().addActivity(this);
        // Fields annotated with BindView stay null until this call, so nothing above it may touch
        // them.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        domain = SharePreUtil.getData(MainQuestionActivity.this, AppConstant.DOMAIN, "");
        url = "https://" + domain + "/myroom/#/questionnaire/list" ;
        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                switch (type) {
                    case "menu":
                        break;
                    case "back":
                       // Same three-step rule as onKeyUp: web history first, then closing the
                       // visible web layer, and only then finishing the activity.
                       if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                            web_modular_webview.goBack();
                        }else if (webLayout.getVisibility() == View.VISIBLE){
                           // Loading about:blank removes the questionnaire page; its own
                           // onPageFinished does not match the list path, so it causes no reload.
                           web_modular_webview.loadUrl("about:blank");
                           webLayout.setVisibility(View.GONE);
                        } else {
                           finish();
                        }
                        break;

                }
            }
        });
        // Cookie header and web settings are prepared before the client and the JS bridge are
        // attached and before any URL is loaded.
        String token = SharePreUtil.getData(MainQuestionActivity.this,AppConstant.TOKEN,"");
        GloableWebUtils.setCookieHeader(this, token);
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Exposes this activity to page scripts as the Android object; only methods marked
        // JavascriptInterface, here jsCallAndroid, can be called from them.
        web_modular_webview.addJavascriptInterface(this, "Android");
        initListView();
    }

    private void initListView() {
        try {
            // The refresh listener and FOLLOW type are set only on Lollipop and newer. On older
            // versions the header is still added but pulling triggers no reload, and onCompleted
            // also skips onFinishFreshAndLoad there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                springView.setType(SpringView.Type.FOLLOW);
                springView.setListener(new OnFreshListener());
            }
            springView.setHeader(new DefaultHeader(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new QuestionAdapter(mActivity);
        listView.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuestionResponse.DataBean.ListBean listBean = adapter.getBeanList().get(position);
                // An item opens only if getIsQuestion is "0" and its close time, in epoch
                // milliseconds, is still ahead; for example, a gmtClose 1000 ms in the past makes
                // the click do nothing.
                if("0".equals(listBean.getIsQuestion())&&(listBean.getGmtClose()>System.currentTimeMillis())){
                        url = "https://" + domain + "/myroom/#/simplify/questionnaire/answer/"+listBean.getCommonQuestionnaireId();
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(MainQuestionActivity.this));
                        // The loading overlay is shown only when the layer was hidden;
                        // onPageFinished hides it again.
                        if (webLayout.getVisibility() != View.VISIBLE) {
                            webLayout.setVisibility(View.VISIBLE);
                            fl_lodding.setVisibility(View.VISIBLE);
                        }
                }
            }
        });
        getData();
    }

    /**
     * Paging values are sent as strings. Page 1 replaces the adapter data and shows the empty
     * image when the list is empty; later pages append.
     */
    private void getData(){
        GetRequest getRequest = EasyHttp.get("/api/common/personalQuestionnaireList");
        getRequest.params("currentPage", "" + currentPage);
        getRequest.params("pageSize", "" + pageSize);
        getRequest.execute(new ExSimpleCallBack<QuestionResponse>(mActivity) {
            @Override
            public void onSuccess(QuestionResponse questionResponse) {
                if(currentPage==1) {
                    adapter.setData(questionResponse.getData().getList());
                    if (questionResponse.getData().getList().size() > 0) {
                        mIvNoContent.setVisibility(View.GONE);
                    } else {
                        mIvNoContent.setVisibility(View.VISIBLE);
                    }
                }else {
                    adapter.addData(questionResponse.getData().getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Undoes the increment from onloadMore so that the failed page is requested again.
                // If page 3 fails, currentPage returns to 2 and the next load asks for 3 again.
                // Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onCompleted() {
                // Ends the refresh and load-more states and hides the overlay once the request is
                // done.
                super.onCompleted();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    springView.onFinishFreshAndLoad();
                }
                listView.setLoadCompleted();
                fl_lodding.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Called from page script through the Android object; the share carries the current url.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Sends url as plain text through the system chooser, titled with the site name from
     * ResourcesManager.
     */
    private void showShare1() {
        ResourcesManager resourcesManager = ResourcesManager.getInstace(MainQuestionActivity.this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        String site= resourcesManager.getSite();
        startActivity(Intent.createChooser(intent,site));
    }
    @Override
    public void onloadMore() {
        currentPage++;
        getData();
    }


    @Override
    protected void onDestroy() {
        // The web view is detached from its parent, stopped and destroyed before super.onDestroy.
        // The field is then nulled so that the null checks in the back handlers skip it.
        if (web_modular_webview != null) {

            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ViewGroup p = (ViewGroup) parent;
                p.removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when the web view went back or the layer was
        // closed; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
                return true;
            } else if (webLayout.getVisibility() == View.VISIBLE) {
                web_modular_webview.loadUrl("about:blank");
                webLayout.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Client for web_modular_webview: logs navigation, cancels loads that hit SSL errors, and
     * closes the web layer when a page reaches the list path.
     */
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(webView, url);
        }
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears the history after each update, so the back handlers' canGoBack check sees no
            // entries kept from earlier pages.
            view.clearHistory();
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any SSL error cancels the load, so the page is not shown.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LLog.w("onPageFinished,url:   " + url);
            // Hides the overlay that the item click showed, once any page finishes.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            // Back on the questionnaire list page: close the web layer and refresh the native list
            if(url.contains("questionnaire/list")){
                // The about:blank load also finishes, but its URL lacks the list path, so this
                // branch does not loop.
                web_modular_webview.loadUrl("about:blank");
                webLayout.setVisibility(View.GONE);
                currentPage = 1;
                getData();
            }
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
        }
    /**
     * Pull-to-refresh handler, attached only on Lollipop and newer. Paging is left to
     * LoadMoreListView, so onLoadmore only logs.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // Reset to page 1 so that the result replaces the list instead of being appended.
            currentPage = 1;
            getData();
        }
        @Override
        public void onLoadmore() {
            LLog.w( "onLoadmore");

        }
    }
}
