/*
 * Shows one of two paged lists for a single visitor, and the list is chosen by the position passed
 * to newInstance. Position 0 loads share records into a MarketRecordAdapter, and position 1 loads
 * traffic clues into an AiContactsMapCluesAdapter. Both go into the same RecyclerView inside a
 * pull-to-refresh layout. Both loaders share mPage, request 50 rows per page, and choose their
 * endpoint from the visitor's type. The refresh layout's state decides whether a response replaces
 * the rows or is appended to them.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.AiContactsMapCluesAdapter;
import com.business.opportunities.adapter.MarketRecordAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentAiContactsMapBinding;
import com.business.opportunities.entity.AllShareMarketRecordEntity;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class AiContactsMapFragment extends Fragment {
    FragmentAiContactsMapBinding binding;
    AiContactsMapCluesAdapter mContactsMapCluesAdapter;
    MarketRecordAdapter mMarketRecordAdapter;

    /**
     * Read from the arguments in initView. When it is null, both loaders return before making a
     * request, so the list stays empty and the refresh indicators are not finished by a callback.
     */
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;

    /**
     * The fragment must be created here, because initView reads both arguments without a null
     * check. Position 0 selects the share-record list, and 1 selects the clue list.
     */
    public static AiContactsMapFragment newInstance(RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean, int position) {
        Bundle args = new Bundle();
        args.putInt("index", position);
        args.putSerializable("visitorInfoBean",visitorInfoBean);
        AiContactsMapFragment fragment = new AiContactsMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_contacts_map, container, false);
        // The binding must exist before initView runs, since initView sets the adapter, the empty
        // view and the refresh listener through it.
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        int index = getArguments().getInt("index");
        mVisitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");
        // Only one adapter is created per fragment, and each loader writes to its own adapter.
        // This keeps the two lists paired with their loaders.
        switch (index){
            case 0 :
                mMarketRecordAdapter = new MarketRecordAdapter(getActivity());
                mMarketRecordAdapter.setAi(true);
                mMarketRecordAdapter.setVisitorInfoBean(mVisitorInfoBean);
                binding.RvData.setAdapter(mMarketRecordAdapter);
                mPage = 1;
                visitorBusTrafficList(1);
                binding.RvData.addItemDecoration(new SpacesItemDecoration(1));
                break;
            case 1:
                mContactsMapCluesAdapter = new AiContactsMapCluesAdapter(getContext());
                binding.RvData.setAdapter(mContactsMapCluesAdapter);
                mPage = 1;
                trafficList(1);

                break;
        }
        // The empty image is tied to the list, so it can show while the first page is loading or
        // when nothing comes back.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The captured index keeps load-more on the same endpoint as the first page. mPage
                // is incremented before the request and is not rolled back in this class if the
                // page fails.
                switch (index){
                    case 0 :
                        visitorBusTrafficList(++mPage);
                        break;
                    case 1:
                        trafficList(++mPage);
                        break;
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. Because the layout is then not in its footer
                // state, the response replaces the rows instead of being appended.
                switch (index){
                    case 0 :
                        mPage = 1;
                        visitorBusTrafficList(1);
                        break;
                    case 1:
                        mPage = 1;
                        trafficList(1);
                        break;
                }
            }
        });
    }

    /**
     * A page counter shared by both loaders and by the refresh listener. Only the loader matching
     * the index ever runs in one instance.
     */
    int mPage = 1;

    public void trafficList(int currentPage) {
        if (mVisitorInfoBean == null){
            return;
        }
        GetRequest getRequest = null;
        // Type "1" asks the user-level endpoint keyed by userId. Any other type, including null,
        // asks by trafficId.
        if ("1".equals(mVisitorInfoBean.getType())){
            getRequest = EasyHttp.get("/api/operate/getUserShareTrafficPageList")
                    .params("currentPage", String.valueOf(currentPage))
                    .params("pageSize", "50")
                    .params("userId", mVisitorInfoBean.getUserId());
        }else{
            getRequest = EasyHttp.get("/api/operate/getShareTrafficPageList")
                    .params("currentPage", String.valueOf(currentPage))
                    .params("pageSize", "50")
                    .params("trafficId", mVisitorInfoBean.getTrafficId());
        }

        getRequest.bindLife(this)
                .execute(new ExSimpleCallBack<ItemTrafficPageListEntity>(getActivity()) {
                    @Override
                    public void onSuccess(ItemTrafficPageListEntity response) {
                        if (response.isSuccess()) {
                            // While the footer is loading, the page is appended; otherwise the
                            // list is replaced. For example, load-more takes mPage from 1 to 2,
                            // and page 2's rows are added after page 1's.
                            if (binding.Srf.getState().isFooter) {
                                mContactsMapCluesAdapter.addLists(response.getData().getList());
                            } else {
                                mContactsMapCluesAdapter.setLists(response.getData().getList());
                            }
                            // A page with fewer than 50 rows is taken as the last one, and the
                            // footer switches to no-more-data. A full page of 50 re-enables it.
                            // For example, a page of 12 rows ends paging.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                        }
                        // Both indicators are finished whether or not the response reported
                        // success, so the spinner stops in either case.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    public void visitorBusTrafficList(int currentPage) {
        if (mVisitorInfoBean == null){
            return;
        }
        GetRequest getRequest = null;
        // The same type split as in trafficList, with shareUserId or trafficId. A fixed
        // versionCode is added to both requests.
        if ("1".equals(mVisitorInfoBean.getType())){
            getRequest = EasyHttp.get(" /api/operate/getNewSharePageList")
                    .params("currentPage", String.valueOf(currentPage))
                    .params("versionCode", "1006")
                    .params("shareUserId", mVisitorInfoBean.getUserId())
                    .params("pageSize", "50");
        }else{
            getRequest = EasyHttp.get("/api/operate/getSharePageList")
                    .params("currentPage", String.valueOf(currentPage))
                    .params("pageSize", "50")
                    .params("versionCode", "1006")
                    .params("trafficId", mVisitorInfoBean.getTrafficId());
        }
        getRequest.bindLife(this)
                .execute(new ExSimpleCallBack<AllShareMarketRecordEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AllShareMarketRecordEntity response) {
                        if (response.isSuccess()) {
                            if (binding.Srf.getState().isFooter) {
                                mMarketRecordAdapter.addLists(response.getData().getList());
                            } else {
                                mMarketRecordAdapter.setLists(response.getData().getList());
                            }
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
