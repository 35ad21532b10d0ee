/*
 * Builds a two-tab pager once, in onCreate: a new CollectProjectFragment and a new
 * CollectWareFragment, titled 课程 and 课件, in that order. The fragment list and the title array are
 * matched by index, so a new tab needs an entry in both at the same position.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.ui.fragment.CollectProjectFragment;
import com.business.opportunities.employees.ui.fragment.CollectWareFragment;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

/**
 * 我的收藏: the courses and the course wares the learner collected, one tab each.
 */
public class CollectCourseListActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_collect_course_list);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ((BaseTitle_Layout) findViewById(R.id.tb_title_bar)).setTitle("我的收藏");
        TabLayout tabLayout = findViewById(R.id.mytablayout);
        ViewPager viewPager = findViewById(R.id.myviewpager);
        viewPager.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(),
                Arrays.asList(CollectProjectFragment.newInstance(), CollectWareFragment.newInstance()),
                new String[]{"课程", "课件"}));
        // Called after setAdapter, so the tab layout takes its tabs and titles from the adapter
        // and stays linked to the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
