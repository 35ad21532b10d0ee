/*
 * Drives the partner screens under Robolectric against a local TestServer that replays canned JSON
 * by API path, then checks both what the screens show and what the app sent back. Each test
 * registers its answers before it builds the screen that asks for them, because the screens
 * request their data as they start. It then reads the recorded request, waits for the UI to
 * reflect the reply, and acts through the Touch helpers or performClick. Money crosses the wire in
 * cents and is shown in yuan, so 12345 appears as ￥123.45 and a typed 1.15 must arrive as 115.
 * Role flags live on the MyApplication object and are set by the tests that depend on them.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.fragment.main.Main_MarketingPartnerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/** Partners and money: the administrator's partner list, and a partner's withdrawal of commission. */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {
    /**
     * Created anew for each test in setUp and shut down in tearDown, so canned answers and
     * recorded requests never carry over from one test to the next.
     */
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
        // Clears the SharedPreferences store between tests; the whole-cents test puts a bank card
        // there, and the no-card test expects none.
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** At phone size: the administrator's partner page scrolls to its list, whose rows and 全部合伙人 open on. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void administratorSeesThePartnersAndOpensOne() {
        // The partner and administrator flags sit on the shared application object, so both are
        // set here rather than left as an earlier test set them.
        MyApplication.getInstance().setIspartner(false);
        MyApplication.getInstance().setIsadministrator(true);
        // Registered before the activity is built, since ThePartnerActivity asks for its list,
        // counts and account as it starts; only the second partner carries a mobile number, which
        // the row checks below look for.
        server.answer("/api/operate/getPartnerPageList", "{\"success\":true,\"data\":{\"total\":2,\"list\":["
                        + "{\"partnerUserId\":7,\"realName\":\"张三\"},{\"partnerUserId\":8,\"realName\":\"李四\",\"mobile\":\"13900000008\"}]}}")
                .answer("/api/operate/getPartnerProgressingCount", "{\"success\":true,\"data\":{\"balance\":12345,\"partnerApplyCount\":2,\"commissionCount\":1,\"withDrawCount\":1}}")
                .answer("/api/operate/prom/fund/account/info", "{\"success\":true,\"data\":{\"info\":{\"amount\":0,\"hasVerified\":false}}}");

        ThePartnerActivity activity = Robolectric.buildActivity(ThePartnerActivity.class).setup().get();
        // The recorded list request shows the paging the screen asks for: page 1 with 50 rows per
        // page.
        RecordedRequest list = server.request("/api/operate/getPartnerPageList");
        TextView total = activity.findViewById(R.id.Tv_totalPartner);
        // The answer arrives off the main thread, so the test waits until the header carries the
        // total 2 from the reply before it asserts.
        TestServer.waitFor(() -> "我的合伙人（2）".contentEquals(total.getText()));

        assertEquals("1", list.getRequestUrl().queryParameter("currentPage"));
        assertEquals("50", list.getRequestUrl().queryParameter("pageSize"));
        assertEquals("我的合伙人（2）", total.getText().toString());
        TextView balance = activity.findViewById(R.id.Tv_balance);
        // balance 12345 from the progressing-count answer is in cents: 12345 / 100 gives the
        // ￥123.45 shown.
        TestServer.waitFor(() -> "￥123.45".contentEquals(balance.getText()));
        assertEquals("￥123.45", balance.getText().toString());
        Touch.see(total);
        RecyclerView rows = activity.findViewById(R.id.Rv_data);
        assertEquals(2, rows.getAdapter().getItemCount());
        View second = Touch.row(rows, 1);
        TextView first = Touch.find(rows, "张三");
        // Both rows must be visible together: the first row's name is found, and Touch.problem
        // reports nothing for it while the second row is also in view.
        assertTrue("both partners are seen at once", first != null && Touch.problem(first) == null);
        Touch.see(Touch.find(second, "13900000008"));
        // Tapping the second partner's name starts the detail screen with that partner's id, 8, as
        // the partnerUserId extra.
        Touch.tapText(second, "李四");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("partnerUserId", 0));

        // The promotion list is answered only now, just before 全部合伙人 is tapped; it groups partner
        // 8 under one promoter with partnerNum 1.
        server.answer("/api/operate/getPromotionUserPageList", "{\"success\":true,\"data\":{\"list\":[{\"userId\":3,\"realName\":\"王经理\","
                + "\"partnerNum\":1,\"partnerList\":[{\"partnerUserId\":8,\"realName\":\"李四\",\"mobile\":\"13900000008\"}]}]}}");
        Touch.tapText(activity.getWindow().getDecorView(), "全部合伙人");
        // Robolectric does not launch a started activity by itself, so the intent taken from the
        // shadow is used to build PartnersAllActivity here.
        PartnersAllActivity all = Robolectric.buildActivity(PartnersAllActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView groups = all.findViewById(R.id.RvData);
        TestServer.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        View group = Touch.row(groups, 0);
        // The group header joins the promoter's name and his partnerNum, giving name(1).
        Touch.see(Touch.find(group, "王经理(1)"));
        Touch.see(Touch.find(group, "13900000008"));
        Touch.tapText(group, "李四");
        // A partner row inside a group starts the detail screen with the same id, 8, that the flat
        // list used.
        assertEquals(8, shadowOf(all).getNextStartedActivity().getIntExtra("partnerUserId", 0));
    }

    /**
     * A partner opens the form with partnerId 5, picks a card through the card editor's result and
     * withdraws the whole valid commission.
     */
    @Test
    public void partnerWithdrawsAllHisCommissionToTheChosenCard() {
        // commissionValid 12345 is in cents; the form shows it as 123.45 yuan, and the draw must
        // send 12345 back.
        server.answer("/api/operate/partner/commission/queryPage", "{\"success\":true,\"data\":{\"commissionValid\":12345}}")
                .answer("/api/operate/applyCommissionDraw", "{\"success\":true}");
        Intent start = new Intent(MyApplication.getInstance(), PartnerWithdrawalActivity.class).putExtra("partnerId", 5);
        PartnerWithdrawalActivity activity = Robolectric.buildActivity(PartnerWithdrawalActivity.class, start).setup().get();

        RecordedRequest load = server.request("/api/operate/partner/commission/queryPage");
        // The partnerId extra is forwarded as the partnerUserId query parameter of the balance
        // request.
        assertEquals("5", load.getRequestUrl().queryParameter("partnerUserId"));
        TextView cash = activity.findViewById(R.id.TvCashBalance);
        TestServer.waitFor(() -> cash.getText().toString().endsWith("123.45"));
        assertEquals("当前可提现余额￥123.45", cash.getText().toString());

        activity.findViewById(R.id.TvSelectBank).performClick();
        // Choosing a card starts the edit screen for a result; the test supplies that result
        // itself through receiveResult, with the holder, number, code and bank name extras the
        // form reads.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PartnerWithdrawalEditBankActivity.class.getName(), edit.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent()
                .putExtra("userName", "王五").putExtra("cardNo", "6222020012341234")
                .putExtra("cardCode", "ICBC").putExtra("bankName", "工商银行"));
        // Only the last four digits of cardNo, 1234, appear in the card label.
        assertEquals("尾号1234储蓄卡", ((TextView) activity.findViewById(R.id.TvCardNo)).getText().toString());

        // 全部提现 fills the amount field with the whole balance in yuan, 123.45.
        activity.findViewById(R.id.TvAllWithdrawl).performClick();
        assertEquals("123.45", ((EditText) activity.findViewById(R.id.EtAmount)).getText().toString());
        activity.findViewById(R.id.Tv_withdrawal).performClick();

        JsonObject draw = JsonParser.parseString(server.request("/api/operate/applyCommissionDraw").getBody().readUtf8()).getAsJsonObject();
        // 123.45 yuan goes out as 12345 cents; the 0.01 delta tolerates a double that is off only
        // in its last bits.
        assertEquals(12345, draw.get("amount").getAsDouble(), 0.01);
        assertEquals("ICBC", draw.get("bankCode").getAsString());
        assertEquals("王五", draw.get("cardName").getAsString());
        assertEquals("6222020012341234", draw.get("cardNo").getAsString());
        // A successful draw closes the form; the test waits for finishing because the reply comes
        // back asynchronously.
        TestServer.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /**
     * Two cases: a form with no card chosen refuses to submit, and a form whose balance request
     * finds no answer closes itself.
     */
    @Test
    public void withdrawalAsksForACardAndClosesWhenTheBalanceCannotLoad() {
        server.answer("/api/operate/partner/commission/queryPage", "{\"success\":true,\"data\":{\"commissionValid\":500}}");
        // Built without a partnerId extra, and with no bank card in SharedPreferences because
        // setUp cleared it.
        PartnerWithdrawalActivity activity = Robolectric.buildActivity(PartnerWithdrawalActivity.class).setup().get();
        server.await("/api/operate/partner/commission/queryPage");

        ((EditText) activity.findViewById(R.id.EtAmount)).setText("3");
        activity.findViewById(R.id.Tv_withdrawal).performClick();
        // After the tap has settled, the toast asks for a card, no draw request has reached the
        // server and the form stays open.
        TestServer.settle();

        assertEquals("请选择银行卡", TestServer.lastToast());
        assertFalse(server.saw("/api/operate/applyCommissionDraw"));
        assertFalse(activity.isFinishing());

        // A second TestServer with no answers registered receives the next form's balance request,
        // as other.request confirms; with that load failing, the form must finish.
        TestServer other = new TestServer();
        try {
            PartnerWithdrawalActivity failed = Robolectric.buildActivity(PartnerWithdrawalActivity.class).setup().get();
            other.request("/api/operate/partner/commission/queryPage");
            TestServer.waitFor(failed::isFinishing);
            assertTrue(failed.isFinishing());
        } finally {
            other.shutdown();
        }
    }

    /** At phone size: a lone "." is refused with a toast, and 1.15 yuan is asked for as exactly 115 cents. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aWithdrawalAmountIsCheckedAndSentInWholeCents() {
        // With a card already stored under these four keys, the form can submit without going
        // through the card editor.
        SPUtils.getInstance().put("bankUserName", "王五");
        SPUtils.getInstance().put("bankCardNo", "6222020012341234");
        SPUtils.getInstance().put("bankCardCode", "ICBC");
        SPUtils.getInstance().put("bankBankName", "工商银行");
        server.answer("/api/operate/partner/commission/queryPage", "{\"success\":true,\"data\":{\"commissionValid\":500}}")
                .answer("/api/operate/applyCommissionDraw", "{\"success\":true}");
        PartnerWithdrawalActivity activity = Robolectric.buildActivity(PartnerWithdrawalActivity.class).setup().get();
        server.await("/api/operate/partner/commission/queryPage");
        EditText amount = activity.findViewById(R.id.EtAmount);

        // A lone decimal point is not a number, so the tap must be refused with a toast before any
        // draw request is made.
        Touch.type(amount, ".");
        Touch.tap(activity.findViewById(R.id.Tv_withdrawal));
        assertEquals("请输入提现金额", TestServer.lastToast());
        assertFalse(server.saw("/api/operate/applyCommissionDraw"));

        TestServer.later();
        Touch.type(amount, "1.15");
        Touch.tap(activity.findViewById(R.id.Tv_withdrawal));
        JsonObject draw = JsonParser.parseString(server.request("/api/operate/applyCommissionDraw").getBody().readUtf8()).getAsJsonObject();
        // The zero delta demands exactly 115: 1.15 × 100 in double arithmetic is
        // 114.99999999999999, so the yuan-to-cents conversion has to land on the whole number.
        assertEquals(115, draw.get("amount").getAsDouble(), 0);
    }

    /** At phone size: with the partner's own details not loaded, 提现 of the company reward still opens the form,
     *  whose Alipay fields the partner fills; a lone "." is refused with a toast, and 12.5 yuan is asked for as 1250 cents. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void companyRewardIsWithdrawnWithoutThePartnerDetails() {
        // The partner-info request is awaited below but has no registered answer; rewardValid
        // 12345 is the withdrawable amount in cents.
        server.answer("/api/operate/getPartnerRewardPageList", "{\"success\":true,\"data\":{\"rewardTotal\":20000,\"rewardValid\":12345,\"list\":[]}}");
        PartnerCompanyRewordActivity activity = Robolectric.buildActivity(PartnerCompanyRewordActivity.class).setup().get();
        server.await("/api/operate/getPartnerUserInfo");
        TextView balance = activity.findViewById(R.id.Tv_balance);
        // 12345 cents is shown as 可提现￥123.45.
        TestServer.waitFor(() -> "可提现￥123.45".contentEquals(balance.getText()));

        Touch.tap(activity.findViewById(R.id.tvWithdrawal));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerCompanyWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // The form receives the raw rewardValid, still in cents, as maxmoney, and no aliaccount
        // because no partner details came in.
        assertEquals(12345, next.getDoubleExtra("maxmoney", 0), 0);
        assertNull(next.getStringExtra("aliaccount"));

        server.answer("/api/operate/partner/companyReward/withdraw", "{\"success\":true,\"data\":{\"state\":1}}");
        PartnerCompanyWithdrawalActivity form = Robolectric.buildActivity(PartnerCompanyWithdrawalActivity.class, next).setup().get();
        Touch.type((EditText) form.findViewById(R.id.EtAccount), "wangwu@example.com");
        Touch.type((EditText) form.findViewById(R.id.EtRealName), "王五");
        // Touch.type hands back the field, which is kept so the amount can be retyped after the
        // refusal.
        EditText amount = Touch.type((EditText) form.findViewById(R.id.EtMoneynum), ".");
        Touch.tapText(form.getWindow().getDecorView(), "提交");
        assertEquals("请正确输入金额", TestServer.lastToast());
        assertFalse(server.saw("/api/operate/partner/companyReward/withdraw"));

        TestServer.later();
        Touch.type(amount, "12.5");
        Touch.tapText(form.getWindow().getDecorView(), "提交");
        JsonObject draw = JsonParser.parseString(server.request("/api/operate/partner/companyReward/withdraw").getBody().readUtf8()).getAsJsonObject();
        // 12.5 yuan × 100 gives the 1250 cents sent.
        assertEquals(1250, draw.get("amount").getAsLong());
        assertEquals("wangwu@example.com", draw.get("alipayAccount").getAsString());
        TestServer.waitFor(form::isFinishing);
    }

    /** At phone size: a company reward given without a remark is still listed when the partner comes back from 提现. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRewardWithoutARemarkIsListedAgainAfterWithdrawal() {
        // The single reward row has no remark field at all; picList is present but holds nothing.
        server.answer("/api/operate/getPartnerRewardPageList", "{'success':true,'data':{'rewardTotal':20000,'rewardValid':12345,'list':["
                + "{'partnerRewardId':1,'realName':'张三','rewardType':'3','headPortrait':'a.png','gmtCreate':1700000000000,'picList':[]}]}}");
        org.robolectric.android.controller.ActivityController<PartnerCompanyRewordActivity> screen =
                Robolectric.buildActivity(PartnerCompanyRewordActivity.class).setup();
        server.await("/api/operate/getPartnerRewardPageList");
        RecyclerView rows = screen.get().findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Touch.see(Touch.find(Touch.row(rows, 0), "张三"));

        Touch.tap(screen.get().findViewById(R.id.tvWithdrawal));
        assertEquals(PartnerCompanyWithdrawalActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // Driving the controller through pause, stop, restart, start and resume mirrors coming
        // back from the withdrawal form, and the screen fetches the reward list again, as the
        // second await shows.
        screen.pause().stop().restart().start().resume();
        server.await("/api/operate/getPartnerRewardPageList");
        // The same RecyclerView is checked: after the reload its first row must still be bound
        // with the name.
        Touch.see(Touch.find(Touch.row(rows, 0), "张三"));
    }

    /** Adding a bank card, its type is picked from the bank list and an empty holder is asked for by the field's hint. */
    @Test
    public void aNewBankCardAsksForTheHolderByTheHint() {
        // The bank dialog fills its list from this answer when it opens.
        server.answer("/api/operate/getBankList", "{\"success\":true,\"data\":{\"list\":[{\"bankName\":\"工商银行\",\"bankCode\":\"ICBC\"}]}}");
        PartnerWithdrawalEditBankActivity activity = Robolectric.buildActivity(PartnerWithdrawalEditBankActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        TestServer.tapText(screen, "卡类型");
        // Tapping 卡类型 shows a dialog, and ShadowDialog.getLatestDialog returns it so its bank list
        // can be reached.
        Dialog banks = ShadowDialog.getLatestDialog();
        RecyclerView list = banks.findViewById(R.id.RvBank);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        TestServer.tapText(TestServer.row(list, 0), "工商银行");
        // Picking a bank writes its name into the card-type field.
        assertEquals("工商银行", ((TextView) activity.findViewById(R.id.TvBankType)).getText().toString());

        TestServer.tapText(screen, "提交");
        // With the type chosen but no holder entered, submit is refused with the holder prompt and
        // the card is never sent for validation.
        assertEquals("请输入持卡人姓名", TestServer.lastToast());
        assertFalse(server.saw("/api/operate/validateBankCardInfo"));
    }

    /** At phone size: the 营销 tab's 客户|合伙人 strip sits at the top in white on a dark ground, and 合伙人 opens the partner page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStripAtTheTopOpensThePartnerPage() {
        // A school manager's login, plus an empty partner list for the partner page that the strip
        // opens.
        server.answer("/api/jwt/getLoginUser", "{\"success\":true,\"data\":{\"userTypeExact\":\"SCHOOL_MANAGER\",\"extraType\":0}}")
                .answer("/api/operate/getPartnerPageList", "{\"success\":true,\"data\":{\"total\":0,\"list\":[]}}");
        // TestServer.host attaches the fragment so it has a view to search.
        Main_MarketingPartnerFragment tab = TestServer.host(Main_MarketingPartnerFragment.newInstance());
        View strip = tab.getView().findViewById(R.id.recyc_tab);
        server.await("/api/jwt/getLoginUser");
        TextView partners = Touch.find(strip, "合伙人");
        Touch.see(partners);
        int[] at = new int[2];
        strip.getLocationOnScreen(at);
        // At w360dp-h640dp-xxhdpi the screen is 640 × 3 = 1920 px tall, so the strip must start
        // above 480 px.
        assertTrue("the strip is at the top", at[1] < strip.getResources().getDisplayMetrics().heightPixels / 4);
        int ground = ((android.graphics.drawable.ColorDrawable) ((View) strip.getParent()).getBackground()).getColor();
        // Red plus green under 400 means those two channels average below 200 of 255, dark enough
        // under white titles; blue is not checked.
        assertTrue("a dark ground under white titles", android.graphics.Color.red(ground) + android.graphics.Color.green(ground) < 2 * 200);

        Touch.tapText(strip, "合伙人");
        // 合伙人 is the second page of the Vp pager, index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) tab.getView().findViewById(R.id.Vp)).getCurrentItem());
        Touch.see(Touch.find(tab.getView(), "全部合伙人"));
    }

    /** A user who leaves the 营销 tab at once, before his account has been read, is not held up by the late answer. */
    @Test
    public void leavingTheMarketingTabBeforeTheAccountIsReadBuildsNoPages() {
        // Only the login is answered; the fragment is removed before that answer arrives.
        server.answer("/api/jwt/getLoginUser", "{\"success\":true,\"data\":{\"userTypeExact\":\"SCHOOL_MANAGER\",\"extraType\":0}}");
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> controller =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class);
        // The theme is set before create so the fragment's views inflate under the app's theme
        // instead of the bare activity's default.
        controller.get().setTheme(R.style.AppTheme);
        androidx.fragment.app.FragmentManager fragments = controller.create().start().get().getSupportFragmentManager();
        Main_MarketingPartnerFragment tab = Main_MarketingPartnerFragment.newInstance();
        // commitNow adds the fragment synchronously, so its view and pager exist for the next
        // line.
        fragments.beginTransaction().add(android.R.id.content, tab).commitNow();
        // The pager reference is kept so it can still be read after the fragment is gone.
        androidx.viewpager.widget.ViewPager pages = tab.getView().findViewById(R.id.Vp);
        fragments.beginTransaction().remove(tab).commitNow();
        // The login answer is awaited only after the removal, so it reaches a fragment that has
        // already left; the pager must still have no adapter.
        server.await("/api/jwt/getLoginUser");
        assertNull(pages.getAdapter());
    }

    /** A partner's 流量 tab shows his traffic on its badge, also past ten thousand, which the summary's text writes in w. */
    @Test
    public void aPartnersTrafficBadgeShowsACountPastTenThousand() {
        MyApplication.getInstance().setIspartner(true);
        // The summary carries each count twice: as display text, where 12000 is written 1.2w, and
        // as a number in the F field; the badge must show the numeric 12000.
        server.answer("/api/operate/getOwnRadarSummary", "{'success':true,'data':{'summaryInfo':{'trafficCount':'1.2w','trafficCountF':12000,"
                + "'clueCount':'5','clueCountF':5,'customerCount':'3','customerCountF':3,'shareCount':'9','shareCountF':9}}}");
        ThePartnerActivity activity = Robolectric.buildActivity(ThePartnerActivity.class).setup().get();
        server.await("/api/operate/getOwnRadarSummary");
        View tabs = activity.findViewById(R.id.Tab);
        // Both the traffic badge and the clue count 5 must appear in the tab strip.
        TestServer.waitFor(() -> Touch.find(tabs, "12000") != null && Touch.find(tabs, "5") != null);
    }

    /** At phone size: after a referral bonus row is deleted and a new one added, saving sends the kept row as it was
     *  and the new row as typed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBonusRowAddedAfterADeletionKeepsTheOtherRows() {
        // Two stored bonus rows with 1000 and 2000 in the server's units; the first is deleted
        // below and the second must go back untouched.
        server.answer("/api/operate/getPartnerConfig", "{'success':true,'data':{'commissionMode':'0','commissionBonus':1000,"
                        + "'protocolTemplatePath':'p.html','displayFlag':'0','bonusConfigList':["
                        + "{'name':'一级','bonus':1000},{'name':'二级','bonus':2000}]}}")
                .answer("/api/operate/modifyPartnerConfig", "{'success':true}");
        PartnerCentCommissionSettingActivity activity = Robolectric.buildActivity(PartnerCentCommissionSettingActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.Rv_data);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Deleting row 0 moves the second row to the front; Touch.settle lets the list re-lay out
        // before the next tap.
        Touch.tap(Touch.row(rows, 0).findViewById(R.id.Img_del));
        Touch.settle(rows);
        Touch.tapText(activity.getWindow().getDecorView(), "添加");
        Touch.settle(rows);
        // The added row lands at index 1, after the one that was kept.
        View added = Touch.row(rows, 1);
        Touch.type((EditText) added.findViewById(R.id.Et_name), "三级");
        // The 30 typed here is sent as 3000, on the same ×100 scale as the kept row's 2000.
        Touch.type((EditText) added.findViewById(R.id.EtBouns), "30");
        Touch.tapText(activity.getWindow().getDecorView(), "保存");

        JsonObject config = JsonParser.parseString(server.request("/api/operate/modifyPartnerConfig").getBody().readUtf8()).getAsJsonObject();
        com.google.gson.JsonArray bonuses = config.getAsJsonArray("bonusConfigList");
        // Exactly two rows go out: the deleted row is gone and none is duplicated.
        assertEquals(2, bonuses.size());
        assertEquals("二级", bonuses.get(0).getAsJsonObject().get("name").getAsString());
        // The kept row's bonus goes back unchanged as 2000.
        assertEquals(2000, bonuses.get(0).getAsJsonObject().get("bonus").getAsDouble(), 0.01);
        assertEquals("三级", bonuses.get(1).getAsJsonObject().get("name").getAsString());
        assertEquals(3000, bonuses.get(1).getAsJsonObject().get("bonus").getAsDouble(), 0.01);
    }

    /** A partner whose labels cannot be read sees his details, without the label block. */
    @Test
    public void aPartnerSeesHisDetailsWhenHisLabelsCannotBeRead() {
        MyApplication.getInstance().setIspartner(true);
        // The partner's info loads, but the label request answers with success false and a
        // message.
        server.answer("/api/operate/getPartnerUserInfo", "{\"success\":true,\"data\":{\"partnerInfo\":{\"realName\":\"李四\"},\"balance\":12345}}")
                .answer("/api/operate/getSmartLabelListByUserId", "{\"success\":false,\"msg\":\"无标签\"}");
        ThePartnerActivity activity = Robolectric.buildActivity(ThePartnerActivity.class).setup().get();
        // The views are read only after the label request has been made and settled, so the failed
        // answer has already come through.
        server.await("/api/operate/getSmartLabelListByUserId");
        TestServer.settle();

        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The label block is GONE rather than shown empty.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_labelcirclelayout).getVisibility());
    }
}
