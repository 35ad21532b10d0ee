/*
 * Shows a shop catalogue as a paged two-column grid, loaded from /api/shop/getShopListByCondition,
 * with a cart-count badge, a saved search history and an in-page web layer for the address and
 * order pages. Filter popups, the search box, history taps and pull-to-refresh or load-more all
 * change the shared fields currentPage, keywords, shopClassifyId and sortType, then call getData,
 * which rebuilds the whole query from those fields. Search history lives in SharePreUtil as one
 * comma-joined string, which getsearchhistory parses back into searchhistory. The web layer
 * (webLayout plus mTitleBar) is opened from the "more" popup, and the title bar, the back icon and
 * the hardware back key all close it the same way: step back in WebView history first, then hide
 * the layer, then finish the activity.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.ResourcesManager;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.employees.ui.adapter.MainShopAdapter;
import com.business.opportunities.employees.ui.adapter.NewSearchHistoryAdapter;
import com.business.opportunities.employees.ui.popupwindows.MainClassifyFilterPopup;
import com.business.opportunities.employees.ui.popupwindows.MainShopFilterPopup;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.widget.PopupWindowCompat;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.GoodsShoppingCartEntity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainShopActivity extends BaseEyeActivity {
    @BindView(R.id.Img_more)
    ImageView mImageMore;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @BindView(R.id._iv_choose_shopping)
    ImageView _iv_choose_shopping;


    @BindView(R.id.iv_choose_main_classify)
    ImageView iv_choose_main_classify;

    @BindView(R.id.tv_choose_main_classify)
    TextView tv_choose_main_classify;

    @BindView(R.id.iv_choose_classify)
    ImageView iv_choose_classify;


    @BindView(R.id.tv_choose_classify)
    TextView tv_choose_classify;

    @BindView(R.id.ll_choose_classify)
    LinearLayout ll_choose_classify;

    @BindView(R.id.tv_shopping_count)
    TextView tv_shopping_count;

    @BindView(R.id.ll_choose_main_classify)
    LinearLayout ll_choose_main_classify;

    /**
     * Title bar of the web layer; it is shown and hidden together with webLayout, and it shows
     * each page title from the WebChromeClient.
     */
    @BindView(R.id.title_bar)
    BaseTitle_Layout mTitleBar;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.title_layout1)
    LinearLayout titleLayout1;
    @BindView(R.id.title_layout2)
    LinearLayout titleLayout2;
    @BindView(R.id.iv_no_content)
    ImageView noContentIv;



    /**
     * Container of the embedded web page; while it is visible, the back handlers hide it instead
     * of finishing the activity.
     */
    @BindView(R.id.web_layout)
    FrameLayout webLayout;
    /**
     * Bound from the layout in onCreate, then swapped for a fresh WebView by each initWebView
     * call, so it always refers to the view currently inside webLayout.
     */
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    @BindView(R.id.ll_fg_search)
    LinearLayout mLlFgSearch;
    @BindView(R.id.iv_fg_search)
    ImageView mIvFgSearch;

    @BindView(R.id.et_search)
    EditText mEtSearch;


    @BindView(R.id.Img_close)
    ImageView mImgClose;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.clear)
    TextView clear;

    /**
     * SharePreUtil key that holds the search history as one comma-separated string.
     */
    private static final String SEARCH_HISTORY = "MAIN_SHOP_HISTORY";

    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;

    /**
     * Loading overlay; it is shown when a web page is opened and hidden by onPageFinished or when
     * a list request completes.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    private Activity mActivity;
    /**
     * Holds the URL of the page opened most recently (address, order or goods item); showShare1
     * shares whatever value it holds at that moment.
     */
    private String url = "https://test.mall.example/shop/item.html?itemid=733006";

    private  String domain = "";

    private MainShopAdapter adapter;
    private SuperWebViewClient webViewClient;
    PopupWindowCompat popupWindow;

    private MainShopFilterPopup filterPopup;

    private MainClassifyFilterPopup mClassifyFilterPopup;

    /**
     * 1-based page index sent as currentPage; every new filter, search or refresh resets it to 1,
     * and load-more increments it.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Null means "all categories": getData then leaves out the shopClassifyId parameter.
     */
    private Integer shopClassifyId;
    private String sortType;
    private String keywords;
    @BindView(R.id.srf)
    SmartRefreshLayout mSrf;
    private NewSearchHistoryAdapter searchHistoryAdapter;
    private List<String> searchhistory = new ArrayList<>();



    /**
     * Calls setContentView before ButterKnife.bind, because binding looks the views up in the
     * inflated layout. initRecyclerView must run before getsearchhistory, because the latter
     * pushes the list into searchHistoryAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mActivity = this;
        StatusBarUtil.setImmersiveStatusBar(this, true);

         // Read once here, so a domain changed later in preferences is only picked up when the
         // activity is created again.
         domain = SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        //页面访问的时候更新token
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) webViewClient = new SuperWebViewClient();
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(MainShopActivity.this, "Android");//和js交互


        filterPopup = new MainShopFilterPopup(mActivity);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_choose_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                tv_choose_classify.setTextColor(mActivity.getResources().getColor(R.color.textColor_333));

            }
        });
        // selectAll clears the category id so the request covers every category. Any choice
        // restarts from page 1 and updates the label.
        filterPopup.setFilterListener(new MainShopFilterPopup.CheckFilterListener() {
            @Override
            public void select(boolean selectAll, String skillName, int skillId) {
                if (selectAll) {
                    shopClassifyId = null;
                } else {
                    shopClassifyId = skillId;
                }
                currentPage = 1;
                filterPopup.dismiss();
                getData();
                tv_choose_classify.setText(skillName);
            }
        });

        mClassifyFilterPopup = new MainClassifyFilterPopup(MainShopActivity.this);
        mClassifyFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_choose_main_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                tv_choose_main_classify.setTextColor(mActivity.getResources().getColor(R.color.textColor_333));

            }
        });
        // A sort choice replaces sortType and reloads from page 1. This listener does not dismiss
        // the popup itself.
        mClassifyFilterPopup.setFilterListener(new MainClassifyFilterPopup.CheckFilterListener() {
            @Override
            public void select(String type, String label) {
                sortType = type;
                tv_choose_main_classify.setText(label);
                currentPage = 1;
                getData();

            }
        });

        // Load-more requests the next page; refresh goes back to page 1. When a load-more fails,
        // getData's onError steps currentPage back again.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getData();
            }
        });


        initZongHe();
        setOnEditorActionListener();
        // Also sends the first list request, through getData.
        initListView();
        initRecyclerView();
        getsearchhistory();

        shoppingCartList();
        // Back in the title bar: step back in page history if possible, otherwise hide the web
        // layer if it is showing, and only finish the activity when neither applies.
        mTitleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                switch (title) {
                    case "back": {

                        if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                            web_modular_webview.goBack();
                        } else {
                            if(webLayout.getVisibility()==View.VISIBLE){
                                webLayout.setVisibility(View.GONE);
                                mTitleBar.setVisibility(View.GONE);
                                return;
                            }

                            finish();
                        }
                        break;
                    }

                }
            }
        });
    }

    /**
     * 个人中心弹框（地址 & 订单）
     */
    private void showOrderAddressDialog() {

        // Built lazily on first use and reused afterwards, so the click handlers are attached only
        // once.
        if (popupWindow == null) {
            popupWindow = new PopupWindowCompat(this);
            View v = LayoutInflater.from(this).inflate(R.layout.pop_layout_address_order, null);
            // Each entry points url at its page under domain, rebuilds the WebView, and reveals
            // the web layer with the loading overlay until onPageFinished hides it.
            v.findViewById(R.id.LL_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    url = "https://" + domain + "/shop/my/address.html";
                    initWebView(url);
                    if(webLayout.getVisibility()!=View.VISIBLE){
                        webLayout.setVisibility(View.VISIBLE);
                        mTitleBar.setVisibility(View.VISIBLE);
                        fl_lodding.setVisibility(View.VISIBLE);
                    }
                }
            });
            v.findViewById(R.id.LL_Order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    url = "https://" + domain + "/shop/my/order.html";
                   initWebView(url);

                    if(webLayout.getVisibility()!=View.VISIBLE){
                        webLayout.setVisibility(View.VISIBLE);
                        mTitleBar.setVisibility(View.VISIBLE);
                        fl_lodding.setVisibility(View.VISIBLE);
                    }

                }
            });


            // Restores full window opacity when the popup closes, undoing the 0.7 dim applied just
            // before it was shown.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });

            popupWindow.setContentView(v);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // Skips showing (and dimming) again while the popup is already open.
        if (!popupWindow.isShowing()) {
            backgroundAlpha(0.7f);
            popupWindow.showAsDropDown(mImageMore);
        }
}
    /**
     * Refreshes the cart badge each time the activity returns to the front, for example after the
     * cart screen closes, and always hides the web layer.
     */
    @Override
    protected void onResume() {
        shoppingCartList();

        if (web_modular_webview != null) {
            webLayout.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }

        super.onResume();
    }
    /**
     * Running total filled by countStr; shoppingCartList resets it to 0 before each count.
     */
    private int counter=0;
    private void shoppingCartList()
    {
        // Reads the cart contents. onError only logs, so after a failed request the badge keeps
        // its last value.
        GetRequest getRequest = EasyHttp.get("/api/order/getShoppingCartList").params("projectid", "14");
        getRequest.execute(new SimpleCallBack<GoodsShoppingCartEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(GoodsShoppingCartEntity goodsShoppingCartEntity) {
                LLog.w("shoppingCartList---：  "+goodsShoppingCartEntity);
                 counter = 0;

                // The cart is a single string. Its item count is taken as the number of "goodsUrl"
                // occurrences, e.g. a string with three "goodsUrl" keys gives a badge of 3.
                if (goodsShoppingCartEntity != null && goodsShoppingCartEntity.getData() != null&& !TextUtils.isEmpty(goodsShoppingCartEntity.getData().getShoppingCart())) {
                    counter = countStr(goodsShoppingCartEntity.getData().getShoppingCart(), "goodsUrl");
                    LLog.w("");
                }

                LLog.w("count-----:  " + counter);

                // INVISIBLE rather than GONE hides the badge but keeps its space in the layout.
                if(counter==0){
                    tv_shopping_count.setVisibility(View.INVISIBLE);
                }else{
                    tv_shopping_count.setVisibility(View.VISIBLE);
                    tv_shopping_count.setText(counter + "");
                }
            }

        });
    }

    /**
     * Counts non-overlapping occurrences of reg by adding one to the field counter for each match,
     * then recursing on the text after that match. The return value is the field itself, so the
     * caller must reset counter to 0 first. For "a-goodsUrl-b-goodsUrl" it makes two increments
     * and returns 2 from a zero start.
     */
    public int countStr(String str, String reg) {
        if(str.indexOf(reg) == -1) {
            return 0;
        } else
        if(str.indexOf(reg) != -1) {
            counter++;
            countStr(str.substring(str.indexOf(reg)
                    + reg.length()), reg);
            return counter;
        }
        return 0;
    }

    /**
     * The grid has two columns. Tapping an item opens its page in a separate MyWebViewActivity,
     * not in the in-page web layer, and also leaves url set to that item page.
     */
    private void initListView() {
        adapter = new MainShopAdapter(mActivity);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MainShopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, CouponGoodsBean goodsBean) {
                url ="https://" + domain + "/shop/item.html?itemid="+goodsBean.getShopId();
                MyWebViewActivity.startToActivity(MainShopActivity.this, url);
            }
        });
        getData();
    }

    /**
     * Takes the old WebView out of webLayout and builds a new one for every page, so no history
     * carries over between the address and order pages. The token cookie is set again before
     * loading so the page gets the current value.
     */
    private void initWebView(String url) {

        if (web_modular_webview != null) {
            webLayout.removeView(web_modular_webview);
        }
        web_modular_webview = new WebView(mActivity);
        //页面访问的时候更新token
        GloableWebUtils.setCookieHeader(this, SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // One SuperWebViewClient instance is shared by every WebView this activity creates, so its
        // fields persist across pages.
        if (webViewClient == null) webViewClient = new SuperWebViewClient();
        web_modular_webview.setWebViewClient(webViewClient);
        // Registered under the name "Android", so page scripts can call Android.jsCallAndroid().
        web_modular_webview.addJavascriptInterface(MainShopActivity.this, "Android");//和js交互
        web_modular_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title == null) {
                    return;
                }
                mTitleBar.setTitle(title);
            }
        });

        web_modular_webview.loadUrl(url, X5Util.setHeaders(mActivity));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        web_modular_webview.setLayoutParams(params);
        // Added at index 0, so other children of webLayout are drawn on top of the page.
        webLayout.addView(web_modular_webview, 0);
    }

    private void initZongHe() {

        // Opening either filter popup turns its arrow and label to the active style; each popup's
        // dismiss listener in onCreate turns them back to grey.
        ll_choose_main_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mClassifyFilterPopup.showAsDropDown(titleLayout);
                iv_choose_main_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_blue));
                tv_choose_main_classify.setTextColor(mActivity.getResources().getColor(R.color.textColot_student));

            }
        });

        ll_choose_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                filterPopup.showAsDropDown(titleLayout);
                iv_choose_classify.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_arrow_blue));
                tv_choose_classify.setTextColor(mActivity.getResources().getColor(R.color.textColot_student));

            }
        });

        _iv_choose_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCourse", false);
                // Opens the cart screen with isCourse set to false.
                AppTools.startForwardActivity(MainShopActivity.this, H5ShoppingCourseActivity.class, bundle,false);

            }
        });

        mImageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderAddressDialog();
            }
        });

    }

    /**
     * Dims the whole window by lowering its alpha. For example, 0.7 while the popup is open and 1
     * to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        if (mActivity==null){
            return;
        }

        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }



    /**
     * Handles navigation inside the embedded pages: payment and app-launch links go out as Android
     * intents, and the learning pages switch to MainActivity.
     */
    private class SuperWebViewClient extends WebViewClient {
        private LoginUserEntity mLoginUserEntity;
        private boolean isWeixinpayying=false;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LLog.w("url  shouldOverrideUrlLoading   "+url);
            // Payment links are opened with ACTION_VIEW instead of in the WebView. Returning true
            // stops the WebView from trying to load the scheme even when the launch fails.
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
                    ToastMySystem.makeText(MainShopActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            }

            // intent scheme
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    // Parses an intent: URL into an Intent. Clearing the component and selector,
                    // and adding BROWSABLE, leaves resolution to the action, data and categories
                    // alone. Failures are only logged, and true still keeps the WebView off the
                    // link.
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

            if (!isWeixinpayying){
                // A link to the learning center or detail page switches to MainActivity instead of
                // loading in the shop.
                if(url.contains("learn/center")||url.contains("learn/detail")){
                    AppTools.startForwardActivity(MainShopActivity.this, MainActivity.class,true);

                    return true;
                }
            }


            if (url.contains("diliater")){
                return super.shouldOverrideUrlLoading(webView, url);
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels the load on any certificate error, so such pages never show.
            handler.cancel();
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);

            LLog.w("onPageFinished,url:   "+url);
            // Any finished page clears the loading overlay. imgReset runs only once for the whole
            // activity, because isLoaded is an activity field that is never reset.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url );

            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

        }
    }
    /**
     * Set by the first finished page in any of this activity's WebViews.
     */
    private boolean isLoaded = false;

    @OnClick({R.id.Img_close, R.id.back, R.id.cancel, R.id.clear, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the query and the box but does not reload; the list keeps its current results
            // until the next search.
            case R.id.Img_close: {

                keywords = "";
                mEtSearch.setText("");
                break;
            }
            case R.id.back: {

                if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                    web_modular_webview.goBack();
                } else {
                    if(webLayout.getVisibility()==View.VISIBLE){
                        webLayout.setVisibility(View.GONE);
                        mTitleBar.setVisibility(View.GONE);
                        return;
                    }
                    finish();
                }

                break;
            }
            // Clears the keyword in every case, but reloads only when the search bar was showing.
            case R.id.cancel: {

                keywords = "";
                // Leaving search mode reloads without a keyword, starting again from the first
                // page.
                if (titleLayout2.getVisibility() == View.VISIBLE) {
                    titleLayout2.setVisibility(View.GONE);
                    titleLayout1.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                    currentPage = 1;
                    getData();
                }
                break;
            }
            case R.id.clear: {

                // Empties both the in-memory list and the stored string. getsearchhistory alone
                // would not clear the list, because it keeps the old list when the stored value is
                // empty.
                searchhistory.clear();
                SharePreUtil.saveData(mActivity, SEARCH_HISTORY, "");
                searchHistoryAdapter.setDatas(searchhistory);
                searchHistoryAdapter.notifyDataSetChanged();
                break;
            }
            // Switches the title area to the search bar and shows the history. The list is not
            // reloaded until a search is submitted.
            case R.id.search: {

                if (titleLayout1.getVisibility() == View.VISIBLE) {
                    titleLayout1.setVisibility(View.GONE);
                    titleLayout2.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    private void setOnEditorActionListener() {

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length() > 0) {
                    mImgClose.setVisibility(View.VISIBLE);
                } else {
                    mImgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 设置键盘回车确认监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action. Empty input is ignored, but still
                // returns true so the action counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    boolean flag = false;
                    if (!"".equals(mEtSearch.getText().toString())) {
                        if (searchhistory != null) {
                            if (searchhistory.size() > 0) {
                                // Marks the input as already present if any stored entry equals it
                                // exactly. A repeated term is not added again, but its search
                                // still runs.
                                for (int i = 0; i < searchhistory.size(); i++) {
                                    if (searchhistory.get(i).equals(mEtSearch.getText().toString())) {
                                        flag = true;
                                    }
                                }
                            }
                        }

                        keywords = mEtSearch.getText().toString();
                        if (!flag) {
                            searchhistory.add(keywords);
                            // Saves the list as a comma-joined string: List.toString gives
                            // "[shoes, bag]", and removing the brackets and spaces leaves
                            // "shoes,bag". Spaces inside a term are removed as well.
                            SharePreUtil.saveData(mActivity, SEARCH_HISTORY, searchhistory.toString().replace(" ", "").replace(" ", "").replace("[", "").replace("]", ""));
                        }
                        currentPage = 1;
                        getsearchhistory();
                        getData();
                    }
                    return true;
                }
                return false;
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
            public void onDeleteClickListener(String searchhistory) {
                // Removes the first entry equal to the tapped term, saves what remains, and
                // reloads the list shown.
                if (MainShopActivity.this.searchhistory != null && MainShopActivity.this.searchhistory.size() > 0) {
                    MainShopActivity.this.searchhistory.remove(searchhistory);
                    SharePreUtil.saveData(mActivity, SEARCH_HISTORY, MainShopActivity.this.searchhistory.toString().replace(" ", "").replace(" ", "").replace("[", "").replace("]", ""));
                } else {
                    SharePreUtil.saveData(mActivity, SEARCH_HISTORY, "");
                }
                getsearchhistory();
            }

            @Override
            public void onTextClickListener(int position) {
                // Saves the list unchanged, so a tapped term keeps its place in the history, then
                // searches for it from page 1.
                SharePreUtil.saveData(mActivity, SEARCH_HISTORY, MainShopActivity.this.searchhistory.toString().replace(" ", "").replace(" ", "").replace("[", "").replace("]", ""));
                getsearchhistory();
                mEtSearch.setText(searchHistoryAdapter.getDatas().get(position));
                keywords = searchHistoryAdapter.getDatas().get(position);
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Splits the stored string on commas into a new modifiable list. When nothing is stored,
     * searchhistory keeps its current contents and the adapter is refreshed from them.
     */
    private void getsearchhistory() {
        String searchhis = SharePreUtil.getData(mActivity, SEARCH_HISTORY, "");


        if (searchhis != null) {
            if (!"".equals(searchhis)) {
                List<String> searchwords_temp = Arrays.asList(searchhis.split(","));
                searchhistory = new ArrayList<>(searchwords_temp);
            }
        }

        Log.i("Lei", "searchhistory.size(): " + searchhistory.size());
        searchHistoryAdapter.setDatas(searchhistory);
        searchHistoryAdapter.notifyDataSetChanged();

    }

    /**
     * Every request first hides the web layer and the history panel, so the results grid is what
     * shows.
     */
    private void getData() {
        if (webLayout.getVisibility() == View.VISIBLE) {
            webLayout.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }
        if (historyLayout.getVisibility() == View.VISIBLE) {
            historyLayout.setVisibility(View.GONE);

        }



        // Builds the query from the shared fields each time. keyword, shopClassifyId and sortType
        // are sent only when set, so a blank keyword, a null category or an empty sort means no
        // filter of that kind.
        GetRequest request = EasyHttp.get("/api/shop/getShopListByCondition").params("currentPage", currentPage + "").params("pageSize", pageSize + "");

        if (!TextUtils.isEmpty(keywords)) {
            request.params("keyword", keywords);

        }
        if (shopClassifyId != null) {
            request.params("shopClassifyId", shopClassifyId + "");
        }

        if (!TextUtils.isEmpty(sortType)) {
            request.params("sortType", sortType);
        }




        request.execute(new ExSimpleCallBack<MainShopResponse>(mActivity) {
            @Override
            public void onSuccess(MainShopResponse mainShopResponse) {

                // The first page replaces the grid and shows the empty image when the list is null
                // or empty. Later pages are appended.
                if (currentPage == 1) {
                    adapter.setData(mainShopResponse.getData().getList());
                    if (mainShopResponse.getData().getList() != null && mainShopResponse.getData().getList().size() >= 1) {
                        noContentIv.setVisibility(View.GONE);
                    } else {
                        noContentIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A short page ends paging. For example, with pageSize 20, a page of 7 items
                    // marks load-more as having no more data.
                    if (mainShopResponse.getData().getList().size()<pageSize){
                        mSrf.finishLoadMoreWithNoMoreData();
                    }
                    adapter.addData(mainShopResponse.getData().getList());

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page again. For example, if page 2 fails, currentPage returns to 1 and the next
                // load-more requests 2.
                if (currentPage > 1) {
                    currentPage--;
                }

            }

            @Override
            public void onCompleted() {
                // Runs whether the request succeeded or failed. It stops both the refresh and the
                // load-more spinners and hides the loading overlay.
                super.onCompleted();
                mSrf.finishLoadMore();
                mSrf.finishRefresh();
                fl_lodding.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Called by page scripts as Android.jsCallAndroid(); it opens the system share sheet.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }


    /**
     * Shares the current value of url as plain text, in a chooser titled with ResourcesManager's
     * site string.
     */
    private void showShare1() {
        ResourcesManager Instance = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);    //分享的url地址
        // 设置弹出框标题
        startActivity(Intent.createChooser(intent, Instance.getSite()));
    }


    @Override
    protected void onDestroy() {

        // Detaches the WebView from its parent before stopping and destroying it. The field is
        // then nulled so the back handlers and onResume skip it.
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }

            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        // Pairs with the addActivity call in onCreate.
        CrashHandler.getInstance().removeActivity(this);


        super.onDestroy();

    }

    /**
     * The hardware back key follows the same order as the on-screen back buttons and returns true
     * whenever it moves back in the page or hides the web layer. Only otherwise does it fall
     * through to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
                return true;
            } else {
                if(webLayout.getVisibility()==View.VISIBLE){
                    webLayout.setVisibility(View.GONE);
                    mTitleBar.setVisibility(View.GONE);
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
