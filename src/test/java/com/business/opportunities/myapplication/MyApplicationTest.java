/*
 * Runs MyApplication under Robolectric and checks its kept state by its effects. Editor writes are
 * read back through getPref and through the preference file named after the package. Adding the
 * same screen twice lists it once, and a true flag removes a stored value or draft as it is read.
 * One call finishes every seckill screen. Each test gets the application through getInstance.
 */
package com.business.opportunities.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The state that MyApplication keeps for the screens: preferences, open screens, caches, drafts. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @After
    public void emptyTheOpenScreens() {
        // activityList is static, so emptying it here keeps the screen count checked in a later
        // test from seeing screens left over from this one.
        MyApplication.activityList.clear();
    }

    @Test
    public void whatIsPutThroughTheEditorIsReadAfterItsCommit() {
        MyApplication app = MyApplication.getInstance();
        app.getEditor().putString("token", "t1");
        app.getEditor().putInt("schoolId", 7);
        app.getEditor().commit();
        assertEquals("t1", app.getPref().getString("token", ""));
        // Reading the file named by the package name in private mode shows that the editor writes
        // into that file, the same one getPref reads.
        assertEquals(7, app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getInt("schoolId", 0));
    }

    @Test
    public void anOpenScreenIsListedOnceAndClosedOffTheList() {
        MyApplication app = MyApplication.getInstance();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        app.addactivity(screen);
        // The repeated add of the same screen must not make a second entry, which is why the size
        // below is 1.
        app.addactivity(screen);
        assertEquals(1, MyApplication.activityList.size());
        app.closeactivity(screen);
        assertTrue(screen.isFinishing());
        assertTrue(MyApplication.activityList.isEmpty());
        assertNull(app.getMymainactivity());
    }

    @Test
    public void keptValuesAndDraftsAreDroppedOnlyWhenAskedTo() {
        MyApplication app = MyApplication.getInstance();
        MyApplication.putData("svg", "<svg/>");
        // With false, getDate reads the value and keeps it. With true, it reads the value and
        // removes it, so the third read gives null.
        assertEquals("<svg/>", MyApplication.getDate(false, "svg"));
        assertEquals("<svg/>", MyApplication.getDate(true, "svg"));
        assertNull(MyApplication.getDate(false, "svg"));

        app.putDraftData("group_9", "half a message");
        assertEquals("half a message", app.getDraftDate(false, "group_9"));
        app.getDraftDate(true, "group_9");
        assertNull(app.getDraftDate(false, "group_9"));
        // A key that was never stored gives null, just as a removed one does.
        assertNull(app.getDraftDate(false, "private_9"));
    }

    @Test
    public void theSeckillScreensAreClosedTogether() {
        MyApplication app = MyApplication.getInstance();
        Activity select = Robolectric.buildActivity(Activity.class).setup().get();
        Activity edit = Robolectric.buildActivity(Activity.class).setup().get();
        app.AddSeckillActivity(select);
        app.AddSeckillActivity(edit);
        // A single call finishes every screen added through AddSeckillActivity. Finishing only
        // marks an activity, so isFinishing is what gets checked.
        app.finishAllSeckillActivity();
        assertTrue(select.isFinishing());
        assertTrue(edit.isFinishing());
    }
}
