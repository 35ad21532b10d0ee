/*
 * Shows a paged, searchable list of VIP cards of vipType 1 from /api/order/vip/getVipList and runs
 * the per-card actions the list adapter reports: edit, goods list, member list broadcast, delete,
 * reorder and sending a priced card that is then shared as a mini-program link. The adapter's
 * listener copies the tapped row's position and bean into mIndex and operateBean. Every later
 * request and every local list change reads those two fields, so the listener setters must run
 * before an action callback fires. Network actions show a tip on the hosting BaseEyeActivity and
 * dismiss it in both callbacks, and they change the adapter only when the server reports success.
 * The list reloads from page 1 on resume, on becoming visible, on pull-to-refresh and on a new
 * keyword.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle

import com.business.opportunities.R
import com.business.opportunities.Util.AppMiniUtils
import com.business.opportunities.Util.ShareLink
import com.business.opportunities.activity.shopmanager.ShopManagerVipGoodsListActivity
import com.business.opportunities.activity.shopmanager.VipCardAddEditActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerVipTotalListAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerVipTotalBinding
import com.business.opportunities.dialog.BaseTitleTipDialog
import com.business.opportunities.dialog.SendVipCardPriceDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.SendVipCardPriceEntity
import com.business.opportunities.entity.ShopManagerOrderVipListEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerVipTotalFragment : BaseFragment<FragmentShopManagerVipTotalBinding>() {
    /**
     * Adapter position of the row last acted on; up, down and removeItem read it only when the
     * response arrives, so a tap on another row before then changes which row is moved or removed.
     */
    var mIndex: Int = 0
    /**
     * Card of the row last acted on; its vipId goes into the sort, send, delete and share
     * requests, and its price and vipName go into the dialogs and the share.
     */
    var operateBean: ShopManagerOrderVipListEntity.DataBean.ListBean? = null
    lateinit var shopManagerVipTotalListAdapter: ShopManagerVipTotalListAdapter
    lateinit var mDialogDel: BaseTitleTipDialog
    var sendVipCardPriceDialog: SendVipCardPriceDialog? = null
    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_vip_total
    }

    override fun initFragmentView() {
        shopManagerVipTotalListAdapter = ShopManagerVipTotalListAdapter(mActivity)
        binding.RvData.adapter = shopManagerVipTotalListAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)
        shopManagerVipTotalListAdapter.mOnItemOperateListener = object :
            ShopManagerVipTotalListAdapter.OnItemOperateListener {
            // These setters mirror the adapter's values into the fragment's fields, so that the
            // fragment's own methods outside this object can read the current row.
            override var index: Int = 0
                set(index) {
                    mIndex = index
                    field = index
                }
            override var bean: ShopManagerOrderVipListEntity.DataBean.ListBean? = null
                set(bean) {
                    operateBean = bean
                    field = bean
                }

            override fun editVipCard() {
                VipCardAddEditActivity.start(mActivity, operateBean!!.vipId)
            }

            override fun sendGoods() {
                ShopManagerVipGoodsListActivity.start(context, bean?.vipId.toString())
            }

            override fun vipList() {
                // Publishes the card's vipId on the vipListForId event bus key rather than opening
                // a screen here; any observer of that key reacts to it.
                LiveEventBus.get<Long>("vipListForId").post(operateBean?.vipId)
            }

            override fun delVipCard() {
                if (mDialogDel != null) {
                    mDialogDel.setTitle("确认删除")
                    mDialogDel.setTip("确认删除 " + operateBean?.vipName + " 吗?")
                    mDialogDel.show()
                }
            }

            override fun sendVipCard() {
                // The price dialog is built once and reused; its listener sends the chosen price
                // and count to the fragment's two-argument sendVipCard, and the this@ label picks
                // that method rather than this listener's own sendVipCard.
                if (sendVipCardPriceDialog == null) {
                    sendVipCardPriceDialog = SendVipCardPriceDialog(mActivity!!)
                    sendVipCardPriceDialog?.onItemClickListener = object :
                        SendVipCardPriceDialog.OnItemClickListener {
                        override fun wx(price: Long, vipCount: Long) {
                            this@ShopManagerVipTotalFragment.sendVipCard(price, vipCount)
                        }
                    }
                }

                // The price is set again on every open, because the one dialog instance serves
                // every row.
                sendVipCardPriceDialog?.setCardPrice(operateBean?.price!!)

                sendVipCardPriceDialog?.show()
            }

            override fun vipCardSort(sort: Int) {
                vipCardSortPost(sort)
            }

            override fun sendCoupon() {
            }
        }

        // Built on each view setup; confirming calls delVip, which deletes operateBean's card and
        // removes row mIndex.
        mDialogDel = BaseTitleTipDialog(mActivity)
        mDialogDel.setDone("确认", 0) {
            delVip()
        }
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1; load more advances mPage before the request, and a
                // failed page is rolled back in the error callback.
                mPage = 1
                getAllVip(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getAllVip(mPage)
            }
        })

    }

    override fun onResume() {
        // Each resume, including a return from the edit or goods screens, reloads page 1, and
        // setLists replaces the whole list.
        mPage = 1;
        getAllVip(mPage)
        super.onResume()
    }

    /**
     * Sends addRank as the sort step for operateBean's card; on success the adapter moves row
     * mIndex itself instead of reloading the list, and any sort value other than -1 or 1 leaves
     * the list as it is.
     */
    fun vipCardSortPost(sort: Int) {
        if (mActivity != null) {
            (mActivity as BaseEyeActivity).showTip()
        }
        EasyHttp.post("/api/order/vip/updateSort")
            .json("addRank", sort)
            .json("vipId", operateBean?.vipId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    if (t!!.isSuccess) {
                        // -1 moves the card up, 1 moves it down
                        when (sort) {
                            -1 -> {

                                shopManagerVipTotalListAdapter.up(mIndex)
                            }
                            1 -> {
                                shopManagerVipTotalListAdapter.down(mIndex)
                            }
                        }

                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    ToastMySystem.showToast(
                        mActivity,
                        e?.message
                    )
                }
            })
    }

    /**
     * Asks the server to issue the card at the chosen price; vipCount is not sent in the request
     * and only travels in the shared link, so with price 100 and count 2 the link ends in
     * &price=100&vipCount=2 after the returned vipCode.
     */
    fun sendVipCard(price: Long, vipCount: Long) {
        if (mActivity != null) {
            (mActivity as BaseEyeActivity).showTip()
        }

        EasyHttp.post("/api/order/vip/sendVip")
            .json("vipId", operateBean?.vipId)
            .json("price", price)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<SendVipCardPriceEntity>(mActivity) {
                override fun onSuccess(t: SendVipCardPriceEntity?) {
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }

                    // Shares to scene 0 with the vipCode the server returned; a response without
                    // data or vipCode shows a failure toast instead.
                    t?.data?.vipCode?.let { shareMini(0, it, price, vipCount) }
                        ?: ToastMySystem.showToast(mActivity, "发送失败")
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    ToastMySystem.showToast(
                        mActivity,
                        e?.message
                    )
                }
            })
    }

    /**
     * Icon resource from AppConstant that is passed to shareWxMini together with the card name and
     * link.
     */
    private fun getPathRes(): Int {
        return AppConstant.getIconRes()
    }

    /**
     * Builds the base link for the card from its vipId, then adds vipCode, price and vipCount by
     * plain string concatenation and passes the result to shareWxMini with the given scene and
     * operateBean's vipName.
     */
    fun shareMini(wxScene: Int, vipCode: String, price: Long, vipCount: Long) {
        val link = ShareLink.createMiniLink(
            ShareLink.LinkType.MINI_SHARE_VIP_CARD,
            "",
            operateBean?.vipId.toString(),
            "0",
            "0"
        )
        AppMiniUtils.shareWxMini(
            wxScene,
            mActivity,
            operateBean?.vipName,
            getPathRes(),
            link + "&vipCode=" + vipCode + "&price=" + price + "&vipCount=" + vipCount
        )
    }

    /**
     * Sends vipId as a GET query parameter; only a success response removes row mIndex, so a
     * failure keeps the row and shows the error message as a toast.
     */
    private fun delVip() {
        if (mActivity != null) {
            (mActivity as BaseEyeActivity).showTip()
        }
        EasyHttp.get("/api/order/vip/delete")
            .params("vipId", operateBean?.vipId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    if (t!!.isSuccess) {
                        shopManagerVipTotalListAdapter.removeItem(mIndex)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    ToastMySystem.showToast(
                        mActivity,
                        e?.message
                    )
                }

            })
    }

    companion object {

        /**
         * Attaches an empty Bundle; the fragment reads no arguments, and its query state comes
         * from later calls such as setKeywords.
         */
        fun newInstance(): ShopManagerVipTotalFragment {
            val args = Bundle()

            val fragment = ShopManagerVipTotalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reloads page 1 each time the fragment becomes visible to the user; becoming hidden sends no
     * request.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mPage = 1
            getAllVip(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Search keyword sent as vipName on every list request; it is empty until setKeywords is
     * called.
     */
    var vipName = ""
    /**
     * Stores the keyword and restarts at page 1, so the results replace the list instead of being
     * appended to the previous query's pages.
     */
    fun setKeywords(key: String) {
        vipName = key
        mPage = 1
        getAllVip(mPage)
    }

    /**
     * Last page requested; getAllVip also receives the page as an argument, so its error callback
     * can compare the two and roll back only when no newer request has changed mPage.
     */
    var mPage: Int = 1
    fun getAllVip(page: Int) {
        // Page size 50 and vipType 1 are fixed, and the 50 here must match the size check in
        // onSuccess below.
        EasyHttp.get("/api/order/vip/getVipList")
            ?.params("pageSize", "50")
            ?.params("vipName", vipName)
            ?.params("vipType", "1")
            ?.params("pageNum", page.toString())
            ?.bindLife(this)
            ?.execute(object : ExSimpleCallBack<ShopManagerOrderVipListEntity>(mActivity) {
                override fun onSuccess(t: ShopManagerOrderVipListEntity?) {
                    if (t!!.isSuccess) {
                        // Page 1 replaces the adapter's data and later pages append to it; for
                        // example, pageNum 3 at 50 per page adds items 101 to 150 after the 100
                        // already shown.
                        if (1 == page) {
                            shopManagerVipTotalListAdapter?.setLists(t.data.list)
                        } else {
                            shopManagerVipTotalListAdapter?.addLists(t.data.list)
                        }
                    }
                    // a page shorter than the page size means there is nothing more to load
                    if ((t.data?.list?.size ?: 0) < 50) {
                        // Reached even when isSuccess is false, so a missing data or list counts as
                        // an empty page; the no-more-data flag resets on a full page so
                        // a later refresh can load more again.
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }
                    // Both indicators are finished on every response, because the same callback
                    // serves refresh and load more.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

                // Stops the refresh and load-more indicators and steps back a failed later page.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // For example, load more raises mPage from 2 to 3 and that request fails, so
                    // mPage goes back to 2 and the next load more asks for page 3 again; a failed
                    // refresh (page 1) leaves mPage at 1.
                    if (page > 1 && mPage == page) {
                        mPage--
                    }
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }

            })
    }
}
