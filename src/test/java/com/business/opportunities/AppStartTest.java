/*
 * Robolectric builds the Application named in the manifest before the test runs. The test checks
 * that the static instance MyApplication keeps is that same object and that app_name resolves from
 * the app's own resources.
 */
package com.business.opportunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.business.opportunities.myapplication.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Application starts from the manifest, with the app's own resources loaded. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsWithItsResources() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(MyApplication.getInstance() == app);
        assertEquals("商机", app.getString(R.string.app_name));
    }
}
