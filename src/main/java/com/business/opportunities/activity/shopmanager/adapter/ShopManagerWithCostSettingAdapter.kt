/*
 * Binds commodity rows whose supplier price field writes back into the row's bean as the user
 * types. Each bind builds a fresh watcher for the current bean and swaps it in through the
 * EditText's tag. Typing therefore updates the bean now shown in that row, not one bound to the
 * recycled view earlier.
 */
package com.business.opportunities.activity.shopmanager.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemShopmanagerWithCostSettingBinding
import com.business.opportunities.entity.ShopCommodityShopDetailListEntity

import java.math.BigDecimal

class ShopManagerWithCostSettingAdapter(activity: Activity) :
    BaseRvAdapter<ShopCommodityShopDetailListEntity.DataBean, ItemShopmanagerWithCostSettingBinding>(activity) {
    override fun getLayout(): Int {
        return R.layout.item_shopmanager_with_cost_setting
    }

    override fun onBindVH(
        bean: ShopCommodityShopDetailListEntity.DataBean?, holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.bean = bean
        holder?.binding?.executePendingBindings()
        getTextWatcher(holder?.binding?.EtSupplierPrice, bean)
    }

    /**
     * Either argument may be null. With a null editText nothing is attached, and with a null
     * entity typing changes no bean.
     */
    fun getTextWatcher(editText: EditText?, entity: ShopCommodityShopDetailListEntity.DataBean?) {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Runs on every change, before the text is parsed.
                Utils.keepTwoDecimals(editText, 10, 2)
                // Store the price times 100; -1 means no price entered
                if (charSequence.isNotEmpty()) {
                    // Text such as "." or "-" is not a valid BigDecimal and counts as no price.
                    val p: BigDecimal? = (charSequence.toString() + "").toBigDecimalOrNull()
                    // Rounding removes binary error. For "0.29", multiplying gives
                    // 28.999999999999996, which Math.round brings to 29 and stores as 29.0. For
                    // "12.5", 1250.0 is stored.
                    entity?.supplierPrice2 = if (p != null) Math.round(p.toDouble() * 100).toDouble() else -1.0
                } else {
                    entity?.supplierPrice2 = -1.0
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        // The tag holds the watcher added on the previous bind, so a recycled view keeps only one
        if (editText?.getTag() != null && editText != null) {
            editText.removeTextChangedListener(editText?.getTag() as TextWatcher)
        }
        // The watcher is added before the tag is set, so the tag always names the watcher now
        // attached. The next bind can then remove exactly that one.
        editText?.addTextChangedListener(textWatcher)
        editText?.setTag(textWatcher)
    }
}
