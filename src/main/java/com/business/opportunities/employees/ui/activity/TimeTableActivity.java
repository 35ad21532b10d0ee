/*
 * Shows a month calendar above three course lists that load one after another: the newest
 * courseware, then the user's own courses, then course groups with their courses. Each request
 * starts only from the success callback of the one before it, so a failure stops the later lists
 * from refreshing. Pull-to-refresh and any configuration change that does not end in landscape
 * restart this chain from the first request. The "CompanyCourse" extra picks the grid adapter for
 * the group list and is passed on to the course selection screen. The large month number follows
 * calendar paging and stays between 1 and 12.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.activity.course.NewSelectCourseActivity;
import com.business.opportunities.adapter.NewRcvGridTitleAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.MyClassifyListEntity;
import com.business.opportunities.employees.entity.MyCourseWaresEntity;
import com.business.opportunities.employees.entity.newCourseWareEntity;
import com.business.opportunities.employees.ui.adapter.ChooseTitleItem;
import com.business.opportunities.employees.ui.adapter.GridItem;
import com.business.opportunities.employees.ui.adapter.NewCourseWareAdapter;
import com.business.opportunities.employees.ui.adapter.RcvGridTitleAdapter;
import com.business.opportunities.employees.ui.adapter.RcvMyCoursesAdapter;
import com.business.opportunities.employees.ui.listener.OnChooseEvent;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.ScrollListView;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.MonthView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * TimeTable
 * <p>
 * 课程日程表主界面
 */
