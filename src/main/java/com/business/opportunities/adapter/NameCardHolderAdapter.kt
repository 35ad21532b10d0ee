/*
 * Shows a reorderable list of colleague cards with an avatar, a name, an optional position line
 * and a cancel button that reports the row to onItemClickListener. The adapter also serves as the
 * touch listener for ItemTouchCallBack. A drag move reorders mLists by adjacent swaps and notifies
 * the move, and the start of a drag plays a short pop animation. Swipes are ignored.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.customview.ItemTouchCallBack
import com.business.opportunities.databinding.ItemMycolleaguescancelBinding
import com.business.opportunities.entity.VcardColleagueListEntity
import java.util.Collections

/***
* 功能描述：我的同事
*/
class NameCardHolderAdapter(activity: Activity?) : BaseRvAdapter<VcardColleagueListEntity.DataBean.ListBean, ItemMycolleaguescancelBinding>(activity), ItemTouchCallBack.OnItemTouchListener {

    var onItemClickListener: OnItemClickListener? = null
    override fun onBindVH(
        bean: VcardColleagueListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        GlideUtils.loadHeaderIcon(mActivity,bean?.avatar,holder?.binding?.ImgAvatar)
        holder?.binding?.TvName?.text =bean?.cardName
        holder?.binding?.TvPosition?.text = bean?.position

        // GONE takes the position view out of the layout, so a row with no position leaves no
        // blank line.
        if (!TextUtils.isEmpty(bean?.position)) {
            holder?.binding?.TvPosition?.visibility = View.VISIBLE
        } else {
            holder?.binding?.TvPosition?.visibility = View.GONE
        }


        holder?.binding?.tvCancel?.setOnClickListener {
            onItemClickListener?.onItem(position, bean)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_mycolleaguescancel
    }


    /**
     * Moves the dragged item one step at a time, so every item between the two positions shifts by
     * one. For example, moving from 1 to 3 swaps (1,2) and then (2,3), and moving from 3 to 1
     * swaps (3,2) and then (2,1). A start equal to the list size is ignored, and forward swaps
     * never go past the last index.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition == mLists.size) return
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                if (i < mLists.size - 1) {
                    Collections.swap(mLists, i, i + 1)
                }
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mLists, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Only the start of a drag triggers the animation; the idle and swipe states do nothing here.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder!!.itemView.apply {
                scaleUp(this)
            }
        }
    }

    override fun onSwiped(position: Int) {

    }
    /**
     * Grows the row to 108% over 200 ms, and when that ends calls scaleDown to bring it back to
     * full size, giving a single pulse.
     */
    private fun scaleUp(mview: View) {
        val viewPropertyAnimatorCompat: ViewPropertyAnimatorCompat =
            ViewCompat.animate(mview).setDuration(200).scaleX(1.08f).scaleY(1.08f)
        viewPropertyAnimatorCompat.setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {

            }

            override fun onAnimationEnd(view: View) {
                scaleDown(mview)
            }

            override fun onAnimationCancel(view: View) {
            }
        })
        viewPropertyAnimatorCompat.start()
    }

    private fun scaleDown(mview: View) {
        val viewPropertyAnimatorCompat: ViewPropertyAnimatorCompat =
            ViewCompat.animate(mview).setListener(null).setDuration(200).scaleX(1.0f).scaleY(1.0f)
        viewPropertyAnimatorCompat.start()
    }

    interface OnItemClickListener {
        fun onItem(index: Int, bean: VcardColleagueListEntity.DataBean.ListBean?)
    }
}
