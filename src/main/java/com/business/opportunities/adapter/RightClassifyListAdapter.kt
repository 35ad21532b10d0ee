/*
 * Binds one child category cell: its name as text and its image loaded with Glide, falling back to
 * the default classify drawable when loading fails.
 */
package com.business.opportunities.adapter

import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.AdapterRightClassifyListItemBinding
import com.business.opportunities.entity.GoodsClassifyEntity

class RightClassifyListAdapter :
    BaseRvAdapter<GoodsClassifyEntity.ClassifyData, AdapterRightClassifyListItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.adapter_right_classify_list_item
    }

    override fun onBindVH(
        bean: GoodsClassifyEntity.ClassifyData?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.tv?.text = bean?.classifyName
        if (holder != null) {
            // Image loading is skipped when the holder has no context, leaving whatever image the
            // recycled view last showed.
            holder.context?.let {
                Glide.with(it).load(bean?.classifyImage)
                    .error(R.mipmap.default_classify).into(holder.binding.iv)
            }
        }
    }


}
