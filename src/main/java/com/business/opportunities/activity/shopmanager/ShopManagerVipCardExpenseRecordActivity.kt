/*
 * Shows a paged list of one member's VIP orders, fetched 50 at a time for the userId passed to
 * start. Pull-to-refresh reloads page 1, and load-more asks for the next page. Both go through
 * getAllOrder, which replaces the adapter's list on page 1 and appends to it otherwise. mPage is
 * the only paging state, and it is shared by the two gestures and the error path.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerVipCardExpenseRecordAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityShopManagerVipCardExpenseRecordBinding
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerVipCardExpenseRecordActivity : BaseEyeActivity(){
    /**
     * Stays 0 when the extra is missing, and is sent unchanged in every request.
     */
    var mUserId : Long = 0
    /**
     * The page last requested, starting at 1 to match the server's currentPage.
     */
    var mPage : Int = 1
    lateinit var binding: ActivityShopManagerVipCardExpenseRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_vip_card_expense_record)
        initView()

    }



    private fun initView(){
        // Must be read before the first getAllOrder call below.
        mUserId = intent.getLongExtra("userId", 0)
        shopManagerVipCardExpenseRecordAdapter = ShopManagerVipCardExpenseRecordAdapter(this)
        binding.RvData.adapter = shopManagerVipCardExpenseRecordAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(p0: RefreshLayout) {
                // A refresh starts paging over, and page 1 then replaces the list instead of
                // appending.
                mPage = 1
                getAllOrder(mPage)
            }

            override fun onLoadMore(p0: RefreshLayout) {
                // mPage is advanced before the request and rolled back on error, so a failed
                // load-more asks for that page again on the next try.
                mPage += 1
                getAllOrder(mPage)
            }

        })
        // The first load on opening uses the same path as a refresh.
        mPage = 1
        getAllOrder(mPage)
    }

    lateinit var shopManagerVipCardExpenseRecordAdapter: ShopManagerVipCardExpenseRecordAdapter


    /**
     * page is passed in rather than read from mPage, so the callback checks the page this request
     * asked for even if mPage changes before the reply.
     */
    fun getAllOrder(page:Int){
        EasyHttp.get("/api/order/vip/orderList")
            ?.params("pageSize", "50")
            ?.params("userId", mUserId)
            ?.params("currentPage", page.toString())
            ?.bindLife(this)
            ?.execute(object :
                ExSimpleCallBack<ShopManagerOrderVipOrderListEntity>(this@ShopManagerVipCardExpenseRecordActivity) {
                override fun onSuccess(t: ShopManagerOrderVipOrderListEntity) {
                    t.apply {
                        // On a failed response the list is left as it is, and so is load-more.
                        if(isSuccess){
                            if(1==page){
                                shopManagerVipCardExpenseRecordAdapter.setLists(data.list)
                            }else{
                                shopManagerVipCardExpenseRecordAdapter.addLists(data.list)
                            }
                        }

                        // A page shorter than 50 rows is the last one. With 120 records, pages 1
                        // and 2 hold 50 and page 3 holds 20, so load-more stops after page 3. With
                        // exactly 100, page 3 returns 0 rows and ends it.
                        if(isSuccess && data.list.size<50){
                            binding.Srf.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.Srf.resetNoMoreData()
                        }

                    }
                    // Both indicators are stopped whichever gesture started the request, here and
                    // on error.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Refresh always asks for page 1, so only a failed load-more rolls back. For
                    // example, a failed request for page 3 returns mPage to 2.
                    if (page > 1) mPage = page - 1
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    companion object{
        @JvmStatic
        fun start(context: Context,userId : Long){
            val intent = Intent(context,ShopManagerVipCardExpenseRecordActivity::class.java)
            intent.putExtra("userId",userId)
            context.startActivity(intent)
        }
    }

}
