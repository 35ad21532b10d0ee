/*
 * Lets a user view and edit one module's display settings: text, two colors, a cover image and,
 * for some modules, a display mode, sort order and login switch. The "type" extra picks the module
 * code and which optional sections are shown. Those sections in turn decide which extra fields
 * getSetting fills in and which extra keys modifySetting sends. Colors come from a shared color
 * dialog, with colorSelectMode telling its callback which swatch to update. The cover image is
 * uploaded as soon as it is picked. Only the returned path is kept in image and saved later.
 */
package com.business.opportunities.activity.shopmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.Util.GlideUtils
import com.business.opportunities.Util.UploadOnePicNewUtils
import com.business.opportunities.activity.form.util.MatisseUtil
import com.business.opportunities.activity.shopmanager.pop.ShopManagerShowOrderTipPop
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityShopSettingDefaultColorBinding
import com.business.opportunities.dialog.FormSelectColorDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.GetPostDisplaySettingEntity
import com.business.opportunities.entity.SchoolModuleColorSettingEntity
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * The activity is its own click listener, and onClick routes each bound view by its id.
 */
class ShopSettingDefaultColorActivity : BaseEyeActivity(), View.OnClickListener {
    lateinit var binding: ActivityShopSettingDefaultColorBinding
    var mSelectColorDialog: FormSelectColorDialog? = null

