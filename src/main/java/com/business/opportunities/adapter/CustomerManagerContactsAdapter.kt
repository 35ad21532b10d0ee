/*
 * Binds partner client contacts to rows. Data binding fills the fixed fields, then the code sets a
 * sex icon, a clue level label, and an interaction index whose colour band follows its value.
 * Tapping a row builds a MarketDataBaseEntity from the contact and opens
 * RadarCustomerDetailActivity with it.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemCustomerManagerContactsBinding
import com.business.opportunities.entity.MarketDataBaseEntity

class CustomerManagerContactsAdapter(activity: Activity) :
    BaseRvAdapter<ListDTO, ItemCustomerManagerContactsBinding>(activity) {
    public override fun getLayout(): Int {
        return R.layout.item_customer_manager_contacts
    }

    override fun onBindVH(
        bean: ListDTO?, holder:
        BaseRvAdapter<ListDTO, ItemCustomerManagerContactsBinding>.RvViewHolder?, position: Int
    ) {
        // holder and bean are dereferenced with !!, so the base adapter must pass both as
        // non-null.
        holder!!.binding.setBean(bean)
        holder.binding.executePendingBindings()
        // "0" shows the woman icon and "1" the man icon; anything else, including null, hides the
        // icon so a recycled row does not keep the previous contact's icon.
        if ("0" == bean!!.sex) {
            holder.binding.ImgSex.visibility = View.VISIBLE
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman)
        } else if ("1" == bean.sex) {
            holder.binding.ImgSex.visibility = View.VISIBLE
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man)
        } else {
            holder.binding.ImgSex.visibility = View.GONE
        }
        // Only 0 to 3 map to the "A类" to "D类" labels; any other level sets no text here.
        when (bean.clueLevel) {
            0 -> holder.binding.TvLevel.setText("A类")
            1 -> holder.binding.TvLevel.setText("B类")
            2 -> holder.binding.TvLevel.setText("C类")
            3 -> holder.binding.TvLevel.setText("D类")
        }
        // interactionRate is divided by 100 and printed with no decimals, so 4550 becomes 45.5 and
        // shows as "互动指数46%".
        val rate = bean.interactionRate.toDouble() / 100
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", rate))
        // The bands compare the unrounded rate, so 39.6 shows as 40% but still gets the under-40
        // colours; each band sets the text colour, stroke and icon tint together.
        if (rate < 20) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"))
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"))
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"))
        } else if (rate < 40) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"))
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"))
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"))
        } else if (rate < 60) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"))
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"))
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"))
        } else if (rate < 80) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"))
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"))
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"))
        } else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"))
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"))
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"))
        }
        holder.itemView.setOnClickListener {
            // The entity is built at click time from the bound bean; visitorType is fixed at 2 and
            // shareUserId is converted with toInt.
            val entity = MarketDataBaseEntity()
            entity.visitorName = bean.visitorName
            entity.visitorType = 2
            entity.shareUserId = bean.shareUserId.toInt()
            entity.trafficId = bean.trafficId
            entity.clueId = bean.clueId
            RadarCustomerDetailActivity.start(mActivity, entity)
        }
    }
}
