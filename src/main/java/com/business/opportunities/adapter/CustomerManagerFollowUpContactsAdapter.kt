/*
 * Binds contact rows for the write-follow-up screen purely through data binding, passing each
 * contact to the layout's user variable.
 */
package com.business.opportunities.adapter

import android.app.Activity

import com.business.opportunities.R
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemCustomerWriteFollowUpContactsBinding

class CustomerManagerFollowUpContactsAdapter(activity: Activity) :
    BaseRvAdapter<ListDTO, ItemCustomerWriteFollowUpContactsBinding>(activity) {
    public override fun getLayout(): Int {
        return R.layout.item_customer_write_follow_up_contacts
    }

    override fun onBindVH(
        bean: ListDTO?, holder:
        BaseRvAdapter<ListDTO, ItemCustomerWriteFollowUpContactsBinding>.RvViewHolder?, position: Int
    ) {
        holder!!.binding.setUserBean(bean)
        // Running the pending bindings at once fills the row during this bind instead of on the
        // next frame, so RecyclerView measures it with its data.
        holder.binding.executePendingBindings()
    }
}
