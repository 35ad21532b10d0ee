/*
 * Covers the course-creation screen's 创建直播 list and live form, and the attachment list, by driving
 * real activities under Robolectric against canned server answers. Each test registers its answers
 * with server.answer before building an activity, then either waits for a path with server.await
 * or takes the recorded request with server.request before asserting on views or on the next
 * started intent. The static AppConstant fields SchoolType and vCardInfo are shared by all tests,
 * so stop() resets them after every test. openLiveCourses is the common entry point: flow balance,
 * an empty course list and a chosen hint answer, with school type 2.
 */
package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.activity.AttachListNewActivity;
import com.business.opportunities.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Creating a live course: the "+" opens the create screen only when the school's flow balance allows it. */
@RunWith(RobolectricTestRunner.class)
public class ShareCreateCourseActivityTest {

    /**
     * One server per test instance; stop() shuts it down, and a test may also shut it down early
     * and start its own.
     */
    private final TestServer server = new TestServer();

    /**
     * Runs after every test so the static school type and card set by one test cannot change what
     * the next one sees.
     */
    @After
    public void stop() throws Exception {
        server.shutdown();
        AppConstant.SchoolType = "";
        AppConstant.vCardInfo = null;
    }

    /**
     * Opens the live-course list with cdnFlow as the balance and hint as the body that
     * getflowBalanceHint will answer. It returns only after the flow-balance request has been
     * received, so the "+" click in a test is handled with the balance already asked for.
     */
    private ShareCreateCourseActivity openLiveCourses(float cdnFlow, String hint) throws Exception {
        server.answer("/api/school/getflowBalanceInfo", "{\"success\":true,\"data\":{\"cdnFlow\":" + cdnFlow + "}}")
                .answer("/api/course/getNewCourseWareList", "{\"success\":true,\"data\":{\"list\":[]}}")
                .answer("/api/school/getflowBalanceHint", hint);
        AppConstant.SchoolType = "2";
        // Type 5 with the 创建直播 title is how the list is opened for live courses throughout these
        // tests.
        Intent intent = new Intent().putExtra("title", "创建直播").putExtra("type", 5);
        ShareCreateCourseActivity activity = Robolectric.buildActivity(ShareCreateCourseActivity.class, intent).setup().get();
        server.await("/api/school/getflowBalanceInfo");
        return activity;
    }

