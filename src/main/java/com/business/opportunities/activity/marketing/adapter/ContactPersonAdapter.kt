/*
 * Binds one partner client contact row: Glide loads the visitor avatar into iv_avatar, showing the
 * default portrait while loading and when loading fails, and the name and position text views are
 * filled from the same item.
 */
package com.business.opportunities.activity.marketing.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity
import com.business.opportunities.adapter.ViewHolder
import com.business.opportunities.base.BaseRecycleViewAdapter

class ContactPersonAdapter : BaseRecycleViewAdapter<PartnerClientEntity.DataDTO.ListDTO>() {
    override fun inflaterLayout(viewType: Int): Int {
        return R.layout.adapter_contact_person
    }

    override fun convert(holder: ViewHolder?, data: PartnerClientEntity.DataDTO.ListDTO?, position: Int) {
        // A null holder skips binding entirely, while a null data item still binds and passes null
        // values to Glide and setText.
        holder?.let {
            Glide.with(it.context).load(data?.visitorAvatar)
                .placeholder(R.drawable.bg_default_portrait)
                .error(R.drawable.bg_default_portrait)
                .into(it.getView<ImageView>(R.id.iv_avatar))
            it.setText(R.id.tv_name,data?.visitorName)
            it.setText(R.id.tv_post,data?.cluePosition)
        }
    }
}
