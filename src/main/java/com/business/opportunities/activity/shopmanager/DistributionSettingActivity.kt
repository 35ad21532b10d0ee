/*
 * Loads the shop's three commission ratios and commission timing from the mall configuration,
 * shows them for editing, and posts all four back on save. rebateTiming is the only state kept
 * outside the views. showRebateTiming is the one place that sets it together with its label. The
 * timing row flips it, and saveSetting sends whatever it holds. The ratios are sent as the typed
 * text. An answer that reaches onSuccess toasts and closes the screen.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityDistributionsettingBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.DistributionSettingEntity
import com.business.opportunities.setting.Interface
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 分销设置：一、二、三级分佣比例和分佣时机
 */
class DistributionSettingActivity : BaseEyeActivity() {
    lateinit var binding: ActivityDistributionsettingBinding

    //分佣时机 1 付款后 2 确认收货后
    var rebateTiming = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DistributionSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distributionsetting)
        // Only the "back" key closes the screen; other title keys are ignored.
        binding.titlelayout.setOnTitleClickListener { key ->
            if (key == "back") {
                finish()
            }
        }
        binding.llDistributionNode.setOnClickListener {
            // Flips between the two timings: 1 becomes 2, and any other value, 2 included, becomes
            // 1.
            showRebateTiming(if (rebateTiming == 1) 2 else 1)
        }
        binding.stvFinish.setOnClickListener {
            saveSetting()
        }
        // Until this answer arrives, the ratio fields stay empty and the timing stays 1.
        getSetting()
    }

    private fun showRebateTiming(timing: Int) {
        // A value other than 2 shows the after-payment label but is kept as given, and saveSetting
        // sends the kept value.
        rebateTiming = timing
        binding.tvPoint.text = if (timing == 2) "确认收货后" else "付款后"
    }

    private fun getSetting() {
        EasyHttp.get(Interface.GetMallConfigure.PATH)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<DistributionSettingEntity>(this) {
                override fun onSuccess(t: DistributionSettingEntity?) {
                    val data = t?.data
                    // The fields are filled only for a successful answer that carries data;
                    // otherwise the screen keeps its defaults.
                    if (t != null && t.isSuccess && data != null) {
                        binding.etDistributionFirst.setText(data.shopFirstScale.toString())
                        binding.etDistributionSecond.setText(data.shopSecondScale.toString())
                        binding.etDistributionThird.setText(data.shopThirdScale.toString())
                        showRebateTiming(data.rebateTiming)
                    }
                }
            })
    }

    private fun saveSetting() {
        // The tip opens before the request, and both callbacks close it.
        showTip()
        EasyHttp.post(Interface.PostMallGoodsSetting.PATH)
            .params(Interface.PostMallGoodsSetting.shopFirstScale, binding.etDistributionFirst.text.toString())
            .params(Interface.PostMallGoodsSetting.shopSecondScale, binding.etDistributionSecond.text.toString())
            .params(Interface.PostMallGoodsSetting.shopThirdScale, binding.etDistributionThird.text.toString())
            .params(Interface.PostMallGoodsSetting.rebateTiming, rebateTiming.toString())
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                override fun onError(e: ApiException?) {
                    // After the base handling, only the tip closes; the screen stays open so the
                    // values can be sent again.
                    super.onError(e)
                    dismissTip()
                }

                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    // The toast is shown before finish, so it is still visible once the screen has
                    // closed.
                    ToastMySystem.showToast(this@DistributionSettingActivity, "保存成功")
                    finish()
                }
            })
    }
}
