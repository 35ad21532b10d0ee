/*
 * Hosts three customer-lead pages (overview, marketing ranking and AI analysis) in a pager with a
 * tab strip. The title is the text AppConstant.getText returns for its key, followed by "线索".
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityTheCustomerCluesBinding;
import com.business.opportunities.fragment.data.TheAllCustomerCluesFragment;
import com.business.opportunities.fragment.data.TheCustomerCluesAIAnalyseFragment;
import com.business.opportunities.fragment.data.TheMarketingRankingFragment;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;

public class TheCustomerCluesActivity extends BaseEyeActivity {

    ActivityTheCustomerCluesBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TheCustomerCluesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_customer_clues);
        initView();
    }

    private void initView() {
        // Titles pair with fragments by index, so both must keep the same order and count.
        String[] title = new String[]{"总览", "营销排名", "AI分析"};
        binding.LLTitle.setTitle(String.format("%s线索", AppConstant.getText("客户")));
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(TheAllCustomerCluesFragment.newInstance());
        list.add(TheMarketingRankingFragment.newInstance());
        list.add(TheCustomerCluesAIAnalyseFragment.newInstance());
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, title));
        // Links the tab strip to the pager so the tabs follow the adapter's pages and titles.
        binding.xTab.setupWithViewPager(binding.Vp);
    }
}
