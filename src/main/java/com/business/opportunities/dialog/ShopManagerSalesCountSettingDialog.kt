/*
 * Shows a bottom-animated dialog for editing a shop's initial order count. show(shopId) fetches
 * the current value over HTTP and writes it into the edit field, and the Done button parses the
 * field and passes the number to mOnInitOrderCountListener. The layout is inflated and bound in
 * init, so binding and customView exist before onCreate attaches them as content. The request and
 * the dialog display run independently, so the field may be filled after the dialog is already
 * visible.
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
import com.business.opportunities.databinding.DialogShopManagerSalesCountSettingBinding
import com.business.opportunities.entity.ShopOrderCountInfoEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class ShopManagerSalesCountSettingDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    var mContext: Context
    var customView: View
    var binding: DialogShopManagerSalesCountSettingBinding? = null
    var mOnInitOrderCountListener: OnInitOrderCountListener? = null

    init {
        mContext = context
        customView =
            LayoutInflater.from(context).inflate(R.layout.dialog_shop_manager_sales_count_setting, null)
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

    /**
     * Starts the GET request with the shop id, then shows the dialog without waiting for it. On an
     * API error the field is set to "0". On a response the field is filled only when isSuccess()
     * holds, and otherwise it keeps whatever text it had.
     */
    fun show(shopId: String) {
        EasyHttp.get("/api/shop/getShopOrderCountInfo")
            .params("shopId",shopId)
            .execute(object:
                SimpleCallBack<ShopOrderCountInfoEntity?>() {
                override fun onError(e: ApiException) {
                    binding!!.EtOrderCount.setText("0")
                }

                override fun onSuccess(t: ShopOrderCountInfoEntity?) {
                    if (t!!.isSuccess()) {
                        binding!!.EtOrderCount.setText(
                            t.getData().getOrderCountInit().toString()
                        )
                    }
                }
            })
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)


        binding?.TvCancel?.setOnClickListener { v ->
            dismiss()
        }


        binding?.TvDone?.setOnClickListener{v ->
            var orderCount=binding!!.EtOrderCount.text.toString().trim()
            // Blank input after trimming reports 0. Any other text is converted with toLong and
            // reported before the dialog closes.
            if(orderCount.isEmpty())
            {
                mOnInitOrderCountListener?.initOrderCount(0)
            }else{
                mOnInitOrderCountListener?.initOrderCount(orderCount.toLong())
            }


            dismiss()
        }
    }

    interface OnInitOrderCountListener {
        fun initOrderCount( count:Long)

    }
}
