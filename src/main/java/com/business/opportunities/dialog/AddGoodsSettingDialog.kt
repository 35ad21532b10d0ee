/*
 * A dialog that slides up from the bottom and fills the screen width, offering a fixed set of rows
 * for adding page components. The layout is inflated and bound in the constructor, so setTitle and
 * isShowGoods take effect even before the dialog is shown. The view is attached and the row click
 * handlers are registered only in onCreate, which runs when the dialog is first shown. Tapping a
 * row closes the dialog and then calls the matching method on onItemClickListener; if no listener
 * is set, the tap only closes it.
 */
package com.business.opportunities.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.databinding.DialogPublishGoodsSettingBinding

class AddGoodsSettingDialog(context: Context) : Dialog(context, R.style.MyDialog), View.OnClickListener {

    var mContext: Context
    var customView: View
    /**
     * Nullable binding, and every use goes through ?., so a call made while it is null simply does
     * nothing.
     */
    var binding: DialogPublishGoodsSettingBinding? = null
    var onItemClickListener: OnItemClickListener? = null

    fun setTitle(title: String) {
        binding?.TvTitle?.text = title
    }

    init {
        this.mContext = context
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_publish_goods_setting, null)
        // The binding is built here, in the constructor, so setTitle and isShowGoods can change
        // the view before show() is called.
        binding = DataBindingUtil.bind(customView)
        setView()
    }

    private fun setView() {
        // 进入退出动画
        window!!.setWindowAnimations(R.style.AnimBottomDialog)

        //设置窗口充满屏幕
        window!!.decorView.setPadding(0, 0, 0, 0)
        // The attributes are copied, changed and then assigned back, because the window only
        // applies them on that assignment.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window!!.attributes = lp
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
        // Click handlers are wired only here, so taps are not handled until the dialog has been
        // created.
        initview()
    }

    private fun initview() {
        binding?.LLBannerOne?.setOnClickListener(this)
        binding?.LLBannerTwo?.setOnClickListener(this)
        binding?.LLBannerThree?.setOnClickListener(this)
        binding?.LLBtnVajra?.setOnClickListener(this)
        binding?.LLRecommendGoods?.setOnClickListener(this)
        binding?.LLBusinessVideo?.setOnClickListener(this)
        binding?.LLBusinessFreeCourse?.setOnClickListener(this)
    }

    fun isShowGoods(type: String) {
        // Both optional rows are hidden first, so calling this again with another type never
        // leaves the earlier row showing. For example, "2" followed by "9" shows only the free
        // course row, and any other value hides both rows.
        binding?.LLRecommendGoods?.visibility = View.GONE
        binding?.LLBusinessFreeCourse?.visibility = View.GONE
        if (type == "2") {//左中右布局组件（使用商品）
            binding?.LLRecommendGoods?.visibility = View.VISIBLE
        } else if (type == "9") {//课程导航
            binding?.LLBusinessFreeCourse?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // The dialog is dismissed before the callback runs, so it is closed whatever the listener
        // does.
        dismiss()
        // Views not listed here are ignored after the dismiss.
        when (v.id) {
            R.id.LL_business_video -> onItemClickListener?.businessVideo()
            R.id.LL_banner_one -> onItemClickListener?.bannerOne()
            R.id.LL_banner_two -> onItemClickListener?.bannerTwo()
            R.id.LL_banner_three -> onItemClickListener?.bannerThree()
            R.id.LL_btn_vajra -> onItemClickListener?.btnVajra()
            R.id.LL_recommend_goods -> onItemClickListener?.recommendGoods()
            R.id.LL_business_free_course -> onItemClickListener?.businessFreeCourse()
        }
    }

    interface OnItemClickListener {
        fun businessFreeCourse()
        fun recommendGoods()
        fun bannerOne()
        fun bannerTwo()
        fun bannerThree()
        fun btnVajra()
        fun businessVideo()
    }

}
