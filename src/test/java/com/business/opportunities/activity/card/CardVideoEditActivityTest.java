/*
 * Checks that the card video editor, started with two videos under the "cardvideo" extra, shows
 * one row per video, and that clicking a row's delete view drops the adapter count from 2 to 1.
 */
package com.business.opportunities.activity.card;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.CardVideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The card's videos as the card editor hands them over; a row's delete takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class CardVideoEditActivityTest {

    @Test
    public void aDeletedVideoLeavesTheList() {
        List<CardVideoBean> videos = new ArrayList<>();
        // Two videos with source ids 1 and 2 and titles ending in their id, so the list starts at
        // exactly two rows.
        for (int i = 1; i <= 2; i++) {
            CardVideoBean video = new CardVideoBean();
            video.setSourceId(i);
            video.setTitle("视频" + i);
            videos.add(video);
        }
        // The cast selects the Serializable overload of putExtra; the ArrayList itself is what
        // travels in the intent.
        CardVideoEditActivity activity = Robolectric.buildActivity(CardVideoEditActivity.class,
                new Intent().putExtra("cardvideo", (Serializable) videos)).setup().get();
        RecyclerView list = activity.findViewById(R.id.Rv_video);
        // Measuring and laying the list out at a fixed 1080 by 1920 makes the RecyclerView create
        // its row views; without it getChildAt(0) would find no child to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Only the first row's delete is clicked, so exactly one of the two videos should go.
        list.getChildAt(0).findViewById(R.id.Tv_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
