/*
 * Lists promotional entries from the homepage-list endpoint (infoType 11) in pages of 50, with
 * pull-to-refresh and load-more on a smart refresh layout. The title passed to start() is shown in
 * the title bar; its back action closes the screen and its operation1 action opens the create
 * screen. Every onResume reloads page 1, so the list is reloaded each time the screen returns to
 * view. mPage tracks the last page requested and is rolled back when a later page fails.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.PropagandaAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityPropagandaBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class PropagandaActivity extends BaseEyeActivity {
    ActivityPropagandaBinding binding;
    /**
     * Last page requested. Load-more raises it before the request, and a failed page above 1
     * lowers it again.
     */
    int mPage = 1;
    PropagandaAdapter mPropagandaAdapter;

    /**
     * Opens this screen with the given text as its title.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PropagandaActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_propaganda);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        binding.LLTitle.setTitle(title);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String onTitleStr) {
                switch (onTitleStr) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        PropagandaCreateActivity.start(PropagandaActivity.this);
                        break;

                }
            }
        });

        mPropagandaAdapter = new PropagandaAdapter(this);
        binding.RvData.setAdapter(mPropagandaAdapter);
        // ImgEmpty is registered as RvData's empty view.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: from page 2, the request asks for page 3 and mPage already holds
                // 3.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also covers the first display, since onResume follows onCreate.
        mPage = 1;
        getData(1);
    }

    /**
     * Loads one page. onSuccess decides between appending and replacing from the refresh layout's
     * state, not from page.
     */
    public void getData(int page) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("infoType", "11")
                .params("keywords", "")
                .execute(new ExSimpleCallBack<EnterpriseListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Rolls back only if this is still the latest page requested. If load-more
                        // to page 3 fails, mPage returns to 2, so the next load-more retries page
                        // 3.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity enterpriseListEntity) {
                        dismissTip();
                        if (enterpriseListEntity.isSuccess()) {
                            // While the footer is loading, the page is appended; in any other
                            // state (refresh or onResume) it replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mPropagandaAdapter.addLists(enterpriseListEntity.getData().getList());
                            } else
                                mPropagandaAdapter.setLists(enterpriseListEntity.getData().getList());
                            // A page with fewer than 50 items means there are no more pages, so
                            // load-more is turned off until a full page resets it.
                            if (enterpriseListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        // Both are called because the callback does not track whether a refresh or
                        // a load-more started it.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
