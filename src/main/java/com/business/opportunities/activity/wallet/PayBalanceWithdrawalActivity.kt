/*
 * Collects a withdrawal request from a form and posts it to the server, with an SMS code step
 * first. The balance arrives as an intent extra in fen, and initView shows it in yuan and wires
 * the three click handlers. getSms sets the getCode flag and starts a 60-second countdown that
 * disables the send button; withdraw refuses to proceed until that flag is set. withdraw checks
 * the fields in a fixed order, converts the yuan amount to fen and closes the screen only when the
 * server reports success.
 */
package com.business.opportunities.activity.wallet

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast

import com.business.opportunities.R
import com.business.opportunities.Util.StringUtils
import com.business.opportunities.Util.Utils
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.employees.utils.LLog
import com.business.opportunities.entity.BaseEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import kotlinx.android.synthetic.main.activity_pay_balance_withdrawal.*

class PayBalanceWithdrawalActivity : BaseEyeActivity() {

    // Balance in fen; shown to the user in yuan
    var balance: Double = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_balance_withdrawal)

        // A missing extra leaves the balance at 0.0, so the screen shows zero.
        balance = intent.getDoubleExtra("balance", 0.0)

        initView()
    }

    private fun initView() {
        // Dividing by 100 turns fen into yuan, so 12345 fen shows as "￥123.45元".
        Tv_balance.text = "￥${String.format("%.2f", balance / 100)}元"
        Et_moneynum.hint = "最多可提现${String.format("%.2f", balance / 100)}元"
        Tv_balance.setOnClickListener {
            Et_moneynum.setText(Utils.formatData(balance,100))
        }
        Tv_sendSms.setOnClickListener {
            getSms()
        }
        Tv_submit.setOnClickListener {
            withdraw()
        }
    }

    fun withdraw(){
        val realName = Et_realName.text.toString().trim()
        val phone = Et_mobile.text.toString().trim()
        val sms = Et_sms.text.toString().trim()
        val moneyNum = Et_moneynum.text.toString().trim()
        val remark = Et_remark.text.toString().trim()

        // Checks run in a fixed order and stop at the first failure, using the empty field's hint
        // as the toast text.
        if (realName.isEmpty()) {
            ToastMySystem.makeText(this, Et_realName.hint.toString().trim(), Toast.LENGTH_SHORT).show()
            return
        }
        if (phone.isEmpty()) {
            ToastMySystem.makeText(this, Et_mobile.hint.toString().trim(), Toast.LENGTH_SHORT).show()
            return
        }
        // getCode becomes true once any SMS request reaches onSuccess, even if the server reported
        // a failed send.
        if (!getCode) {
            ToastMySystem.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show()
            return
        }
        if (sms.isEmpty()) {
            ToastMySystem.makeText(this, Et_sms.hint.toString().trim(), Toast.LENGTH_SHORT).show()
            return
        }
        val money = moneyNum.toDoubleOrNull()
        if (money == null) {
            ToastMySystem.makeText(this, Et_moneynum.hint.toString().trim(), Toast.LENGTH_SHORT).show()
            return
        }

        showTip()
        // price goes out in fen, and rounding absorbs floating error: 12.34 * 100 is
        // 1233.9999999999998, which rounds to 1234.
        EasyHttp.post("/api/order/pay/balanceWithdraw")
            .json("mobile", phone)
            .json("price", Math.round(money * 100))
            .json("realName", realName)
            .json("remark",remark)
            .json("smscode", sms)
            .json("title", "")
            .json("type", "1")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity?>(this) {
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    // Non-success responses show the server's message, and only success closes the
                    // screen.
                    ToastMySystem.makeText(this@PayBalanceWithdrawalActivity, if (t!!.isSuccess) "提现成功" else t.message.toString(), Toast.LENGTH_SHORT).show()
                    if (t.isSuccess) {
                        finish()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                    ToastMySystem.makeText(this@PayBalanceWithdrawalActivity, e?.message.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }
    fun getSms(){
        val phone = Et_mobile.text.toString().trim()
        if (phone.isEmpty()) {
            ToastMySystem.makeText(this, Et_mobile.hint.toString().trim(), Toast.LENGTH_SHORT).show()
            return
        }

        showTip()
        EasyHttp.post("/api/school/sendSmsAccount")
            .json("mobilePhone", phone)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity?>(this) {
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()

                    // The flag and the countdown are set without regard to t.isSuccess.
                    getCode = true
                    ToastMySystem.makeText(this@PayBalanceWithdrawalActivity, if (t!!.isSuccess) "短信发送成功" else "短信发送失败", Toast.LENGTH_SHORT).show()
                    begnning_countDownTimer()
                }

                override fun onError(e: ApiException?) {

                    dismissTip()
                    super.onError(e)
                }
            })
    }
    // Never reset, so one SMS request unlocks submission for the rest of this activity's life.
    var getCode=false

    var countDownTimer: CountDownTimer? = null
    internal fun begnning_countDownTimer() {
        // The null check stops a second timer from starting while one is running; onFinish puts it
        // back to null.
        if (countDownTimer == null) {
            // Counts down 60 seconds, ticking once per second.
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(surplusMillis: Long) {
                    // Skips view updates once the activity is finishing.
                    if (isFinishing) {
                        return
                    }
                    // Ticks under one second are ignored, and onFinish restores the button text
                    // right after.
                    if (surplusMillis < 1000) {
                        return
                    }
                    LLog.w("剩余时间  $surplusMillis")
                    val str_time = StringUtils.getSurplussTime(surplusMillis)
                    Tv_sendSms.text = "${str_time}后重试"
                    Tv_sendSms.setTextColor(resources.getColor(R.color.textColor999))
                    Tv_sendSms.isClickable = false
                }

                override fun onFinish() {
                    if (isFinishing) {
                        return
                    }
                    Tv_sendSms.setTextColor(resources.getColor(R.color.default_color))
                    Tv_sendSms.text = "获取验证码"
                    Tv_sendSms.isClickable = true

                    countDownTimer = null
                }
            }
            countDownTimer!!.start()
        }
    }
}
