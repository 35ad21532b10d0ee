/*
 * Binds SelectBean items to navigation rows that show an icon and a title, and forwards row taps
 * to an optional listener.
 */
package com.business.opportunities.activity.share.folder.adapter

import android.view.View
import android.widget.ImageView
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.wj.uikit.adapter.BaseRecyclerViewAdapter
import com.wj.uikit.adapter.OnItemClickListener
import com.business.opportunities.adapter.ViewHolder

class NavAdapter : BaseRecyclerViewAdapter<SelectBean?>() {
    var itemClickListener: OnItemClickListener<SelectBean?>? = null
    override fun inflaterLayout(position: Int): Int {
        return R.layout.item_nav
    }

    override fun convert(holder: ViewHolder?, bean: SelectBean?, position: Int) {
        if (bean != null) {
            // Unlike the pop-up adapter, this one applies the id as an image resource with no
            // special case for 0.
            holder?.getView<ImageView>(R.id.iv1)?.let { bean.id.let { it1 -> it.setImageResource(it1) } }
        }
        holder?.setText(R.id.tv, bean?.title)

        // Taps report the bean and the position it had when the row was bound.
        holder?.itemView?.setOnClickListener{ itemClickListener?.onClick(bean,position) }
    }
}
