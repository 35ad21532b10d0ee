/*
 * Shows a paged list of followed-up clues fetched from /api/operate/getTrafficPageList, with
 * pull-to-refresh, load-more, and a confirmed action that returns one clue to the sea through
 * /api/operate/returnClueToSea. The sort field, share user id and page counter are shared state
 * read by every page request. Each change to them, a refresh, or an OnReflashEvent posted on
 * EventBus resets the counter and reloads page 1. When the view is created, the fragment registers
 * with EventBus and runs the first load; it unregisters in onDestroy. An optional
 * OnRemoveOneClueListener is told whenever a row is removed.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MarketClueFollowUpAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCustomerCluesFollowUpBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.eventbus.OnReflashEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CustomerCluesFollowUpFragment extends Fragment {
    FragmentCustomerCluesFollowUpBinding binding;
    MarketClueFollowUpAdapter mMarketClueFollowUpAdapter;
    /**
     * Sent as shareUserId unless empty. It starts as "-1", and initView only replaces it when it
     * is empty: "-1" for administrators, "" for everyone else, and "" means the parameter is left
     * out.
     */
    String mShareUserId = "-1";
    /**
     * An empty value leaves sortField out of the request.
     */
    String mSortField = "";
    BaseTipDialog mTipDialog;
    /**
     * Adapter position remembered by toHigh and read when returnToClueSea succeeds. One field
     * holds only the most recently tapped position.
     */
    private int mPosition;
    /**
     * One-based number of the last page requested. Every reload path sets it back to 1 before
     * asking for page 1.
     */
    int mPage = 1;
    OnRemoveOneClueListener mOnRemoveOneClueListener;

    public CustomerCluesFollowUpFragment() {

    }

    public static CustomerCluesFollowUpFragment newInstance() {
        Bundle args = new Bundle();
        CustomerCluesFollowUpFragment fragment = new CustomerCluesFollowUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets paging and reloads at once. Before onCreateView, getTrafficPage returns early, so the
     * value is only stored and used by initView's first load.
     */
    public void setSortField(String sortField) {
        mSortField = sortField;
        mPage = 1;
        getTrafficPage(1);
    }

    /**
     * Same reset-and-reload as setSortField. An empty id set before the view exists is replaced in
     * initView depending on the administrator flag.
     */
    public void setShareUserId(String shareUserId) {
        mShareUserId = shareUserId;
        mPage = 1;
        getTrafficPage(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_customer_clues_follow_up, container, false);
        binding = DataBindingUtil.bind(inflate);
        // onCreateView can run again for the same instance when its view is recreated, and
        // EventBus rejects registering a subscriber twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return inflate;
    }

    private void initView() {
        if (TextUtils.isEmpty(mShareUserId)) {
            if (MyApplication.getInstance().isIsadministrator()) {
                mShareUserId = "-1";
            } else {
                mShareUserId = "";
            }
        }
        mMarketClueFollowUpAdapter = new MarketClueFollowUpAdapter(getContext());
        binding.RvCluesData.setAdapter(mMarketClueFollowUpAdapter);
        // The list shows ImgEmpty instead of rows whenever the adapter has no items.
        binding.RvCluesData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request and rolled back on error, so a
                // failed page is asked for again by the next load-more.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts over from page 1 and replaces the list.
                mPage = 1;
                getTrafficPage(1);
            }
        });
        mMarketClueFollowUpAdapter.setOnItemResultListener(new MarketClueFollowUpAdapter.OnItemResultListener() {
            @Override
            public void toHigh(int position, TrafficPageListEntity.DataBean.ListBean bean) {
                // The dialog is created once and reused. setDone installs a new click handler on
                // each tap, so confirming acts on the bean that was tapped last.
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

            // The adapter reports a finished item action. The host is notified before the row at
            // that position is removed.
            @Override
            public void onSuccess(int position) {
                if (mOnRemoveOneClueListener != null) {
                    mOnRemoveOneClueListener.remove();
                }
                mMarketClueFollowUpAdapter.removeItem(position);
            }

            @Override
            public void onFail() {

            }
        });
        // First load for a new view; mPage is reset because the instance may keep a higher value
        // from an earlier view.
        mPage = 1;
        getTrafficPage(1);
    }

    public void setOnRemoveOneClueListener(OnRemoveOneClueListener onRemoveOneClueListener) {
        mOnRemoveOneClueListener = onRemoveOneClueListener;
    }

    /**
     * Shows the activity's tip and sends the trafficId. Only a response with isSuccess true
     * notifies intoHighSeas and removes the row at mPosition; a failed call shows the error
     * message as a toast.
     */
    public void returnToClueSea(String trafficId) {
        ((BaseEyeActivity) getActivity()).showTip();
        EasyHttp
                .get("/api/operate/returnClueToSea")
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
                            mMarketClueFollowUpAdapter.removeItem(mPosition);
                            ToastMySystem.makeText(getContext(), "放入公海成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getTrafficPage(int currentPage) {
        // binding is null until onCreateView, and the public setters call this directly, so
        // requests made before the view exists are dropped.
        if (binding == null || binding.Srf == null) return;
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList");
        if (!TextUtils.isEmpty(mSortField)) {
            getRequest.params("sortField", mSortField);
        }
        if (!TextUtils.isEmpty(mShareUserId)) {
            getRequest.params("shareUserId", mShareUserId);
        }
        // currentPage comes from the caller, so load-more and refresh share this request and
        // callback; pageSize 50 must match the size check in onSuccess.
        getRequest
                .bindLife(this)
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "50")
                .params("keyword", "")
                .params("visitorType", "1")
                .params("isFollowedUp", "1")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() != null)
                            ((BaseEyeActivity) getActivity()).dismissTip();
                        ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the load-more increment. For example, mPage is 2, load-more makes
                        // it 3, and page 3 fails, so mPage returns to 2 and the next load-more
                        // asks for 3 again. The equality check skips the rollback if a refresh has
                        // set mPage to 1 in the meantime, and page 1 is never decremented.
                        if (currentPage > 1 && currentPage == mPage) {
                            mPage--;
                        }
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity trafficPageListEntity) {
                        if (getActivity() != null)
                            ((BaseEyeActivity) getActivity()).dismissTip();
                        if (trafficPageListEntity.isSuccess()) {
                            // Page 1 replaces the adapter's rows; any later page appends to them.
                            if (1 != currentPage) {
                                mMarketClueFollowUpAdapter.addLists(trafficPageListEntity.getData().getList());
                            } else {
                                mMarketClueFollowUpAdapter.setLists(trafficPageListEntity.getData().getList());
                            }

                            // A short page (for example 37 rows) turns off load-more. A full page
                            // of 50 keeps it on, so an exact multiple of 50 costs one extra
                            // request that returns a short or empty page.
                            if (trafficPageListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Runs even when isSuccess is false, so TvTip follows whatever rows the
                        // adapter holds.
                        if (mMarketClueFollowUpAdapter.getItemCount() > 0) {
                            binding.TvTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.TvTip.setVisibility(View.GONE);
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * Any OnReflashEvent posted while registered reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnReflashEvent event) {
        mPage = 1;
        getTrafficPage(1);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView so the bus stops delivering events to a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Callbacks for the host: remove follows an adapter-reported success, and intoHighSeas follows
     * a successful return to the sea.
     */
    public interface OnRemoveOneClueListener {
        void remove();

        void intoHighSeas();
    }
}
