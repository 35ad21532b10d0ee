package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.BannerItem;
import com.business.opportunities.employees.entity.JPushCount;
import com.business.opportunities.employees.entity.JPushEntity;
import com.business.opportunities.employees.entity.MyClassifyListEntity;
import com.business.opportunities.employees.entity.MyCourseWaresEntity;
import com.business.opportunities.employees.entity.StudyPageStatisticEntity;
import com.business.opportunities.employees.entity.newCourseWareEntity;
import com.business.opportunities.activity.AnswerListActivity;
import com.business.opportunities.employees.ui.activity.CollectCourseListActivity;
import com.business.opportunities.employees.ui.activity.HomeWorkListActivity;
import com.business.opportunities.employees.ui.activity.MainApplyActivity;
import com.business.opportunities.employees.ui.activity.MainInformationActivity;
import com.business.opportunities.employees.ui.activity.MainQuestionActivity;
import com.business.opportunities.employees.ui.activity.MainShopActivity;
import com.business.opportunities.employees.ui.activity.SignMultiChooseActivity;
import com.business.opportunities.employees.ui.activity.StudyRankActivity;
import com.business.opportunities.employees.ui.activity.StudyRecordActivity;
import com.business.opportunities.employees.ui.activity.StudyReportActivity;
import com.business.opportunities.employees.ui.activity.TimeTableActivity;
import com.business.opportunities.employees.ui.activity.ZuoYeListActivity;
import com.business.opportunities.employees.ui.adapter.ChooseTitleItem;
import com.business.opportunities.employees.ui.adapter.GridItem;
import com.business.opportunities.employees.ui.adapter.NewCourseWareAdapter;
import com.business.opportunities.employees.ui.adapter.RcvGridTitleAdapter;
import com.business.opportunities.employees.ui.adapter.RcvMyCoursesAdapter;
import com.business.opportunities.employees.ui.listener.LearnningCenterEvent;
import com.business.opportunities.employees.ui.listener.OnChooseEvent;
import com.business.opportunities.employees.ui.popupwindows.MainSignPopupWindow;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.widget.ScrollListView;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VpLearnningFragment extends Fragment {
    @BindView(R.id.lv_newcourse_list)
    ScrollListView lv_newcourse_list;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.scroll_backview)
    ScrollView scroll_backview;
    @BindView(R.id.date)
    TextView dateTv;
    @BindView(R.id.apply)
    TextView applyTv;
    @BindView(R.id.ll_learnning_course_selection)
    LinearLayout ll_learnning_course_selection;
    @BindView(R.id.ll_liveclass)
    LinearLayout ll_liveclass;
    @BindView(R.id.ll_homework)
    LinearLayout ll_homework;
    @BindView(R.id.ll_recording)
    LinearLayout ll_recording;

    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.ll_learnning_questionnaire)
    LinearLayout ll_learnning_questionnaire;
    @BindView(R.id.ll_learnning_consulting_service)
    LinearLayout ll_learnning_consulting_service;

    @BindView(R.id.ll_learnning_favite_select)
    LinearLayout ll_learnning_favite_select;

    @BindView(R.id.lv_my_course_list)
    ScrollRecyclerView lv_my_course_list;

    @BindView(R.id.rv_classify_list)
    ScrollRecyclerView rv_classify_list;

    private RcvMyCoursesAdapter myCoursesAdapter;
    private MyCourseWaresEntity.DataBean myCourseWaresLists;
    private List<GridItem> dataList;
    private String userName;

    private Gson gson;
    private JPushCount jPushCount;

    @BindView(R.id.sv_fresh_learnning)
    SpringView sv_fresh_learnning;

    private static final int NOTIVE_RESULT_CODE = 1;

    @BindView(R.id.ll_my_course_container)
    LinearLayout ll_my_course_container;    //我的课程

    private View rootView;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;   //签到
    @BindView(R.id.ll_timetable)
    LinearLayout ll_timetable;  //课程表
    @BindView(R.id.sign)
    TextView signTv;        //签到按钮
    @BindView(R.id.ll_learnning_rank)
    LinearLayout ll_learnning_rank;  //学习排行榜
    @BindView(R.id.iv_answering_question)
    ImageView iv_answering_question;     //答疑问答
    @BindView(R.id.ll_answering_question)
    LinearLayout ll_answering_question;     //答疑问答
    @BindView(R.id.ll_task)
    LinearLayout  ll_task;      //试卷
    @BindView(R.id.iv_task)
    ImageView iv_task;      //试卷
    @BindView(R.id.iv_timetable)
    ImageView iv_timetable;  //课程表
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.ll_zuoye)
    LinearLayout ll_zuoye;
    @BindView(R.id.sign_title_layout)
    View signLayout;
    private MainSignPopupWindow signPopupWindow;

    @BindView(R.id.ll_studyrecord)
    LinearLayout  ll_studyrecord;   //学习记录

    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;   //答疑问答提示
    @BindView(R.id.tv_homework_count)
    TextView tv_homework_count;   //试卷提示
    @BindView(R.id.tv_zuoye_count)
    TextView tv_zuoye_count;   //作业提示
    @BindView(R.id.tv_wenjuan_count)
    TextView tv_wenjuan_count;   //问卷提示
    @BindView(R.id.tv_zixun_count)
    TextView tv_zixun_count;   //资讯提示

    private List<BannerItem> mData = new ArrayList<>();

    private long secletlongtime;    //选择的签到时间
    private String getselectdate = DateTimeUtils.getDateToString(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);

    private String mValue;
    private Activity mCtx;


    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;

    /**
     * Builds the fragment with its value stored under "/bundle/key", the same key that init reads
     * back and onSaveInstanceState writes, so the three must stay in step.
     */
    public static VpLearnningFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        VpLearnningFragment fragment = new VpLearnningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A saved state wins over the creation arguments, so a value restored after recreation takes
     * precedence over the one passed to newInstance. If both are null, mValue stays null.
     */
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The value is written back on every save so init can recover it from savedInstanceState
        // when no arguments are left.
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", mValue);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView, so mValue is not yet set while the views and
        // listeners are being wired up.
        init(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept for the life of the fragment and reused when the view is
        // recreated, so the tabs keep their state without inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_learnning, container, false);
        }

        try {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A cached rootView may still be attached to the container it was added to before. It
            // must be detached first, or returning it would throw because the view already has a
            // parent.
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binding runs on every call, so the fields always point into the cached rootView even
            // when it is not newly inflated.
            ButterKnife.bind(this, rootView);

            // The guard stops a second registration when the view is recreated while the fragment
            // instance lives on. Registering the same subscriber twice makes EventBus throw.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

{
                // initData must run before any badge click or push message, because those paths
                // use gson, userName and jPushCount, which only initData sets.
                setOnClicks();
                initData();
                getOpenAnswer();
                initSignData(System.currentTimeMillis());
                signTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signIn();
                    }
                });
                // The popup is created anew each time the view is built, which replaces the
                // listeners attached to the previous one.
                signPopupWindow = new MainSignPopupWindow(getActivity());
                signPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the 0.5 dimming applied when the popup is shown, so the window
                        // never stays dark after it closes.
                        setBackgroundAlpha(1.0f);
                    }
                });
                signPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
                    @Override
                    public void select(CalendarDay day, boolean isSigned, boolean isToday) {
                        // The selected day is turned into a "year/month/day" string and parsed
                        // back with "yyyy/MM/dd". The resulting milliseconds drive the date label,
                        // the course-ware query date and the adapter's chosen day.
                        String selectDate = day.getYear() + "/" + day.getMonth() + "/" + day.getDay();
                        secletlongtime = DateTimeUtils.dateToLong(selectDate, "yyyy/MM/dd");
                        initSignData(secletlongtime);
                        getselectdate = DateTimeUtils.getDateToString(secletlongtime, DateTimeUtils.FORMAT_SHORT);
                        // Reloads the course ware for the newly selected date without the refresh
                        // flag. getselectdate must be updated first, because the request reads it.
                        getNewCourseWare(false);

                        // Three button states: already signed (green, disabled), today and not
                        // signed (blue, clickable), and a past day not signed (red, disabled).
                        // Only today can be signed in.
                        if (isSigned) {
                            signTv.setText("已签到");
                            signTv.setTextColor(Color.parseColor("#3ACD80"));
                            signTv.setBackground(null);
                            signTv.setEnabled(false);
                        } else {
                            if (isToday) {
                                signTv.setText("签到");
                                signTv.setTextColor(Color.parseColor("#4F91FF"));
                                signTv.setBackgroundResource(R.drawable.bg_signed);
                                signTv.setEnabled(true);
                            } else {
                                signTv.setText("未签到");
                                signTv.setTextColor(Color.parseColor("#ff2b2b"));
                                signTv.setBackground(null);
                                signTv.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void todaySigned(boolean signed) {
                        if (signed) {
                            signTv.setText("已签到");
                            signTv.setTextColor(Color.parseColor("#3ACD80"));
                            signTv.setBackground(null);
                            signTv.setEnabled(false);
                        } else {
                            signTv.setText("签到");
                            signTv.setTextColor(Color.parseColor("#4F91FF"));
                            signTv.setBackgroundResource(R.drawable.bg_signed);
                            signTv.setEnabled(true);
                        }

                    }
                });

                applyTv.setOnClickListener(new View.OnClickListener() {//申请
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(), MainApplyActivity.class));
                    }
                });

                // The whole refresh setup is wrapped so that a failure here cannot stop the view
                // from being returned.
                try {
                    // 刷新组件配置
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        sv_fresh_learnning.setType(SpringView.Type.FOLLOW);
                        sv_fresh_learnning.setListener(new OnFreshListener());
                    }

                    // mCtx is set in onAttach, which runs before onCreateView, so it is available
                    // here.
                    sv_fresh_learnning.setHeader(new DefaultHeader(mCtx));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return rootView;
    }

    /**
     * The label shows the weekday text DateTimeUtils derives from the given milliseconds, either
     * the current time or the picked day.
     */
    private void initSignData(long time) {
        dateTv.setText(DateTimeUtils.getWeek(time));
    }

    private void signIn() {                //签到
        // Sign-in sends a fixed project id. The error callback is empty, so a failed sign-in
        // leaves the button as it was.
        EasyHttp.get("/api/score/signIn")
                .params("projectid", "40")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        signTv.setText("已签到");
                        signTv.setTextColor(Color.parseColor("#3ACD80"));
                        signTv.setBackground(null);
                        signTv.setEnabled(false);
                        // Asks the popup to reload its signed dates, so the calendar marks today
                        // after a successful sign-in.
                        signPopupWindow.getSignDate();
                    }
                });
    }

    /**
     * Fills the reply, paper and exam badges from the server counts. A count of zero hides its
     * badge with INVISIBLE, which keeps the layout space.
     */
    private void getStudyPageStatistic(){
        EasyHttp.get("/api/common/getStudyPageStatistic")
                .execute(new SimpleCallBack<StudyPageStatisticEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(StudyPageStatisticEntity entity) {
                        Log.d("--->","获取答疑，试卷，通知");
                        if (entity != null && entity.getData() != null) {
                            // Each count is converted to text by string concatenation, for example
                            // 3 becomes "3", so the handler can parse it back when a push message
                            // arrives.
                            if(entity.getData().getNewReplyCount() == 0){
                                tv_answer_count.setVisibility(View.INVISIBLE);
                            }else{
                                tv_answer_count.setText(""+entity.getData().getNewReplyCount());
                                tv_answer_count.setVisibility(View.VISIBLE);
                            }

                            if(entity.getData().getNewHomeworkCount() == 0){
                                tv_homework_count.setVisibility(View.INVISIBLE);
                            }else{
                                tv_homework_count.setText(""+entity.getData().getNewHomeworkCount());
                                tv_homework_count.setVisibility(View.VISIBLE);
                            }
                            if(entity.getData().getNewExamCount() == 0){
                                tv_zuoye_count.setVisibility(View.INVISIBLE);
                            }else{
                                tv_zuoye_count.setText(""+entity.getData().getNewExamCount());
                                tv_zuoye_count.setVisibility(View.VISIBLE);
                            }
                            LLog.e("getStudyPageStatistic:  " + entity);
                        }
                    }
                });
    }
    /**
     * Sets the global AppConstant.OpenAnswer flag that other screens read. Errors leave the
     * previous value unchanged.
     */
    private void getOpenAnswer(){                //获取答疑按钮显示
        EasyHttp.get("/api/school/getOpenAnswer")
                .params("projectid", "37")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.e("getOpenAnswer:  " + response);

                        // Any "1" anywhere in the raw response body turns the flag on. The body is
                        // not parsed.
                        if (response.contains("1")) {
                            AppConstant.OpenAnswer = true;
                        } else {
                            AppConstant.OpenAnswer = false;
                        }

                    }
                });
    }

    /**
     * Wires every entry on the page. The badge entries also clear their stored push count, so the
     * badge stays hidden across restarts.
     */
    private void setOnClicks() {
        signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity()!= null){
                    // The popup is shown only while attached to an activity. The dimming below
                    // runs only on API 23 and above, so older devices get no dimming.
                    signPopupWindow.showCenter(signLayout, getActivity());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setBackgroundAlpha(0.5f);
                }
            }
        });

        ll_answering_question.setOnClickListener(new View.OnClickListener() {   //答疑问答
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, AnswerListActivity.class);
            }
        });
        ll_task.setOnClickListener(new View.OnClickListener() {   //试卷
            @Override
            public void onClick(View v) {
                // Clearing the count and saving the whole JPushCount keeps the other three counts,
                // because they are serialized from the same object.
                jPushCount.setPush_homework_count(null);
                String json = gson.toJson(jPushCount);
                // The storage key includes the user name, so each account keeps its own badge
                // counts on the device.
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, json);

                tv_homework_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, HomeWorkListActivity.class);
            }
        });
        ll_zuoye.setOnClickListener(new View.OnClickListener() {        //作业
            @Override
            public void onClick(View v) {
                jPushCount.setPush_exam_count(null);
                String json = gson.toJson(jPushCount);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, json);

                tv_zuoye_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, ZuoYeListActivity.class);
            }
        });

        ll_timetable.setOnClickListener(new View.OnClickListener() {        //课程表
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, TimeTableActivity.class);
            }
        });

        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {       //我的签到
                AppTools.startForwardActivity(mCtx, SignMultiChooseActivity.class);
            }
        });

        ll_learnning_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {           //我的榜单
                AppTools.startForwardActivity(mCtx, StudyRankActivity.class);
            }
        });

        ll_learnning_course_selection.setOnClickListener(new View.OnClickListener() { //选课
            @Override
            public void onClick(View v) {
            try {
                // A null mCtx means the fragment is detached. The cast to MainActivity assumes
                // this fragment is hosted only there, and any exception is swallowed.
                if(mCtx == null) return;

                    ((MainActivity)mCtx).switch21();

            } catch (Exception e) {
                e.printStackTrace();
            }

            }
        });

        ll_liveclass.setOnClickListener(new View.OnClickListener() {//直播课堂 跳到直播那边
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchTo2();
            }
        });

        ll_homework.setOnClickListener(new View.OnClickListener() {   //作业
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, ZuoYeListActivity.class);
            }
        });

        ll_recording.setOnClickListener(new View.OnClickListener() {    //学习记录
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, StudyRecordActivity.class);
            }
        });

        ll_report.setOnClickListener(new View.OnClickListener() {      //学习报告
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), StudyReportActivity.class));
            }
        });

        ll_learnning_questionnaire.setOnClickListener(new View.OnClickListener() { //问卷调查
            @Override
            public void onClick(View v) {
                jPushCount.setPush_question_count(null);
                String json = gson.toJson(jPushCount);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, json);

                tv_wenjuan_count.setVisibility(View.INVISIBLE);
                AppTools.startForwardActivity(mCtx, MainQuestionActivity.class);
            }
        });

        ll_learnning_consulting_service.setOnClickListener(new View.OnClickListener() {//咨询服务
            @Override
            public void onClick(View v) {
                jPushCount.setPush_information_count(null);
                String json = gson.toJson(jPushCount);
                SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, json);

                tv_zixun_count.setVisibility(View.INVISIBLE);
               AppTools.startForwardActivity(mCtx, MainInformationActivity.class);
            }
        });

        ll_learnning_favite_select.setOnClickListener(new View.OnClickListener() {  //商城
            @Override
            public void onClick(View v) {
                AppTools.startForwardActivity(mCtx, MainShopActivity.class);
            }
        });

        // NoFastClickListener filters repeated taps so a double tap does not open the screen
        // twice.
        ll_studyrecord.setOnClickListener(new NoFastClickListener() {    //学习记录
            @Override
            protected void onSingleClick() {
                AppTools.startForwardActivity(mCtx, StudyRecordActivity.class);
            }
        });

        ll_more.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AppTools.startForwardActivity(mCtx, TimeTableActivity.class);
            }
        });

        ll_collection.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AppTools.startForwardActivity(mCtx, CollectCourseListActivity.class);
            }
        });
    }

    /**
     * Loads the persisted badge counts for the current user. An empty string or null shows no
     * badge.
     */
    private void initData() {

        userName = SharePreUtil.getStringData(getActivity(), AppConstant.USERNAME);
        gson = new GsonBuilder().create();

        String json = SharePreUtil.getStringData(getActivity(), "SP_PUSH_COUNT" + userName);
        // When nothing is stored yet, fromJson yields null and the else branch creates and saves
        // an empty record. This guarantees that jPushCount is non-null for the click handlers and
        // the push handler.
        jPushCount = gson.fromJson(json, JPushCount.class);
        if (jPushCount != null) {
            String push_homework_count = jPushCount.getPush_homework_count();
            String push_exam_count = jPushCount.getPush_exam_count();
            String push_question_count = jPushCount.getPush_question_count();
            String push_information_count = jPushCount.getPush_information_count();
            if (!TextUtils.isEmpty(push_homework_count)) {
                tv_homework_count.setText(push_homework_count);
                tv_homework_count.setVisibility(View.VISIBLE);
            } else {
                tv_homework_count.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(push_exam_count)) {
                tv_zuoye_count.setText(push_exam_count);
                tv_zuoye_count.setVisibility(View.VISIBLE);
            } else {
                tv_zuoye_count.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(push_question_count)) {
                tv_wenjuan_count.setText(push_question_count);
                tv_wenjuan_count.setVisibility(View.VISIBLE);
            } else {
                tv_wenjuan_count.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(push_information_count)) {
                tv_zixun_count.setText(push_information_count);
                tv_zixun_count.setVisibility(View.VISIBLE);
            } else {
                tv_zixun_count.setVisibility(View.INVISIBLE);
            }
            Log.d("--->", "试卷:" + push_homework_count);
            Log.d("--->", "作业:" + push_exam_count);
            Log.d("--->", "问卷:" + push_question_count);
            Log.d("--->", "资讯:" + push_information_count);
        } else {
            jPushCount = new JPushCount();
            json = gson.toJson(jPushCount);
            SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, json);
        }
        // Appends a banner item each time initData runs, and initData runs every time the view is
        // created.
        mData.add(new BannerItem(R.drawable.banner_0, ""));
    }

    /**
     * The high priority makes this subscriber receive the event before lower-priority subscribers.
     * Handling it reloads the course ware and then asks the activity to switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 999)
    public void onEventMainThread(LearnningCenterEvent ev) {
        LLog.w("------------getNewCourseWare-----------------");
        getNewCourseWare(true);

        try {

            if(mCtx == null) return;
            ((MainActivity)mCtx).switch20();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // The course ware reloads on every resume, so returning from a detail screen shows current
        // data.
        getNewCourseWare(true);
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Pulling down reloads the course ware and the answer flag. Load-more is left empty because
     * the list is fetched in one page.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            getNewCourseWare(true);
            getOpenAnswer();
        }

        @Override
        public void onLoadmore() {

        }
    }


    private void getNewCourseWare(final boolean isNeedRefresh) {

        // Requests made before attach or after detach are skipped, because the callback needs
        // mCtx.
        if(mCtx == null) return;

        // The list is fetched as a single page of up to 999 entries for getselectdate. The cache
        // key does not include the date, so all dates share one cache entry.
        EasyHttp.get("/api/course/newCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
                .params("date", getselectdate)
                .cacheKey("/api/course/newCourseWare")
                .execute(new ExSimpleCallBack<newCourseWareEntity>(mCtx){
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.e("###############　ApiException message: " + e.getCode());
                        // On error, the refresh animation stops and the loading overlay is swapped
                        // for the content, so the page does not stay on the spinner.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(final newCourseWareEntity response) {
                        sv_fresh_learnning.onFinishFreshAndLoad();
                        LLog.e("###############　ApiException message: ");
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);

                        try {
                            // A malformed response or missing data is caught here, so the list
                            // keeps its previous adapter.
                            refreshCourseWareListView(response.getData());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LLog.w("vplearnning onActivityResult");
        if (requestCode == NOTIVE_RESULT_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                LLog.w("vplearnning onActivityResult  RESULT_OK");
            }

        }

    }



    /**
     * Chain: my courses, then the classify list on success. The container visibility in
     * refreshClassifyListView depends on myCourseWaresLists being set first.
     */
    private void getMyCourseWare() {        //我的课程
        EasyHttp.get("/api/course/getMyCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
                .execute(new SimpleCallBack<MyCourseWaresEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyCourseWaresEntity response) {
                        LLog.w("MyCourseWaresEntity:  " + response);
                        sv_fresh_learnning.onFinishFreshAndLoad();
                        myCourseWaresLists = response.getData();
                        refreshMyCourseView(response.getData());
                        getMyClassifyList();
                    }
                });
    }

    private NewCourseWareAdapter courseWareAdapter;

    public void refreshCourseWareListView(newCourseWareEntity.DataBean data) {

        // A new adapter is created on every refresh. A secletlongtime of 0 means no day has been
        // picked, and the adapter keeps its own default.
        courseWareAdapter = new NewCourseWareAdapter(mCtx, data);
        if(secletlongtime != 0){
            courseWareAdapter.setChooseday(secletlongtime);
        }


        try {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // Nested scrolling is turned off so the list scrolls together with the outer
                // ScrollView instead of on its own.
                lv_newcourse_list.setNestedScrollingEnabled(false);
            }

        }catch (Exception e){
            e.printStackTrace();
        }


        lv_newcourse_list.setAdapter(courseWareAdapter);
        lv_newcourse_list.setVerticalScrollBarEnabled(false);
        lv_newcourse_list.setFastScrollEnabled(false);

    }

    public void refreshMyCourseView(MyCourseWaresEntity.DataBean data) {

        myCoursesAdapter = new RcvMyCoursesAdapter(mCtx, data);

        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mCtx, 2);
        lv_my_course_list.setLayoutManager(gridLayoutManager);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            lv_my_course_list.setNestedScrollingEnabled(false);
        }
        lv_my_course_list.setAdapter(myCoursesAdapter);
    }

    private void getMyClassifyList() {      //我的课程的课程分类

        EasyHttp.get("/api/course/getMyClassifyList")
                .params("projectid", "37")
                .execute(new SimpleCallBack<MyClassifyListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MyClassifyListEntity response) {
                        LLog.w("response:  MyClassifyListEntity " + response);
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_learnning.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        }

                        refreshClassifyListView(response.getData());
                    }
                });
    }

    /**
     * Flattens the classifications into one grid: each classification adds a title, followed by
     * its courses. Titles go into the adapter by position, and courses go into dataList.
     */
    private void refreshClassifyListView(List<MyClassifyListEntity.DataBean> data) {//根据数据刷新课程分类列表
        Log.d("--->", "购买的课程response.size:" + data.size());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mCtx, 2);
        rv_classify_list.setLayoutManager(gridLayoutManager);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            rv_classify_list.setNestedScrollingEnabled(false);
        }
        dataList = new ArrayList<>();
        final RcvGridTitleAdapter dAdapter = new RcvGridTitleAdapter(mCtx, dataList);  //课程标题课程列表
        // p is the absolute row of the next title, counting titles and courses. For example, a
        // first classification with 3 courses puts its title at 0 and its courses at 1 to 3, so
        // the next title goes at 4.
        int p = 0;
        for (int i = 0; i < data.size(); i++) {
            // A null course list for a classification would fail here. An empty list adds only the
            // title.
            List<MyClassifyListEntity.DataBean.CourseSubListBean> course = data.get(i).getCourseSubList();  //data.get(i)是课程标题
            dAdapter.addTitle(p, new ChooseTitleItem(data.get(i).getClassifyName(),data.get(i).getCourseClassifyId()));
            p++;
            for (int j = 0; j < course.size(); j++) {
                p++;

                GridItem gridItem = new GridItem();     //这个是课程
                gridItem.setCourseName(course.get(j).getCourseName());
                gridItem.setIntroduce(course.get(j).getIntroduce());
                // Cover paths from the server are relative and are prefixed with the HTTP base
                // URL.
                gridItem.setCover(EasyHttp.getBaseUrl() + course.get(j).getCover());
                gridItem.setCourseWareCount(course.get(j).getCourseWareCount());
                gridItem.setCourseId(course.get(j).getCourseId());
                gridItem.setCourseClassifyId(data.get(i).getCourseClassifyId());
                gridItem.setTeacherList(course.get(j).getTeacherList());

                dataList.add(gridItem);
            }
        }
        rv_classify_list.setAdapter(dAdapter);
        dAdapter.setChooseClickListener(new RcvGridTitleAdapter.OnChooseClickListener() {
            @Override
            public void onClick(int chooseid, String classifyname) {
                try{
                // The chosen classification is broadcast first, so the course screen can filter by
                // it, and then the activity switches tab.
                EventBus.getDefault().post(new OnChooseEvent(chooseid, classifyname));
                try{

                    if(mCtx == null) return;
                    ((MainActivity)mCtx).switch21();
                }catch (Exception e){
                    e.printStackTrace();
                }}catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        Log.d("--->", "购买的课程size:" + dataList.size());
        // With no courses, both the grid and the my-course container are hidden. With courses, the
        // container is shown only if the my-course total is above 0, and is otherwise left as it
        // was.
        if (dataList == null || dataList.size() == 0) {//无完善信息课程列表
            rv_classify_list.setVisibility(View.GONE);
            ll_my_course_container.setVisibility(View.GONE);
        } else {
            rv_classify_list.setVisibility(View.VISIBLE);
            if (myCourseWaresLists != null && myCourseWaresLists.getTotal() > 0) {
                ll_my_course_container.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistration happens in onDestroy, matching registration in onCreateView. Because of
        // this, events can still arrive while the view is destroyed but the instance lives on.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mCtx stays set after detach, because it is never cleared.
        mCtx = activity;
    }

    /**
     * Sticky delivery means the last JPushEntity posted is handed over as soon as this fragment
     * registers, even if it was posted earlier.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(JPushEntity msgEvent) {
        String message = msgEvent.getMessage();
        Log.i("Kai", "JPushEntity,message:" + message);
        excuteJPushMessage(message);
    }

    /**
     * Codes 291 to 294 map to the paper, exam, questionnaire and information badges. Each code
     * increments its badge and mirrors the new text into jPushCount.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                // A visible badge is assumed to hold a plain integer, such as "4", which becomes
                // "5". A hidden badge restarts at "1", whatever text it last held.
                if (tv_homework_count.getVisibility() == View.VISIBLE) {
                    int i = Integer.parseInt(tv_homework_count.getText().toString());
                    i++;
                    tv_homework_count.setText(String.valueOf(i));
                } else {
                    tv_homework_count.setText("1");
                    tv_homework_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_homework_count(tv_homework_count.getText().toString());
            } else if (msg.what == 292) {
                if (tv_zuoye_count.getVisibility() == View.VISIBLE) {
                    int i = Integer.parseInt(tv_zuoye_count.getText().toString());
                    i++;
                    tv_zuoye_count.setText(String.valueOf(i));
                } else {
                    tv_zuoye_count.setText("1");
                    tv_zuoye_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_exam_count(tv_zuoye_count.getText().toString());
            } else if (msg.what == 293) {
                if (tv_wenjuan_count.getVisibility() == View.VISIBLE) {
                    int i = Integer.parseInt(tv_wenjuan_count.getText().toString());
                    i++;
                    tv_wenjuan_count.setText(String.valueOf(i));
                } else {
                    tv_wenjuan_count.setText("1");
                    tv_wenjuan_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_question_count(tv_wenjuan_count.getText().toString());
            } else if (msg.what == 294) {
                if (tv_zixun_count.getVisibility() == View.VISIBLE) {
                    int i = Integer.parseInt(tv_zixun_count.getText().toString());
                    i++;
                    tv_zixun_count.setText(String.valueOf(i));
                } else {
                    tv_zixun_count.setText("1");
                    tv_zixun_count.setVisibility(View.VISIBLE);
                }
                jPushCount.setPush_information_count(tv_zixun_count.getText().toString());
            }
            String json = gson.toJson(jPushCount);
            SharePreUtil.saveStringData(mCtx, "SP_PUSH_COUNT" + userName, json);
        }
    };

    /**
     * Unknown messages change no count but still save the current record.
     */
    private void excuteJPushMessage(String message) {
        if ("push_homework_count".equals(message)) {                    //通知试卷
            Log.d("--->", "试卷+1");
            handler.sendEmptyMessage(291);
        } else if ("push_exam_count".equals(message)) {         //通知作业
            Log.i("Kai", "作业+1");
            handler.sendEmptyMessage(292);
        } else if ("push_question_count".equals(message)) {         //通知问卷
            Log.d("--->", "问卷+1");
            handler.sendEmptyMessage(293);
        } else if ("push_information_count".equals(message)) {         //通知资讯
            Log.d("--->", "资讯+1");
            handler.sendEmptyMessage(294);
        }

        // The handler runs on a later loop pass, so the JSON saved here is serialized before this
        // message's increment has been applied to jPushCount.
        String json = gson.toJson(jPushCount);
        SharePreUtil.saveStringData(getActivity(), "SP_PUSH_COUNT" + userName, json);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Guards the detached case, where no window is available to dim.
        if(getActivity() == null){
            return;
        }
        WindowManager.LayoutParams lp = this.getActivity().getWindow().getAttributes();
        // Window alpha ranges from 0 to 1. The popup uses 0.5, and dismissing it restores 1.0.
        lp.alpha = bgAlpha;
        this.getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//切换为横屏

            Log.i("Kai", "我的横屏: ");
        } else {//切换为竖屏
            Log.i("Kai", "我的竖屏: ");
            // Only a switch back to portrait reloads the course ware, using the currently selected
            // date. Landscape only logs.
            getNewCourseWare(false);
        }
    }

}
