/*
 * Binds each VIP user row. The bean drives the data-binding layout, then the sex icon and the time
 * text are set by hand after the pending bindings run.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerVipUserListBinding
import com.business.opportunities.entity.ShopManagerOrderVipUserListEntity

class ShopManagerVipUserListAdapter(activity: Activity) :
    BaseRvAdapter<ShopManagerOrderVipUserListEntity.DataBean.ListBean, ItemShopManagerVipUserListBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_vip_user_list
    }

    override fun onBindVH(
        bean: ShopManagerOrderVipUserListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()
        // "0" shows the woman icon, "1" the man icon and any other value hides it. Every branch
        // sets visibility because a recycled holder may still carry its previous row's state.
        when (bean!!.sex) {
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

        // The text is cut at the last colon and its dashes become slashes, so yyyy-MM-dd HH:mm:ss
        // shows as yyyy/MM/dd HH:mm. gmtCreate must contain a colon, or substring gets -1 and
        // throws.
        holder?.binding?.TvTime?.setText(
            String.format(
                "有效期：%s～%s",
                bean.gmtCreate.substring(0, bean.gmtCreate.lastIndexOf(":")).replace("-", "/"),
                bean.gmtCreate.substring(0, bean.gmtCreate.lastIndexOf(":")).replace("-", "/")
            )
        )
    }

}
