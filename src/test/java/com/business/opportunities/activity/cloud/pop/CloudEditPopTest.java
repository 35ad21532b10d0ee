/*
 * Checks the cloud rename box: a name typed with spaces around it reaches the listener trimmed,
 * and an empty name never reaches it and shows a toast instead. A shared helper shows the box on a
 * plain activity and records any name the listener is handed.
 */
package com.business.opportunities.activity.cloud.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.business.opportunities.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Naming a cloud folder or file: the box hands on the trimmed name and refuses an empty one. */
@RunWith(RobolectricTestRunner.class)
public class CloudEditPopTest {

    /**
     * Builds the box with a title and an old name, records whatever name the listener gets, and
     * shows it through XPopup.
     */
    private static CloudEditPop show(Activity activity, AtomicReference<String> named) {
        CloudEditPop pop = new CloudEditPop(activity, "重命名", "旧名称");
        pop.setOnItemClickListener((name, position) -> named.set(name));
        new XPopup.Builder(activity).asCustom(pop).show();
        // Running the main looper's queued work lets the popup finish showing, so its edit text
        // and confirm views exist before the test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return pop;
    }

    @Test
    public void confirmHandsOnTheTrimmedName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> named = new AtomicReference<>();
        CloudEditPop pop = show(activity, named);

        ((EditText) pop.findViewById(R.id.edit_text)).setText("  季度报告  ");
        pop.findViewById(R.id.tv_confirm).performClick();

        assertEquals("季度报告", named.get());
    }

    @Test
    public void anEmptyNameIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> named = new AtomicReference<>();
        CloudEditPop pop = show(activity, named);

        ((EditText) pop.findViewById(R.id.edit_text)).setText("");
        pop.findViewById(R.id.tv_confirm).performClick();

        // The listener never ran, so the reference is still null.
        assertNull(named.get());
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
