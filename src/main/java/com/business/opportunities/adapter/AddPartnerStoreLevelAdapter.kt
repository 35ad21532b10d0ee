/*
 * Lists level entries in a RecyclerView, reusing the add-partner-store person row layout and
 * showing only each entry's level name in its title.
 */
package com.business.opportunities.adapter

import android.app.Activity

import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.bean.LevelEntity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemAddPartnerStorePersonBinding

class AddPartnerStoreLevelAdapter(activity: Activity) :
    BaseRvAdapter<LevelEntity.DataDTO, ItemAddPartnerStorePersonBinding?>(activity) {
    public override fun getLayout(): Int {
        return R.layout.item_add_partner_store_person
    }

    override fun onBindVH(
        bean: LevelEntity.DataDTO?,
        holder:
        BaseRvAdapter<LevelEntity.DataDTO, ItemAddPartnerStorePersonBinding?>.RvViewHolder?,
        position: Int
    ) {
        // Safe calls are used throughout, so a null holder or binding skips the update, and a null
        // bean sets the title text to null.
        holder?.binding?.TvTitle?.text = bean?.levelName
    }
}
