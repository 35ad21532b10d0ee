/*
 * Exercises the two base list adapters through minimal subclasses that bind android's single-text
 * row. For each, it checks the data operations (set, add, insert, replace, remove) and that
 * binding writes a row's data into its view. The local adapter is driven by hand through
 * onCreateViewHolder and onBindViewHolder, with no RecyclerView attached.
 */
package com.business.opportunities.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.business.opportunities.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The rows of the lists built on the two base adapters: shown, added, replaced, removed. */
@RunWith(RobolectricTestRunner.class)
public class BaseRecycleViewAdapterTest {

    /**
     * Prefixes each row with its position, so a bound row shows which index it was bound at.
     */
    static class Names extends BaseRecycleViewAdapter<String> {
        @Override
        public int inflaterLayout(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(ViewHolder holder, String data, int position) {
            holder.setText(android.R.id.text1, position + ":" + data);
        }
    }

    static class FormRows extends com.wj.uikit.adapter.BaseRecyclerViewAdapter<String> {
        @Override
        public int inflaterLayout(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(ViewHolder holder, String data, int position) {
            holder.setText(android.R.id.text1, data);
        }
    }

    @Test
    public void eachRowShowsItsDataAndTheListFollowsItsChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Names adapter = new Names();
        // Null data counts as an empty list rather than failing.
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
        adapter.setData(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.addData(Arrays.asList("c"));
        adapter.remove(0);
        adapter.addData(0, "first");
        // Traced: [a, b], then c added gives [a, b, c], removing index 0 gives [b, c], and
        // inserting "first" at 0 gives [first, b, c].
        assertEquals(Arrays.asList("first", "b", "c"), adapter.getAllData());

        // A bare FrameLayout is enough as the parent for inflating the row.
        ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 2);
        // Position 2 holds "c", so the bound text is "2:c".
        assertEquals("2:c", ((TextView) holder.getView(android.R.id.text1)).getText().toString());
    }

    @Test
    public void aFormRowIsReplacedInItsPlaceAndAddedAtTheEnd() {
        FormRows adapter = new FormRows();
        adapter.setData(new ArrayList<>(Arrays.asList("name", "mobile")));
        adapter.addData("date");
        adapter.replace("phone", 1);
        adapter.remove("name");
        // Traced: [name, mobile], then date added gives [name, mobile, date], replacing index 1
        // gives [name, phone, date], and removing "name" by value gives [phone, date].
        assertEquals(Arrays.asList("phone", "date"), adapter.getAllData());
        assertEquals("date", adapter.getData(1));
    }
}
