/*
 * Shows withdrawal records in a pull-to-refresh list, fetched 50 per page. initView attaches the
 * adapter and empty view, sends refresh and load-more gestures to getList, and requests page 1.
 * getList records the page only on success. It appends rows while the layout is loading more and
 * replaces them otherwise. A page shorter than 50 marks the end of data. Both callbacks stop the
 * refresh and load-more indicators, so a failed request does not leave the layout spinning.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.partner.adapter.PartnerWithdrawalRewordAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityPartnercompanywithdrawalrewordBinding;
import com.business.opportunities.entity.PartWithdrawalRewordListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class PartnerCompanyWithdrawalRewordActivity extends BaseEyeActivity {
    private ActivityPartnercompanywithdrawalrewordBinding mBinding;

    int getPartnerId;
    /**
     * Page numbers start at 1; mPage advances only once a requested page arrives and onRefresh resets to 1.
     */
    int mPage = 1;

    PartnerWithdrawalRewordAdapter partnerWithdrawalRewordAdapter;

    public static void start(Context context, int partnerId) {
        Intent starter = new Intent(context, PartnerCompanyWithdrawalRewordActivity.class);
        starter.putExtra("partnerId",partnerId);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_partnercompanywithdrawalreword);

        // Defaults to 0 when the launcher gave no "partnerId" extra.
        getPartnerId=getIntent().getIntExtra("partnerId",0);

        initView();
    }

    private void initView() {

        partnerWithdrawalRewordAdapter=new PartnerWithdrawalRewordAdapter(this);
        mBinding.RvData.setAdapter(partnerWithdrawalRewordAdapter);
        // The empty image shows while the adapter holds no rows, for example before the first page
        // arrives.
        mBinding.RvData.setEmptyView(mBinding.ImgEmpty);

        mBinding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage advances only when the request succeeds, so a retry after an error asks
                // for the same page again.
                getList(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getList(mPage);
            }
        });

        // Sets page 1 before the first request so a load-more that starts before it answers asks
        // for page 2.
        mPage = 1;

        //打开页面，获取第一页提现记录
        getList(1);
    }

    /**
     * currentPage is sent as a string together with a fixed page size of 50; bindLife(this) ties
     * the request to this activity's lifecycle.
     */
    public void getList(int currentPage) {
        EasyHttp.get("/api/operate/partner/companyReward/fund/pageQuery")
                .params("pageSize",50+"")
                .params("currentPage", currentPage+"")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartWithdrawalRewordListEntity>(this) {
                    @Override
                    public void onSuccess(PartWithdrawalRewordListEntity mListEntity) {
                        if (mListEntity.isSuccess()) {
                            // Recording the page here means a load-more that fails leaves mPage
                            // unchanged.
                            mPage = currentPage;
                            // The footer state tells a load-more (append) apart from a refresh or
                            // the first load (replace).
                            if (mBinding.Srf.getState().isFooter) {
                                partnerWithdrawalRewordAdapter.addLists(mListEntity.getData().getList());
                            } else {
                                partnerWithdrawalRewordAdapter.setLists(mListEntity.getData().getList());
                            }
                            // A page shorter than the page size is taken as the last one; for
                            // example 37 rows stops further load-more, while exactly 50 rows
                            // re-enables it.
                            if (mListEntity.getData().getList().size() < 50) {
                                mBinding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.Srf.resetNoMoreData();
                            }
                        }
                        // Runs even when isSuccess is false, so the indicators always stop after a
                        // reply.
                        mBinding.Srf.finishLoadMore();
                        mBinding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mBinding.Srf.finishLoadMore();
                        mBinding.Srf.finishRefresh();
                        // The indicators are stopped first, then the base callback handles the
                        // error itself.
                        super.onError(e);
                    }
                });
    }

}
