/*
 * Renders withdrawal record rows with the application time, arrival time, amount, account type and
 * order number. "--" is shown wherever a time is zero or the payment id is null or empty.
 */
package com.business.opportunities.adapter

import android.app.Activity
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.Util.Utils
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemMyWalletRecordBinding
import com.business.opportunities.entity.OrderListUserBalanceEntity

/**
 *
 * 功能描述: 钱包提现记录
 *
 */
class MyWalletRecordAdapter(activity: Activity?) :
    BaseRvAdapter<OrderListUserBalanceEntity.DataBean.ListBean, ItemMyWalletRecordBinding>(activity) {

    override fun onBindVH(
        bean: OrderListUserBalanceEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int,
    ) {
        // A timestamp of 0 counts as not set, so it is shown as "--" instead of being formatted.
        holder?.binding?.TvApplyTime?.text = "申请：${
            if (bean!!.gmtCreate != 0L) DateTimeUtils.format(
                bean.gmtCreate,
                "yyyy/MM/dd HH:mm"
            ) else "--"
        }"
        holder?.binding?.TvGetTime?.text = "到账：${
            if (bean!!.gmtPayment != 0L) DateTimeUtils.format(
                bean.gmtPayment,
                "yyyy/MM/dd HH:mm"
            ) else "--"
        }"
        holder?.binding?.TvMoney?.text = "${Utils.formatData(bean!!.price, 100) }"
        // Only a paymentSource of "1" gives the first label. Every other value, including null,
        // shows the second label.
        holder?.binding?.TvAccountType?.text = if ("1" == bean?.paymentSource)"支付宝" else "微信"
        holder?.binding?.TvOrderNo?.text = "订单号：${ if (bean?.paymentId.isNullOrEmpty()) "--" else if (bean != null) bean.paymentId else null}"
    }

    override fun getLayout(): Int {
        return R.layout.item_my_wallet_record
    }
}
