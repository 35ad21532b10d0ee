/*
 * Binds one attached-file row, showing its title and an icon chosen by the file extension. The
 * remove button drops the entry and redraws the whole list. A title tap goes to the item click
 * listener, and a row tap opens the preview URL in a web view only when that URL is non-empty.
 */
package com.business.opportunities.activity.marketing.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.business.opportunities.R
import com.business.opportunities.activity.MyWebViewActivity
import com.business.opportunities.activity.cloud.res.CloudRes
import com.business.opportunities.activity.marketing.partner.entity.FileEntity
import com.business.opportunities.adapter.ViewHolder
import com.business.opportunities.base.BaseRecycleViewAdapter

class FileAdapter : BaseRecycleViewAdapter<FileEntity>() {
    override fun inflaterLayout(viewType: Int): Int {
        return R.layout.adapter_file_item
    }

    override fun convert(holder: ViewHolder?, data: FileEntity?, position: Int) {
        holder?.setText(R.id.tv_filename, data?.title)

        holder?.getView<ImageView>(R.id.iv_remove)?.setOnClickListener {
            remove(data)
            notifyDataSetChanged()
        }

        // The extension is the text after the last dot, so "report.final.pdf" gives "pdf". A title
        // with no dot yields the whole title, and a null title yields null.
        val split = data?.title?.split(".")
        val s = split?.get(split.size - 1)

        holder?.getView<ImageView>(R.id.iv_file_icon)?.let {
            it.setImageResource(
                CloudRes.getInstance()
                    .getDownloadRes(s)
            )
        }
        // The position is the one captured at bind time; the full redraw after a removal rebinds
        // it.
        holder?.getView<TextView>(R.id.tv_filename)?.setOnClickListener {
            onItemClickListener?.onClick(position,data)
        }

        holder?.itemView?.setOnClickListener {
            //点击进入webView
            if (!TextUtils.isEmpty(data?.previewUrl)) {
                // 使用预览地址
                MyWebViewActivity.startToActivity(it.context, data?.previewUrl, data?.title?:null)
            }
        }
    }

}
