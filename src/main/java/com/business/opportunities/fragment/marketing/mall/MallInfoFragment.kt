/*
 * Shows mall trading statistics for a date range. One request fills the figures, their comparison
 * with the previous period and the conversion rates; a second fills a line chart of daily payment
 * amount. onViewCreated sets up the chart and fires both requests, and changeTime stores a new
 * range and repeats them once a view exists. Responses go to callback objects that receive this
 * fragment, and setData, setChartMember, setPayMember and initlinecharData then draw from mData or
 * the given trend. The radio group only changes which dates the trend request uses.
 */
package com.business.opportunities.fragment.marketing.mall

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.business.opportunities.R
import com.business.opportunities.Util.TimeUtil
import com.business.opportunities.activity.shopmanager.bean.MallInfoDataEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.customview.MyTrendMarkerView
import com.business.opportunities.databinding.FragmentMallinfoBinding
import com.business.opportunities.entity.TradingTrendEntity
import com.business.opportunities.setting.Interface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.zhouyou.http.EasyHttp

/**
 * 商城概况-商品交易：交易数据、与上一周期的对比、交易趋势、会员占比
 */
class MallInfoFragment : Fragment() {

    /**
     * newInstance takes no arguments, so every fragment starts from the default range until
     * changeTime is called.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MallInfoFragment {
            return MallInfoFragment()
        }
    }

    /**
     * Set in onCreateView and read with !! everywhere else, so the request and drawing methods
     * throw if they run before the view exists.
     */
    var mbinding: FragmentMallinfoBinding? = null
    /**
     * Assigned only in initLineChart; initlinecharData sets its formatter, so drawing a trend
     * before onViewCreated throws on the uninitialised property.
     */
    lateinit var xAxis: XAxis
    /**
     * setData, setChartMember and setPayMember each return at once while this is null.
     */
    var mData: MallInfoDataEntity.DataBean? = null

