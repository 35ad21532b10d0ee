/*
 * Shows a list of SelectBean items in a popup attached to an anchor view and reports which item
 * was tapped. list is read once in onCreate to fill the adapter, so it must be set before the
 * popup is created. itemClickListener is read at tap time; when set, it gets the bean and position
 * and the popup then closes.
 */
package com.business.opportunities.activity.share.folder.pop

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.adapter.FileTypeSelectPopAdapter
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.lxj.xpopup.core.AttachPopupView
import com.wj.uikit.adapter.OnItemClickListener

open class FileTypeSelectPop(context: Context) : AttachPopupView(context) {
    var list: MutableList<SelectBean>? = null
    var itemClickListener: OnItemClickListener<SelectBean>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.file_type_select_pop
    }

    override fun onCreate() {
        super.onCreate()
        val rvSelect = findViewById<RecyclerView>(R.id.Rv_select)
        rvSelect.layoutManager = LinearLayoutManager(context)
        val fileTypeSelectPopAdapter = FileTypeSelectPopAdapter()
        fileTypeSelectPopAdapter.mDatas = list
        fileTypeSelectPopAdapter.itemClickListener = OnItemClickListener { bean, postion ->
            itemClickListener?.let {
                it.onClick(bean, postion)
                dismiss()
            }

        }
        rvSelect.adapter = fileTypeSelectPopAdapter
    }
}
