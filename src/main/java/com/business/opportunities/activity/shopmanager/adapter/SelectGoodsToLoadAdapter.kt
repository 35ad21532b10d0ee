/*
 * Binds each goods item through data binding: the bean is set as the layout variable and
 * executePendingBindings applies it at once, so a recycled row does not keep showing the previous
 * item until the next frame.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemSelectGoodsToLoadBinding
import com.business.opportunities.entity.SelectGoodsEntity

class SelectGoodsToLoadAdapter(activity: Activity) : BaseRvAdapter<SelectGoodsEntity, ItemSelectGoodsToLoadBinding>(activity) {
    override fun getLayout() = R.layout.item_select_goods_to_load

    override fun onBindVH(
        bean: SelectGoodsEntity?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()
    }
}
