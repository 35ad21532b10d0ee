/*
 * Shows a partner's reward totals and a paged list of reward records, with links to a withdrawal
 * screen and a withdrawal-record screen. A partnerId of 0 means no particular partner. In that
 * case the top section is shown and the list request carries no partnerUserId. Each onResume
 * reloads the partner info and the first page of the list. The two responses are kept in fields
 * that the withdrawal button reads. The pull-to-refresh layout drives paging: a refresh replaces
 * the list, a load-more appends the next page, and mPage advances only after a successful load.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.partners.PartnerRewardPartnersAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityPartnerownrewordBinding;
import com.business.opportunities.entity.PartnerAllInfoEntity;
import com.business.opportunities.entity.PartnerRewardPartnersListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 公司奖励列表
 */
public class PartnerCompanyRewordActivity extends BaseEyeActivity {
    private ActivityPartnerownrewordBinding mBinding;
    public static void start(Context context,int partnerId){
        Intent intent=new Intent(context,PartnerCompanyRewordActivity.class);
        intent.putExtra("partnerId",partnerId);
        context.startActivity(intent);
    }
    /**
     * Defaults to 0 when the intent has no partnerId extra.
     */
    int getPartnerId;//合伙人id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_partnerownreword);
        getPartnerId=getIntent().getIntExtra("partnerId",0);
        initView();
    }

    /**
     * 初始化view
     */
    PartnerRewardPartnersAdapter mPartnerRewardPartnersAdapter;
    private void initView() {
        // The top block is visible only in the no-partner case.
        mBinding.LLTop.setVisibility(getPartnerId==0?View.VISIBLE:View.GONE);
        mPartnerRewardPartnersAdapter=new PartnerRewardPartnersAdapter(this);
        mBinding.RvData.setAdapter(mPartnerRewardPartnersAdapter);
        mBinding.RvData.setEmptyView(mBinding.ImgEmpty);
        
        mBinding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and mPage is advanced only when that page loads.
                getLists(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1.
                mPage=1;
                getLists(mPage);
            }
        });

        mBinding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The available amount falls back to 0 until the list has loaded, and the Alipay
                // fields are left for the user to fill until the partner info has loaded.
                PartnerCompanyWithdrawalActivity.start(PartnerCompanyRewordActivity.this,partnerRewardPartnersListEntity ==null?0:partnerRewardPartnersListEntity.getData().getRewardValid(),partnerAllInfoEntity==null?null:partnerAllInfoEntity.getData().getAlipayAccount(),partnerAllInfoEntity==null?null:partnerAllInfoEntity.getData().getAlipayName());

            }
        });
        mBinding .TvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same partner id, including 0, to the record screen.
                PartnerCompanyWithdrawalRewordActivity.start(PartnerCompanyRewordActivity.this,getPartnerId);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means returning from the withdrawal screens shows updated balances and a
        // fresh first page.
        getPartnerData();
        mPage=1;
        getLists(mPage);
    }

    PartnerAllInfoEntity partnerAllInfoEntity;
    /**
     * Keeps the response for the withdrawal button's Alipay account and name. Errors leave the
     * previous value in place.
     */
    public void getPartnerData(){
        EasyHttp.get("/api/operate/getPartnerUserInfo")
                .params("partnerUserId",String.valueOf(getPartnerId))
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerAllInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(PartnerAllInfoEntity partnerAllInfoEntitys) {
                        partnerAllInfoEntity=partnerAllInfoEntitys;

                    }
                });
    }

    /**
     * 获取列表数据
     */
    int mPage=1;
    PartnerRewardPartnersListEntity  partnerRewardPartnersListEntity;
   /**
    * Pages hold 50 items, and page is the 1-based page number.
    */
   public void getLists(int page){
        GetRequest mGetRequest= EasyHttp.get("/api/operate/getPartnerRewardPageList")
                .params("pageSize","50")
                .params("currentPage",String.valueOf(page));
        if (getPartnerId!=0){
            mGetRequest.params("partnerUserId",String.valueOf(getPartnerId));
        }
        
        // bindLife ties the request to this activity's lifecycle.
        mGetRequest.bindLife(this)
                .execute(new ExSimpleCallBack<PartnerRewardPartnersListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerRewardPartnersListEntity partnerRewardPartnersListEntitys) {
                        // The response is stored before isSuccess is checked, so the withdrawal
                        // button reads the latest response even when it reports failure.
                        partnerRewardPartnersListEntity = partnerRewardPartnersListEntitys;
                        if (partnerRewardPartnersListEntity.isSuccess()){
                            mPage = page;
                            // Totals arrive in hundredths; for example 12345 is shown as ￥123.45.
                            mBinding.TvCommissionBonus.setText(String.format("￥%.2f",partnerRewardPartnersListEntity.getData().getRewardTotal()/100.0));
                            mBinding.TvBalance.setText(String.format("可提现￥%.2f",partnerRewardPartnersListEntity.getData().getRewardValid()/100.0));

                            // Only a load-more from the footer appends. A refresh or an onResume
                            // load replaces the list.
                            if (mBinding.Srf.getState().isFooter){
                                mPartnerRewardPartnersAdapter.addLists(partnerRewardPartnersListEntity.getData().getList());
                            }else{
                                mPartnerRewardPartnersAdapter.setLists(partnerRewardPartnersListEntity.getData().getList());
                            }
                            // A page shorter than 50 marks the end of the list. A full page
                            // re-enables load-more.
                            if (partnerRewardPartnersListEntity.getData().getList().size()<50){
                                mBinding.Srf.finishLoadMoreWithNoMoreData();
                            }else{
                                mBinding.Srf.resetNoMoreData();
                            }

                        }
                        // Both spinners are stopped whatever the outcome, so a failed or
                        // unsuccessful load does not leave the layout stuck loading.
                        mBinding.Srf.finishRefresh();
                        mBinding.Srf.finishLoadMore();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mBinding.Srf.finishRefresh();
                        mBinding.Srf.finishLoadMore();
                    }
                });
    }
}
