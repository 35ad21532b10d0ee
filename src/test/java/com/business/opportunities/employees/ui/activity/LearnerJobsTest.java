/*
 * Robolectric tests that drive the learner's screens at phone size against a local TestServer,
 * whose per-path JSON answers stand in for the school's API. startServer registers default answers
 * for the lists that the home and timetable load, and each test adds or replaces answers before it
 * opens a screen. learnerHome reaches the learner home the way a user does, from the scanner
 * through the scan browser, and next turns each intent a screen started into the following set-up
 * screen. The tests tap views through Touch, then read the requests the screens sent (query
 * parameters and JSON bodies) and the views they filled.
 */
package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.AnswerListActivity;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.course.NewSelectCourseActivity;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.PersonInfoActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.ExamUserBean;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.ui.fragment.LoadElective2CenterFragment;
import com.business.opportunities.employees.ui.fragment.LoadLiveCourseFragment;
import com.business.opportunities.employees.ui.fragment.LoadMeFragment;
import com.business.opportunities.employees.ui.fragment.VpLearnningFragment;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.study.fileselectlibrary.bean.FileItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import okhttp3.HttpUrl;

/**
 * Learner screens: the home (reached from a scanned learning-centre page) and its tabs, signing in, the study record,
 * the timetable, the live tab, homework, questionnaires, questions to the teacher, school news, the video call, the
 * shop, the study report, a live course, an exam paper and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LearnerJobsTest {
    /**
     * One server per test, built in startServer and shut down in stopServer; a later answer for
     * the same path replaces the earlier one, which several tests rely on to change a list between
     * two loads.
     */
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // The questionnaire list closes one day ahead (86_400_000 ms is 24 hours) for both rows,
        // so neither is shut by its close time; they differ only in isQuestion, 0 for the open one
        // and 1 for the one already handed in.
        server = new TestServer()
                .answer("/api/course/newCourseWare", "{\"data\":{\"list\":[{\"courseWareId\":4,\"courseWareName\":\"第一讲\",\"courseWareType\":\"1\","
                        + "\"startTimeStamp\":1760000000000,\"endTimeStamp\":1760003600000,\"realName\":\"张老师\"}]}}")
                .answer("/api/course/getMyCourseWare", "{\"data\":{\"total\":0,\"list\":[]}}")
                .answer("/api/course/getMyClassifyList", "{\"data\":[]}")
                .answer("/api/common/saveCommonCommentStudent", "\"ok\"")
                .answer("/api/common/getHomepageList", "{\"data\":{\"list\":[{\"commonHomepageInfoId\":\"88\",\"title\":\"开学通知\",\"gmtCreate\":1760000000000}]}}")
                .answer("/api/common/personalQuestionnaireList", "{\"data\":{\"list\":["
                        + "{\"commonQuestionnaireId\":\"q1\",\"title\":\"满意度\",\"isQuestion\":0,\"gmtClose\":" + (System.currentTimeMillis() + 86_400_000) + "},"
                        + "{\"commonQuestionnaireId\":\"q2\",\"title\":\"已交\",\"isQuestion\":1,\"gmtClose\":" + (System.currentTimeMillis() + 86_400_000) + "}]}}");
    }

    @After
    public void stopServer() throws Exception {
        // Shutting the server here ends each test's screens' pending calls against a dead port
        // rather than leaking the server into the next test.
        server.shutdown();
    }

    /**
     * The learner home as a learner reaches it after the log-in has kept the school's server and its host: the
     * scan browser on a school page that leads to the learning centre opens it, on a fresh start.
     */
    private MainActivity learnerHome() {
        // SuperWebview is a static field, so a page made by an earlier test in the same process
        // would otherwise carry over into this one.
        GloableWebUtils.SuperWebview = null; // no screen has made the shared web page yet
        // The server's own url goes in as the all-domain so that every API call lands on the test
        // server, while the domain key holds the school host that page urls are built from; commit
        // writes synchronously, so the screens built next already see the values.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, server.url())
                .putString(AppConstant.DOMAIN, "school.example").putString(AppConstant.SP_TOKEN, "t-1").commit();
        // The user id 5 answered here is the uid that the course centre later puts in a course
        // page's url.
        server.answer("/api/jwt/getLoginUser", "{'data':{'userType':1,'userId':5}}");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Feeding a scan result starts the scan browser; its intent is taken from the scanner's
        // shadow on the next line.
        scan.onScanQRCodeSuccess("https://school.example/pages/wap/index.html");
        H5ScanActivity browser = Robolectric.buildActivity(H5ScanActivity.class, Shadows.shadowOf(scan).getNextStartedActivity()).setup().get();
        WebView page = browser.findViewById(R.id.web_modular_webview);
        // Calling the page's WebViewClient with the learning-centre url stands in for the page
        // following a link there; that is what starts MainActivity.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://school.example/learn/center");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(browser).getNextStartedActivity()).setup().get();
        // Waiting for the log-in user means the home has asked for the user before any test taps
        // it.
        server.await("/api/jwt/getLoginUser");
        return home;
    }

    /** The course 开场白的三种写法 opened from the learning home's timetable, its one chapter listed. */
    private CourseListActivity courseOfTimetable() {
        // Reaches the course list through the timetable; callers must first answer
        // getMyClassifyList with one classify holding this course, or the row counts waited on
        // below are never met.
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_timetable));
        TimeTableActivity timetable = next(home, TimeTableActivity.class);
        RecyclerView courses = timetable.findViewById(R.id.rv_classify_list);
        // Two rows are waited for, the classify and its one course, so the course sits in row 1.
        TestServer.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        Touch.tapText(Touch.row(courses, 1), "开场白的三种写法");
        CourseListActivity course = next(timetable, CourseListActivity.class);
        android.widget.ExpandableListView wares = course.findViewById(R.id.lv_course_list);
        // The ExpandableListView's flat adapter counts visible group and child rows, so 2 means
        // the one chapter is shown expanded with its one ware.
        TestServer.waitFor(() -> wares.getAdapter() != null && wares.getAdapter().getCount() == 2);
        return course;
    }

    /** The page of the learner home that the type shows. */
    private static View page(MainActivity home, Class<? extends Fragment> type) {
        // Hidden fragments are searched too, so a page can be found before its tab is shown; the
        // first fragment of the type wins.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        // Failing with the type's name makes a missing page read clearly in the test report
        // instead of as a null view.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The screen that the activity started last, set up. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken once; a screen that started nothing gives null and the next line
        // fails.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup runs the new screen through create, start and resume, so its start-up requests go
        // out before the caller continues.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void theTimetableShowsTheCoursesOfTheDayAndOpensCourseChoice() throws Exception {
        Activity learning = Robolectric.buildActivity(Activity.class).setup().get();
        // The timetable is started through its own start method from a bare activity, so the
        // intent carries whatever that method puts in.
        TimeTableActivity.start(learning, true);
        Intent started = Shadows.shadowOf(learning).getNextStartedActivity();
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class, started).setup().get();
        // The day's list is asked with projectid 37; the value is checked as sent, not explained
        // here.
        assertEquals("37", server.request("/api/course/newCourseWare").getRequestUrl().queryParameter("projectid"));
        ListView today = timetable.findViewById(R.id.lv_newcourse_list);
        TestServer.waitFor(() -> today.getAdapter() != null && today.getAdapter().getCount() == 1);
        // With one row in the day's list, the empty-state image must be gone.
        assertEquals(View.GONE, timetable.findViewById(R.id.iv_no_content).getVisibility());
        server.request("/api/course/getMyCourseWare");

        // 更多 must start course choice with CompanyCourse set; the default false in getBooleanExtra
        // makes a missing extra fail the check.
        TestServer.tapText(timetable.getWindow().getDecorView(), "更多");
        Intent choose = Shadows.shadowOf(timetable).getNextStartedActivity();
        assertEquals(NewSelectCourseActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(true, choose.getBooleanExtra("CompanyCourse", false));
    }

    @Test
    public void aMarkedHomeworkOpensWithItsDetail() throws Exception {
        // The homework list opens a marked (state "3") homework with its row.
        ListZuoyeEntity.DataBean.ListBean marked = new Gson().fromJson("{\"examId\":77,\"title\":\"第一章练习\",\"state\":\"3\"}",
                ListZuoyeEntity.DataBean.ListBean.class);
        // The homework row is passed as the ListZuoyeEntity extra, the way the list hands it over;
        // a state of "3" is what makes it a marked homework here.
        Robolectric.buildActivity(ZuoyeLookDetailActivity.class, new Intent().putExtra("ListZuoyeEntity", marked)).setup();
        // The detail request carries the row's examId 77 and projectid 42 as query parameters.
        HttpUrl detail = server.request("/api/homework/findExamDetailForStu").getRequestUrl();
        assertEquals("77", detail.queryParameter("examId"));
        assertEquals("42", detail.queryParameter("projectid"));
    }

    @Test
    public void anOpenQuestionnaireIsAnsweredInThePage() throws Exception {
        MainActivity home = learnerHome();
        // The questionnaire entry on the learning page opens the questionnaire list.
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_learnning_questionnaire));
        MainQuestionActivity questionnaires = next(home, MainQuestionActivity.class);
        server.request("/api/common/personalQuestionnaireList");
        ListView rows = questionnaires.findViewById(R.id.list_view);
        // At least two rows are waited for, the two questionnaires answered by default in
        // startServer.
        TestServer.waitFor(() -> rows.getAdapter().getCount() >= 2);
        WebView page = questionnaires.findViewById(R.id.web_modular_webview);
        // Tapping the questionnaire already handed in (isQuestion 1) must load nothing into the
        // page.
        Touch.tapText(rows, "已交");
        assertNull(Shadows.shadowOf(page).getLastLoadedUrl());
        Touch.tapText(rows, "满意度");
        // The open questionnaire loads its answer page on the school host with its id q1 at the
        // end of the path.
        assertEquals("https://school.example/myroom/#/simplify/questionnaire/answer/q1", Shadows.shadowOf(page).getLastLoadedUrl());
        Touch.see(questionnaires.findViewById(R.id.web_layout));
    }

    @Test
    public void aQuestionToTheTeacherIsPostedAndReported() throws Exception {
        // The answers page's plus button opens it with no extras.
        AnswerPutQuestionActivity ask = Robolectric.buildActivity(AnswerPutQuestionActivity.class).setup().get();
        Touch.type((EditText) ask.findViewById(R.id.et_answer_title), "第二讲的公式");
        Touch.type((EditText) ask.findViewById(R.id.et_answer_content), "为什么要乘以二？");
        Touch.tapText(ask.getWindow().getDecorView(), "提交");
        // The question's body is JSON; the content travels as detailOld, and with no extras given
        // there is no courseId.
        JsonObject sent = JsonParser.parseString(server.request("/api/common/saveCommonCommentStudent").getBody().readUtf8()).getAsJsonObject();
        assertEquals("第二讲的公式", sent.get("title").getAsString());
        assertEquals("为什么要乘以二？", sent.get("detailOld").getAsString());
        assertFalse(sent.has("courseId"));
        // The screen finishes only after the post, and hands RESULT_OK back so the answers list
        // can react.
        TestServer.waitFor(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ask).getResultCode());
    }

    @Test
    public void aQuestionWithoutContentIsNotPosted() throws Exception {
        AnswerPutQuestionActivity ask = Robolectric.buildActivity(AnswerPutQuestionActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.et_answer_title)).setText("第二讲的公式");
        ask.findViewById(R.id.tv_answer_put).performClick();
        // settle lets any queued work run, so the absence of a request below is not just a request
        // still on its way.
        TestServer.settle();
        assertFalse(server.paths().contains("/api/common/saveCommonCommentStudent"));
        assertFalse(ask.isFinishing());
    }

    /** School news from the learning home: the list fills the page, the search field waits for 搜索; a row opens its article. */
    @Test
    public void schoolNewsOpensTheArticleOfTheSchoolDomain() throws Exception {
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_learnning_consulting_service));
        MainInformationActivity news = next(home, MainInformationActivity.class);
        // The news list starts at page 1.
        assertEquals("1", server.request("/api/common/getHomepageList").getRequestUrl().queryParameter("currentPage"));
        ListView rows = news.findViewById(R.id.list_view);
        TestServer.waitFor(() -> rows.getAdapter().getCount() >= 1);
        assertTrue(Touch.problem(news.findViewById(R.id.et_search)) != null);
        // The row's commonHomepageInfoId 88 becomes the article's aid in the loaded url.
        Touch.tapText(rows, "开学通知");
        FrameLayout page = news.findViewById(R.id.web_layout);
        Touch.see(page);
        // The article's WebView is the first child placed into the web layout, not a view from the
        // screen's own layout.
        WebView article = (WebView) page.getChildAt(0);
        assertEquals("https://school.example/pages/informationx.html?aid=88", Shadows.shadowOf(article).getLastLoadedUrl());
    }

    @Test
    public void theVideoCallAsksForATokenForItsChannel() throws Exception {
        Robolectric.buildActivity(VideoChatActivity.class).setup();
        // The video call asks for a token with a fixed channelId 3209 and projectid 14 in the JSON
        // body; the test only checks them as sent.
        JsonObject sent = JsonParser.parseString(server.request("/api/webchat/generateUserToken").getBody().readUtf8()).getAsJsonObject();
        assertEquals("3209", sent.get("channelId").getAsString());
        assertEquals("14", sent.get("projectid").getAsString());
    }

    @Test
    public void theLearnerHomeOpensThePageOfTheTabTapped() throws Exception {
        MainActivity home = learnerHome();
        FrameLayout webContainer = home.findViewById(R.id.fl_webContainer);
        // The home hosts a WebView as the first child of its web container, added in code rather
        // than by the layout.
        assertTrue(webContainer.getChildAt(0) instanceof WebView);
        ViewGroup tabs = home.findViewById(R.id.bottomBar);
        assertEquals(4, tabs.getChildCount());
        TextView title = ((BottomBarTab) tabs.getChildAt(1)).mTvTitle;
        // The second tab's title must have a size and lie within the bar, so that the text is not
        // cut off at phone size.
        assertTrue(title.getHeight() > 0 && title.getBottom() <= tabs.getHeight());
        tabs.getChildAt(1).performClick();
        TestServer.settle();
        // After the tap, exactly the course-centre page is shown: for each fragment, being shown
        // must match being a LoadElective2CenterFragment.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            assertEquals(page instanceof LoadElective2CenterFragment, !page.isHidden());
        }
    }

    @Test
    public void aLearnerSignsInAndOpensTheStudyRecord() throws Exception {
        // The sign-in list answers empty, so today is not yet signed; the study log holds one day
        // with one lesson whose livePlayRate is 40.
        server.answer("/api/score/listAllSignIn", "[]").answer("/api/score/signIn", "'ok'")
                .answer("/api/course/dailyStudyLog", "{'data':[{'date':'2025-10-09','list':[{'courseWareId':4,'courseId':9,"
                        + "'courseWareName':'第一讲','courseWareType':'1','livePlayRate':40,'coursePlayRate':60,'allowBackView':'1,2','studyCount':'2'}]}]}");
        MainActivity home = learnerHome();
        page(home, VpLearnningFragment.class).findViewById(R.id.ll_sign).performClick();
        SignMultiChooseActivity sign = next(home, SignMultiChooseActivity.class);
        server.await("/api/score/listAllSignIn");
        View signScreen = sign.getWindow().getDecorView();
        TestServer.tapText(signScreen, "签到");
        // Signing in sends projectid 40 as a query parameter.
        assertEquals("40", server.request("/api/score/signIn").getRequestUrl().queryParameter("projectid"));
        TextView signButton = sign.findViewById(R.id.tv_sign);
        // The button's text turns to 已签到 once the sign-in answer has come back.
        TestServer.waitFor(() -> "已签到".contentEquals(signButton.getText()));
        TextView month = sign.findViewById(R.id.tv_bg_month);
        // Calendar months run from 0, so one is added: a test run in March gives thisMonth 3.
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        TestServer.tapText(signScreen, "上个月");
        // 上个月 goes back one month and wraps at the year: thisMonth 1 (January) must show 12,
        // otherwise March shows 2.
        assertEquals(String.valueOf(thisMonth == 1 ? 12 : thisMonth - 1), month.getText().toString());

        page(home, VpLearnningFragment.class).findViewById(R.id.ll_recording).performClick();
        StudyRecordActivity record = next(home, StudyRecordActivity.class);
        server.request("/api/course/dailyStudyLog");
        RecyclerView days = record.findViewById(R.id.recyc_studyrecord);
        // The log answers one day, so the outer list holds one row, with the day's lessons in an
        // inner list inside it.
        TestServer.waitFor(() -> days.getAdapter().getItemCount() == 1);
        RecyclerView entries = TestServer.row(days, 0).findViewById(R.id.recyc_studyrecord_two);
        View entry = TestServer.row(entries, 0);
        // A height above zero shows the inner list laid its row out inside the outer one.
        assertTrue(entry.getHeight() > 0);
        // livePlayRate 40 from the log shows as 40%.
        assertEquals("40%", ((TextView) entry.findViewById(R.id.tv_live_percent)).getText().toString());
        TestServer.tapText(entry, "第一讲");
        // Tapping the lesson asks for its ware info with its courseWareId 4.
        assertEquals("4", server.request("/api/course/getCourseWareInfo").getRequestUrl().queryParameter("courseWareId"));
    }

    /** The timetable from the learning home: the month turned by touch, a course by category and 更多 below. */
    @Test
    public void aLearnerTurnsTheTimetablesMonth() throws Exception {
        // One classify with one course makes the timetable's list two rows, the classify and its
        // course.
        server.answer("/api/course/getMyClassifyList", "{'data':[{'classifyName':'营销课','courseClassifyId':3,'courseSubList':"
                + "[{'courseName':'开场白的三种写法','courseId':9,'courseWareCount':4}]}]}");
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_timetable));
        TimeTableActivity timetable = next(home, TimeTableActivity.class);
        View screen = timetable.getWindow().getDecorView();
        TextView month = timetable.findViewById(R.id.tv_bg_month);
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Touch.tapText(screen, "下个月");
        // 下个月 wraps at the year: thisMonth 12 gives 12 % 12 + 1 = 1, while 5 gives 6.
        assertEquals(String.valueOf(thisMonth % 12 + 1), month.getText().toString());
        Touch.tapText(screen, "上个月");
        assertEquals(String.valueOf(thisMonth), month.getText().toString());
        RecyclerView courses = timetable.findViewById(R.id.rv_classify_list);
        TestServer.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        Touch.see(Touch.find(Touch.row(courses, 1), "开场白的三种写法"));
        // 更多 starts course choice; the intent is taken from the queue here so the course tap below
        // is the next one left.
        Touch.tapText(screen, "更多");
        assertEquals(NewSelectCourseActivity.class.getName(), Shadows.shadowOf(timetable).getNextStartedActivity().getComponent().getClassName());

        // The wares are answered before the course is tapped, so the course list loads this
        // chapter; livePercentAvg 40 is meant to show as 40%.
        server.answer("/api/course/getWaresByCourseId", "{'data':{'list':[{'directoryName':'第一章','courseWareCount':1,'courseWares':"
                + "[{'courseWareId':4,'courseWareName':'第一讲：客户从哪里来','courseWareType':'1','realName':'张老师','livePercentAvg':40}]}]}}");
        Touch.tapText(Touch.row(courses, 1), "开场白的三种写法");
        CourseListActivity course = next(timetable, CourseListActivity.class);
        // The course list asks for its wares with the tapped course's courseId 9.
        assertEquals("9", server.request("/api/course/getWaresByCourseId").getRequestUrl().queryParameter("courseId"));
        android.widget.ExpandableListView wares = course.findViewById(R.id.lv_course_list);
        TestServer.waitFor(() -> wares.getAdapter() != null && wares.getAdapter().getCount() == 2);
        Touch.see(Touch.find(wares, "第一讲：客户从哪里来"));
        Touch.see(Touch.find(wares, "40%"));
    }

    /** A course's list shows a finished live lesson whose replay setting gives a start and no end. */
    @Test
    public void aCoursesListShowsAFinishedLiveLessonWithAnOpenReplayEnd() throws Exception {
        // The replay value holds a start before its comma and nothing after it; the lesson row
        // must still be drawn.
        server.answer("/api/course/getMyClassifyList", "{'data':[{'classifyName':'营销课','courseClassifyId':3,'courseSubList':"
                + "[{'courseName':'开场白的三种写法','courseId':9,'courseWareCount':1}]}]}")
                .answer("/api/course/getWaresByCourseId", "{'data':{'list':[{'directoryName':'第一章','courseWareCount':1,'courseWares':"
                + "[{'courseWareId':4,'courseWareName':'第一讲：客户从哪里来','courseWareType':'1','realName':'张老师','allowBackView':'2025-01-01 10:00,'}]}]}}");
        CourseListActivity course = courseOfTimetable();
        android.widget.ExpandableListView wares = course.findViewById(R.id.lv_course_list);
        Touch.see(Touch.find(wares, "第一讲：客户从哪里来"));
    }

    /** A lesson of the course's list whose file suffix the server leaves out opens on the document screen. */
    @Test
    public void aLessonWithoutAFileSuffixOpensAsADocument() throws Exception {
        // courseWareType 0 with no sourceSuffix in the ware info is the case under test, and the
        // questionnaire answer gives a state of 0 for the feedback check the lesson makes when it
        // opens.
        server.answer("/api/course/getMyClassifyList", "{'data':[{'classifyName':'营销课','courseClassifyId':3,'courseSubList':"
                + "[{'courseName':'开场白的三种写法','courseId':9,'courseWareCount':1}]}]}")
                .answer("/api/course/getWaresByCourseId", "{'data':{'list':[{'directoryName':'第一章','courseWareCount':1,'courseWares':"
                + "[{'courseWareId':4,'courseWareName':'第一讲：客户从哪里来','courseWareType':'0','realName':'张老师'}]}]}}")
                .answer("/api/course/getCourseWareInfo", "{'data':{'courseWareId':4,'courseWareName':'第一讲：客户从哪里来','courseWareType':'0'}}")
                .answer("/api/common/getFeedbackQuestionnaire", "{'data':{'state':'0'}}");
        CourseListActivity course = courseOfTimetable();
        android.widget.ExpandableListView wares = course.findViewById(R.id.lv_course_list);
        View lesson = Touch.find(wares, "第一讲：客户从哪里来");
        // Climbs from the text to the list's own row, the view that holds the row's listener.
        while (lesson.getParent() != wares) {
            lesson = (View) lesson.getParent();
        }
        Touch.tap(lesson); // the row's own listener takes the tap
        // Tapping the lesson first asks for its ware info with courseWareId 4.
        assertEquals("4", server.request("/api/course/getCourseWareInfo").getRequestUrl().queryParameter("courseWareId"));
        // Polls the started intents until the document screen appears; each poll removes one
        // intent, so screens started before it are skipped over.
        TestServer.waitFor(() -> {
            Intent started = Shadows.shadowOf(course).getNextStartedActivity();
            return started != null && DocCourseActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }

    /** The 直播 tab's courses by day fill the page, its share menu closed; a course is opened by touch. */
    @Test
    public void theLiveTabListsTheCoursesByDay() throws Exception {
        // The day's directoryDate is now, so the group is labelled as today; its three wares make
        // the list four rows, the day's header and three lessons.
        server.answer("/api/course/getNewCourseWareList", "{'code':'200','success':true,'data':{'list':[{'directoryDate':"
                + System.currentTimeMillis() + ",'courseWares':[{'courseWareId':4,'courseWareName':'第一讲','realName':'张老师'},"
                + "{'courseWareId':5,'courseWareName':'第二讲','realName':'张老师'},{'courseWareId':6,'courseWareName':'第三讲','realName':'张老师'}]}]}}");
        MainActivity home = learnerHome();
        // The third tab of the bottom bar opens the live page.
        Touch.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2));
        server.request("/api/course/getNewCourseWareList");
        View live = page(home, LoadLiveCourseFragment.class);
        RecyclerView courses = live.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 4);
        // Settling the whole window lays the rows out before their positions are read.
        Touch.settle(live.getRootView());
        // The header shows 今天 with the count of its three lessons.
        assertEquals("今天(3)", ((TextView) Touch.row(courses, 0).findViewById(R.id.Tv_time)).getText().toString());
        // Four laid-out children whose last bottom is within the list means every row fits on the
        // page without scrolling.
        assertTrue(courses.getChildCount() == 4 && courses.getChildAt(3).getBottom() <= courses.getHeight());
        // Touch.problem gives a result for the share and attach items, which the test takes to
        // mean that the share menu is closed and they cannot be touched.
        assertTrue(Touch.problem(live.findViewById(R.id.tv_share)) != null && Touch.problem(live.findViewById(R.id.tv_attach)) != null);
        Touch.tapText(Touch.row(courses, 3), "第三讲");
        // Row 3 is the third lesson, so its courseWareId 6 is asked for.
        assertEquals("6", server.request("/api/course/getCourseWareInfo").getRequestUrl().queryParameter("courseWareId"));
    }

    @Test
    public void aLearnerOpensAHomeworkAndHandsInAFirstAnswer() throws Exception {
        // The homework list has one open homework (state 0), its detail text and teacher, and a
        // submit that answers ok.
        server.answer("/api/homework/findExamPageListForStu", "{'data':{'list':[{'examId':77,'title':'第一章练习','state':'0'}]}}")
                .answer("/api/homework/findExamDetailForStu", "{'examInfo':{'title':'第一章练习','detail':'读第一章并写下要点','teacherRealName':'张老师'}}")
                .answer("/api/homework/submitExam", "'ok'");
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_zuoye));
        ZuoYeListActivity homeworks = next(home, ZuoYeListActivity.class);
        server.request("/api/homework/findExamPageListForStu");
        ListView rows = homeworks.findViewById(R.id.lv_mlist_notices);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 1);
        Touch.tapText(rows, "第一章练习");
        ZuoyeDetailActivity detail = next(homeworks, ZuoyeDetailActivity.class);
        server.request("/api/homework/findExamDetailForStu");
        TextView text = detail.findViewById(R.id.tv_zuoye_detail_detail);
        // The detail is waited for before the submit tap, so the screen has the homework it is
        // handing in.
        TestServer.waitFor(() -> "读第一章并写下要点".contentEquals(text.getText()));
        TestServer.tapText(detail.getWindow().getDecorView(), "提交作业");
        SubmitJobDialogActivity handIn = next(detail, SubmitJobDialogActivity.class);
        ((EditText) handIn.findViewById(R.id.et_submit_content)).setText("要点一：市场；要点二：客户");
        TestServer.tapText(handIn.getWindow().getDecorView(), "提交");
        JsonObject sent = JsonParser.parseString(server.request("/api/homework/submitExam").getBody().readUtf8()).getAsJsonObject();
        // A first hand-in sends action 1 with the row's examId 77 and the typed text as detail.
        assertEquals(1, sent.get("action").getAsInt());
        assertEquals("77", sent.get("examId").getAsString());
        assertEquals("要点一：市场；要点二：客户", sent.get("detail").getAsString());
    }

    /** A correction hands in the document picked from the phone, and the phone keeps the document. */
    @Test
    public void aCorrectionHandsInThePickedDocumentAndThePhoneKeepsIt() throws Exception {
        server.answer("/api/common/upload", "{'success':true,'data':{'commonSourceId':12,'sourcePath':'/upload/提纲.pdf'}}")
                .answer("/api/homework/submitExam", "'ok'");
        // Storage permissions are granted so the file picker opens rather than a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExamUserBean answer = new Gson().fromJson("{\"examId\":77}", ExamUserBean.class);
        // isRevision "1" makes this screen a correction of the answer to exam 77.
        SubmitJobChange2DialogActivity correction = Robolectric.buildActivity(SubmitJobChange2DialogActivity.class,
                new Intent().putExtra("ExamUserBean", answer).putExtra("isRevision", "1")).setup().get();
        Touch.tap(correction.findViewById(R.id.iv_zuoye_submit_file));
        Intent pick = Shadows.shadowOf(correction).getNextStartedActivity();
        File doc = new File(correction.getCacheDir(), "提纲.pdf");
        // The file is written only so that it exists with some content for the upload; its bytes
        // are not checked.
        Files.write(doc.toPath(), new byte[64]);
        ArrayList<FileItem> picked = new ArrayList<>(Collections.singletonList(new FileItem(doc.getPath())));
        // The pick's result is fed back under the screen's REQUEST_CODE_FILE with the chosen files
        // under "file", as the picker returns them.
        Shadows.shadowOf(correction).receiveResult(pick, SubmitJobChange2DialogActivity.REQUEST_CODE_FILE,
                new Intent().putParcelableArrayListExtra("file", picked));
        // The picked document is uploaded at once; its answer's commonSourceId 12 is what the
        // submit sends as fileIds.
        server.request("/api/common/upload");
        RecyclerView files = correction.findViewById(R.id.Rv_files);
        TestServer.waitFor(() -> files.getAdapter().getItemCount() == 1);
        TestServer.tapText(correction.getWindow().getDecorView(), "完成订正");
        JsonObject sent = JsonParser.parseString(server.request("/api/homework/submitExam").getBody().readUtf8()).getAsJsonObject();
        assertEquals(77, sent.get("examId").getAsInt());
        assertEquals("12", sent.get("fileIds").getAsString());
        // The document must still exist after the upload and submit.
        assertTrue(doc.exists());
    }

    /** The 课程 tab's grid under its bar of choices: a course opens its page and the cart its page, each on the school's https host. */
    @Test
    public void theCourseCentreOpensTheCourseAndTheCartOnTheSchoolsHost() throws Exception {
        // One classify with one course makes the grid two rows.
        server.answer("/api/course/getAllCourseSelectionList", "{'data':{'list':[{'classifyName':'营销','courseList':"
                + "[{'courseName':'销售入门','courseId':9,'courseType':'1','price':100}]}]}}");
        MainActivity home = learnerHome();
        Touch.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1));
        View centre = page(home, LoadElective2CenterFragment.class);
        RecyclerView courses = centre.findViewById(R.id.rv_classify_list);
        TestServer.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        TestServer.settle(); // the page asks for the list when made and when resumed: each answer sets a new adapter
        Touch.settle(courses);
        // 综合 is a choice in the bar above the grid; seeing it checks that the bar is drawn.
        Touch.see(Touch.find(centre, "综合"));
        View course = TestServer.findText(courses, "销售入门");
        // Climbs from the course name to the view that takes the tap.
        while (!course.isClickable()) {
            course = (View) course.getParent();
        }
        Touch.tap(course);
        H5PayCourseActivity coursePage = next(home, H5PayCourseActivity.class);
        server.await("/api/jwt/getLoginUser");
        // The course page is built from the school host with cid 9 from the course and uid 5 from
        // the log-in user, fetched again when the page opens.
        assertEquals("https://school.example/pages/wap/info.html?cid=9&uid=5",
                Shadows.shadowOf((WebView) coursePage.findViewById(R.id.web_modular_webview)).getLastLoadedUrl());

        // The cart loads into the shared static SuperWebview rather than into the cart screen's
        // own layout, so that is where its url is read from.
        Touch.tap(centre.findViewById(R.id._iv_choose_shopping));
        next(home, H5ShoppingCourseActivity.class);
        assertEquals("https://school.example/pay/#/shopping?channel=7", Shadows.shadowOf(GloableWebUtils.SuperWebview).getLastLoadedUrl());
    }

    /** The 课程 tab's 全部 opens the school's classifies to choose from. */
    @Test
    public void theCourseCentresClassifyChoiceListsTheClassifies() throws Exception {
        // One classify, for the classify choice to list.
        server.answer("/api/course/getClassifyList", "{'data':[{'classifyName':'营销课','courseClassifyId':3}]}");
        MainActivity home = learnerHome();
        Touch.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1));
        View centre = page(home, LoadElective2CenterFragment.class);
        // The classify list is waited for, so that the popup opened next has it.
        server.await("/api/course/getClassifyList");
        Touch.tap(centre.findViewById(R.id.ll_choose_classify));
        // The popup is read from the application's shadow, as the latest popup window shown.
        android.widget.PopupWindow classifies = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(classifies != null && classifies.isShowing());
        Touch.see(Touch.find(classifies.getContentView(), "营销课"));
    }

    /** The learning home's 商城 lists the goods found in a grid under its bar of choices. */
    @Test
    public void theShopListsTheGoodsFound() throws Exception {
        // One good in the shop, answered for the list's first page.
        server.answer("/api/shop/getShopListByCondition", "{\"data\":{\"list\":[{\"shopId\":5,\"shopName\":\"营销课程大礼包\",\"paymentType\":\"1\",\"price\":1999,\"activityType\":\"0\"}]}}");
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_learnning_favite_select));
        MainShopActivity shop = next(home, MainShopActivity.class);
        // The shop opens on page 1 of its list.
        assertEquals("1", server.request("/api/shop/getShopListByCondition").getRequestUrl().queryParameter("currentPage"));
        RecyclerView goods = shop.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        Touch.see(Touch.find(Touch.row(goods, 0), "营销课程大礼包"));
        Touch.see(Touch.find(shop.getWindow().getDecorView(), "综合"));
        // With one good listed the empty-state image must be gone.
        assertEquals(View.GONE, shop.findViewById(R.id.iv_no_content).getVisibility());
    }

    /** Opens the shop from the learner's home, picks the class named among its classes and returns the class id
     *  that the shop then asks its goods for. */
    private String classListedAfterPicking(String name) throws Exception {
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_learnning_favite_select));
        MainShopActivity shop = next(home, MainShopActivity.class);
        // The shop asks for its classes before the choice is opened.
        server.await("/api/shop/getClassifyList");
        Touch.tap(shop.findViewById(R.id.ll_choose_classify));
        Touch.tapText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
        server.request("/api/shop/getShopListByCondition"); // the list as the shop opened
        // Returns null when the list request carries no shopClassifyId parameter.
        return server.request("/api/shop/getShopListByCondition").getRequestUrl().queryParameter("shopClassifyId");
    }

    /** 全部 among the shop's classes, tapped before the classes have come, lists all the goods again. */
    @Test
    public void allClassesTappedBeforeTheClassesCameListsAllGoods() throws Exception {
        // A null class id means that the list was asked with no class, so all goods are listed.
        assertNull(classListedAfterPicking("全部"));
    }

    /** A class chosen under a group among the shop's classes lists that class's goods, not the whole group's. */
    @Test
    public void aClassChosenUnderAGroupListsThatClassesGoods() throws Exception {
        // The chosen class 7 sits under group 1, so 7 rather than 1 must reach the goods list.
        server.answer("/api/shop/getClassifyList", "{'data':[{'classifyName':'课程','shopClassifyId':1,'children':[{'classifyName':'营销课','shopClassifyId':7,'parentClassifyId':1}]}]}");
        assertEquals("7", classListedAfterPicking("营销课"));
    }

    @Test
    public void theStudyReportShowsTheShareStudied() throws Exception {
        // studyTotalLength 1800 of totalLength 3600 gives a share of 50%, and statisticsCount 12
        // is the number of lessons shown.
        server.answer("/api/course/getRecentStudyLogTotal", "{\"data\":{\"courseCount\":3,\"statisticsCount\":12,\"totalLength\":3600,\"studyTotalLength\":1800}}");
        StudyReportActivity report = Robolectric.buildActivity(StudyReportActivity.class).setup().get();
        server.request("/api/course/getRecentStudyLogTotal");
        TextView share = report.findViewById(R.id.tv_tv_studypercent);
        TestServer.waitFor(() -> "50%".equals(share.getText().toString()));
        // settle lets the remaining fields fill after the share has shown.
        TestServer.settle();
        // statisticsCount 12 shows with the unit 节.
        assertEquals("12节", ((TextView) report.findViewById(R.id.tv_coursewarenum)).getText().toString());
    }

    @Test
    public void aLiveCourseChecksTheLearnersRightToView() throws Exception {
        // The entity is parsed from the same wrapper shape the course list sends, with only the
        // two ids set.
        CourseWareInfoEntity course = new Gson().fromJson("{\"data\":{\"courseWareId\":4,\"courseId\":9}}", CourseWareInfoEntity.class);
        Robolectric.buildActivity(LiveBroadcastActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup();
        // The right check carries the ware's id 4 and the course's id 9 as query parameters.
        HttpUrl check = server.request("/api/course/checkUserViewRight").getRequestUrl();
        assertEquals("4", check.queryParameter("courseWareId"));
        assertEquals("9", check.queryParameter("courseId"));
        // Settling lets the answer's work finish inside the test rather than after it.
        TestServer.settle();
    }

    @Test
    public void anExamPaperOpensInTheExamScreen() throws Exception {
        // The paper url points at the test server, so the page loads nothing real.
        LiveDialogExamsActivity exam = Robolectric.buildActivity(LiveDialogExamsActivity.class,
                new Intent().putExtra("urlStr", server.url() + "/myroom/#/singlePaper?homeworkId=5")).setup().get();
        TestServer.settle();
        // Given a urlStr, the screen shows its web view and hides the test list.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.web_modular_webview).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.lv_frg_test).getVisibility());
    }

    @Test
    public void cancellingTheAccountFirstChecksThePassword() throws Exception {
        server.answer("/api/jwt/checkPwd", "{\"data\":true}");
        CancellationSecActivity cancel = Robolectric.buildActivity(CancellationSecActivity.class).setup().get();
        // The password dialog appears as the screen opens, so it is the latest dialog.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input)).setText("secret1");
        password.findViewById(R.id.tv_enter).performClick();
        JsonObject sent = JsonParser.parseString(server.request("/api/jwt/checkPwd").getBody().readUtf8()).getAsJsonObject();
        // The password must not be sent as typed; what it is turned into is not checked here.
        assertNotEquals("secret1", sent.get("password").getAsString());
        RecyclerView steps = cancel.findViewById(R.id.rv_slide);
        // After the check passes the steps list shows its three children.
        TestServer.waitFor(() -> steps.getChildCount() == 3);
    }

    /** A learner who leaves the cancellation once the password has passed cancels nothing: the later steps don't run. */
    @Test
    public void leavingTheCancellationAfterThePasswordCancelsNothing() throws Exception {
        // Every later step is answered, so if any ran its request would be seen.
        server.answer("/api/jwt/checkPwd", "{\"data\":true}")
                .answer("/api/user/checkUnfinished", "{\"data\":true}")
                .answer("/api/user/checkBalance", "{\"data\":true}")
                .answer("/api/user/cancelUser", "{\"data\":true}");
        org.robolectric.android.controller.ActivityController<CancellationSecActivity> controller =
                Robolectric.buildActivity(CancellationSecActivity.class).setup();
        Dialog password = ShadowDialog.getLatestDialog();
        Touch.type((EditText) password.findViewById(R.id.et_input), "secret1");
        // Touch.tap rather than performClick goes through the same path as a finger on the button.
        Touch.tap(password.findViewById(R.id.tv_enter));
        TestServer.waitFor(() -> "密码验证成功".equals(TestServer.lastToast()));
        // Leaving by back and then destroying the screen is the case under test.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Advancing the main looper by ten seconds of fake time runs any steps that were posted
        // with a delay.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertFalse(server.saw("/api/user/checkUnfinished"));
        assertFalse(server.saw("/api/user/cancelUser"));
    }

    /** The learner's 我 tab names its rows; 个人信息 opens the profile. */
    @Test
    public void theMeTabOpensThePersonalInfo() throws Exception {
        server.answer("/api/user/getUserInfo", "{'data':{'realName':'李四','loginName':'lisi'}}");
        MainActivity home = learnerHome();
        // The fourth tab of the bottom bar opens the 我 page.
        Touch.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3));
        View me = page(home, LoadMeFragment.class);
        TextView name = me.findViewById(R.id.tv_fg_name);
        // The name is waited for so that the page has its user info before its rows are checked.
        TestServer.waitFor(() -> "李四".contentEquals(name.getText()));
        for (String row : new String[] {"我的收藏", "清除缓存", "切换学校", "关于我们"}) {
            Touch.see(Touch.find(me, row));
        }
        Touch.tapText(me, "个人信息");
        // 个人信息 starts the profile screen.
        assertEquals(PersonInfoActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** 我的收藏 shows no course once its last one was taken out elsewhere and the learner comes back. */
    @Test
    public void theFavouritesShowNoCourseOnceTheLastIsTakenOut() throws Exception {
        // One favourite first, taken out by the second answer below.
        server.answer("/api/course/getCollectCourseList", "{'data':[{'courseName':'开场白的三种写法','courseId':9}]}");
        MainActivity home = learnerHome();
        Touch.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3));
        Touch.tapText(page(home, LoadMeFragment.class), "我的收藏");
        org.robolectric.android.controller.ActivityController<CollectCourseListActivity> favourites =
                Robolectric.buildActivity(CollectCourseListActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        RecyclerView courses = favourites.get().findViewById(R.id.Rv_project);
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 1);
        server.answer("/api/course/getCollectCourseList", "{'data':[]}");
        // Stopping and restarting the screen stands in for the learner leaving and coming back;
        // the list must load again on return.
        favourites.pause().stop().restart().start().resume();
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 0);
    }

    /** While the learner's profile could not load, 性别 on the profile offers no choice and sends nothing. */
    @Test
    public void theGenderWaitsForTheProfile() throws Exception {
        // No answer for getUserInfo is registered, so the profile cannot load.
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        server.await("/api/user/getUserInfo");
        Touch.tapText(info.getWindow().getDecorView(), "性别");
        // With no profile, tapping 性别 shows no dialog and sends no setUserInfo request.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(server.saw("/api/user/setUserInfo"));
    }

    /** A course of the day on the learning home shows its start time and state under its name, and opens. */
    @Test
    public void aCourseOfTheDayShowsItsTimeAndState() throws Exception {
        long start = System.currentTimeMillis();
        // The course starts now with startState 2, which is meant to show as 未开始, and lasts an
        // hour.
        server.answer("/api/course/newCourseWare", "{'data':{'list':[{'courseWareId':4,'courseWareName':'第一讲：客户从哪里来','courseWareType':'1',"
                + "'startState':2,'startTimeStamp':" + start + ",'endTimeStamp':" + (start + 3_600_000) + ",'realName':'张老师'}]}}");
        MainActivity home = learnerHome();
        ListView today = page(home, VpLearnningFragment.class).findViewById(R.id.lv_newcourse_list);
        TestServer.waitFor(() -> today.getAdapter() != null && today.getAdapter().getCount() == 1);
        Touch.settle(today.getRootView());
        Touch.see(Touch.find(today, "未开始"));
        // The start time is formatted as HH:mm in the JVM's default time zone, the same zone the
        // row's text is expected to use.
        Touch.see(Touch.find(today, new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(start))));
        Touch.see(Touch.find(today, "第一讲：客户从哪里来"));
        // The row's first child is tapped directly, since the row listens for the tap itself.
        Touch.tap(today.getChildAt(0)); // the row listens itself, as a finger on it finds
        // Tapping asks for the ware info with courseWareId 4.
        assertEquals("4", server.request("/api/course/getCourseWareInfo").getRequestUrl().queryParameter("courseWareId"));
    }

    /** The learning home's 试卷 lists the papers without the refresh layout's warning; an open paper opens to be answered. */
    @Test
    public void aPaperOfTheListOpensToBeAnswered() throws Exception {
        long now = System.currentTimeMillis();
        // The paper opened an hour ago and closes in a day, so it is open to be answered.
        server.answer("/api/homework/getUserHomeworkList", "{'data':{'list':[{'homeworkId':31,'homeworkName':'单元测验','state':'0',"
                + "'gmtOpen':" + (now - 3_600_000) + ",'gmtClose':" + (now + 86_400_000) + "}]}}");
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_task));
        HomeWorkListActivity papers = next(home, HomeWorkListActivity.class);
        ListView rows = papers.findViewById(R.id.lv_frg_test);
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 1);
        View screen = papers.getWindow().getDecorView();
        // The refresh layout's empty-content text must not be on the screen while a paper is
        // listed.
        assertNull(Touch.find(screen, papers.getString(com.scwang.smart.refresh.layout.kernel.R.string.srl_content_empty)));
        Touch.tapText(rows, "单元测验");
        Intent paper = Shadows.shadowOf(papers).getNextStartedActivity();
        assertEquals(H5ExamsDetailActivity.class.getName(), paper.getComponent().getClassName());
        // The paper's answer page carries its homeworkId 31 in the urlStr extra.
        assertTrue(paper.getStringExtra("urlStr").contains("homeworkId=31"));
    }

    /** The back key on a paper being answered asks 确定要退出吗？ and leaves the paper only on 确认. */
    @Test
    public void theBackKeyOnAPaperAsksBeforeLeaving() throws Exception {
        H5ExamsDetailActivity paper = Robolectric.buildActivity(H5ExamsDetailActivity.class,
                new Intent().putExtra("urlStr", server.url() + "/myroom/#/singlePaper?homeworkId=31")).setup().get();
        // Both the down and the up events are sent, as a real key press gives them.
        paper.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        paper.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestServer.settle();
        // The back key alone must not finish the paper; it only asks.
        assertFalse(paper.isFinishing());
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.see(Touch.find(ask, "确定要退出吗？"));
        Touch.tapText(ask, "确认");
        // 确认 in the question finishes the paper.
        assertTrue(paper.isFinishing());
    }

    /** A marked paper that may be redone asks before its answers are cleared, then opens again to be redone. */
    @Test
    public void aMarkedPaperIsRedoneOnceTheLearnerConfirms() throws Exception {
        long now = System.currentTimeMillis();
        // A marked paper (state 2) with redoStatus 1 may be redone; startRedoHomework answers
        // success so the paper reopens.
        server.answer("/api/homework/getUserHomeworkList", "{'data':{'list':[{'homeworkId':32,'homeworkName':'期中测验','state':'2',"
                + "'checkPercent':0.5,'redoStatus':1,'gmtOpen':" + (now - 3_600_000) + ",'gmtClose':" + (now + 86_400_000) + "}]}}")
                .answer("/api/homework/startRedoHomework", "{'success':true,'data':'true'}");
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_task));
        HomeWorkListActivity papers = next(home, HomeWorkListActivity.class);
        ListView rows = papers.findViewById(R.id.lv_frg_test);
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 1);
        Touch.tapText(rows, "重做");
        Dialog ask = ShadowDialog.getLatestDialog();
        // The message shows when the redo has no question before it.
        assertNotNull("no question before the redo", ask);
        Touch.tapText(ask.getWindow().getDecorView(), "确认");
        Intent[] paper = new Intent[1];
        // Polls the started intents until the answer page appears, skipping any other screen
        // started on the way.
        TestServer.waitFor(() -> {
            Intent started = Shadows.shadowOf(papers).getNextStartedActivity();
            if (started != null && H5ExamsDetailActivity.class.getName().equals(started.getComponent().getClassName())) {
                paper[0] = started;
            }
            return paper[0] != null;
        });
        assertTrue(paper[0].getStringExtra("urlStr").contains("homeworkId=32"));
        // The reopened page carries homeworkId 32 and redo=1 in its url.
        assertTrue(paper[0].getStringExtra("urlStr").contains("redo=1"));
    }

    /** The learning home's 答疑 lists the questions under one bar of sorts; 最热 sorts them, a question opens its answers. */
    @Test
    public void theQuestionsAreSortedAndOpenTheirAnswers() throws Exception {
        // One question with commonCommentId 71 for the list.
        server.answer("/api/common/listCCWithPage", "{'success':true,'data':{'total':1,'list':[{'commonCommentId':71,'title':'公式为什么乘以二',"
                + "'detail':'第二讲的公式','realName':'王同学','state':'1'}]}}");
        MainActivity home = learnerHome();
        Touch.tap(page(home, VpLearnningFragment.class).findViewById(R.id.ll_answering_question));
        AnswerListActivity answers = next(home, AnswerListActivity.class);
        server.request("/api/common/listCCWithPage");
        ListView rows = answers.findViewById(R.id.lv_ccwithpage_list);
        // Footer views are counted by the ListView's adapter, so they are taken off to count
        // questions alone.
        TestServer.waitFor(() -> rows.getAdapter().getCount() - rows.getFooterViewsCount() == 1);
        View screen = answers.getWindow().getDecorView();
        Touch.tapText(screen, "最热");
        // 最热 asks the list again with sortField 2.
        assertEquals("2", server.request("/api/common/listCCWithPage").getRequestUrl().queryParameter("sortField"));
        // The screen's entity field is waited on so the row tap finds the answered list.
        TestServer.waitFor(() -> ReflectionHelpers.getField(answers, "listCCWithPageEntity") != null);
        // The static last-click time is moved back before the row tap, so the row tap is not
        // measured against the time of the 最热 tap.
        ReflectionHelpers.setStaticField(com.business.opportunities.Util.MyClickUtil.class, "lastClickTime", -1000L);
        Touch.tapText(rows, "公式为什么乘以二");
        // The answers screen is started for a result, so the intent is read from that queue.
        Intent answer = Shadows.shadowOf(answers).getNextStartedActivityForResult().intent;
        assertEquals(com.business.opportunities.activity.H5AnswerActivity.class.getName(), answer.getComponent().getClassName());
        // The answer screen gets the question's commonCommentId 71.
        assertEquals(71, answer.getIntExtra("commonCommentId", 0));
    }

    /** The learner home, given a questionnaire for first log-ins, asks in words; 去填写 opens the questionnaire's page. */
    @Test
    public void theFirstQuestionnaireIsOfferedInWordsAndOpened() throws Exception {
        // A questionnaire id answered here marks the learner as owed a first questionnaire.
        server.answer("/api/common/loginQuestion", "{'data':{'commonQuestionnaireId':'q9'}}");
        MainActivity home = learnerHome();
        server.await("/api/common/loginQuestion");
        // The dialog is waited on until it shows with its ensure button, which marks the worded
        // question rather than another dialog.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure) != null);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.see(Touch.find(ask, "以后再说"));
        Touch.tapText(ask, "去填写");
        java.util.List<String> started = new java.util.ArrayList<>();
        Intent opened = null;
        // Drains every intent the home started; their names go into the failure message if the
        // questionnaire screen is not among them.
        for (Intent next; (next = Shadows.shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            if (LiveDialogServerysActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
        }
        assertNotNull(started.toString(), opened);
        // The questionnaire screen's url ends with the answer path for q9.
        assertTrue(opened.getExtras().getString("urlStr").endsWith("/questionnaire/answer/q9"));
    }
}
