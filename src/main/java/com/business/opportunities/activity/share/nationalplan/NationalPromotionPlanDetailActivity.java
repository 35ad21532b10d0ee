/*
 * Hosts three tabs for one plan: overview, promoters and AI path. Each tab is a fragment built
 * from the same activityId taken from the launching intent. The pager adapter pairs fragments with
 * titles by index, and the tab strip takes its labels from the pager once they are linked.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanDetailBinding;
import com.business.opportunities.fragment.share.nationalPlan.NationalPlanShareAiFragment;
import com.business.opportunities.fragment.share.nationalPlan.NationalPlanShareGeneralFragment;
import com.business.opportunities.fragment.share.nationalPlan.NationalPlanShareUserFragment;

import java.util.ArrayList;

/**
 * 全民推广 分享裂变: one plan's overview, its promoters and its AI path, in tabs.
 */
public class NationalPromotionPlanDetailActivity extends BaseEyeActivity {

    ActivityNationalPromotionPlanDetailBinding binding;

    /**
     * stateNotZero: the plan's state is other than "0", as the plan list passes it.
     */
    public static void start(Context context, String activityId, boolean stateNotZero) {
        Intent starter = new Intent(context, NationalPromotionPlanDetailActivity.class);
        // These keys have to match the ones that onCreate reads.
        starter.putExtra("activityId", activityId);
        starter.putExtra("stateNotZero", stateNotZero);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_national_promotion_plan_detail);
        // Null when the screen is launched without this extra; every fragment then receives null.
        String activityId = getIntent().getStringExtra("activityId");
        // The order here has to match the fragment list below: index 0 is the overview, 1 the
        // promoters and 2 the AI path.
        String[] titles = {"总览", "拉新推广人", "AI路径"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(NationalPlanShareGeneralFragment.newInstance(activityId));
        list.add(NationalPlanShareUserFragment.newInstance(activityId));
        list.add(NationalPlanShareAiFragment.newInstance(activityId));
        // The supplied fragment manager and titles array go to MyViewPagerTitleAdapter, which
        // supplies both the pages and their tab labels.
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, titles));
        // Linking happens after the adapter is set, so the tabs take their count and labels from
        // it.
        binding.Tab.setupWithViewPager(binding.Vp);
    }
}
