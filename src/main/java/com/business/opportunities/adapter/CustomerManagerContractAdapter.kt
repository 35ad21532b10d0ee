/*
 * Binds contract list rows through data binding, then colours the payment status and builds a
 * date-range string from the start and end timestamps.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.graphics.Color

import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemCustomerManagerContractBinding
import com.business.opportunities.entity.CrmClueContractPageEntity.DataBean.ListBean

class CustomerManagerContractAdapter(activity: Activity) :
    BaseRvAdapter<ListBean, ItemCustomerManagerContractBinding>(activity) {
    public override fun getLayout(): Int {
        return R.layout.item_customer_manager_contract
    }

    override fun onBindVH(
        bean: ListBean?, holder:
        BaseRvAdapter<ListBean, ItemCustomerManagerContractBinding>.RvViewHolder?, position: Int
    ) {
        holder!!.binding.setBean(bean)
        holder.binding.executePendingBindings()
        holder.binding.TvIsPayment.setTextColor(Color.parseColor(if (bean!!.isPayment == 1) "#333333" else "#E60012"))
        val startStr: String
        val endStr: String
        // A timestamp of 0 or below counts as unset and becomes an empty string instead of a
        // formatted date.
        if (bean.gmtStart > 0) {
            startStr = DateTimeUtils.format(bean.gmtStart, "yyyy/MM/dd")
        } else {
            startStr = ""
        }
        if (bean.gmtEnd > 0) {
            endStr = DateTimeUtils.format(bean.gmtEnd, "yyyy/MM/dd")
        } else {
            endStr = ""
        }
        // If both dates are unset the row shows "--". If only one is set the tilde stays, so a
        // missing end shows as the start date followed by a bare "~".
        holder.binding.TvTime.setText(if (startStr.length == 0 && endStr.length == 0) "--" else "$startStr~$endStr")
    }
}
