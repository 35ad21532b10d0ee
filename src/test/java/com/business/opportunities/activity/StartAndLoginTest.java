/*
 * Robolectric tests that drive the app's real start, login and account screens against a local
 * MockWebServer. Each test registers JSON answers by path, builds the activity, runs the main
 * looper until network answers have arrived, then checks which activity was started, what was
 * saved in preferences or static fields, and what the recorded requests carried. startServer
 * clears preferences and the token and points the app's stored domain and EasyHttp's base URL at
 * the server before every test; stopServer clears the static AppConstant fields the main screen
 * reads, so tests don't see each other's state. Helpers find recorded requests, the next started
 * activity, toast text and views by text, and pause waits out the app's guard against a quick
 * second click.
 */
package com.business.opportunities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.employees.ui.activity.BaiduFaceStateActivity;
import com.business.opportunities.employees.ui.activity.FaceRecognitionActivity;
import com.business.opportunities.activity.shopmanager.ShopManagerActivity;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.databinding.ActivityNewapploginBinding;
import com.business.opportunities.employees.service.MyJPushMessageReceiver;
import com.business.opportunities.employees.ui.activity.AccountSafeActivity;
import com.business.opportunities.employees.ui.activity.BindPhoneActivity;
import com.business.opportunities.employees.ui.activity.NewSettingActivity;
import com.business.opportunities.employees.ui.activity.ResetPasswordActivity;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.entity.AppVersionFetchForAppEntity;
import com.business.opportunities.fragment.shopmanager.Main_ShopManagerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start of the app and the account jobs: the agreement on the splash, the route by token and by push,
 * the face check and server menu before the main screen and its tabs, logging in with account and password,
 * recovering a password, and from the mine tab switching school, signing out and feedback; the profile.
 * A local server answers each path the screens call.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    /**
     * A new server per test, started in startServer, so its request count starts at zero in every
     * test.
     */
    private MockWebServer server;
    /** Answers by path (without the query); a path not listed gets 404. */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Every request the server received, in order of arrival; written on the server's thread and
     * read on the test's, so both sides lock on the list.
     */
    private final List<RecordedRequest> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // dispatch runs on MockWebServer's own thread while the test thread may be reading
                // seen, so the ArrayList is only touched under its lock.
                synchronized (seen) {
                    seen.add(request);
                }
                // The key is the encoded path without the query, so a request to
                // "/api/user/needFaceValidate?isZDB=true" finds the answer registered for
                // "/api/user/needFaceValidate".
                MockResponse answer = answers.get(request.getRequestUrl().encodedPath());
                // An unlisted path gets a 404, which some tests rely on as the server's refusal,
                // such as the card and profile requests.
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Stored choices such as the accepted agreement, the token and the account are wiped so
        // one test's log-in doesn't carry into the next.
        SPUtils.getInstance().clear();
        MyApplication.getInstance().setToken("");
        // The server's root URL, written both as the stored domain and as EasyHttp's base URL, so
        // either way the app finds its server it reaches this one.
        String base = server.url("/").toString();
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, base).commit();
        EasyHttp.getInstance().setBaseUrl(base);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // These static fields are filled by the main screen or by tests directly; they are reset
        // because they would otherwise outlive the test.
        AppConstant.AppFetchBean = null;
        AppConstant.vCardInfo = null;
        AppConstant.SchoolType = "";
    }

    private void answer(String path, String json) {
        // Putting a new answer for a path replaces the old one, so later calls get the new answer,
        // which aRefusedLoginShowsItsMessageAndStays uses between clicks.
        answers.put(path, new MockResponse().setBody(json).setHeader("Content-Type", "application/json"));
    }

    /**
     * Returns the first recorded request for the path, ignoring the query, or null if none has
     * arrived yet; tests poll it inside waitFor.
     */
    private RecordedRequest request(String path) {
        synchronized (seen) {
            for (RecordedRequest request : seen) {
                if (request.getRequestUrl().encodedPath().equals(path)) {
                    return request;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (answers are handed to it from OkHttp's threads) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time at most; on timeout the loop just ends and the assertion
        // after the wait reports the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock by 100 ms so delayed posts come due,
            // and the short sleep gives OkHttp's threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One more idle runs what was posted after the last check, so the screen is up to date
        // when the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's guard against a second click within 800 ms (by the wall clock) pass before the next click. */
    private static void pause() throws InterruptedException {
        // The sleep is real time because the guard reads the wall clock: 850 ms is past its 800
        // ms; the looper idle then runs anything that came due.
        Thread.sleep(850);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String started(Activity activity) {
        // peek leaves the intent queued, so started() can be called in a waitFor and again in the
        // assertion with the same answer.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // These toasts carry a custom view, so the text is read from its R.id.toast_text view;
        // tests with plain toasts use ShadowToast.getTextOfLatestToast instead.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    // The first start shows the agreement; accepting it saves the choice and, with no token, opens login.
    @Test
    public void acceptingTheAgreementWithoutATokenOpensLogin() throws Exception {
        // With preferences cleared, the splash has no record of the agreement and shows it during
        // setup.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        // The agreement is the latest dialog Robolectric saw shown.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.tv_user_true).performClick();
        // Login is started after the click has been handled, so the test waits for the start
        // instead of checking at once.
        waitFor(() -> started(welcome) != null);

        // Accepting stores true under USERSERVER; the default false makes a missing value fail the
        // assertion.
        assertTrue(SPUtils.getInstance().getBoolean(AppConstant.USERSERVER, false));
        assertEquals(LoginActivity.class.getName(), started(welcome));
        assertTrue(welcome.isFinishing());
    }

    // Declining opens login too, but the choice is not kept, so the agreement shows again on the next start.
    @Test
    public void decliningTheAgreementOpensLoginAndKeepsAsking() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        // Here login is expected to be started within the click itself, since no wait follows
        // before the assertion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_not).performClick();

        assertEquals(LoginActivity.class.getName(), started(welcome));
        // Still false, so the next start shows the agreement again.
        assertFalse(SPUtils.getInstance().getBoolean(AppConstant.USERSERVER, false));
    }

    // A customer-service push reaching the running app opens that chat and closes the splash.
    @Test
    public void aCustomerServicePushOpensTheChat() {
        // The agreement is marked accepted beforehand so no dialog stands in the way.
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(
                WelcomeActivity.class, new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup();
        // newIntent hands the push's extras to the splash that is already running, as a push
        // reaching the running app does.
        controller.newIntent(new Intent().putExtra("type", "cService").putExtra("visitorId", "v-1")
                .putExtra("toCardId", "c-1").putExtra("name", "访客"));

        // The splash routes on the "type" extra; "cService" leads to the customer-service chat.
        assertEquals(ServiceDetailActivity.class.getName(),
                started(controller.get()));
        assertTrue(controller.get().isFinishing());
    }

    // Tapping a learner's chat push opens the learner main screen on that conversation.
    @Test
    public void tappingAChatPushOpensTheLearnersMainScreen() {
        // The content is the sender's name, a colon and the message; the receiver is expected to
        // put the text before the colon into the infoname extra.
        NotificationMessage push = new NotificationMessage();
        push.notificationTitle = "无限商机";
        push.notificationContent = "张三:几点放学啊";
        // The receiver is called directly with the application context, so no activity is
        // involved.
        new MyJPushMessageReceiver().onNotifyMessageOpened(MyApplication.getAppContext(), push);

        // The main screen is started from the application context, so the start is read from the
        // application's shadow.
        Intent main = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(com.business.opportunities.employees.MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("张三", main.getStringExtra("infoname"));
    }

    // A transparent push that carries no payload is passed over, without a notification or a crash.
    @Test
    public void aPushWithoutPayloadIsPassedOver() {
        // The service is only created, then called directly with a message built with a null
        // payload.
        Robolectric.buildService(com.business.opportunities.service.IntentService.class).create().get()
                .onReceiveMessageData(MyApplication.getAppContext(), new com.igexin.sdk.message.GTTransmitMessage(null));

        // Zero notifications on the shadow NotificationManager shows the message was passed over.
        assertEquals(0, shadowOf((android.app.NotificationManager) MyApplication.getAppContext()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).size());
    }

    // A stored token skips login; the face check says none is needed, the menu and partner
    // settings are fetched and the main screen opens.
    @Test
    public void aStoredTokenGoesThroughTheFaceCheckToTheMainScreen() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        // A token set on the application skips login; the splash then goes through the face check.
        MyApplication.getInstance().setToken("token-1");
        // needValidate false means no face check is needed, so the splash goes on to fetch the
        // menu.
        answer("/api/user/needFaceValidate", "{\"success\":true,\"data\":{\"needValidate\":false,\"registered\":true}}");
        // Two top-level menu entries, "01" and "03", each with no children.
        answer("/api/right/appVersion/fetch/forApp",
                "{\"success\":true,\"data\":{\"list\":[{\"sequence\":\"01\",\"children\":[]},{\"sequence\":\"03\",\"children\":[]}]}}");
        // displayFlag "0" is expected to be saved under PartnerDisplayFlag.
        answer("/api/operate/getPartnerConfig", "{\"success\":true,\"data\":{\"displayFlag\":\"0\"}}");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        waitFor(() -> started(welcome) != null);

        assertEquals(MainActivity.class.getName(), started(welcome));
        // The face check request carries isZDB=true as a query parameter; the answer map ignores
        // the query, but the recorded URL keeps it.
        assertEquals("true", request("/api/user/needFaceValidate").getRequestUrl().queryParameter("isZDB"));
        assertEquals("0", SPUtils.getInstance().getString(AppConstant.PartnerDisplayFlag));
        // The fetched menu is kept in the static AppFetchBean; both entries of the answer are
        // there.
        assertEquals(2, AppConstant.AppFetchBean.getList().size());
    }

    // Partner settings the server turns down still lead to the main screen.
    @Test
    public void refusedPartnerSettingsStillOpenTheMainScreen() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        MyApplication.getInstance().setToken("token-1");
        answer("/api/user/needFaceValidate", "{\"success\":true,\"data\":{\"needValidate\":false,\"registered\":true}}");
        answer("/api/right/appVersion/fetch/forApp", "{\"success\":true,\"data\":{\"list\":[]}}");
        // A refusal with success false and a message; the route to the main screen must not depend
        // on it.
        answer("/api/operate/getPartnerConfig", "{\"success\":false,\"message\":\"暂无配置\"}");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        waitFor(() -> started(welcome) != null);

        assertEquals(MainActivity.class.getName(), started(welcome));
    }

    // An expired token is renewed with the saved account; a refusal shows its message.
    @Test
    public void aRefusedRenewalOfTheTokenShowsItsMessage() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        MyApplication.getInstance().setToken("token-1");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ACCOUNT, "zhangsan")
                .putString(AppConstant.SP_PASSWORD, "secret123").commit();
        // A 401 on the face check is taken as an expired token, which the app renews with the
        // saved account and password.
        answers.put("/api/user/needFaceValidate", new MockResponse().setResponseCode(401));
        // The renewal's refusal carries the message the test then expects as a toast.
        answer("/api/jwt/login", "{\"success\":false,\"message\":\"账号已停用\"}");

        Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup();
        // The toast shows only after two round trips, the face check and the renewal, hence the
        // wait.
        waitFor(() -> "账号已停用".equals(toastText()));

        assertEquals("账号已停用", toastText());
    }

    // Navigation: the main screen shows the tabs of the server menu ("01" marketing, "03" shop) and the
    // three that are always there.
    @Test
    public void theMainScreenShowsTheTabsOfTheServerMenu() {
        // The menu is parsed from JSON and put into AppFetchBean directly, so no server is
        // involved.
        AppVersionFetchForAppEntity menu = new Gson().fromJson(
                "{\"data\":{\"list\":[{\"sequence\":\"01\",\"children\":[]},{\"sequence\":\"03\",\"children\":[]}]}}",
                AppVersionFetchForAppEntity.class);
        AppConstant.AppFetchBean = menu.getData();

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.ll_bottom_bar);

        // Two menu tabs, "01" and "03", plus the three always present give five; openMineTab's
        // empty menu gives three.
        assertEquals(5, bar.getChildCount());
        // The first tab is selected on opening.
        assertTrue(bar.getChildAt(0).isSelected());
    }

    // The navigation: a start with a saved log-in skips the login screen, so the main
    // screen loads the user, the card and the school's type itself. The bar shows every title; 分享 shows the
    // greeting page, which asks for the card's code, and 推广任务 for an enterprise; 商城 lays out and its 商品
    // lists the classes; 我的 shows the version.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSavedLogInOpensEveryTabWithTheUserAndCard() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        // The token is saved under SP_TOKEN, as a previous log-in would leave it, with the
        // identity SCHOOL_MANAGER.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "token-1")
                .putString(AppConstant.SP_IDentity, "SCHOOL_MANAGER").commit();
        // userTypeExact SCHOOL_MANAGER is what later makes isIsadministrator true.
        answer("/api/jwt/getLoginUser", "{\"success\":true,\"data\":{\"myUserId\":5,\"userTypeExact\":\"SCHOOL_MANAGER\"}}");
        answer("/api/vcard/getVCardInfo", "{\"success\":true,\"data\":{\"vCardInfo\":"
                + "{\"visitingCardIdStr\":\"card-1\",\"avatar\":\"a.png\",\"logo\":\"l.png\"}}}");
        // School type "2" ends up in the static AppConstant.SchoolType.
        answer("/api/school/getSchoolorPlatformInfoByHostName", "{\"success\":true,\"data\":{\"schoolType\":\"2\"}}");
        answer("/api/shop/getClassifyList", "{\"success\":true,\"data\":[{\"classifyName\":\"茶\",\"children\":[]}]}");
        // The splash decides the route; the main screen is then built separately from the intent
        // it started.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        waitFor(() -> started(welcome) != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen itself loads the user, the card and the school type into static fields;
        // the test waits until all three have arrived.
        waitFor(() -> "card-1".equals(AppConstant.vCardInfo.getVisitingCardIdStr()) && "2".equals(AppConstant.SchoolType)
                && AppConstant.userInfoEntity != null && AppConstant.userInfoEntity.getData().getMyUserId() == 5);
        assertTrue(MyApplication.getInstance().isIsadministrator());
        LinearLayout bar = main.findViewById(R.id.ll_bottom_bar);
        // Six tabs here with this log-in, against three for the empty menu in openMineTab.
        assertEquals(6, bar.getChildCount());
        // Each title must be fully visible: its visible rectangle on screen has the view's whole
        // height, so a clipped title fails.
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView title = ((BottomBarTab) bar.getChildAt(i)).mTvTitle;
            Rect shown = new Rect();
            assertTrue(title.getGlobalVisibleRect(shown));
            assertTrue(title.getHeight() > 0);
            assertEquals(title.getHeight(), shown.height());
        }

        // 分享 shows the greeting page, which asks for the card's mini-program code.
        TestServer.tapText(bar, "分享");
        // Some request for the card's code carries card-1 (in a full run a stray earlier one may come first).
        BooleanSupplier cardCode = () -> {
            synchronized (seen) {
                return seen.stream().anyMatch(r -> r.getRequestUrl().encodedPath().equals("/api/vcard/getWxaCode")
                        && r.getBody().clone().readUtf8().contains("cardIdStr=card-1"));
            }
        };
        waitFor(cardCode);
        assertTrue(cardCode.getAsBoolean());
        RecyclerView pages = main.findViewById(R.id.RvManager);
        // The pages are recycled, so each position is scrolled into view and laid out before it is
        // searched; task stays true once 推广任务 is found on any page.
        boolean task = false;
        for (int i = 0; i < pages.getAdapter().getItemCount(); i++) {
            pages.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            task |= TestServer.findText(pages, "推广任务") != null;
        }
        assertTrue(task);

        TestServer.tapText(bar, "商城");
        shadowOf(Looper.getMainLooper()).idle();
        View shopTab = null;
        // The shop tab's view is taken from the fragment manager; the last
        // Main_ShopManagerFragment found is the one used.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof Main_ShopManagerFragment) {
                shopTab = tab.getView();
            }
        }
        // 商品 in the shop tab's tool list starts ShopManagerActivity, which is then built by hand
        // from that intent.
        TestServer.tapText(shopTab.findViewById(R.id.RvTool), "商品");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopManagerActivity.class.getName(), goods.getComponent().getClassName());
        Activity shop = Robolectric.buildActivity(ShopManagerActivity.class, goods).setup().get();
        RecyclerView classes = shop.findViewById(R.id.left_recyclerview);
        // The server lists one classify, 茶, yet the left list is expected to hold two rows.
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        assertEquals(2, classes.getAdapter().getItemCount());

        TestServer.tapText(bar, "我的");
        shadowOf(Looper.getMainLooper()).idle();
        // The version text has two spaces after the "v".
        assertEquals("v  1.0", ((TextView) main.findViewById(R.id.tv_upgrade)).getText().toString());
    }

    // With a saved log-in the card is asked for in the background; when the server refuses it, 分享
    // still opens: its punch-card page is built with an empty card (its mini-program code asked for) and its title shows.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSavedLogInWhoseCardIsRefusedStillOpensTheShareTab() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        // Only a token is saved; getVCardInfo has no answer, so the card request gets a 404.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "token-1").commit();
        answer("/api/jwt/getLoginUser", "{\"success\":true,\"data\":{\"myUserId\":5}}");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        waitFor(() -> started(welcome) != null);
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        // The card request must have been made before 分享 is tapped.
        waitFor(() -> request("/api/vcard/getVCardInfo") != null);

        View share = TestServer.findText(main.findViewById(R.id.ll_bottom_bar), "分享");
        // findText returns the title's text view; climbing parents to the BottomBarTab puts the
        // tap on the tab that handles it.
        while (!(share instanceof BottomBarTab)) {
            share = (View) share.getParent();
        }
        Touch.tap(share);
        // Even with the card refused, the page asks for the mini-program code.
        waitFor(() -> request("/api/vcard/getWxaCode") != null);
        assertNotNull(request("/api/vcard/getWxaCode"));
        ((RecyclerView) main.findViewById(R.id.RvManager)).scrollToPosition(1);
        Touch.settle(main.getWindow().getDecorView());
        // The punch page's title follows the hour: 早安打卡 in the morning, 打卡助手 in the afternoon, 晚安心语 at night.
        View pages = main.findViewById(R.id.RvManager);
        // The title depends on the hour the test runs, so each of the three titles is tried in
        // turn.
        View punch = TestServer.findText(pages, "早安打卡");
        punch = punch != null ? punch : TestServer.findText(pages, "打卡助手");
        Touch.see(punch != null ? punch : TestServer.findText(pages, "晚安心语"));
    }

    // When the school asks for a face check and the user has no phone, the phone is bound first.
    @Test
    public void aFaceCheckWithoutAPhoneAsksToBindOne() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        MyApplication.getInstance().setToken("token-1");
        // needValidate true with registered false: a face check is due but no face is on record.
        answer("/api/user/needFaceValidate", "{\"success\":true,\"data\":{\"needValidate\":true,\"registered\":false}}");
        // An empty phone number sends the user to bind a phone before anything else.
        answer("/api/user/getUserInfo", "{\"success\":true,\"data\":{\"mobilePhone\":\"\"}}");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
        waitFor(() -> started(welcome) != null);

        assertEquals(BindPhoneActivity.class.getName(), started(welcome));
        // The menu is never fetched, so the route stopped at phone binding.
        assertNull(request("/api/right/appVersion/fetch/forApp"));
    }

    private ActivityNewapploginBinding loginScreen(Activity login) {
        // The login layout is data-bound; its binding is found from the root view under the
        // activity's content.
        return DataBindingUtil.findBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    private Activity openLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen starts at the configured server; the test's server stands there.
        EasyHttp.getInstance().setBaseUrl(server.url("/").toString());
        return login;
    }

    // With the terms agreed, the account and the encrypted password are sent for the list of
    // schools; with several, the user picks one on the next screen.
    @Test
    public void loggingInWithSeveralSchoolsOpensTheSchoolChoice() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        // Two schools in the answer lead to the choice screen; the tests below show that an empty
        // list leads to a toast instead.
        answer("/api/jwt/getUserSchoolForLogin", "{\"success\":true,\"data\":["
                + "{\"schoolId\":1,\"schoolName\":\"一校\",\"secondLevelDomain\":\"one.school.test\"},"
                + "{\"schoolId\":2,\"schoolName\":\"二校\",\"secondLevelDomain\":\"two.school.test\"}]}");
        Activity login = openLogin();
        ActivityNewapploginBinding binding = loginScreen(login);
        binding.etAccount.setText("zhangsan");
        binding.etPassword.setText("secret123");
        // The checkbox is the agreement to the terms; without it nothing is sent.
        binding.ckLogin.setChecked(true);

        binding.stvLogin.performClick();
        waitFor(() -> started(login) != null);

        RecordedRequest sent = request("/api/jwt/getUserSchoolForLogin");
        String body = sent.getBody().readUtf8();
        assertTrue(body.contains("\"username\":\"zhangsan\""));
        // The password is sent encrypted, so the plain text never appears in the body.
        assertFalse(body.contains("secret123"));
        Intent next = shadowOf(login).peekNextStartedActivity();
        assertEquals(ChooseSchoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zhangsan", next.getStringExtra("username"));
        // The account is saved under SP_ACCOUNT once the schools are asked for.
        assertEquals("zhangsan", MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT, ""));
    }

    // Error paths: the server's refusal is shown and the user stays; no school at all reads as a
    // wrong account; without agreeing to the terms nothing is sent.
    @Test
    public void aRefusedLoginShowsItsMessageAndStays() throws Exception {
        SPUtils.getInstance().put(AppConstant.USERSERVER, true);
        // A 400 answer with a JSON body; its message is what the screen shows.
        answers.put("/api/jwt/getUserSchoolForLogin", new MockResponse().setResponseCode(400)
                .setBody("{\"success\":false,\"code\":400,\"message\":\"账号已停用\"}"));
        Activity login = openLogin();
        ActivityNewapploginBinding binding = loginScreen(login);
        binding.etAccount.setText("zhangsan");
        binding.etPassword.setText("secret123");
        binding.ckLogin.setChecked(true);
        binding.stvLogin.performClick();
        waitFor(() -> "账号已停用".equals(toastText()));
        assertEquals("账号已停用", toastText());
        assertNull(started(login));

        // The entry for the path is replaced, so the second click gets an empty list of schools.
        answer("/api/jwt/getUserSchoolForLogin", "{\"success\":true,\"data\":[]}");
        // The click guard would drop a second click within 800 ms, so pause comes before each
        // repeated click.
        pause();
        binding.stvLogin.performClick();
        waitFor(() -> "用户名、密码不正确!".equals(toastText()));
        assertEquals("用户名、密码不正确!", toastText());
        assertNull(started(login));

        // The request count before the click; it must not change when the terms are unchecked.
        int requests = server.getRequestCount();
        binding.ckLogin.setChecked(false);
        pause();
        binding.stvLogin.performClick();
        // Read right after the click, with no wait: the toast is shown within the click itself.
        assertEquals("请阅读并同意《服务条款》和《隐私政策》", toastText());
        assertEquals(requests, server.getRequestCount());
    }

    // "forgot password" opens the reset screen, which sends the phone, code and new password
    // and closes on success; two different passwords are refused before anything is sent.
    @Test
    public void resettingAPasswordSendsTheNewOneAndCloses() throws Exception {
        Activity login = openLogin();
        loginScreen(login).tvForgetPassword.performClick();
        // 忘记密码 starts ResetPasswordNewActivity; the screen is then built by hand.
        assertEquals(ResetPasswordNewActivity.class.getName(), started(login));

        answer("/api/user/setPwdAll", "{\"success\":true}");
        Activity reset = Robolectric.buildActivity(ResetPasswordNewActivity.class).setup().get();
        ((TextView) reset.findViewById(R.id.etTelephone)).setText("13800000000");
        ((TextView) reset.findViewById(R.id.etVerificationcode)).setText("1234");
        ((TextView) reset.findViewById(R.id.etPassword)).setText("newpass1");
        ((TextView) reset.findViewById(R.id.etSecondPassword)).setText("newpass2");
        // The two passwords differ, so the screen refuses before sending.
        reset.findViewById(R.id.stv_resetpassword).performClick();
        assertEquals("两次密码输入不一致", toastText());
        // No request at all yet: neither the login screen nor the refused reset reached the
        // server.
        assertEquals(0, server.getRequestCount());

        ((TextView) reset.findViewById(R.id.etSecondPassword)).setText("newpass1");
        pause();
        reset.findViewById(R.id.stv_resetpassword).performClick();
        // The reset screen finishes itself once the server answers success.
        waitFor(reset::isFinishing);

        assertTrue(reset.isFinishing());
        // The phone is sent as "detail" and the new password as "newPassword".
        String body = request("/api/user/setPwdAll").getBody().readUtf8();
        assertTrue(body.contains("\"detail\":\"13800000000\""));
        assertTrue(body.contains("\"newPassword\":\"newpass1\""));
        // The reset goes out as a PUT.
        assertEquals("PUT", request("/api/user/setPwdAll").getMethod());
    }

    private static TextView withText(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given text;
        // contentEquals compares the characters of any CharSequence, styled ones too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches.
        return null;
    }

    /** The main screen without shop menu entries: course, data and mine; the mine tab opened. */
    private Activity openMineTab() {
        // An empty menu leaves the three tabs that are always there; index 2, the third, is the
        // mine tab.
        AppConstant.AppFetchBean = new Gson().fromJson("{\"data\":{\"list\":[]}}",
                AppVersionFetchForAppEntity.class).getData();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.ll_bottom_bar);
        assertEquals(3, bar.getChildCount());
        bar.getChildAt(2).performClick();
        // Idling lets the tab switch and the fragment's layout finish before the test looks for
        // its rows.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // Signing out from the mine tab, once confirmed, forgets the token and the password, tells the
    // server and goes back to login.
    @Test
    public void signingOutForgetsTheTokenAndReturnsToLogin() throws Exception {
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "token-1")
                .putString(AppConstant.SP_PASSWORD, "secret123").commit();
        Activity main = openMineTab();
        TestServer.tapText(main.getWindow().getDecorView(), "退出登录");
        // The sign-out waits for 确认 in a dialog; the confirmation button is found by its text in
        // the dialog's window.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // The logout call has no answer and gets a 404, yet the app still goes back to login.
        waitFor(() -> request("/api/jwt/logout") != null);

        assertEquals(LoginActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
        // The default "x" tells a missing key from one saved as empty; both values must be saved
        // as "".
        assertEquals("", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "x"));
        assertEquals("", MyApplication.getInstance().getPref().getString(AppConstant.SP_PASSWORD, "x"));
        assertNotNull(request("/api/jwt/logout"));
    }

    // Switching school asks the server for the user's schools with the saved account and opens the
    // choice; with no saved password it goes to login instead.
    @Test
    public void switchingSchoolOpensTheChoiceOfTheUsersSchools() throws Exception {
        answer("/api/jwt/getUserSchoolForLogin", "{\"success\":true,\"data\":["
                + "{\"schoolId\":1,\"schoolName\":\"一校\",\"secondLevelDomain\":\"one.school.test\"}]}");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ACCOUNT, "zhangsan")
                .putString(AppConstant.SP_PASSWORD, "secret123").commit();
        Activity main = openMineTab();
        TestServer.tapText(main.getWindow().getDecorView(), "切换学校");
        waitFor(() -> started(main) != null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseSchoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zhangsan", next.getStringExtra("username"));
        // The request for the user's schools carries forTeacher true.
        assertTrue(request("/api/jwt/getUserSchoolForLogin").getBody().readUtf8().contains("\"forTeacher\":true"));

        // With the saved password emptied, switching school no longer asks the server and opens
        // login.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "").commit();
        pause();
        TestServer.tapText(main.getWindow().getDecorView(), "切换学校");
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    // 我的 → 设置 → 账号与安全 → 修改密码: a code is sent to the phone, and the new password goes out
    // with the phone and the code.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPasswordIsChangedFromTheSettingsAccountSafety() throws Exception {
        answer("/api/user/getUserInfo", "{\"success\":true,\"data\":{\"mobilePhone\":\"13800000000\",\"wechat\":\"\"}}");
        answer("/api/school/sendforgetPassword", "{\"success\":true}");
        answer("/api/user/setPwd", "{\"success\":true}");
        Activity main = openMineTab();
        // The settings row starts NewSettingActivity; each screen in the chain is built by hand
        // from the intent the previous one started.
        main.findViewById(R.id.ll_set).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(NewSettingActivity.class, next).setup().get();
        TestServer.tapText(settings.getWindow().getDecorView(), "账号与安全");
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), next.getComponent().getClassName());
        Activity safety = Robolectric.buildActivity(AccountSafeActivity.class, next).setup().get();
        // Account safety loads the profile on opening; the phone field fills only after the answer
        // arrives.
        waitFor(() -> "13800000000".contentEquals(((TextView) safety.findViewById(R.id.tv_telephone)).getText()));
        TestServer.tapText(safety.getWindow().getDecorView(), "修改密码");
        next = shadowOf(safety).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        // The phone reset row is shown for a user who has a phone.
        assertTrue(reset.findViewById(R.id.tv_phone_reset).isShown());
        ((TextView) reset.findViewById(R.id.et_register_phone)).setText("13800000000");
        TestServer.tapText(reset.getWindow().getDecorView(), "获取验证码");
        // 获取验证码 posts to sendforgetPassword, answered success.
        waitFor(() -> request("/api/school/sendforgetPassword") != null);
        ((TextView) reset.findViewById(R.id.et_register_validate)).setText("123456");
        ((TextView) reset.findViewById(R.id.et_phone_register_passward)).setText("newpass1");
        TestServer.tapText(reset.getWindow().getDecorView(), "确定");
        // 确定 sends the code, the new password and the phone as detail to setPwd.
        waitFor(() -> request("/api/user/setPwd") != null);

        String body = request("/api/user/setPwd").getBody().readUtf8();
        assertTrue(body.contains("\"code\":\"123456\""));
        assertTrue(body.contains("\"password\":\"newpass1\""));
        assertTrue(body.contains("\"detail\":\"13800000000\""));
    }

    // 账号与安全 whose profile could not be read (the server answers 404): tapping 手机绑定 keeps the
    // screen open and opens nothing.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePhoneRowOfAccountSafetyWithoutTheProfileKeepsTheScreen() throws Exception {
        // No answer is registered for getUserInfo, so the profile request gets a 404 and the
        // profile stays unread.
        Activity safety = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        waitFor(() -> request("/api/user/getUserInfo") != null);
        Touch.tapText(safety.getWindow().getDecorView(), "手机绑定");
        // Without the profile, tapping the phone row starts nothing and the screen stays open.
        assertNull(shadowOf(safety).getNextStartedActivity());
        assertFalse(safety.isFinishing());
    }

    // About leads to feedback, which wants a type and a contact, then posts the form and confirms.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void feedbackFromAboutIsSentAndConfirmed() throws Exception {
        Activity main = openMineTab();
        TestServer.tapText(main.getWindow().getDecorView(), "关于我们");
        // 关于我们 starts AboutActivity, and 产品反馈 there starts FeedBackActivity; each is built by hand
        // rather than from the intent.
        assertEquals(AboutActivity.class.getName(), started(main));
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestServer.tapText(about.getWindow().getDecorView(), "产品反馈");
        assertEquals(FeedBackActivity.class.getName(), started(about));

        answer("/api/common/saveUserFeedback", "{\"success\":true}");
        // feedType 2 comes as an int extra and is sent as the string "2".
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(MyApplication.getAppContext(), FeedBackActivity.class).putExtra("feedType", 2)).setup().get();
        ((TextView) feedback.findViewById(R.id.et_feedtext)).setText("打不开");
        // Text is filled in but no contact, so the screen refuses with a toast and sends nothing.
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        ((TextView) feedback.findViewById(R.id.et_contact)).setText("13800000000");
        pause();
        feedback.findViewById(R.id.tv_commit).performClick();
        // The confirmation is a dialog shown once the server answers, so the test waits for both
        // the request and the showing dialog.
        waitFor(() -> request("/api/common/saveUserFeedback") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());

        String body = request("/api/common/saveUserFeedback").getBody().readUtf8();
        assertTrue(body.contains("\"feedType\":\"2\""));
        assertTrue(body.contains("\"contactInformation\":\"13800000000\""));
        View sent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.see(Touch.find(sent, "提交成功，感谢您的反馈"));
        // 确定 in the confirmation dialog closes the feedback screen.
        Touch.tapText(sent, "确定");
        assertTrue(feedback.isFinishing());
    }

    // 账号与安全's face row, for a face already recorded, opens its state; 删除 asks again in a dialog
    // whose own 删除 goes on to the face check that deletes it.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRecordedFaceIsDeletedThroughItsConfirmDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startToActivity is called from a plain host activity; the state screen is built from the
        // intent it produced.
        BaiduFaceStateActivity.startToActivity(host);
        Activity state = Robolectric.buildActivity(BaiduFaceStateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Touch.tapText(state.getWindow().getDecorView(), "删除");
        // The first 删除 opens a dialog with 取消 and its own 删除.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.see(Touch.find(confirm, "取消"));
        // The dialog's 删除 starts FaceRecognitionActivity, the face check that deletes the face.
        Touch.tapText(confirm, "删除");
        assertEquals(FaceRecognitionActivity.class.getName(), started(state));
    }

    // The profile shows what the server holds; saving sends the new signature with the kept
    // name and sex, and closes.
    @Test
    public void savingTheProfileSendsTheNewSignature() throws Exception {
        // Sex "1" is shown as 男, and the signature comes from userDetail.sign.
        answer("/api/user/getUserInfo", "{\"success\":true,\"data\":{\"realName\":\"张三\",\"loginName\":\"zhangsan\","
                + "\"sex\":\"1\",\"userDetail\":{\"sign\":\"旧签名\"}}}");
        answer("/api/user/setUserInfo", "{\"success\":true}");
        Activity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TextView signature = profile.findViewById(R.id.et_signature);
        // The signature field fills only after the profile answer arrives.
        waitFor(() -> "旧签名".contentEquals(signature.getText()));
        assertEquals("男", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());

        signature.setText("新签名");
        profile.findViewById(R.id.btn_launch).performClick();
        // The profile screen finishes once the save is answered success.
        waitFor(profile::isFinishing);

        assertTrue(profile.isFinishing());
        RecordedRequest saved = request("/api/user/setUserInfo");
        // The profile is saved with a PUT.
        assertEquals("PUT", saved.getMethod());
        String body = saved.getBody().readUtf8();
        assertTrue(body.contains("新签名"));
        // The kept name goes out as nickname, taken from the realName the server sent, and sex is
        // sent unchanged as "1".
        assertTrue(body.contains("\"nickname\":\"张三\""));
        assertTrue(body.contains("\"sex\":\"1\""));
    }
}
