/*
 * Binds each top-level category row: it sets the row's title and fills a nested grid with a
 * RightClassifyListAdapter holding the category's children. The outer click listener is handed
 * down to each child adapter, so taps on child cells reach the owner's handler. The grid's column
 * count is taken from defaultSpanCount on every bind.
 */
package com.business.opportunities.adapter

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.AdapterRightClassifyItemBinding
import com.business.opportunities.entity.GoodsClassifyEntity

class RightClassifyAdapter :
    BaseRvAdapter<GoodsClassifyEntity.ClassifyData, AdapterRightClassifyItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.adapter_right_classify_item
    }

    /**
     * Read on each bind, so after changing it only rows bound afterwards get the new column count.
     */
    var defaultSpanCount = 3

    override fun onBindVH(
        bean: GoodsClassifyEntity.ClassifyData?,
        holder: RvViewHolder?,
        position: Int
    ) {
        // The unchecked cast requires the item layout to give the nested RecyclerView a
        // GridLayoutManager; it throws if the manager is missing, of another type, or if holder is
        // null.
        val lay= holder?.binding?.recyclerView?.layoutManager as GridLayoutManager
        Log.i("孙", "defaultSpanCount: "+defaultSpanCount)
        lay.spanCount =defaultSpanCount

        // A new child adapter is created on every bind, so recycled rows carry no child state
        // over.
        val adapter = RightClassifyListAdapter()

        // Without children, the category itself is shown as its only child
        if (bean?.children==null||bean.children!!.size==0){
            val copy=GoodsClassifyEntity.ClassifyData()
            copy.classifyImage=bean?.classifyImage
            copy.shopClassifyId=bean?.shopClassifyId
            copy.classifySequence=bean?.classifySequence
            copy.classifyName=bean?.classifyName
            val list=ArrayList<GoodsClassifyEntity.ClassifyData>()
            list.add(copy)
            // Written back into bean, so the one-item substitute stays in the data and later binds
            // skip this branch. A category "X" with null children binds as a one-cell grid showing
            // X.
            bean?.children=list
        }
        adapter.lists = bean?.children

        // Copies the current reference at bind time; reassigning the listener later does not reach
        // rows already bound.
        adapter.mOnItemClickListener = mOnItemClickListener
        holder?.binding?.recyclerView?.adapter = adapter

        holder?.binding?.tv?.text = bean?.classifyName
        holder?.itemView?.setOnClickListener {
        }
    }


}
