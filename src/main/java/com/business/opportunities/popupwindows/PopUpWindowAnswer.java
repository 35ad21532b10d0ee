/*
 * Wraps a drop-down PopupWindow whose layout holds two lists and two buttons, and hands them out
 * through getters. The calling screen sets the adapters, choices and button handlers, and closes
 * the window through getPopupWindow. The class holds no selection state of its own. The void
 * method named like the class is a plain method, not a constructor, and toggles the window under
 * an anchor.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

/**
 * The filter drop-down of the answer list: two lists of choices and reset/confirm buttons, all
 * wired by the caller.
 */
public class PopUpWindowAnswer {
    private final PopupWindow popupWindow;
    private final RecyclerView recyc_classifyone;
    private final RecyclerView recyc_classifytwo;
    private final TextView btn_one;
    private final TextView btn_two;

    public PopUpWindowAnswer(Context context, int direction) {
        // The context is cast to Activity, so any other kind of Context makes the constructor
        // throw ClassCastException.
        View view = LayoutInflater.from((Activity) context).inflate(R.layout.pop_answer, null);
        recyc_classifyone = view.findViewById(R.id.recyc_classifyone);
        recyc_classifytwo = view.findViewById(R.id.recyc_classifytwo);
        btn_one = view.findViewById(R.id.btn_one);
        btn_two = view.findViewById(R.id.btn_two);
        // Full width and as tall as its content, so both lists and the buttons decide the height.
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

    public RecyclerView getRecyc_classifytwo() {
        return recyc_classifytwo;
    }

    public TextView getBtn_one() {
        return btn_one;
    }

    public TextView getBtn_two() {
        return btn_two;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the filter under the anchor, or closes it when it shows. */
    public void PopUpWindowAnswer(View anchor) {
        // Checking isShowing makes a second tap on the same bar close the drop-down instead of
        // showing it again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
