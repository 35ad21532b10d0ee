/*
 * Checks CancelVerificationActivity, the coupon write-off screen, under Robolectric against a
 * TestServer of canned JSON that is recreated for each test. The scan helper registers a detail
 * reply with the given state and starts the activity with couponNum C42 and the scan check type.
 * It confirms the lookup query and waits until the share line is filled. Tests then press Tv_check
 * and inspect the check request, the next started activity and whether the screen finishes, or
 * confirm that nothing is sent.
 */
package com.business.opportunities.activity.share.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Writing off a scanned coupon: its details, the write-off and its result; a used coupon offers none. */
@RunWith(RobolectricTestRunner.class)
public class CancelVerificationActivityTest {
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /**
     * Only state varies between calls. "1" gives a coupon that can be written off, and "2" gives
     * one whose Tv_check is hidden, as the two tests below show.
     */
    private CancelVerificationActivity scan(String state) {
        server.answer("/api/coupon/offline/checkDetail", "{\"success\":true,\"data\":{\"couponName\":\"满100减20\",\"couponNum\":\"C42\","
                + "\"couponType\":\"1\",\"prices\":\"20\",\"state\":\"" + state + "\",\"shareName\":\"张三\",\"gmtGet\":1700000000000,"
                + "\"gmtStart\":1700000000000,\"gmtEnd\":1800000000000}}");
        Intent start = new Intent(MyApplication.getInstance(), CancelVerificationActivity.class)
                .putExtra("couponNum", "C42").putExtra("checkType", ScanCouponCodeActivity.CHECK_TYPE_SCAN);
        CancelVerificationActivity activity = Robolectric.buildActivity(CancelVerificationActivity.class, start).setup().get();
        assertEquals("C42", server.request("/api/coupon/offline/checkDetail").getRequestUrl().queryParameter("couponNum"));
        TextView share = activity.findViewById(R.id.Tv_shareUser);
        // Waiting until Tv_shareUser has text makes sure the detail reply has been applied before
        // any test reads the other fields.
        TestServer.waitFor(() -> share.getText().length() > 0);
        return activity;
    }

    @Test
    public void aScannedCouponIsShownAndWrittenOff() {
        // The check reply is registered before the screen starts, so it is ready when Tv_check is
        // pressed.
        server.answer("/api/coupon/offline/check", "{\"success\":true}");
        CancelVerificationActivity activity = scan("1");
        assertEquals("分享人：张三", ((TextView) activity.findViewById(R.id.Tv_shareUser)).getText().toString());
        // With prices "20" and couponType "1", the amount shows as 20 with 元 as its unit.
        assertEquals("20", ((TextView) activity.findViewById(R.id.Tv_discount)).getText().toString());
        assertEquals("元", ((TextView) activity.findViewById(R.id.Tv_unit)).getText().toString());

        activity.findViewById(R.id.Tv_check).performClick();

        JsonObject check = JsonParser.parseString(server.request("/api/coupon/offline/check").getBody().readUtf8()).getAsJsonObject();
        assertEquals("C42", check.get("couponNum").getAsString());
        // The check body repeats the scanned number and sends checkType as the string "1" for a
        // screen started with CHECK_TYPE_SCAN.
        assertEquals("1", check.get("checkType").getAsString());
        // The screen finishes once the check succeeds, so waiting on isFinishing ensures the
        // result intent has already been started.
        TestServer.waitFor(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerificationResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
    }

    @Test
    public void aUsedCouponCannotBeWrittenOffAgain() {
        CancelVerificationActivity activity = scan("2");

        // The click is forced even though the button is hidden, and even then no check request may
        // reach the server.
        assertEquals(View.GONE, activity.findViewById(R.id.Tv_check).getVisibility());
        activity.findViewById(R.id.Tv_check).performClick();
        TestServer.settle();
        assertFalse(server.saw("/api/coupon/offline/check"));
    }

    /** A number the server knows no coupon for is reported and the screen closes, as on a failed lookup. */
    @Test
    public void anUnknownCouponIsReportedAndTheScreenCloses() {
        // A reply with success false is the unknown-number case; the screen must toast 查询失败 and
        // finish without any check.
        server.answer("/api/coupon/offline/checkDetail", "{\"success\":false}");
        Intent start = new Intent(MyApplication.getInstance(), CancelVerificationActivity.class)
                .putExtra("couponNum", "C404").putExtra("checkType", ScanCouponCodeActivity.CHECK_TYPE_SCAN);
        CancelVerificationActivity activity = Robolectric.buildActivity(CancelVerificationActivity.class, start).setup().get();
        assertEquals("C404", server.request("/api/coupon/offline/checkDetail").getRequestUrl().queryParameter("couponNum"));

        TestServer.waitFor(activity::isFinishing);
        assertEquals("查询失败", TestServer.lastToast());
    }
}
