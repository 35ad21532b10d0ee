/*
 * Lets the user pick a follow-up contact and returns it to the calling screen as an activity
 * result. Without a traffic id in the intent it shows a paged, keyword-searchable list of
 * customers from getTrafficPageList. With one it loads that customer's child contacts once from
 * getCustomerDetail, with refresh and paging turned off. The search dialog and the refresh layout
 * share mKeyWord and mPage, which decide what the next list request asks for.
 */
package com.business.opportunities.activity.marketing

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity
import com.business.opportunities.adapter.CustomerManagerFollowUpContactsAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityCustomerWriteFollowUpContactsBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomerInfoDetailEntity
import com.business.opportunities.entity.ToWriteUpDataEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class CustomerWriteFollowUpContactsActivity : BaseEyeActivity() {
    lateinit var binding: ActivityCustomerWriteFollowUpContactsBinding
    /**
     * Read once in initView from the "trafficId" extra. An empty string is the case where no
     * customer was given and the full list is shown.
     */
    var mTrafficId = ""
    lateinit var customerManagerFollowUpContactsAdapter:CustomerManagerFollowUpContactsAdapter
    var mKeywordsPopup: DefaultSearchDialog? = null
    /**
     * Sent as the keyword parameter with every list request. It stays empty until the search
     * dialog supplies a value.
     */
    var mKeyWord = ""
    /**
     * 1-based number of the last list page requested. Search and refresh set it back to 1 so the
     * results replace the list instead of being appended.
     */
    var mPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_write_follow_up_contacts)
        initView()
    }
    private fun initView(){
        mTrafficId=intent.getStringExtra("trafficId") ?: ""
        customerManagerFollowUpContactsAdapter= CustomerManagerFollowUpContactsAdapter(this)
        binding.RvData.adapter=customerManagerFollowUpContactsAdapter
        // Tapping a row copies its traffic id, avatar, name and clue id into a ToWriteUpDataEntity
        // under "followUpContacts", returns RESULT_OK and finishes. The data!! assumes the adapter
        // never passes a null row.
        customerManagerFollowUpContactsAdapter.mOnItemClickListener=object : BaseRvAdapter.OnItemClickListener<PartnerClientEntity.DataDTO.ListDTO>{
            override fun onItem(position: Int, data: PartnerClientEntity.DataDTO.ListDTO?) {
                val bean=ToWriteUpDataEntity()
                bean.setTrafficId(data!!.trafficId)
                bean.setVisitorAvatar(data.visitorAvatar)
                bean.setVisitorName(data.visitorName)
                bean.setClueId(data.clueId)
                val intent= Intent()
                intent.putExtra("followUpContacts",bean)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
        binding.LLTitle.setOnTitleClickListener { operation ->
            when(operation){
                "back"-> finish()
                "operation1"->mKeywordsPopup?.show()
            }
        }
        mKeywordsPopup = DefaultSearchDialog(this)
        // A search starts again from page 1 with the new keyword. The value!! assumes the dialog
        // never reports a null value.
        mKeywordsPopup?.setOnValueListener { value: String? ->
            showTip()
            mKeywordsPopup?.dismiss()
            mKeyWord = value!!
            mPage=1
            getAllCustomer(mPage)
        }
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage=1
                getAllCustomer(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request and is rolled back on error, so a
                // failed load-more retries that page on the next attempt.
                mPage++
                getAllCustomer(mPage)
            }
        })
        // Without a traffic id all customers are searchable and paged; with one, only that customer's contacts are shown
        if (TextUtils.isEmpty(mTrafficId)){
            binding.LLTitle.setRightImg1Visiable(View.VISIBLE)
            mPage=1
            getAllCustomer(mPage)
            binding.Srf.setEnableLoadMore(true)
            binding.Srf.setEnableRefresh(true)
        }else{
            binding.LLTitle.setRightImg1Visiable(View.GONE)
            getCustomerInfo()
            binding.Srf.setEnableLoadMore(false)
            binding.Srf.setEnableRefresh(false)
        }
    }
    /**
     * Each request asks for 50 rows per page. Page 1 replaces the adapter contents and any later
     * page is appended.
     */
    private fun getAllCustomer(currentPage:Int) {
        EasyHttp.get("/api/operate/getTrafficPageList")
            .params("currentPage",currentPage)
            .params("pageSize",50)
            .params("isShield",0)
            .params("visitorType",2)
            .params("keyword",mKeyWord)
            .execute(object : ExSimpleCallBack<PartnerClientEntity>(this) {
                override fun onSuccess(bean: PartnerClientEntity?) {
                    dismissTip()
                    if (bean!!.isSuccess){
                        if (1==currentPage){
                            customerManagerFollowUpContactsAdapter.setLists(bean.data.list)
                        }else{
                            customerManagerFollowUpContactsAdapter.addLists(bean.data.list)
                        }
                    }
                    // A page with fewer than 50 rows marks the list as complete. For example, a
                    // page of 37 rows stops load-more, while a full page of 50 re-enables it after
                    // an earlier end. When isSuccess is false neither call is made.
                    if (bean.isSuccess && bean.data.list.size<50){
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    }else if (bean.isSuccess){
                        binding.Srf.resetNoMoreData()
                    }
                    // Both indicators are closed whether a refresh or a load-more started the
                    // request.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    dismissTip()
                    // The page is rolled back only while mPage still equals this request's page.
                    // This way a later search or refresh that set mPage to 1 is not overwritten by
                    // a stale error. For example, a failed load of page 3 sets mPage to 2, so the
                    // next load-more asks for page 3 again.
                    if (currentPage > 1 && mPage == currentPage) {
                        mPage = currentPage - 1
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }
    private fun getCustomerInfo(){
        val request = EasyHttp.get("/api/operate/getCustomerDetail")
            .params("includeChild",true)
        // initView calls this method only with a non-empty id, so the trafficId parameter is
        // always added there.
        if (!TextUtils.isEmpty(mTrafficId)) {
            request.params("trafficId",mTrafficId)
        }
        request.bindLife(this)
            .execute(object : ExSimpleCallBack<CustomerInfoDetailEntity>(this) {
                override fun onSuccess(t: CustomerInfoDetailEntity?) {
                    // The customer's childList replaces whatever the adapter held.
                    customerManagerFollowUpContactsAdapter.setLists(t!!.data.customerInfo.childList)
                }

                // A failure leaves the list unchanged, with no progress tip to dismiss.
                override fun onError(e: ApiException) {
                }
            })
    }
}
