/*
 * Drives two learner screens through Robolectric and checks what they show and start. The apply
 * screen is expected to build its page address from the domain kept in shared preferences, so the
 * domain is written before the activity is created. The notification screen is expected to read
 * the system's notification switch when it starts and again when it resumes. Tapping its row
 * should open the app's system notification settings. The test flips the shadowed switch between
 * these steps to see each read.
 */
package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.SharePreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The learner's apply page and notification setting, opened from the learning home and the notices. */
@RunWith(RobolectricTestRunner.class)
public class LearnerSettingScreensTest {

    @Test
    public void applyOpensTheSchoolsLearnerPages() {
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), AppConstant.DOMAIN, "school.test");
        MainApplyActivity activity = Robolectric.buildActivity(MainApplyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_modular_webview);
        assertEquals("https://school.test/myroom", Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void notificationSettingShowsTheSystemStateAndOpensItsSetting() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Set before setup because the state label is read as the activity starts; with
        // notifications off, the closed label is expected.
        Shadows.shadowOf(manager).setNotificationsEnabled(false);
        ActivityController<NotifictionSettingActivity> controller = Robolectric.buildActivity(NotifictionSettingActivity.class).setup();
        NotifictionSettingActivity activity = controller.get();
        TextView state = activity.findViewById(R.id.tv_notification_state);
        assertEquals("已关闭", state.getText().toString());

        activity.findViewById(R.id.ll_notification_switch).performClick();
        // Robolectric records the intent the click started instead of launching it, so its action
        // and extras can be checked here.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals(activity.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Turned on in the system setting, the state reads again on return.
        Shadows.shadowOf(manager).setNotificationsEnabled(true);
        controller.pause().resume();
        // The TextView found before the pause is checked again, so the label must be updated in
        // place, not rebuilt as a new view.
        assertEquals("已开启", state.getText().toString());
    }
}
