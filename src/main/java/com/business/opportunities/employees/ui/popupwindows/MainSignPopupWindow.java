/*
 * Wraps a PopupWindow holding a calendar that marks the days the user has signed in, highlights
 * today and the chosen day, and shows the current run of consecutive sign-ins. init inflates the
 * view, wires the month listener and three decorators, then fetches the sign-in timestamps. The
 * response fills the day sets handed to the decorators, updates the run count and reports whether
 * today is signed. Tapping a day updates the decorators, passes the day to SelectDateListener with
 * whether it is signed and whether it is today, and closes the popup.
 */
package com.business.opportunities.employees.ui.popupwindows;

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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.SignEntity;
import com.business.opportunities.employees.entity.SignSpan;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * 功能简介：签到记录弹框封装类
 * 传入参数：  Context
 */
public class MainSignPopupWindow implements OnDateSelectedListener {

    /**
     * Built once in init and reused by each show method and by getPopupWindow.
     */
    private PopupWindow popupWindow;
    private MaterialCalendarView mycalendar;
    private LayoutInflater layoutInflater;
    private TextView tv_lianxu_day;

    /**
     * Bounds of the displayed month, recomputed whenever the month changes.
     */
    private String beginTime, endTime;
    /**
     * 获取日历插件年月日
     **/
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
    private SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd");
    private SelectDayDecorator selectDayDecorator;
    /**
     * calendarDays and signDays receive the same days in each response; each decorator gets its
     * own copy of one of them.
     */
    private HashSet<CalendarDay> calendarDays = new HashSet<>();
    private HashSet<CalendarDay> signDays = new HashSet<>();
    private EventDecorator eventDecorator;
    private JinDecorator jinDecorator;
    private Activity mContext;
    private SelectDateListener selectDateListener;
    /**
     * Only ever set to true, by a response that contains a timestamp from today or a later day; a
     * later response does not clear it.
     */
    private boolean isSignToday = false;
    /**
     * Sign-in times in seconds, in response order; entries are appended for each response and read
     * by setLianxu.
     */
    private List<Long> signTimes = new ArrayList<>();

