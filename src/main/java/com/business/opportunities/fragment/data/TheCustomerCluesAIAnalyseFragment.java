/*
 * Shows an AI capability analysis made of a six-axis radar chart and a paged ranking list, both
 * filled from one paged GET endpoint. onCreateView binds the layout, then initView sets the
 * chart's axis titles, attaches the list adapter and its empty-state image, wires pull-to-refresh
 * and load-more, and requests page 1. Each response's summary redraws the chart. Its list either
 * replaces the adapter contents or is appended to them, depending on whether the refresh layout is
 * in its footer (load-more) state. mPage is shared by the refresh listener and the request
 * callbacks.
 */
package com.business.opportunities.fragment.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.TheCustomerCluesAiAnalyseAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentTheCustomerCluesAIAnalyseBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 客户线索-AI分析
 */
public class TheCustomerCluesAIAnalyseFragment extends Fragment {

    /**
     * Assigned in onCreateView before initView runs; initView and the network callbacks all read
     * it.
     */
    FragmentTheCustomerCluesAIAnalyseBinding binding;
    TheCustomerCluesAiAnalyseAdapter mAiAnalyseAdapter;

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are passed in.
     */
    public static TheCustomerCluesAIAnalyseFragment newInstance() {
        Bundle args = new Bundle();
        TheCustomerCluesAIAnalyseFragment fragment = new TheCustomerCluesAIAnalyseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_the_customer_clues_a_i_analyse, container, false);
        // The binding must exist before initView, because initView reads every widget through it.
        binding = DataBindingUtil.bind(view);
        initView();

        return view;
    }

    private void initView() {

        //雷达图
        binding.radarchart.setTitles(new String[]{"客户互动", "产品推广", "官网推广度", "销售主动性", "获客能力", "个人魅力"});

        mAiAnalyseAdapter = new TheCustomerCluesAiAnalyseAdapter(getContext());
        binding.RvRadar.setAdapter(mAiAnalyseAdapter);
        // ImgEmpty is handed to the list as its empty-state view.
        binding.RvRadar.setEmptyView(binding.ImgEmpty);

        //刷新加载控件
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increments mPage so it already holds the page being requested. If that
                // load-more fails, onError rolls it back. For example, with mPage 2 this requests
                // page 3, and on failure mPage returns to 2, so the next load-more asks for page 3
                // again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. On success the list is replaced, not appended,
                // because the layout is not in its footer state.
                mPage = 1;
                getData(mPage);
            }
        });

        mPage = 1;
        getData(mPage);
    }

    /**
     * Current 1-based page number, shared by the listener and the callbacks of getData.
     */
    int mPage = 1;

    /**
     * Requests one page of 20 rows, sending page as the currentPage query parameter.
     */
    public void getData(int page){
        GetRequest request = EasyHttp.get("/api/operate/getCapabilityRadarChartRankPageList");
        request.params("currentPage", String.valueOf(page));
        request.params("pageSize", "20");
        request.execute(new ExSimpleCallBack<CapablityRadarChartRankList>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Only a failed load-more advanced mPage, so only that case is undone.
                if (binding.Srf.getState().isFooter) {
                    mPage--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(CapablityRadarChartRankList apiDatas) {
                if (apiDatas.isSuccess()) {
                    CapablityRadarChartRankList.DataBean.WholeInfoBean wholeInfo = apiDatas.getData().getWholeInfo();
                    //取最大值
                    int max = wholeInfo.getActiveDegree0();
                    if (wholeInfo.getActiveDegree1() > max) {
                        max = wholeInfo.getActiveDegree1();
                    }
                    if (wholeInfo.getActiveDegree2() > max) {
                        max = wholeInfo.getActiveDegree2();
                    }
                    if (wholeInfo.getActiveDegree3() > max) {
                        max = wholeInfo.getActiveDegree3();
                    }
                    if (wholeInfo.getActiveDegree4() > max) {
                        max = wholeInfo.getActiveDegree4();
                    }
                    if (wholeInfo.getActiveDegree5() > max) {
                        max = wholeInfo.getActiveDegree5();
                    }
                    binding.radarchart.setMaxValue(max);
                    // Values pair with the titles by position, so degree2 goes to the second axis,
                    // degrees 3 to 5 fill axes three to five, and degree1 goes to the last axis.
                    binding.radarchart.setmData(new int[]{
                            wholeInfo.getActiveDegree0(),
                            wholeInfo.getActiveDegree2(),
                            wholeInfo.getActiveDegree3(),
                            wholeInfo.getActiveDegree4(),
                            wholeInfo.getActiveDegree5(),
                            wholeInfo.getActiveDegree1()
                    });

                    // The footer state means the response answers a load-more, so rows are
                    // appended; otherwise they replace the list.
                    if (binding.Srf.getState().isFooter){
                        mAiAnalyseAdapter.addLists(apiDatas.getData().getList());
                    }else {
                        mAiAnalyseAdapter.setLists(apiDatas.getData().getList());
                    }
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                    // When no page follows, further load-more is blocked. When one does,
                    // resetNoMoreData re-enables it, for example after a refresh.
                    if (apiDatas.getData().isHasNextPage() == false){
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }else {
                        binding.Srf.resetNoMoreData();
                    }
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                } else {
                    // On an unsuccessful response only the spinners stop, and the chart and list
                    // keep their previous contents.
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                }

            }
        });
    }
}
