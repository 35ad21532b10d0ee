/*
 * Shows a bottom popup listing one person's goods, fetched from a remote shop service, with
 * sorting, keyword search and a drawer of category filters. The constructor inflates the layout
 * and wires every control. It then fires two asynchronous OkHttp requests: one for the first page
 * of goods and one for the category tree. Both replies are parsed on OkHttp's thread and posted to
 * the shared handler, which updates the adapters and the refresh layout on the thread that built
 * the popup. Each control changes the shared query state (currentPage, keywords, shopClassifyId,
 * sortType, sortord), and most controls then call getGoodsData, which reads that state when
 * building the URL.
 */
package com.business.opportunities.activity.marketing.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.adapter.ShareGoodsAdapter;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.MyDrawerLayout;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Although this class extends PopupWindow, the window that appears on screen is the inner
 * popupWindow built in initView, and show is the method that displays it.
 */
public class PopGoodsAssociate extends PopupWindow {

    private LayoutInflater mInflater;
    private View mView;
    /**
     * The window actually shown; its content is mView, and its dismiss listener undoes the dimming
     * set in show.
     */
    private PopupWindow popupWindow;
    /**
     * Held as an Activity because setBackgroundAlpha changes this activity's window attributes.
     */
    private Activity mContext;
    private TextView tv_name;
    private String mUrl, mPersonName;

    private PreloadSmartRefreshLayout srl;
    /**
     * currentPage is 1-based and is reset to 1 by every filter, sort or search change. pageSize is
     * sent with each request, while the handler separately treats fewer than 20 items as the last
     * page.
     */
    private int currentPage = 1, pageSize = 20;
    /**
     * Empty means no keyword parameter is sent.
     */
    private String keywords = "";
    /**
     * 0 means no category filter; getGoodsData then omits the parameter.
     */
    private int shopClassifyId = 0;
    /**
     * Set to "1", "2" or "3" by the three sort buttons, which colour themselves to show which one
     * is active.
     */
    private String sortType = "1";//默认1
    /**
     * Flipped between "4" and "5" by tapping the already active sort button; switching to another
     * sort button leaves it unchanged.
     */
    private String sortord = "4";
    private EmptyRecyclerView recyclerView;
    private ShareGoodsAdapter adapter;
    private ImageView iv_no_content;

    private LinearLayout ll_choose_main_classify, ll_choose_popularity_classify, ll_choose_price_classify, ll_choose_filter_classify;
    private TextView tv_choose_main_classify, tv_choose_popularity_classify, tv_choose_price_classify, tv_choose_filter_classify;
    private ImageView iv_choose_main_classify, iv_choose_popularity_classify, iv_choose_price_classify, iv_choose_filter_classify;

    private MyDrawerLayout drawer;//抽屉
    /**
     * Kept in step by the drawer listener, so the toggle, search and sort buttons know whether to
     * close LL_right.
     */
    boolean isOpenDraw;
    private EmptyRecyclerView Rv_classify1, Rv_classify2;
    private NestedScrollView LL_right;
    /**
     * Adapter 1 holds the top-level categories from getFilter; adapter 2 holds the children of the
     * chosen top-level entry.
     */
    GoodsClassIficationAdapter mClassIficationAdapter1, mClassIficationAdapter2;

    private ImageView search;
    private LinearLayout ll_search_layout;
    private EditText Et_keywords;
    private TextView Tv_clear;
    private ImageView Img_search, Img_close;


    /**
     * context must be an Activity, since it is cast here and its window is dimmed later. Building
     * the popup already starts both network requests, so no separate load call is needed.
     */
    public PopGoodsAssociate(Context context, String allianceschoolurl, String mPersonName1) {
        super(context);
        mContext = (Activity) context;
        mUrl = allianceschoolurl;
        mPersonName = mPersonName1;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.pop_goodsassociate, null);

