/*
 * Shows a bottom-animated dialog for editing SEO keywords and a description. The view is inflated
 * and bound in init, so setSeoInfo can prefill both fields before the dialog is shown. onCreate
 * then attaches the view, and initView wires the buttons, with Done handing the trimmed texts to
 * mOnValueSuccessListener.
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
import com.business.opportunities.databinding.DialogShopManagerSeoSettingBinding

class ShopManagerSeoSettingDialog(context: Context) :
    Dialog(context, R.style.MyDialog) {
    var mContext: Context
    var customView: View
    var binding: DialogShopManagerSeoSettingBinding? = null
    var mOnValueSuccessListener: OnValueSuccessListener?=null

    init {
        mContext = context
        customView =
            LayoutInflater.from(context).inflate(R.layout.dialog_shop_manager_seo_setting, null)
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

    fun setSeoInfo(key:String,desc:String){
        binding?.EtKeywords?.setText(key)
        binding?.EtDescription?.setText(desc)
    }
    private fun initView() {


        binding?.TvCancel?.setOnClickListener { v ->
            dismiss()
        }

        // Both texts are read before dismiss and passed to the listener afterwards. Empty fields
        // are passed on as empty strings, and with no listener set the values are dropped.
        binding?.TvDone?.setOnClickListener{v ->
            val keywords= binding?.EtKeywords?.text.toString().trim()
            val description= binding?.EtDescription?.text.toString().trim()
            dismiss()
            mOnValueSuccessListener?.values(keywords,description)
        }
    }

    interface OnValueSuccessListener {
        fun values(key:String,desc:String)

    }
}