    public void setSelectDateListener(SelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    /**
     * 功能简介：  自定义接口，传参用
     */
    public interface SelectDateListener {
        /**
         * is tells whether the chosen day is a signed day; isToday tells whether it is the current
         * date.
         */
        void select(CalendarDay date, boolean is, boolean isToday);
        /**
         * Called after every successful response, even one with no sign-in data.
         */
        void todaySigned(boolean isToday);
    }

    /**
     * 构造函数
     *
     * @param context
     */
    public MainSignPopupWindow(Context context) {
        // The context must be an Activity: it is cast here, and the request callbacks and the
        // decorators use it.
        mContext = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * 方法简介： 初始化
     */
    private void init() {

        View view = layoutInflater.inflate(R.layout.employees_popup_sign_main, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // Focusable and outside-touchable with a background set, so a touch outside the content
        // dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // 日历控件
        mycalendar = view.findViewById(R.id.calendarView);
        tv_lianxu_day = view.findViewById(R.id.tv_lianxu_day);

        // Titles read as year, 年, month, 月 with CalendarDay's month used as is, e.g. month 3 gives
        // 2024年3月.
        mycalendar.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                String year = day.getYear() + "";
                String week = day.getMonth() + "";
                return year + "年" + week + "月";
            }
        });
        // Each month change recomputes the month range and fetches the sign-in data again.
        mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                int year = date.getYear();
                int month = date.getMonth();

                // 日历显示的月份
                beginTime = getSupportBeginDayofMonth(year, month);
                endTime = getSupportEndDayofMonth(year, month);

                getSignDate();
            }
        });
        long time = System.currentTimeMillis();
        String nowYear = DateTimeUtils.getDateToString(time, "yyyy");
        String nowMonth = DateTimeUtils.getDateToString(time, "MM");
        // The initial range comes from the current year and the 'MM' month string, which is
        // 1-based, matching what the two helpers expect.
        beginTime = getSupportBeginDayofMonth(Integer.parseInt(nowYear), Integer.parseInt(nowMonth));
        endTime = getSupportEndDayofMonth(Integer.parseInt(nowYear), Integer.parseInt(nowMonth));

        mycalendar.setTileWidth(-1);
        // The popup itself handles day taps, through onDateSelected.
        mycalendar.setOnDateChangedListener(this);
        // 被选中日期
        selectDayDecorator = new SelectDayDecorator();
        // 签到日期
        eventDecorator = new EventDecorator();
        // 当前日期
        jinDecorator = new JinDecorator();
        mycalendar.addDecorators(selectDayDecorator, eventDecorator, jinDecorator);

        // The decorators must already exist here, because the response writes into eventDecorator
        // and selectDayDecorator.
        getSignDate();
    }

    /**
     * 功能简介：   获取签到数据
     */
    public void getSignDate() {

        // Requests all sign-in timestamps in milliseconds. The callback runs asynchronously, so
        // the marks and the run count can appear after the popup is already showing.
        EasyHttp.get("/api/score/listAllSignIn")
                .params("projectid", "40")
                .execute(new ExSimpleCallBack<SignEntity>(mContext) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.i("SignDebug", "onSuccess:获取签到日期error " + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(SignEntity entity) {
                        // Both sets are cleared first so days from an earlier response do not
                        // linger; a null or empty list leaves them empty without refreshing the
                        // decorators.
                        calendarDays.clear();
                        signDays.clear();
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            List<Long> list = entity.getData();
                            for (int i = 0; i < list.size(); i++) {
                                long date = list.get(i);
                                // Stored in seconds; setLianxu compares entries by calendar day.
                                signTimes.add(date / 1000);//签到时间戳，精确到秒

                                // Each timestamp becomes a CalendarDay from its year, month and
                                // day in the device's time zone, so several sign-ins on one day
                                // collapse into one set entry.
                                CalendarDay day = CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(date)),
                                        Integer.parseInt(simpleDateFormat2.format(date)),
                                        Integer.parseInt(simpleDateFormat3.format(date)));
                                calendarDays.add(day);
                                signDays.add(day);
                                //判断今天是否签到
                                try {
                                    if (!isSignToday && handleDate(date)) {
                                        isSignToday = true;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            eventDecorator.setEventDecorator(calendarDays);
                            selectDayDecorator.setSignDayDecorator(signDays);
                            // Makes the calendar re-run its decorators, since they now hold the
                            // new sets.
                            mycalendar.invalidateDecorators();

                            setLianxu();
                        }
                        if (selectDateListener != null) {
                            selectDateListener.todaySigned(isSignToday);
                        }
                    }

                });

    }

    /**
     * Returns true when dateTime falls on today or a later day. Both dates are cut to midnight by
     * formatting and reparsing as yyyy/MM/dd, and then the gap in whole days is taken. For
     * example, a sign-in from yesterday gives 1 and false, and one from today gives 0 and true.
     */
    public static boolean handleDate(long dateTime) throws ParseException {
        boolean isSignToday = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date today = new Date(dateTime);
        String todayS = sdf.format(today);

        //集合中的时间
        Date server = sdf.parse(todayS);
        Date local = sdf.parse(sdf.format(new Date()));

        Long between_days = (local.getTime() - server.getTime()) / (1000 * 3600 * 24);

        int between_dayss = between_days.intValue();

        if (between_dayss < 1) {
            isSignToday = true;
        }

        return isSignToday;
    }

    //计算连续签到的天数
    private void setLianxu() {
        if (signTimes == null || signTimes.size() == 0) {
            tv_lianxu_day.setText("0");
            return;
        }
        // num starts at 1 for the newest entry itself; e.g. entries on the 3rd, 5th, 6th and 7th
        // give 3, because the 7th, 6th and 5th count and the gap to the 3rd stops the walk.
        int num = 1;
        // A run whose newest entry is older than yesterday is no longer current.
        if (DateTimeUtils.daysBetween(signTimes.get(signTimes.size() - 1), System.currentTimeMillis()) > 1) {
            tv_lianxu_day.setText("0");
            return;
        }
        // Walks backwards from the last entry and counts while each entry falls on the calendar day
        // after its predecessor, so the list must be ascending. A repeated day or any gap ends the
        // count.
        for (int i = signTimes.size() - 1; i > 0; i--) {
            LLog.w("signTimes.get(i):  " + signTimes.get(i));
            LLog.w("signTimes.get(i - 1):  " + signTimes.get(i - 1));
            if (DateTimeUtils.daysBetween(signTimes.get(i - 1), signTimes.get(i) * 1000) == 1) {
                num += 1;
            } else {
                break;
            }
        }
        tv_lianxu_day.setText(num + "");
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Both decorators learn the selected day: SelectDayDecorator draws it, and EventDecorator
        // skips it so that its normal sign mark does not stack on the selected style.
        selectDayDecorator.setSelectedDay(date);
        eventDecorator.setSelectedDay(date);
        mycalendar.invalidateDecorators();

        if (selectDateListener != null) {
            selectDayDecorator.setSelectedDay(date);
        }
        // is comes from eventDecorator's day set, so it is true only for days in the last
        // response.
        if (selectDateListener != null) {
            if (eventDecorator == null) {
                this.selectDateListener.select(date, false, isToday(date));
            } else {
                this.selectDateListener.select(date, eventDecorator.getDates().contains(date),
                        isToday(date));
            }
        }

        // Every tap closes the popup, after the listener has been told.
        popupWindow.dismiss();
    }

    /**
     * 方法简介：获取当前日期
     *
     * @return {@link CalendarDay}
     */
    public CalendarDay getToday() {
        // Splits the current time into year, month and day with the three formatters; the 'MM'
        // month is 1-based.
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        return CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(date)),
                Integer.parseInt(simpleDateFormat2.format(date)),
                Integer.parseInt(simpleDateFormat3.format(date)));
    }

    /**
     * 签到日期装饰器
     */
    public class EventDecorator implements DayViewDecorator {
        /**
         * Signed days from the last response; setEventDecorator replaces them rather than merging.
         */
        private HashSet<CalendarDay> dates = new HashSet<>();
        private CalendarDay date;

        public HashSet<CalendarDay> getDates() {
            return dates;
        }

        public void setEventDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<CalendarDay>(dates);
        }

        public void setSelectedDay(CalendarDay date) {
            this.date = date;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            if (dates == null) {
                return false;
            }
            // The selected signed day is left to SelectDayDecorator, which draws its own icon on
            // it.
            if (dates.contains(day) && day.equals(date)) {
                return false;
            }
            return dates.contains(day);

        }

        @Override
        public void decorate(DayViewFacade view) {
            // Decodes the icon again each time a signed day is decorated.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_main_signed);
            view.addSpan(new SignSpan(bitmap));
        }
    }

    private boolean isToday(CalendarDay date) {
        LocalDate localDate = date.getDate();
        long time = System.currentTimeMillis();
        Date nowdate = new Date(time);
        // LocalDate's text form is yyyy-MM-dd, so this branch compares today's date, formatted the
        // same way and parsed back, with the cell's date; 0 means the same day.
        if (date.getDate().toString().contains("-")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(nowdate);
            LocalDate now = LocalDate.parse(format);
            int compareTo = now.compareTo(localDate);
            if (compareTo == 0) {//等于0，是今天；大于0，日期是今天之后；小于0，日期是今天之前。
                return true;
            } else {
                return false;
            }
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            String format = simpleDateFormat.format(nowdate);
            LocalDate now = LocalDate.parse(format);
            int compareTo = now.compareTo(localDate);
            if (compareTo == 0) {//等于0，是今天；大于0，日期是今天之后；小于0，日期是今天之前。
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 今日日期装饰器
     */
    public class JinDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Today's cell gets blue text and the today background in decorate.
            if (isToday(day)) {
                return true;
            }

            return false;
        }

        @Override
        public void decorate(DayViewFacade view) {
            int color = Color.parseColor("#4F91FF");
            view.addSpan(new ForegroundColorSpan(color));
            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_main_calendar_today));
        }
    }

    /**
     * 选中日期装饰器
     */
    public class SelectDayDecorator implements DayViewDecorator {
        private CalendarDay date;
        private HashSet<CalendarDay> dates = new HashSet<>();

        public void setSignDayDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<CalendarDay>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Only the selected day is decorated, and no day is until one has been tapped.
            if (date == null || dates == null) {
                return false;
            }
            return day.equals(date);

        }

        @Override
        public void decorate(DayViewFacade view) {
            Log.d("执行", "============" + dates.toString());
            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_main_calendar_selected));

            // The white tick is added only when the selected day is a signed day; an unsigned
            // selection gets just the background.
            if (dates != null && date != null) {
                if (dates.contains(date)) {
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_right_white);
                    view.addSpan(new SignSpan(bitmap));
                }
            }
        }

        public void setSelectedDay(CalendarDay date) {
            this.date = date;
        }
    }

