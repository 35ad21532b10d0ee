/*
 * Shows partner reward entries from /api/operate/getPartnerRewardPageList, fifty per page, in
 * PartnerRewardPartnersAdapter inside a pull-to-refresh layout. The list reloads from page 1 on
 * every resume, which also covers the first load after onCreate, and on pull-down; load-more asks
 * for the page after mPage. Every fetch goes through getLists. Its callback uses the refresh
 * layout's current state to decide whether to replace or extend the adapter's data, then sets or
 * clears the no-more-data flag. The title bar's back key closes the screen and its first operation
 * key opens the bonus record screen.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.partners.PartnerRewardPartnersAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityPartnerRewardPartnersBinding;
import com.business.opportunities.entity.PartnerRewardPartnersListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 老板合伙人首页--返现
 */
public class PartnerRewardPartnersActivity extends BaseEyeActivity {

    ActivityPartnerRewardPartnersBinding binding;

    /**
     * Last page that loaded successfully. It only advances inside getLists' success callback, so a
     * failed load-more leaves it unchanged and the same page is asked for again next time.
     */
    int mPage = 1;

    PartnerRewardPartnersAdapter mPartnerRewardPartnersAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PartnerRewardPartnersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_reward_partners);
        initView();
    }

    private void initView() {
        // Title clicks arrive as string keys, and any key other than the two handled here is
        // ignored.
        binding.LLTitle.setOnTitleClickListener(s -> {
            switch (s) {
                case "back":
                    finish();
                    break;
                case "operation1":
                    PartnerAddBonusRecordActivity.start(this);
                    break;
            }
        });

        mPartnerRewardPartnersAdapter = new PartnerRewardPartnersAdapter(this);
        binding.RvData.setAdapter(mPartnerRewardPartnersAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and mPage is advanced only when that page loads.
                getLists(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getLists(mPage);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reset before the fetch so each return to this screen, including the first one after
        // onCreate, starts again from page 1.
        mPage = 1;
        getLists(mPage);
        super.onResume();
    }

    //获取列表
    public void getLists(int page) {
        EasyHttp.get("/api/operate/getPartnerRewardPageList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerRewardPartnersListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerRewardPartnersListEntity partnerRewardPartnersListEntity) {
                        if (partnerRewardPartnersListEntity.isSuccess()) {
                            mPage = page;
                            // A footer state means the request came from load-more, so the page
                            // goes through addLists. Any other state, such as a refresh or the
                            // resume load, goes through setLists.
                            if (binding.Srf.getState().isFooter) {
                                mPartnerRewardPartnersAdapter.addLists(partnerRewardPartnersListEntity.getData().getList());
                            } else {
                                mPartnerRewardPartnersAdapter.setLists(partnerRewardPartnersListEntity.getData().getList());
                            }

                            // A page shorter than the requested 50 is treated as the last. 50 rows
                            // keep load-more open and 12 rows close it. An exactly full last page
                            // costs one more request, which returns fewer rows and then closes it.
                            if (partnerRewardPartnersListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        // Both finish calls run whatever the outcome, including a body that is not
                        // a success, so neither indicator is left spinning.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
