/*
 * Just before a popup appears, a ConfirmPopupView gets a fixed color and the label 确认 on its
 * confirm button; other popup types stay unchanged.
 */
package com.business.opportunities.activity.share.folder.fragment

import android.graphics.Color
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class RemovePopCallback : SimpleCallback() {
    override fun beforeShow(popupView: BasePopupView) {
        super.beforeShow(popupView)
        if (popupView is ConfirmPopupView) {
            popupView.confirmTextView.setTextColor(Color.parseColor("#EE320F"))
            popupView.confirmTextView.text = "确认"
        }
    }
}
