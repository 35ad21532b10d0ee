/*
 * Pages a list of Fragments through FragmentStatePagerAdapter, returning list entries by index.
 * saveState returns null, so no page state is kept for later restoring. destroyItem tears pages
 * down only after setFinishPage(true); until then, pages scrolled away are left in place.
 */
package com.business.opportunities.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> mFragments;
    private boolean isFinishPage = false;

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    /**
     * @param isfinish 为 true 时 destroyItem 才会真正销毁页面
     */
    public void setFinishPage(boolean isfinish){
        isFinishPage = isfinish;
    }
    /**
     * Replaces the page list and tells the pager to query the count and pages again.
     */
    public void setFragments(List<Fragment> fragments , String []titles) {
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
    @Override
    public Parcelable saveState() {
        return null;
    }

    //仅在 isFinishPage 为 true 时销毁页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
       if(isFinishPage) super.destroyItem(container, position, object);
    }
    /**
     * Empties and then drops the list, so a new list must come through setFragments before
     * getCount or getItem is called again.
     */
    public void clearFragments(){
        if (mFragments!=null){
            mFragments.clear();
            mFragments = null;
        }
    }
}
