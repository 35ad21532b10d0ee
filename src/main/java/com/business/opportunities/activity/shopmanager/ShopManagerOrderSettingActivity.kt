/*
 * Loads the mall order settings on open and fills the form with the auto-receive days and the
 * unpaid cancel duration, split into hours and minutes. The two stock rows act as a radio pair
 * through selectStock, which keeps stockAbatementType and the rows' selected state in step. Saving
 * from the title bar joins hours and minutes back into minutes, posts all three values as form
 * params and closes on success. The address row only opens ShopManagerAddressActivity and is not
 * part of the saved values.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.bean.OrderSettingEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityShopManagerOrderSettingBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.setting.Interface
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 商城管理-订单设置：未付款自动取消时长、自动收货天数、减库存方式、退货地址
 */
class ShopManagerOrderSettingActivity : BaseEyeActivity(), View.OnClickListener {
    lateinit var binding: ActivityShopManagerOrderSettingBinding

    //减库存方式 1 拍下减库存 2 付款减库存
    var stockAbatementType = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopManagerOrderSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_order_setting)
        // Only "back" and "tvoperation1" act, and "tvoperation1" saves.
        binding.backLl.setOnTitleClickListener { key ->
            when (key) {
                "back" -> finish()
                "tvoperation1" -> saveSetting()
            }
        }
        binding.llSelect1.setOnClickListener(this)
        binding.llSelect2.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        // Until the load returns, the form stays as the layout has it and stockAbatementType keeps
        // its default of 1, so a save before then sends type 1.
        getSetting()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelect1 -> selectStock(1)
            R.id.llSelect2 -> selectStock(2)
            R.id.llAddress -> ShopManagerAddressActivity.start(this)
        }
    }

    /**
     * Only type 1 or 2 marks a row; any other value would be stored while leaving both rows
     * unselected.
     */
    private fun selectStock(type: Int) {
        stockAbatementType = type
        binding.llSelect1.isSelected = type == 1
        binding.llSelect2.isSelected = type == 2
    }

    //获取订单设置 cancelDuration 以分钟计，自动收货以天计
    private fun getSetting() {
        EasyHttp.get(Interface.GetMallConfigure.PATH)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<OrderSettingEntity>(this) {
                override fun onSuccess(t: OrderSettingEntity?) {
                    val data = t?.data
                    // Fields are filled only when the response, its success flag and its data are
                    // all present; otherwise the form is left unchanged.
                    if (t != null && t.isSuccess && data != null) {
                        binding.etDay.setText(data.automaticReceivingTime.toString())
                        // cancelDuration is split with integer division and remainder: 135 minutes
                        // gives 2 in the hour field and 15 in the minute field.
                        binding.etHour.setText((data.cancelDuration / 60).toString())
                        binding.etMinute.setText((data.cancelDuration % 60).toString())
                        // Any stored type other than 2 is shown as type 1.
                        selectStock(if (data.stockAbatementType == 2) 2 else 1)
                    }
                }
            })
    }

    private fun saveSetting() {
        // Empty or non-numeric fields count as 0, so saving never stops on parsing.
        val hour = binding.etHour.text.toString().toIntOrNull() ?: 0
        val minute = binding.etMinute.text.toString().toIntOrNull() ?: 0
        val day = binding.etDay.text.toString().toIntOrNull() ?: 0
        showTip()
        // cancelDuration is rebuilt as hour * 60 + minute, so 2 and 15 give 135. Minutes above 59
        // are simply added: 1 and 90 give 150.
        EasyHttp.post(Interface.PostMallGoodsSetting.PATH)
            .params("cancelDuration", (hour * 60 + minute).toString())
            .params("automaticReceivingTime", day.toString())
            .params("stockAbatementType", stockAbatementType.toString())
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                }

                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    // A response that arrives but is null or not successful shows the failure
                    // toast and keeps the screen open.
                    if (t == null || !t.isSuccess) {
                        ToastMySystem.showToast(this@ShopManagerOrderSettingActivity, "保存失败")
                        return
                    }
                    ToastMySystem.showToast(this@ShopManagerOrderSettingActivity, "保存成功")
                    finish()
                }
            })
    }
}
