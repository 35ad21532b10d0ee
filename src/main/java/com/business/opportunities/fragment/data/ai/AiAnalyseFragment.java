/*
 * Hosts three analysis pages in a ViewPager with a custom tab strip above it. The tab titles in
 * titlelist and the fragments in mFragments are matched by index, so a position from either side
 * names the same page. Tapping a tab moves the pager, and any page change re-marks the tabs, which
 * keeps the strip and the pager in step.
 */
package com.business.opportunities.fragment.data.ai;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentAiAnalyseBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.data.TheCustomerCluesAIAnalyseFragment;
import com.business.opportunities.fragment.marketing.PrivateSphereFragment;

import java.util.ArrayList;
import java.util.List;

public class AiAnalyseFragment extends BaseFragment<FragmentAiAnalyseBinding> {

    /**
     * This is the backing list handed to the tab adapter. The listeners below change its entries
     * in place and redraw them with notifyDataSetChanged.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();
    MyCustomArticleTitleAdapter myCustomTitleAdapter;

    public static AiAnalyseFragment newInstance() {
        Bundle args = new Bundle();
        AiAnalyseFragment fragment = new AiAnalyseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ai_analyse;
    }


    @Override
    public void initFragmentView() {

        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(mActivity);
        binding.recycTab.setAdapter(myCustomTitleAdapter);

        // Clearing first means running view setup again does not append a second set of three
        // titles.
        titlelist.clear();
        titlelist.add(new CustomTitleBean("雷达图", true));
        titlelist.add(new CustomTitleBean("数据图"));
        titlelist.add(new CustomTitleBean("人脉图谱"));
        myCustomTitleAdapter.setDatas(titlelist);

        // Indexes 0, 1 and 2 must line up with the three titles above. Adding a tab therefore
        // means adding both a title and a fragment at the same index.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(TheCustomerCluesAIAnalyseFragment.newInstance());
        mFragments.add(AiAnalyseDataFragment.newInstance());

        mFragments.add(PrivateSphereFragment.newInstance("-1"));

        // 创建ViewPager适配器
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), mFragments);
        // Using the child fragment manager ties the pages' lifecycle to this fragment rather than
        // to the activity.
        binding.Vp.setAdapter(myViewPagerAdapter);
        // One page on each side of the current one is kept alive, so while the middle page shows,
        // all three pages stay in memory.
        binding.Vp.setOffscreenPageLimit(1);

        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Clearing every flag before setting one leaves exactly one tab checked. The
                // chosen tab's red count is also reset to zero.
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                titlelist.get(position).setRednum(0);
                myCustomTitleAdapter.notifyDataSetChanged();
                // When position differs from the current page, this call also triggers
                // onPageSelected below, which repeats the same marking.
                binding.Vp.setCurrentItem(position);
            }

        });
        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This mirrors the tap handler, so a swipe updates the strip the same way without
                // moving the pager again.
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                titlelist.get(position).setRednum(0);
                myCustomTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
