/*
 * Shows a shop's flash-sale activities as a paged list that can be filtered by status, start date
 * and name, and lets the user view, edit, expire or delete an entry. Tab clicks, the status popup,
 * the date picker, setKeywords, pull-to-refresh and becoming visible all set mPage and call
 * getAllGoods. getAllGoods sends the current status, time and activityName, then replaces the
 * adapter's list for page 1 or appends to it otherwise. The adapter's operate listener copies the
 * chosen row into operateBean and mIndex. updateSecKillActivity reads both of these to build its
 * request and to patch that row afterwards.
 */
package com.business.opportunities.fragment.shopmanager

import android.graphics.Color
import android.os.Bundle
import com.bigkoo.pickerview.TimePickerView
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.SeckillGoodsAddEditActivity
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerSeckillListAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerSeckillListBinding
import com.business.opportunities.dialog.BaseTitleTipDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.ShopSeckillActivityListEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wj.uikit.pop.SelectPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import java.util.Calendar

class ShopManagerSeckillListFragment:BaseFragment<FragmentShopManagerSeckillListBinding>() {
    companion object {
        fun newInstance(): ShopManagerSeckillListFragment {
            val args = Bundle()
            val fragment = ShopManagerSeckillListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var mDialogTip: BaseTitleTipDialog
    /**
     * Adapter position of the row last given to the operate listener. After a successful update it
     * selects which row to change or remove.
     */
    var mIndex:Int =-0
    var pvTime: TimePickerView? = null
    var activityName: String = ""
    var classifySequence: String = ""
    lateinit var seckillListAdapter: ShopManagerSeckillListAdapter
    var operateBean: ShopSeckillActivityListEntity.DataBean.ListBean? = null
    /**
     * Server status filter. -1 means no filter, and the "status" field is then left out of the
     * request.
     */
    var status = -1
    /**
     * One-based page number. Page 1 replaces the adapter contents, and any later page appends to
     * them.
     */
    var mPage = 1
    /**
     * Picked date in epoch milliseconds. It starts at 0 and getAllGoods sends it whenever it is at
     * least 0, so "startDate" is sent as 0 until a date is picked.
     */
    var time: Long? = 0
    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_seckill_list
    }

    override fun initFragmentView() {
        val list= mutableListOf(
            CustomTitleBean("全部",true),
            CustomTitleBean("未开始"),
            CustomTitleBean("进行中"),
            CustomTitleBean("已失效"),
            CustomTitleBean("已结束")
        )
        binding.Tab.setData(list)
        binding.Tab.setColor_SelectTv(Color.parseColor("#333333"))
        binding.Tab.setColor_line(Color.parseColor("#333333"))


        // Maps tab position to status code: 0→-1 (all), 1→0, 2→1, 3→2, 4→4. Code 3 is never
        // requested from here, and an unknown position falls back to -1.
        binding.Tab.setOnItemClickListener { position, view->
            var getStatus = when(position){
                0 ->{
                    -1
                }
                1 ->{
                    0
                }
                2 ->{
                    1
                }
                3 ->{
                    2
                }
                4 ->{
                    4
                }
                else ->{
                    -1
                }
            }
            // Tapping the tab that is already active does nothing, so it neither reloads nor
            // resets the page.
            if(getStatus == status) return@setOnItemClickListener
            status = getStatus
            binding.Tab.onPageSelected(position)
            mPage = 1
            getAllGoods(mPage)
        }

        seckillListAdapter = ShopManagerSeckillListAdapter(mActivity)
        binding.RvData.adapter = seckillListAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)

        // The setters on bean and index copy each value into the fragment. This lets the dialog
        // callbacks and updateSecKillActivity see the row that was operated on.
        seckillListAdapter.mOnItemOperateListener = object:
            ShopManagerSeckillListAdapter.OnItemOperateListener {
            override var bean: ShopSeckillActivityListEntity.DataBean.ListBean? = null
                set(value) {
                    operateBean = value
                    field = value
                }
            override var index: Int = 0
                set(value) {
                    mIndex = value
                    field = value
                }

            override fun editActivity() {
                // 2: edit mode
                SeckillGoodsAddEditActivity.start(mActivity,bean!!.secKillActivityId,2)
            }

            // After confirmation this sends state "3". On success that row is removed from the
            // adapter at mIndex.
            override fun delActivity() {
                mDialogTip = BaseTitleTipDialog(mActivity)
                mDialogTip?.setTitle("确认删除该商品")
                mDialogTip?.setTip("活动内所有商品将下架秒杀，您还要继续吗？")
                mDialogTip?.show()
                mDialogTip.setDone("确认",0){
                    updateSecKillActivity("3")
                }
            }

            // After confirmation this sends state "2". On success the adapter changes the state of
            // the row at mIndex.
            override fun lostEfficacyActivity() {
                mDialogTip = BaseTitleTipDialog(mActivity)
                mDialogTip?.setTitle("确认失效该商品")
                mDialogTip?.setTip("活动内所有商品将下架秒杀，您还要继续吗？")
                mDialogTip?.show()
                mDialogTip.setDone("确认",0){
                    updateSecKillActivity("2")
                }
            }

            override fun checkActivity() {
                // 1: view-only mode
                SeckillGoodsAddEditActivity.start(mActivity,bean!!.secKillActivityId,1)
            }
        }

        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is made.
                mPage++
                getAllGoods(mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getAllGoods(mPage)
            }

        })
        //状态
        binding.LLStatus.setOnClickListener {
            selectState()
        }
        //时间
        initTimePicker()
    }

    /**
     * Each time the fragment becomes visible to the user, the list is reloaded from page 1.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isVisibleToUser)
        {
            mPage = 1
            getAllGoods(mPage)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * Uses the same index-to-status mapping as the tabs. It updates TvStatus with the chosen
     * title, but it does not move the tab highlight.
     */
    fun selectState() {
        var mStatusPop: SelectPop? = context?.let {
            SelectPop(
                it,
                "全部",
                "未开始",
                "进行中",
                "已失效",
                "已结束"
            )
        }
        XPopup.Builder(context).asCustom(mStatusPop).show()
        mStatusPop?.setListener { title, index ->
            if (mStatusPop != null) {
                mStatusPop?.dismiss()
            }
            binding.TvStatus.text = title
            var getStatus = when(index){
                0 ->{
                    -1
                }
                1 ->{
                    0
                }
                2 ->{
                    1
                }
                3 ->{
                    2
                }
                4 ->{
                    4
                }
                else ->{
                    -1
                }
            }
            if(getStatus == status) return@setListener
            status = getStatus
            mPage = 1
            getAllGoods(mPage)
        }
    }

    /**
     * Setting a new name filter restarts paging at page 1.
     */
    fun setKeywords(key: String){
        activityName = key
        mPage = 1
        getAllGoods(mPage)
    }

    private fun initTimePicker() {

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Kotlin turns this into set(1900, 1, 1). That is year 1900, month index 1 (February,
        // because Calendar months start at zero) and day 1, the earliest date that can be picked.
        // The latest date is today.
        startDate[1900, 1] = 1
        val endDate = Calendar.getInstance()
        //时间选择器
        pvTime = TimePickerView.Builder(
            context,
            { date, v ->
                time = date.time
                // The picked date becomes the startDate filter, and the list reloads from page 1.
                mPage = 1
                getAllGoods(mPage)
            },
        )
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "", "")
            .isCenterLabel(false)
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setDecorView(null)
            .build()
    }

    /**
     * pvTime is only built in initTimePicker, so this does nothing if called before
     * initFragmentView.
     */
    fun selectTime() {
        if (pvTime != null) {
            pvTime!!.show()
        }
    }

    fun getAllGoods(page: Int){
        EasyHttp.post("/api/shop/getSecKillActivityPageList")
            .run {
                if (status != -1) {
                    json("status", status)
                }
                // time is typed nullable but is never assigned null here, so the !! does not
                // throw.
                if (time!! >= 0) {
                    json("startDate", time)
                }
                // The page size of 50 must match the "< 50" check in onSuccess, which decides
                // whether more pages exist.
                json("pageSize", "50")
            }
            .json("activityName", activityName)
            .json("currentPage", page.toString())
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopSeckillActivityListEntity>(mActivity) {
                override fun onSuccess(t: ShopSeckillActivityListEntity?) {
                    // A failed response leaves the current list as it is.
                    if (t!!.isSuccess) {
                        if (1 == page) {
                            seckillListAdapter?.setLists(t!!.data.list)
                        } else {
                            seckillListAdapter?.addLists(t!!.data.list)
                        }
                    }
                    // A page shorter than 50 rows ends paging. For example, 30 rows disables
                    // load-more. A full page, or a failed response, clears the no-more-data flag.
                    if (t.isSuccess && t.data.list.size < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.Srf.resetNoMoreData()
                    }

                    // Both spinners are stopped whichever gesture started the request, and this
                    // also happens on error.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    /**
     * The state argument is a server state code: "2" expires the activity and "3" deletes it. A
     * progress tip is shown through BaseEyeActivity and dismissed in both onSuccess and onError.
     */
    fun updateSecKillActivity(state: String){
        if (mActivity != null) {
            (mActivity as BaseEyeActivity).showTip()
        }
        EasyHttp.get("/api/shop/updateSecKillActivityState")
            .params("state",state)
            .params("secKillActivityId",operateBean?.secKillActivityId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(mActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }
                    // Only a successful response changes the adapter. The update targets mIndex,
                    // which is captured when the row's operation began.
                    if (t!!.isSuccess){
                        when(state){
                            "2" ->seckillListAdapter.changeState(mIndex,state)
                            "3" ->seckillListAdapter.removeItem(mIndex)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (mActivity != null) {
                        (mActivity as BaseEyeActivity).dismissTip()
                    }

                }
            })
    }
}
