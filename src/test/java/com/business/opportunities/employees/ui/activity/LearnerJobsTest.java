package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.course.NewSelectCourseActivity;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.ui.fragment.LoadElective2CenterFragment;
import com.business.opportunities.employees.ui.fragment.LoadLiveCourseFragment;
import com.business.opportunities.employees.ui.fragment.VpLearnningFragment;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.GloableWebUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import java.util.Calendar;

import okhttp3.HttpUrl;

/**
 * Learner screens: the home (reached from a scanned learning-centre page) and its tabs, signing in, the study record,
 * the timetable, the live tab, homework, questionnaires, questions to the teacher, school news, the video call, the
 * shop, the study report, a live course, an exam paper and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LearnerJobsTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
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
        server.shutdown();
    }

    /**
     * The learner home as a learner reaches it after the log-in has kept the school's server and its host: the
     * scan browser on a school page that leads to the learning centre opens it, on a fresh start.
     */
    private MainActivity learnerHome() {
        GloableWebUtils.SuperWebview = null; // no screen has made the shared web page yet
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, server.url())
                .putString(AppConstant.DOMAIN, "school.example").putString(AppConstant.SP_TOKEN, "t-1").commit();
        server.answer("/api/jwt/getLoginUser", "{'data':{'userType':1,'userId':5}}");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://school.example/pages/wap/index.html");
        H5ScanActivity browser = Robolectric.buildActivity(H5ScanActivity.class, Shadows.shadowOf(scan).getNextStartedActivity()).setup().get();
        WebView page = browser.findViewById(R.id.web_modular_webview);
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://school.example/learn/center");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(browser).getNextStartedActivity()).setup().get();
        server.await("/api/jwt/getLoginUser");
        return home;
    }

    /** The page of the learner home that the type shows. */
    private static View page(MainActivity home, Class<? extends Fragment> type) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The screen that the activity started last, set up. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void theTimetableShowsTheCoursesOfTheDayAndOpensCourseChoice() throws Exception {
        Activity learning = Robolectric.buildActivity(Activity.class).setup().get();
        TimeTableActivity.start(learning, true);
        Intent started = Shadows.shadowOf(learning).getNextStartedActivity();
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class, started).setup().get();
        assertEquals("37", server.request("/api/course/newCourseWare").getRequestUrl().queryParameter("projectid"));
        ListView today = timetable.findViewById(R.id.lv_newcourse_list);
        TestServer.waitFor(() -> today.getAdapter() != null && today.getAdapter().getCount() == 1);
        assertEquals(View.GONE, timetable.findViewById(R.id.iv_no_content).getVisibility());
        server.request("/api/course/getMyCourseWare");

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
        Robolectric.buildActivity(ZuoyeLookDetailActivity.class, new Intent().putExtra("ListZuoyeEntity", marked)).setup();
        HttpUrl detail = server.request("/api/homework/findExamDetailForStu").getRequestUrl();
        assertEquals("77", detail.queryParameter("examId"));
        assertEquals("42", detail.queryParameter("projectid"));
    }

    @Test
    public void anOpenQuestionnaireIsAnsweredInThePage() throws Exception {
        MainActivity home = learnerHome();
        page(home, VpLearnningFragment.class).findViewById(R.id.ll_learnning_questionnaire).performClick();
        MainQuestionActivity questionnaires = next(home, MainQuestionActivity.class);
        server.request("/api/common/personalQuestionnaireList");
        ListView rows = questionnaires.findViewById(R.id.list_view);
        TestServer.waitFor(() -> rows.getAdapter().getCount() >= 2);
        WebView page = questionnaires.findViewById(R.id.web_modular_webview);
        Shadows.shadowOf(rows).performItemClick(1);
        assertNull(Shadows.shadowOf(page).getLastLoadedUrl());
        Shadows.shadowOf(rows).performItemClick(0);
        assertEquals("https://school.example/myroom/#/simplify/questionnaire/answer/q1", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, questionnaires.findViewById(R.id.web_layout).getVisibility());
    }

    @Test
    public void aQuestionToTheTeacherIsPostedAndReported() throws Exception {
        // The answers page's plus button opens it with no extras.
        AnswerPutQuestionActivity ask = Robolectric.buildActivity(AnswerPutQuestionActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.et_answer_title)).setText("第二讲的公式");
        ((EditText) ask.findViewById(R.id.et_answer_content)).setText("为什么要乘以二？");
        ask.findViewById(R.id.tv_answer_put).performClick();
        JsonObject sent = JsonParser.parseString(server.request("/api/common/saveCommonCommentStudent").getBody().readUtf8()).getAsJsonObject();
        assertEquals("第二讲的公式", sent.get("title").getAsString());
        assertEquals("为什么要乘以二？", sent.get("detailOld").getAsString());
        assertFalse(sent.has("courseId"));
        TestServer.waitFor(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ask).getResultCode());
    }

    @Test
    public void aQuestionWithoutContentIsNotPosted() throws Exception {
        AnswerPutQuestionActivity ask = Robolectric.buildActivity(AnswerPutQuestionActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.et_answer_title)).setText("第二讲的公式");
        ask.findViewById(R.id.tv_answer_put).performClick();
        TestServer.settle();
        assertFalse(server.paths().contains("/api/common/saveCommonCommentStudent"));
        assertFalse(ask.isFinishing());
    }

    @Test
    public void schoolNewsOpensTheArticleOfTheSchoolDomain() throws Exception {
        MainActivity home = learnerHome();
        page(home, VpLearnningFragment.class).findViewById(R.id.ll_learnning_consulting_service).performClick();
        MainInformationActivity news = next(home, MainInformationActivity.class);
        assertEquals("1", server.request("/api/common/getHomepageList").getRequestUrl().queryParameter("currentPage"));
        ListView rows = news.findViewById(R.id.list_view);
        TestServer.waitFor(() -> rows.getAdapter().getCount() >= 1);
        Shadows.shadowOf(rows).performItemClick(0);
        FrameLayout page = news.findViewById(R.id.web_layout);
        assertEquals(View.VISIBLE, page.getVisibility());
        WebView article = (WebView) page.getChildAt(0);
        assertEquals("https://school.example/pages/informationx.html?aid=88", Shadows.shadowOf(article).getLastLoadedUrl());
    }

    @Test
    public void theVideoCallAsksForATokenForItsChannel() throws Exception {
        Robolectric.buildActivity(VideoChatActivity.class).setup();
        JsonObject sent = JsonParser.parseString(server.request("/api/webchat/generateUserToken").getBody().readUtf8()).getAsJsonObject();
        assertEquals("3209", sent.get("channelId").getAsString());
        assertEquals("14", sent.get("projectid").getAsString());
    }

    @Test
    public void theLearnerHomeOpensThePageOfTheTabTapped() throws Exception {
        MainActivity home = learnerHome();
        FrameLayout webContainer = home.findViewById(R.id.fl_webContainer);
        assertTrue(webContainer.getChildAt(0) instanceof WebView);
        ViewGroup tabs = home.findViewById(R.id.bottomBar);
        assertEquals(4, tabs.getChildCount());
        TextView title = ((BottomBarTab) tabs.getChildAt(1)).mTvTitle;
        assertTrue(title.getHeight() > 0 && title.getBottom() <= tabs.getHeight());
        tabs.getChildAt(1).performClick();
        TestServer.settle();
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            assertEquals(page instanceof LoadElective2CenterFragment, !page.isHidden());
        }
    }

    @Test
    public void aLearnerSignsInAndOpensTheStudyRecord() throws Exception {
        server.answer("/api/score/listAllSignIn", "[]").answer("/api/score/signIn", "'ok'")
                .answer("/api/course/dailyStudyLog", "{'data':[{'date':'2025-10-09','list':[{'courseWareId':4,'courseId':9,"
                        + "'courseWareName':'第一讲','courseWareType':'1','livePlayRate':40,'coursePlayRate':60,'allowBackView':'1,2','studyCount':'2'}]}]}");
        MainActivity home = learnerHome();
        page(home, VpLearnningFragment.class).findViewById(R.id.ll_sign).performClick();
        SignMultiChooseActivity sign = next(home, SignMultiChooseActivity.class);
        server.await("/api/score/listAllSignIn");
        View signScreen = sign.getWindow().getDecorView();
        TestServer.tapText(signScreen, "签到");
        assertEquals("40", server.request("/api/score/signIn").getRequestUrl().queryParameter("projectid"));
        TextView signButton = sign.findViewById(R.id.tv_sign);
        TestServer.waitFor(() -> "已签到".contentEquals(signButton.getText()));
        TextView month = sign.findViewById(R.id.tv_bg_month);
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        TestServer.tapText(signScreen, "上个月");
        assertEquals(String.valueOf(thisMonth == 1 ? 12 : thisMonth - 1), month.getText().toString());

        page(home, VpLearnningFragment.class).findViewById(R.id.ll_recording).performClick();
        StudyRecordActivity record = next(home, StudyRecordActivity.class);
        server.request("/api/course/dailyStudyLog");
        RecyclerView days = record.findViewById(R.id.recyc_studyrecord);
        TestServer.waitFor(() -> days.getAdapter().getItemCount() == 1);
        RecyclerView entries = TestServer.row(days, 0).findViewById(R.id.recyc_studyrecord_two);
        View entry = TestServer.row(entries, 0);
        assertTrue(entry.getHeight() > 0);
        assertEquals("40%", ((TextView) entry.findViewById(R.id.tv_live_percent)).getText().toString());
        TestServer.tapText(entry, "第一讲");
        assertEquals("4", server.request("/api/course/getCourseWareInfo").getRequestUrl().queryParameter("courseWareId"));
    }

    @Test
    public void aLearnerTurnsTheTimetablesMonth() throws Exception {
        MainActivity home = learnerHome();
        page(home, VpLearnningFragment.class).findViewById(R.id.ll_timetable).performClick();
        TimeTableActivity timetable = next(home, TimeTableActivity.class);
        TextView month = timetable.findViewById(R.id.tv_bg_month);
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        TestServer.tapText(timetable.getWindow().getDecorView(), "下个月");
        assertEquals(String.valueOf(thisMonth % 12 + 1), month.getText().toString());
        TestServer.tapText(timetable.getWindow().getDecorView(), "上个月");
        assertEquals(String.valueOf(thisMonth), month.getText().toString());
    }

    @Test
    public void theLiveTabListsTheCoursesByDay() throws Exception {
        server.answer("/api/course/getNewCourseWareList", "{'code':'200','success':true,'data':{'list':[{'directoryDate':"
                + System.currentTimeMillis() + ",'courseWares':[{'courseWareId':4,'courseWareName':'第一讲','realName':'张老师'}]}]}}");
        MainActivity home = learnerHome();
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        server.request("/api/course/getNewCourseWareList");
        RecyclerView courses = page(home, LoadLiveCourseFragment.class).findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals("今天(1)", ((TextView) TestServer.row(courses, 0).findViewById(R.id.Tv_time)).getText().toString());
        TestServer.tapText(courses, "第一讲");
        assertEquals("4", server.request("/api/course/getCourseWareInfo").getRequestUrl().queryParameter("courseWareId"));
    }

    @Test
    public void aLearnerOpensAHomeworkAndHandsInAFirstAnswer() throws Exception {
        server.answer("/api/homework/findExamPageListForStu", "{'data':{'list':[{'examId':77,'title':'第一章练习','state':'0'}]}}")
                .answer("/api/homework/findExamDetailForStu", "{'examInfo':{'title':'第一章练习','detail':'读第一章并写下要点','teacherRealName':'张老师'}}")
                .answer("/api/homework/submitExam", "'ok'");
        MainActivity home = learnerHome();
        page(home, VpLearnningFragment.class).findViewById(R.id.ll_zuoye).performClick();
        ZuoYeListActivity homeworks = next(home, ZuoYeListActivity.class);
        server.request("/api/homework/findExamPageListForStu");
        ListView rows = homeworks.findViewById(R.id.lv_mlist_notices);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 1);
        TestServer.layOut(rows);
        TestServer.tapText(rows, "第一章练习");
        ZuoyeDetailActivity detail = next(homeworks, ZuoyeDetailActivity.class);
        server.request("/api/homework/findExamDetailForStu");
        TextView text = detail.findViewById(R.id.tv_zuoye_detail_detail);
        TestServer.waitFor(() -> "读第一章并写下要点".contentEquals(text.getText()));
        TestServer.tapText(detail.getWindow().getDecorView(), "提交作业");
        SubmitJobDialogActivity handIn = next(detail, SubmitJobDialogActivity.class);
        ((EditText) handIn.findViewById(R.id.et_submit_content)).setText("要点一：市场；要点二：客户");
        TestServer.tapText(handIn.getWindow().getDecorView(), "提交");
        JsonObject sent = JsonParser.parseString(server.request("/api/homework/submitExam").getBody().readUtf8()).getAsJsonObject();
        assertEquals(1, sent.get("action").getAsInt());
        assertEquals("77", sent.get("examId").getAsString());
        assertEquals("要点一：市场；要点二：客户", sent.get("detail").getAsString());
    }

    /** Job 70: from the 课程 tab, a course opens its page and the cart its page, each on the school's https host. */
    @Test
    public void theCourseCentreOpensTheCourseAndTheCartOnTheSchoolsHost() throws Exception {
        server.answer("/api/course/getAllCourseSelectionList", "{'data':{'list':[{'classifyName':'营销','courseList':"
                + "[{'courseName':'销售入门','courseId':9,'courseType':'1','price':100}]}]}}");
        MainActivity home = learnerHome();
        Touch.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1));
        View centre = page(home, LoadElective2CenterFragment.class);
        RecyclerView courses = centre.findViewById(R.id.rv_classify_list);
        TestServer.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        TestServer.settle(); // the page asks for the list when made and when resumed: each answer sets a new adapter
        Touch.settle(courses);
        View course = TestServer.findText(courses, "销售入门");
        while (!course.isClickable()) {
            course = (View) course.getParent();
        }
        Touch.tap(course);
        H5PayCourseActivity coursePage = next(home, H5PayCourseActivity.class);
        server.await("/api/jwt/getLoginUser");
        assertEquals("https://school.example/pages/wap/info.html?cid=9&uid=5",
                Shadows.shadowOf((WebView) coursePage.findViewById(R.id.web_modular_webview)).getLastLoadedUrl());

        Touch.tap(centre.findViewById(R.id._iv_choose_shopping));
        next(home, H5ShoppingCourseActivity.class);
        assertEquals("https://school.example/pay/#/shopping?channel=7", Shadows.shadowOf(GloableWebUtils.SuperWebview).getLastLoadedUrl());
    }

    @Test
    public void theShopListsTheGoodsFound() throws Exception {
        server.answer("/api/shop/getShopListByCondition", "{\"data\":{\"list\":[{\"shopId\":5,\"paymentType\":\"1\",\"price\":1999,\"activityType\":\"0\"}]}}");
        MainShopActivity shop = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        assertEquals("1", server.request("/api/shop/getShopListByCondition").getRequestUrl().queryParameter("currentPage"));
        RecyclerView goods = shop.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        TestServer.settle();
        assertEquals(View.GONE, shop.findViewById(R.id.iv_no_content).getVisibility());
    }

    @Test
    public void theStudyReportShowsTheShareStudied() throws Exception {
        server.answer("/api/course/getRecentStudyLogTotal", "{\"data\":{\"courseCount\":3,\"statisticsCount\":12,\"totalLength\":3600,\"studyTotalLength\":1800}}");
        StudyReportActivity report = Robolectric.buildActivity(StudyReportActivity.class).setup().get();
        server.request("/api/course/getRecentStudyLogTotal");
        TextView share = report.findViewById(R.id.tv_tv_studypercent);
        TestServer.waitFor(() -> "50%".equals(share.getText().toString()));
        TestServer.settle();
        assertEquals("12节", ((TextView) report.findViewById(R.id.tv_coursewarenum)).getText().toString());
    }

    @Test
    public void aLiveCourseChecksTheLearnersRightToView() throws Exception {
        CourseWareInfoEntity course = new Gson().fromJson("{\"data\":{\"courseWareId\":4,\"courseId\":9}}", CourseWareInfoEntity.class);
        Robolectric.buildActivity(LiveBroadcastActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup();
        HttpUrl check = server.request("/api/course/checkUserViewRight").getRequestUrl();
        assertEquals("4", check.queryParameter("courseWareId"));
        assertEquals("9", check.queryParameter("courseId"));
        TestServer.settle();
    }

    @Test
    public void anExamPaperOpensInTheExamScreen() throws Exception {
        LiveDialogExamsActivity exam = Robolectric.buildActivity(LiveDialogExamsActivity.class,
                new Intent().putExtra("urlStr", server.url() + "/myroom/#/singlePaper?homeworkId=5")).setup().get();
        TestServer.settle();
        assertEquals(View.VISIBLE, exam.findViewById(R.id.web_modular_webview).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.lv_frg_test).getVisibility());
    }

    @Test
    public void cancellingTheAccountFirstChecksThePassword() throws Exception {
        server.answer("/api/jwt/checkPwd", "{\"data\":true}");
        CancellationSecActivity cancel = Robolectric.buildActivity(CancellationSecActivity.class).setup().get();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input)).setText("secret1");
        password.findViewById(R.id.tv_enter).performClick();
        JsonObject sent = JsonParser.parseString(server.request("/api/jwt/checkPwd").getBody().readUtf8()).getAsJsonObject();
        assertNotEquals("secret1", sent.get("password").getAsString());
        RecyclerView steps = cancel.findViewById(R.id.rv_slide);
        TestServer.waitFor(() -> steps.getChildCount() == 3);
    }
}
