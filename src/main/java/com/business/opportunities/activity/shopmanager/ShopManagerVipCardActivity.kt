/*
 * Hosts four shop-manager VIP fragments in a ViewPager, with a tab strip and a title bar whose two
 * right buttons change meaning per page. A tab tap sets the pager page, and a page change calls
 * changeCheck on the tab adapter, which keeps both in step. The title bar's "operation1" action
 * and the search dialog's text go to whichever fragment is current. They reach it through the
 * fragment references captured when the pager was built. A "vipListForId" bus event jumps straight
 * to the user page.
 */
package com.business.opportunities.activity.shopmanager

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
import com.business.opportunities.databinding.ActivityShopManagerVipCardBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.fragment.shopmanager.ShopManagerVipOrderFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerVipTotalFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerVipUpgradeFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerVipUserFragment
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus

class ShopManagerVipCardActivity : BaseEyeActivity(){
    lateinit var myCustomTitleAdapter: MyCustomArticleTitleAdapter
    /**
     * Replaced in initView by a four-entry list whose order must match the fragment order given to
     * the pager, since both are indexed by the same position.
     */
    var titlelist: List<CustomTitleBean> = emptyList()
    lateinit var binding: ActivityShopManagerVipCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView, which reads it throughout.
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_vip_card)
        initView()

    }

    private fun initView(){
        setClickHide(true)
        myCustomTitleAdapter = MyCustomArticleTitleAdapter(this)
        myCustomTitleAdapter.setColor_SelectTv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Tv(Color.parseColor("#333333"))
        myCustomTitleAdapter.setColor_Line(Color.parseColor("#333333"))
        binding.recycTab.adapter = myCustomTitleAdapter

        //tablayout
        titlelist = mutableListOf(
            CustomTitleBean("会员卡", true),
            CustomTitleBean("订单"),
            CustomTitleBean("会员"),
            CustomTitleBean("升级")
        )

        // The four titles are in pager order, and only the first is built with the extra true
        // argument.
        myCustomTitleAdapter.datas =titlelist
        // A tap on another tab only moves the pager. The tab highlight is then updated by
        // onPageSelected below, so taps and swipes share one path.
        myCustomTitleAdapter.setMyonitemclicklistener { i, position ->
            binding.Vp.currentItem = position
        }

        // The fragments are kept in local vals so the title and search closures below can call
        // them directly. Their order here is the page index used in every when.
        val shopManager0Fm = ShopManagerVipTotalFragment.newInstance()
        val shopManager1Fm = ShopManagerVipOrderFragment.newInstance()
        val shopManager2Fm = ShopManagerVipUserFragment.newInstance()
        val shopManager3Fm = ShopManagerVipUpgradeFragment.newInstance()

        binding.Vp.adapter = MyViewPagerAdapter( supportFragmentManager, mutableListOf<androidx.fragment.app.Fragment>(shopManager0Fm, shopManager1Fm, shopManager2Fm, shopManager3Fm) )

        // The pager does not report onPageSelected for the page it starts on, so this sets page
        // 0's starting title state for non-managers. The page-0 branch below applies the same rule
        // when the user returns.
        if(!AppConstant.isManager()){
            binding.LLTitle.setRightImg1Visiable(View.GONE)
        }

        // "back" closes the screen, "operation1" runs the current page's action and "operation2"
        // shows the keyword dialog. Any other key is ignored.
        binding.LLTitle.setOnTitleClickListener {
            when(it){
                "back"->{
                    finish()
                }
                "operation1"->{
                    // Page 0 opens the card editor, pages 1 and 2 call their fragment's selectVip,
                    // and page 3 adds an upgrade.
                    when(binding.Vp.currentItem){
                        0->{
                            VipCardAddEditActivity.start(this)
                        }

                        1->{
                            shopManager1Fm?.selectVip()
                        }

                        2->{
                            shopManager2Fm?.selectVip()
                        }

                        3->{
                            shopManager3Fm?.addVipUpgrade()
                        }
                    }

                }

                "operation2"->{
                    // mKeywordsPopup is assigned only at the end of initView, but this runs on a
                    // click, after that assignment.
                    mKeywordsPopup?.let {
                        it.show()
                    }
                }
            }
        }

        binding.Vp.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 shows the add icon only for managers, pages 1 and 2 show the filter icon
                // plus search, and page 3 shows add and hides search. This matches the action and
                // search branches handled elsewhere.
                when(position){
                    0->{
                        if(AppConstant.isManager()){
                            binding.LLTitle.setRightImg2Visiable(View.VISIBLE)
                            binding.LLTitle.setRightImg1Visiable(View.VISIBLE)
                            binding.LLTitle.setRightImg1Res(R.drawable.icon_add)
                        }else{
                            binding.LLTitle.setRightImg2Visiable(View.VISIBLE)
                            binding.LLTitle.setRightImg1Visiable(View.GONE)
                        }
                    }
                    1,2->{
                        binding.LLTitle.setRightImg2Visiable(View.VISIBLE)
                        binding.LLTitle.setRightImg1Visiable(View.VISIBLE)
                        binding.LLTitle.setRightImg1Res(R.drawable.icon_filter)
                    }
                    3->{
                        binding.LLTitle.setRightImg1Visiable(View.VISIBLE)
                        binding.LLTitle.setRightImg2Visiable(View.GONE)
                        binding.LLTitle.setRightImg1Res(R.drawable.icon_add)
                    }
                }
                myCustomTitleAdapter.changeCheck( position )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // With four pages, a limit of 3 keeps every page retained from any position. From page 0,
        // for example, pages 1 to 3 are all within reach, so title and search calls go to
        // fragments the pager still holds.
        binding.Vp.offscreenPageLimit = 3

        // The event's Long value is not read. Any post observed with this activity as lifecycle
        // owner switches to the user page, index 2.
        LiveEventBus.get("vipListForId", Long::class.java).observe(this){
            binding.Vp.currentItem =2
        }

        //搜索
        mKeywordsPopup = DefaultSearchDialog(this@ShopManagerVipCardActivity)
        mKeywordsPopup?.let {
            // The entered text goes to the current page's fragment. Page 3 has no branch, which
            // fits its search button being hidden.
            it.setOnValueListener {searchStr->
                when(binding.Vp.currentItem){
                    0->{
                        shopManager0Fm?.setKeywords(searchStr)
                    }
                    1->{
                        shopManager1Fm?.setKeywords(searchStr)
                    }
                    2->{
                        shopManager2Fm?.setKeywords(searchStr)
                    }
                }
            }
        }
    }

    /**
     * Declared below initView but set to null at construction, before onCreate, so the assignment
     * in initView is not overwritten.
     */
    var mKeywordsPopup: DefaultSearchDialog? =null


    companion object{
        @JvmStatic
        fun start(context: Context){
            // Passes no extras, so the screen opens on page 0.
            context.startActivity(Intent(context, ShopManagerVipCardActivity::class.java))
        }
    }


}
