/*
 * Binds each bargain record to a list row, setting a state icon from stateCode and a sex icon from
 * sex after the data binding has been applied.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerBargainListBinding
import com.business.opportunities.entity.ShopBargainFoundPageQueryEntity

class ShopManagerBargainListAdapter(activity: Activity) :
    BaseRvAdapter<ShopBargainFoundPageQueryEntity.DataBean.ListBean, ItemShopManagerBargainListBinding>(
        activity
    ){

    override fun onBindVH(
        data: ShopBargainFoundPageQueryEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        // Expects a non-null holder; executePendingBindings applies the bound item now rather than
        // on the next frame, before the icons below are set.
        holder!!.binding.bean = data
        holder.binding?.executePendingBindings()

        // An unrecognised stateCode shows no icon.
        when (data?.stateCode) {
            "unPay" -> {
                holder.binding.ImgState.setImageResource(R.drawable.icon_shop_manager_bargain_sponsor)
            }
            "paid" -> {
                holder.binding.ImgState.setImageResource(R.drawable.icon_shop_manager_bargain_bargain)
            }
            "expired" -> {
                holder.binding.ImgState.setImageResource(R.drawable.icon_shop_manager_bargain_stale)
            }
            else -> {
                // Clearing the drawable matters because rows are recycled; without it an unknown
                // or null stateCode would keep the previous row's icon.
                holder.binding.ImgState.setImageDrawable(null)
            }
        }

        // Item must be non-null here; "0" maps to the woman icon, "1" to the man icon, and
        // anything else hides the view.
        when (data!!.sex) {
            "0" -> {
                holder.binding.ImgSex.visibility = View.VISIBLE
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman)
            }
            "1" -> {
                holder.binding.ImgSex.visibility = View.VISIBLE
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man)
            }
            else -> {
                holder.binding.ImgSex.visibility = View.GONE
            }
        }
    }

    override fun getLayout() = R.layout.item_shop_manager_bargain_list
}
