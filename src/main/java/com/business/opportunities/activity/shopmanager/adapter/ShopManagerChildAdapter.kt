/*
 * Binds product rows for a product list: each row shows a source badge, shop name, visitor count,
 * stock and total sales, a formatted price, a state or draft mask, a share button and a "more"
 * menu. changeState, changeInitOrderCount and changeOpenSell change one item in mLists and ask the
 * list to rebind that row, so onBindVH recomputes the row from the updated bean. Each row action
 * goes through mOnItemOperateListener: the adapter first writes the row's position and bean into
 * the listener's index and bean, then calls the matching method.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerChildBinding
import com.business.opportunities.entity.CommondityShopListEntity
import com.business.opportunities.setting.AppConstant
import com.lxj.xpopup.XPopup

/*
 *   商品列表adapter
 *
 * */

class ShopManagerChildAdapter(activity: Activity?) :
    BaseRvAdapter<CommondityShopListEntity.DataBean.ListBean, ItemShopManagerChildBinding>(activity) {

    /**
     * The binding code and the menu click use non-null assertions on this, so the adapter must be
     * given a non-null activity.
     */
    var mActivity: Activity? = activity

    // 商品类型
    var mGoodsType: Int = 0

    /**
     * 改变商品状态
     */
    fun changeState(index: Int, state: String) {
        // The update runs only when index is below the list size; otherwise the call does nothing.
        // notifyItemChanged makes the list call onBindVH again for this row, so the mask and menu
        // options follow the new state.
        if (mLists.size > index) {
            mLists[index].setState(state)
            notifyItemChanged(index)
        }
    }

    /**
     * 改变初始销量
     */
    fun changeInitOrderCount(index: Int, orderCount: Long) {
        // Same size check; the new initial count is added to the order count when the total-sales
        // label is rebuilt.
        if (mLists.size > index) {
            mLists[index].setOrderCountInit(orderCount)
            notifyItemChanged(index)
        }
    }

    /**
     * 开启经销出售
     */
    fun changeOpenSell(index: Int, isOpenSell: Int) {
        // Same size check; the rebind uses the new value for the badge and for the dealer-sale
        // menu option.
        if (mLists.size > index) {
            mLists[index].setIsOpenSell(isOpenSell)
            notifyItemChanged(index)
        }
    }

    override fun getLayout(): Int = R.layout.item_shop_manager_child

    override fun onBindVH(
        bean: CommondityShopListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        // executePendingBindings applies the bound expressions at once, so the explicit view
        // settings below run after them.
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()


        if (bean != null) {
            // A sourceShopId of 0 shows the supply badge only when isOpenSell is non-zero. Any
            // other sourceShopId always shows the consignment badge.
            when (bean.getSourceShopId()) {
                0L -> {
                    holder?.binding?.ImgIsSourceShop?.visibility = View.GONE
                    if (bean.getIsOpenSell() == 0) {
                        holder?.binding?.ImgIsSourceShop?.visibility = View.GONE
                    } else {
                        holder?.binding?.ImgIsSourceShop?.visibility = View.VISIBLE
                        holder?.binding?.ImgIsSourceShop?.setImageResource(R.drawable.icon_shop_manager_supply_material)
                    }
                }
                else -> {
                    holder?.binding?.ImgIsSourceShop?.setImageResource(R.drawable.icon_shop_manager_consignment)
                    holder?.binding?.ImgIsSourceShop?.visibility = View.VISIBLE
                }
            }
        }

        /*店铺名*/
        bean?.getShopName()?.let {
            holder?.binding?.TvShopName?.text = it
        }

        /*访客数*/
        holder?.binding?.TvCustomCount?.text = "访客数：" + if (bean?.getPopularityCount() == 0L) "-" else bean?.getPopularityCount()
        /*总数量*/
        var count: Any? = "-"
        // A stock of 0 shows "-" and -99 shows "无限"; any other value is shown as the number.
        var stock: Any? = bean?.getStock()
        if (bean?.getStock() == 0L) {
            stock = "-"
        } else if (bean?.getStock() == -99L) {
            stock = "无限"
        }
        // The total is the real order count plus the initial count set through
        // changeInitOrderCount. For example, 5 orders plus an initial 10 shows "总销量：15", and a
        // total of 0 shows "-".
        val total = bean?.let { it.getOrderCount() + it.getOrderCountInit() }
        if (total != 0L) {
            count = total
        }
        holder?.binding?.TvCount?.text = "库存数：" + stock + " 总销量：" + count

        /*价格*/
        var price = "0"
        // A paymentType of "1" takes the cash path. Any other value, including null, takes the
        // points path below.
        if ("1" == bean?.getPaymentType()) {
            /*现金支付*/
            bean?.getStandardsPrice()?.let {
                val finalText: String
                // A comma-separated standardsPrice is a price range. For example, "1500,3000"
                // splits into two parts, each passed to Utils.formatData with 100, and shows as
                // "￥start-end". An empty first part becomes "0", and an empty second part falls
                // back to price, which is still "0" here.
                if (it.contains(",")) {
                    val priceGroup: List<String> = it.split(",")
                    if (priceGroup.size > 1) {
                        val start: String = if (priceGroup[0].isEmpty()) "0" else Utils.formatData(priceGroup[0].toDouble(), 100)
                        val end: String = if (priceGroup[1].isNotEmpty()) {
                            Utils.formatData(priceGroup[1].toDouble(), 100)
                        } else {
                            price
                        }
                        finalText = "￥$start-$end"
                    } else if (priceGroup.isNotEmpty()) {
                        val start: String = if (priceGroup[0].isNotEmpty()) {
                            Utils.formatData(priceGroup[0].toDouble(), 100)
                        } else {
                            price
                        }
                        finalText = "￥$start"
                    } else {
                        finalText = "￥0.0"
                    }
                } else {
                    // A single value is formatted the same way. An empty string keeps price at
                    // "0", which gives "￥0".
                    if (it.isNotEmpty()) {
                        price = Utils.formatData(it.toDouble(), 100)
                    }
                    finalText = "￥$price"
                }

                // 缩小人民币符号的字号
                val spanText = SpannableStringBuilder(finalText)
                // The span covers only the first "￥", which is the first character in every branch
                // above, and sets it to the dp_13 dimension.
                spanText.setSpan(
                    AbsoluteSizeSpan(mActivity!!.resources.getDimension(R.dimen.dp_13).toInt()),
                    finalText.indexOf("￥"),
                    finalText.indexOf("￥") + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder?.binding?.TvPrice?.text = spanText
            }

        } else {
            /*积分支付*/
            bean?.getStandardsPrice()?.let {
                // Points prices are parsed like cash prices, but Utils.formatData gets 1 instead
                // of 100. The result ends with "积分", ranges use a spaced dash, and no size span is
                // applied.
                var finalText = ""

                if (it.contains(",")) {
                    val priceGroup: List<String> = it.split(",")

                    if (priceGroup.size > 1) {
                        val start: String = if (priceGroup[0].isEmpty()) "0" else Utils.formatData(priceGroup[0].toDouble(), 1)
                        val end: String = if (priceGroup[1].isNotEmpty()) {
                            Utils.formatData(priceGroup[1].toDouble(), 1)
                        } else {
                            price
                        }
                        finalText = "${start} - ${end}积分"

                    } else if (priceGroup.isNotEmpty()) {
                        val start: String = if (priceGroup[0].isNotEmpty()) {
                            Utils.formatData(priceGroup[0].toDouble(), 1)
                        } else {
                            price
                        }
                        finalText = "${start}积分"

                    } else {
                        finalText = "0积分"
                    }
                } else {
                    if (it.isNotEmpty()) {
                        price = Utils.formatData(it.toDouble(), 1)
                    }
                    finalText = "${price}积分"
                }

                holder?.binding?.TvPrice?.text = SpannableStringBuilder(finalText)
            }

        }

        // Rows are recycled, so the share button, mask background and mask text are reset before
        // this row's values are applied. Without the reset, a row could keep the mask or share
        // button of an earlier item.
        holder!!.binding.LLShare.visibility = View.GONE

        /*对商品状态蒙版的控制*/
        holder.binding?.ImgBoard?.setBackgroundResource(0)
        holder.binding?.tvBoardText?.text = ""

        // Goods types 0 and 2 are treated the same. In them, states "1" and "2" show the "已下架"
        // mask and state "4" shows the share button. Any other goods type always shows the share
        // button.
        if (mGoodsType == 0 || 2 == mGoodsType) {
            when (bean?.getState()) {
                "1", "2" -> {
                    holder.binding?.ImgBoard?.setBackgroundResource(R.color.goods_state_board_down)
                    holder.binding?.tvBoardText?.text = "已下架"
                }
                "4" -> holder.binding.LLShare.visibility = View.VISIBLE
            }
        } else {
            holder.binding.LLShare.visibility = View.VISIBLE
        }

        /*草稿箱*/
        if ("1" == bean?.getDraftFlag()) {
            // This runs after the state mask, so a draft item always ends with the draft mask and
            // text, even when its state is "1" or "2".
            holder.binding?.ImgBoard?.setBackgroundResource(R.color.goods_state_board_draft)
            holder.binding?.tvBoardText?.text = "草稿箱"
        }

        // The position and bean captured at bind time are written into the listener before
        // shareGoods is called, so the handler reads this row from index and bean.
        holder.binding.LLShare.setOnClickListener {
            if (mOnItemOperateListener != null) {
                mOnItemOperateListener!!.index = position
                mOnItemOperateListener!!.bean = bean
                mOnItemOperateListener!!.shareGoods()
            }
        }

        /*更多操作*/
        holder.binding?.ImgMore?.setOnClickListener {
            // The option list is rebuilt on every click, so it reflects the bean and the manager
            // check at that moment.
            val fileTypeSelectPop = FileTypeSelectPop(mActivity!!)
            val list = ArrayList<SelectBean>()
            if (AppConstant.isManager()) {
                list.add(SelectBean(0, "编辑"))
            }
            list.add(SelectBean(0, "评价"))

            // In goods types 0 and 2, managers get "发布" for a draft in state "1" or "2" and "上架"
            // for a non-draft. State "4" offers "下架". Other goods types offer "下架" to managers
            // regardless of state.
            if (mGoodsType == 0 || 2 == mGoodsType) {
                val shopState = bean?.getState()
                if (shopState != null) {
                    when (shopState) {
                        "1", "2" -> {
                            if (AppConstant.isManager()) {
                                if ("1" == bean?.getDraftFlag()) {
                                    list.add(SelectBean(0, "发布"))
                                } else {
                                    list.add(SelectBean(0, "上架"))
                                }
                            }
                        }
                        "4" -> {
                            if (AppConstant.isManager()) {
                                list.add(SelectBean(0, "下架"))
                            }
                        }
                    }
                }
            } else {
                if (AppConstant.isManager()) {
                    list.add(SelectBean(0, "下架"))
                }
            }
            list.add(SelectBean(0, "SEO"))
            list.add(SelectBean(0, "初始销量"))

            if (AppConstant.isManager()) {
                if (mGoodsType == 0 || 2 == mGoodsType) {
                    // Only items whose sourceShopId is 0 can be deleted, and only by a manager in
                    // goods types 0 or 2.
                    if (bean?.getSourceShopId() == 0L) {
                        list.add(SelectBean(0, "删除"))
                    }
                }
            }

            // The dealer-sale toggle appears only when saleType and shopType are both "1" and
            // sourceShopId is 0. An item already open for sale gets the close option in a
            // highlight color. A closed item gets the open option unless it is a draft.
            if ("1" == bean?.getSaleType() && "1" == bean?.getShopType() && bean?.getSourceShopId() == 0L) {
                if (bean?.getIsOpenSell() == 1) {
                    list.add(SelectBean(0, "关闭经销商销售", Color.parseColor("#4F91FF")))
                } else if ("1" != bean?.getDraftFlag()) {
                    list.add(SelectBean(0, "允许经销商销售"))
                }
            }

            fileTypeSelectPop.list = list
            // A selection is dispatched by matching its title string, so each title here must
            // match the text added to list above exactly. Titles with no match do nothing.
            fileTypeSelectPop.itemClickListener = com.wj.uikit.adapter.OnItemClickListener { obj: SelectBean, _: Int ->

                if (mOnItemOperateListener != null) {
                    mOnItemOperateListener!!.index = position
                    mOnItemOperateListener!!.bean = bean
                    when (obj.title) {
                        "评价" -> mOnItemOperateListener!!.evaluate()
                        "上架" -> mOnItemOperateListener!!.upGoods()
                        "下架" -> mOnItemOperateListener!!.downGoods()
                        "分享" -> mOnItemOperateListener!!.shareGoods()
                        "发布" -> mOnItemOperateListener!!.draftToDownGoods()
                        "删除" -> mOnItemOperateListener!!.delGoods()
                        "编辑" -> mOnItemOperateListener!!.editGoods()
                        "SEO" -> mOnItemOperateListener!!.seoGoods()
                        "初始销量" -> mOnItemOperateListener!!.salesVolumeGoods()
                        "关闭经销商销售" -> mOnItemOperateListener!!.closeSell()
                        "允许经销商销售" -> mOnItemOperateListener!!.openSell()
                        else -> {
                        }
                    }
                }

            }

            // The popup is anchored to the row's more button and shown over a dimmed background.
            XPopup.Builder(mActivity).atView(holder.binding.ImgMore)
                .hasShadowBg(true).asCustom(fileTypeSelectPop).show()

        }

    }

    /**
     * When this is null, taps on share and on menu items do nothing.
     */
    var mOnItemOperateListener: OnItemOperateListener? = null

    /**
     * The adapter sets index and bean just before each callback, so implementations read the
     * target row from these two properties.
     */
    interface OnItemOperateListener {
        var index: Int
        var bean: CommondityShopListEntity.DataBean.ListBean?
        fun draftToDownGoods()
        fun upGoods()
        fun downGoods()
        fun delGoods()
        fun evaluateGoods()
        fun evaluate()
        fun shareGoods()
        fun seoGoods()
        fun editGoods()
        fun salesVolumeGoods()
        fun closeSell()
        fun openSell()
    }

}
