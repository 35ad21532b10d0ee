/*
 * Shows one tab of the shop's goods as a paged list from the server and runs per-item actions:
 * listing and delisting, publishing drafts, delete, SEO, initial sales count, consignment selling,
 * share and edit. newInstance stores a tab number, and initFragmentView turns it into the server's
 * type string and wires the dialogs, the adapter listener and the refresh layout. The adapter
 * listener's index and bean setters copy the chosen row into mIndex and operateBean, and every
 * single-item request reads its shopId from operateBean, so a row must be selected before its
 * dialog or action runs. After a successful action the fragment either reloads from page 1 or
 * patches the row at mIndex in place.
 */
package com.business.opportunities.fragment.shopmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.shopmanager.MallGoodsDetailActivity
import com.business.opportunities.activity.shopmanager.ShopManagerEvaluateActivity
import com.business.opportunities.activity.shopmanager.ShopManagerWithCostSettingActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerChildAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerChildBinding
import com.business.opportunities.dialog.BaseTitleTipDialog
import com.business.opportunities.dialog.ShopManagerSalesCountSettingDialog
import com.business.opportunities.dialog.ShopManagerSeoSettingDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.CommondityShopListEntity
import com.business.opportunities.entity.CouponGoodsBean
import com.business.opportunities.entity.GoodsClassifyEntity
import com.business.opportunities.entity.ShopCommodityShopDetailListEntity
import com.business.opportunities.entity.ShopGetSeoInfoEntity
import com.business.opportunities.entity.WithCostSettingPost
import com.business.opportunities.popupwindows.PopupWindowShareListGoods
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.HttpLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class ShopManagerChildFragment : BaseFragment<FragmentShopManagerChildBinding>() {

    var adapter: ShopManagerChildAdapter? = null
    /**
     * Server-side "type" query value taken from mGoodsType: 0 gives "0", 1 gives "-1", 2 gives
     * "1". Any other tab leaves it "", and setUserVisibleHint treats "" as not yet ready to load.
     */
    var type = ""
    /**
     * Sent as the keyword parameter on every list request, even when it is empty.
     */
    var keyword = ""
    /**
     * Added to the list query only when non-empty; set by the "classifyBean" event.
     */
    var shopClassifyId = ""
    /**
     * Tab number from the arguments. It decides which endpoint getAllGoods uses, what the confirm
     * dialog does and the adapter's mode.
     */
    var mGoodsType = 0
    /**
     * Row most recently chosen through the adapter listener; read by every single-item request and
     * by the confirm dialogs when they fire.
     */
    var operateBean: CommondityShopListEntity.DataBean.ListBean? = null
    //上架/下架确认
    lateinit var mDialogTip: BaseTitleTipDialog
    //删除
    lateinit var mDialogDel: BaseTitleTipDialog

    lateinit var mSeoSettingDialog: ShopManagerSeoSettingDialog
    lateinit var mSalesCountSettingDialog: ShopManagerSalesCountSettingDialog

    /**
     * Adapter position of operateBean. Used to patch that row after setOpenSell,
     * initShopOrderCount and delShop succeed, instead of reloading.
     */
    var mIndex = 0
    /**
     * 1-based current page. Reset to 1 on every full reload, raised by load-more, and lowered
     * again in getAllGoods when a later page fails.
     */
    var mPage = 1

    companion object {
        /**
         * Puts the tab number under "type"; initFragmentView reads it back with a default of 0.
         */
        fun newInstance(type: Int): ShopManagerChildFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = ShopManagerChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initFragmentView() {
        mDialogTip = BaseTitleTipDialog(mActivity)
        // One confirm dialog serves both listing and delisting. On tabs 0 and 2 the chosen row's
        // state picks the action: "1" or "2" lists it, "4" delists it, and any other state does
        // nothing. On every other tab, confirming always delists.
        mDialogTip.setDone("确认", 0) {
            when (mGoodsType) {
                0, 2 -> {
                    when (operateBean?.state) {
                        "1", "2" -> {//上架
                            putOnShop("1")
                        }
                        "4" -> {//下架
                            putOnShop("0")
                        }
                    }
                }
                else -> {//下架
                    putOnShop("0")
                }
            }
        }
        // A category picked elsewhere filters this list and reloads it from page 1; the filter is
        // kept for later pages and refreshes.
        LiveEventBus.get("classifyBean", GoodsClassifyEntity.ClassifyData::class.java).observe(this){
            // `!!` throws if the event carries a null shopClassifyId.
            shopClassifyId = it.shopClassifyId!!
            mPage = 1
            getAllGoods(mPage)
        }
        mSeoSettingDialog = ShopManagerSeoSettingDialog(mActivity)
        // The SEO dialog hands back the edited keyword and description, which seoSetting posts for
        // operateBean.
        mSeoSettingDialog.mOnValueSuccessListener = object :ShopManagerSeoSettingDialog.OnValueSuccessListener{
            override fun values(key: String, desc: String) {
                seoSetting(key, desc)
            }
        }
        mSalesCountSettingDialog = ShopManagerSalesCountSettingDialog(mActivity)
        // The sales-count dialog hands back the chosen count, which initShopOrderCount posts.
        mSalesCountSettingDialog.mOnInitOrderCountListener = object : ShopManagerSalesCountSettingDialog.OnInitOrderCountListener{
            override fun initOrderCount(count:Long) {
                initShopOrderCount(count)
            }
        }
        mDialogDel = BaseTitleTipDialog(mActivity)
        // Confirming deletion removes operateBean's goods on the server.
        mDialogDel.setDone("确认", 0){
            delShop()
        }
        // Example: newInstance(1) gives mGoodsType 1 and type "-1", so getAllGoods uses
        // getSaleShopList with no type parameter. `!!` throws only when the fragment has no
        // arguments.
        mGoodsType = arguments?.getInt("type", 0)!!
        type = when (mGoodsType) {
            0 -> "0"
            1 -> "-1"
            2 -> "1"
            else -> type
        }
        adapter = ShopManagerChildAdapter(mActivity)
        // The adapter gets the same tab number, so its rows can offer tab-specific actions.
        adapter!!.mGoodsType = mGoodsType
        binding.RvData.adapter = adapter
        binding.RvData.setEmptyView(binding.ImgEmpty)
        // The adapter sets index and bean before calling an action method, and both setters mirror
        // the values into the fragment's fields.
        adapter!!.mOnItemOperateListener = object :
            ShopManagerChildAdapter.OnItemOperateListener {

            // Mirrors into mIndex, which later row patches and removals depend on.
            override var index: Int = 0
                set(value) {
                    mIndex = value
                    field = value
                }

            // Mirrors into operateBean, which every request and dialog reads.
            override var bean: CommondityShopListEntity.DataBean.ListBean? = null
                set(value) {
                    operateBean = value
                    field = value
                }

            override fun shareGoods() {

                // If shopId cannot be parsed as an Int, the exception is printed and the bean
                // keeps its default shopId.
                val shareBean = CouponGoodsBean().apply {
                    this.cover = operateBean?.cover
                    this.shopName = operateBean?.shopName
                    try {
                        this.shopId = operateBean?.shopId?.toInt()!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //列表商品分享
                val string = String.format("%s/shop/item.html?itemid=%s",EasyHttp.getBaseUrl(), operateBean?.shopId)
                //分享弹框
                XPopup.Builder(mActivity)
                    .run {
                        // The share popup gets the cover and name plus a link made from the HTTP
                        // base URL, /shop/item.html?itemid= and the shop id.
                        asCustom(PopupWindowShareListGoods(mActivity,shareBean,string))
                    }
                    .show()
            }

            // Only shows the dialog. The request itself is chosen when the user confirms, from the
            // tab and the row's state.
            override fun upGoods() {
                mDialogTip.setTitle("确认上架")
                mDialogTip.setTip("确认上架商品 ${operateBean?.shopName} 吗?")
                mDialogTip.show()
            }

            override fun downGoods() {
                mDialogTip.setTitle("确认下架")
                mDialogTip.setTip("确认下架商品 ${operateBean?.shopName} 吗?")
                mDialogTip.show()
            }

            // Publishes the selected draft; on success the list reloads from page 1.
            override fun draftToDownGoods() {
                operateBean?.apply {
                    DraftToDown(this.shopId)
                }
            }

            override fun evaluateGoods() {
            }

            override fun editGoods() {
                if (operateBean != null) {
                    // draftFlag is passed on so the detail screen can open either a draft or a
                    // published item.
                    MallGoodsDetailActivity.start(context, operateBean!!.shopId, operateBean!!.draftFlag)
                }
            }

            override fun seoGoods() {
                // Fetches the current SEO values first; the dialog is shown from getSeoInfo's
                // success callback.
                getSeoInfo()
            }

            override fun salesVolumeGoods() {
                // Opens the sales-count dialog only when the row has a shopId; the id goes in as a
                // string.
                operateBean?.shopId?.toString()?.let {
                    mSalesCountSettingDialog?.show(it)
                }
            }

            override fun evaluate() {
                // Uses the listener's own bean, which holds the same row as operateBean.
                ShopManagerEvaluateActivity.start(mActivity,bean!!.shopId.toString())
            }

            override fun delGoods() {
                mDialogDel?.run {
                    setTitle("确认删除")
                    setTip("确认删除商品 ${operateBean?.shopName} 吗?")
                    show()
                }
            }

            override fun closeSell() {
                // Closing consignment sends only shopId and isOpenSell 0, with no price list.
                setOpenSell(0)
            }

            override fun openSell() {
                operateBean?.shopId?.toString()?.also {
                    // Opening consignment first collects per-specification prices in
                    // ShopManagerWithCostSettingActivity. Request code 17 is matched in
                    // onActivityResult, which calls setOpenSell(1, list).
                    startActivityForResult(
                        Intent(
                            mActivity,
                            ShopManagerWithCostSettingActivity::class.java
                        ).putExtra("shopId", it),
                        17
                    )
                }
            }

        }


        //刷新加载
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh restarts from page 1, and the result replaces the adapter's list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoods(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; getAllGoods lowers it again if this page
                // fails.
                mPage++
                getAllGoods(mPage)
            }
        })

        // First load happens as soon as the view is set up.
        mPage = 1
        getAllGoods(mPage)

        with(LiveEventBus.get("flashGoodsList", Boolean::class.java)){
            // Observed with the host activity's lifecycle, so other screens can force this list to
            // reload from page 1.
            observe(activity!!){
                mPage = 1
                getAllGoods(mPage)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads each time the tab becomes visible, but only once type has been set to a
        // non-empty value.
        if (!TextUtils.isEmpty(type) && isVisibleToUser) {
            mPage = 1
            getAllGoods(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun setKeywords(key: String) {
        // A new search term always restarts from page 1.
        keyword = key
        mPage = 1
        getAllGoods(mPage)
    }

    /**
     * 1开启委托销售模式
     * 0关闭委托销售模式
     */
    fun setOpenSell(isOpenSell: Int, data: List<ShopCommodityShopDetailListEntity.DataBean>? = null) {
        // Sends one of two body shapes: a full WithCostSettingPost when a price list is given, or
        // just shopId and isOpenSell otherwise.
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()
        EasyHttp.post("/api/shop/setShopIsSaleByProxy").apply {
            if (data != null) {
                // The post object is turned into JSON by Gson and wrapped in a JSONObject so the
                // whole object becomes the request body.
                this.json(JSONObject(Gson().toJson(WithCostSettingPost().apply {
                    this.isOpenSell = isOpenSell
                    this.shopId = operateBean?.shopId!!
                    this.shopDetailList = ArrayList<WithCostSettingPost.ShopDetailListBean>().apply {
                        data.forEach {
                            this.add(WithCostSettingPost.ShopDetailListBean().apply {
                                // Price choice per specification: a supplierPrice2 of -1.0 means
                                // use supplierPrice. Otherwise, a supplierPrice2 above the row's
                                // maxStandardsPrice sends suggestPrice, and anything else sends
                                // supplierPrice2. Example: supplierPrice2 120 with
                                // maxStandardsPrice 100 sends suggestPrice.
                                this.supplierPrice = if (it.supplierPrice2 == -1.0) {
                                    Utils.formatData(it.supplierPrice/1,1)
                                } else {
                                    if (it.supplierPrice2 > operateBean?.maxStandardsPrice!!) {
                                        Utils.formatData(it.suggestPrice/1,1)
                                    } else {
                                        Utils.formatData(it.supplierPrice2/1,1)
                                    }
                                }
                                // Drops everything from the first dot, so a formatted "12.5" is
                                // sent as "12".
                                if (this.supplierPrice?.contains(".")!!) {
                                    this.supplierPrice =
                                        this.supplierPrice.substring(0, this.supplierPrice.indexOf("."))
                                }
                                this.shopDetailId = it.shopDetailId
                                // The sale price is formatted separately and keeps its decimal
                                // part.
                                this.price = Utils.formatData(it.price,1)
                            })
                        }
                    }
                })))
            } else {
                this.json("shopId", operateBean?.shopId)
                    .json("isOpenSell", isOpenSell)
            }
        }.bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    // On success the row at mIndex is updated through changeOpenSell rather than
                    // by reloading the list.
                    if (t!!.isSuccess()) {
                        when (isOpenSell) {
                            1 -> ToastMySystem.showToast(mActivity, "开启成功")
                            0 -> ToastMySystem.showToast(mActivity, "关闭成功")
                        }
                        adapter?.changeOpenSell(mIndex,isOpenSell)
                    }
                }

                // Both callbacks dismiss the progress tip, so it does not stay up after a failure.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.showToast(mActivity, e?.message)
                }
            })
    }



    /**
     * Fetches the selected goods' SEO values before the dialog opens.
     */
    fun getSeoInfo(){
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()

        with(EasyHttp.get("/api/shop/getShopSeoInfo")
            ?.params("shopId",operateBean?.shopId)
            ?.bindLife(this)){
            this?.execute(object : ExSimpleCallBack<ShopGetSeoInfoEntity>(mActivity) {
                override fun onSuccess(t: ShopGetSeoInfoEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    // The dialog is pre-filled only when both keyword and description are
                    // non-null; otherwise it opens with whatever it held before.
                    t?.data?.keyword?.let {
                        t.data?.description?.let { desc ->
                            mSeoSettingDialog.setSeoInfo(it, desc)
                        }
                    }
                    // The dialog opens whether or not values were filled in.
                    mSeoSettingDialog?.show()
                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Posts keyword, description and shopId. Success only shows a toast; the list is not reloaded.
     */
    fun seoSetting(key:String,desc:String){
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()

        with(EasyHttp.post("/api/shop/updateShopSeo").json("keyword",key).json("description",desc)
            .json("shopId",operateBean?.shopId).bindLife(this)){
            execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    if (t!!.isSuccess()) {
                        ToastMySystem.makeText(mActivity, "设置成功", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
        }

    }

    /**
     * "0" sends a PUT to soldOutShop and "1" a PUT to putOnShop. Any other value gives null, so
     * the safe-call chain sends no request.
     */
    fun putOnShop(state: String) {
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()

        when (state) {
            //下架
            "0" -> {
                EasyHttp.put("/api/shop/commodity/soldOutShop")
            }
            //上架
            "1" -> {
                EasyHttp.put("/api/shop/commodity/putOnShop")
            }
            else -> {
                null
            }
        }?.json("shopId",operateBean?.shopId)
            ?.bindLife(this)
            ?.execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    if (t!!.isSuccess()) {
                            // The toast text follows the same state value that chose the endpoint.
                            when(state){
                                //下架
                                "0" -> {
                                    ToastMySystem.makeText(mActivity, "下架成功", Toast.LENGTH_SHORT).show()
                                }
                                //上架
                                "1" -> {
                                    ToastMySystem.makeText(mActivity, "上架成功", Toast.LENGTH_SHORT).show()
                                }
                            }
                        //刷新列表
                        mPage = 1
                        // Reloads from page 1 because the item's state, and so which list it
                        // belongs in, has changed.
                        getAllGoods(mPage)
                    }
                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Publishes a draft by shopId through a GET with a query parameter, unlike the other actions,
     * which send JSON bodies.
     */
    fun DraftToDown(shopId:Long){
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()
        EasyHttp.get("/api/shop/publishShop")
            .params("shopId",shopId)
            .execute(object : ExSimpleCallBack<BaseEntity>(activity) {
                override fun onError(e: ApiException) {
                    // Logs the failure through the HTTP library's logger before the tip is
                    // dismissed and the toast shown.
                    HttpLog.e("###############\u3000ApiException message: ${e.message}")
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    if (t!!.isSuccess()){

                        ToastMySystem.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show()
                        //刷新列表
                        mPage = 1
                        // Reloads from page 1 so the published item's new state shows.
                        getAllGoods(mPage)
                    }
                }
            })
    }

    /**
     * DELETE with an explicit JSON body of the form {"shopId":"<id>"}, where the id is converted
     * to a string.
     */
    fun delShop(){
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()

        with(EasyHttp.delete("/api/shop/commodity/deleteShop")
            ?.bindLife(this)){
            this?.requestBody(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    Gson().toJson(HashMap<String, String>().apply {
                        this["shopId"] = operateBean?.shopId.toString()
                    })
                    )
            )?.execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    if (t!!.isSuccess()) {
                        ToastMySystem.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show()
                        // Only the deleted row is removed, at mIndex; the list is not reloaded.
                        adapter?.removeItem(mIndex)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Sets the starting order count for operateBean's goods; on success only the row at mIndex is
     * updated.
     */
    fun initShopOrderCount(count:Long){
        if (mActivity != null) (mActivity as BaseEyeActivity).showTip()

        EasyHttp.post("/api/shop/initShopOrderCount")
            .json("shopId",operateBean?.shopId)
            .json("orderCountInit",count)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    if (t!!.isSuccess()) {
                        adapter?.changeInitOrderCount(mIndex,count)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) (mActivity as BaseEyeActivity).dismissTip()
                    ToastMySystem.makeText(mActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Endpoint choice: type "0" or "1" calls getShopList with that type. Any other value ("-1" or
     * "") calls getSaleShopList without a type. Both use 50 items per page.
     */
    fun getAllGoods(page: Int) {
        if (type == "0" || type == "1"){
            EasyHttp.get("/api/shop/commodity/getShopList")
                ?.params("type", type)
        }else{
            EasyHttp.get("/api/shop/commodity/getSaleShopList")
        }?.let { requestBasic ->
            if (shopClassifyId.isNotEmpty()) {
                // The category filter goes only onto requests made while a category is set.
                requestBasic.params("shopClassifyId", shopClassifyId)
            }

            requestBasic
                .params("pageSize", "50")
                .params("keyword", keyword)
                .params("currentPage", page.toString())
                .bindLife(this)
                .execute(object : ExSimpleCallBack<CommondityShopListEntity>(mActivity) {
                    override fun onSuccess(t: CommondityShopListEntity?) {
                         if (t!!.isSuccess()) {
                            //第一页更新数据 下面分页添加数据
                            if (1 == page) {
                                // Page 1 replaces the whole list, so a refresh or a new filter
                                // does not keep stale rows; later pages are appended.
                                adapter?.setLists(t.data.list)
                            } else {
                                adapter?.addLists(t.data.list)
                            }
                            //不足一页则没有更多数据
                            if (t.data.list.size < 50) {
                                // A page shorter than 50 means the end of the data. Example: 37
                                // rows on page 2 turns off load-more until the next full page.
                                binding.Srf.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.Srf.resetNoMoreData()
                            }
                        }
                        // Both indicators are stopped on every response, because either gesture
                        // could have started this request.
                        binding.Srf.finishLoadMore()
                        binding.Srf.finishRefresh()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // Undoes the load-more increment only when this later page failed and no
                        // newer reload has moved mPage. Example: page 3 fails while mPage is 3, so
                        // mPage goes back to 2 and the next load-more asks for page 3 again.
                        if (page > 1 && mPage == page) mPage--
                        binding.Srf.finishLoadMore()
                        binding.Srf.finishRefresh()
                    }

                })
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_child
    }

    /**
     * Handles the result of openSell's price screen, request code 17. The "openSell" extra holds a
     * JSON list of specification prices.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && 17 == requestCode) {
            if (data == null){
                return
            }
            try {
                val shopbeandata = data.getStringExtra("openSell")
                // Parse errors are caught and printed, so consignment is not opened when the extra
                // is missing or malformed.
                val shopdetailList: List<ShopCommodityShopDetailListEntity.DataBean> = GsonUtils.fromJson(
                    shopbeandata,
                    object : TypeToken<List<ShopCommodityShopDetailListEntity.DataBean>>() {}.type
                )
                // Opens consignment with the returned prices, which are then filtered per
                // specification in setOpenSell.
                setOpenSell(1,shopdetailList)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
