/*
 * Binds seckill summary rows by setting the data-binding bean and choosing a status icon from the
 * status string. The same codes map to different icons than in ShopManagerSeckillListAdapter; for
 * example, "1" shows the sold-out icon here.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerSeckillTotalBinding
import com.business.opportunities.entity.ShopSeckillSummaryListEntity

class ShopManagerSeckillTotalAdapter(activity: Activity) :
    BaseRvAdapter<ShopSeckillSummaryListEntity.DataBean.ListBean, ItemShopManagerSeckillTotalBinding>(
        activity
    ) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_seckill_total
    }

    override fun onBindVH(
        bean: ShopSeckillSummaryListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int
    ) {
        holder!!.binding.bean = bean
        holder.binding?.executePendingBindings()
        // A null bean or any unmatched status takes the else branch, where resource 0 clears the
        // image so a recycled row drops its old icon.
        when (bean?.status) {
            "1" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckill_sold_out)
            }
            "2" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckill_seckilling)
            }
            "4" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckill_sell_out)
            }
            else -> {
                holder.binding.ImgStatus.setImageResource(0)
            }
        }
    }
}
