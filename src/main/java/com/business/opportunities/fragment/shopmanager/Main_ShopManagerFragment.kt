/*
 * Builds the shop-management tab: a grid of tool shortcuts, a row of three pending-order counters,
 * and summary panels for sales, orders, visitors and membership-card figures. initFragmentView
 * sets up both adapters and all click handlers once. onResume, setUserVisibleHint(true) and
 * pull-to-refresh each call getVipMemberAllData and getShopOrderTotal, which fetch statistics over
 * HTTP and write them straight into binding views and into the two adapters. Clicks on tools and
 * order states are dispatched on the displayed title text, so a label added to a list needs a
 * matching when branch. The three info icons share one popup instance through setTip.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.business.opportunities.R
import com.business.opportunities.Util.AppMiniUtils
import com.business.opportunities.Util.ScreenUtils
import com.business.opportunities.Util.Utils
import com.business.opportunities.activity.MallInfoActivityKT
import com.business.opportunities.activity.card.shopsetting.ShopSettingActivity
import com.business.opportunities.activity.marketing.MarketingNewCustomerActivity
import com.business.opportunities.activity.marketing.MarketingOrderListActivity
import com.business.opportunities.activity.share.ShareMessageNoticeActivity
import com.business.opportunities.activity.share.coupon.CouponsActivity
import com.business.opportunities.activity.share.coupon.ScanCouponCodeActivity
import com.business.opportunities.activity.shopmanager.ShopManagerActivity
import com.business.opportunities.activity.shopmanager.ShopManagerAfterSaleActivity
import com.business.opportunities.activity.shopmanager.ShopManagerBargainActivity
import com.business.opportunities.activity.shopmanager.ShopManagerDistributionActivity
import com.business.opportunities.activity.shopmanager.ShopManagerGroupBuyActivity
import com.business.opportunities.activity.shopmanager.ShopManagerOrderSettingActivity
import com.business.opportunities.activity.shopmanager.ShopManagerPartnerStoreActivity
import com.business.opportunities.activity.shopmanager.ShopManagerSeckillActivity
import com.business.opportunities.activity.shopmanager.ShopManagerVipCardActivity
import com.business.opportunities.activity.shopmanager.adapter.MainShopManagerOrderStateAdapter
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerToolAdapter
import com.business.opportunities.activity.shopmanager.pop.ShopManagerShowOrderTipPop
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentMainShopManagerBinding
import com.business.opportunities.dialog.PublishGoodsTypeSelectDialog
import com.business.opportunities.entity.RadarOrderTotalEntity
import com.business.opportunities.entity.SchoolModuleCountEntity
import com.business.opportunities.entity.ShareTopResEntity
import com.business.opportunities.entity.ShopManagerToolItemEntity
import com.business.opportunities.entity.VipMemberAddDataEntity
import com.business.opportunities.eventbus.EventMarketShareCount
import com.business.opportunities.myapplication.MyApplication
import com.business.opportunities.setting.AppConstant
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 导航栏-商城管理
 */
class Main_ShopManagerFragment : BaseFragment<FragmentMainShopManagerBinding>(), View.OnClickListener {

    /**
     * Created in initFragmentView and shown only by the 发布 tool, which is itself listed only for
     * managers.
     */
    var publishDialog: PublishGoodsTypeSelectDialog? = null

    /**
     * Both adapters stay null until initFragmentView runs, so the network callbacks reach them
     * through ?. calls.
     */
    var toolAdapter:ShopManagerToolAdapter? = null
    var stateAdapter:MainShopManagerOrderStateAdapter? = null
    /**
     * Created on the first setTip call and reused afterwards; only its text changes between icons.
     */
    var popOrderTip: ShopManagerShowOrderTipPop? = null

