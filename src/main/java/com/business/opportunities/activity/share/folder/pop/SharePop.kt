/*
 * Bottom sheet that lays out share targets in a grid and reports the chosen ShareEnum. shareList
 * and spanConut default to five entries in five columns, and both are read in onCreate, so callers
 * change them before the popup is created. The inner adapter binds each entry's image and title. A
 * tap calls onItemClickListener and then dismisses the sheet, even when no listener is set.
 */
package com.business.opportunities.activity.share.folder.pop

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.enum_.ShareEnum
import com.lxj.xpopup.core.BottomPopupView
import com.wj.uikit.adapter.BaseRecyclerViewAdapter
import com.wj.uikit.adapter.OnItemClickListener
import com.business.opportunities.adapter.ViewHolder

open class SharePop(context: Context) : BottomPopupView(context) {
    var onItemClickListener: OnItemClickListener<ShareEnum>? = null
    private val defaultShareList = listOf<ShareEnum>(
        ShareEnum.WeiXin, ShareEnum.WxPyq, ShareEnum.DD, ShareEnum.WeiBo, ShareEnum.More
    )
    var shareList: List<ShareEnum> = defaultShareList
    private val defaultSpanConut = 5
    /**
     * Column count for the GridLayoutManager; with the default five targets and five columns, all
     * of them fit in one row.
     */
    var spanConut = defaultSpanConut

    override fun getImplLayoutId(): Int {
        return R.layout.share_pop_item
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, spanConut)
        val sharePopAdapter = SharePopAdapter()
        sharePopAdapter.mDatas = shareList
        findViewById<RecyclerView>(R.id.recyclerView).adapter = sharePopAdapter
    }

    inner class SharePopAdapter() : BaseRecyclerViewAdapter<ShareEnum>() {
        override fun inflaterLayout(viewType: Int): Int {
            return R.layout.share_pop_dapter_item
        }

        override fun convert(holder: ViewHolder?, item: ShareEnum?, position: Int) {
            // The image is set only when img_res is non-null, so a row without a resource keeps
            // whatever image its recycled view already shows.
            item?.img_res?.let { holder?.getView<ImageView>(R.id.iv_share)?.setImageResource(it) }
            holder?.setText(R.id.tv_share, item?.title)
            holder?.itemView?.setOnClickListener {
                // As an inner class, the adapter reaches the popup's listener and dismiss
                // directly; item can be null here and is passed on as is.
                onItemClickListener?.onClick(item, position)
                dismiss()
            }
        }

    }
}
