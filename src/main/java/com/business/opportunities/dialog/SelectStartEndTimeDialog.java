/*
 * Shows a bottom-anchored dialog for choosing a start and an end day, with one calendar for each
 * end of the range. Only one calendar is visible at a time: tapping the start or end row calls
 * showStart or showEnd, which swaps the calendars and re-highlights the stored day. Each calendar
 * keeps exactly one highlight decorator, which is removed and recreated whenever its day changes.
 * The two chosen days are held in startCalendarDay and endCalendarDay, which are shared by the
 * listeners, the setters and the confirm check. Confirming compares the two days and passes both
 * to OnTimeSelectListener as "year-month-day" strings.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.databinding.PopAttendancedateBinding;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;

public class SelectStartEndTimeDialog extends Dialog implements View.OnClickListener {
    PopAttendancedateBinding binding;
    Context mContext;
    private View customView;
    //日历
    private AttendancSelectDayDecorator mstartDecorator;
    private AttendancSelectDayDecorator mendDecorator;
    /**
     * The chosen days; initView fills both during construction, and the show methods and onClick
     * read them without null checks.
     */
    CalendarDay startCalendarDay;
    CalendarDay endCalendarDay;
    /**
     * When false, confirming requires the start day to be strictly before the end day.
     */
    boolean isCanSelectSameDay = false;
    OnTimeSelectListener mOnTimeSelectListener;

    public SelectStartEndTimeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        // The layout is inflated with no parent and bound here rather than in onCreate, so the
        // setters and show methods can reach the binding's views right after construction.
        customView = LayoutInflater.from(mContext).inflate(R.layout.pop_attendancedate, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    public void setStartCalendarDay(CalendarDay startCalendarDay) {
        this.startCalendarDay = startCalendarDay;
        // CalendarDay months are 1-based and the format does no zero padding, so month 3, day 5 is
        // written as "3-5" after the year.
        binding.tvStarttime.setText(String.format("%d-%d-%d", startCalendarDay.getYear(), startCalendarDay.getMonth(), startCalendarDay.getDay()));

    }

    public void setEndCalendarDay(CalendarDay endCalendarDay) {
        this.endCalendarDay = endCalendarDay;
        binding.tvEndtime.setText(String.format("%d-%d-%d", endCalendarDay.getYear(), endCalendarDay.getMonth(), endCalendarDay.getDay()));
    }

    public void setCanSelectSameDay(boolean canSelectSameDay) {
        isCanSelectSameDay = canSelectSameDay;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        mOnTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Makes the window full width and content height, anchored to the bottom with no decor
     * padding; getWindow already exists after the Dialog constructor.
     */
    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog的宽度为手机屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度为默认高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar_start = Calendar.getInstance();
        // The default start is one month before today; Calendar.add clamps the day, so the 31st of
        // a month whose previous month has 30 days gives the 30th.
        calendar_start.add(Calendar.MONTH, -1);

        LLog.d("时间===" + " " + calendar_start.get(Calendar.YEAR) + " " + (calendar_start.get(Calendar.MONTH) + 1) + " " + calendar_start.get(Calendar.DAY_OF_MONTH) + " ");
        LLog.d("时间===" + " " + calendar.get(Calendar.YEAR) + " " + (calendar.get(Calendar.MONTH) + 1) + " " + calendar.get(Calendar.DAY_OF_MONTH) + " ");
        // Calendar months are 0-based and CalendarDay.from takes 1-based months, so Calendar month
        // index 2 becomes month 3.
        startCalendarDay = CalendarDay.from(calendar_start.get(Calendar.YEAR), calendar_start.get(Calendar.MONTH) + 1, calendar_start.get(Calendar.DATE));
        endCalendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        mstartDecorator = new AttendancSelectDayDecorator(startCalendarDay);
        binding.startMycalendar.addDecorator(mstartDecorator);
        mendDecorator = new AttendancSelectDayDecorator(endCalendarDay);
        binding.endMycalendar.addDecorator(mendDecorator);
        binding.startMycalendar.setSelectionColor(1);
        binding.endMycalendar.setSelectionColor(1);
        // The start calendar is shown first; showStart and showEnd swap which calendar is visible.
        binding.endMycalendar.setVisibility(View.GONE);
        binding.tvStarttime.setText(String.format("%d-%d-%d", calendar_start.get(Calendar.YEAR), (calendar_start.get(Calendar.MONTH) + 1), calendar_start.get(Calendar.DAY_OF_MONTH)));
        binding.tvEndtime.setText(String.format("%d-%d-%d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH)));
        // Tapping a day swaps the decorator onto the new date, stores it and refreshes the label;
        // the selected flag is ignored, so every tap counts as a choice.
        binding.startMycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (mstartDecorator != null) {
                    binding.startMycalendar.removeDecorator(mstartDecorator);
                }
                mstartDecorator = new AttendancSelectDayDecorator(date);
                binding.startMycalendar.addDecorator(mstartDecorator);
                startCalendarDay = date;
                binding.tvStarttime.setText(String.format("%d-%d-%d", startCalendarDay.getYear(), startCalendarDay.getMonth(), startCalendarDay.getDay()));
            }
        });
        binding.endMycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (mendDecorator != null) {
                    binding.endMycalendar.removeDecorator(mendDecorator);
                }
                mendDecorator = new AttendancSelectDayDecorator(date);
                binding.endMycalendar.addDecorator(mendDecorator);
                endCalendarDay = date;
                binding.tvEndtime.setText(String.format("%d-%d-%d", endCalendarDay.getYear(), endCalendarDay.getMonth(), endCalendarDay.getDay()));
            }
        });

        // Both calendars write to the same tvBgMonth, so it shows the month of whichever calendar
        // was paged last.
        binding.startMycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
                binding.tvBgMonth.setText(date.getMonth() + "");
            }
        });

        binding.endMycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
                binding.tvBgMonth.setText(date.getMonth() + "");
            }
        });

        binding.llStarttime.setOnClickListener(this);
        binding.llEndtime.setOnClickListener(this);
        binding.tvEnsureDate.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);

    }

    /**
     * Applies startCalendarDay to the view: pages the calendar to it, marks the start row and
     * rebuilds the decorator from the field. setStartCalendarDay only updates the field and label,
     * so the highlight follows a day given there only after this runs.
     */
    public void showStart() {
        binding.startMycalendar.setCurrentDate(startCalendarDay);
        binding.llStarttime.setBackgroundResource(R.color.color_datechoose_on);
        binding.llEndtime.setBackgroundResource(0);
        binding.startMycalendar.setVisibility(View.VISIBLE);
        binding.endMycalendar.setVisibility(View.GONE);
        binding.tvBgMonth.setText(String.valueOf(startCalendarDay.getMonth()));
        if (mstartDecorator != null) {
            binding.startMycalendar.removeDecorator(mstartDecorator);
        }
        mstartDecorator = new AttendancSelectDayDecorator(startCalendarDay);
        binding.startMycalendar.addDecorator(mstartDecorator);
        binding.tvStarttime.setText(String.format("%d-%d-%d", startCalendarDay.getYear(), startCalendarDay.getMonth(), startCalendarDay.getDay()));
    }

    /**
     * Mirror of showStart for the end day, which also moves the calendar, the row highlight and
     * the decorator together.
     */
    public void showEnd() {
        binding.endMycalendar.setCurrentDate(endCalendarDay);
        binding.llEndtime.setBackgroundResource(R.color.color_datechoose_on);
        binding.llStarttime.setBackgroundResource(0);
        binding.endMycalendar.setVisibility(View.VISIBLE);
        binding.startMycalendar.setVisibility(View.GONE);
        binding.tvBgMonth.setText(String.valueOf(endCalendarDay.getMonth()));
        if (mendDecorator != null) {
            binding.endMycalendar.removeDecorator(mendDecorator);
        }
        mendDecorator = new AttendancSelectDayDecorator(endCalendarDay);
        binding.endMycalendar.addDecorator(mendDecorator);
        binding.tvEndtime.setText(String.format("%d-%d-%d", endCalendarDay.getYear(), endCalendarDay.getMonth(), endCalendarDay.getDay()));
    }

    /**
     * 日历装饰
     */
    public class AttendancSelectDayDecorator implements DayViewDecorator {

        /**
         * The single day this decorator highlights; a null date decorates nothing.
         */
        private CalendarDay date;

        public AttendancSelectDayDecorator(CalendarDay date) {
            this.date = date;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // CalendarDay equality matches year, month and day, so exactly one cell per calendar
            // is decorated.
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_white)));
            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_attendance_select));
        }
    }

    /**
     * The start and end rows switch calendars; the confirm button validates the range and reports
     * it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_starttime:
                showStart();
                break;
            case R.id.ll_endtime:
                showEnd();
                break;
            case R.id.tv_ensure_date:
                if (isCanSelectSameDay) {//可以选择同一天
                    // Epoch days compare whole dates, so with same-day allowed only a start after
                    // the end is rejected, for example a start on the 10th and an end on the 9th
                    // of the same month.
                    if (startCalendarDay.getDate().toEpochDay() > endCalendarDay.getDate().toEpochDay()) {
                        Toast.makeText(mContext, "结束日期不能早于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Without same-day selection, equal epoch days are rejected too, so a start
                    // and end on the same date shows this toast.
                    if (startCalendarDay.getDate().toEpochDay() >= endCalendarDay.getDate().toEpochDay()) {
                        Toast.makeText(mContext, "结束日期不能早于或等于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // This path makes no call to dismiss. The listener receives both days in the same
                // unpadded format as the labels.
                if (mOnTimeSelectListener != null) {
                    mOnTimeSelectListener.time(String.format("%d-%d-%d", startCalendarDay.getYear(), startCalendarDay.getMonth(), startCalendarDay.getDay()), String.format("%d-%d-%d", endCalendarDay.getYear(), endCalendarDay.getMonth(), endCalendarDay.getDay()));
                }
                break;
        }
    }


    /**
     * Receives the confirmed start and end days as "year-month-day" strings.
     */
    public interface OnTimeSelectListener {
        void time(String startTime, String endTime);
    }
}
