/*
 * Shows the shop's after-sale orders in a paged list, filtered by refund state, refund type and
 * keyword. The first load, a pull-to-refresh, a new search and each changed filter reset mPage to
 * 1 and call getRefundOrder. getRefundOrder builds the query from refundState, refundType and
 * keyword, and RefundOrderCallBack fills the adapter and ends the refresh layout. An item's action
 * first reports its bean through the adapter listener into operateBean. getRefundInfo then loads
 * the details and opens OrderRefundInfoDialog, whose RefundInfoValueListener calls dealRefund to
 * post the decision.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.share.folder.bean.SelectBean
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerAfterSaleAdapter
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.databinding.ActivityShopManagerAfterSaleBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.dialog.OrderRefundInfoDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.OrderRefundInfoEntity
import com.business.opportunities.entity.ShopManagerRefundApplyListEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * @describe: 售后订单
 */
class ShopManagerAfterSaleActivity : BaseEyeActivity() {

    lateinit var binding: ActivityShopManagerAfterSaleBinding
    lateinit var myCustomTitleAdapter: MyCustomArticleTitleAdapter
    var titlelist: List<CustomTitleBean> = listOf()
    /**
     * Request filter: -1 means no state filter and the parameter is left out; otherwise it is the
     * chosen position minus one, so position 0 gives -1 and position 3 gives 2.
     */
    var refundState : Int = -1
    /**
     * Same scheme for the type popup: -1 leaves refundType out, and position 2 sends 1.
     */
    var refundType : Int = -1
    /**
     * Sent as keyword on every list request, even when empty; the search dialog sets it.
     */
    var keyword = ""
    /**
     * Current page for getRefundOrder; RefundOrderCallBack reads it and lowers it after a failed
     * load-more.
     */
    var mPage = 1


