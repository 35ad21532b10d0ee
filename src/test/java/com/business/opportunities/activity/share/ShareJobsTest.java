/*
 * Exercises the sharing screens under Robolectric against a TestServer that replays canned JSON by
 * path, and, for the customer-service chat, a WebSocket endpoint whose listener queues each frame
 * the app sends in sent and keeps the server side in socket[0]. Tests that start MainActivity
 * first point AppConstant.websocketHost at the test server and reset AppConstant's static beans;
 * restoreSocketHost puts the host back and clears that state after every test, because AppConstant
 * is shared by the whole run. Most tests open a server in try-with-resources, register answers,
 * build the screen from the intent its caller would start, act through the Touch or TestServer
 * helpers, and then check request bodies, toasts, result intents or laid-out views.
 */
package com.business.opportunities.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.fragment.main.Main_ShareFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.InformationVideoListFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_CourseFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.activity.shopmanager.SelectGoodsToLoadActivity;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.adapter.ServiceDetailChatAdapter;
import com.business.opportunities.entity.ShareTaskDetailEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.liaoinstan.springview.widget.SpringView;
import com.business.opportunities.setting.AppConstant;

import org.json.JSONObject;
import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.RecordedRequest;

/** Sharing: the WeChat ID on my card, the chats with visitors, the promotion home. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * The card answer for the WeChat ID tests; its wxAccount, wx_old01, is what the editor field
     * must show once the screen opens.
     */
    private static final String CARD = "{'success':true,'data':{'vCardInfo':{'wxAccount':'wx_old01','shareQrImage':''}}}";

    /** Opened from the card editor to choose a WeChat ID, as CardInfoEditActivity does. */
    private static WechatIdSettingActivity openForChoice(TestServer server) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The choose extra opens the screen as a chooser, the mode in which saving hands the ID
        // back as a result.
        Intent intent = new Intent(host, WechatIdSettingActivity.class).putExtra("choose", true);
        WechatIdSettingActivity activity = Robolectric.buildActivity(WechatIdSettingActivity.class, intent).setup().get();
        // The screen fetches the card as it starts; the wait below lasts until that answer's
        // wxAccount fills the field.
        assertNotNull(server.request("/api/vcard/getVCardInfo"));
        EditText code = activity.findViewById(R.id.Et_code);
        TestServer.waitFor(() -> "wx_old01".equals(code.getText().toString()));
        assertEquals("wx_old01", code.getText().toString());
        return activity;
    }

    /** A new WeChat ID is saved on my card and handed back to the card editor. */
    /** A new task takes its type from the picker its row opens and asks, by the fields' hints, for what is missing. */
    @Test
    public void aNewTaskAsksForItsMissingFields() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the intent; the test takes it from the host's shadow and builds the
        // activity from it, because Robolectric does not launch started activities.
        CreateTaskActivity.start(host);
        CreateTaskActivity activity = Robolectric.buildActivity(CreateTaskActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        android.view.View screen = activity.getWindow().getDecorView();

        TestServer.tapText(screen, "任务类型");
        android.view.View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker dialog is laid out before its choice is looked up and tapped by text.
        TestServer.layOut(choices);
        TestServer.tapText(choices, "推广任务");
        assertEquals("推广任务", ((TextView) activity.findViewById(R.id.TvTaskType)).getText().toString());
        // Choosing 推广任务 makes the Fr_content block visible.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.Fr_content).getVisibility());

        TestServer.tapText(screen, "完成");
        // With no title, the first refusal names the title.
        assertEquals("请输入任务标题", TestServer.lastToast());
        ((EditText) activity.findViewById(R.id.Et_title)).setText("周末推广");
        ((EditText) activity.findViewById(R.id.TvTarget)).setText("20");
        TestServer.later();
        TestServer.tapText(screen, "完成");
        // With title and target filled, the refusal moves on to the period, the next missing
        // field.
        assertEquals("请选择有效期", TestServer.lastToast());
    }

    /** At phone size: a deal task edited without choosing its goods again sends back its goods; an integral left empty
     *  is sent as 0. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anEditedDealTaskKeepsItsGoodsAndAnEmptyIntegralIsZero() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/task/updateOne", "{'success':true}");
            // The task entity is built from JSON with single quotes turned into double quotes;
            // type 4, contentId 77 and credit 3 are the values the edit must keep or replace.
            ShareTaskDetailEntity.DataBean task = new com.google.gson.Gson().fromJson(("{'detail':{'taskId':9,'title':'月底冲单','type':4,"
                    + "'contentId':77,'contentTitle':'紫砂茶具','targetNum':5,'credit':3,'beginDate':'2026-12-01','endDate':'2026-12-31'},"
                    + "'list':[{'userId':12,'name':'王五'}]}").replace('\'', '"'), ShareTaskDetailEntity.DataBean.class);
            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            // Starting with a task opens the form prefilled from it, and 完成 then sends updateOne
            // rather than a new task.
            CreateTaskActivity.start(detail, task);
            CreateTaskActivity activity = Robolectric.buildActivity(CreateTaskActivity.class,
                    Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();

            // Clearing the integral field leaves it empty; the save must send credit 0 instead of
            // refusing or keeping 3.
            Touch.type((EditText) activity.findViewById(R.id.TvIntegral), "");
            Touch.tapText(activity.getWindow().getDecorView(), "完成");

            JSONObject sent = new JSONObject(server.request("/api/operate/task/updateOne").getBody().readUtf8());
            // contentId 77 comes from the entity, since no goods were picked again in this edit.
            assertEquals(77, sent.getInt("contentId"));
            assertEquals(0, sent.getInt("credit"));
            assertEquals(9, sent.getInt("taskId"));
        }
    }

    /** Opens 分享's 我的排名 from the main screen, with the ranking answered as given. */
    private static MainActivity openRanking(TestServer server, String answer) {
        // An empty listener only lets MainActivity's customer-service socket connect; the ranking
        // answer is the one under test.
        server.socket("/api/websocket/customerService", new WebSocketListener() { })
                .answer("/api/operate/getRadarMarketingRankPageList", answer);
        // AppConstant is static: the socket host points at this server and the fetch and card
        // beans are reset so MainActivity starts from a known state; restoreSocketHost undoes this
        // after the test.
        AppConstant.websocketHost = server.socketUrl("/api/websocket/");
        AppConstant.AppFetchBean = null;
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.tapText(main.findViewById(R.id.ll_bottom_bar), "分享");
        // Idling the main looper runs the posted work of switching to 分享 before its pages are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = main.findViewById(R.id.RvManager);
        // 我的排名 is on the last page of RvManager, so the list scrolls there and the window is laid
        // out before the tap.
        pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
        TestServer.layOut(main.getWindow().getDecorView());
        TestServer.tapText(pages, "我的排名");
        return main;
    }

    /** 分享's 我的排名 shows the first of the last seven days on its podium; 全部 asks for the whole history. */
    @Test
    public void theRankingShowsThePodiumAndItsPeriodIsPickedByItsWord() throws Exception {
        try (TestServer server = new TestServer()) {
            MainActivity main = openRanking(server, "{'success':true,'data':{'list':[{'name':'王五','shareCount':9}]}}");
            // The default period, 近7天, sends a startDate.
            assertNotNull(server.await("/api/operate/getRadarMarketingRankPageList").getRequestUrl().queryParameter("startDate"));
            View screen = main.getWindow().getDecorView();
            TestServer.layOut(screen);
            assertTrue(TestServer.findText(screen, "王五").getWidth() > 0);
            // The period words share one parent, so 全部 is tapped inside the group that holds 近7天.
            TestServer.tapText((View) TestServer.findText(screen, "近7天").getParent(), "全部");
            // 全部 asks again with no startDate at all.
            assertEquals(null, server.await("/api/operate/getRadarMarketingRankPageList").getRequestUrl().queryParameter("startDate"));
        }
    }

    /** When the ranking cannot be read, 我的排名 still opens, its periods there to pick. */
    @Test
    public void aRankingThatCannotBeReadLeavesItsPeriodsToPick() throws Exception {
        try (TestServer server = new TestServer()) {
            // success false with a message: the screen must still open, its period words in view.
            MainActivity main = openRanking(server, "{'success':false,'message':'统计中'}");
            server.await("/api/operate/getRadarMarketingRankPageList");
            View screen = main.getWindow().getDecorView();
            TestServer.layOut(screen);
            Touch.see(TestServer.findText(screen, "近7天"));
        }
    }

    /** At phone size 分享 → 引流库 → 发圈 shows each category on one line; a category lists its posts, one with one
     *  picture shown at that picture's size. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLibrarysCirclesShowTheirCategoriesAndAOnePicturePost() throws Exception {
        try (TestServer server = new TestServer()) {
            server.socket("/api/websocket/customerService", new WebSocketListener() { })
                    .answer("/api/common/findUrlNewsClassifyList", "{'success':true,'data':{'list':["
                            + "{'commonHomepageInfoTypeId':3,'typeName':'行业资讯'},{'commonHomepageInfoTypeId':4,'typeName':'节日营销'}]}}");
            AppConstant.websocketHost = server.socketUrl("/api/websocket/");
            AppConstant.AppFetchBean = null;
            AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Touch.tapText(main.findViewById(R.id.ll_bottom_bar), "分享");
            RecyclerView pages = main.findViewById(R.id.RvManager);
            // Page 0 of RvManager holds 引流库; settling lays the list out before the tap.
            pages.scrollToPosition(0);
            Touch.settle(pages);
            Touch.tapText(pages, "引流库");
            ViewPager shown = ((View) pages.getParent()).findViewById(R.id.Vp);
            // The fragment on the current page of the outer pager is the library.
            View library = ((MyViewPagerAdapter) shown.getAdapter()).getItem(shown.getCurrentItem()).getView();
            View tabs = library.findViewById(R.id.recyc_tab);
            Touch.see(TestServer.findText(tabs, "发圈"));
            TestServer.tapText(tabs, "发圈");
            // As on a phone, the new page is laid out (its category row bound) before the server's answer comes in.
            View screen = main.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, screen.getWidth(), screen.getHeight());
            // Page 4 of the library's inner pager holds 发圈.
            View circles = ((MyViewPagerAdapter) ((ViewPager) library.findViewById(R.id.Vp)).getAdapter()).getItem(4).getView();
            RecyclerView list = circles.findViewById(R.id.RvData);
            // Each poll advances a frame before it looks for the last category, so a late answer
            // gets bound and drawn.
            TestServer.waitFor(() -> {
                Touch.frame();
                return TestServer.findText(list, "节日营销") != null;
            });
            View categories = Touch.row(list, 0);
            // last starts at -1 to mark the first label, which has nothing before it to compare
            // with.
            int[] last = {-1, -1};
            for (String category : new String[] {"全部", "行业资讯", "节日营销"}) {
                TextView label = Touch.see(TestServer.findText(categories, category));
                // Each category label takes a single line.
                assertEquals(category, 1, label.getLineCount());
                int[] at = new int[2];
                label.getLocationOnScreen(at);
                // Each label after the first shares the previous one's y and has a larger x, so
                // the three sit in one row, left to right.
                assertTrue(category + " stands beside the one before it", last[0] < 0 || (at[1] == last[1] && at[0] > last[0]));
                last = at;
            }

            // The posts are answered from here on: an answer with the categories would rebind their row before it shows them.
            server.answer("/api/common/getHomepageList", "{'success':true,'code':'200','data':{'list':["
                    + "{'infoType':'17','title':'秋茶上新','computerPicPaths':[{'sourcePath':'/p/1.jpg','resolution':'600*1200'}]},"
                    + "{'infoType':'17','title':'中秋礼盒','computerPicPaths':[{'sourcePath':'/p/2.jpg'},{'sourcePath':'/p/3.jpg'}]}]}}");
            Touch.tapText(categories, "行业资讯");
            // Three items: the category row at position 0 and the two posts.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
            Touch.frame();
            // The first post's words and picture are on the first screen, before any scrolling.
            View post = list.getLayoutManager().findViewByPosition(1);
            assertNotNull("the first post is on the first screen", post);
            assertEquals(null, Touch.problem(TestServer.findText(post, "秋茶上新")));
            View picture = post.findViewById(R.id.iv_onepic);
            assertEquals(null, Touch.problem(picture, false));
            // The first post's resolution is 600*1200, so the picture is twice as tall as it is
            // wide; at xxhdpi a dp is 3 px, giving 252 × 504 px.
            assertEquals(3 * 84, picture.getWidth());
            assertEquals(3 * 168, picture.getHeight());
        }
    }

    /**
     * Uses openForChoice, so the finished screen's result is what the card editor would read.
     */
    @Test
    public void aNewWechatIdIsSavedAndReturned() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/vcard/getVCardInfo", CARD).answer("/api/vcard/modifyOwnVCard", "{'success':true}");
            WechatIdSettingActivity activity = openForChoice(server);
            ((EditText) activity.findViewById(R.id.Et_code)).setText("wx_new888");
            activity.findViewById(R.id.tv_operation1).performClick();
            String body = server.request("/api/vcard/modifyOwnVCard").getBody().readUtf8();
            // The body doubles as the assertion message, so a failure prints what was sent.
            assertTrue(body, body.contains("\"wxAccount\":\"wx_new888\""));
            TestServer.waitFor(activity::isFinishing);
            ShadowActivity shadow = Shadows.shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals("wx_new888", shadow.getResultIntent().getStringExtra("wxAccount"));
            // getBooleanExtra defaults to true here, so hasQrImg must actually be set to false in
            // the result, not just left out.
            assertFalse(shadow.getResultIntent().getBooleanExtra("hasQrImg", true));
        }
    }

    /** Rule: a WeChat ID shorter than six characters is refused before any request. */
    @Test
    public void aShortWechatIdIsNotSaved() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/vcard/getVCardInfo", CARD);
            WechatIdSettingActivity activity = openForChoice(server);
            ((EditText) activity.findViewById(R.id.Et_code)).setText("wx12");
            activity.findViewById(R.id.tv_operation1).performClick();
            // wx12 has four characters; the 300 ms sleep gives any request that was sent time to
            // reach the server before saw is checked.
            Thread.sleep(300);
            assertFalse(server.saw("/api/vcard/modifyOwnVCard"));
            assertFalse(activity.isFinishing());
        }
    }

    /** The visitors who chatted are listed with a preview of their last message. */
    @Test
    public void visitorChatsAreListedWithTheirLastMessage() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/CustomerService/chatVisitorList", "{'success':true,'data':["
                    + "{'name':'王五','visitorId':'v1','timestamp':1700000000000,'lastChat':{'messageType':1,'message':'x.png'}},"
                    + "{'name':'赵六','visitorId':'v2','timestamp':1690000000000,'lastChat':{'messageType':2,'message':'a.mp3'}}]}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ShareMessageNoticeActivity.start(host);
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            ShareMessageNoticeActivity activity = Robolectric.buildActivity(ShareMessageNoticeActivity.class, started).setup().get();
            RecordedRequest request = server.request("/api/operate/CustomerService/chatVisitorList");
            // The first page is asked for without a timestamp parameter.
            assertEquals(null, request.getRequestUrl().queryParameter("timestamp"));
            RecyclerView list = activity.findViewById(R.id.Rv_data);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            TestServer.layOut(list);
            // The row's first child holds the visitor's name.
            ViewGroup first = (ViewGroup) list.getLayoutManager().findViewByPosition(0);
            assertEquals("王五", ((TextView) first.getChildAt(0)).getText().toString());
            // The last message is shown by its type: messageType 1 as [图片] and 2 as [语音], not as
            // the file names.
            assertEquals("[图片]", ((TextView) first.findViewById(R.id.TvMessage)).getText().toString());
            assertEquals("[语音]", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.TvMessage)).getText().toString());
        }
    }

    /** At phone size: a visitor listed before his first message shows that message when the user comes back
     *  to the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVisitorsFirstMessageShowsWhenTheListIsOpenedAgain() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/CustomerService/chatVisitorList", "{'success':true,'data':["
                    + "{'name':'王五','visitorId':'v1','timestamp':1700000000000}]}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ShareMessageNoticeActivity.start(host);
            org.robolectric.android.controller.ActivityController<ShareMessageNoticeActivity> screen =
                    Robolectric.buildActivity(ShareMessageNoticeActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
            server.await("/api/operate/CustomerService/chatVisitorList");
            RecyclerView list = screen.get().findViewById(R.id.Rv_data);
            Touch.see(Touch.find(Touch.row(list, 0), "王五"));

            // The second answer, registered before the screen comes back, has a later timestamp
            // and a text lastChat.
            server.answer("/api/operate/CustomerService/chatVisitorList", "{'success':true,'data':["
                    + "{'name':'王五','visitorId':'v1','timestamp':1700000002000,'lastChat':{'messageType':0,'message':'想问下价格'}}]}");
            // Pause through resume mirrors returning to the list; the screen asks again, as the
            // await shows, and the same row must show the new text.
            screen.pause().stop().restart().start().resume();
            server.await("/api/operate/CustomerService/chatVisitorList");
            Touch.see(Touch.find(Touch.row(list, 0), "想问下价格"));
        }
    }

    /**
     * Read when JUnit creates the test instance, before the test body changes the static host, so
     * restoreSocketHost can put it back.
     */
    private final String socketHost = AppConstant.websocketHost;
    /** The frames that the app sent on the visitors' socket, and the server's side of that socket. */
    private final BlockingQueue<String> sent = new LinkedBlockingQueue<>();
    /**
     * A one-slot array lets the anonymous listener store the server side of the socket for the
     * test to send from.
     */
    private final WebSocket[] socket = new WebSocket[1];

    @After
    public void restoreSocketHost() {
        // AppConstant's fields are static and shared across tests, so the host, the beans and the
        // connection flag are reset after every test.
        AppConstant.websocketHost = socketHost;
        AppConstant.AppFetchBean = null;
        AppConstant.vCardInfo = null;
        AppConstant.isConnect = false;
    }

    /** From 营销: the message icon lists the visitors, and a visitor's row opens the chat. */
    private ServiceDetailActivity openChatFromMarketing(TestServer server) throws Exception {
        server.socket("/api/websocket/customerService", new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // socket[0] stays null until the app has connected.
                socket[0] = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Each text frame from the app is queued; the first is the login, taken off below.
                sent.add(text);
            }
        }).answer("/api/operate/CustomerService/chatVisitorList",
                "{'success':true,'data':[{'name':'王五','visitorId':'v1','timestamp':1700000000000,'lastChat':{'messageType':0,'message':'在吗'}}]}")
                .answer("/api/operate/CustomerService/chatList", "{'success':true,'data':[]}");
        AppConstant.websocketHost = server.socketUrl("/api/websocket/");
        AppConstant.AppFetchBean = null;
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity connects as it starts; the wait lasts until the first frame arrives, and
        // that frame must be a login.
        TestServer.waitFor(() -> !sent.isEmpty());
        String login = sent.poll();
        assertTrue(login, login.contains("\"type\":\"login\""));
        // Idling the main looper settles MainActivity's pending UI work before the message icon is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        View messages = main.findViewById(R.id.Fr_msgCount);
        TestServer.layOut(main.getWindow().getDecorView());
        // A non-zero width after layout shows the message icon is really on screen before it is
        // clicked.
        assertTrue(messages.getWidth() > 0);
        messages.performClick();
        ShareMessageNoticeActivity notice = Robolectric.buildActivity(ShareMessageNoticeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView visitors = notice.findViewById(R.id.Rv_data);
        TestServer.waitFor(() -> visitors.getAdapter().getItemCount() == 1);
        TestServer.row(visitors, 0).performClick();
        ServiceDetailActivity chat = Robolectric.buildActivity(ServiceDetailActivity.class,
                shadowOf(notice).getNextStartedActivity()).setup().get();
        // The chat loads its history for the visitor in the tapped row, v1.
        assertEquals("v1", server.await("/api/operate/CustomerService/chatList").getRequestUrl().queryParameter("visitorId"));
        return chat;
    }

    /** A visitor's message comes in on the socket, the reply goes out on it and shows as sent; an empty one sends nothing. */
    @Test
    public void theChatShowsTheVisitorsMessagesAndSendsTheReplyOnTheSocket() throws Exception {
        try (TestServer server = new TestServer()) {
            ServiceDetailActivity chat = openChatFromMarketing(server);
            RecyclerView list = chat.findViewById(R.id.RvData);
            // Frames are pushed from the server side, with single quotes replaced so they are
            // valid JSON; this first one belongs to another visitor, v2.
            socket[0].send("{'type':'msg','visitorId':'v2','messageType':'0','message':'别人的','timestamp':1700000001000}".replace('\'', '"'));
            socket[0].send("{'type':'msg','visitorId':'v1','messageType':'0','message':'想问下价格','timestamp':1700000002000}".replace('\'', '"'));
            TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
            TestServer.settle();
            // After settling, only v1's message is listed; the v2 frame does not appear in this
            // chat.
            assertEquals(1, list.getAdapter().getItemCount());
            // Incoming messages use the LEFT_CHAT view type.
            assertEquals(ServiceDetailChatAdapter.LEFT_CHAT, list.getAdapter().getItemViewType(0));
            assertEquals("想问下价格", ((TextView) TestServer.row(list, 0).findViewById(R.id.Tv_msg)).getText().toString());

            EditText input = chat.findViewById(R.id.Et_msg);
            // Whitespace-only input sends nothing: no frame is queued and the list keeps its
            // single item.
            input.setText("  ");
            TestServer.tapText(chat.getWindow().getDecorView(), "发送");
            TestServer.settle();
            assertTrue(sent.isEmpty());
            assertEquals(1, list.getAdapter().getItemCount());
            TestServer.later();
            input.setText("您好，这款199元");
            TestServer.tapText(chat.getWindow().getDecorView(), "发送");
            TestServer.waitFor(() -> !sent.isEmpty());
            // The reply frame carries type msg and the open chat's visitorId.
            JSONObject frame = new JSONObject(sent.poll());
            assertEquals("msg", frame.getString("type"));
            assertEquals("v1", frame.getString("visitorId"));
            assertEquals("您好，这款199元", frame.getString("message"));
            // The reply is appended at index 1 as RIGHT_CHAT, and the input is cleared.
            assertEquals(ServiceDetailChatAdapter.RIGHT_CHAT, list.getAdapter().getItemViewType(1));
            assertEquals("您好，这款199元", ((TextView) TestServer.row(list, 1).findViewById(R.id.Tv_msg)).getText().toString());
            assertEquals("", input.getText().toString());
        }
    }

    /** A VIP card chosen from the "more" panel goes to the visitor as a card message. */
    @Test
    public void aVipCardFromTheMorePanelIsSentToTheVisitor() throws Exception {
        try (TestServer server = new TestServer()) {
            // The VIP list the chooser loads; price 9900 is not checked.
            server.answer("/api/order/vip/getVipList",
                    "{'success':true,'data':{'list':[{'vipId':31,'vipName':'黄金会员','cover':'c.png','price':9900}]}}");
            ServiceDetailActivity chat = openChatFromMarketing(server);
            TestServer.tapText(chat.getWindow().getDecorView(), "更多");
            RecyclerView more = chat.findViewById(R.id.Rv_more);
            // Row 1 of the more panel is the VIP card entry; it opens the goods chooser with
            // selectType 4.
            TestServer.row(more, 1).performClick();
            Intent chooser = shadowOf(chat).getNextStartedActivity();
            assertEquals("4", chooser.getStringExtra("selectType"));
            SelectGoodsToLoadActivity cards = Robolectric.buildActivity(SelectGoodsToLoadActivity.class, chooser).setup().get();
            RecyclerView cardList = cards.findViewById(R.id.RvData);
            TestServer.waitFor(() -> cardList.getAdapter().getItemCount() == 1);
            // Choosing the card sends it at once; the socket frame is checked, not a result
            // intent.
            TestServer.row(cardList, 0).performClick();
            TestServer.waitFor(() -> !sent.isEmpty());
            JSONObject frame = new JSONObject(sent.poll());
            // messageType 6 marks a card message, whose message field is itself a JSON string
            // carrying the card's id and title.
            assertEquals("6", frame.getString("messageType"));
            JSONObject card = new JSONObject(frame.getString("message"));
            assertEquals(31, card.getLong("id"));
            assertEquals("黄金会员", card.getString("title"));
            RecyclerView list = chat.findViewById(R.id.RvData);
            // The sent card shows as the chat's first item, in the goods title view.
            assertEquals("黄金会员", ((TextView) TestServer.row(list, 0).findViewById(R.id.Tv_goodsTitle)).getText().toString());
        }
    }

    /** At phone size: the 分享 tab shows 推广|任务|排名 beside its icons; its 推广中心 page lists the articles together, one awaiting review opens the review by 审核. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePromotionCentreListsArticlesAndOneIsReviewed() throws Exception {
        try (TestServer server = new TestServer()) {
            // The administrator flag and a card with an id and layout 0 are set before the
            // fragment starts.
            MyApplication.getInstance().setIsadministrator(true);
            AppConstant.vCardInfo = new com.google.gson.Gson().fromJson("{'visitingCardIdStr':'c1','layout':'0'}".replace('\'', '"'),
                    VCardInfoEntity.DataBean.VCardInfoBean.class);
            server.answer("/api/common/getHomepageList", "{'success':true,'data':{'list':[{'commonHomepageInfoId':9,'infoType':'0',"
                    + "'title':'春季新品','state':'4','computerPicPaths':[]},{'commonHomepageInfoId':10,'infoType':'0','title':'夏季上新','state':'1','computerPicPaths':[]}]}}");
            Main_ShareFragment share = TestServer.host(Main_ShareFragment.newInstance());
            View screen = share.getView();
            // Touch.unseen must report nothing for the 推广 and 排名 titles and the collect icon.
            assertEquals("", Touch.unseen(Touch.find(screen, "推广"), Touch.find(screen, "排名"), screen.findViewById(R.id.Img_collect)));
            // Row 2 of RvManager is 推广中心.
            Touch.tap(Touch.row(screen.findViewById(R.id.RvManager), 2));
            TestServer.waitFor(() -> Touch.find(screen, "春季新品") != null);
            Touch.see(Touch.find(screen, "夏季上新"));
            // Touch.problem returns null here while 夏季上新 is in view, so both titles are seen at
            // once.
            assertEquals("the articles are seen together", null, Touch.problem(Touch.find(screen, "春季新品")));
            assertEquals(null, Touch.problem(Touch.find(screen, "审核")));
            Touch.tapText(screen, "审核");
            // Tapping 审核 shows an InformationCheckDialog.
            assertTrue(ShadowDialog.getLatestDialog() instanceof InformationCheckDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** At phone size a picture post to the library's column asks for its pictures on 发布, and its category's 管理,
     *  below the form, opens the categories. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPicturePostAsksForPicturesAndItsCategoriesAreManagedBelowTheForm() {
        Activity column = Robolectric.buildActivity(Activity.class).setup().get();
        SendMaterialToCircleActivity.start(column, "19");
        SendMaterialToCircleActivity post = Robolectric.buildActivity(SendMaterialToCircleActivity.class,
                Shadows.shadowOf(column).getNextStartedActivity()).setup().get();
        View screen = post.getWindow().getDecorView();

        Touch.type((EditText) post.findViewById(R.id.et_dynamic), "新品到店");
        Touch.tapText(screen, "发布");
        // Text alone is not enough: 发布 without pictures is refused.
        assertEquals("请上传图片", TestServer.lastToast());
        Touch.tapText(screen, "管理");
        // 管理 starts ClassifyManageActivity.
        assertEquals(ClassifyManageActivity.class.getName(), Shadows.shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * At phone size: the map label screen, opened as its caller opens it, shows the add dialog for a
     * tapped point (through its own setDialog, as the map's tap does: the AMap map draws nothing under
     * Robolectric); the fields say what they take, and 完成 saves the typed label.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aMapLabelsFieldsSayWhatTheyTakeAndItIsSaved() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/common/saveAddressLocation", "{'success':true,'data':7}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MapLabelActivity.start(host);
            MapLabelActivity map = Robolectric.buildActivity(MapLabelActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // setDialog with a null marker and true opens the dialog for a new label.
            map.setDialog(null, true, "", "", "", "", "");
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("", Touch.unseen(dialog.findViewById(R.id.Et_title),
                    dialog.findViewById(R.id.EtDetail), dialog.findViewById(R.id.EtIntro)));
            Touch.type(dialog.findViewById(R.id.Et_title), "总部");
            Touch.type(dialog.findViewById(R.id.EtDetail), "北京市朝阳区");
            Touch.tapText(dialog, "完成");
            String body = server.request("/api/common/saveAddressLocation").getBody().readUtf8();
            // The saved body maps the title field to name and the detail field to address.
            assertTrue(body, body.contains("\"name\":\"总部\"") && body.contains("\"address\":\"北京市朝阳区\""));
        }
    }

    /** At phone size: a map label with a picture, opened for editing as a tap on its marker opens it, is saved with
     *  its picture by 完成. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anEditedMapLabelKeepsItsPicture() throws Exception {
        try (TestServer server = new TestServer()) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MapLabelActivity.start(host);
            MapLabelActivity map = Robolectric.buildActivity(MapLabelActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            com.business.opportunities.entity.ListAddressLocationEntity.DataBean.ListBean label = new com.google.gson.Gson().fromJson(
                    "{'id':'3','name':'总部','address':'北京市朝阳区','computerPicPath':{'commonSourceId':'12','sourcePath':'/p/hq.png'}}".replace('\'', '"'),
                    com.business.opportunities.entity.ListAddressLocationEntity.DataBean.ListBean.class);
            // A Marker built with a null delegate is enough to carry the label through setObject;
            // no map is drawn.
            com.amap.api.maps.model.Marker marker = new com.amap.api.maps.model.Marker(null, new com.amap.api.maps.model.MarkerOptions(), "m1");
            marker.setObject(label);
            // false opens the dialog for the existing label, passing its id, name, address,
            // introduction and picture path.
            map.setDialog(marker, false, label.getId(), label.getName(), label.getAddress(), label.getIntroduce(), label.getComputerPicPath().getSourcePath());
            Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
            String body = server.request("/api/common/editAddressLocation").getBody().readUtf8();
            // Saving an edit goes to editAddressLocation and must keep the picture's
            // commonSourceId 12.
            assertTrue(body, body.contains("\"commonSourceId\":\"12\""));
        }
    }

    /** The 分享 tab builds its pages again once the school's type comes in; a school of type 1 has no 推广任务. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theShareTabDropsItsTaskPageOnceTheSchoolTypeComesIn() throws Exception {
        try (TestServer server = new TestServer()) {
            server.socket("/api/websocket/customerService", new WebSocketListener() { })
                    .answer("/api/school/getSchoolorPlatformInfoByHostName", "{'success':true,'data':{'schoolType':'1'}}");
            AppConstant.websocketHost = server.socketUrl("/api/websocket/");
            AppConstant.AppFetchBean = null;
            AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Touch.tapText(main.findViewById(R.id.ll_bottom_bar), "分享");
            // The school request is awaited before the pages are read, since they are rebuilt when
            // its answer comes in.
            server.await("/api/school/getSchoolorPlatformInfoByHostName");
            RecyclerView pages = main.findViewById(R.id.RvManager);
            pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
            Touch.settle(pages);
            Touch.see(TestServer.findText(pages, "我的排名"));
            // 我的排名 is present but 推广任务 is not.
            assertNull(TestServer.findText(pages, "推广任务"));
        } finally {
            // SchoolType is static; resetting it in finally keeps type 1 from reaching later tests
            // even when an assertion fails.
            AppConstant.SchoolType = "";
        }
    }

    /** 我的 in a material list's filter asks the server for my materials only. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void mineInTheMaterialFilterAsksForMyMaterials() throws Exception {
        try (TestServer server = new TestServer()) {
            View list = TestServer.host(InformationVideoListFragment.newInstance("0", "0")).getView();
            // The filter panel opens from Img_filter and is settled before 我的 is tapped.
            Touch.tap(list.findViewById(R.id.Img_filter));
            Touch.settle(list);
            Touch.tapText(list, "我的");
            RecordedRequest page;
            // The list fetches its first page on start; the loop reads recorded requests until one
            // has isOnly=1, skipping earlier loads made without the filter.
            do {
                page = server.request("/api/common/getHomepageList");
            } while (!"1".equals(page.getRequestUrl().queryParameter("isOnly")));
        }
    }

    /** The share course picker: after a second page of courses, a main category picked lists its first page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aMainCategoryPickedAfterMoreCoursesListsItsFirstPage() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/course/getClassifyList", "{'success':true,'code':'200','data':[{'courseClassifyId':7,'classifyName':'销售','children':[]}]}")
                    .answer("/api/course/getTeacherSelectionCourseList", "{'data':{'list':[{'classifyName':'入门','courseList':[{'courseId':1,'courseName':'开场白'}]}]}}");
            View picker = TestServer.host(Qrcode_CourseFragment.newInstance(0)).getView();
            server.await("/api/course/getTeacherSelectionCourseList");
            SpringView list = picker.findViewById(R.id.myspringview);
            // Pulling up loads the next page, asked for as currentPage 2.
            Touch.pullUp(list);
            assertEquals("2", server.await("/api/course/getTeacherSelectionCourseList").getRequestUrl().queryParameter("currentPage"));

            Touch.tap(picker.findViewById(R.id.Img_filter));
            Touch.settle(picker);
            Touch.tapText(picker, "销售");
            RecordedRequest page = server.request("/api/course/getTeacherSelectionCourseList");
            // The picked category is sent as mainClassify 7, and paging starts again at 1 instead
            // of going on to 3.
            assertEquals("7", page.getRequestUrl().queryParameter("mainClassify"));
            assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        }
    }

    /** A material opened with neither its id nor its entry closes at once. */
    @Test
    public void aMaterialOpenedWithoutItsIdCloses() {
        Intent intent = new Intent(MyApplication.getInstance(), ShareInformationActivity.class).putExtra("type", "information");
        // Only create is run: the screen must already be finishing after onCreate, with neither an
        // id nor an entry in the intent.
        ShareInformationActivity activity = Robolectric.buildActivity(ShareInformationActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }

    /** A picture of a material's page, held down to be saved where the phone has no camera folder, is said not saved. */
    @Test
    public void aPictureThatCannotBeSavedIsNotSaidSaved() {
        // Storage permissions are granted so the failure cannot come from a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(MyApplication.getInstance(), ShareInformationActivity.class).putExtra("type", "form").putExtra("id", "5");
        WebView page = Robolectric.buildActivity(ShareInformationActivity.class, intent).setup().get().findViewById(R.id.webview);
        // The shadow's hit test reports an image under the press, with a data URI as its source.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "data:image/png;base64,iVBORw0KGgo="));

        shadowOf(page).getOnLongClickListener().onLongClick(page); // WebView hands a long press to its engine, absent here
        TestServer.settle();
        assertEquals("图片保存失败,请稍后再试...", TestServer.lastToast());
    }

    /** A department that the server will not open for the task's doers ends the waiting tip and says why. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDepartmentThatWillNotOpenSaysWhy() throws Exception {
        try (TestServer server = new TestServer()) {
            // The department has children, so tapping it asks for its sub-departments.
            server.answer("/api/user/getClassInfoList", "{'success':true,'data':[{'classId':3,'className':'销售部','classSequence':'1.3','hasChildren':true}]}");
            server.answer("/api/user/getSubClassList", "{'success':false,'message':'无权查看该部门'}");
            TaskChoosePersonActivity activity = Robolectric.buildActivity(TaskChoosePersonActivity.class).setup().get();
            server.await("/api/user/getClassInfoList");

            Touch.tapText(activity.getWindow().getDecorView(), "销售部");
            server.await("/api/user/getSubClassList");
            // The failed sub-department request closes the waiting dialog, and the toast carries
            // the server's message.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("无权查看该部门", TestServer.lastToast());
        }
    }
}
