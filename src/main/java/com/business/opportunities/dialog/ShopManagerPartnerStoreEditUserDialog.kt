/*
 * Centered, full-width dialog that edits two whole numbers, goods and vip. setInfo prefills both
 * fields. On confirm, each value must be non-empty, is clamped to 0..100, and is delivered through
 * mOnValueSuccessListener after the dialog closes. The binding exists from construction, so
 * setInfo may be called before show.
 */
package com.business.opportunities.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.DialogShopManagerPartnerStoreEditUserBinding

/**
 * 商家管理账户
 */

class ShopManagerPartnerStoreEditUserDialog(context: Context) :
    Dialog(context, R.style.MyDialog) {
    var mContext: Context
    var customView: View
    var binding: DialogShopManagerPartnerStoreEditUserBinding? = null
    var mOnValueSuccessListener: OnValueSuccessListener? = null

    init {
        mContext = context
        customView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_shop_manager_partner_store_edit_user, null)
        // Binding in init lets setInfo fill the fields before onCreate has run.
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
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
        initView()
    }

    fun setInfo(goods: Long, vip: Long) {
        binding?.EtGoods?.setText(goods.toString())
        binding?.EtVip?.setText(vip.toString())
    }

    private fun initView() {
        binding?.TvCancel?.setOnClickListener { this.dismiss() }
        binding?.TvDone?.setOnClickListener {
            val goods = binding?.EtGoods?.text.toString().trim()
            val vip = binding?.EtVip?.text.toString().trim()
            if (goods.isEmpty()) {
                // The field's own hint is used as the toast text when it is left empty.
                ToastMySystem.showToast(mContext, binding?.EtGoods?.hint?.toString()?.trim())
                return@setOnClickListener
            }
            if (vip.isEmpty()) {
                ToastMySystem.showToast(mContext, binding?.EtVip?.hint?.toString()?.trim())
                return@setOnClickListener
            }
            this.dismiss()
            // checkValues runs after dismiss, so text such as "1.5" makes toLong() throw
            // NumberFormatException once the dialog is already closed.
            mOnValueSuccessListener?.values(checkValues(goods), checkValues(vip))
        }
    }

    /**
     * Clamps a parsed whole number into 0..100: "150" gives 100, "-3" gives 0, "42" gives 42; the
     * string is parsed once per branch tested.
     */
    fun checkValues(value: String): Long {
        return when {
            value.toLong() > 100 -> 100
            value.toLong() < 0 -> 0
            else -> value.toLong()

        }
    }


    interface OnValueSuccessListener {
        fun values(goods: Long, vip: Long)
    }

}
