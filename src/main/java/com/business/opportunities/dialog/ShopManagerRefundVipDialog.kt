/*
 * Centered confirmation dialog for refunding a membership-card record. show(bean) hands the record
 * to the layout's bean binding variable and displays it. Confirming closes the dialog and calls
 * refund() with no arguments, so the caller must remember which record it showed. Cancel only
 * closes the dialog.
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
import com.business.opportunities.databinding.DialogShopManagerRefundVipBinding
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity

/**
 * 商家管理 际会记录  确定退卡
 */

class ShopManagerRefundVipDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    var mContext: Context
    var customView: View
    var binding: DialogShopManagerRefundVipBinding? = null
    /**
     * When this is null, confirming only closes the dialog.
     */
    var mOnValueSuccessListener: OnValueSuccessListener? = null

    init {
        mContext = context
        customView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_shop_manager_refund_vip, null)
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

    /**
     * Assigns bean before showing so the layout renders it; the inherited no-argument show()
     * leaves whatever bean was set before.
     */
    fun show(bean: ShopManagerOrderVipOrderListEntity.DataBean.ListBean) {
        binding?.bean = bean;
        this.show();
    }

    private fun initView() {
        binding?.TvCancel?.setOnClickListener { this.dismiss() }
        binding?.TvDone?.setOnClickListener {
            // The dialog closes before refund() is called, so the callback runs with the dialog
            // already dismissed.
            this.dismiss()
            mOnValueSuccessListener?.refund()
        }
    }

    interface OnValueSuccessListener {
        fun refund()
    }

}
