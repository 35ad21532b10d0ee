/*
 * Shows mall statistics on two swipeable pages, goods trading and member analysis, with a custom
 * tab strip bound to the pager. A date-range dialog opened from the title bar's operation1 key
 * sends the chosen start and end to both page fragments. initview must run after the data binding
 * is set up in onCreate, because every view reference goes through mbinding.
 */
package com.business.opportunities.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.business.opportunities.R
import com.business.opportunities.Util.TimeUtil
import com.business.opportunities.adapter.MyViewPagerTitleAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.databinding.ActivityMallinfoBinding
import com.business.opportunities.dialog.SelectStartEndTimeDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.marketing.mall.MallInfoFragment
import com.business.opportunities.fragment.marketing.mall.MallVipAnalyseFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

class MallInfoActivityKT : BaseEyeActivity() {
    companion object {
        @JvmStatic
        fun start(context : Context) {
            context.startActivity(Intent(context, MallInfoActivityKT::class.java))
        }
    }

    lateinit var mbinding : ActivityMallinfoBinding
    lateinit var mTimeDialog: SelectStartEndTimeDialog
    lateinit var mallInfoFragment : MallInfoFragment
    lateinit var mallVipAnalyseFragment : MallVipAnalyseFragment
    lateinit var mStartTime: String
    lateinit var mEndTime: String
    var titlelist: MutableList<CustomTitleBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = DataBindingUtil.setContentView<ActivityMallinfoBinding>(this,R.layout.activity_mallinfo)

        initview()
    }

    fun initview() {
        // The pager titles and titlelist use the same two labels in the same order, so tab index i
        // matches fragment i.
        val mTitleItem = arrayOf("商品交易", "会员分析")
        var ff: MutableList<Fragment> = ArrayList<Fragment>()
        mallInfoFragment = MallInfoFragment.newInstance()
        mallVipAnalyseFragment = MallVipAnalyseFragment.newInstance()
        ff.add(mallInfoFragment)
        ff.add(mallVipAnalyseFragment)
        mbinding.Vp.adapter = MyViewPagerTitleAdapter(
            supportFragmentManager, ff, mTitleItem
        )
        mbinding.Tab.bind(mbinding.Vp)

        titlelist = java.util.ArrayList<CustomTitleBean>()
        // The true flag marks the first title as the one shown selected.
        titlelist!!.add(CustomTitleBean("商品交易", true))
        titlelist!!.add(CustomTitleBean("会员分析"))
        mbinding.Tab.setColor_pointBg(0)
        mbinding.Tab.setColor_pointTv(Color.parseColor("#f9250f"))
        mbinding.Tab.setData(titlelist)

        mStartTime = "2022-01-01"
        // The default end is the current time plus 24 hours, formatted yyyy-MM-dd, which is the
        // day after today.
        mEndTime = TimeUtil.getDateToString(System.currentTimeMillis() + (60 * 60 * 1000 * 24).toLong(), "yyyy-MM-dd")



        // The listener is set before mTimeDialog is assigned, but it only runs on a later click
        // after initview has returned, so the lateinit field is filled by then.
        mbinding.rlTitle.setOnTitleClickListener { key ->
            if (key == "back") {
                finish()
            } else if (key == "operation1") {
                mTimeDialog.show()
            }
        }

        mTimeDialog = SelectStartEndTimeDialog(this)
        mTimeDialog.setCanSelectSameDay(true)

        mTimeDialog.setOnTimeSelectListener { start, end ->
            mStartTime = start
            mEndTime = end
            mallInfoFragment.changeTime(mStartTime, mEndTime)
            // MallInfoFragment gets yyyy-MM-dd strings as chosen, while the member fragment gets
            // every dash replaced, so 2024-03-05 becomes 2024/03/05.
            mallVipAnalyseFragment.changeTime(mStartTime.replace("-", "/"), mEndTime.replace("-", "/"))
            mTimeDialog.dismiss()
        }
        val startcc: Calendar = Calendar.getInstance()
        // The dialog starts preselected from yesterday to today, which is separate from the
        // mStartTime and mEndTime defaults above.
        startcc.add(Calendar.DATE, -1)
        val stopC = Calendar.getInstance()
        mTimeDialog.setStartCalendarDay(
            CalendarDay.from(
                startcc.get(
                    Calendar.YEAR
                ), startcc.get(Calendar.MONTH) + 1, startcc.get(Calendar.DAY_OF_MONTH)
            )
        )
        mTimeDialog.setEndCalendarDay(
            CalendarDay.from(
                stopC.get(Calendar.YEAR),
                stopC.get(Calendar.MONTH) + 1,
                stopC.get(Calendar.DAY_OF_MONTH)
            )
        )
        mTimeDialog.showStart()
    }
}
