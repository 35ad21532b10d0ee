/*
 * Draws the left category list with one highlighted row, whose index is kept in select. Tapping a
 * different row moves the highlight, redraws every row and then reports the tap. setSelect1 moves
 * the highlight from outside without reporting it.
 */
package com.business.opportunities.adapter

import android.graphics.Color
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.AdapterLeftCalssifyItemBinding
import com.business.opportunities.entity.GoodsClassifyEntity

/**
 *
 * 功能描述:左侧分类
 *
 */
class LeftClassifyAdapter : BaseRvAdapter<GoodsClassifyEntity.ClassifyData, AdapterLeftCalssifyItemBinding>() {

    /**
     * Index of the highlighted row. Starting at 0 highlights the first category until something
     * changes it.
     */
    var select = 0
    override fun onBindVH(
        bean: GoodsClassifyEntity.ClassifyData?,
        holder: RvViewHolder?,
        position: Int,
    ) {

        holder?.binding?.tv?.text = bean?.classifyName

        if(select == position){
            holder?.binding?.vLine?.visibility =View.VISIBLE
            holder?.binding?.tv?.setTextColor(Color.parseColor("#4F91FF"))
            holder?.binding?.fl?.setBackgroundColor(Color.parseColor("#ffffff"))
        }else{
            holder?.binding?.vLine?.visibility =View.GONE
            holder?.binding?.tv?.setTextColor(Color.parseColor("#333333"))
            holder?.binding?.fl?.setBackgroundColor(Color.parseColor("#f8f8f8"))
        }

        holder?.itemView?.setOnClickListener {
            // A tap on the row that is already highlighted is ignored, so the listener fires only
            // on a real change of selection.
            if(select!=position){
                select=position;
                notifyDataSetChanged()
                mOnItemClickListener?.onItem(position,bean)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.adapter_left_calssify_item;
    }

    /**
     * Unlike a tap, this redraws the list but never calls the item listener.
     */
    fun setSelect1(selectIndex: Int){
        select=selectIndex;
        notifyDataSetChanged()
    }
}
