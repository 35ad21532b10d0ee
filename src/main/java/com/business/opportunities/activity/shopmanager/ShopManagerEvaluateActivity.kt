/*
 * Shows the evaluations of one shop item, optionally narrowed to one order, under a header filled
 * from the item's detail. onCreate binds the layout and runs initView. initView reads the extras,
 * wires the adapter, the refresh layout and the click handlers, then fetches the detail with
 * getDetail. onResume loads page 1 through getData, and pull-to-refresh and load-more reuse it
 * with the shared mPage counter. A delete goes from the adapter's listener to a confirm dialog,
 * then to onDelEvaluate, which removes the row once the server accepts it. mShopId and mOrderId
 * are read in onCreate, before onResume's first load uses them.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.MyWebViewActivity
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity
import com.business.opportunities.adapter.ShopManagerEvaluateAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityShopManagerEvaluateBinding
import com.business.opportunities.dialog.BaseTipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.CouponGoodsBean
import com.business.opportunities.entity.MallShopDetailInfoEntity
import com.business.opportunities.entity.ShopManagerEvaluateListEntity
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShopManagerEvaluateActivity : BaseEyeActivity() {
    /**
     * @param shopId     商品id
     * @param orderId    订单id
     */
    var mShopId: String = ""
    var mOrderId: String = ""
    lateinit var shopManagerEvaluateAdapter: ShopManagerEvaluateAdapter
    var binding: ActivityShopManagerEvaluateBinding? = null
    /**
     * Page last requested from getData. Pages start at 1, and a failed load rolls the value back
     * so that the same page is asked for again.
     */
    var mPage = 1
    var mDelEvaluateDialog: BaseTipDialog? = null
    /**
     * Stays null until getDetail succeeds, so a tap on the goods header before then opens the item
     * page without goods data.
     */
    var mGoodsBean: CouponGoodsBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_evaluate)
        initView()
    }

    private fun initView() {
        // Missing extras become empty strings, so later code never sees null. The two-argument
        // start puts no orderId extra, so that path ends with an empty mOrderId.
        mShopId = intent.getStringExtra("shopId") ?: ""
        mOrderId = intent.getStringExtra("orderId") ?: ""
        shopManagerEvaluateAdapter = ShopManagerEvaluateAdapter(this).apply {
            mOnDelListener = object : ShopManagerEvaluateAdapter.OnDelListener {
                // Confirming the dialog deletes the evaluation by its shopEvaluateId and passes
                // along the adapter position the row had when the dialog opened.
                override fun del(
                    position: Int,
                    bean: ShopManagerEvaluateListEntity.Data.ListBean
                ) {
                    if (mDelEvaluateDialog == null) {
                        BaseTipDialog(this@ShopManagerEvaluateActivity).apply {
                            setTip("确定删除该评论吗？")
                            setDone("确定",0) {
                                onDelEvaluate(bean.shopEvaluateId, position)
                            }
                            show()
                        }
                    }
                }

            }
        }
        binding?.apply {
            RvEvaluate.adapter = shopManagerEvaluateAdapter
            RvEvaluate.setEmptyView(ImgEmpty)
            Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    getData(mPage)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request. getData's onError undoes the step
                    // if the request fails.
                    mPage++
                    getData(mPage)
                }
            })
            LLGoodsInfo.setOnClickListener {
                if (mGoodsBean == null) {
                    MyWebViewActivity.startToActivity(
                        this@ShopManagerEvaluateActivity,
                        EasyHttp.getBaseUrl() + "/shop/item.html?itemid=$mShopId"
                    )
                } else {
                    MyWebViewActivity.startToActivity(
                        this@ShopManagerEvaluateActivity,
                        EasyHttp.getBaseUrl() + "/shop/item.html?itemid=$mShopId",
                        mGoodsBean
                    )
                }
            }
            // The order button is shown only when an order id came in. mOrderId must then be
            // integer text, or toInt throws NumberFormatException when the button is tapped.
            if (mOrderId.isNullOrEmpty()) {
                TvCheckOrder.visibility = View.GONE
            } else {
                TvCheckOrder.visibility = View.VISIBLE
                TvCheckOrder.setOnClickListener {
                    MarketingOrderDetailActivity.start(this@ShopManagerEvaluateActivity, mOrderId.toInt())
                }
            }
        }
        getDetail()

    }

    /**
     * 删除评论
     */
    private fun onDelEvaluate(shopEvaluateId: Long, position: Int) {
        showTip()
        // Builds a JSON body of the form {"idList":[id]} holding the single id, and sends it with
        // a DELETE request.
        val body: RequestBody = Gson().toJson(HashMap<String, Any>().apply {
            put("idList", mutableListOf<Long>().apply { add(shopEvaluateId) })
        }).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        EasyHttp.delete("/api/shop/deleteShopEvaluate")
            .requestBody(body)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                // The row is removed locally at the saved position instead of reloading the list.
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    shopManagerEvaluateAdapter.apply {
                        removeItem(position)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                }

            })
    }

    /**
     * Loads the item detail for the header. It builds mGoodsBean for the goods click and fills
     * price and standards from the first child entry only.
     */
    fun getDetail() {
        EasyHttp.get("/api/shop/getShopInfo")
            .params("shopId", mShopId)
            .execute(object : ExSimpleCallBack<MallShopDetailInfoEntity>(this) {
                override fun onSuccess(t: MallShopDetailInfoEntity?) {
                    t?.data?.apply detail@{
                        mGoodsBean = CouponGoodsBean().apply {
                            // mShopId must be integer text, or toInt throws here.
                            shopId = mShopId.toInt()
                            shopName = this@detail.shopName
                            cover = this@detail.coverS
                        }
                        if (!children.isNullOrEmpty()){
                            // A paymentType of "1" shows a ￥-prefixed price. Any other value,
                            // including null, shows the score followed by 积分.
                            if ("1" == children?.get(0)?.paymentType){
                                binding!!.apply {
                                    TvPrice.text = "￥" + Utils.formatData((children?.get(0)?.price?.toDouble() ?: 0.0) , 100)
                                }
                            } else {
                                binding!!.apply {
                                    TvPrice.text = Utils.formatData(
                                        children?.get(0)?.score ?: 0.0,
                                        1
                                    ) + "积分"
                                }
                            }
                            binding!!.apply {
                                TvStandards.text = children?.get(0)?.standards
                            }
                        }
                    }
                    // The binding receives the detail even when no children exist, so layout
                    // expressions still fill in the rest of the header.
                    binding!!.bean = t?.data
                    binding!!.executePendingBindings()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 on every resume, which gives the first load after onCreate
        // and a fresh list when the user returns from another screen.
        mPage = 1
        getData(mPage)
    }

    /**
     * Requests up to 50 evaluations per page. Page 1 replaces the adapter's list and later pages
     * are appended to it.
     */
    fun getData(page: Int) {
        EasyHttp.get("/api/shop/listShopEvaluate")
            .params("pageSize", 50)
            .params("currentPage", page)
            .params("shopId", mShopId)
            .params("orderId", mOrderId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopManagerEvaluateListEntity>(this) {
                override fun onSuccess(t: ShopManagerEvaluateListEntity?) {
                    // A null response makes t!! throw.
                    t!!.apply {
                        if (success){
                            if (1 == page) {
                                shopManagerEvaluateAdapter.setLists(data.list)
                            } else {
                                shopManagerEvaluateAdapter.addLists(data.list)
                            }
                        }
                        // A short page ends paging. With 12 items the layout is told there is no
                        // more data, while with exactly 50 the no-more state is reset so load-more
                        // stays enabled. A null list counts as 0, and the check runs even when
                        // success is false.
                        if (data.list?.size ?: 0 < 50) {
                            binding?.apply {
                                Srf.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            binding?.apply {
                                Srf.resetNoMoreData()
                            }
                        }
                    }

                    // Both finish calls run whatever the trigger was, so the spinner stops after a
                    // refresh, a load-more or the onResume load.
                    binding?.apply {
                        Srf.finishLoadMore()
                        Srf.finishRefresh()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Example: a failed load of page 3 sets mPage back to 2, so the next load-more
                    // asks for page 3 again. A failed page 1 leaves mPage unchanged.
                    if (page > 1) mPage = page - 1
                    binding?.apply {
                        Srf.finishLoadMore()
                        Srf.finishRefresh()
                    }
                }

            })

    }


    companion object {
        /**
         * 店家
         */
        @JvmStatic
        fun start(context: Context, shopId: String, orderId: String = "") {
            val starter = Intent(context, ShopManagerEvaluateActivity::class.java)
            starter.putExtra("shopId", shopId)
            starter.putExtra("orderId", orderId)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, shopId: String) {
            val starter = Intent(context, ShopManagerEvaluateActivity::class.java)
            starter.putExtra("shopId", shopId)
            context.startActivity(starter)
        }
    }

}
