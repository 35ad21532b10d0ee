/*
 * Receives one page of the after-sale list for the page number the callback was created with. Page
 * 1 replaces the adapter data and later pages are appended. It then ends the refresh or load-more
 * animation.
 */
package com.business.opportunities.activity.shopmanager

import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.ShopManagerRefundApplyListEntity
import com.zhouyou.http.exception.ApiException

class RefundOrderCallBack( val owner: ShopManagerAfterSaleActivity,private val page : Int) : ExSimpleCallBack<ShopManagerRefundApplyListEntity>(owner){
    override fun onSuccess( t: ShopManagerRefundApplyListEntity) {
        if (t.isSuccess){
            // Page 1 comes from the first load, a refresh, a filter change or a search, so the old
            // rows are replaced.
            if(1 == page){
                owner.shopManagerAfterSaleAdapter.setLists(t.data.list)
            }else{
                owner.shopManagerAfterSaleAdapter.addLists(t.data.list)
            }
        }
        // A page shorter than the pageSize of 50 marks the end, for example 37 rows. A failed
        // result leaves load-more on.
        if (t.isSuccess && t.data.list.size <50){
            owner.binding.Srf.finishLoadMoreWithNoMoreData()
        }else{
            owner.binding.Srf.resetNoMoreData()
        }
        // Both finish calls run on every success, so whichever gesture started the request is
        // ended.
        owner.binding.Srf.finishLoadMore()
        owner.binding.Srf.finishRefresh()
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        // Undoes the increment made by onLoadMore: a failed page 3 leaves mPage at 2, so the next
        // pull asks for page 3 again, and a failed page 1 keeps 1.
        if (page > 1) owner.mPage = page - 1
        owner.binding.Srf.finishLoadMore()
        owner.binding.Srf.finishRefresh()
    }
}
