/*
 * Lists coupons by name and reports row taps to the adapter's item listener, passing the row
 * position and the coupon.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.ShareGoodsCourseCouponsEntity;

public class CouponsLinkAdapter extends BaseRecycleViewAdapter<ShareGoodsCourseCouponsEntity.DataBean.ListBean> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_coupons_link;
    }

    @Override
    public void convert(ViewHolder holder, final ShareGoodsCourseCouponsEntity.DataBean.ListBean data, final int position) {


        holder.setText(R.id.Tv_content, data.getCouponName());
        // The position passed on is the one captured at bind time. A tap is ignored when no
        // listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnItemClickListener() != null)
                    getOnItemClickListener().onClick(position, data);
            }
        });

    }
}
