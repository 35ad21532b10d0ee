/*
 * Hosts the greeting card fragment against canned greeting and clock-in answers and drives it by
 * taps. It covers the morning clock-in, the card's more menu, the calendar's make-up flow, and
 * picking a style after failed loads. Clock-in requests are read back as JSON bodies, where
 * operateType is 1 for today's clock-in and 2 for a make-up. AppConstant.vCardInfo is static, so
 * it is set before each test and cleared after. tapToday and shownPage reproduce a finger tap by
 * computing where today's cell lies on the visible month page.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.share.MorningChooseQrcodeActivity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 打卡助手: today's greeting and my run of days, and clocking in for the morning. */
@RunWith(RobolectricTestRunner.class)
public class Morning_NewFragmentTest {
    /**
     * One server per test, shut down in tearDown.
     */
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
        // my card, which the app holds once its home has loaded it
        AppConstant.vCardInfo = new Gson().fromJson("{\"cardName\":\"王五\",\"visitingCardIdStr\":\"c1\"}", VCardInfoEntity.DataBean.VCardInfoBean.class);
    }

    @After
    public void tearDown() {
        server.shutdown();
        // Cleared so that the card set for one test cannot leak into later tests in the same
        // process.
        AppConstant.vCardInfo = null;
    }

    @Test
    public void todaysGreetingIsShownAndTheMorningClockInIsSent() {
        // Today's info has runningDays 5 and clockInFlag true.
        server.answer("/api/common/getRandomGreeting", "{\"success\":true,\"data\":{\"title\":\"早安，新的一天\",\"imagePath\":\"/g/1.png\",\"type\":1,\"resolution\":\"750*1334\"}}")
                .answer("/api/common/getTodayGreetingInfo", "{\"success\":true,\"timeStamp\":1700000000000,\"data\":{\"type\":1,\"runningDays\":5,\"clockInFlag\":true}}")
                .answer("/api/common/greetingClockIn", "{\"success\":true}");
        Morning_NewFragment fragment = TestServer.host(Morning_NewFragment.newInstance());

        server.request("/api/common/getRandomGreeting");
        server.request("/api/common/getTodayGreetingInfo");
        // Waits until both replies have reached the views, since they arrive separately.
        TestServer.waitFor(() -> "5".contentEquals(fragment.tv_day_num.getText()) && fragment.tv_content.getText().length() > 0);
        assertEquals("早安，新的一天", fragment.tv_content.getText().toString());
        assertEquals("5", fragment.tv_day_num.getText().toString());
        assertEquals("早安打卡", fragment.tvclockin.getText().toString());

        // isShown needs the button and all its ancestors to be visible, so the tap below is one a
        // user could make.
        assertTrue(fragment.tvclockin.isShown());
        TestServer.tapText(fragment.getView(), "早安打卡");

        // The clock-in is sent as a JSON body, which is parsed here rather than read as query
        // parameters.
        JsonObject clockIn = JsonParser.parseString(server.request("/api/common/greetingClockIn").getBody().readUtf8()).getAsJsonObject();
        assertEquals(1, clockIn.get("operateType").getAsInt());
        // type matches the greeting type 1 served above.
        assertEquals(1, clockIn.get("type").getAsInt());
    }

    /**
     * At phone size: the card's more menu shows its rows in words, and the calendar's 补卡 (shown for a
     * recent day not clocked in, picked by touch) opens the make-up choice, whose 补早安卡 clocks that day in.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMoreMenuAndTheMakeUpCardShowTheirWords() {
        // Without clockInFlag, today counts as not clocked in, the state in which the calendar is
        // expected to offer 补卡.
        server.answer("/api/common/getTodayGreetingInfo", "{'success':true,'timeStamp':1700000000000,'data':{'type':1,'runningDays':5,'cardCount':2}}")
                .answer("/api/common/greetingClockIn", "{'success':true}");
        Morning_NewFragment fragment = TestServer.host(Morning_NewFragment.newInstance());
        server.request("/api/common/getTodayGreetingInfo");
        TestServer.waitFor(() -> "5".contentEquals(fragment.tv_day_num.getText()));

        Touch.tap(fragment.getView().findViewById(R.id.iv_more));
        // The more menu is a PopupWindow, found as the application shadow's latest one.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("", Touch.unseen(menu.findViewById(R.id.tv_copy), menu.findViewById(R.id.tv_save), menu.findViewById(R.id.tv_cancel)));
        Touch.tapText(menu, "更换二维码样式");
        assertEquals(MorningChooseQrcodeActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        Touch.tap(fragment.getView().findViewById(R.id.iv_calendar));
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Today is the recent day that is not clocked in, so tapping it is what brings up 补卡.
        tapToday(calendar.findViewById(R.id.calendarView));
        Touch.tapText(calendar, "补卡");
        // The make-up choice is a second dialog on top of the calendar, offering a morning card
        // and an evening card.
        View makeUp = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Touch.see(Touch.find(makeUp, "补晚安卡"));
        Touch.tapText(makeUp, "补早安卡");
        JsonObject clockIn = JsonParser.parseString(server.request("/api/common/greetingClockIn").getBody().readUtf8()).getAsJsonObject();
        // operateType 2 marks a make-up, and type 1 the morning card.
        assertEquals(2, clockIn.get("operateType").getAsInt());
        assertEquals(1, clockIn.get("type").getAsInt());
    }

    /** Greeting and clock-in replies that failed, then a tap on the second card style: the card takes that style. */
    @Test
    public void aCardStyleCanBePickedAfterTheGreetingFailedToLoad() {
        // Both greeting requests fail, yet the style list still has to work.
        server.answer("/api/common/getRandomGreeting", "{'success':false,'message':'稍后再试'}")
                .answer("/api/common/getTodayGreetingInfo", "{'success':false,'message':'稍后再试'}");
        Morning_NewFragment fragment = TestServer.host(Morning_NewFragment.newInstance());
        server.request("/api/common/getRandomGreeting");
        server.request("/api/common/getTodayGreetingInfo");
        // Lets the failed replies be handled before the tap.
        TestServer.settle();

        // row 0 is the pull header, row 1 the card, then styles 1 to 6
        Touch.tap(Touch.row(fragment.getView().findViewById(R.id.xrecyc), 3).findViewById(R.id.iv_wh));
        // Row 3 is the second style, so choosestylenum becomes 2 and the styled card view shows.
        assertEquals(2, fragment.choosestylenum);
        assertTrue(fragment.basemorningview.isShown());
    }

    /** Taps today's cell on the month page shown, as a finger does. */
    private static void tapToday(View calendarView) {
        // Brings the calendar into view so the touch lands on a page that has been laid out.
        Touch.bringIntoView(calendarView);
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar first = (java.util.Calendar) today.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Column of the 1st in a week that starts on Monday: Sunday gives (1 − 2 + 7) % 7 = 6, and
        // Monday gives 0.
        int column = (first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.MONDAY + 7) % 7;
        // Rows the month spans: a 31-day month starting on a Sunday needs (6 + 31 + 6) / 7 = 6
        // rows. The row height assumes the page shows exactly those rows, all equal in height.
        int rows = (column + today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        // Cell index of today: with column 6, the 1st is cell 6 and the 8th is cell 13, which is
        // row 1, column 6.
        int index = column + today.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        View page = shownPage(calendarView);
        // x is the centre of the cell's column across 7 equal columns, and y is the centre of its
        // row across the month's rows.
        float x = (index % 7 + 0.5f) * page.getWidth() / 7f;
        float y = (index / 7 + 0.5f) * page.getHeight() / rows;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, which the page reads as a tap.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Lets the calendar's click handling run before the caller looks for 补卡.
        TestServer.settle();
    }

    /** The month page on the screen: a MonthView lying within its pager's shown area. */
    private static View shownPage(View view) {
        // A MonthView counts as shown when its left edge equals its parent's scroll offset, which
        // makes it the page the pager has scrolled to.
        if (view instanceof com.haibin.calendarview.MonthView && view.getParent() instanceof View
                && view.getLeft() == ((View) view.getParent()).getScrollX()) {
            return view;
        }
        // Searches depth-first and returns the first match, or null when no page is shown.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shownPage(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
