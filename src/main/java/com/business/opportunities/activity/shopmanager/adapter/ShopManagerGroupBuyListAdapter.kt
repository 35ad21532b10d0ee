/*
 * Binds one group-buy row per list entry through the inherited recycler adapter. The bean is
 * pushed into the generated data binding, and then two status images are set by hand from string
 * codes. Both the state icon and the sex icon are reset in their fallback branches, so a recycled
 * row never keeps the previous entry's image.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerGroupBuyListBinding
import com.business.opportunities.entity.ShopListGroupFoundEntity

class ShopManagerGroupBuyListAdapter(activity: Activity) : BaseRvAdapter<ShopListGroupFoundEntity.DataBean.ListBean, ItemShopManagerGroupBuyListBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_group_buy_list
    }

    override fun onBindVH(bean: ShopListGroupFoundEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int) {
        (holder!!.binding as ItemShopManagerGroupBuyListBinding).setBean(bean)
        // Flushes the binding now, so the bound fields show this row's data before the images
        // below are changed, instead of waiting for the next frame.
        holder.binding?.executePendingBindings()

        // State codes "0", "1" and "2" pick the open, success and failure icons. Any other code
        // shows no icon.
        when(bean?.getState()){
            "0"->(holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgState.setImageResource(R.drawable.icon_shop_manager_group_buy_open_group)
            "1"->(holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgState.setImageResource(R.drawable.icon_shop_manager_group_buy_success)
            "2"->(holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgState.setImageResource(R.drawable.icon_shop_manager_group_buy_failure)
            else->(holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgState.setImageDrawable(null)
        }

        // Sex code "0" shows the woman icon and "1" the man icon. Any other value, including null,
        // hides the view with GONE so it takes no space in the row.
        when(bean!!.getSex()){
            "0"->{
                (holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgSex.visibility =View.VISIBLE
                (holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgSex.setImageResource(R.drawable.icon_woman)
            }
            "1"->{
                (holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgSex.visibility =View.VISIBLE
                (holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgSex.setImageResource(R.drawable.icon_man)
            }
            else->(holder!!.binding as ItemShopManagerGroupBuyListBinding).ImgSex.visibility =View.GONE

        }

    }
}
