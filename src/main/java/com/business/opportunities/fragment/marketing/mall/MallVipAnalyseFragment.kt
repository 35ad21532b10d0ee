/*
 * Loads and shows a mall's member statistics for the period from mStartTime to mEndTime.
 * initFragmentView sets up the classify list and the line chart, then calls getData. getData sends
 * three independent GET requests with the same start and end dates: totals go to three text views,
 * classify rows to the adapter, and daily new-member counts to setMemberCountChart. Each reply
 * updates the screen only when it reports success and carries data, so a failed request leaves the
 * earlier values in place. changeTime replaces the period and fetches again once the view binding
 * exists.
 */
package com.business.opportunities.fragment.marketing.mall

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.business.opportunities.R
import com.business.opportunities.Util.TimeUtil
import com.business.opportunities.adapter.VipAnalyseClassifyAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.MyVipAnalyseView
import com.business.opportunities.databinding.FragmentMallVipAnalaseBinding
import com.business.opportunities.entity.VipClassifyEntity
import com.business.opportunities.entity.VipMemberAddDataEntity
import com.business.opportunities.entity.VipMemberCountEntity
import com.business.opportunities.setting.Interface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.zhouyou.http.EasyHttp

/**
 * 商城概况-会员分析：会员总数、付款会员、付款金额、会员卡分类、新增会员趋势
 */
class MallVipAnalyseFragment : BaseFragment<FragmentMallVipAnalaseBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MallVipAnalyseFragment {
            return MallVipAnalyseFragment()
        }
    }

    //查询时间段 yyyy/MM/dd
    var mStartTime = "2022/01/01"
    /**
     * Defaults to one day (24 × 60 × 60 × 1000 ms) after the current moment, in the same format as
     * mStartTime, so the default period reaches past the current day.
     */
    var mEndTime = TimeUtil.getDateToString(System.currentTimeMillis() + 24 * 60 * 60 * 1000L, "yyyy/MM/dd")
    var classifyAdapter: VipAnalyseClassifyAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_mall_vip_analase
    }

    override fun initFragmentView() {
        classifyAdapter = VipAnalyseClassifyAdapter(mActivity)
        binding.RvClassify.layoutManager = LinearLayoutManager(mActivity)
        binding.RvClassify.adapter = classifyAdapter
        // An empty description keeps the chart's corner label blank. Scaling is off and the right
        // axis draws no labels, which leaves the left axis as the only scale.
        binding.linechartMember.description.setText("")
        binding.linechartMember.setScaleEnabled(false)
        binding.linechartMember.axisRight.setDrawLabels(false)
        binding.linechartMember.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // Granularity 1 keeps x labels on whole numbers, which setMemberCountChart's formatter
        // uses as indexes into its list.
        binding.linechartMember.xAxis.setGranularity(1f)
        getData()
    }

    /**
     * 修改查询时间段
     */
    fun changeTime(start: String, end: String) {
        mStartTime = start
        mEndTime = end
        // Before initFragmentView has built the view, only the fields change; initFragmentView's
        // own getData call then picks up the new period.
        if (binding != null) {
            getData()
        }
    }

    fun getData() {
        // bindLife ties each request to this fragment's lifecycle. The three replies can arrive in
        // any order, because each one updates only its own views.
        EasyHttp.get(Interface.GetVipMemberAllData.PATH)
            .params(Interface.GetVipMemberAllData.startDate, mStartTime)
            .params(Interface.GetVipMemberAllData.endDate, mEndTime)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<VipMemberAddDataEntity>(mActivity) {
                override fun onSuccess(t: VipMemberAddDataEntity?) {
                    val data = t?.data
                    if (t != null && t.isSuccess && data != null) {
                        binding.TvTotalMember.text = "会员总数 ${data.totalMemberCount}"
                        binding.TvPayMember.text = "付款会员 ${data.payersCount}"
                        // orderAmount is divided by 100 and shown with two decimal places.
                        binding.TvPayMoney.text = "付款金额 ${String.format("%.2f", data.orderAmount / 100)}"
                    }
                }
            })

        EasyHttp.get(Interface.GetVipClassifyList.PATH)
            .params(Interface.GetVipClassifyList.startDate, mStartTime)
            .params(Interface.GetVipClassifyList.endDate, mEndTime)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<VipClassifyEntity>(mActivity) {
                override fun onSuccess(t: VipClassifyEntity?) {
                    val list = t?.data?.list
                    if (t != null && t.isSuccess && list != null) {
                        classifyAdapter?.setLists(list)
                    }
                }
            })

        EasyHttp.get(Interface.GetVipMemberCountList.PATH)
            .params(Interface.GetVipMemberCountList.startDate, mStartTime)
            .params(Interface.GetVipMemberCountList.endDate, mEndTime)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<VipMemberCountEntity>(mActivity) {
                override fun onSuccess(t: VipMemberCountEntity?) {
                    val list = t?.data?.list
                    if (t != null && t.isSuccess && list != null) {
                        setMemberCountChart(list)
                    }
                }
            })
    }

    //新增会员趋势，点按显示当天的新增数
    private fun setMemberCountChart(list: List<VipMemberCountEntity.DataBean.ListBean>) {
        // Each point's x is its index in list and its y is newMemberCount parsed as a float. A
        // null or unparsable count plots as 0; for example "12" gives 12f and "abc" gives 0f.
        val entries = ArrayList<Entry>()
        for (i in list.indices) {
            entries.add(Entry(i.toFloat(), list[i].newMemberCount?.toFloatOrNull() ?: 0f))
        }
        val set = LineDataSet(entries, "新增会员")
        set.setColor(Color.parseColor("#1890FF"))
        set.setDrawValues(false)
        // The formatter captures this call's list and turns x back into that row's dataDate as
        // MM/dd. An x outside the list's indexes, such as axis padding, gets an empty label.
        binding.linechartMember.xAxis.setValueFormatter(IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index in list.indices) TimeUtil.getDateToString(list[index].dataDate, "MM/dd") else ""
        })
        // The marker gets the same list, so a tapped point's index matches the row it shows.
        binding.linechartMember.setMarker(MyVipAnalyseView(list, mActivity, R.layout.layout_vip_analyse_marker))
        // setData replaces any earlier data set and invalidate redraws, so each fetch shows only
        // its own points.
        binding.linechartMember.setData(LineData(listOf<ILineDataSet>(set)))
        binding.linechartMember.invalidate()
    }
}
