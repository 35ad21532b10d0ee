/*
 * Shows a shop's bargain activities as a paged list of 50 rows per request, with a keyword filter
 * and a summary bound from a separate statistics call. initFragmentView must run first, because it
 * creates the adapter and connects pull-to-refresh and load-more to getAllGoods. Showing the
 * fragment, or setting a new keyword through setKeywords, resets mPage to 1 and reloads. Page 1
 * replaces the adapter's rows and later pages are appended to them.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerBargainTotalAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerBargainTotalBinding
import com.business.opportunities.entity.ShopBargainActivityPageQueryEntity
import com.business.opportunities.entity.ShopBargainActivityStsEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerBargainTotalFragment : BaseFragment<FragmentShopManagerBargainTotalBinding>() {
    /**
     * Page number of the newest list request; load-more raises it before asking, and a failed
     * request for that same page lowers it back.
     */
    var mPage = 1
    /**
     * Keyword sent with every list request; it is empty until setKeywords is called, and it stays
     * the same across refreshes and page loads.
     */
    var keyword = ""

    lateinit var bargainTotalAdapter: ShopManagerBargainTotalAdapter

    companion object{
        fun newInstance(): ShopManagerBargainTotalFragment {
            val args = Bundle()
            val fragment = ShopManagerBargainTotalFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun initFragmentView() {
        bargainTotalAdapter = ShopManagerBargainTotalAdapter(mActivity)
        binding.RvData.adapter = bargainTotalAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoods(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getAllGoods(mPage)
            }

        })

    }

    /**
     * Each time the fragment becomes visible, the list restarts from page 1 and the summary is
     * fetched again, so returning to this tab refreshes both.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllGoods(mPage)
            getCount()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun getCount() {
        EasyHttp.get("/api/shop/bargainActivity/sts").bindLife(this)
            .execute(object : ExSimpleCallBack<ShopBargainActivityStsEntity>(mActivity) {
                override fun onSuccess(t: ShopBargainActivityStsEntity?) {
                    // The summary layout reads from this binding variable; a null response sets it
                    // to null.
                    binding.bean = t?.data
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    /**
     * A new keyword discards the loaded pages, because the page 1 request replaces the adapter's
     * rows once it succeeds.
     */
    fun setKeywords(key: String) {
        keyword = key
        mPage = 1
        getAllGoods(mPage)
    }


    fun getAllGoods(page: Int) {
        // stateCode is fixed to all, so only the keyword narrows the list; currentPage comes from
        // the page argument rather than mPage, so the callbacks compare against the page that was
        // actually requested.
        EasyHttp.get("/api/shop/bargainActivity/pageQuery")?.params("pageSize", "50")
            ?.params("keyword",keyword)
            ?.params("stateCode", "all")
            ?.params("currentPage", page.toString())
            ?.bindLife(this)
            ?.execute(object : ExSimpleCallBack<ShopBargainActivityPageQueryEntity>(mActivity) {
                override fun onSuccess(t: ShopBargainActivityPageQueryEntity?) {
                    // A failed result leaves the adapter as is.
                    if (t!!.isSuccess) {
                        if (1 == page) {
                            bargainTotalAdapter.setLists(t.data.list)
                        } else {
                            bargainTotalAdapter.addLists(t.data.list)
                        }
                        // a page shorter than the page size means there is nothing more to load
                        if (t.data.list.size < 50) {
                            binding.Srf.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.Srf.resetNoMoreData()
                        }
                    } else if (page > 1 && page == mPage) {
                        mPage--
                    }
                    // Both spinners are stopped whichever gesture started the request, after a
                    // successful result and after a failed one.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                // On failure mPage steps back, so the next load-more asks for the same page again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (page > 1 && page == mPage) {
                        mPage--
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_bargain_total
    }
}
