/*
 * Runs a three-page shop-management screen, where a custom title-tab adapter and a ViewPager of
 * ShopManagerChildFragment pages follow each other in both directions. Tapping a tab moves the
 * pager, and selecting a page moves the tab check through changeCheck. The title bar's operation1
 * action opens a DefaultSearchDialog, whose value goes only to the fragment on the visible page,
 * and operation2 opens a right-hand drawer that holds a MainClassifyFragment. All wiring is done
 * once in initView, called from onCreate after the data-binding layout is set.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.business.opportunities.R
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter
import com.business.opportunities.adapter.MyViewPagerAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.databinding.ActivityShopManagerBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.shopmanager.MainClassifyFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerChildFragment

class ShopManagerActivity : BaseEyeActivity() {

    /**
     * Set in onCreate before initView runs; every view below is reached through it.
     */
    lateinit var binding:ActivityShopManagerBinding
    /**
     * Starts empty and is replaced in initView by the three tab titles.
     */
    var titlelist = emptyList<CustomTitleBean>()
    lateinit var myCustomTitleAdapter: MyCustomArticleTitleAdapter
    /**
     * Nullable because the dialog is built at the end of initView, after the title listener that
     * shows it is registered.
     */
    var mKeywordsPopup: DefaultSearchDialog? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras; the screen needs no input.
            context.startActivity(Intent(context, ShopManagerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, since reading the lateinit binding earlier throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shop_manager)
        initView()
    }

    private fun initView(){
        myCustomTitleAdapter = MyCustomArticleTitleAdapter(this)
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Tv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        binding.recycTab.setAdapter(myCustomTitleAdapter)
        // The first title is passed true so it starts checked, matching the pager's default page
        // 0.
        titlelist = mutableListOf(
            CustomTitleBean("全部",true),
            CustomTitleBean("出售中"),
            CustomTitleBean("仓库中"))

        // Each child gets its own page index, and the list order below fixes its pager position,
        // which the keyword routing relies on.
        val shopManager0Fm = ShopManagerChildFragment.newInstance(0)
        val shopManager1Fm = ShopManagerChildFragment.newInstance(1)
        val shopManager2Fm = ShopManagerChildFragment.newInstance(2)
        myCustomTitleAdapter.setDatas(titlelist)
        var Fragmentlist = mutableListOf<androidx.fragment.app.Fragment>(
            shopManager0Fm,
            shopManager1Fm,
            shopManager2Fm)
        binding.Vp.setAdapter(MyViewPagerAdapter(supportFragmentManager, Fragmentlist))
        // Fills the drawer's right-hand container.
        addFragment()
        // Tab i maps straight to page i, so titlelist and the fragment list must stay in the same
        // order.
        myCustomTitleAdapter.setMyonitemclicklistener { view, i ->
            binding.Vp.setCurrentItem(i);
        }
        binding.LLTitle.setOnTitleClickListener {
            when(it){
                "operation1"->{//搜索
                    mKeywordsPopup?.show();
                }
                "operation2"->{//分类
                    binding.drawer.openDrawer(binding.FrRight)
                }
                "back"->{
                    finish()
                }
            }
        }
        //页面切换监听
        binding.Vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab check in step when the user swipes rather than taps.
                myCustomTitleAdapter.changeCheck(position);
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        //关键字搜索
        mKeywordsPopup = DefaultSearchDialog(this@ShopManagerActivity)
        mKeywordsPopup?.run {
            setOnValueListener {
                // Routes the keyword by the current page, so a search only filters the page on
                // screen; any other index is ignored.
                when(binding.Vp.currentItem){
                    0->{
                        shopManager0Fm.setKeywords(it)
                    }
                    1->{
                        shopManager1Fm.setKeywords(it)

                    }
                    2->{
                        shopManager2Fm.setKeywords(it)
                    }
                }
            }
        }
    }

    fun addFragment(){
        val manager = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is already in Fr_right, so calling this again swaps
        // the fragment instead of stacking another.
        manager.replace(R.id.Fr_right, MainClassifyFragment.newInstance(2))
        manager.commit()
    }
}
