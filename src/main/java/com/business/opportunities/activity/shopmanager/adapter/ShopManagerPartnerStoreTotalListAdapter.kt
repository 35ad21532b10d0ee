/*
 * Binds partner-store summary rows and sends row actions to one external listener. Binding sets
 * the sex icon, shows a more button with an edit/delete popup only for managers, and builds a
 * styled line for sales, commission and balance. A row with no balance asks the listener to check
 * it. changeBalance and the other change methods write values back into the list and rebind a
 * single row.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerPartnerStoreTotalBinding
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity
import com.business.opportunities.setting.AppConstant
import com.lxj.xpopup.XPopup

import java.util.ArrayList

class ShopManagerPartnerStoreTotalListAdapter(activity: Activity) : BaseRvAdapter<ShopRefereeConfigTotalListEntity.DataBean.ListBean, ItemShopManagerPartnerStoreTotalBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shop_manager_partner_store_total
    }

    override fun onBindVH(bean: ShopRefereeConfigTotalListEntity.DataBean.ListBean?, holder: RvViewHolder?, position: Int) {
        holder?.binding?.setBean(bean)

        when(bean!!.sex){
            "0"->{
                (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).ImgSex.visibility =View.VISIBLE
                (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).ImgSex.setImageResource(R.drawable.icon_woman)
            }
            "1"->{
                (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).ImgSex.visibility =View.VISIBLE
                (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).ImgSex.setImageResource(R.drawable.icon_man)
            }
            else->(holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).ImgSex.visibility =View.GONE
        }
        // The more button and its popup exist only while AppConstant.isManager() is true;
        // otherwise the button is hidden and no click listener is set.
        if(AppConstant.isManager()){
            holder?.binding?.ImgMore?.visibility =View.VISIBLE
            holder?.binding?.ImgMore?.setOnClickListener {
                val pop  = FileTypeSelectPop(mActivity!!)
                val list = ArrayList<SelectBean>()
                val editBean= SelectBean(0, "编辑")
                val delBean= SelectBean(0, "删除")
                list.add(editBean)
                list.add(delBean)
                pop.list = list

                // Both entries share id 0, so the choice is dispatched by title text. Position and
                // bean are the values captured at this bind, and they are written to the listener
                // before editGoods or delGoods runs, since those calls take no arguments.
                pop.itemClickListener = com.wj.uikit.adapter.OnItemClickListener { selectBean, index ->
                    mOnItemOperateListener?.index =position
                    mOnItemOperateListener?.bean =bean
                    when (selectBean.title) {
                        "编辑" -> mOnItemOperateListener?.editGoods()
                        "删除" -> mOnItemOperateListener?.delGoods()
                    }
                }
                XPopup.Builder(mActivity as Context)
                        .atView(holder!!.binding!!.ImgMore)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .hasShadowBg(true)
                        .asCustom(pop)
                        .show()
            }
        }else{
            holder?.binding?.ImgMore?.visibility =View.GONE
        }


        // A non-empty balance is shown after 余额. A null or empty balance shows the label alone and
        // triggers a balance check.
        if(null!=bean.balance&&bean.balance.length>0){
            //营销额/提成(元)￥1000/￥1000     余额￥1000
            var builder:SpannableStringBuilder= SpannableStringBuilder("营销额/提成(元)￥" + Utils.formatData(bean.salesAmount, 100) +  "/￥" + Utils.formatData(bean.benefit, 100)+"     余额￥"+bean.balance);
            // The spans run from the ￥ of the commission to just before 余额, and from after 余额 to
            // the end, drawn at dp_12 in grey. With formatted values 10 and 2 and a balance of 5,
            // the text is 24 chars long: the first span covers 13 to 20 and the second 22 to 24,
            // so the sales amount keeps the default style.
            builder.setSpan(AbsoluteSizeSpan(mActivity!!.resources.getDimension(R.dimen.dp_12).toInt()), builder.toString().indexOf("/￥")+1, builder.toString().indexOf("余额"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), builder.toString().indexOf("/￥")+1, builder.toString().indexOf("余额"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(AbsoluteSizeSpan(mActivity!!.resources.getDimension(R.dimen.dp_12).toInt()), builder.toString().indexOf("余额")+2, builder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), builder.toString().indexOf("余额")+2, builder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).TvBalance!!.text =builder
        }else{
            var builder:SpannableStringBuilder=SpannableStringBuilder("营销额/提成(元)￥" + Utils.formatData(bean.salesAmount, 100) +  "/￥" + Utils.formatData(bean.benefit, 100)+"     余额");
            builder.setSpan(AbsoluteSizeSpan(mActivity!!.resources.getDimension(R.dimen.dp_12).toInt()), builder.toString().indexOf("/￥")+1, builder.toString().indexOf("余额"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), builder.toString().indexOf("/￥")+1, builder.toString().indexOf("余额"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).TvBalance!!.text =builder


            // This branch runs on every bind while the balance is empty. Once changeBalance stores
            // a non-empty value, the rebind takes the first branch instead.
            mOnItemOperateListener?.index =position
            mOnItemOperateListener?.bean =bean
            mOnItemOperateListener?.checkBalance(position)
        }
        (holder!!.binding as ItemShopManagerPartnerStoreTotalBinding).root!!.setOnClickListener {
            // A tap on the whole row passes its bean straight to clickDetail and leaves the index
            // and bean fields unchanged.
            mOnItemOperateListener?.clickDetail(bean)
        }
        holder?.binding?.executePendingBindings()
    }


    /**
     * index and bean are writable so the adapter can hand over the current row before it calls the
     * argument-free callbacks.
     */
    interface OnItemOperateListener {
        var index :Int
        var bean: ShopRefereeConfigTotalListEntity.DataBean.ListBean?

        fun editGoods()
        fun delGoods()
        fun clickDetail(bean: ShopRefereeConfigTotalListEntity.DataBean.ListBean?)
        fun checkBalance(index: Int)
    }

    //条目操作回调
    var mOnItemOperateListener: OnItemOperateListener? = null


    /**
     * Stores a balance and rebinds that row. An index at or past the list size is ignored.
     */
    fun changeBalance(index: Int, balance: String) {
        if(mLists!!.size>index){
            mLists[index].balance = balance
            notifyItemChanged(index)
        }
    }

    /**
     * Writes both scale values into the row's bean and rebinds it so the layout's expressions show
     * them, with the same size check.
     */
    fun changeGoodsVip(index: Int, shopScale: Long, vipScale: Long) {
        if(mLists!!.size>index){
            mLists[index].shopScale = shopScale
            mLists[index].vipScale = vipScale
            notifyItemChanged(index)
        }
    }


    /**
     * Updates the row's level id and name, then rebinds it, under the same size check.
     */
    fun changeLevel(index: Int, levelId: Long, levelName: String) {
        if(mLists!!.size>index){
            mLists[index].levelId = levelId
            mLists[index].levelName = levelName
            notifyItemChanged(index)

        }
    }

}
