/*
 * Shows one customer's detail screen, chosen by the trafficId in its launch intent, with three
 * tabbed fragments (follow-up, contacts, contract) in a view pager. initView reads the intent
 * extras, builds the tabs and wires the more menu (edit or delete) and the sign-state picker.
 * getCustomerInfo reloads the header on every onResume and stores the customer name in
 * mCustomerName. finish then reports a result to the caller: "changeName" when mCustomerName is
 * non-empty, or "deleteCustomer" after a successful delete. The edit flow returns through
 * onActivityResult under request code 18.
 */
package com.business.opportunities.activity.marketing

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.business.opportunities.R
import com.business.opportunities.Util.ScreenUtils
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.wj.uikit.adapter.OnItemClickListener
import com.business.opportunities.adapter.MyViewPagerAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityCustomerDetailsManagerBinding
import com.business.opportunities.dialog.BaseTipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.CustomerInfoDetailEntity
import com.business.opportunities.fragment.marketing.customerDetailManager.CustomerManagerContactsFragment
import com.business.opportunities.fragment.marketing.customerDetailManager.CustomerManagerContractFragment
import com.business.opportunities.fragment.marketing.customerDetailManager.CustomerManagerFollowUpFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 客户管理 详情（代办客户详情）
 */
class CustomerDetailsManagerActivity : BaseEyeActivity() {

    /**
     * Set in onCreate before initView runs; every click handler and network callback below reads
     * views through it.
     */
    lateinit var binding: ActivityCustomerDetailsManagerBinding


    /**
     * The layout must be bound before initView, because initView reads the binding's views right
     * away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_details_manager)
        initView()
    }

    /**
     * Reloads the header on every resume, so returning from the edit screen shows fresh server
     * data.
     */
    override fun onResume() {
        super.onResume()
        getCustomerInfo()
    }

    /**
     * Set to -1 when the launcher gave no "operateIndex"; it is only passed back in the result
     * intents.
     */
    var mOperateIndex = 0 //接收当前所点击的item的position
    var mUserId = 0
    var mTrafficId = ""
    var mCustomerName = ""

