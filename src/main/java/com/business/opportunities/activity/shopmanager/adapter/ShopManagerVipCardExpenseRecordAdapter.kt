/*
 * Binds VIP card expense records. The bean is set through data binding, a payment-source label is
 * shown for codes "1" and "2" and hidden otherwise, and the status image is toggled from the
 * record's state.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerVipCardExpenseRecordBinding
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity

class ShopManagerVipCardExpenseRecordAdapter(activity: Activity) :
    BaseRvAdapter<ShopManagerOrderVipOrderListEntity.DataBean.ListBean, ItemShopManagerVipCardExpenseRecordBinding>(
        activity
    ) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_vip_card_expense_record
    }

    override fun onBindVH(
        bean: ShopManagerOrderVipOrderListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int
    ) {
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()
        // Reset to visible first because the else branch hides the label; without this, a recycled
        // row would stay hidden after showing an unknown source.
        holder?.binding?.TvPaymentSource?.visibility=View.VISIBLE
        when (bean?.paymentSource) {
            "1" -> {
                holder?.binding?.TvPaymentSource?.text = "支付宝"
            }
            "2" -> {
                holder?.binding?.TvPaymentSource?.text = "微信"
            }
            else -> {
                holder?.binding?.TvPaymentSource?.visibility=View.GONE
            }
        }
        // State "1" hides the status image; any other value, including a null bean, shows it.
        if (bean?.state =="1") {
            holder?.binding?.ImgStatus?.visibility = View.GONE
        } else {
            holder?.binding?.ImgStatus?.visibility = View.VISIBLE
        }
    }
}
