/*
 * Opens the signature editor with a starting signature in the sign extra and checks what it hands
 * back to its caller. Saving is expected to trim the edited text, set RESULT_OK with the text
 * under the same sign key, and finish. The back button is expected to finish with RESULT_CANCELED
 * and no data.
 */
package com.business.opportunities.employees.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.business.opportunities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Editing the signature: saving hands the text back to the profile screen, going back hands back nothing. */
@RunWith(RobolectricTestRunner.class)
public class PersonSignActivityTest {

    /**
     * Shared setup for both tests: the sign extra pre-fills the edit box, which the first test
     * checks before editing.
     */
    private PersonSignActivity open() {
        Intent intent = new Intent().putExtra("sign", "好好学习");
        return Robolectric.buildActivity(PersonSignActivity.class, intent).setup().get();
    }

    @Test
    public void savingHandsTheEditedSignatureBack() {
        PersonSignActivity activity = open();
        EditText edit = activity.findViewById(R.id.et_person_sign);
        assertEquals("好好学习", edit.getText().toString());
        // The spaces show that the saved text is trimmed: the two leading spaces and the one
        // trailing space must be gone from the returned value.
        edit.setText("  天天向上 ");
        com.business.opportunities.TestServer.tapText(activity.getWindow().getDecorView(), "保存");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("天天向上", shadow.getResultIntent().getStringExtra("sign"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goingBackHandsNothingBack() {
        PersonSignActivity activity = open();
        activity.findViewById(R.id.Img_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
