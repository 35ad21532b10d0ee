/*
 * Shows summary distribution statistics and a paged, filterable list of distribution people.
 * initFragmentView sets up the adapter and the refresh/load-more listener, then requests the
 * statistics once and page 1 of the list. Refresh, load-more and setCondition all go through
 * getStatisticsList, and they share mPage and mCondition. Page 1 replaces the adapter's rows and
 * later pages are appended. A page shorter than 50 rows stops further load-more.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerDistributionPeopleAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerDistributionPeopleBinding
import com.business.opportunities.entity.DistributionListEntity
import com.business.opportunities.entity.DistributionStatisticsEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerDistributionPeopleFragment : BaseFragment<FragmentShopManagerDistributionPeopleBinding>() {

    /**
     * The last requested page, counting from 1. Refresh, setCondition and the initial load reset
     * it to 1.
     */
    var mPage = 1
    lateinit var mDistributionAdapter: ShopManagerDistributionPeopleAdapter
    /**
     * Filter text sent as "condition" with every list request. It stays empty until setCondition
     * is called.
     */
    var mCondition = ""

    companion object {
        fun newInstance(): ShopManagerDistributionPeopleFragment {
            val bundle = Bundle()
            val fragment = ShopManagerDistributionPeopleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_distribution_people
    }

    override fun initFragmentView() {
        mDistributionAdapter = ShopManagerDistributionPeopleAdapter(mActivity)
        binding.RvData.adapter = mDistributionAdapter

        binding.RvData.setEmptyView(binding.ImgEmpty)

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(p0: RefreshLayout) {
                mPage = 1
                getStatisticsList(mPage)
            }

            override fun onLoadMore(p0: RefreshLayout) {
                // The page is advanced before the request, and a failed load-more steps it
                // back again.
                mPage++
                getStatisticsList(mPage)
            }
        })

        getDistributionStatistics()

        mPage = 1
        getStatisticsList(mPage)

    }

    /**
     * A new filter restarts at page 1, so its results replace the current rows instead of being
     * appended.
     */
    fun setCondition(condition: String) {
        mCondition = condition
        mPage = 1
        getStatisticsList(mPage)
    }

    fun getDistributionStatistics() {
        EasyHttp.get("/api/operate/getDistributionStatistics")
            .params("showType", "1")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<DistributionStatisticsEntity>(mActivity) {
                override fun onSuccess(t: DistributionStatisticsEntity?) {
                    if (t!!.isSuccess) {
                        binding.TvParticipantNum.text = t.data?.let { Utils.formatData(it.participantNum, 1) }
                        binding.TvOrderNum.text = t.data?.let { Utils.formatData(it.orderNum, 1) }
                        // priceSum and income are divided by 100 and then shown with two decimals.
                        binding.TvPriceSum.text = String.format("%.2f", t.data?.priceSum?.div(100))
                        binding.TvIncome.text = String.format("%.2f", t.data?.income?.div(100))
                    }
                }
            })
    }

    fun getStatisticsList(page: Int) {
        EasyHttp.get("/api/operate/getDistributionList")
            .params("showType", "1")
            .params("pageSize", "50")
            .params("condition", mCondition)
            .params("currentPage", page.toString())
            .bindLife(this)
            .execute(object : ExSimpleCallBack<DistributionListEntity>(mActivity) {
                override fun onSuccess(t: DistributionListEntity?) {
                    if (t!!.isSuccess) {
                        // This compares the page captured when the request was made, not mPage,
                        // which may have changed since.
                        if (1 == page) {
                            mDistributionAdapter.lists = t.data.list
                        } else mDistributionAdapter.addLists(t.data.list)
                        // The limit of 50 matches the pageSize parameter. For example, 50 rows
                        // keep load-more enabled, while 37 rows mark the end of the data.
                        if (t.data.list.size < 50) binding.Srf.finishLoadMoreWithNoMoreData()
                        else binding.Srf.resetNoMoreData()
                    }

                    // Both spinners are stopped whether or not the response succeeded, so the
                    // layout never stays in a loading state.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Roll back only if this failed request is still the latest. If page 3 fails
                    // while mPage is 3, mPage becomes 2. If a refresh has already reset mPage to
                    // 1, it is left alone. A failure on page 1 never changes mPage.
                    if (page > 1 && mPage == page) mPage = page - 1
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }
}