        // Full width and 76 percent of the screen height, truncated to whole pixels; on a 2000 px
        // screen that is 1520 px.
        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (XPopupUtils.getScreenHeight(mContext) * 0.76));
        //设置背景，点击外部才会消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置可以获取焦点,否则无法点击popupwindow
        popupWindow.setFocusable(true);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        // Pans the content rather than resizing it when the keyboard opens for the search field.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // initmView must run first: it creates the adapters and finds srl, and the reply handling
        // for both requests uses them.
        initmView();
        getGoodsData();
        getFilter();
    }

    /**
     * 显示popupWindow
     */
    public void show(View view) {
        // Slides in at the bottom of the screen and dims the rest of the activity to half opacity
        // until dismissed.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup: 0.5 dims it in show
        // and 1 restores it on dismiss.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    private void initmView() {

        // The views are looked up in mView, the popup content, not in the activity layout.
        drawer = mView.findViewById(R.id.drawer);
        tv_name = mView.findViewById(R.id.tvTitle);

        ll_choose_main_classify = mView.findViewById(R.id.ll_choose_main_classify);
        tv_choose_main_classify = mView.findViewById(R.id.tv_choose_main_classify);
        iv_choose_main_classify = mView.findViewById(R.id.iv_choose_main_classify);

        ll_choose_popularity_classify = mView.findViewById(R.id.ll_choose_popularity_classify);
        tv_choose_popularity_classify = mView.findViewById(R.id.tv_choose_popularity_classify);
        iv_choose_popularity_classify = mView.findViewById(R.id.iv_choose_popularity_classify);

        ll_choose_price_classify = mView.findViewById(R.id.ll_choose_price_classify);
        tv_choose_price_classify = mView.findViewById(R.id.tv_choose_price_classify);
        iv_choose_price_classify = mView.findViewById(R.id.iv_choose_price_classify);

        ll_choose_filter_classify = mView.findViewById(R.id.ll_choose_filter_classify);
        tv_choose_filter_classify = mView.findViewById(R.id.tv_choose_filter_classify);
        iv_choose_filter_classify = mView.findViewById(R.id.iv_choose_filter_classify);

        search = mView.findViewById(R.id.search);
        ll_search_layout = mView.findViewById(R.id.ll_search_layout);
        Et_keywords = mView.findViewById(R.id.Et_keywords);
        Tv_clear = mView.findViewById(R.id.Tv_clear);
        Img_search = mView.findViewById(R.id.Img_search);
        Img_close = mView.findViewById(R.id.Img_close);

        srl = mView.findViewById(R.id.srl);
        recyclerView = mView.findViewById(R.id.recyclerView);
        iv_no_content = mView.findViewById(R.id.iv_no_content);

        LL_right = mView.findViewById(R.id.LL_right);
        Rv_classify1 = mView.findViewById(R.id.Rv_classify1);
        Rv_classify2 = mView.findViewById(R.id.Rv_classify2);

        // The title is the person's name with a fixed suffix.
        tv_name.setText(mPersonName + "的商品");

        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the page before the request. A failed load steps currentPage back,
                // so the next pull-up asks for that page again.
                currentPage++;
                getGoodsData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down always reloads from the first page; the handler then replaces the list
                // instead of appending to it.
                currentPage = 1;
                getGoodsData();
            }
        });

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpenDraw = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpenDraw = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        initclick();

        adapter = new ShareGoodsAdapter(mContext);
        // Same prefix rule as the request methods, so item links point at the remote shop even
        // when mUrl is a bare host.
        adapter.setOtherschoolurl(mUrl.contains("http") ? mUrl : "https://" + mUrl);

        // Lays the goods out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //侧边筛选
        mClassIficationAdapter1 = new GoodsClassIficationAdapter(mContext);
        mClassIficationAdapter2 = new GoodsClassIficationAdapter(mContext);

        Rv_classify1.setAdapter(mClassIficationAdapter1);
        Rv_classify2.setAdapter(mClassIficationAdapter2);

        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter mGoodsChildrenFilter, boolean isChoose) {
                // The child list is hidden first, so a deselected entry leaves it hidden; it is
                // shown again only for a chosen entry.
                Rv_classify2.setVisibility(View.GONE);
                if (isChoose) {
                    List<GoodsChildrenFilter> mList2 = mGoodsChildrenFilter.getChildren();
                    // Adds a leading "全部" entry carrying the parent's own id, so the user can pick
                    // the whole category. The id check stops it from being added twice. For parent
                    // 7 with children [12, 13], the list becomes [全部(7), 12, 13]; on the next tap
                    // the first id is 7, equal to the parent's, so nothing is added. The insertion
                    // changes the parent's children list in place.
                    if (mList2.size() > 0 && mList2.get(0).getShopClassifyId() != mGoodsChildrenFilter.getShopClassifyId()) {
                        GoodsChildrenFilter mGoodsChildrenFilter1 = new GoodsChildrenFilter();
                        mGoodsChildrenFilter1.setClassifyName("全部");
                        mGoodsChildrenFilter1.setShopClassifyId(mGoodsChildrenFilter.getShopClassifyId());
                        mList2.add(0, mGoodsChildrenFilter1);
                    }

                    mClassIficationAdapter2.setLists(mList2);
                    Rv_classify2.setVisibility(View.VISIBLE);
                }

                // Filtering follows the tapped top-level entry right away, before any child is
                // picked; the page resets because the result set changes.
                shopClassifyId = mGoodsChildrenFilter.getShopClassifyId();
                currentPage = 1;
                getGoodsData();

                // Marks the filter button as in use.
                iv_choose_filter_classify.setImageResource(R.drawable.ic_arrow_blue);
                tv_choose_filter_classify.setTextColor(mContext.getResources().getColor(R.color.textColot_student));
            }
        });
        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(GoodsChildrenFilter mGoodsChildrenFilter, boolean isChoose) {
                // Picking the inserted "全部" entry sends the parent's id, so it filters by the
                // whole parent category.
                shopClassifyId = mGoodsChildrenFilter.getShopClassifyId();
                currentPage = 1;
                getGoodsData();

            }
        });


    }

    private void getGoodsData() {
        // The URL is rebuilt from the current fields on each call, so callers only set fields and
        // then call this.
        String personurl = mUrl + "/api/shop/getShopListByCondition";
        if (!personurl.contains("http")) {
            personurl = "https://" + personurl;
        }

        OkHttpClient httpsClient = getHttpsClient();

        // Example: page 2, no keyword, shopClassifyId 0, sortType "3" and sortord "5" give
        // "?currentPage=2&pageSize=20&sortType=3&sortord=5". sortType and sortord start non-empty,
        // and the click handlers only assign them non-empty values, so both are sent on every
        // request.
        String param = "?currentPage=" + currentPage + "&pageSize=" + pageSize;
        if (!TextUtils.isEmpty(keywords)) {//关键词
            param = param + "&keyword=" + keywords;
        }

        if (shopClassifyId != 0) {//分类
            param = param + "&shopClassifyId=" + shopClassifyId;
        }

        if (!TextUtils.isEmpty(sortType)) {
            param = param + "&sortType=" + sortType;
        }

        if (!TextUtils.isEmpty(sortord)) {
            param = param + "&sortord=" + sortord;
        }

        Log.i("PopGoods", "personurl + param: " + personurl + param);

        // The token is read from shared preferences on each request; when none is stored, the
        // header value is an empty string.
        Request request = new Request.Builder()
                .url(personurl + param)
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get()
                .build();


        // enqueue runs the callbacks on an OkHttp background thread, so every view change below
        // goes through handler.
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("PopGoods", "onFailure: " + e.getMessage());
                // Posted to the handler because the refresh layout must be touched on the UI
                // thread. Both spinners are finished with false, since the failed request may have
                // come from either a refresh or a load-more.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Steps back the page that onLoadMore already advanced; page 1 is never
                        // decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        srl.finishLoadMore(false);
                        srl.finishRefresh(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed without checking the HTTP status. A non-JSON error body is
                // handled as a failed request.
                String result = response.body().string();
                Log.i("PopGoods", "其他域名方法: " + result);

                MainShopResponse mShopResponse;
                try {
                    // Gson returns null for an empty body; that null is still sent on, and the
                    // handler skips list updates for it.
                    mShopResponse = new Gson().fromJson(result, MainShopResponse.class);
                } catch (JsonParseException e) {
                    onFailure(call, new IOException(e));
                    return;
                }

                // 291 tags goods replies so handleMessage can tell them from the category replies,
                // which getFilter tags 292. The parsed reply travels as a Serializable in the
                // bundle under "Key".
                Message msg = Message.obtain();
                msg.what = 291;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", mShopResponse);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the popup; that thread must be the UI thread for the view updates here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                MainShopResponse mShopResponse = (MainShopResponse) msg.getData().getSerializable("Key");
                //根据返回json判断请求成功是否
                if (mContext != null && mShopResponse != null && mShopResponse.getData() != null) {
                    // currentPage is read when the reply arrives, not when the request was sent.
                    // Page 1 replaces the adapter contents; later pages append to them.
                    if (currentPage == 1) {
                        adapter.setLists(mShopResponse.getData().getList());
                        // The empty-state image appears only for a first page with no items.
                        if (mShopResponse.getData().getList() == null || mShopResponse.getData().getList().size() < 1) {
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else {
                            iv_no_content.setVisibility(View.GONE);
                        }

                        // A first page shorter than 20 items means there is nothing more to load,
                        // so pull-up is disabled; exactly 20 items enables it.
                        if (mShopResponse.getData().getList() == null || mShopResponse.getData().getList().size() < 20) {
                            srl.setEnableLoadMore(false);
                        } else {
                            srl.setEnableLoadMore(true);
                        }
                    } else {
                        // A later page with fewer than 20 items marks the end: for example, 7
                        // items on page 3 shows the no-more-data state. The items are still
                        // appended.
                        if (mShopResponse.getData().getList() == null || mShopResponse.getData().getList().size() < 20) {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                        adapter.addLists(mShopResponse.getData().getList());
                    }
                }
                // Runs even when the reply is null or has no data, so the refresh and load-more
                // spinners always stop after a reply. A network failure stops them in onFailure.
                srl.finishLoadMore();
                srl.finishRefresh();
            } else if (msg.what == 292) {
                // For category replies, nothing changes if the reply is missing or not successful,
                // so the drawer keeps its current list.
                GoodsFilterResponse mFilterResponse = (GoodsFilterResponse) msg.getData().getSerializable("Key");

                if (mContext == null)
                    return;
                if (mFilterResponse == null || !mFilterResponse.isSuccess())
                    return;

                // A leading "全部" entry with no id set is added only when there is at least one
                // category; an empty list goes to the adapter unchanged.
                if (!mFilterResponse.getData().isEmpty()) {
                    GoodsChildrenFilter mGoodsChildrenFilter = new GoodsChildrenFilter();
                    mGoodsChildrenFilter.setClassifyName("全部");
                    List<GoodsChildrenFilter> mList1 = mFilterResponse.getData();
                    mList1.add(0, mGoodsChildrenFilter);
                }
                mClassIficationAdapter1.setLists(mFilterResponse.getData());
            }
        }
    };

    private void getFilter() {
        // Requests the category tree with classifyType=1, using the same URL prefix rule and token
        // header as getGoodsData.
        String personurl = mUrl + "/api/shop/getClassifyList";
        if (!personurl.contains("http")) {
            personurl = "https://" + personurl;
        }

        OkHttpClient httpsClient = getHttpsClient();

        Request request = new Request.Builder()
                .url(personurl + "?classifyType=1")
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get()
                .build();

        httpsClient.newCall(request).enqueue(new Callback() {
            // A failure, including a parse error passed in from onResponse, is only logged. The
            // request is not retried, so the drawer gets no categories from this popup.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("PopGoods", "onFailure: " + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("PopGoods", "其他域名方法: " + result);

                GoodsFilterResponse mFilterResponse;
                try {
                    mFilterResponse = new Gson().fromJson(result, GoodsFilterResponse.class);
                } catch (JsonParseException e) {
                    onFailure(call, new IOException(e));
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 292;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", mFilterResponse);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    private void initclick() {
        // The three sort buttons share one pattern. Tapping the active sort flips sortord between
        // "4" and "5" and turns its arrow 180 degrees for "5". Tapping an inactive one makes it
        // the active sortType with an unturned arrow. Each tap then greys the other two buttons,
        // reloads from page 1 and closes the drawer if it is open.
        ll_choose_main_classify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if ("1".equals(sortType)) {
                    if ("4".equals(sortord)) {
                        sortord = "5";
                        iv_choose_main_classify.setImageResource(R.drawable.ic_arrow_blue);
                        iv_choose_main_classify.setRotation(180);
                    } else {
                        sortord = "4";
                        iv_choose_main_classify.setImageResource(R.drawable.ic_arrow_blue);
                        iv_choose_main_classify.setRotation(0);
                    }
                } else {
                    sortType = "1";
                    iv_choose_main_classify.setImageResource(R.drawable.ic_arrow_blue);
                    iv_choose_main_classify.setRotation(0);
                }
                tv_choose_main_classify.setTextColor(mContext.getResources().getColor(R.color.textColot_student));

                iv_choose_popularity_classify.setImageResource(R.drawable.ic_arrow_lightgray);
                tv_choose_popularity_classify.setTextColor(mContext.getResources().getColor(R.color.textColor333));

                iv_choose_price_classify.setImageResource(R.drawable.ic_arrow_lightgray);
                tv_choose_price_classify.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                currentPage = 1;
                getGoodsData();

                // Closing the drawer after a sort lets the reloaded list be seen.
                if (isOpenDraw) {
                    drawer.closeDrawer(LL_right);
                }
            }
        });
        // Same steps as the first sort button, for sortType "2".
        ll_choose_popularity_classify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if ("2".equals(sortType)) {
                    if ("4".equals(sortord)) {
                        sortord = "5";
                        iv_choose_popularity_classify.setImageResource(R.drawable.ic_arrow_blue);
                        iv_choose_popularity_classify.setRotation(180);
                    } else {
                        sortord = "4";
                        iv_choose_popularity_classify.setImageResource(R.drawable.ic_arrow_blue);
                        iv_choose_popularity_classify.setRotation(0);
                    }
                } else {
                    sortType = "2";
                    iv_choose_popularity_classify.setImageResource(R.drawable.ic_arrow_blue);
                    iv_choose_popularity_classify.setRotation(0);
                }
                iv_choose_main_classify.setImageResource(R.drawable.ic_arrow_lightgray);
                tv_choose_main_classify.setTextColor(mContext.getResources().getColor(R.color.textColor333));

                tv_choose_popularity_classify.setTextColor(mContext.getResources().getColor(R.color.textColot_student));

                iv_choose_price_classify.setImageResource(R.drawable.ic_arrow_lightgray);
                tv_choose_price_classify.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                currentPage = 1;
                getGoodsData();

                if (isOpenDraw) {
                    drawer.closeDrawer(LL_right);
                }
            }
        });
        // Same steps again, for sortType "3".
        ll_choose_price_classify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if ("3".equals(sortType)) {
                    if ("4".equals(sortord)) {
                        sortord = "5";
                        iv_choose_price_classify.setImageResource(R.drawable.ic_arrow_blue);
                        iv_choose_price_classify.setRotation(180);
                    } else {
                        sortord = "4";
                        iv_choose_price_classify.setImageResource(R.drawable.ic_arrow_blue);
                        iv_choose_price_classify.setRotation(0);
                    }
                } else {
                    sortType = "3";
                    iv_choose_price_classify.setImageResource(R.drawable.ic_arrow_blue);
                    iv_choose_price_classify.setRotation(0);
                }
                iv_choose_main_classify.setImageResource(R.drawable.ic_arrow_lightgray);
                tv_choose_main_classify.setTextColor(mContext.getResources().getColor(R.color.textColor333));

                iv_choose_popularity_classify.setImageResource(R.drawable.ic_arrow_lightgray);
                tv_choose_popularity_classify.setTextColor(mContext.getResources().getColor(R.color.textColor333));

                tv_choose_price_classify.setTextColor(mContext.getResources().getColor(R.color.textColot_student));
                currentPage = 1;
                getGoodsData();

                if (isOpenDraw) {
                    drawer.closeDrawer(LL_right);
                }
            }
        });
        // Opens or closes the category drawer according to isOpenDraw, which the drawer listener
        // keeps current.
        ll_choose_filter_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpenDraw) {
                    drawer.closeDrawer(LL_right);
                } else {
                    drawer.openDrawer(LL_right);
                }
            }
        });

        // Toggles the search bar; the drawer is closed first so it does not cover the bar.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpenDraw) {
                    drawer.closeDrawer(LL_right);
                }
                if (ll_search_layout.getVisibility() == View.VISIBLE) {
                    ll_search_layout.setVisibility(View.GONE);
                } else {
                    ll_search_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Searches with keywords as the text watcher has already stored them, then hides the
        // keyboard.
        Img_search.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                currentPage = 1;
                getGoodsData();

                KeyBoardUtils.closeKeybord(Et_keywords, mContext);
            }
        });

        // Hides the bar and reloads without a keyword; the text in the field is left as typed.
        Img_close.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                ll_search_layout.setVisibility(View.GONE);
                currentPage = 1;
                keywords = "";
                getGoodsData();
            }
        });

        // Clearing the field also fires the text watcher, which empties keywords and hides this
        // button.
        Tv_clear.setOnClickListener(new View.OnClickListener() {//清除
            @Override
            public void onClick(View v) {
                currentPage = 1;
                keywords = "";
                Et_keywords.getText().clear();
                getGoodsData();
            }
        });

        Et_keywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Within this listener only the keyboard's search action starts a query. Returning
                // false leaves the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 这里用来写搜索时执行的代码逻辑
                    if (v != null && !TextUtils.isEmpty(v.getText().toString())) {
                        keywords = v.getText().toString();
                    } else {
                        keywords = "";
                    }
                    currentPage = 1;
                    getGoodsData();
                }
                return false;
            }
        });

        Et_keywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // count is the number of characters inserted by this change. An insert copies the
                // whole text into keywords and shows the clear button; a change that inserts
                // nothing empties keywords and hides it. No request is sent here; the search
                // action or the search icon does that.
                if (count > 0) {
                    keywords = s.toString();
                    Tv_clear.setVisibility(View.VISIBLE);
                } else {
                    keywords = "";
                    Tv_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

    }

    /**
     * Builds a fresh client with OkHttp defaults on each call; no extra settings are applied.
     */
    private OkHttpClient getHttpsClient() {

        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();

        OkHttpClient httpsClient = builder.build();

        return httpsClient;
    }
}
