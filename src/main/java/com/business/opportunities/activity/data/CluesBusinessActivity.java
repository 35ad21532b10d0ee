/*
 * Tabbed screen that pairs two fragments with a tab strip. initView builds both fragments, hands
 * them and their titles to a pager adapter, and binds the tab layout to the pager so that tabs and
 * pages stay in step.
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
import com.business.opportunities.databinding.ActivityCluesBusinessBinding;
import com.business.opportunities.fragment.ClueBusinessClueFragment;
import com.business.opportunities.fragment.ClueBusinessStatisticalFragment;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;

public class CluesBusinessActivity extends BaseEyeActivity {

    ActivityCluesBusinessBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, CluesBusinessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clues_business);
        initView();

    }

    private void initView(){
        setClickHide(true);
        // The order of fragments here must match the order of the titles array below, since the
        // adapter pairs them by index.
        ArrayList<Fragment> mfraglist = new ArrayList<Fragment>();
        mfraglist.add(ClueBusinessStatisticalFragment.newInstance());
        mfraglist.add(ClueBusinessClueFragment.newInstance());
        // The first title is a fixed literal; the second comes from AppConstant.getText, so its
        // wording depends on that lookup.
        MyViewPagerTitleAdapter myViewPagerTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), mfraglist,new String[]{"统计",AppConstant.getText("线索")});
        binding.viewPager.setAdapter(myViewPagerTitleAdapter);
        // This runs after setAdapter so the tab layout can build one tab per page from the
        // adapter's titles.
        binding.xTab.setupWithViewPager(binding.viewPager);
    }
}
