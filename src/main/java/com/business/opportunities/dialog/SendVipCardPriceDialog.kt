/*
 * Bottom-sheet dialog that collects a price and a count, checks the price against originalPrice,
 * and passes the price in hundredths plus the count to onItemClickListener. init inflates the
 * layout and binds it, and onCreate attaches the listeners. Any click first closes the dialog.
 * Only the share_mini_wx button then reads the fields and reports; the cancel button has no
 * branch, so it only closes.
 */
package com.business.opportunities.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.DialogSendVipcardPriceBinding

class SendVipCardPriceDialog(context: Context) :
    Dialog(context, R.style.MyDialog), View.OnClickListener {
    var mContext: Context
    var customView: View
    /**
     * The binding is nullable, so every access below goes through ?. and does nothing if it is
     * null.
     */
    var binding: DialogSendVipcardPriceBinding? = null
    //原始金额

    var originalPrice: Double = 0.0

    init {
        mContext = context
        customView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_send_vipcard_price, null)
        binding = DataBindingUtil.bind(customView)
        setView()
    }

    private fun setView() {
        val window = window
        window!!.setWindowAnimations(R.style.AnimBottomDialog) //添加动画

        val dialogWindow = window
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度铺满全屏
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
        initview()
    }

    private fun initview() {
        binding?.TvCancel?.setOnClickListener(this)
        binding?.shareMiniWx?.setOnClickListener(this)
        binding?.EtPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit of EtPrice.
                Utils.keepTwoDecimals(binding?.EtPrice, 6, 2);

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Only stores the value, so call it before the user submits; with the default 0.0, any entered
     * price of 0.005 or more rounds to at least 1 and is rejected.
     */
    public fun setCardPrice(price: Double) {
        originalPrice = price

    }


    override fun onClick(v: View) {
        // Dismissing first means the over-limit toast appears after the dialog has already closed.
        dismiss()
        when (v.id) {
            R.id.share_mini_wx -> {
                val price_str = binding?.EtPrice?.text.toString()
                val vip_count_str = binding?.EtVipCount?.text.toString()
                // Stays 0 when the field is empty or fails to parse, and 0 is then reported as the
                // price.
                var price_lon = 0L
                if (!TextUtils.isEmpty(price_str)) {
                    try {
                        val Trim_price_str = price_str.trim()
                        val price_double = Trim_price_str.toDouble()
                        // Converts the price to hundredths, rounded. For example, "12.34"
                        // becomes 1234.
                        price_lon = Math.round(price_double * 100)
                        if (originalPrice.toLong() < price_lon) {
                            ToastMySystem.showToast(mContext, "输入金额不可超过原始金额")
                            // Returning here skips the listener, so nothing is reported for a
                            // rejected price.
                            return
                        }
                    } catch (e: Exception) {
                        // When parsing fails, price_lon stays 0 and control still reaches the
                        // listener call below.
                        e.printStackTrace()
                    }
                }

                // An empty count becomes 1. This toLong() sits outside the try, so non-numeric
                // count text throws NumberFormatException here.
                onItemClickListener?.wx(
                    price_lon,
                    if (vip_count_str.isNullOrEmpty()) 1L else vip_count_str.toLong()
                )
            }
        }
    }


    interface OnItemClickListener {
        fun wx(price: Long, vipCount: Long)
    }

    var onItemClickListener: OnItemClickListener? = null
}
