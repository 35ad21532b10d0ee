package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.business.opportunities.TestServer;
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

/** 打卡助手: today's greeting and my run of days, and clocking in for the morning. */
@RunWith(RobolectricTestRunner.class)
public class Morning_NewFragmentTest {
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
        AppConstant.vCardInfo = null;
    }

    @Test
    public void todaysGreetingIsShownAndTheMorningClockInIsSent() {
        server.answer("/api/common/getRandomGreeting", "{\"success\":true,\"data\":{\"title\":\"早安，新的一天\",\"imagePath\":\"/g/1.png\",\"type\":1,\"resolution\":\"750*1334\"}}")
                .answer("/api/common/getTodayGreetingInfo", "{\"success\":true,\"timeStamp\":1700000000000,\"data\":{\"type\":1,\"runningDays\":5,\"clockInFlag\":true}}")
                .answer("/api/common/greetingClockIn", "{\"success\":true}");
        Morning_NewFragment fragment = TestServer.host(Morning_NewFragment.newInstance());

        server.request("/api/common/getRandomGreeting");
        server.request("/api/common/getTodayGreetingInfo");
        TestServer.waitFor(() -> "5".contentEquals(fragment.tv_day_num.getText()) && fragment.tv_content.getText().length() > 0);
        assertEquals("早安，新的一天", fragment.tv_content.getText().toString());
        assertEquals("5", fragment.tv_day_num.getText().toString());
        assertEquals("早安打卡", fragment.tvclockin.getText().toString());

        assertTrue(fragment.tvclockin.isShown());
        TestServer.tapText(fragment.getView(), "早安打卡");

        JsonObject clockIn = JsonParser.parseString(server.request("/api/common/greetingClockIn").getBody().readUtf8()).getAsJsonObject();
        assertEquals(1, clockIn.get("operateType").getAsInt());
        assertEquals(1, clockIn.get("type").getAsInt());
    }
}
