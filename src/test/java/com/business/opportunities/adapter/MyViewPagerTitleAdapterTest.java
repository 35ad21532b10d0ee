/*
 * Checks that MyViewPagerTitleAdapter pairs each page with its title and follows a new fragment
 * list given through setFragments. After a change, the count, the titles and the pages all come
 * from the new list, and a page that was taken out is reported as gone to the ViewPager.
 */
package com.business.opportunities.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tabs of a pager: a page and its title each, and a tab taken away or put back. */
@RunWith(RobolectricTestRunner.class)
public class MyViewPagerTitleAdapterTest {

    @Test
    public void takingATabAwayShowsTheRemainingPagesUnderTheirTitles() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager is given an id because fragment pages are attached into their container view
        // by id.
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        Fragment promote = new Fragment();
        Fragment task = new Fragment();
        Fragment rank = new Fragment();
        // The list is a mutable copy, because a page is taken out of it below.
        List<Fragment> pages = new ArrayList<>(Arrays.asList(promote, task, rank));
        MyViewPagerTitleAdapter adapter = new MyViewPagerTitleAdapter(activity.getSupportFragmentManager(),
                pages, new String[]{"推广", "任务", "排名"});
        pager.setAdapter(adapter);
        assertEquals("任务", adapter.getPageTitle(1));

        pages.remove(task);
        // The list and the titles are handed over together; they have to stay the same length and
        // in the same order.
        adapter.setFragments(pages, new String[]{"推广", "排名"});
        // Moving the pager after the change makes it lay out against the new count.
        pager.setCurrentItem(1);
        assertEquals(2, adapter.getCount());
        assertEquals("排名", adapter.getPageTitle(1));
        assertSame(rank, adapter.getItem(1));
        // POSITION_NONE tells the ViewPager to drop the page it holds for the removed fragment
        // rather than keep it in an old slot.
        assertEquals(androidx.viewpager.widget.PagerAdapter.POSITION_NONE, adapter.getItemPosition(task));
    }
}
