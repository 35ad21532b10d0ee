/*
 * Builds a teacher home screen with shortcut tiles that open other screens, a day's sign-in
 * records, a paged list of live courses for a chosen date and a paged list of course packages, all
 * inside one pull-to-refresh container. onCreateView binds the views and calls init, which builds
 * the sign-in popup and refresh listener, wires both lists and loads the first live-course page,
 * while onResume loads the course packages. The fields livepage, coursepage and getselectdate hold
 * the paging and date state that the loaders read when their responses arrive. Pull-to-refresh,
 * the popup's date picker and a MainActivityFlashEvent each reset that state and call the same
 * loaders again.
 */
package com.business.opportunities.fragment.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GsonUtil;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.AnswerListActivity;
import com.business.opportunities.activity.AttendanceActivity;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.CoursewareListActivity;
import com.business.opportunities.employees.ui.activity.H5BrowserCourseActivity;
import com.business.opportunities.activity.HomeWorkListActivity;
import com.business.opportunities.activity.LiveLessonActivity;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.SignInActivity;
import com.business.opportunities.activity.TestPaperActivity;
import com.business.opportunities.activity.data.TrainingToLearnActivity;
import com.business.opportunities.adapter.CoursePackageOneAdapter;
import com.business.opportunities.adapter.MainLiveCourseListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.item.MainSignItemView;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.entity.SignRecordEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.popupwindows.MainSignPopupWindow;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.List;

/**
 * One onClick method serves every tile and link registered in onCreateView, and it switches on the
 * view id.
 */
public class Main_TeachFragment extends Fragment implements View.OnClickListener {
    ImageView iv_nodata;
    RecyclerView recyc_liveteach;
    RecyclerView list_classbackage;
    TextView tv_loadmore;
    RelativeLayout rl_sign;
    SpringView myspringview;//刷新本地课与未来课 类表
    RelativeLayout rl_storage;
    RelativeLayout rl_class;
    RelativeLayout rl_answer;
    RelativeLayout rl_homework;
    RelativeLayout rl_notice;
    TextView point_homework;
    TextView point_sign;
    View rl_task;
    TextView point_task;
    TextView point_answer;

    TextView dateTv;//日期
    LinearLayout signLayout;//签到记录
    View sing_title_layout;//签到更多
    TextView Tv_study;

    LinearLayoutManager linearLayoutManager;
    MainLiveCourseListAdapter liveCourseListAdapter;
    private int livepage = 1;//直播本地课分页

    LinearLayoutManager courselinearLayoutManager;
    CoursePackageOneAdapter coursePackageOneAdapter;
    private int coursepage = 1;//课程类表分页

    //签到记录相关
    MainSignPopupWindow mainSignPopupWindow;


