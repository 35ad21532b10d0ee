/*
 * Fills a member card form and saves it. With a nonzero vipId, getInfo loads the card and save
 * posts to the edit path with the id; otherwise the form starts empty and save posts to the add
 * path. Prices, discount and commission travel in cents and are shown as yuan text, converted by
 * yuan and cent. icon, cover and detail are kept in fields between getInfo and save rather than
 * read from views, and the two switches show or hide their rows.
 */
package com.business.opportunities.activity.shopmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.activity.shopmanager.bean.VipCardInfoEntity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityVipcardaddeditBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.setting.Interface
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import java.util.Locale

/**
 * 新增|编辑会员卡：vipId 为 0 时新增
 */
class VipCardAddEditActivity : BaseEyeActivity() {
    lateinit var binding: ActivityVipcardaddeditBinding
    var vipId = 0L
    /**
     * getInfo fills icon, cover and detail, and the remove buttons clear icon and cover. save
     * sends whatever the three hold, and an empty string goes out as it is.
     */
    var icon = ""
    var cover = ""
    var detail = ""

    companion object {
        /**
         * JvmOverloads gives Java both start(context), which opens the add form, and
         * start(context, vipId).
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, vipId: Long = 0L) {
            val intent = Intent(context, VipCardAddEditActivity::class.java)
            intent.putExtra("vipId", vipId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vipcardaddedit)
        // A missing extra reads as 0L, which puts the screen in add mode.
        vipId = intent.getLongExtra("vipId", 0L)
        binding.titlelayout.setOnTitleClickListener { key ->
            if (key == "back") {
                finish()
            }
        }
        // CompoundButton calls this listener whenever isChecked actually changes, including when
        // getInfo sets it. So row visibility follows loaded data as well as taps, but stays as the
        // layout has it if the loaded value matches the current state.
        binding.switchScoreGive.setOnCheckedChangeListener { _, isChecked ->
            binding.llScoreGive.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.switchVipcardCommission.setOnCheckedChangeListener { _, isChecked ->
            binding.llCommission.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Clears both the stored URL and the image, so the next save sends an empty icon.
        binding.ivRemoveViplogo.setOnClickListener {
            icon = ""
            binding.ivVipLogo.setImageDrawable(null)
        }
        binding.ivRemoveVipcover.setOnClickListener {
            cover = ""
            binding.ivVipCover.setImageDrawable(null)
        }
        binding.stvSave.setOnClickListener { save() }
        if (vipId != 0L) {
            getInfo()
        }
    }

    //金额以分计
    private fun yuan(cent: Int): String = String.format(Locale.US, "%.2f", cent / 100.0)

    /**
     * Parses yuan text into whole cents with rounding. "19.9" times 100 is just under 1990 in
     * floating point, and Math.round brings it to 1990; empty or non-numeric text gives 0. yuan
     * turns 1990 back into "19.90", and its Locale.US dot keeps that text parseable here.
     */
    private fun cent(text: String): Int = Math.round((text.toDoubleOrNull() ?: 0.0) * 100).toInt()

    private fun getInfo() {
        EasyHttp.get(Interface.getVipCardDetailInfo.PATH)
            .params(Interface.getVipCardDetailInfo.vipId, vipId.toString())
            .bindLife(this)
            .execute(object : ExSimpleCallBack<VipCardInfoEntity>(this) {
                override fun onSuccess(t: VipCardInfoEntity?) {
                    val data = t?.data
                    // Nothing is filled unless the response is successful and has data.
                    if (t == null || !t.isSuccess || data == null) return
                    binding.etVipName.setText(data.vipName)
                    binding.etVipPrice.setText(yuan(data.price))
                    binding.etVipRenewalprice.setText(yuan(data.renewPrice))
                    binding.etVipPeriod.setText(data.deadline.toString())
                    binding.etVipIntro.setText(data.remark)
                    binding.etVipDiscount.setText(yuan(data.vipDiscountPrice))
                    binding.switchScoreGive.isChecked = data.isOpenScoreGive
                    binding.etScoreGive.setText(data.scoreGive.toString())
                    // The commission switch is on only when isOpenVipRefereePrice is exactly 1,
                    // and the visible switch only when isHide is 0. save writes back 1/0 and 0/1
                    // to match.
                    binding.switchVipcardCommission.isChecked = data.isOpenVipRefereePrice == 1
                    binding.etCommission.setText(yuan(data.vipRefereePrice))
                    binding.switchVipVisible.isChecked = data.isHide == 0
                    // Null images and detail become empty strings, and only non-empty URLs are
                    // loaded, so a card without a logo or cover leaves those views as they are.
                    icon = data.icon ?: ""
                    cover = data.cover ?: ""
                    detail = data.detail ?: ""
                    if (!TextUtils.isEmpty(icon)) GlideUtils.loadHttpPic(this@VipCardAddEditActivity, icon, binding.ivVipLogo)
                    if (!TextUtils.isEmpty(cover)) GlideUtils.loadHttpPic(this@VipCardAddEditActivity, cover, binding.ivVipCover)
                }
            })
    }

    private fun save() {
        // Only the name is required; every other field falls back to 0 or an empty string when
        // blank.
        if (TextUtils.isEmpty(binding.etVipName.text.toString().trim())) {
            ToastMySystem.showToast(this, "请输入会员卡名称")
            return
        }
        showTip()
        // Chosen from vipId on each save: 0 posts to ADDPATH and any other id to EDITPATH, and
        // only the edit request carries vipId.
        val request = EasyHttp.post(if (vipId == 0L) Interface.PostAddVipCard.ADDPATH else Interface.PostAddVipCard.EDITPATH)
        if (vipId != 0L) {
            request.json(Interface.PostAddVipCard.vipId, vipId)
        }
        // Money fields go through cent, so "19.9" is sent as 1990. deadline and scoreGive send 0
        // when the text is not a whole number. isHide is 0 while the visible switch is on, and the
        // commission amount is sent even when its switch is off.
        request.json(Interface.PostAddVipCard.vipName, binding.etVipName.text.toString().trim())
            .json(Interface.PostAddVipCard.price, cent(binding.etVipPrice.text.toString()))
            .json(Interface.PostAddVipCard.renewPrice, cent(binding.etVipRenewalprice.text.toString()))
            .json(Interface.PostAddVipCard.deadline, binding.etVipPeriod.text.toString().toIntOrNull() ?: 0)
            .json(Interface.PostAddVipCard.remark, binding.etVipIntro.text.toString())
            .json(Interface.PostAddVipCard.icon, icon)
            .json(Interface.PostAddVipCard.cover, cover)
            .json(Interface.PostAddVipCard.detail, detail)
            .json(Interface.PostAddVipCard.isHide, if (binding.switchVipVisible.isChecked) 0 else 1)
            .json(Interface.PostAddVipCard.isOpenScoreGive, binding.switchScoreGive.isChecked)
            .json(Interface.PostAddVipCard.scoreGive, binding.etScoreGive.text.toString().toIntOrNull() ?: 0)
            .json(Interface.PostAddVipCard.vipDiscountPrice, cent(binding.etVipDiscount.text.toString()))
            .json(Interface.PostAddVipCard.isOpenVipRefereePrice, if (binding.switchVipcardCommission.isChecked) 1 else 0)
            .json(Interface.PostAddVipCard.vipRefereePrice, cent(binding.etCommission.text.toString()))
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this) {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                }

                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    // A null or unsuccessful response shows the failure toast and keeps the form
                    // open for another try.
                    if (t == null || !t.isSuccess) {
                        ToastMySystem.showToast(this@VipCardAddEditActivity, "保存失败")
                        return
                    }
                    ToastMySystem.showToast(this@VipCardAddEditActivity, "保存成功")
                    finish()
                }
            })
    }
}
