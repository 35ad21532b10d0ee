/*
 * Shows a one-tab page whose title comes from the intent. The single tab holds a
 * ShareTableListFragment inside a view pager that is linked to the tab bar.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityShareTableBinding;
import com.business.opportunities.fragment.share.ShareTableListFragment;

import java.util.ArrayList;

/**
 * 表单
 *
 */
public class ShareTableActivity extends BaseEyeActivity {
    ActivityShareTableBinding binding;
    
    /**
     * The title extra is read back in initView and shown as the page title.
     */
    public static   void startToActivity(Context context, String title)
    {
        Intent starter = new Intent(context, ShareTableActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_table);
        // Lets the layout's data bindings follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        initView();
    }
    void initView()
    {
        String title = getIntent().getStringExtra("title");
        binding.llTitle.setTitle(title);
        // The titles array and the fragment list are read as parallel lists with one entry each,
        // so a new tab needs an entry in both.
        String[] mTitle = {"表单"};
        ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
        mFragmentArrayList.add(ShareTableListFragment.newInstance());
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragmentArrayList, mTitle));
        // Builds the tab bar from the pager adapter's pages and keeps the two in sync.
        binding.xTab.setupWithViewPager(binding.Vp);
    }
    
}
