/*
 * Shows a paged list from the user-label rank endpoint in a pull-to-refresh list, with an image
 * for the empty state. Each request asks for 50 rows. A refresh reloads page 1 and replaces the
 * adapter contents, while a load-more increments mPage and appends the new rows. The size of each
 * response decides whether the footer keeps offering more pages, and both indicators are closed
 * after every reply, success or error.
 */
package com.business.opportunities.fragment.data.ai;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.adapter.AiAnalyseDataAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentAiAnalyseDataBinding;
import com.business.opportunities.entity.UserLabelRankPageEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class AiAnalyseDataFragment extends BaseFragment<FragmentAiAnalyseDataBinding> {

    AiAnalyseDataAdapter mAiAnalyseDataAdapter;

    /**
     * This 1-based page index is shared by the listener callbacks and the initial load. onLoadMore
     * increments it before requesting, so it names the last page asked for.
     */
    int mPage = 1;

    public static AiAnalyseDataFragment newInstance() {
        Bundle args = new Bundle();
        AiAnalyseDataFragment fragment = new AiAnalyseDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ai_analyse_data;
    }


    @Override
    public void initFragmentView() {

        mAiAnalyseDataAdapter = new AiAnalyseDataAdapter(mActivity);

        binding.RvData.setAdapter(mAiAnalyseDataAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        // Starting at page 1 makes the first request behave like a pull-to-refresh, which replaces
        // the list.
        mPage = 1;
        getData(mPage);
    }

    public void getData(int page) {
        EasyHttp.get("/api/operate/getUserLabelRankPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<UserLabelRankPageEntity>(mActivity) {
                    @Override
                    public void onSuccess(UserLabelRankPageEntity entity) {
                        if (entity.isSuccess()) {
                            // The layout's state tells which gesture started this request. A
                            // footer (load-more) state appends the page, and any other state,
                            // including the initial load, replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mAiAnalyseDataAdapter.addLists(entity.getData().getList());
                            } else {
                                mAiAnalyseDataAdapter.setLists(entity.getData().getList());
                            }

                            // A short page means there are no more rows. With 120 rows the pages
                            // come back as 50, 50 and 20, and the third turns off load-more. A
                            // full page turns it back on after an earlier short one.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        // The callback does not record which action started the request, so both
                        // finish calls run and stop whichever indicator is active.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });

    }

}
