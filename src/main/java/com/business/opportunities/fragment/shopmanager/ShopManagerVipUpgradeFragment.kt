/*
 * Edits the shop's VIP upgrade settings, which are three toggle rows sent as selfBuy, firstLevel
 * and secondLevel, a pair of mutually exclusive VIP rows, and a master switch, and shows the rule
 * list in a recycler view. Every user change calls saveConfig, which posts the full set of flags
 * rather than only the one that changed. getConfig loads the settings at setup and again on each
 * "vipUpgrade" LiveEventBus event, then writes them back into the views. This class attaches the
 * switch's listener only in getConfig's success callback.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.widget.Toast
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.ShopManagerVipUpgradeActivity
import com.business.opportunities.adapter.VipUpgradeAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerVipUpgradeBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.VipUpgradeEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class ShopManagerVipUpgradeFragment : BaseFragment<FragmentShopManagerVipUpgradeBinding>() {

    /**
     * Created with the fragment so getConfig can fill it with the rule list; it is attached to the
     * recycler view in initFragmentView.
     */
    var vipUpgradeAdapter: VipUpgradeAdapter = VipUpgradeAdapter()

    override fun initFragmentView() {
        // A row can be toggled freely while another of the three is selected; when it is the only
        // selected row, a click shows a toast and leaves it selected. Example: with only llSelect1
        // on, tapping it shows the toast, but with llSelect2 also on, tapping llSelect1 clears it
        // and saves.
        binding.llSelect1.setOnClickListener {
            if (binding.llSelect3.isSelected || binding.llSelect2.isSelected) {
                it.isSelected = !it.isSelected
                saveConfig()
            } else {
                if (it.isSelected) {
                    ToastMySystem.makeText(context, "至少选择一项", Toast.LENGTH_LONG).show()
                } else {
                    // No row is selected yet, as before a config loads, so the click selects this
                    // one.
                    it.isSelected = !it.isSelected
                    saveConfig()
                }
            }
        }
        // Same rule as llSelect1, with llSelect1 and llSelect3 as the other rows.
        binding.llSelect2.setOnClickListener {
            if (binding.llSelect3.isSelected || binding.llSelect1.isSelected) {
                it.isSelected = !it.isSelected
                saveConfig()
            } else {
                if (it.isSelected) {
                    ToastMySystem.makeText(context, "至少选择一项", Toast.LENGTH_LONG).show()
                } else {
                    it.isSelected = !it.isSelected
                    saveConfig()
                }
            }
        }
        binding.llSelect3.setOnClickListener {
            if (binding.llSelect1.isSelected || binding.llSelect2.isSelected) {
                it.isSelected = !it.isSelected
                saveConfig()
            } else {
                if (it.isSelected) {
                    ToastMySystem.makeText(context, "至少选择一项", Toast.LENGTH_LONG).show()
                } else {
                    it.isSelected = !it.isSelected
                    saveConfig()
                }
            }
        }
        binding.recyclerView.adapter = vipUpgradeAdapter
        // This is the default until the server answers: the second row is selected, matching
        // isVipOnly 0 in getConfig.
        binding.llSelectVip2.isSelected = true
        // The two VIP rows act as a radio pair, and only llSelectVip1's state is sent, as
        // isVipOnly.
        binding.llSelectVip1.setOnClickListener {
            binding.llSelectVip1.isSelected = true
            binding.llSelectVip2.isSelected = false
            saveConfig()
        }
        binding.llSelectVip2.setOnClickListener {
            binding.llSelectVip1.isSelected = false
            binding.llSelectVip2.isSelected = true
            saveConfig()
        }
        getConfig()
        // The observer is bound to this fragment's lifecycle, so reloads stop once it is
        // destroyed.
        LiveEventBus.get("vipUpgrade", Boolean::class.java).observe(this) {
            getConfig()
        }
    }

    fun addVipUpgrade() {
        ShopManagerVipUpgradeActivity.start(context)
    }

    /**
     * Reads the current view states and sends each as 1 or 0, so it must run after the clicked
     * view's state has been changed; the response is not read.
     */
    private fun saveConfig() {
        EasyHttp.post("/api/order/vipUpgrade/config/set")
            .json("isOpen", if (binding.switchUpgrade.isChecked) 1 else 0)
            .json("selfBuy", if (binding.llSelect1.isSelected) 1 else 0)
            .json("firstLevel", if (binding.llSelect2.isSelected) 1 else 0)
            .json("secondLevel", if (binding.llSelect3.isSelected) 1 else 0)
            .json("isVipOnly", if (binding.llSelectVip1.isSelected) 1 else 0)
            .execute(object : SimpleCallBack<BaseEntity>() {
                override fun onSuccess(t: BaseEntity?) {

                }

                override fun onError(e: ApiException?) {

                }
            })
    }

    private fun getConfig() {
        // A null body or missing vipUpgradeConfig leaves the views as they are, but the rule list,
        // possibly null, is still passed to the adapter.
        EasyHttp.get("/api/order/vipUpgrade/config")
            .execute(object : SimpleCallBack<VipUpgradeEntity>() {
                override fun onSuccess(t: VipUpgradeEntity?) {
                    // Detach the listener so restoring the switch state does not trigger a save
                    binding.switchUpgrade.setOnCheckedChangeListener(null)
                    t?.data?.vipUpgradeConfig?.let {
                        binding.switchUpgrade.setChecked(it.isOpen == 1)
                        binding.llSelect1.isSelected = it.selfBuy == 1
                        binding.llSelect2.isSelected = it.firstLevel == 1
                        binding.llSelect3.isSelected = it.secondLevel == 1
                        binding.llSelectVip1.isSelected = it.isVipOnly == 1
                        // Both VIP rows come from one field, so a value other than 0 or 1, such as
                        // 2, leaves both unselected.
                        binding.llSelectVip2.isSelected = it.isVipOnly == 0
                    }
                    // Reattached after every load, replacing the listener set by the previous
                    // load.
                    binding.switchUpgrade.setOnCheckedChangeListener { buttonView, isChecked ->
                        saveConfig()
                    }
                    vipUpgradeAdapter.setLists(t?.data?.ruleList)
                }

                override fun onError(e: ApiException?) {
                }
            })
    }

    companion object {
        /**
         * Passes an empty arguments bundle; nothing in this class reads it.
         */
        fun newInstance(): ShopManagerVipUpgradeFragment {
            val args = Bundle()
            val fragment = ShopManagerVipUpgradeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_vip_upgrade
    }

}
