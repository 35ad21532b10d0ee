/*
 * Shows a partner's commission records as a paged list, with the commission total and withdrawable
 * amount above it and links to the withdrawal screens. The partner id comes from the launching
 * intent. 0 means no partner was given: the top block is then shown and the partner filter is left
 * out of the query. getList fetches one page of 50, and its callback updates the totals, replaces
 * or appends the rows, and closes the refresh and load-more indicators. mPage is shared by the
 * refresh listeners and the callback, and it only changes to a page that loaded successfully.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.partners.PartnerBusinessCommissionAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityPartnerBusinessCommissionBinding;
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

//佣金总奖励
public class PartnerBusinessCommissionActivity extends BaseEyeActivity {

    ActivityPartnerBusinessCommissionBinding binding;
    /**
     * Partner id from the intent, 0 when absent; it decides both the top block's visibility and
     * whether requests are filtered by partner.
     */
    int getpartnerId;
    /**
     * Last page that loaded successfully, starting at 1; load-more asks for mPage + 1.
     */
    int mPage = 1;
    PartnerBusinessCommissionAdapter mPartnerBusinessCommissionAdapter;


    /**
     * Opens the screen for one partner; passing 0 gives the unfiltered view with the top block
     * visible.
     */
    public static void start(Context c, int partnerId) {
        Intent intent = new Intent(c, PartnerBusinessCommissionActivity.class);
        intent.putExtra("mPartnerId", partnerId);
        c.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_business_commission);

        getpartnerId = getIntent().getIntExtra("mPartnerId", 0);

        // The top block shows only when no partner id was passed, e.g. start(c, 0).
        binding.LLTop.setVisibility(getpartnerId == 0 ? View.VISIBLE : View.GONE);

        //点击提现明细
        binding.TvDetail.setOnClickListener(v -> PartnerWithdrawalApplyDetailListActivity.start(this));

        //点击提现
        binding.TvWithdrawal.setOnClickListener(v -> PartnerWithdrawalActivity.start(this, getpartnerId));

        mPartnerBusinessCommissionAdapter = new PartnerBusinessCommissionAdapter(this);
        binding.RvData.setAdapter(mPartnerBusinessCommissionAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested and mPage is advanced only when that page loads.
                getList(mPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList(1);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to this screen, so the first page is
        // loaded here and reloaded after coming back from a withdrawal screen.
        mPage = 1;
        getList(1);
    }

    public void getList(final int page) {

        GetRequest params = EasyHttp.get("/api/operate/partner/commission/queryPage")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        // Only a nonzero id adds the partnerUserId filter; with 0 the request carries just the
        // paging parameters.
        if (getpartnerId != 0) {
            params.params("partnerUserId", String.valueOf(getpartnerId));
        }
        params.bindLife(this)
                .execute(new ExSimpleCallBack<PartnerBusinessCommissionListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerBusinessCommissionListEntity partnerBusinessCommissionListEntity) {
                        if (partnerBusinessCommissionListEntity.isSuccess()) {
                            // The page number is committed only here, so a failed or unsuccessful
                            // response leaves mPage unchanged and the next load-more asks for the
                            // same page again.
                            mPage = page;
                            // The cast makes the division by 100 floating point, so a total of
                            // 12345 shows as ￥123.45.
                            binding.TvCommissionBonus.setText(String.format("￥%.2f", (double) partnerBusinessCommissionListEntity.getData().getCommissionTotal() / 100));
                            binding.TvBalance.setText(String.format("可提现￥%.2f", (double) partnerBusinessCommissionListEntity.getData().getCommissionValid() / 100));
                            // A footer state means this response answers a load-more, so its rows
                            // are appended; otherwise it answers a refresh or onResume and
                            // replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mPartnerBusinessCommissionAdapter.addLists(partnerBusinessCommissionListEntity.getData().getList());

                            } else {
                                mPartnerBusinessCommissionAdapter.setLists(partnerBusinessCommissionListEntity.getData().getList());
                            }
                            // A page shorter than the page size of 50 is treated as the last one
                            // and disables load-more; a full page of 50 re-enables it.
                            if (partnerBusinessCommissionListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                        }
                        // Both indicators are closed whether or not isSuccess held, so neither
                        // keeps spinning after a reply.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The indicators are closed before the base callback handles the error.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        super.onError(e);
                    }
                });
    }


}
