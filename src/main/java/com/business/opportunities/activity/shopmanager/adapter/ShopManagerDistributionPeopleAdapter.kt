/*
 * Binds each distribution member record to a list row, choosing a sex icon and a display name
 * after the data binding has been applied.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerDistributionPeopleBinding
import com.business.opportunities.entity.DistributionListEntity

class ShopManagerDistributionPeopleAdapter(activity: Activity) :
    BaseRvAdapter<DistributionListEntity.DataBean.ListBean, ItemShopManagerDistributionPeopleBinding>(
        activity
    ){

    override fun onBindVH(
        data: DistributionListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.bean = data
        holder?.binding?.executePendingBindings()

        // Requires non-null data; "0" shows the woman icon, "1" the man icon, and any other value
        // hides the view.
        when (data!!.sex) {
            "0" -> {
                holder!!.binding.ImgSex.visibility = View.VISIBLE
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman)
            }
            "1" -> {
                holder!!.binding.ImgSex.visibility = View.VISIBLE
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man)
            }
            else -> {
                holder!!.binding.ImgSex.visibility = View.GONE
            }
        }

        // Reads the item back from the binding rather than from data; a null or empty realName
        // falls back to nickName, so realName "" with nickName "X" shows "X".
        if (!TextUtils.isEmpty(holder.binding?.bean?.realName)){
            holder.binding?.TvRealName?.text = holder.binding?.bean?.realName
        }else{
            holder.binding?.TvRealName?.text = holder.binding?.bean?.nickName
        }
    }

    override fun getLayout() = R.layout.item_shop_manager_distribution_people
}
