/*
 * Lists offline coupons from /api/coupon/offline/couponList, 50 per page. When the showtimechoose
 * argument is true, a tab row (all, in progress, expired) sets the showType filter kept in
 * mFilterStr. Tab taps, pull-to-refresh and onResume reload page 1 with that filter, and load-more
 * appends later pages. This list has no bound empty view, so each response and each error shows or
 * hides ImgEmpty from the adapter's item count.
 */
package com.business.opportunities.fragment.share;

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
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.ShareCouponsAdapter;
import com.business.opportunities.databinding.FragmentShareCouponsBinding;
import com.business.opportunities.entity.CouponListEntity;
import com.business.opportunities.entity.CustomTitleBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

//优惠券
public class ShareCouponsFragment extends Fragment {
    /**
     * 查询参数:  10:已撤销 ,1:推广中 2:已暂停 4:已过期 7:待审核 8:已驳回
     */
    String mFilterStr = "";

    /**
     * Read from the arguments in onCreateView; decides whether the tab row is built.
     */
    boolean mShowTimeChoose = false;

    FragmentShareCouponsBinding binding;

    ShareCouponsAdapter mCouponsAdapter;

    private String mCouponType;

    MyCustomArticleTitleAdapter myCustomTitleAdapter;

    /**
     * Backs the tab adapter; it is a field, so it outlives view recreation.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    /**
     * Current page; load-more raises it first, and a failed load-more lowers it again.
     */
    int mPage = 1;

    public ShareCouponsFragment() {

    }

    //IsShow:是否显示时间分类
    public static ShareCouponsFragment newInstance(boolean IsShow) {
        Bundle bundle = new Bundle();
        // Only "showtimechoose" is stored; a fragment created without newInstance has no arguments
        // to read.
        ShareCouponsFragment fragment = new ShareCouponsFragment();
        bundle.putBoolean("showtimechoose", IsShow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_share_coupons, container, false);
        binding = DataBindingUtil.bind(v);
        mShowTimeChoose = getArguments().getBoolean("showtimechoose",false);
        initView();
        return v;
    }

    private void initView() {
        mCouponsAdapter = new ShareCouponsAdapter(getActivity());
        // The adapter is switched to offline mode before it is attached.
        mCouponsAdapter.setOffline(true);
        binding.RvData.setAdapter(mCouponsAdapter);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                // Pull-to-refresh and load-more send mFilterStr for the selected tab, as tab taps
                // and onResume do.
                couponList(mFilterStr,mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 but keeps the current filter.
                mPage = 1;
                couponList(mFilterStr,1);
            }
        });

        // Without the tab row, mFilterStr stays empty, so every request is unfiltered.
        if (mShowTimeChoose){
            binding.recycTab.setVisibility(View.VISIBLE);
            myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getActivity());
            myCustomTitleAdapter.setColor_SelectTv(getResources().getColor(R.color.default_color));//设置选中字体颜色
            binding.recycTab.setAdapter(myCustomTitleAdapter);

            // Cleared first because initView runs again on each view creation while titlelist
            // persists, so tabs would otherwise be duplicated.
            titlelist.clear();
            // The first tab starts checked, which pairs with the initial empty mFilterStr.
            titlelist.add(new CustomTitleBean("全部",true));
            titlelist.add(new CustomTitleBean("进行中"));
            titlelist.add(new CustomTitleBean("已过期"));
            myCustomTitleAdapter.setDatas(titlelist);
            myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
                @Override
                public void itemClickListener(View view, int position) {
                    // Unchecks every tab, then checks the tapped one and resets its rednum to 0
                    // before redrawing.
                    for (int j=0;j<titlelist.size();j++){
                        titlelist.get(j).setCheck(false);
                    }
                    titlelist.get(position).setCheck(true);
                    titlelist.get(position).setRednum(0);
                    myCustomTitleAdapter.notifyDataSetChanged();

                    // Maps tab to filter using the codes listed on mFilterStr: tab 0 gives "" (no
                    // showType sent), tab 1 gives "1" and tab 2 gives "4".
                    switch (position) {
                        case 0:
                            mFilterStr = "";
                            break;
                        case 1:
                            mFilterStr = "1";
                            break;
                        case 2:
                            mFilterStr = "4";
                            break;
                    }
                    // A new filter always starts again from page 1 so the old filter's rows are
                    // replaced.
                    mPage = 1;
                    couponList(mFilterStr,1);
                }
            });
        }else {
            binding.recycTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Refetches page 1 with the current filter on every resume, including the first display.
        super.onResume();
        mPage = 1;
        couponList(mFilterStr,1);
    }

    /**
     * showType is sent only when non-empty. Example: "" requests all coupons, while "4" adds
     * showType=4.
     */
    public void couponList(String showType, int page) {
        GetRequest request = EasyHttp.get("/api/coupon/offline/couponList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page));
        if (!TextUtils.isEmpty(showType)) {
            request.params("showType", showType);
        }
        request.execute(new SimpleCallBack<CouponListEntity>() {
            @Override
            public void onError(ApiException e) {
                // Rolls back only if this was a load-more still matching mPage, so the same page
                // is requested next time.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
                // ImgEmpty is shown only when the list is empty, so a failed load-more keeps the
                // existing rows visible.
                if (mCouponsAdapter.getItemCount() == 0) {
                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ImgEmpty.setVisibility(View.GONE);
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(CouponListEntity couponListEntity) {
                // Needs success and non-null data; otherwise nothing changes except the spinners
                // stopping.
                if (couponListEntity.isSuccess() && couponListEntity.getData() != null ) {

                    // The page number, not the refresh state, decides replace or append: page 1
                    // clears the no-more flag and replaces the rows.
                    if (1 == page) {
                        binding.Srf.setNoMoreData(false);
                        mCouponsAdapter.setLists(couponListEntity.getData().getList());
                    } else {
                        mCouponsAdapter.addLists(couponListEntity.getData().getList());
                    }
                    // A short page disables load-more; every page-1 load turns it back on.
                    if (couponListEntity.getData() != null && couponListEntity.getData().getList() != null && couponListEntity.getData().getList().size() < 50) {
                            binding.Srf.finishLoadMoreWithNoMoreData();
                    }

                    // Checked after the adapter update, so the empty image reflects the merged
                    // list.
                    if (mCouponsAdapter.getItemCount() == 0) {
                        binding.ImgEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.ImgEmpty.setVisibility(View.GONE);
                    }
                }
                // Stops both spinners on every response, including unsuccessful ones.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }
}
