/*
 * Shows a marketing order list as six tabs over a pager, where each page is an order list fragment
 * built from its own status code plus the "OnlyGoods" argument. The tab strip is bound to the
 * pager and then given its own title list, so the labels, fragments and titles must stay in the
 * same order.
 */
package com.business.opportunities.fragment.marketing.newCustomer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMarketingNewOrderBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.MarketingOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketingNewOrderFragment extends BaseFragment<FragmentMarketingNewOrderBinding> {

    /**
     * Builds the fragment with an empty argument bundle, and nothing is read back from it in this
     * class.
     */
    public static MarketingNewOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        MarketingNewOrderFragment fragment = new MarketingNewOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        initView();
    }

    private void initView() {
        // Label i names fragment i below. Adding a tab means adding to this array, to fragmentList
        // and to titlelist at the same position.
        String[] titleLable = new String[]{"全部", "待付款", "待成团", "待发货", "待收货", "已完成"};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MarketingOrderFragment.newInstance("0", "OnlyGoods"));
        fragmentList.add(MarketingOrderFragment.newInstance("1", "OnlyGoods"));
        fragmentList.add(MarketingOrderFragment.newInstance("99", "OnlyGoods"));
        fragmentList.add(MarketingOrderFragment.newInstance("2", "OnlyGoods"));
        fragmentList.add(MarketingOrderFragment.newInstance("3", "OnlyGoods"));
        fragmentList.add(MarketingOrderFragment.newInstance("4", "OnlyGoods"));

        // The child fragment manager is used because the pages live inside this fragment.
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getChildFragmentManager(), fragmentList, titleLable));
        binding.Tab.bind(binding.Vp);

        // These titles go to the tab view after bind. The first is the only one built with the
        // true flag.
        titlelist = new ArrayList<>();
        titlelist.add(new CustomTitleBean("全部", true));
        titlelist.add(new CustomTitleBean("待付款"));
        titlelist.add(new CustomTitleBean("待成团"));
        titlelist.add(new CustomTitleBean("待发货"));
        titlelist.add(new CustomTitleBean("待收货"));
        titlelist.add(new CustomTitleBean("已完成"));

        binding.Tab.setData(titlelist);
    }

    List<CustomTitleBean> titlelist;

    @Override
    public int getLayout() {
        return R.layout.fragment_marketing_new_order;
    }
}
