/*
 * Robolectric tests cover the marketing and customer screens. Each sets canned JSON answers on a
 * TestServer, opens a screen through the static start method its callers use, drives it by taps
 * and typing, then checks the requests sent and what is shown. open runs that start method on a
 * bare host activity, checks that the started intent names the expected class, and builds that
 * class from the intent, so the extras are the callers'. Many tests set shared state first:
 * AppConstant.userInfoEntity with myUserId 9, the partner and administrator flags on
 * MyApplication, or stored preferences. Lists load after the server answers, so waitFor polls for
 * the expected row counts before rows are read.
 */
package com.business.opportunities.activity.marketing;

import static com.business.opportunities.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.fragment.main.Main_MarketingFragment;
import com.business.opportunities.fragment.marketing.newCustomer.MarketingCustomerDealFragment;
import com.business.opportunities.fragment.marketing.newCustomer.MarketingCustomerFragment;
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity;
import com.business.opportunities.activity.marketing.pop.PopGoodsAssociate;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.ToWriteUpDataEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** Customers and marketing, each screen driven from the screen its caller starts. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {

    /**
     * Two visitors, t1 with clueId 7 and t2 with clueId 8. The radar, AI-report and
     * contact-chooser tests share them, each expecting two rows.
     */
    private static final String VISITORS = "{'success':true,'data':{'list':["
            + "{'visitorName':'王五','trafficId':'t1','clueId':7,'visitorType':'1','visitCount':'3','sex':'1'},"
            + "{'visitorName':'赵六','trafficId':'t2','clueId':8,'visitorType':'2','visitCount':'1','sex':'0'}]}}";

    /** Starts the screen the caller's start method names, with the caller's extras. */
    static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> caller) {
        // Any activity can start another; the host is never shown, and its shadow records the
        // started intent in place of a launch.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        // Fails at once if the start method targets another screen, before any of the screen's own
        // assertions run.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so whatever the screen does on creation has
        // happened when open returns.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The visitors of one shared item are listed; a clue's row opens its detail. */
    @Test
    public void visitorRadarListsTheVisitorsOfAnItemAndOpensOne() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getBusTrafficPageList", VISITORS);
            ViewRadarUserActivity activity = open(ViewRadarUserActivity.class,
                    host -> ViewRadarUserActivity.startBus(host, "1", "55", "文章访客"));
            HttpUrl url = server.request("/api/operate/getBusTrafficPageList").getRequestUrl();
            assertEquals("1", url.queryParameter("accessBusType"));
            assertEquals("55", url.queryParameter("busId"));
            assertEquals("1", url.queryParameter("currentPage"));
            RecyclerView list = activity.findViewById(R.id.Rv_data);
            // The adapter fills only after the answer is parsed off the main thread, so waitFor
            // polls until both visitors are there.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            View first = row(list, 0);
            assertEquals("王五", ((TextView) first.findViewById(R.id.Tv_name)).getText().toString());

            // The first row is 王五 (t1, clueId 7); its tap starts RadarCustomerDetailActivity with
            // the row's entity as the "bean" extra.
            first.performClick();
            Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(RadarCustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("t1", ((MarketDataBaseEntity) detail.getSerializableExtra("bean")).getTrafficId());
        }
    }

    /** The ear's summary shows my counts; its rows, tapped by their words, open clues, customers and shares. */
    @Test
    public void theEarsSummaryRowsOpenTheirLists() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getOwnRadarSummary", "{'success':true,'data':{'summaryInfo':"
                    + "{'trafficCount':'12','clueCount':'5','customerCount':'3','shareCount':'9'}}}");
            ClairaudientActivity activity = open(ClairaudientActivity.class, ClairaudientActivity::start);
            View screen = activity.getWindow().getDecorView();
            TextView clueCount = activity.findViewById(R.id.Tv_clueCount);
            // Waiting for the clue count "5" proves the summary has loaded before its rows are
            // tapped.
            TestServer.waitFor(() -> "5".contentEquals(clueCount.getText()));

            // Rows are found by their words. 线索 and 流量 start TheClueActivity-style lists with type
            // extras 1 and 0; 客户 and 分享 start their own screens.
            TestServer.tapText(screen, "线索");
            Intent clues = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(TheClueActivity.class.getName(), clues.getComponent().getClassName());
            assertEquals(1, clues.getIntExtra("type", -1));
            TestServer.tapText(screen, "流量");
            // getNextStartedActivity removes the intent it returns, so each tap's intent is read
            // exactly once and in order.
            assertEquals(0, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
            TestServer.tapText(screen, "客户");
            assertEquals(TheCustomerActivity.class.getName(),
                    Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            TestServer.tapText(screen, "分享");
            assertEquals(MarketShareRecordActivity.class.getName(),
                    Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** At phone size: a visitor's row on the 营销 home opens the visitor's detail, loaded by its traffic id, with
     *  the name and the 雷达 tab's trail rows in words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVisitorsDetailIsLoadedByTrafficId() throws Exception {
        try (TestServer server = new TestServer()) {
            // The three answers cover the home list of two visitors, t1's visitor info, and t1's
            // trail: a 30-second card view from iOS in 北京 and a goods view from Android in 上海.
            server.answer("/api/operate/getOwnRadarPageList", "{'success':true,'data':{'list':["
                    + "{'visitorName':'王五','trafficId':'t1','visitorType':1,'hasChildren':0,'busType':'601','radarTitle':'浏览了你的名片','forwardTrafficList':[]},"
                    + "{'visitorName':'赵六','trafficId':'t2','visitorType':1,'hasChildren':0,'busType':'601','radarTitle':'浏览了你的名片','forwardTrafficList':[]}]}}")
                    .answer("/api/operate/getTrafficInfoById", "{'success':true,'data':{'visitorInfo':"
                    + "{'visitorName':'王五','clueName':'王总','trafficId':'t1','trafficCount':4,'shareUserId':'9','sex':'1','clueLevel':'0','mobile':'13900000000'}}}")
                    .answer("/api/operate/getRadarPageListByTrafficId", "{'success':true,'data':{'list':["
                    + "{'gmtCreate':1714550400000,'radarTitle':'查看了你的名片','busType':'601','actionType':'00','stayLength':30,'clientIp':'1.2.3.4','ipAddress':'北京','osName':'iOS','trackFlag':'1'},"
                    + "{'gmtCreate':1714546800000,'radarTitle':'查看了春季新品','busType':'305','actionType':'01','clientIp':'1.2.3.5','ipAddress':'上海','osName':'Android','trackFlag':'0'}]}}");
            // userInfoEntity is a static that the home reads, so it is set before the fragment is
            // hosted.
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            Main_MarketingFragment home = TestServer.host(Main_MarketingFragment.newInstance());
            RecyclerView visitors = home.getView().findViewById(R.id.RvData);
            TestServer.waitFor(() -> visitors.getAdapter().getItemCount() == 2);
            // Tapping the name in row 0 starts the detail; its intent is taken from the hosting
            // activity's shadow.
            Touch.tapText(Touch.row(visitors, 0), "王五");
            RadarCustomerDetailActivity activity = Robolectric.buildActivity(RadarCustomerDetailActivity.class,
                    Shadows.shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
            assertEquals("t1", server.request("/api/operate/getTrafficInfoById").getRequestUrl().queryParameter("trafficId"));
            TextView name = activity.findViewById(R.id.Tv_name);
            TestServer.waitFor(() -> name.getText().toString().contains("王总"));
            // The name line joins clueName and visitorName as clueName(visitorName): "王总" and "王五"
            // give "王总(王五)".
            assertEquals("王总(王五)", Touch.see(name).getText().toString());

            assertEquals("t1", server.request("/api/operate/getRadarPageListByTrafficId").getRequestUrl().queryParameter("trafficId"));
            View screen = activity.getWindow().getDecorView();
            // The trail rows are filled after their own answer, so the test waits until the second
            // row's text exists.
            TestServer.waitFor(() -> Touch.find(screen, "查看了春季新品") != null);
            // Scrolled to the tabs, the 雷达 tab shows its first trail row at its top, no chart above it.
            View tabs = activity.findViewById(R.id.vP_customer), first = Touch.find(screen, "查看了你的名片");
            // The page is scrolled so the tabs come into view before positions are read.
            Touch.bringIntoView(tabs);
            int[] tab = new int[2], row = new int[2];
            tabs.getLocationOnScreen(tab);
            first.getLocationOnScreen(row);
            // Touch.problem's report is also the failure message. The first trail row must start
            // within the top third of the tab area: with tabs 900 px tall it must begin less than
            // 300 px below their top.
            assertTrue(Touch.problem(first), Touch.problem(first) == null && row[1] - tab[1] < tabs.getHeight() / 3);
            assertEquals("", Touch.unseen(Touch.find(screen, "查看了你的名片"), Touch.find(screen, "浏览时长30"),
                    Touch.find(screen, "1.2.3.4 北京 iOS"), Touch.find(screen, "查看了春季新品"), Touch.find(screen, "1.2.3.5 上海 Android")));
        }
    }

    /** At phone size: a visitor the server sends without a clue level is turned into a clue from its row on the
     *  营销 home: 转线索 opens the form filled in with the visitor's mobile. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVisitorWithoutALevelOpensTheClueForm() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getOwnRadarPageList", "{'success':true,'data':{'list':["
                    + "{'visitorName':'王五','trafficId':'t1','visitorType':0,'hasChildren':0,'busType':'601','radarTitle':'浏览了你的名片','forwardTrafficList':[]}]}}")
                    .answer("/api/operate/getTrafficInfoById", "{'success':true,'data':{'visitorInfo':"
                    + "{'visitorName':'王五','trafficId':'t1','clueLevel':null,'mobile':'13900000000'}}}");
            Main_MarketingFragment home = TestServer.host(Main_MarketingFragment.newInstance());
            RecyclerView visitors = home.getView().findViewById(R.id.RvData);
            TestServer.waitFor(() -> visitors.getAdapter().getItemCount() == 1);
            // 转线索 fetches the visitor by its trafficId first; the form dialog is read only after
            // that request is seen.
            Touch.tapText(Touch.row(visitors, 0), "转线索");
            assertEquals("t1", server.request("/api/operate/getTrafficInfoById").getRequestUrl().queryParameter("trafficId"));
            EditText mobile = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.Et_mobile);
            // The mobile field is filled once the info answer arrives, so the test polls for it.
            TestServer.waitFor(() -> "13900000000".equals(mobile.getText().toString()));
        }
    }

    /** The clue pool lists unclaimed clues; following one claims it from the pool and drops its row; a level tapped by its word filters the pool. */
    @Test
    public void aClueIsClaimedFromThePool() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getTrafficPageList", "{'success':true,'data':{'list':["
                    + "{'visitorName':'王五','trafficId':'t1','clueLevel':'0','sex':'1'},"
                    + "{'visitorName':'赵六','trafficId':'t2','clueLevel':'1','sex':'0'}]}}")
                    .answer("/api/operate/execGetClueFromSea", "{'success':true}");
            // The pool asks for visitorType 1 and shareUserId 0, checked on its first list
            // request.
            TheCluePoolActivity activity = open(TheCluePoolActivity.class, TheCluePoolActivity::start);
            HttpUrl url = server.request("/api/operate/getTrafficPageList").getRequestUrl();
            assertEquals("1", url.queryParameter("visitorType"));
            assertEquals("0", url.queryParameter("shareUserId"));
            RecyclerView list = activity.findViewById(R.id.Rv_data);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);

            // Row 1 is 赵六 (t2). Its follow button opens a confirm dialog, and Tv_done in it sends
            // the claim.
            row(list, 1).findViewById(R.id.TvTofollow).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.Tv_done).performClick();
            assertEquals("t2", server.request("/api/operate/execGetClueFromSea").getRequestUrl().queryParameter("trafficId"));
            // The claimed row is dropped from the list, leaving only 王五 at position 0.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("王五", ((TextView) row(list, 0).findViewById(R.id.Tv_visitorName)).getText().toString());

            // A级 reloads the pool with a level. Earlier list requests carry no clueLevel, so the
            // loop skips them until the filtered one.
            TestServer.tapText(activity.getWindow().getDecorView(), "A级");
            RecordedRequest level = server.request("/api/operate/getTrafficPageList");
            while (level.getRequestUrl().queryParameter("clueLevel") == null) {
                level = server.request("/api/operate/getTrafficPageList");
            }
            // A级 is sent as clueLevel "0".
            assertEquals("0", level.getRequestUrl().queryParameter("clueLevel"));
        }
    }

    /** At phone size: a pool clue's row opens its detail, whose 我来跟进 (scrolled to below the tabs) claims it,
     *  even when its details don't load. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPoolCluesDetailClaimsIt() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getTrafficPageList", "{'success':true,'data':{'list':["
                    + "{'visitorName':'王五','trafficId':'t1','clueLevel':'0','sex':'1'}]}}")
                    .answer("/api/operate/getTrafficInfoById", "{'success':false}")
                    .answer("/api/operate/execGetClueFromSea", "{'success':true}");
            TheCluePoolActivity pool = open(TheCluePoolActivity.class, TheCluePoolActivity::start);
            RecyclerView list = pool.findViewById(R.id.Rv_data);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            Touch.tapText(Touch.row(list, 0), "王五");
            RadarCustomerDetailActivity detail = Robolectric.buildActivity(RadarCustomerDetailActivity.class,
                    Shadows.shadowOf(pool).getNextStartedActivity()).setup().get();
            // The failed info call is waited on before 我来跟进 is sought, so the claim happens after
            // the details failed to load.
            server.request("/api/operate/getTrafficInfoById");
            TestServer.later();

            // 我来跟进 ends the scrolling page, below the 480 dp tabs: a user scrolls down to it.
            Touch.tapText(detail.getWindow().getDecorView(), "我来跟进");
            Dialog confirm = ShadowDialog.getLatestDialog();
            // The confirm dialog must show before its Tv_done is tapped; the claim goes out only
            // from there.
            assertTrue(confirm.isShowing());
            Touch.tap(confirm.findViewById(R.id.Tv_done));
            assertEquals("t1", server.request("/api/operate/execGetClueFromSea").getRequestUrl().queryParameter("trafficId"));
        }
    }

    /** At phone size: on the customers' 分布 tab, a tapped OS row after one without visits shows its own name and count. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDistributionRowAfterOneWithoutVisitsShowsItsOwnFigures() throws Exception {
        try (TestServer server = new TestServer()) {
            MyApplication.getInstance().setIspartner(false);
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            // iOS has 0 visits, Android 5 and Windows 3; Android's row comes straight after a row
            // with none.
            server.answer("/api/operate/getRadarOSStatList", "{'success':true,'data':{'list':[{'osName':'iOS','visitCount':0},"
                    + "{'osName':'Android','visitCount':5},{'osName':'Windows','visitCount':3}]}}");
            MarketingNewCustomerActivity activity = open(MarketingNewCustomerActivity.class, host -> MarketingNewCustomerActivity.start(host, -1));
            // The tab labels are looked for only in the last child of Vp's parent, so 分布 elsewhere
            // on the screen is not hit.
            android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(R.id.Vp).getParent();
            Touch.tapText(root.getChildAt(root.getChildCount() - 1), "分布");
            RecyclerView rows = activity.findViewById(R.id.Rv_oss);
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3);

            // Row 1 is Android; the detail line must show its own name and "人次：5", not the figures
            // of the 0-visit row above it.
            Touch.tapText(Touch.row(rows, 1), "Android");
            assertEquals("Android", ((TextView) activity.findViewById(R.id.Tv_osName)).getText().toString());
            assertEquals("人次：5", ((TextView) activity.findViewById(R.id.Tv_personCount)).getText().toString());
        }
    }

    /** An AI report's active visitors are listed for the report's period. */
    @Test
    public void theAiReportListsActiveVisitors() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getActiveTrafficPageList", VISITORS);
            // start's "7" must reach the request as statsType, and the page size is 50; the 2 is
            // not checked here.
            AIViewUserActivity activity = open(AIViewUserActivity.class, host -> AIViewUserActivity.start(host, 2, "7"));
            HttpUrl url = server.request("/api/operate/getActiveTrafficPageList").getRequestUrl();
            assertEquals("7", url.queryParameter("statsType"));
            assertEquals("50", url.queryParameter("pageSize"));
            RecyclerView list = activity.findViewById(R.id.RvData);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            View second = row(list, 1);
            assertEquals("赵六", ((TextView) second.findViewById(R.id.Tv_name)).getText().toString());
            // The second row, 赵六 with clueId 8, opens the same detail screen as the radar list.
            second.performClick();
            Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(RadarCustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        }
    }

    /** 营销's AI报表 opens the report, whose actions are listed with their counts, each with its bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAiReportListsTheActionsWithTheirCounts() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getItemTriggerCountList", "{'success':true,'data':{'list':["
                    + "{'itemText':'查看名片','triggerCount':12},{'itemText':'拨打电话','triggerCount':3}]}}");
            // The full main screen is built because 营销's AI报表 entry lives in its header list.
            com.business.opportunities.activity.MainActivity main =
                    Robolectric.buildActivity(com.business.opportunities.activity.MainActivity.class).setup().get();
            RecyclerView header = main.findViewById(R.id.Rv_header);
            // The entry is near the end of the header, so the list is scrolled to its last
            // position and settled before the text is looked up.
            header.scrollToPosition(header.getAdapter().getItemCount() - 1);
            Touch.settle(header);
            Touch.tap(TestServer.findText(header, "AI报表"));
            AIReportActivity report = Robolectric.buildActivity(AIReportActivity.class,
                    Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            server.await("/api/operate/getItemTriggerCountList");
            RecyclerView actions = report.findViewById(R.id.recyc_action);
            TestServer.waitFor(() -> actions.getAdapter().getItemCount() == 2);
            // Each action's text joins its position, name and count: first row, 查看名片 and 12 give
            // "1.查看名片-12次".
            Touch.see(TestServer.findText(actions, "1.查看名片-12次"));
            View bar = Touch.see(actions.getChildAt(1).findViewById(R.id.tv_actionnum));
            // Bars follow the counts, so the bar for 3 must be narrower than the bar for 12.
            assertTrue(bar.getWidth() < actions.getChildAt(0).findViewById(R.id.tv_actionnum).getWidth());
        } finally {
            AppConstant.vCardInfo = null; // the main screen's empty card
        }
    }

    /**
     * Both clue-form tests open the form with the same start arguments.
     */
    private static AddCustomerClueActivity openNewClue() {
        return open(AddCustomerClueActivity.class, host -> AddCustomerClueActivity.start(host, "1", "0"));
    }

    /**
     * Rv_data rows are the contact fields; in these tests row 0 holds the mobile and row 1 the
     * email.
     */
    private static TextView contactField(AddCustomerClueActivity activity, int position, int id) {
        return row(activity.findViewById(R.id.Rv_data), position).findViewById(id);
    }

    /** At phone size: a clue is typed into the scrolling form, its name, kind, phone and the key-person choice tapped by its word are sent, and the screen closes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aClueIsAddedByHand() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/common/addCustomClue", "{'success':true}");
            AddCustomerClueActivity activity = openNewClue();
            View screen = activity.getWindow().getDecorView();
            Touch.type(activity.findViewById(R.id.Et_cardName), "王五");
            // The phone goes into the first contact row, which is sent as contactVal.
            Touch.type(Touch.row(activity.findViewById(R.id.Rv_data), 0).findViewById(R.id.Tv_mobile), "13900000000");
            Touch.type(activity.findViewById(R.id.Et_enterprise), "五金公司");
            // 关键人 is tapped by its word and must come out as isKeyman "1" in the body.
            Touch.tapText(screen, "关键人");
            Touch.tapText(screen, "保存");
            String body = server.request("/api/common/addCustomClue").getBody().readUtf8();
            // Fields are checked as substrings of the raw body, with values quoted as strings, for
            // example "\"visitorType\":\"1\"".
            assertTrue(body, body.contains("\"isKeyman\":\"1\""));
            assertTrue(body, body.contains("\"clueName\":\"王五\""));
            assertTrue(body, body.contains("\"clueEnterprise\":\"五金公司\""));
            assertTrue(body, body.contains("\"visitorType\":\"1\""));
            assertTrue(body, body.contains("\"contactVal\":\"13900000000\""));
            // waitFor gives the screen time to close after the server's answer; the assertion then
            // states the expected end.
            TestServer.waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());
        }
    }

    /** Rules: no clue is sent without a name, without a phone, or with a malformed email. */
    @Test
    public void anIncompleteClueIsNotSent() throws Exception {
        try (TestServer server = new TestServer()) {
            AddCustomerClueActivity activity = openNewClue();
            View save = activity.findViewById(R.id.tv_operation1);
            // First save: no name.
            save.performClick();
            ((EditText) activity.findViewById(R.id.Et_cardName)).setText("王五");
            TestServer.later();
            // Second save: a name but no phone.
            save.performClick();
            contactField(activity, 0, R.id.Tv_mobile).setText("13900000000");
            contactField(activity, 1, R.id.Tv_email).setText("not-an-email");
            TestServer.later();
            // Third save: name and phone, but the email is malformed.
            save.performClick();
            // The 300 ms pause gives any request time to reach the server before saw checks that
            // none came.
            Thread.sleep(300);
            assertFalse(server.saw("/api/common/addCustomClue"));
            assertFalse(activity.isFinishing());
        }
    }

    /**
     * At phone size: orders are searched by keyword in a field that says what it takes; an order to ship opens
     * the ship dialog, its fields and buttons in words (取消 closes it); an unpaid order's price is changed in its
     * dialog and the list reloads.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrderIsFoundShippedOrRepriced() throws Exception {
        try (TestServer server = new TestServer()) {
            MyApplication.getInstance().setIsadministrator(true);
            // Order 31 has orderState "0" and is the one repriced below; order 32 has orderState
            // "1", carries express fields, and is the one offered 发货.
            server.answer("/api/operate/getRadarOrderPageList", "{'data':{'list':[{'orderId':31,'orderType':'4','userRealName':'王五',"
                    + "'orderState':'0','activityType':'0','orderTitle':'茶具','price':1000,'shopNum':1,'freight':0},"
                    + "{'orderId':32,'orderType':'17','userRealName':'赵六','orderState':'1','activityType':'0','orderTitle':'年卡',"
                    + "'price':1000,'shopNum':1,'freight':0,'expressRealName':'赵六','expressAddress':'北京','expressPhone':'13900000000'}]}}")
                    .answer("/api/order/updateOrderPrice", "{'success':true}");
            MarketingOrderSearchActivity activity = open(MarketingOrderSearchActivity.class, MarketingOrderSearchActivity::start);
            EditText search = Touch.type(Touch.see(activity.findViewById(R.id.Et_Search)), "茶");
            // IME_ACTION_SEARCH runs the search as the keyboard's search key would; the request
            // carries keyword 茶 and orderType "2".
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            HttpUrl url = server.request("/api/operate/getRadarOrderPageList").getRequestUrl();
            assertEquals("茶", url.queryParameter("keyword"));
            assertEquals("2", url.queryParameter("orderType"));
            RecyclerView list = activity.findViewById(R.id.RvData);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            View order = Touch.row(list, 0);
            Touch.see(TestServer.findText(order, "王五"));
            View state = order.findViewById(R.id.iv_state);
            // The state badge must be laid out and narrower than a quarter of the row: with a 1080
            // px row, under 270 px.
            assertTrue(state.getWidth() > 0 && state.getWidth() < order.getWidth() / 4);

            Touch.tapText(Touch.row(list, 1), "发货");
            View ship = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // An empty result means the ship dialog's company, number field and both buttons are
            // visible.
            assertEquals("", Touch.unseen(ship.findViewById(R.id.tv_company), ship.findViewById(R.id.et_num),
                    ship.findViewById(R.id.btn_one), ship.findViewById(R.id.btn_two)));
            assertEquals("请输入快递单号", ((EditText) ship.findViewById(R.id.et_num)).getHint().toString());
            Touch.tapText(ship, "取消");
            // 取消 must close the ship dialog it came from.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            Touch.tapText(Touch.row(list, 0), "调价");
            View priceDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Touch.type(priceDialog.findViewById(R.id.et_new_price), "8.80");
            Touch.tapText(priceDialog, "确定");
            String body = server.request("/api/order/updateOrderPrice").getBody().readUtf8();
            // The typed price is sent as the string "8.80", while orderId goes as the number 31.
            assertTrue(body, body.contains("\"price\":\"8.80\""));
            assertTrue(body, body.contains("\"orderId\":31"));
            // A second list request after the repricing shows that the list reloaded.
            assertNotNull(server.request("/api/operate/getRadarOrderPageList"));
        }
    }

    /**
     * The three answers cover the visitor's info and both save paths; the info request for t1 is
     * checked before the activity is returned, so callers start after the screen has asked for it.
     */
    private static WriteFollowUpActivity openFollowUp(TestServer server, java.util.function.Consumer<Activity> caller) throws Exception {
        server.answer("/api/operate/getTrafficInfoById", "{'success':true,'data':{'visitorInfo':{'visitorName':'王五','trafficId':'t1'}}}")
                .answer("/api/common/addClueCallOn", "{'success':true}")
                .answer("/api/common/modifyClueCallOn", "{'success':true}");
        WriteFollowUpActivity activity = open(WriteFollowUpActivity.class, caller);
        assertEquals("t1", server.request("/api/operate/getTrafficInfoById").getRequestUrl().queryParameter("trafficId"));
        return activity;
    }

    /**
     * The customer has trafficId t1, clueId 7 and name 王五; clueId reaches the saved body as the
     * string "7".
     */
    private static ToWriteUpDataEntity customer() {
        ToWriteUpDataEntity bean = new ToWriteUpDataEntity();
        bean.setTrafficId("t1");
        bean.setClueId(7);
        bean.setVisitorName("王五");
        return bean;
    }

    /** A written follow-up is recorded on the customer's clue and the screen closes. */
    @Test
    public void aFollowUpIsWrittenForACustomer() throws Exception {
        try (TestServer server = new TestServer()) {
            WriteFollowUpActivity activity = openFollowUp(server, host -> WriteFollowUpActivity.start(host, customer()));
            // The name is shown from the passed bean at once, before the info answer is needed.
            assertEquals("王五", ((TextView) activity.findViewById(R.id.Tv_name)).getText().toString());
            ((EditText) activity.findViewById(R.id.EtDetail)).setText("电话沟通，约下周见面");
            activity.findViewById(R.id.tv_operation1).performClick();
            String body = server.request("/api/common/addClueCallOn").getBody().readUtf8();
            assertTrue(body, body.contains("\"detail\":\"电话沟通，约下周见面\""));
            assertTrue(body, body.contains("\"clueId\":\"7\""));
            TestServer.waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());
        }
    }

    /** Branches: an edited follow-up goes to its own record; an empty one without voice is refused. */
    @Test
    public void anEditedFollowUpModifiesItsRecordAndAnEmptyOneIsRefused() throws Exception {
        try (TestServer server = new TestServer()) {
            // Record 12 has voiceId "0" and no images, so emptying its text leaves nothing else to
            // save.
            ClueCallOnEntity.DataBean.ListBean record = new Gson().fromJson(
                    "{'callOnId':12,'detail':'初次拜访','voiceId':'0','imageList':[]}".replace('\'', '"'), ClueCallOnEntity.DataBean.ListBean.class);
            WriteFollowUpActivity activity = openFollowUp(server, host -> WriteFollowUpActivity.start(host, customer(), record, true));
            EditText detail = activity.findViewById(R.id.EtDetail);
            // Emptied text with no voice must be refused; the pause lets any wrongly sent request
            // arrive before saw checks.
            detail.setText("");
            activity.findViewById(R.id.tv_operation1).performClick();
            Thread.sleep(300);
            assertFalse(server.saw("/api/common/modifyClueCallOn"));

            // With text again, the save goes to modifyClueCallOn with the record's callOnId as the
            // string "12".
            detail.setText("二次拜访，已报价");
            TestServer.later();
            activity.findViewById(R.id.tv_operation1).performClick();
            String body = server.request("/api/common/modifyClueCallOn").getBody().readUtf8();
            assertTrue(body, body.contains("\"callOnId\":\"12\""));
            assertTrue(body, body.contains("\"detail\":\"二次拜访，已报价\""));
        }
    }

    /** A follow-up's contact is changed by tapping it: the chooser lists the customers and hands back the tapped one. */
    @Test
    public void aFollowUpsContactIsChosenFromTheCustomers() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getTrafficPageList", VISITORS);
            // Started with 0L and "", the screen fills the name itself from the traffic list: the
            // first visitor, 王五.
            WriteFollowUpActivity activity = open(WriteFollowUpActivity.class, host -> WriteFollowUpActivity.start(host, 0L, ""));
            TextView name = activity.findViewById(R.id.Tv_name);
            TestServer.waitFor(() -> "王五".contentEquals(name.getText()));
            TestServer.tapText(activity.getWindow().getDecorView(), "王五");
            // The chooser is started for a result; its intent is kept for receiveResult below.
            Intent choose = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            CustomerWriteFollowUpContactsActivity chooser = Robolectric.buildActivity(CustomerWriteFollowUpContactsActivity.class, choose).setup().get();
            RecyclerView list = chooser.findViewById(R.id.recycler);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            View second = row(list, 1);
            // A width above zero shows that 赵六's row was laid out, not just bound.
            assertTrue(TestServer.findText(second, "赵六").getWidth() > 0);

            TestServer.tapText(second, "赵六");
            assertTrue(chooser.isFinishing());
            // The chooser's result is handed back by hand, since the two activities were built
            // apart; only then does the name turn to 赵六.
            Shadows.shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());
            assertEquals("赵六", name.getText().toString());
        }
    }

    /** The dynamics square lists everyone's posts for me, a row's menu likes it, and the add button opens a new post. */
    @Test
    public void theDynamicsSquareListsPostsAndOpensANewOne() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            server.answer("/api/common/getSquareInfoList", "{'success':true,'data':{'list':["
                    + "{'infoId':1,'realName':'李雷','content':'新品上市','gmtCreate':1700000000000},"
                    + "{'infoId':2,'realName':'韩梅梅','content':'周末活动','gmtCreate':1690000000000}]}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The square is built with an explicit intent from a host, the way a caller would
            // start it.
            DynamicSquareActivity activity = Robolectric.buildActivity(DynamicSquareActivity.class,
                    new Intent(host, DynamicSquareActivity.class)).setup().get();
            HttpUrl url = server.request("/api/common/getSquareInfoList").getRequestUrl();
            assertEquals("1", url.queryParameter("pageNum"));
            // userId "9" comes from userInfoEntity's myUserId.
            assertEquals("9", url.queryParameter("userId"));
            RecyclerView list = activity.findViewById(R.id.recyc_dynamic);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            // The poster's name sits in tv_title from the com.wj.editimg library's resources.
            assertEquals("韩梅梅", ((TextView) row(list, 1).findViewById(com.wj.editimg.R.id.tv_title)).getText().toString());

            server.answer("/api/common/likeSquare", "{'success':true}");
            // The screen is laid out before each tap, so the row and its menu have positions to
            // tap at.
            TestServer.layOut(activity.findViewById(android.R.id.content));
            TestServer.tapText(row(list, 0), "赞/评论");
            View menu = activity.findViewById(R.id.ll_likecomment);
            assertEquals(View.VISIBLE, menu.getVisibility());
            TestServer.layOut(activity.findViewById(android.R.id.content));
            TestServer.tapText(menu, "赞");
            HttpUrl like = server.request("/api/common/likeSquare").getRequestUrl();
            assertEquals("1", like.queryParameter("infoId"));
            // A like sends no cancel parameter; the menu hides once the like is sent.
            assertEquals(null, like.queryParameter("cancel"));
            assertEquals(View.GONE, menu.getVisibility());

            activity.findViewById(R.id.Img_add).performClick();
            assertEquals(DynamicAddActivity.class.getName(),
                    Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** At phone size a post liked by someone without a name stays listed, now with its praise line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPostLikedBySomeoneWithoutANameShowsItsPraiseLine() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            server.answer("/api/common/getSquareInfoList", "{'success':true,'data':{'list':[{'infoId':1,'realName':'李雷','content':'新品上市'}]}}");
            server.answer("/api/common/likeSquare", "{'success':true}");
            // After the like, the post is reloaded with one praise by user 9, who has no name.
            server.answer("/api/common/getSquareInfoById", "{'success':true,'data':{'infoId':1,'realName':'李雷','content':'新品上市',"
                    + "'praiseDataVO':{'totalPraiseCount':1,'topPraiseList':[{'userId':9,'cardIdStr':'c9'}]}}}");
            DynamicSquareActivity activity = Robolectric.buildActivity(DynamicSquareActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyc_dynamic);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);

            Touch.tapText(Touch.row(list, 0), "赞/评论");
            Touch.tapText(activity.findViewById(R.id.ll_likecomment), "赞");
            server.await("/api/common/getSquareInfoById");
            // The praise line of row 0 must be visible after the reload; the post also stays
            // listed.
            Touch.see(Touch.row(list, 0).findViewById(R.id.tv_pariseman));
        }
    }

    /** At phone size, the square's add button opens a new post whose text field says what it takes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNewPostsFieldHintsWhatItTakes() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            DynamicSquareActivity square = Robolectric.buildActivity(DynamicSquareActivity.class).setup().get();
            Touch.tap(square.findViewById(R.id.Img_add));
            DynamicAddActivity post = Robolectric.buildActivity(DynamicAddActivity.class,
                    Shadows.shadowOf(square).getNextStartedActivity()).setup().get();
            // The field must be visible at phone size, and typing into it must work.
            Touch.type(Touch.see(post.findViewById(R.id.et_dynamic)), "新品到店");
        }
    }

    /** A new text post that the server refuses shows the server's reason, and the post stays open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRefusedPostSaysWhy() throws Exception {
        try (TestServer server = new TestServer()) {
            // A refusal carries its reason in message.
            server.answer("/api/common/publishSquare", "{'success':false,'message':'内容含有敏感词'}");
            DynamicAddActivity post = Robolectric.buildActivity(DynamicAddActivity.class).setup().get();
            Touch.type(post.findViewById(R.id.et_dynamic), "新品到店");
            Touch.tapText(post.getWindow().getDecorView(), "发布");
            server.await("/api/common/publishSquare");
            // The toast shows the server's message word for word, and the post screen stays open
            // for another try.
            assertEquals("内容含有敏感词", TestServer.lastToast());
            assertFalse(post.isFinishing());
        }
    }

    /** A poster's name on the square, over their post's two pictures, opens their page, where a row's menu takes my comment on it (at phone size, the field hinting what it takes). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPostersPageFromTheSquareTakesACommentOnARow() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            // The same post answers both the square and the poster's page; its two sourceList
            // pictures must give two children in recyc_pic.
            String post = "{'success':true,'data':{'list':[{'infoId':2,'userId':5,'cardIdStr':'c5','realName':'韩梅梅','content':'周末活动',"
                    + "'sourceList':['/p/1.png','/p/2.png']}]}}";
            server.answer("/api/common/getSquareInfoList", post);
            server.answer("/api/common/getUserSquareInfoList", post);
            server.answer("/api/vcard/viewCardGuest", "{'success':true}");
            server.answer("/api/common/commentSquare", "{'success':true}");
            DynamicSquareActivity square = Robolectric.buildActivity(DynamicSquareActivity.class).setup().get();
            RecyclerView squareList = square.findViewById(R.id.recyc_dynamic);
            TestServer.waitFor(() -> squareList.getAdapter().getItemCount() == 1);
            assertEquals(2, ((RecyclerView) row(squareList, 0).findViewById(R.id.recyc_pic)).getChildCount());
            // Tapping the poster's name starts DynamicPersonActivity, which asks for userId "5"
            // from the post.
            TestServer.tapText(row(squareList, 0), "韩梅梅");
            DynamicPersonActivity page = Robolectric.buildActivity(DynamicPersonActivity.class,
                    Shadows.shadowOf(square).getNextStartedActivity()).setup().get();
            assertEquals("5", server.request("/api/common/getUserSquareInfoList").getRequestUrl().queryParameter("userId"));
            RecyclerView list = page.findViewById(R.id.recyc_dynamic);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);

            TestServer.layOut(page.findViewById(android.R.id.content));
            TestServer.tapText(row(list, 0), "赞/评论");
            TestServer.layOut(page.findViewById(android.R.id.content));
            // 评论 in the row's menu opens a dialog with the comment field.
            TestServer.tapText(page.findViewById(R.id.ll_likecomment), "评论");
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Touch.type(Touch.see(dialog.findViewById(R.id.edit_custom)), "想参加");
            Touch.tapText(dialog, "发送");
            String body = server.request("/api/common/commentSquare").getBody().readUtf8();
            // The comment is sent with infoId "2" and the typed content, both as strings.
            assertTrue(body, body.contains("\"infoId\":\"2\"") && body.contains("\"content\":\"想参加\""));
        }
    }

    /** A customer's detail shows its follow-up figures and state, and hands the name back on leaving. */
    @Test
    public void aCustomersDetailIsShownAndItsNameHandedBack() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getCustomerDetail", "{'success':true,'data':{'customerInfo':"
                    + "{'customerName':'五金公司','followUpDays':12,'interactCount':0,'contractAmount':0,'signState':'1','childList':[]}}}");
            CustomerDetailsManagerActivity activity = open(CustomerDetailsManagerActivity.class,
                    host -> CustomerDetailsManagerActivity.start(host, 3, 9, "t5"));
            HttpUrl url = server.request("/api/operate/getCustomerDetail").getRequestUrl();
            assertEquals("t5", url.queryParameter("trafficId"));
            assertEquals("true", url.queryParameter("includeChild"));
            TextView days = activity.findViewById(R.id.Tv_followUpDays);
            TestServer.waitFor(() -> "12".equals(days.getText().toString()));
            assertEquals("12", days.getText().toString());
            // interactCount 0 is shown as "--"; signState "1" shows as " / 签约".
            assertEquals("--", ((TextView) activity.findViewById(R.id.Tv_interactCount)).getText().toString());
            assertEquals(" / 签约", ((TextView) activity.findViewById(R.id.Tv_signState)).getText().toString());

            // Finishing sets the result: operateType changeName with the loaded customerName and
            // the index 3 it was opened with.
            activity.finish();
            Intent result = Shadows.shadowOf(activity).getResultIntent();
            assertEquals("changeName", result.getStringExtra("operateType"));
            assertEquals("五金公司", result.getStringExtra("customerName"));
            assertEquals(3, result.getIntExtra("operateIndex", -1));
        }
    }

    /** At phone size: a customer's follow-ups and contracts that the server refuses without data leave its detail open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aCustomersRefusedFollowUpsAndContractsLeaveItsDetailOpen() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getCustomerDetail", "{'success':true,'data':{'customerInfo':"
                    + "{'customerName':'五金公司','followUpDays':12,'signState':'1','childList':[]}}}")
                    .answer("/api/common/findClueCallOnPageList", "{'success':false,'message':'无权限'}")
                    .answer("/api/crm/getClueContractPage", "{'success':false,'message':'无权限'}");
            CustomerDetailsManagerActivity activity = open(CustomerDetailsManagerActivity.class,
                    host -> CustomerDetailsManagerActivity.start(host, 3, 9, "t5"));
            server.await("/api/common/findClueCallOnPageList");
            // The contracts load is sent only when the 合同 tab is tapped.
            Touch.tapText(activity.getWindow().getDecorView(), "合同");
            server.await("/api/crm/getClueContractPage");
            TextView days = activity.findViewById(R.id.Tv_followUpDays);
            TestServer.waitFor(() -> "12".equals(days.getText().toString()));
            // Both refusals are answered, the loaded figures stay, and the screen is not closed.
            assertFalse(activity.isFinishing());
        }
    }

    /** At phone size: a customer deleted from its loaded detail (更多, 删除, 确定) is handed back as deleted, so the
     *  list drops its row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDeletedCustomerIsHandedBackAsDeleted() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getCustomerDetail", "{'success':true,'data':{'customerInfo':"
                    + "{'customerName':'五金公司','followUpDays':12,'signState':'1','childList':[]}}}")
                    .answer("/api/operate/deleteCustomer", "{'success':true}");
            CustomerDetailsManagerActivity activity = open(CustomerDetailsManagerActivity.class,
                    host -> CustomerDetailsManagerActivity.start(host, 3, 9, "t5"));
            TextView days = activity.findViewById(R.id.Tv_followUpDays);
            TestServer.waitFor(() -> "12".equals(days.getText().toString()));

            // 更多 opens a menu dialog; its 删除 opens a separate confirm dialog, checked to be a
            // different one.
            Touch.tap(activity.findViewById(R.id.Img_more));
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            Touch.tapText(menu.getWindow().getDecorView(), "删除");
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm != menu && confirm.isShowing());
            Touch.tap(confirm.findViewById(R.id.Tv_done));
            // Confirming sends deleteCustomer for the trafficId the detail was opened with.
            assertEquals("t5", server.request("/api/operate/deleteCustomer").getRequestUrl().queryParameter("trafficId"));
            TestServer.waitFor(activity::isFinishing);
            // The result names deleteCustomer and the row index 3, which the caller's list uses to
            // drop that row.
            Intent result = Shadows.shadowOf(activity).getResultIntent();
            assertEquals("deleteCustomer", result.getStringExtra("operateType"));
            assertEquals(3, result.getIntExtra("operateIndex", -1));
        }
    }
    /** Choosing a contract's contact, the tapped contact of the customer is handed back and the list closes. */
    @Test
    public void aContactIsChosenByTappingItsRow() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getCustomerDetail", "{'success':true,'data':{'customerInfo':{'childList':["
                    + "{'visitorName':'王五','cluePosition':'经理','trafficId':'c1'},{'visitorName':'赵六','cluePosition':'采购','trafficId':'c2'}]}}}");
            java.util.List<Object> chosen = new java.util.ArrayList<>();
            // observeForever gets every value posted on the ContactPerson key, even without a
            // lifecycle owner; the last one is the choice.
            LiveEventBus.get(AppConstant.ContactPerson).observeForever(chosen::add);
            ContactPersonActivity activity = open(ContactPersonActivity.class,
                    host -> ContactPersonActivity.Companion.start(host, "t5"));
            assertEquals("t5", server.request("/api/operate/getCustomerDetail").getRequestUrl().queryParameter("trafficId"));
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);

            View second = row(list, 1);
            assertTrue(TestServer.findText(second, "赵六").getWidth() > 0);
            // Tapping the row posts that contact and closes the list; c2 is 赵六's trafficId.
            second.performClick();

            assertTrue(activity.isFinishing());
            assertEquals("c2", ((PartnerClientEntity.DataDTO.ListDTO) chosen.get(chosen.size() - 1)).getTrafficId());
        }
    }

    /** At phone size: an order's row, below the search bar, opens its detail, which names its state and payment
     *  and shows the waybill. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrderRowOpensItsDetailInWords() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getRadarOrderPageList", "{'data':{'list':[{'orderId':31,'orderType':'4',"
                    + "'orderState':'4','activityType':'0','orderTitle':'茶具','price':1000,'shopNum':1,'freight':0}]}}")
                    .answer("/api/operate/getRadarOrderDetail", "{'success':true,'data':{'orderIdStr':'NO31','orderTitle':'茶具',"
                    + "'orderState':'4','shopNum':1,'price':1000,'paymentSource':'2','expressAddress':'北京','expressCompany':'顺丰',"
                    + "'expressCode':'SF','expressNum':'SF1234567'}}");
            MarketingOrderSearchActivity search = open(MarketingOrderSearchActivity.class, MarketingOrderSearchActivity::start);
            EditText keyword = Touch.type(search.findViewById(R.id.Et_Search), "茶");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView list = search.findViewById(R.id.RvData);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            // Touch.tap returns the view it tapped, so order is the row itself.
            View order = Touch.tap(Touch.row(list, 0));
            int[] bar = new int[2];
            int[] at = new int[2];
            search.findViewById(R.id.Fl_search).getLocationOnScreen(bar);
            order.getLocationOnScreen(at);
            // The row's top must be at or below the search bar's bottom edge, so the bar does not
            // cover it.
            assertTrue(at[1] >= bar[1] + search.findViewById(R.id.Fl_search).getHeight());
            Intent started = Shadows.shadowOf(search).getNextStartedActivity();
            MarketingOrderDetailActivity detail = Robolectric.buildActivity(MarketingOrderDetailActivity.class, started).setup().get();

            // The detail loads by the row's orderId 31.
            assertEquals("31", server.request("/api/operate/getRadarOrderDetail").getRequestUrl().queryParameter("orderId"));
            TextView logistics = detail.findViewById(R.id.Tv_logistics);
            TestServer.waitFor(() -> logistics.getText().length() > 0);
            // The waybill joins expressCompany and expressNum with a space: "顺丰 SF1234567".
            assertEquals("顺丰 SF1234567", logistics.getText().toString());
            // orderState "4" is named 待收货, and paymentSource "2" is named 微信支付.
            assertEquals("待收货", ((TextView) detail.findViewById(R.id.tv_ordertypename)).getText().toString());
            assertEquals("微信支付", ((TextView) detail.findViewById(R.id.tv_paytype)).getText().toString());
        }
    }

    /** At phone size: an order whose goods spec is plain text with braces is listed with that spec. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrderWhoseSpecHasBracesIsListed() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/operate/getRadarOrderPageList", "{'data':{'list':[{'orderId':31,'orderType':'4','orderState':'4',"
                    + "'activityType':'0','orderTitle':'茶具','shopDetail':'套装{壶+4杯}','price':1000,'shopNum':1,'freight':0}]}}");
            MarketingOrderSearchActivity search = open(MarketingOrderSearchActivity.class, MarketingOrderSearchActivity::start);
            EditText keyword = Touch.type(search.findViewById(R.id.Et_Search), "茶");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            server.await("/api/operate/getRadarOrderPageList");
            RecyclerView list = search.findViewById(R.id.RvData);
            Touch.see(Touch.find(Touch.row(list, 0), "套装{壶+4杯}"));
        }
    }

    /** The phone's contacts fill the list beside the letter bar at phone size, above the confirm bar, and the search narrows them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAddressBookListsTheContactsBesideTheLetters() {
        // The phone contacts come from stored preferences, written as JSON before the screen
        // opens.
        SPUtils.getInstance().put(AppConstant.contactsPhones,
                "[{'name':'王五','mobile':'13900000000'},{'name':'赵六','mobile':'13800000000'}]".replace('\'', '"'));
        TheAddressBookActivity activity = open(TheAddressBookActivity.class, host -> TheAddressBookActivity.start(host, "1"));
        RecyclerView list = activity.findViewById(R.id.Rv_addressBook);
        View letters = activity.findViewById(R.id.indexBar);
        TestServer.settle();

        // The list must take more than half the window's height.
        assertTrue(list.getHeight() > activity.getWindow().getDecorView().getHeight() / 2);
        // The letter bar must have a width, but less than a quarter of the list's.
        assertTrue(letters.getWidth() > 0 && letters.getWidth() < list.getWidth() / 4);
        assertTrue(TestServer.findText(list, "赵六").getHeight() > 0);
        View done = TestServer.findText(activity.getWindow().getDecorView(), "已选0个,确定");
        int[] at = new int[2];
        done.getLocationOnScreen(at);
        // The confirm bar, with zero chosen, must end within the window.
        assertTrue(done.getHeight() > 0 && at[1] + done.getHeight() <= activity.getWindow().getDecorView().getHeight());
        ((EditText) activity.findViewById(R.id.Et_keywords)).setText("王");
        // Typing 王 narrows the two contacts to one.
        assertEquals(1, list.getAdapter().getItemCount());
        // The stored contacts are removed so later screens do not read them.
        SPUtils.getInstance().remove(AppConstant.contactsPhones);
    }

    /** At phone size: the 营销 home shows its icons in a row and its entries, a visitor with forwards among them; a visitor's row is shielded by its 屏蔽 and 客户 opens the customers. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMarketingHomeShieldsAVisitorAndOpensTheCustomers() throws Exception {
        try (TestServer server = new TestServer()) {
            // Row 0 is 王五 with no children. Row 1 is 赵六 with hasChildren 1 and a forwarded child
            // t3.
            server.answer("/api/operate/getOwnRadarPageList", "{'success':true,'data':{'list':[{'visitorName':'王五','trafficId':'t1',"
                    + "'visitorType':0,'hasChildren':0,'sex':'1','busType':'001','radarTitle':'浏览了你的名片','forwardTrafficList':[]},{'visitorName':'赵六','trafficId':'t2',"
                    + "'visitorType':0,'hasChildren':1,'sex':'2','busType':'001','radarTitle':'转发了你的名片','forwardTrafficList':[],"
                    + "'childList':[{'visitorName':'赵六','trafficId':'t3','visitorType':0,'hasChildren':0,'busType':'001','radarTitle':'浏览了你的名片','forwardTrafficList':[]}]}]}}")
                    .answer("/api/operate/modifyTrafficShieldState", "{'success':true}");
            Main_MarketingFragment home = TestServer.host(Main_MarketingFragment.newInstance());
            View screen = home.getView();
            // An empty result means the four title icons are visible.
            assertEquals("", Touch.unseen(screen.findViewById(R.id.Img_ear), screen.findViewById(R.id.Img_search),
                    screen.findViewById(R.id.Img_filter), screen.findViewById(R.id.Fr_msgCount)));
            RecyclerView visitors = screen.findViewById(R.id.RvData);
            TestServer.waitFor(() -> visitors.getAdapter().getItemCount() == 2);
            Touch.see(Touch.find(Touch.row(visitors, 1), "赵六"));
            View row = Touch.row(visitors, 0);
            Touch.see(Touch.find(row, "转线索"));
            Touch.see(Touch.find(row, "发送"));
            // 屏蔽 opens a confirm; its Tv_done sends the shield change with trafficId t1 in a JSON
            // body.
            Touch.tapText(row, "屏蔽");
            ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
            assertEquals("t1", JsonParser.parseString(server.request("/api/operate/modifyTrafficShieldState").getBody().readUtf8())
                    .getAsJsonObject().get("trafficId").getAsString());

            // The 客户 label is looked up through AppConstant.getText, which the header uses for
            // that word.
            Touch.tapText(Touch.row(screen.findViewById(R.id.Rv_header), 0), AppConstant.getText("客户"));
            Intent customers = Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals(MarketingNewCustomerActivity.class.getName(), customers.getComponent().getClassName());
            // clueIndex -1 is the extra the home passes to the customers screen.
            assertEquals(-1, customers.getIntExtra("clueIndex", 0));
        }
    }

    /**
     * At phone size: the ear's type tabs pick what is listed (企业百科 opens its own row of tabs, 企业宣传册
     * among them); an item's viewers, tapped by their count, open the item's visitors.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anItemsViewersAreTappedByTheirCount() throws Exception {
        try (TestServer server = new TestServer()) {
            // The path is kept in a variable because each tab tap below sends a new request to it.
            String stats = "/api/operate/getBusAccessStatsPageList";
            server.answer(stats, "{'success':true,'data':{'list':[{'accessBusType':'001002','busId':55,"
                    + "'busTitle':'春季新品','visitorCount':4,'wholeVisitorCount':9,'visitorAvatars':'a.png,b.png'}]}}")
                    .answer("/api/operate/getNewShareIdByAccessBusId", "{'success':true,'data':{'newShareId':0}}");
            ClairaudientActivity activity = open(ClairaudientActivity.class, ClairaudientActivity::start);
            View screen = activity.getWindow().getDecorView();
            // The ear starts on accessBusType 001002. 商品 switches to 305; 企业宣传册 gives 014 and 产品介绍
            // 005, both in the row 企业百科 opens; 资讯 goes back to 001002.
            assertEquals("001002", server.request(stats).getRequestUrl().queryParameter("accessBusType"));
            Touch.tapText(screen, "商品");
            assertEquals("305", server.request(stats).getRequestUrl().queryParameter("accessBusType"));
            Touch.tapText(screen, "企业百科");
            Touch.tapText(screen, "企业宣传册");
            assertEquals("014", server.request(stats).getRequestUrl().queryParameter("accessBusType"));
            Touch.tapText(screen, "产品介绍");
            assertEquals("005", server.request(stats).getRequestUrl().queryParameter("accessBusType"));
            Touch.tapText(screen, "资讯");
            assertEquals("001002", server.request(stats).getRequestUrl().queryParameter("accessBusType"));
            RecyclerView items = activity.findViewById(R.id.Rv_data);
            TestServer.waitFor(() -> items.getAdapter().getItemCount() == 1);
            View row = Touch.row(items, 0);
            Touch.see(row.findViewById(R.id.Rv_icon));
            // The viewer text joins visitorCount and wholeVisitorCount: 4 and 9 give "4人/9人查看".
            Touch.tapText(row, "4人/9人查看");
            // The tap first asks for a share id for busId 55.
            assertEquals("55", server.request("/api/operate/getNewShareIdByAccessBusId").getRequestUrl().queryParameter("busId"));
            // The visitors screen starts only after that answer arrives, so the test polls for the
            // next started intent.
            TestServer.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
            Intent visitors = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(ViewRadarUserActivity.class.getName(), visitors.getComponent().getClassName());
        }
    }

    /**
     * At phone size: the customers screen shows its title icons and the visitors' rows; the traffic pool's
     * 我来跟 claims one; its 客户 tab lists the customers (name, date and contacts in words) under their filters, 签约
     * asking for the signed ones; its 分布 tab shows each figure on its label's line.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCustomersScreenListsVisitorsAndItsPoolIsFollowed() throws Exception {
        try (TestServer server = new TestServer()) {
            MyApplication.getInstance().setIspartner(false);
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            String customers = "/api/operate/getCustomerPageList";
            server.answer("/api/operate/getTrafficPageList", "{'success':true,'data':{'list':[{'visitorName':'王五','trafficId':'t1',"
                    + "'sex':'1','interactionRate':4500,'visitCount':'3','mobile':'13900000000','smartLabelList':[]}]}}")
                    .answer("/api/operate/execGetTrafficFromSea", "{'success':true}")
                    .answer(customers, "{'success':true,'data':{'list':[{'visitorName':'李四','trafficId':'t3','shareUserName':'张三',"
                    + "'gmtCreate':1714550400000,'contractFlag':true,'childList':[{'visitorName':'李经理','trafficId':'c1','clueLevel':0,"
                    + "'shareUserName':'张三','followUpCount':2,'interactionRate':4500},{'visitorName':'李助理','trafficId':'c2','clueLevel':1,"
                    + "'shareUserName':'张三','followUpCount':1}]},{'visitorName':'孙七','trafficId':'t4','gmtCreate':1714546800000,'childList':[]}]}}")
                    .answer("/api/operate/getClueWakeStats", "{'success':true,'data':{'statsInfo':{'newCount':121,'effectiveTrafficCount':112,"
                    + "'effectiveTrafficRate':5714,'filterCount':106,'filterRate':5000,'silentCount':108,'activationCount':103,'activationRate':3750,"
                    + "'effectiveClueCount':102,'effectiveClueRate':2500}}}");
            MarketingNewCustomerActivity activity = open(MarketingNewCustomerActivity.class, host -> MarketingNewCustomerActivity.start(host, -1));
            View screen = activity.getWindow().getDecorView();
            assertEquals("", Touch.unseen(activity.findViewById(R.id.Img_addCustomer), activity.findViewById(R.id.Img_search)));
            TestServer.waitFor(() -> Touch.find(screen, "王五") != null);
            Touch.see(Touch.find(screen, "王五"));
            // interactionRate 4500 is shown divided by 100: "互动指数45%".
            Touch.see(Touch.find(screen, "互动指数45%"));
            Touch.see(Touch.find(screen, "转线索"));

            // 流量池 starts TheTrafficPoolActivity. Its 我来跟 asks for confirmation, and Tv_done sends
            // the claim for t1.
            Touch.tapText(screen, "流量池");
            TheTrafficPoolActivity pool = Robolectric.buildActivity(TheTrafficPoolActivity.class,
                    Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
            RecyclerView list = pool.findViewById(R.id.RvData);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            Touch.tapText(Touch.row(list, 0), "我来跟");
            ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
            assertEquals("t1", server.request("/api/operate/execGetTrafficFromSea").getRequestUrl().queryParameter("trafficId"));

            android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(R.id.Vp).getParent();
            // The 客户 tab is looked for only among the tab labels in the last child of Vp's parent.
            Touch.tapText(root.getChildAt(root.getChildCount() - 1), AppConstant.getText("客户"));
            TestServer.waitFor(() -> Touch.find(screen, "李四") != null);
            View row = Touch.find(screen, "李四");
            // The name's parents are walked up until the view whose parent is the RecyclerView,
            // which is the whole row.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            TextView date = row.findViewById(R.id.Tv_gmtCreate);
            // In the row, clueLevel 0 shows as A类 and 1 as B类, and followUpCount 2 as "2".
            assertEquals("", Touch.unseen(Touch.find(row, "李四"), row.findViewById(R.id.ivAgreement), row.findViewById(R.id.Tv_shareUserName),
                    date, Touch.find(row, "李经理"), Touch.find(row, "A类"), Touch.find(row, "B类"), Touch.find(row, "2")));
            // The date must fit on one line.
            assertEquals(1, date.getLineCount());
            // 签约 reloads the customers with signState. Earlier list requests lack it, so the loop
            // skips them.
            Touch.tapText(screen, "签约");
            RecordedRequest signed;
            do {
                signed = server.request(customers);
            } while (signed.getRequestUrl().queryParameter("signState") == null);
            assertEquals("1", signed.getRequestUrl().queryParameter("signState"));

            Touch.tapText(root.getChildAt(root.getChildCount() - 1), "分布");
            // Rates are divided by 100 with two decimals: 5714 gives "57.14%", 3750 gives "37.50%"
            // and 2500 gives "25.00%".
            TestServer.waitFor(() -> Touch.find(screen, "57.14%") != null);
            // Each rate shares the label of its count, so Tv_left_traffic2, Tv_right_clue2 and
            // Tv_right_clue3 each appear twice.
            int[] labels = {R.id.Tv_left_traffic1, R.id.Tv_left_traffic2, R.id.Tv_left_traffic2, R.id.Tv_right_clue1,
                    R.id.Tv_right_clue2, R.id.Tv_right_clue2, R.id.Tv_right_clue3, R.id.Tv_right_clue3};
            String[] figures = {"121", "112", "57.14%", "108", "103", "37.50%", "102", "25.00%"};
            for (int i = 0; i < labels.length; i++) {
                View figure = Touch.see(Touch.find(screen, figures[i]));
                View label = Touch.see(activity.findViewById(labels[i]));
                int[] at = new int[2];
                int[] to = new int[2];
                label.getLocationOnScreen(at);
                figure.getLocationOnScreen(to);
                // Each figure must lie right of its label and less than the label's height from it
                // vertically, that is, on the same line.
                assertTrue(figures[i], to[0] > at[0] && Math.abs(to[1] - at[1]) < label.getHeight());
            }
        }
    }

    /** At phone size: a clue the server sends without a level is listed, without a level icon, on the clues tab,
     *  on the 待跟进 tab and in the clue pool. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aClueWithoutALevelIsListed() throws Exception {
        try (TestServer server = new TestServer()) {
            // The same list answer serves the clues tab, the 待跟进 tab and the pool, all with
            // clueLevel null.
            server.answer("/api/operate/getTrafficPageList", "{'success':true,'data':{'list':["
                    + "{'visitorName':'王五','trafficId':'t1','clueLevel':null,'sex':'1','labelList':[],'smartLabelList':[]}]}}");
            TheClueActivity activity = open(TheClueActivity.class, host -> TheClueActivity.start(host, 1));
            RecyclerView clues = activity.mCluesFragment.getView().findViewById(R.id.RvCluesData);
            TestServer.waitFor(() -> clues.getAdapter().getItemCount() == 1);
            View row = Touch.row(clues, 0);
            Touch.see(Touch.find(row, "王五"));
            // With no level, the level icon is gone and the row is still listed.
            assertEquals(View.GONE, row.findViewById(R.id.ImgLevel).getVisibility());

            // LL_followUp switches to the follow-up fragment, which loads its own list.
            Touch.tap(activity.findViewById(R.id.LL_followUp));
            RecyclerView followUp = activity.mCluesFollowUpFragment.getView().findViewById(R.id.RvCluesData);
            TestServer.waitFor(() -> followUp.getAdapter().getItemCount() == 1);
            row = Touch.row(followUp, 0);
            assertEquals("王五", ((TextView) row.findViewById(R.id.Tv_visitorName)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.ImgLevel).getVisibility());

            TheCluePoolActivity pool = open(TheCluePoolActivity.class, TheCluePoolActivity::start);
            RecyclerView pooled = pool.findViewById(R.id.Rv_data);
            TestServer.waitFor(() -> pooled.getAdapter().getItemCount() == 1);
            Touch.see(Touch.find(Touch.row(pooled, 0), "王五"));
        }
    }

    /** At phone size: my posts, a second page pulled up, are each listed once after a look at the company tab. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myPostsAreListedOnceAfterTheCompanyTab() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            server.answer("/api/common/getMySquareInfoList", "{'success':true,'data':{'list':[{'infoId':1,'userId':9,'realName':'李雷','content':'新品上市'}]}}");
            server.answer("/api/common/getSchoolSquareInfoList", "{'success':true,'data':{'list':[]}}");
            MyDynamicListActivity activity = Robolectric.buildActivity(MyDynamicListActivity.class).setup().get();
            // Child 0 of the pager is the page of my posts.
            View mine = ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp_dynamic)).getChildAt(0);
            RecyclerView list = mine.findViewById(R.id.recyc_dynamic);
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);

            // Touch.frame runs first, so the list has a position before the touch is placed.
            Touch.frame();
            int[] at = new int[2];
            list.getLocationInWindow(at);
            // The drag starts at the list's centre, in window coordinates.
            float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            View root = list.getRootView();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 4; i++) {
                // Each move goes up by a fifth of y: with y at 1000, the moves reach 800, 600, 400
                // and 200, and the up lands at y/5 = 200, pulling up a second page.
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y - y * i / 5, 0));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, y / 5, 0));
            // The second page answers with the same post, so the count reaches 2 only once that
            // page has been appended.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);

            Touch.tap(activity.findViewById(R.id.tv_companydynamic));
            Touch.tap(activity.findViewById(R.id.tv_mydynamic));
            server.request("/api/common/getMySquareInfoList");
            server.request("/api/common/getMySquareInfoList");
            server.await("/api/common/getMySquareInfoList");
            // After leaving for the company tab and coming back, the list must hold the post once.
            assertEquals(1, list.getAdapter().getItemCount());
        }
    }

    /** At phone size: on the 分布 tab with no visits at all, the tapped grey ring shows a share of 0.00%, not NaN. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDistributionWithoutVisitsShowsZeroPercentOnItsRing() throws Exception {
        try (TestServer server = new TestServer()) {
            MyApplication.getInstance().setIspartner(false);
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            // One OS row with 0 visits, so the total of all visits is zero.
            server.answer("/api/operate/getRadarOSStatList", "{'success':true,'data':{'list':[{'osName':'iOS','visitCount':0}]}}");
            MarketingNewCustomerActivity activity = open(MarketingNewCustomerActivity.class, host -> MarketingNewCustomerActivity.start(host, -1));
            android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(R.id.Vp).getParent();
            Touch.tapText(root.getChildAt(root.getChildCount() - 1), "分布");
            RecyclerView rows = activity.findViewById(R.id.Rv_oss);
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);

            com.github.mikephil.charting.charts.PieChart chart = activity.findViewById(R.id.chart);
            Touch.bringIntoView(chart);
            assertEquals(null, Touch.problem(chart, false));
            // Drawing onto a bitmap of the chart's size lays out its content and slices before the
            // touch is sent.
            chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            android.graphics.RectF ring = chart.getViewPortHandler().getContentRect();
            // The tap goes 0.43 of the smaller side below the centre, for example 215 px on a
            // 600×500 content area.
            float x = ring.centerX(), y = ring.centerY() + Math.min(ring.width(), ring.height()) * 0.43f;
            long now = SystemClock.uptimeMillis();
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            // With a zero total, the share is shown as "占比：0.00%".
            assertEquals("占比：0.00%", ((TextView) activity.findViewById(R.id.Tv_personPercent)).getText().toString());
        }
    }

    /** At phone size: a customers' page that the server sends without a list shows the empty picture on the 客户 tab. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aCustomersPageWithoutAListShowsTheEmptyPicture() throws Exception {
        try (TestServer server = new TestServer()) {
            MyApplication.getInstance().setIspartner(false);
            AppConstant.userInfoEntity = new Gson().fromJson("{'data':{'myUserId':9}}".replace('\'', '"'), LoginUserEntity.class);
            // data is sent without a list.
            server.answer("/api/operate/getCustomerPageList", "{'success':true,'data':{}}");
            MarketingNewCustomerActivity activity = open(MarketingNewCustomerActivity.class, host -> MarketingNewCustomerActivity.start(host, -1));
            android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(R.id.Vp).getParent();
            Touch.tapText(root.getChildAt(root.getChildCount() - 1), AppConstant.getText("客户"));
            server.await("/api/operate/getCustomerPageList");
            // The customers fragment is nested: it is found inside MarketingCustomerDealFragment's
            // child fragments, both by class.
            Fragment deal = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MarketingCustomerDealFragment).findFirst().get();
            Fragment customers = deal.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MarketingCustomerFragment).findFirst().get();
            Touch.see(customers.getView().findViewById(R.id.Img_empty));
        }
    }

    /** A customer's information lists its contacts though the first photo of its notebook is empty. */
    @Test
    public void aCustomersContactsAreListedThoughItsNotebookHasNoPhoto() throws Exception {
        try (TestServer server = new TestServer()) {
            // The only photo has photoId 0 and an empty path, and there is one mobile contact.
            server.answer("/api/common/findClueCustInfo", "{'success':true,'data':{'custInfo':{'clueName':'张三','sex':'1',"
                    + "'photoImageList':[{'photoId':0,'photoPath':''}],'contactList':[{'contactType':'mobile','contactVal':'13800000000'}]}}}");
            CustomerInfoActivity activity = open(CustomerInfoActivity.class, host -> CustomerInfoActivity.start(host, "7", true));
            assertEquals("7", server.request("/api/common/findClueCustInfo").getRequestUrl().queryParameter("clueId"));
            TextView name = activity.findViewById(R.id.Tv_clueName);
            TestServer.waitFor(() -> "张三".equals(name.getText().toString()));

            RecyclerView contacts = activity.findViewById(R.id.Rv_contact);
            // The empty photo must not stop the contact list from being filled with its one row.
            assertEquals(1, contacts.getAdapter().getItemCount());
            assertEquals("13800000000", ((TextView) row(contacts, 0).findViewById(R.id.Tv_content)).getText().toString());
        }
    }

    /** A customer's notebook with its first photo only does not show the empty notebook picture. */
    @Test
    public void aNotebookWithItsFirstPhotoOnlyIsNotShownEmpty() throws Exception {
        try (TestServer server = new TestServer()) {
            // The first photo is real and the second is empty, so the notebook is not empty.
            server.answer("/api/common/findClueCustInfo", "{'success':true,'data':{'custInfo':{'clueName':'张三',"
                    + "'photoImageList':[{'photoId':5,'photoPath':'/p/front.png'},{'photoId':0,'photoPath':''}],'contactList':[]}}}");
            CustomerInfoActivity activity = open(CustomerInfoActivity.class, host -> CustomerInfoActivity.start(host, "7", true));
            TextView name = activity.findViewById(R.id.Tv_clueName);
            TestServer.waitFor(() -> "张三".equals(name.getText().toString()));
            assertEquals(View.GONE, activity.findViewById(R.id.Img_empty).getVisibility());
        }
    }

    /** A person's goods popup whose shop address carries its scheme opens a goods row's page at that address. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aGoodsRowOfAnAddressWithItsSchemeOpensItsPageThere() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("/api/shop/getShopListByCondition", "{'success':true,'data':{'list':[{'shopId':5,'shopName':'茶叶','coverList':'[]'}]}}");
            org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
            // The theme is set before setup, so views inflated for the popup resolve AppTheme's
            // attributes.
            controller.get().setTheme(R.style.AppTheme);
            Activity host = controller.setup().get();
            // The server's own url is passed as the shop address and already carries its scheme.
            new PopGoodsAssociate(host, server.url(), "王五").show(host.getWindow().getDecorView());
            server.await("/api/shop/getShopListByCondition");

            View popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            Touch.tap(Touch.row(popup.findViewById(R.id.recyclerView), 0));
            Intent page = Shadows.shadowOf(host).getNextStartedActivity();
            // A row's page link is the address followed by "/shop/item.html?itemid=" and the
            // shopId, here 5.
            assertEquals(server.url() + "/shop/item.html?itemid=5", page.getStringExtra("apilink"));
        }
    }

    /** A person's goods popup whose shop answers with an error page instead of its goods does not crash the app. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aGoodsPopupAnsweredWithAnErrorPageDoesNotCrash() throws Exception {
        // The default handler is saved and restored in finally, so the recording handler does not
        // reach later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // An exception thrown on any thread lands in crash[0] and is not thrown onward.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> crash[0] = throwable);
        try (TestServer server = new TestServer()) {
            // An HTML body comes where JSON is expected.
            server.answer("/api/shop/getShopListByCondition", "<html>502 Bad Gateway</html>");
            org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
            controller.get().setTheme(R.style.AppTheme);
            Activity host = controller.setup().get();
            new PopGoodsAssociate(host, server.url(), "王五").show(host.getWindow().getDecorView());
            server.await("/api/shop/getShopListByCondition");
            TestServer.later();
            // No exception may have reached the handler once the answer has been handled.
            assertEquals(null, crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
