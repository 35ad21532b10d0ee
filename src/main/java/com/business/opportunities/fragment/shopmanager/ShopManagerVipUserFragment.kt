/*
 * Lists VIP users page by page in a refreshable recycler view, filtered by a VIP card id and a
 * search key. Three inputs change the filter and restart from page 1: a "vipListForId"
 * LiveEventBus event, setKeywords, and the card returned from SelectGoodsToLoadActivity through
 * onActivityResult. getAllVipUser reads vipId and key from the fields on each request but takes
 * the page as an argument. Page 1 replaces the adapter's list, and later pages append to it.
 */
package com.business.opportunities.fragment.shopmanager

import android.content.Intent
import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.SelectGoodsToLoadActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerVipUserListAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerVipUserBinding
import com.business.opportunities.entity.ShopManagerOrderVipListEntity
import com.business.opportunities.entity.ShopManagerOrderVipUserListEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerVipUserFragment : BaseFragment<FragmentShopManagerVipUserBinding>() {

    lateinit var shopManagerVipUserListAdapter: ShopManagerVipUserListAdapter
    /**
     * The page last requested; every filter change and every refresh resets it to 1.
     */
    var mPage = 1
    /**
     * "-1" means no card filter, and getAllVipUser then leaves out the vipId parameter.
     */
    var vipId = "-1"
    /**
     * The search text sent as the key parameter; it is cleared when a card id arrives by event.
     */
    var key = ""
    var allVipCardBean: MutableList<ShopManagerOrderVipListEntity.DataBean.ListBean> = arrayListOf()
    lateinit var selectPop: SelectPop
    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_vip_user
    }

    override fun initFragmentView() {
        shopManagerVipUserListAdapter = ShopManagerVipUserListAdapter(mActivity)
        binding.RvData.adapter = shopManagerVipUserListAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)
        binding.Srf.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    getAllVipUser(mPage)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // mPage is advanced before the request, and the new value is passed explicitly
                    // to getAllVipUser.
                    mPage++
                    getAllVipUser(mPage)
                }
            })
        }
        // The Long id is stored as its decimal string, and the key is cleared, so the new card's
        // list has no text filter.
        LiveEventBus.get("vipListForId", Long::class.java).observe(this) {
            vipId = it.toString()
            key = ""
            mPage = 1
            getAllVipUser(mPage)
        }
        binding.LLVipCard.setOnClickListener {
            selectVip()
        }
        mPage = 1
        getAllVipUser(mPage)
    }

    fun selectVip() {
        val intent = Intent(mActivity, SelectGoodsToLoadActivity::class.java)
        intent.putExtra("selectType", "3")
        // Request code 17 routes the picked card to the matching branch in onActivityResult.
        startActivityForResult(intent, 17)
    }


    /**
     * Keeps the current vipId and restarts the list from page 1 with the new key.
     */
    fun setKeywords(keyWord: String) {
        key = keyWord
        mPage = 1
        getAllVipUser(mPage)
    }

    fun getAllVipUser(page: Int) {
        // pageSize 50 must match the 50 in onSuccess's end-of-list check.
        EasyHttp.get("/api/order/vip/getVipUserList").apply {
            if ("-1" != vipId) {
                params("vipId", vipId)
            }
            params("pageSize", "50")
            params("key", key)
            params("vipType", "1")
            params("currentPage", page.toString())
        }.bindLife(this).execute ( object : ExSimpleCallBack<ShopManagerOrderVipUserListEntity>(mActivity){
            override fun onSuccess(t: ShopManagerOrderVipUserListEntity?) {
                if (t != null) {
                    if (t.isSuccess) {
                        // page is the argument of this call rather than mPage, so the response for
                        // a page 1 request replaces the list even if mPage has changed since.
                        if (1 == page) {
                            shopManagerVipUserListAdapter?.apply { setLists(t.data.list) }
                        } else {
                            shopManagerVipUserListAdapter?.apply { addLists(t.data.list) }
                        }
                    }
                }
                // A page shorter than the page size means there is nothing more to load
                val list = t?.data?.list
                // With a page size of 50, a page of 37 users marks the end and disables load-more,
                // a full page of 50 re-enables it, and a null list changes neither.
                if (list != null && list.size < 50) {
                    binding.Srf.finishLoadMoreWithNoMoreData()
                } else if (list != null) {
                    binding.Srf.resetNoMoreData()
                }
                // Both finish calls run on every success, so the indicator stops whether a refresh
                // or a load-more started the request.
                binding.Srf.finishLoadMore()
                binding.Srf.finishRefresh()
            }
            override fun onError(e: ApiException?) {
                super.onError(e)
                // Both indicators are stopped on failure as well, while the no-more-data state is
                // left as it was.
                binding.Srf.finishLoadMore()
                binding.Srf.finishRefresh()
            }
        })
    }


    companion object {

        fun newInstance(): ShopManagerVipUserFragment {
            val args = Bundle()
            val fragment = ShopManagerVipUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker that returns no Intent leaves the label and the filter unchanged.
        if (data == null) {
            return
        }
        when (requestCode) {
            17 -> {
                // The label updates even when the same card is picked again, and in that case the
                // reload is skipped.
                binding.TvVipCard?.text = data?.getStringExtra("name")
                if (vipId == data?.getStringExtra("id").toString()) return
                vipId = data?.getStringExtra("id").toString()
                mPage = 1
                getAllVipUser(mPage)
            }

        }
    }
}
