/*
 * Handles a successful folder-list response by replacing, not extending, the list in the
 * fragment's recycler view. Directories and files from the response are merged into one new list,
 * which becomes both the adapter data and the fragment's listFile, the list that LoadMoreCallback
 * later appends to. It then refreshes the adapter, ends the SpringView refresh state and shows the
 * empty panel when nothing is listed.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.business.opportunities.R
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.EmptyRecyclerView
import com.business.opportunities.entity.CloudFile
import com.liaoinstan.springview.widget.SpringView
import com.wj.uikit.adapter.BaseRecyclerViewAdapter

internal class GetFoldersCallback(private val fragment: FolderFragment, activity: FragmentActivity) : ExSimpleCallBack<CloudFile>(activity) {
    override fun onSuccess(t: CloudFile?) {
        // Does nothing once the fragment has no view, for example after it is destroyed, since
        // every later step needs requireView.
        if (fragment.view?.findViewById<View>(R.id.Rv_floder_fragment) != null) {
            val view = fragment.requireView().findViewById<EmptyRecyclerView>(R.id.Rv_floder_fragment)
            val adapter = view?.adapter
            if (adapter != null) {
                if (adapter is BaseRecyclerViewAdapter<*>) {
                    // Directories come first, then files; for 2 directories and 3 files the new
                    // list holds 5 items in that order.
                    val tempList: MutableList<Any> = java.util.ArrayList()
                    t?.data?.directoryList?.let { tempList.addAll(it) }
                    t?.data?.fileList?.let { tempList.addAll(it) }
                    val adapter1 = adapter as BaseRecyclerViewAdapter<Any>
                    adapter1.mDatas = tempList
                    fragment.listFile = adapter1.mDatas as ArrayList<CloudFile.DTOFile>
                }
                adapter!!.notifyDataSetChanged()
                fragment.requireView().findViewById<SpringView>(R.id.spring_view).onFinishFreshAndLoad()
                // Runs even when the adapter is not a BaseRecyclerViewAdapter, so the empty panel
                // always follows the adapter's actual count.
                if (adapter.itemCount == 0) {
                    fragment.requireView().findViewById<LinearLayout>(R.id.empty_ll)
                        .setVisibility(View.VISIBLE)
                } else {
                    fragment.requireView().findViewById<LinearLayout>(R.id.empty_ll)
                        .setVisibility(View.GONE)
                }
            }
        }
    }
}
