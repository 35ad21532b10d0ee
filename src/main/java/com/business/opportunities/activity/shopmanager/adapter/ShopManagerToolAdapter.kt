/*
 * Shows tool items with an icon, a title and a count badge. refreshCountByName changes one item's
 * count and notifies with a payload. The payload-aware onBindVH then redraws only the badge
 * instead of rebinding the whole row.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerToolBinding
import com.business.opportunities.entity.ShopManagerToolItemEntity

class ShopManagerToolAdapter(activity: Activity) :
    BaseRvAdapter<ShopManagerToolItemEntity, ItemShopManagerToolBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_tool
    }

    /**
     * A non-empty payload, as sent by refreshCountByName, means only the count changed, so only
     * the badge is redrawn.
     */
    override fun onBindVH(
        bean: ShopManagerToolItemEntity?, holder: RvViewHolder?, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            if (bean != null) {
                showCount(bean, holder)
            }
        } else {
            // The full bind redraws the badge together with the icon and title.
            super.onBindVH(bean, holder, position, payloads)
        }
    }

    override fun onBindVH(bean: ShopManagerToolItemEntity?, holder: RvViewHolder?, position: Int) {
        bean?.let {
            holder?.binding?.ImgRes?.setImageResource(it.res)
            showCount(it, holder)
        }
        bean?.title?.let {
            holder?.binding?.TvTitle?.text = it
        }
    }

    private fun showCount(bean: ShopManagerToolItemEntity, holder: RvViewHolder?) {
        when {
            // A count of 0 or less hides the badge; a count of 5 shows the text "5".
            bean.count > 0 -> {
                holder?.binding?.TvCount?.visibility = View.VISIBLE
                holder?.binding?.TvCount?.text = "${bean.count}"
            }
            else -> {
                holder?.binding?.TvCount?.visibility = View.GONE
            }
        }
    }

    /**
     * 根据名字刷新数量
     */
    fun refreshCountByName(name: String, count: Int) {
        // Only the first item whose title equals the name is updated; a name that matches nothing
        // changes nothing.
        for ((index, shopManagerToolItemEntity) in mLists.withIndex()) {
            if (shopManagerToolItemEntity.title == name) {
                mLists[index].count = count
                // The payload's value is never read; only the fact that the payload list is
                // non-empty selects the badge-only path.
                notifyItemChanged(index, 1)
                break
            }
        }
    }
}
