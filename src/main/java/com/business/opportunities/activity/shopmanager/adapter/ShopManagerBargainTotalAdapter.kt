/*
 * Binds each bargain-activity summary record to a list row purely through data binding; the
 * adapter adds no view logic of its own.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerBargainTotalBinding
import com.business.opportunities.entity.ShopBargainActivityPageQueryEntity

class ShopManagerBargainTotalAdapter(activity: Activity) :
    BaseRvAdapter<ShopBargainActivityPageQueryEntity.DataBean.ListBean, ItemShopManagerBargainTotalBinding>(
        activity
    ){


    override fun onBindVH(
        data: ShopBargainActivityPageQueryEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        // Holder must be non-null; executePendingBindings applies the item now instead of on the
        // next frame.
        holder!!.binding.bean = data
        holder.binding?.executePendingBindings()
    }

    override fun getLayout() = R.layout.item_shop_manager_bargain_total
}
