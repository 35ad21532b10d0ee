/*
 * Shows an attached popup with a single line of text, taken from the constructor's tip when the
 * popup is created.
 */
package com.business.opportunities.activity.shopmanager.pop

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.databinding.PopShopmanagerShowOrderTipBinding
import com.lxj.xpopup.core.AttachPopupView

open class ShopManagerShowOrderTipPop(context: Context, _tip: String) : AttachPopupView(context) {
    var binding: PopShopmanagerShowOrderTipBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_shopmanager_show_order_tip
    }

    /**
     * Has effect only after onCreate has bound the layout; before that, binding is null and the
     * call does nothing.
     */
    fun setTip(tip: String) {
        binding?.TvTip?.text = tip
    }

    var list: ArrayList<SelectBean>? = null

    val tip: String = _tip
    override fun onCreate() {
        super.onCreate()


        // Binds to the already inflated content view instead of inflating a new one.
        binding = DataBindingUtil.bind<PopShopmanagerShowOrderTipBinding>(getPopupImplView())
        binding?.TvTip?.text = tip

    }
}
