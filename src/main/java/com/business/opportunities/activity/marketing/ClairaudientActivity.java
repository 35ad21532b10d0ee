/*
 * Shows radar summary counts and a paged list of access statistics that the user filters by
 * business type and keyword. On start, two getHeader calls fill two rows of counts: one without a
 * share user and one with "-1". A first getBusAccessStatsList call then loads page 1. The two tab
 * rows, the search dialog and pull-to-refresh all work by changing the shared mAccessBusType,
 * keyword and mPage fields and then reloading. Every list request reads these fields when it is
 * built. The second tab row only appears when the first row's last tab is chosen, and its tabs
 * pick the sub-type.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.ClairaudientItemAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityClairaudientBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ClairaudientDataEntity;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class ClairaudientActivity extends BaseEyeActivity {

    ActivityClairaudientBinding binding;
    /**
     * Created near the end of initView, so the title's search button does nothing until then.
     */
    DefaultSearchDialog mSearchDialog;
    ClairaudientItemAdapter mClairaudientItemAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClairaudientActivity.class);
        context.startActivity(intent);
    }

    /**
     * Business-type code sent with every list request; the default matches the first tab of Tab1,
     * which is selected on start.
     */
    String mAccessBusType = "001002";
    /**
     * Search keyword sent with every request; an empty string is sent when none was entered, and
     * it persists across tab switches.
     */
    String keyword = "";
    /**
     * Number of the last page requested; onLoadMore pre-increments it and a failed load steps it
     * back.
     */
    int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clairaudient);
        initView();
    }

    private void initView() {
        // Grows the top area by the value from ScreenUtils.getBarHeight once, after its first
        // layout; the listener is removed first so later passes don't add it again.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height = params.height + ScreenUtils.getBarHeight(ClairaudientActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String s) {
                // "back" closes the screen and "operation1" opens the search dialog.
                switch (s) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (null != mSearchDialog) {
                            mSearchDialog.show();
                        }
                        break;
                }
            }
        });

        mClairaudientItemAdapter = new ClairaudientItemAdapter(this);
        binding.RvData.setAdapter(mClairaudientItemAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Tab1.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The list is cleared before each switch so rows of the previous type are not
                // shown while the new page loads.
                mClairaudientItemAdapter.setLists(new ArrayList<>());
                switch (tab.getPosition()) {
                    case 0:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType = "001002";
                        mPage = 1;
                        getBusAccessStatsList(1);
                        break;
                    case 1:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType = "305";
                        mPage = 1;
                        getBusAccessStatsList(1);
                        break;
                    case 2:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType = "307";
                        mPage = 1;
                        getBusAccessStatsList(1);
                        break;
                    case 3:
                        binding.Tab2.setVisibility(View.GONE);
                        mAccessBusType = "304";
                        mPage = 1;
                        getBusAccessStatsList(1);
                        break;
                    case 4:
                        binding.Tab2.setVisibility(View.VISIBLE);
                        // If Tab2's first tab is already selected, the code is set here and
                        // autoRefresh runs, which reaches onRefresh and reloads page 1. Otherwise
                        // selecting that tab lets Tab2's listener set "005" and reload.
                        if (binding.Tab2.getTabAt(0).isSelected()) {
                            mAccessBusType = "005";
                            binding.Srf.autoRefresh();
                        }else {
                            binding.Tab2.getTabAt(0).select();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        binding.Tab2.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab2 positions 0 to 5 map to sub-type codes; an unlisted position keeps the
                // previous code.
                switch (tab.getPosition()) {
                    case 0:
                        mAccessBusType = "005";
                        break;
                    case 1:
                        mAccessBusType = "004";
                        break;
                    case 2:
                        mAccessBusType = "006";
                        break;
                    case 3:
                        mAccessBusType = "007";
                        break;
                    case 4:
                        mAccessBusType = "003";
                        break;
                    case 5:
                        mAccessBusType = "014";
                        break;
                }
                mClairaudientItemAdapter.setLists(new ArrayList<>());
                mPage = 1;
                getBusAccessStatsList(1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        mSearchDialog = new DefaultSearchDialog(this);
        mSearchDialog.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String str) {
                // A new keyword restarts from page 1 and keeps the current business type.
                keyword = str;
                mPage = 1;
                getBusAccessStatsList(1);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments so that mPage holds the page requested. A failed request steps it back.
                getBusAccessStatsList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1; onSuccess tells the two cases apart by
                // the refresh layout's state.
                mPage = 1;
                getBusAccessStatsList(1);
            }
        });

        binding.Tab2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Tab2 is hidden once after its first layout pass and is shown again only by
                // Tab1's last tab.
                binding.Tab2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.Tab2.setVisibility(View.GONE);
            }
        });

        // The row without a share user fills the plain count views, and the "-1" row fills the
        // "All" views; the two responses may arrive in either order.
        getHeader(null);
        getHeader("-1");
        mPage = 1;
        getBusAccessStatsList(1);
    }

    /**
     * Fetches summary counts; a null or empty userId sends no shareUserId parameter, and the same
     * test later picks which row of views gets the counts.
     */
    public void getHeader(String userId) {
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary");
        if (!TextUtils.isEmpty(userId)) {
            request.params("shareUserId", userId);
        }
        request.execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(OwnRadarSummaryEntity thisBean) {
                if (thisBean.isSuccess()) {
                    String trafficCount = thisBean.getData().getSummaryInfo().getTrafficCount();
                    String clueCount = thisBean.getData().getSummaryInfo().getClueCount();
                    String customerCount = thisBean.getData().getSummaryInfo().getCustomerCount();
                    String shareCount = thisBean.getData().getSummaryInfo().getShareCount();
                    if (TextUtils.isEmpty(userId)) {
                        binding.TvClueCount.setText(clueCount);
                        binding.TvTrafficCount.setText(trafficCount);
                        binding.TvCustomerCount.setText(customerCount);
                        binding.TvShareCount.setText(shareCount);
                    } else {
                        binding.TvAllclueCount.setText(clueCount);
                        binding.TvAlltrafficCount.setText(trafficCount);
                        binding.TvAllcustomerCount.setText(customerCount);
                        binding.TvAllshareCount.setText(shareCount);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of 20 rows for the current type and keyword and shows it. A load-more
     * request appends, and any other request replaces the list.
     */
    public void getBusAccessStatsList(final int currentPage) {
        showTip();
        GetRequest request = EasyHttp.get("/api/operate/getBusAccessStatsPageList");
        request.params("accessBusType", mAccessBusType);
        request.params("keyword", keyword);
        request.params("currentPage", String.valueOf(currentPage));
        request.params("pageSize", "20");
        request.execute(new SimpleCallBack<ClairaudientDataEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Undoes the pre-increment from onLoadMore, but only while mPage still holds this
                // page. E.g. mPage 2, a load more makes it 3 and fails, so it returns to 2. If a
                // refresh already reset it to 1, it is left alone.
                if (currentPage > 1 && mPage == currentPage) {
                    mPage--;
                }
                ToastMySystem.makeText(ClairaudientActivity.this,""+e.getMessage(), Toast.LENGTH_SHORT).show();
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ClairaudientDataEntity thisBean) {
                dismissTip();
                if (thisBean.isSuccess()) {
                    // A footer state means the request came from onLoadMore, so rows are appended;
                    // refreshes and tab or keyword changes replace the list.
                    if (binding.Srf.getState().isFooter) {
                        mClairaudientItemAdapter.addLists(thisBean.getData().getList());
                    } else {
                        mClairaudientItemAdapter.setLists(thisBean.getData().getList());
                    }
                    // a page shorter than the requested page size is the last one
                    if (thisBean.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        // A full page of 20 turns load-more back on, e.g. after a refresh follows
                        // an earlier short page.
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both indicators are finished on every outcome, so whichever one started the
                // request stops.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Routes clicks on the four summary areas; clue and traffic both open TheClueActivity, with 1
     * and 0 respectively.
     */
    public void OnItemClick(View v) {
        switch (v.getId()) {
            case R.id.LL_clue:
                TheClueActivity.start(this, 1);
                break;
            case R.id.LL_share:
                MarketShareRecordActivity.start(this);
                break;
            case R.id.LL_customer:
                TheCustomerActivity.start(this);
                break;
            case R.id.LL_traffic:
                TheClueActivity.start(this, 0);
                break;
        }
    }
}
