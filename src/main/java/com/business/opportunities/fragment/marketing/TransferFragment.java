/*
 * Pages through transfer records filtered by a keyword or a share-user id, 50 per page. The
 * filters exclude each other: setKeyword resets the user id to "-1", while setUserId and
 * setShareUserId clear the keyword, and each restarts from page 1. getData sends both values on
 * every request, and its callback replaces or appends rows depending on the refresh layout's
 * footer state. mPage is the shared cursor and is rolled back when a load-more request fails.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.HistoryRecordTransferAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentTransferBinding;
import com.business.opportunities.entity.OperateTransferEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class TransferFragment extends Fragment {

    FragmentTransferBinding binding;

    HistoryRecordTransferAdapter mRecordTransferAdapter;
    int mPage = 1;
    /**
     * "-1" is the user id sent when no user filter is set, and an empty keyword means no keyword
     * filter.
     */
    String keyword = "", shareUserId = "-1";

    public static TransferFragment newInstance(String shareUserId) {
        Bundle args = new Bundle();
        args.putString("shareUserId", shareUserId);
        TransferFragment fragment = new TransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback uses binding, so this must be called after onCreateView.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        shareUserId = "-1";
        mPage = 1;
        getData(1);
    }

    public void setUserId(String shareUserId) {
        this.shareUserId = shareUserId;
        keyword = "";
        mPage = 1;
        getData(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {

        // A missing or empty argument keeps the default "-1".
        if (!TextUtils.isEmpty(getArguments().getString("shareUserId")))
            shareUserId = getArguments().getString("shareUserId");

        binding.RvData.setEmptyView(binding.ImgEmpty);
        mRecordTransferAdapter = new HistoryRecordTransferAdapter(getContext());
        binding.RvData.setAdapter(mRecordTransferAdapter);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back if it fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        // Initial load, which replaces the list because the layout is not in its footer state.
        mPage = 1;
        getData(1);

    }


    public void getData(int currentPage) {

        // Both filters are always sent, even when they hold their empty or "-1" defaults.
        EasyHttp.get("/api/operate/getTransferPageList")
                .params("currentPage", String.valueOf(currentPage))
                .params("keyword", keyword)
                .params("shareUserId", shareUserId)
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<OperateTransferEntity>(getActivity()) {

                    @Override
                    public void onSuccess(OperateTransferEntity response) {

                        if (response.isSuccess()) {
                            // Footer state means load-more, which appends; otherwise the rows
                            // replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mRecordTransferAdapter.addLists(response.getData().getList());
                            } else {

                                mRecordTransferAdapter.setLists(response.getData().getList());
                            }
                            // A page shorter than 50 rows is treated as the last; a full page
                            // leaves load-more on.
                            if (response.getData().getList().size() < 50)
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            else
                                binding.Srf.resetNoMoreData();

                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Rolls back only if no newer request has moved the cursor. For example, a
                        // failed page 4 sets mPage back to 3, so the next load-more asks for 4
                        // again.
                        if (currentPage > 1 && currentPage == mPage) {
                            mPage--;
                        }
                        // Passing false reports the load or refresh as failed to the refresh
                        // layout.
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                    }
                });

    }

    /**
     * Behaves the same as setUserId: it clears the keyword and reloads page 1.
     */
    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
        keyword = "";
        mPage = 1;
        getData(1);

    }
}
