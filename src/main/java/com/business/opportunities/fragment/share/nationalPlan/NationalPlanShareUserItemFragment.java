/*
 * Shows one level of the promoter ranking, loading pages of 50 rows for the activity into a
 * pull-to-refresh list, narrowed by a superior route id when one is given. initFragmentView reads
 * the arguments, installs the adapter and the refresh and load-more listeners, and loads page 1.
 * getList appends rows on load-more and replaces them otherwise. mPage is shared between the
 * listeners and the callbacks: load-more advances it before the request, and the callbacks roll it
 * back on failure. Row taps go through onAddFragment to the host.
 */
package com.business.opportunities.fragment.share.nationalPlan;

import android.os.Bundle;
import android.text.TextUtils;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.adapter.NationalPlanShareUserItemAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentNationalPlanShareUserItemBinding;
import com.business.opportunities.entity.PromoterListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * @Description 国助趴 分享裂变 - 拉新推广人 子类
 */
public class NationalPlanShareUserItemFragment extends BaseFragment<FragmentNationalPlanShareUserItemBinding> {

    private String mActivityId;
    NationalPlanShareUserItemAdapter mNationalPlanShareUserItemAdapter;
    /**
     * Null or empty at the root level, in which case superiorRouteId is left out of the query.
     */
    String mRouteId;
    /**
     * Last requested page, 1-based as sent in currentPage.
     */
    int mPage = 1;

    /**
     * Set by the host after newInstance; while it is null, row taps do nothing.
     */
    onAddFragment mOnAddFragment;

    public interface onAddFragment {
        void add(PromoterListEntity.DataBean.ListBean item);
    }

    public void setOnAddFragment(onAddFragment onAddFragment) {
        mOnAddFragment = onAddFragment;
    }

    public static NationalPlanShareUserItemFragment newInstance(String routeId, String activityId) {
        Bundle args = new Bundle();
        args.putString("routeId", routeId);
        args.putString("activityId", activityId);
        NationalPlanShareUserItemFragment fragment = new NationalPlanShareUserItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_national_plan_share_user_item;
    }

    @Override
    public void initFragmentView() {
        mActivityId = getArguments().getString("activityId");
        mRouteId = getArguments().getString("routeId");

        // Without an activity id, no adapter or listener is installed and nothing loads.
        if (TextUtils.isEmpty(mActivityId)) {
            return;
        }

        mNationalPlanShareUserItemAdapter = new NationalPlanShareUserItemAdapter(mActivity, mActivityId, mRouteId);
        binding.RvData.setAdapter(mNationalPlanShareUserItemAdapter);
        mNationalPlanShareUserItemAdapter.setOnItemClickListener(new OnItemClickListener<PromoterListEntity.DataBean.ListBean>() {
            @Override
            public void itemClick(PromoterListEntity.DataBean.ListBean item, int pos) {
                if (mOnAddFragment != null) {
                    mOnAddFragment.add(item);
                }
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, and it is rolled back if the
                // load fails.
                getList(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; the refresh-header state makes onSuccess replace the
                // list instead of appending.
                mPage = 1;
                getList(mPage);
            }
        });
        mPage = 1;
        getList(mPage);
    }

    /**
     * @Description 拉新推广人排行榜 列表
     */
    public void getList(int step) {
        // step is the page to fetch; the fixed pageSize of 50 matches the end-of-data threshold in
        // onSuccess.
        GetRequest getRequest = EasyHttp.get("/api/operate/prom/promoter/pageQuery")
                .params("activityId", mActivityId)
                .params("currentPage", String.valueOf(step))
                .params("pageSize", "50");
        if (!TextUtils.isEmpty(mRouteId)) {
            getRequest.params("superiorRouteId", mRouteId);
        }
        getRequest.bindLife(this).execute(new ExSimpleCallBack<PromoterListEntity>(mActivity) {
                    @Override
                    public void onSuccess(PromoterListEntity entity) {
                        if (entity.isSuccess()) {
                            // The refresh layout's state shows which gesture started the request:
                            // the load-more footer appends rows, and anything else replaces them.
                            if (binding.Srf.getState().isFooter) {
                                mNationalPlanShareUserItemAdapter.addLists(entity.getData().getList());
                            } else {
                                mNationalPlanShareUserItemAdapter.setLists(entity.getData().getList());
                            }

                            // A short page marks the end. With 120 rows, pages of 50, 50 and 20
                            // arrive, and the third turns load-more off; a later full page turns
                            // it back on.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (step == mPage && step > 1) {
                            mPage--;
                        }

                        // Both finish calls run whatever the outcome, so the indicator that
                        // started this request stops.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same rollback rule as for an unsuccessful response, applied when the
                        // request itself fails.
                        if (step == mPage && step > 1) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
