/*
 * Robolectric tests check that pressing send hands the typed text to the messaging app, addressed
 * to the visitor's number, and closes the screen, while an empty message starts nothing. Each test
 * opens the screen through the static start helper and then builds the activity from the intent it
 * recorded.
 */
package com.business.opportunities.activity.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.business.opportunities.R;
import com.business.opportunities.entity.RadarVisitorInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A text message to a visitor: written here, sent from the phone's messaging app. */
@RunWith(RobolectricTestRunner.class)
public class SendTextMessageActivityTest {

    private SendTextMessageActivity openMessage() {
        RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitor = new RadarVisitorInfoEntity.DataBean.VisitorInfoBean();
        visitor.setVisitorName("张三");
        visitor.setMobile("13800000000");
        // start needs a running activity to launch from, and Robolectric records that launch
        // instead of performing it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SendTextMessageActivity.start(host, visitor);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        // Building from the captured intent gives the screen the visitor exactly as start packed
        // it.
        return Robolectric.buildActivity(SendTextMessageActivity.class, started).setup().get();
    }

    @Test
    public void theMessageGoesToTheMessagingAppAddressedToTheVisitor() {
        SendTextMessageActivity activity = openMessage();
        ((EditText) activity.findViewById(R.id.Et_content)).setText("您好，资料已发送");
        activity.findViewById(R.id.Tv_send).performClick();
        Intent sms = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The mobile number set in openMessage must come back as the smsto address.
        assertEquals("smsto:13800000000", sms.getDataString());
        assertEquals("您好，资料已发送", sms.getStringExtra("sms_body"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        SendTextMessageActivity activity = openMessage();
        // No text is typed, so the content field is still empty when send is clicked.
        activity.findViewById(R.id.Tv_send).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
