/*
 * Shows a shop manager's VIP orders as a paged list, filtered by keyword and by a chosen VIP card,
 * and lets the user refund one order. The adapter's item listener copies the tapped row and its
 * position into operateBean and mIndex. toRefund opens the refund dialog, and the dialog's confirm
 * callback runs refundVip, which reads both values. All loading goes through getAllOrder: page 1
 * replaces the list and later pages are appended. Pull-to-refresh, becoming visible, a new keyword
 * and a newly picked VIP card all restart at page 1, and the card comes back from
 * SelectGoodsToLoadActivity under request code 17.
 */
package com.business.opportunities.fragment.shopmanager

import android.content.Intent
import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.SelectGoodsToLoadActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerVipOrderListAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerVipOrderBinding
import com.business.opportunities.dialog.ShopManagerRefundVipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.ShopManagerOrderVipListEntity
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.request.GetRequest

class ShopManagerVipOrderFragment : BaseFragment<FragmentShopManagerVipOrderBinding>() {

    lateinit var shopManagerVipOrderListAdapter: ShopManagerVipOrderListAdapter
    lateinit var mDialogTip: ShopManagerRefundVipDialog

    /**
     * Position of the row the adapter last reported; a successful refund sets that row's state to
     * "2".
     */
    var mIndex = 0

    companion object {
        fun newInstance(
        ): ShopManagerVipOrderFragment {
            val args = Bundle()
            val fragment = ShopManagerVipOrderFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_vip_order
    }

    lateinit var selectPop: SelectPop

    override fun initFragmentView() {
        shopManagerVipOrderListAdapter = ShopManagerVipOrderListAdapter(mActivity)
        binding.RvData.setAdapter(shopManagerVipOrderListAdapter)
        binding.RvData.setEmptyView(binding.ImgEmpty)
        shopManagerVipOrderListAdapter.mOnItemOperateListener = object : ShopManagerVipOrderListAdapter.OnItemOperateListener {
            // The setter mirrors each row the adapter assigns into the fragment's operateBean, so
            // toRefund and refundVip can read it later.
            override var bean: ShopManagerOrderVipOrderListEntity.DataBean.ListBean? = null
                set(value) {
                    operateBean = value
                    field = value
                }
            // The setter mirrors the position into mIndex, which refundVip later uses to update
            // that row.
            override var index: Int = 0
                set(value) {
                    mIndex = value
                    field = value
                }

            override fun toRefund() {
                // Expects the adapter to set bean before calling toRefund, since a null
                // operateBean throws here.
                mDialogTip.show(operateBean!!)
            }
        }
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllOrder(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is counted up before the request, and lowered again when the request
                // fails.
                mPage++
                getAllOrder(mPage)
            }

        })
        binding.LLVipCard.setOnClickListener {
            selectVip()
        }
        mDialogTip = ShopManagerRefundVipDialog(
                mActivity
        )
        // On confirm, the dialog sends the refund for the order held in operateBean.
        mDialogTip.mOnValueSuccessListener = object : ShopManagerRefundVipDialog.OnValueSuccessListener {
            override fun refund() {
                refundVip()
            }
        }
    }

    fun selectVip() {
        val intent = Intent(mActivity, SelectGoodsToLoadActivity::class.java)
        intent.putExtra("selectType", "3")
        // Request code 17 is matched in onActivityResult to read the chosen VIP card.
        startActivityForResult(intent, 17)
    }

    var operateBean: ShopManagerOrderVipOrderListEntity.DataBean.ListBean? = null

    /**
     * The host activity is cast to BaseEyeActivity to show a tip, which both callbacks dismiss
     * again. On success only the row at mIndex is changed locally and nothing is reloaded; on
     * error the server message is toasted.
     */
    fun refundVip() {
        if (mActivity != null) {
            (mActivity as BaseEyeActivity).showTip()
        }
        EasyHttp.get("/api/order/course/refund")
                .params("orderId", operateBean?.orderId)
                .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                    override fun onSuccess(t: BaseEntity) {
                        if (mActivity != null) {
                            (mActivity as BaseEyeActivity).dismissTip()
                        }
                        shopManagerVipOrderListAdapter.setState(mIndex, "2")
                        ToastMySystem.showToast(mActivity, "退款成功")
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (mActivity != null) {
                            (mActivity as BaseEyeActivity).dismissTip()
                        }
                        ToastMySystem.showToast(mActivity, e?.message)
                    }
                })
    }

    var keyword = ""
    var mPage = 1
    /**
     * "-1" means no card filter, and getAllOrder then leaves out the vipId parameter.
     */
    var vipId = "-1"
    var allVipCardBean: MutableList<ShopManagerOrderVipListEntity.DataBean.ListBean> = ArrayList<ShopManagerOrderVipListEntity.DataBean.ListBean>()
    /**
     * Each time the fragment becomes visible, the list reloads from page 1.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllOrder(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun setKeywords(key: String) {
        keyword = key
        mPage = 1
        getAllOrder(mPage)
    }

    fun getAllOrder(page: Int) {
        val post: GetRequest? = EasyHttp.get("/api/order/vip/orderList")

        // For example, after a card with id "8" is picked, each request carries vipId=8 along with
        // pageSize, keyword and currentPage.
        if ("-1" != vipId) post?.params("vipId", vipId)

        post?.params("pageSize", "50")
                ?.params("keyword", keyword)
                ?.params("currentPage", page.toString())
                ?.bindLife(this)
                ?.execute(object : ExSimpleCallBack<ShopManagerOrderVipOrderListEntity?>(mActivity) {
                    override fun onSuccess(t: ShopManagerOrderVipOrderListEntity?) {
                        if (t!!.isSuccess) {
                            // The page argument, not mPage, decides whether to replace or append,
                            // so a reply is handled for the page it asked for.
                            if (page == 1) {
                                shopManagerVipOrderListAdapter.setLists(t.data.list)
                            } else {
                                shopManagerVipOrderListAdapter.addLists(t.data.list)
                            }
                        }
                        // A page shorter than the page size of 50 ends paging, so load-more is
                        // turned off; a full page may have more behind it, so the no-more state is
                        // cleared, as it is after a failed result.
                        if (t.isSuccess && t.data.list.size < 50) {
                            binding.Srf.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.Srf.resetNoMoreData()
                        }
                        binding.Srf.finishLoadMore()
                        binding.Srf.finishRefresh()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // The count is rolled back only when the failed page is still the current
                        // one. For example, a load-more that moved mPage from 2 to 3 and then
                        // fails puts it back to 2. A failed page 1, or a request already overtaken
                        // by a refresh that reset mPage to 1, leaves the count alone.
                        if (page > 1 && mPage == page) {
                            mPage--
                        }
                        binding.Srf.finishLoadMore(false)
                        binding.Srf.finishRefresh(false)
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A selection closed without returning data leaves the filter unchanged.
        if (data == null) return
        if (17 == requestCode) {
            binding.TvVipCard.setText(data.getStringExtra("name"))
            // Picking the card that is already active only updates the label and skips the reload.
            if (vipId == data.getStringExtra("id").toString()) {
                return
            }
            vipId = data.getStringExtra("id").toString()
            mPage = 1
            getAllOrder(mPage)
        }
    }

}
