/*
 * Shows whether any entries are on the shop-except list by requesting that list with a page size
 * of 1 and reading only its total count. A positive total shows the detail row with the count and
 * hides the arrow; a zero total shows the arrow and hides the detail row. The count is reloaded on
 * view setup, on every resume and whenever the fragment becomes visible, so it matches the server
 * again once the user returns from the selection or detail activity.
 */
package com.business.opportunities.fragment.shopmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.PartnerStoreGoodsDetailActivity
import com.business.opportunities.activity.shopmanager.PartnerStoreSelectGoodsActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerPartnerStoreSettingBinding
import com.business.opportunities.entity.ShopRefereeConfigShopExceptListEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerPartnerStoreSettingFragment : BaseFragment<FragmentShopManagerPartnerStoreSettingBinding>() {

    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_partner_store_setting
    }

    override fun initFragmentView() {
        getPartnerCount()
        binding.LLGoods.setOnClickListener {
            // The arrow's visibility acts as the state flag: selection opens only while the last
            // loaded total was zero.
            if (binding.ImgMore.visibility == View.VISIBLE){
                startActivity(Intent(mActivity, PartnerStoreSelectGoodsActivity::class.java))
            }
        }
        binding.LLGoodsDetail.setOnClickListener {
            startActivity(Intent(mActivity,PartnerStoreGoodsDetailActivity::class.java))
        }
    }

    /**
     * Returning from PartnerStoreSelectGoodsActivity or PartnerStoreGoodsDetailActivity resumes
     * this fragment, which refreshes the count.
     */
    override fun onResume() {
        getPartnerCount()
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser){
            getPartnerCount()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun getPartnerCount(){
        EasyHttp.get("/api/shop/refereeConfig/shopExceptList")
                ?.params("pageSize","1")
                ?.params("currentPage",1)
                ?.bindLife(this)
                ?.execute(object : ExSimpleCallBack<ShopRefereeConfigShopExceptListEntity>(mActivity){
                    override fun onSuccess(response: ShopRefereeConfigShopExceptListEntity?) {
                        if (response!!.isSuccess){
                            if (response.data.total > 0){
                                binding.LLGoodsDetail.visibility = View.VISIBLE
                                binding.ImgMore.visibility = View.GONE
                                binding.TvGoods.text = "已设置"
                                binding.TvGoodsDetail.text = "共" + response.data.total + "项"
                            }
                            else{
                                // Clears the status text; TvGoodsDetail keeps its old count, but
                                // its row is hidden.
                                binding.LLGoodsDetail.visibility = View.GONE
                                binding.ImgMore.visibility = View.VISIBLE
                                binding.TvGoods.text = ""
                            }
                        }
                    }
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }
                })
    }

    companion object {
        fun newInstance(): ShopManagerPartnerStoreSettingFragment {
            val args = Bundle()
            val fragment = ShopManagerPartnerStoreSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
