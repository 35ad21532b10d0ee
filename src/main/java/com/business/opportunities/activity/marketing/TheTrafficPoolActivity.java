/*
 * Shows a paged, keyword-searchable traffic pool list and lets the user claim an entry from it.
 * initView loads page 1 once when the screen is created. getTrafficPage then replaces the adapter
 * data for page 1 and appends it for later pages, sharing mPage and keywords with search,
 * pull-to-refresh and load-more. Tapping an entry stores its position, asks for confirmation and
 * calls getTrafficFromSea, whose success removes that row from the adapter.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.TheTrafficPoolAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheTrafficPoolBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 流量池
 */

public class TheTrafficPoolActivity extends BaseEyeActivity {

    ActivityTheTrafficPoolBinding binding;
    TheTrafficPoolAdapter mTrafficPoolAdapter;
    BaseTipDialog mTipDialog;
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Keyword sent with each page request; it starts empty and stays in effect for refreshes and
     * load-more after a search.
     */
    String keywords = "";
    /**
     * Adapter position of the entry last tapped, removed by getTrafficFromSea on success; a newer
     * tap before the response replaces it.
     */
    private int mPosition;
    int mPage = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, TheTrafficPoolActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_traffic_pool);

        initView();
    }

    private void initView() {


        // Runs once on the first layout: the listener unregisters itself, then the top area's
        // height grows by the value from ScreenUtils.getBarHeight.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(TheTrafficPoolActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                // A new keyword restarts at page 1, which getTrafficPage treats as a replacement
                // of the list.
                keywords = values;
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String flag) {
                // "back" closes the screen, "operation1" opens the search dialog, and other flags
                // do nothing.
                switch (flag) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if(mKeywordsPopup != null)mKeywordsPopup.show();
                        break;
                }
            }
        });
        mTrafficPoolAdapter = new TheTrafficPoolAdapter(this);
        binding.RvData.setAdapter(mTrafficPoolAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mTrafficPoolAdapter.setOnItemGetClueListener(new TheTrafficPoolAdapter.OnItemGetTrafficListener() {
            @Override
            public void getTraffic(int position, TrafficPageListEntity.DataBean.ListBean bean) {
                // The confirm dialog is built once and reused; its confirm action is reset on each
                // tap to claim the tapped bean's trafficId.
                if(mTipDialog == null ) mTipDialog = new BaseTipDialog(TheTrafficPoolActivity.this);
                mPosition = position;
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      getTrafficFromSea(bean.getTrafficId());
                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();

            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back if the request
                // fails.
                mPage++;
                getTrafficPage(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        // The first page is loaded only here, once per creation of the screen, so returning to
        // this screen does not reload it.
        showTip();
        mPage = 1;
        getTrafficPage(mPage);
    }

    /**
     * Requests one page of 50 entries with shareUserId 0 and visitorType 0 for the current
     * keyword.
     */
    public void getTrafficPage(int page) {

        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList");
        getRequest.params("currentPage", String.valueOf(page));
        getRequest.params("pageSize", "50");
        getRequest.params("shareUserId", "0");
        getRequest.params("keyword", keywords);
        getRequest.params("visitorType", "0");

        getRequest.execute(new SimpleCallBack<TrafficPageListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Undoes the load-more increment only if this failed request is still the newest:
                // a failed page 4 turns mPage from 4 back to 3, while a page 1 failure or a page
                // already superseded by a refresh leaves mPage untouched.
                if (page > 1 && mPage == page) mPage = page - 1;
                ToastMySystem.makeText(TheTrafficPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(TrafficPageListEntity response) {
                dismissTip();
                if (response.isSuccess()) {
                    // The page number decides the mode: page 1 replaces the list and any later
                    // page appends to it.
                    if (page != 1) {
                        mTrafficPoolAdapter.addLists(response.getData().getList());
                    } else {
                        mTrafficPoolAdapter.setLists(response.getData().getList());
                    }

                    // Fewer than 50 items, the requested page size, marks the last page and
                    // disables further load-more; a full page re-enables it.
                    if (response.getData().getList().size() < 50)
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    else
                        binding.Srf.resetNoMoreData();
                }
                // Both animations are finished regardless of which gesture started the request or
                // whether the response succeeded.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    public void getTrafficFromSea(String trafficId) {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/operate/execGetTrafficFromSea");
        getRequest.params("trafficId", trafficId);

        getRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(TheTrafficPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                dismissTip();
                if (response.isSuccess()) {
                    // Removes the claimed entry at the position saved on tap, without reloading;
                    // an unsuccessful response changes nothing and shows no message.
                    mTrafficPoolAdapter.removeItem(mPosition);
                    ToastMySystem.makeText(TheTrafficPoolActivity.this, String.format("您已成功领取该%s",AppConstant.getText("精准流量")), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
