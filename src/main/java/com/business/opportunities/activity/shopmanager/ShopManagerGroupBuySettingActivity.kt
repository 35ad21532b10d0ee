/*
 * Hosts ShopManagerGroupBuySettingFragment in fl_layout and forwards taps on the add icon to that
 * fragment's add().
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.databinding.ActivityShopManagerGroupBuySettingBinding
import com.business.opportunities.fragment.shopmanager.ShopManagerGroupBuySettingFragment

/**
 * 团购设置：团购商品列表，右上角添加团购商品
 */
class ShopManagerGroupBuySettingActivity : BaseEyeActivity() {
    lateinit var binding: ActivityShopManagerGroupBuySettingBinding
    /**
     * Set in onCreate before the add listener is attached, so a tap always reaches the fragment
     * placed here.
     */
    lateinit var settingFragment: ShopManagerGroupBuySettingFragment

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopManagerGroupBuySettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_group_buy_setting)
        settingFragment = ShopManagerGroupBuySettingFragment.newInstance()
        // replace runs on every onCreate, so a recreated activity puts a fresh fragment instance
        // in place of any restored one.
        supportFragmentManager.beginTransaction().replace(R.id.fl_layout, settingFragment).commit()
        binding.ivAdd.setOnClickListener {
            settingFragment.add()
        }
    }
}
