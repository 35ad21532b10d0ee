package com.business.opportunities.adapter

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.business.opportunities.R
import com.business.opportunities.Util.enlarge.LargeImgLoader
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopManagerEvaluatePicBinding
import com.lxj.xpopup.XPopup

/**
 * 门店管理-门店评价-图片列表
 */
class ShopManagerEvaluatePicAdapter(rvImg: RecyclerView,activity: Activity?) :
    BaseRvAdapter<String, ItemShopManagerEvaluatePicBinding>(
        activity
    ) {
    /**
     * Binds thumbnail images. Tapping one opens a full-screen viewer over all images.
     */
    var activity: Activity? = activity
    var rvImg = rvImg
    /**
     * Mirrors the adapter data as MutableList<Any>, the list type handed to the XPopup image
     * viewer.
     */
    var list: MutableList<Any> = ArrayList()

    /**
     * list is emptied and refilled with the paths passed in, which are also set as the adapter data.
     */
    override fun setLists(lists: MutableList<String>?) {
        super.setLists(lists)
        list.clear()
        lists?.forEach {
            list.add(it)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_shop_manager_evaluate_pic
    }

    override fun onBindVH(
        bean: String,
        holder: RvViewHolder,
        position: Int
    ) {
        holder.binding.imgPath=bean
        holder.binding.executePendingBindings()
        // The viewer starts at the tapped index. When the user swipes, the callback points the
        // viewer's source view at the row shown for the same position (none while it is off
        // screen), so the closing animation returns to that thumbnail.
        holder.binding.ImgCover.setOnClickListener{
            XPopup.Builder(activity)
                .asImageViewer(holder.binding.ImgCover, position, list,
                    { popupView, position ->
                        val img = rvImg.layoutManager?.findViewByPosition(position)
                        popupView.updateSrcView(img?.findViewById(R.id.Img_cover) as ImageView?)
                    }, LargeImgLoader()).show()
        }
    }


}
