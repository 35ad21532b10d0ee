/*
 * Builds a training home screen with shortcut buttons to other activities, a strip of sign-in
 * records for a chosen day, a paged list of live courses for that day and a paged list of course
 * packages. initFragmentView wires the shortcuts and then init sets up the sign popup, both
 * adapters and the first live-course request, while onResume reloads course packages from page
 * one. livepage, coursepage and getselectdate are shared between the click, refresh and
 * date-picker handlers and the network callbacks. Every callback of liveCourse and getCourseList
 * ends the refresh layout's refresh and load-more indicators, whether it succeeds or fails.
 */
package com.business.opportunities.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GsonUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.AnswerListActivity;
import com.business.opportunities.activity.AttendanceActivity;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.CoursewareListActivity;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.course.NewExamPaperActivity;
import com.business.opportunities.adapter.CoursePackageOneAdapter;
import com.business.opportunities.adapter.MainLiveCourseListAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.item.MainSignItemView;
import com.business.opportunities.databinding.FragmentNewTrainingBinding;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.entity.SignRecordEntity;
import com.business.opportunities.popupwindows.MainSignPopupWindow;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.text.ParseException;
import java.util.List;

public class NewTrainingFragment extends BaseFragment<FragmentNewTrainingBinding> {
    /**
     * Current live-course page: reset to 1 by pull-to-refresh and by picking a date, raised by the
     * bottom button; liveCourse treats 1 as "replace the list" and anything higher as "append".
     */
    private int livepage = 1;
    /**
     * Current course-package page: raised by the refresh layout's load-more, reset to 1 by
     * pull-to-refresh and onResume.
     */
    private int coursepage = 1;
    /**
     * Day sent as the "date" parameter of the live-course request, in yyyy-MM-dd; it starts as the
     * current day and is replaced when a calendar day is picked.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
    MainLiveCourseListAdapter liveCourseListAdapter;
    CoursePackageOneAdapter coursePackageOneAdapter;
    MainSignPopupWindow mainSignPopupWindow;
    private boolean isJudgeNoData = false;


    public static NewTrainingFragment newInstance() {
        Bundle args = new Bundle();
        NewTrainingFragment fragment = new NewTrainingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_training;
    }

    @Override
    public void initFragmentView() {
        binding.LLPaper.setOnClickListener(v -> NewExamPaperActivity.start(mActivity));
        binding.LLAsk.setOnClickListener(v -> AnswerListActivity.start(mActivity));
        binding.LLAttendance.setOnClickListener(v -> AttendanceActivity.startToActivity(mActivity));
        binding.LLCourse.setOnClickListener(v -> startActivity(new Intent(mActivity, MainCourseActivity.class)));
        // mainSignPopupWindow is only assigned by init() at the end of this method, so the
        // listener is safe to read it because it runs later, on a click.
        binding.singTitleLayout.setOnClickListener(v -> {
            mainSignPopupWindow.showCenter(binding.singTitleLayout, getActivity());
        });
        // Asks for the next live-course page; since livepage is then above 1, liveCourse appends
        // the result instead of replacing it.
        binding.tvBottomLoadmore.setOnClickListener(v -> {
            livepage++;
            liveCourse();
        });
        init();
    }


    /**
     * Creates the sign popup and hooks its dismiss and date callbacks, installs the refresh and
     * load-more handling, and then loads the sign strip for the current time.
     */
    public void initSignPopupWindow() {
        mainSignPopupWindow = new MainSignPopupWindow(getActivity());//创建并赋值给全局的变量
        mainSignPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears any foreground set on the refresh layout once the popup closes.
                binding.Srf.setForeground(null);
            }
        });

        mainSignPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
            @Override
            public void select(CalendarDay date) {
                // Turns the picked calendar day into a timestamp that the sign strip and the
                // live-course date below are both derived from.
                long time = DateTimeUtils.dateToLong(date.getYear() + "/" + date.getMonth() + "/" + date.getDay(), "yyyy/MM/dd");
                initSignData(time);
                // getselectdate and livepage must both be updated before liveCourse runs, because
                // that request reads both of them.
                getselectdate = DateTimeUtils.getDateToString(time, "yyyy-MM-dd");
                livepage = 1;
                liveCourse();
            }
        });

        // Load-more here pages only the course packages; the live list is paged separately by the
        // bottom button.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                coursepage++;
                getCourseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both lists restart at page one, and each request's callback finishes the
                // refresh, so the indicator stops after whichever request completes first.
                livepage = 1;
                coursepage = 1;
                liveCourse();
                getCourseList();
            }
        });
        initSignData(System.currentTimeMillis());
    }

    /**
     * The popup setup runs first because it also registers the refresh listener, and the adapters
     * must exist before liveCourse, whose callback writes into liveCourseListAdapter.
     */
    private void init() {
        initSignPopupWindow();
        listinit();//直播列表
        liveCourse();
        //顶部渐变高度实时更新
        binding.ImgTop.post(new Runnable() {
            @Override
            public void run() {
                // Runs through post so it executes after the view is attached; the height is the
                // bar height from ScreenUtils plus the dp_45 dimension, and the width fills the
                // parent.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        ScreenUtils.getBarHeight(mActivity) + (int) getActivity().getResources().getDimension(R.dimen.dp_45));
                binding.ImgTop.setLayoutParams(layoutParams);
            }
        });
    }

    private void listinit() {
        liveCourseListAdapter = new MainLiveCourseListAdapter(getActivity());
        coursePackageOneAdapter = new CoursePackageOneAdapter(getActivity());
        binding.recycLiveteach.setAdapter(liveCourseListAdapter);
        binding.listClassbackage.setAdapter(coursePackageOneAdapter);
        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // The tapped row's courseware id and assistant-teacher flag are passed as the
                // "coursewareId" and "isassisteacher" extras.
                Log.i("DevLog", "liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): " + liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
                startActivity(new Intent(getActivity(), ClassDetailActivity.class)
                        .putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId())
                        .putExtra("isassisteacher",liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher())
                );
            }
        });
        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position, int position1) {
                // Taps accepted by isFastClick less than 1.5 seconds apart open the course only
                // once.
                if (isFastClick()) return;
                // position selects the package and position1 selects the course inside that
                // package's course list.
                startActivity(new Intent(getActivity(), CoursewareListActivity.class)
                        .putExtra("classname", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(position1).getCourseName())
                        .putExtra("courseId", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(position1).getCourseId())
                        .putExtra("courseCover", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(position1).getCover())
                );

            }
        });
    }
    /**
     * Shows the weekday label for the timestamp, then loads the sign records for that day
     * formatted with TimeUtil.DEFAULT_DAY_FORMAT.
     */
    private void initSignData(long time) {
        binding.date.setText(DateTimeUtils.getWeek(time));
        String strDate = DateTimeUtils.getDateToString(time, TimeUtil.DEFAULT_DAY_FORMAT);
        getSignRecordList(strDate);
    }
    private void getSignRecordList(String date) {
        // Old rows are removed before the request, so the strip stays empty if the call fails or
        // returns no records.
        binding.singLayout.removeAllViews();
        EasyHttp.get("/api/common/signRecordByDate")
                .params("signDate", date)
                .execute(new ExSimpleCallBack<SignRecordEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(SignRecordEntity signRecordEntity) {
                        Log.i("DevLog", "onSuccess:获取签到记录列表 " + GsonUtil.toString(signRecordEntity));
                        // A null or empty record list leaves the strip empty.
                        if (signRecordEntity.getData() != null && signRecordEntity.getData().size() > 0) {
                            // A ParseException inside this block stops further rows from being
                            // added; rows already added stay on screen.
                            try {
                                List<SignRecordEntity.DataBean> list = signRecordEntity.getData();
                                boolean isToday = DataUtils.IsToday(date);
                                for (int i = 0; i < list.size(); i++) {
                                    SignRecordEntity.DataBean dataBean = list.get(i);
                                    // single marks the first row and end marks the last; with one
                                    // record both are true.
                                    boolean single = i == 0;
                                    boolean end = i == (list.size() - 1);
                                    MainSignItemView mainSignItemView = new MainSignItemView(getActivity());
                                    mainSignItemView.setSignClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping sign on any row performs the same sign-in
                                            // request.
                                            signCourse();
                                        }
                                    });
                                    mainSignItemView.setDataBean(list.get(i), single, end, isToday);
                                    binding.singLayout.addView(mainSignItemView);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    /**
     * Sends the sign-in request, and on success shows a toast and reloads the sign strip.
     */
    public void signCourse() {
        EasyHttp.get("/api/common/userAllSign")
                .execute(new ExSimpleCallBack<Object>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ToastMySystem.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
                        // The reload uses the current day, not the day picked in the popup.
                        String strDate = DateTimeUtils.getDateToString
                                (System.currentTimeMillis(), TimeUtil.DEFAULT_DAY_FORMAT);
                        getSignRecordList(strDate);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The course list is requested again every time the fragment resumes, starting again
        // from the first page.
        coursepage = 1;
        getCourseList();
    }

    /**
     * Requests up to 50 live courses for getselectdate and page livepage.
     */
    private void liveCourse() {
        EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "true")
                .params("currentPage", "" + livepage)
                .params("date", getselectdate)
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();

                    }

                    @Override
                    public void onSuccess(LiveCourseEntity data) {
                        if (livepage == 1) {
                            if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                                // A full page of 50 shows the bottom load-more button, because
                                // more may follow; a shorter page, for example 37 items, hides it
                                // as the last page.
                                if (data.getData().getList().size() < 50) {
                                    binding.tvBottomLoadmore.setVisibility(View.GONE);
                                } else {
                                    binding.tvBottomLoadmore.setVisibility(View.VISIBLE);
                                }
                                binding.ivNodata.setVisibility(View.GONE);
                            } else {
                                binding.tvBottomLoadmore.setVisibility(View.GONE);
                                // With no courses on the first page the empty image is shown and
                                // the adapter gets an empty or null list.
                                binding.ivNodata.setVisibility(View.VISIBLE);
                            }
                            liveCourseListAdapter.setDatas(data.getData() != null ? data.getData().getList() : null);
                        } else {
                            // A later page that comes back empty changes neither the list nor the
                            // button.
                            if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                                if (data.getData().getList().size() < 50) {
                                    binding.tvBottomLoadmore.setVisibility(View.GONE);
                                } else {
                                    binding.tvBottomLoadmore.setVisibility(View.VISIBLE);
                                }
                                liveCourseListAdapter.addDatas(data.getData().getList());
                            }
                        }
                        // Ends both indicators in every success case, including empty responses.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Loads course packages 50 at a time; page 1 replaces the adapter's data, even with a null
     * list, and later pages append only non-empty results.
     */
    private void getCourseList() {
        EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage", "" + coursepage)
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<CourseListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(CourseListEntity data) {
                        // The indicators are finished before the data check, so they stop even
                        // when data.getData() is null.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        if (data.getData() != null) {
                            if (coursepage == 1) {
                                coursePackageOneAdapter.setDatas(data.getData().getList());
                            } else {
                                if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                                    coursePackageOneAdapter.addDatas(data.getData().getList());
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Time of the last click that isFastClick accepted; rejected clicks leave it unchanged.
     */
    private long lastClickTime;

    /**
     * Rejects a click within 1500 ms of the last accepted one: with clicks at 0, 1000 and 1600 ms,
     * 1000 is rejected and 1600 passes, since 1600 minus 0 is not below 1500.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
