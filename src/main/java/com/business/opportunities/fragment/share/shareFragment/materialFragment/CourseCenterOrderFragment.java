/*
 * Hosts a ViewPager of MarketingOrderFragment pages under a custom tab bar. Each page is created
 * with a different status code and the "OnlyCourse" argument. onCreateView inflates and binds the
 * layout before calling initView. initView then uses the binding to attach the pager adapter, link
 * the tab bar to the pager and give the tab bar its title list.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.databinding.FragmentCoursecenterorderBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.MarketingOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends Fragment directly rather than BaseFragment, so it inflates its own layout and binds it
 * through DataBindingUtil.
 */
public class CourseCenterOrderFragment extends Fragment {
    public static CourseCenterOrderFragment newInstance() {
        Bundle args = new Bundle();
        CourseCenterOrderFragment fragment = new CourseCenterOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Null until onCreateView binds the inflated view, and initView dereferences it.
     */
    FragmentCoursecenterorderBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_coursecenterorder, container, false);
        // Must run before initView, which reads binding.
        binding = DataBindingUtil.bind(rootView);
        initView();
        return rootView;
    }
    List<CustomTitleBean> titlelist;
    private void initView() {
        // These three titles go only to the pager adapter; the tab bar takes its labels from
        // titlelist below.
        String[] rightTitles = {"全部", "待付款", "已完成"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // List order decides which tab index shows which status code; the adapter receives four
        // fragments.
        fragments.add(MarketingOrderFragment.newInstance("0","OnlyCourse") );
        fragments.add(MarketingOrderFragment.newInstance("1","OnlyCourse"));
        fragments.add(MarketingOrderFragment.newInstance("4","OnlyCourse"));
        fragments.add(MarketingOrderFragment.newInstance("6","OnlyCourse"));
        //viewpager加载adapter
        MyViewPagerTitleAdapter myViewPagerAdapter = new MyViewPagerTitleAdapter(getChildFragmentManager(), fragments, rightTitles);
        binding.Vp.setAdapter(myViewPagerAdapter);
        //关联viewpager
        binding.Tab.bind(binding.Vp);
        //初始化数据
        titlelist = new ArrayList<>();
        // The tab bar's labels come from this list, which holds four entries, one per fragment;
        // only the first is built with the extra boolean argument.
        titlelist.add(new CustomTitleBean("全部", true));
        titlelist.add(new CustomTitleBean("待付款"));
        titlelist.add(new CustomTitleBean("已完成"));
        titlelist.add(new CustomTitleBean("退款"));
        //修改悬浮按钮的样式
        binding.Tab.setColor_pointBg(0);//悬浮按钮背景颜色
        binding.Tab.setColor_pointTv(Color.parseColor("#f9250f"));//悬浮按钮字体颜色
        binding.Tab.setData(titlelist);//关联titlelist数据


    }
}
