/*
 * Shows the recharge history one page of 50 at a time, replacing the list on pull-to-refresh and
 * appending on load-more. initView attaches the adapter and the empty view, registers the refresh
 * and load-more listener, and loads page 1. getList decides whether to append or replace from the
 * refresh layout's footer state. It also closes both the refresh and the load-more indicators
 * after every response. mPage is the one piece of shared state: the listeners move it, and the
 * error path may move it back.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.nationalPlan.NationalPromotionPlanRechargeRecordAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanRechargeRecordBinding;
import com.business.opportunities.entity.PromFundPageListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//充值记录
public class NationalPromotionPlanRechargeRecordActivity extends BaseEyeActivity {
    ActivityNationalPromotionPlanRechargeRecordBinding binding;
    NationalPromotionPlanRechargeRecordAdapter mNationalPlanRechargeRecordAdapter;
    /**
     * Holds the last page number requested, starting at 1; it is only ever reset to 1, incremented
     * by load-more, or decremented on a failed load-more.
     */
    int mPage = 1;//当前页数

    public static void start(Context context) {
        Intent starter = new Intent(context, NationalPromotionPlanRechargeRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_national_promotion_plan_recharge_record);
        initView();
    }

    private void initView() {
        mNationalPlanRechargeRecordAdapter = new NationalPromotionPlanRechargeRecordAdapter(this);
        binding.RvData.setAdapter(mNationalPlanRechargeRecordAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is increased before the request and rolled back if the
                // request fails.
                mPage++;
                getList(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so any page count reached through
                // load-more is discarded.
                mPage = 1;
                getList(1);
            }
        });
        mPage = 1;
        getList(mPage);
    }

    /**
     * The page is sent as the one-based currentPage with a fixed pageSize of 50. The size 50 must
     * match the end-of-list check in onSuccess.
     */
    public void getList(int page) {
        EasyHttp.get("/api/operate/prom/fund/pageQuery")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .bindLife(this)
                .execute(new ExSimpleCallBack<PromFundPageListEntity>(this) {
                    @Override
                    public void onSuccess(PromFundPageListEntity t) {
                        if (t.isSuccess()) {
                            // The footer state means a load-more is in progress, so the new rows
                            // are appended. Otherwise, on the first load or a refresh, they
                            // replace the whole list.
                            if (binding.Srf.getState().isFooter) {
                                mNationalPlanRechargeRecordAdapter.addLists(t.getData().getList());
                            } else {
                                mNationalPlanRechargeRecordAdapter.setLists(t.getData().getList());
                            }
                            // A page shorter than 50 marks the end: a page of 37 rows disables
                            // load-more. A full page of 50 re-enables it, so a final page holding
                            // exactly 50 rows leads to one more request that comes back short.
                            if (t.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both indicators are finished on every response, whichever gesture
                        // started it, and even when the entity reports failure.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The counter is rolled back only if it still equals the failed page. If
                        // page 3 fails, mPage goes from 3 to 2. If a refresh has since reset mPage
                        // to 1, it is left alone. Because page 1 is never rolled back, mPage
                        // cannot fall to 0.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        super.onError(e);
                    }
                });
    }
}
