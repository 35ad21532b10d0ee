/*
 * A bottom popup lists the related goods of one shared entry, and its height is capped at half the
 * screen. Tapping a row opens that item's shop page in a web view. The caller must set bean before
 * the popup is created, because onCreate reads its relationMap once to fill the adapter. Each row
 * shows an image, a title and a price, and rows whose relationType is not "2" are hidden instead
 * of removed.
 */
package com.business.opportunities.activity.shopmanager.pop

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.MyWebViewActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.AdapterLookBitmapGoodsItemBinding
import com.business.opportunities.databinding.PopLookBitmapBinding
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zhouyou.http.EasyHttp

class PopLookBitmapGoods(context: Context):BottomPopupView(context) {
    /**
     * Read only in onCreate, so assigning it after creation does not change the list.
     */
    var bean: ShareDataHomePageEntity.DataBean.ListBean?=null

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<PopLookBitmapBinding>(popupImplView)
        val adapter = LookBitmapGoodsAdapter()
        adapter.setLists(bean?.relationMap)
        adapter.setOnItemClickListener { p, bean ->
            val url = String.format("%s/shop/item.html?itemid=%s", EasyHttp.getBaseUrl(), bean?.busId)
            MyWebViewActivity.startToActivity(context,url)

        }
        binding?.recyclerView?.adapter = adapter

    }

    override fun getMaxHeight(): Int {
        // For example, a screen height of 1920 gives a maximum of 960.
        return (XPopupUtils.getScreenHeight(context) * 0.5).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_look_bitmap
    }
    internal class LookBitmapGoodsAdapter: BaseRvAdapter<ShareDataHomePageEntity.DataBean.ListBean.RelationGoods, AdapterLookBitmapGoodsItemBinding>(){
        override fun getLayout(): Int {
            return R.layout.adapter_look_bitmap_goods_item
        }

        override fun onBindVH(
            bean: ShareDataHomePageEntity.DataBean.ListBean.RelationGoods?,
            holder: RvViewHolder?,
            position: Int
        ) {
            // Only type "2" rows are visible, yet every row stays in the adapter. Because holders
            // are recycled, each branch must set visibility explicitly.
            if (bean?.relationType == "2"){
                holder?.itemView?.visibility = View.VISIBLE
                val context = holder?.context
                if (holder != null && context != null) {
                    // Only the first path is loaded, and it is null when the list is empty.
                    val sourcePath = bean.relationGoodsPaths?.getOrNull(0)?.sourcePath
                    Log.i("PopLookBitmapGoods", "onBindVH: $sourcePath")
                    Glide.with(context)
                        .load(sourcePath)
                        .override(400)
                        .into(holder.binding?.iv!!)
                    holder.binding.tvTitle.text = bean?.title
                    // A price holding exactly one comma is a range, for example "100,200" shown as
                    // "100-200".
                    val split = bean?.price?.split(",")
                    // Points prices are shown as stored, with no formatting.
                    if (bean?.paymentType == "2"){
                        if (split != null && split.size==2){
                            holder.binding.tvPrice.text = "${split[0]}-${split[1]}积分"
                        }else{
                            holder.binding.tvPrice.text = "${bean.price}积分"
                        }
                    }else{
                        if (split != null && split.size==2){
                            // An empty bound shows "0", and other bounds go through
                            // Utils.formatData with 100.
                            val split0 = if (split[0].isEmpty()) "0" else
                                Utils.formatData(split[0].toDouble(),100)
                            val split1 =if (split[1].isEmpty()) "0" else
                                Utils.formatData(split[1].toDouble(),100)
                            holder.binding.tvPrice.text = "￥${split0}-${split1}"
                        }else{
                            // A null or empty price shows "￥0".
                            val goodsPriceB = if (bean?.price.isNullOrEmpty()) "0" else Utils.formatData(bean?.price!!.toDouble(), 100)
                            holder.binding.tvPrice.text = "￥${goodsPriceB}"
                        }
                    }
                }
            }else{
                holder?.itemView?.visibility = View.GONE
            }
        }

    }
}
