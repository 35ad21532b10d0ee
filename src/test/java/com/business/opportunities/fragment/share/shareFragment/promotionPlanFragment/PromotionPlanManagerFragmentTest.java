/*
 * Drives the promotion-plan fragment and the screens it leads to against a local TestServer that
 * answers the plan page, fund account and plan stats requests. Each test hosts a fresh fragment or
 * activity, waits for the asynchronous answers to reach the views, then taps and checks the toast
 * or the next started Intent. The fragment's add button is gated in order: a zero balance stops it
 * first, then an untested withdrawal, and only both passing starts the create screen. The
 * marketing-tool test runs at phone size so rows must really get a height, and the plan detail
 * test checks how seconds are shown.
 */
package com.business.opportunities.fragment.share.shareFragment.promotionPlanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.share.NationalPromotionActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanCreateActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanDetailActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanRechargeActivity;
import com.business.opportunities.fragment.share.shareFragment.marketingFragment.MarketingManagerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** 全民推广: the plans with their rewards, the fund balance, and the rule that a new plan needs money and a passed withdrawal test. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPlanManagerFragmentTest {
    /**
     * One plan page holding a single plan: activityId 31 is what a row click must pass on, and
     * durationSecondRequired 15 is what the row's viewing-time text is built from.
     */
    private static final String PLANS = "{\"success\":true,\"data\":{\"list\":["
            + "{\"activityId\":31,\"contentTitle\":\"春季新品\",\"durationSecondRequired\":15,\"rewardFirstLevelS\":\"1.00\","
            + "\"rewardSecondLevelS\":\"0.50\",\"bonusHasS\":\"80.00\",\"visitorTotal\":\"12\",\"state\":\"1\",\"contentType\":\"1\",\"contentId\":\"9\"}]}}";
    /**
     * Created afresh in setUp and shut down in tearDown, so answers set in one test never leak
     * into another.
     */
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
        // The plan list and fund are checked here as an administrator would see them.
        MyApplication.getInstance().setIsadministrator(true);
        AppConstant.refreshPromotionList = true; // as at the app's start: a plans page kept by another test cleared it
        // Every test gets the same one-plan page; the fund account answer differs per test, so
        // each test sets it itself.
        server.answer("/api/operate/prom/activity/pageQuery", PLANS);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /**
     * Builds the fund account answer; amount is in hundredths, as the tests show: 12345 reads
     * "￥123.45" and 500 reads "￥5", with no trailing zeros.
     */
    private static String account(long amount, boolean verified) {
        return "{\"success\":true,\"data\":{\"info\":{\"amount\":" + amount + ",\"hasVerified\":" + verified + "}}}";
    }

    @Test
    public void administratorSeesThePlansAndTheFundAndOpensAPlan() {
        server.answer("/api/operate/prom/fund/account/info", account(12345, true));
        PromotionPlanManagerFragment fragment = TestServer.host(PromotionPlanManagerFragment.newInstance());

        // The first page is asked for with currentPage 1 and a pageSize of 50, which the next two
        // lines pin down.
        RecordedRequest page = server.request("/api/operate/prom/activity/pageQuery");
        assertEquals("1", page.getRequestUrl().queryParameter("currentPage"));
        assertEquals("50", page.getRequestUrl().queryParameter("pageSize"));
        TextView account = fragment.getView().findViewById(R.id.Tv_account);
        // The account text is filled only when the fund answer arrives, so it is polled for rather
        // than read at once.
        TestServer.waitFor(() -> account.getText().length() > 0);
        assertEquals("￥123.45", account.getText().toString());
        RecyclerView rows = fragment.getView().findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView hands out view holders only after layout, so without this the row lookup
        // below would give null.
        TestServer.layOut(rows);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("春季新品", ((TextView) row.itemView.findViewById(R.id.Tv_Title)).getText().toString());
        // Worked from PLANS: durationSecondRequired 15 becomes "浏览15秒视为有效推广".
        assertEquals("浏览15秒视为有效推广", ((TextView) row.itemView.findViewById(R.id.Tv_viewTime)).getText().toString());

        row.itemView.performClick();

        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(NationalPromotionPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id goes over as a String extra, "31", even though the JSON gave it as a number.
        assertEquals("31", next.getStringExtra("activityId"));
    }

    @Test
    public void aNewPlanNeedsMoneyThenAPassedWithdrawalTest() {
        server.answer("/api/operate/prom/fund/account/info", account(0, false));
        PromotionPlanManagerFragment empty = TestServer.host(PromotionPlanManagerFragment.newInstance());
        // Waiting for the account answer makes the click below see a loaded balance of 0 rather
        // than a not-yet-loaded one.
        server.await("/api/operate/prom/fund/account/info");
        empty.getView().findViewById(R.id.Img_add).performClick();
        // Amount 0 is the first gate: the recharge toast shows whatever the verified flag says.
        assertEquals("请先充值", TestServer.lastToast());

        server.answer("/api/operate/prom/fund/account/info", account(500, false));
        // A new fragment is hosted for each account case, so each one starts from the answer set
        // just before it.
        PromotionPlanManagerFragment untested = TestServer.host(PromotionPlanManagerFragment.newInstance());
        // "￥5" shows once the 500 answer is applied, so the click is judged on that balance.
        TestServer.waitFor(() -> TestServer.findText(untested.getView(), "￥5") != null);
        untested.getView().findViewById(R.id.Img_add).performClick();
        assertEquals("请先进行提现测试", TestServer.lastToast());
        // With money but hasVerified false, the toast is the only outcome and no screen is
        // started.
        assertNull(shadowOf(untested.requireActivity()).getNextStartedActivity());

        server.answer("/api/operate/prom/fund/account/info", account(500, true));
        PromotionPlanManagerFragment ready = TestServer.host(PromotionPlanManagerFragment.newInstance());
        TestServer.waitFor(() -> TestServer.findText(ready.getView(), "￥5") != null);
        ready.getView().findViewById(R.id.Img_add).performClick();
        // Only money plus a passed withdrawal test lets the add button start the create screen.
        assertEquals(NationalPromotionPlanCreateActivity.class.getName(),
                shadowOf(ready.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 营销工具's 全民推广 opens a screen of its own showing the plans, whose 充值 leads on to an amount field that says what it takes (at phone size). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMarketingToolOpensThePlansOnTheirOwnScreen() {
        server.answer("/api/operate/prom/fund/account/info", account(12345, true));
        MarketingManagerFragment tools = TestServer.host(MarketingManagerFragment.newInstance());
        RecyclerView grid = tools.getView().findViewById(R.id.Rv_data);
        // Lets the marketing grid settle before its "全民推广" entry is tapped by text.
        Touch.frame();
        Touch.tapText(grid, "全民推广");
        // The screen is built from the Intent the tool grid started, so it gets exactly the extras
        // the tap supplied.
        NationalPromotionActivity screen = Robolectric.buildActivity(NationalPromotionActivity.class,
                shadowOf(tools.requireActivity()).getNextStartedActivity()).setup().get();

        server.await("/api/operate/prom/activity/pageQuery");
        RecyclerView rows = screen.findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // A positive height proves the plan row is really laid out at phone size, not just present
        // in the adapter.
        assertTrue(TestServer.findText(TestServer.row(rows, 0), "春季新品").getHeight() > 0);
        TestServer.tapText(screen.getWindow().getDecorView(), "充值");
        // Tapping "充值" on the plans screen must start the recharge activity, whose Intent is then
        // used to build it.
        Intent recharge = shadowOf(screen).getNextStartedActivity();
        assertEquals(NationalPromotionPlanRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        NationalPromotionPlanRechargeActivity amount = Robolectric.buildActivity(NationalPromotionPlanRechargeActivity.class, recharge).setup().get();
        Touch.type(Touch.see(amount.findViewById(R.id.EtAmount)), "50");
        Touch.see(TestServer.findText(amount.getWindow().getDecorView(), "充值"));
    }

    /** An opened plan's 总览 shows the visitors' total viewing time, which the server gives in seconds. */
    @Test
    public void aPlansOverviewShowsTheTotalViewingTime() {
        // Worked value: 3661 seconds is 1 hour, 1 minute and 1 second.
        server.answer("/api/operate/prom/activity/stats", "{\"success\":true,\"data\":{\"visitorTotal\":12,\"durationSecondTotal\":3661}}");
        NationalPromotionPlanDetailActivity plan = Robolectric.buildActivity(NationalPromotionPlanDetailActivity.class,
                new Intent().putExtra("activityId", "31")).setup().get();
        server.await("/api/operate/prom/activity/stats");
        // Each unit is written out even when a smaller one is 1, so 3661 reads "1小时1分钟1秒".
        assertEquals("1小时1分钟1秒", ((TextView) plan.findViewById(R.id.Tv_time)).getText().toString());
    }
}
