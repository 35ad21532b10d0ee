/*
 * Drives the wallet screens against a TestServer that answers chosen paths with fixed JSON and
 * records each request. MyWalletActivity asks for the balance and the income list while it is
 * being set up. Amounts arrive in fen and are shown in yuan, with trailing zeros dropped. The
 * withdrawal button either refuses with a toast or opens PayBalanceWithdrawalActivity, passing the
 * raw fen balance. That form checks the name, the SMS code and the amount, in that order, before
 * it posts the withdrawal. Every answer a test needs is registered before its activity is built,
 * because the requests go out during setup.
 */
package com.business.opportunities.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.TestServer;
import com.business.opportunities.Touch;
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

/** My wallet: balance and income rows, withdrawal allowed from 10 yuan, the withdrawals' record, and the withdrawal form with its SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * One server per test: created fresh in setUp and shut down in tearDown, so no test sees
     * another's answers or requests.
     */
    private TestServer server;

    @Before
    public void setUp() {
        server = new TestServer();
        // A default two-row income list, so every wallet built in these tests gets a list answer;
        // a test that needs another answer registers the path again, as the refused-list test
        // does.
        server.answer("/api/user/listAllInCome", "{\"success\":true,\"data\":{\"list\":["
                + "{\"incomeType\":\"1\",\"gmtPayment\":1700000000000},{\"incomeType\":\"2\",\"gmtPayment\":1700000000000}]}}");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void walletShowsBalanceAndIncomeAndOpensWithdrawalWithTheBalance() {
        // newBalance 12345 fen is expected as "123.45", and freezingAmount 200 fen as "冻结2元".
        server.answer("/api/user/getTotalById", "{\"success\":true,\"data\":{\"newBalance\":12345,\"freezingAmount\":200,\"drawTip\":\"每月可提现一次\"}}");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();

        assertEquals("39", server.request("/api/user/getTotalById").getRequestUrl().queryParameter("projectid"));
        assertEquals("1", server.request("/api/user/listAllInCome").getRequestUrl().queryParameter("currentPage"));
        TextView balance = activity.findViewById(R.id.Tv_balance);
        // The balance answer arrives asynchronously, so the test waits until the text is filled
        // before reading it.
        TestServer.waitFor(() -> balance.getText().length() > 0);
        assertEquals("123.45", balance.getText().toString());
        assertEquals("冻结2元", ((TextView) activity.findViewById(R.id.Tv_freezingAmount)).getText().toString());
        assertEquals("每月可提现一次", ((TextView) activity.findViewById(R.id.Tv_drawTip)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.Rv_data);
        // The income rows also arrive asynchronously; the two rows come from the default answer
        // set in setUp.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());

        activity.findViewById(R.id.Tv_withdrawal).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayBalanceWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the balance still in fen (12345) as a double, not the 123.45 yuan
        // shown.
        assertEquals(12345, next.getDoubleExtra("balance", 0), 0.001);
    }

    /** A withdrawal needs ten yuan (the balance is in fen): ¥5.00 is refused with its message, ¥36.00 opens the form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void withdrawalNeedsTenYuan() {
        // 500 fen is 5 yuan, under the 10-yuan floor, which is 1000 fen.
        server.answer("/api/user/getTotalById", "{'success':true,'data':{'newBalance':500}}");
        MyWalletActivity five = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Waiting for the balance request means the tap below is judged against the answered
        // balance.
        server.await("/api/user/getTotalById");
        Touch.tap(five.findViewById(R.id.Tv_withdrawal));
        assertEquals("可用正常余额不足10元", TestServer.lastToast());
        // A refusal starts no screen at all.
        assertNull(shadowOf(five).getNextStartedActivity());

        // 3600 fen is 36 yuan, which clears the floor.
        server.answer("/api/user/getTotalById", "{'success':true,'data':{'newBalance':3600}}");
        MyWalletActivity thirtySix = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        server.await("/api/user/getTotalById");
        TestServer.later();
        Touch.tap(thirtySix.findViewById(R.id.Tv_withdrawal));
        assertEquals(PayBalanceWithdrawalActivity.class.getName(), shadowOf(thirtySix).getNextStartedActivity().getComponent().getClassName());
    }

    /** 记录 lists the withdrawals, each row's amount and order number readable at phone size. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theRecordShowsEachWithdrawalsAmountAndOrderNumber() {
        // answer returns the server, so both paths are registered in one chain; the record row's
        // price of 3600 fen should read "36".
        server.answer("/api/user/getTotalById", "{'success':true,'data':{'newBalance':3600}}")
                .answer("/api/order/listUserBalance", "{'success':true,'data':{'list':[{'price':3600,'paymentSource':'1',"
                        + "'paymentId':'4200001234202311141234567890','gmtCreate':1700000000000,'gmtPayment':1700000100000}]}}");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        Touch.tap(wallet.findViewById(R.id.Tv_record));
        // The record screen is built from the very intent the wallet started, so whatever the
        // wallet put in it reaches that screen.
        MyWalletRecordActivity record = Robolectric.buildActivity(MyWalletRecordActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView rows = record.findViewById(R.id.RvData);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Touch.see(TestServer.findText(rows, "36"));
        Touch.see(TestServer.findText(rows, "订单号：4200001234202311141234567890"));
    }

    @Test
    public void withdrawalNeedsAnSmsCodeAskedForAndSendsTheAmountInFen() {
        server.answer("/api/school/sendSmsAccount", "{\"success\":true}")
                .answer("/api/order/pay/balanceWithdraw", "{\"success\":true}");
        // The form is started directly with a 12345.0 fen balance, which it shows as "￥123.45元".
        Intent start = new Intent(MyApplication.getInstance(), PayBalanceWithdrawalActivity.class).putExtra("balance", 12345.0);
        PayBalanceWithdrawalActivity activity = Robolectric.buildActivity(PayBalanceWithdrawalActivity.class, start).setup().get();
        assertEquals("￥123.45元", ((TextView) activity.findViewById(R.id.Tv_balance)).getText().toString());
        View screen = activity.getWindow().getDecorView();
        TestServer.tapText(screen, "提现");
        // With every field empty, the missing real name is the first thing reported.
        assertEquals("请输入真实姓名", TestServer.lastToast());
        ((EditText) activity.findViewById(R.id.Et_realName)).setText("王五");
        ((EditText) activity.findViewById(R.id.Et_mobile)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.Et_sms)).setText("1234");
        // No amount is ever typed; tapping the balance is what puts the whole balance in, which
        // the request below sends as 12345 fen.
        activity.findViewById(R.id.Tv_balance).performClick();

        TestServer.later();
        TestServer.tapText(screen, "提现");
        // A typed code is not enough: until a code has been requested the form refuses, and no
        // withdrawal request is sent.
        assertEquals("请先获取验证码", TestServer.lastToast());
        assertFalse(server.saw("/api/order/pay/balanceWithdraw"));

        TestServer.tapText(screen, "获取验证码");
        JsonObject sms = JsonParser.parseString(server.request("/api/school/sendSmsAccount").getBody().readUtf8()).getAsJsonObject();
        // The SMS request body carries the mobile number taken from the form.
        assertEquals("13800000000", sms.get("mobilePhone").getAsString());
        TestServer.waitFor(() -> "短信发送成功".equals(TestServer.lastToast()));
        TestServer.later();
        // With a code now requested, the same submit goes through.
        TestServer.tapText(screen, "提现");

        JsonObject draw = JsonParser.parseString(server.request("/api/order/pay/balanceWithdraw").getBody().readUtf8()).getAsJsonObject();
        // The price goes out in fen, equal to the balance extra, not in yuan.
        assertEquals(12345, draw.get("price").getAsDouble(), 0.01);
        assertEquals("王五", draw.get("realName").getAsString());
        assertEquals("1234", draw.get("smscode").getAsString());
        // A successful withdrawal closes the form.
        TestServer.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** A refused income list (success false, no data) leaves the wallet open with its balance, instead of closing the app. */
    @Test
    public void aRefusedIncomeListLeavesTheWalletOpen() {
        // This replaces the default list from setUp with a refusal that has no data field.
        server.answer("/api/user/getTotalById", "{'success':true,'data':{'newBalance':3600}}")
                .answer("/api/user/listAllInCome", "{'success':false,'message':'请稍后再试'}");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        server.await("/api/user/listAllInCome");
        server.await("/api/user/getTotalById");

        // 3600 fen shows as "36": whole yuan lose their decimals, while 12345 showed as "123.45".
        assertEquals("36", ((TextView) activity.findViewById(R.id.Tv_balance)).getText().toString());
        // The refused list leaves the adapter with zero rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.Rv_data)).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    /** A lone decimal point as the amount is refused with the field's hint, as an empty one is, and nothing is sent. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aLonePointAsTheAmountIsRefused() {
        server.answer("/api/school/sendSmsAccount", "{'success':true}")
                .answer("/api/order/pay/balanceWithdraw", "{'success':true}");
        Intent start = new Intent(MyApplication.getInstance(), PayBalanceWithdrawalActivity.class).putExtra("balance", 12345.0);
        PayBalanceWithdrawalActivity activity = Robolectric.buildActivity(PayBalanceWithdrawalActivity.class, start).setup().get();
        Touch.type((EditText) activity.findViewById(R.id.Et_realName), "王五");
        Touch.type((EditText) activity.findViewById(R.id.Et_mobile), "13800000000");
        Touch.tap(activity.findViewById(R.id.Tv_sendSms));
        server.request("/api/school/sendSmsAccount");
        TestServer.waitFor(() -> "短信发送成功".equals(TestServer.lastToast()));
        Touch.type((EditText) activity.findViewById(R.id.Et_sms), "1234");
        // "." is the whole amount, so there is no number in it to parse.
        Touch.type((EditText) activity.findViewById(R.id.Et_moneynum), ".");
        TestServer.later();

        Touch.tap(activity.findViewById(R.id.Tv_submit));

        // The refusal repeats the field's hint, which names the 123.45-yuan maximum.
        assertEquals("最多可提现123.45元", TestServer.lastToast());
        assertFalse(server.saw("/api/order/pay/balanceWithdraw"));
        assertFalse(activity.isFinishing());
    }
}
