/*
 * Binds seckill activity rows to a list item, picking a status icon and building a per-row "more"
 * popup whose entries depend on the row's status. When a popup entry is tapped, the row's position
 * and bean are written into OnItemOperateListener, and then the callback whose label matches the
 * entry is called. The more button is hidden in "select" mode or for non-manager users. After an
 * action, the host calls changeState so the row's icon and menu follow the new status.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerSeckillListBinding
import com.business.opportunities.entity.ShopSeckillActivityListEntity
import com.business.opportunities.setting.AppConstant
import com.lxj.xpopup.XPopup

class ShopManagerSeckillListAdapter(activity: Activity) :
    BaseRvAdapter<ShopSeckillActivityListEntity.DataBean.ListBean, ItemShopManagerSeckillListBinding>(
        activity
    ) {
    /**
     * "select" hides the more button on every row; any other value, including the default empty
     * string, leaves the choice to AppConstant.isManager().
     */
    var mode = ""
    /**
     * Set by the host; while null, the popup still opens but tapping an entry does nothing.
     */
    var mOnItemOperateListener: OnItemOperateListener? = null

    /**
     * The adapter stores the clicked row's index and bean before calling
     * one of the action callbacks, so handlers read them from the listener.
     */
    interface OnItemOperateListener {
        fun checkActivity()
        fun editActivity()
        fun delActivity()
        fun lostEfficacyActivity()
        var index: Int
        var bean: ShopSeckillActivityListEntity.DataBean.ListBean?
    }


    override fun getLayout(): Int {
        return R.layout.item_shop_manager_seckill_list
    }

    override fun onBindVH(
        bean: ShopSeckillActivityListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int
    ) {
        // executePendingBindings applies the layout's bean expressions right away, so the row is
        // complete before the icon and listeners below are set.
        holder!!.binding.bean = bean
        holder.binding?.executePendingBindings()
        // Status "3" or any other value shows no icon.
        when (bean!!.status) {
            "0" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckill_not_start)
            }
            "1" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckilling)
            }
            "2" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckill_lose_efficacy)
            }
            "4" -> {
                holder.binding.ImgStatus.setImageResource(R.drawable.icon_shop_manager_seckill_end)
            }
            else -> {
                // Rows are recycled, so clearing here stops a row from keeping the icon of the
                // bean it showed before.
                holder.binding.ImgStatus.setImageDrawable(null)
            }
        }
        // The listener is reattached on every bind and captures this bind's bean and position,
        // which are handed to the listener on tap.
        holder.binding?.ImgMore?.setOnClickListener {
            val moreDialog = FileTypeSelectPop(mActivity)
            val moreDatas = ArrayList<SelectBean>()
            // Example: status "1" gives the edit and invalidate entries. Statuses other than 0, 1,
            // 2 and 4 leave the list empty, so the popup opens with no entries.
            when (bean.status) {
                "0" -> {
                    moreDatas.add(SelectBean(0, "编辑"))
                    moreDatas.add(SelectBean(0, "删除"))
                }
                "1" -> {
                    moreDatas.add(SelectBean(0, "编辑"))
                    moreDatas.add(SelectBean(0, "使失效"))
                }
                "2", "4" -> {
                    moreDatas.add(SelectBean(0, "查看"))
                }
            }
            moreDialog.list = moreDatas
            moreDialog.itemClickListener = com.wj.uikit.adapter.OnItemClickListener { it1, _ ->
                mOnItemOperateListener?.index = position
                mOnItemOperateListener?.bean = bean
                // Dispatch matches the same literal titles added above, so a label changed in one
                // place must be changed in both; an unmatched title falls to else and does
                // nothing.
                when (it1.title) {
                    "编辑" -> {
                        mOnItemOperateListener?.editActivity()
                    }
                    "删除" -> {
                        mOnItemOperateListener?.delActivity()
                    }
                    "使失效" -> {
                        mOnItemOperateListener?.lostEfficacyActivity()
                    }
                    "查看" -> {
                        mOnItemOperateListener?.checkActivity()
                    }
                    else -> {}
                }
            }
            // The popup is anchored at the row's more icon and dims the background.
            XPopup.Builder(mActivity).also {
                it.atView(holder.binding.ImgMore).hasShadowBg(true)
                    .asCustom(moreDialog).show()
            }
        }
        // Visibility is set on every bind so a recycled row never keeps the previous row's state.
        when (mode) {
            "select" -> {
                holder.binding.ImgMore?.visibility = View.GONE
            }
            else -> {
                if (!AppConstant.isManager()) {
                    holder.binding.ImgMore?.visibility = View.GONE
                } else {
                    holder.binding.ImgMore?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Updates the status in place and rebinds only that row. For example, after invalidating row
     * 2, changeState(2, "2") shows the lost-efficacy icon and a view-only menu. Indices at or past
     * the list size are ignored.
     */
    fun changeState(index: Int, state: String) {
        if (mLists.size > index) {
            mLists[index].status = state
            notifyItemChanged(index)
        }

    }


}
