/*
 * Builds a two-page seckill screen: a tab strip above a ViewPager that holds a list fragment at
 * index 0 and a summary fragment at index 1. Tab clicks set the pager page, and each page change
 * passes the index to the tab adapter. Page changes also work out again whether the add button
 * shows. The filter button and the search dialog both check the pager's current index and act only
 * on the fragment on screen. Keeping that routing correct depends on the fragment order, the title
 * order and the index checks staying in step.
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
import com.business.opportunities.databinding.ActivityShopManagerSeckillBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.shopmanager.ShopManagerSeckillListFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerSeckillTotalFragment
import com.business.opportunities.setting.AppConstant

/**
 * 秒杀
 */
class ShopManagerSeckillActivity:BaseEyeActivity() {
    lateinit var binding:ActivityShopManagerSeckillBinding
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
                Intent(context,ShopManagerSeckillActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_shop_manager_seckill)
        initView()
    }

    private fun initView() {
        setClickHide(true)
        myCustomTitleAdapter=MyCustomArticleTitleAdapter(this)
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        binding.recycTab.adapter=myCustomTitleAdapter
        // Title order follows fragmentList: title 0 goes with the list fragment, title 1 with the
        // summary fragment.
        titlelist = mutableListOf(CustomTitleBean("列表",true), CustomTitleBean("汇总"))
        myCustomTitleAdapter.setDatas(titlelist)
        // Only the page changes here. The tab highlight follows through onPageSelected, so clicks
        // and swipes update it the same way.
        myCustomTitleAdapter.setMyonitemclicklistener { _, pos -> binding.Vp.currentItem=pos  }

        val totalGroupFragment=ShopManagerSeckillTotalFragment.newInstance()
        val listGroupFragment=ShopManagerSeckillListFragment.newInstance()
        // The filter, add and search handlers depend on this order: 0 is the list, 1 is the
        // summary.
        var fragmentList= mutableListOf<Fragment>(listGroupFragment,totalGroupFragment)
        binding.Vp.adapter= MyViewPagerAdapter(supportFragmentManager,fragmentList)

        //搜索弹窗
        binding.ivSearch.setOnClickListener {
            mKeywordsPopup?.show()
        }
        // Sets the first visibility for page 0. The click listener stays attached, but a GONE view
        // cannot be clicked.
        if(!AppConstant.isManager()){
            binding.ivAdd.visibility=View.GONE
        }
        binding.ivAdd.setOnClickListener {
            SeckillGoodsAddEditActivity.start(this)
        }
        binding.ivFilter.setOnClickListener {
            // One button does two jobs: on page 0 it picks a time on the list fragment, and on any
            // other page it calls the summary fragment's action.
            if(binding.Vp.currentItem==0){
                listGroupFragment.selectTime()
            }else{
                totalGroupFragment.selectAcion()
            }

        }
        binding.Vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Visibility is worked out again on every page change. On page 0 it depends on the
                // manager check, and on page 1 the button is always hidden.
                if(position==0){
                    if(!AppConstant.isManager()){
                        binding.ivAdd.visibility=View.GONE
                    }else{
                        binding.ivAdd.visibility=View.VISIBLE
                    }
                }else{
                    binding.ivAdd.visibility=View.GONE
                }

                myCustomTitleAdapter.changeCheck(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        /*搜索弹窗*/
        mKeywordsPopup = DefaultSearchDialog(this)
        // Searching on page 0 updates only the list fragment, and on page 1 only the summary
        // fragment. The other fragment keeps its earlier keyword.
        mKeywordsPopup?.setOnValueListener { value ->
            when(binding.Vp.currentItem) {
                0-> listGroupFragment.setKeywords(value)
                1->totalGroupFragment.setKeywords(value)
            }
        }
    }

}