    @Test
    public void withFlowLeftAndTheHintPassedTheLiveCourseFormOpens() throws Exception {
        // A balance of 100 with a hint answer of success true is the one case where the form must
        // open.
        ShareCreateCourseActivity activity = openLiveCourses(100, "{\"success\":true}");

        activity.findViewById(R.id.add_iv).performClick();
        // The form opens only after the hint request, so the test waits for it before looking for
        // a started activity.
        server.await("/api/school/getflowBalanceHint");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareCreateCouresLiveActivity.class.getName(), next.getComponent().getClassName());
        // From this list the form gets wareType "3"; from the share tab's popup it gets "1" (see
        // the share-tab test).
        assertEquals("3", next.getStringExtra("wareType"));
        ShareCreateCouresLiveActivity form = Robolectric.buildActivity(ShareCreateCouresLiveActivity.class, next).setup().get();
        // Building the form from the very intent that was started checks that the form opens with
        // those extras and shows its publish button.
        assertEquals("发  布", ((TextView) form.findViewById(R.id.share_create_live_submit)).getText().toString());
    }

    @Test
    public void noFormOpensWithoutFlowOrWhenTheHintRefuses() throws Exception {
        // First case: flow is left, but the hint answers success false, so the click must start
        // nothing.
        ShareCreateCourseActivity refused = openLiveCourses(100, "{\"success\":false,\"message\":\"直播流量不足\"}");
        refused.findViewById(R.id.add_iv).performClick();
        server.await("/api/school/getflowBalanceHint");
        assertNull(shadowOf(refused).getNextStartedActivity());
        // The first server is shut down here so the no-flow case runs against a second server with
        // its own answers.
        server.shutdown();

        TestServer empty = new TestServer();
        try {
            // Second case: cdnFlow 0 with a hint that would pass; the form must stay closed and
            // the hint must never be requested.
            empty.answer("/api/school/getflowBalanceInfo", "{\"success\":true,\"data\":{\"cdnFlow\":0}}")
                    .answer("/api/school/getflowBalanceHint", "{\"success\":true}");
            ShareCreateCourseActivity noFlow = Robolectric.buildActivity(ShareCreateCourseActivity.class,
                    new Intent().putExtra("type", 5)).setup().get();
            empty.await("/api/school/getflowBalanceInfo");
            noFlow.findViewById(R.id.add_iv).performClick();
            // No request is expected here, so there is nothing to wait on; the test lets pending
            // work run before checking.
            TestServer.settle();
            assertNull(shadowOf(noFlow).getNextStartedActivity());
            // Proves the zero balance is refused on the device side, before any hint request is
            // made.
            assertFalse(empty.paths().contains("/api/school/getflowBalanceHint"));
        } finally {
            // The second server is shut down even when an assertion fails.
            empty.shutdown();
        }
    }

    /** The live courses are listed under their day, with the count of the day, and a course opens its detail. */
    @Test
    public void theLiveCoursesAreListedByDayAndOneOpensItsDetail() throws Exception {
        // directoryDate is the current time, so the day heading reads 今天; the single day holds one
        // course.
        server.answer("/api/course/getNewCourseWareList", "{'code':'200','success':true,'data':{'list':[{'directoryDate':"
                + System.currentTimeMillis() + ",'courseWares':[{'courseWareId':4,'courseWareName':'第一讲','realName':'张老师','cover':'/c.png'}]}]}}");
        ShareCreateCourseActivity activity = Robolectric.buildActivity(ShareCreateCourseActivity.class,
                new Intent().putExtra("title", "创建直播").putExtra("type", 5)).setup().get();
        androidx.recyclerview.widget.RecyclerView courses = activity.findViewById(R.id.recyclerview);
        // Two items: one row for the day's heading and one for the course, so 2 means the list has
        // been bound.
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 2);

        // The heading is row 0 and carries the day's course count, here 1.
        assertEquals("今天(1)", ((TextView) TestServer.row(courses, 0).findViewById(R.id.Tv_time)).getText().toString());
        TestServer.tapText(courses, "第一讲");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.business.opportunities.activity.ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The course row hands its courseWareId, 4, to the detail screen as coursewareId.
        assertEquals(4, detail.getIntExtra("coursewareId", 0));
    }

    /** When the last course is gone, the list reloaded on coming back shows no course, only the empty image. */
    @Test
    public void theListEmptiesWhenItsLastCourseIsGone() throws Exception {
        // One day with one course, so the bound list has two items, as in the test above.
        server.answer("/api/course/getNewCourseWareList", "{'code':'200','success':true,'data':{'list':[{'directoryDate':"
                + System.currentTimeMillis() + ",'courseWares':[{'courseWareId':4,'courseWareName':'第一讲','realName':'张老师'}]}]}}");
        org.robolectric.android.controller.ActivityController<ShareCreateCourseActivity> screen = Robolectric.buildActivity(
                ShareCreateCourseActivity.class, new Intent().putExtra("title", "创建直播").putExtra("type", 5)).setup();
        androidx.recyclerview.widget.RecyclerView courses = screen.get().findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 2);

        // The answer for the list is replaced by an empty one before the screen comes back.
        server.answer("/api/course/getNewCourseWareList", "{'code':'200','success':true,'data':{'list':[]}}");
        // Leaving and returning through the full lifecycle is what makes the screen ask for its
        // list again.
        screen.pause().stop().restart().start().resume();
        // Waits until the reload has actually been requested, so the empty answer is the one being
        // shown.
        server.request("/api/course/getNewCourseWareList");
        TestServer.waitFor(() -> screen.get().findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
        // Both the heading and the course row are gone, not just the course.
        assertEquals(0, courses.getAdapter().getItemCount());
    }

    /** At phone size a created course's 更多 opens its menu over the list, and 附件 opens the course's attachments. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aCoursesMoreMenuOpensItsAttachments() throws Exception {
        server.answer("/api/course/getNewCourseWareList", "{'code':'200','success':true,'data':{'list':[{'directoryDate':"
                + System.currentTimeMillis() + ",'courseWares':[{'courseWareId':4,'courseWareName':'第一讲','realName':'张老师'}]}]}}");
        // A plain host activity stands in for the caller; the screen is then built from the intent
        // startToActivity gives it.
        Activity share = Robolectric.buildActivity(Activity.class).setup().get();
        ShareCreateCourseActivity.startToActivity(share, "创建直播", 5);
        ShareCreateCourseActivity activity = Robolectric.buildActivity(ShareCreateCourseActivity.class,
                shadowOf(share).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView courses = activity.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        // The course row must be on screen before its 更多 is tapped.
        Touch.see(TestServer.findText(courses, "第一讲"));
        Touch.tap(TestServer.findText(courses, "更多"));
        // The menu is shown once its 分享 item is visible over the list.
        Touch.see(activity.findViewById(R.id.tv_share));
        Touch.tap(activity.findViewById(R.id.tv_attach));
        Intent attachments = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttachListNewActivity.class.getName(), attachments.getComponent().getClassName());
        // The attachment list receives the course's id, 4, as coursewareId.
        assertEquals(4, attachments.getIntExtra("coursewareId", 0));
        // Choosing 附件 also closes the menu's backdrop.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pop_back).getVisibility());
    }

    /** 分享's + → 创建直播 opens the live form (wareType 1), whose name field asks by its hint and whose 发  布 shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void createLiveFromTheShareTabOpensAFormWithItsHintAndPublish() throws Exception {
        // The menu answer lists createlive, which the popup needs to offer 创建直播.
        server.answer("/api/right/getLoginMenuList", "{'code':'200','success':true,'data':[{'rightsUrl':'createlive'}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TestServer.findText(main.findViewById(R.id.ll_bottom_bar), "分享");
        // findText gives the tab's label; the loop climbs its parents to the BottomBarTab, the
        // view that takes the tap.
        while (!(tab instanceof BottomBarTab)) {
            tab = (View) tab.getParent();
        }
        Touch.tap(tab);
        Touch.tap(main.findViewById(R.id.Img_add));
        server.await("/api/right/getLoginMenuList");
        // The + opens a popup window, not a dialog, so its content is read from the application's
        // latest popup.
        View publish = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Touch.tap(TestServer.findText(publish, "创建直播"));
        Intent form = shadowOf(main).getNextStartedActivity();
        // Opened from the share tab, the form gets wareType "1", unlike "3" from the course list.
        assertEquals("1", form.getStringExtra("wareType"));
        ShareCreateCouresLiveActivity live = Robolectric.buildActivity(ShareCreateCouresLiveActivity.class, form).setup().get();
        Touch.see(live.findViewById(R.id.share_create_live_name));
        assertEquals("发  布", Touch.see((TextView) live.findViewById(R.id.share_create_live_submit)).getText().toString());
    }

    /** Editing a live course of 150 minutes shows 150分钟, which is what its save sends back. */
    @Test
    public void editingALiveCourseOf150MinutesKeepsItsLength() throws Exception {
        // The form loads the course by id; a minimal answer with courseWareId 4 is enough for it.
        server.answer("/api/course/getCourseWareById", "{'success':true,'data':{'courseWareId':4}}");
        // liveLength 9000 is in seconds: 9000 / 60 = 150, hence 150分钟.
        com.business.opportunities.entity.CourseWareInfoEntity.DataBean info = new com.google.gson.Gson().fromJson(
                "{\"courseWareId\":4,\"courseWareName\":\"第一讲\",\"liveLength\":9000}",
                com.business.opportunities.entity.CourseWareInfoEntity.DataBean.class);
        ShareCreateCouresLiveActivity form = Robolectric.buildActivity(ShareCreateCouresLiveActivity.class,
                new Intent().putExtra("wareType", "3").putExtra("courseInfo", info)).setup().get();
        assertEquals("150分钟", ((TextView) form.findViewById(R.id.share_create_live_end_time_tv)).getText().toString());
    }

    /** Editing a live course whose attachment list could not be loaded saves the course and leaves its attachments as they are. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anEditedLiveCourseWhoseAttachmentsFailedToLoadKeepsThem() throws Exception {
        // The course reports two attachments, but getWareAttachList has no answer, so the
        // attachment load fails while edit and setCommonSource would succeed.
        server.answer("/api/course/getCourseWareById", "{'success':true,'data':{'courseWareId':4,'attachmentCount':2}}")
                .answer("/api/course/editNewCourseWare", "{'code':'200','success':true}")
                .answer("/api/course/setCommonSource", "{'code':'200','success':true}");
        // liveLength 2700 is 45 minutes, and a start time is given so the form has what it needs
        // to save.
        com.business.opportunities.entity.CourseWareInfoEntity.DataBean info = new com.google.gson.Gson().fromJson(
                "{\"courseWareId\":4,\"courseWareName\":\"第一讲\",\"liveLength\":2700,\"gmtCourseStart\":1765000000000}",
                com.business.opportunities.entity.CourseWareInfoEntity.DataBean.class);
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ShareCreateCouresLiveActivity.startToActivity(detail, "3", info);
        ShareCreateCouresLiveActivity form = Robolectric.buildActivity(ShareCreateCouresLiveActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The failed attachment request must have been made before saving, or the test would not
        // cover that case.
        server.await("/api/common/getWareAttachList");

        Touch.tap(form.findViewById(R.id.share_create_live_submit));
        // Saving sends editNewCourseWare; the form then finishes.
        server.request("/api/course/editNewCourseWare");
        TestServer.waitFor(form::isFinishing);
        // Because the attachment list never loaded, saving must not send setCommonSource, which
        // would replace the course's two attachments.
        assertFalse(server.saw("/api/course/setCommonSource"));
    }

    /** A document picked for a course's attachments is listed at once, with its upload progress. */
    @Test
    public void aPickedAttachmentIsListedWithItsUploadProgress() throws Exception {
        // An empty attachment list, so the picked document becomes row 0.
        server.answer("/api/common/getWareAttachList", "{\"success\":true,\"data\":[]}");
        AttachListNewActivity activity = Robolectric.buildActivity(AttachListNewActivity.class,
                new Intent().putExtra("coursewareId", 5)).setup().get();
        server.await("/api/common/getWareAttachList");
        File doc = new File(activity.getCacheDir(), "大纲.pdf");
        // A 2048-byte file of zeros serves as the picked PDF; only its name and presence matter.
        Files.write(doc.toPath(), new byte[2048]);

        // onActivityResult is protected, so it is called by reflection with request code 234,
        // RESULT_OK and the picked path under SELECTED_DOCS, as the document picker returns it.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, 234),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class,
                        new Intent().putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Arrays.asList(doc.getPath())))));
        View row = TestServer.row(activity.findViewById(R.id.recyc_attach), 0);
        assertEquals("大纲.pdf", ((TextView) row.findViewById(R.id.tv_zuoye_doc_name)).getText().toString());
        // The row is listed before any upload completes, with its progress area showing.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_progress).getVisibility());
    }

    /** A course with no attachments, answered without a data field, opens on the empty list. */
    @Test
    public void aCourseWithoutAttachmentsOpensOnTheEmptyList() throws Exception {
        // The answer has success true and no data field at all, which must be read as an empty
        // list.
        server.answer("/api/common/getWareAttachList", "{\"success\":true}");
        AttachListNewActivity activity = Robolectric.buildActivity(AttachListNewActivity.class,
                new Intent().putExtra("coursewareId", 5)).setup().get();
        server.await("/api/common/getWareAttachList");
        // The screen must neither finish nor fail on the missing field; it shows its no-data image
        // instead.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_nodata).getVisibility());
    }
}
