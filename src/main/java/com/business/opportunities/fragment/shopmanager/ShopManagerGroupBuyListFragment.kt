/*
 * Shows a paged, filterable list of a shop's group-buy records and keeps the filter state that
 * every request reads. The fields state, classifySequence, keyword and mPage hold that state.
 * Every filter change (status tab, status popup, keyword, either category list) and every refresh
 * resets mPage to 1 and calls getAllGroup, which sends these fields as query parameters. Page 1
 * replaces the adapter's rows and later pages are appended. getFilter fills the first category
 * list, and picking a row there that has children fills the second.
 */
package com.business.opportunities.fragment.shopmanager

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerGroupBuyListAdapter
import com.business.opportunities.adapter.GoodsClassIficationAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerGroupBuyListBinding
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.GoodsChildrenFilter
import com.business.opportunities.entity.GoodsFilterResponse
import com.business.opportunities.entity.ShopListGroupFoundEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerGroupBuyListFragment : BaseFragment<FragmentShopManagerGroupBuyListBinding>() {
    lateinit var groupBuyListAdapter: ShopManagerGroupBuyListAdapter
    /**
     * Sent as currentPage. Load-more pre-increments it, so the first load-more after a reset asks
     * for page 2.
     */
    var mPage = 1
    var mClassIficationAdapter1: GoodsClassIficationAdapter? = null
    var mClassIficationAdapter2: GoodsClassIficationAdapter? = null
    var keyword = ""
    /**
     * Empty means no category filter, and getAllGroup sends classifySequence only when it is
     * non-empty.
     */
    var classifySequence = ""
    /**
     * Status filter, where -1 is never sent. Other values are the tab or popup position minus one,
     * so position 2 gives state 1.
     */
    var state = -1

    companion object {
        fun newInstance(): ShopManagerGroupBuyListFragment {
            val args = Bundle()
            val fragment = ShopManagerGroupBuyListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_shop_manager_group_buy_list

    override fun initFragmentView() {
        val list: MutableList<CustomTitleBean> = mutableListOf()
        list.add(CustomTitleBean("全部", true))
        list.add(CustomTitleBean("已开团"))
        list.add(CustomTitleBean("拼成功"))
        list.add(CustomTitleBean("拼失败"))
        binding.Tab.setData(list)
        binding.Tab.setColor_line(Color.parseColor("#333333"))
        binding.Tab.setColor_SelectTv(Color.parseColor("#333333"))
        binding.Tab.setOnItemClickListener { posit, data ->
            // tab 0 is "all", which maps to state -1
            if (posit - 1 == state) {
                return@setOnItemClickListener
            }
            state = posit - 1
            // The highlight moves only on a real change, because clicking the current tab returns
            // before this line.
            binding.Tab.onPageSelected(posit)
            mPage = 1
            getAllGroup(mPage)
        }

        groupBuyListAdapter = ShopManagerGroupBuyListAdapter(mActivity)
        binding.RvData.setAdapter(groupBuyListAdapter)
        binding.RvData.setEmptyView(binding.ImgEmpty)
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getAllGroup(++mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGroup(mPage)
            }

        })
        binding.LLState.setOnClickListener { selectState() }
        mClassIficationAdapter1 = GoodsClassIficationAdapter(mActivity)
        mClassIficationAdapter2 = GoodsClassIficationAdapter(mActivity)
        binding.RvClassify1.setAdapter(mClassIficationAdapter1)
        binding.RvClassify2.setAdapter(mClassIficationAdapter2)
        // A top-level pick hides the second list first, so it stays hidden for categories without
        // children.
        mClassIficationAdapter1!!.setOnItemClickListener { data, hasChildren ->
            binding.RvClassify2.setVisibility(View.GONE)
            if (hasChildren) {
                val childrens: MutableList<GoodsChildrenFilter> = data.getChildren()
                // Prepends an "all" entry carrying the parent's id, so choosing it filters by the
                // parent. The entry is skipped when the first child already carries that id.
                if (childrens.size > 0 && childrens[0]
                        .getShopClassifyId() != data.getShopClassifyId()
                ) {
                    val children = GoodsChildrenFilter()
                    children.setClassifyName("全部")
                    children.setShopClassifyId(data.getShopClassifyId())
                    childrens.add(0, children)
                }
                mClassIficationAdapter2!!.setLists(childrens)
                binding.RvClassify2.setVisibility(View.VISIBLE)
            }
            // The chosen category's sequence becomes the filter whether or not it has children.
            classifySequence = data.getClassifySequence()
            mPage = 1
            getAllGroup(mPage)
        }
        // Second-level picks only change the filter, and the hasChildren flag is ignored here.
        mClassIficationAdapter2!!.setOnItemClickListener { data, hasChildren ->
            classifySequence = data.getClassifySequence()
            mPage = 1
            getAllGroup(mPage)
        }
        getFilter()
    }

    fun selectState() {
        // Offers four labels, where position 0 maps to state -1, the same mapping the tab uses.
        val pop = context?.let { SelectPop(it, "全部", "已开团", "拼团成功", "拼团失败") }
        XPopup.Builder(getContext()).asCustom(pop).show()
        // The popup is dismissed and the label updated even when the status is unchanged, but no
        // request is sent in that case.
        pop?.setListener { data, posiont ->
            pop?.dismiss()
            binding.TvState.setText(data)
            if (posiont - 1 == state) {
                return@setListener
            }
            state = posiont - 1
            mPage = 1
            getAllGroup(mPage)
        }
    }



    /**
     * Reloads page 1 with the current filters each time the fragment becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllGroup(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Replaces the keyword filter and reloads from page 1. An empty keyword is still sent as a
     * parameter.
     */
    fun setKeywords(key: String) {
        keyword = key
        mPage = 1
        getAllGroup(mPage)
    }

    /**
     * The page argument decides replace or append in onSuccess: 1 replaces the rows and any other
     * value appends them.
     */
    fun getAllGroup(page: Int) {
        val request = EasyHttp.get("/api/shop/listGroupFound")
        if (state != -1) {
            request.params("state", state)
        }
        if (classifySequence.length > 0) {
            request.params("classifySequence", classifySequence)
        }
        // Page size is fixed at 50, and onSuccess uses the same 50 to detect the last page.
        request.params("pageSize", "50")
            .params("keyword", keyword)
            .params("currentPage", page.toString()).bindLife(this)
            .execute(object : ExSimpleCallBack<ShopListGroupFoundEntity?>(mActivity) {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Both finish calls run so that whichever of refresh or load-more started the
                    // request stops its indicator.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onSuccess(t: ShopListGroupFoundEntity?) {
                    if (t?.isSuccess() == true) {
                        if (1 == page) {
                            if (groupBuyListAdapter != null) {
                                groupBuyListAdapter!!.setLists(t.getData().getList())
                            }
                        } else {
                            groupBuyListAdapter?.addLists(t!!.getData().getList())
                        }
                    }
                    // A successful page shorter than 50 rows, such as 37, marks the end so
                    // load-more stops. A full page or a failed response resets that flag so
                    // load-more works again.
                    if (t?.isSuccess() == true && t.getData().getList().size < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    fun classifySelect() {
        binding.drawer.openDrawer(binding.LLRight)
    }

    /**
     * Loads the classifyType 1 categories into the first list. When the response has categories,
     * it adds a leading "all" entry with no id or sequence. An empty response leaves the list
     * empty.
     */
    private fun getFilter() {
        EasyHttp.get("/api/shop/getClassifyList")
            .params("classifyType", "1")
            .execute(object : ExSimpleCallBack<GoodsFilterResponse?>(mActivity) {
                override fun onSuccess(t: GoodsFilterResponse?) {
                    if (t?.isSuccess() == true) {
                        if (!t.getData().isEmpty()) {
                            val children = GoodsChildrenFilter()
                            children.setClassifyName("全部")
                            t.getData().add(0, children)
                        }
                        mClassIficationAdapter1!!.setLists(t.getData())
                    }
                }
            })
    }
}
