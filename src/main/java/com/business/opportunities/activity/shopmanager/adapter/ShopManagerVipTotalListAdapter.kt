/*
 * Lists VIP cards, each row having a share area and a "more" button that opens a popup menu of
 * actions. Choosing an action stores the row's position and bean in the OnItemOperateListener and
 * then calls the matching method on it. Managers (AppConstant.isManager()) get gift, edit, goods,
 * delete and move entries, while others get only the member-list entry. In "select" mode both the
 * share area and the more button are hidden. List updates go through notifyListItem, which diffs
 * rows by vipId so RecyclerView animates only the rows that differ.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerVipTotalListBinding
import com.business.opportunities.entity.ShopManagerOrderVipListEntity
import com.business.opportunities.popupwindows.PopupWindowShareListVipCard
import com.business.opportunities.setting.AppConstant
import com.lxj.xpopup.XPopup

class ShopManagerVipTotalListAdapter(activity: Activity) : BaseRvAdapter<ShopManagerOrderVipListEntity.DataBean.ListBean?, ItemShopManagerVipTotalListBinding?>(activity) {
    var mOnItemOperateListener: OnItemOperateListener? = null
    /**
     * The owner sets this to "select" to hide the per-row actions; any other value, including the
     * empty default, shows them.
     */
    var mode: String = ""
    override fun onBindVH(bean: ShopManagerOrderVipListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int) {
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()
        holder?.binding?.ImgMore?.setOnClickListener(View.OnClickListener { {
                val pop = FileTypeSelectPop(mActivity)
                val list = ArrayList<SelectBean>()
                if (AppConstant.isManager()) {
                    list.add(SelectBean(0, "赠送会员卡"))
                    list.add(SelectBean(0, "编辑"))
                    list.add(SelectBean(0, "赠送商品"))
                }
                // The member-list label carries the count when it is non-zero: userCount 3 gives
                // "会员列表(3)", while a null bean or a count of 0 gives the bare label.
                list.add(SelectBean(0, if (bean != null && 0L != bean.userCount) "会员列表(" + bean.userCount + ')' else "会员列表"))
                if (AppConstant.isManager()) {
                    list.add(SelectBean(0, "删除"))
                    // Move entries depend on the row's position: the first row gets only
                    // move-back, the last row only move-forward, and middle rows get both. With a
                    // single row, position 0 is also the last, and the position == 0 branch is
                    // checked first, so only move-back is offered.
                    if (position == 0 || position == itemCount - 1) {
                        if (position == 0) {
                            list.add(SelectBean(0, "后移"))
                        } else if (position == itemCount - 1) {
                            list.add(SelectBean(0, "前移"))
                        }
                    } else {
                        list.add(SelectBean(0, "前移"))
                        list.add(SelectBean(0, "后移"))
                    }
                }
                pop.list = list
                pop.itemClickListener = com.wj.uikit.adapter.OnItemClickListener { _bean, i ->
                    if (null != mOnItemOperateListener) {
                        // Index and bean are set before any action method runs, so the listener
                        // can read from these fields which row was chosen.
                        mOnItemOperateListener!!.index = position
                        mOnItemOperateListener!!.bean = bean
                    }
                    // Titles are matched with contains, which lets the member-list label still
                    // match when it carries a count suffix.
                    val title = _bean.title
                    if (title.contains("赠送会员卡")) {
                        if (null != mOnItemOperateListener) {
                            mOnItemOperateListener!!.sendVipCard()
                        }
                    } else if (title.contains("编辑")) {
                        if (null != mOnItemOperateListener) {
                            mOnItemOperateListener!!.editVipCard()
                        }
                    } else if (title.contains("赠送商品")) {
                        if (null != mOnItemOperateListener) {
                            mOnItemOperateListener!!.sendGoods()
                        }
                    } else if (title.contains("会员列表")) {
                        if (null != mOnItemOperateListener) {
                            mOnItemOperateListener!!.vipList()
                        }
                    } else if (title.contains("删除")) {
                        if (null != mOnItemOperateListener) {
                            mOnItemOperateListener!!.delVipCard()
                        }
                    } else if (title.contains("前移")) {
                        if (null != mOnItemOperateListener) {
                            // -1 moves the card toward the front and 1 moves it toward the back.
                            mOnItemOperateListener!!.vipCardSort(-1)
                        }
                    } else if (title.contains("后移")) {
                        if (null != mOnItemOperateListener) {
                            mOnItemOperateListener!!.vipCardSort(1)
                        }
                    }
                }
                // The menu is anchored at this row's more button and shown over a dimmed
                // background.
                XPopup.Builder(mActivity).atView(holder?.binding?.ImgMore)
                        .hasShadowBg(true)
                        .asCustom(pop).show()
            }.invoke()
        })
        holder?.binding?.LLShare?.setOnClickListener(View.OnClickListener { v: View? -> { XPopup.Builder(mActivity).asCustom(PopupWindowShareListVipCard(mActivity, bean, false)).show() }.invoke() })
        if ("select" == mode) {
            holder?.binding?.LLShare?.visibility = View.GONE
            holder?.binding?.ImgMore?.visibility = View.GONE
        } else {
            holder?.binding?.LLShare?.visibility = View.VISIBLE
            holder?.binding?.ImgMore?.visibility = View.VISIBLE
        }
    }

    interface OnItemOperateListener {
        var index: Int
        var bean: ShopManagerOrderVipListEntity.DataBean.ListBean?
        fun sendVipCard()
        fun editVipCard()
        fun vipList()
        fun delVipCard()
        fun sendCoupon()
        fun sendGoods()
        fun vipCardSort(sort: Int)
    }

    override fun notifyListItem(oldLists: List<ShopManagerOrderVipListEntity.DataBean.ListBean?>, lists: List<ShopManagerOrderVipListEntity.DataBean.ListBean?>) {
        val diffDiscallbake = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldLists.size
            }

            override fun getNewListSize(): Int {
                return lists.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows count as the same item when their vipId matches, so a card whose name
                // changed keeps its identity and is rebound in place.
                return oldLists[oldItemPosition]?.vipId == lists[newItemPosition]?.vipId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if (oldLists[oldItemPosition]?.vipName.equals(lists[newItemPosition]?.vipName)) {
                    if (oldLists[oldItemPosition]?.vipId == lists[newItemPosition]?.vipId) {
                        if (oldItemPosition == newItemPosition) {
                            return true
                        }
                    }
                }
                return false
            }
        }
        // The diff runs against oldLists before mLists is replaced. Passing true asks DiffUtil to
        // detect moves, so a reordered card animates as a move.
        val diffResult = DiffUtil.calculateDiff(diffDiscallbake, true)
        // mLists must hold the new list before dispatch, because the inserts and changes that
        // dispatch triggers rebind rows by reading mLists.
        mLists = lists
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getLayout(): Int {
        return R.layout.item_shop_manager_vip_total_list
    }
}
