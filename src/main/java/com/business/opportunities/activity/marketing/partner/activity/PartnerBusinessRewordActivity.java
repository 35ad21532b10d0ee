/*
 * Shows a partner's reward summary and commission list, with a link to the full commission screen
 * for the same partner. The partner id and the two amounts come from the launching intent; the
 * amounts are shown as given and are not updated by the list requests. getList requests pages of
 * 50 filtered by that partner. Its callback replaces or appends rows by the layout's state,
 * toggles load-more and closes both indicators. The page counter is advanced by load-more itself
 * before the request rather than by the callback, and the first page is loaded once from onCreate.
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
import com.business.opportunities.databinding.ActivityPartnerbusinessrewordBinding;
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

//商务奖励活动--》详情
public class PartnerBusinessRewordActivity extends BaseEyeActivity {


    private ActivityPartnerbusinessrewordBinding mBinding;
    /**
     * Partner id from the intent, 0 if missing; it is sent as partnerUserId on every request and
     * passed on to the detail screen.
     */
    int getPartnerId;
    int mPage = 1;
    PartnerBusinessCommissionAdapter mPartnerBusinessCommissionAdapter;
    /**
     * Amount in hundredths as passed to start, shown divided by 100.
     */
    double getPartnerBalance;
    double getPartnerCommissionBonus;


    /**
     * Both amounts are divided by 100 for display, so passing 2550 shows ￥25.50.
     */
    public static void start(Context c, int partnerId, double partnerbalance, double partnercommissionBonus) {
        Intent intent = new Intent(c, PartnerBusinessRewordActivity.class);
        intent.putExtra("partnerId", partnerId);
        intent.putExtra("partnerbalance", partnerbalance);
        intent.putExtra("partnercommissionBonus", partnercommissionBonus);
        c.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partnerbusinessreword);

        getPartnerId = getIntent().getIntExtra("partnerId", 0);
        getPartnerBalance = getIntent().getDoubleExtra("partnerbalance", 0);
        getPartnerCommissionBonus = getIntent().getDoubleExtra("partnercommissionBonus", 0);

        initView();
    }

    private void initView() {

        // The header text is set once from the extras; a refresh does not change it because the
        // response totals are not read here.
        mBinding.TvCommissionBonus.setText(String.format("￥%.2f", getPartnerCommissionBonus / 100));
        mBinding.TvBalance.setText(String.format("可提现￥%.2f", getPartnerBalance / 100));
        mPartnerBusinessCommissionAdapter = new PartnerBusinessCommissionAdapter(this);
        mBinding.RvData.setAdapter(mPartnerBusinessCommissionAdapter);
        mBinding.RvData.setEmptyView(mBinding.ImgEmpty);

        mBinding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment moves mPage to the next page before the request, e.g. from 1
                // to 2, and the callback never changes it.
                getList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList(1);
            }
        });

        // The first load happens here, once per creation rather than in onResume, so returning to
        // this screen does not reload the list.
        mPage = 1;
        getList(1);

        mBinding.TvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击查看明细-。  详情
                PartnerBusinessCommissionActivity.start(PartnerBusinessRewordActivity.this, getPartnerId);

            }
        });
    }

    public void getList(final int page) {

        EasyHttp.get("/api/operate/partner/commission/queryPage")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("partnerUserId", String.valueOf(getPartnerId))
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerBusinessCommissionListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerBusinessCommissionListEntity partnerBusinessCommissionListEntity) {
                        if (partnerBusinessCommissionListEntity.isSuccess()) {

                            // A footer state means a load-more is running, so rows are appended;
                            // otherwise they replace the list.
                            if (mBinding.Srf.getState().isFooter) {
                                mPartnerBusinessCommissionAdapter.addLists(partnerBusinessCommissionListEntity.getData().getList());

                            } else {
                                mPartnerBusinessCommissionAdapter.setLists(partnerBusinessCommissionListEntity.getData().getList());
                            }
                            // A short page of fewer than 50 rows turns load-more off; a full page
                            // turns it back on.
                            if (partnerBusinessCommissionListEntity.getData().getList().size() < 50) {
                                mBinding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.Srf.resetNoMoreData();
                            }

                        }
                        // The indicators close even when isSuccess is false, so the layout leaves
                        // its loading state after any reply.
                        mBinding.Srf.finishLoadMore();
                        mBinding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mBinding.Srf.finishLoadMore();
                        mBinding.Srf.finishRefresh();
                    }
                });
    }


}
