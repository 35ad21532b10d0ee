/*
 * Shows a paged list of clues fetched from /api/operate/getTrafficPageList, filtered by clue
 * level, sort field, share user id and keyword, with pull-to-refresh and load-more. The filter
 * fields and page counter are shared state read by every request. Changing the level radio group,
 * calling a setter, refreshing, or becoming visible to the user resets to page 1 and reloads. Rows
 * can be returned to the sea after a confirmation dialog, and the level-count image opens
 * ClueCustomerDistributionActivity. An optional OnRemoveOneClueListener hears about removed rows.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.ClueCustomerDistributionActivity;
import com.business.opportunities.adapter.MarketClueAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCustomerCluesBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class CustomerCluesFragment extends Fragment implements View.OnClickListener {
    FragmentCustomerCluesBinding binding;
    MarketClueAdapter mCluesAdapter;
    /**
     * Sent as shareUserId unless empty. initView only replaces an empty value: "-1" for
     * administrators and "" otherwise, and "" omits the parameter.
     */
    String mShareUserId = "-1";
    String mSortMethod = "asc";
    String mSortField = "";
    /**
     * Sent as the keyword parameter on every page request.
     */
    String keywords = "";
    /**
     * "-1" means no clueLevel parameter is sent. The radio group sets "0" through "3" for the four
     * level buttons.
     */
    String mClueLevel = "-1";
    /**
     * One-based page last requested. Load-more pre-increments it, and a failed later page steps it
     * back.
     */
    int mPage = 1;
    OnRemoveOneClueListener mOnRemoveOneClueListener;
    /**
     * Row position saved by toHigh and removed when returnToClueSea succeeds. Only the latest
     * tapped position is kept.
     */
    private int mPosition;
    BaseTipDialog mTipDialog;

    public CustomerCluesFragment() {
        // Required empty public constructor
    }

    public static CustomerCluesFragment newInstance() {
        CustomerCluesFragment fragment = new CustomerCluesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the id and reloads page 1. Before the view exists, getTrafficPage returns early, and
     * initView performs the load.
     */
    public void setShareUserId(String shareUserId) {
        this.mShareUserId = shareUserId;
        mPage = 1;
        getTrafficPage(1);
    }

    public void setSortField(String mSortField) {
        this.mSortField = mSortField;
        mPage = 1;
        getTrafficPage(1);
    }

    /**
     * Each time the fragment becomes visible to the user, paging restarts from page 1. Calls made
     * before onCreateView do nothing because binding is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mPage = 1;
            getTrafficPage(1);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_customer_clues, container, false);
        binding = DataBindingUtil.bind(inflate);
        initView();
        return inflate;
    }

    /**
     * Partners open the distribution screen with their own user id; all other users pass
     * mShareUserId, which may be "-1" or empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_levelCount:
                if (MyApplication.getInstance().isIspartner()) {
                    ClueCustomerDistributionActivity.start(getActivity(), "1", String.valueOf(MyApplication.getInstance().getMyUserId()));
                } else {
                    ClueCustomerDistributionActivity.start(getActivity(), "1", mShareUserId);
                }
                break;
        }
    }

    public void setOnRemoveOneClueListener(OnRemoveOneClueListener onRemoveOneClueListener) {
        mOnRemoveOneClueListener = onRemoveOneClueListener;
    }

    private void initView() {
        if (TextUtils.isEmpty(mShareUserId)) {
            if (MyApplication.getInstance().isIsadministrator()) {
                mShareUserId = "-1";
            } else {
                mShareUserId = "";
            }
        }
        // The adapter is new for each created view, so rows from an earlier view are not kept.
        mCluesAdapter = new MarketClueAdapter(getContext());
        binding.RvCluesData.setAdapter(mCluesAdapter);
        binding.RvCluesData.setEmptyView(binding.ImgEmpty);
        mCluesAdapter.setOnItemResultListener(new MarketClueAdapter.OnItemResultListener() {
            @Override
            public void toHigh(int position, TrafficPageListEntity.DataBean.ListBean bean) {
                // The dialog is built once and reused. Each tap replaces the confirm handler, so
                // confirming returns the bean that was tapped last.
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(getContext());
                }
                mPosition = position;
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnToClueSea(bean.getTrafficId());
                    }
                });
                mTipDialog.setTip("放入公海?");
                mTipDialog.show();
            }

            // After an item action reported by the adapter succeeds, the host is notified first
            // and then the row is removed.
            @Override
            public void onSuccess(int position) {
                if (mOnRemoveOneClueListener != null) {
                    mOnRemoveOneClueListener.remove();
                }
                mCluesAdapter.removeItem(position);
            }

            @Override
            public void onFail() {

            }
        });

        // Any checked change resets paging and reloads page 1. A checked id not matched here keeps
        // the previous level but still reloads.
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.Rb_all:
                        mClueLevel = "-1";
                        break;
                    case R.id.Rb_a:
                        mClueLevel = "0";
                        break;
                    case R.id.Rb_b:
                        mClueLevel = "1";
                        break;
                    case R.id.Rb_c:
                        mClueLevel = "2";
                        break;
                    case R.id.Rb_d:
                        mClueLevel = "3";
                        break;
                }
                mPage = 1;
                getTrafficPage(1);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment asks for the next page; the counter is stepped back on failure, so
                // a failed page is retried.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(1);
            }
        });
        // First load once the listeners are in place.
        binding.ImgLevelCount.setOnClickListener(this);
        mPage = 1;
        getTrafficPage(1);
    }

    /**
     * Shows the activity's tip and asks the server to return this trafficId to the sea. Only a
     * response with isSuccess true notifies intoHighSeas, removes the row at mPosition and shows
     * the success toast; errors show their message.
     */
    public void returnToClueSea(String trafficId) {
        ((BaseEyeActivity) getActivity()).showTip();
        EasyHttp
                .get("/api/operate/returnClueToSea")
                .bindLife(this)
                .params("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ((BaseEyeActivity) getActivity()).dismissTip();
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        ((BaseEyeActivity) getActivity()).dismissTip();
                        if (baseEntity.isSuccess()) {
                            if (mOnRemoveOneClueListener != null) {
                                mOnRemoveOneClueListener.intoHighSeas();
                            }
                            mCluesAdapter.removeItem(mPosition);
                            ToastMySystem.makeText(getContext(), "放入公海成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void getTrafficPage(int currentPage) {
        // binding is null until onCreateView, and the setters and visibility hint call this
        // directly, so those early calls are dropped.
        if (binding == null || binding.Srf == null) return;
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList");
        // The default "-1" omits the filter, so the server receives clueLevel only when a single
        // level is chosen.
        if (!"-1".equals(mClueLevel)) {
            getRequest.params("clueLevel", mClueLevel);
        }

        if (!TextUtils.isEmpty(mSortField)) {
            getRequest.params("sortField", mSortField);
        }

        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        // pageSize 50 is tied to the less-than-50 check in onSuccess that decides whether more
        // pages exist.
        getRequest
                .bindLife(this)
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "50")
                .params("keyword", keywords)
                .params("visitorType", "1")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes the load-more increment so the failed page is asked for again.
                        // For example, mPage goes to 4, page 4 fails, and mPage goes back to 3. A
                        // refresh that has already reset mPage to 1 makes the pages differ, so
                        // nothing is undone, and page 1 is never decremented.
                        if (currentPage > 1 && currentPage == mPage) {
                            mPage--;
                        }
                        if (getActivity() != null)
                            ((BaseEyeActivity) getActivity()).dismissTip();
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Both indicators are finished because refresh and load-more share this
                        // callback.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity trafficPageListEntity) {
                        if (getActivity() != null)
                            ((BaseEyeActivity) getActivity()).dismissTip();
                        if (trafficPageListEntity.isSuccess()) {
                            // Page 1 replaces the rows; any later page is appended.
                            if (1 != currentPage) {
                                mCluesAdapter.addLists(trafficPageListEntity.getData().getList());
                            } else {
                                mCluesAdapter.setLists(trafficPageListEntity.getData().getList());
                            }

                            // Fewer than 50 rows means the last page was reached and load-more is
                            // switched off. A full page re-enables it, which also clears an
                            // earlier no-more-data state after a refresh.
                            if (trafficPageListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Runs whether or not isSuccess was true, so the pull indicators never
                        // stay spinning.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * Host callbacks: remove follows an adapter-reported success, and intoHighSeas follows a
     * successful return to the sea.
     */
    public interface OnRemoveOneClueListener {
        void remove();

        void intoHighSeas();
    }
}
