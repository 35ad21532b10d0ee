/*
 * Inflates the VIP coupon row layout and binds nothing to it, so every row shows the layout's own
 * content whatever its data.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

public class VipCouponAdapter extends BaseRecycleViewAdapter<Object> {


    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adpater_vip_coupon_item;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {

    }
}
