/*
 * Shows the shop's bargain records in a paged, pull-to-refresh list, filtered by state, by a
 * two-level goods category and by a keyword. Every filter change (tab click, state popup, category
 * choice, setKeywords, becoming visible) stores its value in a field, resets mPage to 1 and calls
 * getAllGoods, which builds the query from those shared fields. Page 1 replaces the adapter's list
 * and later pages append. Load-more advances mPage and a failed load steps it back. The category
 * lists come from getFilter, which runs once at the end of initFragmentView.
 */
package com.business.opportunities.fragment.shopmanager

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerBargainListAdapter
import com.business.opportunities.adapter.GoodsClassIficationAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerBargainListBinding
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.GoodsChildrenFilter
import com.business.opportunities.entity.GoodsFilterResponse
import com.business.opportunities.entity.ShopBargainFoundPageQueryEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerBargainListFragment :
    BaseFragment<FragmentShopManagerBargainListBinding>() {
    companion object {
        fun newInstance(): ShopManagerBargainListFragment {
            val args = Bundle()
            val fragment = ShopManagerBargainListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_bargain_list
    }

    /**
     * Assigned in initFragmentView, and getAllGoods reads it in its success callback, so it must
     * be set before any list response is delivered.
     */
    lateinit var bargainListAdapter: ShopManagerBargainListAdapter

    /**
     * An empty stateCode or shopClassifyId means no filter, and getAllGoods then leaves that
     * parameter out, while keyword is sent even when empty.
     */
    var keyword: String = ""
    var stateCode: String = ""
    var shopClassifyId: String = ""
    var classifySequence: String = ""
    override fun initFragmentView() {
        val customTitleBeans = mutableListOf<CustomTitleBean>()
        customTitleBeans.add(CustomTitleBean("全部", true))
        customTitleBeans.add(CustomTitleBean("已发起"))
        customTitleBeans.add(CustomTitleBean("已成交"))
        customTitleBeans.add(CustomTitleBean("已过期"))
        binding.Tab.setData(customTitleBeans)
        binding.Tab.setColor_line(Color.parseColor("#333333"))
        binding.Tab.setColor_SelectTv(Color.parseColor("#333333"))
        binding.Tab.setOnItemClickListener { positon, view ->
            val stateCode = when (positon) {
                0 -> {
                    ""
                }
                1 -> {
                    "unPay"
                }
                2 -> {
                    "paid"
                }
                3 -> {
                    "expired"
                }
                else -> {
                    ""
                }
            }
            // Tapping the tab whose code is already active does nothing, so there is no reload and
            // the indicator does not move; for example, tapping position 0 while stateCode is
            // empty returns here.
            if (this.stateCode == stateCode) {
                return@setOnItemClickListener
            }
            binding.Tab.onPageSelected(positon)
            this.stateCode = stateCode
            // A filter change restarts at page 1 so the response replaces the list instead of
            // being appended to it.
            mPage = 1
            getAllGoods(mPage)
        }

        bargainListAdapter = ShopManagerBargainListAdapter(mActivity)
        binding.RvData.adapter = bargainListAdapter

        binding.RvData.setEmptyView(binding.ImgEmpty)

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoods(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mPage advances before the request, and onError in getAllGoods steps it back if
                // this page fails.
                mPage++
                getAllGoods(mPage)
            }
        })

        binding.LLState.setOnClickListener {
            selectState()
        }
        mClassIficationAdapter1 = GoodsClassIficationAdapter(mActivity)
        mClassIficationAdapter2 = GoodsClassIficationAdapter(mActivity)
        binding.RvClassify1.adapter = mClassIficationAdapter1
        binding.RvClassify2.adapter = mClassIficationAdapter2
        mClassIficationAdapter1!!.setOnItemClickListener(object :
            GoodsClassIficationAdapter.OnItemClickListener {
            // entity must be non-null because of the !!. The child list belongs to the entity
            // itself, so an inserted entry stays there, and checking the first child's id stops
            // repeated selections from inserting it again: selecting category 7 twice inserts an
            // entry with id 7 the first time and skips the second time.
            override fun OnItem(entity: GoodsChildrenFilter?, isSelected: Boolean) {
                binding.RvClassify2.visibility = View.GONE
                if (isSelected) {
                    val childrenFilters = entity!!.children
                    if (childrenFilters.size > 0) {
                        if (childrenFilters[0]!!.shopClassifyId != entity.shopClassifyId) {
                            val goodsChildrenFilter = GoodsChildrenFilter()
                            goodsChildrenFilter.classifyName = "全部"
                            goodsChildrenFilter.shopClassifyId = entity.shopClassifyId
                            childrenFilters.add(0, goodsChildrenFilter)
                        }
                    }
                    mClassIficationAdapter2!!.setLists(childrenFilters)
                    binding.RvClassify2.visibility = View.VISIBLE
                }
                // This runs whether or not the item became selected, so deselecting a category
                // still filters by that category's id.
                shopClassifyId = entity!!.shopClassifyId.toString()
                mPage = 1
                getAllGoods(mPage)
            }

        })
        mClassIficationAdapter2!!.setOnItemClickListener(object :
            GoodsClassIficationAdapter.OnItemClickListener {
            // A second-level choice replaces the parent id set by the first list, and the entry
            // inserted at index 0 carries the parent's own id.
            override fun OnItem(entity: GoodsChildrenFilter?, isSelected: Boolean) {
                shopClassifyId = entity!!.shopClassifyId.toString()
                mPage = 1
                getAllGoods(mPage)
            }
        })
        getFilter()
    }

    fun setKeywords(key: String) {
        this.keyword = key
        mPage = 1
        getAllGoods(mPage)
    }

    /**
     * Whenever the fragment becomes visible it reloads from page 1 with the current filters, which
     * discards any pages loaded before.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllGoods(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    var mPage: Int = 1
    /**
     * Sends a GET with the optional state and category filters, a fixed page size of 50 and the
     * given page number. The same 50 also decides below whether more pages exist.
     */
    fun getAllGoods(page: Int) {
        EasyHttp.get("/api/shop/bargainFound/pageQuery")
            .apply {
                if ("" != stateCode) {
                    params("stateCode", stateCode)
                }
                if (shopClassifyId.isNotEmpty()) {
                    params("shopClassifyId", shopClassifyId)
                }
            }
            .params("pageSize", "50")
            .params("keyword", keyword)
            .params("currentPage", page.toString())
            .bindLife(this@ShopManagerBargainListFragment)
            .execute(object : ExSimpleCallBack<ShopBargainFoundPageQueryEntity>(mActivity) {
                override fun onSuccess(t: ShopBargainFoundPageQueryEntity) {
                    if (t.isSuccess) {
                        // For example, page 3 returning 12 rows appends them and, being under 50,
                        // switches load-more off, while a full 50 rows keeps it on.
                        if (1 == page) {
                            bargainListAdapter.setLists(t.data.list)
                        } else {
                            bargainListAdapter.addLists(t.data.list)
                        }
                    }
                    // A failed result has no data.list, so it leaves load-more on.
                    if (t.isSuccess && t.data.list.size < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Rolls back only when the failed page is still the current one, so a refresh
                    // that already set mPage to 1 is not undone; page 1 failures leave mPage
                    // alone. For example, if page 4 fails with mPage at 4, mPage becomes 3 and the
                    // next load-more retries page 4.
                    if (page > 1 && mPage == page) {
                        mPage = page - 1
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    /**
     * Offers the same state choice as the tabs through a popup. The label takes the chosen text
     * even when the state is unchanged, and the tab strip is not updated.
     */
    fun selectState() {
        var p: SelectPop? = null
        val builder = XPopup.Builder(context)

        if (context != null) {
            p = SelectPop(requireContext(), "全部", "已发起", "已成交", "砍价过期")
        }
        builder.asCustom(p).show()
        p?.setListener { text, i ->
            if (p != null) {
                p.dismiss()
            }
            binding.TvState.text = text

            val stateCode = when (i) {
                0 -> {
                    ""
                }
                1 -> {
                    "unPay"
                }
                2 -> {
                    "paid"
                }
                3 -> {
                    "expired"
                }
                else -> {
                    ""
                }
            }
            if (this.stateCode != stateCode) {
                this.stateCode = stateCode
                mPage = 1
                getAllGoods(mPage)
            }

        }
    }


    /**
     * Opens the side drawer that holds the two category lists.
     */
    fun classifySelect() {
        binding.drawer.openDrawer(binding.LLRight)
    }

    var mClassIficationAdapter1: GoodsClassIficationAdapter? = null
    var mClassIficationAdapter2: GoodsClassIficationAdapter? = null


    private fun getFilter() {
        EasyHttp.get("/api/shop/getClassifyList")
            .params("classifyType", "1")
            .execute(object : ExSimpleCallBack<GoodsFilterResponse>(mActivity) {
                override fun onSuccess(t: GoodsFilterResponse) {
                    if (t.isSuccess) {
                        // Prepends a top-level entry with only classifyName set, and skips this
                        // for an empty list so an empty response stays empty. Choosing that entry
                        // filters by whatever shopClassifyId the GoodsChildrenFilter constructor
                        // leaves.
                        if (t.data.isNotEmpty()) {
                            val all = GoodsChildrenFilter()
                            all.classifyName = "全部"
                            t.data.add(0, all)
                        }
                        mClassIficationAdapter1!!.setLists(t.data)
                    }

                }
            })
    }


}