    /**
     * Date string sent as the "date" parameter of the live-course request. It starts as today in
     * FORMAT_SHORT, is reset to today on each refresh and is set to the picked day by the popup's
     * date listener.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);

    private boolean isJudgeNoData = false;

    private RelativeLayout mRlBrowser;

    private RelativeLayout mLiveLesson;
    private RelativeLayout mRlGaopaiyi;
    RelativeLayout RL_study;

    private RelativeLayout mRlXiaoBan;
    private RelativeLayout mRlOndemand;

    /**
     * The arguments Bundle stays empty, so the fragment takes no parameters.
     */
    public static Main_TeachFragment newInstance() {
        Bundle args = new Bundle();
        Main_TeachFragment fragment = new Main_TeachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_teach, null);
        myspringview = view.findViewById(R.id.myspringview);
        rl_sign = view.findViewById(R.id.rl_sign);
        rl_storage = view.findViewById(R.id.RL_storage);
        point_sign = view.findViewById(R.id.point_sign);
        rl_class = view.findViewById(R.id.rl_class);
        mRlBrowser = view.findViewById(R.id.RL_browser);
        mRlGaopaiyi = view.findViewById(R.id.RL_gaopaiyi);
        mLiveLesson = view.findViewById(R.id.RL_liveLesson);
        mRlXiaoBan = view.findViewById(R.id.RL_xiaoban);
        mRlOndemand = view.findViewById(R.id.RL_ondemand);
        RL_study = view.findViewById(R.id.RL_study);
        rl_answer = view.findViewById(R.id.rl_answer);
        point_answer = view.findViewById(R.id.point_answer);
        rl_homework = view.findViewById(R.id.rl_homework);
        point_homework = view.findViewById(R.id.point_homework);
        iv_nodata = view.findViewById(R.id.iv_nodata);
        rl_notice = view.findViewById(R.id.rl_notice);
        recyc_liveteach = view.findViewById(R.id.recyc_liveteach);
        list_classbackage = view.findViewById(R.id.list_classbackage);
        tv_loadmore = view.findViewById(R.id.tv_bottom_loadmore);
        rl_task = view.findViewById(R.id.rl_task);
        point_task = view.findViewById(R.id.point_task);
        dateTv = view.findViewById(R.id.date);
        signLayout = view.findViewById(R.id.sing_layout);
        sing_title_layout = view.findViewById(R.id.sing_title_layout);
        Tv_study = (TextView) view.findViewById(R.id.Tv_study);

        // The four badge dots start hidden, and no code in this class makes them visible again.
        point_sign.setVisibility(View.GONE);
        point_answer.setVisibility(View.GONE);
        point_homework.setVisibility(View.GONE);
        point_task.setVisibility(View.GONE);

