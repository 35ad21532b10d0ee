/*
 * Shows a teacher's course schedule for one courseware type as a week/month calendar above a list
 * of lessons grouped by month. Each calendar change fetches that month's day markers through
 * getCalendarData; a real date selection also reloads the lesson list through getData.
 * Pull-to-refresh and load-more extend the list one month earlier or later, with mStartCalendar
 * and mEndCalendar tracking the earliest and latest loaded months. Each getData response is
 * prepended, appended or swapped in, depending on the refresh layout's state when it arrives, and
 * both pending requests are disposed when the screen finishes or back is pressed.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.adapter.LiveLessonAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityLiveLessonBinding;
import com.business.opportunities.entity.CalendarDayEntity;
import com.business.opportunities.entity.CalendarListEntity;
import com.business.opportunities.entity.LiveCourseEntity;
import com.google.gson.Gson;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.InnerPainter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 直播课程 界面
 */
public class LiveLessonActivity extends BaseEyeActivity implements View.OnClickListener {

    private ActivityLiveLessonBinding mBinding;
    /**
     * Loading indicator shared by showDialog and dismissDialog; every getData call shows it and
     * each of its responses hides it.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Entry point. The type string picks the title and is sent as courseWareType on both requests:
     * "0", "1" and "2" get their own titles, other non-null values keep the layout's default
     * title, and a missing extra closes the screen at once.
     */
    public static void start(Context context, String courseWareType) {
        Intent intent = new Intent(context, LiveLessonActivity.class);
        intent.putExtra("courseWareType", courseWareType);
        context.startActivity(intent);
    }

