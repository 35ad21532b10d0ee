/*
 * Drives the app from a clean start through the agreement, log-in, school choice and all six main
 * tabs, with Robolectric and a local TestServer answering every request. The test method scripts
 * the server's answers first, then walks screen by screen. press() taps a view, next() builds the
 * screen that tap started, tab() switches pages, and see() checks that words show on one line.
 * resolveTo() swaps EasyHttp's OkHttp client for one that sends requests to the local server, and
 * restores the old client when closed. The finally block resets the preferences, token and static
 * AppConstant fields the walk leaves behind.
 */
package com.business.opportunities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.fragment.main.Main_DataFragment;
import com.business.opportunities.fragment.main.Main_MarketingFragment;
import com.business.opportunities.fragment.main.Main_MineFragment;
import com.business.opportunities.fragment.main.Main_NewCourseFragment;
import com.business.opportunities.fragment.main.Main_ShareFragment;
import com.business.opportunities.fragment.shopmanager.Main_ShopManagerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A user's way in on a 360x740 dp phone, by touches at the controls' places: the agreement, the log-in screen, the
 * choice of a school, then each of the six tabs of the main screen; each control that a screen shows for the code to
 * fill or listen on is seen (shown, with a size, on the screen, with a word or an image; a title or entry in one
 * whole line), and each touch opens the screen it leads to. A local server answers, standing at the configured
 * address and at the school's domain.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class WalkFromStartTest {
    /**
     * Host that both schools give as secondLevelDomain; resolveTo sends requests for it to the
     * local server.
     */
    private static final String SCHOOL = "school.test";

    @Test
    public void fromTheAgreementThroughLogInEveryTabShowsItsControls() throws Exception {
        // Stored preferences and the token are wiped first so no earlier state reaches the
        // launcher; the finally block wipes them again.
        SPUtils.getInstance().clear();
        MyApplication.getInstance().setToken("");
        // Try-with-resources closes in reverse order, so the original HTTP client is restored
        // before the server stops.
        try (TestServer server = new TestServer(); AutoCloseable dns = resolveTo(server)) {
            // Two schools make log-in stop at the school list. createTimeStamp 1700000000000 ms is
            // 2023-11-14 in UTC, the date checked below. shopCount '8' and allOrderCount '15'
            // appear as the "8" and "15" checked in the shop tools.
            server.answer("/api/jwt/getUserSchoolForLogin", "{'success':true,'data':["
                    + "{'schoolId':1,'schoolName':'北京市朝阳区某某企业管理咨询有限公司','introduce':'专注企业培训与数字营销服务十余年',"
                    + "'createTimeStamp':1700000000000,'secondLevelDomain':'" + SCHOOL + "'},"
                    + "{'schoolId':2,'schoolName':'二校','secondLevelDomain':'" + SCHOOL + "'}]}")
                    .answer("/api/jwt/login", "{'success':true,'data':{'token':'token-1'}}")
                    .answer("/api/jwt/getLoginUser", "{'success':true,'code':'200','data':{'myUserId':5,'userTypeExact':'SCHOOL_MANAGER'}}")
                    .answer("/api/user/needFaceValidate", "{'success':true,'data':{'needValidate':false,'registered':true}}")
                    .answer("/api/right/appVersion/fetch/forApp", "{'success':true,'data':{'list':["
                            + "{'sequence':'01','children':[{'sequence':'0201'},{'sequence':'0301'},{'sequence':'0401'},{'sequence':'0501'},{'sequence':'0601'}]},"
                            + "{'sequence':'02','children':[{'sequence':'0102','name':'引流库'},{'sequence':'0202','name':'打卡助手'},{'sequence':'0302','name':'推广中心'}]},"
                            + "{'sequence':'03','children':[]}]}}")
                    .answer("/api/operate/getPartnerConfig", "{'success':true,'data':{'displayFlag':'0'}}")
                    .answer("/api/vcard/getVCardInfo", "{'success':true,'data':{'vCardInfo':{'visitingCardIdStr':'card-1'}}}")
                    .answer("/api/school/getSchoolorPlatformInfoByHostName", "{'success':true,'data':{'schoolType':'2'}}")
                    .answer("/api/operate/getOwnRadarPageList", "{'success':true,'data':{'list':["
                            + "{'visitorName':'王五','visitorType':1,'busType':'601','actionType':'00','radarTitle':'浏览了你的名片','forwardTrafficList':[]},"
                            + "{'visitorName':'赵六','visitorType':1,'busType':'601','actionType':'00','radarTitle':'多次浏览了你的名片','hasChildren':1,"
                            + "'forwardTrafficList':[],'childList':[{'visitorName':'赵六','busType':'601','actionType':'00','radarTitle':'转发了你的名片','forwardTrafficList':[]}]},"
                            + "{'publisherName':'张三','isPublic':1,'busType':'002','actionType':'00','radarTitle':'发布了视频','newsTitle':'春季新品发布',"
                            + "'visitorAvatar':'c.png','forwardTrafficList':[]}]}}")
                    .answer("/api/operate/getRadarOrderTotal", "{'success':true,'data':{'obligationCount':2,'waitDeliverCount':3,"
                            + "'waitForAfterCount':1,'shopCount':'8','allOrderCount':'15'}}");

            // The launcher shows the agreement; 同意 leads to the log-in screen.
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                    new Intent(MyApplication.getAppContext(), WelcomeActivity.class)).setup().get();
            // The agreement is the newest dialog the welcome screen opened during setup().
            Dialog agreement = ShadowDialog.getLatestDialog();
            Touch.see(agreement.findViewById(R.id.tv_content));
            Touch.see(agreement.findViewById(R.id.tv_user_not));
            press(agreement.findViewById(R.id.tv_user_true));
            Activity login = next(welcome, LoginActivity.class);

            // Account, password, the terms box and 登录; the account has two schools to choose from.
            View screen = login.getWindow().getDecorView();
            Touch.type(login.findViewById(R.id.etAccount), "zhangsan");
            Touch.type(login.findViewById(R.id.etPassword), "secret123");
            Touch.see(login.findViewById(R.id.iv_see_password));
            see(screen, "忘记密码", "《服务条款》", "《隐私政策》", "申请试用");
            // The terms box is ticked before 登录 is pressed.
            press(login.findViewById(R.id.ck_login));
            press(login.findViewById(R.id.stvLogin));
            Activity choose = next(login, ChooseSchoolActivity.class);

            // Each school shows its name, introduction and date; the chosen one logs in and opens the main screen.
            screen = choose.getWindow().getDecorView();
            Touch.see(choose.findViewById(R.id.LL_title));
            Touch.see(Touch.find(screen, "北京市朝阳区某某企业管理咨询有限公司"));
            Touch.see(Touch.find(screen, "专注企业培训与数字营销服务十余年"));
            see(screen, "2023-11-14");
            press(Touch.find(screen, "二校"));
            // The cast gives tab() access to the support fragment manager.
            FragmentActivity main = (FragmentActivity) next(choose, MainActivity.class);

            View marketing = tab(main, "营销", Main_MarketingFragment.class);
            // These controls show images, not words, so only their visibility is checked and
            // see()'s one-line test is not applied.
            for (int id : new int[]{R.id.Img_ear, R.id.Img_filter, R.id.Img_search, R.id.Img_setting, R.id.Img_view, R.id.Fr_msgCount}) {
                Touch.see(marketing.findViewById(id));
            }
            see(marketing.findViewById(R.id.Rv_header), "客户", "私域流量", "合伙人", "动态广场", "AI报表");
            see(marketing.findViewById(R.id.RvData), "王五", "浏览了你的名片", "转客户", "屏蔽", "发送", "赵六", "多次浏览了你的名片",
                    "展开2条消息", "张三", "发布了视频", "春季新品发布", "分享");

            View share = tab(main, "分享", Main_ShareFragment.class);
            see(share, "推广", "任务", "排名", "引流库", "打卡助手", "推广中心");
            Touch.see(share.findViewById(R.id.Img_collect));

            View shop = tab(main, "商城", Main_ShopManagerFragment.class);
            see(shop, "订单金额", "订单数", "访客数", "会员总数", "付款会员", "累计付款", "待付款", "待发货", "待售后");
            see(shop.findViewById(R.id.RvTool), "概况", "发布", "商品", "8", "订单", "15", "售后", "装扮", "分销", "团购",
                    "砍价", "秒杀", "会员卡", "合伙人", "优惠券", "客服", "核销", "商城", "设置");

            View course = tab(main, "课程", Main_NewCourseFragment.class);
            see(course, "学习", "课程", "培训");
            Touch.see(course.findViewById(R.id.iv_search));

            View data = tab(main, "数据", Main_DataFragment.class);
            see(data, "流量", "总览", "排名", "AI分析");
            Touch.see(data.findViewById(R.id.Img_data));
            Touch.see(data.findViewById(R.id.Img_enterprise));

            View mine = tab(main, "我的", Main_MineFragment.class);
            see(mine, "分享名片", "切换名片", "完善名片", "数据看板", "网页版后台", "教学主页", "切换学校", "检查更新", "扫一扫",
                    "设置", "我的钱包", "关于我们", "退出登录");
        } finally {
            SPUtils.getInstance().clear();
            MyApplication.getInstance().setToken("");
            // These static fields outlive the test, so they are cleared here for tests that run
            // later in the same process.
            AppConstant.AppFetchBean = null;
            AppConstant.vCardInfo = null;
            AppConstant.SchoolType = "";
        }
    }

    /** The configured server and the school's domain (the app asks it by https) are, as the phone resolves them, the local server. */
    private static AutoCloseable resolveTo(TestServer server) throws Exception {
        // The local server's URL gives the address to send to; the configured base URL gives the
        // host and port to catch.
        HttpUrl local = HttpUrl.get(server.url()), configured = HttpUrl.get(AppConstant.BASE_URL);
        // EasyHttp's client sits in a private field, so it is read and replaced by reflection.
        Field field = EasyHttp.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(EasyHttp.getInstance());
        // The new builder adds an interceptor to a copy; the original client is kept in `client`
        // for restoring.
        field.set(EasyHttp.getInstance(), client.newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            // && binds tighter than ||. The school host is caught at any port, but the configured
            // host only at its configured port, so a request to that host on another port goes out
            // unchanged.
            if (url.host().equals(SCHOOL) || url.host().equals(configured.host()) && url.port() == configured.port()) {
                // The scheme becomes http because the local server is plain http, while the school
                // domain is asked over https.
                url = url.newBuilder().scheme("http").host(local.host()).port(local.port()).build();
            }
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build());
        // Closing puts the original client back.
        return () -> field.set(EasyHttp.getInstance(), client);
    }

    /** A finger's tap at the middle of the view, which a user must see: the touch goes to whatever lies there. */
    private static void press(View view) {
        // Checking visibility before tapping makes a tap on a hidden control fail here rather than
        // land elsewhere.
        Touch.see(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre; a view at (40, 100) sized 200x60 is tapped at (140,
        // 130).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // The events go to the root view, so whichever view lies topmost at that point receives
        // them, as it would for a finger. Down and up share a down time, and up comes 50 ms later.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the layout and messages that the tap triggered run before the next step.
        Touch.settle(root);
    }

    /** The screen that the last touch on the activity opened, which must be of the type. */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        // Polls, advancing a frame each round, because screens such as the school list start only
        // after their network answers arrive.
        TestServer.waitFor(() -> {
            Touch.frame();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        // get, unlike peek, removes the intent, so the next call to next() sees only later starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the new screen is laid out before it is
        // inspected.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the bottom bar's tab at its title; the tab is selected and its page shown. */
    private static View tab(FragmentActivity main, String title, Class<? extends Fragment> page) {
        View bar = main.findViewById(R.id.ll_bottom_bar);
        // The title must show whole in the bar before it is tapped.
        see(bar, title);
        View tab = Touch.find(bar, title);
        press(tab);
        // Waits for the requests the newly shown page started, so its lists are filled before they
        // are checked.
        TestServer.settle();
        // The found text sits inside the tab, so the loop climbs parents until it reaches the
        // BottomBarTab that holds the selected state.
        while (!(tab instanceof BottomBarTab)) {
            tab = (View) tab.getParent();
        }
        assertTrue(title + " is not selected", tab.isSelected());
        // The first visible fragment is taken as the page, and it must be of the expected class.
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown.isVisible()) {
                assertEquals(title, page, shown.getClass());
                return shown.requireView();
            }
        }
        throw new AssertionError("no page shown for " + title);
    }

    /** Each word is seen under the view, whole on one line. */
    private static void see(View root, String... words) {
        for (String word : words) {
            // Touch.find returns the TextView showing the word, or null, which fails the assertion
            // below.
            TextView text = Touch.find(root, word);
            assertNotNull("nothing shows " + word, text);
            Touch.see(text);
            assertTrue(word + " is cut: " + text.getWidth() + "x" + text.getHeight() + " px",
                    text.getLayout().getLineCount() == 1 && text.getLayout().getEllipsisCount(0) == 0);
        }
    }
}
