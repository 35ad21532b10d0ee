/*
 * Lists the user's balance records from /api/order/listUserBalance in pages of 50, using data
 * binding for the RecyclerView, empty image and refresh layout. Unlike the wallet screen, it loads
 * only once from onCreate, and after that only through pull-to-refresh or load-more. Both gestures
 * call getData with mPage set first. The response is appended or used to replace the list,
 * depending on whether the refresh layout is in its footer state.
 */
package com.business.opportunities.activity.wallet

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.business.opportunities.R
import com.business.opportunities.adapter.MyWalletRecordAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityMyWalletRecordBinding
import com.business.opportunities.entity.OrderListUserBalanceEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class MyWalletRecordActivity : BaseEyeActivity() {

    /**
     * Assigned in onCreate before initView, so every later binding access depends on that order.
     */
    lateinit var binding: ActivityMyWalletRecordBinding
    lateinit var adapter : MyWalletRecordAdapter
    /**
     * Page requested next; refresh sets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding = DataBindingUtil.setContentView(this,R.layout.activity_my_wallet_record)

        initView()
    }

    private fun initView() {
        adapter = MyWalletRecordAdapter(this)
        with(binding){
            binding.RvData.adapter = adapter
            binding.RvData.setEmptyView(binding.ImgEmpty)
            binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mPage++
                    getData()
                }

            })
        }

        // First load with mPage at 1; the layout is not in footer state, so the adapter's list is
        // replaced.
        getData()
    }

    fun getData() {
        EasyHttp.get("/api/order/listUserBalance")
                .params("currentPage",mPage.toString())
                .params("pageSize","50")
                .bindLife(this)
                .execute(object : ExSimpleCallBack<OrderListUserBalanceEntity>(this){
                    override fun onSuccess(t: OrderListUserBalanceEntity?) {
                        if(t!!.isSuccess){
                            // In footer state the rows answer a load-more and are appended;
                            // otherwise they replace the current list.
                            if(binding.Srf.state.isFooter){
                                adapter.addLists(t.data?.list)
                            }else{
                                adapter.setLists(t.data?.list)
                            }
                        }

                        binding.Srf.apply {
                            // Fewer than 50 rows, or a null list counted as 0, means no further
                            // pages, so load-more is turned off; a full page turns it back on.
                            if((t.data?.list?.size ?: 0) < 50){
                                finishLoadMoreWithNoMoreData()
                            }else{
                                resetNoMoreData()
                            }
                            binding.Srf.finishLoadMore()
                            binding.Srf.finishRefresh()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // Reverts the load-more increment so a retry asks for the same page; page
                        // 1 is never lowered.
                        if(binding.Srf.state.isFooter && mPage > 1){
                            mPage--
                        }
                        binding.Srf.apply {
                            binding.Srf.finishLoadMore()
                            binding.Srf.finishRefresh()
                        }
                    }

                })
    }
}