    var mIndex = 0
    lateinit var shopManagerAfterSaleAdapter: ShopManagerAfterSaleAdapter
    /**
     * Set through the listener's bean setter before toDispose or toCheck runs; both use it with
     * !!, so it must be set first.
     */
    var operateBean: ShopManagerRefundApplyListEntity.DataBean.ListBean? = null
    var orderRefundInfoDialog : OrderRefundInfoDialog? = null
    var mKeywordsPopup: DefaultSearchDialog? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_after_sale)
        initView()
    }

    private fun initView() {
        myCustomTitleAdapter = MyCustomArticleTitleAdapter(this)
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Tv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        binding.recycTab.adapter = myCustomTitleAdapter

        titlelist = mutableListOf<CustomTitleBean>().apply {
            add(CustomTitleBean("全部", true))
            add(CustomTitleBean("待退款"))
            add(CustomTitleBean("已退款"))
            add(CustomTitleBean("已拒绝"))
            add(CustomTitleBean("待买家退货"))
            add(CustomTitleBean("待商家收货"))
        }
        myCustomTitleAdapter.setDatas(titlelist)

        myCustomTitleAdapter.setMyonitemclicklistener { v, position ->
            myCustomTitleAdapter.changeCheck(position)
            // Tab 0 is the all tab and maps to refundState -1; tapping the tab that already
            // matches refundState moves the highlight but sends no request.
            if (position-1 == refundState) {
                return@setMyonitemclicklistener
            }
            refundState = position-1
            mPage = 1
            getRefundOrder(mPage)
        }

        //售后列表
        shopManagerAfterSaleAdapter = ShopManagerAfterSaleAdapter(this)
        binding.RvData.adapter = shopManagerAfterSaleAdapter
        binding.RvData.setEmptyView( binding.ImgEmpty)

        // The adapter writes index and bean through these setters, which copy them into mIndex and
        // operateBean on the activity.
        shopManagerAfterSaleAdapter.mOnItemOperateListener = object :
            ShopManagerAfterSaleAdapter.OnItemOperateListener {
            override var index: Int = 0
                set(value) {
                    mIndex = value
                    field = value
                }
            override var bean: ShopManagerRefundApplyListEntity.DataBean.ListBean? = null
                set(value) {
                    operateBean = value
                    field = value
                }
            override fun toDispose() {
                  // Both actions open the same detail dialog; the dialog's listener decides what
                  // is sent.
                  getRefundInfo(operateBean!!.orderId)
            }
            override fun toCheck() {
                getRefundInfo(operateBean!!.orderId)
            }
        }

        // Title buttons report a string key: operation1 opens the same type filter as LLType, and
        // operation2 opens the keyword search.
        binding.LLTitle.setOnTitleClickListener {
            when (it){
                "back"       -> finish()
                "operation1" -> selectType()
                "operation2" -> mKeywordsPopup?.show()
            }
        }
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getRefundOrder(mPage)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and RefundOrderCallBack lowers it again
                // if the request fails.
                mPage++
                getRefundOrder(mPage)
            }
        })

        // The first load asks for page 1 with no state, type or keyword filter.
        mPage = 1
        getRefundOrder(mPage)

        mKeywordsPopup = DefaultSearchDialog(this)
        // A new keyword resets paging and reloads, keeping the current state and type filters.
        mKeywordsPopup?.setOnValueListener{
            keyword = it
            mPage = 1
            getRefundOrder(mPage)
        }
        binding.LLState.setOnClickListener(){
            selectState()
        }
        binding.LLType.setOnClickListener(){
            selectType()
        }
    }

    //售后单列表
    fun getRefundOrder(page:Int){
        // Only filters other than -1 are added, and pageSize is fixed at 50, which
        // RefundOrderCallBack uses to find the last page. Example: refundState 2, refundType -1
        // and page 3 send refundState=2, pageSize=50, keyword and currentPage=3.
        EasyHttp.get("/api/shop/refundApply/getList")
            .apply {
                if (-1!=refundState){
                    params("refundState",refundState)
                }
            }
            .apply {
                if (-1!=refundType){
                    params("refundType",refundType)
                }
            }
            ?.params("pageSize","50")
            ?.params("keyword",keyword)
            ?.params("currentPage","$page")
            ?.bindLife(this)
            ?.execute(RefundOrderCallBack(this,page))
    }

    //筛选状态
    fun selectState(){
        // Options are in the same order as the tabs, so index i maps to refundState i-1, as in the
        // tab handler.
        val pop = SelectPop(this, "全部", "待退款", "已退款", "已拒绝", "待买家退货", "待商家收货")
        XPopup.Builder(this)
            .asCustom(pop)
            .show()

        pop.setListener { s, i ->
            pop.dismiss()
            // The label changes even when the choice matches the current filter and no reload
            // follows.
            binding.TvState.text = s
            if (i-1 == refundState){
                return@setListener
            }
            refundState = i-1
            mPage = 1
            getRefundOrder(mPage)
        }
    }


    //筛选类型
    fun selectType() {
        val pop = FileTypeSelectPop(this@ShopManagerAfterSaleActivity)
        val list = ArrayList<SelectBean>()
        // Position 0 is the all option and maps to refundType -1; positions 1 to 3 map to 0 to 2.
        list.add(SelectBean(0, "全部"))
        list.add(SelectBean(0, "未发货仅退款"))
        list.add(SelectBean(0, "退货退款"))
        list.add(SelectBean(0, "已发货仅退款"))
        pop.list = list
        // A choice equal to the current refundType is ignored; any other choice resets paging and
        // reloads.
        pop.itemClickListener = com.wj.uikit.adapter.OnItemClickListener { _, position ->
            if (position-1 == refundType){
                return@OnItemClickListener
            }
            refundType = position-1
            mPage = 1
            getRefundOrder(mPage)
        }
        XPopup.Builder(this)
            .atView(binding.viewRight)
            .hasShadowBg(true)
            .asCustom(pop)
            .show()
    }

    //显示操作信息
    fun getRefundInfo(mOrderId : Long) {
        // The parameters come from operateBean, not mOrderId; mOrderId is only handed to
        // RefundInfoValueListener for the logistics screen.
        EasyHttp.get("/api/shop/refundApply/detail")
            .params("orderId",operateBean?.orderId)
            .params("refundApplyId",operateBean?.refundApplyId)
            .execute(object : SimpleCallBack<OrderRefundInfoEntity>() {
                override fun onSuccess(bean: OrderRefundInfoEntity) {
                    // A new dialog is built for each successful detail load; when the result is
                    // not a success, nothing is shown.
                    if (bean.isSuccess ){
                        orderRefundInfoDialog = OrderRefundInfoDialog(this@ShopManagerAfterSaleActivity)
                        orderRefundInfoDialog?.setOrderRefundInfoEntity(bean)
                        orderRefundInfoDialog?.setOnValueListener(RefundInfoValueListener(this@ShopManagerAfterSaleActivity,bean,mOrderId))
                        orderRefundInfoDialog!!.show()
                    }
                }
                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * Posts the decision as JSON with state and refundApplyId; the state codes come from
     * RefundInfoValueListener, and DealRefundCallBack handles the reply.
     */
    fun dealRefund(i: Int, mState: Int) {
        EasyHttp.post("/api/shop/refundApply/approval")
            .json("state", mState)
            .json("refundApplyId", i)
            .execute(DealRefundCallBack(this@ShopManagerAfterSaleActivity))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, so every filter begins unset.
            context.startActivity(Intent(context, ShopManagerAfterSaleActivity::class.java))
        }
    }


}
