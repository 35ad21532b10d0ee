/*
 * Lets a shop manager add a new VIP upgrade rule or edit an existing one. If a rule arrives in the
 * "data" extra, onCreate fills the form from it; otherwise the screen starts empty in add mode.
 * The VIP card is picked on another screen and returned through LiveEventBus into vipCard. save
 * checks the form, turns the amount into cents and posts to one endpoint for both add and edit. On
 * success it posts true on "vipUpgrade" and closes.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.business.opportunities.R
import com.business.opportunities.Util.filter.DecimalDigitsInputFilter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.customview.BaseTitle_Layout
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.ShopManagerOrderVipListEntity
import com.business.opportunities.entity.VipUpgradeEntity
import com.business.opportunities.setting.AppConstant
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 店铺 - 会员 - 添加/编辑升级规则
 * */
class ShopManagerVipUpgradeActivity : BaseEyeActivity() {
    /**
     * Opens the screen with no extra, so it starts in add mode. A null context does nothing.
     */
    companion object {
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, ShopManagerVipUpgradeActivity::class.java)
                context.startActivity(intent)
            }
        }

        /**
         * Puts the rule under the "data" extra that onCreate reads. A null rule still gives add
         * mode.
         */
        fun start(context: Context, data: VipUpgradeEntity.DataDTO.RuleListDTO?) {
            val intent = Intent(context, ShopManagerVipUpgradeActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    /**
     * Set from bean in edit mode or by the LiveEventBus observer in initView. save will not submit
     * while it is null.
     */
    var vipCard: ShopManagerOrderVipListEntity.DataBean.ListBean? = null//选中的会员卡
    /**
     * Null means add mode. When set, its ruleId is sent and opType becomes 2.
     */
    var bean: VipUpgradeEntity.DataDTO.RuleListDTO? = null//列表数据传入编辑

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_manager_vip_upgrade)
        bean = intent.getSerializableExtra("data") as VipUpgradeEntity.DataDTO.RuleListDTO?
        initView()

        if (bean == null) {
            findViewById<BaseTitle_Layout>(R.id.back_ll).title.text = "添加规则"
        } else {
            // Builds a card from only the rule's vipId and vipName, so an edit can be saved
            // without picking the card again.
            vipCard =ShopManagerOrderVipListEntity.DataBean.ListBean()
            vipCard?.vipId=bean?.vipId?.toLong()!!
            vipCard?.vipName=bean?.vipName
            findViewById<TextView>(R.id.tv_select_vip_card).text=vipCard?.vipName
            findViewById<BaseTitle_Layout>(R.id.back_ll).title.text = "编辑规则"
            // The amount is held in cents and shown in yuan with two decimals. For example, 12345
            // becomes 123.45 and is shown as "123.45".
            var gmvThreshold = bean?.gmvThreshold?.toDouble()!!
            gmvThreshold=gmvThreshold.div(100)
            val re = changePointTwoDouble(gmvThreshold)
            findViewById<EditText>(R.id.et_money).setText(re)

            // A zero threshold leaves the field blank instead of showing 0, and save reads a blank
            // field back as 0.
            if (bean?.spreadThreshold!! > 0)  findViewById<EditText>(R.id.et_number).setText(bean?.spreadThreshold.toString())

            if (bean?.scoreThreshold!! > 0)  findViewById<EditText>(R.id.et_integral).setText(bean?.scoreThreshold.toString())

            findViewById<EditText>(R.id.et_title).setText(bean?.ruleName)
        }
    }

    private fun initView() {
        // The amount allows at most two decimal places and seven characters in all, for example
        // "9999.99".
        findViewById<EditText>(R.id.et_money).filters= arrayOf(
            /** 保留小数位限制 */
            DecimalDigitsInputFilter(2),
            /** 输入框长度限制 */
            InputFilter.LengthFilter(7)
        )
        // The chosen card does not come back as an activity result. It arrives through the
        // LiveEventBus observer below.
        findViewById<LinearLayout>(R.id.ll_select_vip_card).setOnClickListener {
            val intent= Intent(this,SelectGoodsToLoadActivity::class.java)
            intent.putExtra("selectType","4")
            startActivity(intent)
        }
        // The observer is tied to this activity's lifecycle. Each card it receives replaces
        // vipCard and the label, including in edit mode.
        LiveEventBus.get(AppConstant.VipCard, ShopManagerOrderVipListEntity.DataBean.ListBean::class.java)
            .observe(this) {
                vipCard=it
                findViewById<TextView>(R.id.tv_select_vip_card).text=vipCard?.vipName
            }
        findViewById<SuperTextView>(R.id.stv_save).setOnClickListener {
            save()
        }
    }

    /**
     * Formats to two decimals with rounding, for example 123.456 becomes "123.46". String.format
     * uses Locale.US, so the decimal separator is always a dot.
     */
    private fun changePointTwoDouble(mNum: Double): String {
        //保留2小数点,四舍五入类型
        val sf: String = String.format(Locale.US, "%.2f", mNum)
        return sf
    }

    /**
     * Checks run in this order: name, then at least one non-empty condition, then at least one
     * positive condition, then a selected card. Only after all of them does it build the request.
     */
    private fun save() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_title).text.toString())) {
            ToastMySystem.makeText(this, "规则名称不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_money).text.toString())
            && TextUtils.isEmpty(findViewById<EditText>(R.id.et_number).text.toString())
            && TextUtils.isEmpty(findViewById<EditText>(R.id.et_integral).text.toString())) {
            ToastMySystem.makeText(this, "升级条件至少填写一项", Toast.LENGTH_SHORT).show()
            return
        }
        // Becomes true once any field parses to a value above 0. A field holding only "0" passes
        // the empty check above but is stopped here.
        var isZero = false

        var d = 0 //实消

        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_money).text.toString()) &&
            findViewById<EditText>(R.id.et_money).text.toString().toDouble() > 0) {
            isZero = true
            // Converts yuan to integer cents, for example 123.45 becomes 12345. roundToInt rounds,
            // so floating-point error in times(100) does not drop a cent.
            d = findViewById<EditText>(R.id.et_money).text.toString().toDouble()
                .times(100).roundToInt()
        }

        var d2 = 0  //推广

        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_number).text.toString()) && findViewById<EditText>(
                R.id.et_number
            ).text.toString().toDouble() > 0) {
            isZero = true
            // The count is parsed as a Double and cut to an Int, so "12.7" is sent as 12.
            d2 = findViewById<EditText>(R.id.et_number).text.toString().toDouble().toInt()
        }

        var d3 = 0 //积分

        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_integral).text.toString()) &&
            findViewById<EditText>(R.id.et_integral).text.toString().toDouble() > 0) {
            isZero = true
            d3 = findViewById<EditText>(R.id.et_integral).text.toString().toDouble().toInt()
        }

        if (!isZero) {
            ToastMySystem.makeText(this, "升级条件至少有一个条件不为0", Toast.LENGTH_SHORT).show()
            return
        }

        if (vipCard==null) {
            ToastMySystem.makeText(this, "请选择会员卡", Toast.LENGTH_SHORT).show()
            return
        }
        // Add and edit use the same path, and opType tells them apart.
        val request = EasyHttp.post("/api/order/vipUpgrade/addRule")
        if (bean == null) {
            //opType 	非空 1新增，2修改
            request.json("opType", 1)
        } else {
            //opType 	非空 1新增，2修改
            request.json("opType", 2)
            request.json("ruleId", bean?.ruleId)
        }
        request.json("vipId", vipCard?.vipId)
        // A blank or non-positive field is sent as 0, because d, d2 and d3 start at 0.
        request.json("gmvThreshold", d) //实消

        request.json("spreadThreshold", d2) //推广

        request.json("scoreThreshold", d3) //积分

        request.json("ruleName", findViewById<EditText>(R.id.et_title).text.toString())

        request.execute(object : SimpleCallBack<BaseEntity>() {
            override fun onError(e: ApiException?) {
                // Shows the exception message as given and leaves the form open so the user can
                // retry.
                ToastMySystem.makeText(this@ShopManagerVipUpgradeActivity, e?.message, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(t: BaseEntity?) {
                // A null body or one without success counts as failure, and the screen stays open.
                if (t == null || !t.isSuccess) {
                    ToastMySystem.makeText(this@ShopManagerVipUpgradeActivity, "操作失败", Toast.LENGTH_SHORT).show()
                    return
                }
                ToastMySystem.makeText(this@ShopManagerVipUpgradeActivity, "操作成功", Toast.LENGTH_SHORT).show()
                //通知上一个页面刷新列表
                LiveEventBus.get<Boolean>("vipUpgrade").post(true)
                finish()
            }
        })

    }
}
