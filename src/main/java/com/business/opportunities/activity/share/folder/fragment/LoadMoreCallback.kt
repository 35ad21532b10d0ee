/*
 * Handles a successful next-page response by appending its directories and files to the fragment's
 * listFile and showing that list in the recycler. The page counter advances only here, so it moves
 * only when a page arrives while the view still exists.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.business.opportunities.R
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.EmptyRecyclerView
import com.business.opportunities.entity.CloudFile
import com.liaoinstan.springview.widget.SpringView
import com.wj.uikit.adapter.BaseRecyclerViewAdapter

internal class LoadMoreCallback(private val fragment: FolderFragment, activity: FragmentActivity) : ExSimpleCallBack<CloudFile>(activity) {
    override fun onSuccess(t: CloudFile?) {
        if (fragment.view?.findViewById<View>(R.id.Rv_floder_fragment) != null) {
            // A null currentPage stays null; otherwise it rises by one, for example from 1 to 2.
            fragment.currentPage = fragment.currentPage?.plus(1)
            val view = fragment.requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
            val adapter = view?.adapter
            if (adapter != null) {
                if (adapter is BaseRecyclerViewAdapter<*>) {
                    // Directories are appended before files; if listFile is null nothing is added
                    // and the adapter receives null.
                    t?.data?.directoryList?.let { fragment.listFile?.addAll(it) }
                    t?.data?.fileList?.let { fragment.listFile?.addAll(it) }
                    (adapter as BaseRecyclerViewAdapter<CloudFile.DTOFile>).mDatas = fragment.listFile
                }
                adapter!!.notifyDataSetChanged()
                val view1 = fragment.requireView().findViewById<SpringView>(R.id.spring_view)
                view1.onFinishFreshAndLoad()
            }
        }
    }
}
