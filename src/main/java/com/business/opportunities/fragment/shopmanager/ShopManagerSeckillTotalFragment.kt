/*
 * Shows a paged list of seckill summary rows, filtered by keyword and by a chosen seckill
 * activity, above a header of seckill stats. Becoming visible, pull-to-refresh, a keyword change
 * and a newly picked activity each set mPage to 1 and call getAllGoods. That call replaces the
 * adapter's rows for page 1 and appends them for later pages. Every request reads the shared
 * fields mPage, keyword and secKillActivityId, so they must be set before getAllGoods runs. The
 * activity picker is opened with request code 17, and its result comes back through
 * onActivityResult.
 */
package com.business.opportunities.fragment.shopmanager

import android.content.Intent
import android.os.Bundle

import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.SelectGoodsToLoadActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerSeckillTotalAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerSeckillTotalBinding
import com.business.opportunities.entity.ShopSeckillActivityListEntity
import com.business.opportunities.entity.ShopSeckillStatsEntity
import com.business.opportunities.entity.ShopSeckillSummaryListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerSeckillTotalFragment: BaseFragment<FragmentShopManagerSeckillTotalBinding>() {

    companion object {
        fun newInstance(): ShopManagerSeckillTotalFragment {

            val args = Bundle()

            val fragment = ShopManagerSeckillTotalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var seckillTotalAdapter: ShopManagerSeckillTotalAdapter
    var keyword: String = ""
    var mPage: Int = 1
    /**
     * "-1" means no activity filter, and getAllGoods leaves out the secKillActivityId parameter
     * while this value is held.
     */
    var secKillActivityId: String = "-1"
    var allGoodsListBean: MutableList<ShopSeckillActivityListEntity.DataBean.ListBean> = ArrayList()


    override fun initFragmentView() {
        seckillTotalAdapter = ShopManagerSeckillTotalAdapter(mActivity)
        binding.RvData.adapter = seckillTotalAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoods(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mPage is advanced before the request, so load more asks for the next page and
                // the callback appends rather than replaces.
                mPage++
                getAllGoods(mPage)
            }

        })

        binding.LLActivity.setOnClickListener {
            var intent: Intent = Intent(mActivity, SelectGoodsToLoadActivity::class.java)
            intent.putExtra("selectType", "2")
            // Request code 17 is the one onActivityResult checks to read the picked activity's
            // name and id.
            startActivityForResult(intent, 17)
        }

    }

    /**
     * Opens the same picker, with the same extra and request code, as the activity row's click
     * handler.
     */
    fun selectAcion() {
        var intent: Intent = Intent(mActivity, SelectGoodsToLoadActivity::class.java)
        intent.putExtra("selectType", "2")
        startActivityForResult(intent, 17)

    }

    fun getCount() {
        EasyHttp.get("/api/shop/getSecKillStats")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopSeckillStatsEntity>(mActivity) {
                override fun onSuccess(t: ShopSeckillStatsEntity?) {
                    // A null response or missing data binds null to the header.
                    binding.bean = t?.data?.statsInfo
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }

            })
    }

    /**
     * Each time the fragment becomes visible, the list reloads from page 1 and the stats are
     * fetched again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllGoods(mPage)
            getCount()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun setKeywords(key: String) {
        // The keyword is stored before the reload so the request picks it up.
        this.keyword = key
        mPage = 1
        getAllGoods(mPage)
    }

    fun getAllGoods(page: Int) {
        EasyHttp.get("/api/shop/getSecKillSummaryList")
            ?.apply {
                // The activity filter is added only when a real id has been picked.
                if (secKillActivityId != "-1") {
                    params("secKillActivityId", secKillActivityId)
                }
            }
            ?.params("pageSize", "50")
            ?.params("keyword", keyword)
            ?.params("currentPage", page.toString())
            ?.bindLife(this)
            ?.execute(object : ExSimpleCallBack<ShopSeckillSummaryListEntity>(mActivity) {
                override fun onSuccess(t: ShopSeckillSummaryListEntity?) {
                    if (t!!.isSuccess) {
                        // Page 1 replaces the list, for example after a refresh or a new filter,
                        // and any other page appends.
                        if (1 == page) {
                            seckillTotalAdapter?.apply { setLists(t.data.list) }
                        } else {
                            seckillTotalAdapter?.apply {
                                addLists(t.data.list)
                            }
                        }
                    }

                    // fewer items than the page size means this was the last page
                    if (t.isSuccess && t.data.list.size < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        // A full page of exactly 50 rows, or a failed response, re-enables load
                        // more. If the last page holds exactly 50 rows, one more request returning
                        // fewer rows marks the end.
                        binding.Srf.resetNoMoreData()
                    }

                    // Both finish calls run whichever gesture started the request, so neither
                    // indicator stays spinning.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The indicators also stop on error. mPage is not rolled back.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without result data, nothing changes, not even the label.
        data?: return
        if (17 == requestCode) {
            binding.TvActivity.text=data.getStringExtra("name")
            // The label always updates, but the list reloads only when the picked id differs from
            // the current filter.
            if (secKillActivityId ==  data.getStringExtra("id").toString()) return
            secKillActivityId =  data.getStringExtra("id").toString()
            mPage = 1
            getAllGoods(mPage)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_seckill_total
    }
}
