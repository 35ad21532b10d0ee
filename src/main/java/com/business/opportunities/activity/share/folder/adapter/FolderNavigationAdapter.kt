/*
 * Shows a row of folder names, styles the last entry differently from the rest, and lets callers
 * remove that last entry.
 */
package com.business.opportunities.activity.share.folder.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.FolderNavBean
import com.wj.uikit.adapter.BaseRecyclerViewAdapter
import com.wj.uikit.adapter.OnItemClickListener
import com.business.opportunities.adapter.ViewHolder

class FolderNavigationAdapter : BaseRecyclerViewAdapter<FolderNavBean?>() {
    var itemClickListener: OnItemClickListener<FolderNavBean?>? = null
    override fun inflaterLayout(i: Int): Int {
        return R.layout.item_floder_navigation
    }

    override fun convert(viewHolder: ViewHolder, o: FolderNavBean?, i: Int) {
        // Only the last row hides tv2 and gets #4191FF text; with three folders, index 2 gets this
        // style, while indices 0 and 1 keep tv2 visible and use #99333333.
        if (i == itemCount - 1) {
            viewHolder.getView<View>(R.id.tv2).visibility = View.GONE
            (viewHolder.getView<View>(R.id.tv1) as TextView).setTextColor(Color.parseColor("#4191FF"))
        } else {
            viewHolder.getView<View>(R.id.tv2).visibility = View.VISIBLE
            (viewHolder.getView<View>(R.id.tv1) as TextView).setTextColor(Color.parseColor("#99333333"))
        }
        viewHolder.setText(R.id.tv1, o?.folderName)
        viewHolder.itemView.setOnClickListener { itemClickListener?.onClick(o, i) }
    }

    /**
     * Takes itemCount - 1 as the last index in allData and does nothing when itemCount is 0; the
     * new last row keeps its old style until it is bound again.
     */
    fun removeLast() {
        if (itemCount >= 1) {
            allData.removeAt(itemCount - 1)
        }
    }
}
