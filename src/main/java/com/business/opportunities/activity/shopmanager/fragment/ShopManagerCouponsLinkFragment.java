/*
 * Shows a paged list of coupons from the coupon list endpoint with pull-to-refresh and load-more,
 * and posts the tapped coupon as a SelectLinkBean on the AppConstant.SelectLink LiveEventBus
 * channel. The refresh listener and the request callbacks share the page field: refresh resets it
 * to 1 and load-more advances it. The response for page 1 replaces the rows and prepends a 全部
 * entry with coupon id 0, while later pages are appended.
 */
package com.business.opportunities.activity.shopmanager.fragment;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.shopmanager.adapter.CouponsLinkAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.databinding.FragmentShopManagerCouponsLinkBinding;
import com.business.opportunities.entity.ShareGoodsCourseCouponsEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class ShopManagerCouponsLinkFragment extends BaseFragment<FragmentShopManagerCouponsLinkBinding> {
    private CouponsLinkAdapter mCouponsLinkAdapter;
    /**
     * One-based number of the page most recently requested.
     */
    private int page=1;
    public ShopManagerCouponsLinkFragment() {
        // Required empty public constructor
    }

    public static ShopManagerCouponsLinkFragment newInstance() {
        Bundle args = new Bundle();
        ShopManagerCouponsLinkFragment fragment = new ShopManagerCouponsLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        initView();
        couponList(page);
    }

    private void initView() {
        mCouponsLinkAdapter=new CouponsLinkAdapter();
        binding.recyclerView.setAdapter(mCouponsLinkAdapter);
        binding.recyclerView.setEmptyView(binding.ivNodata);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page goes up before the request, and a failed load rolls it back, so
                // that page is requested again next time.
                page++;
                couponList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                couponList(page);
            }
        });

        mCouponsLinkAdapter.setOnItemClickListener(new OnItemClickListener<ShareGoodsCourseCouponsEntity.DataBean.ListBean>() {
            @Override
            public void onClick(int position, ShareGoodsCourseCouponsEntity.DataBean.ListBean data) {

                // Coupon id 0 marks the 全部 row added on page 1 and maps to the couponList type;
                // any other id maps to coupon. In both cases the id, as a String, fills both
                // leading arguments.
                SelectLinkBean linkBean=new SelectLinkBean(data.getCouponId()+"",data.getCouponId()+"",data.getCouponId()==0?"couponList":"coupon");
                linkBean.setTitle(data.getCouponName());
                LiveEventBus.get(AppConstant.SelectLink).post(linkBean);


            }
        });
    }
    /**
     * The parameter page shadows the field, so the callbacks see the page this request was made
     * for even if the field changes before the response arrives.
     */
    public void couponList(int page){
        // The query is fixed at 50 per page, couponScope 2, shopType 2 and state undergoing; only
        // currentPage varies.
        EasyHttp.get("/api/coupon/getCouponList")
                .bindLife(this)
                .params("pageSize","50")
                .params("currentPage",page)
                .params("couponScope",2)
                .params("shopType",2)
                .params("state","undergoing")
                .execute(new SimpleCallBack<ShareGoodsCourseCouponsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The same callback serves both refresh and load-more, so both indicators
                        // are stopped whichever one started the request.
                        binding.srl.finishLoadMore();
                        binding.srl.finishRefresh();
                        // A failed page 1 stays at 1, while a failed page 3 sets the field back to
                        // 2, so the next load-more asks for 3 again.
                        if (page > 1) {
                            ShopManagerCouponsLinkFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onSuccess(ShareGoodsCourseCouponsEntity data) {
                        binding.srl.finishLoadMore();
                        binding.srl.finishRefresh();
                        List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> list = data.getData().getList();

                        // A null list keeps the rows already shown; the indicators were stopped
                        // above, so the layout does not stay in a loading state.
                        if (list==null ){
                            return;
                        }
                        // Page 1 replaces the rows, so a refresh drops earlier pages. For example,
                        // 50 coupons on page 1 give 51 rows with 全部 at index 0, and page 2 then
                        // adds its coupons after them.
                        if (page==1){
                            mCouponsLinkAdapter.setData(list);
                            // first entry links to the full coupon list
                            ShareGoodsCourseCouponsEntity.DataBean.ListBean listBean=new ShareGoodsCourseCouponsEntity.DataBean.ListBean();
                            listBean.setCouponId(0);
                            listBean.setCouponName("全部");
                            mCouponsLinkAdapter.addData(0,listBean);
                        }else {
                            // Later pages are appended after the rows already shown.
                            mCouponsLinkAdapter.addData(list);
                        }
                        mCouponsLinkAdapter.notifyDataSetChanged();


                    }
                });

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_manager_coupons_link;
    }
}
