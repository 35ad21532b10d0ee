package com.business.opportunities.activity.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 37, building a form: a new form's title and description are styled in the title editor. */
@RunWith(RobolectricTestRunner.class)
public class CreateFormActivityTest {

    @Test
    public void aNewFormsTitleIsStyledFromTheDefaultSizes() {
        CreateFormActivity form = Robolectric.buildActivity(CreateFormActivity.class).setup().get();

        form.findViewById(R.id.LL_title_desc).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CreateFormTitleActivity.class.getName(), next.getComponent().getClassName());
        CreateFormTitleActivity title = Robolectric.buildActivity(CreateFormTitleActivity.class, next).setup().get();
        title.findViewById(R.id.Img_title_more).performClick();
        DrawerLayout drawer = title.findViewById(R.id.drawer);
        for (int frame = 0; frame < 20; frame++) {
            drawer.computeScroll(); // the slide runs frame by frame as the screen is drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(drawer.isDrawerOpen(title.findViewById(R.id.LL_right)));
        assertEquals("20", ((TextView) title.findViewById(R.id.et_size)).getText().toString());
    }
}
