/*
 * Shows a paged list of coupons from the coupon list endpoint, 50 per page, with pull-to-refresh
 * and load-more. initView reads the arguments once from whichever factory built the fragment.
 * onResume, each refresh and each tab tap load page 1, while load-more advances mPage. When
 * showTimeChoose is set, a row of four tabs sets mFilterStr, which couponList sends as the state
 * parameter. couponList's callback uses the refresh layout's footer state to decide whether to
 * replace or append rows, then updates the empty image and the no-more-data flag to match the
 * adapter.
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
import com.business.opportunities.adapter.CouponsGoodsCourseAdapter;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.databinding.FragmentShareGoodscourseCouponsBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.ShareGoodsCourseCouponsEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ShareCourseGoodsCouponsFragment extends Fragment {

    /**
     * Sets the adapter mode and the couponScope parameter: 0 sends "2", and any other value sends
     * "1".
     */
    int mEnterType = 0;
    FragmentShareGoodscourseCouponsBinding binding;
    CouponsGoodsCourseAdapter mCouponsAdapter;
    /**
     * An empty or null value means no state filter. Tab taps overwrite it, and only couponList
     * reads it.
     */
    String mFilterStr = "";
    boolean mShowTimeChoose;
    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    List<CustomTitleBean> titlelist = new ArrayList<>();

    /**
     * The page last requested. It starts at 1, and onError rolls it back when a load-more fails.
     */
    int mPage = 1;

    /**
     * Factory used when the state tabs may be shown. It stores no filter string, so mFilterStr
     * starts as null, which couponList treats the same as no filter.
     */
    public static ShareCourseGoodsCouponsFragment newInstance(int enterType, boolean showTimeChoose) {
        Bundle args = new Bundle();
        ShareCourseGoodsCouponsFragment fragment = new ShareCourseGoodsCouponsFragment();
        args.putInt("entertype", enterType);
        args.putBoolean("showtimechoose", showTimeChoose);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory with a fixed state filter. The showtimechoose key is absent, so getBoolean returns
     * false and the tabs stay hidden.
     */
    public static ShareCourseGoodsCouponsFragment newInstance(int enterType, String filter) {
        Bundle args = new Bundle();
        ShareCourseGoodsCouponsFragment fragment = new ShareCourseGoodsCouponsFragment();
        args.putInt("entertype", enterType);
        args.putString("filterstr", filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_share_goodscourse_coupons, container, false);
        // The request callbacks run later and read binding, so it must be set before initView
        // wires the listeners.
        binding = DataBindingUtil.bind(view);

        initView();
        return view;
    }

    private void initView() {
        // A key missing from the Bundle falls back to 0, null or false, depending on which factory
        // was used.
        mEnterType = getArguments().getInt("entertype");
        mFilterStr = getArguments().getString("filterstr");
        mShowTimeChoose = getArguments().getBoolean("showtimechoose");

        mCouponsAdapter = new CouponsGoodsCourseAdapter(getActivity(), mEnterType);

        binding.RvData.setAdapter(mCouponsAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is bumped before the request. If the request fails, onError undoes the
                // bump, for example 3 back to 2.
                mPage++;
                couponList(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                couponList(mPage);
            }
        });

        if (mShowTimeChoose) {
            binding.recycTab.setVisibility(View.VISIBLE);

            myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getActivity());
            myCustomTitleAdapter.setColor_SelectTv(getResources().getColor(R.color.default_color));
            binding.recycTab.setAdapter(myCustomTitleAdapter);
            titlelist.clear();
            titlelist.add(new CustomTitleBean("全部", true));
            titlelist.add(new CustomTitleBean("进行中"));
            titlelist.add(new CustomTitleBean("未开始"));
            titlelist.add(new CustomTitleBean("已过期"));
            myCustomTitleAdapter.setDatas(titlelist);
            myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
                @Override
                public void itemClickListener(View view, int position) {
                    // Clears every tab, then checks only the tapped one, so exactly one stays
                    // selected. The tapped tab's red count is also zeroed.
                    for (int i = 0; i < titlelist.size(); i++) {
                        titlelist.get(i).setCheck(false);
                    }
                    titlelist.get(position).setCheck(true);
                    titlelist.get(position).setRednum(0);
                    myCustomTitleAdapter.notifyDataSetChanged();
                    // Positions follow the order in which titlelist was filled: 0 clears the
                    // filter, and 1 to 3 send "undergoing", "prepare" and "expired".
                    switch (position) {
                        case 0:
                            mFilterStr = "";
                            break;
                        case 1:
                            mFilterStr = "undergoing";
                            break;
                        case 2:
                            mFilterStr = "prepare";
                            break;
                        case 3:
                            mFilterStr = "expired";
                            break;
                    }
                    // A new filter always restarts at page 1. The layout is not in footer state
                    // here, so onSuccess replaces the list instead of appending.
                    mPage = 1;
                    couponList(mPage);
                }
            });
        } else {
            binding.recycTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume. This is also the fragment's first load, because initView
        // fetches nothing.
        mPage = 1;
        couponList(mPage);
    }

    /**
     * Requests one page of 50 coupons and adds the state filter only when mFilterStr is non-empty.
     * The page argument is captured by the callback, so onError can compare it with the current
     * mPage.
     */
    public void couponList(int page) {
        GetRequest request = EasyHttp.get("/api/coupon/getCouponList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .params("couponScope", mEnterType == 0 ? "2" : "1")
                .params("shopType", "2");

        if (!TextUtils.isEmpty(mFilterStr)) {
            request.params("state", mFilterStr);
        }

        request.execute(new SimpleCallBack<ShareGoodsCourseCouponsEntity>() {
            @Override
            public void onError(ApiException e) {
                // Only a failed load-more rolls back, and only if mPage still equals the failed
                // page. For example, a failed page 2 returns mPage to 1, but if a refresh already
                // reset mPage to 1, nothing changes.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
                if (mCouponsAdapter.getItemCount() == 0) {
                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ImgEmpty.setVisibility(View.GONE);
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ShareGoodsCourseCouponsEntity shareGoodsCourseCouponsEntity) {
                if (shareGoodsCourseCouponsEntity.getData() != null) {
                    // Footer state means a load-more is in progress, so rows are appended.
                    // Otherwise the list is replaced and load-more is re-enabled after an earlier
                    // short page had ended it.
                    if (binding.Srf.getState().isFooter) {
                        mCouponsAdapter.addLists(shareGoodsCourseCouponsEntity.getData().getList());
                    } else {
                        mCouponsAdapter.setLists(shareGoodsCourseCouponsEntity.getData().getList());
                        binding.Srf.setNoMoreData(false);
                    }

                    // A page shorter than the page size means the end of the list: 37 rows against
                    // 50 stops further load-more. A null list skips this check.
                    if (shareGoodsCourseCouponsEntity.getData().getList() != null && shareGoodsCourseCouponsEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }

                    // This check runs after merging, so a load-more that returns no rows still
                    // hides the image while earlier rows remain.
                    if (mCouponsAdapter.getItemCount() == 0) {
                        binding.ImgEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.ImgEmpty.setVisibility(View.GONE);
                    }
                }
                // Both finish calls run even when data is null, so neither indicator is left
                // spinning.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }
}
