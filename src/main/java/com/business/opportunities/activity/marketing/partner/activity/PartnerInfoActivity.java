/*
 * Shows one partner in five tabbed pages, each fragment built with the partnerUserId read from the
 * starting Intent. The pager and the tab strip share one titles array whose order must match the
 * fragments list. The title bar's back action finishes the screen.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.NoSwipeViewPager;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.main.Main_PartnerDetailFragment;
import com.business.opportunities.fragment.marketing.AIReportFragment;
import com.business.opportunities.fragment.marketing.CustomerPartnerClueFragment;
import com.business.opportunities.fragment.marketing.CustomerPartnerCustomerFragment;
import com.business.opportunities.fragment.marketing.CustomerTrafficFragment;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ZdbTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人详情: one partner seen by the manager, in the five pages of the partner tab (the partner,
 * the traffic, clues and customers the partner brought, and the AI report), each for this partner.
 */
public class PartnerInfoActivity extends BaseEyeActivity {

    /**
     * Puts the id as an int extra under "partnerUserId", the key onCreate reads, so the two names
     * must stay equal.
     */
    public static void start(Context context, int partnerUserId) {
        Intent starter = new Intent(context, PartnerInfoActivity.class);
        starter.putExtra("partnerUserId", partnerUserId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partnerinfo);
        // A missing extra falls back to 0, and every page is then built with 0 as its partner id.
        int partnerUserId = getIntent().getIntExtra("partnerUserId", 0);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("合伙人详情");
        // Only the "back" string is handled; any other title click is ignored.
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        // Each title's index must equal the index of its fragment below, so a page is added or
        // moved in both places in the same order.
        String[] titles = {"合伙人", AppConstant.getText("流量"), AppConstant.getText("线索"), AppConstant.getText("客户"), "AI报表"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Every page gets the same partnerUserId; the first page also gets a true flag.
        fragments.add(Main_PartnerDetailFragment.newInstance(partnerUserId, true));
        fragments.add(CustomerTrafficFragment.newInstance("visitCount", partnerUserId));
        fragments.add(CustomerPartnerClueFragment.newInstance(partnerUserId));
        fragments.add(CustomerPartnerCustomerFragment.newInstance(partnerUserId));
        fragments.add(AIReportFragment.newInstance(partnerUserId));
        NoSwipeViewPager vp = findViewById(R.id.Vp);
        ZdbTabLayout tab = findViewById(R.id.Tab);
        // The adapter gets the same fragments list and titles array, so both must have the same
        // length.
        vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, titles));
        tab.bind(vp);
        // Swiping between pages is switched on here.
        vp.setCanSwipe(true);
        List<CustomTitleBean> titleList = new ArrayList<>();
        // One CustomTitleBean per title, with only index 0 marked true, which matches the pager
        // opening on its first page.
        for (int i = 0; i < titles.length; i++) {
            titleList.add(new CustomTitleBean(titles[i], i == 0));
        }
        // Android colour ints are ARGB, so 0 is fully transparent.
        tab.setColor_pointBg(0);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so this literal
        // must stay a valid hex colour.
        tab.setColor_pointTv(Color.parseColor("#f9250f"));
        tab.setData(titleList);
    }
}
