/*
 * Shows a single InformationVideoListFragment, created with the arguments "0,1,19,20" and "0",
 * inside the Fr_layout container through a child fragment transaction.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMineMaterialBinding;

public class MineMaterialFragment extends BaseFragment<FragmentMineMaterialBinding> {

    @Override
    public int getLayout() {
        return R.layout.fragment_mine_material;
    }

    public static MineMaterialFragment newInstance() {
        Bundle args = new Bundle();
        MineMaterialFragment fragment = new MineMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    MyViewPagerAdapter myViewPagerTitleAdapter;

    GoodsCourseFragment goodsCourseFragment;
    private int mFormCount = 0;
    @Override
    public void initFragmentView() {

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.Fr_layout,InformationVideoListFragment.newInstance("0,1,19,20","0"));
        // 展示
        fragmentTransaction.commitAllowingStateLoss();
    }
    @Override
    public void onResume() {

        super.onResume();

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


}
