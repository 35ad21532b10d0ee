/*
 * Hosts an attendance-record web page in a WebView built at runtime and links it to a native
 * date-range popup. The page reaches the activity through the "android" JavaScript interface:
 * callAndroidAttendBack closes the screen, and callAndroidDate pushes a start and an end date.
 * Those dates are split into year, month and day fields, highlighted on two calendars and shown in
 * the popup through the handler. When the user confirms, the chosen days are turned into epoch
 * seconds and checked so that end follows start. They are then sent back to the page through
 * giveDateToJs in milliseconds. onCreate reads the token and domain before initView, and initpop
 * creates the date formats that callAndroidDate relies on.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.customview.LollipopFixedWebView;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowAttendanceDate;
import com.business.opportunities.setting.AppConstant;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.zhouyou.http.EasyHttp;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class H5Attend2Activity extends AppCompatActivity implements View.OnClickListener {


    private FrameLayout fl_lodding;
    private LollipopFixedWebView mywebview;
    private RelativeLayout myframelayout;
    private View mViewBack;
    /**
     * Login token read in onCreate and set as a cookie in initwebview.
     */
    String token ;
    /**
     * Base URL that prefixes the attendance page path.
     */
    String domain;
    private SuperWebViewClient webViewClient;
    private ImageView lefttitle_back;
    PopUpWindowAttendanceDate popUpWindowAttendanceDate;
    private LinearLayout ll_starttime;
    private TextView tv_starttime;
    private LinearLayout ll_endtime;
    private TextView tv_endtime;
    private TextView tv_bg_month;
    private MaterialCalendarView start_mycalendar;
    private MaterialCalendarView end_mycalendar;
    private TextView tv_ensure_date;

    /**
     * Year, month and day formats that split a millisecond time; created in initpop and used by
     * callAndroidDate and the end-tab fallback.
     */
    SimpleDateFormat simpleDateFormat1;
    SimpleDateFormat simpleDateFormat2;
    SimpleDateFormat simpleDateFormat3;
    /**
     * Current start and end selection, all 1 until a calendar tap or callAndroidDate sets them;
     * tv_ensure_date builds a yyyy/MM/dd string from them.
     */
    int start_year = 1;
    int start_month = 1;
    int start_day = 1;
    int end_year = 1;
    int end_month = 1;
    /**
     * Month last shown by each calendar, used for the month label when the tabs switch.
     * show_end_month's -1 means the end calendar has not changed month yet, so the end tab falls
     * back to the month of mycurrenttime.
     */
    int show_start_month=1;
    int show_end_month=-1;
    int end_day = 1;
    /**
     * Time taken once at popup setup, used only for that fallback month.
     */
    long mycurrenttime;
    /**
     * Decorators that currently mark the selected start and end days; they are kept so the
     * previous highlight can be removed before a new one is added.
     */
    AttendancSelectDayDecorator start_selectDayDecorator;
    AttendancSelectDayDecorator end_selectDayDecorator;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_attend2);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        token =  MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        domain = EasyHttp.getBaseUrl();
        initView();
        initpop();
    }

    /**
     * Both ids travel as string extras, and initwebview finishes the activity if either one is
     * empty.
     */
    public static void startToActivity(Context context, String courseWareId, String courseId){
        Intent intent = new Intent(context,H5Attend2Activity.class);
        intent.putExtra("courseWareId",courseWareId);
        intent.putExtra("courseId",courseId);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void callAndroidAttendBack() {
        finish();
    }

    /**
     * 网页传入开始、结束日期（毫秒），为0的不更新
     */
    @JavascriptInterface
    public void callAndroidDate(long startdate,long enddate) {
        Log.i("Attend","日历startdate: "+startdate );
        Log.i("Attend","日历enddate: "+enddate );
        // Each format yields a zero-padded string such as "07", which parses to 7. The fields are
        // written on the bridge thread and read later by the handler on the main thread.
        if (startdate!=0){
             start_year = Integer.parseInt(simpleDateFormat1.format(startdate));
             start_month = Integer.parseInt(simpleDateFormat2.format(startdate));
             start_day = Integer.parseInt(simpleDateFormat3.format(startdate));
        }

        if (enddate!=0){
             end_year = Integer.parseInt(simpleDateFormat1.format(enddate));
             end_month = Integer.parseInt(simpleDateFormat2.format(enddate));
             end_day = Integer.parseInt(simpleDateFormat3.format(enddate));
        }
        // The popup views can only be touched on the main thread, so the old highlights are
        // removed there, before the handler adds the new ones once the fields are updated.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (start_selectDayDecorator!=null){
                    start_mycalendar.removeDecorator(start_selectDayDecorator);
                }
                if (end_selectDayDecorator!=null){
                    end_mycalendar.removeDecorator(end_selectDayDecorator);
                }
            }
        });
        // The update is posted to the handler after the removal. The handler checks for this same
        // code.
        handler.sendEmptyMessage(291);

    }

    private void initView() {
        myframelayout = (RelativeLayout) findViewById(R.id.myframelayout);
        mViewBack = findViewById(R.id.View_back);
        fl_lodding = (FrameLayout) findViewById(R.id.fl_lodding);
        lefttitle_back = (ImageView) findViewById(R.id.lefttitle_back);
        // The WebView is created in code and added to myframelayout. If construction throws, the
        // error is only logged and the activity keeps running without a WebView; the back handling
        // checks mywebview for null.
        try {
            mywebview = new LollipopFixedWebView(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mywebview.setLayoutParams(params);
            myframelayout.addView(mywebview);
            initwebview();
        }catch (Exception e){
            Log.i("Attend", "webview的报错: "+e.getMessage());
        }
        mViewBack.setOnClickListener(this);
        // lefttitle_back may be absent from the layout, so its listener is only set when the view
        // is found.
        if (lefttitle_back != null) {
            lefttitle_back.setOnClickListener(this);
        }
    }
    private void initpop() {

        // The popup owns the calendars and labels; the activity keeps references to them so its
        // listeners and the handler can update them directly.
        popUpWindowAttendanceDate = new PopUpWindowAttendanceDate(this,4);
        ll_starttime = popUpWindowAttendanceDate.getLl_starttime();
        tv_starttime = popUpWindowAttendanceDate.getTv_starttime();
        ll_endtime = popUpWindowAttendanceDate.getLl_endtime();
        tv_endtime = popUpWindowAttendanceDate.getTv_endtime();
        tv_bg_month = popUpWindowAttendanceDate.getTv_bg_month();
        start_mycalendar = popUpWindowAttendanceDate.getStart_mycalendar();
        end_mycalendar = popUpWindowAttendanceDate.getEnd_mycalendar();
        tv_ensure_date = popUpWindowAttendanceDate.getTv_ensure_date();

       // Three single-field formats; parsing their output as int drops leading zeros.
       simpleDateFormat1 = new SimpleDateFormat("yyyy");
       simpleDateFormat2 = new SimpleDateFormat("MM");
       simpleDateFormat3 = new SimpleDateFormat("dd");

       mycurrenttime = System.currentTimeMillis();
        end_mycalendar.setVisibility(View.GONE);
        start_mycalendar.setTopbarVisible(false);
        start_mycalendar.setSelectionColor(1);
        end_mycalendar.setTopbarVisible(false);
        end_mycalendar.setSelectionColor(1);
        // The month label starts from start_month, 1, until a month change or a tab switch updates
        // it.
        tv_bg_month.setText(start_month+"");
        start_mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Replacing the old decorator keeps exactly one highlighted day on the start
                // calendar; the end calendar follows the same rule.
                if (start_selectDayDecorator!=null){
                    start_mycalendar.removeDecorator(start_selectDayDecorator);
                }
                start_selectDayDecorator = new AttendancSelectDayDecorator(date);
                start_mycalendar.addDecorator(start_selectDayDecorator);
                start_year=date.getYear();
                start_month=date.getMonth();
                start_day=date.getDay();
                // The selection appears as year/month/day with slashes, while the handler writes
                // the same fields with dashes.
                tv_starttime.setText(date.getYear()+"/"+date.getMonth()+"/"+date.getDay());
            }
        });
        start_mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
                tv_bg_month.setText(date.getMonth()+"");
                show_start_month = date.getMonth();
            }
        });


        end_mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (end_selectDayDecorator!=null){
                    end_mycalendar.removeDecorator(end_selectDayDecorator);
                }
                end_selectDayDecorator = new AttendancSelectDayDecorator(date);
                end_mycalendar.addDecorator(end_selectDayDecorator);
                end_year=date.getYear();
                end_month=date.getMonth();
                end_day=date.getDay();

                tv_endtime.setText(date.getYear()+"/"+date.getMonth()+"/"+date.getDay());
            } });
        end_mycalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
                tv_bg_month.setText(date.getMonth()+"");
                show_end_month = date.getMonth();
            } });

        ll_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The active tab gets the highlight colour, and a background resource of 0 clears
                // the other tab; the month label follows whichever calendar becomes visible.
                ll_starttime.setBackgroundResource(R.color.color_datechoose_on);
                ll_endtime.setBackgroundResource(0);
                tv_bg_month.setText(show_start_month+"");
                start_mycalendar.setVisibility(View.VISIBLE);
                end_mycalendar.setVisibility(View.GONE);
            }
        });
        ll_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_starttime.setBackgroundResource(0);
                ll_endtime.setBackgroundResource(R.color.color_datechoose_on);

                // Until the end calendar has changed month, the label shows the current month, for
                // example "03" from the time parsing to 3.
                if (show_end_month==-1){
                    tv_bg_month.setText(Integer.parseInt(simpleDateFormat2.format(mycurrenttime))+"");
                }else {
                    tv_bg_month.setText(show_end_month+"");
                }
                start_mycalendar.setVisibility(View.GONE);
                end_mycalendar.setVisibility(View.VISIBLE);


            }
        });
        tv_ensure_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getTime turns both days into epoch seconds. Because the end must be strictly
                // later, a range whose start and end fall on the same day is rejected with the
                // toast.
                long starttime = Long.parseLong(getTime(start_year + "/" + start_month+"/"+start_day));
                long endtime= Long.parseLong(getTime(end_year + "/" + end_month+"/"+end_day));

                if (endtime>starttime){
                    Log.i("Attend","JS方法onReceiveValue: "+starttime+" end "+endtime);
                    // Appending "000" to each seconds string turns it back into milliseconds as
                    // text before it is passed to the page's giveDateToJs.
                    mywebview.evaluateJavascript("javascript:giveDateToJs(" +starttime+"000" + "," + endtime+"000"+")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("Attend","JS方法onReceiveValue: "+value);
                        }
                    });
                    // The popup is dismissed only when the range is valid; on failure it stays
                    // open for another choice.
                    popUpWindowAttendanceDate.getPopupWindow().dismiss();
                }else {
                    Toast.makeText(H5Attend2Activity.this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                }



            }
        });




    }


    private void initwebview() {
        // Settings and the token cookie are applied before loadUrl so the first request carries
        // the cookie.
        GloableWebUtils.initWebViewSettings(mywebview);
        GloableWebUtils.setCookieHeader(this,token);
        mywebview.setVisibility(View.VISIBLE);
        // Each download URL is handed to whatever app handles ACTION_VIEW for it instead of being
        // fetched here.
        mywebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        webViewClient = new SuperWebViewClient();
        String courseWareId = getIntent().getStringExtra("courseWareId");
        String courseId = getIntent().getStringExtra("courseId");
        // Both ids are required: if either is null or empty the user sees a toast and the activity
        // finishes without loading anything.
        if (TextUtils.isEmpty(courseWareId) || TextUtils.isEmpty(courseId)){
            ToastCenter.makeText(this,"参数为空",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mywebview.setLongClickable(true);
        mywebview.setWebViewClient(webViewClient);
        // With domain D, courseWareId 7 and courseId 9, this builds
        // D/aroom/#/simplify/attrecord?courseWareId=7&courseId=9.
        String url = String.format("%s/aroom/#/simplify/attrecord?courseWareId=%s&courseId=%s",domain,courseWareId,courseId);
        Log.i("Attend", "考勤h5: "+url);
        mywebview.loadUrl(url,X5Util.setHeaders(this));
        // Exposes this activity's @JavascriptInterface methods to the page's scripts under the
        // name "android".
        mywebview.addJavascriptInterface(this, "android");

    }

    @Override
    public void onClick(View v) {
        // Both back views share one branch: step back in web history when possible, otherwise
        // close the screen.
        switch (v.getId()) {
            //title中的返回键
            case R.id.View_back:
            case R.id.lefttitle_back:
                if (mywebview != null && mywebview.canGoBack()) {
                    mywebview.goBack();
                }else {
                    finish();
                }
                break;
        }
    }
    /**
     * Parses a yyyy/MM/dd string as midnight in the default time zone and returns the first 10
     * digits of its millisecond value, which for a 13-digit millisecond count is the whole
     * seconds. Unpadded parts such as a one-digit month still parse, and a string that fails to
     * parse returns null.
     */
    public static String getTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String times = null;
        try {

            times = String.valueOf(simpleDateFormat.parse(time).getTime()).substring(0, 10);
        } catch (ParseException e) {
        }
        return times;
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key up: web history is consumed first, and the key only
        // finishes the activity when there is nothing left to go back to.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mywebview!=null&&mywebview.canGoBack()) {
                    mywebview.goBack();
                    return false;
                } else {
                    finish();
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        if (mywebview != null) {
            // Same teardown order as the other web screens: stop, disable JavaScript, clear,
            // destroy, then null the field.
            mywebview.stopLoading();
            mywebview.getSettings().setJavaScriptEnabled(false);
            mywebview.clearHistory();
            mywebview.clearView();
            mywebview.removeAllViews();
            mywebview.destroy();
            mywebview = null;
        }

        super.onDestroy();
    }
    private class SuperWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // On any certificate error the request is cancelled rather than allowed to proceed.
            sslErrorHandler.cancel();
        }
        @Override
        public void onPageFinished(WebView webView, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(webView, url);
            // Shows the page, hides the loading frame and resizes oversized images once loading
            // ends.
            mywebview.setVisibility(View.VISIBLE);
            fl_lodding.setVisibility(View.GONE);
            /**
             * 防止图片尺寸太大，图片尺寸重置
             */
            GloableWebUtils.imgReset(mywebview);
        }
    }
    /**
     * 添加选中装饰
     */
    public class AttendancSelectDayDecorator implements DayViewDecorator {
        private CalendarDay date;
        public AttendancSelectDayDecorator(CalendarDay date) {
            this.date = date;
        }
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Matches only the one stored day, and a null date decorates nothing.
            return date != null && day.equals(date);
        }
        @Override
        public void decorate(DayViewFacade view) {
            // Draws the day number in white over the selection drawable.
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)));
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_attendance_select));
        }
    }

    /**
     * Created without an explicit Looper while the activity is constructed on the main thread, so
     * handleMessage runs on the UI thread, where the popup views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 291){
                // The label uses the month of whichever calendar is visible.
                tv_starttime.setText(start_year + "-" + start_month + "-" + start_day);
                tv_endtime.setText(end_year + "-" + end_month + "-" + end_day);
                if (start_mycalendar.getVisibility() == View.VISIBLE) {
                    tv_bg_month.setText(show_start_month + "");
                } else {
                    tv_bg_month.setText(show_end_month + "");
                }
                // New decorators are built from the fields set by callAndroidDate; the old ones
                // were already removed by the runnable posted before this message.
                CalendarDay calendarDay = CalendarDay.from(start_year, start_month, start_day);
                start_selectDayDecorator = new AttendancSelectDayDecorator(calendarDay);
                start_mycalendar.addDecorator(start_selectDayDecorator);
                CalendarDay endday = CalendarDay.from(end_year, end_month, end_day);
                end_selectDayDecorator = new AttendancSelectDayDecorator(endday);
                end_mycalendar.addDecorator(end_selectDayDecorator);
                // After the labels and highlights are ready, the window's decor view is handed to
                // the popup.
                popUpWindowAttendanceDate.PopUpWindowAttendanceDate(H5Attend2Activity.this.getWindow().getDecorView());
            }
        }
    };

}
