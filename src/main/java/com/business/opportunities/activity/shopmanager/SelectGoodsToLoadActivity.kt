/*
 * Lets the user pick one item from a paged list loaded from the server, then hands the choice back
 * to the screen that opened this one. The "selectType" extra decides which adapter, title and
 * endpoint are used. Every refresh and load-more goes through loadRefresh or loadLoadMore, which
 * use that same value to call one of the three fetch methods. Those methods share mPage and
 * keyword: a refresh or a new search goes back to page 1 and replaces the list, load-more appends
 * the next page, and a failed request steps mPage back. A pick is returned as "name" and "id"
 * string extras with RESULT_OK, or, for type "4", posted on a LiveEventBus channel chosen by
 * "goodsRule_chooseCard".
 */
package com.business.opportunities.activity.shopmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.CommonTileAdapter
import com.business.opportunities.activity.shopmanager.adapter.SelectGoodsToLoadAdapter
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerSeckillListAdapter
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerVipTotalListAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivitySelectGoodsToLoadBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.OperateLevelShopPageListEntity
import com.business.opportunities.entity.SelectGoodsEntity
import com.business.opportunities.entity.ShopManagerOrderVipListEntity
import com.business.opportunities.entity.ShopSeckillActivityListEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class SelectGoodsToLoadActivity : BaseEyeActivity() {
    var binding: ActivitySelectGoodsToLoadBinding? = null
    /**
     * Only the lateinit adapter for the current selectType is created in initView. The fetch
     * methods only touch that one, because they are reached through the same selectType switch.
     * Types "3" and "4" share shopManagerVipTotalListAdapter.
     */
    lateinit var selectGoodsToLoadAdapter: SelectGoodsToLoadAdapter
    lateinit var seckillListAdapter: ShopManagerSeckillListAdapter
    lateinit var shopManagerVipTotalListAdapter: ShopManagerVipTotalListAdapter
    /**
     * Overwritten in initView from the required "selectType" extra; the "1" default only holds
     * until then.
     */
    var selectType = "1"
    /**
     * Search text from the dialog. It is sent as keyword, activityName or vipName depending on the
     * list, and is kept for later load-more pages.
     */
    var keyword = ""
    var mKeywordsPopup: DefaultSearchDialog? = null
    /**
     * Page last requested, counting from 1.
     */
    var mPage = 1
    /**
     * Read from the intent, defaulting to 0, and used only by type "4". There, 1 and 2 pick a
     * dedicated event channel, and any other value falls back to VipCard plus a result intent.
     */
    var goodsRule_chooseCard = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_goods_to_load)
        initView()
    }

    private fun initView() {
        // The !! makes the "selectType" extra mandatory; starting this screen without it throws
        // here.
        selectType = intent.getStringExtra("selectType")!!
        goodsRule_chooseCard = intent.getIntExtra("goodsRule_chooseCard",0)
        binding?.RvData?.setEmptyView(binding?.ImgEmpty)
        binding?.LLTitle?.setOnTitleClickListener {
            when (it) {
                "back" -> {
                    finish()
                }
                "operation1" -> {
                    mKeywordsPopup?.show()
                }
                "tvoperation1" -> {
                    // Returns "-1" as the id for a choice covering everything, the same name and
                    // id pair the type "2" header tile returns.
                    val intent = Intent()
                    intent.putExtra("name", "全部")
                    intent.putExtra("id", "-1")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // "1": shops, "2": seckill activities, "3"/"4": vip cards
        when (selectType) {
            "1" -> {
                selectGoodsToLoadAdapter = SelectGoodsToLoadAdapter(this)
                binding?.RvData?.adapter = selectGoodsToLoadAdapter
                // The id is built as a string from item.id, so both extras on the result are
                // strings.
                selectGoodsToLoadAdapter.mOnItemClickListener = BaseRvAdapter.OnItemClickListener<SelectGoodsEntity> { position, item ->
                    val intent = Intent()
                    intent.putExtra("name", item.name)
                    intent.putExtra("id", "${item.id}")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            "2" -> {
                binding?.LLTitle?.setTitle("选择活动")
                seckillListAdapter = ShopManagerSeckillListAdapter(this)
                binding?.LLTitle?.setRightTitleVisiable(View.GONE)
                // The single-tile adapter is added first, so its one entry sits above the activity
                // rows as an extra first row.
                val concatAdapter = ConcatAdapter()
                val adapter1 = CommonTileAdapter()
                adapter1.setOnItemClickListener { position, item ->
                    val intent = Intent()
                    intent.putExtra("name", "全部")
                    intent.putExtra("id", "-1")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                adapter1.addData("全部")
                concatAdapter.addAdapter(adapter1)
                concatAdapter.addAdapter(seckillListAdapter)
                seckillListAdapter.mode = "select"
                binding?.RvData?.adapter = concatAdapter
                seckillListAdapter.mOnItemClickListener = BaseRvAdapter.OnItemClickListener<ShopSeckillActivityListEntity.DataBean.ListBean> { position, item ->
                    val intent = Intent()
                    intent.putExtra("name", item.activityName)
                    intent.putExtra("id", "${item.secKillActivityId}")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
            "3" -> {
                binding?.LLTitle?.setTitle("选择会员卡")
                binding?.LLTitle?.setRightTitleVisiable(View.VISIBLE)
                shopManagerVipTotalListAdapter = ShopManagerVipTotalListAdapter(this)
                // Two-column grid. Type "3" also adds dp_5 horizontal padding, which type "4" does
                // not.
                binding?.RvData?.layoutManager = GridLayoutManager(this, 2)
                binding?.RvData?.setPadding(resources.getDimension(R.dimen.dp_5).toInt(),0,resources.getDimension(R.dimen.dp_5).toInt(),0)
                shopManagerVipTotalListAdapter.mode = "select"
                binding?.RvData?.adapter = shopManagerVipTotalListAdapter
                shopManagerVipTotalListAdapter.mOnItemClickListener = BaseRvAdapter.OnItemClickListener<ShopManagerOrderVipListEntity.DataBean.ListBean?> { position, item ->
                    val intent = Intent()
                    intent.putExtra("name", item?.vipName)
                    intent.putExtra("id", "${item?.vipId}")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            "4" -> {
                binding?.LLTitle?.setTitle("选择会员卡")
                binding?.LLTitle?.setRightTitleVisiable(View.GONE)
                shopManagerVipTotalListAdapter = ShopManagerVipTotalListAdapter(this)
                binding?.RvData?.layoutManager = GridLayoutManager(this, 2)
                shopManagerVipTotalListAdapter.mode = "select"
                binding?.RvData?.adapter = shopManagerVipTotalListAdapter
                shopManagerVipTotalListAdapter.mOnItemClickListener = BaseRvAdapter.OnItemClickListener<ShopManagerOrderVipListEntity.DataBean.ListBean?> { position, item ->
                    Log.i("VipCard", "initView:  4")
                    when (goodsRule_chooseCard) {
                        1 -> {
                            // Publishes the card on the first goods-rule channel. No result is
                            // set, so the caller gets the default canceled result when finish runs
                            // below.
                            LiveEventBus.get<ShopManagerOrderVipListEntity.DataBean.ListBean?>(AppConstant.goodsRule_chooseCard_one).post(item)
                        }
                        2 -> {
                            LiveEventBus.get<ShopManagerOrderVipListEntity.DataBean.ListBean?>(AppConstant.goodsRule_chooseCard_two).post(item)
                        }
                        else->{
                            // For any other goodsRule_chooseCard value, including the default 0,
                            // the card is both posted on VipCard and returned as a RESULT_OK
                            // intent.
                            LiveEventBus.get<ShopManagerOrderVipListEntity.DataBean.ListBean?>(AppConstant.VipCard).post(item)
                            val intent = Intent()
                            intent.putExtra("name", item?.vipName)
                            intent.putExtra("id", "${item?.vipId}")
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }
                    // Runs after every branch, so this screen closes after any card is tapped.
                    finish()
                }
            }
        }


        // Both gestures go through dispatchers that switch on selectType, so the listener itself
        // does not depend on the list type.
        binding?.Srf?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadLoadMore()
            }
        })
        mKeywordsPopup = DefaultSearchDialog(this)
        // A submitted search closes the dialog, replaces keyword and reloads, so the new keyword
        // starts again at page 1.
        mKeywordsPopup!!.setOnValueListener {
            mKeywordsPopup?.dismiss()
            keyword = it
            loadRefresh()
        }
        // The first load comes only after the adapters and listeners above exist, because the
        // response callbacks write into them.
        loadRefresh()
    }

    /**
     * Resets mPage to 1 before fetching, so each success handler's page-1 check replaces the list
     * instead of appending to it. A selectType other than "1" to "4" matches nothing and loads
     * nothing.
     */
    fun loadRefresh() {
        when (selectType) {
            "1" -> {
                mPage = 1
                getAllGoodsSelect(mPage)
            }
            "2" -> {
                mPage = 1
                getSeckillGoodsList(mPage)
            }
            "3", "4" -> {
                mPage = 1
                getAllVip(mPage)
            }
        }

    }

    /**
     * Increments mPage before the request, and the fetchers' onError undoes this. Example: with
     * mPage at 2, load-more asks for page 3. If that fails, mPage returns to 2, so the next pull
     * retries page 3.
     */
    fun loadLoadMore() {
        when (selectType) {
            "1" -> {
                mPage++
                getAllGoodsSelect(mPage)
            }
            "2" -> {
                mPage++
                getSeckillGoodsList(mPage)
            }
            "3","4" -> {
                // Each load-more asks for the next pageNum and appends it through addLists.
                mPage++
                getAllVip(mPage)
            }
        }
    }


    /**
     * GETs shops 100 at a time by currentPage. It maps each entry to SelectGoodsEntity(shopId,
     * shopName), which is what the type "1" click handler returns.
     */
    fun getAllGoodsSelect(page: Int) {
        EasyHttp.get("/api/operate/getLevelShopPageList")
            .params("pageSize", "100")
            .params("currentPage", page)
            .params("keyword", keyword)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<OperateLevelShopPageListEntity>(this) {
                override fun onSuccess(t: OperateLevelShopPageListEntity?) {
                    if (t!!.isSuccess) {
                        var list = ArrayList<SelectGoodsEntity>()
                        t.data?.list?.forEach {
                            list.add(SelectGoodsEntity(it.shopId, it.shopName))
                        }
                        val count = t.data?.list?.size!!
                        // A short page marks the end. A page of 100 rows keeps load-more enabled,
                        // while 37 rows shows no more data. If the last page holds exactly 100
                        // rows, the end is only found when the following page comes back short.
                        if (count < 100) {
                            binding?.Srf?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.Srf?.resetNoMoreData()
                        }
                        // Page 1 replaces the adapter's contents; later pages are appended.
                        if (1 == page) {
                            selectGoodsToLoadAdapter.setLists(list)
                        } else {
                            selectGoodsToLoadAdapter.addLists(list)
                        }
                        // Both finishers are called because this callback serves refresh and
                        // load-more alike, and the layout may be in either state.
                        binding?.Srf?.finishRefresh()
                        binding?.Srf?.finishLoadMore()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Rolls mPage back only for load-more pages; a failed page 1 leaves mPage at
                    // 1.
                    if (page > 1) mPage = page - 1
                    binding?.Srf?.finishRefresh()
                    binding?.Srf?.finishLoadMore()
                }

            })
    }

    /**
     * Same paging as getAllGoodsSelect, but it POSTs a JSON body and filters by activityName.
     * Items go to the adapter as received, without mapping.
     */
    fun getSeckillGoodsList(page: Int) {
        EasyHttp.post("/api/shop/getSecKillActivityPageList")
            .json("pageSize", "100")
            .json("currentPage", page)
            .json("activityName", keyword)
            .bindLife(this)
            .execute(object :
                ExSimpleCallBack<ShopSeckillActivityListEntity>(this) {
                override fun onSuccess(t: ShopSeckillActivityListEntity?) {
                    if (t!!.isSuccess) {
                        if (1 == page) {
                            seckillListAdapter.setLists(t.data.list)
                        } else {
                            seckillListAdapter.addLists(t.data.list)
                        }
                        if (t.data.list.size < 100) {
                            binding?.Srf?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.Srf?.resetNoMoreData()
                        }
                        binding?.Srf?.finishLoadMore()
                        binding?.Srf?.finishRefresh()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (page > 1) mPage = page - 1
                    binding?.Srf?.finishLoadMore()
                    binding?.Srf?.finishRefresh()
                }

            })
    }

    /**
     * Vip cards come 50 per page. Pages are requested by pageNum instead of currentPage, and
     * vipType is always "1".
     */
    fun getAllVip(page: Int) {
        EasyHttp.get("/api/order/vip/getVipList")
            .params("pageSize", "50")
            .params("vipName", keyword)
            .params("vipType", "1")
            .params("pageNum", "${page}")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopManagerOrderVipListEntity>(this) {
                override fun onSuccess(t: ShopManagerOrderVipListEntity?) {
                    if (t!!.isSuccess) {
                        if (1 == page) {
                            shopManagerVipTotalListAdapter.setLists(t.data.list)
                        } else {
                            shopManagerVipTotalListAdapter.addLists(t.data.list)
                        }
                    }
                    // This end-of-list check sits outside the isSuccess block and treats missing
                    // data or list as 0 rows, which marks no more data. For example, 50 rows keeps
                    // load-more on, while 12 rows ends it.
                    if ((t.data?.list?.size ?: 0) < 50) {
                        binding?.Srf?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.Srf?.resetNoMoreData()
                    }
                    binding?.Srf?.finishLoadMore()
                    binding?.Srf?.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Same page rollback as the other fetchers, so a retry asks for the page that
                    // failed.
                    if (page > 1) mPage = page - 1
                    binding?.Srf?.finishLoadMore()
                    binding?.Srf?.finishRefresh()
                }

            })
    }
}
