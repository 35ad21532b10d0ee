/*
 * Shows a paged visit-ranking list, limited to one sharer when a shareUserId is passed at
 * creation, using a pull-to-refresh and load-more layout. initFragmentView binds the adapter and
 * listeners and loads page 1. getData appends or replaces rows depending on whether the refresh
 * layout is in its footer state. mPage is shared by the listeners and the callbacks. A failed
 * load-more, whether a transport error or a response whose isSuccess is false, steps it back so
 * the same page is asked for again.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewRadarUserAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentPrivateHeatingPowerRankBinding;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class PrivateHeatingPowerRankFragment extends BaseFragment<FragmentPrivateHeatingPowerRankBinding> {

    int mPage = 1;

    /**
     * An empty or null shareUserId leaves the list unfiltered, because getData adds the parameter
     * only when it is non-empty.
     */
    public static PrivateHeatingPowerRankFragment newInstance(String shareUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("shareUserId", shareUserId);
        PrivateHeatingPowerRankFragment fragment = new PrivateHeatingPowerRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_private_heating_power_rank;
    }

    ViewRadarUserAdapter mViewRadarUserAdapter;

    String shareUserId = "";


    @Override
    public void initFragmentView() {
        shareUserId = getArguments().getString("shareUserId");

        mViewRadarUserAdapter = new ViewRadarUserAdapter(mActivity);
        // The adapter is given "次" as its unit.
        mViewRadarUserAdapter.setUnit("次");
        binding.RvData.setAdapter(mViewRadarUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and is stepped back if the load fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        mPage = 1;
        getData(mPage);
    }


    public void getData(int page) {
        // Builds the request in steps so the optional shareUserId can be added before execute;
        // pages hold up to 50 rows.
        GetRequest getRequest = EasyHttp.get("/api/operate/getVisitRankTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");

        // Without a sharer id the parameter is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(shareUserId)) {
            getRequest.params("shareUserId", shareUserId);
        }
        getRequest.bindLife(this).execute(new ExSimpleCallBack<ItemTrafficPageListEntity>(mActivity) {
            @Override
            public void onSuccess(ItemTrafficPageListEntity entity) {

                if (entity.isSuccess()) {
                    if (binding.Srf.getState().isFooter) {
                        mViewRadarUserAdapter.addLists(entity.getData().getList());
                    } else {
                        mViewRadarUserAdapter.setLists(entity.getData().getList());

                    }
                    // Fewer than 50 rows marks the last page; e.g. 12 rows turns load-more off,
                    // while a full page of 50 turns it back on.
                    if (entity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }

                // A response with isSuccess false during a load-more also undoes the page advance.
                // Footer state only follows a load-more, which has already raised mPage to at
                // least 2.
                if (!entity.isSuccess() && binding.Srf.getState().isFooter) {
                    mPage--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                // The base callback's own error handling runs before the page rollback and the
                // indicators are stopped.
                super.onError(e);
                if (binding.Srf.getState().isFooter) {
                    mPage--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });

    }

}
