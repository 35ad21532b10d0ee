/*
 * Runs a two-page bargain management screen, where a title-tab adapter and a ViewPager follow each
 * other in both directions. Page 0 is a ShopManagerBargainListFragment and page 1 a
 * ShopManagerBargainTotalFragment. Selecting page 1 hides the filter icon and selecting page 0
 * shows it again; tapping it asks the list fragment for classify selection. A search icon opens a
 * DefaultSearchDialog, whose value goes to the fragment on the current page. The settings icon,
 * which opens BargainGoodsDetailActivity, is hidden unless AppConstant.isManager() returns true,
 * and all setup runs once from onCreate through initView.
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
import com.business.opportunities.databinding.ActivityShopManagerBargainBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.shopmanager.ShopManagerBargainListFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerBargainSettingFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerBargainTotalFragment
import com.business.opportunities.setting.AppConstant

class ShopManagerBargainActivity : BaseEyeActivity() {

    /**
     * Assigned in onCreate before initView, so every view access below finds it set.
     */
    lateinit var binding:ActivityShopManagerBargainBinding
    var titlelist = emptyList<CustomTitleBean>()
    lateinit var myCustomTitleAdapter: MyCustomArticleTitleAdapter
    /**
     * Nullable because the dialog is built near the end of initView; the search click uses ?. to
     * reach it.
     */
    var mKeywordsPopup: DefaultSearchDialog? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopManagerBargainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initView, or the first binding read throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shop_manager_bargain)
        initView()
    }

    private fun initView(){
        myCustomTitleAdapter = MyCustomArticleTitleAdapter(this)
        // Only the line and selected-text colors are set here; unselected text keeps whatever the
        // adapter uses by default.
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        binding.recycTab.setAdapter(myCustomTitleAdapter)
        // The first title starts checked, matching the pager's default page 0.
        titlelist = mutableListOf(
            CustomTitleBean("列表",true),
            CustomTitleBean("汇总")
        )

        val totalFragment = ShopManagerBargainTotalFragment.newInstance()
        val listFragment = ShopManagerBargainListFragment.newInstance()
        val setFragment = ShopManagerBargainSettingFragment.newInstance()

        myCustomTitleAdapter.setDatas(titlelist)
        // The list is page 0 and the summary is page 1, in the same order as titlelist, which the
        // tab clicks and keyword routing rely on.
        var fragmentlist = mutableListOf<Fragment>(
            listFragment,
            totalFragment
        )

        binding.Vp.setAdapter(MyViewPagerAdapter(supportFragmentManager, fragmentlist))

        // Tab index i moves the pager to page i, and onPageSelected then updates the check.
        myCustomTitleAdapter.setMyonitemclicklistener { view, i ->
            binding.Vp.setCurrentItem(i)
        }
        //页面切换监听
        binding.Vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires only on page changes, so the filter icon's state on first display comes from
            // the layout.
            override fun onPageSelected(position: Int) {
                myCustomTitleAdapter.changeCheck(position);
                // The filter applies only to the list page, so the icon is shown on page 0 and
                // gone on page 1.
                when(position){
                    0->{
                        binding.ivFilter.visibility = View.VISIBLE
                    }
                    1->{
                        binding.ivFilter.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.ivSearch.setOnClickListener {
            mKeywordsPopup?.show();
        }

        binding.ivFilter.setOnClickListener {
            // Calls the list fragment directly, which is safe to assume only because the icon is
            // visible on page 0.
            listFragment.classifySelect()
        }


        // Only the settings icon is hidden for non-managers; its click listener is still attached
        // below.
        if(!AppConstant.isManager()){
            binding.ivSetting.visibility = View.GONE
        }

        //跳转砍价商品详情
        binding.ivSetting.setOnClickListener {
            BargainGoodsDetailActivity.start(this)
        }

        mKeywordsPopup = DefaultSearchDialog(this@ShopManagerBargainActivity)
        mKeywordsPopup?.run {
            setOnValueListener {
                // Sends the keyword only to the fragment on screen; with page 0 as the list, the
                // summary page keeps its own keyword.
                when(binding.Vp.currentItem){
                    0->{
                        listFragment.setKeywords(it)
                    }
                    1->{
                        totalFragment.setKeywords(it)
                    }
                }
            }
        }
    }

}
