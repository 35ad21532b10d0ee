/*
 * Sizes a full-width popup from the screen height and the caller's part, and exposes the chapter
 * list so the caller can set its adapter and listeners before show.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.business.opportunities.R;

/**
 * The play list of an audio course (chapters and their course wares), shown from the bottom. With
 * part n it leaves the top n-th of the screen free: 4 gives three quarters of the screen's height.
 */
public class PopupPlayList {

    private final PopupWindow popupWindow;
    private final ExpandableListView lv_course_list;

    public PopupPlayList(Context context, int part) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_play_list, null);
        lv_course_list = view.findViewById(R.id.lv_course_list);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Height is screenHeight minus screenHeight / part in integer division: 2000px and part 4
        // give 2000 - 500 = 1500px. Part 1 gives 0, and part 0 throws ArithmeticException.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - screenHeight / part, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
    }

    public ExpandableListView getLv_course_list() {
        return lv_course_list;
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
