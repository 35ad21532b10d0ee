package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.employees.base.BaseCourseActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.utils.AppTools;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Attending a course: the live, recorded and small-class screens, opened as the timetable opens them, build
 * their tabs (the paper tab from the learner's homework list) once the server has answered; a live of no course plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CourseScreensTest {
    private TestServer server;
    private final String socketHost = AppConstant.websocketHost;
    /** The frames that the app sent on the course room's socket. */
    private final BlockingQueue<String> sent = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = new TestServer()
                .answer("/api/course/checkUserViewRight", "{\"data\":{\"userType\":1,\"checkViewRight\":true}}")
                .answer("/api/homework/getUserHomeworkList", "{\"data\":{\"list\":[{\"homeworkName\":\"随堂测\",\"state\":\"0\"}]}}")
                .answer("/api/course/getWaresByCourseId", "{\"data\":{\"list\":[{\"directoryName\":\"第一章\",\"courseWareCount\":1,"
                        + "\"courseWares\":[{\"courseWareName\":\"第二讲\",\"courseWareType\":\"6\"}]}]}}")
                .answer("/api/webchat/getAgoraToken", "{\"data\":{\"channel\":\"21\",\"token\":\"t\"}}")
                .answer("/api/course/getCenterWaresByCId", "{\"data\":{\"list\":[{\"directoryName\":\"第一章\",\"courseWareCount\":1,"
                        + "\"courseWares\":[{\"courseWareName\":\"开场白\",\"courseWareType\":\"6\",\"realName\":\"王老师\",\"popularityCount\":12}]}]}}")
                .socket("/api/websocket/student/21", new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        socket.send("{\"type\":\"init\",\"userinfo\":{\"groupid\":\"6\"},\"room_config\":{},\"exam\":[],\"online_count\":3}");
                    }

                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        sent.add(text);
                    }
                });
        AppConstant.websocketHost = server.socketUrl("/api/websocket/");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        AppConstant.websocketHost = socketHost;
    }

    /** The screen that the timetable or the course list opens for the course: its bundle holds the course as "courseDetailEntity". */
    private static <T extends Activity> T open(Class<T> screen, int courseId, String type, long start, long end) {
        return opened(screen, courseId, type, start, end, "").get();
    }

    /** As {@link #open}, the course's data given more fields ("" for none, else beginning with a comma); the screen's controller. */
    private static <T extends Activity> ActivityController<T> opened(Class<T> screen, int courseId, String type, long start, long end, String more) {
        long now = System.currentTimeMillis();
        CourseWareInfoEntity course = new Gson().fromJson("{\"data\":{\"courseWareId\":21,\"courseId\":" + courseId + more + ",\"courseWareName\":\"第一讲\","
                + "\"courseWareType\":\"" + type + "\",\"notice\":\"课前请预习\",\"sourceSuffix\":\"mp4\",\"sourceUrl\":\"/v/1.mp4\",\"gmtCourseStartTimeStamp\":" + start
                + ",\"gmtCourseEndTimeStamp\":" + end + ",\"timeStamp\":" + now + "}}", CourseWareInfoEntity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseDetailEntity", course);
        Activity timetable = Robolectric.buildActivity(Activity.class).setup().get();
        AppTools.startForwardActivity(timetable, screen, bundle, false);
        return Robolectric.buildActivity(screen, shadowOf(timetable).getNextStartedActivity()).setup();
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
        TestServer.waitFor(() -> !tabs(live).isEmpty() && "交流(3)".equals(tabs(live).get(0))
                && "距离开课还有".contentEquals(live.tv_tip_title.getText()));
        List<String> tabs = tabs(live);
        assertEquals("试卷", tabs.get(tabs.size() - 1));
        assertFalse(tabs.contains("介绍"));
        // On the phone the countdown shows on the player under the title row; the tabs open their pages and 答卷 the
        // course's papers by touch, and the chat tab's input lies on the screen: a message typed there goes to the room.
        Touch.see(live.tv_tip_title);
        Touch.see(live.mBackIcon);
        View screen = live.getWindow().getDecorView();
        ViewPager pages = live.findViewById(R.id.viewpager);
        Touch.tapText(screen, "试卷");
        assertEquals(tabs.size() - 1, pages.getCurrentItem());
        Touch.tapText(screen, "交流(3)");
        assertEquals(0, pages.getCurrentItem());
        Touch.type((EditText) pages.getChildAt(0).findViewById(R.id.et_talk_msg_content), "老师好");
        Touch.tap(pages.getChildAt(0).findViewById(R.id.iv_talk_msg_send));
        TestServer.waitFor(() -> sent.stream().anyMatch(frame -> frame.contains("groupMsg") && frame.contains("老师好")));
        Touch.tapText(screen, "答卷");
        Intent papers = shadowOf(live).getNextStartedActivity();
        assertEquals(LiveDialogExamsActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals(21, papers.getSerializableExtra("cwid"));
    }

    /** At phone size, the live screen's bullet-comment bar sends with a worded button: an empty comment is refused. */
    @Test
    public void theLiveBulletBarSendsWithAWordedButton() throws Exception {
        long now = System.currentTimeMillis();
        Live2CourseActivity live = open(Live2CourseActivity.class, 9, "1", now + 3_600_000, now + 7_200_000);
        server.request("/api/course/checkUserViewRight");
        Touch.tapText(live.getWindow().getDecorView(), "发送");
        assertEquals("请输入内容", TestServer.lastToast());
    }

    /** A learner who leaves a recorded course with attachments by its back arrow closes it with its tabs. */
    @Test
    public void leavingACourseWithAttachmentsClosesItsTabs() throws Exception {
        ActivityController<Video2CourseActivity> controller = opened(Video2CourseActivity.class, 9, "6", 0, 0, ",\"attachmentCount\":1");
        Video2CourseActivity video = controller.get();
        server.request("/api/course/checkUserViewRight");
        TestServer.waitFor(() -> tabs(video).contains("附件"));
        Touch.tap(video.iv_back);
        assertTrue(video.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(video.isDestroyed());
    }

    /** The course's directory shows a finished live lesson whose replay setting gives a start and no end. */
    @Test
    public void theDirectoryShowsAFinishedLiveLessonWithAnOpenReplayEnd() throws Exception {
        server.answer("/api/course/getWaresByCourseId", "{'data':{'list':[{'directoryName':'第一章','courseWareCount':1,'courseWares':[{'courseWareName':'第二讲',"
                + "'courseWareType':'1','gmtCourseStartTimeStamp':1700000000000,'gmtCourseEndTimeStamp':1700003600000,'allowBackView':'2025-01-01 10:00,'}]}]}}");
        Video2CourseActivity video = open(Video2CourseActivity.class, 9, "6", 0, 0);
        TestServer.waitFor(() -> video.lv_course_list.getExpandableListAdapter() != null);
        Touch.see(Touch.find(video.lv_course_list, "【直播】第二讲"));
    }

    @Test
    public void aRecordedCourseShowsItsIntroductionTabsAndTheCoursesDirectory() throws Exception {
        Video2CourseActivity video = open(Video2CourseActivity.class, 9, "6", 0, 0);
        server.request("/api/course/getWaresByCourseId");
        View introduction = video.findViewById(R.id.viewpager);
        TestServer.waitFor(() -> video.lv_course_list.getExpandableListAdapter() != null && Touch.find(introduction, "开场白") != null);
        List<String> tabs = tabs(video);
        assertEquals("介绍", tabs.get(0));
        assertEquals("交流(3)", tabs.get(1));
        assertEquals("试卷", tabs.get(tabs.size() - 1));
        // On the phone the introduction's course row (asked for once the room has answered) and the directory's
        // courseware row show their words.
        Touch.see(Touch.find(introduction, "开场白"));
        Touch.see(Touch.find(introduction, "王老师"));
        Touch.see(Touch.find(video.lv_course_list, "【视频】第二讲"));
    }

    /** A directory row whose ware is an mp3 opens the audio course; its comment button brings the comments up,
     *  each showing the text the learner wrote. */
    @Test
    public void anAudioCoursesCommentsShowTheirText() throws Exception {
        AudioCourseActivity audio = audioCourseComments();
        Touch.see(Touch.find(audio.recyc_evaluation, "讲得好"));
    }

    /** Pulling an audio course's comments up brings the next page in below them, each comment once. */
    @Test
    public void theNextPageOfAnAudioCoursesCommentsIsListedOnce() throws Exception {
        AudioCourseActivity audio = audioCourseComments();
        server.request("/api/common/listCommentWithPage");
        server.answer("/api/common/listCommentWithPage", "{'data':{'total':2,'list':[{'commonCommentId':6,'realName':'王同学',"
                + "'detail':'很实用','gmtCreate':1700000000000,'replyList':[]}]}}");
        View list = audio.findViewById(R.id.myspringview);
        Touch.pullUp(list);
        assertEquals("2", server.await("/api/common/listCommentWithPage").getRequestUrl().queryParameter("currentPage"));
        TestServer.waitFor(() -> Touch.find(audio.recyc_evaluation, "很实用") != null);
        assertEquals(2, audio.recyc_evaluation.getAdapter().getItemCount());
    }

    /** A directory row whose ware is an mp3 opened, the audio course's comment button tapped; the comments shown. */
    private AudioCourseActivity audioCourseComments() throws Exception {
        server.answer("/api/course/getCourseWareInfo", "{'data':{'courseWareId':22,'courseId':9,'courseWareName':'第二讲','courseWareType':'6',"
                        + "'sourceSuffix':'mp3','isComment':1}}")
                .answer("/api/common/getFeedbackQuestionnaire", "{'data':{'state':'0'}}")
                .answer("/api/course/getWaresByCourseId", "{'data':{'result':{'isOrderStudy':false},'list':[{'directoryName':'第一章','courseWareCount':1,"
                        + "'courseWares':[{'courseWareId':22,'courseWareName':'第二讲','courseWareType':'6','sourceSuffix':'mp3'}]}]}}")
                .answer("/api/common/listCommentWithPage", "{'data':{'total':1,'list':[{'commonCommentId':5,'realName':'李同学',"
                        + "'detail':'讲得好','gmtCreate':1700000000000,'replyList':[]}]}}");
        Video2CourseActivity video = open(Video2CourseActivity.class, 9, "6", 0, 0);
        TestServer.waitFor(() -> Touch.find(video.lv_course_list, "【音频】第二讲") != null);
        // The row listens for the touch itself (the list's item click does not open the ware).
        View row = Touch.find(video.lv_course_list, "【音频】第二讲");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        Touch.tap(row);
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(video).getNextStartedActivity()) != null);
        assertEquals(AudioCourseActivity.class.getName(), next[0].getComponent().getClassName());
        AudioCourseActivity audio = Robolectric.buildActivity(AudioCourseActivity.class, next[0]).setup().get();
        Touch.tap(audio.findViewById(R.id.rl_evaluation));
        TestServer.waitFor(() -> Touch.find(audio.recyc_evaluation, "讲得好") != null);
        return audio;
    }

    /** A video course ware in the document course screen plays at the learner's own music volume, not muted. */
    @Test
    public void aVideoInTheDocumentCourseScreenPlaysAtTheLearnersVolume() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        long now = System.currentTimeMillis();
        open(NewDocCourse2Activity.class, 9, "6", now - 600_000, now + 3_600_000);
        server.request("/api/course/checkUserViewRight");
        TestServer.waitFor(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 8);
    }

    @Test
    public void aLearnerInTheSmallClassIsToldWhenTheVideoServiceCannotStart() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        long now = System.currentTimeMillis();
        LittleTalkActivity little = open(LittleTalkActivity.class, 9, "2", now - 600_000, now + 3_600_000);
        assertTrue(server.request("/api/webchat/getAgoraToken").getBody().readUtf8().contains("\"cwId\":\"21\""));
        TestServer.waitFor(() -> "视频服务未能启动".equals(TestServer.lastToast()) && !tabs(little).isEmpty());
        List<String> tabs = tabs(little);
        assertEquals("介绍", tabs.get(0));
        assertEquals("试卷", tabs.get(tabs.size() - 1));
    }

    /** A learner leaving the small class by its close button ends the thread that held the class's video engine. */
    @Test
    public void leavingTheSmallClassEndsItsVideoThread() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        long now = System.currentTimeMillis();
        ActivityController<LittleTalkActivity> controller = opened(LittleTalkActivity.class, 9, "2", now - 600_000, now + 3_600_000, "");
        LittleTalkActivity little = controller.get();
        server.request("/api/webchat/getAgoraToken");
        TestServer.waitFor(() -> "视频服务未能启动".equals(TestServer.lastToast()));
        Thread worker = ReflectionHelpers.getField(little, "mWorkerThread");
        Touch.tap(little.findViewById(R.id.btn_talk_exit));
        assertTrue(little.isFinishing());
        controller.pause().stop().destroy();
        worker.join(5000);
        assertFalse(worker.isAlive());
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

    /** At phone size the attachments that the teacher pushes in a live open over it, listed so that they fill the
     *  dialog; a document that cannot be previewed, tapped, shows its name and 下载查看. */
    @Test
    public void attachmentsPushedInALiveAreListedAndADocumentOpens() throws Exception {
        server.answer("/api/common/getWareAttachList", "{'success':true,'data':[{'sourceName':'大纲.pdf','sourceSuffix':'pdf',"
                + "'originalSuffix':'pdf','isPreview':0}]}")
                .socket("/api/websocket/student/21", new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        socket.send("{\"type\":\"pushattachment\"}");
                    }
                });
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
