/*
 * Binds each VIP order row: it sets the data-binding bean, then fills in the payment-source label,
 * the sex icon, the expense-record link and a refund button. The refund button is shown only for
 * orders with state "1" when AppConstant.isManager() is true. Tapping it loads the row position
 * and bean into the listener and then calls toRefund(). The owner can then call setState to change
 * that row's state, which rebinds the row and re-evaluates the button.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.ShopManagerVipCardExpenseRecordActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerVipOrderListBinding
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity
import com.business.opportunities.setting.AppConstant

class ShopManagerVipOrderListAdapter(activity: Activity) : BaseRvAdapter<ShopManagerOrderVipOrderListEntity.DataBean.ListBean?, ItemShopManagerVipOrderListBinding?>(activity) {
    var mOnItemOperateListener: OnItemOperateListener? = null
    override fun onBindVH(bean: ShopManagerOrderVipOrderListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int) {
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()
        // A paymentSource of "1" picks the first label; any other value, null included, falls
        // through to the second.
        holder?.binding?.TvPaymentSource?.text = if ("1" == bean?.paymentSource) "支付宝" else "微信"

        // userSex "0" shows the woman icon and "1" the man icon. Any other value hides the icon
        // with GONE, so a recycled row does not keep the previous row's icon.
        if ("0" == bean!!.userSex) {
            holder!!.binding!!.ImgSex.visibility = View.VISIBLE
            holder.binding!!.ImgSex.setImageResource(R.drawable.icon_woman)
        } else if ("1" == bean.userSex) {
            holder!!.binding!!.ImgSex.visibility = View.VISIBLE
            holder.binding!!.ImgSex.setImageResource(R.drawable.icon_man)
        } else {
            holder!!.binding!!.ImgSex.visibility = View.GONE
        }

        holder.binding!!.TvRecord.setOnClickListener {
            ShopManagerVipCardExpenseRecordActivity.start(mActivity,bean.userId)
        }

        if("1" == bean.state){//可退款
            if (AppConstant.isManager()){
                holder.binding?.TvRefund?.visibility = View.VISIBLE
                holder.binding?.TvRefund?.setOnClickListener {
                    if (null != mOnItemOperateListener) {
                        // Index and bean are set before toRefund() so the listener can read from
                        // these fields which row was tapped.
                        mOnItemOperateListener?.index = position
                        mOnItemOperateListener?.bean = bean
                        mOnItemOperateListener?.toRefund()
                    }
                }
            }else{
                holder.binding?.TvRefund?.visibility = View.GONE
            }
        }else{
            holder.binding?.TvRefund?.visibility = View.GONE
            // Clearing the listener stops a recycled holder from still firing a refund for a
            // non-refundable order.
            holder.binding?.TvRefund?.setOnClickListener(null)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_shop_manager_vip_order_list
    }

    fun setState(index:Int,state:String){
        // Only an index below the list size is written; for example, with 5 rows an index of 5 is
        // ignored. notifyItemChanged then rebinds that one row.
        if (mLists.size > index) {
            mLists[index]!!.state = state
            notifyItemChanged(index)
        }
    }

    interface OnItemOperateListener {
        var index: Int
        var bean: ShopManagerOrderVipOrderListEntity.DataBean.ListBean?
        fun toRefund()
    }
}
