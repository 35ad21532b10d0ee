/*
 * Shows a bottom-animated dialog with one amount field for a seckill setting. The layout is
 * inflated and bound in init and attached as content in onCreate, where initView wires the Cancel
 * and Done buttons. Done only checks that the trimmed field is non-empty and then dismisses the
 * dialog.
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
import com.business.opportunities.databinding.DialogShopManagerSeckillSetamountBinding

class ShopManagerSeckillSetAmountDialog(context: Context) :
    Dialog(context, R.style.MyDialog) {
    var mContext: Context
    var customView: View
    var binding: DialogShopManagerSeckillSetamountBinding? = null
    var mOnValueSuccessListener: OnValueSuccessListener?=null

    init {
        mContext = context
        customView =
            LayoutInflater.from(context).inflate(R.layout.dialog_shop_manager_seckill_setamount, null)
        binding = DataBindingUtil.bind(customView)
        setView()
    }

    private fun setView() {
        val window = window
        window!!.setWindowAnimations(R.style.AnimBottomDialog)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
        initView()
    }

    fun setSeoInfo(goods:Long,vip:Long){

    }
    private fun initView() {


        binding?.TvCancel?.setOnClickListener { v ->
            dismiss()
        }

        // When the field is empty, the field's own hint text is shown as a toast and the handler
        // returns early, leaving the dialog open.
        binding?.TvDone?.setOnClickListener{v ->

            val amount= binding?.EtSeckillAmount?.text.toString().trim()
            if (amount.isEmpty())
            {
                 ToastMySystem.showToast(mContext,binding?.EtSeckillAmount?.hint?.toString()?.trim())
                return@setOnClickListener
            }

            dismiss()
        }
    }
    interface OnValueSuccessListener {
        fun values(goods:Long,vip:Long)

    }
    /**
     * Clamps a numeric string to the range 0 to 100: "150" gives 100, "-5" gives 0 and "42" gives
     * 42. The string is parsed with toLong in each comparison, so it must hold a whole number.
     */
    fun checkValues(value:String):Long{
       return if (value.toLong()>100){
            100
        }else if(value.toLong()<0){
            0
        }else{
            value.toLong()
        }
    }
}
