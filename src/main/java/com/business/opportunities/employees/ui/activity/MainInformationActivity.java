/*
 * Shows a paged list of information items from /api/common/getHomepageList, with a keyword search
 * bar, a search history kept in SharedPreferences, a type filter popup and a WebView overlay for
 * reading one item. The fields currentPage, keywords and infoTypeId are shared query state read by
 * getData; refresh, filter, search, history taps and cancel set currentPage to 1 before calling
 * it, while load-more increments it. Tapping an item builds a URL from the stored domain and the
 * item id, rebuilds the WebView inside webLayout and shows that overlay. The title-bar back, the
 * back image and the Back key all first step back through WebView history, then hide the overlay,
 * and only then leave the screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.customview.MyCheckBox;
import com.business.opportunities.employees.entity.MainInformationResponse;
import com.business.opportunities.employees.ui.adapter.MainInformationAdapter;
import com.business.opportunities.employees.ui.adapter.NewSearchHistoryAdapter;
import com.business.opportunities.employees.ui.popupwindows.InformationFilterPopup;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainInformationActivity extends BaseEyeActivity implements LoadMoreListView.OnLoadMoreListener {


    /**
     * Activity reference used wherever a Context is needed, including inside anonymous listeners.
     */
    private Activity mActivity = this;

    @BindView(R.id.list_view)
    LoadMoreListView listView;
    @BindView(R.id.iv_no_content)
    ImageView noContentIv;
    private MainInformationAdapter adapter;

    private InformationFilterPopup filterPopup;

    @BindView(R.id.filter)
    MyCheckBox filter;

    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.title_layout1)
    RelativeLayout titleLayout1;

    @BindView(R.id.title_layout2)
    LinearLayout titleLayout2;
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout mTbTitleBar;


    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_layout)
    FrameLayout webLayout;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.title)
    TextView title;

    /**
     * Set on every item tap; besides being loaded into the WebView it is the text that showShare1
     * shares.
     */
    private String url = "";//分享的链接
    /**
     * Read once in onCreate from preferences and used as the host of every item URL.
     */
    private String domain = "";

    /**
     * Null means no type filter, and getData then sends no infoTypeId parameter.
     */
    private Integer infoTypeId;

    @BindView(R.id.et_search)
    EditText mEtSearch;//搜索输入框
    @BindView(R.id.cancel)
    TextView mCancel;//取消
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.Img_close)
    ImageView mImgClose;//清除关键字
    @BindView(R.id.iv_fg_search)
    ImageView mIvFgSearch;
    @BindView(R.id.ll_fg_search)
    LinearLayout mLlFgSearch;

    //SPRING VIEW
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * One-based page index; onError steps it back so a failed page is asked for again.
     */
    private int currentPage = 1;
    private int pageSize = 10;//每页最多加载条目
    /**
     * Null or empty means no keywords parameter is sent.
     */
    private String keywords;

    private SuperWebViewClient webViewClient;

    private NewSearchHistoryAdapter searchHistoryAdapter;

    /**
     * Preferences key; the history is stored as one comma-joined string, not as a set.
     */
    private static final String SEARCH_HISTORY = "INFORMATION_HISTORY";
    /**
     * 保存搜索记录
     */
    private List<String> searchhistory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_main);
        // Paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        domain = SharePreUtil.getData(mActivity, AppConstant.DOMAIN, "");

        // Installs the saved token as a cookie before the first request or page load is made.
        GloableWebUtils.setCookieHeader(mActivity, SharePreUtil.getData(mActivity, AppConstant.TOKEN, ""));

        // One client instance is kept and reused by every WebView that initWebView creates.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }

        filterPopup = new InformationFilterPopup(mActivity);
        // The dark foreground is only set on API 23 and later, matching where onViewClicked() adds
        // it.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {//设置 PopupWindow 消失监听
            @Override
            public void onDismiss() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    springView.setForeground(null);
                }
                filter.setChecked(false);
                filter.setTextColor(Color.parseColor("#333333"));
            }
        });

        filterPopup.setFilterListener(new InformationFilterPopup.CheckFilterListener() {
            @Override
            public void select(boolean isAll, int index) {
                // The all choice clears the filter; any other choice uses the popup's index
                // directly as the type id.
                if (isAll) {
                    infoTypeId = null;
                } else {
                    infoTypeId = index;
                }


                // A new filter starts again from the first page so the adapter replaces its rows
                // instead of appending.
                currentPage = 1;
                getData();
                // Dismissing runs the listener above, which unchecks the filter box and restores
                // its text color.
                filterPopup.dismiss();
            }
        });

        mTbTitleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String index) {
                switch (index) {
                    case "back":
                        // Same three-step back order as the back image and onKeyUp, so the title
                        // bar behaves like the Back key.
                        if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                            web_modular_webview.goBack();
                        } else {
                            if (webLayout.getVisibility() == View.VISIBLE) {
                                webLayout.setVisibility(View.GONE);
                                mTbTitleBar.setVisibility(View.GONE);

                            } else {
                                finish();

                            }
                        }
                        break;


                }
            }
        });
        // initRecyclerView must run before getsearchhistory, which writes into
        // searchHistoryAdapter; initListView issues the first request.
        setOnEditorActionListener();

        initListView();

        initRecyclerView();

        getsearchhistory();

    }

    /**
     * Shared by every WebView this activity creates, so the image reset runs once per activity
     * instance.
     */
    private boolean isLoaded = false;//webView是否加载过

    private void initListView() {
        try {
            // Pull-to-refresh is only wired on API 21 and later; the header is set on every
            // version, and any exception is swallowed so the list below is still set up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                springView.setType(SpringView.Type.FOLLOW);
                springView.setListener(new OnFreshListener());

            }
            springView.setHeader(new DefaultHeader(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new MainInformationAdapter(mActivity);

        listView.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes straight into the adapter's current rows.
                MainInformationResponse.DataBean.ListBean bean = adapter.getBeanList().get(position);
                // For an item id of 42 the query part ends in aid=42 on the saved domain, served
                // over https.
                url = "https://" + domain + "/pages/informationx.html?aid=" + bean.getCommonHomepageInfoId();

                initWebView(url);
                // The loading cover stays up until onPageFinished or a getData completion hides
                // it.
                if (webLayout.getVisibility() != View.VISIBLE) {
                    webLayout.setVisibility(View.VISIBLE);
                    fl_lodding.setVisibility(View.VISIBLE);
                    mTbTitleBar.setVisibility(View.VISIBLE);
                }

            }
        });
        getData();
    }

    /**
     * Each call discards the old WebView from webLayout and builds a fresh one, so only one page
     * view is in the layout at a time.
     */
    private void initWebView(String url) {

        if (web_modular_webview != null) {
            webLayout.removeView(web_modular_webview);
        }
        web_modular_webview = new WebView(mActivity);

        // Settings are applied before the client, the bridge and the load, so the first load uses
        // them.
        GloableWebUtils.initWebViewSettings(web_modular_webview);

        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }

        web_modular_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive as null leave the current title bar text unchanged.
                if (title == null) {
                    return;
                }
                mTbTitleBar.setTitle(title);

            }
        });
        web_modular_webview.requestFocus();
        web_modular_webview.setWebViewClient(webViewClient);
        // Pages can call window.Android.jsCallAndroid(), which opens the share chooser for the
        // current url.
        web_modular_webview.addJavascriptInterface(this, "Android");//添加js监听 这样html就能调用客户端
        // Extra request headers come from X5Util for the first load only; later navigations go
        // through SuperWebViewClient.
        web_modular_webview.loadUrl(url, X5Util.setHeaders(mActivity));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        web_modular_webview.setLayoutParams(params);

        // Index 0 puts the WebView first, so webLayout's other children draw on top of it.
        webLayout.addView(web_modular_webview, 0);


    }

    /**
     * 设置监听
     */
    private void setOnEditorActionListener() {
        // Makes the keyboard show a search action, which the listener below waits for.
        mEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的回车键为搜索样式
        mEtSearch.setInputType(InputType.TYPE_CLASS_TEXT);//设置输入类型为 TYPE_CLASS_TEXT
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box consumes the search action but does nothing else.
                    if (!"".equals(mEtSearch.getText().toString())) {
                        boolean flag = false;
                        // Duplicate check is an exact, case-sensitive match against the in-memory
                        // history.
                        if (searchhistory != null && searchhistory.size() > 0) {
                            for (int i = 0; i < searchhistory.size(); i++) {
                                if (searchhistory.get(i).equals(mEtSearch.getText().toString())) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        // Keywords are updated even when the term is already in the history.
                        keywords = mEtSearch.getText().toString();
                        if (!flag) {
                            searchhistory.add(keywords);
                            // The list is joined by stripping its toString form: [a, b] becomes
                            // "a, b", then "a,b", which getsearchhistory later splits back on
                            // commas.
                            SharePreUtil.saveData(mActivity,
                                    SEARCH_HISTORY, searchhistory.toString().replace(" ", "").replace(" ", "")
                                            .replace("[", "").replace("]", ""));
                        }
                        // getsearchhistory re-reads preferences and hands the rebuilt list to the
                        // history adapter before the first page is fetched.
                        currentPage = 1;
                        getsearchhistory();
                        getData();
                    }
                    return true;
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Close icon shows only while the box has text, so clearing it hides the icon
                // again.
                if (charSequence.length() > 0) {//进行判断当输入框内容不为空的时候，显示出清除符号（x），为空的时候进行隐藏
                    mImgClose.setVisibility(View.VISIBLE);
                } else {
                    mImgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        searchHistoryAdapter = new NewSearchHistoryAdapter(mActivity);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnClickListener(new NewSearchHistoryAdapter.OnClickListener() {
            @Override
            public void onDeleteClickListener(String s) {
                // With no history the stored string is reset; otherwise the first entry equal to s
                // is removed and the rest saved in the same comma format.
                if (searchhistory == null || searchhistory.size() <= 0) {//关键字
                    SharePreUtil.saveData(mActivity, SEARCH_HISTORY, "");
                } else {
                    searchhistory.remove(s);
                    SharePreUtil.saveData(mActivity,
                            SEARCH_HISTORY, searchhistory.toString().replace(" ", "").replace(" ", "")
                                    .replace("[", "").replace("]", ""));
                }
                getsearchhistory();
            }

            @Override
            public void onTextClickListener(int position) {
                // Re-saves the unchanged list in the comma format and reloads it before the tapped
                // term is used.
                SharePreUtil.saveData(mActivity,
                        SEARCH_HISTORY, searchhistory.toString().replace(" ", "").replace(" ", "")
                                .replace("[", "").replace("]", ""));
                getsearchhistory();
                // Fills the box and the keyword from the adapter's current data and reloads
                // from the first page.
                mEtSearch.setText((CharSequence) searchHistoryAdapter.getDatas().get(position));
                keywords = searchHistoryAdapter.getDatas().get(position);
                currentPage = 1;
                getData();
            }

        });
    }

    /**
     * 获取搜索记录
     */
    private void getsearchhistory() {
        // When nothing is stored, searchhistory keeps its current contents rather than being
        // cleared.
        String search = SharePreUtil.getData(mActivity, SEARCH_HISTORY, "");
        if (search != null && !"".equals(search)) {
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that later
            // add and remove calls can change.
            List<String> bl = Arrays.asList(search.split(","));
            searchhistory = new ArrayList<>(bl);
        }
        // The adapter receives this same list instance, so later edits to searchhistory are seen
        // by it on the next notify.
        searchHistoryAdapter.setDatas(searchhistory);
        searchHistoryAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.back, R.id.cancel, R.id.springView, R.id.search, R.id.clear, R.id.Img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the list area closes an open filter popup.
            case R.id.springView:
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.back:
                if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                    web_modular_webview.goBack();
                } else {
                    if (webLayout.getVisibility() == View.VISIBLE) {
                        webLayout.setVisibility(View.GONE);
                        mTbTitleBar.setVisibility(View.GONE);
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.cancel://取消搜索
                // Keywords are cleared even when the search bar is not showing, but the list is
                // only reloaded when it was.
                keywords = "";
                if (titleLayout2.getVisibility() == View.VISIBLE) {
                    titleLayout2.setVisibility(View.GONE);
                    titleLayout1.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                    currentPage = 1;
                    getData();
                }
                break;
            case R.id.search:
                // Switches to the search bar and shows the history panel; getData hides the panel
                // again on the next request.
                if (titleLayout1.getVisibility() == View.VISIBLE) {
                    titleLayout1.setVisibility(View.GONE);
                    titleLayout2.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.Img_close://清除搜索关键字
                // Clearing the text fires the watcher, which hides this icon.
                mEtSearch.setText("");
                break;
        }
    }

    @OnClick(R.id.filter)
    public void onViewClicked() {
        // Checked means the popup should open: the label turns blue, the popup drops below the
        // title and, on API 23+, the list is dimmed; unchecked closes it and the dismiss listener
        // restores the label.
        if (filter.isChecked()) {
            filter.setTextColor(Color.parseColor("#4F91FF"));
            filterPopup.showAsDropDown(titleLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                springView.setForeground(mActivity.getResources().getDrawable(R.color.menu_pop_foregruond));
            }

        } else {
            filterPopup.dismiss();
        }
    }


    private void getData() {
        // Every request closes the article overlay and the history panel so the list is what the
        // user sees.
        if (webLayout.getVisibility() == View.VISIBLE) {
            webLayout.setVisibility(View.GONE);
            mTbTitleBar.setVisibility(View.GONE);
        }
        if (historyLayout.getVisibility() == View.VISIBLE) {
            historyLayout.setVisibility(View.GONE);
        }
        // Page number and size are sent as strings; keywords and type are added only when set.
        GetRequest getRequest = EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize);
        if (!TextUtils.isEmpty(keywords)) {
            getRequest.params("keywords", keywords);
        }
        if (infoTypeId != null) {
            getRequest.params("infoTypeId", "" + infoTypeId);
        }


        getRequest.execute(new ExSimpleCallBack<MainInformationResponse>(mActivity) {
            @Override
            public void onSuccess(MainInformationResponse response) {
                // Page 1 replaces the rows and decides whether the empty image shows; later pages
                // are appended and never change it.
                if (currentPage == 1) {
                    adapter.setData(response.getData().getList());
                    if (response.getData().getList() == null || response.getData().getList().size() < 1) {
                        noContentIv.setVisibility(View.VISIBLE);
                    } else {
                        noContentIv.setVisibility(View.GONE);
                    }
                } else {
                    adapter.addData(response.getData().getList());
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Example: if page 3 fails, currentPage falls back to 2, and the next load-more
                // asks for 3 again; page 1 never goes below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onCompleted() {
                // Stops the refresh spinner on API 21 and later, ends the load-more footer and
                // hides the loading cover.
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
     * Called from page script through the Android bridge that initWebView registers.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }


    /**
     * 分享
     */
    private void showShare1() {
        // The chooser title comes from ResourcesManager.getSite().
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.setType("text/plain");//设置分享内容的类型
        // Shares the url of the item tapped last, not the page the WebView has navigated to.
        share_intent.putExtra(Intent.EXTRA_TEXT, url);//添加分享内容
        //创建分享的Dialog
        share_intent = Intent.createChooser(share_intent, resourcesManager.getSite());
        startActivity(share_intent);
    }

    /**
     * Moves to the next page; getData appends its rows because currentPage is above 1.
     */
    @Override
    public void onloadMore() {
        currentPage++;
        getData();
    }


    /**
     * Pull-to-refresh reloads page 1; its load-more callback only logs, since paging is driven by
     * the list's own load-more listener.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            currentPage = 1;
            getData();
        }

        @Override
        public void onLoadmore() {
            LLog.w("onLoadmore");
        }
    }

    /**
     * The WebView is detached from its parent before it is stopped and destroyed, and the field is
     * set to null so onPageFinished can tell it is gone.
     */
    @Override
    protected void onDestroy() {
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.clearCache(true);
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            //Note: 注意一定要在AcitvityDestroy时 释放掉WebView，避免此Activity的泄露。
            web_modular_webview = null;
        }
        // Unregistered before super.onDestroy so CrashHandler drops this activity.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();

    }

    /**
     * Back is consumed while the WebView has history or the overlay is showing; otherwise it falls
     * through to the default handling, which leaves the screen.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键退回
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();//返回上一页面
                return true;
            } else if (webLayout.getVisibility() == View.VISIBLE) {//webView没有起效
                webLayout.setVisibility(View.GONE);
                mTbTitleBar.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Shared client for every WebView built by initWebView.
     */
    private class SuperWebViewClient extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Logs the URL and keeps the default result, so the WebView loads links itself.
            LLog.w("url  shouldOverrideUrlLoading   " + url);


            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so that page never renders.
            handler.cancel();//证书校验失败时取消加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


            // Guards against callbacks arriving after onDestroy has set the field to null.
            if (web_modular_webview == null) {
                return;
            }
            LLog.w("onPageFinished,url:   " + url);

            // Hides the loading cover that the item tap showed.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);

            LLog.w("--onPageFinished---: " + url);


            // The image reset is applied only after the first page to finish while this activity
            // lives.
            if (!isLoaded) {
                isLoaded = true;


                GloableWebUtils.imgReset(web_modular_webview);
            }
        }


    }


}
