/*
 * Shows a paged list of partner store details from the refereeConfig detail-list endpoint, 50 rows
 * per request, filtered by a search keyword and optionally by one person's userId.
 * Pull-to-refresh, the keyword setter, choosing or clearing a person and becoming visible all
 * restart at page 1, which replaces the adapter contents, while load-more appends the next page.
 * mPage, keyword and userId are shared state read by every request, so each must be set before
 * getAllGoods is called.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerPartnerStoreDetailListAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreListBinding
import com.business.opportunities.entity.ShopRefereeConfigDetailListEntity
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerPartnerStoreListFragment : BaseFragment<FragmentShopManagerPartnerStoreListBinding>() {

    lateinit var partnerStoreDetailListAdapter: ShopManagerPartnerStoreDetailListAdapter

    var keyword = ""
    /**
     * Zero means no person filter; any other value is sent as the userId parameter.
     */
    var userId = 0
    var mPage = 1



    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_partner_store_list
    }

    override fun initFragmentView() {
        partnerStoreDetailListAdapter = ShopManagerPartnerStoreDetailListAdapter(mActivity)
        binding.RvData.adapter = partnerStoreDetailListAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoods(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onError steps it back if this page fails, so the
                // next load-more asks for the same page again.
                mPage++
                getAllGoods(mPage)
            }
        })
        // Clearing the person filter hides the banner and reloads page 1 with only the keyword
        // applied.
        binding.ivPerson.setOnClickListener {
            userId = 0
            binding.llPerson.visibility = View.GONE
            mPage = 1
            getAllGoods(mPage)
        }
    }

    fun setKeywords(key:String){
        keyword = key
        mPage = 1
        getAllGoods(mPage)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads only when no person is chosen, so a person-filtered list is left as it was when
        // the tab is shown again.
        if (isVisibleToUser && userId == 0){
            mPage = 1
            getAllGoods(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun getAllGoods(currentPage: Int) {
        var get = EasyHttp.get("/api/shop/refereeConfig/detailList")
                ?.params("pageSize", "50")
                ?.params("keyword", keyword)
                ?.params("currentPage", currentPage.toString() + "")
                ?.bindLife(this)
        // The userId parameter is added only while a person is selected.
        if (userId != 0){
            get?.params("userId",userId)
        }
        get?.execute(object : ExSimpleCallBack<ShopRefereeConfigDetailListEntity>(mActivity) {
            override fun onSuccess(response: ShopRefereeConfigDetailListEntity?) {
                if (response!!.isSuccess){
                    // Page 1 replaces the list, as after a refresh or a new filter; later pages
                    // append.
                    if (1 == currentPage) {
                        partnerStoreDetailListAdapter?.setLists(response.data.list)
                    } else {
                        partnerStoreDetailListAdapter?.addLists(response.data.list)
                    }
                }
                // A page shorter than the page size means there is nothing more to load
                if (response.isSuccess && response.data.list.size < 50){
                    binding.Srf.finishLoadMoreWithNoMoreData()
                }
                else{
                    // Re-enables load-more, which an earlier short page may have turned off.
                    binding.Srf.resetNoMoreData()
                }
                // Both finish calls run so whichever gesture started the request stops its
                // indicator.
                binding.Srf.finishLoadMore()
                binding.Srf.finishRefresh()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // Rolls back only if no newer request has changed mPage; e.g. page 3 fails while
                // mPage is still 3, so mPage becomes 2 and the next load-more requests page 3
                // again.
                if (currentPage > 1 && mPage == currentPage) {
                    mPage = currentPage - 1
                }
                binding.Srf.finishLoadMore()
                binding.Srf.finishRefresh()
            }
        })
    }

    fun choosePersonGoods(bean: ShopRefereeConfigTotalListEntity.DataBean.ListBean){
        // The person's userId becomes the filter for this and later requests until the banner's
        // close icon resets it to 0.
        userId = bean!!.userId.toInt()
        binding.llPerson.visibility = View.VISIBLE
        binding.tvPersonName.text = bean.realName
        mPage = 1
        getAllGoods(mPage)
    }

    companion object {
        fun newInstance(): ShopManagerPartnerStoreListFragment {
            val args = Bundle()
            val fragment = ShopManagerPartnerStoreListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