//    ---------------------------------显示隐藏--------------------------------------------

    /**
     * 功能简介：  居中显示
     *
     * @param parent
     */
    public void showCenter(View parent, Activity mContext) {
        // The anchor is made clickable, and any touch on it dismisses a showing popup; returning
        // false lets the anchor handle the touch as usual.
        parent.setClickable(true);
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setAnimationStyle(R.style.MenuPopAnim);
        // Shown at the centre of the given activity's decor view; that parameter shadows the field
        // of the same name.
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * 功能简介：  显示
     *
     * @param parent
     */
    public void showAsDropDown(View parent) {
        // Same dismiss-on-touch wiring as showCenter.
        parent.setClickable(true);
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setAnimationStyle(R.style.MenuPopAnim);
        popupWindow.showAsDropDown(parent);
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 得到指定月的第一天
     */
    public static String getSupportBeginDayofMonth(int year, int month) {
        // Takes a 1-based month. Setting it as Calendar's 0-based MONTH lands on the next month's
        // first day; stepping back one day and then to day 1 gives the first of the wanted month.
        // For example, (2024, 3) sets April 1, steps to March 31 and then to March 1. Month 12
        // rolls over to January 1 of the next year and still ends on December 1.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DATE, -1);
        // 先重新计算日期字段，再回到当月第一天
        cal.getTime();
        cal.set(Calendar.DATE, 1);
        return DateTimeUtils.parseString(cal.getTime(), DateTimeUtils.FORMAT_SHORT);
    }

    /**
     * 得到指定月的最后一天
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        // Uses the same shift for the last day: (2024, 2) sets March 1 23:59:59, and stepping back
        // one day gives February 29, so leap years come out right.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DATE, -1);
        return DateTimeUtils.parseString(cal.getTime(), DateTimeUtils.FORMAT_SHORT);
    }
}
