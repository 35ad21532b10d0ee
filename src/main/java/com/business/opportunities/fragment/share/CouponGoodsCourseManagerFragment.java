/*
 * Lists coupons in a paged, pull-to-refresh list and lets the user start, stop or delete each one.
 * The enterType argument picks the couponScope sent with every list request and is also handed to
 * the adapter. couponList loads pages of 50. Its callback appends during load-more and replaces
 * otherwise, using the refresh layout's footer state to tell the two apart. mPage is the shared
 * cursor that onLoadMore advances and that onRefresh, onResume and failed load-mores reset or step
 * back. Item actions post a state change through updateCoupon and patch the tapped row in place on
 * success.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CouponsGoodsCourseManagerAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCoupongoodscoursemanagerBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShareGoodsCourseCouponsEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class CouponGoodsCourseManagerFragment extends Fragment {
    /**
     * Page number of the most recent list request, starting at 1.
     */
    int mPage = 1;

    FragmentCoupongoodscoursemanagerBinding binding;
    CouponsGoodsCourseManagerAdapter mCouponsAdapter;

    /**
     * enterType is stored under "entertype" and read back in initView.
     */
    public static CouponGoodsCourseManagerFragment newInstance(int enterType) {

        Bundle bundle = new Bundle();
        CouponGoodsCourseManagerFragment fragment = new CouponGoodsCourseManagerFragment();

        bundle.putInt("entertype", enterType);
        fragment.setArguments(bundle);
        return fragment;
    }

    int mEnterType = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_coupongoodscoursemanager, container, false);
        // The binding must exist before initView runs, because initView wires the adapter and
        // listeners through it.
        binding = DataBindingUtil.bind(v);
        initView();
        return v;
    }

    private void initView() {
        // Requires the arguments bundle that newInstance sets; a missing key reads as 0.
        mEnterType = getArguments().getInt("entertype", 0);

        mCouponsAdapter = new CouponsGoodsCourseManagerAdapter(getActivity(), mEnterType);
        binding.RvData.setAdapter(mCouponsAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments the page before the request; a failed load-more steps it back, so
                // the next load-more asks for that page again.
                couponList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and because the layout is not in its footer state
                // the success callback replaces the list.
                mPage = 1;
                couponList(mPage);
            }
        });

        // Adapter callbacks pass the row position and coupon id. The id is sent as a string, and
        // the position is later used to patch that same row.
        mCouponsAdapter.setOnItemClickListener(new CouponsGoodsCourseManagerAdapter.OnItemClickListener() {
            @Override
            public void onStop(int i, int couponId) {
                updateCoupon(i, couponId + "", "4");
            }

            @Override
            public void onStart(int i, int couponId) {
                updateCoupon(i, couponId + "", "1");
            }

            @Override
            public void onDel(int i, int couponId) {
                // The dialog is built once and reused. setDone runs on every delete, so confirm
                // acts on the row just tapped rather than the first one.
                if (mDelDialog == null) {
                    mDelDialog = new BaseTipDialog(getActivity());
                    mDelDialog.setTip("确认删除?");
                }
                mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateCoupon(i, couponId + "", "3");
                    }
                });
                mDelDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 each time the fragment resumes, which also performs the first load
        // after onCreateView.
        mPage = 1;
        couponList(mPage);
    }

    BaseTipDialog mDelDialog;

    public void couponList(int pageNo) {
        GetRequest getRequest = EasyHttp.get("/api/coupon/getCouponList");
        // Must stay in step with the 50 checked in onSuccess, which treats a shorter page as the
        // last.
        getRequest.params("pageSize", "50");
        getRequest.params("currentPage", pageNo + "");
        // enterType 0 sends couponScope "2", and any other value sends "1"; shopType is always
        // "2".
        getRequest.params("couponScope", mEnterType == 0 ? "2" : "1");
        getRequest.params("shopType", "2");

        getRequest.execute(new SimpleCallBack<ShareGoodsCourseCouponsEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed load-more returns mPage to the last page that loaded. For example, a
                // failed request for page 3 leaves mPage at 2, while a failed refresh leaves it at
                // 1.
                if (binding.Srf.getState().isFooter && mPage > 1) {
                    mPage--;
                }
                // The empty image is toggled by hand from the adapter's current row count.
                if (mCouponsAdapter.getItemCount() == 0) {
                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ImgEmpty.setVisibility(View.GONE);
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ShareGoodsCourseCouponsEntity response) {
                // A response with no data or list leaves the adapter unchanged, and the spinners
                // are still stopped below.
                if (response.getData() != null && response.getData().getList() != null) {
                    if (binding.Srf.getState().isFooter) {
                        mCouponsAdapter.addLists(response.getData().getList());
                    } else {
                        mCouponsAdapter.setLists(response.getData().getList());
                        binding.Srf.setNoMoreData(false);
                    }
                    // A page shorter than 50 is the last one. Replacing the list clears the
                    // no-more-data flag before this check.
                    if (response.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }
                    if (mCouponsAdapter.getItemCount() == 0) {
                        binding.ImgEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.ImgEmpty.setVisibility(View.GONE);
                    }
                }
                // Both finish calls run on every success path, so neither the refresh header nor
                // the load-more footer is left spinning.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    // state: "1" start, "3" delete, "4" stop
    public void updateCoupon(int position, String couponId, String state) {
        PostRequest postRequest = EasyHttp.post("/api/coupon/updateCouponState");

        postRequest.json("couponId", couponId);
        postRequest.json("state", state);

        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                // On a network or API error the exception message is shown and the row keeps its
                // old state.
                ToastMySystem.makeText(getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                // The position was captured when the row was tapped, so a delete removes that row
                // and start or stop rewrites its state.
                if (response.isSuccess()) {
                    if ("3".equals(state)) {
                        mCouponsAdapter.removeItem(position);
                    } else {
                        mCouponsAdapter.setState(position, state);
                    }
                } else {
                    // Only stop and delete have failure texts, so a rejected start ("1") passes
                    // through the switch with no message.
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
}
