/*
 * Checks that the learner-side constants, SharePreUtil and MyApplication's preferences all reach
 * one preference file, and that SharePreUtil keeps each value's type. It also checks that
 * InitUtils turns the saved domain and token into EasyHttp's base URL and common headers. Finally,
 * it checks that AppConstant works out the role from the saved identity and builds static file
 * addresses on CDN.
 */
package com.business.opportunities.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.myapplication.InitUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The preferences that the business and the learner screens share, and the server and headers set
 * from them.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /**
     * JUnit makes a new test object for each test method, so each test fetches the instance here.
     */
    private final MyApplication app = MyApplication.getInstance();

    @Test
    public void aValueSavedByTheLearnerScreensIsReadByTheBusinessScreens() {
        // The token is saved under the employees AppConstant.TOKEN key and read under the setting
        // AppConstant.SP_TOKEN. The test passes only while both constants name the same key in the
        // same file.
        SharePreUtil.saveData(app, com.business.opportunities.employees.constant.AppConstant.TOKEN, "t-1");
        SharePreUtil.saveData(app, AppConstant.UESR_SET_EYE, "1");
        assertEquals("t-1", app.getPref().getString(AppConstant.SP_TOKEN, ""));
        assertEquals("1", app.getPref().getString(AppConstant.UESR_SET_EYE, ""));
    }

    @Test
    public void eachValueKeepsItsType() {
        SharePreUtil.saveData(app, AppConstant.schoolId, 7);
        SharePreUtil.saveData(app, AppConstant.AUTOPLAY, true);
        SharePreUtil.saveData(app, AppConstant.SEARCHHISTORY, "java,kotlin");
        assertEquals(7, (int) SharePreUtil.getData(app, AppConstant.schoolId, 0));
        // Reading 7 back through getPref().getInt shows it was stored as an int, not as a string.
        assertEquals(7, app.getPref().getInt(AppConstant.schoolId, 0));
        assertEquals(true, SharePreUtil.getData(app, AppConstant.AUTOPLAY, false));
        assertEquals("java,kotlin", SharePreUtil.getData(app, AppConstant.SEARCHHISTORY, ""));
        // getStringData takes no context, and a key never saved reads as an empty string.
        assertEquals("", SharePreUtil.getStringData("never saved"));
        SharePreUtil.clearAll();
        // After clearAll, the default 0 comes back for a key that held 7.
        assertEquals(0, (int) SharePreUtil.getData(app, AppConstant.schoolId, 0));
    }

    @Test
    public void requestsGoToTheChosenSchoolWithTheLoginToken() {
        // Both keys are emptied first, so InitUtils must fall back to AppConstant.BASE_URL.
        app.getEditor().putString(AppConstant.SP_ALLDOMAIN, "").putString(AppConstant.SP_TOKEN, "").commit();
        // Constructing InitUtils is what applies the settings; the object itself is not kept.
        new InitUtils();
        assertEquals(AppConstant.BASE_URL, EasyHttp.getBaseUrl());
        assertTrue(AppConstant.BASE_URL.startsWith("http://127.0.0.1"));
        assertEquals(AppConstant.BASE_URL, AppConstant.getBaseUrl(app));

        // Once a domain is saved, it becomes the base URL for both EasyHttp and getBaseUrl, and
        // the saved token becomes the token header.
        app.getEditor().putString(AppConstant.SP_ALLDOMAIN, "http://127.0.0.1:9000")
                .putString(AppConstant.SP_TOKEN, "t-2").commit();
        new InitUtils();
        assertEquals("http://127.0.0.1:9000", EasyHttp.getBaseUrl());
        assertEquals("http://127.0.0.1:9000", AppConstant.getBaseUrl(app));
        assertEquals("t-2", EasyHttp.getInstance().getCommonHeaders().headersMap.get("token"));
        // The client-type header is checked as "3" whatever was saved.
        assertEquals("3", EasyHttp.getInstance().getCommonHeaders().headersMap.get("client-type"));
    }

    @Test
    public void theRoleComesFromTheIdentitySavedAtLogin() {
        // getEditor writes into the file named SP_NAME, as the last check shows. isStudent and
        // isManager take no context and read the identity from there.
        app.getEditor().putString(AppConstant.SP_IDentity, "STUDENT").commit();
        assertTrue(AppConstant.isStudent());
        assertFalse(AppConstant.isManager());
        app.getEditor().putString(AppConstant.SP_IDentity, "SCHOOL_MANAGER").commit();
        assertTrue(AppConstant.isManager());
        assertFalse(app.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE)
                .getString(AppConstant.SP_IDentity, "").isEmpty());
    }

    @Test
    public void aStaticPathGetsTheStaticServerAndAFullAddressStays() {
        // A relative path gets CDN put in front with exactly one slash, whether or not the path
        // began with one. A full https address stays as it is, and an empty path stays empty.
        assertEquals(AppConstant.CDN + "/upload/a.png", AppConstant.getCdnUrl("/upload/a.png"));
        assertEquals(AppConstant.CDN + "/upload/a.png", AppConstant.getCdnUrl("upload/a.png"));
        assertEquals("https://127.0.0.1/a.png", AppConstant.getCdnUrl("https://127.0.0.1/a.png"));
        assertEquals("", AppConstant.getCdnUrl(""));
    }
}
