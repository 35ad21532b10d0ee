/*
 * Shows one homework's answers on four tabbed pages, one per answer state. Each page is built with
 * the exam id, its state, the title and the user id. The tab titles are held in a static adapter,
 * so a page can write its count into its own tab's title. The "type" extra picks the first tab
 * shown.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.HomeworkDetailFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The students' answers to one homework, by state: to grade ("1"), graded ("3"), sent back ("2")
 * and not handed in ("0"); each page puts its count into its tab's title.
 */
public class HomeWorkDetailActivity extends BaseEyeActivity {
    /** The tabs of the screen showing; the pages write their counts into it. */
    public static TitleAdapter mTitleAdapter;
    /**
     * These states go in tab order. STATES[i] is paired with the i-th title in onCreate, so "1"
     * goes with 待批 and "0" with 未交. Both arrays must change together.
     */
    private static final String[] STATES = {"1", "3", "2", "0"};

    public static void startToActivity(Context context, int examId, String title, int userId) {
        // Opens on the first tab (type 0, to grade).
        startToActivity(context, examId, title, 0, userId);
    }

    /** @param type the tab shown first (0 to grade, 1 graded, 2 sent back, 3 not handed in) */
    public static void startToActivity(Context context, int examId, String title, int type, int userId) {
        Intent intent = new Intent(context, HomeWorkDetailActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        int examId = getIntent().getIntExtra("examId", 0);
        String title = getIntent().getStringExtra("title");
        int userId = getIntent().getIntExtra("userId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        for (String state : STATES) {
            fragments.add(HomeworkDetailFragment.newInstance(examId, state, title, userId));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The static field points to the screen that was created most recently.
        mTitleAdapter = new TitleAdapter(getSupportFragmentManager(), fragments, new String[]{"待批", "已批", "打回", "未交"});
        viewPager.setAdapter(mTitleAdapter);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // type is a tab index. A missing extra opens tab 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep the destroyed screen's adapter.
        mTitleAdapter = null;
    }

    /** The tab titles, each of which a page can change. */
    public static class TitleAdapter extends MyViewPagerTitleAdapter {
        /**
         * This is the same array that was passed to super, so changing an entry changes the title
         * the parent adapter was given.
         */
        private final String[] mTitles;
        private final List<Fragment> mFragments;

        TitleAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm, fragments, titles);
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        /**
         * position is a tab index from 0 to 3; any other value throws
         * ArrayIndexOutOfBoundsException. The whole list of fragments and titles is passed to
         * setFragments again so the new title shows.
         */
        public void setTitles(int position, String title) {
            mTitles[position] = title;
            setFragments(mFragments, mTitles);
        }
    }
}
