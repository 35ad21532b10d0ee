/*
 * Shows a paged list of the shop's group-buy activities above a row of summary totals, both
 * fetched over HTTP. Each time the fragment becomes visible it goes back to page 1 and requests
 * both the list and the totals. Pull-to-refresh, load-more and setKeywords trigger further list
 * requests. The listeners and getAllGroup share mPage and keyword. getAllGroup replaces the
 * adapter contents for page 1 and appends for later pages, and every list response or error stops
 * both spinners.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle

import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerGroupBuyTotalAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerGroupBuyTotalBinding
import com.business.opportunities.entity.ShopGroupActivityListEntity
import com.business.opportunities.entity.ShopGroupCountEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 店铺管理-团购所有拼团fragment
 */
class ShopManagerGroupBuyTotalFragment : BaseFragment<FragmentShopManagerGroupBuyTotalBinding>() {

    /**
     * Assigned in initFragmentView, and getAllGroup's success callback writes to it, so
     * initFragmentView must have run before any list response arrives.
     */
    lateinit var groupTotalAdapter: ShopManagerGroupBuyTotalAdapter

    /**
     * Sent as the "keyword" parameter on every list request; it changes only through setKeywords.
     */
    var keyword = ""

    companion object {
        fun newInstance(): ShopManagerGroupBuyTotalFragment {
            val args = Bundle()
            val fragment = ShopManagerGroupBuyTotalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Current 1-based page: reset to 1 on refresh, on becoming visible and on a keyword change,
     * and incremented on load-more.
     */
    var mPage = 1

    override fun initFragmentView() {
        groupTotalAdapter = ShopManagerGroupBuyTotalAdapter(mActivity)
        binding.RvData.adapter = groupTotalAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGroup(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so that after page 1 the next call asks for page
                // 2.
                mPage++
                getAllGroup(mPage)
            }

        })
    }

    /**
     * Every time the page becomes visible, the list restarts from page 1 and the totals are
     * fetched again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllGroup(mPage)
            getCount()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * 获取拼团总计数据
     */
    fun getCount() {
        EasyHttp.get("/api/shop/getGroupCount")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopGroupCountEntity?>(mActivity) {
                override fun onSuccess(t: ShopGroupCountEntity?) {
                    if (t!!.isSuccess) {
                        binding.TvGroupFoundCount.text = t.data.groupFoundCount.toString()
                        binding.TvPeopleCount.text = t.data.peopleCount.toString()
                        binding.TvDealSum.text = Utils.formatData(t.data.dealSum, 100).toString()
                        // The proportion is scaled by 100 before formatting, so 0.25 is formatted
                        // from 25.
                        binding.TvProportion.text =
                            Utils.formatData(t.data.proportion * 100, 1).toString()
                        // The order count is placed inside the label text.
                        binding.TvOrderCount.text = "成交额(${t.data.orderCount}笔)"
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * Restarts at page 1, so results for the new keyword replace the current list instead of being
     * appended to it.
     */
    fun setKeywords(key:String){
        keyword = key
        mPage = 1
        getAllGroup(mPage)
    }
    /**
     * 获取商城所有团购接口
     */
    fun getAllGroup(page: Int) {
        EasyHttp.get("/api/shop/listGroupActivity")
            ?.params("pageSize", "50")
            ?.params("keyword", keyword)
            ?.params("currentPage", page.toString())
            ?.bindLife(this)
            ?.execute(object : ExSimpleCallBack<ShopGroupActivityListEntity?>(mActivity) {
                override fun onSuccess(t: ShopGroupActivityListEntity?) {
                    if (t!!.isSuccess) {
                        // Page 1 replaces the whole list; any other page is appended.
                        if (1 == page) {
                            groupTotalAdapter?.lists = t.data.list
                        } else {
                            groupTotalAdapter?.addLists(t.data.list)
                        }
                        // A page shorter than pageSize (50) is treated as the last one. For
                        // example, 30 items disables load-more. A full 50 calls resetNoMoreData,
                        // which enables it again after an earlier page hit the end.
                        if (t.data.list.size < 50) {
                            binding.Srf.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.Srf.resetNoMoreData()
                        }
                    }
                    // Both spinners are stopped whichever gesture started the request, including
                    // when isSuccess is false.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_group_buy_total
    }
}
