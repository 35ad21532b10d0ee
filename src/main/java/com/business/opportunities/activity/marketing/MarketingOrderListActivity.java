/*
 * Shows a screen of marketing orders split into seven pages, one per order status, with a tab
 * strip above a ViewPager. The start method passes the page to open, and onCreate reads it back
 * before building the view. initView wires the title bar, creates one MarketingOrderFragment per
 * status, binds the tab strip to the pager and finally selects the requested page.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityMarketingOrderListBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.MarketingOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketingOrderListActivity extends BaseEyeActivity {


    ActivityMarketingOrderListBinding binding;
    List<CustomTitleBean> titlelist;
    private int mSelectIndex;

    /**
     * selectIndex is the zero-based page to open among the seven built in initView; it is not
     * range-checked here.
     */
    public static void start(Context context, int selectIndex) {
        Intent intent = new Intent(context, MarketingOrderListActivity.class);
        intent.putExtra("selectIndex", selectIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_order_list);
        // A missing extra falls back to 0, the first page.
        mSelectIndex = getIntent().getIntExtra("selectIndex", 0);
        initView();
    }

    private void initView() {
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                // "back" closes the screen, "operation2" opens the order search screen, and any
                // other operation is ignored.
                if ("back".equals(operation)) {
                    finish();
                } else if ("operation2".equals(operation)) {
                    MarketingOrderSearchActivity.start(MarketingOrderListActivity.this);

                }
            }
        });

        String[] titles = {"全部", "待付款", "待成团", "暂不发货", "待发货", "待收货", "已完成"};
        ArrayList<Fragment> list = new ArrayList<>();
        // Each fragment gets a status code string plus "OnlyGoods"; list order must match the
        // titles array, e.g. index 4 gets code "2" and the fifth title.
        list.add(MarketingOrderFragment.newInstance("0", "OnlyGoods"));
        list.add(MarketingOrderFragment.newInstance("1", "OnlyGoods"));
        list.add(MarketingOrderFragment.newInstance("99", "OnlyGoods"));
        list.add(MarketingOrderFragment.newInstance("98", "OnlyGoods"));
        list.add(MarketingOrderFragment.newInstance("2", "OnlyGoods"));
        list.add(MarketingOrderFragment.newInstance("3", "OnlyGoods"));
        list.add(MarketingOrderFragment.newInstance("4", "OnlyGoods"));

        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, titles));
        binding.Tab.bind(binding.Vp);


        // Holds the same seven labels in the same order for the tab strip; only the first starts
        // marked as selected.
        titlelist = new ArrayList<>();
        titlelist.add(new CustomTitleBean("全部", true));
        titlelist.add(new CustomTitleBean("待付款"));
        titlelist.add(new CustomTitleBean("待成团"));
        titlelist.add(new CustomTitleBean("暂不发货"));
        titlelist.add(new CustomTitleBean("待发货"));
        titlelist.add(new CustomTitleBean("待收货"));
        titlelist.add(new CustomTitleBean("已完成"));

        binding.Tab.setColor_pointBg(Color.TRANSPARENT);
        binding.Tab.setColor_pointTv(Color.parseColor("#f9250f"));
        binding.Tab.setData(titlelist);

        // Done last, after the adapter and tab data are set, so the requested page exists when it
        // is selected.
        binding.Vp.setCurrentItem(mSelectIndex);

    }
}
