/*
 * A color picker that slides up from the bottom of the screen. The constructor inflates and binds
 * the layout, sets up the window and wires the listeners, so each color change in the picker
 * overwrites mSelectColor. Done closes the dialog and reports the last color to
 * mOnColorChangedListener; Cancel only closes it.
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
import com.business.opportunities.databinding.DialogFormSelectColorBinding

class FormSelectColorDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    var mContext: Context? = null
    var binding: DialogFormSelectColorBinding? = null
    var customView: View
    var mOnColorChangedListener: OnColorChangedListener? = null
    /**
     * Holds only the latest picked color. If Done is pressed before any pick, the initial value is
     * reported unchanged.
     */
    var mSelectColor: String = ""

    init {
        mContext = context
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_form_select_color, null)
        binding = DataBindingUtil.bind(customView)
        setView()
        initView()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customView)
    }

    private fun initView() {
        // Nothing is reported while picking; the value is read only when Done is pressed.
        binding?.colorSelectView?.setOnColorChangedListener { view, color ->
            mSelectColor = color
        }
        binding?.TvDone?.setOnClickListener {
            dismiss()
            // The view argument is always null here; only the color is passed on.
            mOnColorChangedListener?.onColorChanged(null, mSelectColor)
        }
        binding?.TvCancel?.setOnClickListener {
            dismiss()
        }
    }

    interface OnColorChangedListener {
        fun onColorChanged(view: View?, color: String?)
    }

    /**
     * Passing null removes the listener, and Done then only closes the dialog.
     */
    fun setOnColorChangedListener(onColorChangedListener: OnColorChangedListener?) {
        mOnColorChangedListener = onColorChangedListener
    }

    private fun setView() {
        // 进入退出动画
        window!!.setWindowAnimations(R.style.AnimBottomDialog)
        //设置窗口充满屏幕
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Anchored to the bottom and centered horizontally.
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        window!!.attributes = lp
    }
}