    private fun initView() {
        mOperateIndex = intent.getIntExtra("operateIndex", -1)
        mUserId = intent.getIntExtra("userId", 0)
        // The same trafficId keys all three fragments and every request on this screen.
        mTrafficId = intent.getStringExtra("trafficId").toString()
        // Posted so it runs after the first layout pass. It copies the current params as
        // FrameLayout params and pushes the bar down by the status bar height.
        binding.LLTop.post {
            val lp = FrameLayout.LayoutParams(binding.LLTop.layoutParams)
            lp.topMargin = ScreenUtils.getBarHeight(this@CustomerDetailsManagerActivity)
            binding.LLTop.layoutParams = lp
        }
        // A limit of 3 with three pages keeps all fragments alive, so their count listeners can
        // still update titles for tabs that are not shown.
        binding.Vp.offscreenPageLimit = 3
        binding.tab.setColor_pointBg(Color.TRANSPARENT)
        binding.tab.setColor_line(resources.getColor(R.color.default_color))
        binding.tab.setColor_pointTv(Color.parseColor("#f9250f"))

        // The tab order here must match fragmentList and the indexes 0–2 given to changeTitle
        // below.
        val data: MutableList<CustomTitleBean> = mutableListOf(
            CustomTitleBean("跟进", true),
            CustomTitleBean("联系人"),
            CustomTitleBean("合同")
        )
        val f1 = CustomerManagerFollowUpFragment.newInstance(mTrafficId)
        val f2 = CustomerManagerContactsFragment.newInstance(mUserId, mTrafficId)
        val f3 = CustomerManagerContractFragment.newInstance(mTrafficId)

        // Each fragment reports its item count. A count of 0 shows the bare title, and a count of
        // 5 shows e.g. "跟进(5)".
        f1.mChangeCountListener = object : CustomerManagerFollowUpFragment.ChangeCountListener {
            override fun countValue(count: Long) {
                binding.tab.changeTitle(0, "跟进" + if (count == 0L) "" else ("($count)"))
            }

        }
        f2.mChangeCountListener = object : CustomerManagerContactsFragment.ChangeCountListener {
            override fun countValue(count: Long) {
                binding.tab.changeTitle(1, "联系人" + if (count == 0L) "" else ("($count)"))
            }

        }
        f3.mChangeCountListener = object : CustomerManagerContractFragment.ChangeCountListener {
            override fun countValue(count: Long) {
                binding.tab.changeTitle(2, "合同" + if (count == 0L) "" else ("($count)"))
            }

        }
        val fragmentList: MutableList<Fragment> = mutableListOf(f1, f2, f3)
        binding.Vp.adapter =
            MyViewPagerAdapter(supportFragmentManager, fragmentList)
        // The titles are set before bind, so the tab strip has labels when it attaches to the
        // pager.
        binding.tab.setData(data)
        binding.Vp.currentItem = 0
        binding.tab.bind(binding.Vp)

        // The pop-up list holds two entries, and the menu position picks the action: 0 edits, 1
        // deletes.
        binding.ImgMore.setOnClickListener {
            val pop = FileTypeSelectPop(this)
            val list = ArrayList<SelectBean>()
            list.add(SelectBean(0, "编辑"))

            list.add(SelectBean(0, "删除"))
            pop.list = list
            pop.itemClickListener = OnItemClickListener { bean, position ->
                when (position) {
                    0 -> {
                        val intent =
                            Intent(this@CustomerDetailsManagerActivity, ClientEditActivity::class.java)
                        intent.putExtra("trafficId", mTrafficId)
                        // The result comes back to onActivityResult, which only acts on this
                        // request code 18.
                        startActivityForResult(intent, 18)
                    }

                    1 -> {
                        // The dialog is built once and reused on later delete taps, so its confirm
                        // action is attached only once.
                        if (mDelDialog==null){
                            mDelDialog = BaseTipDialog(this)
                            mDelDialog!!.setTip("删除该客户?")
                            mDelDialog!!.setDone("确定", 0, View.OnClickListener {
                                deleteCustomer()
                            })
                        }
                        mDelDialog!!.show()
                    }
                }
            }
            XPopup.Builder(this@CustomerDetailsManagerActivity).atView(binding.ImgMore)
                .hasShadowBg(true).asCustom(pop).show()
        }

        // The picker's positions 0–3 are sent unchanged as the signState value, so its label order
        // must match the server's state codes.
        binding.TvSignState.setOnClickListener { v: View ->
            val pop = SelectPop(this@CustomerDetailsManagerActivity, "潜在", "签约", "复购", "失效")
            pop.setListener { text, position ->
                changeSignState(position)
            }
            XPopup.Builder(this@CustomerDetailsManagerActivity).isDestroyOnDismiss(true)
                .asCustom(pop).show()
        }

    }

