/*
 * Checks that the praise callback of CloudCommentOneAdapter reports a comment's current place in
 * the list. Three comments are parsed from JSON with Gson and shown in a RecyclerView. The first
 * comment is removed with removepositon, and then the praise control of the row now at place 1 is
 * clicked. The listener must receive 1, not the place the row had when it was first bound.
 */
package com.business.opportunities.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Touch;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A course's comments: a tap on a comment's praise names that comment's place in the list. */
@RunWith(RobolectricTestRunner.class)
public class CloudCommentOneAdapterTest {

    @Test
    public void aPraiseBelowARemovedCommentNamesItsNewPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        // Only the detail field is given in the JSON, so every other field of each comment keeps
        // its default value.
        List<AudioCommentBean> comments = new ArrayList<>(Arrays.asList(gson.fromJson("{\"detail\":\"好课\"}", AudioCommentBean.class),
                gson.fromJson("{\"detail\":\"讲得清楚\"}", AudioCommentBean.class), gson.fromJson("{\"detail\":\"受益匪浅\"}", AudioCommentBean.class)));
        CloudCommentOneAdapter adapter = new CloudCommentOneAdapter(activity);
        adapter.setDatas(comments);
        // The praise callback records each position it receives, in order, so the final check also
        // catches extra or repeated calls.
        List<Integer> praised = new ArrayList<>();
        // The interface has six callbacks. Only the praise callback records anything, so a click
        // that reaches another callback leaves the list empty.
        adapter.setOnClickListener(new CloudCommentOneAdapter.OnClickListener() {
            @Override
            public void onClearClickListener(int position) {
            }

            @Override
            public void onCommentClickListener(int position) {
            }

            @Override
            public void onPraiseClickListener(int position) {
                praised.add(position);
            }

            @Override
            public void onLittleClickListener(int position) {
            }

            @Override
            public void onLittlePraiseClickListener(int position, int childposition) {
            }

            @Override
            public void onLittleClearClickListener(int position, int childposition) {
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The result is ignored. The call reaches the third row while it is still at place 2,
        // before the removal moves it.
        Touch.at(list, 2);

        // Removing index 0 moves "受益匪浅" from place 2 to place 1.
        adapter.removepositon(0);
        View last = Touch.at(list, 1);
        // Confirms that the row found at place 1 is the moved third comment before its praise
        // control is clicked.
        assertEquals("受益匪浅", ((TextView) last.findViewById(R.id.tv_comment)).getText().toString());
        last.findViewById(R.id.ll_praise).performClick();

        // Exactly [1]: a callback that still used the row's place from before the removal would
        // report 2.
        assertEquals(Arrays.asList(1), praised);
    }
}
