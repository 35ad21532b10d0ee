/*
 * Loads one customer record by trafficId, fills an edit form with it and posts the edited fields
 * back. onCreate binds the layout and reads the trafficId extra, then initView wires the remark
 * counter, the state picker and the title buttons before calling getDetail. getDetail's success
 * callback stores the record in data and calls setData to fill the form. The state getter and
 * getState translate in opposite directions between the signState codes "0" to "3" and the four
 * picker labels. The title's "tvoperation1" key runs editDetail, which validates, posts, and on
 * success returns the name as a result, broadcasts "changeCustomerInfo" and closes the screen.
 */
package com.business.opportunities.activity.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.Util.filter.SingleTextWatcher
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.BaseTitle_Layout
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityClientEditBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.CustomerInfoDetailEntity
import com.business.opportunities.entity.CustomerInfoDetailEntity.DataBean.CustomerInfoBean
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 客戶编辑
 */
class ClientEditActivity : BaseEyeActivity() {
    /**
     * Null until onCreate inflates the layout, which is why every access goes through ?.
     */
    var binding: ActivityClientEditBinding? = null
    var trafficId: String? = null
    var data: CustomerInfoBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_edit)
        // Key for both the fetch and the save; it is null if the launching Intent has no
        // "trafficId" extra.
        trafficId = intent.getStringExtra("trafficId")
        initView()
    }

    private fun initView() {
        // Only displays the length against 500, e.g. 12 characters shows "12/500字"; nothing here
        // stops input past 500.
        binding?.etRemark?.addTextChangedListener(object : SingleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding?.tvRemarkNumber?.text = "0/500字"
                } else {
                    binding?.tvRemarkNumber?.text = s.toString().length.toString() + "/500字"
                }
            }
        })
        binding?.llState?.setOnClickListener { v ->
            KeyboardUtils.hideSoftInput(v)
            // The labels are listed in code order, so position 0 to 3 matches the signState codes
            // that getState produces.
            val selectPop = SelectPop(this@ClientEditActivity, "潜在", "签约", "复购", "失效")
            // Only the label text is kept; editDetail later reads it back from tvState and
            // converts it with getState.
            selectPop.setListener { state, position -> binding?.tvState?.text = state }
            XPopup.Builder(this@ClientEditActivity).isDestroyOnDismiss(true).asCustom(selectPop).show()
        }
        // "back" closes without saving, while "tvoperation1" validates and saves.
        binding?.backLl?.setOnTitleClickListener(BaseTitle_Layout.OnTitleClickListener { key ->
            if (key == "back") {
                finish()
            } else if (key == "tvoperation1") {
                editDetail()
            }
        })
        // Runs after the watcher is attached, so the setText on etRemark in setData also refreshes
        // the remark counter.
        getDetail()
    }

    /**
     * 获取客户详情
     */
    private fun getDetail() {
        EasyHttp.get("/api/operate/getCustomerDetail")
                .params("trafficId", trafficId)
                .execute(object : ExSimpleCallBack<CustomerInfoDetailEntity>(this) {
                    override fun onSuccess(t: CustomerInfoDetailEntity?) {
                        // If the response lacks data or customerInfo, data becomes null and
                        // setData fills the fields from null values.
                        data = t?.data?.customerInfo
                        setData()
                    }
                })
    }

    fun setData() {
        binding?.etName?.setText(data?.customerName)
        binding?.etWebsite?.setText(data?.website)
        binding?.EtAddress?.setText(data?.address)
        binding?.tvState?.text = state
        binding?.etShortName?.setText(data?.shortName)
        binding?.etRemark?.setText(data?.remark)
    }

    /**
     * Code to label, e.g. "1" gives "签约"; a null, empty or unknown code gives "", which makes
     * editDetail refuse to save until a state is picked.
     */
    private val state: String
        get() {
            var str = ""
            if (!TextUtils.isEmpty(data?.signState)) {
                when (data?.signState) {
                    "0" -> str = "潜在"
                    "1" -> str = "签约"
                    "2" -> str = "复购"
                    "3" -> str = "失效"
                }
            }
            return str
        }

    /**
     * Label to code, e.g. "复购" gives "2"; an empty or unrecognised label falls back to "0".
     */
    private fun getState(signState: String?): String {
        var str = "0"
        if (!TextUtils.isEmpty(signState)) {
            when (signState) {
                "潜在" -> str = "0"
                "签约" -> str = "1"
                "复购" -> str = "2"
                "失效" -> str = "3"
            }
        }
        return str
    }

    /**
     * 编辑
     */
    private fun editDetail() {
        // Looks up the same views the binding holds, by id; the save uses whatever is on screen,
        // not the loaded data.
        val name = findViewById<EditText>(R.id.et_name).text.toString()
        val state = findViewById<TextView>(R.id.tv_state).text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastMySystem.makeText(this@ClientEditActivity, String.format("请输入%s名称", AppConstant.getText("客户")), Toast.LENGTH_LONG).show()
            return
        }
        // Empty only when the loaded signState was not one of the four codes and no state has been
        // picked since.
        if (TextUtils.isEmpty(state)) {
            ToastMySystem.makeText(this@ClientEditActivity, "请选择状态", Toast.LENGTH_LONG).show()
            return
        }
        val shortName = findViewById<EditText>(R.id.et_short_name).text.toString()
        val website = findViewById<EditText>(R.id.et_website).text.toString()
        val remark = findViewById<EditText>(R.id.et_remark).text.toString()
        val address = findViewById<EditText>(R.id.Et_address).text.toString()
        // Sends every field in one JSON body, including blank ones, with the state label turned
        // back into its code.
        EasyHttp.post("/api/operate/modifyCustomerGroupInfo")
                .json("trafficId", trafficId)
                .json("customerName", name)
                .json("remark", remark)
                .json("shortName", shortName)
                .json("website", website)
                .json("signState", getState(state))
                .json("address", address)
                .bindLife(this)
                .execute(object : ExSimpleCallBack<BaseEntity?>(this) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // Shows the exception message after the base callback has done its own
                        // error handling.
                        ToastMySystem.makeText(this@ClientEditActivity, e?.message, Toast.LENGTH_LONG).show()
                    }

                    override fun onSuccess(t: BaseEntity?) {
                        val intent = Intent()
                        // The caller gets only the new customer name back, alongside RESULT_OK.
                        intent.putExtra("customerName", name)
                        setResult(RESULT_OK, intent)
                        // Lets any screen observing "changeCustomerInfo" refresh before this one
                        // finishes.
                        LiveEventBus.get<Any>("changeCustomerInfo").post(true)
                        ToastMySystem.makeText(this@ClientEditActivity, "修改成功", Toast.LENGTH_LONG).show()
                        finish()
                    }
                })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, trafficId: String) {
            val intent = Intent(context, ClientEditActivity::class.java)
            intent.putExtra("trafficId", trafficId)
            context.startActivity(intent)
        }
    }
}