    /**
     * 客户状态选择
     */
    fun changeSignState(signState: Int) {
        // showTip is paired with a dismissTip call in both onSuccess and onError.
        showTip()
        EasyHttp.get("/api/operate/modifyCustomerSignState")
            .params("signState", signState)
            .params("trafficId", mTrafficId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                    ToastMySystem.showToast(this@CustomerDetailsManagerActivity, e?.message)
                }

                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    // The label is built from the requested signState rather than read back from
                    // the response. It uses the same four labels that getCustomerInfo maps from
                    // the string codes "0"–"3".
                    binding.TvSignState.text = when (signState) {
                        0 -> " / 潜在"
                        1 -> " / 签约"
                        2 -> " / 复购"
                        3 -> " / 失效"
                        else -> ""
                    }
                    //通知客户 列表 更新状态
                    LiveEventBus.get<Any>("changeCustomerInfo").post(true)
                }
            })
    }

    /**
     * mCustomerName is filled by every successful getCustomerInfo, so after any successful load
     * finish returns "changeName" with the current name. The caller only receives this if it
     * started the activity for a result.
     */
    override fun finish() {
        //返回刷新数据
        if (!TextUtils.isEmpty(mCustomerName)) {
            val mIntent = Intent()
            mIntent.putExtra("operateIndex", mOperateIndex)
            mIntent.putExtra("operateType", "changeName")
            mIntent.putExtra("customerName", mCustomerName)
            setResult(RESULT_OK, mIntent)
        }
        super.finish()
    }

    /**
     * There is no showTip or bindLife here, unlike the other requests, so the reload runs without
     * a progress tip.
     */
    fun getCustomerInfo() {
        EasyHttp.get("/api/operate/getCustomerDetail")
            .params("includeChild", true)
            .params("trafficId", mTrafficId)
            .execute(object : ExSimpleCallBack<CustomerInfoDetailEntity>(this) {
                // Failures are ignored, and the header keeps whatever it showed before.
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(t: CustomerInfoDetailEntity?) {
                    val data = t!!.data.customerInfo
                    binding.TvFollowUpDays.text =
                        if (data.followUpDays == 0L) "--" else data.followUpDays.toString()
                    binding.TvInteractCount.text =
                        if (data.interactCount == 0L) "--" else data.interactCount.toString()
                    binding.TvContractAmount.text =
                        if (data.contractAmount == 0.0) "--" else Utils.formatData(
                            data.contractAmount,
                            100
                        )
                    binding.userInfo = data
                    // This name is the one finish reports back, so a reload after an edit
                    // overwrites any value that onActivityResult stored.
                    mCustomerName = data.customerName
                    binding.TvSignState.text = when (data.signState) {
                        "0" -> " / 潜在"
                        "1" -> " / 签约"
                        "2" -> " / 复购"
                        "3" -> " / 失效"
                        else -> ""
                    }
                }


            })
    }

    /**
     * Created lazily in the menu's delete branch and kept for the life of the activity.
     */
    var mDelDialog: BaseTipDialog? = null
    fun deleteCustomer() {
        showTip()
        EasyHttp.get("/api/operate/deleteCustomer")
            .params("trafficId", mTrafficId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {

                override fun onError(e: ApiException?) {
                    dismissTip()
                    super.onError(e)
                    ToastMySystem.showToast(this@CustomerDetailsManagerActivity, e?.message)
                }

                // A successful delete reports "deleteCustomer", clears mCustomerName and then
                // calls finish, so finish keeps the delete result.
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    // A response whose isSuccess is false only dismisses the tip, and the screen
                    // stays open.
                    if (t!!.isSuccess()) {
                        val intent = Intent()
                        intent.putExtra("operateIndex", mOperateIndex)
                        intent.putExtra("operateType", "deleteCustomer")
                        setResult(RESULT_OK, intent)
                        mCustomerName = ""
                        finish()
                    }
                }

            })
    }


    /**
     * The result only takes effect when it is RESULT_OK, for request 18, with non-null data. The
     * onResume that follows then reloads the name from the server.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == 18) {
                if (data != null) {
                    mCustomerName = data.getStringExtra("customerName").toString()
                }
            }
        }

    }


    companion object {
        /**
         * Uses plain startActivity, so any result set in finish or deleteCustomer is not delivered
         * to callers that start the screen this way.
         */
        @JvmStatic
        fun start(
            context: Context,
            operateIndex: Int,
            userId: Int,
            trafficId: String,
        ) {
            Intent(context, CustomerDetailsManagerActivity::class.java).apply {
                putExtra("operateIndex", operateIndex)
                putExtra("userId", userId)
                putExtra("trafficId", trafficId)
                context.startActivity(this)
            }
        }
    }


}
