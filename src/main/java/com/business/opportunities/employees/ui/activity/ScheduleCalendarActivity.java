/*
 * Shows a month calendar that marks the days having classes, and opens a day's class list when a
 * marked day is tapped. The shown year and month live in getyear and getmonth. Each month change
 * reported by the calendar updates them and calls getScheduleCalendar, which fetches that month
 * and adds a before/after mark for every day with at least one class. The arrow buttons stay
 * disabled while a request is in flight and are re-enabled in both its success and error
 * callbacks. Past, future and today are told apart by comparing timestamps against today's local
 * midnight.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.ScheduleCalendarEntity;
import com.business.opportunities.employees.utils.LLog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 课程日历
 */
public class ScheduleCalendarActivity extends AppCompatActivity {
    TextView tv_monthtext;
    ImageView iv_backmouth, iv_forwordmouth;
    CalendarView calendarView;
    Calendar getcalendar;
    /**
     * Year and 1-based month currently shown. They build both the header text and the dateMonth
     * query parameter.
     */
    int getyear, getmonth;
    /**
     * Tells ScheduleCalendarClassActivity which list to show: 0 for a day before today, 1 for a
     * later day, 2 for today.
     */
    int showlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulecalendar);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#f6f6f6"));
        initview();
        getScheduleCalendar();
    }

    private void initview() {
        tv_monthtext = findViewById(R.id.tv_monthtext);
        iv_backmouth = findViewById(R.id.iv_backmouth);
        iv_forwordmouth = findViewById(R.id.iv_forwordmouth);
        calendarView = findViewById(R.id.calendarView);
        getcalendar = Calendar.getInstance();
        getyear = getcalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month the calendar view
        // reports in onMonthChange.
        getmonth = getcalendar.get(Calendar.MONTH) + 1;
        tv_monthtext.setText(getyear + "年" + getmonth + "月");
        calendarView.setWeekStarWithMon();
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The arrows stay disabled until getScheduleCalendar's callback re-enables them,
                // so further month jumps wait for the current fetch.
                iv_backmouth.setEnabled(false);
                iv_forwordmouth.setEnabled(false);
                getyear = year;
                getmonth = month;
                tv_monthtext.setText(getyear + "年" + getmonth + "月");
                getScheduleCalendar();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only clicks on days that carry a mark open the class list. Marks are added only
                // by getScheduleCalendar.
                if (calendar.hasScheme()) {
                    if (isClick) { //是否触发回调事件
                        //参数calendar 代表 点击的日期Calendar 对象 点击状态
                        String str = calendar.getYear() + "/" + calendar.getMonth() + "/" + calendar.getDay();
                        // The string parses to local midnight of the tapped day, so any earlier
                        // day falls below today's midnight and gets 0. Today needs the separate
                        // check below to get 2.
                        if (getStringToDate(str) < getZeroClockTimestamp()) {
                            showlist = 0;
                        } else {
                            showlist = 1;
                        }
                        if (calendar.isCurrentDay()) { //是否是今天
                            showlist = 2;
                        }
                        Log.i("Dev", "点击事件触发: " + isClick);
                        // The date is passed as "year/month/day" with unpadded numbers, the same
                        // form getStringToDate parses.
                        startActivity(new Intent(ScheduleCalendarActivity.this, ScheduleCalendarClassActivity.class)
                                .putExtra("datestr", calendar.getYear() + "/" + calendar.getMonth() + "/" + calendar.getDay())
                                .putExtra("showlist", showlist));
                    }
                }
            }
        });
        iv_backmouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows are disabled first, as in onMonthChange, so a second tap cannot
                // scroll again before the fetch finishes.
                iv_backmouth.setEnabled(false);
                iv_forwordmouth.setEnabled(false);
                calendarView.scrollToPre();
            }
        });
        iv_forwordmouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_backmouth.setEnabled(false);
                iv_forwordmouth.setEnabled(false);
                calendarView.scrollToNext();
            }
        });
    }

    private void getScheduleCalendar() {
        // The month is sent unpadded, so month 3 gives dateMonth=<year>-3. type=1 is fixed.
        EasyHttp.get("/api/course/tv/getCalendar?dateMonth=" + getyear + "-" + getmonth + "&type=1")
                .execute(new ExSimpleCallBack<ScheduleCalendarEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // The arrows are re-enabled on failure too; otherwise a failed fetch would
                        // leave month navigation locked.
                        iv_backmouth.setEnabled(true);
                        iv_forwordmouth.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(ScheduleCalendarEntity response) {

                        LLog.w("CourseByIdWaresEntity response: " + new Gson().toJson(response));
                        iv_backmouth.setEnabled(true);
                        iv_forwordmouth.setEnabled(true);
                        // Entries with classCount 0 get no mark, so tapping those days does
                        // nothing.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getClassCount() > 0) {
                                    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                                    calendar.setYear(response.getData().get(i).getSYear());
                                    calendar.setMonth(response.getData().get(i).getSMonth());
                                    calendar.setDay(response.getData().get(i).getSDay());
                                    Log.i("Dev", "response.getData().get(i).getDateTs(): " + response.getData().get(i).getDateTs());
                                    Log.i("Dev", "getZeroClockTimestamp(): " + getZeroClockTimestamp());
                                    Log.i("Dev", "前后: " + (response.getData().get(i).getDateTs() < getZeroClockTimestamp()));

                                    // The scheme text records whether the day starts before
                                    // today's local midnight. Today and later days get "after".
                                    if (response.getData().get(i).getDateTs() < getZeroClockTimestamp()) {
                                        calendar.setScheme("before");
                                    } else {
                                        calendar.setScheme("after");
                                    }
                                    // The class count itself is passed as the scheme colour value.
                                    calendar.setSchemeColor(response.getData().get(i).getClassCount());
                                    // Each fetched month adds its marked days to those the view
                                    // already holds.
                                    calendarView.addSchemeDate(calendar);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 获取零点的时间戳
     */
    public static long getZeroClockTimestamp() {
        long currentTime = System.currentTimeMillis();
        // Adding the raw offset turns UTC milliseconds into local wall-clock milliseconds. The
        // remainder modulo one day (86,400,000 ms) is the time elapsed since local midnight. For
        // example, at 10:30 local time in UTC+8 the remainder is 37,800,000, and subtracting it
        // from now gives midnight. The raw offset leaves out daylight-saving shifts.
        long hours = (currentTime + TimeZone.getDefault().getRawOffset()) % (1000 * 60 * 60 * 24);
        return currentTime - hours;//精确到毫秒时间戳
    }



    /*
     * 将时间转换为时间戳
     */
    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        try {

            // SimpleDateFormat is lenient by default, so a single-digit month or day such as "5"
            // still parses. The result is midnight of that day in the default time zone.
            date = sdf.parse(time);
        } catch (ParseException e) {
            // On a parse failure, date keeps its new Date() value, so the current time is returned
            // instead of a day's midnight.
            e.printStackTrace();
        }
        return date.getTime();
    }

}