        // The guard matters because onCreateView can run again for the same fragment instance
        // while it is still registered until onDestroy, and EventBus rejects a second registration
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        rl_sign.setOnClickListener(this);
        rl_storage.setOnClickListener(this);
        rl_class.setOnClickListener(this);
        rl_answer.setOnClickListener(this);
        rl_homework.setOnClickListener(this);
        rl_notice.setOnClickListener(this);
        tv_loadmore.setOnClickListener(this);
        sing_title_layout.setOnClickListener(this);
        rl_task.setOnClickListener(this);
        mRlBrowser.setOnClickListener(this);
        mRlGaopaiyi.setOnClickListener(this);
        mLiveLesson.setOnClickListener(this);
        mRlXiaoBan.setOnClickListener(this);
        mRlOndemand.setOnClickListener(this);
        RL_study.setOnClickListener(this);
        // init runs after every findViewById above, because it uses the spring view, the date
        // label, the sign layout and both RecyclerViews.
        init();
        return view;
    }

    /**
     * Creates a new popup on each call and reinstalls the spring view's header, footer and
     * listener, then loads today's sign-in records. init, onRefresh and onMessageEvent all call
     * it, so each refresh replaces the popup and resets the record panel to today.
     */
    public void initSignPopupWindow() {
        mainSignPopupWindow = new MainSignPopupWindow(getActivity());
        mainSignPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the dim foreground that the sing_title_layout click sets when it shows
                // the popup.
                myspringview.setForeground(null);
            }
        });
        mainSignPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
            @Override
            public void select(CalendarDay date) {
                // Joins the CalendarDay parts into a "yyyy/MM/dd" string and converts it back to
                // millis. That single value then drives both the sign-in records and the
                // live-course date.
                long selectDate = DateTimeUtils.dateToLong(date.getYear() + "/" + date.getMonth() + "/" + date.getDay(), "yyyy/MM/dd");
                initSignData(selectDate);
                // The selected date also drives the live course list, so that list is reloaded for
                // the same day, starting again from the first page.
                livepage = 1;
                getselectdate = DateTimeUtils.getDateToString(selectDate, DateTimeUtils.FORMAT_SHORT);
                liveCourse();
            }
        });
        // Both the header and the footer use DefaultHeader.
        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setFooter(new DefaultHeader(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Both paging counters and the live-course date go back to their starting values
                // before the reload, so the page-1 branches in the loaders replace the rows rather
                // than append to them.
                livepage = 1;
                coursepage = 1;
                getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
                liveCourse();
                getCourseList();
                // Rebuilding the popup also reloads today's sign-in records through initSignData.
                initSignPopupWindow();
            }

            @Override
            public void onLoadmore() {
                // Pulling up pages only the course-package list. The live-course list gets its
                // next page from a tap on tv_loadmore.
                coursepage++;
                getCourseList();

            }
        });
        // Each time the popup is built, the record panel shows today, whatever date was picked
        // before.
        initSignData(System.currentTimeMillis());
    }

    private void init() {
        initSignPopupWindow();
        listinit();
        liveCourse();

        // Sticky observation delivers the last value posted under this key even when it was posted
        // before this observer existed. The observer is tied to the fragment's lifecycle, and the
        // value itself is ignored: it only triggers a refresh of the label text.
        LiveEventBus
                .get(AppConstant.LiveSchoolType).observeSticky(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                if (Tv_study != null) Tv_study.setText(AppConstant.getText("培训学习"));
            }
        });
    }

    /**
     * Each RecyclerView gets its own LayoutManager because a LayoutManager can be attached to only
     * one RecyclerView at a time.
     */
    private void listinit() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        courselinearLayoutManager = new LinearLayoutManager(getActivity());
        courselinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        liveCourseListAdapter = new MainLiveCourseListAdapter(getActivity());
        coursePackageOneAdapter = new CoursePackageOneAdapter(getActivity());

        recyc_liveteach.setLayoutManager(linearLayoutManager);
        recyc_liveteach.setAdapter(liveCourseListAdapter);

        list_classbackage.setLayoutManager(courselinearLayoutManager);
        list_classbackage.setAdapter(coursePackageOneAdapter);

        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                Log.i("TeachLog", "liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): " + liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
                // Passes the tapped row's courseware id and assistant-teacher flag to the detail
                // screen.
                startActivity(new Intent(getActivity(), ClassDetailActivity.class)
                        .putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId())
                        .putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher())
                );
            }
        });


        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position, int chindpostion) {
                // Uses the same 1500 ms debounce and lastClickTime as the tile clicks, so a tile
                // tap also blocks a course tap that follows within the window.
                if (isFastClick()) {
                    return;
                }
                // position picks the package and chindpostion picks the course inside that
                // package's course list.
                startActivity(new Intent(getActivity(), CoursewareListActivity.class)
                        .putExtra("classname", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(chindpostion).getCourseName())
                        .putExtra("courseId", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(chindpostion).getCourseId())
                        .putExtra("courseCover", coursePackageOneAdapter.getDatas().get(position).getCourseList().get(chindpostion).getCover())
                );
            }
        });


    }


    /**
     * The header shows the weekday text for the millis, while the request uses
     * TimeUtil.DEFAULT_DAY_FORMAT, which is a different formatter from the FORMAT_SHORT string
     * used for the live-course date.
     */
    private void initSignData(long lastMills) {
        dateTv.setText(DateTimeUtils.getWeek(lastMills));
        String date = DateTimeUtils.getDateToString(lastMills, TimeUtil.DEFAULT_DAY_FORMAT);
        getSignRecordList(date);
    }

    //签到记录列表
    private void getSignRecordList(String date) {
        // Rows are cleared before the request is sent, so stale records disappear at once. On an
        // error, a null data list or an empty list, the panel stays empty.
        signLayout.removeAllViews();
        EasyHttp.get("/api/common/signRecordByDate")
                .params("signDate", date)
                .execute(new ExSimpleCallBack<SignRecordEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(SignRecordEntity signRecordEntity) {
                        Log.i("TeachLog", "onSuccess:获取签到记录列表 " + GsonUtil.toString(signRecordEntity));

                        if (signRecordEntity.getData() != null) {
                            if (signRecordEntity.getData().size() > 0) {
                                try {
                                    List<SignRecordEntity.DataBean> dataList = signRecordEntity.getData();
                                    // Computed once for all rows. If parsing the date throws, the
                                    // catch stops the loop, so no rows are added at all, or only
                                    // those added before the throw.
                                    boolean isToday = DataUtils.IsToday(date);
                                    for (int i = 0; i < dataList.size(); i++) {
                                        final SignRecordEntity.DataBean dataBean = dataList.get(i);
                                        // First and last flags let each row style its ends. With
                                        // three records, row 0 is first, row 2 is last and row 1
                                        // is neither, and a single record is both.
                                        boolean isFirst = i == 0 ? true : false;
                                        boolean isEnd = i == dataList.size() - 1 ? true : false;
                                        MainSignItemView mainSignItemView = new MainSignItemView(getActivity());
                                        // Every row's sign button calls the same signCourse, which
                                        // sends no parameters taken from that record.
                                        mainSignItemView.setSignClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                signCourse();
                                            }
                                        });
                                        mainSignItemView.setDataBean(dataList.get(i), isFirst, isEnd, isToday);
                                        signLayout.addView(mainSignItemView);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                });


    }

    /**
     * Sends a request with no parameters. On success it shows a toast and reloads the records for
     * today, not for any date picked in the popup.
     */
    public void signCourse() {
        EasyHttp.get("/api/common/userAllSign")
                .execute(new ExSimpleCallBack<Object>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object singInResultEntity) {

                        ToastMySystem.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
                        String date = DateTimeUtils.getDateToString(System.currentTimeMillis(), TimeUtil.DEFAULT_DAY_FORMAT);
                        getSignRecordList(date);
                    }
                });
    }

    /**
     * Requests one page of 50 live courses for getselectdate. The load-more link is shown only
     * when a full page comes back, so 50 rows show it and 49 hide it. The callback reads livepage
     * when the response arrives to choose between replacing and appending.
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
                        // Stops the refresh and load animation on both the success and the error
                        // path, but only when SDK_INT is 21 or higher.
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(LiveCourseEntity courseEntity) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // Page 1 replaces the adapter's rows and toggles the empty-state image.
                        // Later pages append rows and leave the image as it is.
                        if (livepage == 1) {
                            if (courseEntity.getData() != null && courseEntity.getData().getList() != null && courseEntity.getData().getList().size() > 0) {
                                if (courseEntity.getData().getList().size() < 50) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }

                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                tv_loadmore.setVisibility(View.GONE);
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                            // A missing data object is treated like a missing list.
                            liveCourseListAdapter.setDatas(courseEntity.getData() != null ? courseEntity.getData().getList() : null);
                        } else {
                            // On a later page that comes back empty, the load-more link keeps
                            // whatever visibility it had.
                            if (courseEntity.getData() != null && courseEntity.getData().getList() != null && courseEntity.getData().getList().size() > 0) {
                                if (courseEntity.getData().getList().size() < 50) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            }
                            if (courseEntity.getData() != null) {
                                liveCourseListAdapter.addDatas(courseEntity.getData().getList());
                            }
                        }

                    }
                });
    }

    /**
     * Requests one page of 50 course packages. Page 1 replaces the adapter's rows, and later pages
     * append only when they hold at least one package. A response with null data changes nothing.
     * Unlike the live list, no load-more link or empty image is toggled here.
     */
    private void getCourseList() {
        EasyHttp.get("/api/course/getTeacherSelectionCourseList")
                .params("currentPage", "" + coursepage)
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<CourseListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(CourseListEntity courseListEntity) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        if (courseListEntity.getData() != null) {
                            if (coursepage == 1) {
                                coursePackageOneAdapter.setDatas(courseListEntity.getData().getList());
                            } else {
                                if (courseListEntity.getData() != null && courseListEntity.getData().getList() != null && courseListEntity.getData().getList().size() > 0) {

                                    coursePackageOneAdapter.addDatas(courseListEntity.getData().getList());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The course package list is reloaded on every resume, starting again from page 1, which
        // replaces any rows appended by load-more.
        coursepage = 1;
        getCourseList();
    }

    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    /**
     * Returns true when less than 1500 ms have passed since the last accepted click. Only accepted
     * clicks update the stamp, so rapid taps do not stretch the window. For example, a click
     * accepted at t=1000 rejects a tap at t=2000, a gap of 1000, and accepts one at t=2600, a gap
     * of 1600.
     */
    public synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 1500) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The debounce runs before the switch, so it covers every id below, load-more included.
        if (isFastClick()) {
            return;
        }
        switch (id) {
            case R.id.rl_sign:
                startActivity(new Intent(getActivity(), SignInActivity.class));
                break;
            case R.id.RL_storage:
                ToastMySystem.makeText(getActivity(), "功能逐步开放中，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_class:
                startActivity(new Intent(getActivity(), MainCourseActivity.class));
                break;
            case R.id.rl_answer:
                if (getActivity() != null) {
                    AppTools.startForwardActivity(getActivity(), AnswerListActivity.class);
                }
                break;
            case R.id.rl_homework:
                startActivity(new Intent(getActivity(), TestPaperActivity.class));
                break;
            case R.id.rl_notice:
                if (getActivity() != null) {
                    AttendanceActivity.startToActivity(getActivity());
                }
                break;
            case R.id.tv_bottom_loadmore:
                // The counter is raised before the request, and liveCourse's callback sees a page
                // above 1 and appends.
                livepage += 1;
                liveCourse();
                break;
            case R.id.sing_title_layout:
                // Shows the popup and dims the container behind it. The dismiss listener set in
                // initSignPopupWindow removes the dimming.
                mainSignPopupWindow.showCenter(sing_title_layout, getActivity());
                myspringview.setForeground(getActivity().getResources().getDrawable(R.color.menu_pop_foregruond));
                break;
            case R.id.rl_task:
                HomeWorkListActivity.startToActivity(getContext());
                break;
            case R.id.RL_browser:
                if (MyClickUtil.isFastClick()) {
                    if (getActivity() == null) return;
                    try {
                        // getLaunchIntentForPackage returns null when no app with that package is
                        // installed. Starting the activity can then fail, and any exception falls
                        // back to the in-app H5BrowserCourseActivity.
                        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("cn.xx.browser");
                        startActivity(intent);
                    } catch (Exception e) {
                        AppTools.startForwardActivity(getActivity(), H5BrowserCourseActivity.class, false);
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.RL_gaopaiyi:
                if (getActivity() == null) return;
                MyClickUtil.isFastClick();
                break;
            case R.id.RL_liveLesson:
                if (getActivity() == null) return;
                if (MyClickUtil.isFastClick()) {
                    LiveLessonActivity.start(getActivity(), "1");//实时课
                }
                break;
            case R.id.RL_xiaoban:
                if (getActivity() == null) return;
                if (MyClickUtil.isFastClick()) {
                    LiveLessonActivity.start(getActivity(), "2");//小班课
                }
                break;
            case R.id.RL_ondemand:
                if (getActivity() == null) return;
                if (MyClickUtil.isFastClick()) {
                    LiveLessonActivity.start(getActivity(), "0");//点播课
                }
                break;
            case R.id.RL_study://培训学习
                TrainingToLearnActivity.start(getContext());
                break;
        }
    }

    //刷新
    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        // Same reset and reload as pull-to-refresh, triggered by a MainActivityFlashEvent posted
        // elsewhere on the default EventBus.
        livepage = 1;
        coursepage = 1;
        getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
        initSignPopupWindow();
        liveCourse();
        getCourseList();
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration made in onCreateView, and the isRegistered
        // check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
