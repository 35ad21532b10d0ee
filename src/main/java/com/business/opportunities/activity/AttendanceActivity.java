/*
 * Shows the attendance list of coursewares, one page of twenty at a time, and lets the user filter
 * it by a keyword and by a span of days. The keyword, the two times in milliseconds and the page
 * number are kept in fields. Every request made by getList reads them. The search screen's result,
 * the date popup's confirm button, pull-to-refresh and load-more each set these fields and then
 * call getList. When getList gets the reply, it replaces or extends the adapter's list and stops
 * the refresh spinners.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.AccordingCoursewareAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.entity.AttendListEntity;
import com.business.opportunities.popupwindows.PopUpWindowAttendanceDate;
import com.business.opportunities.setting.Interface;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 考勤: the coursewares with how many of those expected signed in, twenty to a page, narrowed by
 * words (the search screen) and by a span of days (the date popup). A courseware opens its
 * attendance record.
 */
public class AttendanceActivity extends BaseEyeActivity {
    /**
     * onActivityResult matches on this code, so only the search screen's result changes the
     * keyword.
     */
    private static final int REQUEST_SEARCH = 101;
    /**
     * Sent as the page size, and also used as the test for the last page: a page with fewer items
     * than this ends loading.
     */
    private static final int PAGE_SIZE = 20;

