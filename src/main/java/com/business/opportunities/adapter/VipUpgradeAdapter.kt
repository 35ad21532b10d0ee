/*
 * Lists VIP upgrade rules, one row per rule, showing its spread, GMV and score thresholds and a
 * title joining rule and VIP names. Each row's more icon opens a popup anchored to it with edit
 * and delete entries. Edit opens the upgrade-rule screen with the row's bean. Delete posts the
 * rule and VIP ids. Only on a successful response does it show a toast and remove the row from the
 * adapter. GMV is stored in hundredths and shown divided by 100 with two decimals.
 */
package com.business.opportunities.adapter

import android.widget.Toast
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.ShopManagerVipUpgradeActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.databinding.AdapterVipUpgradeItemBinding
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.VipUpgradeEntity
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 *@description:会员升级
 */

class VipUpgradeAdapter :
    BaseRvAdapter<VipUpgradeEntity.DataDTO.RuleListDTO, AdapterVipUpgradeItemBinding>() {
    override fun getLayout(): Int {
        return R.layout.adapter_vip_upgrade_item
    }
    override fun onBindVH(
        bean: VipUpgradeEntity.DataDTO.RuleListDTO?,
        holder: RvViewHolder?,
        position: Int
    ) {
        holder?.binding?.apply {
            // The popup is built on every tap, and its choice is matched by label text, not by
            // index.
            ivMore.setOnClickListener {
                XPopup.Builder(it.context)
                    .atView(it)
                    .asAttachList(arrayOf("编辑", "删除"), null
                    ) { index, text ->
                        if (text == "编辑") {
                            ShopManagerVipUpgradeActivity.start(it.context, bean)
                        } else if (text == "删除") {
                            // Deletion is sent to the addRule path and told apart only by opType 3
                            // in the JSON body, along with ruleId and vipId.
                            EasyHttp.post("/api/order/vipUpgrade/addRule")
                                .json("opType", 3)
                                .json("ruleId", bean?.ruleId)
                                .json("vipId", bean?.vipId)
                                .execute(object : SimpleCallBack<BaseEntity>() {
                                    // On failure, the list is left unchanged and the error message
                                    // is shown as a long toast.
                                    override fun onError(e: ApiException?) {
                                        ToastMySystem.makeText(it.context,e?.message,
                                            Toast.LENGTH_LONG).show()
                                    }

                                    override fun onSuccess(t: BaseEntity?) {
                                        ToastMySystem.makeText(it.context,"删除成功",
                                            Toast.LENGTH_LONG).show()
                                        // Removes the row at the position captured when this row
                                        // was bound. This happens only after the server reports
                                        // success.
                                        removeItem(position)
                                    }
                                })
                        }
                    }.show()
            }

            tvNumber.text = bean?.spreadThreshold.toString()
            // The threshold is divided by 100 and formatted to two places, so 12345 is shown as
            // "￥123.45".
            tvGmv.text = "￥" + changePointTwoDouble(bean?.gmvThreshold?.toDouble()!! / 100)
            tvIntegral.text = bean?.scoreThreshold.toString()
            tvTitle.text = "${bean?.ruleName} & ${bean?.vipName}"

        }
    }

    /**
     * Rounds to two decimal places with "%.2f", so 0.5 gives "0.50" and 1.006 gives "1.01".
     */
    private fun changePointTwoDouble(mNum: Double): String {
        return String.format("%.2f",
            mNum)
    }
}
