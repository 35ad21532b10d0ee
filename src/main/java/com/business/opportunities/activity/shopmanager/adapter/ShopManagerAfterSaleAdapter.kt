/*
 * Binds each after-sale refund application to a data-bound list row: a sex icon, a corner badge
 * and one action button. The badge is worked out in two steps, first a shipping label from
 * orderState and then a combined label from refundType, which is matched to a drawable. Rows with
 * approvalState "0" show a dispose button only when MyApplication reports isIsadministrator, and
 * all other rows show a check button. A click copies the row's item and position into the listener
 * and then calls it.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerAfterSaleBinding
import com.business.opportunities.entity.ShopManagerRefundApplyListEntity
import com.business.opportunities.myapplication.MyApplication

class ShopManagerAfterSaleAdapter(activity: Activity) :
    BaseRvAdapter<ShopManagerRefundApplyListEntity.DataBean.ListBean, ItemShopManagerAfterSaleBinding>(
        activity
    ){

    /**
     * The adapter sets bean and index just before calling toDispose or toCheck, so implementations
     * read them inside the callback; each click overwrites them.
     */
    interface OnItemOperateListener{
        var bean:ShopManagerRefundApplyListEntity.DataBean.ListBean?
        var index:Int
        fun toDispose()
        fun toCheck()
    }

    var mOnItemOperateListener:OnItemOperateListener?=null

    override fun onBindVH(
        data: ShopManagerRefundApplyListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.bean = data
        holder?.binding?.executePendingBindings()

        // Requires non-null data; "0" shows the woman icon, "1" the man icon, and other values
        // hide the view.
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


        // Example: orderState "2" with refundType "0" and a non-empty expressNum gives "已发货"; with
        // refundType "1" it gives "未发货", as do "1", "3" and unlisted codes.
        val orderState = when (data.orderState) {
            "1",
            "3" -> {
                "未发货"
            }
            "2" -> {
                if ("0" == data.refundType) {//退款分为两种，分别为退款不退货/退货退款,只退款的话需要判断有无物流。
                    if (data.expressNum.isNotEmpty()) {
                        "已发货"
                    } else {
                        "未发货"
                    }
                } else {
                    "未发货"
                }
            }
            "4" -> {
                "已发货"
            }
            else -> {
                "未发货"
            }
        }

        // Only type "0" keeps the shipping label, so "未发货" becomes "未发货仅退款"; "1" ignores it, and
        // other types give an empty string.
        val finalState =  when(data.refundType){//退款类型
            "0" -> {
                "$orderState"+"仅退款"
            }
            "1" -> {
                "退货退款"
            }
            else -> {
                ""
            }
        }
        holder.binding?.ImgState?.setImageResource(
            when (finalState) {
                "已发货仅退款" -> {
                    R.drawable.icon_corner_state_3
                }
                "退货退款" -> {
                    R.drawable.icon_corner_state_2
                }
                "未发货仅退款" -> {
                    R.drawable.icon_corner_state_1
                }
                else -> {
                    // Unmatched labels, the empty one included, pass resource 0, leaving no badge
                    // image.
                    0
                }
            }
        )

        //审批状态
        when (data.approvalState) {
            "0" -> {//审批中
                if(MyApplication.getInstance().isIsadministrator){
                    holder.binding.TvDispose.visibility = View.VISIBLE.also { holder.binding.TvCheck.visibility = View.GONE }
                }else{
                    holder.binding.TvDispose.visibility = View.GONE.also { holder.binding.TvCheck.visibility = View.GONE }
                }
                holder.binding.TvDispose.setOnClickListener {
                    mOnItemOperateListener?.also {
                        it.bean = data
                        it.index = position
                        it.toDispose()
                    }
                }
                // Rows are recycled, so a listener that an earlier bind set on TvCheck is cleared
                // here.
                holder.binding.TvCheck.setOnClickListener(null)
            }
            else -> {//审批后
                holder.binding.TvDispose.visibility = View.GONE.also { holder.binding.TvCheck.visibility = View.VISIBLE }
                holder.binding.TvDispose.setOnClickListener(null)
                holder.binding.TvCheck.setOnClickListener {
                    mOnItemOperateListener?.also {
                        it.bean = data
                        it.index = position
                        it.toCheck()
                    }
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_shop_manager_after_sale
}
