/*
 * Binds each distribution detail record to a list row: data binding sets the item, then the
 * adapter fills three name labels from the first, second and third user beans and picks a sex
 * icon.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerDistributionDetailBinding
import com.business.opportunities.entity.DistributionDetailListEntity

class ShopManagerDistributionDetailAdapter(activity: Activity) :
    BaseRvAdapter<DistributionDetailListEntity.DataBean.ListBean, ItemShopManagerDistributionDetailBinding>(
        activity
    ){

    override fun onBindVH(
        data: DistributionDetailListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.bean = data
        holder?.binding?.executePendingBindings()

        // Null data, a null user bean or an empty realName all fall to the else branch; a realName
        // "X" shows as "/X", while the empty label is set explicitly so a recycled row drops the
        // old name.
        if (!TextUtils.isEmpty(data?.firstUserBean?.realName) == true){
            holder?.binding?.tvFirst?.text = "/"+data?.firstUserBean?.realName
        }else{
            holder?.binding?.tvFirst?.text = ""
        }

        if (!TextUtils.isEmpty(data?.secondUserBean?.realName) == true){
            holder?.binding?.tvSecond?.text = "/"+data?.secondUserBean?.realName
        }else{
            holder?.binding?.tvSecond?.text = ""
        }

        if (!TextUtils.isEmpty(data?.thirdUserBean?.realName) == true){
            holder?.binding?.tvThird?.text = "/"+data?.thirdUserBean?.realName
        }else{
            holder?.binding?.tvThird?.text = ""
        }

        // Unlike the labels above, this step requires non-null data; "0" shows the woman icon, "1"
        // the man icon, and other values hide it.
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
    }

    override fun getLayout() = R.layout.item_shop_manager_distribution_detail
}