    AccordingCoursewareAdapter mAdapter;
    SmartRefreshLayout mSrf;
    PopUpWindowAttendanceDate mDatePopup;
    /**
     * An empty keyword sends no keyword parameter. The search result can set this to null, and
     * TextUtils.isEmpty treats null the same as empty.
     */
    String mKeyword = "";
    /** The span, in ms; 0 when not set. */
    long mStartTime;
    long mEndTime;
    /**
     * The days last picked on the two calendars. The popup is built once, so a choice stays when
     * it is reopened, and it stays even after a confirm is refused.
     */
    CalendarDay mStartDay;
    CalendarDay mEndDay;
    /**
     * 1-based page number of the last request. Refresh and every new filter reset it to 1.
     */
    int mPage = 1;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, AttendanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("考勤");
        // Only the "back" click is handled; other title clicks do nothing.
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        // The search screen is opened for a result. Its keyword comes back under "search_key" in
        // onActivityResult.
        findViewById(R.id.Tv_search).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SearchAttendanceActivity.class).putExtra("hintText", "搜索课件名称"), REQUEST_SEARCH));
        findViewById(R.id.Tv_date).setOnClickListener(v -> showDatePopup(v));
        EmptyRecyclerView recyclerView = findViewById(R.id.Rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccordingCoursewareAdapter(this);
        mAdapter.setOnItemClickListener(new AccordingCoursewareAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, AttendListEntity.DataBean.ListBean listBean) {
                // The attendance record page takes both ids as strings.
                H5Attend2Activity.startToActivity(AttendanceActivity.this,
                        String.valueOf(listBean.getCourseWareId()), String.valueOf(listBean.getCourseId()));
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The empty view shows whenever the adapter holds no items, for example after a filter
        // that matches nothing.
        recyclerView.setEmptyView(findViewById(R.id.Tv_empty));
        mSrf = findViewById(R.id.Srf);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is counted up before the request, so the request asks for the next
                // page; page 3 follows page 2.
                getList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess replace the list instead of adding to it.
                mPage = 1;
                getList(mPage);
            }
        });
        getList(mPage);
    }

    void getList(int page) {
        GetRequest request = EasyHttp.get(Interface.listCourseWare.PATH)
                .params(Interface.listCourseWare.currentPage, String.valueOf(page))
                .params(Interface.listCourseWare.pageSize, String.valueOf(PAGE_SIZE));
        if (!TextUtils.isEmpty(mKeyword)) {
            request.params(Interface.listCourseWare.keyword, mKeyword);
        }
        // The span is sent only when both ends are set; the popup always sets the two together.
        if (mStartTime > 0 && mEndTime > 0) {
            request.params(Interface.listCourseWare.gmtStartTime, String.valueOf(mStartTime));
            request.params(Interface.listCourseWare.gmtEndTime, String.valueOf(mEndTime));
        }
        // bindLife ties the request to this activity's lifecycle, and the callback keeps the page
        // it asked for.
        request.bindLife(this).execute(new ExSimpleCallBack<AttendListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Both spinners are stopped because the failed request may have come from a
                // refresh or from a load-more.
                mSrf.finishRefresh();
                mSrf.finishLoadMore();
            }

            @Override
            public void onSuccess(AttendListEntity entity) {
                mSrf.finishRefresh();
                mSrf.finishLoadMore();
                // A reply with no list leaves the shown list unchanged; the spinners have already
                // been stopped above.
                if (entity.getData() == null || entity.getData().getList() == null) {
                    return;
                }
                // Page 1 is a new query (a first load, a refresh or a new filter), so it replaces
                // the list; later pages are appended.
                if (page == 1) {
                    mAdapter.setList(entity.getData().getList());
                } else {
                    mAdapter.addList(entity.getData().getList());
                }
                // If page 3 brings 13 items, 13 < 20, so load-more is turned off. A full page of
                // 20 turns it back on, in case an earlier query had turned it off.
                if (entity.getData().getList().size() < PAGE_SIZE) {
                    mSrf.finishLoadMoreWithNoMoreData();
                } else {
                    mSrf.resetNoMoreData();
                }
            }
        });
    }

    /** The start and end days are picked on their calendars; confirming needs the end day not before the start day. */
    void showDatePopup(View anchor) {
        if (mDatePopup == null) {
            mDatePopup = new PopUpWindowAttendanceDate(this, 4);
            // The popup opens with only the start calendar shown; the end calendar appears when
            // its row is tapped.
            mDatePopup.getEnd_mycalendar().setVisibility(View.GONE);
            mDatePopup.getStart_mycalendar().setOnDateChangedListener((widget, date, selected) -> {
                mStartDay = date;
                // Each calendar's pick is shown in the matching row, in the same year/month/day
                // text that millis later parses.
                mDatePopup.getTv_starttime().setText(text(date));
            });
            mDatePopup.getEnd_mycalendar().setOnDateChangedListener((widget, date, selected) -> {
                mEndDay = date;
                mDatePopup.getTv_endtime().setText(text(date));
            });
            // Tapping a row shows that row's calendar and hides the other, so only one is visible
            // at a time.
            mDatePopup.getLl_starttime().setOnClickListener(v -> {
                mDatePopup.getStart_mycalendar().setVisibility(View.VISIBLE);
                mDatePopup.getEnd_mycalendar().setVisibility(View.GONE);
            });
            mDatePopup.getLl_endtime().setOnClickListener(v -> {
                mDatePopup.getStart_mycalendar().setVisibility(View.GONE);
                mDatePopup.getEnd_mycalendar().setVisibility(View.VISIBLE);
            });
            mDatePopup.getTv_ensure_date().setOnClickListener(v -> {
                // Missing days give 0 here.
                long start = millis(mStartDay);
                long end = millis(mEndDay);
                if (end > 0) {
                    // The end is moved to the last millisecond of its day, which is 86,400,000 − 1
                    // ms later. If start and end are the same day, end becomes start + 86,399,999,
                    // which is more than start, so the whole day is covered.
                    end += 24L * 60 * 60 * 1000 - 1;
                }
                // The request is refused when there is no start day, no end day (end stays 0), or
                // an end day before the start day. In each case end is not greater than start.
                if (start <= 0 || end <= start) {
                    Toast.makeText(this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                mStartTime = start;
                mEndTime = end;
                mDatePopup.getPopupWindow().dismiss();
                // A new span starts again from page 1.
                mPage = 1;
                getList(mPage);
            });
        }
        // The listeners are set only the first time the popup is built; every call shows the same
        // popup again over the window's decor view.
        mDatePopup.PopUpWindowAttendanceDate(getWindow().getDecorView());
    }

    static String text(CalendarDay day) {
        // Month and day are written without padding; millis parses this same text.
        return day.getYear() + "/" + day.getMonth() + "/" + day.getDay();
    }

    /** The day's start in ms, read as the calendar labels it; 0 for none. */
    static long millis(CalendarDay day) {
        if (day == null) {
            return 0;
        }
        try {
            // The pattern uses the same slashes as text, and parses in the device's default time
            // zone. A parse failure counts as no day.
            return new SimpleDateFormat("yyyy/MM/dd").parse(text(day)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or a search that returns no data, leaves the keyword and the list as
        // they were.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            mKeyword = data.getStringExtra("search_key");
            mPage = 1;
            getList(mPage);
        }
    }
}
