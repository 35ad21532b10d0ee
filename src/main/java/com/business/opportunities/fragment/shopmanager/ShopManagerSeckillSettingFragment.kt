/*
 * Shows the flash-sale settings screen. It inflates its layout through getLayout, and because
 * initFragmentView is empty, no views are bound or initialised in code.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.databinding.FragmentShopManagerSeckillSettingBinding

class ShopManagerSeckillSettingFragment:BaseFragment<FragmentShopManagerSeckillSettingBinding>() {
    companion object {
        fun newInstance(): ShopManagerSeckillSettingFragment {
            val args = Bundle()
            val fragment = ShopManagerSeckillSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_seckill_setting
    }

    override fun initFragmentView() {
    }
}
