/*
 * Turns the buttons of the refund detail dialog into actions on the after-sale screen. Approve and
 * refuse become dealRefund state codes, chosen from the refund type and the express info. The
 * other buttons open the logistics screen or an image viewer.
 */
package com.business.opportunities.activity.shopmanager

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.business.opportunities.Util.enlarge.LargeImgLoader
import com.business.opportunities.activity.marketing.LogisticsDetailsActivity
import com.business.opportunities.dialog.OrderRefundInfoDialog
import com.business.opportunities.entity.OrderRefundInfoEntity
import com.lxj.xpopup.XPopup

class RefundInfoValueListener(private val owner: ShopManagerAfterSaleActivity, private val bean: OrderRefundInfoEntity, private val orderId: Long) : OrderRefundInfoDialog.OnValueListener {
    override fun onAgreeOne() {
        // Always sends state 1, whatever the refund type.
        owner.dealRefund(bean.getData().getRefundApplyId(), 1)
    }

    override fun onAgree() {
        // Refund type "1" sends state 3 on approval; every other type sends 1.
        if ("1" == bean.getData().getRefundType()) owner.dealRefund(bean.getData().getRefundApplyId(), 3)
        else owner.dealRefund(bean.getData().getRefundApplyId(), 1)
    }

    override fun onRefuse() {
        if ("1" == bean.getData().getRefundType()) {
            // For type "1", a non-empty express code picks state 4; missing express info or an
            // empty code sends 2.
            if (bean.getData().getExpressInfo() != null && !TextUtils.isEmpty(bean.getData().getExpressInfo().getCode())) {
                owner.dealRefund(bean.getData().getRefundApplyId(), 4)
            } else {
                owner.dealRefund(bean.getData().getRefundApplyId(), 2)
            }
        } else {
            owner.dealRefund(bean.getData().getRefundApplyId(), 2)
        }
    }

    override fun onCheckLogistics() {
        // Uses the order id from the listed item, narrowed to Int, with the fixed arguments 2 and
        // an empty string.
        LogisticsDetailsActivity.start(owner, orderId.toInt(), 2,"")
    }

    override fun onClickPic(piclist: List<String>, mrecyclerview: RecyclerView, position: Int) {
        // A new ImageView is passed as the source view, and the RecyclerView argument is not used.
        XPopup.Builder(owner).asImageViewer(ImageView(owner), position, piclist, null, LargeImgLoader()).show()
    }

}
