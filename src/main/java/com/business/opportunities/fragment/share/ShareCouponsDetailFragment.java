/*
 * Lists the records for one coupon, taking couponId, a detail type and a goods/course flag from
 * its arguments. The flag picks both the adapter attached in initView and the endpoint getStats
 * calls: /api/coupon/offline/stats, which gets mType as "type", or
 * /api/coupon/getCouponDetailList, which gets it as "state". Refresh resets mPage to 1 and
 * replaces the rows. Load-more raises mPage and appends. Each request asks for 50 rows, and a
 * shorter page turns load-more off.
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
import com.business.opportunities.adapter.CouponsDetailItemAdapter;
import com.business.opportunities.adapter.CouponsGoodsCourseDetailItemAdapter;
import com.business.opportunities.databinding.FragmentShareCouponsDetailBinding;
import com.business.opportunities.entity.CouponDetailItemEntity;
import com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

//优惠券使用详情（领取、使用)
public class ShareCouponsDetailFragment extends Fragment {

    /**
     * Bound in onCreateView before initView runs, so every callback assumes it is non-null.
     */
    FragmentShareCouponsDetailBinding binding;

    /**
     * Used when mGoodsCourse is false; only one of the two adapters is ever attached to the list.
     */
    CouponsDetailItemAdapter mDetailItemAdapter;

    /**
     * Used when mGoodsCourse is true, paired with the getCouponDetailList endpoint.
     */
    CouponsGoodsCourseDetailItemAdapter mCouponsGoodsCourseDetailItemAdapter;

    //优惠券id
    private String mCouponId;

    //优惠券状态  1-领取详情 2-使用详情
    private String mType;

    //商品/课程
    private boolean mGoodsCourse;

    /**
     * Current page; load-more raises it first, and a failed load-more lowers it again.
     */
    int mPage = 1;

    public ShareCouponsDetailFragment() {

    }

    //优惠券id  、状态  1-领取详情 2-使用详情  、是否是商品优惠券  商品课程优惠券
    public static ShareCouponsDetailFragment newInstance(String CouponId,String type,boolean GoodsCourse) {
        // These keys must match the ones initView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("couponId", CouponId);
        bundle.putString("type", type);
        bundle.putBoolean("goodsCourse", GoodsCourse);
        ShareCouponsDetailFragment fragment = new ShareCouponsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_share_coupons_detail, container, false);
        binding = DataBindingUtil.bind(v);
        initView();
        return v;
    }

    private void initView(){
        // Arguments are read here rather than in onCreateView because the adapters below need
        // mType.
        mCouponId = getArguments().getString("couponId");
        mType = getArguments().getString("type");
        mGoodsCourse = getArguments().getBoolean("goodsCourse");


        // Both adapters are built and given mType, whichever one ends up attached.
        mDetailItemAdapter = new CouponsDetailItemAdapter(getContext(),mType);
        mCouponsGoodsCourseDetailItemAdapter = new CouponsGoodsCourseDetailItemAdapter(getContext(),mType);

        // The choice is fixed for the fragment's life, and getStats branches on the same flag, so
        // responses always reach the attached adapter.
        if (!mGoodsCourse){
            binding.RvData.setAdapter(mDetailItemAdapter);
        }else {
            binding.RvData.setAdapter(mCouponsGoodsCourseDetailItemAdapter);
        }
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getStats(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getStats(1);
            }
        });
        // Initial load of page 1 once the listener is in place.
        mPage = 1;
        getStats(1);
    }

    /**
     * page is captured by the callbacks, so each response can tell whether it is still the latest
     * load-more.
     */
    public void getStats(int page){
        if (!mGoodsCourse){
            // Offline coupons: mType goes out as "type", with 50 rows per page.
            GetRequest request = EasyHttp.get("/api/coupon/offline/stats")
                    .params("couponId", mCouponId)
                    .params("currentPage", String.valueOf(page))
                    .params("pageSize", "50")
                    .params("type", mType);
            request.execute(new SimpleCallBack<CouponDetailItemEntity>() {
                @Override
                public void onError(ApiException e) {
                    // On failure the spinners stop and the rows already shown stay; a failed
                    // load-more rolls mPage back so the same page is asked for again.
                    if (page > 1 && page == mPage) {
                        mPage--;
                    }
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                }

                @Override
                public void onSuccess(CouponDetailItemEntity CouponStatsEntity) {
                    // Only isSuccess is checked here; getData() is used directly as the list of
                    // rows.
                    if(CouponStatsEntity.isSuccess()){
                        // A footer state means a load-more is in progress, so rows are appended
                        // rather than replacing the list.
                        if(binding.Srf.getState().isFooter){
                            mDetailItemAdapter.addLists(CouponStatsEntity.getData());
                        }else{
                            mDetailItemAdapter.setLists(CouponStatsEntity.getData());
                        }
                        // Example: 12 rows means no more pages and load-more is disabled; 50 rows
                        // resets it so the user can pull for the next page.
                        if(CouponStatsEntity.getData().size() < 50){
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        }else
                            binding.Srf.resetNoMoreData();
                    }
                    // Both spinners are stopped whatever the outcome, so neither stays spinning
                    // after a response.
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                }
            });
        }else {
            // Goods/course coupons: the same mType goes out as "state" instead of "type".
            GetRequest request = EasyHttp.get("/api/coupon/getCouponDetailList")
                    .params("couponId", mCouponId)
                    .params("currentPage",String.valueOf(page))
                    .params("pageSize", "50")
                    .params("state", mType);
            request.execute(new SimpleCallBack<CouponGoodsCourseDetailItemEntity>() {
                @Override
                public void onError(ApiException e) {
                    // Same rollback rule as the offline branch.
                    if (page > 1 && page == mPage) {
                        mPage--;
                    }
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                }

                @Override
                public void onSuccess(CouponGoodsCourseDetailItemEntity CouponGoodsCourseDetailItemEntity) {
                    // Requires success plus non-null data and list; if any is missing, the rows
                    // stay as they were and only the spinners stop.
                    if(CouponGoodsCourseDetailItemEntity.isSuccess() && CouponGoodsCourseDetailItemEntity.getData() != null && CouponGoodsCourseDetailItemEntity.getData().getList()!= null){
                        if(binding.Srf.getState().isFooter){
                            mCouponsGoodsCourseDetailItemAdapter.addLists(CouponGoodsCourseDetailItemEntity.getData().getList());
                        }else{
                            mCouponsGoodsCourseDetailItemAdapter.setLists(CouponGoodsCourseDetailItemEntity.getData().getList());
                        }
                        // Same rule as the other branch: fewer than 50 rows ends paging.
                        if(CouponGoodsCourseDetailItemEntity.getData().getList().size() < 50){
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        }else
                            binding.Srf.resetNoMoreData();
                    }
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                }
            });
        }
    }
}
