/*
 * Lists a paged feed of items from the homepage-list endpoint for one fixed info type, in a
 * pull-to-refresh list with a create button. Pulling down, first becoming visible and resuming
 * while visible each reload page 1, and pulling up fetches the next page. mPage is the page cursor
 * shared by the refresh listener and the response handler. Whether a reply replaces or extends the
 * list depends on the refresh layout's state when the reply arrives, not on the page number
 * requested.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.PropagandaCreateActivity;
import com.business.opportunities.adapter.PropagandaAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentPropagandaBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class PropagandaFragment extends BaseFragment<FragmentPropagandaBinding> {
    PropagandaAdapter mPropagandaAdapter;
    public static PropagandaFragment newInstance() {
        Bundle args = new Bundle();


        PropagandaFragment fragment = new PropagandaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_propaganda;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    private void initView() {
        // The create icon opens the creation screen; the list picks up new items through the
        // reload in onResume.
        binding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PropagandaCreateActivity.start(getActivity());
            }
        });

        mPropagandaAdapter = new PropagandaAdapter(getActivity());
        binding.RvData.setAdapter(mPropagandaAdapter);
        // When the adapter has no rows, the empty-state image is shown in place of the list.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page number is advanced before the request; a failed load-more steps mPage
                // back so the next attempt asks for the same page again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                mPage = 1;
                getData(mPage);
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst comes from the base class; clearing it here means only the first visible moment
        // triggers a load from this method, so switching back to the tab later does not refetch.
        if (isVisibleToUser&&isFirst){
            mPage = 1;
            getData(mPage);
            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment while it is the visible tab, and page 1 replaces
        // whatever was loaded before.
        if (getUserVisibleHint()){
            mPage = 1;
            getData(mPage);
        }
    }

    int mPage = 1;
    public void getData(int page){
        // Each request asks for 50 items and sends an empty keywords value rather than leaving it
        // out.
        GetRequest infoType = EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("infoType", "11")
                .params("keywords", "");

        infoType.execute(new ExSimpleCallBack<EnterpriseListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // isFooter is true while a load-more is running, which separates a failed
                // load-more from a failed refresh.
                if (binding.Srf.getState().isFooter)
                    mPage--;
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(EnterpriseListEntity enterpriseListEntity) {
                if (enterpriseListEntity.isSuccess()) {

                    // A load-more appends to the adapter; a refresh or first load replaces its
                    // contents.
                    if (binding.Srf.getState().isFooter)
                        mPropagandaAdapter.addLists(enterpriseListEntity.getData().getList());
                    else
                        mPropagandaAdapter.setLists(enterpriseListEntity.getData().getList());
                    // A page shorter than the page size counts as the last one: 37 items shows
                    // no-more-data and stops load-more, while a full 50 turns load-more back on.
                    if (enterpriseListEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                } else if (binding.Srf.getState().isFooter) {
                    mPage--;
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();

            }
        });
    }
}
