/*
 * Drives the app's notice, question, paper, statistics, attendance, sign-in, course and
 * course-room screens under Robolectric against a local TestServer. Each case first registers
 * canned JSON answers, and for the course room a websocket listener. It then builds the screen,
 * waits for the request it expects and checks that request's query parameters and what the screen
 * shows. Next it taps through and checks the Intent of the next screen, which it often builds and
 * checks in turn. courseTab, openCourseware, courseRoom and openVideoCourseChat are the shared
 * ways in. Static state that cases touch (the websocket host, the click guard's last click, the
 * saved course page) is reset or restored so one case does not leak into the next.
 */
package com.business.opportunities.activity;

import static com.business.opportunities.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.course.NewExamPaperActivity;
import com.business.opportunities.activity.course.NewStudentExapPaperActivity;
import com.business.opportunities.fragment.course.StudentHomeWorkListFragment;
import com.business.opportunities.fragment.course.NewLearningFragment;
import com.business.opportunities.fragment.main.Main_NewCourseFragment;
import com.business.opportunities.activity.course.NewSelectCourseActivity;
import com.business.opportunities.activity.data.CourseStatisticsActivity;
import com.business.opportunities.activity.data.InteractiveActivity;
import com.business.opportunities.activity.data.TrainingToLearnActivity;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.entity.NoticeDetailBean;
import com.business.opportunities.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.RecordedRequest;

