/*
 * Lists offline coupons in pages of 20 with pull-to-refresh and load-more, and lets the user
 * start, stop or delete each one. couponList builds its request from the current page and an
 * optional stateType filter. mStateType is set by strings posted on the LiveEventBus key
 * AppConstant.CouponManagerState, and each such event, like onRefresh and onResume, restarts at
 * page 1. The list callback appends while the refresh layout is in its footer state and replaces
 * otherwise. updateCoupon posts a state change and patches the tapped row on success.
 */
package com.business.opportunities.fragment.share;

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
import com.business.opportunities.adapter.CouponsManagerAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCouponofflinemanagerBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.business.opportunities.entity.CouponListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class CouponOfflineManagerFragment extends Fragment {
    /**
     * Page number of the latest list request; onLoadMore advances it before calling couponList.
     */
    int mPage = 1;

    FragmentCouponofflinemanagerBinding binding;
    CouponsManagerAdapter mManagerAdapter;

    public static CouponOfflineManagerFragment newInstance() {

        Bundle bundle = new Bundle();
        CouponOfflineManagerFragment fragment = new CouponOfflineManagerFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_couponofflinemanager, container, false);
        binding = DataBindingUtil.bind(v);
        initView();
        return v;
    }

    private void initView() {
        mManagerAdapter = new CouponsManagerAdapter(getActivity());
        // Each callback gets the row position and the whole coupon entity, but only its couponId
        // is sent.
        mManagerAdapter.setOnItemClickListener(new CouponsManagerAdapter.OnItemClickListener() {

            @Override
            public void onStop(int i, CouponListBeanEntity couponId) {
                updateCoupon(i, couponId.getCouponId() + "", "4");
            }

            @Override
            public void onStart(int i, CouponListBeanEntity couponId) {
                updateCoupon(i, couponId.getCouponId() + "", "1");
            }

            @Override
            public void onDel(int i, CouponListBeanEntity couponId) {
                // One dialog is reused, and setDone runs on each delete so confirm posts for the
                // coupon just tapped.
                if (mDelDialog == null) {
                    mDelDialog = new BaseTipDialog(getActivity());
                    mDelDialog.setTip("确认删除?");
                }
                mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateCoupon(i, couponId.getCouponId() + "", "3");
                    }
                });
                mDelDialog.show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                couponList(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments the page; a failed load-more steps mPage back in onError.
                couponList(++mPage);
            }
        });
        binding.RvData.setAdapter(mManagerAdapter);
        // The empty image is handled through the list's empty view, so couponList never toggles
        // it.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        // Each posted string becomes the filter for every later request and reloads page 1.
        // Observing with this fragment as owner ties delivery to its lifecycle.
        Observer<String> observer = new Observer<String>() {

            @Override
            public void onChanged(String s) {
                mStateType = s;
                mPage = 1;
                couponList(mPage);
            }
        };
        LiveEventBus
                .get(AppConstant.CouponManagerState, String.class)
                .observe(this, observer);
    }

    /**
     * Stays null until an event arrives, and while it is null or empty no stateType parameter is
     * sent.
     */
    private String mStateType;

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 on every resume, including the first display, and keeps any filter
        // already received.
        mPage = 1;
        couponList(mPage);
    }

    BaseTipDialog mDelDialog;

    // state: "1" start, "3" delete, "4" stop
    public void updateCoupon(int position, String couponId, String state) {
        PostRequest postRequest = EasyHttp.post("/api/coupon/offline/update");

        postRequest.json("couponId", couponId);
        // couponSum is always sent as 0 along with the state change.
        postRequest.json("couponSum", 0);
        postRequest.json("state", state);

        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                if (response.isSuccess()) {
                    // On success a delete removes the row at the captured position, and start or
                    // stop updates that row's state in place.
                    if ("3".equals(state)) {
                        mManagerAdapter.removeItem(position);
                    } else {
                        mManagerAdapter.setState(position, state);
                    }
                } else {
                    // Only stop and delete have failure texts; a rejected start shows nothing.
                    switch (state) {
                        case "4":
                            ToastMySystem.makeText(getActivity(), "停止失败", Toast.LENGTH_SHORT).show();
                            break;
                        case "3":
                            ToastMySystem.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
    }

    public void couponList(int pageNo) {
        GetRequest getRequest = EasyHttp.get("/api/coupon/offline/couponList");
        if (!TextUtils.isEmpty(mStateType)) {
            getRequest.params("stateType", mStateType);
        }
        // Must match the 20 checked in onSuccess, which treats a shorter page as the last.
        getRequest.params("pageSize", "20");
        getRequest.params("currentPage", pageNo + "");

        getRequest.execute(new SimpleCallBack<CouponListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Steps back only if no newer request has moved mPage since. For example,
                // load-more asks for page 3, the user refreshes so mPage becomes 1, then page 3
                // fails: mPage stays 1 instead of becoming 2.
                if (pageNo > 1 && pageNo == mPage) {
                    mPage = pageNo - 1;
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(CouponListEntity response) {
                // When the response is not successful the adapter keeps its rows, and only the
                // spinners stop.
                if (response.isSuccess()) {
                    if (binding.Srf.getState().isFooter) {
                        mManagerAdapter.addLists(response.getData().getList());
                    } else {
                        mManagerAdapter.setLists(response.getData().getList());
                    }
                    // a page shorter than the requested page size is the last one
                    if (response.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        // A full page of 20 clears any earlier no-more-data flag, so load-more
                        // works again once a refresh follows the last page.
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Runs after every response, successful or not, so the header and footer always
                // stop.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }
}
