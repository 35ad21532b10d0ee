/*
 * Loads the shop's partner list into PartnerStoreEditAdapter, where the user picks partners one by
 * one or through the select-all toggle. Delete sends the picked user ids to refereeConfig/set in
 * one request, then clears the picks and reloads the list.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.adapter.PartnerStoreEditAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityShopManagerPartnerStoreEditBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.OperatePartnerPostEntity
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity
import com.google.gson.Gson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

/**
 * 管理合伙人：多选合伙人后批量移除
 */
class ShopManagerPartnerStoreEditActivity : BaseEyeActivity() {
    lateinit var binding: ActivityShopManagerPartnerStoreEditBinding
    /**
     * Holds the rows and the picks. allSelect is keyed by the user ids that removePartners sends.
     */
    val mAdapter = PartnerStoreEditAdapter()
    /**
     * Toggled by the select-all label, which shows the opposite action: "取消全选" while true and "全选"
     * while false.
     */
    var isSelectAll = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopManagerPartnerStoreEditActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_partner_store_edit)
        // Only the back tag is handled.
        binding.titlelayout.setOnTitleClickListener { key ->
            if (key == "back") {
                finish()
            }
        }
        binding.RvData.adapter = mAdapter
        binding.TvSelectAll.setOnClickListener {
            isSelectAll = !isSelectAll
            binding.TvSelectAll.text = if (isSelectAll) "取消全选" else "全选"
            // selectAll changes the adapter's picks, and notifyDataSetChanged then redraws the
            // rows so they show the new state.
            mAdapter.selectAll(isSelectAll)
            mAdapter.notifyDataSetChanged()
        }
        binding.TvDelete.setOnClickListener { removePartners() }
        getPartnerList()
    }

    private fun getPartnerList() {
        // One request for page 1 with pageSize 500, so at most the first 500 partners are listed.
        EasyHttp.get("/api/shop/refereeConfig/list")
            .params("pageSize", "500")
            .params("currentPage", "1")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<ShopRefereeConfigTotalListEntity>(this) {
                override fun onSuccess(t: ShopRefereeConfigTotalListEntity?) {
                    if (t != null && t.isSuccess && t.data != null) {
                        // The list is replaced only on a successful response with data; otherwise
                        // the current rows stay.
                        mAdapter.setLists(t.data.list)
                    }
                }
            })
    }

    //opType 3 移除合伙人
    private fun removePartners() {
        // Copies the keys of allSelect, so clearing the map later does not change this list.
        val userIdList = ArrayList<Long>(mAdapter.allSelect.keys)
        if (userIdList.isEmpty()) {
            ToastMySystem.showToast(this, "请选择合伙人")
            return
        }
        showTip()
        val postEntity = OperatePartnerPostEntity()
        postEntity.opType = "3"
        postEntity.levelId = ""
        postEntity.userIdList = userIdList
        // The body is the Gson form of OperatePartnerPostEntity, with opType "3", an empty levelId
        // and the picked user ids, parsed into a JSONObject.
        EasyHttp.post("/api/shop/refereeConfig/set")
            .json(JSONObject(Gson().toJson(postEntity)))
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    ToastMySystem.showToast(this@ShopManagerPartnerStoreEditActivity, "移除成功")
                    // Clearing the map means the removed ids are not sent again by the next
                    // delete.
                    mAdapter.allSelect.clear()
                    getPartnerList()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                }
            })
    }
}
