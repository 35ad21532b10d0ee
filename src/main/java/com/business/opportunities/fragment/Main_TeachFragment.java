/*
 * Builds a teacher home screen with a banner, a grid of shortcuts to other activities, the sign-in
 * records for one day, a paged live-course list for a chosen date, and a paged course-package
 * list. onCreateView binds the views and calls init, which wires the sign popup and
 * pull-to-refresh, sets up both RecyclerView adapters and the banner, and fetches the first
 * live-course page. livepage and getselectdate drive live-course paging, and coursepage drives
 * course-package paging; page 1 replaces an adapter's data and later pages append to it. Date
 * picks, pull-to-refresh, onResume and an EventBus MainActivityFlashEvent each reset the relevant
 * page counters to 1 and reload. Clicks share one 1500 ms fast-click guard through lastClickTime.
 */
package com.business.opportunities.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GsonUtil;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.Util.NotificationsUtils;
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
import com.business.opportunities.activity.tool.GaoPaiYi2Activity;
import com.business.opportunities.adapter.CoursePackageOneAdapter;
import com.business.opportunities.adapter.MainLiveCourseListAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.item.MainSignItemView;
import com.business.opportunities.employees.entity.BannerItem;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.LiveCourseEntity;
import com.business.opportunities.entity.SignRecordEntity;
import com.business.opportunities.eventbus.MainActivityFlashEvent;
import com.business.opportunities.popupwindows.MainSignPopupWindow;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class Main_TeachFragment extends Fragment implements View.OnClickListener {
    RelativeLayout rl_sign, rl_class, mRlXiaoBan, rl_answer, rl_homework, rl_notice, mRlBrowser, mRlGaopaiyi, mLiveLesson, mRlOndemand;
    Banner banner;
    RecyclerView recyc_liveteach, list_classbackage;
    LinearLayoutManager linearLayoutManager, courselinearLayoutManager;
    MainLiveCourseListAdapter liveCourseListAdapter;
    CoursePackageOneAdapter coursePackageOneAdapter;
    /**
     * One-based page numbers sent as currentPage. Each success handler compares them with 1 to
     * choose between replacing and appending, so they must be set before the request is made.
     */
    private int livepage = 1, coursepage = 1;
    SpringView myspringview;
    TextView tv_loadmore, dateTv, point_sign, point_answer, point_homework, point_task;
    LinearLayout signLayout;
    View sing_title_layout;
    /**
     * Time in milliseconds of the last click that isFastClick accepted. It starts at 0, so the
     * first click always passes.
     */
    private long lastClickTime;
    /**
     * Date sent as the "date" parameter of the live-course request. It starts as today in
     * FORMAT_SHORT, is replaced by the day picked in the popup, and is set back to today by the
     * flash event.
     */
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
    private boolean isJudgeNoData = false;
    View rl_task;
    ImageView iv_nodata;

    /**
     * Creates the fragment with an empty argument Bundle; no code in this class reads the
     * arguments.
     */
    public static Main_TeachFragment newInstance() {
        Bundle bundle = new Bundle();
        Main_TeachFragment fragment = new Main_TeachFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_* attributes of the XML root are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_main_teach, null);

        myspringview = view.findViewById(R.id.myspringview);
        banner = view.findViewById(R.id.banner);
        rl_sign = view.findViewById(R.id.rl_sign);
        point_sign = view.findViewById(R.id.point_sign);
        rl_class = view.findViewById(R.id.rl_class);
        mRlBrowser = view.findViewById(R.id.RL_browser);
        mRlGaopaiyi = view.findViewById(R.id.RL_gaopaiyi);
        mLiveLesson = view.findViewById(R.id.RL_liveLesson);
        mRlXiaoBan = view.findViewById(R.id.RL_xiaoban);
        mRlOndemand = view.findViewById(R.id.RL_ondemand);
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
        // The four badge dots start hidden, and no code in this class shows them again.
        point_sign.setVisibility(View.GONE);
        point_answer.setVisibility(View.GONE);
        point_homework.setVisibility(View.GONE);
        point_task.setVisibility(View.GONE);

        // onCreateView can run again on the same instance while onDestroy, where unregistering
        // happens, has not yet run, so the check keeps the fragment from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rl_sign.setOnClickListener(this);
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
        // init must come after every findViewById above, because it uses myspringview, banner,
        // both lists, dateTv and signLayout.
        init();
        return view;
    }

    /**
     * A new popup is built by each initSignPopupWindow call, so the flash event replaces the popup
     * and its listeners, and the sing_title_layout click always shows the latest instance.
     */
    MainSignPopupWindow mainSignPopupWindow;

    public void initSignPopupWindow() {
        mainSignPopupWindow = new MainSignPopupWindow(getActivity());
        // Removes the dimming foreground that the sing_title_layout click puts over myspringview
        // when it opens the popup.
        mainSignPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                myspringview.setForeground(null);
            }
        });

        mainSignPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
            @Override
            public void select(CalendarDay day) {
                // The CalendarDay parts are joined with dashes, without zero padding, and parsed
                // back to milliseconds. The same value then reloads that day's sign records and
                // becomes the live-course date.
                long seldate = DateTimeUtils.dateToLong(day.getYear() + "-" + day.getMonth() + "-" + day.getDay(),
                        "yyyy-MM-dd");
                initSignData(seldate);
                getselectdate = DateTimeUtils.getDateToString(seldate, DateTimeUtils.FORMAT_SHORT);
                // Only the live-course list depends on the date, so only livepage goes back to 1;
                // the course packages are left as they are.
                livepage = 1;
                liveCourse();
            }
        });

        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setFooter(new DefaultHeader(getActivity()));
        // Pull-down refresh reloads both lists from page 1. Pull-up load-more advances only
        // coursepage, because live courses page through the tv_loadmore button instead.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                livepage = 1;
                coursepage = 1;
                liveCourse();
                getCourseList();

            }

            @Override
            public void onLoadmore() {
                coursepage += 1;
                getCourseList();

            }
        });

        // Loads today's sign records, both at startup and each time the flash event rebuilds the
        // popup.
        initSignData(System.currentTimeMillis());
    }

    /**
     * initSignPopupWindow runs first because it sets up myspringview and fills the sign area.
     * listinit must come before liveCourse because its success handler writes into
     * liveCourseListAdapter. The course packages are not requested here; the first onResume loads
     * them.
     */
    private void init() {
        initSignPopupWindow();
        listinit();
        bannerinit();
        liveCourse();
    }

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

        // Reads the tapped row from the adapter data and passes its courseware id and
        // assistant-teacher flag to ClassDetailActivity. Unlike the package list, this listener
        // has no fast-click guard.
        liveCourseListAdapter.setMyonitemclicklistener(new MainLiveCourseListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                Log.i("TeachLog", "liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher(): " +
                        liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher());
                startActivity(new Intent(getActivity(), ClassDetailActivity.class).
                        putExtra("coursewareId", liveCourseListAdapter.getDatas().get(position).getCourseWareId()).
                        putExtra("isassisteacher", liveCourseListAdapter.getDatas().get(position).isIsAssistantTeacher()));
            }
        });

        // Package rows are nested: parpos picks the package and childpos picks a course inside its
        // getCourseList. The guard shares lastClickTime with onClick, so a tap within 1500 ms of a
        // shortcut tap is dropped.
        coursePackageOneAdapter.setMyonitemclicklistener(new CoursePackageOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int parpos, int childpos) {
                if (isFastClick()) return;
                startActivity(new Intent(getActivity(), CoursewareListActivity.class)
                        .putExtra("classname", coursePackageOneAdapter.getDatas().get(parpos).getCourseList().get(childpos).getCourseName())
                        .putExtra("courseId", coursePackageOneAdapter.getDatas().get(parpos).getCourseList().get(childpos).getCourseId()));
            }
        });
    }

    private void bannerinit() {
        // The banner holds a single entry, built from a local drawable and an empty string.
        List<BannerItem> list = new ArrayList<>();

        list.add(new BannerItem(R.drawable.banner_0, ""));

        banner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerInfo, int i, View view) {
                // Each page view is cast to ImageView, and Glide loads the entry's getBannerPath
                // into it as a static bitmap.
                Glide.with(context)
                        .asBitmap()
                        .load(bannerInfo.getBannerPath())
                        .into((ImageView) view);
            }
        });
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
            }
        });
        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("hsl777", "onPageSelected: ==>" + position);
            }
        });

        banner.loadImagePaths(list);
    }

    /**
     * The header shows the weekday text for the chosen time. The record request formats the date
     * with TimeUtil.DEFAULT_DAY_FORMAT, which is a different constant from the FORMAT_SHORT used
     * for live courses.
     */
    private void initSignData(long selectTime){
        dateTv.setText(DateTimeUtils.getWeek(selectTime));

        String selectDate = DateTimeUtils.getDateToString(selectTime, TimeUtil.DEFAULT_DAY_FORMAT);
        getSignRecordList(selectDate);
    }

    private void getSignRecordList(String date){
        // Old rows are cleared before the request, so on an error or an empty result the sign area
        // stays empty.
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
                        // A null or empty record list returns at once, leaving signLayout empty.
                        if(null== signRecordEntity.getData() || 0 >= signRecordEntity.getData().size())
                        {
                            return;
                        }

                        try {
                            List<SignRecordEntity.DataBean> dataBeanList = signRecordEntity.getData();

                            // istoday is computed once per response from the requested date and
                            // passed to every row. A ParseException from this call is caught below
                            // before any row is added.
                            boolean istoday = DataUtils.IsToday(date);

                            for(int i = 0; i < dataBeanList.size(); i++)
                            {
                                SignRecordEntity.DataBean dataBean = dataBeanList.get(i);

                                // first and last mark the two ends of the list for each row; with
                                // a single record, both are true.
                                boolean first = i == 0 ? true:false;
                                boolean last = i == dataBeanList.size() - 1 ? true:false;
                                MainSignItemView signItemView = new MainSignItemView(getActivity());
                                // Every row's sign button calls the same signCourse, which takes
                                // no data from the row.
                                signItemView.setSignClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        signCourse();
                                    }
                                });
                                signItemView.setDataBean(dataBeanList.get(i),first, last, istoday);
                                signLayout.addView(signItemView);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests the all-sign endpoint with no parameters. On success it shows a toast and reloads
     * the records for the current date, whatever day the header is showing.
     */
    public void signCourse()
    {
        EasyHttp.get("/api/common/userAllSign")
                .execute(new ExSimpleCallBack<Object>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object signcenter) {
                        ToastMySystem.makeText(getActivity(), getActivity(), "签到成功", Toast.LENGTH_SHORT).show();

                        String curdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), TimeUtil.DEFAULT_DAY_FORMAT);
                        getSignRecordList(curdate);
                    }
                });

    }

    /**
     * Fetches one page of 20 live courses for getselectdate, using livepage as currentPage; app
     * and backView are sent as constants.
     */
    private void liveCourse() {
        EasyHttp.get("/api/course/teacherNewCourse")
                .params("app", "1")
                .params("backView", "true")
                .params("currentPage", "" + livepage)
                .params("date", getselectdate)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<LiveCourseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                        // The refresh or load animation is closed here only on API 21 and above.
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onSuccess(LiveCourseEntity liveCourseEntity) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // On page 1, the load-more button shows only when a full page came back.
                        // For example, 20 rows show it because another page may exist, while 13
                        // rows or an empty result hide it. The adapter data is then replaced,
                        // possibly with null.
                        if (livepage == 1) {
                            if (null == liveCourseEntity.getData() || null == liveCourseEntity.getData().getList() ||
                                    0 >= liveCourseEntity.getData().getList().size()) {
                                tv_loadmore.setVisibility(View.GONE);
                            } else {
                                if (liveCourseEntity.getData().getList().size() < 20) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            }
                            liveCourseListAdapter.setDatas(null == liveCourseEntity.getData() ? null : liveCourseEntity.getData().getList());
                        } else {
                            // On later pages the button's visibility changes only when rows came
                            // back, so an empty later page leaves it as it was. The returned list
                            // is appended whenever data is present.
                            if (null != liveCourseEntity.getData() && null != liveCourseEntity.getData().getList() &&
                                    liveCourseEntity.getData().getList().size() > 0) {
                                if (liveCourseEntity.getData().getList().size() < 20) {
                                    tv_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore.setVisibility(View.VISIBLE);
                                }
                            }
                            if (null != liveCourseEntity.getData()) {
                                liveCourseListAdapter.addDatas(liveCourseEntity.getData().getList());
                            }
                        }

                    }
                });
    }

    /**
     * Fetches one page of 50 course packages with coursepage as currentPage; unlike live courses,
     * no date is sent.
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
                        // A response without data leaves the current list untouched. Page 1
                        // replaces the list, even with an empty one, while later pages append only
                        // when they contain rows.
                        if (null == courseListEntity.getData()) return;
                        if (coursepage == 1) {
                            coursePackageOneAdapter.setDatas(courseListEntity.getData().getList());
                        } else {
                            if (null != courseListEntity.getData() && null != courseListEntity.getData().getList() &&
                                    courseListEntity.getData().getList().size() > 0) {
                                coursePackageOneAdapter.addDatas(courseListEntity.getData().getList());
                            }
                        }
                    }
                });
    }


    @Override
    public void onPause() {
        // Autoplay stops while the fragment is not resumed and restarts in onResume.
        super.onPause();
        //停止轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the course packages from the first page, which replaces the list.
        coursepage = 1;
        getCourseList();
        //开始轮播
        banner.startAutoPlay();
    }

    /**
     * Banner page holder that works with drawable resource ids. createView inflates
     * mainbanner_item and keeps its banner_im view, which onBind then sets from the given id.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.mainbanner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_im);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            mImageView.setImageResource(data);
        }
    }

    /**
     * Returns true when less than 1500 ms have passed since the last accepted click. Only accepted
     * clicks update lastClickTime, so a burst is measured from its first tap. For example, with a
     * click accepted at 10000, a tap at 11000 gives 1000 and is rejected while the stamp stays
     * 10000, and a tap at 11600 gives 1600 and is accepted.
     */
    public synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;     //时间差
        if (timeInterval < 1500) {         //如果时间差小于1500毫秒，则认为是快速点击 否则 认为不是快速点击
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch goes through this guard, including load-more, so a second load-more tap
        // within 1500 ms does not advance livepage twice.
        if (isFastClick()) {
            return; //屏蔽掉 快速点击 的事件
        }
        switch (id) {
            case R.id.rl_sign:
                startActivity(new Intent(getActivity(), SignInActivity.class));
                break;
            case R.id.rl_class:
                startActivity(new Intent(getActivity(), MainCourseActivity.class));
                break;
            case R.id.rl_answer:
                if (getActivity() == null) {
                    return;
                }
                AppTools.startForwardActivity(getActivity(), AnswerListActivity.class);
                break;
            case R.id.rl_homework:
                startActivity(new Intent(getActivity(), TestPaperActivity.class));
                break;
            case R.id.rl_notice:
                if (getActivity() == null) {
                    return;
                }
                AttendanceActivity.startToActivity(getActivity());
                break;

            case R.id.tv_bottom_loadmore:
                // livepage is raised before the request, so the success handler takes the append
                // branch.
                livepage += 1;
                liveCourse();
                break;
            case R.id.RL_liveLesson:
                if (getActivity() == null) {
                    return;
                }
                // These launches also pass through MyClickUtil.isFastClick and start only when it
                // returns true.
                if (MyClickUtil.isFastClick()) {
                    LiveLessonActivity.start(getActivity(), "1");
                }
                break;

            case R.id.RL_xiaoban:
                if (getActivity() == null) {
                    return;
                }
                if (MyClickUtil.isFastClick()) {
                    LiveLessonActivity.start(getActivity(), "2");
                }
                break;
            case R.id.RL_ondemand:
                if (getActivity() == null) {
                    return;
                }
                if (MyClickUtil.isFastClick()) {
                    LiveLessonActivity.start(getActivity(), "0");
                }
                break;
            case R.id.rl_task:
                // Uses getContext with no null check, unlike the branches around it.
                HomeWorkListActivity.startToActivity(getContext());
                break;
            case R.id.sing_title_layout:
                // Opens the date popup centered against the title and dims myspringview with a
                // foreground color; the popup's dismiss listener removes it.
                mainSignPopupWindow.showCenter(sing_title_layout, getActivity());
                myspringview.setForeground(getActivity().getResources().getDrawable(R.color.menu_pop_foregruond));
                break;

            case R.id.RL_gaopaiyi:
                if (getActivity() == null) {
                    return;
                }
                if (MyClickUtil.isFastClick()) {
                    AppTools.startForwardActivity(getActivity(), GaoPaiYi2Activity.class);
                }
                break;
            case R.id.RL_browser:
                if (MyClickUtil.isFastClick()) {
                    if (getActivity() == null) {
                        return;
                    }
                    try {
                        // Starts the launch intent of the named package. getLaunchIntentForPackage
                        // returns null when no such app can be launched, starting a null intent
                        // throws, and the catch then opens H5BrowserCourseActivity instead.
                        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("cn.xx.browser"));
                    } catch (Exception e) {
                        AppTools.startForwardActivity(getActivity(), H5BrowserCourseActivity.class, false);
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * When NotificationsUtils reports notifications as disabled, opens this app's details settings
     * screen. API 9 and above use the APPLICATION_DETAILS_SETTINGS action, and API 8 and below use
     * the InstalledAppDetails component. Otherwise it only shows a toast.
     */
    private void testnoti() {
        if (!NotificationsUtils.isNotificationEnabled(getActivity())) {
            Toast.makeText(getActivity(), "检测到您没有打开通知权限，是否去打开", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
            }
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "你已开启了通知权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent event) {
        livepage = 1;
        coursepage = 1;
        getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
        initSignPopupWindow();
        liveCourse();
        getCourseList();

    }


    @Override
    public void onDestroy() {
        // Unregisters in onDestroy rather than when the view is destroyed, to match the guarded
        // registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }
}
