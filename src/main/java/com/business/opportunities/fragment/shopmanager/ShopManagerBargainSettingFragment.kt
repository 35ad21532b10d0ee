/*
 * Shows whether the shop has any enabled bargain activity and routes taps to match.
 * getBargainCount asks for one enabled activity only to read the total, then either shows the
 * count with the detail row, or clears the texts and shows the arrow that allows goods selection.
 * It runs on view setup, on every onResume and whenever the fragment becomes visible, so the
 * display follows changes made in the activities it launches.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.BargainGoodsDetailActivity
import com.business.opportunities.activity.shopmanager.GoodsSelectActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentShopManagerBargainSettingBinding
import com.business.opportunities.entity.ShopBargainActivityPageQueryEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

/**
 * 店铺管理砍价页 设置砍价
 */
class ShopManagerBargainSettingFragment : BaseFragment<FragmentShopManagerBargainSettingBinding>() {
    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_bargain_setting
    }

    companion object {
        fun newInstance(): ShopManagerBargainSettingFragment {
            val args = Bundle()

            val fragment = ShopManagerBargainSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initFragmentView() {
        // Goods selection opens only while the arrow is visible, and getBargainCount makes it
        // visible only when no enabled activity exists.
        binding.llGoodsSelect.setOnClickListener {
            if (binding.ImgMore.visibility == View.VISIBLE) {
                GoodsSelectActivity.start(activity, 1)
            }
        }

        binding.llBargainGoodsDetail.setOnClickListener {
            BargainGoodsDetailActivity.start(activity)
        }
        getBargainCount()
    }

    override fun onResume() {
        getBargainCount()
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            getBargainCount()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun getBargainCount() {
        // A page size of 1 is enough because only data.total is read. For example, a total of 3
        // shows a count of 3, reveals the detail row and hides the arrow, which blocks new goods
        // selection.
        EasyHttp.get("/api/shop/bargainActivity/pageQuery")
            .params("pageSize", "1")
            .params("stateCode", "enable")
            .params("currentPage", 1)
            .bindLife(this@ShopManagerBargainSettingFragment)
            .execute(object : ExSimpleCallBack<ShopBargainActivityPageQueryEntity>(mActivity) {
                override fun onSuccess(t: ShopBargainActivityPageQueryEntity) {
                    if (t.isSuccess) {
                        if (t.data.total > 0) {
                            binding.TvGoods.text = "已设置"
                            binding.TvGoodsDetail.text = "共${t.data.total}项"
                            binding.llBargainGoodsDetail.visibility = (View.VISIBLE)
                            binding.ImgMore.visibility = (View.GONE)
                        } else {
                            binding.TvGoods.text = ""
                            binding.TvGoodsDetail.text = ""
                            binding.llBargainGoodsDetail.visibility = (View.GONE)
                            binding.ImgMore.visibility = (View.VISIBLE)
                        }
                    }
                }

                // On failure only the base handling runs, and the views keep whatever state they
                // last had.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

}
