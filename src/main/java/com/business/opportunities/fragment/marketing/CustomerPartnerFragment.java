/*
 * Shows a partner dashboard whose data is refetched on every resume: the partner list and the
 * promotion fund account for every user, plus the progressing-count summary and balance for
 * administrators only. The three requests run independently with no ordering between them, and
 * each callback writes only its own views. The click handlers just open other activities, except
 * the withdrawal-test button, which is gated on the amount that the account request leaves in
 * mAmount. An optional argument pushes the top bar down by the height that
 * ScreenUtils.getBarHeight reports.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.marketing.partner.activity.PartnerApplyActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerBusinessCommissionListActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerCentCommissionSettingActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerInfoActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerInviteActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerRewardPartnersActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerWithdrawalApplyDetailListActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnersAllActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanRechargeActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanRechargeRecordActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanWithdrawalTestActivity;
import com.business.opportunities.adapter.partners.CustomerPartnerUserAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCustomerPartnerBinding;
import com.business.opportunities.entity.PartnerPageListEntity;
import com.business.opportunities.entity.PartnerProgressingCountEntity;
import com.business.opportunities.entity.PromFundAccountInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class CustomerPartnerFragment extends BaseFragment<FragmentCustomerPartnerBinding> {

    /**
     * Created in initFragmentView before initClick runs, because initClick registers the item
     * listener on it.
     */
    CustomerPartnerUserAdapter mCustomerPartnerUserAdapter;

    /**
     * Reset to 1 on each resume, but getPartnerList takes its page as a parameter that shadows
     * this field, so this value is never sent.
     */
    int mPage = 1;
    /**
     * Last amount from getAccountInfo. It starts at 0, so until that request succeeds the
     * withdrawal-test click only shows the recharge prompt.
     */
    private double mAmount;

    /**
     * The flag is stored in the arguments and read in initFragmentView, defaulting to false when
     * absent.
     */
    public static CustomerPartnerFragment newInstance(boolean margainBar) {
        Bundle args = new Bundle();
        args.putBoolean("margainBar", margainBar);
        CustomerPartnerFragment fragment = new CustomerPartnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        if (getArguments().getBoolean("margainBar", false)){
            // Posted so the change runs once LLTop is attached and has layout params. The new
            // params keep only LLTop's width and height and then set topMargin.
            binding.LLTop.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                    layoutParams.topMargin = ScreenUtils.getBarHeight(mActivity);
                    binding.LLTop.setLayoutParams(layoutParams);
                }
            });
        }
        mCustomerPartnerUserAdapter = new CustomerPartnerUserAdapter(mActivity);
        binding.RvData.setAdapter(mCustomerPartnerUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        initClick();
    }

    private void initClick(){
        binding.TvRecharge.setOnClickListener(v ->{
            NationalPromotionPlanRechargeActivity.start(mActivity);
        });

        binding.tvDetail.setOnClickListener(v -> {
            NationalPromotionPlanRechargeRecordActivity.start(mActivity);
        });

        binding.TvWithDrawTest.setOnClickListener(v -> {
            // Blocks the withdrawal test when the last known amount is zero or negative, including
            // before the account info has loaded.
            if (mAmount <= 0) {
                ToastMySystem.makeText(mActivity, "请先充值", Toast.LENGTH_SHORT).show();
                return;
            }
            NationalPromotionPlanWithdrawalTestActivity.start(mActivity);
        });

        binding.LLPartnerReward.setOnClickListener(v -> {
            PartnerRewardPartnersActivity.start(mActivity);
        });
        binding.LLWithdrawal.setOnClickListener(v -> {
            PartnerWithdrawalApplyDetailListActivity.start(mActivity);
        });
        binding.LLAllPartners.setOnClickListener(v -> {
            PartnersAllActivity.start(mActivity);
        });

        binding.llPartnerApply.setOnClickListener(v -> {
            PartnerApplyActivity.start(mActivity);
        });
        binding.llPartnerCents.setOnClickListener(v -> {
            // Opens the same list activity as llBusinessCommission, but with true instead of
            // false.
            PartnerBusinessCommissionListActivity.start(mActivity,true);
        });

        binding.llPartnerInvite.setOnClickListener(v -> {
            PartnerInviteActivity.start(mActivity);
        });

        binding.LLSetting.setOnClickListener(v -> {
            PartnerCentCommissionSettingActivity.start(mActivity);
        });

        binding.llBusinessCommission.setOnClickListener(v ->{
            PartnerBusinessCommissionListActivity.start(mActivity,false);
        });

        // A row tap opens the detail screen for that row's partner user id.
        mCustomerPartnerUserAdapter.setOnItemClickListener((position, bean) -> {
            PartnerInfoActivity.start(mActivity, bean.getPartnerUserId());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The administrator flag is checked on every resume, so visibility and the count request
        // follow its current value. Non-administrators never call getPartnerCount.
        if (MyApplication.getInstance().isIsadministrator()) {
            binding.FrTop.setVisibility(View.VISIBLE);
            binding.LLAdministrator.setVisibility(View.VISIBLE);
            getPartnerCount();
            binding.LLSetting.setVisibility(View.VISIBLE);
        } else {
            binding.LLSetting.setVisibility(View.GONE);
            binding.FrTop.setVisibility(View.GONE);
            binding.LLAdministrator.setVisibility(View.GONE);
        }
        // The list and account info reload on each resume, so changes made in the opened
        // activities show up on return.
        mPage = 1;
        getPartnerList(1);
        getAccountInfo();
    }

    public void getPartnerCount() {
        // bindLife ties the request to this fragment's lifecycle.
        EasyHttp.get("/api/operate/getPartnerProgressingCount")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerProgressingCountEntity>(mActivity) {
                    @Override
                    public void onSuccess(PartnerProgressingCountEntity entity) {
                        if (entity.isSuccess()) {
                            // executePendingBindings applies the bound data at once instead of
                            // waiting for the next frame.
                            binding.setBean(entity.getData());
                            binding.executePendingBindings();
                            // The balance is divided by 100 and formatted to two decimals, so
                            // 12345 becomes ￥123.45.
                            binding.TvBalance.setText(String.format("￥%.2f", entity.getData().getBalance()/100.d));
                        }
                    }
                });
    }


    /**
     * Fetches one page of up to 50 partners and replaces the adapter contents with it rather than
     * appending.
     */
    public void getPartnerList(int mPage) {
        EasyHttp.get("/api/operate/getPartnerPageList")
                .params("currentPage", String.valueOf(mPage))
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<PartnerPageListEntity>(mActivity) {
                    @Override
                    public void onSuccess(PartnerPageListEntity entity) {
                        if (entity.isSuccess()) {

                            mCustomerPartnerUserAdapter.setLists(entity.getData().getList());
                            // A zero or negative total shows the plain title. Otherwise the count
                            // goes in full-width parentheses, so a total of 7 gives 我的合伙人（7）.
                            if(entity.getData().getTotal()<=0){
                                binding.TvTotalPartner.setText("我的合伙人");
                            }else{
                                binding.TvTotalPartner.setText(String.format("我的合伙人（%d）",entity.getData().getTotal()));
                            }

                        }
                    }
                });
    }

    public void getAccountInfo() {
        EasyHttp.get("/api/operate/prom/fund/account/info")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PromFundAccountInfoEntity>(mActivity) {
                    @Override
                    public void onSuccess(PromFundAccountInfoEntity entity) {
                        if (entity.isSuccess()) {
                            mAmount = entity.getData().getInfo().getAmount();
                            // A verified account hides the withdrawal-test button and an
                            // unverified one shows it.
                            binding.TvWithDrawTest.setVisibility(entity.getData().getInfo().isHasVerified()?View.GONE:View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Delegates to the base callback only, leaving mAmount and the button as
                        // they were.
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_customer_partner;
    }
}
