/*
 * Lists distribution detail records in pages of 50, filtered by a condition string and, once one
 * is chosen, by a shop. The first page loads as soon as initFragmentView sets up the adapter and
 * the refresh listener. Later reloads come from setCondition, pull-to-refresh or a new shop
 * choice. A LiveEventBus event opens the shop picker with request code 17, and onActivityResult
 * stores the returned id in mShopId and reloads from page 1. getStatisticsDetailList sends that id
 * as shopId only when it is not -1.
 */
package com.business.opportunities.fragment.shopmanager

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.SelectGoodsToLoadActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerDistributionDetailAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerDistributionDetailBinding
import com.business.opportunities.entity.DistributionDetailListEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerDistributionDetailFragment :
    BaseFragment<FragmentShopManagerDistributionDetailBinding>() {
    /**
     * Page of the latest request; load-more increments it before requesting.
     */
    var mPage = 1
    var mCondition = ""
    /**
     * -1 marks that no shop has been picked, so no shopId parameter is sent.
     */
    var mShopId="-1"
    lateinit var mDistributionAdapter: ShopManagerDistributionDetailAdapter

    companion object {
        fun newInstance(): ShopManagerDistributionDetailFragment {
            val args = Bundle()
            val fragment = ShopManagerDistributionDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initFragmentView() {
        mDistributionAdapter = ShopManagerDistributionDetailAdapter(mActivity)
        binding.RvData.adapter = mDistributionAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getStatisticsDetailList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getStatisticsDetailList(mPage)
            }

        })

        // The list loads here when the view is created, not on each change of visibility.
        mPage = 1
        getStatisticsDetailList(mPage)

        LiveEventBus.get(
            AppConstant.GoodsDiscributionClassification,
            String::class.java
        ).observe(this,object :Observer<String>{
            // Every event posted under this key opens the picker; the observer is tied to this
            // fragment's lifecycle.
            override fun onChanged(t: String?) {
                // request code 17: pick the shop to filter by
                val intent = Intent(mActivity, SelectGoodsToLoadActivity::class.java);
                intent.putExtra("selectType", "1");
                startActivityForResult(intent, 17);
            }

        })
    }

    /**
     * Replaces the filter and restarts at page 1; the selected shop stays in effect.
     */
    fun setCondition(condition:String){
        mCondition=condition
        mPage=1
        getStatisticsDetailList(mPage)
    }

    fun getStatisticsDetailList(page: Int) {
        // The request builder is kept in params so shopId can be added only when needed before the
        // shared parameters are chained on.
        val params = EasyHttp.get("/api/operate/getDistributionDetailList")
        if(!"-1".equals(mShopId)){
            params.params("shopId", mShopId)
        }
        params.params("showType","1")
            .params("pageSize", "50")
            .params("condition", mCondition)
            .params("currentPage", page.toString())
            .bindLife(this)
            .execute(object : ExSimpleCallBack<DistributionDetailListEntity>(mActivity) {
                override fun onSuccess(t: DistributionDetailListEntity?) {
                    // When isSuccess is false the list is untouched and load-more stays on.
                    if (t!!.isSuccess) {
                        if (1 == page) {
                            mDistributionAdapter.setLists(t.data.list)
                        } else {
                            mDistributionAdapter.addLists(t.data.list)
                        }
                    }
                    // a page shorter than the page size means there is nothing more to load
                    if (t.isSuccess && t.data.list.size < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                // mPage is not lowered here, so after a failed load-more the next one asks for the
                // page after the failed one.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No data means the picker returned nothing; resultCode itself is not checked.
        if (data == null) {
            return
        }
        if (17 == requestCode) {
            // Picking the shop already in use changes nothing and skips the reload; a missing id
            // extra becomes the text null through toString on the nullable result.
            if (mShopId.equals(data!!.getStringExtra("id").toString())) {
                return
            }
            mShopId=data!!.getStringExtra("id").toString()
            // A new shop discards the loaded pages, because the page 1 request replaces the
            // adapter's rows.
            mPage = 1
            getStatisticsDetailList(mPage)
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_distribution_detail
    }
}
