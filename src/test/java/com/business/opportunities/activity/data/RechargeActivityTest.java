/*
 * Exercises the recharge screen: on opening it lists past recharges and loads a price, and its buy
 * button shows a dialog that prices the typed amount, creates an order, pays it and opens the
 * returned cashier page in the web view. Default answers for the list, price, order and payment
 * paths are set before each test; a test replaces one by answering the same path again before
 * opening the screen. DataRechargeDialogAccess reaches the dialog through the activity's
 * mRechargeDialog field, so the dialog must be shown before it is used.
 */
package com.business.opportunities.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
import com.business.opportunities.activity.MyWebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.mockwebserver.RecordedRequest;

/** Buying traffic: the dialog prices the amount, orders it in bytes and opens the WeChat H5 cashier. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // flowRecharge returns trade number T100, which the pay request must carry and which also
        // ends the cashier link flowPay returns.
        server = new TestServer()
                .answer("/api/order/pay/flowRechargeList", "{\"success\":true,\"data\":{\"list\":[]}}")
                .answer("/api/order/pay/flowPrice", "{\"success\":true,\"data\":{\"b\":150,\"c\":20,\"d\":8}}")
                .answer("/api/order/pay/flowRecharge", "{\"success\":true,\"data\":{\"tradeNo\":\"T100\"}}")
                .answer("/api/order/pay/flowPay", "{\"success\":true,\"data\":{\"mweb_url\":\"https://pay.example/h5?t=T100\"}}");
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test so each test gets its own server and answers.
        server.shutdown();
    }

    /** At phone size: the traffic bought before is listed, its record's row showing its count, price and state;
     *  two more gigabytes are ordered and paid in the web view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoGigabytesAreOrderedAndPaidInTheWebView() throws Exception {
        // Replaces the empty default list with one past record whose figures are checked on its
        // row below.
        server.answer("/api/order/pay/flowRechargeList", "{'success':true,'data':{'list':[{'gmtCreate':1700000000000,"
                + "'state':'1','paymenType':'1','cdnFlow':3145728,'price':12345,'balanceCdnFlow':1572864}]}}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecordedRequest records = server.request("/api/order/pay/flowRechargeList");
        // The record list is requested with rechargeType 2, the same value the new order carries.
        assertEquals("2", records.getRequestUrl().queryParameter("rechargeType"));
        RecyclerView list = activity.findViewById(R.id.RvData);
        // The row appears only after the response is handled, so the count is polled.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View record = Touch.row(list, 0);
        // cdnFlow 3145728 is 3 × 1024 × 1024 and shows as 3; price 12345 shows as 123.45; state 1
        // shows as 成功.
        for (String shown : new String[] {"3", "123.45", "成功"}) {
            Touch.see(TestServer.findText(record, shown));
        }
        // Waits for the price answer first, because without a price the dialog refuses to order,
        // as the last test shows.
        server.await("/api/order/pay/flowPrice");
        activity.findViewById(R.id.Tv_buy).performClick();
        // Wraps the dialog only after Tv_buy has shown it.
        DataRechargeDialogAccess dialog = new DataRechargeDialogAccess(activity);
        assertEquals("流量购买", dialog.text(R.id.Tv_Title));
        // An amount of 2 with the loaded price is shown as 3.00元.
        dialog.count("2");
        assertEquals("3.00元", dialog.text(R.id.Tv_price));
        // Chooses the LL_wx payment option, which the order below records as paymentType 2.
        dialog.click(R.id.LL_wx);
        dialog.click(R.id.Tv_done);

        JsonObject order = JsonParser.parseString(server.request("/api/order/pay/flowRecharge").getBody().readUtf8()).getAsJsonObject();
        // The amount 2 is sent as 2097152, that is 2 × 1024 × 1024, as a string.
        assertEquals("2097152", order.get("count").getAsString());
        assertEquals("2", order.get("paymentType").getAsString());
        assertEquals("2", order.get("rechargeType").getAsString());
        // The pay request follows the order and carries the order's trade number as a query
        // parameter.
        assertEquals("T100", server.request("/api/order/pay/flowPay").getRequestUrl().queryParameter("tradeNo"));
        // The cashier opens only after the pay response is handled, so the test peeks without
        // consuming until a start shows up.
        TestServer.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent cashier = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), cashier.getComponent().getClassName());
        // The link from flowPay is passed to the web view unchanged under apilink.
        assertEquals("https://pay.example/h5?t=T100", cashier.getStringExtra("apilink"));
        // The dialog must already be closed once the cashier has opened.
        assertFalse(activity.mRechargeDialog.isShowing());
    }

    /**
     * Runs at the default screen size with the default answers.
     */
    @Test
    public void anEmptyAmountOrdersNothing() throws Exception {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        activity.findViewById(R.id.Tv_buy).performClick();
        // Done with the count field left empty: the dialog must not create an order.
        new DataRechargeDialogAccess(activity).click(R.id.Tv_done);
        // Lets pending work run so that an order request, had one been sent, would be recorded.
        TestServer.settle();
        assertFalse(server.paths().contains("/api/order/pay/flowRecharge"));
    }

    /** At phone size: text messages are bought while their price could not be loaded; the dialog asks to try again
     *  and orders nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void textMessagesWaitForTheirPrice() throws Exception {
        // The price request fails, so no price is known; the SMS list answer lets the tab switch
        // load its list.
        server.answer("/api/order/pay/flowPrice", "{'success':false}")
                .answer("/api/school/listSmsRechargeWithPage", "{'success':true,'data':{'list':[]}}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        server.await("/api/order/pay/flowPrice");
        // After switching to the SMS tab, the buy dialog opens with the title 短信购买.
        Touch.tap(activity.findViewById(R.id.Tv_sms));
        server.await("/api/school/listSmsRechargeWithPage");
        Touch.tap(activity.findViewById(R.id.Tv_buy));
        assertEquals("短信购买", new DataRechargeDialogAccess(activity).text(R.id.Tv_Title));
        Touch.type((EditText) activity.mRechargeDialog.findViewById(R.id.Et_count), "100");
        // Tapping done with an amount of 100 while no price has been loaded.
        Touch.tap(activity.mRechargeDialog.findViewById(R.id.Tv_done));

        // The dialog answers with a retry toast instead of ordering, and no saveSmsRecharge
        // request is seen.
        assertEquals("价格加载中，请稍后重试", TestServer.lastToast());
        assertFalse(server.saw("/api/school/saveSmsRecharge"));
        // The dialog stays open so the user can try again once the price arrives.
        assertTrue(activity.mRechargeDialog.isShowing());
    }

    /** The buy dialog's views, as the user reaches them. */
    private static final class DataRechargeDialogAccess {
        /**
         * Only the activity is kept, and mRechargeDialog is read on every call, so a wrapper made
         * before the dialog is shown still finds it afterwards.
         */
        private final RechargeActivity activity;

        DataRechargeDialogAccess(RechargeActivity activity) {
            this.activity = activity;
        }

        /**
         * Returns the text of any TextView in the dialog by id.
         */
        String text(int id) {
            return ((TextView) activity.mRechargeDialog.findViewById(id)).getText().toString();
        }

        /**
         * Writes the amount with setText instead of typing it key by key.
         */
        void count(String value) {
            ((EditText) activity.mRechargeDialog.findViewById(R.id.Et_count)).setText(value);
        }

        /**
         * performClick runs the view's click listener directly, without needing the view to be on
         * screen.
         */
        void click(int id) {
            activity.mRechargeDialog.findViewById(id).performClick();
        }
    }
}
