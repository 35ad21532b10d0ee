/*
 * Shows a month calendar in a popup and marks the days the server reports as signed, plus today
 * and the last tapped day. Construction inflates the layout, computes the current month's
 * beginTime and endTime strings, installs three decorators and fetches sign dates once. Each month
 * swipe recomputes that range and fetches again, and showAsDropDown fetches again before showing.
 * Fetch results go into the shared EventDecorator, and invalidateDecorators then redraws the grid.
 * Tapping a day records it in SelectDayDecorator, reports it to the optional SelectDateListener
 * and closes the popup.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.SignSpan;
import com.business.opportunities.entity.SignEntity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Registered in init as the calendar's date listener, so day taps arrive in onDateSelected.
 */
public class MainSignPopupWindow implements OnDateSelectedListener {


    /**
     * Cast from the constructor's Context; used to load decorator drawables and as the owner
     * passed to the HTTP callback.
     */
    private Activity activity;
    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    private MaterialCalendarView mycalendar;
    /**
     * Shared with getSignDate, which replaces its day set after each successful fetch, while
     * onDateSelected updates selectDayDecorator.
     */
    private EventDecorator eventDecorator;
    private SelectDayDecorator selectDayDecorator;
    private JinDecorator jinDecorator;

    public MainSignPopupWindow(Context context) {
        // Passing a Context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        init();
    }

