/*
 * Shows a bottom sheet that pages through coupons fetched from api/coupon/getCouponPageList on a
 * chosen domain and lists them with CouponAdapter. onCreate settles the domain, sets the title and
 * loads page 1. Pull-to-refresh resets to page 1 and load-more advances the page, and both go
 * through getCouponPageList. currentPage is the shared state: it changes before a request, steps
 * back when a later-page request fails, and tells the response handler whether to replace or
 * append rows and when to stop further loading.
 */
package com.business.opportunities.activity.marketing.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.entity.CouponGoodsEntity;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wj.editimg.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * 优惠券
 */

public class PopCoupon extends BottomPopupView {
    /**
     * 1-based page number sent as currentPage; refresh, load-more and request failures all change
     * it.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private CouponAdapter mAdapter;
    private PreloadSmartRefreshLayout mSmartRefreshLayout;
    private String domain;
    private String name;
    private TextView mTv_name;
    private String oldDomain;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PopCoupon(@NonNull Context context) {
        super(context);
    }

    public PopCoupon(@NonNull Context context, String domain, String name) {
        super(context);
        this.domain = domain;
        this.name = name;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 76% of the screen height, e.g. 1520 px on a 2000 px screen; the int
        // cast drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .76);
    }

    @Override
    protected void onCreate() {

        super.onCreate();
        oldDomain = EasyHttp.getBaseUrl();
        if (TextUtils.isEmpty(domain)) {
            domain = oldDomain;
        }
        mTv_name = findViewById(R.id.tv_name);
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        // With no name the title is "优惠券" alone; otherwise it is the name followed by "的优惠券".
        if (TextUtils.isEmpty(name)) {
            mTv_name.setText("优惠券");
        } else {
            mTv_name.setText(name + "的优惠券");
        }
        recyclerView.setAdapter(mAdapter = new CouponAdapter());
        recyclerView.setEmptyView(findViewById(R.id.ll_empty));
        getCouponPageList();
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and onError steps it back, so the next
                // load-more asks for the same page again.
                currentPage++;
                getCouponPageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getCouponPageList();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void getCouponPageList() {
        if (HttpUrl.parse(domain) == null && !domain.startsWith("https://") && !domain.startsWith("http://")) {
            domain = "https://" + domain;
        }
        // Asks for coupons with couponScope 2, sending the current page number and page size as
        // string parameters.
        EasyHttp.get("api/coupon/getCouponPageList")
                .baseUrl(domain)
                .params("couponScope", "2")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .execute(new SimpleCallBack<CouponGoodsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls back a failed load-more so a retry requests the same page; the
                        // page never drops below 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mSmartRefreshLayout.finishLoadMore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(CouponGoodsEntity couponGoodsEntity) {
                        List<CouponGoodsEntity.DataDTO.ListDTO> list = couponGoodsEntity.getData().getList();
                        // Page 1 replaces the rows and clears any earlier no-more state. A first
                        // page shorter than pageSize, e.g. 12 of 20, also ends further loading.
                        if (currentPage == 1) {
                            mAdapter.setData(couponGoodsEntity.getData().getList());
                            mSmartRefreshLayout.resetNoMoreData();
                            if (list == null || list.size() < pageSize) {
                                mSmartRefreshLayout.setNoMoreData(true);
                            }

                        } else {
                            // Later pages are appended. A short but non-empty later page does not
                            // stop loading; the next load-more then fetches an empty page, and the
                            // check below ends loading.
                            mAdapter.addDatas(couponGoodsEntity.getData().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        mSmartRefreshLayout.finishLoadMore();
                        mSmartRefreshLayout.finishRefresh();
                        // An empty page, whether first or later, turns off further loading.
                        if (couponGoodsEntity.getData().getList() == null || couponGoodsEntity.getData().getList().size() == 0) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        }

                    }
                });

    }


    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.pop_coupon;
    }

    /**
     * Binds one coupon row: name, scope, date range, spend threshold, value by type, and the state
     * of the two buttons. Rows are reused, so both tag views are hidden and the row is made
     * visible before the coupon type decides what to show.
     */
    public class CouponAdapter extends BaseRecycleViewAdapter<CouponGoodsEntity.DataDTO.ListDTO> {
        @Override
        public void convert(@NonNull ViewHolder holder, CouponGoodsEntity.DataDTO.ListDTO listDTO, int position) {
            holder.setText(R.id.tv_name, listDTO.getCouponName());
            holder.setText(com.business.opportunities.R.id.tv_usable_range, listDTO.getIsAll() == 1 ? "全部商品可用" : "指定商品可用");
            holder.setText(com.business.opportunities.R.id.tv_time, String.format("%s ~ %s", TimeUtil.getDateToString(listDTO.getGmtStart(), TimeUtil.DEFAULT_DAY_FORMAT), TimeUtil.getDateToString(listDTO.getGmtEnd(), TimeUtil.DEFAULT_DAY_FORMAT)));
            holder.getView(com.business.opportunities.R.id.tv_tag).setVisibility(View.GONE);
            holder.getView(com.business.opportunities.R.id.tv_tag1).setVisibility(View.GONE);
            holder.itemView.setVisibility(View.VISIBLE);
            // A used-price limit of 0 means no threshold. Any other limit is passed to formatData
            // with 100 to build the minimum-spend text.
            if (listDTO.getUsedPriceLimit() == 0) {
                holder.setText(com.business.opportunities.R.id.tv_des, "无门槛");
            } else {
                holder.setText(com.business.opportunities.R.id.tv_des, "满" + listDTO.formatData(listDTO.getUsedPriceLimit(), 100) + "元可用");
            }

            // Type "1" shows tv_tag, the price formatted with 100 and the label "代". Type "2"
            // shows tv_tag1, the discount formatted with 10 and the label "折".
            if ("1".equals(listDTO.getCouponType())) {
                holder.getView(com.business.opportunities.R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setText(com.business.opportunities.R.id.tv_price, listDTO.formatData(listDTO.getPrice(), 100));
                holder.setText(com.business.opportunities.R.id.tv_type, "代");
            } else if ("2".equals(listDTO.getCouponType())) {
                holder.getView(com.business.opportunities.R.id.tv_tag1).setVisibility(View.VISIBLE);
                holder.setText(com.business.opportunities.R.id.tv_price, listDTO.formatData(listDTO.getDiscount(), 10));
                holder.setText(com.business.opportunities.R.id.tv_type, "折");
            } else {
                // Rows of any other type are hidden. The row view is reused, so its visibility is
                // restored at the start of each bind.
                holder.itemView.setVisibility(View.GONE);
            }
            SuperTextView tv_right = holder.getView(com.business.opportunities.R.id.tv_right);

            // The color strings are AARRGGBB, so the dimmed form is the same blue at alpha 0x90,
            // about 56% opaque. It is used once the coupon has been claimed or collectedFlag is
            // set.
            if (listDTO.isCollectedFlag() || listDTO.getGetNum() != 0) {
                tv_right.setSolid(Color.parseColor("#901976D2"));
            } else {
                tv_right.setSolid(Color.parseColor("#1976D2"));
            }

            // With getNum 1 the left button reads "使用", and with 3 it reads "使用(3)". With 0 the
            // left button is hidden and the right one reads "领取".
            if (listDTO.getGetNum() >= 1) {
                holder.getView(com.business.opportunities.R.id.tv_left).setVisibility(View.VISIBLE);
                if (listDTO.getGetNum() > 1) {
                    holder.setText(com.business.opportunities.R.id.tv_left, String.format("使用(%s)", listDTO.getGetNum() + ""));
                } else {
                    holder.setText(com.business.opportunities.R.id.tv_left, "使用");
                }
                holder.setText(com.business.opportunities.R.id.tv_right, "已领取");
            } else {
                holder.setText(com.business.opportunities.R.id.tv_right, "领取");
                holder.getView(com.business.opportunities.R.id.tv_left).setVisibility(View.GONE);
            }
            // Runs after the claim texts, so when collectedFlag is set "已抢光" replaces "已领取" or
            // "领取".
            if (listDTO.isCollectedFlag()) {
                holder.setText(com.business.opportunities.R.id.tv_right, "已抢光");
            }
            holder.getView(com.business.opportunities.R.id.tv_left).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.getView(com.business.opportunities.R.id.tv_right).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        @Override
        public int inflaterLayout(int viewType) {
            return com.business.opportunities.R.layout.pop_coupon_item;
        }
    }
}
