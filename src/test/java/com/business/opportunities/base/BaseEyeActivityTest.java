/*
 * Checks two helpers that BaseEyeActivity gives every screen. openEye lays one colour layer over
 * the content and closeEye takes it away again. showTip shows a single waiting dialog, whether or
 * not it is given a message, and dismissTip hides it.
 */
package com.business.opportunities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The eye-care layer and the waiting tip that every screen has. */
@RunWith(RobolectricTestRunner.class)
public class BaseEyeActivityTest {

    @Test
    public void theEyeCareLayerLiesOverTheScreenOnceAndGoesAway() {
        BaseEyeActivity activity = Robolectric.buildActivity(BaseEyeActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        activity.openEye();
        // A second openEye adds no second layer: the child count grows by exactly one.
        activity.openEye();
        assertEquals(before + 1, content.getChildCount());
        // The layer is the last child, so it is drawn over everything else in the content.
        View layer = content.getChildAt(content.getChildCount() - 1);
        assertEquals(BaseEyeActivity.EYE_FILTER_COLOR, ((ColorDrawable) layer.getBackground()).getColor());
        // The layer is not clickable, so touches pass through to the screen beneath it.
        assertFalse(layer.isClickable());
        activity.closeEye();
        // closeEye removes the layer, bringing the count back to what it was before.
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void theWaitingTipShowsOnceAndIsDismissed() {
        // The employees package's BaseEyeActivity is assigned to this package's type, so it is a
        // subclass of it.
        BaseEyeActivity activity = Robolectric.buildActivity(com.business.opportunities.employees.base.BaseEyeActivity.class).setup().get();
        activity.showTip();
        activity.showTip("上传中");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Two showTip calls still leave only one dialog shown; the second one, with its message,
        // does not open another.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        activity.dismissTip();
        assertFalse(tip.isShowing());
    }
}
