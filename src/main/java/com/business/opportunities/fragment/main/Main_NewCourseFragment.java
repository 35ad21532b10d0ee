/*
 * Builds the course screen: a tab strip over a non-swipeable pager. Everyone gets learning and
 * course pages, and non-students also get a training page. The selected index is saved to SPUtils
 * on each page change and read back when the view is built, so the screen reopens on the last
 * page, defaulting to course. A search icon shows only on the course page, and its dialog posts
 * the entered text to a LiveEventBus channel.
 */
package com.business.opportunities.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMainNewCourseBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.course.NewCourseFragment;
import com.business.opportunities.fragment.course.NewLearningFragment;
import com.business.opportunities.fragment.course.NewTrainingFragment;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class Main_NewCourseFragment extends BaseFragment<FragmentMainNewCourseBinding> {

    MyCustomArticleTitleAdapter mTitleAdapter;
    List<CustomTitleBean> titlelist = new ArrayList<>();
    DefaultSearchDialog mKeywordsPopup;

    public static Main_NewCourseFragment newInstance() {
        Bundle args = new Bundle();
        Main_NewCourseFragment fragment = new Main_NewCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_new_course;
    }

    @Override
    public void initFragmentView() {

        mTitleAdapter = new MyCustomArticleTitleAdapter(mActivity);
        mTitleAdapter.setColor_Line(Color.parseColor("#FFFFFF"));
        mTitleAdapter.setColor_Tv(Color.parseColor("#FFFFFF"));
        mTitleAdapter.setColor_SelectTv(Color.parseColor("#FFFFFF"));
        binding.recycTab.setAdapter(mTitleAdapter);
        // The titles list is a field, so it is cleared in case initFragmentView runs again on the
        // same instance; otherwise the tabs would be duplicated.
        titlelist.clear();

        ArrayList<Fragment> fragments = new ArrayList<>();
        titlelist.add(new CustomTitleBean("学习", true));
        titlelist.add(new CustomTitleBean("课程"));
        fragments.add(NewLearningFragment.newInstance());
        fragments.add(NewCourseFragment.newInstance());

        // Defaults to 1, the course page, when no index has been stored.
        int select = SPUtils.getInstance().getInt("courseSelectIndex", 1);

        // Non-students get three tabs and no range check, since any saved index from 0 to 2
        // exists. For a student with saved index 2 there are two titles, so 2 >= 2 resets select
        // to 1.
        if (!AppConstant.isStudent()) {
            titlelist.add(new CustomTitleBean("培训"));
            fragments.add(NewTrainingFragment.newInstance());
        } else {
            // Students have no training tab; fall back to the course tab
            if (select >= titlelist.size()) {
                select = 1;
            }
        }
        mTitleAdapter.setDatas(titlelist);
        binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        //禁止滑动
        binding.Vp.setCanSwipe(false);
        // Registered before the restored index is applied, so moving to a non-zero page runs
        // onPageSelected, which sets the search icon and saves the index.
        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                // Only index 1, the course page, shows the search icon.
                if (position == 1) {
                    binding.ivSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSearch.setVisibility(View.GONE);
                }
                // This saved value is what the next build of this view reads at the top of
                // initFragmentView.
                SPUtils.getInstance().put("courseSelectIndex", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applied without animation. The highlight is set separately because onPageSelected here
        // does not touch the tab strip.
        binding.Vp.setCurrentItem(select, false);
        mTitleAdapter.changeCheck(select);


        // With swiping off, tab taps are the only user-driven page changes, so each tap updates
        // both pager and highlight.
        mTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                binding.Vp.setCurrentItem(position, false);
                mTitleAdapter.changeCheck(position);
            }
        });
        // Posted to run after layout, when rlTab's params exist; the status-bar height becomes its
        // top margin inside a LinearLayout parent.
        binding.rlTab.post(new Runnable() {
            @Override
            public void run() {
                //设置状态栏间距
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.rlTab.getLayoutParams());
                params.topMargin = ScreenUtils.getBarHeight(mActivity);
                binding.rlTab.setLayoutParams(params);
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on the first tap and reused, so it keeps a single
                // listener; each value it returns goes out on the AppConstant.NewCourseSearch bus
                // key.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String value) {
                            LiveEventBus.get(AppConstant.NewCourseSearch).post(value);
                        }
                    });
                }
                mKeywordsPopup.show();
            }
        });

    }


}
