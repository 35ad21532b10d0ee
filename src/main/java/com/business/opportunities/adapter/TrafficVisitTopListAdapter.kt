/*
 * Binds rows of most-visited content: title, visit time and count, an optional cover image and the
 * last visit time. A tap opens a screen chosen by busType. Types "001" and "002" open the share
 * screen. "004" and "005" open a web view on an information page built from the HTTP base URL and
 * busId. "301", "304" and "305" open a web view on a form, ware or shop page, titled with
 * busTitle. The click listener and cover visibility are set on every bind, so recycled rows never
 * keep another item's state.
 */
package com.business.opportunities.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.Util.DateTimeUtils
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.activity.MyWebViewActivity
import com.business.opportunities.activity.share.ShareInformationActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.ItemRadarDetailDataInformationBinding
import com.business.opportunities.entity.TrafficVisitTopListEntity
import com.zhouyou.http.EasyHttp

class TrafficVisitTopListAdapter(activity: Activity):BaseRvAdapter<TrafficVisitTopListEntity.DataBean.ListBean,ItemRadarDetailDataInformationBinding>(activity) {
    override fun getLayout(): Int = R.layout.item_radar_detail_data_information

    override fun onBindVH(
        bean: TrafficVisitTopListEntity.DataBean.ListBean?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.TvBusTitle?.text = bean?.busTitle
        // The time and count text uses the same seconds breakdown as showTime below, for example
        // "2分5秒  4次" for 125 seconds and 4 visits.
        holder?.binding?.TvVisitCount?.text = showTime(bean?.visitDuration!!)+"  "+bean.visitCount+"次"
        // A new listener replaces the old one on each bind. For a busType missing from the when,
        // the row takes the tap and does nothing.
        holder?.itemView?.setOnClickListener {
            when(bean!!.busType){
                "001" -> {
                    ShareInformationActivity.startToActivity(mActivity,bean.busId.toString(),"information",bean.busTitle)
                }
                "002" -> {
                    ShareInformationActivity.startToActivity(mActivity,bean.busId.toString(),"information",bean.busTitle)
                }
                "004" -> {
                    // This branch uses startIdToActivity, which is passed busId rather than
                    // busTitle. The URL is the base URL plus "/information/" plus busId plus
                    // ".shtml".
                    MyWebViewActivity.startIdToActivity(mActivity,EasyHttp.getBaseUrl()+"/information/"+bean.busId+".shtml",bean.busId.toString())
                }
                "005" -> {
                    MyWebViewActivity.startIdToActivity(mActivity,EasyHttp.getBaseUrl()+"/information/"+bean.busId+".shtml",bean.busId.toString())
                }
                "301" -> {
                    // From here on, busId goes into a query parameter of a page URL, and the web
                    // view gets busTitle instead of the id.
                    MyWebViewActivity.startToActivity(mActivity,EasyHttp.getBaseUrl()+"/portal/form/preview.html?formId=" + bean.busId,bean.busTitle)
                }
                "304" -> {
                    MyWebViewActivity.startToActivity(mActivity,EasyHttp.getBaseUrl()+"/pages/ware.html?cid=&rid=" + bean.busId,bean.busTitle)
                }
                "305" -> {
                    MyWebViewActivity.startToActivity(mActivity,EasyHttp.getBaseUrl()    +"/shop/item.html?itemid="+bean.busId,bean.busTitle)
                }
            }
        }
        val url = bean?.cover
        // A null or empty cover hides the image view instead of loading anything. The other branch
        // sets it visible again for recycled rows.
        if(url.isNullOrEmpty()){
            holder?.binding?.ImgCover?.visibility = View.GONE

        }else {
            holder?.binding?.ImgCover?.visibility = View.VISIBLE
            GlideUtils.loadHttpPic(mActivity,url,holder?.binding?.ImgCover)

        }
        // gmtVisit is divided by 1000 before formatting, so it is treated as milliseconds.
        holder?.binding?.TvGmtVisit?.text = DateTimeUtils.convertTimeToFormat(bean!!.gmtVisit/1000)
    }
    /**
     * Identical to the showTime in TrafficItemStatsListAdapter, so 3725 seconds gives "1时2分5秒" and
     * 0 gives "0秒".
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
