/*
 * Hosts a classification picker fragment and closes once a selection arrives on the SelectLink
 * event bus. Each start overload records its launcher in a shared static and passes showAll, an
 * optional chooseType and optional already-selected ids as extras. onCreate reads these back, sets
 * up the fragment and then subscribes. When the launcher was the shop banner settings screen, a
 * selection whose id is already listed shows a toast and keeps the screen open.
 */
package com.business.opportunities.activity.share.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.business.opportunities.R
import com.business.opportunities.activity.card.bean.SelectLinkBean
import com.business.opportunities.activity.card.shopsetting.AddShopSettingBannerActivity
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_ClassifyFragment
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus

class InfoClassifySelectActivity : BaseEyeActivity() {
    companion object {
        /**
         * Static, overwritten by every start call and read by the observer to decide whether the
         * duplicate check applies.
         */
        var mLastContext: Context? = null

        @JvmStatic
        fun start(context: Context?, showAll: Boolean?) {
            mLastContext = context
            val intent = Intent(context, InfoClassifySelectActivity::class.java)
            intent.putExtra("showAll", showAll)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, showAll: Boolean?, chooseType: Int) {
            mLastContext = context
            val intent = Intent(context, InfoClassifySelectActivity::class.java)
            intent.putExtra("showAll", showAll)
            intent.putExtra("chooseType", chooseType)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context?,
            showAll: Boolean?,
            chooseType: Int,
            idSelectList: ArrayList<String>
        ) {
            mLastContext = context
            val intent = Intent(context, InfoClassifySelectActivity::class.java)
            intent.putExtra("showAll", showAll)
            intent.putExtra("chooseType", chooseType)
            intent.putExtra("idSelectList", idSelectList)
            context?.startActivity(intent)
        }
    }

    var showAll: Boolean = false
    var chooseType: Int = 0
    var mIdSelectList: ArrayList<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_classify_select)
        // A missing showAll extra defaults to true, and a missing chooseType falls back to 0.
        showAll = intent.getBooleanExtra("showAll", true)
        chooseType = intent.getIntExtra("chooseType", 0)
        // Null when no id list was passed, so the duplicate check below never matches.
        mIdSelectList = intent.getSerializableExtra("idSelectList") as ArrayList<String>?
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl,
                Qrcode_ClassifyFragment.newInstance(if (chooseType == 0) 99 else chooseType)
                    .apply {
                        // Assumes newInstance already set arguments. With chooseType 0 the
                        // fragment receives 99 from newInstance but 23 as the stored chooseType;
                        // any other value, for example 5, is used for both.
                        arguments!!.putInt("chooseType", if (chooseType == 0) 23 else chooseType)
                        arguments!!.putBoolean("showAll", showAll)
                    })
            .commit()
        // The observer is tied to this activity's lifecycle and ignores null events;
        // return@observe skips finish, so the picker stays open after a duplicate.
        LiveEventBus.get<SelectLinkBean>(AppConstant.SelectLink, SelectLinkBean::class.java)
            .observe(this) {
                if (it != null) {
                    if (mLastContext is AddShopSettingBannerActivity) {
                        mIdSelectList?.forEach {_it ->
                            if (it.id==_it){
                                ToastMySystem.showToast(this,"该分类已经在配置中")
                                return@observe
                            }

                        }
                    }
                    finish()
                }
            }
    }
}