    /**
     * Holds the raw "type" extra, for example "2" or "24". initView reads it once.
     */
    var mType: String? = null
    /**
     * The uploaded cover path that modifySetting sends. An empty string means no cover, which is
     * the state the close button restores.
     */
    var image = ""
    var colorSelectMode = "1" // 1  选择第一个颜色  2 选择第二个颜色
    /**
     * Both colors must be strings that Color.parseColor accepts, such as "#e60012". An empty value
     * is sent unchanged and is never painted.
     */
    var majorColor: String = ""
    var secondaryColor: String = ""
    /**
     * Module key sent to both the load and save endpoints. It is set in initView before getSetting
     * runs, so the load request carries the right module.
     */
    var moduleCode: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, ShopSettingDefaultColorActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_shop_setting_default_color)
        initView()
    }

    /**
     * The order here matters. The optional sections must become visible before getSetting runs,
     * because its callback checks LLShouldLogin's visibility before filling the login switch.
     */
    private fun initView() {
        mType = intent.getStringExtra("type")
        // The LLShopSetting block is shown only for the shop type "2".
        if ("2" == mType) {
            binding.LLShopSetting.visibility = View.VISIBLE
        } else {
            binding.LLShopSetting.visibility = View.GONE
        }
        // The "tvoperation1" title action is the save button and goes through modifySetting's
        // validation.
        binding.LLTitle.setOnTitleClickListener { key -> // 根据 key 处理对应的控件点击事件
            when (key) {
                "back" -> {
                    finish()
                }
                "tvoperation1" -> {
                    modifySetting()
                }
                else -> {
                }
            }
        }
        // A single dialog serves both swatches. Whichever swatch opened it sets colorSelectMode
        // first, so the callback writes to the matching field.
        mSelectColorDialog = FormSelectColorDialog(this)
        mSelectColorDialog?.setOnColorChangedListener(object :
            FormSelectColorDialog.OnColorChangedListener {
            // The picked color is stored and painted straight away but is not saved until
            // modifySetting runs.
            override fun onColorChanged(v: View?, color: String?) {
                if (colorSelectMode == "1") {
                    majorColor = color.toString()
                    binding.vColor1?.setBackgroundColor(Color.parseColor(majorColor))
                } else if (colorSelectMode == "2") {
                    secondaryColor = color.toString()
                    binding.vColor2?.setBackgroundColor(Color.parseColor(secondaryColor))
                }
            }
        })

        binding.ImgClose.setOnClickListener(this)
        binding.vColor1.setOnClickListener(this)
        binding.vColor2.setOnClickListener(this)
        binding.TvDefault.setOnClickListener(this)
        binding.LLNoCover.setOnClickListener(this)
        binding.ImgCover.setOnClickListener(this)
        binding.ImgShowTip.setOnClickListener(this)
        binding.ivShowTip.setOnClickListener(this)

        // Maps the type to a module code and reveals that module's extra sections. For example,
        // "24" gives "look" and shows the sort row, and "9" gives "course" and shows the login
        // switch. "6", "7", "10", "18" and "19" show the display mode choice. "15", "21" and "23"
        // add no section. An unknown type gives "".
        moduleCode = when (mType) {
            "2" -> {
                "shop"
            }
            "6" -> {
                binding.LLDisplaySettingMode.visibility = View.VISIBLE
                "news"
            }

            "7" -> {
                binding.LLDisplaySettingMode.visibility = View.VISIBLE
                "product"
            }

            "9" -> {
                binding.LLShouldLogin.visibility = View.VISIBLE
                "course"
            }
            "10" -> {
                binding.LLDisplaySettingMode.visibility = View.VISIBLE
                "case"
            }
            "15" -> {
                "vip"
            }
            "18" -> {
                binding.LLDisplaySettingMode.visibility = View.VISIBLE
                "video"
            }

            "19" -> {
                binding.LLDisplaySettingMode.visibility = View.VISIBLE
                "urlNews"
            }
            "21" -> {
                "recruit"
            }
            "23" -> {
                "shopIndex"
            }
            "24" -> {
                binding.llLookSort.visibility = View.VISIBLE
                "look"
            }
            else -> {
                ""
            }
        }
        // The chosen label is kept only as the text of tvSort. modifySetting later converts that
        // text back into a number.
        binding.llLookSort.setOnClickListener {
            XPopup.Builder(this@ShopSettingDefaultColorActivity)
                .asBottomList(
                    "", arrayOf("发布时间", "浏览数", "点赞数", "评论数")
                ) { position, text ->
                    binding.tvSort.text = text
                }
                .show();
        }
        getDefaultSetting()
        getSetting()
    }

    /**
     * Fetches the display setting with the share image flag set. Errors are shown as a toast.
     */
    fun getDefaultSetting() {
        EasyHttp.get("/api/vcard/showItemSetting")
            .params("withShareImage", true)
            .bindLife(this)
            .execute(object : SimpleCallBack<GetPostDisplaySettingEntity>() {
                override fun onError(e: ApiException) {
                    ToastMySystem.makeText(
                        this@ShopSettingDefaultColorActivity,
                        e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onSuccess(bean: GetPostDisplaySettingEntity?) {
                    bean?.data?.let {
                        it.shareImage
                    }
                }
            })
    }

    /**
     * Loads the saved setting for moduleCode and copies each value into the view and into the
     * fields that modifySetting sends back.
     */
    fun getSetting() {
        EasyHttp.get("/api/school/getModuleSetting")
            .params("moduleCode", moduleCode)
            .execute(object :
                ExSimpleCallBack<SchoolModuleColorSettingEntity>(this@ShopSettingDefaultColorActivity) {
                override fun onSuccess(t: SchoolModuleColorSettingEntity?) {
                    val moduleConfig = t?.data?.moduleConfig
                    binding.EtText.setText(moduleConfig?.text)
                    // A missing color becomes "", which the length checks below use to skip
                    // painting.
                    majorColor = moduleConfig?.majorColor ?: ""
                    secondaryColor = moduleConfig?.secondaryColor ?: ""
                    if (majorColor.length > 0) {
                        binding.vColor1?.setBackgroundColor(Color.parseColor(majorColor))
                    }
                    if (secondaryColor.length > 0) {
                        binding.vColor2?.setBackgroundColor(Color.parseColor(secondaryColor))
                    }
                    // sortFlag "0" to "3" picks one of the four labels also offered by the sort
                    // popup. Any other value clears the label, and modifySetting then sends 0 for
                    // it.
                    binding.tvSort.text = when (moduleConfig?.sortFlag) {
                        "0" -> {// 发布时间
                            "发布时间"
                        }

                        "1" -> { // 浏览数
                            "浏览数"
                        }

                        "2" -> { //点赞数
                            "点赞数"
                        }

                        "3" -> { //评论数
                            "评论数"
                        }

                        else -> {
                            ""
                        }
                    }
                    // With no saved image, the placeholder is shown and image keeps its current
                    // value. With a saved image, the path is kept so that a save without changes
                    // sends it back.
                    if (moduleConfig?.image.isNullOrEmpty()) {
                        binding.LLNoCover.visibility = View.VISIBLE
                        binding.ImgCover.visibility = View.GONE
                        binding.ImgClose.visibility = View.GONE

                    } else {
                        binding.LLNoCover.visibility = View.GONE
                        binding.ImgCover.visibility = View.VISIBLE
                        binding.ImgClose.visibility = View.VISIBLE
                        image = moduleConfig?.image.toString()
                        GlideUtils.load(
                            this@ShopSettingDefaultColorActivity,
                            moduleConfig?.image
                        ).into(
                            binding.ImgCover
                        )
                    }
                    // Only "1" or "2" checks a radio button. Any other value leaves the group as
                    // it is.
                    if ("1" == moduleConfig?.displayMode) {
                        binding.RbList.isChecked = true
                    } else if ("2" == moduleConfig?.displayMode) {
                        binding.RbGrid.isChecked = true
                    }
                    // The login switch is filled only for the course type, since only that type
                    // shows LLShouldLogin.
                    if (binding.LLShouldLogin.visibility == View.VISIBLE) {
                        binding.SwLoginFlag.isChecked = "1" == moduleConfig?.courseLoginFlag
                    }
                }
            })
    }


    /**
     * Collects the form and posts it. Visible sections decide which optional keys go into the
     * request body.
     */
    fun modifySetting() {
        val text = binding.EtText.text.toString()
        // Becomes "1" for list, "2" for grid, or stays "" if neither button is checked.
        var displayMode = ""
        if (binding.RbList.isChecked) {
            displayMode = "1"
        } else if (binding.RbGrid.isChecked) {
            displayMode = "2"
        }

        // A display mode is required only when its section is shown. For other types the empty
        // string is sent as is.
        if (binding.LLDisplaySettingMode.visibility == View.VISIBLE && displayMode.isEmpty()) {
            ToastMySystem.showToast(this, "请选择显示模式")
            return
        }
        // The tip shown here is closed again in both the success and error callbacks.
        showTip()

        val json = EasyHttp.post("/api/school/modifyModuleSetting")
        // courseLoginFlag is sent as "1" or "0" only when the switch is on screen.
        if (binding.LLShouldLogin.visibility == View.VISIBLE) {
            json.json("courseLoginFlag", if (binding.SwLoginFlag.isChecked) "1" else "0")
        }
        if (binding.llLookSort.visibility == View.VISIBLE) {
            // Turns the label back into the number that getSetting reads. For example, the second
            // label gives 1.
            json.json("sortFlag", when (binding.tvSort.text) {
                "发布时间" -> {// 发布时间
                    0
                }

                "浏览数" -> { // 浏览数
                    1
                }

                "点赞数" -> { //点赞数
                    2
                }

                "评论数" -> { //评论数
                    3
                }

                else -> {
                    // Unknown or empty label text falls back to 0.
                    0
                }
            })
        }
        // These keys are sent for every type, even when their sections are hidden.
        json.json("image", image)
            .json("majorColor", majorColor)
            .json("secondaryColor", secondaryColor)
            .json("moduleCode", moduleCode)
            .json("displayMode", displayMode)
            .json("text", text)
            .execute(object : ExSimpleCallBack<BaseEntity>(this@ShopSettingDefaultColorActivity) {
                // On success the screen closes and a toast confirms the save.
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    finish()
                    ToastMySystem.showToast(this@ShopSettingDefaultColorActivity, "设置成功")
                }

                // The base handler runs first, and then the error message is shown and the tip is
                // closed.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                    ToastMySystem.showToast(this@ShopSettingDefaultColorActivity, e?.message)
                }
            })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Clears the cover locally, so the next save sends an empty image.
            R.id.Img_close -> {
                binding.LLNoCover.visibility = View.VISIBLE
                binding.ImgCover.visibility = View.GONE
                binding.ImgClose.visibility = View.GONE
                image = ""
            }
            R.id.v_color_1 -> {
                colorSelectMode = "1"
                mSelectColorDialog?.show()
            }
            R.id.v_color_2 -> {
                colorSelectMode = "2"
                mSelectColorDialog?.show()
            }

            // Resets both colors to the same fixed value. Like a dialog pick, this is not saved
            // until modifySetting runs.
            R.id.Tv_default -> {
                majorColor = "#e60012"
                secondaryColor = "#e60012"
                binding.vColor1?.setBackgroundColor(Color.parseColor(majorColor))
                binding.vColor2?.setBackgroundColor(Color.parseColor(secondaryColor))
            }
            // Both the placeholder and the current cover open the picker, so tapping a cover
            // replaces it.
            R.id.LL_noCover, R.id.Img_cover -> {
                chooseCoverImg()
            }
            // Each info icon opens its own popup anchored to itself, with fixed text.
            R.id.Img_showTip -> {
                XPopup.Builder(this)
                    .atView(binding.ImgShowTip)
                    .asCustom(
                        ShopManagerShowOrderTipPop(
                            this,
                            "启用后游客不能查看，必须用教师学生等账号登录"
                        )
                    )
                    .show()
            }
            R.id.iv_showTip -> {
                XPopup.Builder(this)
                    .atView(binding.ivShowTip)
                    .asCustom(
                        ShopManagerShowOrderTipPop(
                            this,
                            "小程序、h5看图相册排序"
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * Opens the image picker. The first selected file is uploaded with the "shop_attachment"
     * business type, and the cover shows the server path.
     */
    fun chooseCoverImg() {
        MatisseUtil.ofImage(this, { imageStringList: List<android.net.Uri>, fileList: List<String> ->
            UploadOnePicNewUtils.with(this@ShopSettingDefaultColorActivity)
                .loadPic(fileList[0]) //本地的图片地址
                .setBustype("shop_attachment")
                .setUpLoadListener(object : UploadOnePicNewUtils.OnUpLoadListener { //监听接口
                    // One loading popup per upload. It is shown on start and closed on completion
                    // or failure.
                    var loadingPopupView =
                        XPopup.Builder(this@ShopSettingDefaultColorActivity).asLoading()

                    override fun start() {
                        loadingPopupView.show()
                    }

                    // Only the returned path is kept. picsourceId is not used.
                    override fun onComplete(picsourceId: Int, picsourcepath: String) {
                        loadingPopupView.dismiss()
                        image = picsourcepath
                        binding.ImgCover.visibility = View.VISIBLE
                        binding.ImgClose.visibility = View.VISIBLE
                        GlideUtils.load(this@ShopSettingDefaultColorActivity, image).into(
                            binding.ImgCover
                        )
                    }

                    // On failure the loading popup closes and image keeps its previous value.
                    override fun onUploadFailed(errormessage: String) {
                        loadingPopupView.dismiss()
                    }
                }).launch()
            // Clears the static listener once this selection has been handled.
            MatisseUtil.mOnSelectedListener = null
        }, 5, 4)
    }

    /**
     * Delivers picker results to the listener registered by MatisseUtil.ofImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for the picker's request code, a successful result and a listener that is
        // still set.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && null != MatisseUtil.mOnSelectedListener) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            val result: MutableList<String> = ArrayList()
            for (media in selectList) {
                var path: String
                // A cropped path is used when present. Otherwise the real path is used, so each
                // selected item gives exactly one path.
                if (!TextUtils.isEmpty(media.cutPath)) {
                    path = media.cutPath
                    result.add(path)
                } else {
                    path = media.realPath
                    result.add(path)
                }
            }
            if (MatisseUtil.mOnSelectedListener != null) {
                // An empty Uri list is passed, so the listener must rely on the file paths. The
                // listener is then cleared so a result is not delivered twice.
                MatisseUtil.mOnSelectedListener.onSelected(ArrayList(), result)
                MatisseUtil.mOnSelectedListener = null
            }
        }
    }
}
