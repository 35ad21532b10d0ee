/*
 * Runs a two-page screen in which a tab strip and a ViewPager hold a people fragment and a detail
 * fragment, kept in step in both directions. Tapping a tab sets the pager's current item. Changing
 * the page calls changeCheck on the tab adapter and shows or hides the second toolbar button. A
 * search dialog, built at the end of setup, passes its entered value to setCondition on whichever
 * fragment the pager is showing. The other toolbar buttons close the screen, post to a
 * LiveEventBus channel, or open DistributionSettingActivity, which only managers can reach.
 */
package com.business.opportunities.activity.shopmanager

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.business.opportunities.R
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter
import com.business.opportunities.adapter.MyViewPagerAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.databinding.ActivityShopManagerDistributionBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.shopmanager.ShopManagerDistributionDetailFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerDistributionPeopleFragment
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class ShopManagerDistributionActivity : BaseEyeActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopManagerDistributionActivity::class.java))
        }
    }

    lateinit var binding: ActivityShopManagerDistributionBinding

    lateinit var myCustomTitleAdapter: MyCustomArticleTitleAdapter
    var titlelist : List<CustomTitleBean> = listOf()
    /**
     * Stays null until the end of initView, so the ImgOperation1 handler reads it when tapped and
     * shows the dialog created later in setup.
     */
    var mKeywordsPopup: DefaultSearchDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_distribution)
        initView()
    }

    private fun initView() {
        myCustomTitleAdapter = MyCustomArticleTitleAdapter(this)
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Tv(Color.parseColor("#333333"))
        binding.recycTab.setAdapter(myCustomTitleAdapter)
        titlelist = mutableListOf(
            CustomTitleBean("分销",true),
            CustomTitleBean("明细"))
        myCustomTitleAdapter.setDatas(titlelist)
        // A tab's position is used directly as the pager index, so the title order must match the
        // fragment order below (0 people, 1 detail).
        myCustomTitleAdapter.setMyonitemclicklistener { view, position -> binding.Vp.currentItem = position}

        val peopleFragment = ShopManagerDistributionPeopleFragment.newInstance()
        val detailFragment = ShopManagerDistributionDetailFragment.newInstance()
        var mutableListOf = mutableListOf<Fragment>(
            peopleFragment,
            detailFragment,
        )
        // The order of this list fixes the page indexes that the tab click handler, onPageSelected
        // and the search dispatch all rely on.
        binding.Vp.adapter = MyViewPagerAdapter(supportFragmentManager, mutableListOf)

        binding.ImgBack.setOnClickListener { finish() }

        binding.ImgOperation1.setOnClickListener {
            mKeywordsPopup?.show()
        }

        binding.ImgOperation2.setOnClickListener {
            // The empty string is only a signal, and any observer of the
            // GoodsDiscributionClassification key receives it.
            LiveEventBus.get<String>(AppConstant.GoodsDiscributionClassification).post("")
        }

        // This check runs once at creation, and the listener below is still attached, but a GONE
        // view cannot be tapped.
        if(!AppConstant.isManager()) binding.ImgOperation3.visibility = View.GONE
        binding.ImgOperation3.setOnClickListener {
            DistributionSettingActivity .start(this)
        }

        binding.Vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                myCustomTitleAdapter.changeCheck(position)
                // ImgOperation2 changes only here, and no selection event fires for the starting
                // page, so the layout sets its first state.
                if(position == 0) binding.ImgOperation2.visibility = View.GONE
                else binding.ImgOperation2.visibility = View.VISIBLE
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        mKeywordsPopup = DefaultSearchDialog(this)
        mKeywordsPopup?.setHintTxt("请输入账号信息")
        // Dismisses the dialog, then routes the value by pager index; for example, entering "abc"
        // on page 1 calls detailFragment.setCondition("abc"). Any other index is ignored.
        mKeywordsPopup!!.setOnValueListener {
            mKeywordsPopup?.dismiss()
            when(binding.Vp.currentItem){
                0 -> peopleFragment?.setCondition(it)
                1 -> detailFragment?.setCondition(it)
            }
        }
    }
}
