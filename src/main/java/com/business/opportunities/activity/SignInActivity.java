/*
 * Shows a month calendar of sign-in days, the sign-in records for a chosen day, and a one-tap
 * button to sign in for today. At creation the views are set up with today selected and today's
 * records are requested, then all sign dates are fetched to mark each day as fully or not fully
 * signed. Picking a date moves the selection decorator and reloads that day's records. Each record
 * response is stored in signRecordEntity, and for today it decides whether the button is shown and
 * enabled. A successful sign-in reloads today's records so the button state is worked out again.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.SignInAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.SignEntity;
import com.business.opportunities.entity.SignRecordEntity;
import com.business.opportunities.myapplication.MyApplication;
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
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

/**
 * Registers itself as the click listener for btn_signin. The three inner decorators read resources
 * through this activity's getResources.
 */
public class SignInActivity extends BaseEyeActivity implements View.OnClickListener {
    MaterialCalendarView mycalendar;
    TextView tv_current_time;
    ImageView iv_nosignin;
    RecyclerView recyc_signin;
    LinearLayout ll_sign;
    TextView tv_bg_month;
    TextView btn_signin;
    /**
     * One shared LayoutParams object, re-margined and reapplied to recyc_signin on every date
     * pick.
     */
    LinearLayout.LayoutParams recycparams;
    private LinearLayoutManager linearLayoutManager;
    private SignInAdapter signInAdapter;

