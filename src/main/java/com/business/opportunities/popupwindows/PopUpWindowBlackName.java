/*
 * Wraps a full-width drop-down with a single list, exposed so the caller can give it an adapter
 * and items. The void method named like the class toggles the window under an anchor. Focusable
 * and outside-touchable settings let a tap elsewhere close it too.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

/**
 * The drop-down of the blocked-users screen: one list, given its adapter by the caller.
 */
public class PopUpWindowBlackName {
    private final PopupWindow popupWindow;
    private final RecyclerView recyc_blackname;

    public PopUpWindowBlackName(Context context, int direction) {
        // The context is cast to Activity, so any other Context throws ClassCastException.
        View view = LayoutInflater.from((Activity) context).inflate(R.layout.pop_blackname, null);
        recyc_blackname = view.findViewById(R.id.recyc_blackname);
        // Full width and as tall as the list.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public RecyclerView getRecyc_blackname() {
        return recyc_blackname;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the list under the anchor, or closes it when it shows. */
    public void PopUpWindowBlackName(View anchor) {
        // A second call while it shows closes the drop-down instead of showing it again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
