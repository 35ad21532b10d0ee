/*
 * Lists forms from a paged endpoint, 50 per page, with pull-to-refresh and load-more. Each row can
 * open a detail screen or a share popup. initView wires the adapter and listeners, then loads page
 * 1 itself. Refresh resets mPage to 1 and load-more increments it before calling getData. The
 * callback applies a result only when the code is "200" and isSuccess is true; it appends in
 * footer state and replaces otherwise.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.adapter.ShareTableListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.databinding.FragmentShareTableListBinding;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.popupwindows.PopupWindowShareTableList;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ShareTableListFragment extends Fragment {

    FragmentShareTableListBinding binding;

    /**
     * Defaults to 0 and is set to 1 in initView before the first request.
     */
    private int mPage;
    ShareTableListAdapter mTableListAdapter;


    public static ShareTableListFragment newInstance() {
        Bundle args = new Bundle();
        ShareTableListFragment fragment = new ShareTableListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_share_table_list, container, false);
        binding = DataBindingUtil.bind(view);

        initView();
        return view;
    }


    /**
     * Fetches one page of 50 forms. The refresh layout's current state, not the page number,
     * decides whether the rows are appended or replace the list.
     */
    public void getData(int page) {
        GetRequest getRequest = EasyHttp.get("/api/common/findFormPageListForStu")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");

        getRequest.execute(new ExSimpleCallBack<ShareTableListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.d(e.getMessage());
                // Both indicators are finished on error so the layout stops its spinner.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareTableListEntity data) {
                LLog.d(data.toString());
                if ("200".equals(data.getCode()) && data.isSuccess()) {

                    // Footer state means load-more is in progress, so rows are appended. Otherwise
                    // this is a refresh or the first load, and the list is replaced.
                    if (binding.Srf.getState().isFooter) {
                        mTableListAdapter.addList(data.getData().getList());
                    } else {

                        // The empty image is only set on the replace path, so a load-more never
                        // changes it.
                        if (data.getData().getList().size() > 0) {
                            binding.ImgEmpty.setVisibility(View.GONE);
                        } else {
                            binding.ImgEmpty.setVisibility(View.VISIBLE);
                        }
                        mTableListAdapter.setList(data.getData().getList());
                    }

                    // A full page of 50 keeps load-more available. A shorter one, for example 12
                    // rows, marks the end.
                    if (data.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Runs for every successful HTTP reply, including a code other than "200", so the
                // indicators always stop.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    void initView() {
        mTableListAdapter = new ShareTableListAdapter(getContext());
        binding.RvShare.setAdapter(mTableListAdapter);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(1));

        mTableListAdapter.setOnItemClickListener(new ShareTableListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ShareTableListEntity.DataBean.ListBean bean) {
                // Opens the detail screen with the form id as a string, the type "form" and the
                // row's title.
                ShareInformationActivity.startToActivity(getContext(), String.valueOf(bean.getFormId()), "form", bean.getTitle());
            }

            @Override
            public void OnShare(int position, ShareTableListEntity.DataBean.ListBean bean) {
                // Builds a fresh popup on each tap, holding the tapped row's bean.
                new XPopup.Builder(getContext())
                        .asCustom(new PopupWindowShareTableList(getActivity(), bean))
                        .show();
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });

        // The only automatic load. Returning to the fragment does not refetch, unlike the coupon
        // list, which reloads in onResume.
        mPage = 1;
        getData(mPage);
    }
}
