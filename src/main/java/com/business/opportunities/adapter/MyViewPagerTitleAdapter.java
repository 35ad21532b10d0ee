/*
 * Holds a list of fragments and a matching title array. setFragments swaps both and notifies the
 * pager, and getItemPosition then lets the pager drop the pages that are no longer in the list.
 */
package com.business.opportunities.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a pager with the titles of its tabs, one title a page in the same order.
 */
public class MyViewPagerTitleAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private String[] titles;

    public MyViewPagerTitleAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // With this behaviour the pager marks the visible page through setUserVisibleHint rather
        // than limiting the lifecycle state of the others.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /** Shows these pages and titles in place of the ones before. */
    public void setFragments(List<? extends Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** A page is known by the fragment, so a changed list shows its own fragments. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment missing from the current list reports POSITION_NONE, so after
        // notifyDataSetChanged the pager removes it instead of keeping the old page.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
