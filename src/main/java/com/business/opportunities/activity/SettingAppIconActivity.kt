/*
 * Lets the user choose one of five launcher icons and applies the choice after a server call
 * succeeds. The adapter holds the selected position and starts at the index stored in AppConstant.
 * "Done" saves that position and opens a confirm dialog. Confirming posts the index to the server.
 * On success, the five launcher components named packageName + ".launch0" to ".launch4" are all
 * disabled, and then only the chosen one is enabled.
 */
package com.business.opportunities.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.adapter.SettingAppIconAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseRvAdapter
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivitySettingAppIconBinding
import com.business.opportunities.dialog.BaseTipDialog
import com.business.opportunities.entity.OtherSettingUpdateSomeEntity
import com.business.opportunities.entity.ShareTopResEntity
import com.business.opportunities.setting.AppConstant
import com.google.gson.Gson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

class SettingAppIconActivity : BaseEyeActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingAppIconActivity::class.java))
        }
    }

    lateinit var binding: ActivitySettingAppIconBinding
    private lateinit var settingAppIconAdapter: SettingAppIconAdapter
    lateinit var changeConfigDialog: BaseTipDialog
    /**
     * A copy of the adapter's selection taken when "Done" is tapped. changeConfig and the success
     * callback read this copy, not the live selection.
     */
    var changeIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_app_icon)
        initView()
    }

    private fun initView() {
        settingAppIconAdapter = SettingAppIconAdapter(this)
        // Starts the list with the currently configured icon selected.
        settingAppIconAdapter.selectIndex = AppConstant.appLogoClassNameIndex
        binding.RvIcon.adapter = settingAppIconAdapter
        // List positions 0 to 4 map to the components .launch0 to .launch4, so adding an entry
        // also needs the loop bound in changeConfig raised.
        val datas = ArrayList<ShareTopResEntity>()
       datas.add(ShareTopResEntity(R.drawable.icon_newlogo_0,0,"知多宝"))
       datas.add(ShareTopResEntity(R.drawable.icon_newlogo_1,0,"营销推广"))
       datas.add(ShareTopResEntity(R.drawable.icon_newlogo_2,0,"新新零售"))
       datas.add(ShareTopResEntity(R.drawable.icon_newlogo_3,0,"转介绍"))
       datas.add(ShareTopResEntity(R.drawable.icon_newlogo_4,0,"培训系统"))
        settingAppIconAdapter.lists = datas
        settingAppIconAdapter.mOnItemClickListener =
            BaseRvAdapter.OnItemClickListener<ShareTopResEntity> { i, shareTopResEntity ->
                settingAppIconAdapter.set(
                    i
                )
            }
        // changeConfigDialog is assigned a few lines below. This listener only runs on a click,
        // after initView has finished, so the lateinit property is set by then.
        binding.TvDone.setOnClickListener {
           changeIndex = settingAppIconAdapter.selectIndex
            changeConfigDialog.show()
        }
        //修改图标后弹窗
        changeConfigDialog = BaseTipDialog(this)
        changeConfigDialog.setTip("App将退出生效")
        changeConfigDialog.setDone("确定", 0) {
            changeConfig()
        }
    }

    /**
     * 修改图标
     */
    private fun changeConfig() {
        // For example, index 2 gives packageName + ".launch2". If that equals the stored default,
        // no request is sent and no component changes.
        if(AppConstant.appLogoClassNameDefault==packageName+".launch$changeIndex"){
            ToastMySystem.showToast(this,"您选择的配置为当前默认配置,请重新选择")
            return
        }
        val entity = OtherSettingUpdateSomeEntity()
        val cols = OtherSettingUpdateSomeEntity.Cols()
        cols.setApp_logo_index(changeIndex)
        entity.cols= cols
        // showTip is matched by dismissTip in both the success and the error callback.
        showTip()
        EasyHttp.post("/api/school/otherSetting/updateSome")
            .json(JSONObject(Gson().toJson(entity)))
            .bindLife(this)
            .execute(object : ExSimpleCallBack<Any?>(this) {
                override fun onSuccess(data: Any?) {
                    dismissTip()
                    //设置所有可能性是disable
                    for (i in 0..4) {
                        packageManager.setComponentEnabledSetting(
                            ComponentName(
                                this@SettingAppIconActivity,
                                packageName + ".launch" + i
                            ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                        )
                    }
                    //然后把第x个主页入口设置为启用
                    packageManager.setComponentEnabledSetting(
                        ComponentName(
                            this@SettingAppIconActivity,
                            packageName + ".launch" + changeIndex
                        ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                    )
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                    ToastMySystem.showToast(this@SettingAppIconActivity, e?.message)
                }
            })

    }
}
