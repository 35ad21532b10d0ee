/*
 * Shows a dark bubble-style tip popup, binds the pop_tip_base layout once the popup is created,
 * then styles its bubble and arrow.
 */
package com.business.opportunities.popupwindows

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.databinding.PopTipBaseBinding
import com.business.opportunities.popupwindows.bubbleView.BubbleAttachPopupView

class PopupTipBase(context: Context) : BubbleAttachPopupView(context) {

    /**
     * Set only in onCreate, so reading it any earlier throws because it is lateinit.
     */
    lateinit var binding: PopTipBaseBinding
    override fun getImplLayoutId() = R.layout.pop_tip_base

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        setArrow()
    }

    private fun setArrow() {
        setBubbleBgColor(Color.parseColor("#333333"))
        setBubbleShadowSize(2)
        setBubbleShadowColor(Color.parseColor("#333333"))
        // getDimension returns pixels as a float, and toInt truncates, so 7.5px becomes 7.
        setArrowWidth(resources.getDimension(R.dimen.dp_3).toInt())
        setArrowHeight(resources.getDimension(R.dimen.dp_7).toInt())
        setArrowRadius(resources.getDimension(R.dimen.dp_1).toInt())
    }
}
