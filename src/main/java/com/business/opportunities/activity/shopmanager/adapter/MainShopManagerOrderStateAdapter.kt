/*
 * Shows order-state items whose labels are bound on a full bind, while the count and a today
 * marker are redrawn in place through RecyclerView payloads. The caller fills the list first, then
 * calls refreshCount for each index. That stores the numbers in the list and sends a payload, so
 * only the count views change.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemMainShopManagerOrderStateBinding
import com.business.opportunities.entity.ShareTopResEntity

class MainShopManagerOrderStateAdapter(activity: Activity) : BaseRvAdapter<ShareTopResEntity, ItemMainShopManagerOrderStateBinding>(activity) {
    override fun getLayout() = R.layout.item_main_shop_manager_order_state

    override fun onBindVH(
        bean: ShareTopResEntity?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.TvState?.text = bean?.name
    }

    override fun onBindVH(
        bean: ShareTopResEntity?,
        holder: RvViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The divider is hidden only on the first item, on both full and partial binds.
        holder?.binding?.viewCenterLine?.visibility = if (position == 0) View.GONE else View.VISIBLE
        if (payloads.isNotEmpty()) {

            holder?.binding?.TvCount?.text = "${bean?.count}"
            // The marker shows when todayCount is above zero, so 3 shows it and 0 hides it;
            // todayCount must be non-null here.
            holder?.binding?.viewState?.visibility =
                if (bean?.todayCount!! > 0
                ) View.VISIBLE
                else View.GONE
        } else {
            // An empty payload list defers to the base class for a full bind.
            super.onBindVH(bean, holder, position, payloads)
        }

    }

    fun refreshCount(index: Int, count: Int, todayCount: Long) {
        // Out-of-range indices are ignored; for example, index 4 on a four-item list changes
        // nothing.
        if (mLists.size > index) {
            mLists[index].count = count
            mLists[index].todayCount = todayCount
            // a non-empty payload makes onBindVH refresh only the counts
            notifyItemChanged(index, 1)
        }
    }
}
