/*
 * Shows the app icon choices as a single-select list. The row whose position equals `selectIndex`
 * gets the checked drawable and a blue title, and every other row gets the unchecked drawable and
 * a dark grey title.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.graphics.Color
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemSettingAppIconBinding
import com.business.opportunities.entity.ShareTopResEntity

class SettingAppIconAdapter(activity: Activity?) :
    BaseRvAdapter<ShareTopResEntity, ItemSettingAppIconBinding>(activity) {

    /**
     * Starts at 0, so the first row shows as selected until `set` is called.
     */
    var selectIndex = 0
    /**
     * Rebinds every row, so the row that was selected before is redrawn unchecked as well.
     */
    fun set(value: Int) {
        selectIndex = value
        notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.item_setting_app_icon
    }

    override fun onBindVH(
        bean: ShareTopResEntity?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder!!.binding.TvTitle.text = bean!!.name
        holder.binding.ImgState.setImageResource(if (selectIndex == position) R.drawable.check_customer_level_true
        else R.drawable.check_customer_level_false)
        holder.binding.ImgRes.setImageResource(bean.res)
        holder.binding.TvTitle.setTextColor(
            Color.parseColor(
                if (selectIndex == position) "#4F91FF" else "#333333"
            )
        )
    }
}
