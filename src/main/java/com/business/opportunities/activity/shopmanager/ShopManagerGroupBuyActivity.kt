/*
 * Builds a two-page group-buy screen: a tab strip above a ViewPager that holds a list fragment at
 * index 0 and a summary fragment at index 1. Tab clicks move the pager. Each page change passes
 * the index back to the tab adapter and shows or hides the filter button. The search dialog sends
 * its input to whichever fragment the pager is showing, so the title order, the fragment order and
 * the index checks must all agree.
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
import com.business.opportunities.databinding.ActivityShopManagerGroupBuyBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.shopmanager.ShopManagerGroupBuyListFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerGroupBuyTotalFragment
import com.business.opportunities.setting.AppConstant

class ShopManagerGroupBuyActivity:BaseEyeActivity() {
    lateinit var binding:ActivityShopManagerGroupBuyBinding
    lateinit var myCustomTitleAdapter:MyCustomArticleTitleAdapter
    var titlelist:List<CustomTitleBean> = emptyList()
    /**
     * Stays null until the end of initView, which is why the search click uses a safe call.
     */
    var mKeywordsPopup: DefaultSearchDialog? = null


    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(
                Intent(context,ShopManagerGroupBuyActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_shop_manager_group_buy)
        initView()
    }

    private fun initView() {
        myCustomTitleAdapter=MyCustomArticleTitleAdapter(this)
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        binding.recycTab.adapter=myCustomTitleAdapter
        // Title order follows fragmentList: title 0 goes with the list fragment, title 1 with the
        // summary fragment.
        titlelist = mutableListOf(CustomTitleBean("列表",true), CustomTitleBean("汇总"))
        myCustomTitleAdapter.setDatas(titlelist)
        // A tab click only changes the pager page. The tab highlight is then updated in
        // onPageSelected, so clicks and swipes share one path.
        myCustomTitleAdapter.setMyonitemclicklistener { _, pos -> binding.Vp.setCurrentItem(pos)  }

        val totalGroupFragment=ShopManagerGroupBuyTotalFragment.newInstance()
        val listGroupFragment=ShopManagerGroupBuyListFragment.newInstance()
        // onPageSelected and the search listener depend on this order: 0 is the list, 1 is the
        // summary.
        var fragmentList= mutableListOf<Fragment>(listGroupFragment,totalGroupFragment)
        binding.Vp.adapter= MyViewPagerAdapter(supportFragmentManager,fragmentList)

        //搜索弹窗
        binding.ivSearch.setOnClickListener {
            mKeywordsPopup?.show()
        }
        //分类筛选活动
        binding.ivFilter.setOnClickListener {
            // Filtering only goes to the list fragment, because the button is hidden while the
            // summary page is shown.
            listGroupFragment.classifySelect()
        }
        // The click listener below is still attached, but a GONE view receives no clicks, so
        // non-managers cannot open settings.
        if(!AppConstant.isManager()){
            binding.ivSetting.visibility=View.GONE
        }
        binding.ivSetting.setOnClickListener {
            ShopManagerGroupBuySettingActivity.start(this)
        }

        binding.Vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // For example, swiping to page 1 hides the filter button and returning to page 0
                // shows it again.
                when(position) {
                    0-> binding.ivFilter.visibility=View.VISIBLE
                    1-> binding.ivFilter.visibility=View.GONE
                }
                myCustomTitleAdapter.changeCheck(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        /*搜索弹窗*/
        mKeywordsPopup = DefaultSearchDialog(this)
        // The keyword reaches only the fragment on screen at that moment. Searching on page 1
        // leaves the list fragment's keyword unchanged.
        mKeywordsPopup?.setOnValueListener { value ->
            when(binding.Vp.currentItem) {
                0-> listGroupFragment.setKeywords(value)
                1->totalGroupFragment.setKeywords(value)
            }
        }
    }

}
