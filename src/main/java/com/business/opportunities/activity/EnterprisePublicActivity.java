/*
 * Screen with a title bar and two tabs backed by a ViewPager. Each tab hosts one share fragment.
 * The caller supplies the title through start().
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityEnterprisePublicBinding;
import com.business.opportunities.fragment.share.ShareWebFragment;
import com.business.opportunities.fragment.share.ShareWebsiteFragment;

import java.util.ArrayList;

public class EnterprisePublicActivity extends BaseEyeActivity {

    ActivityEnterprisePublicBinding binding;

    /**
     * The title travels as the "title" extra, which initView reads.
     */
    public static void start(Context mContext, String title) {
        Intent intent = new Intent(mContext, EnterprisePublicActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_public);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        binding.llTitle.setTitle(title);
        // Titles match fragments by position: "网页" goes with ShareWebFragment and "官网访问" with
        // ShareWebsiteFragment. Keep both lists in the same order.
        String[] strings = new String[]{"网页", "官网访问"};

        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(ShareWebFragment.newInstance());
        mFragmentList.add(ShareWebsiteFragment.newInstance());
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragmentList, strings));
        // Linked after the adapter is set, so the tabs follow the pager's pages.
        binding.xTab.setupWithViewPager(binding.Vp);
    }
}
