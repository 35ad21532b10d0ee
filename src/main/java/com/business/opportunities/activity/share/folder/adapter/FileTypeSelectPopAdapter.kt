/*
 * Binds SelectBean items to rows of a pop-up selection list, each with an optional icon and a
 * colored title, and passes row taps to the assigned OnItemClickListener.
 */
package com.business.opportunities.activity.share.folder.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.wj.uikit.adapter.BaseRecyclerViewAdapter
import com.wj.uikit.adapter.OnItemClickListener
import com.business.opportunities.adapter.ViewHolder

class FileTypeSelectPopAdapter : BaseRecyclerViewAdapter<SelectBean?>() {
    /**
     * The click lambda reads this property when a row is tapped, so it can be set after binding;
     * while it is null, taps do nothing.
     */
    var itemClickListener: OnItemClickListener<SelectBean?>? = null
    override fun inflaterLayout(position: Int): Int {
        return R.layout.item_select_pop
    }

    override fun convert(holder: ViewHolder?, bean: SelectBean?, position: Int) {

        if (bean != null) {
            val iconId = bean.id
            // An id of 0 means the item has no icon
            if (bean != null && bean.id == 0) {
                holder?.getView<ImageView>(R.id.iv1)?.setVisibility(View.GONE)
            } else {
                holder?.getView<ImageView>(R.id.iv1)?.setVisibility(View.VISIBLE)
                // The bean's id is used directly as a drawable resource id.
                holder?.getView<ImageView>(R.id.iv1)?.let { holder?.getView<ImageView>(R.id.iv1)?.setImageResource(iconId) }
            }
        }
        if (bean != null) {
            val textColor = bean.color
            // A color of 0 counts as unset, so the text falls back to #333333; any other value is
            // applied as an ARGB color int.
            if (bean != null && bean.color == 0) {
                holder?.getView<TextView>(R.id.tv)?.setTextColor(Color.parseColor("#333333"))
            } else {
                holder?.getView<TextView>(R.id.tv)?.setTextColor(textColor)
            }
        }
        if (bean != null &&  bean.title!=null) {
            holder?.setText(R.id.tv,  bean.title!!)
        }
        
        // The position passed on is the one captured when the row was bound.
        holder?.itemView?.setOnClickListener{ itemClickListener?.onClick(bean,position) }
    }
}
