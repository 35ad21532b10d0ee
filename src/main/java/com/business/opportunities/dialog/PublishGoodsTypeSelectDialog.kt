/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers four rows; tapping a
 * row opens MallGoodsDetailActivity with a fixed integer and closes the dialog. The layout is
 * inflated and the window is styled in init. The rows are looked up and wired to this dialog as
 * click listener only in onCreate, which runs when the dialog is first shown.
 */
package com.business.opportunities.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.MallGoodsDetailActivity

class PublishGoodsTypeSelectDialog(context: Context) :
    Dialog(context, R.style.MyDialog), View.OnClickListener {
    var mContext: Context
    var customView: View
    /**
     * These four lateinit rows are assigned only in initview during onCreate, so reading them
     * before the dialog is first shown throws UninitializedPropertyAccessException.
     */
    lateinit var ll_type_one: LinearLayout
    lateinit var ll_type_two: LinearLayout
    lateinit var ll_type_three: LinearLayout
    lateinit var ll_type_four: LinearLayout

    init {
        mContext = context
        customView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_publish_goods_type, null)
        // Runs in init, before onCreate, so the window styling is in place before the first show.
        setView()
    }

    private fun setView() {
        val window = window
        window!!.setWindowAnimations(R.style.AnimBottomDialog) //添加动画

        val dialogWindow = window
        // Zero decor padding lets the MATCH_PARENT width set below reach the screen edges.
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度铺满全屏
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
        initview()
    }

    private fun initview() {
        ll_type_one = customView.findViewById(R.id.ll_type_one)
        ll_type_two = customView.findViewById(R.id.ll_type_two)
        ll_type_three = customView.findViewById(R.id.ll_type_three)
        ll_type_four = customView.findViewById(R.id.ll_type_four)
        ll_type_one.setOnClickListener(this)
        ll_type_two.setOnClickListener(this)
        ll_type_three.setOnClickListener(this)
        ll_type_four.setOnClickListener(this)
    }


    /**
     * Any id other than the four rows falls through and does nothing, leaving the dialog open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_type_one -> {
                MallGoodsDetailActivity.start(mContext, 1)
                this.dismiss()
            }
            R.id.ll_type_two -> {
                // The second row passes 5, not 2, so the values sent are 1, 5, 3 and 4 in row
                // order.
                MallGoodsDetailActivity.start(mContext, 5)
                this.dismiss()
            }
            R.id.ll_type_three -> {
                MallGoodsDetailActivity.start(mContext, 3)
                this.dismiss()
            }
            R.id.ll_type_four -> {
                MallGoodsDetailActivity.start(mContext, 4)
                this.dismiss()
            }
        }
    }
}
