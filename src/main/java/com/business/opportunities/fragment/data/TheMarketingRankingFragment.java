/*
 * Builds a marketing ranking screen: a horizontal tab list of six titles above a ViewPager of six
 * ranking pages, one per sort field "0" to "5". Tapping a tab jumps the pager to the same index,
 * and every page change, whether from a swipe or a tap, moves the tab highlight through
 * changeCheck. Tab order and page order must therefore stay aligned. The first three titles pass
 * through AppConstant.getText, and the last three are literal.
 */
package com.business.opportunities.fragment.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.databinding.FragmentTheMarketingRankingBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户线索-营销排行榜
 */
public class TheMarketingRankingFragment extends Fragment {

    FragmentTheMarketingRankingBinding binding;

    /**
     * Tab titles; an item's index is also the index of the pager page it selects.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    MyCustomArticleTitleAdapter myCustomTitleAdapter;

    public static TheMarketingRankingFragment newInstance() {
        Bundle args = new Bundle();
        TheMarketingRankingFragment fragment = new TheMarketingRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_the_marketing_ranking, container, false);
        binding = DataBindingUtil.bind(view);
        initView();

        return view;
    }

    private void initView() {

        // The list is a field and initView runs on every onCreateView, so without clearing it a
        // re-created view would get duplicate titles.
        titlelist.clear();
        // Only this first title uses the two-argument constructor with true, matching page 0,
        // which the pager shows first.
        titlelist.add(new CustomTitleBean(AppConstant.getText("客户"), true));
        titlelist.add(new CustomTitleBean(AppConstant.getText("线索")));
        titlelist.add(new CustomTitleBean(AppConstant.getText("流量")));
        titlelist.add(new CustomTitleBean("分享"));
        titlelist.add(new CustomTitleBean("访问"));
        titlelist.add(new CustomTitleBean("时长"));

        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getContext());
        binding.recycTab.setAdapter(myCustomTitleAdapter);
        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Passing false switches pages without the scroll animation.
                binding.Vp.setCurrentItem(position, false);
            }
        });
        myCustomTitleAdapter.setDatas(titlelist);

        //Viewpager
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each page's sort field string equals its tab index, so index 3 here pairs with the "分享"
        // title.
        fragments.add(TheMarketingRankingItemFragment.newInstance("0"));
        fragments.add(TheMarketingRankingItemFragment.newInstance("1"));
        fragments.add(TheMarketingRankingItemFragment.newInstance("2"));
        fragments.add(TheMarketingRankingItemFragment.newInstance("3"));
        fragments.add(TheMarketingRankingItemFragment.newInstance("4"));
        fragments.add(TheMarketingRankingItemFragment.newInstance("5"));

        // The child fragment manager is used because the pages are nested inside this fragment.
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.Vp.setAdapter(viewPagerAdapter);

        binding.Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Also fires when a tab tap changes the page through setCurrentItem, so both paths
                // update the highlight.
                myCustomTitleAdapter.changeCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
