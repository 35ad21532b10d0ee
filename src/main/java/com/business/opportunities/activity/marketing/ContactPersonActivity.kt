/*
 * Shows a selectable list of contact persons in one of two modes, chosen by trafficId. The value
 * "-1" selects a paged list of all traffic records with optional keyword search; any other value
 * loads one customer's child list in a single request. Refresh and load-more set pageNum and then
 * call the fetch for the current mode. Each success callback fills the adapter and stops both
 * refresh indicators. Tapping an item posts it on LiveEventBus under AppConstant.ContactPerson and
 * closes the screen.
 */
package com.business.opportunities.activity.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.business.opportunities.R
import com.business.opportunities.activity.marketing.adapter.ContactPersonAdapter
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.customview.EmptyRecyclerView
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.setting.AppConstant
import com.business.opportunities.callback.ExSimpleCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhouyou.http.EasyHttp

class ContactPersonActivity : BaseEyeActivity() {
    companion object{
        fun start(ctx:Context){
            start(ctx,"-1")
        }

        fun start(ctx:Context,trafficId:String){
            val intent =  Intent(ctx,ContactPersonActivity::class.java)
            // An empty trafficId adds no extra, so trafficId is read as null and the screen uses
            // the detail branch rather than the "-1" list.
            if(!TextUtils.isEmpty(trafficId)){intent.putExtra("trafficId",trafficId)}
            ctx.startActivity(intent)
        }
    }


    var trafficId:String? = null
    var adapter: ContactPersonAdapter? = null
    var keyword: String? = null

    /**
     * Page numbers start at 1. Refresh and search reset it to 1, and getDataAll treats page 1 as a
     * replace rather than an append.
     */
    var pageNum: Int? = 1

    private var defaultSearchDialog: DefaultSearchDialog?=null

    var all: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_person)
        trafficId = intent.getStringExtra("trafficId")
        initView()
    }

    fun initView() {
        // Search only ever calls getDataAll, so the icon is shown only in the "-1" mode.
        findViewById<ImageView>(R.id.iv_search).visibility = if("-1"==trafficId) View.VISIBLE else View.GONE
        findViewById<EmptyRecyclerView>(R.id.recyclerView).setEmptyView(findViewById<ImageView>(R.id.iv_nodata))
        adapter = ContactPersonAdapter()
        findViewById<EmptyRecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.srl).run {
            setOnRefreshListener {
                pageNum = 1
                if("-1"==trafficId){
                    getDataAll()
                }else{
                    getData()
                }

            }
            setOnLoadMoreListener {
                // For example, after page 1 has loaded, load-more asks for currentPage 2, and the
                // result is appended.
                pageNum = pageNum?.plus(1)
                if("-1"==trafficId){
                    getDataAll()
                }else{
                    getData()
                }
            }
        }
        // The selected item goes back to whichever screen observes AppConstant.ContactPerson, and
        // this screen then closes.
        adapter?.setOnItemClickListener { i, dto ->
            LiveEventBus.get<Any>(AppConstant.ContactPerson).post(dto)
            finish()
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener { search() }
        if("-1"==trafficId){
            getDataAll()
        }else{
            getData()
            // The detail request is not paged, so load-more stays off in this mode.
            findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(false)
        }

    }

    private fun search() {
        // The dialog and its listener are created once and reused. The chosen keyword stays set
        // for later refreshes and page loads.
        if(defaultSearchDialog==null){
            defaultSearchDialog = DefaultSearchDialog(this)
            defaultSearchDialog?.setOnValueListener { value ->
                keyword = value
                pageNum = 1
                getDataAll()
            }
        }
        defaultSearchDialog?.show()
    }

    fun getDataAll(){
        EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", pageNum)
                .params("pageSize", 50)
                .params("shareUserId", -1)
                .bindLife(this)
                .apply {
                    // An empty or null keyword leaves the parameter out, so the full list is
                    // requested.
                    if(!TextUtils.isEmpty(keyword)){
                        this.params("keyword",keyword)
                    }
                }
                .execute(object : ExSimpleCallBack<PartnerClientEntity>(this) {
                    override fun onSuccess(t: PartnerClientEntity?) {
                        // Both indicators below are stopped, since either refresh or load-more may
                        // have started this request.
                        if (pageNum == 1) adapter?.setData(t?.data?.list) else adapter?.addData(t?.data?.list)
                        adapter?.notifyDataSetChanged()

                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    }


                })
    }

    fun getData() {

        EasyHttp.get("/api/operate/getCustomerDetail")
                .bindLife(this)
                .params("includeChild", true)
                .params("trafficId", trafficId)
                .execute(object : ExSimpleCallBack<PartnerClientEntity>(this) {
                    override fun onSuccess(t: PartnerClientEntity?) {
                        // The detail result always replaces the list, because this mode loads only
                        // one page.
                        adapter?.setData(t?.data?.customerInfo?.childList)
                        adapter?.notifyDataSetChanged()
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    }

                })

    }


}
