/*
 * Lists traffic records in pages of 50 from getTrafficPageList, filtered by sort field, share user
 * id, partner id and keyword. The filters come from newInstance arguments, the public setters and
 * two LiveEventBus keyword channels, and each change resets mPage to 1 and reloads page 1.
 * Swipe-to-refresh reloads page 1, while load-more requests the next page and appends it. A page
 * shorter than 50 marks the end of the data. When the adapter reports a row as handled, the row is
 * removed and the host is told through OnTrafficListener. Both callbacks cast the host activity to
 * BaseEyeActivity, so this fragment must live in one.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CustomerTrafficAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCustomerTrafficBinding;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class CustomerTrafficFragment extends Fragment {

    FragmentCustomerTrafficBinding binding;

    CustomerTrafficAdapter mCustomerTrafficAdapter;

    OnTrafficListener mOnTrafficListener;

   /**
    * Read from the "PartnerId" argument, where 0 means none. A non-zero value is put under the
    * same shareUserId key after mShareUserId.
    */
   int getPartnerId = 0;
    /**
     * Starts at "-1". If it is empty when the view is created, initView makes it "-1" for
     * administrators and "" for everyone else, and "" leaves shareUserId out of the request.
     */
    String mShareUserId = "-1";
    /**
     * A value set through setSortField before the view exists wins over the "sortField" argument,
     * which is read only when this is empty.
     */
    String mSortField = "";
    /**
     * Always sent as the keyword parameter, even when empty.
     */
    String keywords = "";

    int mPage = 1;

    public static CustomerTrafficFragment newInstance(String sortField) {
        Bundle args = new Bundle();
        args.putString("sortField", sortField);
        CustomerTrafficFragment fragment = new CustomerTrafficFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomerTrafficFragment newInstance(String sortField, int getPartnerId) {
        Bundle args = new Bundle();
        args.putString("sortField", sortField);
        args.putInt("PartnerId", getPartnerId);
        CustomerTrafficFragment fragment = new CustomerTrafficFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getTrafficPage returns without a request while binding is null, so before onCreateView this
     * setter only stores the value.
     */
    public void setSortField(String mSortField) {
        this.mSortField = mSortField;
        mPage = 1;
        getTrafficPage(1);
    }

    public void setShareUserId(String mShareUserId) {
        this.mShareUserId = mShareUserId;
        mPage = 1;
        getTrafficPage(1);
    }

    public void setOnTrafficListener(OnTrafficListener mOnTrafficListener) {
        this.mOnTrafficListener = mOnTrafficListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_traffic, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        if (TextUtils.isEmpty(mShareUserId)) {
            if (MyApplication.getInstance().isIsadministrator()) {
                mShareUserId = "-1";
            } else {
                mShareUserId = "";
            }
        }
        if (TextUtils.isEmpty(mSortField)) {
            mSortField = getArguments().getString("sortField");
        }
        getPartnerId = getArguments().getInt("PartnerId",0);
        mCustomerTrafficAdapter = new CustomerTrafficAdapter(getContext());

        // Only a positive result removes the row and notifies the listener, if one is set.
        mCustomerTrafficAdapter.setOnResultListener((postion, isOk) -> {
            if (isOk) {
                mCustomerTrafficAdapter.removeItem(postion);

                if (null!=mOnTrafficListener){
                    mOnTrafficListener.remove();
                }

            }
        });
        binding.RvTrafficData.setAdapter(mCustomerTrafficAdapter);
        binding.RvTrafficData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, and onError puts it back on failure.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and page 1 replaces the adapter contents.
                mPage = 1;
                getTrafficPage(1);
            }
        });

        // Initial load with whatever filters initView settled on.
        mPage = 1;
        getTrafficPage(1);
        // Both keyword channels are observed with this fragment as lifecycle owner, and each
        // replaces keywords and reloads page 1.
        LiveEventBus.get(AppConstant.PartnerTransitionClueKeyword, String.class).
                observe(CustomerTrafficFragment.this, new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        keywords = value;
                        mPage = 1;
                        getTrafficPage(mPage);
                    }
                });

        LiveEventBus.get(AppConstant.PartnerClueKeyword_traffic, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                keywords = value;
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void getTrafficPage(int page) {
        // Skips the request when the view is not created yet.
        if (binding != null && binding.Srf != null) {
            GetRequest request = EasyHttp.get("/api/operate/getTrafficPageList");
            // An empty sort field or share user id is simply omitted from the query.
            if (!TextUtils.isEmpty(mSortField)) {
                request.params("sortField", mSortField);
            }
            if (!TextUtils.isEmpty(mShareUserId)) {
                request.params("shareUserId", mShareUserId);
            }
            if (0!=getPartnerId){
                request.params("shareUserId", String.valueOf(getPartnerId));
            }
            request.bindLife(this)
                    .params("currentPage", String.valueOf(page))
                    .params("pageSize", "50")
                    .params("keyword", keywords)
                    .params("visitorType", "0")
                    .execute(new SimpleCallBack<TrafficPageListEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            if (getActivity() != null) {
                                ((BaseEyeActivity) getActivity()).dismissTip();
                            }
                            ToastMySystem.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                            // Undoes the load-more increment only if this page is still the
                            // current one. For example, a failed load of page 3 sets mPage back to
                            // 2, but if a refresh has already reset mPage to 1, page 3 no longer
                            // matches and mPage stays 1.
                            if (page > 1 && page == mPage) {
                                mPage--;
                            }
                            binding.Srf.finishRefresh();
                            binding.Srf.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(TrafficPageListEntity entity) {

                            if (getActivity() != null) {
                                ((BaseEyeActivity) getActivity()).dismissTip();
                            }

                            if (entity.isSuccess()) {

                                // Page 1 replaces the list and later pages append to it.
                                if (1 != page) {

                                    mCustomerTrafficAdapter.addLists(entity.getData().getList());

                                } else {

                                    mCustomerTrafficAdapter.setLists(entity.getData().getList());
                                }
                                // With 120 records, pages of 50, 50 and 20 come back and the third
                                // one stops load-more. An exact multiple of 50 needs one more,
                                // empty load to stop.
                                if (entity.getData().getList().size() < 50) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.Srf.resetNoMoreData();
                                }
                            }
                            // Runs even when entity reports failure, so the refresh and load-more
                            // spinners always stop.
                            binding.Srf.finishRefresh();
                            binding.Srf.finishLoadMore();

                        }
                    });
        }
    }

    /**
     * Implemented by the host to learn that a row was removed after a positive adapter result.
     */
    public interface OnTrafficListener {
        void remove();
    }
}
