/*
 * Shows the weekly and monthly study-rank lists as two swipeable tabs. The activity builds one
 * fragment of each kind with a matching title, serves them to a ViewPager through a
 * FragmentPagerAdapter, and links the TabLayout to the pager.
 */
package com.business.opportunities.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.StudyRankMonthFragment;
import com.business.opportunities.fragment.StudyRankWeekFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyRankActivity extends BaseEyeActivity {
    TabLayout mytablayout;
    ViewPager myviewpager;
    /**
     * mFragment and mTitle are parallel lists: index 0 is the week page and index 1 is the month
     * page.
     */
    List<Fragment> mFragment;
    List<String> mTitle;
    StudyRankWeekFragment studyRankFragment;
    StudyRankMonthFragment studyRankMonthFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyrank);
        // Paired with closeactivity in onDestroy.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        mytablayout = (TabLayout) findViewById(R.id.mytablayout);
        myviewpager = (ViewPager) findViewById(R.id.myviewpager);
        studyRankFragment = new StudyRankWeekFragment();
        studyRankMonthFragment = new StudyRankMonthFragment();
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();
        mTitle.add("周榜");
        mTitle.add("月榜");
        mFragment.add(studyRankFragment);
        mFragment.add(studyRankMonthFragment);
        // These manual tabs are replaced when setupWithViewPager fills the TabLayout from the
        // adapter's page titles, so the visible labels come from mTitle.
        mytablayout.addTab(mytablayout.newTab().setText("周榜"));
        mytablayout.addTab(mytablayout.newTab().setText("月榜"));
        myviewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instance for each position.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        myviewpager.setOffscreenPageLimit(2);
        mytablayout.setupWithViewPager(myviewpager);


    }

    @Override
    protected void onDestroy() {
        // Unregisters from MyApplication before the base class tears down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