    private void init() {

        // Inflated without a parent, so the PopupWindow constructor below supplies the size.
        View view = layoutInflater.inflate(R.layout.popup_sign_main, null);
        popupWindow = new PopupWindow(view, -1, -2); //宽度充满父亲，高度是包裹自己
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置弹窗外可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        mycalendar = view.findViewById(R.id.calendarView);
        mycalendar.setTitleFormatter(new TitleFormatter() {
            @NonNull
            @Override
            public CharSequence format(CalendarDay day) {
                return day.getYear() + "年" + day.getMonth() + "月";
            }

        });
        mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                int year = date.getYear();
                int month = date.getMonth();
                // These months are 1-based, the same convention as the MM-parsed values in init,
                // and both range helpers expect it.
                beginTime = getSupportBeginDayofMonth(year, month);
                endTime = getSupportEndDayofMonth(year, month);
                getSignDate();
            }
        });
        // The device clock gives the current year and month as text, which is parsed to ints for
        // the range helpers.
        long time = System.currentTimeMillis();
        String stringDateYear = DateTimeUtils.getDateToString(time, "yyyy");
        String stringDateMonth = DateTimeUtils.getDateToString(time, "MM");

        beginTime = getSupportBeginDayofMonth(Integer.parseInt(stringDateYear), Integer.parseInt(stringDateMonth));
        endTime = getSupportEndDayofMonth(Integer.parseInt(stringDateYear), Integer.parseInt(stringDateMonth));
        mycalendar.setTileHeight(PUtil.px2dip(activity, 300));
        mycalendar.setOnDateChangedListener(this);

        selectDayDecorator = new SelectDayDecorator();
        eventDecorator = new EventDecorator();
        jinDecorator = new JinDecorator();

        // Decorators are added only once; later changes only mutate their state and then call
        // invalidateDecorators.
        mycalendar.addDecorators(selectDayDecorator, eventDecorator, jinDecorator);
        // The first fetch covers the current month computed above.
        getSignDate();
    }

    /**
     *选择结果监听
     */
    private SelectDateListener selectDateListener;
    /**
     * May stay null; onDateSelected checks for null before calling it.
     */
    public void setSelectDateListener(SelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }
    public interface SelectDateListener {
         void select(CalendarDay date);
    }

    /**
     * Set by the two month helpers, sent as the request's beginTime and endTime, and overwritten
     * on every month change.
     */
    private String beginTime;//开始时间
    private String endTime;//结束时间
    /**
     * These split each sign timestamp into year, month and day in the device time zone;
     * format(Object) treats the boxed long as epoch milliseconds.
     */
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
    private SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd");

    /**
     * 获取签到日期数据
     */
    private void getSignDate() {
        // Requests the stored beginTime to endTime range and, on success, rebuilds the set of
        // signed days from the reply.
        EasyHttp.get("/api/common/teacherSignDate")
                .params("beginTime", beginTime)
                .params("endTime", endTime)
                .execute(new ExSimpleCallBack<SignEntity>(activity) {
                    @Override
                    public void onError(ApiException e) {
                        // A failure is only logged, so the current marks are left as they are.
                        Log.i("赵", "onSuccess:获取签到日期error " + e.getMessage().toString());
                    }
                    @Override
                    public void onSuccess(SignEntity signEntity) {
                        // Only a non-null, non-empty list replaces the decorator's set.
                        if(signEntity.getData() != null && signEntity.getData().size() > 0){
                            List<SignEntity.DataBean> signId = signEntity.getData();
                            HashSet<CalendarDay> calendarDaysSet = new HashSet<>();
                            for (int i = 0; i < signId.size(); i++) {
                                long signDate = signId.get(i).getSignDate();
                                int dates = Integer.parseInt(simpleDateFormat1.format(signDate));
                                int monsh = Integer.parseInt(simpleDateFormat2.format(signDate));
                                int day = Integer.parseInt(simpleDateFormat3.format(signDate));

                                // The HashSet merges several records that fall on the same day,
                                // and the month parsed from MM is 1-based, as CalendarDay.from
                                // takes it.
                                calendarDaysSet.add(CalendarDay.from(dates, monsh, day));
                            }
                            eventDecorator.setEventDecorator(calendarDaysSet);
                            // Decorators are evaluated again only after this call, so without it
                            // the new marks would not show.
                            mycalendar.invalidateDecorators();
                        }
                    }
                });
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Only the latest tapped day is kept, and the selected flag is not read, so this runs the
        // same way on select and deselect.
        selectDayDecorator.setSelectedDay(date);
        mycalendar.invalidateDecorators();
        if (selectDateListener != null) {
            selectDateListener.select(date);
        }
        // The popup closes after every tap, once the listener has been told.
        popupWindow.dismiss();


    }

    /**
     * 判断是否是今天
     */
    private boolean isToday(CalendarDay date) {
        // Builds today's date as text from the system clock, parses it back to a LocalDate and
        // returns true when it equals the given day; the pattern's separator is picked from the
        // day's own string form.
        LocalDate localDate = date.getDate();
        long data = System.currentTimeMillis();
        SimpleDateFormat simdate;
        String dates = date.getDate().toString();
        if (dates.contains("-")) {
            simdate = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            simdate = new SimpleDateFormat("yyyy/MM/dd");
        }
        Date date1 = new Date(data);
        String format;
        format = simdate.format(date1);
        LocalDate localDate1 = LocalDate.parse(format);
        LocalDate temp = localDate1;
        int i = temp.compareTo(localDate);
        if (i == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Centers the popup on the window of the Activity passed in here, and unlike showAsDropDown it
     * does not fetch again.
     */
    public void showCenter(View anchor,Activity activity) {
        anchor.setClickable(true);
        // A touch on the anchor closes an open popup; returning false leaves the anchor's own
        // touch and click handling to run.
        anchor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        popupWindow.setAnimationStyle(R.style.MenuPopAnim);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void showAsDropDown(View anchor) {
        // Fetches again before showing so the marks match the server for the stored range.
        getSignDate();
        anchor.setClickable(true);
        anchor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setAnimationStyle(R.style.MenuPopAnim);
        popupWindow.showAsDropDown(anchor);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 本月第一天
     * @param year
     * @param month
     * @return
     */
    public static String getSupportBeginDayofMonth(int year, int month) {
        // The 1-based month is used as a 0-based Calendar month, giving day 1 of the next month,
        // and then steps back one day; for month 3 that is day 1 of the fourth month, minus one
        // day gives the last day of month 3, and setting day 1 gives the first day of month 3 at
        // 00:00:00.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        // Stepping back one day lands in the month that was asked for, so setting day 1 afterwards
        // stays in that month.
        cal.add(Calendar.DAY_OF_MONTH, -1);

        Date date2 = cal.getTime();

        //月份设置为1号
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return DateTimeUtils.parseString(cal.getTime(), DateTimeUtils.FORMAT_SHORT);
    }

    /**
     * 本月最后一天
     * @param year
     * @param month
     * @return
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        // Same shift as the begin helper, without resetting to day 1: for month 12, Calendar.MONTH
        // 12 rolls over to January of the next year, and minus one day gives December 31 at
        // 23:59:59.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DAY_OF_MONTH, -1);

        return DateTimeUtils.parseString(cal.getTime(), DateTimeUtils.FORMAT_SHORT);
    }

    /**
     * 选中日期
     */

    public class SelectDayDecorator implements DayViewDecorator {

        /**
         * Null until the first tap, so no day is highlighted at first; matching uses CalendarDay
         * equality.
         */
        private CalendarDay date;

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            //重新自定义背景
            view.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_main_calendar_selected));
        }

        public void setSelectedDay(CalendarDay dates) {
            this.date = dates;
        }

    }

    /**
     * 签到日期
     */
    public class EventDecorator implements DayViewDecorator {

        /**
         * Starts empty, so nothing is marked until a fetch succeeds; the setter copies the given
         * collection into a new set.
         */
        private HashSet<CalendarDay> dates = new HashSet<>();

        public void setEventDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<CalendarDay>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates != null && dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // The icon bitmap is decoded again on each call.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_main_signed);
            view.addSpan(new SignSpan(bitmap));
        }
    }

    /*****
     * 设置当天的特殊背景
     ******/

    public class JinDecorator implements DayViewDecorator {

        /**
         * 设置是否绘制
         * @param day The date in question
         * @return
         */
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Checked for every visible day, and each call reads the system clock again.
            if (isToday(day)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void decorate(DayViewFacade view) {
            //自定义单日文本颜色
            view.addSpan(new ForegroundColorSpan(Color.parseColor("#4F91FF")));
            // Today gets blue text and its own background drawable.
            view.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_main_calendar_today));
        }
    }
}
