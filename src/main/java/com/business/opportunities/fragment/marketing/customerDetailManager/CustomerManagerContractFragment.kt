/*
 * Shows the contracts under one customer, loading them 50 per page from the contract page endpoint
 * filtered by parentTrafficId. mPage holds the last page requested. The first load, a refresh and
 * every resume reset it to 1, and that response replaces the list. Load-more increments it, and
 * that response is appended. A successful first page reports the server's total to
 * mChangeCountListener. Tapping a row opens the edit screen for that contract, and the add button
 * opens the same screen with an empty id.
 */
package com.business.opportunities.fragment.marketing.customerDetailManager

import android.os.Bundle

import com.business.opportunities.R
import com.business.opportunities.activity.marketing.ContractAddOrEditActivity
import com.business.opportunities.adapter.CustomerManagerContractAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.FragmentCustomerManagerContractBinding
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.CrmClueContractPageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class CustomerManagerContractFragment : BaseFragment<FragmentCustomerManagerContractBinding>() {
    /**
     * 1-based; set by callers before each request and stepped back by onError.
     */
    var mPage: Int = 1
    var mTrafficId: String = ""

    lateinit var customerManagerContractAdapter: CustomerManagerContractAdapter

    companion object {
        fun newInstance(trafficId: String): CustomerManagerContractFragment {
            val args = Bundle()
            args.putString("trafficId", trafficId)
            val fragment = CustomerManagerContractFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface ChangeCountListener {
        fun countValue(count: Long);
    }

    /**
     * lateinit: it must be assigned before the first successful page-1 response, since only that
     * branch reads it.
     */
    lateinit var mChangeCountListener: ChangeCountListener;

    override fun initFragmentView() {
        mTrafficId = arguments!!.getString("trafficId").toString()

        customerManagerContractAdapter = CustomerManagerContractAdapter(mActivity)
        binding.RvData.setAdapter(customerManagerContractAdapter)

        // Opens the editor with the row's contractId as text; the add button below passes ""
        // instead.
        customerManagerContractAdapter.mOnItemClickListener =
            BaseRvAdapter.OnItemClickListener<CrmClueContractPageEntity.DataBean.ListBean> { position, enitity ->
                ContractAddOrEditActivity.start(mActivity, mTrafficId, enitity.contractId.toString())
            }

        binding.RvData.setEmptyView(binding.ImgEmpty)
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                mPage = 1
                getClueContractPage(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, e.g. with pages 1 and 2 shown, mPage goes from 2
                // to 3 and page 3 is asked for.
                mPage++
                getClueContractPage(mPage)
            }
        })

        mPage = 1
        getClueContractPage(mPage)

        binding.TvAddContract
            .setOnClickListener { view ->
                ContractAddOrEditActivity.start(mActivity, mTrafficId, "")
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only page 1, so any further pages loaded earlier drop out until the user loads
        // more again.
        mPage = 1
        getClueContractPage(mPage)
    }

    /**
     * The page argument, not mPage, decides whether the result replaces or appends. pageSize 50
     * must stay equal to the 50 used in the no-more-data check.
     */
    fun getClueContractPage(page: Int) {
        EasyHttp.get("/api/crm/getClueContractPage")
            .params("key", "")
            .params("pageNum", page)
            .params("pageSize", 50)
            .params("parentTrafficId", mTrafficId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<CrmClueContractPageEntity>(mActivity) {
                override fun onSuccess(t: CrmClueContractPageEntity?) {
                    if (t!!.isSuccess) {
                        if (1 == page) {
                            customerManagerContractAdapter?.setLists(t.data.list)

                            // total is the server's count of all contracts, not the number loaded
                            // so far.
                            mChangeCountListener.countValue(t.data.total)
                        } else {
                            // Later pages are appended after the rows already shown.
                            customerManagerContractAdapter?.addLists(t.data.list)
                        }
                    }

                    // a page shorter than the page size means there is nothing more to load
                    if(t.isSuccess && t.data.list.size<50){
                        // E.g. 12 rows returned means no more pages; exactly 50 goes to
                        // resetNoMoreData and keeps load-more enabled.
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    }else if(t.isSuccess){
                        binding.Srf.resetNoMoreData()
                    }
                    // Both indicators are finished, since either a refresh or a load-more may have
                    // started this request.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // On error mPage steps back, so the next load-more asks for the
                    // failed page again.
                    if (page > 1) mPage = page - 1
                    // A failed page 1 leaves mPage at 1, and the no-more-data state is left as it
                    // was.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()

                }
            })
    }

    override fun getLayout(): Int  = R.layout.fragment_customer_manager_contract

}
