/*
 * Shows the student's exam papers and homework as two tabs over a pager that cannot be swiped. The
 * tab adapter and the pager use the same position order, and a tab click updates the right icon,
 * the pager page and the checked tab together. Unlike NewExamPaperActivity, it keeps no fragment
 * references and sets no title click handler.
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
import com.business.opportunities.databinding.ActivityNewStudentExapPaperBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.course.StudentExamPaperListFragment;
import com.business.opportunities.fragment.course.StudentHomeWorkListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewStudentExapPaperActivity extends BaseEyeActivity {

    ActivityNewStudentExapPaperBinding binding;
    List<CustomTitleBean> titlelist = new ArrayList<>();

    MyCustomArticleTitleAdapter mTitleAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewStudentExapPaperActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_student_exap_paper);
        initView();
    }

    private void initView() {
        mTitleAdapter = new MyCustomArticleTitleAdapter(this);
        binding.recycTab.setAdapter(mTitleAdapter);
        // The first tab starts checked. A tab's position is the pager index, so this list order
        // must match the fragment order below.
        titlelist.clear();
        titlelist.add(new CustomTitleBean("试卷", true));
        titlelist.add(new CustomTitleBean("作业"));
        mTitleAdapter.setDatas(titlelist);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(StudentExamPaperListFragment.newInstance());
        fragments.add(StudentHomeWorkListFragment.newInstance());

        MyViewPagerAdapter mMyViewPagerAdapter = new MyViewPagerAdapter(
                getSupportFragmentManager(), fragments);
        binding.Vp.setAdapter(mMyViewPagerAdapter);
        // With swiping off, tab clicks are the only way to change the page.
        binding.Vp.setCanSwipe(false);//禁用滑动

        mTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {

                // Sets the title's right icon for each page: search for page 0, add for page 1.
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

                // Jumps to the page without animation, then moves the check mark to the clicked
                // tab.
                binding.Vp.setCurrentItem(pos, false);
                mTitleAdapter.changeCheck(pos);
            }
        });
    }
}
