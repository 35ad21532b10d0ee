/*
 * Binds partner-store order detail rows. The bean goes into the layout's data binding, and then
 * three views are filled by hand from string codes. A sex code picks an icon or hides the view, an
 * order type code picks a category label that goes in brackets before the order title, and a
 * payment source code picks a payment label. Unknown order or payment codes give an empty label
 * rather than an error.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerPartnerStoreListBinding
import com.business.opportunities.entity.ShopRefereeConfigDetailListEntity

class ShopManagerPartnerStoreDetailListAdapter(activity: Activity) : BaseRvAdapter<ShopRefereeConfigDetailListEntity.DataBean.ListBean, ItemShopManagerPartnerStoreListBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_partner_store_list
    }

    /**
     * The order title is the fixed prefix, then the category label inside the 【】 brackets, then
     * orderTitle. For orderType "16" and a title X it becomes 订单名称：【虚拟商品】X, and an unknown type
     * leaves the brackets empty.
     */
    override fun onBindVH(bean: ShopRefereeConfigDetailListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int) {
        holder?.binding?.setBean(bean)
        holder?.binding?.executePendingBindings()


        // "0" and "1" make the sex icon visible with the matching image; anything else hides it.
        when(bean!!.sex){
            "0"->{
                (holder!!.binding as ItemShopManagerPartnerStoreListBinding).ImgSex.visibility =View.VISIBLE
                (holder!!.binding as ItemShopManagerPartnerStoreListBinding).ImgSex.setImageResource(R.drawable.icon_woman)
            }
            "1"->{
                (holder!!.binding as ItemShopManagerPartnerStoreListBinding).ImgSex.visibility =View.VISIBLE
                (holder!!.binding as ItemShopManagerPartnerStoreListBinding).ImgSex.setImageResource(R.drawable.icon_man)
            }
            else->(holder!!.binding as ItemShopManagerPartnerStoreListBinding).ImgSex.visibility =View.GONE
        }

        (holder!!.binding as ItemShopManagerPartnerStoreListBinding).TvOrderTitle!!.text =
                String.format("订单名称：【%s】%s",
                        when(bean.orderType){
                            "4" ->"实物商品"
                            "15" ->"商城二维码"
                            "16" ->"虚拟商品"
                            "17" ->"商城会员卡"
                            "18" ->"商城会员卡续费"
                            "19" ->"商城会员卡升级"
                            "5"  ->"会员卡"
                            else->""
                        },
                        bean.orderTitle
                )

        (holder!!.binding as ItemShopManagerPartnerStoreListBinding).TvPaymentSource!!.text =
                when(bean.paymentSource){
                    "1"->"支付宝"
                    "2"->"微信"
                    "3"->"银联"
                    "4"->"学习卡"
                    "5"->"现金"
                    "6"->"余额"
                    "7"->"兑换码"
                    "8"->"内部测试"
                    "9"->"积分兑换"
                    else->""
                }
    }

}
