/*
 * Fills each row of a visit-statistics list with an item's label, its total visit time and count,
 * its icon, its last visit time and a progress bar scaled against the shared maxVisitCount. Only
 * some item types get a right arrow and a click that opens the radar filter screen for that type.
 * Other types clear both the arrow and the click.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.activity.marketing.ViewRadarFilterActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemRadarDetailDataBinding
import com.business.opportunities.entity.TrafficItemStatsListEntity

class TrafficItemStatsListAdapter(activity: Activity):BaseRvAdapter<TrafficItemStatsListEntity.DataBean.ListBean,ItemRadarDetailDataBinding>(activity) {
    /**
     * Denominator for every row's bar. It starts at 0 and must be given the largest count before
     * rows bind.
     */
    var maxVisitCount:Long = 0

    override fun getLayout(): Int = R.layout.item_radar_detail_data
    override fun onBindVH(
        bean: TrafficItemStatsListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.TvItemText?.text = bean?.itemText
        // showTime treats visitDuration as seconds, so 65 seconds over 3 visits reads "1分5秒  3次".
        holder?.binding?.TvVisitCount?.text = showTime(bean?.visitDuration!!)+"  "+bean.visitCount+"次"
        // gmtVisit is divided by 1000, so it is taken as milliseconds and the formatter receives
        // seconds.
        holder?.binding?.TvGmtVisit?.text = DateTimeUtils.convertTimeToFormat(bean!!.gmtVisit/1000)
        holder?.binding?.ImgIcon?.setImageResource(bean!!.res)
        // progress relative to the largest visit count, at least 1
        var xx = bean!!.visitCount * 100 / maxVisitCount
        // Integer division floors small shares, so 3 visits against a maximum of 500 gives 300/500
        // = 0. The clamp raises it to 1 so the bar still shows.
        if(xx < 1){
            xx = 1
        }
        holder?.binding?.TvPb?.progress = xx.toInt()

        // Both branches reset the arrow and the listener because a recycled row otherwise keeps
        // the previous item's click target.
        when (bean.itemType) {
            "001", "002", "101", "301", "304", "305", "601", "108112" -> {
                holder?.binding?.ImgRight?.visibility = View.VISIBLE
                holder?.itemView?.setOnClickListener { ViewRadarFilterActivity.start(mActivity, bean.itemType) }
            }
            else -> {
                holder?.itemView?.setOnClickListener(null)
                holder?.binding?.ImgRight?.visibility = View.GONE
            }
        }
    }
    /**
     * Splits seconds into days, hours, minutes and seconds and drops zero parts, so 90061 gives
     * "1天1时1分1秒", 3600 gives "1时", and 0 gives "0秒".
     */
    fun showTime(time:Long):String{
        val days = time / (60 * 60 * 24)
        val hours = time % (60 * 60 * 24) / (60 * 60)
        val minutes = time % (60 * 60 * 24) % (60 * 60) / 60
        val seconds = time % (60 * 60 * 24) % (60 * 60) % 60
        var sb = StringBuilder()
        if(days > 0){
            sb.append(days).append("天")
        }
        if(hours > 0){
            sb.append(hours).append("时")
        }
        if(minutes > 0){
            sb.append(minutes).append("分")
        }
        if(seconds > 0){
            sb.append(seconds).append("秒")
        }
        if(TextUtils.isEmpty(sb.toString())){
            sb.append("0秒")
        }
        return sb.toString()
    }
}
