/*
 * Lists the bottom navigation entries of a mini program. Each row shows the entry title, greyed
 * out when isShow is false. A tap does not call a listener; it broadcasts the entry as a link
 * selection on the LiveEventBus channel AppConstant.SelectLink.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.graphics.Color
import com.business.opportunities.R
import com.business.opportunities.activity.card.bean.SelectLinkBean
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemMiniNavigationbarListBinding
import com.business.opportunities.entity.CardDisplaySettingEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *
 * 功能描述:小程序底部导航item_mini_navigationbar_list
 *
 */
class MiniNavigationBarItemAdapter(activity: Activity?) :
    BaseRvAdapter<CardDisplaySettingEntity.DataBean, ItemMiniNavigationbarListBinding>(activity) {

    override fun onBindVH(
        bean: CardDisplaySettingEntity.DataBean,
        holder: BaseRvAdapter<CardDisplaySettingEntity.DataBean, ItemMiniNavigationbarListBinding>.RvViewHolder,
        position: Int,
    ) {
        holder.binding.tvContent.text = bean.title

        holder.itemView.setOnClickListener {
            // The link carries the entry type as text, its url and the fixed tag "tabbarSelect".
            // The title is set on the next line because it is not passed to the constructor here.
            val linkBean = SelectLinkBean(
                bean.type.toString(),
                bean.url,
                "tabbarSelect"
            )
            linkBean.title = bean.title
            LiveEventBus.get<Any>(AppConstant.SelectLink).post(linkBean)
        }
        // The colour is set on every bind, so a recycled row never keeps the shade of the entry it
        // showed before.
        holder.binding.tvContent.setTextColor(Color.parseColor(if (bean.isShow) "#333333" else "#999999"))
    }

    override fun getLayout(): Int {
        return R.layout.item_mini_navigationbar_list
    }

}
