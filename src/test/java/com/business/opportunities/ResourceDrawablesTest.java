/*
 * Loads drawables from the app's resources under Robolectric and checks their kind, not their
 * images. The two recording lists must inflate to frame animations, and the tab selector must show
 * a different drawable when selected than when not.
 */
package com.business.opportunities;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drawables the code relies on beyond their names: it casts them or switches them by state. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDrawablesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void drawablesKeepTheFormTheCodeUses() {
        // The recording screens cast these to AnimationDrawable and start them.
        assertTrue(res.getDrawable(R.drawable.volume_recoding_list, null) instanceof AnimationDrawable);
        assertTrue(res.getDrawable(R.drawable.work_recoding_list, null) instanceof AnimationDrawable);
        // BottomBarTab marks the chosen tab by setSelected on its icon.
        Drawable tab = res.getDrawable(R.drawable.selector_ic_tab_me, null);
        tab.setState(new int[]{android.R.attr.state_selected});
        // The current drawable is read in the selected state, then the state is cleared. If the
        // two drawables were equal, the selector would not react to selection.
        Drawable selected = tab.getCurrent();
        tab.setState(new int[0]);
        assertNotEquals(selected, tab.getCurrent());
    }
}
