/*
 * Shows a sign-in calendar with today's date, the number of consecutive signed days and a sign
 * button. On create, a sign-in history request starts, and either of its callbacks builds the
 * calendar. The success path parses returned timestamps into yyyy.MM.dd dates for the calendar and
 * into the shared signTimes list, and sets isSignIn when one of them falls on today. setLianxu
 * counts a run of consecutive days from signTimes. The sign button sends a sign-in request that
 * marks today and recounts. The month buttons page the calendar and keep a separate month counter
 * in step with it, so they work only after a callback has assigned calendarView.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.example.com.statusbarutil.StatusBarUtil;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.MonthView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignMultiChooseActivity extends BaseEyeActivity {

    private TextView title;
    private CalendarView calendarView;

    @BindView(R.id.tv_sign)
    TextView tv_sign;

    /**
     * Timestamps in seconds, in response order. getSigns fills it, a successful signIn appends
     * today, and setLianxu reads the last entries as the newest.
     */
    private List<Long>  signTimes = new ArrayList<>();
    /**
     * Becomes true when a returned timestamp falls on today or later, or after a successful
     * signIn. Once true, signIn sends no further request.
     */
    private boolean isSignIn = false;
    /**
     * Taken once at construction as year, month and day. It is used for the single-date highlight
     * on the calendar.
     */
    private int [] cDate = CalendarUtil.getCurrentDate();


    @BindView(R.id.tv_current_time)
    TextView tv_current_time;
    @BindView(R.id.tv_lianxu_day)
    TextView tv_lianxu_day;
    @BindView(R.id.tv_bg_month)
    TextView tv_bg_month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_choose);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // calendarView stays null until a callback of this request assigns it. lastMonth and
        // nextMonth check for null and do nothing until then.
        try {
            listAllSignIn();
        } catch (Exception e) {
            e.printStackTrace();
        }

        title = (TextView) findViewById(R.id.title);

        MonthView.CALENDAR_TYP = 1;
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        title.setText(CalendarUtil.getCurrentDate()[0] + "年" + (CalendarUtil.getCurrentDate()[1]) + "月");

        tv_current_time.setText("今日  "+(CalendarUtil.getCurrentDate()[1])+"月"
                +(CalendarUtil.getCurrentDate()[2])+"日  "+getDay_of_week());

        // Tracks the month number shown in tv_bg_month, kept in the range 1 to 12. It is not tied
        // to the calendar's own page and is only moved by lastMonth and nextMonth.
        currentMonth = CalendarUtil.getCurrentDate()[1];

        tv_bg_month.setText(""+currentMonth);

    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to a
     * weekday label. The trailing return covers values outside 1 to 7.
     */
    private String getDay_of_week(){
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int i = c.get(Calendar.DAY_OF_WEEK);
        switch (i)
        {
            case 1:return "周日";
            case 2:return "周一";
            case 3:return "周二";
            case 4:return "周三";
            case 5:return "周四";
            case 6:return "周五";
            case 7:return "周六";
        }
        return "周一";
    }

    /**
     * Takes a View so it can serve as a click handler. The view is ignored and all checks happen
     * in signIn.
     */
    public void sign(View view) {
        signIn();
    }

    /**
     * Wraps from January to December. Example: 1 becomes 0, then 12, then 12 % 12 gives 0, and the
     * second check restores 12. From 5 the result is 4, unchanged by the modulo.
     */
    public void lastMonth(View view) {
        if (calendarView != null) {
            calendarView.lastMonth();
            currentMonth--;
            if(currentMonth == 0){
                currentMonth = 12;
            }
            currentMonth = (currentMonth ) % 12;
            if(currentMonth == 0){
                currentMonth = 12;
            }
            tv_bg_month.setText(""+currentMonth);
        }
    }


    private int currentMonth;
    /**
     * Wraps from December to January. Example: 12 becomes 13, then 1, and 1 % 12 stays 1. From 11
     * the result is 12, the modulo gives 0, and the check turns it back into 12.
     */
    public void nextMonth(View view) {
        if (calendarView != null) {
             calendarView.nextMonth();
             currentMonth++;
            if(currentMonth == 13){
                currentMonth = 1;
            }
            currentMonth = (currentMonth ) % 12;
            if(currentMonth == 0){
                currentMonth = 12;
            }
            tv_bg_month.setText(""+currentMonth);
        }
    }

    /**
     * 获取签到列表
     */
    private void listAllSignIn() {
        // Both callbacks build the calendar with the same date range, starting on the current
        // month. The error path highlights only today. The success path marks every returned sign
        // date and highlights today only if it has not been signed.
        EasyHttp.get("/api/score/listAllSignIn")
                .params("projectid", "40")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        // The initial page is given as year.month, without zero padding, from the
                        // current date.
                        String date = CalendarUtil.getCurrentDate()[0] + "." + CalendarUtil.getCurrentDate()[1];
                        LLog.w("date :  " + date);
                        calendarView = (CalendarView) findViewById(R.id.calendar);
                        calendarView.setStartEndDate("2001.1", "2099.1")
                                .setDisableStartEndDate("2001.1.1", "2099.1.1")
                                .setInitDate(date)
                                .setSingleDate(cDate[0]+"."+cDate[1]+"."+cDate[2]).init();
                        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                            @Override
                            public void onPagerChanged(int[] date) {
                                title.setText(date[0] + "年" + date[1] + "月");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("listAllSignIn:  " + response);
                        Log.i("dev","签到result: "+response);
                        try {

                            String date = CalendarUtil.getCurrentDate()[0] + "." + CalendarUtil.getCurrentDate()[1];
                            LLog.w("date :  " + date);

                            // Must run before the isSignIn check and before setLianxu, because it
                            // sets isSignIn and fills signTimes.
                            List<String> signs = getSigns(response);
                            calendarView = (CalendarView) findViewById(R.id.calendar);
                            // When today is already signed, the button switches to its signed
                            // state and today is not passed as the single date, so only the
                            // multi-date marks show.
                            if (isSignIn) {
                                tv_sign.setText("已签到");
                                tv_sign.setBackground(getResources().getDrawable(R.drawable.cor_5_choose_gray));
                                calendarView.setStartEndDate("2001.1", "2099.1")
                                        .setDisableStartEndDate("2001.1.1", "2099.1.1")
                                        .setInitDate(date)
                                        .setMultiDate(signs)
                                        .init();
                            } else {
                                tv_sign.setText("签到");
                                tv_sign.setBackground(getResources().getDrawable(R.drawable.cor_new_course_green));
                                calendarView.setStartEndDate("2001.1", "2099.1")
                                        .setDisableStartEndDate("2001.1.1", "2099.1.1")
                                        .setInitDate(date)
                                        .setMultiDate(signs)
                                        .setSingleDate(cDate[0]+"."+cDate[1]+"."+cDate[2])
                                        .init();
                            }
                            setLianxu();
                            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                                @Override
                                public void onPagerChanged(int[] date) {
                                    title.setText(date[0] + "年" + date[1] + "月");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


    /**
     * Writes the consecutive-day count to tv_lianxu_day. An empty list shows 0.
     */
    private void setLianxu() {
        if (signTimes == null || signTimes.size() == 0) {
            tv_lianxu_day.setText("0");
            return;
        }
        // Counting starts at 1 for the newest entry itself.
        int lianxu = 1;
        int size = signTimes.size();
        // A run whose newest entry is older than yesterday is no longer current.
        if (DateTimeUtils.daysBetween(signTimes.get(size - 1), System.currentTimeMillis()) > 1) {
            tv_lianxu_day.setText("0");
            return;
        }
        // Walks backwards from the newest entry while each one falls on the calendar day after
        // the previous entry. A repeated day or any gap ends the count.
        for (int i = size - 1; i > 0; i--) {
            LLog.w("signTimes.get(i):  " + String.valueOf(signTimes.get(i)));
            LLog.w("signTimes.get(i - 1):  " + signTimes.get(i - 1));
            if (DateTimeUtils.daysBetween(signTimes.get(i - 1), signTimes.get(i) * 1000) == 1) {
                lianxu++;
            } else {
                break;
            }
        }
        tv_lianxu_day.setText("" + lianxu);
    }


    /**
     * 解析签到时间戳列表，返回 yyyy.MM.dd 格式的日期
     */
    private List<String> getSigns(String response) {
        List<String> signs = new ArrayList<>();
        if (!TextUtils.isEmpty(response)) {
            response = response.replaceAll("\\[", "").replaceAll("]", "");
            if (!TextUtils.isEmpty(response)) {
                String signString[] = response.split(",");
                if (signString.length != 0) {
                    for (String string : signString) {
                        long l = Long.parseLong(string);
                        String day = DateTimeUtils.format(l, "yyyy.MM.dd");
                        // Stored in seconds; setLianxu compares entries by calendar day.
                        signTimes.add(l / 1000);
                        signs.add(day);
                        try {
                            // After one match, the !isSignIn test short-circuits, so handleDate is
                            // skipped for the rest of the entries.
                            if (!isSignIn && handleDate(l)) {
                                isSignIn = true;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return signs;
    }

    /**
     * Only writes a log line.
     */
    public void onClick(View view) {
        LLog.w("xishou dianji shijian");
    }


    /**
     * 添加签到
     */
    private void signIn() {
        // Guards against repeat sign-ins once the history or an earlier request has shown today as
        // signed.
        if (isSignIn) {
            return;
        }
        EasyHttp.get("/api/score/signIn")
                .params("projectid", "40")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("signIn:  " + response);
                        if (calendarView != null) {
                            // Marks the calendar's current date as chosen on the page at
                            // initPosition.
                            calendarView.setChooseDate(calendarView.getCurrentData(), true, calendarView.initPosition);//设置签到
                            // Moving forward then back one month returns the calendar to the page
                            // it was on.
                            calendarView.nextMonth();
                            calendarView.lastMonth();
                            isSignIn = true;
                            tv_sign.setText("已签到");
                            tv_sign.setBackground(getResources().getDrawable(R.drawable.cor_5_choose_gray));

                            try {
                                // Parses today as yyyy/MM/dd into milliseconds at the start of the
                                // day and stores it in seconds. The contains check keeps a second
                                // success from adding the same day twice before the count is
                                // redone.
                                long parseMillis = DateTimeUtils.parseMillis(
                                        CalendarUtil.getCurrentDate()[0] + "/" + CalendarUtil.getCurrentDate()[1] + "/" + CalendarUtil.getCurrentDate()[2], "yyyy/MM/dd");
                                if (!signTimes.contains(parseMillis / 1000)) {
                                    signTimes.add(parseMillis / 1000);
                                }
                                setLianxu();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Formatting both times as yyyy/MM/dd and parsing them back drops the time of day. The gap is
     * then measured in whole days of 86,400,000 ms. Example: a timestamp from earlier today gives
     * 0 and returns true. Yesterday gives 1 and returns false. A future day gives a negative value
     * and returns true.
     */
    public static boolean handleDate(long l) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        //签到日期
        Date date = sdf.parse(sdf.format(new Date(l)));
        //当天
        Date date2 = sdf.parse(sdf.format(new Date()));
        long times = date.getTime();
        long dateString = (date2.getTime() - times) / (24 * 60 * 60 * 1000);
        //判断是否是当天（或之后）
        if (dateString < 1) {
            return true;
        }
        return false;


    }


}
