/*
 * Binds store review rows. It sets the data-binding bean, picks a display name, formats the
 * creation time, and wires delete taps to `mOnDelListener`. A tap on the avatar opens the customer
 * detail screen. The row's nested picture list is filled from the comma-separated `pic` string.
 */
package com.business.opportunities.adapter

import android.app.Activity
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerEvaluateBinding
import com.business.opportunities.entity.MarketDataBaseEntity
import com.business.opportunities.entity.ShopManagerEvaluateListEntity

/**
 * 门店管理-门店评价
 */
class ShopManagerEvaluateAdapter(activity: Activity?) :
    BaseRvAdapter<ShopManagerEvaluateListEntity.Data.ListBean, ItemShopManagerEvaluateBinding>(
        activity
    ) {
    var activity: Activity? = activity

    override fun getLayout(): Int {
        return R.layout.item_shop_manager_evaluate
    }

    /**
     * Set by the owning screen. While it is null, delete taps do nothing.
     */
    var mOnDelListener: OnDelListener?=null

    override fun onBindVH(
        bean: ShopManagerEvaluateListEntity.Data.ListBean,
        holder: RvViewHolder,
        position: Int
    ) {
        holder.binding.bean = bean
        holder.binding.executePendingBindings()
        // The name falls back from nickName to realName, then to loginName, then to "". The same
        // name is passed to the detail screen.
        var name = if(bean.nickName.length>0){
            bean.nickName
        }else if(bean.realName.length>0){
            bean.realName
        }else{
            bean.loginName ?: ""
        }
        holder.binding.TvName.text = name
        holder.binding.TvTime.text = DateTimeUtils.convertTimeToFormat2(bean.gmtCreate)
        holder.binding.TvDel.setOnClickListener {
            // Passes the position captured at bind time together with the row's bean.
            mOnDelListener?.del(position,bean)
        }
        holder.binding.ImgAvatar.setOnClickListener{
            // Copies the visitor's type, trafficId and clueId from the review so the detail screen
            // can find that visitor.
            val entity =MarketDataBaseEntity()
            entity.visitorName =name
            entity.visitorType =bean.visitorType.toLong()
            entity.trafficId =bean.trafficId
            entity.clueId =bean.clueId
            RadarCustomerDetailActivity.start(activity,entity)
        }
        // A new picture adapter is made on every bind. It is given this row's RecyclerView so its
        // image viewer can find the thumbnails there.
        val adapter = ShopManagerEvaluatePicAdapter(holder.binding.RvImg,activity)
        holder.binding.RvImg.adapter =adapter
        if(null!=bean.pic){
            // "a.jpg,b.jpg" gives two images and a single path gives a list of one. When `pic` is
            // null, the new adapter gets no list.
            if(bean.pic.contains(",")){
                val imgs = bean.pic.split(",")
                adapter.setLists(imgs.toMutableList())
            }else{
                val list = mutableListOf<String>()
                list.add(bean.pic)
                adapter.setLists(list)
            }
        }
    }

    interface OnDelListener {
        fun del(position: Int,bean: ShopManagerEvaluateListEntity.Data.ListBean)
    }
}
