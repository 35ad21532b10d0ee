/*
 * Builds a three-tab pager of coupon pages. The tab titles are fixed, and the pages behind them
 * depend on the "manage" extra: management pages when it is true, share pages otherwise. The title
 * comes from the "title" extra, or a default when that is missing or empty. The tab strip is bound
 * to the pager so tabs and pages move together.
 */
package com.business.opportunities.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityCouponsManagerBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.share.CouponGoodsCourseManagerFragment;
import com.business.opportunities.fragment.share.CouponOfflineManagerFragment;
import com.business.opportunities.fragment.share.ShareCouponsFragment;
import com.business.opportunities.fragment.share.ShareCourseGoodsCouponsFragment;

import java.util.ArrayList;

/**
 * Coupons: opened with a title from the share and marketing menus, it lists the coupons to share
 * (goods, courses, offline); opened with manage = true from the shop manager, it lists them to
 * start, stop and delete.
 */
public class CouponsActivity extends BaseEyeActivity {

    ActivityCouponsManagerBinding binding;

    /**
     * The "manage" extra is not set here, so it reads false and the share pages load.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, CouponsActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * No title is sent here, so the default title shows.
     */
    public static void start(Context context, boolean manage) {
        Intent starter = new Intent(context, CouponsActivity.class);
        starter.putExtra("manage", manage);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_manager);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to 优惠券.
        binding.LLTitle.setTitle(TextUtils.isEmpty(title) ? "优惠券" : title);
        binding.LLTitle.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        ArrayList<CustomTitleBean> titles = new ArrayList<>();
        // Title order must match the fragment order below: goods, then courses, then offline.
        titles.add(new CustomTitleBean("商品券", true));
        titles.add(new CustomTitleBean("课程券"));
        titles.add(new CustomTitleBean("线下券"));
        ArrayList<Fragment> list = new ArrayList<>();
        if (getIntent().getBooleanExtra("manage", false)) {
            // The arguments 0 and 1 line up with the goods and course tabs.
            list.add(CouponGoodsCourseManagerFragment.newInstance(0));
            list.add(CouponGoodsCourseManagerFragment.newInstance(1));
            list.add(CouponOfflineManagerFragment.newInstance());
        } else {
            list.add(ShareCourseGoodsCouponsFragment.newInstance(0, true));
            list.add(ShareCourseGoodsCouponsFragment.newInstance(1, true));
            list.add(ShareCouponsFragment.newInstance(true));
        }
        binding.Vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), list));
        binding.Tab.setData(titles);
        binding.Tab.bind(binding.Vp);
    }
}
