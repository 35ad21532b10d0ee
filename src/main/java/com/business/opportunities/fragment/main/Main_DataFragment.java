/*
 * Builds the data home page: a header bar, a tab strip, and a pager of four child fragments
 * (traffic, overview, ranking and AI analysis). The back button and two header icons lead to other
 * screens. The header is made taller by the status-bar height once its first layout is done, so
 * its content clears the immersive status bar.
 */
package com.business.opportunities.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.data.BossActivity;
import com.business.opportunities.activity.data.EnterpriseInfoNewActivity;
import com.business.opportunities.activity.data.SpreadDataActivity;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.databinding.FragmentMainDataBinding;
import com.business.opportunities.fragment.data.DataChildFragment;
import com.business.opportunities.fragment.data.TheAllCustomerCluesFragment;
import com.business.opportunities.fragment.data.TheMarketingRankingFragment;
import com.business.opportunities.fragment.data.ai.AiAnalyseFragment;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;

/**
 * 首页-数据中间页
 */
public class Main_DataFragment extends Fragment implements View.OnClickListener {
    FragmentMainDataBinding binding;

    public static Main_DataFragment newInstance() {
        Bundle bundle = new Bundle();
        Main_DataFragment fragment = new Main_DataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_data, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        //适配添加状态栏高度
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before changing the height. Otherwise every later
                // layout pass would add the status-bar height again and keep growing the bar.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The new params copy the measured layout params, so adding the bar height builds
                // on the height from the layout file.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height += ScreenUtils.getBarHeight(getActivity());
                binding.LLTop.setLayoutParams(params);
            }
        });

        // The back arrow appears only when the host activity is BossActivity. It finishes that
        // activity.
        binding.ImgBack.setVisibility(getActivity() instanceof BossActivity ? View.VISIBLE : View.GONE);
        binding.ImgBack.setOnClickListener(v -> getActivity().finish());
        // titles[i] labels fragments[i], so a new tab needs an entry in both, in the same
        // position.
        String[] titles = {AppConstant.getText("流量"), "总览", "排名", "AI分析"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DataChildFragment.newInstance());
        fragments.add(TheAllCustomerCluesFragment.newInstance());
        fragments.add(TheMarketingRankingFragment.newInstance());
        fragments.add(AiAnalyseFragment.newInstance());

        // getChildFragmentManager() keeps the page fragments owned by this fragment and not by the
        // activity.
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getChildFragmentManager(), fragments, titles));
        // With four pages, a limit of 4 keeps all the other pages alive, so switching tabs does
        // not rebuild them.
        binding.Vp.setOffscreenPageLimit(4);
        binding.Tab.setupWithViewPager(binding.Vp);

        // Both header icons share onClick below, which picks the action by view id.
        binding.ImgData.setOnClickListener(this);
        binding.ImgEnterprise.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_data:
                //推广数据
                SpreadDataActivity.start(getContext());
                break;
            case R.id.Img_enterprise:
                //企业信息
                startActivity(new Intent(getActivity(), EnterpriseInfoNewActivity.class));
                break;
        }
    }
}
