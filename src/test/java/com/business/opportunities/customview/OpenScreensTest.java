/*
 * Checks the static registries of open screens: the two IMCacheActivityListUtil lists,
 * ActivityManager's named destroy queue, and CrashHandler's list. Each test registers started
 * activities, then closes them through the registry and checks which ones are finishing and what
 * the registry still holds. The lists are static, so they are emptied after every test, and the
 * process-wide crash handler is put back when its test ends.
 */
package com.business.opportunities.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.employees.CrashHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lists of open screens through which the app closes screens together. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreensTest {

    /**
     * Each call builds and starts a separate plain Activity.
     */
    private Activity open() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The lists are static, so without this a screen from one test would still be listed in the
     * next.
     */
    @After
    public void emptyLists() {
        IMCacheActivityListUtil.activityList.clear();
        com.business.opportunities.employees.utils.IMCacheActivityListUtil.activityList.clear();
    }

    @Test
    public void closingAMessageFlowClosesEachOfItsScreens() {
        Activity list = open();
        Activity chat = open();
        IMCacheActivityListUtil.addActivity(list);
        IMCacheActivityListUtil.addActivity(chat);
        // One call finishes every listed screen and empties the list.
        IMCacheActivityListUtil.finishActivity();
        assertTrue(list.isFinishing());
        assertTrue(chat.isFinishing());
        assertTrue(IMCacheActivityListUtil.activityList.isEmpty());
    }

    @Test
    public void closingByClassLeavesTheOtherScreensOpen() {
        Activity plain = open();
        // AppCompatActivity is a subclass of Activity, yet it stays open below, so closing by
        // class matches the exact class rather than subclasses.
        Activity other = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.business.opportunities.employees.utils.IMCacheActivityListUtil.addActivity(plain);
        com.business.opportunities.employees.utils.IMCacheActivityListUtil.addActivity(other);
        com.business.opportunities.employees.utils.IMCacheActivityListUtil.finishSingleActivityByClass(Activity.class);
        assertTrue(plain.isFinishing());
        assertFalse(other.isFinishing());
        // The finished screen is taken off the list; only the other one remains.
        assertEquals(1, com.business.opportunities.employees.utils.IMCacheActivityListUtil.activityList.size());
    }

    @Test
    public void aScreenInTheDestroyQueueIsLiveUntilItIsDestroyed() {
        Activity main = open();
        // The screen is queued under the key "MainActivity", and the key is what later calls look
        // it up by.
        ActivityManager.addDestoryActivity(main, "MainActivity");
        assertTrue(ActivityManager.activityIsLive("MainActivity"));
        // Destroying by key finishes the screen and takes it out of the queue, so it no longer
        // counts as live.
        ActivityManager.destoryActivity("MainActivity");
        assertTrue(main.isFinishing());
        assertFalse(ActivityManager.activityIsLive("MainActivity"));
    }

    @Test
    public void aCrashClosesTheOpenScreensAndGoesOnToTheSystemHandler() {
        // The default handler is shared by the whole process, so it is saved here and restored in
        // finally.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // The recorder is installed before init, so it is the handler CrashHandler finds and
        // passes crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn[0] = throwable);
        try {
            // init makes CrashHandler the default handler; the call to the default handler below
            // therefore reaches it.
            CrashHandler.getInstance().init();
            Activity open = open();
            Activity closed = open();
            CrashHandler.getInstance().addActivity(open);
            CrashHandler.getInstance().addActivity(closed);
            // A screen removed before the crash is not closed by it.
            CrashHandler.getInstance().removeActivity(closed);
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertTrue(open.isFinishing());
            assertFalse(closed.isFinishing());
            // The very same exception object is passed on to the earlier handler.
            assertTrue(handedOn[0] == crash);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
