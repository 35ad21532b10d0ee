/*
 * Shows a list of follow-up visit images. Each row binds its image bean through data binding, and
 * a tap on the cover image is passed to mOnImgItemClickListener together with that row's position.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.widget.ImageView
import com.business.opportunities.R
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemCustomerManagerFollowUpImgBinding
import com.business.opportunities.entity.ClueCallOnEntity

/**
 *
 * 功能描述:客户服务-跟进回访
 *
 */
class CustomerManagerFollowUpImgAdapter(activity: Activity?) :
    BaseRvAdapter<ClueCallOnEntity.DataBean.ImageListBean, ItemCustomerManagerFollowUpImgBinding>(activity) {

    var mOnImgItemClickListener: OnImgItemClickListener? = null

    override fun onBindVH(
        bean: ClueCallOnEntity.DataBean.ImageListBean?,
        holder: RvViewHolder?,
        position: Int,
    ) {
        holder!!.binding.bean = (bean)
        // Applies the new bean to the views now, not on the next frame, so a recycled row does not
        // briefly show its earlier image.
        holder.binding.executePendingBindings()
        holder.binding.ImgCover.setOnClickListener {
            mOnImgItemClickListener!!.OnImgItem(holder.binding.ImgCover,position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_customer_manager_follow_up_img
    }

    interface OnImgItemClickListener {
        fun OnImgItem(imageView:ImageView,index: Int)
    }

}
