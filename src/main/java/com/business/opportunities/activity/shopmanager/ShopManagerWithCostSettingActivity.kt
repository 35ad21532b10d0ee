/*
 * Shows the commodity details for the shop in the "shopId" extra, loaded from the server into
 * ShopManagerWithCostSettingAdapter. The list reloads on pull-to-refresh. The done button returns
 * the adapter's current lists to the caller as JSON under "openSell" with RESULT_OK.
 */
package com.business.opportunities.activity.shopmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.GsonUtils
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.ShopManagerWithCostSettingAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityShopManagerWithCostSettingBinding
import com.business.opportunities.entity.ShopCommodityShopDetailListEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerWithCostSettingActivity : BaseEyeActivity() {
    lateinit var binding: ActivityShopManagerWithCostSettingBinding
    lateinit var adapter: ShopManagerWithCostSettingAdapter
    var mShopId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_with_cost_setting)

        initView()
    }


    private fun initView() {
        adapter = ShopManagerWithCostSettingAdapter(this)
        binding.RvData.adapter = adapter
        // The caller must pass the "shopId" extra. Without it, the !! throws here.
        mShopId=intent.getStringExtra("shopId")!!
        binding.Srf.setOnRefreshListener { getDetailList() }
        // Loads once at start, because the refresh listener fires only when the user pulls.
        getDetailList()

        binding.TvDone.setOnClickListener {
            setSetting()
        }
    }

    fun setSetting() {
      // Only logs each item and does not change the list.
      adapter.lists.forEachIndexed { index, bean ->
      println("forEachIndexed-->${index}-->${bean}")
      }
        val intent = Intent()
        // Whatever the adapter's lists holds at this point, including any changes made in the
        // list, is sent back to the caller as JSON by Gson.
        intent.putExtra("openSell",GsonUtils.toJson(adapter.lists))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //详情列表
    fun getDetailList() {
        EasyHttp.get("/api/shop/commodity/getShopDetailList")
            .params("shopId", mShopId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopCommodityShopDetailListEntity>(this) {
                override fun onSuccess(t: ShopCommodityShopDetailListEntity?) {
                    // An unsuccessful response keeps the list that was already shown.
                    if (t!!.isSuccess) {
                        adapter.lists = t.data
                    }
                    // Stops the refresh spinner after a success, as onError does after a failure,
                    // so it never keeps spinning.
                    binding.Srf.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    // Runs ExSimpleCallBack's own error handling before stopping the refresh.
                    super.onError(e)
                    binding.Srf.finishRefresh()
                }
            })
    }
}
