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
import com.business.opportunities.activity.course.NewSelectCourseActivity;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.ui.fragment.LoadElective2CenterFragment;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.employees.utils.SharePreUtil;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


import okhttp3.HttpUrl;

/**
 * Learner screens: the home and its tabs, the timetable, homework, questionnaires, questions to the teacher, school news,
 * the video call, the shop, the study report, a live course, an exam paper and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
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

        timetable.findViewById(R.id.more).performClick();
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
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), AppConstant.DOMAIN, "school.example");
        MainQuestionActivity questionnaires = Robolectric.buildActivity(MainQuestionActivity.class).setup().get();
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
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), AppConstant.DOMAIN, "school.example");
        MainInformationActivity news = Robolectric.buildActivity(MainInformationActivity.class).setup().get();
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
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, server.url()).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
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