public class TimeTableActivity extends BaseEyeActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TimeTableActivity.class);
        context.startActivity(intent);
    }

    /**
     * A missing extra reads as false in onCreate, which selects RcvGridTitleAdapter for the group
     * grid.
     */
    public static void start(Context context, boolean CompanyCourse) {
        Intent intent = new Intent(context, TimeTableActivity.class);
        intent.putExtra("CompanyCourse", CompanyCourse);
        context.startActivity(intent);
    }


    @BindView(R.id.lv_newcourse_list)
    ScrollListView lv_newcourse_list;
    @BindView(R.id.tv_bg_month)
    TextView tv_bg_month;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.sv_fresh_learnning)
    SpringView sv_fresh_learnning;
    @BindView(R.id.ll_my_course_container)
    LinearLayout ll_my_course_container;
    @BindView(R.id.lv_my_course_list)
    ScrollRecyclerView lv_my_course_list;
    @BindView(R.id.rv_classify_list)
    ScrollRecyclerView rv_classify_list;
    @BindView(R.id.more)
    TextView moreTv;

    private CalendarView calendarView;
    private NewCourseWareAdapter courseWareAdapter;
    private RcvMyCoursesAdapter myCoursesAdapter;
    private Activity mActivity = this;
    private List<Long> signTimes = new ArrayList<>();
    /**
     * Today's date as [year, month, day], read once when the activity is built; the
     * "year.month.day" strings in onCreate rely on this index order.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * The month shown in tv_bg_month, kept in 1..12 by lastMonth and nextMonth apart from the
     * calendar's own state.
     */
    private int currentMonth;
    /**
     * Kept from the my-courses response so refreshClassifyListView can decide whether to show the
     * my-course container.
     */
    private MyCourseWaresEntity.DataBean myCourseWaresLists;
    /**
     * Rebuilt on each group refresh and holds only course items, never group titles.
     */
    private List<GridItem> dataList;
    private TextView title;
    boolean mCompanyCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        if (getIntent() != null) {
            mCompanyCourse = getIntent().getBooleanExtra("CompanyCourse", false);
        }
        // Runs after setContentView so the bound fields exist before tv_bg_month and moreTv are
        // used below.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // If any step of the calendar setup throws, calendarView may stay null, which is why
        // lastMonth and nextMonth check it first.
        try {
            // A static field on the calendar library's MonthView, set before the calendar is built
            // so init sees the value.
            MonthView.CALENDAR_TYP = 1;
            calendarView = (CalendarView) findViewById(R.id.calendar);
            String currentTime = CalendarUtil.getCurrentDate()[0] + "." + CalendarUtil.getCurrentDate()[1];
            // The range strings use "year.month" and the single date uses "year.month.day"; the
            // calendar opens on the current month with today selected.
            calendarView
                    .setStartEndDate("2001.1", "2099.1")
                    .setDisableStartEndDate("2001.1.1", "2099.1.1")
                    .setInitDate(currentTime)
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                }
            });

            calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View v, DateBean date) {
                    if (date.getSolar()[1] >= 10) {
                        int month = date.getSolar()[1];
                    } else {
                        int month = date.getSolar()[1];
                    }
                    if (date.getSolar()[2] >= 10) {
                        int day = date.getSolar()[2];
                    } else {
                        int day = date.getSolar()[2];
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        title = findViewById(R.id.title);


        Date date = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // Seeds the header from the system month so the number matches the page the calendar opens
        // on.
        currentMonth = CalendarUtil.getCurrentDate()[1];

        tv_bg_month.setText(currentMonth + "");

        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same company flag this screen was started with.
                NewSelectCourseActivity.start(TimeTableActivity.this, mCompanyCourse);
            }
        });

        initRfreshLayout();

        if (CalendarUtil.getCurrentDate()[1] >= 10) {
            int month = CalendarUtil.getCurrentDate()[1];
        } else {
            int month = CalendarUtil.getCurrentDate()[1];
        }
        if (CalendarUtil.getCurrentDate()[2] >= 10) {
            int day = CalendarUtil.getCurrentDate()[2];
        } else {
            int day = CalendarUtil.getCurrentDate()[2];
        }

        // Starts the request chain; the my-course and group lists load only after this one
        // succeeds.
        getNewCourseWare();
    }

    /**
     * The refresh listener and FOLLOW type are attached only on Lollipop and later, and the header
     * is set on every version.
     */
    private void initRfreshLayout() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                sv_fresh_learnning.setType(SpringView.Type.FOLLOW);
                sv_fresh_learnning.setListener(new OnFreshListener());
            }
            sv_fresh_learnning.setHeader(new DefaultHeader(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最新课程
     */
    private void getNewCourseWare(){
        // Asks for page 1 with a page size of 999, and only this request sets a cache key.
        GetRequest long_common_header = EasyHttp.get("/api/course/newCourseWare").params("currentPage", "1")
                .params("pageSize","999")
                .params("projectid","37")
                .cacheKey("/api/course/newCourseWare");
        long_common_header.execute(new ExSimpleCallBack<newCourseWareEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // Stops the spinner and shows the placeholder; the chain ends here, so the other
                // two lists keep whatever they showed before.
                super.onError(e);
                LLog.e("###############　ApiException message: " + e.getCode());
                iv_no_content.setVisibility(View.VISIBLE);
                lv_newcourse_list.setVisibility(View.GONE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onSuccess(newCourseWareEntity response) {
                LLog.e("###############　ApiException message: ");
                // A null or empty list shows the placeholder, and getMyCourseWare is still called
                // afterwards either way.
                if(response.getData().getList() == null || response.getData().getList().size() == 0){
                    iv_no_content.setVisibility(View.VISIBLE);
                    lv_newcourse_list.setVisibility(View.GONE);
                }else {
                    iv_no_content.setVisibility(View.GONE);
                    lv_newcourse_list.setVisibility(View.VISIBLE);
                    refreshCourseWareListView(response.getData());
                }
                getMyCourseWare();
            }
        });
    }

    /**
     * 获取我的课程
     */
    private void getMyCourseWare(){
        GetRequest long_common_header = EasyHttp.get("/api/course/getMyCourseWare").params("currentPage", "1")
                .params("pageSize","999")
                .params("projectid","37");
        long_common_header.execute(new ExSimpleCallBack<MyCourseWaresEntity>(this) {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();
                }
                sv_fresh_learnning.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(MyCourseWaresEntity response) {
                LLog.w("MyCourseWaresEntity:  " + response);
                // Stored before refreshMyCourseView and getMyClassifyList so the group refresh
                // later reads this response's total.
                myCourseWaresLists = response.getData();
                refreshMyCourseView(response.getData());
                // The group request starts only after the user's courses have loaded.
                getMyClassifyList();
            }
        });
    }

    /**
     * Builds a new adapter on every call, shown in a two-column vertical grid.
     */
    public void refreshMyCourseView(MyCourseWaresEntity.DataBean myLearnCourses) {
        myCoursesAdapter = new RcvMyCoursesAdapter(mActivity, myLearnCourses);
        GridLayoutManager mgr = new GridLayoutManager(mActivity, 2);//一个参数，默认是竖下，所以没设置下方向
        lv_my_course_list.setLayoutManager(mgr);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Turns off nested scrolling so the grid moves with the enclosing layout instead of on
            // its own.
            lv_my_course_list.setNestedScrollingEnabled(false);
        }
        lv_my_course_list.setAdapter(myCoursesAdapter);

    }

    /**
     * 获取我的分类列表
     */

    private void getMyClassifyList(){
        GetRequest long_common_header = EasyHttp.get("/api/course/getMyClassifyList")
                .params("projectid","37");
        long_common_header.execute(new ExSimpleCallBack<MyClassifyListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();
                }
                sv_fresh_learnning.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(MyClassifyListEntity response) {
                LLog.w("response:  MyClassifyListEntity " + response);
                // The spinner is stopped before the group list is built, and the same happens in
                // onError.
                sv_fresh_learnning.setVisibility(View.VISIBLE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    sv_fresh_learnning.onFinishFreshAndLoad();
                }

                refreshClassifyListView(response.getData());
            }
        });
    }

    /**
     * Flattens groups into a grid: each group adds a title to the adapter and its courses to
     * dataList. Both branches fill it in the same way; only the adapter class differs.
     */
    private void refreshClassifyListView(List<MyClassifyListEntity.DataBean> myLevelClasify){
        GridLayoutManager mgr = new GridLayoutManager(mActivity, 2);//一个参数，默认是竖下，所以没设置下方向
        rv_classify_list.setLayoutManager(mgr);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            rv_classify_list.setNestedScrollingEnabled(false);
        }
        dataList = new ArrayList<GridItem>();

        if (mCompanyCourse){
            NewRcvGridTitleAdapter gridTitleAdapter = new NewRcvGridTitleAdapter(mActivity, dataList);
            // Counts titles and courses together. With group A holding 2 courses and group B
            // holding 1, titles are added at 0 and 3, the courses take 1, 2 and 4, and dataList
            // ends with 3 entries.
            int position = 0;
            for (int i = 0; i < myLevelClasify.size(); i++) {
                List<MyClassifyListEntity.DataBean.CourseSubListBean> list = myLevelClasify.get(i).getCourseSubList();

                //添加分组
                gridTitleAdapter.addTitle(position, new ChooseTitleItem(myLevelClasify.get(i).getClassifyName(),myLevelClasify.get(i).getCourseClassifyId()));
                position++;
                //添加内容
                for (int j = 0; j < list.size(); j++) {
                    position++;
                    GridItem item = new GridItem();
                    item.setCourseName(list.get(j).getCourseName());
                    item.setIntroduce(list.get(j).getIntroduce());
                    item.setCover(EasyHttp.getBaseUrl() + list.get(j).getCover());
                    item.setCourseWareCount(list.get(j).getCourseWareCount());
                    item.setCourseId(list.get(j).getCourseId());
                    item.setCourseClassifyId(myLevelClasify.get(i).getCourseClassifyId());
                    item.setTeacherList(list.get(j).getTeacherList());
                    dataList.add(item);
                }
            }
            rv_classify_list.setAdapter(gridTitleAdapter);
            gridTitleAdapter.setChooseClickListener(new NewRcvGridTitleAdapter.OnChooseClickListener() {
                @Override
                public void onClick(int classifyId, String classifyName) {
                    try {
                        MainActivity.isJump1 = true;
                        // Sticky events stay posted, so a subscriber that registers after this
                        // screen closes still receives them.
                        EventBus.getDefault().postSticky(new OnChooseEvent(-1,"全部"));
                        EventBus.getDefault().postSticky(1);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            RcvGridTitleAdapter gridTitleAdapter = new RcvGridTitleAdapter(mActivity, dataList);
            int position = 0;
            for (int i = 0; i < myLevelClasify.size(); i++) {
                List<MyClassifyListEntity.DataBean.CourseSubListBean> list = myLevelClasify.get(i).getCourseSubList();

                //添加分组
                gridTitleAdapter.addTitle(position, new ChooseTitleItem(myLevelClasify.get(i).getClassifyName(),myLevelClasify.get(i).getCourseClassifyId()));
                position++;
                //添加内容
                for (int j = 0; j < list.size(); j++) {
                    position++;
                    GridItem item = new GridItem();
                    item.setCourseName(list.get(j).getCourseName());
                    item.setIntroduce(list.get(j).getIntroduce());
                    item.setCover(EasyHttp.getBaseUrl() + list.get(j).getCover());
                    item.setCourseWareCount(list.get(j).getCourseWareCount());
                    item.setCourseId(list.get(j).getCourseId());
                    item.setCourseClassifyId(myLevelClasify.get(i).getCourseClassifyId());
                    item.setTeacherList(list.get(j).getTeacherList());
                    dataList.add(item);
                }
            }
            rv_classify_list.setAdapter(gridTitleAdapter);
            gridTitleAdapter.setChooseClickListener(new RcvGridTitleAdapter.OnChooseClickListener() {
                @Override
                public void onClick(int classifyId, String classifyName) {
                    try {
                        MainActivity.isJump1 = true;
                        EventBus.getDefault().postSticky(new OnChooseEvent(-1,"全部"));
                        EventBus.getDefault().postSticky(1);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Only course items are counted. Groups with no courses leave dataList empty, which hides
        // the classification and my-course sections.
        if (dataList == null || dataList.size() == 0){
            // The placeholder is shown only when the newest-course list is not already visible, so
            // a loaded newest list stays on screen.
            if (lv_newcourse_list.getVisibility() != View.VISIBLE) {
                iv_no_content.setVisibility(View.VISIBLE);
                lv_newcourse_list.setVisibility(View.GONE);
            }
            rv_classify_list.setVisibility(View.GONE);
            ll_my_course_container.setVisibility(View.GONE);
        }else {
            // A non-empty group list also shows the newest-course list and hides the placeholder,
            // even if the first request found no newest courses.
            iv_no_content.setVisibility(View.GONE);
            lv_newcourse_list.setVisibility(View.VISIBLE);
            rv_classify_list.setVisibility(View.VISIBLE);
            // The container is shown only when the stored my-courses total is above zero;
            // otherwise its visibility is left unchanged.
            if (myCourseWaresLists != null && myCourseWaresLists.getTotal() > 0){
                ll_my_course_container.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Puts a new adapter on the newest-course list each time it is called, with nested scrolling,
     * the scroll bar and fast scroll turned off.
     */
    public void refreshCourseWareListView(newCourseWareEntity.DataBean myLearnCourses) {
        courseWareAdapter = new NewCourseWareAdapter(TimeTableActivity.this, myLearnCourses);
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                lv_newcourse_list.setNestedScrollingEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lv_newcourse_list.setAdapter(courseWareAdapter);
        lv_newcourse_list.setVerticalScrollBarEnabled(false);
        lv_newcourse_list.setFastScrollEnabled(false);

    }

    public void lastMonth(View view) {
        if (null != calendarView){
            LLog.w("calendarView.getCurrentData1(): " + calendarView.getCurrentData1());
            LLog.w("(cDate[1]): " + cDate[1]);
            // Blocks paging to any month before the calendar's initial page, which is the current
            // month.
            if (calendarView.currentPosition -1 < calendarView.initPosition){
                return;
            }
            calendarView.lastMonth();
            // Steps back with a wrap: 1 goes to 0, then to 12, and the modulo and second check
            // keep it at 12; 5 becomes 4.
            currentMonth = currentMonth - 1;
            if (currentMonth == 0)
                currentMonth = 12;
            currentMonth = currentMonth % 12;
            if (currentMonth == 0)
                currentMonth = 12;
            tv_bg_month.setText(currentMonth + "");
        }
        LLog.w("~~~~~~~ lastMonth:" );

    }

    public void nextMonth(View view) {
        if (null != calendarView){
            LLog.w("calendarView.getCurrentData1(): " + calendarView.getCurrentData1());
            LLog.w("(cDate[1] + 1): " + (cDate[1] + 1));
            LLog.w("currentPosition:  " + calendarView.currentPosition);
            LLog.w("initPosition:  " + calendarView.initPosition);
            // Allows at most one page past the initial page, so forward paging stops at the month
            // after the current one.
            if (calendarView.currentPosition + 1 > calendarView.initPosition + 1)
                return;
            calendarView.nextMonth();
            // Steps forward with a wrap: 12 goes to 13, then to 1; 11 goes to 12, the modulo makes
            // 0, and the check turns it back into 12.
            currentMonth = currentMonth + 1;
            if (currentMonth == 13)
                currentMonth = 1;
            currentMonth = currentMonth % 12;
            if (currentMonth == 0)
                currentMonth = 12;
            tv_bg_month.setText(currentMonth + "");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reloads all three lists after any configuration change that does not end in landscape.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            getNewCourseWare();
        }
    }

    /**
     * A pull-down restarts the full request chain, and load-more does nothing.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            getNewCourseWare();
        }

        @Override
        public void onLoadmore() {
        }
    }

}
