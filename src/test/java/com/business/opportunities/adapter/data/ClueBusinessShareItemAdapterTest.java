/*
 * Checks ClueBusinessShareItemAdapter.toggle, which adds a colleague's userId to the static
 * selectSet on the first tap and removes it on the next.
 */
package com.business.opportunities.adapter.data;

import static org.junit.Assert.assertEquals;

import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Picking the colleagues a clue is shared with: a tap picks a user, a second tap unpicks them. */
@RunWith(RobolectricTestRunner.class)
public class ClueBusinessShareItemAdapterTest {

    @Test
    public void tapsPickAndUnpickUserIds() {
        // selectSet is static and shared by every adapter and test, so it is emptied before the
        // taps are counted.
        ClueBusinessShareItemAdapter.selectSet.clear();
        ColleaguesBean first = new Gson().fromJson("{\"userId\":7}", ColleaguesBean.class);
        ColleaguesBean second = new Gson().fromJson("{\"userId\":12}", ColleaguesBean.class);
        ClueBusinessShareItemAdapter.toggle(first);
        ClueBusinessShareItemAdapter.toggle(second);
        // The ids are kept as strings, in the order they were picked: 7, then 12.
        assertEquals(Arrays.asList("7", "12"), ClueBusinessShareItemAdapter.selectSet);
        // A second toggle of user 7 removes only that id and leaves 12.
        ClueBusinessShareItemAdapter.toggle(first);
        assertEquals(Collections.singletonList("12"), ClueBusinessShareItemAdapter.selectSet);
    }
}
