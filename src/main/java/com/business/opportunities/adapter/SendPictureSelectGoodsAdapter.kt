/*
 * Binds each selected goods row: it parses the cover list JSON to set and load a cover, shows the
 * shop name, formats a price label, and makes the delete button remove the row. Prices arrive in
 * `standardsPrice` as a string holding one value or a "min,max" pair. For paymentType "2" the
 * values are shown as points unchanged. Every other type treats them as fen and divides by 100 to
 * show yuan.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.text.TextUtils
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemCreatePictureSelectGoodsBinding
import com.business.opportunities.employees.entity.MainShopResponse
import com.business.opportunities.entity.CouponGoodsBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 创建画面-选择商品
 */
class SendPictureSelectGoodsAdapter(activity: Activity?) :
    BaseRvAdapter<CouponGoodsBean, ItemCreatePictureSelectGoodsBinding>(activity) {

    /**
     * Kept so Glide can load the cover with this Activity.
     */
    var activity: Activity? = activity

    override fun getLayout(): Int {
        return R.layout.item_create_picture_select_goods
    }

    override fun onBindVH(
        listBean: CouponGoodsBean,
        holder: RvViewHolder,
        position: Int
    ) {
        //取coverList第一张作为封面
        val list: List<MainShopResponse.coverList>? =
            Gson().fromJson<List<MainShopResponse.coverList>>(
                listBean.coverList, object :
                    TypeToken<List<MainShopResponse.coverList?>?>() {}.type
            )
        // coverList is a JSON array string. Only its first entry becomes the cover, and it is
        // written back into listBean.cover. With an empty array, or a null or empty string (which
        // Gson reads as null), no cover is loaded.
        if (!list.isNullOrEmpty()) {
            listBean.cover = list[0].sourcePath
            //居中裁剪显示封面
            GlideUtils.load(activity, listBean.cover).centerCrop()
                .into(holder.binding.ImgCover)
        }
        holder.binding.TvTitle.text = listBean.shopName
        //2为积分商品按积分显示，其余按价格(分)显示
        when (listBean.paymentType) {
            "1" -> {
                // Cash goods. A pair always shows as a range, for example "1000,2500" becomes
                // "￥10.00 ~ ￥25.00".
                val price = listBean.standardsPrice
                if (!TextUtils.isEmpty(price)) {
                    if (price.contains(",")) {
                        val priceList = price.split(",".toRegex()).toTypedArray()
                        // If either end fails to parse as a float, the exception is caught and
                        // TvPrice keeps whatever text it already had.
                        try {
                            holder.binding.TvPrice.text = String.format(
                                "￥%.2f ~ ￥%.2f",
                                priceList[0].toFloat() / 100,
                                priceList[1].toFloat() / 100
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Only the exact string "0" counts as free. "500" becomes "￥5.00", and
                        // "0.00" becomes "￥0.00".
                        holder.binding.TvPrice.text = if ("0" == price) {
                            "免费"
                        } else {
                            String.format("￥%.2f", price.toDouble() / 100)
                        }
                    }
                }
            }
            "2" -> {
                // Points goods: the values are shown as whole points with no division by 100.
                val scoreStr = listBean.standardsPrice
                System.out.println("score=:$scoreStr")
                try {
                    if (!TextUtils.isEmpty(scoreStr)) {
                        if (scoreStr.contains(",")) {
                            val scoreList = scoreStr.split(",".toRegex()).toTypedArray()
                            try {
                                // Equal ends collapse to one value: "300,300" becomes "300积分",
                                // while "100,500" becomes "100 ~ 500积分".
                                if (scoreList[0].toFloat() == scoreList[1].toFloat()) {
                                    holder.binding.TvPrice.text =
                                        String.format(
                                            "%.0f积分",
                                            scoreList[0].toFloat()
                                        )
                                } else {
                                    holder.binding.TvPrice.text = String.format(
                                        "%.0f ~ %.0f积分", scoreList[0].toFloat(),
                                        scoreList[1].toFloat()
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        //去掉小数点
                        else {
                            // %.0f rounds, so "12.6" is shown as "13积分".
                            holder.binding.TvPrice.text =
                                if ("0" == scoreStr) "免费" else String.format(
                                    "%.0f积分", scoreStr.toDouble()
                                )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Falls back to the plain `price` field when `standardsPrice` is null or empty.
                // Either way the value is read as fen.
                val price: String = if (TextUtils.isEmpty(listBean.standardsPrice)) {
                    listBean.price.toString()
                } else {
                    listBean.standardsPrice
                }
                if (!TextUtils.isEmpty(price)) {
                    if (price.contains(",")) {
                        val priceList = price.split(",".toRegex()).toTypedArray()
                        try {
                            // A pair with equal ends shows one price, so "990,990" becomes
                            // "￥9.90", while "990,1500" becomes "￥9.90 ~ ￥15.00".
                            if (priceList[0].toFloat() == priceList[1].toFloat()) {
                                holder.binding.TvPrice.text = String.format(
                                    "￥%.2f",
                                    priceList[0].toFloat() / 100
                                )
                            } else {
                                holder.binding.TvPrice.text = String.format(
                                    "￥%.2f ~ ￥%.2f",
                                    priceList[0].toFloat() / 100,
                                    priceList[1].toFloat() / 100
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        holder.binding.TvPrice.text =
                            if ("0" == price) "免费" else String.format(
                                "￥%.2f", price.toDouble() / 100
                            )
                    }
                }
            }
        }
        // The listener reads `bindingAdapterPosition` when it is clicked, not the `position`
        // captured at bind time. After earlier rows are removed, this row is still removed at its
        // current index.
        holder.binding.TvDel.setOnClickListener {
            removeItem(holder.bindingAdapterPosition)
        }
    }
}
