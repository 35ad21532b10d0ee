/*
 * Inflates the date-range layout through its generated binding and exposes the start and end rows,
 * their texts, both calendars and the confirm button. The caller wires the rows and calendars,
 * writes the picked dates into the text views, and closes the window through getPopupWindow. The
 * show method always pins the window to the bottom of the screen. Unlike the drop-downs, it has no
 * toggle, so closing is left to the caller or to a tap outside.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.databinding.PopAttendancedateBinding;
import com.coorchice.library.SuperTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The date range picker of the attendance screen, at the bottom of the window: a start and an end
 * date, each with its calendar, and a confirm button; the caller wires them.
 */
public class PopUpWindowAttendanceDate {
    private final PopupWindow popupWindow;
    private final PopAttendancedateBinding binding;

    public PopUpWindowAttendanceDate(Context context, int direction) {
        // Inflated without a parent, so the root's size comes from the PopupWindow set up on the
        // next line.
        binding = PopAttendancedateBinding.inflate(LayoutInflater.from(context));
        // Full width and as tall as its content.
        popupWindow = new PopupWindow(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A background plus focusable and outside-touchable lets a tap outside or the back key
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Getters return the binding's own views, so text or listeners the caller sets appear directly
     * in the window.
     */
    public LinearLayout getLl_starttime() {
        return binding.llStarttime;
    }

    public TextView getTv_starttime() {
        return binding.tvStarttime;
    }

    public LinearLayout getLl_endtime() {
        return binding.llEndtime;
    }

    public TextView getTv_endtime() {
        return binding.tvEndtime;
    }

    public TextView getTv_bg_month() {
        return binding.tvBgMonth;
    }

    public MaterialCalendarView getStart_mycalendar() {
        return binding.startMycalendar;
    }

    public MaterialCalendarView getEnd_mycalendar() {
        return binding.endMycalendar;
    }

    public SuperTextView getTv_ensure_date() {
        return binding.tvEnsureDate;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the picker at the bottom of the parent's window. */
    public void PopUpWindowAttendanceDate(View parent) {
        // Gravity.BOTTOM with zero offsets places it at the bottom of the window that holds
        // parent; parent only identifies that window.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