    private String mCourseWareType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_lesson);
        mCourseWareType = getIntent().getStringExtra("courseWareType");
        // Without a type neither request can be built, so the screen finishes before any view or
        // request is set up.
        if (mCourseWareType == null) {
            finish();
            return;
        }
        mLessonAdapter = new LiveLessonAdapter(this, mCourseWareType);
        mBinding.RvLiveLesson.setAdapter(mLessonAdapter);
        switch (mCourseWareType) {
            case "0":
                mBinding.LLTitle.setTitle("点播课");
                break;
            case "1":
                mBinding.LLTitle.setTitle("直播课");
                break;
            case "2":
                mBinding.LLTitle.setTitle("小班课");
                break;
        }
        // initCalendar must run before the first getData call, because it creates mStartCalendar
        // and mEndCalendar, which getData and the refresh handlers read.
        initCalendar();
        initView();
        // The painter must be assigned before any getCalendarData response arrives, since
        // onSuccess hands it the marker list.
        mCalendarPainter = (InnerPainter) mBinding.miui10Calendar.getCalendarPainter();
        // The first load covers the current month: mStartCalendar was just set to now, so the list
        // and the day markers both start there.
        showDialog();
        getData(mStartCalendar);
        getCalendarData(mStartCalendar);
        mBinding.miui10Calendar.setWeekHoldEnable(true);
    }

    /**
     * Creates the indicator on first use and shows it only if it is not already up, so repeated
     * calls keep a single indicator on screen.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Hides the indicator if it is showing; both getData callbacks call it, so whichever response
     * arrives first hides it.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    /**
     * 初始化页面
     */
    private void initView() {
        mSVProgressHUD = new SVProgressHUD(this);
        mBinding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves the latest loaded month one step forward, with Calendar.add
                // rolling month index 11 into index 0 of the next year, and shows that month in
                // the calendar; jumpMonth takes a 1-based month, hence the + 1.
                mEndCalendar.add(Calendar.MONTH, 1);
                mBinding.miui10Calendar.jumpMonth(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH) + 1);
                getData(mEndCalendar);
                showDialog();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh moves the earliest loaded month one step back; its response is prepended
                // because the layout is still in the Refreshing state when it arrives.
                mStartCalendar.add(Calendar.MONTH, -1);
                Log.d("开始的时间", mStartCalendar.get(Calendar.YEAR) + " " + (mStartCalendar.get(Calendar.MONTH) + 1) + " " + mStartCalendar.get(Calendar.DAY_OF_MONTH));
                getData(mStartCalendar);
                showDialog();
                mBinding.miui10Calendar.jumpMonth(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH) + 1);
                // In week view, after the jump the calendar advances one page unless the 1st of
                // that month is a Sunday; isSunday gets the 0-based month straight from
                // Calendar.MONTH.
                if (mBinding.miui10Calendar.getCalendarState() == CalendarState.WEEK) {
                    if (!isSunday(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH))) {
                        mBinding.miui10Calendar.toNextPager();
                    }
                }
            }
        });
        mBinding.RvLiveLesson.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("滚动监听", "onScrolled: ");
                // Keeps the header label in step with the list by formatting the first visible
                // group's start time as year and month; the bounds check skips the update when
                // nothing is visible (position -1) or the position lies beyond the data.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLessonAdapter.getDatas().size() > layoutManager.findFirstVisibleItemPosition() && layoutManager.findFirstVisibleItemPosition() > -1) {
                    long startTimeStamp = mLessonAdapter.getDatas().get(layoutManager.findFirstVisibleItemPosition()).getStartTimeStamp();
                    String yearMonth = DateTimeUtils.getYearMonth(startTimeStamp);
                    mBinding.TvTime.setText(yearMonth);
                }
            }
        });
    }

    /**
     * Returns true when the 1st of the given month is a Sunday (DAY_OF_WEEK 1). The month is
     * 0-based as in Calendar.MONTH, and the new instance also replaces whatever mDefaultCalendar
     * held.
     */
    public boolean isSunday(int year, int month) {
        Calendar calendarInstance = Calendar.getInstance();
        mDefaultCalendar = calendarInstance;
        calendarInstance.set(year, month, 1);
        int week = mDefaultCalendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            return true;
        }
        return false;
    }

    /**
     * Handles for the latest marker request and lesson-list request, disposed by cancel.
     */
    private Disposable mDisposableCalendar, mDisposableCourse;
    private InnerPainter mCalendarPainter;

    /**
     * Dates of days that have classes, as unpadded "year-month-day" strings; rebuilt on every
     * getCalendarData call and handed to the calendar painter.
     */
    ArrayList<String> pointList;

    /**
     * Requests the per-day class flags for the calendar's month. dateMonth is unpadded with a
     * 1-based month, so month index 2 is sent as "Y-3". Only days with isClass 1 become markers; a
     * null entity leaves the painter's earlier markers in place, and an error is only logged.
     */
    public void getCalendarData(final Calendar calendar) {
        pointList = new ArrayList<>();
        mDisposableCalendar = EasyHttp.get("/api/course/getTeacherCalendar")
                .params("courseWareType", mCourseWareType)
                .params("dateMonth", String.format("%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
                .params("type", "1")
                .execute(new SimpleCallBack<CalendarDayEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("getCalendarData", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CalendarDayEntity entity) {
                        Log.d("getCalendarData", calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.MONTH));
                        if (entity != null) {
                            List<CalendarDayEntity.DataBean> data = entity.getData();
                            for (CalendarDayEntity.DataBean bean : data) {
                                if (bean.getIsClass() == 1) {
                                    pointList.add(String.format("%s-%s-%s", bean.getSYear(), bean.getSMonth(), bean.getSDay()));
                                }
                            }
                            mCalendarPainter.setPointList(pointList);
                        }
                    }
                });
    }

    /**
     * Earliest and latest months loaded into the list. Refresh moves the first back, load-more
     * moves the second forward, and a calendar selection resets both to the chosen day.
     */
    Calendar mStartCalendar;
    Calendar mEndCalendar;
    /**
     * Scratch instance overwritten by isSunday, isToday and the calendar change listener.
     */
    Calendar mDefaultCalendar;

    LiveLessonAdapter mLessonAdapter;
    /**
     * Groups built from the latest getData response, one per requested month.
     */
    ArrayList<CalendarListEntity> mCalendarListEntities;

    /**
     * Loads up to 30 lessons for the calendar's whole month, from day 1 to the month's actual last
     * day; for month index 1 in a leap year the range is Y-2-1 to Y-2-29. The response is wrapped
     * into a single group whose start time is that of its first lesson.
     */
    public void getData(Calendar calendar) {
        mDisposableCourse = EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "false")
                .params("currentPage", "1")
                .params("dataType", "1")
                .params("courseWareType", mCourseWareType)
                .params("beginDate", String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)))
                .params("endDate", String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                .params("pageSize", "30")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(LiveLessonActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        LiveLessonActivity.this.dismissDialog();
                        // On error the list still receives one group for the month, with no
                        // lessons and the requested calendar's time as its start, inserted by the
                        // same rules as a success.
                        mCalendarListEntities = new ArrayList<>();
                        CalendarListEntity calendarListEntity = new CalendarListEntity();
                        if (mCalendarListEntities.size() == 0) {
                            calendarListEntity.setStartTimeStamp(calendar.getTimeInMillis());
                            mCalendarListEntities.add(calendarListEntity);
                        }
                        // The layout state decides placement and must be read before finishRefresh
                        // and finishLoadMore reset it. Refreshing prepends and scrolls to the top,
                        // Loading appends, and any other state, such as the first load or a
                        // calendar selection, replaces the list.
                        if (mBinding.Srf.getState() == RefreshState.Refreshing) {
                            mLessonAdapter.addTopDatas(mCalendarListEntities);
                            mBinding.RvLiveLesson.smoothScrollToPosition(0);
                        } else if (mBinding.Srf.getState() == RefreshState.Loading) {
                            mLessonAdapter.addBoottomDatas(mCalendarListEntities);
                        } else {
                            mLessonAdapter.setDatas(mCalendarListEntities);
                        }
                        mBinding.Srf.finishRefresh();
                        mBinding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(LiveCourseEntity entity) {
                        LiveLessonActivity.this.dismissDialog();
                        mCalendarListEntities = new ArrayList<>();
                        Log.i("LiveLesson", "onSuccess:直播课程安排 " + new Gson().toJson(entity));
                        CalendarListEntity calendarListEntity = new CalendarListEntity();
                        // Only a non-empty list yields a group with lessons; its start time comes
                        // from the first lesson, which is what the scroll listener formats into
                        // the header.
                        if (entity.getData() != null && entity.getData().getList().size() > 0) {
                            calendarListEntity.setStartTimeStamp(entity.getData().getList().get(0).getStartTimeStamp());
                            calendarListEntity.setList(entity.getData().getList());
                            mCalendarListEntities.add(calendarListEntity);
                        }
                        // A missing or empty list falls back to an empty group stamped with the
                        // requested month's time, the same as the error path.
                        if (mCalendarListEntities.size() == 0) {
                            calendarListEntity.setStartTimeStamp(calendar.getTimeInMillis());
                            mCalendarListEntities.add(calendarListEntity);
                        }
                        if (mBinding.Srf.getState() == RefreshState.Refreshing) {
                            mLessonAdapter.addTopDatas(mCalendarListEntities);
                            mBinding.RvLiveLesson.smoothScrollToPosition(0);
                        } else if (mBinding.Srf.getState() == RefreshState.Loading) {
                            mLessonAdapter.addBoottomDatas(mCalendarListEntities);
                        } else {
                            mLessonAdapter.setDatas(mCalendarListEntities);
                        }
                        mBinding.Srf.finishRefresh();
                        mBinding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * True only when the date matches the current year, 1-based month and day of month; the new
     * instance also replaces mDefaultCalendar.
     */
    public boolean isToday(LocalDate localDate) {
        Calendar calendarInstance = Calendar.getInstance();
        mDefaultCalendar = calendarInstance;

        if (calendarInstance.get(Calendar.YEAR) != localDate.getYear()) {
            return false;
        }

        if (mDefaultCalendar.get(Calendar.MONTH) + 1 != localDate.getMonthOfYear()) {
            return false;
        }

        if (mDefaultCalendar.get(Calendar.DAY_OF_MONTH) != localDate.getDayOfMonth()) {
            return false;
        }
        return true;
    }


    private void initCalendar() {
        mBinding.miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        mBinding.ImgToday.setOnClickListener(this);
        // Both range calendars start at the current moment, and the header first shows today's
        // full date.
        mStartCalendar = Calendar.getInstance();
        mBinding.TvTime.setText(String.format("%d年%d月%d日", mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH) + 1, mStartCalendar.get(Calendar.DAY_OF_MONTH)));
        mEndCalendar = Calendar.getInstance();
        mBinding.miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar calendarView, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Log.d("onCalendarChange", "onCalendarChange: " + year + " " + month + " " + localDate + " " + dateChangeBehavior);
                // Every change, page swipes included, refreshes the markers for the displayed
                // month; the listener's month is 1-based, so it is shifted to Calendar's 0-based
                // index.
                mDefaultCalendar = Calendar.getInstance();
                mDefaultCalendar.set(year, month - 1, 1);
                getCalendarData(mDefaultCalendar);
                if (localDate != null) {
                    // Selecting a date collapses the loaded range to that one month by setting
                    // both the earliest and latest calendars to it.
                    mStartCalendar.set(localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth());
                    if (mEndCalendar == null) {
                        mEndCalendar = Calendar.getInstance();
                    }
                    mEndCalendar.set(localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth());
                    // A page swipe stops here: the markers are updated, but the list and header
                    // stay as they are.
                    if (dateChangeBehavior == DateChangeBehavior.PAGE) {
                        return;
                    }
                    // The today button is shown only while the selected date is not the current
                    // date.
                    if (!isToday(localDate)) {
                        mBinding.ImgToday.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ImgToday.setVisibility(View.GONE);
                    }
                    mBinding.TvTime.setText(String.format("%d年%d月%d日", year, month, localDate.getDayOfMonth()));
                    // Reloads the list for the selected month, placed by the refresh layout's
                    // state as in getData.
                    getData(mStartCalendar);
                    showDialog();
                }
            }
        });
        mBinding.miui10Calendar.setOnCalendarScrollingListener(new OnCalendarScrollingListener() {
            @Override
            public void onCalendarScrolling(float v) {

            }
        });
        mBinding.miui10Calendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
                // The arrow is rotated 180 degrees in month view and left unrotated in week view.
                if (calendarState == CalendarState.MONTH) {
                    mBinding.ImgDown.setRotation(180);
                } else {
                    mBinding.ImgDown.setRotation(0);
                }
            }
        });
        mBinding.FlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between month and week view.
                if (mBinding.miui10Calendar.getCalendarState() == CalendarState.MONTH) {
                    mBinding.miui10Calendar.toWeek();
                } else {
                    mBinding.miui10Calendar.toMonth();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_today: {
                if (mBinding.miui10Calendar != null) {
                    mBinding.miui10Calendar.toToday();
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Pending requests are disposed before leaving, so their callbacks no longer run against
        // this screen.
        cancel();
        super.onBackPressed();
    }

    /**
     * Disposes both pending requests and clears the handles; the null checks make repeated calls,
     * from onBackPressed and from finish, harmless.
     */
    public void cancel() {
        if (mDisposableCalendar != null) {
            mDisposableCalendar.dispose();
            mDisposableCalendar = null;
        }
        if (mDisposableCourse != null) {
            mDisposableCourse.dispose();
            mDisposableCourse = null;
        }
    }

    @Override
    public void finish() {
        cancel();
        super.finish();
    }
}
