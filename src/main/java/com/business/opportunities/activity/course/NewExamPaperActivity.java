/*
 * Shows two tabs, exam papers and homework, each a fragment in a pager that cannot be swiped. The
 * title bar's right button acts on whichever tab is showing. Tab clicks are the only way to change
 * pages, and each click updates the right button's icon, the pager page and the checked tab
 * together.
 */
package com.business.opportunities.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityNewExamPaperBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.course.ExamPaperListFragment;
import com.business.opportunities.fragment.course.HomeWorkListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewExamPaperActivity extends BaseEyeActivity {

    ActivityNewExamPaperBinding binding;
    List<CustomTitleBean> titlelist = new ArrayList<>();

    MyCustomArticleTitleAdapter mTitleAdapter;

    /**
     * Kept as fields so the title button handler can call the fragment on the current page.
     */
    private ExamPaperListFragment mExamPaperListFragment;
    private HomeWorkListFragment mHomeWorkListFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewExamPaperActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_exam_paper);
        initView();
    }

    private void initView() {
        // "back" closes the screen. "operation1" (the right button) searches papers on page 0 and
        // adds homework on page 1; any other operation is ignored.
        binding.LLTitle.setOnTitleClickListener(operation -> {
            switch (operation) {
                case "back":
                    finish();
                    break;
                case "operation1":
                    switch (binding.Vp.getCurrentItem()) {
                        case 0:
                            // The null checks only matter if the button is pressed before initView
                            // has created the fragments further down.
                            if (mExamPaperListFragment != null) {
                                mExamPaperListFragment.searchPaper();
                            }
                            break;
                        case 1:
                            if (mHomeWorkListFragment != null) {
                                mHomeWorkListFragment.addHomeWork();
                            }
                            break;
                    }
                    break;
                default:
                    break;
            }
        });
        mTitleAdapter = new MyCustomArticleTitleAdapter(this);
        binding.recycTab.setAdapter(mTitleAdapter);
        // The order of the tabs must match the order of the fragments below, because a tab's
        // position is used directly as the pager index. The first tab starts checked.
        titlelist.clear();
        titlelist.add(new CustomTitleBean("试卷", true));
        titlelist.add(new CustomTitleBean("作业"));
        mTitleAdapter.setDatas(titlelist);

        ArrayList<Fragment> fragments = new ArrayList<>();
        mExamPaperListFragment = ExamPaperListFragment.newInstance();
        mHomeWorkListFragment = HomeWorkListFragment.newInstance();
        fragments.add(mExamPaperListFragment);
        fragments.add(mHomeWorkListFragment);

        MyViewPagerAdapter mMyViewPagerAdapter = new MyViewPagerAdapter(
                getSupportFragmentManager(), fragments);
        binding.Vp.setAdapter(mMyViewPagerAdapter);
        // With swiping off, the page can only change through the tab clicks below, so the icon and
        // the checked tab cannot fall out of step with the pager.
        binding.Vp.setCanSwipe(false);//禁用滑动

        mTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {

                // Sets the right button's icon to match what "operation1" does on that page:
                // search on page 0, add on page 1.
                switch (pos) {
                    case 0:
                        //试卷
                        binding.LLTitle.setRightImg1Res(R.drawable.icon_search);
                        break;
                    case 1:
                        //作业
                        binding.LLTitle.setRightImg1Res(R.drawable.icon_add);
                        break;
                }

                // Changes page without a scroll animation, then moves the check mark to the
                // clicked tab.
                binding.Vp.setCurrentItem(pos, false);
                mTitleAdapter.changeCheck(pos);
            }
        });
    }
}
