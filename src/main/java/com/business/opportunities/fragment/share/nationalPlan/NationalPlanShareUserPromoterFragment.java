/*
 * Lists the visitors of one promoter account in the activity, loading pages of 50 rows into a
 * pull-to-refresh list. initFragmentView needs all three arguments, installs the adapter and
 * listeners, and loads page 1. getPromoterVisitor chooses between two query variants based on
 * visitorAccountId, appends results on load-more and replaces them otherwise. mPage is advanced by
 * load-more before the request and restored by the callbacks when the page fails. Row taps go to
 * the host through onAddFragment.
 */
package com.business.opportunities.fragment.share.nationalPlan;

import android.os.Bundle;
import android.text.TextUtils;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.nationalPlan.NationalPromotionPlanGetCustomerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentNationalPlanShareUserPromoterBinding;
import com.business.opportunities.entity.PromoterVisitorListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * @Description 国助趴 分享裂变 - 拉新推广人 子类
 */
public class NationalPlanShareUserPromoterFragment extends BaseFragment<FragmentNationalPlanShareUserPromoterBinding> {

    private String mActivityId;
    /**
     * Promoter account whose visitors are listed, sent as accountId.
     */
    private String mAccountId;
    /**
     * "0" selects incomeLevel 1 with no visitor filter; any other value selects incomeLevel 2 and
     * is also sent as visitorAccountId.
     */
    private String mVisitorAccountId;
    NationalPromotionPlanGetCustomerAdapter mNationalPromotionPlanGetCustomerAdapter;
    /**
     * Last requested page, 1-based as sent in currentPage.
     */
    int mPage = 1;

    /**
     * Set by the host after newInstance; while it is null, row taps are ignored.
     */
    onAddFragment mOnAddFragment;

    public interface onAddFragment {
        void add(PromoterVisitorListEntity.DataBean.ListBean item);
    }

    public void setOnAddFragment(onAddFragment onAddFragment) {
        mOnAddFragment = onAddFragment;
    }

    /**
     * Stores each value under the key that initFragmentView reads back.
     */
    public static NationalPlanShareUserPromoterFragment newInstance(String accountId, String activityId, String visitorAccountId) {
        Bundle args = new Bundle();
        args.putString("accountId", accountId);
        args.putString("activityId", activityId);
        args.putString("visitorAccountId", visitorAccountId);
        NationalPlanShareUserPromoterFragment fragment = new NationalPlanShareUserPromoterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_national_plan_share_user_promoter;
    }

    @Override
    public void initFragmentView() {
        mAccountId = getArguments().getString("accountId");
        mActivityId = getArguments().getString("activityId");
        mVisitorAccountId = getArguments().getString("visitorAccountId");

        // If any of the three values is empty, no adapter or listener is installed and no request
        // is made.
        if (TextUtils.isEmpty(mAccountId) || TextUtils.isEmpty(mActivityId) || TextUtils.isEmpty(mVisitorAccountId)) {
            return;
        }

        mNationalPromotionPlanGetCustomerAdapter = new NationalPromotionPlanGetCustomerAdapter(mActivity);
        binding.RvData.setAdapter(mNationalPromotionPlanGetCustomerAdapter);
        mNationalPromotionPlanGetCustomerAdapter.setOnItemClickListener(new OnItemClickListener<PromoterVisitorListEntity.DataBean.ListBean>() {
            @Override
            public void itemClick(PromoterVisitorListEntity.DataBean.ListBean item, int pos) {
                if (mOnAddFragment != null) {
                    mOnAddFragment.add(item);
                }
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is restored if the load fails.
                getPromoterVisitor(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at the first page; the non-footer state makes onSuccess replace the
                // list.
                mPage = 1;
                getPromoterVisitor(mPage);
            }
        });
        mPage = 1;
        getPromoterVisitor(mPage);
    }

    /**
     * @Description 获取拉新推广人 对应 拉新客人 列表
     */
    public void getPromoterVisitor(int step) {
        // The fixed pageSize of 50 matches the end-of-data check in onSuccess.
        GetRequest getRequest = EasyHttp.get("/api/operate/prom/promoter/visitor/pageQuery")
                .params("accountId", mAccountId)
                .params("activityId", mActivityId)
                .params("currentPage", String.valueOf(step))
                .params("pageSize", "50");
        // For example, visitorAccountId "0" sends incomeLevel=1 only, while "57" sends
        // incomeLevel=2 and visitorAccountId=57.
        if ("0".equals(mVisitorAccountId)) {
            getRequest.params("incomeLevel", "1");
        } else {
            getRequest.params("incomeLevel", "2")
                    .params("visitorAccountId", mVisitorAccountId);
        }
        getRequest.bindLife(this).execute(new ExSimpleCallBack<PromoterVisitorListEntity>(mActivity) {
                    @Override
                    public void onSuccess(PromoterVisitorListEntity entity) {
                        if (entity.isSuccess()) {
                            // The footer state means load-more started the request, so rows are
                            // appended; a refresh or the first load replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mNationalPromotionPlanGetCustomerAdapter.addLists(entity.getData().getList());
                            } else {
                                mNationalPromotionPlanGetCustomerAdapter.setLists(entity.getData().getList());
                            }

                            // Fewer than 50 rows means the last page and turns load-more off; a
                            // full page re-enables it.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (step > 1 && mPage == step) {
                            mPage--;
                        }

                        // Both indicators are finished whatever the outcome, ending whichever one
                        // started the request.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same page rollback as for an unsuccessful response, applied when the
                        // request itself fails.
                        if (step > 1 && mPage == step) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

}
