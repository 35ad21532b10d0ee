/*
 * Pages through bargain goods 20 at a time, filtered by a keyword from a search dialog, with
 * pull-to-refresh and load-more. mPage and keyword are shared by every request. Each path that
 * starts over sets mPage to 1 before calling getData: a refresh, a new search, or a post on
 * "goodsSelect". Load-more raises mPage first. getData replaces the rows for page 1 and appends
 * them otherwise. It lowers mPage again after a failed later page and turns load-more off when a
 * page comes back short.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.BargainGoodsDetailAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityGoodsBargainDetailBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.GoodsBrgainListEntity
import com.business.opportunities.setting.Interface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 编辑砍价：砍价商品列表，可搜索、添加商品，行内编辑和删除
 */
class BargainGoodsDetailActivity : BaseEyeActivity() {
    lateinit var binding: ActivityGoodsBargainDetailBinding
    var mAdapter: BargainGoodsDetailAdapter? = null
    var mSearchDialog: DefaultSearchDialog? = null
    /**
     * Sent unchanged with every request, including load-more, so paging stays within the last
     * search.
     */
    var keyword = ""
    /**
     * Page numbers start at 1; this is the page that getData asks for.
     */
    var mPage = 1

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, BargainGoodsDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_bargain_detail)
        mAdapter = BargainGoodsDetailAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setEmptyView(binding.ImgEmpty)
        binding.recyclerView.adapter = mAdapter
        binding.ivSearch.setOnClickListener { search() }
        //添加砍价商品，选择页 type 1 为砍价
        binding.ivAdd.setOnClickListener { GoodsSelectActivity.start(this, 1) }
        binding.srl.setOnRefreshListener {
            mPage = 1
            getData()
        }
        binding.srl.setOnLoadMoreListener {
            // The page is raised before the request. onError lowers it again, so a failed
            // load-more retries the same page.
            mPage++
            getData()
        }
        //添加砍价商品后刷新
        LiveEventBus.get("goodsSelect", Boolean::class.java).observe(this) {
            // The event's value is ignored; any post reloads from page 1 with the current keyword.
            mPage = 1
            getData()
        }
        // The first load uses page 1 and the empty keyword.
        getData()
    }

    private fun search() {
        // The dialog is built once and reused. Its listener reads and writes the activity's
        // fields, so it always acts on the current state.
        if (mSearchDialog == null) {
            mSearchDialog = DefaultSearchDialog(this)
            mSearchDialog!!.setOnValueListener { search ->
                keyword = search
                // A new keyword starts again from page 1, so its results replace the old rows.
                mPage = 1
                getData()
                mSearchDialog!!.dismiss()
            }
        }
        mSearchDialog!!.show()
    }

    private fun getData() {
        EasyHttp.get(Interface.getMallGoodsBargainList.PATH)
            .params(Interface.getMallGoodsBargainList.keyword, keyword)
            .params(Interface.getMallGoodsBargainList.currentPage, mPage.toString())
            .params(Interface.getMallGoodsBargainList.pageSize, "20")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<GoodsBrgainListEntity>(this) {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // For example, a load-more that raised mPage from 2 to 3 and failed puts it
                    // back to 2. Page 1 is never lowered.
                    if (mPage > 1) mPage--
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                }

                override fun onSuccess(t: GoodsBrgainListEntity?) {
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                    // When the body or its list is null, the spinners have already stopped and the
                    // rows stay as they were.
                    val list = t?.data?.list ?: return
                    if (mPage == 1) {
                        // Page 1 replaces the rows, so a refresh or a new search drops what was
                        // shown before.
                        mAdapter?.setData(list)
                    } else {
                        mAdapter?.addData(list)
                    }
                    // The 20 used here must match the pageSize sent. A page of 20 keeps load-more
                    // on, a page of 13 turns it off, and a later refresh that returns 20 turns it
                    // back on.
                    mAdapter?.notifyDataSetChanged()
                    //不足一页即为最后一页
                    binding.srl.setEnableLoadMore(list.size >= 20)
                }
            })
    }
}
