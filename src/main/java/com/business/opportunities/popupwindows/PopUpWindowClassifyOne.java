/*
 * Wraps a full-width drop-down holding one list that the caller fills. The toggle lives in the
 * package-private show, so PopUpWindowClassifyTwo, a subclass, reuses the same layout, list and
 * behavior. The void method named like the class is a plain method that calls show.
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
 * A drop-down under a filter bar holding one list (the caller gives it its adapter and layout);
 * a second show() call closes it.
 */
public class PopUpWindowClassifyOne {
    private final PopupWindow popupWindow;
    private final RecyclerView recyc_classifyone;

    public PopUpWindowClassifyOne(Context context, int direction) {
        // The context is cast to Activity, so any other Context throws ClassCastException.
        View view = LayoutInflater.from((Activity) context).inflate(R.layout.pop_classify_one, null);
        recyc_classifyone = view.findViewById(R.id.recyc_classifyone);
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A background plus focusable and outside-touchable lets a tap outside or the back key
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public RecyclerView getRecyc_classifyone() {
        return recyc_classifyone;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the list under the anchor (the filter bar). */
    public void PopUpWindowClassifyOne(View anchor) {
        show(anchor);
    }

    /**
     * Package-private so the subclass in this package can call it; the early return after dismiss
     * makes a call on a showing window close it, never re-anchor it.
     */
    void show(View anchor) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        popupWindow.showAsDropDown(anchor);
    }
}
