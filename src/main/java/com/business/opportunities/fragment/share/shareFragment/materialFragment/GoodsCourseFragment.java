/*
 * Hosts two tabs, goods and courses, as a horizontal title list kept in step with a ViewPager that
 * holds GoodsFragment and CourseFragment. Tapping a title moves the pager, and a page change moves
 * the title check mark. setnum stores the two counts and, once the titles exist, rewrites them and
 * refreshes the title adapter. The CourseFragment tab is built with an empty Bundle, so it runs in
 * browse mode and loads when first shown.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentGoodscourseBinding;
import com.business.opportunities.entity.CustomTitleBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsCourseFragment extends BaseFragment<FragmentGoodscourseBinding> {
    List<CustomTitleBean> titlelist = new ArrayList<>();
    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    MyViewPagerTitleAdapter myViewPagerTitleAdapter;
    /**
     * Counts shown in the tab titles; they come from setnum and are read when the titles are first
     * built.
     */
    int goodsnum;
    int coursenum;

    public static GoodsCourseFragment newInstance() {
        Bundle args = new Bundle();

        GoodsCourseFragment fragment = new GoodsCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getActivity());
        binding.recycTab.setLayoutManager(linearLayoutManager);
        binding.recycTab.setAdapter(myCustomTitleAdapter);
        CustomTitleBean goodstitle = new CustomTitleBean();
        // A count of 0 leaves the number out of the title here, for example "商品" for 0 and "商品(3)"
        // for 3.
        if (goodsnum > 0) {
            goodstitle.setTitlestr("商品" + "(" + goodsnum + ")");
        } else {
            goodstitle.setTitlestr("商品");
        }
        // The first title starts checked, to match the ViewPager's first page.
        goodstitle.setCheck(true);
        CustomTitleBean couusetitle = new CustomTitleBean();
        if (coursenum > 0) {
            couusetitle.setTitlestr("课程" + "(" + coursenum + ")");
        } else {
            couusetitle.setTitlestr("课程");
        }
        // Clearing first keeps a second run of this method from leaving four titles in the list.
        titlelist.clear();
        titlelist.add(goodstitle);
        titlelist.add(couusetitle);
        myCustomTitleAdapter.setDatas(titlelist);
        // The fragment order must match the title order, because both the tab tap and the page
        // change use the same index.
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(GoodsFragment.newInstance());//商品
        mFragmentList.add(CourseFragment.newInstance());//课程
        String[] mTitles = new String[]{"商品","课程"};
        myViewPagerTitleAdapter = new MyViewPagerTitleAdapter(getChildFragmentManager(),mFragmentList,mTitles);
        binding.Vp.setAdapter(myViewPagerTitleAdapter);
        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int i) {
                binding.Vp.setCurrentItem(i);
            }
        });
        //viewpager滑动事件
        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                myCustomTitleAdapter.changeCheck(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Before initFragmentView has run, the list is empty and only the fields are stored for later.
     * Afterwards both titles always show the count, even 0: setnum(3, 0) gives "商品(3)" and
     * "课程(0)".
     */
    public void setnum(int goodsnum,int coursenum){
        this.goodsnum=goodsnum;
        this.coursenum=coursenum;
        if (titlelist!=null&& titlelist.size()>0){
            titlelist.get(0).setTitlestr("商品" + "(" + goodsnum + ")");
            titlelist.get(1).setTitlestr("课程" + "(" + coursenum + ")");
        }
        if (myCustomTitleAdapter!=null)
            myCustomTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_goodscourse;
    }

}