    //查询时间段 yyyy-MM-dd
    var mStartTime = "2022-01-01"
    /**
     * Formatted from now plus one day, so the default range ends on the day after today.
     */
    var mEndTime = TimeUtil.getDateToString(System.currentTimeMillis() + 24 * 60 * 60 * 1000L, "yyyy-MM-dd")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mallinfo, container, false)
        return mbinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initLineChart must run first because it assigns xAxis, which initlinecharData needs.
        initLineChart()
        // RbAll is checked before the listener is attached, so this does not fire an extra trend
        // request; with RbAll the trend uses the stored range.
        mbinding!!.RbAll.isChecked = true
        // Any change in the group refetches only the trend, and the statistics keep the stored
        // range.
        mbinding!!.Rg.setOnCheckedChangeListener { _, _ -> getTradingTrend() }
        getData()
        getTradingTrend()
    }

    /**
     * 修改查询时间段
     */
    fun changeTime(start: String, end: String) {
        mStartTime = start
        mEndTime = end
        // With no view yet the new range is only stored; onViewCreated later fetches with it, so
        // an early call is not lost.
        if (mbinding != null) {
            getData()
            getTradingTrend()
        }
    }

    //获取商城信息统计
    fun getData() {
        (activity as BaseEyeActivity).showTip()
        mbinding!!.tvDatatime.text = "$mStartTime 至 $mEndTime"
        // chain is sent as "true", and setData reads chainStats from the result; where chainStats
        // is null every comparison shows "-".
        EasyHttp.get(Interface.GetMallInfoStatistics.PATH)
            .params(Interface.GetMallInfoStatistics.beginDate, mStartTime)
            .params(Interface.GetMallInfoStatistics.endDate, mEndTime)
            .params(Interface.GetMallInfoStatistics.chain, "true")
            .execute(MallInfoGetDataCallBack(this, requireActivity()))
    }

    //获取交易趋势 全部为所选时间段，今日、昨日、近7天、近30天
    fun getTradingTrend() {
        // A day in milliseconds; each window steps back whole days from now and formats the result
        // as a date.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        var begin = mStartTime
        var end = mEndTime
        // When none of RbA to RbD is checked, as with RbAll, begin and end keep the stored range.
        when {
            mbinding!!.RbA.isChecked -> {
                begin = TimeUtil.getDateToString(now, "yyyy-MM-dd")
                end = begin
            }
            mbinding!!.RbB.isChecked -> {
                begin = TimeUtil.getDateToString(now - day, "yyyy-MM-dd")
                end = begin
            }
            mbinding!!.RbC.isChecked -> {
                // Going back six days and ending today gives seven dates including today, and
                // going back 29 below gives thirty.
                begin = TimeUtil.getDateToString(now - 6 * day, "yyyy-MM-dd")
                end = TimeUtil.getDateToString(now, "yyyy-MM-dd")
            }
            mbinding!!.RbD.isChecked -> {
                begin = TimeUtil.getDateToString(now - 29 * day, "yyyy-MM-dd")
                end = TimeUtil.getDateToString(now, "yyyy-MM-dd")
            }
        }
        EasyHttp.get(Interface.GetTradingTrend.PATH)
            .params(Interface.GetTradingTrend.beginDate, begin)
            .params(Interface.GetTradingTrend.endDate, end)
            .execute(MallInfoTradingTrendCallBack(this, requireActivity()))
    }

    fun setData() {
        val data = mData ?: return
        // chainStats may be null; the safe calls then pass a null rate and a null up to setItem,
        // which shows "-".
        val chain = data.chainStats
        val binding = mbinding!!
        // Each call pairs a value with its rate, its up flag and the four views of its row.
        // Amounts go through money(), which divides by 100 and keeps two decimals, so 12345.0
        // shows as "123.45". Counts are shown with toString.
        setItem(binding.tvNumBusinessVolume, money(data.turnover), chain?.turnoverRate, chain?.turnoverUp,
            binding.llCustomerHaveadd, binding.tvBusinessVolumeAddnum, binding.tvBusinessVolumeNoadd, binding.ivBusinessVolume)
        setItem(binding.tvNumPageview, data.viewCount.toString(), chain?.viewCountRate, chain?.viewCountUp,
            binding.llPageviewHaveadd, binding.tvPageviewAddnum, binding.tvPageviewNoadd, binding.ivPageview)
        setItem(binding.tvNumPayMoney, money(data.paymentAmount), chain?.paymentAmountRate, chain?.paymentAmountUp,
            binding.llPayMoneyHaveadd, binding.tvPayMoneyAddnum, binding.tvPayMoneyNoadd, binding.ivPayMoney)
        setItem(binding.tvNumPayOrder, data.paymentCount.toString(), chain?.paymentCountRate, chain?.paymentCountUp,
            binding.llPayOrderHaveadd, binding.tvPayOrderAddnum, binding.tvPayOrderNoadd, binding.ivPayOrder)
        setItem(binding.tvNumPayPersonnum, data.paymentUserCount.toString(), chain?.paymentUserCountRate, chain?.paymentUserCountUp,
            binding.llPayPersonnumHaveadd, binding.tvPayPersonnumAddnum, binding.tvPayPersonnumNoadd, binding.ivPayPersonnum)
        setItem(binding.tvNumPayorderMoney, money(data.orderAmount), chain?.orderAmountRate, chain?.orderAmountUp,
            binding.llPayorderMoneyHaveadd, binding.tvPayorderMoneyAddnum, binding.tvPayorderMoneyNoadd, binding.ivPayorderMoney)
        setItem(binding.tvNumPayuserCount, data.userCount.toString(), chain?.userCountRate, chain?.userCountUp,
            binding.llPayuserCountHaveadd, binding.tvPayuserCountAddnum, binding.tvPayuserCountNoadd, binding.ivPayuserCount)
        setItem(binding.tvNumRefundMoney, money(data.refundAmount), chain?.refundAmountRate, chain?.refundAmountUp,
            binding.llRefundMoneyHaveadd, binding.tvRefundMoneyAddnum, binding.tvRefundMoneyNoadd, binding.ivRefundMoney)
        setItem(binding.tvNumUnitPrice, money(data.perTicketSales), chain?.perTicketSalesRate, chain?.perTicketSalesUp,
            binding.llUnitPriceHaveadd, binding.tvUnitPriceAddnum, binding.tvUnitPriceNoadd, binding.ivUnitPriceAddnum)
        setItem(binding.tvNumVisiter, data.uvCount.toString(), chain?.uvCountRate, chain?.uvCountUp,
            binding.llVisiterHaveadd, binding.tvVisiterAddnum, binding.tvVisiterNoadd, binding.ivVisiter)

        //转化：访客-下单-支付
        binding.TvTrafficName.text = data.uvCount.toString()
        // The conversion rows take three counts and three rates; rates go through rate() below.
        binding.TvCustomerName.text = data.userCount.toString()
        binding.TvClueName.text = data.paymentUserCount.toString()
        binding.TvVisitorBuy.text = rate(data.uvOrderRate)
        binding.TvVisitorPay.text = rate(data.uvPaymentRate)
        binding.TvBuyPay.text = rate(data.paymentRate)
    }

    /**
     * 一项数据和它与上一周期的对比：rate 为 0 时只显示"-"，up 为 1 时箭头向上，否则向下
     */
    private fun setItem(num: TextView, value: String, rate: Int?, up: Int?, haveAdd: LinearLayout,
                        addNum: TextView, noAdd: TextView, arrow: ImageView) {
        num.text = value
        // A null rate, which comes from a missing chainStats, takes the same branch as 0.
        if (rate == null || rate == 0) {
            haveAdd.visibility = View.GONE
            noAdd.visibility = View.VISIBLE
            noAdd.text = "-"
        } else {
            haveAdd.visibility = View.VISIBLE
            noAdd.visibility = View.GONE
            // A rate of 15 shows "15%"; the arrow turns 180 degrees for any up other than 1,
            // including null.
            addNum.text = "$rate%"
            arrow.rotation = if (up == 1) 0f else 180f
        }
    }

    //金额以分计
    private fun money(value: Double): String = String.format("%.2f", value / 100)

    /**
     * Multiplies a fraction by 100 and adds a percent sign, so 0.1234 shows as "12.34%".
     */
    private fun rate(value: Double): String = String.format("%.2f%%", value * 100)

    //会员占比：会员与非会员
    fun setChartMember() {
        val data = mData ?: return
        // vipCount and noVipCount become the two slices in that order, so the first colour in
        // setPie goes to members.
        setPie(mbinding!!.chartMember, listOf(PieEntry(data.vipCount.toFloat(), "会员"), PieEntry(data.noVipCount.toFloat(), "非会员")))
    }

    //支付金额占比：新客与老客
    fun setPayMember() {
        val data = mData ?: return
        // Both amounts are divided by 100, and with percent values the slices show shares: 300 and
        // 100 become 75% and 25%.
        setPie(mbinding!!.chartPayMember, listOf(PieEntry(data.newPaymentAmount / 100f, "新客"), PieEntry(data.oldPaymentAmount / 100f, "老客")))
    }

    private fun setPie(chart: com.github.mikephil.charting.charts.PieChart, entries: List<PieEntry>) {
        val set = PieDataSet(entries, "")
        // Colours are given to the entries in list order.
        set.setColors(listOf(Color.parseColor("#1890FF"), Color.parseColor("#FFB800")))
        set.setDrawValues(true)
        chart.setUsePercentValues(true)
        chart.description.setText("")
        chart.setData(PieData(set))
    }

    private fun initLineChart() {
        val chart = mbinding!!.linechatTrend
        chart.description.setText("")
        chart.setScaleEnabled(false)
        chart.axisRight.setDrawLabels(false)
        // The left axis starts at 0, so a flat or small trend still sits on a zero baseline.
        chart.axisLeft.setAxisMinimum(0f)
        xAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps the x labels on whole indexes, which the formatter maps back to
        // list positions.
        xAxis.setGranularity(1f)
    }

    /**
     * 交易趋势折线（支付金额），点按显示当天的各项数据
     */
    fun initlinecharData(t: TradingTrendEntity) {
        // t.data is used as given; an empty list gives a chart with no points.
        val list = t.data
        val entries = ArrayList<Entry>()
        // x is the list index, not a date, so days are evenly spaced and their labels come from
        // the formatter; y is paymentAmount divided by 100.
        for (i in list.indices) {
            entries.add(Entry(i.toFloat(), list[i].paymentAmount / 100f))
        }
        val set = LineDataSet(entries, "支付金额")
        set.setColor(Color.parseColor("#f9250f"))
        set.setDrawValues(false)
        set.setDrawCircles(true)
        xAxis.setValueFormatter(IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            // The formatter captures this call's list, so each new trend replaces the labels; an
            // index outside the list gets an empty label.
            if (index in list.indices) {
                val time = list[index].dateTime
                // Drops everything up to the first "-", so yyyy-MM-dd shows as MM-dd; with no "-",
                // indexOf gives -1 and the whole string stays.
                time.substring(time.indexOf("-") + 1)
            } else ""
        })
        val chart = mbinding!!.linechatTrend
        // The marker gets the same list the entries were built from, so a touched index matches
        // its list entry.
        chart.setMarker(MyTrendMarkerView(list, requireContext(), R.layout.custom_trend_marker_view))
        chart.setData(LineData(listOf<ILineDataSet>(set)))
    }

    /**
     * 没有数据时的空趋势：以 time 所在的一天为最后一天，向前共 days 天，各项均为 0
     */
    fun getAnydayData(days: Int, time: Long): TradingTrendEntity {
        val list = ArrayList<TradingTrendEntity.DataBean>()
        // Counting down from days - 1 puts the oldest date first: days 3 gives time minus two
        // days, then minus one day, then time itself. Days of 0 or less give an empty list.
        for (i in days - 1 downTo 0) {
            val bean = TradingTrendEntity.DataBean()
            // Only dateTime is set on each bean, and that is the field the x-axis labels read.
            bean.dateTime = TimeUtil.getDateToString(time - i * 24 * 60 * 60 * 1000L, "yyyy-MM-dd")
            list.add(bean)
        }
        val entity = TradingTrendEntity()
        entity.data = list
        return entity
    }
}
