/*
 * Shows a two-page study ranking screen, with a weekly and a monthly list each held in its own
 * fragment and switched by tabs over a ViewPager. onCreate sets the layout and immersive status
 * bar, then initview builds parallel title and fragment lists and hands them to an anonymous
 * FragmentPagerAdapter.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.ui.fragment.StudyRankMonthFragment;
import com.business.opportunities.employees.ui.fragment.StudyRankWeekFragment;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习排行页面
 */

public class StudyRankActivity extends BaseEyeActivity {

    TabLayout mytablayout;
    ViewPager myviewpager;
    StudyRankWeekFragment studyRankFragment;
    StudyRankMonthFragment studyRankMonthFragment;
    /**
     * mTitle and mFragment must keep the same length and order, since the adapter pairs entry n of
     * one with entry n of the other.
     */
    List<String> mTitle;
    List<Fragment> mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyrank);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        mytablayout = findViewById(R.id.mytablayout);
        myviewpager = findViewById(R.id.myviewpager);
        studyRankFragment = new StudyRankWeekFragment();
        studyRankMonthFragment = new StudyRankMonthFragment();
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();

        mTitle.add("周榜");
        mTitle.add("月榜");

        mFragment.add(studyRankFragment);
        mFragment.add(studyRankMonthFragment);

        // setupWithViewPager below removes these tabs and rebuilds them from the adapter's
        // getPageTitle, so the labels actually shown come from mTitle.
        mytablayout.addTab(mytablayout.newTab().setText("周榜"));
        mytablayout.addTab(mytablayout.newTab().setText("月榜"));

        myviewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either list.
        myviewpager.setOffscreenPageLimit(2);
        mytablayout.setupWithViewPager(myviewpager);
    }

}
