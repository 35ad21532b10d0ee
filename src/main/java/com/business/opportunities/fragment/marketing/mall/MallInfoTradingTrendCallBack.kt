/*
 * Fills the trading trend line chart on MallInfoFragment. A successful, non-empty response resets
 * the left axis maximum, caps the x-axis labels at seven and plots the points. A failed or empty
 * response plots a placeholder series from getAnydayData instead. The checked radio button picks
 * how many days that placeholder spans. Request errors change nothing.
 */
package com.business.opportunities.fragment.marketing.mall

import androidx.fragment.app.FragmentActivity

import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.entity.TradingTrendEntity
import com.zhouyou.http.exception.ApiException

//获取交易趋势信息 呼出交易趋势控件
class MallInfoTradingTrendCallBack internal constructor(
    private val fragment: MallInfoFragment,
    activity: FragmentActivity
) :
    ExSimpleCallBack<TradingTrendEntity>(activity) {


    override fun onSuccess(t: TradingTrendEntity?) {
        if (t != null && t.isSuccess && t.data != null && t.data.size > 0) {
            // Clears any fixed maximum so the left axis can rescale to the new series.
            fragment.mbinding!!.linechatTrend.axisLeft.resetAxisMaximum()

            // For example, 5 points give 5 labels, and 12 points give only 7 so the labels do not
            // crowd together.
            if (t.data.size < 7) {
                fragment.xAxis.setLabelCount(t.data.size)
            } else {
                fragment.xAxis.setLabelCount(7)
            }
            fragment.initlinecharData(t)

        } else {
            //如果请求失败或者返回的数据为空 就表示没有数据
            if (fragment.mbinding!!.RbAll.isChecked) {
                // RbAll and RbC both use a 7-day span, RbA uses 1 day and RbD uses 30. If no
                // button is checked, nothing is plotted.
                fragment.initlinecharData(fragment.getAnydayData(7, System.currentTimeMillis()))

            } else if (fragment.mbinding!!.RbA.isChecked) {
                fragment.initlinecharData(fragment.getAnydayData(1, System.currentTimeMillis()))

            } else if (fragment.mbinding!!.RbB.isChecked) {
                fragment.initlinecharData(fragment.getAnydayData(1, System.currentTimeMillis() - 24 * 60 * 60))

            } else if (fragment.mbinding!!.RbC.isChecked) {
                fragment.initlinecharData(fragment.getAnydayData(7, System.currentTimeMillis()))

            } else if (fragment.mbinding!!.RbD.isChecked) {
                fragment.initlinecharData(fragment.getAnydayData(30, System.currentTimeMillis()))

            }

        }
    }

    /**
     * Only a response that arrives, even empty or unsuccessful, draws placeholders. A request
     * error leaves the chart untouched.
     */
    override fun onError(e: ApiException) {
    }
}
