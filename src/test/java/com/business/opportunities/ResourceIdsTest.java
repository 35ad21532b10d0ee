package com.business.opportunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resources the code relies on beyond their names: ids written as numbers, and drawables it casts or switches by state. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void numericIdsInTheCodeNameTheirViews() {
        String[][] pins = {
                {"2131296330", "Et_address"}, {"2131296575", "Img_empty"}, {"2131297151", "Rv_data"},
                {"2131297241", "Srf"}, {"2131297344", "Tv_balance"}, {"2131298064", "back_ll"},
                {"2131298303", "clear"}, {"2131298625", "et_talk_msg_content"}, {"2131298627", "et_title"},
                {"2131298738", "fl_live_homeWork_button"}, {"2131298739", "fl_live_homeWork_enclosure_button"},
                {"2131298915", "iv"}, {"2131299196", "iv_live_video_fullscree"}, {"2131299199", "iv_live_video_hor_sign"},
                {"2131299201", "iv_live_video_switch"}, {"2131299233", "iv_nodata"}, {"2131299307", "iv_search"},
                {"2131299362", "iv_talk_camera_status"}, {"2131299365", "iv_talk_msg_emjo"},
                {"2131299366", "iv_talk_msg_picture"}, {"2131299367", "iv_talk_msg_send"},
                {"2131299370", "iv_talk_video_allow_speak"}, {"2131299813", "ll_live_HorizontalContainer"},
                {"2131300000", "ll_talk_video_raise_container"}, {"2131300040", "ll_upload"},
                {"2131300448", "recyclerViewFile"}, {"2131300821", "srl"},
        };
        for (String[] pin : pins) {
            assertEquals(pin[1], res.getResourceEntryName(Integer.parseInt(pin[0])));
        }
    }

    @Test
    public void drawablesKeepTheFormTheCodeUses() {
        // The recording screens cast these to AnimationDrawable and start them.
        assertTrue(res.getDrawable(R.drawable.volume_recoding_list, null) instanceof AnimationDrawable);
        assertTrue(res.getDrawable(R.drawable.work_recoding_list, null) instanceof AnimationDrawable);
        // BottomBarTab marks the chosen tab by setSelected on its icon.
        Drawable tab = res.getDrawable(R.drawable.selector_ic_tab_me, null);
        tab.setState(new int[]{android.R.attr.state_selected});
        Drawable selected = tab.getCurrent();
        tab.setState(new int[0]);
        assertNotEquals(selected, tab.getCurrent());
    }
}