    override fun initFragmentView() {
        publishDialog = PublishGoodsTypeSelectDialog(mActivity)

        // The showTop flag comes from newInstance; without arguments, or with false, the layout
        // keeps its own margins.
        arguments?.let {
            if(it.getBoolean("showTop")) {
                // Deferred with post so that Srf already holds its layout params before they are
                // copied.
                binding.Srf.post {
                    val params = FrameLayout.LayoutParams(binding.Srf.layoutParams)
                    // setMargins sets all four sides, so left, right and bottom become 0 and only
                    // the top gets the height from ScreenUtils.getBarHeight.
                    params.setMargins(0,ScreenUtils.getBarHeight(mActivity),0,0)
                    binding.Srf.setLayoutParams(params)
                }
            }
        }

        toolAdapter = ShopManagerToolAdapter(mActivity)
        binding.RvTool.adapter = toolAdapter

        // The list order is the grid order. Thirteen entries are always present; when
        // AppConstant.isManager() is true, 发布, 装扮, 核销 and 设置 are inserted at their fixed
        // positions, for 17 in all.
        var tmpToolList = mutableListOf<ShopManagerToolItemEntity>()
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_goods_data,"概况"))
        if(AppConstant.isManager()){
            tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_publish,"发布"))
        }
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_goods,"商品"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_order,"订单"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_after_sale,"售后"))
        if(AppConstant.isManager()){
            tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_dress,"装扮"))
        }
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_distribution,"分销"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_groupbuy,"团购"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_bargain,"砍价"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_seckill,"秒杀"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_vipcard,"会员卡"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_partner_shop,"合伙人"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_coupon,"优惠券"))
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_chat,"客服"))
        if(AppConstant.isManager()){
            tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_verification,"核销"))
        }
        tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_goods_store,"商城"))
        if(AppConstant.isManager()){
            tmpToolList.add(ShopManagerToolItemEntity(R.drawable.icon_shop_manager_goods_setting,"设置"))
        }
        toolAdapter?.setLists(tmpToolList)
        // Dispatch goes by item.title rather than by position, because the manager-only entries
        // shift positions between roles.
        toolAdapter?.mOnItemClickListener = BaseRvAdapter.OnItemClickListener<ShopManagerToolItemEntity> { position, item ->
            when(item?.title){
                "概况"->{
                    MallInfoActivityKT.start(mActivity)
                }
                "分销"->{
                    ShopManagerDistributionActivity.start(mActivity)
                }
                "团购"->{
                    ShopManagerGroupBuyActivity.start(mActivity)
                }
                "售后"->{
                    ShopManagerAfterSaleActivity.start(mActivity)
                }
                "砍价"->{
                    ShopManagerBargainActivity.start(mActivity)
                }
                "秒杀"->{
                    ShopManagerSeckillActivity.start(mActivity)
                }
                "商品"->{
                    ShopManagerActivity.start(mActivity)
                }
                "订单"->{
                    // The 订单 tool passes 0, as do both summary panels in onClick; the order-state
                    // row passes 1 and 4 instead.
                    MarketingOrderListActivity.start(mActivity,0)
                }
                "会员卡"->{
                    ShopManagerVipCardActivity.start(mActivity)
                }
                "核销"->{
                    //核销
                    startCheck()
                }
                "设置"->{
                    //订单 设置
                    ShopManagerOrderSettingActivity.start(mActivity)
                }
                "优惠券"->{
                    CouponsActivity.start(mActivity, true)
                }
                "客服"->{
                    ShareMessageNoticeActivity.start(mActivity)
                }
                "商城"->{
                    //分享商城
                    val path = String.format(
                        "pages/mall/mall?cardIdStr=%s",
                        AppConstant.vCardInfo.visitingCardIdStr
                    )
                    // The first argument is 0 and the description is empty; the share uses only
                    // the title 商城 and the path.
                    AppMiniUtils.shareWxMini(
                        0,
                        mActivity,
                        "商城",
                        "",
                        path
                    )
                }
                "合伙人"->{
                    ShopManagerPartnerStoreActivity.start(mActivity)
                }
                "发布"->{
                    publishDialog?.show()
                }
                "装扮"->{
                    ShopSettingActivity.start(mActivity, "2", "商城")
                }
                else->{
                    // Every title added above has its own branch, so this toast appears only for a
                    // title outside that list.
                    ToastMySystem.showToast(mActivity,"功能逐步开放中，敬请期待")
                }
            }
        }

        //待付款 待发货 待售后
        stateAdapter = MainShopManagerOrderStateAdapter(mActivity)
        binding.RvOrderState.adapter = stateAdapter
        // The order of these three entries fixes the indexes 0, 1 and 2 that getShopOrderTotal
        // passes to refreshCount. Both counts start at 0 until the first response arrives.
        stateAdapter!!.setLists(
            mutableListOf(
                ShareTopResEntity(0,0,"待付款"),
                ShareTopResEntity(0,0,"待发货"),
                ShareTopResEntity(0,0,"待售后")
            )
        )
        // 待付款 and 待发货 open the order list with 1 and 4; 待售后 opens the after-sale screen instead.
        stateAdapter?.setOnItemClickListener { position, item ->
            when(item?.name){
                "待付款"->{
                    //待付款
                    MarketingOrderListActivity.start(mActivity,1)
                }
                "待发货"->{
                    //待发货
                    MarketingOrderListActivity.start(mActivity,4)
                }
                "待售后"->{
                    //待售后
                    ShopManagerAfterSaleActivity.start(mActivity)
                }
            }
        }


        // All six views route to onClick, which tells them apart by view id.
        binding.ImgMoneyTip.setOnClickListener(this)
        binding.ImgOrderTip.setOnClickListener(this)
        binding.ImgCustomerTip.setOnClickListener(this)
        binding.LLContentMoney.setOnClickListener(this)
        binding.LLContentOrder.setOnClickListener(this)
        binding.LLContentCustomer.setOnClickListener(this)


        // Reloads the same two data sources as onResume. The spinner is stopped only by the
        // order-total request's callbacks.
        binding.Srf.setOnRefreshListener {
            //刷新
            getVipMemberAllData()
            getShopOrderTotal()
        }
    }

    /**
     * all is true only when every requested permission was granted; with CAMERA as the only one, a
     * denial shows a failure toast and the scanner is not opened.
     */
    fun startCheck(){
        XXPermissions.with(mActivity)
            .permission(Permission.CAMERA)
            .request(OnPermissionCallback { permissions: List<String?>?, all: Boolean ->
                if (all) {
                    ScanCouponCodeActivity.start(mActivity)
                } else {
                    ToastMySystem.showToast(mActivity, "权限申请失败")
                }
            })
    }

    /**
     * Reuses popOrderTip, creating it only on the first call, but builds a new XPopup each time,
     * anchored to the tapped view v with a shadowed background.
     */
    fun setTip(v: View, tip: String) {
        if (popOrderTip == null) {
            popOrderTip = ShopManagerShowOrderTipPop(mActivity, tip)
        } else {
            popOrderTip!!.setTip(tip)
        }
        XPopup.Builder(
            mActivity
        )
            .atView(v)
            .hasShadowBg(true)
            .asCustom(popOrderTip)
            .show()
    }

    /**
     * Admin visibility is checked again on every resume, so a role change takes effect the next
     * time the tab is shown.
     */
    override fun onResume() {
        super.onResume()
        //超管 才显示订单和客户数 数据
        binding.LLOrderCustomerContent.setVisibility(if (MyApplication.getInstance().isIsadministrator) View.VISIBLE else View.GONE)

        // Runs on every resume, so the figures are fetched again each time the user comes back to
        // this tab.
        getVipMemberAllData()
        getShopOrderTotal()
    }

    /**
     * Fetches before calling super. If this and onResume both fire for the same showing, both
     * requests are sent twice.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            getVipMemberAllData()
            getShopOrderTotal()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    //获取订单类型的数量统计
    fun getShopOrderTotal(){
        // Bound to this fragment's lifecycle through bindLife. Its callbacks update the
        // order-state row, two tool badges and all three summary panels.
        EasyHttp.get("/api/operate/getRadarOrderTotal")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<RadarOrderTotalEntity>(mActivity){
                override fun onSuccess(t: RadarOrderTotalEntity?) {
                    // Called before the isSuccess check, so the refresh spinner stops even on an
                    // unsuccessful response.
                    binding.Srf.finishRefresh()

                    if(t!!.isSuccess){
                        val data = t.data

                        // The total counts are converted with toInt, while the today counts are
                        // passed as they arrive; the index matches the row order set in
                        // initFragmentView.
                        stateAdapter?.refreshCount(0,data?.obligationCount!!.toInt(),data.todayObligationCount)//待付款
                        stateAdapter?.refreshCount(1,data?.waitDeliverCount!!.toInt(),data.todayWaitDeliverCount)//待发货
                        stateAdapter?.refreshCount(2,data?.waitForAfterCount!!.toInt(),data.todayWaitForAfterCount)//待售后

                        // Badges are matched by title, so they land on the right tiles whether or
                        // not the manager-only entries are present.
                        toolAdapter?.refreshCountByName("商品",t.data.shopCount.toInt())//商品
                        toolAdapter?.refreshCountByName("订单",t.data.allOrderCount.toInt())//订单数量

                        //订单金额总数
                        if(data.orderPrice > 0){
                            binding.LLAllMoney.visibility = View.VISIBLE
                            binding.TvNoMoney.visibility = View.GONE

                            // orderPrice goes through Utils.formatData with 100 before display,
                            // and the today amount below does the same.
                            binding.TvAllMoney.setText(Utils.formatData(data.orderPrice, 100).toString())
                        }
                        else{
                            binding.LLAllMoney.visibility = View.GONE
                            binding.TvNoMoney.visibility = View.VISIBLE
                        }

                        //订单数量总数
                        if(data.orderCount > 0){
                            binding.LLOrder.visibility = View.VISIBLE
                            binding.TvNoOrder.visibility = View.GONE

                            binding.TvOrder.setText(data.orderCount.toString())
                        }
                        else{
                            binding.LLOrder.visibility = View.GONE
                            binding.TvNoOrder.visibility = View.VISIBLE
                        }

                        //访客总数
                        if(data.visitorCount > 0){
                            binding.LLCustomer.visibility = View.VISIBLE
                            binding.TvNoCustomer.visibility = View.GONE

                            binding.TvCustomer.setText(data.visitorCount.toString())
                        }
                        else{
                            binding.LLCustomer.visibility = View.GONE
                            binding.TvNoCustomer.visibility = View.VISIBLE
                        }

                        //今日新增订单金额总数
                        if(data.todayOrderPrice > 0){
                            binding.TvNewAddMoney.setText(Utils.formatData(data.todayOrderPrice, 100).toString())
                            binding.ImgUpMoney.visibility = View.VISIBLE
                        }
                        else{
                            binding.TvNewAddMoney.setText("-")
                            binding.ImgUpMoney.visibility = View.GONE
                        }

                        //今日新增订单数量总数
                        if(data.todayOrderCount > 0){
                            binding.TvNewOrder.setText(data.todayOrderCount.toString())
                            binding.ImgUpOrder.visibility = View.VISIBLE
                        }
                        else{
                            binding.TvNewOrder.setText("-")
                            binding.ImgUpOrder.visibility = View.GONE
                        }

                        //今日新增访客总数
                        if(data.todayVisitorCount > 0){
                            binding.TvNewCustomer.setText(data.todayVisitorCount.toString())
                            binding.ImgUpCustomer.visibility = View.VISIBLE
                        }
                        else{
                            binding.TvNewCustomer.setText("-")
                            binding.ImgUpCustomer.visibility = View.GONE
                        }

                    }
                }

                // super.onError runs first, then the spinner stops so a failed refresh does not
                // stay spinning.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    binding.Srf.finishRefresh()
                }
            })

        // This request is not bound to the lifecycle and has no error override. It only updates
        // the 会员卡 badge from shopVipCount, with shopVipReturn set to true.
        EasyHttp.get("/api/operate/getSchoolModuleCount")
            .params("shopVipReturn",true)
            .execute(object : ExSimpleCallBack<SchoolModuleCountEntity>(mActivity){
                override fun onSuccess(t: SchoolModuleCountEntity) {
                    toolAdapter?.refreshCountByName("会员卡",t.data.shopVipCount.toInt())//会员数量
                }
            })

    }

    //获取会员卡销售数据详情
    fun getVipMemberAllData() {
        // Sends todayFlag=true, and the today counters in the membership panel come from this
        // response.
        EasyHttp.get("/api/order/getVipSummaryStats")
            .params("todayFlag",true)
            .bindLife(this)
            .execute(object: ExSimpleCallBack<VipMemberAddDataEntity>(activity){
                // Does not call super. It only dismisses the tip on the host activity, and only
                // when that host is a BaseEyeActivity.
                override fun onError(e: ApiException?) {
                    (activity as? BaseEyeActivity)?.dismissTip()
                }

                override fun onSuccess(t: VipMemberAddDataEntity?) {
                    // Nothing is written unless the response is non-null, successful and carries
                    // data, so earlier values stay on screen otherwise.
                    if (t != null && t.isSuccess && null != t.getData()) {

                        //总会员数量
                        binding.TvNoVipmember.setText(t.getData().totalMemberCount.toString())
                        // The totals are always shown, while a today value of exactly 0 shows "-"
                        // and hides the arrow.
                        if (t.getData().todayTotalMemberCount == 0){
                            binding.TvNewAddVipmember.setText("-")
                            binding.ImgUpVipmember.visibility = View.GONE
                        }
                        else{
                            binding.TvNewAddVipmember.setText(t.getData().todayTotalMemberCount.toString())
                            binding.ImgUpVipmember.visibility = View.VISIBLE
                        }

                        //付款会员数量
                        binding.TvNoPayVipmember.setText(t.getData().payersCount.toString())
                        if (t.getData().todayPayersCount == 0){
                            binding.TvNewPayVipmember.setText("-")
                            binding.ImgUpPayVipmember.visibility = View.GONE
                        }
                        else{
                            binding.TvNewPayVipmember.setText(t.getData().todayPayersCount.toString())
                            binding.ImgUpPayVipmember.visibility = View.VISIBLE
                        }

                        //累计付款金额
                        binding.TvNoVipPayMoney.setText(doubleTrans1(t.getData().orderAmount / 100))
                        // The comparison is exact, so only a today amount of exactly 0.0 shows
                        // "-".
                        if (t.getData().todayOrderAmount == 0.0){
                            binding.TvNewVipPayMoney.setText("-")
                            binding.ImgUpVipPayMoney.visibility = View.GONE
                        }
                        else{
                            binding.TvNewVipPayMoney.setText(doubleTrans1(t.getData().todayOrderAmount / 100))
                            binding.ImgUpVipPayMoney.visibility = View.VISIBLE
                        }

                    }
                }
            })
    }

    /**
     * The layout ids here correspond to the camel-case binding fields that registered this
     * listener in initFragmentView.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            // Each tip text defines how its metric is counted, and it is shown anchored under the
            // tapped icon.
            R.id.Img_moneyTip->{
                setTip(
                    v!!,
                    "支付金额：商城内已支付订单的实付金额总和，含运费，未剔除售后订单"
                )
            }

            R.id.Img_orderTip->{
                setTip(
                    v!!,
                    "支付订单：商城内已支付订单的数量总和，若一个买家支付多笔订单则记为多次"
                )
            }

            R.id.Img_customerTip->{
                setTip(
                    v!!,
                    "访客数：商城内各页面被访问的去重人数，同一个人访问多次，仅计算一次"
                )
            }

            // Both the money panel and the order panel open the full order list with 0.
            R.id.LL_contentMoney->{
               MarketingOrderListActivity.start(mActivity,0)
            }

            R.id.LL_contentOrder->{
                MarketingOrderListActivity.start(mActivity,0)
            }

            // Stores tab index 0 under marketingCustomerIndex and posts an EventMarketShareCount
            // on the orderRefreshCount channel. Both happen before the customer screen is started
            // with 0.
            R.id.LL_contentCustomer->{
                //跳转客户列表 第一个标签
                SPUtils.getInstance().put(AppConstant.marketingCustomerIndex, 0)
                LiveEventBus.get<EventMarketShareCount>("orderRefreshCount").post(EventMarketShareCount())
                MarketingNewCustomerActivity.start(activity, 0)
            }
        }
    }

    //整数时去掉小数部分
    fun doubleTrans1(num: Double): String {
        // A zero remainder means the value is whole, so the ".0" is dropped. For example, 1200.0
        // gives "1200", while 12.5 keeps its default text "12.5".
        return if (num % 1.0 == 0.0) {
            num.toLong().toString()
        } else {
            num.toString()
        }
    }

    /**
     * Supplies the layout resource that the base class binds as FragmentMainShopManagerBinding.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_main_shop_manager
    }

    companion object {
        @JvmStatic
        fun newInstance(showTop:Boolean): Main_ShopManagerFragment {
            // Stores showTop under the same "showTop" key that initFragmentView reads back through
            // arguments.
            val args = Bundle()
            val fragment = Main_ShopManagerFragment()
            args.putBoolean("showTop", showTop)
            fragment.arguments = args
            return fragment
        }
    }
}
