/*
 * Checks the two list widgets built for paging screens. EmptyRecyclerView swaps between itself and
 * its empty view as the adapter gains or loses rows. LoadMoreListView calls its load-more listener
 * once when scrolling stops, and calls it again only after setLoadCompleted.
 */
package com.business.opportunities.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.employees.widget.LoadMoreListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The lists that show an empty view, and that ask for their next page at the end. */
@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {

    /**
     * A minimal adapter whose row list the test changes directly before notifying; only the count
     * matters, so every row is a blank view.
     */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> rows = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    @Test
    public void theEmptyViewShowsWhileTheListHasNoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyRecyclerView list = new EmptyRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        View empty = new View(activity);
        Rows rows = new Rows();
        list.setAdapter(rows);
        // The empty view is set while the adapter has no rows, and the visibilities below are
        // checked straight away, with no change notified.
        list.setEmptyView(empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        rows.rows.add("a");
        // Notifying the change is what makes the list look at its count again and swap the two
        // visibilities.
        rows.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void theNextPageIsAskedForOnceUntilTheLastOneHasCome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreListView list = new LoadMoreListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        // A one-element array, so the lambda can count the calls.
        int[] asked = {0};
        list.setOnLoadMoreListener(() -> asked[0]++);
        com.business.opportunities.TestServer.layOut(list);
        assertEquals(0, asked[0]); // a short page laid out whole asks for nothing
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second idle comes while the first load is still outstanding, so it asks for nothing.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(1, asked[0]);
        // Marking the load complete lets the next idle ask for a page again.
        list.setLoadCompleted();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(2, asked[0]);
    }
}
