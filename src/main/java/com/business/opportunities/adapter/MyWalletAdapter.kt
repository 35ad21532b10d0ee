/*
 * Renders wallet income rows. An income type code becomes a label, the payment time is formatted
 * to the second, and the amount is divided by 100. The amount is shown with a sign and a colour
 * that depend on whether it is negative, zero or positive.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.graphics.Color
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemMyWalletBinding
import com.business.opportunities.entity.MyWalletAllIncomeEntity

/**
 *
 * 功能描述: 我的钱包
 *
 */
class MyWalletAdapter(activity: Activity?) :
    BaseRvAdapter<MyWalletAllIncomeEntity.DataBean.ListBean, ItemMyWalletBinding>(activity) {

    override fun onBindVH(
        bean: MyWalletAllIncomeEntity.DataBean.ListBean?,
        holder: BaseRvAdapter<MyWalletAllIncomeEntity.DataBean.ListBean, ItemMyWalletBinding>.RvViewHolder,
        position: Int,
    ) {
        // Codes 1 to 7 map to fixed labels. Code 8 uses the refund label when price is negative.
        // Any other code gives empty text, and a null bean or type clears the text.
        holder.binding.TvIncomeType.text = if (bean?.incomeType == null) null else when (bean.incomeType) {
            "1" -> "推荐奖励"
            "2" -> "分销"
            "3" -> "打赏"
            "4" -> "奖励"
            "5" -> "授课"
            "6" -> "抽奖"
            "7" -> "返利"
            "8" -> if (bean.price < 0) "商品分销退款" else "商品分销"
            else -> ""
        }

        bean?.gmtPayment?.let {
            holder.binding.TvGmtPayment.text = DateTimeUtils.format(
                it,
                "yyyy/MM/dd HH:mm:ss"
            )
        }

        // For example, -1234.0 shows "-12.34" in dark text, 0.0 shows "0" in red, and 1234.0 shows
        // "+12.34" in red. Negative amounts need no added sign because the format already prints
        // the minus.
        if (bean!!.price < 0) {
            holder.binding.TvPrice.setTextColor(Color.parseColor("#333333"))
            holder.binding.TvPrice.text = "${String.format("%.2f", bean.price / 100)}"
        } else {
            if (bean.price == 0.0) {
                holder.binding.TvPrice.text = "0"
                holder.binding.TvPrice.setTextColor(Color.parseColor("#FF5A5A"))
            } else {
                holder.binding.TvPrice.setTextColor(Color.parseColor("#FF5A5A"))
                holder.binding.TvPrice.text = "+${String.format("%.2f", bean.price / 100)}"
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_my_wallet
    }
}
