/*
 * Shows a paged ranking list from the relation-rank endpoint, 50 rows per page, with
 * pull-to-refresh and load-more. initFragmentView reads the share-user argument, configures the
 * adapter, wires the refresh layout and loads page 1. getData builds the request, and its callback
 * either replaces or appends rows depending on whether the refresh layout is in its footer
 * (load-more) state. mPage is the shared page cursor: refresh resets it to 1, load-more advances
 * it, and a failed or unsuccessful load-more rolls it back.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;

import com.business.opportunities.R;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.adapter.ViewRadarUserAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentPrivateSphereBinding;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class PrivateSphereFragment extends BaseFragment<FragmentPrivateSphereBinding> {

    ViewRadarUserAdapter mViewRadarUserAdapter;

    /**
     * Number of the most recently requested page; it starts at 1 and is never lowered below 1.
     */
    int mPage = 1;
    /**
     * When empty, the shareUserId parameter is left out of the request entirely.
     */
    String shareUserId = "";

    /**
     * The id is stored in the arguments Bundle, so it survives fragment re-creation;
     * initFragmentView reads it back.
     */
    public static PrivateSphereFragment newInstance(String shareUserId) {
        Bundle args = new Bundle();
        args.putString("shareUserId", shareUserId);

        PrivateSphereFragment fragment = new PrivateSphereFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {

        // Requires the fragment to have been built through newInstance, since getArguments() is
        // null for a fragment created without arguments.
        shareUserId = getArguments().getString("shareUserId");
        mViewRadarUserAdapter = new ViewRadarUserAdapter(mActivity);
        mViewRadarUserAdapter.setUnit("人");
        mViewRadarUserAdapter.setJumpType("jumpAI");
        mViewRadarUserAdapter.setType("traffic");

        binding.RvData.setAdapter(mViewRadarUserAdapter);
        // The list shows the empty image whenever the adapter has no rows.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; a failed load rolls it back, so the
                // next load-more asks for the same page again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor here means a later load-more asks for page 2.
                mPage = 1;
                getData(1);
            }
        });
        // Initial load; the callback sees a non-footer state, so it replaces the list.
        mPage = 1;
        getData(1);
    }


    public void getData(int currentPage) {

        GetRequest request = EasyHttp.get("/api/operate/getRelationRankPageList")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "50");
        // The id is sent only when it is non-empty.
        if (!TextUtils.isEmpty(shareUserId))
            request.params("shareUserId", shareUserId);

        request.params("versionCode", "1001");
        // onlyTeacher=1 is added only when the host is MainActivity, so the same fragment filters
        // differently depending on where it is hosted.
        if (mActivity instanceof MainActivity) {
            request.params("onlyTeacher", "1");
        }
        request.bindLife(this)
                .execute(new ExSimpleCallBack<ItemTrafficPageListEntity>(mActivity) {
                    @Override
                    public void onSuccess(ItemTrafficPageListEntity response) {
                        if (response.isSuccess()) {
                            // The footer state means a load-more, which appends. A refresh or the
                            // first load replaces the rows instead.
                            if (binding.Srf.getState().isFooter) {
                                mViewRadarUserAdapter.addLists(response.getData().getList());
                            } else {
                                mViewRadarUserAdapter.setLists(response.getData().getList());

                            }
                            // A page shorter than the page size of 50 is taken as the last one.
                            // For example, 37 rows show the no-more-data footer, while exactly 50
                            // keep load-more enabled.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (currentPage > 1 && mPage == currentPage) {
                            // The rollback happens only if the cursor still points at this
                            // request's page. If load-more set mPage to 3 and page 3 fails, it
                            // returns to 2. If a refresh has since reset mPage to 1, the check
                            // fails and nothing changes.
                            mPage--;
                        }
                        // Both finish calls run on every outcome, so whichever indicator is
                        // spinning stops.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same rollback rule as for an unsuccessful response above.
                        if (currentPage > 1 && mPage == currentPage) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_private_sphere;
    }


}
