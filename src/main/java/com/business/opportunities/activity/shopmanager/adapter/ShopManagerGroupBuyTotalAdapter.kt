/*
 * Binds group-buy activity summary rows by handing each bean to the item layout's data binding.
 * Every displayed field comes from that layout's binding expressions, so this adapter adds no row
 * logic of its own.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity

import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerGroupBuyTotalBinding
import com.business.opportunities.entity.ShopGroupActivityListEntity

class ShopManagerGroupBuyTotalAdapter(activity: Activity) : BaseRvAdapter<ShopGroupActivityListEntity.DataBean.ListBean, ItemShopManagerGroupBuyTotalBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_group_buy_total
    }

    override fun onBindVH(bean: ShopGroupActivityListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int) {
        holder?.binding?.setBean(bean)
        holder?.binding?.executePendingBindings()
    }

}
