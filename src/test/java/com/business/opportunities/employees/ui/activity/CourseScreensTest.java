package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.adapter.VideoCourseListAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.setting.AppConstant;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Attending a course (job 71): the live, recorded and small-class screens, opened as the timetable opens them, build
 * their tabs (the paper tab from the learner's homework list) once the server has answered; a live of no course plays.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = new TestServer()
                .answer("/api/course/checkUserViewRight", "{\"data\":{\"userType\":1,\"checkViewRight\":true}}")
                .answer("/api/homework/getUserHomeworkList", "{\"data\":{\"list\":[{\"homeworkName\":\"随堂测\"}]}}")
                .answer("/api/course/getWaresByCourseId", "{\"data\":{\"list\":[{\"directoryName\":\"第一章\",\"courseWareCount\":1,"
                        + "\"courseWares\":[{\"courseWareName\":\"第二讲\",\"courseWareType\":\"6\"}]}]}}")
                .answer("/api/webchat/getAgoraToken", "{\"data\":{\"channel\":\"21\",\"token\":\"t\"}}");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The screen that the timetable or the course list opens for the course: its bundle holds the course as "courseDetailEntity". */
    private static <T extends Activity> T open(Class<T> screen, int courseId, String type, long start, long end) {
        long now = System.currentTimeMillis();
        CourseWareInfoEntity course = new Gson().fromJson("{\"data\":{\"courseWareId\":21,\"courseId\":" + courseId + ",\"courseWareName\":\"第一讲\","
                + "\"courseWareType\":\"" + type + "\",\"sourceSuffix\":\"mp4\",\"sourceUrl\":\"/v/1.mp4\",\"gmtCourseStartTimeStamp\":" + start
                + ",\"gmtCourseEndTimeStamp\":" + end + ",\"timeStamp\":" + now + "}}", CourseWareInfoEntity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", course);
        Activity timetable = Robolectric.buildActivity(Activity.class).setup().get();
        AppTools.startForwardActivity(timetable, screen, bundle, false);
        return Robolectric.buildActivity(screen, shadowOf(timetable).getNextStartedActivity()).setup().get();
    }

    private static List<String> tabs(Activity screen) {
        CommonTabLayout tabLayout = screen.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTitleView(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void anUpcomingLiveCourseCountsDownBesideItsChatAndPaperTabs() throws Exception {
        long now = System.currentTimeMillis();
        Live2CourseActivity live = open(Live2CourseActivity.class, 9, "1", now + 3_600_000, now + 7_200_000);
        server.request("/api/course/checkUserViewRight");
        TestServer.waitFor(() -> !tabs(live).isEmpty() && "距离开课还有".contentEquals(live.tv_tip_title.getText()));
        List<String> tabs = tabs(live);
        assertEquals("聊天", tabs.get(0));
        assertEquals("试卷", tabs.get(tabs.size() - 1));
        assertFalse(tabs.contains("介绍"));
    }

    /** At phone size, the live screen's bullet-comment bar sends with a worded button: an empty comment is refused. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theLiveBulletBarSendsWithAWordedButton() throws Exception {
        long now = System.currentTimeMillis();
        Live2CourseActivity live = open(Live2CourseActivity.class, 9, "1", now + 3_600_000, now + 7_200_000);
        server.request("/api/course/checkUserViewRight");
        Touch.tapText(live.getWindow().getDecorView(), "发送");
        assertEquals("请输入内容", TestServer.lastToast());
    }

    @Test
    public void aRecordedCourseShowsItsIntroductionTabsAndTheCoursesDirectory() throws Exception {
        Video2CourseActivity video = open(Video2CourseActivity.class, 9, "6", 0, 0);
        server.request("/api/course/getWaresByCourseId");
        TestServer.waitFor(() -> !tabs(video).isEmpty() && video.lv_course_list.getExpandableListAdapter() != null);
        List<String> tabs = tabs(video);
        assertEquals("介绍", tabs.get(0));
        assertEquals("聊天", tabs.get(1));
        assertEquals("试卷", tabs.get(tabs.size() - 1));
        VideoCourseListAdapter directory = (VideoCourseListAdapter) video.lv_course_list.getExpandableListAdapter();
        assertEquals("第二讲", directory.getChild(0, 0).getCourseWareName());
    }

    @Test
    public void aLearnerInTheSmallClassIsToldWhenTheVideoServiceCannotStart() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        long now = System.currentTimeMillis();
        LittleTalkActivity little = open(LittleTalkActivity.class, 9, "2", now - 600_000, now + 3_600_000);
        assertTrue(server.request("/api/webchat/getAgoraToken").getBody().readUtf8().contains("\"cwId\":\"21\""));
        TestServer.waitFor(() -> "视频服务未能启动".equals(TestServer.lastToast()));
        List<String> tabs = tabs(little);
        assertEquals("介绍", tabs.get(0));
        assertEquals("试卷", tabs.get(tabs.size() - 1));
    }

    @Test
    public void aLiveOfNoCourseStartsPlayingOnceTheRightAndTokenAreIn() throws Exception {
        long now = System.currentTimeMillis();
        LiveBroadcastActivity live = open(LiveBroadcastActivity.class, 0, "1", now - 600_000, now + 3_600_000);
        server.request("/api/course/checkUserViewRight");
        server.request("/api/webchat/getAgoraToken");
        TestServer.waitFor(() -> live.live_state_current == BaseCourseActivity.LIVE_STATE_LIVE_ING);
        assertTrue(live.video_HorizontalContainer.getChildCount() > 0);
    }

    /** Job 71: at phone size the attachments that the teacher pushes in a live open over it, listed so that they fill the
     *  dialog; a document that cannot be previewed, tapped, shows its name and 下载查看. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void attachmentsPushedInALiveAreListedAndADocumentOpens() throws Exception {
        server.answer("/api/common/getWareAttachList", "{'success':true,'data':[{'sourceName':'大纲.pdf','sourceSuffix':'pdf',"
                + "'originalSuffix':'pdf','isPreview':0}]}")
                .socket("/api/websocket/student/21", new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        socket.send("{\"type\":\"pushattachment\"}");
                    }
                });
        AppConstant.websocketHost = server.socketUrl("/api/websocket/");
        long now = System.currentTimeMillis();
        LiveBroadcastActivity live = open(LiveBroadcastActivity.class, 0, "1", now - 600_000, now + 3_600_000);
        Intent[] pushed = new Intent[1];
        TestServer.waitFor(() -> {
            Intent next = shadowOf(live).getNextStartedActivity();
            if (next != null && LiveDialogAttachmentActivity.class.getName().equals(next.getComponent().getClassName())) {
                pushed[0] = next;
            }
            return pushed[0] != null;
        });
        LiveDialogAttachmentActivity attachments = Robolectric.buildActivity(LiveDialogAttachmentActivity.class, pushed[0]).setup().get();
        assertEquals("21", server.request("/api/common/getWareAttachList").getRequestUrl().queryParameter("courseWareId"));
        ListView list = attachments.findViewById(R.id.listView_attachment);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        Touch.tapText(list, "大纲.pdf");
        Touch.see(TestServer.findText(attachments.findViewById(R.id.ll_cant_look_container), "大纲.pdf"));
        Touch.see(attachments.findViewById(R.id.bt_document_download));
    }
}