/** Teaching and training screens: each loads its list from the server, shows it and opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class TeachingJobsTest {

    /**
     * One server per test instance, since JUnit builds a new instance for each test method; stop()
     * shuts it down after every case.
     */
    private final TestServer server = new TestServer();

    /**
     * Captured when the instance is built, before courseRoom or openVideoCourseChat point the
     * static host at the test server, so stop() can put the original back.
     */
    private final String socketHost = AppConstant.websocketHost;

    /**
     * Runs after each case, also after a failed assertion, so the server's port and the static
     * host never carry over to the next case.
     */
    @After
    public void stop() throws Exception {
        // The live-course case shuts this server down itself partway through and then carries on,
        // so this call also runs on an already stopped server.
        server.shutdown();
        // Needed because AppConstant.websocketHost is static and outlives the instance; without
        // this, a later case would connect to a server that is already shut down.
        AppConstant.websocketHost = socketHost;
    }

    /** The business app's 课程 tab tapped in its bottom bar, then one of its pages (学习, 课程, 培训) in the strip at its top. */
    public static MainActivity courseTab(String page) {
        // The fetched app data is a static field, so a value left by an earlier case in the same
        // run is cleared before the main screen is built.
        AppConstant.AppFetchBean = null;
        // setup() takes the activity through create, start and resume, so its bottom bar and first
        // page are in place before any tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // findText returns the view showing 课程, which may be an inner text view rather than the
        // tab that takes the click.
        View tab = TestServer.findText(main.findViewById(R.id.ll_bottom_bar), "课程");
        // Climbs the parents until the tab itself is reached. The text must lie inside a
        // BottomBarTab; otherwise the climb reaches the window's root and the cast or the next
        // getParent call throws.
        while (!(tab instanceof BottomBarTab)) {
            tab = (View) tab.getParent();
        }
        // Tapping the tab switches the main screen to the course page, whose strip recyc_tab then
        // holds the page names.
        Touch.tap(tab);
        // The page name must be one of those the strip shows; the cases use 学习, 课程 and 培训.
        Touch.tapText(main.findViewById(R.id.recyc_tab), page);
        return main;
    }

    /**
     * A notice in the list opens its detail screen, carrying the tapped notice's data. A homework
     * notice's 去查看 then asks for that homework by its business id.
     */
    @Test
    public void aNoticeOpensItsDetail() throws Exception {
        // Two notices, so the list is expected to show exactly two rows; only the first, with id
        // 5, is opened.
        server.answer("/api/common/listUserNotice", "{\"success\":true,\"data\":{\"list\":["
                + "{\"commonNoticeId\":5,\"title\":\"期末安排\",\"detail\":\"<p>周五考试</p>\",\"state\":\"0\",\"realName\":\"王老师\",\"gmtSend\":1700000000000},"
                + "{\"commonNoticeId\":6,\"title\":\"放假\",\"detail\":\"<p>下周</p>\",\"state\":\"1\",\"realName\":\"王老师\",\"gmtSend\":1700000000000}]}}");
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();

        // The list's first load asks for page 1.
        RecordedRequest request = server.await("/api/common/listUserNotice");
        assertEquals("1", request.getRequestUrl().queryParameter("currentPage"));
        RecyclerView list = activity.findViewById(R.id.recyc_notices);
        assertEquals(2, list.getAdapter().getItemCount());

        // The click goes to the row's all_item, the view that holds the row's click handler,
        // rather than the row's root.
        row(list, 0).findViewById(R.id.all_item).performClick();
        // The detail screen is not started by Robolectric; the case reads the started Intent and
        // builds the screen from it itself.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped notice's bean travels whole as a Serializable extra under the key
        // noticedetailbean, so its title is checked on the extra itself.
        assertEquals("期末安排", ((NoticeDetailBean) detail.getSerializableExtra("noticedetailbean")).getTitle());
        // Registered before the detail screen is built, because the screen asks for noticeDetail
        // while it is set up. businessType 4 with businessId 31 is what the later 去查看 turns into
        // homeworkId 31.
        server.answer("/api/common/noticeDetail", "{'success':true,'data':{'businessType':'4','businessId':31,'isAnswered':0}}");
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        // The detail is asked for by the id of the notice that was tapped, 5 here.
        assertEquals("5", server.await("/api/common/noticeDetail").getRequestUrl().queryParameter("commonNoticeId"));
        // With isAnswered 0 and this business type, the reply button stays hidden while 去查看 is
        // shown.
        assertEquals(View.GONE, notice.findViewById(R.id.btn_notice_reback).getVisibility());
        assertEquals(View.VISIBLE, TestServer.findText(notice.getWindow().getDecorView(), "去查看").getVisibility());
        TestServer.tapText(notice.getWindow().getDecorView(), "去查看");
        // No answer is registered for queryById; the case only checks that the request arrives
        // with the notice's business id.
        assertEquals("31", server.await("/api/homework/queryById").getRequestUrl().queryParameter("homeworkId"));
    }

    /** A questionnaire notice's 填写回执 opens the reply screen, which loads the questionnaire's answer page. */
    @Test
    public void aQuestionnaireNoticesReplyOpensItsAnswerPage() throws Exception {
        server.answer("/api/common/noticeDetail", "{'success':true,'data':{'businessType':'1','isAnswered':0}}");
        // Gson builds the bean from JSON so that its questionnaireId is set the way a server reply
        // would set it. The single quotes are turned into double ones before parsing.
        NoticeDetailBean bean = new com.google.gson.Gson().fromJson("{'commonNoticeId':5,'title':'问卷','detail':'<p>请填写</p>','questionnaireId':12}"
                .replace('\'', '"'), NoticeDetailBean.class);
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent().putExtra("noticedetailbean", bean)).setup().get();
        // The case waits for the detail request so that the screen has its business type 1 before
        // 填写回执 is tapped.
        server.await("/api/common/noticeDetail");
        Touch.tapText(notice.getWindow().getDecorView(), "填写回执");
        Intent reply = shadowOf(notice).getNextStartedActivity();
        assertEquals(H5AnswerReplyActivity.class.getName(), reply.getComponent().getClassName());
        H5AnswerReplyActivity activity = Robolectric.buildActivity(H5AnswerReplyActivity.class, reply).setup().get();
        // The page URL ends in the bean's questionnaireId, 12, followed by the notice marker.
        assertTrue(activity.web_answer_detail.getUrl().endsWith("/myroom/#/questionnaire/answer/12?notice"));
    }

    /** The teacher home's 答疑 lists the open questions (closed ones left out) on a phone; a question opens its answers. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void closedQuestionsAreLeftOutAndAQuestionOpensItsAnswers() throws Exception {
        // Three questions arrive, with states 1, 3 and 2. The one in state 3, titled 已关闭, is the
        // one expected to be left out.
        server.answer("/api/common/listCCWithPage", "{\"success\":true,\"data\":{\"total\":3,\"list\":["
                + "{\"commonCommentId\":71,\"title\":\"如何报名\",\"detail\":\"报名入口在哪\",\"state\":\"1\",\"collection\":true},"
                + "{\"commonCommentId\":72,\"title\":\"已关闭\",\"detail\":\"\",\"state\":\"3\"},"
                + "{\"commonCommentId\":73,\"title\":\"课件在哪\",\"detail\":\"第二讲的课件\",\"state\":\"2\"}]}}");
        // The question list is reached from the teacher home's top strip, the same way a user gets
        // there.
        MainTeachActivity home = Robolectric.buildActivity(MainTeachActivity.class).setup().get();
        Touch.tapText(home.findViewById(R.id.LL_Top), "答疑");
        AnswerListActivity activity = Robolectric.buildActivity(AnswerListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        RecordedRequest request = server.await("/api/common/listCCWithPage");
        assertEquals("1", request.getRequestUrl().queryParameter("currentPage"));
        ListView list = activity.findViewById(R.id.lv_ccwithpage_list);
        // The ListView's adapter also counts its footers, such as a load-more row, so they are
        // taken off: 2 rows are left of the 3 sent.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());

        // The click guard's last click may come from an earlier test of the same run, on another clock.
        ReflectionHelpers.setStaticField(MyClickUtil.class, "lastClickTime", -1000L);
        // The tapped question is the third one sent, with id 73, which checks that the closed
        // question between them did not shift the rows.
        Touch.tapText(list, "课件在哪");
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5AnswerActivity.class.getName(), answer.getComponent().getClassName());
        // Both the id and the title are handed to the answer page as extras; the id's default of 0
        // would show a missing extra.
        assertEquals(73, answer.getIntExtra("commonCommentId", 0));
        assertEquals("课件在哪", answer.getStringExtra("courseWareName"));
    }

    /** The 答疑 search's keyboard search button hands the words back to the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theKeyboardSearchButtonSearchesTheQuestions() throws Exception {
        AnswerSearchActivity activity = Robolectric.buildActivity(AnswerSearchActivity.class).setup().get();
        // Touch.type returns the EditText it typed into, so the editor action is sent to the same
        // field.
        EditText search = Touch.type(activity.findViewById(R.id.et_search), "报名");
        // The editor action is sent straight to the field, as the keyboard's search key would send
        // it; no button is tapped.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen closes itself and leaves the words as its result, so the list that
        // started it can search with them.
        assertTrue(activity.isFinishing());
        assertEquals("报名", shadowOf(activity).getResultIntent().getStringExtra("search_key"));
    }

    /** The 答疑 blacklist searched for a student while its blacklist could not be loaded stays open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theBlacklistIsSearchedThoughItsListCouldNotBeLoaded() throws Exception {
        // The class list comes back empty and a student search answer is ready. No answer is
        // registered for the blacklist itself, which is how its load is made to fail.
        server.answer("/api/homework/getClassListByCourseId", "{\"success\":true,\"data\":[]}")
                .answer("/api/user/getSchoolStudentList", "{\"success\":true,\"data\":{\"list\":[{\"userId\":8,\"realName\":\"张三\"}]}}");
        AnswerBlackActivity activity = Robolectric.buildActivity(AnswerBlackActivity.class).setup().get();
        // Waiting for the blacklist request makes sure the screen's failed first load has happened
        // before the search is tried.
        server.await("/api/common/listUserBlackByCommon");

        // The search field is reached through its search icon, as a user would open it.
        Touch.tap(activity.findViewById(R.id.iv_blackname_search));
        EditText search = Touch.type(activity.findViewById(R.id.ed_blackname), "张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search sends the typed 张 as the keyword of the student search.
        assertEquals("张", server.await("/api/user/getSchoolStudentList").getRequestUrl().queryParameter("keyword"));
        // After the failed load and the search, the screen must still be open.
        assertFalse(activity.isFinishing());
    }

    /** At phone size the teacher home's 试卷 lists the papers unfiltered below the 分类/状态 filters; a paper opens its cover. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void examPapersAreListedUnfilteredAndAPaperOpensItsCover() throws Exception {
        // The classify list comes back empty, so no filter can be picked and the first request
        // goes out with no classify id.
        server.answer("/api/homework/homeworkListByCondition", PAPERS)
                .answer("/api/homework/getHomeworkClassifyList", "{\"success\":true,\"data\":[]}");
        MainTeachActivity home = Robolectric.buildActivity(MainTeachActivity.class).setup().get();
        Touch.tapText(home.findViewById(R.id.LL_Top), "试卷");
        TestPaperActivity activity = Robolectric.buildActivity(TestPaperActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // The first page of papers is asked for as pageNum 1.
        RecordedRequest request = server.await("/api/homework/homeworkListByCondition");
        assertEquals("1", request.getRequestUrl().queryParameter("pageNum"));
        // A missing homeworkClassifyId parameter means the list is asked for unfiltered.
        assertEquals(null, request.getRequestUrl().queryParameter("homeworkClassifyId"));
        RecyclerView list = activity.findViewById(R.id.recyc_testpaper);
        assertEquals(1, list.getAdapter().getItemCount());
        // One paper arrived, so the no-paper picture must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_nopaper).getVisibility());
        // Touch.see checks the two filter labels at phone size, below which the list lies.
        Touch.see(activity.findViewById(R.id.tv_classify));
        Touch.see(activity.findViewById(R.id.tv_classify2));

        // Tapping a paper opens a dialog rather than a screen; its preview entry is what starts
        // the cover.
        Touch.tap(Touch.row(list, 0).findViewById(R.id.all_item));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_preview));
        Intent cover = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestpaperCoverActivity.class.getName(), cover.getComponent().getClassName());
        // The cover gets the paper's homeworkId, 31, and its detailCount, 10, as allsubjectnum.
        assertEquals(31, cover.getIntExtra("homeworkId", 0));
        assertEquals(10, cover.getIntExtra("allsubjectnum", 0));
    }

    /**
     * One open paper, state 1, with 10 questions. Its open and close times lie 86,400,000 ms
     * apart: 1700086400000 − 1700000000000, exactly one day. The constant is static and final, so
     * the cases above it can use it.
     */
    private static final String PAPERS = "{\"success\":true,\"data\":{\"list\":["
            + "{\"homeworkId\":31,\"homeworkName\":\"单元测验\",\"state\":\"1\",\"detailCount\":10,"
            + "\"gmtOpenTimeStamp\":1700000000000,\"gmtCloseTimeStamp\":1700086400000}]}}";

    /** At phone size the 课程 tab's 培训 page opens the papers by its 试卷 entry; under the tabs and filters a paper opens its cover. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTrainingPageOpensThePapersWhosePaperOpensItsCover() throws Exception {
        server.answer("/api/homework/homeworkListByCondition", PAPERS)
                .answer("/api/homework/getHomeworkClassifyList", "{'success':true,'data':[]}");
        // courseTab builds the main screen on its 培训 page, whose 试卷 entry LLPaper starts the paper
        // list.
        MainActivity main = courseTab("培训");
        Touch.tap(main.findViewById(R.id.LLPaper));
        NewExamPaperActivity papers = Robolectric.buildActivity(NewExamPaperActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("1", server.await("/api/homework/homeworkListByCondition").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = papers.findViewById(R.id.RvPaper);
        // The list is filled after its request comes back, so the case waits until an adapter
        // exists and holds the one paper.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The tab strip with 作业 and the second filter must be on screen at phone size above the
        // list.
        Touch.see(TestServer.findText(papers.findViewById(R.id.recyc_tab), "作业"));
        Touch.see(papers.findViewById(R.id.tv_classify2));
        // As on the teacher home's paper list, the row opens a dialog whose preview entry starts
        // the cover.
        Touch.tap(Touch.row(list, 0).findViewById(R.id.all_item));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_preview));
        Intent cover = shadowOf(papers).getNextStartedActivity();
        assertEquals(TestpaperCoverActivity.class.getName(), cover.getComponent().getClassName());
        assertEquals(31, cover.getIntExtra("homeworkId", 0));
    }

    /**
     * The teacher home is laid out below the status bar, and its 签到 tile starts the sign-in
     * screen.
     */
    @Test
    public void theTeacherHomeOpensBelowTheStatusBarAndItsSignInTileOpensTheSignIns() {
        MainTeachActivity activity = Robolectric.buildActivity(MainTeachActivity.class).setup().get();
        // Idling the main looper runs work the screen posted while it was set up, such as applying
        // the top margin, before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View top = activity.findViewById(R.id.LL_Top);
        // The top strip's top margin must equal the status bar's height as ScreenUtils reports it,
        // so the strip starts right below the bar.
        assertEquals(ScreenUtils.getBarHeight(activity), ((ViewGroup.MarginLayoutParams) top.getLayoutParams()).topMargin);
        TestServer.tapText(top, "签到");
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** At phone size the teacher home's 培训学习 tile opens the training statistics, whose entries scroll with their
     *  figures: the credit ranking shows each score to one decimal, 员工数量 opens the sign-ins with the counts it shows, 积分
     *  ranks by score, 课程数量 opens the course statistics. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTeacherHomeOpensTheTrainingStatistics() throws Exception {
        // Stats give 12 employees and 3 teachers; the ranking gives scores 98 and 87.25. The later
        // checks turn these into strings and rounded figures.
        server.answer("/api/school/getStudyStats", "{'success':true,'data':{'employeeCount':12,'teacherCount':3}}")
                .answer("/api/school/getCreditOrScoreRank", "{'success':true,'data':[{'realName':'张三','score':98,'rank':1},"
                        + "{'realName':'李四','score':87.25,'rank':2}]}");
        MainTeachActivity home = Robolectric.buildActivity(MainTeachActivity.class).setup().get();
        // The 培训学习 tile starts the training statistics, which the case then builds from the
        // started Intent.
        Touch.tapText(home.findViewById(R.id.LL_Top), "培训学习");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(TrainingToLearnActivity.class.getName(), started.getComponent().getClassName());
        TrainingToLearnActivity training = Robolectric.buildActivity(TrainingToLearnActivity.class, started).setup().get();
        View screen = training.getWindow().getDecorView();
        server.await("/api/school/getStudyStats");
        // The ranking is first asked for with type 1; tapping 积分 later asks for type 2.
        assertEquals("1", server.await("/api/school/getCreditOrScoreRank").getRequestUrl().queryParameter("type"));
        RecyclerView ranking = training.findViewById(R.id.RvData);
        // The ranking is filled after its request returns, so the case waits for both rows.
        TestServer.waitFor(() -> ranking.getAdapter().getItemCount() == 2);
        // Each score is shown to one decimal: 98 becomes 98.0分.
        Touch.see(TestServer.findText(Touch.row(ranking, 0), "98.0分"));
        // 87.25 shown to one decimal is 87.3分, so the score is rounded rather than cut off.
        Touch.see(TestServer.findText(Touch.row(ranking, 1), "87.3分"));

        // 员工数量 starts the sign-in counts with the stats' numbers as string extras: 12 employees
        // becomes "12" and 3 teachers becomes "3".
        Touch.tapText(screen, "员工数量");
        Intent signIns = shadowOf(training).getNextStartedActivity();
        assertEquals("12", signIns.getStringExtra("employee"));
        assertEquals("3", signIns.getStringExtra("teacher"));
        Touch.tapText(screen, "积分");
        assertEquals("2", server.await("/api/school/getCreditOrScoreRank").getRequestUrl().queryParameter("type"));
        Touch.tapText(screen, "课程数量");
        assertEquals(CourseStatisticsActivity.class.getName(), shadowOf(training).getNextStartedActivity().getComponent().getClassName());
    }

    /** At phone size the interaction statistics (no screen opens them) list a course by its name below their charts;
     *  tapping it opens its totals. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theInteractionStatisticsListACourseThatOpensItsTotals() throws Exception {
        // One course, 产品课, with 37 interactions and 3 likes and one day of figures. Its group is
        // the first in the expandable list.
        server.answer("/api/common/getMediaInteractiveByDate", "{'success':true,'data':[{'name':'产品课','interactCount':37,'praiseCount':3,"
                + "'list':[{'date':'2024-5-1','interactCount':37}]}]}");
        InteractiveActivity activity = Robolectric.buildActivity(InteractiveActivity.class).setup().get();

        server.await("/api/common/getMediaInteractiveByDate");
        ExpandableListView list = activity.findViewById(R.id.Ex_interactive);
        // Tapping the course's name expands its group, which is then checked to be open.
        Touch.tapText(list, "产品课");
        assertTrue(list.isGroupExpanded(0));
        // The expanded group shows the course's total of 37.
        Touch.see(TestServer.findText(list, "37"));
    }

    /**
     * The attendance list shows each courseware's share of sign-ins and opens the courseware's
     * attendance page.
     */
    @Test
    public void theAttendanceListsCoursewaresWithTheirSignInsAndOpensOne() throws Exception {
        // 7 of 9 expected people have signed in; the row should show 7 / 9 = 0.7777… as a
        // percentage to one decimal, 77.8%.
        server.answer("/api/course/listCourseWare", "{\"success\":true,\"data\":{\"list\":["
                + "{\"courseWareId\":3,\"courseId\":4,\"courseWareName\":\"产品课\",\"courseName\":\"销售\",\"signInNum\":7,\"signNum\":9}]}}");
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();

        server.await("/api/course/listCourseWare");
        View row = row(activity.findViewById(R.id.Rv_data), 0);
        assertEquals("77.8%", ((TextView) row.findViewById(R.id.Tv_percent)).getText().toString());
        // Clicking the row itself starts the attendance page, H5Attend2Activity.
        row.performClick();
        assertEquals(H5Attend2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The attendance page hands its dates over twice from its script's thread; the date popup then marks only the second pair. */
    @Test
    public void theAttendancePagesDatesMarkTheCalendarsFromTheScriptsThread() throws Exception {
        // The courseware and course ids are passed as strings, the form the attendance page reads
        // them in.
        H5Attend2Activity activity = Robolectric.buildActivity(H5Attend2Activity.class,
                new Intent().putExtra("courseWareId", "3").putExtra("courseId", "4")).setup().get();
        // One day in milliseconds, 86,400,000; each pair of dates covers one day.
        long day = 24L * 3600 * 1000;
        BlockingQueue<Throwable> failures = new LinkedBlockingQueue<>();
        // Two start times two days apart, so the pairs do not overlap. The first begins at
        // 1700000000000 and the second at 1700172800000.
        for (long start : new long[]{1700000000000L, 1700000000000L + 2 * day}) {
            // Each pair is handed over on its own thread, as the page's script would call
            // callAndroidDate, and not on the main thread.
            Thread script = new Thread(() -> {
                try {
                    activity.callAndroidDate(start, start + day);
                } catch (Throwable e) {
                    // An exception on the script's thread would not fail the test by itself, so it
                    // is collected and checked after both pairs.
                    failures.add(e);
                }
            });
            script.start();
            // Joining keeps the two calls from overlapping. Idling the main looper then runs
            // whatever the call posted before the next pair is handed over.
            script.join();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The collected failures are printed in the message, so a throw on the script's thread
        // shows its cause.
        assertTrue(failures.toString(), failures.isEmpty());
        // The start calendar and its decorators list are read by reflection. Exactly one decorator
        // after two handovers means the second pair replaced the first instead of adding to it.
        View calendar = ReflectionHelpers.getField(activity, "start_mycalendar");
        assertEquals(1, ((java.util.List<?>) ReflectionHelpers.getField(calendar, "decorators")).size());
    }

    /** At phone size a courseware that expects no one but already has sign-ins is listed, its bar empty. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAttendanceListsACoursewareThatExpectsNoOne() throws Exception {
        // signInNum 2 with signNum 0: two sign-ins against no one expected, a share that cannot be
        // worked out from the two numbers.
        server.answer("/api/course/listCourseWare", "{\"success\":true,\"data\":{\"list\":["
                + "{\"courseWareId\":3,\"courseId\":4,\"courseWareName\":\"产品课\",\"courseName\":\"销售\",\"signInNum\":2,\"signNum\":0}]}}");
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();

        server.await("/api/course/listCourseWare");
        // The row must still be built and show the courseware's name.
        View row = Touch.row(activity.findViewById(R.id.Rv_data), 0);
        Touch.see(TestServer.findText(row, "产品课"));
        // The progress bar's value is expected to be 0 for this row.
        assertEquals(0, ((ProgressBar) row.findViewById(R.id.Pb)).getProgress());
    }

    /**
     * A teacher's sign-in screen loads the records of the current day, with one rule, 早班, in the
     * list.
     */
    @Test
    public void theTeacherSeesTheSignInsOfTheDay() throws Exception {
        // No sign-in dates are marked on the calendar; the day's records hold one rule.
        server.answer("/api/common/teacherSignDate", "{\"success\":true,\"data\":[]}")
                .answer("/api/common/signRecordByDate", "{\"success\":true,\"data\":["
                        + "{\"ruleName\":\"早班\",\"timeStart\":1700000000000,\"timeEnd\":1700003600000,\"sign\":0,\"isSign\":0}]}");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();

        RecordedRequest request = server.await("/api/common/signRecordByDate");
        // The day is sent as year-month-day with one- or two-digit month and day, so both 2024-5-1
        // and 2024-05-01 pass.
        assertTrue(request.getRequestUrl().queryParameter("signDate").matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        RecyclerView list = activity.findViewById(R.id.recyc_signin);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** At phone size the 课程 tab's 培训 page shows the day's live course, its sign-in and the course packages; its 课程
     *  entry opens the teacher's courses, whose live course opens its detail. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aLiveCourseOfTheTeacherOpensItsDetail() throws Exception {
        // The answers cover all that the 培训 page and the course screen ask for: the live courses,
        // the classify list, the day's sign-ins and the course packages. The one live course has
        // id 88 and names the user as assistant teacher.
        server.answer("/api/course/teacherNewCourse", "{\"success\":true,\"data\":{\"list\":["
                + "{\"courseWareId\":88,\"courseWareName\":\"产品直播\",\"courseWareType\":\"1\",\"startState\":1,"
                + "\"startTimeStamp\":1700000000000,\"endTimeStamp\":1700003600000,\"realName\":\"王老师\",\"isAssistantTeacher\":true}]}}")
                .answer("/api/course/getClassifyList", "{\"success\":true,\"data\":[]}")
                .answer("/api/common/signRecordByDate", "{'success':true,'data':[{'ruleName':'早班','timeStart':1700000000000,"
                        + "'timeEnd':1700003600000,'sign':0,'isSign':0}]}")
                .answer("/api/course/getTeacherSelectionCourseList", "{'success':true,'data':{'list':[{'classifyName':'销售',"
                        + "'courseList':[{'courseId':5,'courseName':'产品课'}]}]}}");
        MainActivity main = courseTab("培训");
        RecyclerView day = main.findViewById(R.id.recyc_liveteach);
        RecyclerView packages = main.findViewById(R.id.list_classbackage);
        // The three parts load on their own requests, so the case waits until the day list, the
        // package list and the sign-in layout each hold one entry.
        TestServer.waitFor(() -> day.getAdapter().getItemCount() == 1 && packages.getAdapter().getItemCount() == 1
                && main.<ViewGroup>findViewById(R.id.sing_layout).getChildCount() == 1);
        Touch.see(TestServer.findText(main.findViewById(R.id.sing_layout), "早班"));
        Touch.see(TestServer.findText(Touch.row(day, 0), "产品直播"));
        // Packages nest a course list: row 0 of the packages holds a recyc_course list whose row 0
        // must show 产品课.
        Touch.see(TestServer.findText(Touch.row(Touch.row(packages, 0).findViewById(R.id.recyc_course), 0), "产品课"));

        // LL_course is the 培训 page's 课程 entry, which starts MainCourseActivity.
        Touch.tap(main.findViewById(R.id.LL_course));
        MainCourseActivity activity = Robolectric.buildActivity(MainCourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // teacherNewCourse is awaited twice, because the 培训 page has already asked for it. The
        // second request taken is the one checked.
        server.await("/api/course/teacherNewCourse");
        RecordedRequest request = server.await("/api/course/teacherNewCourse");
        assertEquals("1", request.getRequestUrl().queryParameter("currentPage"));
        RecyclerView list = activity.findViewById(R.id.recyc_liveteach);
        assertEquals(1, list.getAdapter().getItemCount());
        Touch.see(activity.findViewById(R.id.Img_search));
        // Tapping the live course's name in its row starts the class detail.
        Touch.tapText(Touch.row(list, 0), "产品直播");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the courseware id, 88, and the assistant teacher flag from the list's
        // isAssistantTeacher.
        assertEquals(88, detail.getIntExtra("coursewareId", 0));
        assertTrue(detail.getBooleanExtra("isassisteacher", false));
    }

    /** At phone size the teacher home's 直播课 opens the month's schedule: below the title, 展开 and the calendar,
     *  the month's live course is shown. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTeacherHomeOpensTheLiveScheduleOfTheMonth() throws Exception {
        // The current time is used so that the live course falls in the month the schedule shows.
        // It ends one hour (3,600,000 ms) after it starts.
        long now = System.currentTimeMillis();
        server.answer("/api/course/getTeacherCalendar", "{'success':true,'data':[]}")
                .answer("/api/course/teacherNewCourse", "{'success':true,'data':{'list':[{'courseWareId':88,'courseWareName':'产品直播',"
                        + "'courseWareType':'1','startState':1,'startTimeStamp':" + now + ",'endTimeStamp':" + (now + 3_600_000) + "}]}}");
        MainTeachActivity home = Robolectric.buildActivity(MainTeachActivity.class).setup().get();
        // The click guard's last click is reset as in the question case, so this tap is not taken
        // for a double click.
        ReflectionHelpers.setStaticField(MyClickUtil.class, "lastClickTime", -1000L);
        Touch.tapText(home.findViewById(R.id.LL_Top), "直播课");
        LiveLessonActivity schedule = Robolectric.buildActivity(LiveLessonActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView months = schedule.findViewById(R.id.RvLiveLesson);
        // The schedule is grouped by month. The case waits for the one month, then looks for the
        // course in that month's inner list.
        TestServer.waitFor(() -> months.getAdapter().getItemCount() == 1);
        Touch.see(schedule.findViewById(R.id.Img_today));
        Touch.see(schedule.findViewById(R.id.FlDown));
        Touch.see(TestServer.findText(Touch.row(Touch.row(months, 0).findViewById(R.id.RvCalendarLesson), 0), "产品直播"));
    }

    /** The video course's room, open to the user: its socket greets with 3 online and keeps what the course sends. */
    private BlockingQueue<String> courseRoom() {
        // Collects every text frame the app sends on the room's socket, in the order it arrives.
        BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        // The view right check lets user type 2 in. The socket for courseware 88 greets with an
        // init frame whose online count is 3, which the chat tab shows as 交流(3).
        server.answer("/api/course/checkUserViewRight", "{'success':true,'data':{'userType':2,'checkViewRight':true}}")
                .socket("/api/websocket/student/88", new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        // Single quotes are turned into double ones so that the frame is JSON.
                        // groupid 6 here is the room's group the later test messages are sent for.
                        socket.send("{'type':'init','userinfo':{'groupid':'6'},'room_config':{},'exam':[],'online_count':3}".replace('\'', '"'));
                    }

                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        sent.add(text);
                    }
                });
        // The static host now points at the test server, so the course room connects to it; stop()
        // puts the original back.
        AppConstant.websocketHost = server.socketUrl("/api/websocket/");
        return sent;
    }

    /**
     * Serves courseware 88 with the given type and start and end times, builds its class detail
     * and checks that the info was asked for by id 88. Types 0, 1, 5 and 7 are used by the cases;
     * start and end of 0 are used where the time does not matter.
     */
    private ClassDetailActivity openCourseware(String type, long start, long end) throws Exception {
        server.answer("/api/course/getCourseWareInfo", "{\"success\":true,\"data\":{\"courseWareId\":88,\"courseId\":5,"
                + "\"courseWareName\":\"产品课\",\"courseWareType\":\"" + type + "\",\"myUserId\":0,\"detail\":\"\",\"cover\":\"\",\"docpub\":\"rtmp://127.0.0.1/live/88\","
                + "\"gmtCourseStartTimeStamp\":" + start + ",\"gmtCourseEndTimeStamp\":" + end + "}}");
        ClassDetailActivity activity = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent().putExtra("coursewareId", 88)).setup().get();
        // Waiting here makes sure the detail screen has its courseware info before the caller taps
        // any of its buttons.
        RecordedRequest request = server.await("/api/course/getCourseWareInfo");
        assertEquals("88", request.getRequestUrl().queryParameter("courseWareId"));
        return activity;
    }

    /** A video courseware plays in the video course; below the player, at phone size, the chat tab shows the
     *  room's count, its input lies on the screen at its foot, and a message typed there goes out on the room's socket. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVideoCoursewarePlaysInTheVideoCourseAndItsChatSends() throws Exception {
        BlockingQueue<String> sent = courseRoom();
        // courseRoom is set up before the courseware is opened, so the socket host and the view
        // right answer are in place when the video course starts.
        ClassDetailActivity activity = openCourseware("0", 0, 0);

        // btn_two is the detail's button that starts the course screen for a video courseware.
        Touch.tap(activity.findViewById(R.id.btn_two));

        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCourseActivity.class.getName(), video.getComponent().getClassName());
        VideoCourseActivity course = Robolectric.buildActivity(VideoCourseActivity.class, video).setup().get();
        // Both requests the video course makes while it starts are awaited before its views are
        // checked. No answer is registered for the homework list.
        server.await("/api/homework/getUserHomeworkList");
        server.await("/api/course/checkUserViewRight");
        // A player view placed in the video container means the video is playing.
        assertTrue(((ViewGroup) course.findViewById(R.id.videoContainer)).getChildCount() > 0);
        // The tab's title shows the count only after the init frame arrives on the socket, so the
        // case waits for 交流(3).
        TestServer.waitFor(() -> TestServer.findText(course.findViewById(R.id.tab_layout), "交流(3)") != null);
        Touch.tapText(course.findViewById(R.id.tab_layout), "交流(3)");
        Touch.see(TestServer.findText(course.findViewById(R.id.viewpager), "查看历史消息"));
        Touch.type((EditText) course.findViewById(R.id.et_talk_msg_content), "老师好");
        Touch.tap(course.findViewById(R.id.iv_talk_msg_send));
        // A frame of type groupMsg holding the typed 老师好 must reach the server. The wait ends on
        // the first matching frame in the collected queue.
        TestServer.waitFor(() -> sent.stream().anyMatch(frame -> frame.contains("groupMsg") && frame.contains("老师好")));
    }

    /** Two small pictures picked in the video course's chat are both sent, and stay in the user's gallery. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void twoSmallPicturesPickedInTheVideoCoursesChatAreSentAndKept() throws Exception {
        // Every upload is answered with the same path, so both pictures come back as p1.png and
        // two img[p1.png] frames are expected.
        server.answer("/api/common/upload", "{'sourcePath':'p1.png'}");
        BlockingQueue<String> sent = courseRoom();
        // The pictures are written to a DCIM folder under the app's cache so that they exist on
        // disk as picked files.
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        gallery.mkdirs();
        ArrayList<String> picked = new ArrayList<>();
        for (String name : new String[] {"a.png", "b.png"}) {
            File photo = new File(gallery, name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each picture is a 20×20 PNG, small enough to count as a small picture for this
                // case.
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(photo.getAbsolutePath());
        }
        ClassDetailActivity activity = openCourseware("0", 0, 0);
        Touch.tap(activity.findViewById(R.id.btn_two));
        VideoCourseActivity course = Robolectric.buildActivity(VideoCourseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        server.await("/api/course/checkUserViewRight");
        TestServer.waitFor(() -> TestServer.findText(course.findViewById(R.id.tab_layout), "交流(3)") != null);
        Touch.tapText(course.findViewById(R.id.tab_layout), "交流(3)");

        Touch.tap(course.findViewById(R.id.iv_talk_msg_picture));
        // The picture button starts a picker for its result. The case answers it with RESULT_OK
        // and the paths under the key the course screen reads them from.
        ShadowActivity.IntentForResult picker = shadowOf(course).getNextStartedActivityForResult();
        shadowOf(course).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", picked));
        // Both pictures must go out, so the wait counts exactly two image frames.
        TestServer.waitFor(() -> sent.stream().filter(frame -> frame.contains("img[p1.png]")).count() == 2);
        // After sending, the picked files must still exist where they were written.
        assertTrue(new File(picked.get(0)).exists());
        assertTrue(new File(picked.get(1)).exists());
    }

    /** In the video course's chat a classmate's texts show no voice bar, also in the row his voice message left when it scrolled away. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTextInTheVideoCoursesChatShowsNoVoiceBarOfAVoiceMessageScrolledAway() throws Exception {
        // The room's socket is handed over by the listener when it opens, so the case can send
        // messages into the chat as another user.
        BlockingQueue<WebSocket> room = new LinkedBlockingQueue<>();
        VideoCourseActivity course = openVideoCourseChat(room);
        // Waits up to ten seconds for the socket; if none opens, poll returns null and the first
        // send fails.
        WebSocket socket = room.poll(10, TimeUnit.SECONDS);
        RecyclerView chats = course.findViewById(R.id.lv_talk_chats);
        // Every message is sent by uid 7, named 乙, in group 6, the same group the init frame gives
        // the user, so they count as a classmate's messages.
        String from = ",'userOnline':{'uid':7,'name':'乙','groupid':'6'}}";
        // The first message is a voice message of 3 seconds; its row shows the voice bar.
        socket.send(("{'type':'groupMsg','content':'audio[/a.mp3],3','audioLength':'3'" + from).replace('\'', '"'));
        // Twelve texts follow. As they are added, the voice message's row scrolls away and its
        // view comes back holding a text.
        for (int i = 1; i <= 12; i++) {
            socket.send(("{'type':'groupMsg','content':'第" + i + "条'" + from).replace('\'', '"'));
            // One voice message plus i texts gives i + 1 items; count is a copy that the lambda
            // can capture.
            int count = i + 1;
            TestServer.waitFor(() -> chats.getAdapter().getItemCount() == count);
            // Settling lays the list out so its shown children are the rows bound for the current
            // items.
            Touch.settle(chats);
            for (int row = 0; row < chats.getChildCount(); row++) {
                View shown = chats.getChildAt(row);
                TextView text = shown.findViewById(R.id.tv_chat_item_content);
                // Only rows whose text is shown are checked; a text row must have its voice bar
                // ll_record hidden.
                if (text != null && text.getVisibility() == View.VISIBLE) {
                    // The row's text is the assertion's message, so a failure names the message
                    // whose row showed the bar.
                    assertEquals(text.getText() + "", View.GONE, shown.findViewById(R.id.ll_record).getVisibility());
                }
            }
        }
    }

    /** At phone size, once the room has sent more than 50000 messages, the video course's chat starts over and shows
     *  the next message alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theVideoCoursesChatStartsOverWithTheMessageAfter50000() throws Exception {
        BlockingQueue<WebSocket> room = new LinkedBlockingQueue<>();
        VideoCourseActivity course = openVideoCourseChat(room);
        WebSocket socket = room.poll(10, TimeUnit.SECONDS);
        RecyclerView chats = course.findViewById(R.id.lv_talk_chats);
        String from = ",'userOnline':{'uid':7,'name':'乙','groupid':'6'}}";
        // 50,001 messages are sent in batches of at most 5,000, which makes 11 batches. The last
        // batch holds one message, from 50,000 to 50,001.
        for (int sent = 0; sent < 50001; ) {
            // The batch's end is capped at 50,001. For example, at sent = 45,000 it is 50,000, and
            // at sent = 50,000 it is 50,001.
            for (int batch = Math.min(sent + 5000, 50001); sent < batch; sent++) {
                socket.send(("{'type':'groupMsg','content':'第" + (sent + 1) + "条'" + from).replace('\'', '"'));
            }
            // The wait needs a value the lambda can capture, so the running total is copied. After
            // each batch the list must hold every message sent so far.
            int count = sent;
            TestServer.waitFor(() -> chats.getAdapter().getItemCount() == count);
            // Touch.frame lets the screen draw between batches, as it would while messages come
            // in.
            Touch.frame();
        }
        // One more message after the 50,001; the list must start over and hold this message alone.
        socket.send(("{'type':'groupMsg','content':'最新一条'" + from).replace('\'', '"'));
        TestServer.waitFor(() -> chats.getAdapter().getItemCount() == 1);
        Touch.settle(chats);
        // After settling, one shown child confirms the old rows are gone from the screen as well
        // as from the adapter.
        assertEquals(1, chats.getChildCount());
        Touch.see(TestServer.findText(chats, "最新一条"));
    }

    /** Opens the video course from its courseware and taps its chat tab; the room's socket is put in room. */
    private VideoCourseActivity openVideoCourseChat(BlockingQueue<WebSocket> room) throws Exception {
        // Like courseRoom, with user type 2 allowed to view and an init frame with 3 online. Here
        // the socket itself is put in room when it opens.
        server.answer("/api/course/checkUserViewRight", "{'success':true,'data':{'userType':2,'checkViewRight':true}}")
                .socket("/api/websocket/student/88", new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        socket.send("{'type':'init','userinfo':{'groupid':'6'},'room_config':{},'exam':[],'online_count':3}".replace('\'', '"'));
                        room.add(socket);
                    }
                });
        // The static host points at the test server; stop() puts the original back.
        AppConstant.websocketHost = server.socketUrl("/api/websocket/");
        ClassDetailActivity activity = openCourseware("0", 0, 0);
        Touch.tap(activity.findViewById(R.id.btn_two));
        VideoCourseActivity course = Robolectric.buildActivity(VideoCourseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The chat tab is found by its title with the room's count, so the case waits until the
        // init frame has been read.
        TestServer.waitFor(() -> TestServer.findText(course.findViewById(R.id.tab_layout), "交流(3)") != null);
        Touch.tapText(course.findViewById(R.id.tab_layout), "交流(3)");
        return course;
    }

    /** At phone size a video courseware that began a minute ago plays, also when its info carries no server time. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVideoCoursewareUnderWayPlaysWithoutTheServersTime() throws Exception {
        // The courseware started a minute ago (60,000 ms) and ends in an hour (3,600,000 ms), so
        // it is under way now.
        long now = System.currentTimeMillis();
        server.answer("/api/course/checkUserViewRight", "{'success':true,'data':{'userType':2,'checkViewRight':true}}");
        // The courseware info carries start and end times but no server time field.
        ClassDetailActivity activity = openCourseware("0", now - 60_000, now + 3_600_000);
        Touch.tap(activity.findViewById(R.id.btn_two));
        VideoCourseActivity course = Robolectric.buildActivity(VideoCourseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        server.await("/api/course/checkUserViewRight");
        // The not-allowed overlay stays hidden and a player is placed, so the video plays on the
        // device's own clock.
        assertEquals(View.GONE, course.findViewById(R.id.rl_doc_not_allow_look).getVisibility());
        assertTrue(((ViewGroup) course.findViewById(R.id.videoContainer)).getChildCount() > 0);
    }

    /** A document courseware opens in the doc course, whose tab titles can be read. */
    @Test
    public void aDocumentCoursewareOpensInTheDocCourseWithItsTabs() throws Exception {
        // Type 7 opens the document course from the same detail button as the video.
        ClassDetailActivity activity = openCourseware("7", 0, 0);
        activity.findViewById(R.id.btn_two).performClick();
        DocCourseActivity course = Robolectric.buildActivity(DocCourseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        server.await("/api/homework/getUserHomeworkList");
        // TestServer.layOut measures and lays out the screen, so the tab title's height is real.
        TestServer.layOut(course.getWindow().getDecorView());
        // A height above 0 means the 聊天 title is laid out with room to be read.
        assertTrue(TestServer.findText(course.findViewById(R.id.tab_layout), "聊天").getHeight() > 0);
    }

    /**
     * A live courseware under way opens the push screen, where 开始直播 reports success. A live
     * courseware two hours off opens nothing.
     */
    @Test
    public void theTeacherEntersHisLiveCourseOnlyFromHalfAnHourBeforeItsStart() throws Exception {
        long now = System.currentTimeMillis();
        // Type 1, started a minute ago and running for an hour, so it is inside the window in
        // which the teacher may enter.
        ClassDetailActivity running = openCourseware("1", now - 60_000, now + 3_600_000);
        running.findViewById(R.id.btn_two).performClick();
        Intent live = shadowOf(running).getNextStartedActivity();
        assertEquals(LiveCourse2Activity.class.getName(), live.getComponent().getClassName());
        // The push screen's permissions are granted before it is built, so its setup does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        LiveCourse2Activity pushing = Robolectric.buildActivity(LiveCourse2Activity.class, live).setup().get();
        // TestServer.settle runs the screen's pending work before 开始直播 is tapped.
        TestServer.settle();
        TestServer.tapText(pushing.getWindow().getDecorView(), "开始直播");
        // The push must report 推流成功 as its latest toast.
        assertEquals("推流成功", TestServer.lastToast());
        // The first server is shut down here; a fresh server answers the second courseware below.
        server.shutdown();

        TestServer later = new TestServer();
        try {
            // Starts in two hours (7,200,000 ms) and ends in three. Two hours is 90 minutes
            // earlier than the half hour before the start from which the teacher may enter.
            later.answer("/api/course/getCourseWareInfo", "{\"success\":true,\"data\":{\"courseWareId\":89,\"courseId\":5,"
                    + "\"courseWareName\":\"晚课\",\"courseWareType\":\"1\",\"myUserId\":0,\"detail\":\"\",\"cover\":\"\","
                    + "\"gmtCourseStartTimeStamp\":" + (now + 7_200_000) + ",\"gmtCourseEndTimeStamp\":" + (now + 10_800_000) + "}}");
            ClassDetailActivity early = Robolectric.buildActivity(ClassDetailActivity.class,
                    new Intent().putExtra("coursewareId", 89)).setup().get();
            later.await("/api/course/getCourseWareInfo");
            early.findViewById(R.id.btn_two).performClick();
            // No screen is started when the button is clicked before the window opens.
            assertEquals(null, shadowOf(early).getNextStartedActivity());
        } finally {
            later.shutdown();
        }
    }

    /** In a recorded live course (type 5) under way, 观看直播 shows the live video and turns into 停止观看, which hides it. */
    @Test
    public void theRecordedLiveCourseUnderWayShowsTheLiveOnWatch() throws Exception {
        long now = System.currentTimeMillis();
        // Type 5 under way, a minute after its start; btn_one starts LiveCourseShamActivity.
        ClassDetailActivity detail = openCourseware("5", now - 60_000, now + 3_600_000);
        detail.findViewById(R.id.btn_one).performClick();
        Intent live = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveCourseShamActivity.class.getName(), live.getComponent().getClassName());
        // As with the push screen, the permissions are granted before the course screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        LiveCourseShamActivity course = Robolectric.buildActivity(LiveCourseShamActivity.class, live).setup().get();
        TextView look = course.findViewById(R.id.tv_live_look);

        // The first tap starts watching: the label turns into 停止观看 and the video container is
        // shown.
        look.performClick();
        assertEquals("停止观看", look.getText().toString());
        assertEquals(View.VISIBLE, course.findViewById(R.id.videoContainer).getVisibility());
        TestServer.later();
        // The second tap stops watching: the label returns to 观看直播 and the container is hidden.
        look.performClick();
        assertEquals("观看直播", look.getText().toString());
        assertEquals(View.GONE, course.findViewById(R.id.videoContainer).getVisibility());
    }

    /** Choosing a course for the timetable, the courses are shown under their category. */
    @Test
    public void coursesToChooseAreShownUnderTheirCategory() throws Exception {
        // One category, 语文, with two courses, 古诗 and 作文.
        server.answer("/api/course/getAllCourseSelectionList", "{\"success\":true,\"data\":{\"list\":[{\"classifyName\":\"语文\","
                + "\"courseList\":[{\"courseId\":1,\"courseName\":\"古诗\"},{\"courseId\":2,\"courseName\":\"作文\"}]}]}}");
        NewSelectCourseActivity activity = Robolectric.buildActivity(NewSelectCourseActivity.class).setup().get();

        RecordedRequest request = server.await("/api/course/getAllCourseSelectionList");

        // The courses to choose from are asked for with projectid 37.
        assertEquals("37", request.getRequestUrl().queryParameter("projectid"));
        RecyclerView courses = activity.findViewById(R.id.rv_classify_list);
        // The list holds the category's row plus its two courses, 1 + 2 = 3 items.
        assertEquals(3, courses.getAdapter().getItemCount());
    }
    /** A course of a package lists its coursewares by chapter, asked for by the course's id. */
    @Test
    public void aCourseOfAPackageListsItsCoursewares() throws Exception {
        // The packages hold one category, 销售, with course 5. The courseware list for it holds one
        // chapter, 第一章, with one video courseware.
        server.answer("/api/course/getTeacherSelectionCourseList", "{\"success\":true,\"data\":{\"list\":[{\"classifyName\":\"销售\","
                + "\"courseList\":[{\"courseId\":5,\"courseName\":\"产品课\"}]}]}}")
                .answer("/api/course/getClassifyList", "{\"success\":true,\"data\":[]}")
                .answer("/api/course/getCourseWareList", "{\"success\":true,\"data\":{\"list\":[{\"directoryName\":\"第一章\","
                + "\"courseWares\":[{\"courseWareId\":88,\"courseWareName\":\"开场\",\"courseWareType\":\"0\"}]}]}}");
        MainCourseActivity courses = Robolectric.buildActivity(MainCourseActivity.class).setup().get();
        RecyclerView packages = courses.findViewById(R.id.list_classbackage);
        // The package list is filled after its request returns, so the case waits for its one row
        // before reading the nested course list.
        TestServer.waitFor(() -> packages.getAdapter().getItemCount() == 1);
        RecyclerView inner = row(packages, 0).findViewById(R.id.recyc_course);
        View course = row(inner, 0);
        // A width above 0 means the course's name is laid out and visible.
        assertTrue(TestServer.findText(course, "产品课").getWidth() > 0);
        // ll_item is the course row's clickable view, which starts the courseware list.
        course.findViewById(R.id.ll_item).performClick();
        CoursewareListActivity activity = Robolectric.buildActivity(CoursewareListActivity.class,
                shadowOf(courses).getNextStartedActivity()).setup().get();

        // The courseware list is asked for with the id of the course that was tapped, 5.
        assertEquals("5", server.request("/api/course/getCourseWareList").getRequestUrl().queryParameter("courseId"));
        ExpandableListView chapters = activity.findViewById(R.id.Ex_listView);
        // The chapter adapter is set only after the answer arrives; layOut then measures the
        // expanded chapters.
        TestServer.waitFor(() -> chapters.getExpandableListAdapter() != null);
        TestServer.layOut(chapters);
        assertTrue(TestServer.findText(chapters, "开场").getWidth() > 0);
    }

    /** The teacher's homework list (the teacher home's 作业) opens a homework, whose hand-ins show when each was handed in. */
    @Test
    public void handInsShowWhenTheyWereHandedIn() throws Exception {
        // The hand-in time in milliseconds; its text form is worked out below with the same format
        // the screen is expected to use.
        long handedIn = 1700000000000L;
        server.answer("/api/homework/getReadExamList", "{\"success\":true,\"data\":{\"total\":1,\"list\":["
                + "{\"examId\":9,\"userId\":4,\"realName\":\"小明\",\"gmtSubmit\":" + handedIn + "}]}}");
        // One homework, 作文, handed in by 1 of 3 users, none checked yet.
        server.answer("/api/homework/getExamList", "{\"success\":true,\"data\":{\"list\":[{\"examId\":9,\"title\":\"作文\","
                + "\"realName\":\"王老师\",\"userId\":3,\"userCount\":3,\"finishedUserCount\":1,\"checkCount\":0}]}}");
        MainTeachActivity home = Robolectric.buildActivity(MainTeachActivity.class).setup().get();
        TestServer.tapText(home.findViewById(R.id.LL_Top), "作业");
        HomeWorkListActivity list = Robolectric.buildActivity(HomeWorkListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView homeworks = list.findViewById(R.id.Rv_homework);
        TestServer.waitFor(() -> homeworks.getAdapter().getItemCount() == 1);
        View homework = row(homeworks, 0);
        // The row shows finished users over all users: finishedUserCount 1 and userCount 3 give
        // 1/3.
        assertEquals("1/3", ((TextView) homework.findViewById(R.id.Tv_userCount)).getText().toString());
        // Tapping the homework's title starts its detail, which asks for its hand-ins by examId 9.
        TestServer.tapText(homework, "作文");
        HomeWorkDetailActivity activity = Robolectric.buildActivity(HomeWorkDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        assertEquals("9", server.request("/api/homework/getReadExamList").getRequestUrl().queryParameter("examId"));
        RecyclerView rows = activity.findViewById(R.id.Rv_detail);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The expected text uses the JVM's default time zone and the pattern yyyy/MM/dd HH:mm:ss,
        // so it follows the zone the test runs in.
        String time = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date(handedIn));
        // Each hand-in row shows its time followed by 提交; a width above 0 means that text is laid
        // out.
        assertTrue(TestServer.findText(row(rows, 0), time + " 提交").getWidth() > 0);
    }

    /** A paper's cover shows its answer time limit in minutes. */
    @Test
    public void aPapersCoverShowsItsAnswerTimeInMinutes() throws Exception {
        // A limit of 90 minutes; the paper opens and closes one day apart.
        server.answer("/api/homework/queryById", "{'success':true,'data':{'homeworkId':31,'homeworkName':'单元测验',"
                + "'answerLimitTime':90,'gmtOpen':1700000000000,'gmtClose':1700086400000}}");
        TestpaperCoverActivity cover = Robolectric.buildActivity(TestpaperCoverActivity.class,
                new Intent().putExtra("homeworkId", 31).putExtra("allsubjectnum", 10)).setup().get();
        TextView time = cover.findViewById(R.id.tv_paper_answertime);
        // The time is set after the answer arrives, so the case waits for any text first.
        TestServer.waitFor(() -> time.getText().length() > 0);
        // The limit is shown as the number of minutes, a space and 分钟: 90 becomes 90 分钟.
        assertEquals("90 分钟", time.getText().toString());
    }

    /** A full page of 20 live courses offers 加载更多, which asks for the next page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFullPageOfLiveCoursesOffersTheNextPage() throws Exception {
        StringBuilder list = new StringBuilder();
        // Builds twenty live courses, ids 1 to 20, as single-quoted JSON. The comma goes before
        // every entry but the first.
        for (int i = 1; i <= 20; i++) {
            list.append(i > 1 ? "," : "").append("{'courseWareId':").append(i).append(",'courseWareName':'直播").append(i)
                    .append("','courseWareType':'1','startState':1,'startTimeStamp':1700000000000,'endTimeStamp':1700003600000,"
                    + "'realName':'王老师'}");
        }
        // Twenty is a full page here, so the list is expected to offer the next page.
        server.answer("/api/course/teacherNewCourse", "{'success':true,'data':{'list':[" + list + "]}}")
                .answer("/api/course/getClassifyList", "{'success':true,'data':[]}");
        MainCourseActivity activity = Robolectric.buildActivity(MainCourseActivity.class).setup().get();
        assertEquals("1", server.await("/api/course/teacherNewCourse").getRequestUrl().queryParameter("currentPage"));
        View more = activity.findViewById(R.id.tv_bottom_loadmore);
        // 加载更多 appears only after the first page is shown, so the case waits for it to become
        // visible.
        TestServer.waitFor(() -> more.getVisibility() == View.VISIBLE);
        Touch.tap(more);
        // Tapping it asks for page 2 of the same list.
        assertEquals("2", server.await("/api/course/teacherNewCourse").getRequestUrl().queryParameter("currentPage"));
    }

    /** The 课程 tab's 课程 page, whose course list comes back without data, shows its no-data picture. */
    @Test
    public void theCoursePageWithoutDataShowsItsNoDataPicture() throws Exception {
        // The answer says success but has no data field.
        server.answer("/api/course/platformCourse/courseList", "{'success':true}");
        MainActivity main = courseTab("课程");
        server.await("/api/course/platformCourse/courseList");
        // The no-data picture is looked for under the list's parent, next to the list it stands in
        // for.
        View empty = ((View) main.findViewById(R.id.xrecyc).getParent()).findViewById(R.id.iv_nodata);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** The 课程 tab's 培训 page, whose live courses of the day come back without data, shows its no-data picture. */
    @Test
    public void theTrainingPageWithoutLiveCoursesShowsItsNoDataPicture() throws Exception {
        // As on the 课程 page, the answer says success but carries no data.
        server.answer("/api/course/teacherNewCourse", "{'success':true}");
        MainActivity main = courseTab("培训");
        server.await("/api/course/teacherNewCourse");
        View empty = ((View) main.findViewById(R.id.recyc_liveteach).getParent()).findViewById(R.id.iv_nodata);
        // The picture is shown after the empty answer is handled, so the case waits for it.
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        Touch.see(empty);
    }

    /** At phone size a homework notice's 去查看 opens an examined homework in the examined paper screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anExaminedHomeworksNoticeOpensTheExaminedPaper() throws Exception {
        // The homework's answer state 3 marks it as examined, so 去查看 must open the examined paper
        // screen rather than another paper screen.
        server.answer("/api/common/noticeDetail", "{'success':true,'data':{'businessType':'4','businessId':31,'isAnswered':0,'userId':7}}")
                .answer("/api/homework/queryById", "{'success':true,'data':{'homeworkId':31,'homeworkName':'单元测验','answerState':'3'}}");
        NoticeDetailBean bean = new com.google.gson.Gson().fromJson("{'commonNoticeId':5,'title':'作业已批阅','detail':'<p>看看</p>'}"
                .replace('\'', '"'), NoticeDetailBean.class);
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent().putExtra("noticedetailbean", bean)).setup().get();
        // The notice detail must have its business type and id before 去查看 is tapped.
        server.await("/api/common/noticeDetail");
        Touch.tapText(notice.getWindow().getDecorView(), "去查看");
        // 去查看 first asks for the homework by id; the screen to open is chosen from its answer.
        server.await("/api/homework/queryById");
        Intent paper = shadowOf(notice).getNextStartedActivity();
        assertEquals(TheH5TestPaper_ExaminesActivity.class.getName(), paper.getComponent().getClassName());
        // The examined paper screen gets the homework's id, 31, from the notice's businessId.
        assertEquals(31, paper.getIntExtra("homeworkId", 0));
    }

    /** At phone size the 课程 tab's 学习 page opens the papers by its 试卷 entry; its 作业 tab, whose homework comes back without data, is empty, not broken. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theHomeworkListIsEmptyWhenTheServerSendsNoData() throws Exception {
        // The student homework list answers success with no data.
        server.answer("/api/homework/findExamPageListForStu", "{'success':true}");
        // courseTab taps a page that is saved under this key, so the saved value is restored at
        // the end. The default 1 is used when nothing is saved.
        int shown = SPUtils.getInstance().getInt("courseSelectIndex", 1); // the page the 课程 tab opens on, kept for the later cases
        MainActivity main = courseTab("学习");
        // The 学习 page lives in a child fragment of the course fragment, so the course fragment is
        // found first and its child manager searched. get() throws if either is missing.
        Fragment course = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Main_NewCourseFragment).findFirst().get();
        View learning = course.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NewLearningFragment).findFirst().get().getView();
        Touch.tapText(learning.findViewById(R.id.LLPaper), "试卷");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NewStudentExapPaperActivity.class.getName(), started.getComponent().getClassName());
        NewStudentExapPaperActivity papers = Robolectric.buildActivity(NewStudentExapPaperActivity.class, started).setup().get();
        // The 作业 tab of the paper screen is what asks for the student homework list.
        Touch.tapText(papers.findViewById(R.id.recyc_tab), "作业");
        server.await("/api/homework/findExamPageListForStu");
        StudentHomeWorkListFragment homework = (StudentHomeWorkListFragment) papers.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentHomeWorkListFragment).findFirst().get();
        // TestServer.settle runs the pending work after the empty answer, so the list's adapter
        // reflects it.
        TestServer.settle();
        // An empty answer leaves the homework list with no rows instead of breaking the screen.
        assertEquals(0, ((ListView) homework.getView().findViewById(R.id.lv_mlist_notices)).getAdapter().getCount());
        SPUtils.getInstance().put("courseSelectIndex", shown);
    }
}