    /**
     * These three formatters split a time into year, month and day strings. Callers pass them
     * through Integer.parseInt, so "03" becomes 3.
     */
    SimpleDateFormat simpleDateFormat1;
    SimpleDateFormat simpleDateFormat2;
    SimpleDateFormat simpleDateFormat3;
    OneDayDecorator oneDayDecorator;
    TwoDayDecorator twoDayDecorator;
    /**
     * Holds the current selection decorator so it can be removed before a new one is added.
     */
    SelectDayDecorator selectDayDecorator;
    /**
     * The last record-list response. onClick reads it, so it reflects whichever date was loaded
     * most recently.
     */
    SignRecordEntity signRecordEntity;
    /**
     * Filled by onClick from the record whose time window contains now.
     */
    int getsignDateId=0;
    int getsignTimeId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        // Paired with closeactivity in onDestroy.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initview();
        // Runs after initview, which has already requested today's records, so the two responses
        // can arrive in either order.
        GetSignDate();
    }

    private void initview() {
        mycalendar = findViewById(R.id.mycalendar);
        tv_current_time = findViewById(R.id.tv_current_time);
        tv_bg_month = findViewById(R.id.tv_bg_month);
        iv_nosignin = findViewById(R.id.iv_nosignin);
        recyc_signin = findViewById(R.id.recyc_signin);
        ll_sign = findViewById(R.id.ll_sign);
        btn_signin = findViewById(R.id.btn_signin);
        recycparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        simpleDateFormat1 = new SimpleDateFormat("yyyy");
        simpleDateFormat2 = new SimpleDateFormat("MM");
        simpleDateFormat3 = new SimpleDateFormat("dd");
        Date currenttime = new Date(System.currentTimeMillis());
        // parseInt drops the leading zero, so month "03" shows as "3".
        tv_bg_month.setText(Integer.parseInt(simpleDateFormat2.format(currenttime)) + "");
        tv_current_time.setText("今日 " + Integer.parseInt(simpleDateFormat2.format(currenttime)) + "月" + Integer.parseInt(simpleDateFormat3.format(currenttime)) + "日");

        mycalendar.setSelectionColor(1);
        mycalendar.setTileHeight(PUtil.px2dip(this, 300));

        mycalendar.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // Builds the header as year + 年 + month + 月, with the month unpadded.
                return day.getYear() + "年" + day.getMonth() + "月";
            }
        });
        // Builds today's CalendarDay from the formatted parts, so the calendar opens with today
        // marked as selected.
        CalendarDay calendarDay = CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(currenttime)), Integer.parseInt(simpleDateFormat2.format(currenttime)), Integer.parseInt(simpleDateFormat3.format(currenttime)));
        selectDayDecorator = new SelectDayDecorator(calendarDay);

        mycalendar.addDecorator(selectDayDecorator);

        mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                Log.i("Dev", "日历选择: ");
                // The old decorator is removed first so that only one day at a time carries the
                // selection style.
                mycalendar.removeDecorator(selectDayDecorator);
                selectDayDecorator = new SelectDayDecorator(date);
                mycalendar.addDecorator(selectDayDecorator);
                try {
                    // Zero-pads month and day for IsToday, so month 3 and day 5 become "03" and
                    // "05" in a slash-separated string.
                    String month = date.getMonth() + "", day = date.getDay() + "";
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    if (day.length() == 1) {
                        day = "0" + day;
                    }

                    // IsToday can throw ParseException. The catch then leaves the margins
                    // unchanged, but the records are still loaded below.
                    if (DataUtils.IsToday(date.getYear() + "/" + month + "/" + day)) {
                        Log.i("Dev", "onDateSelected: 是否是今天");
                        // Today gets a 60dp bottom margin instead of 10dp, matching the only case
                        // in which ll_sign can be shown.
                        recycparams.setMargins(0, PUtil.dip2px(SignInActivity.this, 10), 0, PUtil.dip2px(SignInActivity.this, 60));
                        recyc_signin.setLayoutParams(recycparams);

                    } else {
                        recycparams.setMargins(0, PUtil.dip2px(SignInActivity.this, 10), 0, PUtil.dip2px(SignInActivity.this, 10));
                        recyc_signin.setLayoutParams(recycparams);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Unlike the IsToday check, this string is dash-separated and unpadded, the same
                // format that initview and SignCourse send.
                GetSignRecordList(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
            }
        });
        mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // The big month label follows calendar paging, not the selected date.
                tv_bg_month.setText(date.getMonth() + "");
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signInAdapter = new SignInAdapter(this);
        recyc_signin.setLayoutManager(linearLayoutManager);
        recyc_signin.setAdapter(signInAdapter);

        btn_signin.setOnClickListener(this);

        // Loads today's records as "year-month-day" without zero-padding.
        GetSignRecordList(Integer.parseInt(simpleDateFormat1.format(currenttime)) + "-" + Integer.parseInt(simpleDateFormat2.format(currenttime)) + "-" + Integer.parseInt(simpleDateFormat3.format(currenttime)));

    }

    /**
     * Fetches every sign date and builds the two day-status decorators. It does nothing when the
     * list is null or empty.
     */
    private void GetSignDate() {
        EasyHttp.get("/api/common/teacherSignDate")
                .execute(new ExSimpleCallBack<SignEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "onSuccess:获取签到日期error " + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(SignEntity signEntity) {
                        if (signEntity.getData() != null && signEntity.getData().size() > 0) {
                            HashSet<CalendarDay> hset = new HashSet<CalendarDay>();
                            HashSet<CalendarDay> hset2 = new HashSet<CalendarDay>();

                            for (int i = 0; i < signEntity.getData().size(); i++) {
                                // The date is epoch milliseconds; DateFormat.format accepts a
                                // Number and treats it as millis.
                                long currenttime = signEntity.getData().get(i).getDate();
                                // Days with sign 1 get the all-signed style, and every other value
                                // gets the not-all-signed style. A day repeated in the data
                                // collapses to one entry in its HashSet.
                                if (signEntity.getData().get(i).getSign() == 1) {
                                    hset.add(CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(currenttime)),
                                            Integer.parseInt(simpleDateFormat2.format(currenttime)),
                                            Integer.parseInt(simpleDateFormat3.format(currenttime))));
                                } else {
                                    hset2.add(CalendarDay.from(Integer.parseInt(simpleDateFormat1.format(currenttime)),
                                            Integer.parseInt(simpleDateFormat2.format(currenttime)),
                                            Integer.parseInt(simpleDateFormat3.format(currenttime))));
                                }
                            }
                            oneDayDecorator = new OneDayDecorator(hset);
                            twoDayDecorator = new TwoDayDecorator(hset2);

                            // An empty set is never added as a decorator.
                            if (oneDayDecorator != null && oneDayDecorator.dates != null && !oneDayDecorator.dates.isEmpty()) {
                                mycalendar.addDecorator(oneDayDecorator);
                            }
                            if (twoDayDecorator != null && twoDayDecorator.dates != null && !twoDayDecorator.dates.isEmpty()) {
                                mycalendar.addDecorator(twoDayDecorator);
                            }
                            // Removing and re-adding the selection decorator registers it after
                            // the status decorators, so its style is applied last on a selected
                            // day that also has a status.
                            mycalendar.removeDecorator(selectDayDecorator);
                            mycalendar.addDecorator(selectDayDecorator);

                        }
                    }
                });
    }

    /**
     * Loads the records for one date string and updates the list, the empty image and the sign-in
     * button from the result.
     */
    private void GetSignRecordList(String getsignDate) {
        Log.i("Dev", "onSuccess:获取签到记录列表日期 " + getsignDate);
        EasyHttp.get("/api/common/signRecordByDate")
                .params("signDate", getsignDate)
                .execute(new ExSimpleCallBack<SignRecordEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.i("Dev", "onSuccess:获取签到记录列表error " + e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(SignRecordEntity signRecordEntity1) {
                        // Saved before the null check, so a null-data response also replaces the
                        // previous one.
                        signRecordEntity=signRecordEntity1;
                        if (signRecordEntity1.getData() != null && signRecordEntity1.getData().size() > 0) {
                            iv_nosignin.setVisibility(View.GONE);
                            //是否是今天

                            try {
                                // The button bar is shown only when the requested date is today. A
                                // ParseException leaves ll_sign and the button as they were.
                                if (DataUtils.IsToday(getsignDate)) {
                                    boolean canclick = false;
                                    for (int i = 0; i < signRecordEntity1.getData().size(); i++) {
                                        // A record counts as open when signDate plus timeStart
                                        // plus 28800000 is below now and signDate plus timeEnd
                                        // plus 28800000 is above it, both strictly. For example,
                                        // timeStart 3600000 and timeEnd 7200000 give the window
                                        // (signDate+32400000, signDate+36000000). One open record
                                        // with isSign 0 is enough to enable the button.
                                        if (System.currentTimeMillis() < signRecordEntity1.getData().get(i).getTimeEnd() + signRecordEntity1.getData().get(i).getSignDate() + 28800000 &&
                                                System.currentTimeMillis() > signRecordEntity1.getData().get(i).getTimeStart() + signRecordEntity1.getData().get(i).getSignDate() + 28800000) {
                                            if (signRecordEntity1.getData().get(i).getIsSign() == 0) {
                                                canclick = true;
                                            }
                                        }
                                    }
                                    if (canclick) {
                                        btn_signin.setText("一 键 签 到");
                                        btn_signin.setBackgroundResource(R.drawable.bg_signin_on);
                                        btn_signin.setEnabled(true);
                                    } else {
                                        btn_signin.setText("无 需 签 到");
                                        btn_signin.setBackgroundResource(R.drawable.bg_sign_off);
                                        btn_signin.setEnabled(false);
                                    }
                                    ll_sign.setVisibility(View.VISIBLE);
                                } else {
                                    ll_sign.setVisibility(View.GONE);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // With no records, the button is disabled and hidden and the
                            // placeholder image is shown.
                            iv_nosignin.setVisibility(View.VISIBLE);
                            btn_signin.setText("无 需 签 到");
                            btn_signin.setBackgroundResource(R.drawable.bg_sign_off);
                            btn_signin.setEnabled(false);
                            ll_sign.setVisibility(View.GONE);
                        }

                        // Called on every success, so the adapter receives the date and the data
                        // even when the list is empty or null.
                        signInAdapter.setchoosedate(getsignDate);
                        signInAdapter.setDatas(signRecordEntity1.getData());
                    }
                });
    }

    /**
     * Calls the sign-all endpoint with no parameters. On success it shows a toast and reloads
     * today's records, which recomputes the button. The calendar decorations are not refetched.
     */
    public void SignCourse() {
        EasyHttp.get("/api/common/userAllSign")
                .execute(new ExSimpleCallBack<Object>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // ToastMySystem is used here in place of the platform Toast, with the same
                        // arguments.
                        ToastMySystem.makeText(SignInActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                        Date currenttime = new Date(System.currentTimeMillis());
                        GetSignRecordList(Integer.parseInt(simpleDateFormat1.format(currenttime)) + "-" + Integer.parseInt(simpleDateFormat2.format(currenttime)) + "-" + Integer.parseInt(simpleDateFormat3.format(currenttime)));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_signin:
                // Scans the stored records with the same window test used in GetSignRecordList. A
                // later match overwrites an earlier one, so the last open record's ids win.
                for (int i = 0; i < signRecordEntity.getData().size(); i++) {
                    if (System.currentTimeMillis() < signRecordEntity.getData().get(i).getTimeEnd() + signRecordEntity.getData().get(i).getSignDate() + 28800000 &&
                            System.currentTimeMillis() > signRecordEntity.getData().get(i).getTimeStart() + signRecordEntity.getData().get(i).getSignDate() + 28800000) {
                        getsignDateId=signRecordEntity.getData().get(i).getSignDateId();
                        getsignTimeId=signRecordEntity.getData().get(i).getSignTimeId();
                    }
                }
                // Runs whether or not any record matched.
                SignCourse();
                break;
        }
    }

    /**
     * 全部已签到日期的样式
     */
    public class OneDayDecorator implements DayViewDecorator {
        /**
         * Days whose sign value was 1 in GetSignDate.
         */
        private HashSet<CalendarDay> dates;

        public OneDayDecorator(Collection<CalendarDay> dates) {
            // Copies the given collection, so later changes to the caller's set do not affect this
            // decorator.
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // CalendarDay equality decides the match, so only exact year, month and day hits are
            // styled.
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_signin_allsign));
            // White text on the all-signed background. TwoDayDecorator sets only the background
            // and keeps the default text color.
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
        }
    }

    /**
     * 未全部签到日期的样式
     */
    public class TwoDayDecorator implements DayViewDecorator {

        /**
         * Days whose sign value was not 1.
         */
        private HashSet<CalendarDay> dates;

        public TwoDayDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_signin_noallsign));
        }
    }

    /**
     * 选中日期的样式
     */
    public class SelectDayDecorator implements DayViewDecorator {
        /**
         * May be null, in which case no day is decorated.
         */
        private CalendarDay date;

        public SelectDayDecorator(CalendarDay date) {
            this.date = date;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Checks date for null first, so a decorator built with null styles nothing.
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_signin_select));
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from MyApplication before the base class tears down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
