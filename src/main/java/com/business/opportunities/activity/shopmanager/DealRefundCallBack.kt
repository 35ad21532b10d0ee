/*
 * Handles the reply to a refund decision posted by dealRefund. On error it runs the base handling
 * and then shows the error message as a toast.
 */
package com.business.opportunities.activity.shopmanager

import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastOnlyOneUtil
import com.business.opportunities.entity.BaseEntity
import com.zhouyou.http.exception.ApiException

class DealRefundCallBack( val owner: ShopManagerAfterSaleActivity) : ExSimpleCallBack<BaseEntity>(owner){
    override fun onError(e: ApiException) {
        super.onError(e)
        ToastOnlyOneUtil.showText(owner,e.message)
    }

    override fun onSuccess(response: BaseEntity) {
        response.isSuccess()
    }

}
